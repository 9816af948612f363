/*
 * Shows lower-level managers in a pull-to-refresh list. initData creates one list instance and
 * hands it to the adapter, so whatever fills managers and notifies the adapter changes what is
 * shown. onCreate starts the first load, and the refresh and item-click listeners each receive the
 * activity itself. The fields are package-private, which lets the listener and request classes in
 * this package read and change them.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.MyLowerManagerAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.MyLowerManagerBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EListView;

public class MyLowerManagerActivity extends BaseActivity {
    List<MyLowerManagerBean> managers;
    EListView listView;
    MyLowerManagerAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    boolean resetList = false;

    @Override
    protected String getTitleText() {
        return "我的下级经理商户";
    }

    @Override
    protected void initView() {
        listView = (EListView) findViewById(R.id.lv_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
        managers = new ArrayList<>();
        adapter = new MyLowerManagerAdapter(this, managers);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LowerManagerItemClickListener(this));

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new LowerManagerRefreshListener(this));
    }

    /**
     * Sends an empty parameter map; the response goes to LowerManagerRequest, which is given this
     * activity.
     */
    public void loadLowerManagers() {
        HashMap<String, String> urlParams = new HashMap<>();
        LowerManagerRequest myBranchMerchantsRequest = new LowerManagerRequest(this);
        myBranchMerchantsRequest.post("Merchant", "myMerchant", urlParams);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_lowermanager);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadLowerManagers();
    }
}
