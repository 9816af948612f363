/*
 * Implemented by BranchSetupManagersListener and reached through BranchSetupManagersClickListener
 * for each branch row.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Receives the branch entry when its managers text or manager count is tapped.
 */
public interface OnBranchSetupManagersListener {
    void onManagersClicked(BranchSetupBean.Info branch);
}
