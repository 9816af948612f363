/*
 * Type token for ResponseBean<List<ClaimListItem>>. It is used in noClaimMode, so Gson builds each
 * element as a ClaimListItem and the callback's cast holds.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ClaimListItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ClaimListResponseType extends TypeToken<ResponseBean<List<ClaimListItem>>> {
    final ClaimListRequest request;

    ClaimListResponseType(ClaimListRequest request) {
        this.request = request;
    }
}
