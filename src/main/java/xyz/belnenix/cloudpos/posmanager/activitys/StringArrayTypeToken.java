/*
 * Captures ResponseBean<String[]> so TransActionTypesRequest gets the month options from Gson as a
 * string array.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class StringArrayTypeToken extends TypeToken<ResponseBean<String[]>> {
    final TransActionTypesRequest request;
    StringArrayTypeToken(TransActionTypesRequest request) {
        this.request = request;
    }
}
