/*
 * Loads every clicked link into the same WebView; returning true stops the system from handing the
 * URL to another app.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BehaviorWebViewClient extends WebViewClient {
    final BehaviorAnalysisActivity activity;

    BehaviorWebViewClient(BehaviorAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
