/*
 * A named TypeToken that keeps the full ResponseBean<MemberBean> type for Gson, which erased
 * generics would otherwise lose.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class LoginResultType extends TypeToken<ResponseBean<MemberBean>> {

}
