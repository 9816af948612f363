/*
 * Carries ResponseBean<BranchSetupBean> as a runtime type, so Gson builds the detail as a
 * BranchSetupBean rather than a generic map.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class BranchListResponseType extends TypeToken<ResponseBean<BranchSetupBean>> {
    final BranchListRequest request;

    BranchListResponseType(BranchListRequest request) {
        this.request = request;
    }
}
