package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Binds the record text of a row to its entry and forwards clicks to the adapter's recordListener.
 */
class BranchSetupNameClickListener implements View.OnClickListener {
    final BranchSetupAdapter adapter;
    final BranchSetupBean.Info info;

    BranchSetupNameClickListener(BranchSetupAdapter adapter, BranchSetupBean.Info info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.recordListener.onRecordClicked(info);
    }
}
