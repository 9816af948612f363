/*
 * Opens the dialer with the manager's phone number filled in when the view is tapped. ACTION_DIAL
 * only prefills the number; the user still places the call.
 */
package xyz.belnenix.cloudpos.pub.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import xyz.belnenix.cloudpos.pub.beans.ShopInfo;

class ManagerPhoneClickListener implements View.OnClickListener{
    final ShopDetailFragment fragment;
    final ShopInfo.Manager manager;

    ManagerPhoneClickListener(ShopDetailFragment fragment, ShopInfo.Manager manager){
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + manager.user_phone)));
    }
}
