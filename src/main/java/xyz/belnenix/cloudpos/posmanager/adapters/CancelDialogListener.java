/*
 * Closes the dialog it is attached to and does nothing more. Unlike ConfirmDialogListener, it
 * calls no claim listener.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final ClaimButtonClickListener parent;

    CancelDialogListener(ClaimButtonClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
