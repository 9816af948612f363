/*
 * Gives Gson the raw ResponseBean type for the claim-submit reply, from which only the code and
 * message are read.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ClaimSubmitResponseType extends TypeToken<ResponseBean> {
    final ClaimSubmitRequest request;

    ClaimSubmitResponseType(ClaimSubmitRequest request) {
        this.request = request;
    }
}
