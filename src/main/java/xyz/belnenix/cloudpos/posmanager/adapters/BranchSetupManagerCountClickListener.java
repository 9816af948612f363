package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Binds the manager count of a row to its entry. A click is forwarded to managersListener, the same
 * as the managers text.
 */
class BranchSetupManagerCountClickListener implements View.OnClickListener {
    final BranchSetupAdapter adapter;
    final BranchSetupBean.Info info;

    BranchSetupManagerCountClickListener(BranchSetupAdapter adapter, BranchSetupBean.Info info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.managersListener.onManagersClicked(info);
    }
}
