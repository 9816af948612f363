/*
 * Lets the user change the account password: loadData attaches ApplyClickListener to the apply
 * button, and each click runs validateAndSubmit over the three text fields. Only when every check
 * passes does changePassword show a progress dialog and post the form through
 * PasswordChangeRequest, which dismisses the dialog and handles the reply. onResume and onPause
 * report this page to MobclickAgent, but only when the application type is 1.
 */
package xyz.belnenix.cloudpos.pub.account;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.pub.utils.CoordinateUtils;
import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.LayoutRes;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.bases.BaseFragment;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

public class ChangePasswordFragment extends BaseFragment {
   /**
    * Page name sent to MobclickAgent on both page start and page end, so the two calls pair up.
    */
   private final String pageName = "Y_CHANGE_PASS_VIEW";
   private void changePassword(String oldPassword, String newPassword) {
      ProgressDialog progressDialog = new ProgressDialog(this.activity);
      progressDialog.show();
      Map<String , String> paramsMap = new HashMap<>();

      paramsMap.put("user_pass",oldPassword);
      paramsMap.put("new_pass",newPassword);
      // repasswd repeats the new password because validateAndSubmit already required the two
      // entries to match.
      paramsMap.put("repasswd",newPassword);
      // The dialog is handed over so the reply callback can dismiss it, and the new password is
      // kept so it can be stored locally on success.
      new PasswordChangeRequest(this,progressDialog,newPassword).post("UserChange","Modify",paramsMap);
   }

   final void validateAndSubmit() {
      EditText oldPasswordET = rootView.findViewById(IdRes.password_et);
      EditText newPasswordET = rootView.findViewById(IdRes.new_password_et);
      EditText reNewPasswordET = rootView.findViewById(IdRes.re_new_password_et);
      String oldPassword = oldPasswordET.getText().toString().trim();
      String newPassword = newPasswordET.getText().toString().trim();
      String reNewPassword = reNewPasswordET.getText().toString().trim();
      // Checks run in this order and only the first failure is toasted; values are trimmed first,
      // so input made only of whitespace counts as empty.
      if (TextUtils.isEmpty(oldPassword)) {
         EToast.show(activity, "密码不能为空");
      } else if (TextUtils.isEmpty(newPassword)) {
         EToast.show(activity, "新密码不能为空");
      } else if (!CoordinateUtils.isValidCode(newPassword)) {
         EToast.show(activity, "请设置6位数字与字母组合");
      } else if (!newPassword.equals(reNewPassword)) {
         EToast.show(activity, "两次新密码不一致");
      } else if (newPassword.equals(oldPassword)) {
         EToast.show(activity, "新密码与原密码一致");
      } else {
         changePassword(oldPassword,newPassword);
      }
   }

   @Override
   protected View createView(LayoutInflater inflater, ViewGroup container) {
      return inflater.inflate(LayoutRes.fragment_chang_pwd, container, false);
   }

   @Override
   protected void initView() {

   }

   @Override
   protected void initData() {

   }

   @Override
   protected void setListeners() {

   }

   @Override
   protected void loadData() {
      // The button listener is attached here rather than in setListeners; each call replaces any
      // earlier listener on the button.
      rootView.findViewById(IdRes.btn_apply).setOnClickListener(new ApplyClickListener(this));
   }

   @Override
   public void onPause() {
      super.onPause();
      if(BaseApplication.getAppType() == 1){
         MobclickAgent.onPageEnd(pageName);
         MobclickAgent.onPause(getActivity());
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if(BaseApplication.getAppType() == 1){
         MobclickAgent.onPageStart(pageName);
         MobclickAgent.onResume(getActivity());
      }
   }
}
