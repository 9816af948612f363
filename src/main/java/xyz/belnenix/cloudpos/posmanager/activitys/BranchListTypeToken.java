package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

/**
 * Subclassing Gson's TypeToken captures the generic type ResponseBean<BranchSetupBean>, so
 * getType() returns that full parameterized type for Gson deserialization.
 */
class BranchListTypeToken extends TypeToken<ResponseBean<BranchSetupBean>>
{
    final BranchSetupListRequest request;

    BranchListTypeToken(BranchSetupListRequest request)
    {
        this.request = request;
    }
}
