/*
 * Confirms the branch-name dialog. The entered text is stored in the activity's bankName even
 * before it is checked. An empty name is refused with a toast and the dialog stays open. Otherwise
 * saveBank runs when actionType is "1" and addBank runs in every other case, and the dialog is
 * then closed.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;
import android.text.TextUtils;

import xyz.belnenix.cloudposlib.views.EToast;
import xyz.belnenix.cloudposlib.views.UIEditAlert;

class BranchNameClickListener implements DialogInterface.OnClickListener {
    final BranchSetupNextActivity activity;
    final UIEditAlert.Builder builder;

    BranchNameClickListener(BranchSetupNextActivity activity, UIEditAlert.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.bankName = builder.getMessage();
        if (TextUtils.isEmpty(activity.bankName)) {
            EToast.show(activity, "分行名不能为空");
            return;
        }
        if ("1".equals(activity.actionType)) {
            activity.saveBank();
            dialog.dismiss();
            // Clearing actionType makes the next confirm call addBank unless the flag is set to
            // "1" again.
            activity.actionType = "";
        } else {
            activity.addBank();
            dialog.dismiss();
        }
    }
}
