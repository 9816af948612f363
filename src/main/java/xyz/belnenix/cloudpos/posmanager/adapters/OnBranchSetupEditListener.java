package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Receives the branch entry when its edit text or manager count is tapped.
 */
public interface OnBranchSetupEditListener {
    void onEditClicked(BranchSetupBean.Info branch);
}
