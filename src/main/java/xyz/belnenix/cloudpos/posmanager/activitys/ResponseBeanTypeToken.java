/*
 * A TypeToken for the raw ResponseBean type; ModifyBranchRequest passes its getType() to Gson to
 * parse the onFinish message.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ResponseBeanTypeToken extends TypeToken<ResponseBean>
{
    final ModifyBranchRequest request;

    ResponseBeanTypeToken(ModifyBranchRequest request)
    {
        this.request = request;
    }
}
