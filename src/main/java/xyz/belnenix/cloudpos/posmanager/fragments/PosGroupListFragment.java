/*
 * Shows a pageable list of shops from ShopSelect/Shoplist, with pull-to-refresh and loading of the
 * next page at the list's end. loadData asks for the first page, plus the shop types and provinces
 * that fill the filter buttons. The helper listener and request classes call back into reload,
 * requestShops, onShopsLoaded and the parse methods. groups is the very list the adapter shows, so
 * every change to it is followed by notifyDataSetChanged. Each request sends the page index, a
 * page size of 20, the value of the one active filter and the last network location fix when there
 * is one.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.a.PosGroupAdapter;
import xyz.belnenix.cloudpos.pub.beans.ClassificationBean;
import xyz.belnenix.cloudpos.pub.beans.PosGroupBean;
import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudpos.pub.views.NewPGDistanceButton;
import xyz.belnenix.cloudpos.pub.views.PGAreaButton;
import xyz.belnenix.cloudpos.pub.views.PGSortButton;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.bases.BaseFragment;
import xyz.belnenix.cloudposlib.views.EListView;

/**
 * 云商群 shop list in pages of 20, filtered by one of area, shop type or distance at a time.
 */
public class PosGroupListFragment extends BaseFragment {

  SwipeRefreshLayout refreshLayout;
  EListView listView;
  PGAreaButton areaButton;
  PGSortButton sortButton;
  NewPGDistanceButton distanceButton;
  PosGroupAdapter adapter;
  List<PosGroupBean> groups;
  /**
   * 1-based page number sent as pageindex; reload puts it back to 1.
   */
  short pageIndex = 1;
  /**
   * Set by reload so that the next successful response replaces groups instead of appending.
   */
  boolean reloading = false;
  /**
   * Null until a filter is chosen; then only that filter's value is sent ("-1" means all).
   */
  FilterType activeFilter;
  /**
   * Sent as pcode only while activeFilter is AREA.
   */
  String areaCode;
  /**
   * Sent as shoptype only while activeFilter is SORT.
   */
  String shopType;

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_pos_group_list, container, false);
  }

  @Override
  protected void initView() {
    refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
    listView = (EListView) rootView.findViewById(R.id.listview);
    areaButton = (PGAreaButton) rootView.findViewById(R.id.area_btn);
    sortButton = (PGSortButton) rootView.findViewById(R.id.classification_btn);
    distanceButton = (NewPGDistanceButton) rootView.findViewById(R.id.distance_btn);
  }

  @Override
  protected void initData() {
    refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
    // The adapter holds this same list object, so clearing it, adding to it and calling
    // notifyDataSetChanged is what updates the screen. Reassigning groups would leave the adapter
    // on the old list.
    groups = new ArrayList<>();
    // PosGroupAdapter needs the Activity itself: it reads the screen width from it.
    adapter = new PosGroupAdapter(activity, groups);
    listView.setAdapter(adapter);
  }

  @Override
  protected void setListeners() {
    // Each listener gets the fragment itself and calls back into its fields and methods.
    refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
    listView.setAutoLoadingListener(new ShopLoadListener(this));
    listView.setOnItemClickListener(new ShopItemClickListener(this));
    areaButton.setOnMenuItemClickListener(new AreaSelectedListener(this));
    sortButton.setOnMenuItemClickListener(new SortSelectedListener(this));
    distanceButton.setOnMenuItemClickListener(new DistanceSelectedListener(this));
    rootView.findViewById(R.id.tv_ditu).setOnClickListener(new MapOpenListener(this));
  }

  @Override
  protected void loadData() {
    // Only the shop page shows the progress indicator. The two lookups that fill the type and area
    // menus run without it, each with an empty parameter map.
    requestShops(true);
    new ClassificationRequest(this).post("ShopSelect", "Shoptype", new HashMap<String, String>());
    new ProvinceRequest(this).post("ShopSelect", "Province", new HashMap<String, String>());
  }

  /**
   * Back to page 1 with auto-loading on; the next successful page replaces the rows.
   */
  void reload(boolean showProgress) {
    pageIndex = 1;
    reloading = true;
    // Turned back on because the last page of an earlier result switched auto-loading off.
    listView.setCanAutoLoading(true);
    requestShops(showProgress);
  }

  void requestShops(boolean showProgress) {
    if (showProgress) {
      showProgress("");
    }
    Map<String, String> map = new HashMap<>();
    map.put("pageindex", String.valueOf(pageIndex));
    map.put("pagesize", String.valueOf(20));
    // The else-if chain sends at most one filter parameter. With activeFilter null, only paging
    // and location go out.
    if (activeFilter == FilterType.AREA) {
      map.put("pcode", areaCode);
    } else if (activeFilter == FilterType.SORT) {
      map.put("shoptype", shopType);
    } else if (activeFilter == FilterType.DISTANCE) {
      // The button text is the choice: a sort label, or a distance such as "500M" sent as "500".
      map.put("distance", distanceButton.getText().toString().replace("M", ""));
    }
    // The server measures each shop's distance from the last fix; without one it is unknown.
    AMapLocation fix = LocationManagerProxy.getInstance(activity).getLastKnownLocation(LocationProviderProxy.AMapNetwork);
    if (fix != null) {
      map.put("latitude", String.valueOf(fix.getLatitude()));
      map.put("longitude", String.valueOf(fix.getLongitude()));
    }
    new ShopListRequest(this).post("ShopSelect", "Shoplist", map);
  }

  void onShopsLoaded(String json) {
    try {
      ResponseBean<List<PosGroupBean>> response = new Gson().fromJson(json, new ShopListType(this).getType());
      // Any other code, or a parse failure, changes no rows and leaves reloading set, so the next
      // successful page still replaces the old rows.
      if ("0000".equals(response.getCode())) {
        if (reloading) {
          groups.clear();
          reloading = false;
        }
        // Fewer than 20 rows marks the last page.
        if (response.getDetailInfo().size() < 20) {
          listView.setCanAutoLoading(false);
        }
        groups.addAll(response.getDetailInfo());
        adapter.notifyDataSetChanged();
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    // Runs after every response, failed ones too, so the empty view is installed whenever no rows
    // are held.
    if (groups.size() < 1) {
      listView.setEmptyView(rootView.findViewById(R.id.emptys));
    }
  }

  List<ClassificationBean> parseShopTypes(String json) {
    return parseList(json, new ClassificationListType(this).getType());
  }

  List<ProvinceBean> parseProvinces(String json) {
    return parseList(json, new ProvinceListType(this).getType());
  }

  /**
   * The DetailInfo list of a "0000" reply, else null.
   */
  private <T> List<T> parseList(String json, Type type) {
    // A JSON syntax error is logged and then treated like a non-"0000" code, so the result is
    // null.
    try {
      ResponseBean<List<T>> response = new Gson().fromJson(json, type);
      if ("0000".equals(response.getCode())) {
        return response.getDetailInfo();
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    return null;
  }
}
