/*
 * Gives Gson the raw ResponseBean type, via the TypeToken subclass pattern, for parsing the
 * add-branch reply.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class BranchAddResponseType extends TypeToken<ResponseBean> {
    final BranchAddRequest request;

    BranchAddResponseType(BranchAddRequest request) {
        this.request = request;
    }
}
