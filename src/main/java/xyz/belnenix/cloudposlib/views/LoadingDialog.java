/*
 * Modal wait dialog with a title and a UINumberProgressBar, which the user cannot cancel. The
 * title is only stored by setTitle and applied in onCreate, so it must be set before the dialog is
 * first shown. The progress bar is looked up in onCreate, so getMax, setMax and setProgress work
 * only after the dialog has been created.
 */
package xyz.belnenix.cloudposlib.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.LayoutRes;
import xyz.belnenix.cloudposlib.StyleRes;

/**
 * 统一的等待框
 */
public class LoadingDialog extends Dialog {
    private UINumberProgressBar progressBar;
    private String titleStr;

    public LoadingDialog(Context context) {
        super(context, StyleRes.Dialog);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public long getMax() {
        return progressBar.getMax();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.dialog_loading);
        setCancelable(false);
        progressBar = (UINumberProgressBar) findViewById(IdRes.progressbar);
        TextView titleTv = (TextView) findViewById(IdRes.title_tv);
        // A null or empty title falls back to the default loading text.
        titleTv.setText(TextUtils.isEmpty(titleStr) ? "加载中 ... " : titleStr);
    }

    public void setMax(long value) {
        progressBar.setMax(value);
    }

    public void setProgress(long value) {
        progressBar.setProgress(value);
    }

    @Override
    public void setTitle(int titleId) {
        // The string resource is resolved now and kept as plain text for onCreate.
        titleStr = getContext().getResources().getString(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title throws NullPointerException here.
        titleStr = title.toString();
    }
}
