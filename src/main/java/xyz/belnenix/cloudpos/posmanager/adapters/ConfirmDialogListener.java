/*
 * Dismisses the dialog, then passes the item held by its ClaimButtonClickListener to the
 * claimListener of that listener's adapter. That claimListener must be set before confirm is
 * pressed, because it is called without a null check.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.DialogInterface;

class ConfirmDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final ClaimButtonClickListener parent;

    ConfirmDialogListener(ClaimButtonClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        parent.adapter.claimListener.onClaimSelected(parent.item);
    }
}
