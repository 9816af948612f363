/*
 * Captures ResponseBean<List<MyLowerManagerBean>> so Gson can build the nested list; the owning
 * request is kept in owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MyLowerManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class LowerManagerTypeToken extends TypeToken<ResponseBean<List<MyLowerManagerBean>>> {
    LowerManagerTypeToken(LowerManagerRequest owner) {
        super();
        this.owner = owner;
    }

    final LowerManagerRequest owner;
}
