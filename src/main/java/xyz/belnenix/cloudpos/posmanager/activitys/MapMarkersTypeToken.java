/*
 * Captures ResponseBean<List<PosGroupBean>> as a full generic type for Gson; the owning request is
 * kept in owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.PosGroupBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MapMarkersTypeToken extends TypeToken<ResponseBean<List<PosGroupBean>>> {
    MapMarkersTypeToken(MapMarkersRequest owner) {
        super();
        this.owner = owner;
    }

    final MapMarkersRequest owner;
}
