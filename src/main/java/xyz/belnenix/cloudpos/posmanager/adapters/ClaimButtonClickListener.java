/*
 * Asks the user to confirm a claim before anything is done with a row's item. A tap builds a
 * UIAlert with the adapter's context, a title from the string resources and cancel and confirm
 * buttons. Each button gets its own dialog listener holding this object, through which it can
 * reach the item and the adapter.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.ClaimListItem;
import xyz.belnenix.cloudposlib.views.UIAlert;

class ClaimButtonClickListener implements View.OnClickListener {
    final ClaimListItem item;
    final ClaimListAdapter adapter;

    ClaimButtonClickListener(ClaimListAdapter adapter, ClaimListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UIAlert.Builder builder = new UIAlert.Builder(adapter.context);
        builder.setTitle(adapter.context.getString(R.string.str_sure_claim_hint));
        builder.setNegativeButton(adapter.context.getString(R.string.str_bt_cancel), new CancelDialogListener(this));
        builder.setPositiveButton(adapter.context.getString(R.string.str_bt_sure), new ConfirmDialogListener(this));
        builder.create().show();
    }
}
