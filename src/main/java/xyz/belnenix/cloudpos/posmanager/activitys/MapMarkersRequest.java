/*
 * Turns the POS group response into map markers. On code "0000", each PosGroupBean becomes a
 * marker on activity.aMap at its latitude and longitude, titled with its address. Any other code
 * shows the server message as a toast.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.PosGroupBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class MapMarkersRequest extends PosRequest {
    MapMarkersRequest(MyMapActivity activity) {
        super();
        this.activity = activity;
    }

    final MyMapActivity activity;

    @Override
    public void onFinish(String content) {
        try {
            Type type = new MapMarkersTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean<List<PosGroupBean>> respBean = gson.fromJson(content, type);
            if ("0000".equals(respBean.getCode())) {
                for (int i = 0; i < respBean.getDetailInfo().size(); i++) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    // Coordinates arrive as strings and are parsed with Double.valueOf. If one
                    // does not parse, it throws, the catch below ends the loop, and markers
                    // already added for earlier entries stay on the map.
                    markerOptions.position(new LatLng(Double.valueOf(respBean.getDetailInfo().get(i).getLatitude()), Double.valueOf(respBean.getDetailInfo().get(i).getLongitude())));
                    // defaultMarker takes a hue in degrees; every marker here gets the same hue.
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(210.0F));
                    markerOptions.title(respBean.getDetailInfo().get(i).getAddress());
                    activity.aMap.addMarker(markerOptions);
                }
            } else {
                EToast.show(activity, respBean.getMessage());
            }
        } catch (Exception e) {
        e.printStackTrace();
    }
    }
}
