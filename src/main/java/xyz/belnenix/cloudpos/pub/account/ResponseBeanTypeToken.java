/*
 * Gives Gson the ResponseBean type for parsing the password-change reply; the request passed in is
 * only stored.
 */
package xyz.belnenix.cloudpos.pub.account;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ResponseBeanTypeToken extends TypeToken<ResponseBean> {
    final PasswordChangeRequest request;
    ResponseBeanTypeToken(PasswordChangeRequest request){
        this.request = request;
    }
}
