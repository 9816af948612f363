/*
 * Tabbed service list with one ServiceListFragment per tab: page 0 holds status 1, page 1 status 3
 * and page 2 status 2. The search box or the share icon sends the trimmed text to the fragment for
 * the pager's current page. onCreate registers with EventBus and posts a Shop/isNews request
 * through ServiceCallsInfoRequest, and later string events repeat that request. showBadge draws a
 * count on a tab label, creating its helper and badge view on first use and reusing them
 * afterwards.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import de.greenrobot.event.EventBus;
import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudpos.posmanager.fragments.ServiceListFragment;
import xyz.belnenix.cloudpos.posmanager.helpers.BadgeHelper;
import xyz.belnenix.cloudposlib.bases.BaseFragmentActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.BadgeView;

public class ServiceCallsActivity extends BaseFragmentActivity {
    ServiceListFragment hasSalesedList;
    ServiceListFragment willSalesList;
    ServiceListFragment spzList;
    private ServiceCallsPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    TextView hasSalesedBtn;
    TextView willSalesBtn;
    TextView spzBtn;
    private EditText titleInput;
    MsgBean latestMsg;

    public final int REQUEST_CODE = 0x11;
    private BadgeHelper badgeHelper = null;
    private BadgeView badgeView = null;

    private int pendingCount = 0;

    /**
     * 设置消息的小红点数字
     */
    final void showBadge(TextView view, int notice) {
        // The BadgeView is bound to the view from the first call. Later calls reuse it even when a
        // different view is passed.
        if (badgeHelper == null) {
            badgeHelper = new BadgeHelper();
        }
        if (badgeView == null) {
            badgeView = new BadgeView(activity, view);
        }
        badgeHelper.styleCountBadge(activity, badgeView, notice, BadgeView.POSITION_TOP_RIGHT, 10, 33, 10, false);
        // A count below 1 hides the badge. For example, notice 3 is styled and shown, while notice
        // 0 is styled but hidden.
        if (notice < 1) {
            badgeView.hide();
        } else {
            badgeView.show();
        }
    }

    final void search(String key) {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(titleInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Page 0 goes to the status-1 list and page 2 to the status-2 list. Every other page, such
        // as page 1, goes to the status-3 list.
        if (viewPager.getCurrentItem() == 0) {
            hasSalesedList.search(key);
        } else if (2 == viewPager.getCurrentItem()) {
            willSalesList.search(key);
        } else {
            spzList.search(key);
        }
    }

    private void loadNews() {
        // The isNews request is posted with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        ServiceCallsInfoRequest request = new ServiceCallsInfoRequest(this);
        request.post("Shop", "isNews", params);
    }

    @Override
    protected String getTitleText() {
        return "服务列表";
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        hasSalesedBtn = (TextView) findViewById(R.id.has_salesed_btn);
        willSalesBtn = (TextView) findViewById(R.id.will_sales_btn);
        spzBtn = (TextView) findViewById(R.id.bt_spz);
        titleInput = (EditText) findViewById(R.id.txtTitle);
    }

    @Override
    protected void initData() {
        hasSalesedList = new ServiceListFragment();
        hasSalesedList.setStatus(1);
        spzList = new ServiceListFragment();
        spzList.setStatus(3);
        willSalesList = new ServiceListFragment();
        willSalesList.setStatus(2);
        pagerAdapter = new ServiceCallsPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        hasSalesedBtn.setSelected(true);
    }

    @Override
    protected void initListener() {
        titleInput.setOnEditorActionListener(new ServiceCallsSearchListener(this));
        viewPager.setOnPageChangeListener(new ServiceCallsPageListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareIV:
                search(titleInput.getText().toString().trim());
                break;
            case R.id.bt_spz:
                viewPager.setCurrentItem(1, true);
                break;
            case R.id.has_salesed_btn:
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.will_sales_btn:
                viewPager.setCurrentItem(2, true);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_servicecall);
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so onEvent is delivered only
        // while the activity exists.
        EventBus.getDefault().register(this);
        ActivityStack.add(getClass().getName(), this);
        loadNews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(String msgEvent) {
        // The service-message event reloads the news and then posts "event_index_msg_refresh" so
        // other subscribers can update. The push event only reloads.
        if (msgEvent == "event_service_message") {
            loadNews();
            EventBus.getDefault().post("event_index_msg_refresh");
        } else if(msgEvent == "event_service_push"){
            loadNews();
        }
    }
}
