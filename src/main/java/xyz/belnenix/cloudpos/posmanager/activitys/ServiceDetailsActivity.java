/*
 * Shows one service application and lets the user approve or reject it. onCreate loads the detail
 * by posting serviceid and servicetype to Merchant/find with a progress dialog, which is handed to
 * ServiceDetailsRequest. Reject posts status "3" to Merchant/save. Approve sets status "2" and
 * either posts the same save or, when detailServiceType is "1", opens MposAcceptActivity for a
 * result. A successful result from that screen finishes this one with RESULT_OK for its caller.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.ServiceDetailsBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;

public class ServiceDetailsActivity extends BaseActivity implements View.OnClickListener {
    TextView applyTimeText;
    TextView applicantText;
    TextView shopNameText;
    TextView phoneText;
    TextView statusText;
    TextView typeText;
    TextView detailText;
    RelativeLayout buttonLayout;

    ServiceDetailsBean detailBean;

    private Button rejectBtn;
    private Button passBtn;

    private String serviceId;
    private String serviceType;
    /**
     * Set by each button handler just before saveStatus reads it, so it always reflects the last
     * button pressed.
     */
    private String status;

    /**
     * Compared with "1" on approval; while it is still null, approval goes straight to saveStatus.
     */
    String detailServiceType;
    String extraInfo;

    @Override
    protected String getTitleText() {
        return "申请详情";
    }

    private void loadDetail() {
        ProgressDialog pDialog = new ProgressDialog(activity);
        pDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", serviceId);
        params.put("servicetype", serviceType);
        new ServiceDetailsRequest(this, pDialog).post("Merchant", "find", params);
    }

    private void saveStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", serviceId);
        params.put("servicetype", serviceType);
        params.put("status", status);
        new ServiceStatusSaveRequest(this).post("Merchant", "save", params);
    }

    @Override
    protected void initView() {
        serviceId = getIntent().getStringExtra("id");
        serviceType = getIntent().getStringExtra("type");
        // Only the value "1" keeps the approve and reject buttons visible; any other value hides
        // both.
        String statuString = getIntent().getStringExtra("status");

        applyTimeText = (TextView) findViewById(R.id.tv_sqtime);
        applicantText = (TextView) findViewById(R.id.tv_sqren);
        shopNameText = (TextView) findViewById(R.id.tv_sqshop);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        statusText = (TextView) findViewById(R.id.tv_sqzt);
        typeText = (TextView) findViewById(R.id.tv_sqlx);
        detailText = (TextView) findViewById(R.id.tv_sqdetail);
        buttonLayout = (RelativeLayout) findViewById(R.id.rl_button);
        passBtn = (Button) findViewById(R.id.bt_tongguo);
        passBtn.setOnClickListener(this);
        rejectBtn = (Button) findViewById(R.id.bt_notthrough);
        rejectBtn.setOnClickListener(this);

        // equals is called on the extra, so the launching intent must carry "status".
        if (!statuString.equals("1")) {
            passBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 is the request code used to start MposAcceptActivity. Any other code, or a cancelled
        // result, leaves this screen open.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_tongguo:
                status = "2";
                // With detailServiceType "1", approval goes through MposAcceptActivity. It needs the
                // detail already loaded to read the device number.
                if ("1".equals(detailServiceType)) {
                    Intent intent = new Intent(this, MposAcceptActivity.class);
                    intent.putExtra("num", detailBean.getMposnum());
                    intent.putExtra("shopid", serviceId);
                    startActivityForResult(intent, 16);
                } else {
                    saveStatus();
                }
                break;
            case R.id.bt_notthrough:
                // Rejection needs no second screen and saves status "3" at once.
                status = "3";
                saveStatus();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_servicedetails);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadDetail();
    }
}
