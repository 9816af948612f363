/*
 * Shows a shop's trading. The shop id and a money amount arrive as intent extras, and the amount
 * is displayed as given. onCreate posts Merchant/tim through TransActionTypesRequest with no
 * parameters. checkOrder posts shopid and the current checkTime to Merchant/check through
 * MonthlyTradingRequest, passing its flag along. Two MenuButton menus and pull-to-refresh feed
 * separate listeners that receive this activity, and orders are shown through a PorderAdapter
 * bound to orderList.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.PorderAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.Porder;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EListView;
import xyz.belnenix.cloudposlib.views.MenuButton;

public class TransActionActivity extends BaseActivity {
    TextView shopNameText;
    TextView moneyText;
    EListView listView;
    SwipeRefreshLayout refreshLayout;

    MenuButton timeMenu;
    MenuButton timeOneMenu;
    String[] timeOptions;
    List<Porder> orderList;
    PorderAdapter orderAdapter;
    /**
     * Sent as "ctime" by checkOrder; it is null until something assigns it.
     */
    String checkTime;
    private String shopId;
    private String money;
    boolean isLoading = false;

    /**
     * Does not set checkTime itself, so callers must update that field first. The flag is given to
     * the request unchanged.
     */
    final void checkOrder(String flag) {
        Map<String, String> params = new HashMap<>();
        params.put("shopid", shopId);
        params.put("ctime", checkTime);
        MonthlyTradingRequest request = new MonthlyTradingRequest(this, flag);
        request.post("Merchant", "check", params);
    }

    private void loadTimes() {
        HashMap<String, String> params = new HashMap<>();

        TransActionTypesRequest request = new TransActionTypesRequest(this);
        request.post("Merchant", "tim", params);
    }

    @Override
    protected String getTitleText() {
        return "交易情况";
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");

        shopNameText = (TextView) findViewById(R.id.tv_shopname);
        listView = (EListView) findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        timeMenu = (MenuButton) findViewById(R.id.mb_time);
        timeOneMenu = (MenuButton) findViewById(R.id.mb_timeone);

        moneyText = (TextView) findViewById(R.id.tv_money);
        // The amount is written once from the extra and is not refreshed anywhere here.
        moneyText.setText(money);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
        orderList = new ArrayList<>();
        // The adapter holds this exact list, so orders must be added to or cleared from orderList
        // in place.
        orderAdapter = new PorderAdapter(this, orderList);
        listView.setAdapter(orderAdapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new TransActionRefreshListener(this));

        timeMenu.setOnItemClickListener(new TransActionMonthClickListener(this));

        timeOneMenu.setOnItemClickListener(new TransActionItemClickListener(this));
    }

    @Override
    public void onBreakClick(View view) {
        super.onBreakClick(view);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadTimes();
    }
}
