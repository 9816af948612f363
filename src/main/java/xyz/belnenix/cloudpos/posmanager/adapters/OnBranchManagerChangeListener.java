/*
 * Callback that BranchManagerAdapter's change action reaches through
 * BranchManagerChangeClickListener.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Callback that receives the branch manager chosen for changing.
 */
public interface OnBranchManagerChangeListener {
    void onChangeClicked(BranchManagerBean branchManagerBean);
}
