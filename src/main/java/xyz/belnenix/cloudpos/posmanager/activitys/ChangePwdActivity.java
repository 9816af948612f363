/*
 * Hosts the shared change-password fragment inside a general container layout, with its title
 * taken from the setting_change_pwd string.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.View;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.account.ChangePasswordFragment;
import xyz.belnenix.cloudposlib.bases.BaseFragmentActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class ChangePwdActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_general_fragment);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        // After recreation the fragment manager restores the fragment it already held, so adding
        // it only on a fresh start keeps a single copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new ChangePasswordFragment()).commit();
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.setting_change_pwd);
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

}
