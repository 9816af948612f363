/*
 * Gives Gson the raw ResponseBean type for the cancel-focus reply, whose code alone is checked.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class FocusCancelResponseType extends TypeToken<ResponseBean> {
    final FocusCancelRequest request;

    FocusCancelResponseType(FocusCancelRequest request) {
        this.request = request;
    }
}
