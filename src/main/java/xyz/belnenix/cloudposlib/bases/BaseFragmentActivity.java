/*
 * FragmentActivity variant of the same setup without a progress dialog. onCreate calls initView,
 * initData and initListener in that order, then sets the text of an android.R.id.title view if one
 * exists.
 */
package xyz.belnenix.cloudposlib.bases;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

public abstract class BaseFragmentActivity extends FragmentActivity {
    protected Activity activity;

    protected abstract String getTitleText();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initView();

    public abstract void onClick(View view);

    /**
     * Closes the activity; it takes a View so it can serve as a click handler.
     */
    public void onBreakClick(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initView();
        initData();
        initListener();

        TextView titleTextView = (TextView) findViewById(android.R.id.title);
        if (titleTextView!= null)
            titleTextView.setText(getTitleText());
    }
}
