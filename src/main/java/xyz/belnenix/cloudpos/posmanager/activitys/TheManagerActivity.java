/*
 * Lists the managers for a shop. The shop id arrives as the "id" extra, and loadManagers posts it
 * to Claim/claim through TheManagerListRequest. The adapter is bound to managerList, so rows
 * appear only when placed in that list. Pull-to-refresh goes through TheManagerRefreshListener,
 * which receives this activity.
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
import xyz.belnenix.cloudpos.posmanager.adapters.TheManagerAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.TheManagerBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class TheManagerActivity extends BaseActivity {
    SwipeRefreshLayout refreshLayout;
    EListView listView;
    private String shopId;
    List<TheManagerBean> managerList;
    TheManagerAdapter adapter;

    boolean isLoading = false;

    @Override
    protected String getTitleText() {
        return "所属经理";
    }

    /**
     * A dialog is always created and passed to the request, but it is shown only when isShow is
     * true; the first load from onCreate passes true.
     */
    public void loadManagers(boolean isShow) {
        ProgressDialog pd = new ProgressDialog(this);
        if (isShow) {
            pd.show();
        }
        Map<String, String> params = new HashMap<>();
        params.put("shopid", shopId);
        TheManagerListRequest request = new TheManagerListRequest(this, pd);
        request.post("Claim", "claim", params);
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("id");

        listView = (EListView) findViewById(R.id.lv_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
        managerList = new ArrayList<>();
        // The adapter keeps this list instance, so rows must be changed inside managerList, not by
        // assigning a new list to the field.
        adapter = new TheManagerAdapter(this, managerList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new TheManagerRefreshListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_the_manager);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        // Runs after super.onCreate, so shopId has already been read for the first request.
        loadManagers(true);
    }
}
