package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Receives the branch entry whose see text was tapped.
 */
public interface OnBranchSetupSeeListener {
    void onSeeClicked(BranchSetupBean.Info branch);
}
