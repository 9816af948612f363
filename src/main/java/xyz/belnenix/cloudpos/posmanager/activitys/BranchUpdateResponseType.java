/*
 * Gives Gson the raw ResponseBean type for the branch-update reply, from which only the code is
 * read.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class BranchUpdateResponseType extends TypeToken<ResponseBean> {
    final BranchUpdateRequest request;

    BranchUpdateResponseType(BranchUpdateRequest request) {
        this.request = request;
    }
}
