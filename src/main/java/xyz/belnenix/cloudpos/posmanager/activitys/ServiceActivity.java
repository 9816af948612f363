/*
 * Accepts a service request for a shop. The shop id and service id come in as the "shopid" and
 * "fwid" intent extras. The user types a shop number, and tapping the end button checks that it is
 * not empty. It then posts shopid, shopnum and serviceid to the Manage/Service endpoint through
 * ServiceSubmitRequest, which is given this activity.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EToast;

public class ServiceActivity extends BaseActivity implements View.OnClickListener {
    private String shopId;
    private String serviceId;
    private EditText shopNumInput;
    private Button endButton;

    @Override
    protected String getTitleText() {
        return "服务受理";
    }

    /**
     * No progress dialog is shown. The id fields go into the map exactly as initView read them,
     * including null when an extra was absent.
     */
    public void submitShopNum(String shopNum) {
        Map<String, String> params = new HashMap<>();
        params.put("shopid", shopId);
        params.put("shopnum", shopNum);
        params.put("serviceid", serviceId);
        new ServiceSubmitRequest(this).post("Manage", "Service", params);
    }

    @Override
    protected void initView() {
        // The extras are read here, so initView must run before any call to submitShopNum.
        shopId = getIntent().getStringExtra("shopid");
        serviceId = getIntent().getStringExtra("fwid");
        shopNumInput = (EditText) findViewById(R.id.et_shop_num);
        endButton = (Button) findViewById(R.id.bt_end);
        endButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_end:
                // The text is trimmed before the empty check, so input made only of spaces is
                // rejected and produces no request.
                String shopNum = shopNumInput.getText().toString().trim();
                if (TextUtils.isEmpty(shopNum)) {
                    EToast.show(this, "商户编号不能为空");
                    break;
                }
                submitShopNum(shopNum);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sevice);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
    }
}
