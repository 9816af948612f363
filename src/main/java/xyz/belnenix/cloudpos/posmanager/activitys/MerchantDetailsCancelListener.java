/*
 * Negative button of the merchant dialog. It only dismisses the dialog, so nothing is sent and the
 * merchant's claim status is left as it was.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;

class MerchantDetailsCancelListener implements DialogInterface.OnClickListener {
    final MerchantDetailsActivity activity;

    MerchantDetailsCancelListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
