package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.DialogInterface;

class ConfirmDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final ClaimButtonClickListener parent;

    ConfirmDialogListener(ClaimButtonClickListener claimbuttonclicklistener)
    {
        parent = claimbuttonclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Dismisses first, then hands the parent's item to the adapter's claimListener, which must
        // already be set.
        dialoginterface.dismiss();
        parent.adapter.claimListener.onClaimSelected(parent.item);
    }
}
