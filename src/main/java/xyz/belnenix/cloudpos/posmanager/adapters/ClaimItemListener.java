/*
 * Callback that receives the ClaimListItem a user confirmed; ConfirmDialogListener calls it after
 * dismissing its dialog.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.ClaimListItem;

public interface ClaimItemListener {
   void onClaimSelected(ClaimListItem item);
}
