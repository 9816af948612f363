/*
 * Declares one callback that is handed a branch manager entry to open.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

public interface OnBranchManagerOpenListener {

    void onManagerOpened(BranchManagerBean branchManagerBean);
}
