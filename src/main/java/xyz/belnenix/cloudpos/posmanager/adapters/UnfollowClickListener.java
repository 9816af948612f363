/*
 * Forwards a tap on an unfollow-mode row button to the adapter's selectListener, passing the bean
 * captured at bind time. selectListener must be set before any tap, because it is used without a
 * null check.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;

class UnfollowClickListener implements View.OnClickListener {
   final JurisdictionAdapter adapter;
   final JurisdictionBean bean;

   UnfollowClickListener(JurisdictionAdapter adapter, JurisdictionBean bean) {
      this.adapter = adapter;
      this.bean = bean;
   }

   @Override
   public void onClick(View view) {
      this.adapter.selectListener.onJurisdictionSelected(this.bean);
   }
}
