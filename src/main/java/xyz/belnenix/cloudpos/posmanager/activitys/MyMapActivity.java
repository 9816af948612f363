/*
 * Shows a 2D AMap map and acts as its location source, then uses each good fix to decide what to
 * draw. Turning on the my-location layer makes the map call activate, which starts network
 * location updates. Each successful AMapLocation stores the coordinates and city code and moves
 * the blue dot. It then either runs a POI search for the order address passed in the intent, when
 * "dingdan" is "1", or posts a nearby-shop request. onPoiSearched draws matching results as an
 * overlay. MapView lifecycle calls are forwarded from the activity, and onPause also stops
 * location updates through deactivate.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.LocationSource.OnLocationChangedListener;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.PoiOverlay;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.poisearch.PoiSearch.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.beans.OrderPorderListBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class MyMapActivity extends BaseActivity implements AMapLocationListener, LocationSource,
        OnPoiSearchListener {
    AMap aMap;
    private MapView mapView;
    private LocationManagerProxy locationManager;
    private OnLocationChangedListener locationChangedListener;
    private Double latitude;
    private Double longitude;
    private String cityCode;
    private String keyword = "";
    private ProgressDialog progressDialog = null;
    private PoiResult poiResult; // poi返回的结果
    private int pageIndex = 0;
    private Query poiQuery;// Poi查询条件类

    /**
     * Read from the "dingdan" extra. "1" selects the POI search on each fix; any other value,
     * including a missing extra, selects the nearby-shop load.
     */
    private String orderFlag;
    private OrderPorderListBean orderBean;

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * The proxy is created only while none exists, so a repeated activate just swaps in the new
     * listener without registering a second updater.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1, 10, this);
        }
    }


    @Override
    protected void initView() {

        orderFlag = getIntent().getStringExtra("dingdan");
        orderBean = (OrderPorderListBean) getIntent().getSerializableExtra("bean");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Stops and destroys the proxy and clears both fields, so a later activate builds a fresh
     * proxy. Calling it with no proxy only clears the listener.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;

    }

    /**
     * The map object is fetched once and kept. mapView must already have received
     * mapView.onCreate, which onCreate does before calling this.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setupLocationStyle();

    }


    /**
     * Sends the last fix's city code and coordinates with a fixed first page of up to 100 shops.
     * onLocationChanged calls it only after those fields are set.
     */
    public void loadShops() {
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("pcode", cityCode);
        urlParams.put("longitude", String.valueOf(longitude));
        urlParams.put("latitude", String.valueOf(latitude));
        urlParams.put("pageindex", "1");
        urlParams.put("Pagesize", "100");
        new MapMarkersRequest(this).post("ShopSelect", "Shoplist", urlParams);


    }

    /**
     * Each call starts over at page 0 and replaces poiQuery. onPoiSearched compares results
     * against poiQuery, so only the newest query's results are drawn. The search area is the first
     * three characters of the order address, so an address shorter than three characters makes
     * substring throw.
     */
    public void searchPoi() {
        pageIndex = 0;
        poiQuery = new Query(orderBean.getAddress(), "", orderBean.getAddress().substring(0, 3));// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        poiQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(pageIndex);// 设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();


    }

    /**
     * The style and this source are set before setMyLocationEnabled(true), so the layer starts
     * with the custom marker and asks this activity for positions.
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 不显示默认的定位按钮
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * mapView.onCreate must receive the saved state before initMap reads the map from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);

        initMap();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (locationChangedListener != null && location != null) {
            locationChangedListener.onLocationChanged(location);
        }
    }

    /**
     * Error code 0 is the only accepted result; anything else, or a null location, is ignored. A
     * good fix stores the latitude, longitude and city code that loadShops sends. Because every
     * good fix repeats the branch below, each update sends another search or shop request.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null && amapLocation.getAMapException().getErrorCode() == 0) {
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            cityCode = amapLocation.getCityCode();
            Bundle bundle = amapLocation.getExtras();
            String address = "";
            if (bundle != null) {
                address = bundle.getString("desc");
            }
            locationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点

            if ("1".equals(orderFlag)) {

                searchPoi();

            } else {// 查找附近
                loadShops();
            }


        }
    }

    /**
     * deactivate stops location updates while the screen is hidden. A new proxy is made only when
     * activate runs again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        deactivate();
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail detail, int rCode) {

    }

    /**
     * rCode 0 marks success. When items are found, the map is cleared first so earlier markers are
     * gone, then the overlay is drawn and the camera zoomed to fit all of them. An empty result
     * leaves the map as it was.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        if (rCode == 0) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {
                    poiResult = result;

                    int pageCount = poiResult.getPageCount(); //得到总页数
                    List poiItems = poiResult.getPois();//取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys(); //当搜索不到poiitem数据时，会有搜索关键词附近的城市
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (poiItems != null && poiItems.size() > 0) {
                        aMap.clear();// 清理之前的图标
                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        poiOverlay.zoomToSpan();

                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                    }
                }
            }
        }
    }


    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();


    }

    /**
     * Passing the bundle to the map lets mapView.onCreate restore it after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


}
