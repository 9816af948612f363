/*
 * Per-row click handler in BranchSetupAdapter that passes a branch entry to the sub-branches
 * callback.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Binds the sub-branches text of a row and forwards clicks to the adapter's subBranchesListener.
 */
class BranchSetupSubBranchesClickListener implements View.OnClickListener {
    final BranchSetupAdapter adapter;
    final BranchSetupBean.Info info;

    BranchSetupSubBranchesClickListener(BranchSetupAdapter adapter, BranchSetupBean.Info info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // subBranchesListener is fetched at click time and must be set first.
        // BranchSetupSubBranchesListener is one implementation; it opens the next level.
        adapter.subBranchesListener.onSubBranchesClicked(info);
    }
}
