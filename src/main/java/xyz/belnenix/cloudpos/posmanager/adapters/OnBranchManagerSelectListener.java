package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Callback that receives the branch manager whose row was selected.
 */
public interface OnBranchManagerSelectListener {
    void onManagerSelected(BranchManagerBean branchManagerBean);
}
