/*
 * Home screen after login. onCreate registers with EventBus, adds itself to the activity stack,
 * starts a version check, copies the stored member into the application-wide member info,
 * registers the device for push, and routes any push payload carried by the launching intent.
 * Every onResume, and every "event_index_msg_refresh" or "event_push" event, posts a news-status
 * request whose reply is handled by IndexMessageRequest, which is given this activity. Lazily
 * created badge views mark the left button and a menu item. Menu taps open the feature screens,
 * and onDestroy saves the collected log and unregisters from EventBus.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudpos.posmanager.crash.LogCollector;
import xyz.belnenix.cloudpos.posmanager.helpers.BadgeHelper;
import xyz.belnenix.cloudpos.posmanager.toast.ToastHelper;
import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.beans.PushMsg;
import xyz.belnenix.cloudposlib.config.Constants;
import xyz.belnenix.cloudposlib.config.DeviceInfo;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.cloudposlib.network.CheckVersion;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.BadgeView;
import xyz.belnenix.cloudposlib.views.EToast;

public class IndexActivity extends BaseActivity implements View.OnClickListener {

    private TextView menuMyBusiness;
    private TextView menuManage;
    private TextView menuBranchSetup;
    private TextView menuPosGroup;
    TextView         menuServiceCalls;
    private TextView menuLottery;
    private String   toastFlag;
    ImageButton leftButton;

    private final int defaultCode      = -1;
    /**
     * Sent as the "bean" extra to both the message list and the service-call screen.
     */
    MsgBean   msgBean;
    private       ProgressDialog picker          = null;
    private       BadgeView      badgeView       = null;
    private       BadgeHelper    badgePositioner = null;
    private       BadgeView      leftButtonBadge = null;
    private       BadgeView      menuBadge       = null;

    /**
     * Does nothing when the intent has no "CustomContent" extra. If the shared member info has an
     * empty id, LaunchActivity opens instead of the target screen. Types "12" and "15" both open
     * the message detail, passing cm.id as "receive". Type "51" opens the service calls, and any
     * other type is ignored.
     */
    private        void handlePushIntent(Intent intent) {

        PushMsg.CustomContent cm = (PushMsg.CustomContent) intent.getSerializableExtra("CustomContent");

        if (cm != null) {
            if (TextUtils.isEmpty(BaseApplication.getMemberInfo().getId())) {
                startActivity(new Intent(activity, LaunchActivity.class));
            } else {
                switch (cm.type) {
                    case "12":
                        String id = cm.id;
                        Intent it = new Intent(activity, MsgDetailActivity.class);
                        it.putExtra("receive", id);
                        startActivity(it);
                        break;
                    case "15":
                        String msgid = cm.id;
                        Intent i = new Intent(activity, MsgDetailActivity.class);
                        i.putExtra("receive", msgid);
                        startActivity(i);
                        break;
                    case "51":
                        startActivity(new Intent(activity, ServiceCallsActivity.class));
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * The helper and the badge view are created once and reused, so repeated calls restyle one
     * badge instead of adding new ones to the button. A dot is shown for any count above zero and
     * hidden for zero or a negative count.
     */
    void updateLeftBadge(ImageButton button, int count) {
        if (badgePositioner == null) {
            badgePositioner = new BadgeHelper();
        }

        if (leftButtonBadge == null) {
            leftButtonBadge = new BadgeView(activity, button);
        }
        badgePositioner.setupDotBadge(activity, leftButtonBadge, 2, 13, 25);
        if (count > 0) {
            leftButtonBadge.show();
        } else {
            leftButtonBadge.hide();
        }
    }

    /**
     * Uses the same lazy reuse as the left badge, but the count is passed into the styling call as
     * well. The badge is shown only for a count above zero.
     */
    void updateMenuBadge(TextView target, int count) {
        if (badgePositioner == null) {
            badgePositioner = new BadgeHelper();
        }

        if (menuBadge == null) {
            menuBadge = new BadgeView(activity, target);
        }
        badgePositioner.styleCartBadge(activity, menuBadge, count, 2, 5, 10, 14.0F, false);
        if (count > 0) {
            menuBadge.show();
        } else {
            menuBadge.hide();
        }
    }

    /**
     * 显示有消息的圆点
     */
    final void showTextBadge(TextView anchor, int num) {
        BadgeView bv = new BadgeView(activity, anchor);
        BadgeHelper bh = new BadgeHelper();
        bh.updateCount(bv, num);
    }

    /**
     * user_type comes from the shared member info, so saveMemberInfo must run before this, as it
     * does in onCreate. The other identifiers come from stored preferences.
     */
    private void registerPush() {
        Map<String, String> map = new HashMap<>();
        map.put("user_login_name", PrefsHelper.getUsername(activity));
        map.put("user_type", String.valueOf(BaseApplication.getMemberInfo().getUser_type()));
        map.put("channelid", PrefsHelper.getChannelId(activity));
        map.put("userid", PrefsHelper.getUserId(activity));
        new DeviceInfo();
        map.put("version", String.valueOf(DeviceInfo.getAppVersionName(activity)));
        map.put("os_type", Constants.clientType);
        map.put("devicetype", String.valueOf(DeviceInfo.mode));

        PushRegisterRequest request = new PushRegisterRequest(this);

        // Unlike the other requests in this file, this post passes the API base URL explicitly.
        request.post(Constants.apiBaseUrl, "Members", "pushRegiste", map);

    }

    private void showWelcomeToast() {
        ToastHelper.showToast(IndexActivity.this, "欢迎登陆");
    }

    /**
     * Copies id, login token, phone, shop id and user type from the stored member into the shared
     * member info. Other fields of the shared object are left as they were.
     */
    private void saveMemberInfo() {
        MemberStore store = new MemberStore(activity);
        MemberBean member = store.getMember();
        BaseApplication.getMemberInfo().setId(member.getId());
        BaseApplication.getMemberInfo().setLogintoken(member.getLogintoken());
        BaseApplication.getMemberInfo().setPhone(member.getPhone());
        BaseApplication.getMemberInfo().setShopid(member.getShopid());
        BaseApplication.getMemberInfo().setUser_type(member.getUser_type());
    }


    private Handler eventHandler = new IndexRefreshHandler(this);

    /**
     * Called by EventBus with a String tag. Both recognised tags trigger the same refresh, and any
     * other tag is ignored.
     */
    public void onEvent(String tag) {
        if (tag == "event_index_msg_refresh") {
            loadNewsStatus();
        }
        if (tag == "event_push") {
            loadNewsStatus();
        }
    }

    /**
     * The request carries no parameters.
     */
    private void loadNewsStatus() {
        HashMap<String, String> params = new HashMap<>();
        IndexMessageRequest request = new IndexMessageRequest(this);
        request.post("Shop", "isNews", params);
    }

    @Override
    protected String getTitleText() {
        return "首页";
    }

    @Override
    protected void initView() {

        menuMyBusiness = (TextView) findViewById(R.id.index_menu_1);
        menuMyBusiness.setOnClickListener(this);
        menuManage = (TextView) findViewById(R.id.index_menu_3);
        menuManage.setOnClickListener(this);
        menuBranchSetup = (TextView) findViewById(R.id.index_menu_4);
        menuBranchSetup.setOnClickListener(this);
        menuPosGroup = (TextView) findViewById(R.id.index_menu_5);
        menuPosGroup.setOnClickListener(this);
        menuServiceCalls = (TextView) findViewById(R.id.index_menu_6);
        menuServiceCalls.setOnClickListener(this);
        menuLottery = (TextView) findViewById(R.id.index_menu_7);
        menuLottery.setOnClickListener(this);

        // The welcome toast appears only when the "istoast" extra is exactly "1". A missing extra
        // yields null, and "1".equals(null) is simply false.
        toastFlag = getIntent().getStringExtra("istoast");
        if ("1".equals(toastFlag)) {
            showWelcomeToast();
        }

    }

    @Override
    protected void initData() {


        // Kept in a field because the message badge attaches to this button. The right button is
        // only needed locally.
        leftButton = (ImageButton) findViewById(R.id.left_button);

        leftButton.setImageResource(R.drawable.bg_item_message);

        ImageButton rightButton = (ImageButton) findViewById(R.id.right_button);
        rightButton.setImageResource(R.drawable.icon_btn_setting);

    }

    @Override
    protected void initListener() {
    }

    /**
     * Only request code 18 with RESULT_OK reloads the member info. Results with any other code,
     * including 17 from the message list, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18:
                    saveMemberInfo();
                    break;
            }

        }
    }

    @Override
    public void onBreakClick(View view) {
        // Opens the message list for a result under request code 17.
        Intent intent = new Intent(activity, MsgListActivity.class);
        intent.putExtra("bean", msgBean);
        startActivityForResult(intent, 17);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_button:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.index_menu_1:
                startActivity(new Intent(this, MyBusinesActivity.class));
                break;
            case R.id.index_menu_2:
                startActivity(new Intent(this, ClaimActivity.class));
                break;
            case R.id.index_menu_3:
                startActivity(new Intent(this, ManageActivity.class));
                break;
            case R.id.index_menu_4:
                Intent branchOpt = new Intent(this, BranchSetupActivity.class);
                branchOpt.putExtra("parentid", "");
                startActivity(branchOpt);
                break;
            case R.id.index_menu_5:
                startActivity(new Intent(this, PosGroupListActivity.class));
                break;
            case R.id.index_menu_6:
                Intent intent0 = new Intent(activity, ServiceCallsActivity.class);
                intent0.putExtra("bean", msgBean);
                startActivity(intent0);
                break;
            case R.id.index_menu_7:
                // Starts another installed app by its package name. getLaunchIntentForPackage
                // returns null when that app is missing or has no launcher entry, and a toast is
                // shown instead.
                PackageManager packageManager = getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.xkdx.caipiao");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    EToast.show(this, "手机没有该应用，请先安装~");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_indexs);
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Without that, the bus would keep delivering events
        // to a destroyed screen.
        EventBus.getDefault().register(this);
        ActivityStack.add(this.getClass().getName(),this);
        new CheckVersion(this, true);
        // Runs before registerPush and handlePushIntent because both read the shared member info
        // it fills.
        saveMemberInfo();
        registerPush();
        handlePushIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The log is saved after super.onDestroy has run.
        LogCollector lc = new LogCollector(activity);
        lc.saveLog();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() would still return the original intent here, so the new one is routed
        // directly.
        handlePushIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start too, and refreshes the news status whenever the user comes back
        // to this screen.
        loadNewsStatus();
    }
}
