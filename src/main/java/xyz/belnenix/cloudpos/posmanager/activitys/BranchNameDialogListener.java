/*
 * Handles a click in a UIEditAlert dialog. The entered text is stored on the activity first. A
 * non-empty value is then saved and the dialog closed, while an empty value shows a toast and
 * leaves the dialog open.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;
import android.text.TextUtils;

import xyz.belnenix.cloudposlib.views.EToast;
import xyz.belnenix.cloudposlib.views.UIEditAlert;

class BranchNameDialogListener
    implements DialogInterface.OnClickListener
{
    final BranchSetupActivity activity;
    final UIEditAlert.Builder builder;

    BranchNameDialogListener(BranchSetupActivity activity, UIEditAlert.Builder builder)
    {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The field is written before the check, so an empty entry still replaces the bankName the
        // activity held before.
        activity.bankName = builder.getMessage();
        // TextUtils.isEmpty counts both null and a zero-length string as empty.
        if (!TextUtils.isEmpty(activity.bankName))
        {
            activity.saveBank();
            dialog.dismiss();
        } else
        {
            EToast.show(activity.activity, "\u5206\u884c\u540d\u4e0d\u80fd\u4e3a\u7a7a");
        }
    }
}
