/*
 * Positive button of the merchant dialog. It dismisses the dialog first, then asks
 * MerchantDetailsActivity to post the claim status.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;

class MerchantDetailsConfirmListener implements DialogInterface.OnClickListener {
    final MerchantDetailsActivity activity;

    MerchantDetailsConfirmListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.postClaimStatus();
    }
}
