/*
 * Type token for ResponseBean<List<ClaimBeans>>. The claim-list callback uses it outside
 * noClaimMode, so each element is built as a ClaimBeans.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ClaimBeans;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ClaimBeansResponseType extends TypeToken<ResponseBean<List<ClaimBeans>>> {
    final ClaimListRequest request;

    ClaimBeansResponseType(ClaimListRequest request) {
        this.request = request;
    }
}
