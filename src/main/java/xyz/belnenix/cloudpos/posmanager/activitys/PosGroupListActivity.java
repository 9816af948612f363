/*
 * Hosts PosGroupListFragment in the container of a shared fragment layout and opens MyMapActivity
 * from the title bar's right button. That intent carries no "dingdan" or "bean" extras, so the map
 * screen takes its nearby-shop path rather than the order search.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.fragments.PosGroupListFragment;
import xyz.belnenix.cloudposlib.bases.BaseFragmentActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class PosGroupListActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView rightButton;


    @Override
    protected String getTitleText() {
        return "云商群";
    }


    @Override
    protected void initView() {

        rightButton = (TextView) findViewById(R.id.right_button);
        rightButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_button:
                startActivity(new Intent(this, MyMapActivity.class));

                break;

        }


    }

    /**
     * The fragment is added only on a first start. After recreation the fragment manager restores
     * the earlier one, and adding again would put a second copy in the container.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_general_fragments);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        if (savedInstanceState == null) {
            PosGroupListFragment listFragment = new PosGroupListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, listFragment).commit();
        }

    }
}
