/*
 * Hosts ShopDetailFragment in the shared fragment container layout under a fixed title. All shop
 * detail content comes from the fragment, and the activity's own init and click hooks are empty.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.account.ShopDetailFragment;
import xyz.belnenix.cloudposlib.bases.BaseFragmentActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class ShopDetailActivity extends BaseFragmentActivity {

    @Override
    protected String getTitleText() {
        return "商户详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_general_fragment);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);

        // A non-null saved state means the fragment manager already restored the fragment, so a
        // new one is added only on first creation, to avoid stacking two copies.
        if (savedInstanceState == null) {
            Fragment fragment = new ShopDetailFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
