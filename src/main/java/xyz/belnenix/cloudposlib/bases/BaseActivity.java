/*
 * Base activity that runs subclass setup hooks in a fixed order during onCreate, then fills a
 * standard title view. It also manages a single progress dialog.
 */
package xyz.belnenix.cloudposlib.bases;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import xyz.belnenix.cloudposlib.ui.ProgressDialog;

public abstract class BaseActivity extends Activity {
    public Activity activity;
    private ProgressDialog progressDialog;

    protected abstract String getTitleText();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initView();

    public abstract void onClick(View view);

    /**
     * Any dialog already showing is dismissed before a new one is created, so at most one is
     * tracked. A null or empty content skips setMessage.
     */
    protected void showProgress(String content) {
        dismissProgress();
        progressDialog = new ProgressDialog(this);
        if(!TextUtils.isEmpty(content)){
            progressDialog.setMessage(content);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onBreakClick(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Views are set up before data and listeners so both can use them. The title lookup runs
        // last and is skipped when no view has android.R.id.title.
        initView();
        initData();
        initListener();

        TextView titleTextView = (TextView) findViewById(android.R.id.title);
        if (titleTextView!= null)
            titleTextView.setText(getTitleText());
    }
}
