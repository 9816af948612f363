/*
 * Per-row click handler in BranchSetupAdapter that passes a branch entry to the rename callback.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Binds the rename text of a row to its entry and forwards clicks to the adapter's renameListener.
 */
class BranchSetupRenameClickListener implements View.OnClickListener {
    final BranchSetupAdapter adapter;
    final BranchSetupBean.Info info;

    BranchSetupRenameClickListener(BranchSetupAdapter adapter, BranchSetupBean.Info info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // renameListener is fetched at click time, so it must be set on the adapter before any row
        // is tapped.
        adapter.renameListener.onRenameClicked(info);
    }
}
