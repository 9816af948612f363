/*
 * Lists the goods of one shop, whose id arrives as the id extra, fetched from GoodsSel GoodsList
 * twenty per page starting at pageIndex 1. Only the swipe-refresh listener is attached here; it
 * receives this activity and can call loadGoods again.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.CommodityAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.CommodityInfoBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EListView;

public class CommodityInformatActivity extends BaseActivity {

    SwipeRefreshLayout refreshLayout;
    EListView listView;
    List<CommodityInfoBean> goods;
    CommodityAdapter adapter;
    short pageIndex = 1;
    boolean loading = false;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_commodityinfo);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(),this);
        // loadGoods sends shopId, which initView reads from the intent, so this call depends on
        // initView having run first.
        loadGoods();
    }

    @Override
    protected String getTitleText() {
        return "商品信息";
    }

    @Override
    protected void initView() {
        // A missing id extra leaves shopId null, and the shopid parameter is then sent as null.
        shopId = getIntent().getStringExtra("id");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        listView = (EListView) findViewById(R.id.list);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue,R.color.material_blue_grey_900);
        goods = new ArrayList<>();
        adapter = new CommodityAdapter(this,goods);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new CommodityRefreshListener(this));
    }
    @Override
    public void onClick(View v) {

    }

    final void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("shopid", shopId);
        params.put("pageindex", String.valueOf(pageIndex));
        // With pagesize 20, pageindex 2 asks for the second block of twenty goods.
        params.put("pagesize", String.valueOf(20));
        new CommodityListRequest(this).post("GoodsSel", "GoodsList", params);
    }

    @Override
    public void onBreakClick(View v) {
        super.onBreakClick(v);
    }
}
