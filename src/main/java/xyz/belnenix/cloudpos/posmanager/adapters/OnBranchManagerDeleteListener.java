/*
 * Declares one callback that is handed a branch manager entry on deletion.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

public interface OnBranchManagerDeleteListener {
    void onManagerDeleted(BranchManagerBean branchManagerBean);
}
