/*
 * Captures ResponseBean<List<MposSituationBean>> so Gson can build the nested list; the owning
 * request is kept in owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MposSituationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class SituationTypeToken extends TypeToken<ResponseBean<List<MposSituationBean>>> {
    SituationTypeToken(SituationRequest owner) {
        super();
        this.owner = owner;
    }

    final SituationRequest owner;
}
