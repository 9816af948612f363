/*
 * Receives location fixes from the AMap location client on behalf of the merchant details screen.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Stores each good fix (error code 0) in the activity's latitude and longitude, which the map
 * button then navigates from.
 */
class LocationHandler implements AMapLocationListener {
    final MerchantDetailsActivity activity;

    LocationHandler(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null fix or a nonzero error code is dropped, so the last good coordinates stay in
        // place.
        if (location != null && location.getAMapException().getErrorCode() == 0) {
            activity.latitude = String.valueOf(location.getLatitude());
            activity.longitude = String.valueOf(location.getLongitude());
        }
    }

    /**
     * The plain Android Location callback is left empty; only AMapLocation fixes update the
     * coordinates.
     */
    @Override
    public void onLocationChanged(Location location) {
    }
}
