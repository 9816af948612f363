/*
 * Edits a profile form. onCreate posts a request for the current record, the region field opens
 * ProvinceActivity and takes the picked name back through onActivityResult, and the submit button
 * sends the edited fields. Request code 1 links the click in onClick to the result branch in
 * onActivityResult. Submitting checks the email format and that a region has been picked, then
 * posts name, position, mail and region as one map. Name and position go out even when empty.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EToast;

public class MyInformationActivity extends BaseActivity implements View.OnClickListener {
    EditText nameEdit;
    TextView phoneView;
    EditText positionEdit;
    EditText emailEdit;
    TextView addressView;
    TextView bankNameView;
    private Button submitButton;

    /**
     * Validation stops at the first failing check and shows a toast, so a bad email is reported
     * even when the region is also empty. The update is posted only when both checks pass.
     */
    private void submitInfo() {
        String name = nameEdit.getText().toString().trim();
        String position = positionEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        String region = addressView.getText().toString().trim();
        if (!isValidEmail(email)) {
            EToast.show(this, "请输入正确的邮箱！");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            EToast.show(this, "请选择地区！");
            return;
        }
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("user_realname", name);
        urlParams.put("position", position);
        urlParams.put("mail", email);
        urlParams.put("region", region);
        MyInfoUpdateRequest updateRequest = new MyInfoUpdateRequest(this);
        updateRequest.post("Bank", "infosav", urlParams);
    }

    @Override
    protected String getTitleText() {
        return "我的资料";
    }

    public static boolean isValidEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    @Override
    protected void initView() {
        bankNameView = (TextView) findViewById(R.id.tv_banknames);
        nameEdit = (EditText) findViewById(R.id.et_name);
        phoneView = (TextView) findViewById(R.id.et_phone);
        positionEdit = (EditText) findViewById(R.id.et_zhiwu);
        emailEdit = (EditText) findViewById(R.id.et_email);
        addressView = (TextView) findViewById(R.id.et_adrrs);
        addressView.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.bt_quen);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public void loadBankInfo() {
        HashMap<String, String> urlParams = new HashMap<>();
        MyInfoRequest infoRequest = new MyInfoRequest(this);
        infoRequest.post("Bank", "bdmInfo", urlParams);
    }

    /**
     * Only request code 1, started from the region click, is handled. On RESULT_OK the "name"
     * extra replaces the region text that submitInfo later requires; cancelling leaves the
     * previous region in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    addressView.setText(data.getStringExtra("name"));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.et_adrrs:
                intent = new Intent(this, ProvinceActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_quen:
                submitInfo();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_information);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadBankInfo();

    }
}
