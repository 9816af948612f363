package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Binds the branch count of a row to its entry. A click is forwarded to subBranchesListener, the
 * same as the sub-branches text.
 */
class BranchSetupBranchCountClickListener implements View.OnClickListener {
    final BranchSetupAdapter adapter;
    final BranchSetupBean.Info info;

    BranchSetupBranchCountClickListener(BranchSetupAdapter adapter, BranchSetupBean.Info info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.subBranchesListener.onSubBranchesClicked(info);
    }
}
