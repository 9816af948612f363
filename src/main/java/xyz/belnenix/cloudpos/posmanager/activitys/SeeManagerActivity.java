/*
 * Shows another manager's details read-only. initView takes the manager bean and display name from
 * the intent and binds the text views, and onCreate then posts a request for that manager's
 * record. The request object receives the activity and a progress dialog. The view fields are
 * package-private, so request classes in this package can reach them.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.UITextView;

public class SeeManagerActivity extends BaseActivity {

    private UITextView tvName;
    UITextView etName;
    UITextView etPhone;
    UITextView etPosition;
    UITextView etEmail;
    UITextView etDetail;
    private String name;
    private BranchManagerBean manager;

    /**
     * Uses the same "Bank"/"bdmInfo" call as MyInformationActivity.loadBankInfo but adds
     * "managerid". manager is set only in initView, so this must run after it, and a missing
     * "bean" extra leaves manager null.
     */
    private void loadManagerInfo() {
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("managerid", manager.getId());
        ProgressDialog loadingDialog = new ProgressDialog(activity);
        loadingDialog.show();
        ManagerInfoRequest infoRequest = new ManagerInfoRequest(this, loadingDialog);
        infoRequest.post("Bank", "bdmInfo", urlParams);
    }

    @Override
    protected String getTitleText() {
        return "经理信息";
    }

    @Override
    protected void initView() {
        // The "name" extra is shown in tvName at once, before the request returns.
        manager = (BranchManagerBean) getIntent().getSerializableExtra("bean");
        name = getIntent().getStringExtra("name");
        tvName = (UITextView) findViewById(R.id.tv_name);
        tvName.setText(name);
        etName = (UITextView) findViewById(R.id.et_name);
        etPhone = (UITextView) findViewById(R.id.et_phone);
        etPosition = (UITextView) findViewById(R.id.et_zhiwu);
        etEmail = (UITextView) findViewById(R.id.et_email);
        etDetail = (UITextView) findViewById(R.id.et_detil);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seemanager);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadManagerInfo();
    }
}
