/*
 * Displays a web page in a WebView, with the "url" extra as the address and the "name" extra as
 * the screen title.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class WebActivity extends BaseActivity {
    private WebView webView;
    private String url;

    @Override
    protected String getTitleText() {
        // Read straight from the intent each time, so a missing "name" extra gives a null title.
        return getIntent().getStringExtra("name");
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.webView);
        // The load starts before the JavaScript, zoom and viewport settings below are applied.
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
// 打开页面时， 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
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
        setContentView(R.layout.web);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
    }
}
