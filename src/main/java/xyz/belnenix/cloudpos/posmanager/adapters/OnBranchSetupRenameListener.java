/*
 * Called through BranchSetupRenameClickListener with the row's Info when its rename action is
 * tapped.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Receives the branch entry whose rename text was tapped.
 */
public interface OnBranchSetupRenameListener {
    void onRenameClicked(BranchSetupBean.Info branch);
}
