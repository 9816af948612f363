/*
 * Shows a server-rendered behaviour-analysis page for one shop in a WebView. The URL carries the
 * logged-in member's id and login token, the shop id from the "id" extra, and the current month
 * for all four time parameters.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.config.Constants;

public class BehaviorAnalysisActivity extends BaseActivity {
    private WebView webView;
    private String url;
    private String adminId, loginToken, shopId;

    @Override
    protected String getTitleText() {
        return "行为分析";
    }

    @Override
    protected void initView() {
        // The "yyyy-MM" pattern gives a four-digit year, a dash and a two-digit month. The same
        // value is sent as atime, btime, ctime and dtime, so every range covers only the current
        // month.
        String date = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        adminId = BaseApplication.getMemberInfo().getId();
        loginToken = BaseApplication.getMemberInfo().getLogintoken();
        shopId = getIntent().getStringExtra("id");
        url = Constants.posServerUrl + ":" + Constants.httpPort +
                "/index.php/Api/Echart/indexget" +
                "?admid=" + adminId +
                "&logintoken=" + loginToken +
                "&shopid=" + shopId +
                "&atime=" + date +
                "&btime=" + date +
                "&ctime=" + date +
                "&dtime=" + date;
        webView = (WebView) findViewById(R.id.wv_web);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled so the page's scripts can run; navigation goes through
        // BehaviorWebViewClient.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new BehaviorWebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that wv_web can be found when the view is set
        // up.
        setContentView(R.layout.activity_webview);
        ActivityStack.add(this.getClass().getName(), this);
        super.onCreate(savedInstanceState);
    }
}
