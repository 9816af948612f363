/*
 * Service list screen whose tabs are pages of a ViewPager, all backed by a single
 * ServiceListFragment. Tapping a tab button moves the pager and switches that fragment's status
 * value. The search box hides the keyboard and forwards its text to the same fragment. Page
 * changes and editor actions go to ServiceCallPageListener and ServiceCallSearchListener, which
 * receive this activity. The fragment is created in initData, so search and onClick depend on
 * initData having run.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.fragments.ServiceListFragment;
import xyz.belnenix.cloudposlib.bases.BaseFragmentActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class ServiceCallActivity extends BaseFragmentActivity {
    /**
     * One fragment shared by every tab; only its status value changes when the tab changes.
     */
    ServiceListFragment listController;
    private ServiceCallPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    TextView hasSalesedBtn;
    TextView willSalesBtn;
    TextView spzBtn;
    private EditText titleInput;

    final void search(String key) {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(titleInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        listController.search(key);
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
        listController = new ServiceListFragment();
        // Status 1 belongs to the first tab, which is marked selected below.
        listController.setStatus(1);
        pagerAdapter = new ServiceCallPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        hasSalesedBtn.setSelected(true);
        // Runs a first search with a null key before the user has typed anything.
        listController.search(null);
    }

    @Override
    protected void initListener() {
        titleInput.setOnEditorActionListener(new ServiceCallSearchListener(this));
        viewPager.setOnPageChangeListener(new ServiceCallPageListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_spz:
                // Page index and status do not match one to one. For example, this button moves to
                // page 1 with status 3, while the will_sales button moves to page 2 with status 2.
                viewPager.setCurrentItem(1, true);
                listController.setStatus(3);
                break;
            case R.id.has_salesed_btn:
                viewPager.setCurrentItem(0, true);
                listController.setStatus(1);
                break;
            case R.id.will_sales_btn:
                viewPager.setCurrentItem(2, true);
                listController.setStatus(2);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_servicecall);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
    }
}
