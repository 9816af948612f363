/*
 * Hosts SettingFragment in the shared fragment container layout. The title comes from the
 * btn_setting_txt string resource, and the activity's own init and click hooks do nothing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.View;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.fragments.SettingFragment;
import xyz.belnenix.cloudposlib.bases.BaseFragmentActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class SettingActivity extends BaseFragmentActivity {

    @Override
    protected String getTitleText() {
        return getString(R.string.btn_setting_txt);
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

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding again would put a duplicate in the container.
        if (savedInstanceState == null) {
            SettingFragment fragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
