package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Row click handler bound to one branch at bind time. A click passes that branch to the owner's
 * claimListener, which must be set first.
 */
class BranchRejectClickListener implements View.OnClickListener {
    final BranchManagerBean branch;
    final BranchManagerAdapter owner;

    BranchRejectClickListener(BranchManagerAdapter owner, BranchManagerBean branch) {
        this.owner = owner;
        this.branch = branch;
    }

    @Override
    public void onClick(View v) {
        owner.claimListener.onManagerEdited(branch);
    }
}
