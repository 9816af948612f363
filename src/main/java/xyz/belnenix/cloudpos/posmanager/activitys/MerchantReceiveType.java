/*
 * A raw ResponseBean type, enough for replies where only the code and message are read.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MerchantReceiveType extends TypeToken<ResponseBean> {
}
