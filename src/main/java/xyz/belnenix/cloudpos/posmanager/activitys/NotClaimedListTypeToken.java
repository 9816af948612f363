/*
 * Captures ResponseBean<List<ClaimBeans>> so Gson returns typed claim items to
 * NotClaimedListRequest.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ClaimBeans;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class NotClaimedListTypeToken extends TypeToken<ResponseBean<List<ClaimBeans>>> {
}
