/*
 * Captures the full ResponseBean<ShopInfo> generic type so Gson builds the detail info as
 * ShopInfo; the request passed in is only stored.
 */
package xyz.belnenix.cloudpos.pub.account;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.pub.beans.ShopInfo;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ShopInfoTypeToken extends TypeToken<ResponseBean<ShopInfo>> {
    final ShopDetailRequest request;

    ShopInfoTypeToken(ShopDetailRequest request){
        this.request = request;
    }
}
