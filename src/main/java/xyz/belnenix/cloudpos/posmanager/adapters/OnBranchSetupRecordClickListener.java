package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

/**
 * Receives the branch entry when its record text or branch count is tapped.
 */
public interface OnBranchSetupRecordClickListener {

    void onRecordClicked(BranchSetupBean.Info branch);
}
