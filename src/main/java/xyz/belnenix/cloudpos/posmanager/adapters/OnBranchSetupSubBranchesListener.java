/*
 * Implemented by BranchSetupSubBranchesListener and called through
 * BranchSetupSubBranchesClickListener with the tapped row's Info.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Receives the branch entry when its sub-branches text or branch count is tapped.
 */
public interface OnBranchSetupSubBranchesListener {

    void onSubBranchesClicked(BranchSetupBean.Info branch);
}
