/*
 * One screen serves three modes for a branch's manager. With no manager passed it adds a new one.
 * With a manager and the "click" extra "query" it shows the details read-only. With any other
 * "click" value it edits them. In the two modes with a manager, the form is filled from the
 * server, and submitForm checks the fields in a fixed order before posting to the add or the edit
 * endpoint.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;
import xyz.belnenix.cloudpos.posmanager.validation.ResultBean;
import xyz.belnenix.cloudpos.posmanager.validation.Validator;
import xyz.belnenix.cloudpos.pub.utils.CoordinateUtils;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * Mode comes from manager and viewOnly, both set in onCreate before super.onCreate runs.
 */
public class AddManagerActivity extends BaseActivity {

    EditText nameEdit, phoneEdit, emailEdit, addressEdit, positionEdit;
    private EditText passwordEdit, confirmPasswordEdit;
    private Button submitButton;
    private TextView nameView;
    /**
     * Null means add mode; otherwise the manager being viewed or edited, taken from the "bean"
     * extra.
     */
    BranchManagerBean manager;
    private String branchName, bankId;
    private boolean viewOnly;

    @Override
    protected String getTitleText() {
        // Title follows the mode: add, view-only, or edit.
        if (manager == null) return "添加经理";
        else return viewOnly ? "经理信息" : "修改资料";
    }

    @Override
    protected void initView() {
        // These extras are the branch id and name put by BranchManagerActivity; bankId is sent
        // only when adding.
        bankId = getIntent().getStringExtra("id");
        branchName = getIntent().getStringExtra("name");

        nameView = (TextView) findViewById(R.id.tv_name);
        nameView.setText(branchName);

        nameEdit = (EditText) findViewById(R.id.et_name);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        passwordEdit = (EditText) findViewById(R.id.et_one_pws);
        confirmPasswordEdit = (EditText) findViewById(R.id.et_two_pws);
        submitButton = (Button) findViewById(R.id.bt_end);
        positionEdit = (EditText) findViewById(R.id.et_zhiwu);
        emailEdit = (EditText) findViewById(R.id.et_email);
        addressEdit = (EditText) findViewById(R.id.et_detil);
    }

    @Override
    protected void initData() {
        // Passwords can only be set when adding, so both password fields and their views are
        // hidden once a manager exists.
        if (manager != null) {
            passwordEdit.setVisibility(View.GONE);
            confirmPasswordEdit.setVisibility(View.GONE);
            findViewById(R.id.view1).setVisibility(View.GONE);
            findViewById(R.id.view2).setVisibility(View.GONE);

            // When viewing, there is nothing to submit and the phone becomes a non-focusable
            // clickable entry handled by PhoneClickListener. When editing, the phone is disabled
            // because the edit request never sends it.
            if (viewOnly) {
                submitButton.setVisibility(View.GONE);
                phoneEdit.setTextColor(getResources().getColor(R.color.blue_bg));
                phoneEdit.setFocusable(false);
                phoneEdit.setOnClickListener(new PhoneClickListener(this));
            } else phoneEdit.setEnabled(false);
            loadManagerInfo();
        }
    }

    /**
     * Fills the form from the server using the passed manager's id. AddManagerInfoRequest handles
     * the response.
     */
    private void loadManagerInfo() {
        // The manager's id is posted to Bank/bdmInfo; the shown dialog and this activity go to
        // AddManagerInfoRequest.
        Map<String, String> params = new HashMap<>();
        params.put("managerid", manager.getId());
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        new AddManagerInfoRequest(this, progressDialog).post("Bank", "bdmInfo", params);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_detil:
                // Making the address field TYPE_NULL stops typing, so the address comes only from
                // ProvinceActivity. The request code 16 here must match the case in
                // onActivityResult.
                addressEdit.setInputType(InputType.TYPE_NULL);
                startActivityForResult(new Intent(this, ProvinceActivity.class), 16);
                break;
            case R.id.bt_end:
                submitForm();
                break;
        }
    }

    /**
     * Each check shows a toast and returns at the first failure, so no request is sent until every
     * field passes. For example, an empty name stops here before the phone is looked at.
     */
    public void submitForm() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        String confirmPassword = confirmPasswordEdit.getText().toString().trim();
        String position = positionEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        String address = addressEdit.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            EToast.show(this, "经理名称不能为空！");
            return;
        }

        // The phone is validated first, but emptiness is tested before the result so an empty
        // number gets its own message.
        ResultBean result = Validator.validatePhone(phone);
        if (TextUtils.isEmpty(phone)) {
            EToast.show(this, "手机号不能为空！");
            return;
        }
        if (!result.success) {
            EToast.show(this, "请输入正确的手机号！！");
            return;
        }

        // Password rules apply only when adding. The password must be non-empty and accepted by
        // CoordinateUtils.isValidCode, and the confirmation must be non-empty and equal to it.
        if (manager == null) {//新增
            if (TextUtils.isEmpty(password)) {
                EToast.show(this, "密码不能为空！");
                return;
            }
            if (!CoordinateUtils.isValidCode(password)) {
                EToast.show(activity, "请设置6位数字与字母组合");
                return;
            }
            if (TextUtils.isEmpty(confirmPassword)) {
                EToast.show(this, "再次密码不能为空！");
                return;
            }
            if (!password.equals(confirmPassword)) {
                EToast.show(this, "两次密码不一致！");
                return;
            }
        }

        if (TextUtils.isEmpty(position)) {
            EToast.show(this, "职务不能为空！");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            EToast.show(this, "邮箱不能为空！");
            return;
        }
        if (!Validator.isEmail(email)) {
            EToast.show(this, "邮箱格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            EToast.show(this, "地址不能为空！");
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        String url;
        // Adding posts bankid, name, both passwords and phone to bankBdm. Editing posts only
        // managerid and user_realname to infosav. Both also send position, mail and region.
        if (manager == null) {
            params.put("bankid", bankId);
            params.put("name", name);
            params.put("pwd", password);
            params.put("pwds", confirmPassword);
            params.put("phone", phone);
            url = "bankBdm";
        } else {
            params.put("managerid", manager.getId());
            params.put("user_realname", name);
            url = "infosav";
        }

        params.put("position", position);
        params.put("mail", email);
        params.put("region", address);
        new AddManagerRequest(this, progressDialog).post("Bank", url, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 16:  //地址返回
                // On success, ProvinceActivity's "name" extra becomes the address; a cancelled
                // pick leaves the field as it was.
                if (resultCode == Activity.RESULT_OK) {
                    String address = data.getStringExtra("name");
                    addressEdit.setText(address);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addmanager);
        ActivityStack.add(this.getClass().getName(), this);
        // This must run before super.onCreate, because initData and getTitleText read manager and
        // viewOnly. viewOnly is true only when "click" equals "query".
        manager = (BranchManagerBean) getIntent().getSerializableExtra("bean");
        if (manager != null)
            viewOnly = getIntent().getStringExtra("click").equals("query");
        super.onCreate(savedInstanceState);
    }
}
