/*
 * Settings screen. initView makes this fragment the click listener of the menu rows, the quit
 * button and the version label, and onClick dispatches on the view id. The rows open the info,
 * password and diffusion screens, start a version check or clear the image cache. Quit sends a
 * push-logout request, wipes the stored and in-memory session, and starts LoginActivity in a new
 * task. More than six taps on the version label open a debug dialog.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.ChangePwdActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.InfoDiffusionActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.MyInformationActivity;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.bases.BaseFragment;
import xyz.belnenix.cloudposlib.config.Constants;
import xyz.belnenix.cloudposlib.config.DeviceInfo;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.cloudposlib.network.CheckVersion;
import xyz.belnenix.cloudposlib.views.UIAlert;
import xyz.belnenix.cloudposlib.views.UITextView;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
  private UITextView versionText,
          menuMyInfo,
          menuChangePwd,
          menuDiffusion,
          menuCheckUpdate,
          menuClearCache,
          menuSix,
          quitButton;

  /**
   * Counts taps on the version label. Only DebugCancelListener resets it, so once the count is
   * past six every tap opens the dialog again.
   */
  int versionTapCount;


  /**
   * 退出登录
   */
  private void logout() {
    // Gathers the username, user type, channel id, user id, app version name and device type.
    // LogoutRequest only decodes the reply and logs errors.
    Map<String, String> map = new HashMap<>();
    map.put("user_login_name", PrefsHelper.getUsername(activity));
    map.put("user_type", String.valueOf(BaseApplication.getMemberInfo().getUser_type()));
    map.put("channelid", PrefsHelper.getChannelId(activity));
    map.put("userid", PrefsHelper.getUserId(activity));
    map.put("version", String.valueOf(DeviceInfo.getAppVersionName(activity)));
    map.put("devicetype", String.valueOf(DeviceInfo.mode));
    // Unlike the message list request, this call passes Constants.apiBaseUrl as the base address.
    new LogoutRequest(this).post(Constants.apiBaseUrl, "Members", "pushLogout", map);
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.setting_fragment, container, false);

  }

  @Override
  protected void initView() {
    versionText = (UITextView) rootView.findViewById(R.id.tv_version);
    menuMyInfo = (UITextView) rootView.findViewById(R.id.setting_menu_1);
    menuChangePwd = (UITextView) rootView.findViewById(R.id.setting_menu_2);
    menuDiffusion = (UITextView) rootView.findViewById(R.id.setting_menu_3);
    menuCheckUpdate = (UITextView) rootView.findViewById(R.id.setting_menu_4);
    menuClearCache = (UITextView) rootView.findViewById(R.id.setting_menu_5);
    menuSix = (UITextView) rootView.findViewById(R.id.setting_menu_6);
    quitButton = (UITextView) rootView.findViewById(R.id.btn_quit);

    menuMyInfo.setOnClickListener(this);
    menuChangePwd.setOnClickListener(this);
    menuDiffusion.setOnClickListener(this);
    menuCheckUpdate.setOnClickListener(this);
    menuClearCache.setOnClickListener(this);
    menuClearCache.setOnClickListener(this);
    quitButton.setOnClickListener(this);

    //显示版本号。
    versionText.setText("版本号：" + "IPOS" + "\t" + DeviceInfo.getAppVersionName(getActivity()));
    versionText.setOnClickListener(this);

  }

  @Override
  protected void initData() {


  }

  @Override
  protected void setListeners() {}

  @Override
  protected void loadData() {}

  private void clearCache() {
    // Only the directory returned by the universal image loader's StorageUtils is removed,
    // including the directory itself.
    File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(activity);
    if (cacheDir != null && cacheDir.exists()) {
      delete(cacheDir);
    }
  }

  /**
   * Deletes depth-first, because File.delete fails on a directory that is not empty. listFiles
   * returns null for a plain file, which ends the recursion.
   */
  private static void delete(File file) {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++) {
      delete(children[i]);
    }
    file.delete();
  }

  @Override
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
      case R.id.setting_menu_1://我的信息

        intent = new Intent(getActivity(), MyInformationActivity.class);
        startActivity(intent);
        break;
      case R.id.setting_menu_2://修改密码
        intent = new Intent(getActivity(), ChangePwdActivity.class);
        startActivity(intent);
        break;
      case R.id.setting_menu_3://信息扩散
        intent = new Intent(getActivity(), InfoDiffusionActivity.class);
        startActivity(intent);
        break;
      case R.id.setting_menu_4://版本更新
        new CheckVersion(getActivity(), false);
        break;
      case R.id.setting_menu_5://清除缓存
          Toast.makeText(activity, "缓存已清除", Toast.LENGTH_SHORT).show();
          clearCache();
        break;
      case R.id.btn_quit:
        // The logout runs first because building its map reads the member info and preferences
        // that the next lines clear.
        logout();
        MemberStore store = new MemberStore(activity);
        store.clearMember();
        BaseApplication.getMemberInfo().setId(null);
        BaseApplication.getMemberInfo().setLogintoken(null);

        // LoginActivity is addressed by class name. NEW_TASK together with CLEAR_TASK removes
        // every activity in the current task, so Back cannot return to this screen.
        intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(getActivity().getPackageName(),
                "xyz.belnenix.cloudpos.posmanager.activitys.LoginActivity"));
        intent.putExtra("from", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        break;
      case R.id.tv_version://版本号
        versionTapCount++;
        // The count starts at 0, so count > 6 is first true on the seventh tap.
        if (versionTapCount > 6) {
          UIAlert.Builder builder = new UIAlert.Builder(activity);
          builder.setTitle("调试模式");
          builder.setCancelable(false);
          // Each server address is split on a literal dot and only the part before the first dot
          // is shown; an address with no dot is shown whole.
          builder.setMessage(
                  "版本号：" + DeviceInfo.getAppVersionName(activity) + "\n" +
                  "请求正常接口：" + Constants.posServerUrl.split("\\.")[0] + "\n" +
                  "请求https接口：" + Constants.apiBaseUrl.split("\\.")[0] + "\n" +
                  "UserId：" + PrefsHelper.getUserId(activity) + "\n" +
                  "ChannelId：" + PrefsHelper.getChannelId(activity)
          );

          builder.setNegativeButton("取消", new DebugCancelListener(this));
          builder.setPositiveButton("崩溃调试", new DebugCrashListener(this));

          UIAlert dialog = builder.create();
          dialog.show();
        }
        break;
      default:
        break;
    }

  }



}
