/*
 * Handles the shop detail reply: dismisses the progress dialog, parses the JSON as
 * ResponseBean<ShopInfo>, and on a zero code copies the shop fields into the fragment, builds the
 * coupon and manager rows, then shows and animates the root view. Non-zero codes leave the page
 * hidden without a message.
 */
package xyz.belnenix.cloudpos.pub.account;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.pub.beans.ShopInfo;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class ShopDetailRequest extends PosRequest{
    final ProgressDialog dialog;
    final ShopDetailFragment fragment;

    ShopDetailRequest(ShopDetailFragment fragment,ProgressDialog dialog){
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onFinish(String json) {
        dialog.dismiss();
        try {
            Type type = new ShopInfoTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean<ShopInfo> response = gson.fromJson(json, type);
            // The code is compared as a number, so "0" and "0000" both count as success; a
            // non-numeric code throws into the catch below.
            int resultState = Integer.valueOf(response.getCode());
            if (resultState == 0) {
                ShopInfo shopInfo = response.getDetailInfo();
                fragment.nameText.setText(shopInfo.shopname);
                fragment.addressText.setText(shopInfo.address);
                fragment.typeText.setText(shopInfo.shoptype);
                fragment.mposCountText.setText(String.valueOf(shopInfo.mpos));
                fragment.showCoupons(shopInfo.coupon);
                fragment.showManagers(shopInfo.admname);

                fragment.rootView.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(300);
                // The root fades in while sliding down from 100 pixels above its place, both over
                // 300 ms; AnimationSet(true) makes them share one interpolator.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
                translateAnimation.setDuration(300);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);
                fragment.rootView.startAnimation(animationSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or binding failure shows the raw reply text as an error toast.
            EToast.showError(fragment.activity, json);
        }
    }
}
