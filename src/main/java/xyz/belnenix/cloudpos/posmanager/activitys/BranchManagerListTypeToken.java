/*
 * Captures the generic type ResponseBean<List<BranchManagerBean>> so Gson can build a typed list
 * of managers; a plain Class would lose the element type to erasure.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class BranchManagerListTypeToken extends TypeToken<ResponseBean<List<BranchManagerBean>>> {
    final BranchManagerListRequest request;

    BranchManagerListTypeToken(BranchManagerListRequest request) {
        this.request = request;
    }
}
