/*
 * Per-row click handler in BranchSetupAdapter that passes a branch entry to the managers callback.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Binds the managers text of a row and forwards clicks to the adapter's managersListener.
 */
class BranchSetupManagersClickListener implements View.OnClickListener {
    final BranchSetupAdapter adapter;
    final BranchSetupBean.Info info;

    BranchSetupManagersClickListener(BranchSetupAdapter adapter, BranchSetupBean.Info info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // managersListener is fetched at click time, so it must be set before any tap.
        // BranchSetupManagersListener is one implementation; it checks power first.
        adapter.managersListener.onManagersClicked(info);
    }
}
