/*
 * Checks whether a branch may be renamed before BranchSetupActivity opens its edit dialog.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.text.TextUtils;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchSetupRenameListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * 分行管理：分行修改
 */
class BranchSetupEditListener implements OnBranchSetupRenameListener {
    final BranchSetupActivity activity;

    BranchSetupEditListener(BranchSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRenameClicked(BranchSetupBean.Info info) {
        // An empty id is refused as a first-level branch, and an adduserpower of 2 is refused for
        // lacking permission.
        if (TextUtils.isEmpty(info.getId())) {
            EToast.show(activity.activity, "一级分行不可以修改");
        } else if (info.getAdduserpower()==2) {
            EToast.show(activity.activity, "权限不足");
        } else {
            // bankId is stored before showEditDialog, so the dialog opens with the selected branch
            // id already set.
            activity.bankId = info.getId(); // 选中管理对象
            activity.showEditDialog();
        }
    }
}
