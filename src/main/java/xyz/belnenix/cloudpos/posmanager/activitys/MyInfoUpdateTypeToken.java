/*
 * Gives Gson the raw ResponseBean type for responses whose detail is not read, and keeps its
 * owning request.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MyInfoUpdateTypeToken extends TypeToken<ResponseBean> {
    MyInfoUpdateTypeToken(MyInfoUpdateRequest owner) {
        super();
        this.owner = owner;
    }

    final MyInfoUpdateRequest owner;
}
