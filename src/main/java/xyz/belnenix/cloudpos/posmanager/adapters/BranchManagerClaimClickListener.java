/*
 * Per-row click handler that opens a branch manager's claimed customers through
 * BranchManagerAdapter.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Row click handler bound to one manager at bind time. A click passes that manager to the owner's
 * claimListener, which must be set first.
 */
class BranchManagerClaimClickListener implements View.OnClickListener {
    final BranchManagerBean branch;
    final BranchManagerAdapter owner;

    BranchManagerClaimClickListener(BranchManagerAdapter owner, BranchManagerBean branch) {
        this.owner = owner;
        this.branch = branch;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each click, so replacing claimListener on the adapter also
        // affects rows that are already bound.
        owner.claimListener.onClaimClicked(branch);
    }
}
