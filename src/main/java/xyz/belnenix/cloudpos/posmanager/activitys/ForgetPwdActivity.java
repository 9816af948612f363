/*
 * Lets a user reset a forgotten password in two server steps: first request a verification code
 * for the phone number typed into the username field, then submit the new password, its
 * confirmation and that code. Both steps copy the edit texts into fields, check them locally, show
 * a progress dialog and pass the parameter map and the dialog to a request object that posts to
 * the "Members" endpoint group. Requesting a code also starts a countdown driven by a Handler
 * whose callback is given this activity. Queued countdown messages are dropped in onDestroy.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.validation.ResultBean;
import xyz.belnenix.cloudpos.posmanager.validation.Validator;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

public class ForgetPwdActivity extends BaseActivity {

    private EditText newPwdEditText;
    private EditText pwdConfirmEditText;
    private EditText usernameEditText;
    private EditText validateCodeEditText;
    Button           getCodeButton;

    private String password;
    private String repassword;
    private String username;
    private String validateCode;

    /**
     * Countdown length in seconds. It is package-visible so the countdown callback, which receives
     * this activity, can reach it.
     */
    int     countdownSeconds  = 90;
    Handler countdownHandler = new Handler(new ForgetPwdCountdownCallback(this));

    /**
     * Posts to the forgetPass_v1 action. The already shown progress dialog travels with the
     * request, and nothing in this activity dismisses it afterwards.
     */
    private void submitForgetPassword(Map<String, String> parameters, ProgressDialog progress) {
        ResetPasswordRequest request = new ResetPasswordRequest(this, progress);
        request.post("Members", "forgetPass_v1", parameters);
    }

    private void requestValidateCode(Map<String, String> map, ProgressDialog progress) {
        PasswordVerifyRequest request = new PasswordVerifyRequest(this, progress);
        request.post("Members", "getCode", map);
    }

    /**
     * The fields must be refreshed before validateInput runs, because it reads these fields and
     * not the views. Trimming turns input that is only spaces into an empty string, which then
     * fails the checks.
     */
    private void submitReset() {
        password = newPwdEditText.getText().toString().trim();
        repassword = pwdConfirmEditText.getText().toString().trim();
        username = usernameEditText.getText().toString().trim();
        validateCode = validateCodeEditText.getText().toString().trim();

        // On failure validateInput has already shown a toast, and no dialog or request is created.
        if (validateInput()) {

            ProgressDialog progress = new ProgressDialog(activity);
            progress.setMessage("loading ...");
            progress.show();

            Map<String, String> params = new HashMap<String, String>();
            params.put("user_login_name", username);
            params.put("user_pass", password);
            params.put("repasswd", repassword);
            params.put("code", validateCode);
            params.put("user_type", "4");
            submitForgetPassword(params, progress);

        }
    }

    /**
     * 验证输入是否完整
     */
    private boolean validateInput() {
        // Checks run in the order password, confirmation, phone and code, and stop at the first
        // failure. For example, a bad password with a blank code reports only the password
        // problem.
        ResultBean pwd = Validator.validatePassword(password);
        if (!pwd.success) {
            Toast.makeText(activity, pwd.message, Toast.LENGTH_SHORT).show();
            return false;
        }

        ResultBean pwdConfirm = Validator.validateConfirmPassword(password, repassword);
        if (!pwdConfirm.success) {
            Toast.makeText(activity, pwdConfirm.message, Toast.LENGTH_SHORT).show();
            return false;
        }

        ResultBean phone = Validator.validatePhone(username);
        if (!phone.success) {
            Toast.makeText(activity, phone.message, Toast.LENGTH_SHORT).show();
            return false;
        }

        // The code is only checked for being non-empty here. Its content is left to the server.
        if (TextUtils.isEmpty(validateCode)) {
            Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Only the username is read, so a code can be requested before the password fields are filled
     * in.
     */
    private void sendValidateCode() {
        username = usernameEditText.getText().toString().trim();
        if (validatePhone()) {
            EToast.show(activity, "验证码已发送");
            // The "sent" notice and the first countdown tick (what = 0) are issued before the
            // request is posted, so they do not wait for the server's reply.
            countdownHandler.sendEmptyMessage(0);

            ProgressDialog progress = new ProgressDialog(activity);
            progress.setMessage("loading ...");
            progress.show();

            Map<String, String> params = new HashMap<String, String>();
            params.put("phone", username);
            params.put("type", "42");
            requestValidateCode(params, progress);
        }

    }

    /**
     * Uses the same phone check as validateInput. It shows the validator's message and returns
     * false when the number is rejected.
     */
    private boolean validatePhone() {
        ResultBean phone = Validator.validatePhone(username);
        if (!phone.success) {
            Toast.makeText(activity, phone.message, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;

    }

    @Override
    protected String getTitleText() {
        return "忘记密码";
    }

    @Override
    protected void initView() {
        newPwdEditText = (EditText) findViewById(R.id.new_pwd_et);
        pwdConfirmEditText = (EditText) findViewById(R.id.pwd_confirm_et);
        usernameEditText = (EditText) findViewById(R.id.regist_username_et);
        validateCodeEditText = (EditText) findViewById(R.id.edt_validate_code);
        getCodeButton = (Button) findViewById(R.id.btn_get_validate_code);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        // Only the code button and the confirm button are handled. Any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.btn_get_validate_code:
                sendValidateCode();
                break;
            case R.id.btn_confirm:
                submitReset();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_pwd);
        super.onCreate(savedInstanceState);
        // Registers this screen in the shared activity stack under its class name.
        ActivityStack.add(this.getClass().getName(),this);
    }

    @Override
    protected void onDestroy() {
        // The countdown's queued ticks go with the screen.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
