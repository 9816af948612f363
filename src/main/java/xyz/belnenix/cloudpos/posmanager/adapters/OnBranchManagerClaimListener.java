/*
 * Implemented by BranchManagerCustomersListener, which opens the chosen manager's lower merchants.
 * It is reached through BranchManagerClaimClickListener.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Callback that receives the branch manager whose claimed customers are to be shown.
 */
public interface OnBranchManagerClaimListener {
    void onClaimClicked(BranchManagerBean branchManagerBean);
}
