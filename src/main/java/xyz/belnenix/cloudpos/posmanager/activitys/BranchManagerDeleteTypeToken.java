/*
 * Subclassing TypeToken captures ResponseBean as a reflective Type that BranchManagerDeleteRequest
 * passes to Gson.fromJson.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class BranchManagerDeleteTypeToken extends TypeToken<ResponseBean> {
    final BranchManagerDeleteRequest request;

    BranchManagerDeleteTypeToken(BranchManagerDeleteRequest request) {
        this.request = request;
    }
}
