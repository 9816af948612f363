/*
 * Progress dialog that shows a spinner and a message, then a success state that closes itself. The
 * constructor inflates the layout and picks the spinner, and every focus change posts an
 * AnimationStarter to run the spinner animation. finishWithMessage switches to the success view,
 * hooks a DismissListener if a callback is set, and starts a LoadingTask that dismisses after 500
 * ms and restores the loading view.
 */
package xyz.belnenix.cloudposlib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * {@link Dialog} 实现用于应用程序的进度对话框。默认的只显示一个微调项，没有进一步的用户输入。
 */
public class ProgressDialog extends Dialog {

	/**
	 * Read by DismissListener; it only takes effect if set before finishWithMessage runs.
	 */
	DismissCallback dismissCallback;
	ImageView spinnerView;
	ImageView successIcon;
	ImageView failureIcon;
	AnimationDrawable spinnerAnimation;
	View layout;
	TextView messageView;
	Context context;

	/**
	 * Static; show clears it when the owning activity is finishing.
	 */
	static ProgressDialog current;

	/**
	 * 
	 * @param context
	 *            上下文
	 */
	public ProgressDialog(Context context) {
		super(context, ThemeIds.DialogTheme);

		// Must come before setContentView below, since window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setCanceledOnTouchOutside(false);

		this.context = context;
		// Inflated with a null parent; every findViewById lookup below searches this tree.
		layout = getLayoutInflater().inflate(LayoutIds.dialog_progress, null);
		messageView = (TextView) layout.findViewById(ViewIds.textview_message);
		successIcon = (ImageView) layout
				.findViewById(ViewIds.imageview_success);
		failureIcon = (ImageView) layout
				.findViewById(ViewIds.imageview_failure);
		spinnerView = (ImageView) layout
				.findViewById(ViewIds.imageview_progress_spinner);

		// 默认使用 round_spinner
		setSpinnerStyle(2);

		setContentView(layout);

	}

	protected void showSuccessState() {
		spinnerView.setVisibility(View.GONE);
		successIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置旋转图像。
	 * 
	 * @param spinner
	 *            旋转样式：0 - round_spinner_fade，1 - gear_spinner，
	 *            2 - round_spinner，其他值 - round_spinner_fade。
	 */
	public void setSpinnerStyle(int spinner) {
		switch (spinner) {
		case 1:
			spinnerView.setImageResource(SpinnerIds.gear_spinner);
			break;
		case 2:
			spinnerView.setImageResource(SpinnerIds.round_spinner);
			break;
		case 0:
			spinnerView.setImageResource(SpinnerIds.round_spinner_fade);
			break;
		default:
			spinnerView.setImageResource(SpinnerIds.round_spinner_fade);
		}
		// The chosen drawables must be AnimationDrawable resources, or this cast throws
		// ClassCastException.
		spinnerAnimation = (AnimationDrawable) spinnerView.getDrawable();
	}

	/**
	 * 设置显示在对话框中消息。
	 * 
	 * @param message
	 *            新消息。
	 */
	public void setMessage(String message) {
		messageView.setText(message);
	}

	protected void showLoadingState() {
		spinnerView.setVisibility(View.VISIBLE);
		failureIcon.setVisibility(View.GONE);
		successIcon.setVisibility(View.GONE);
		messageView.setText("Loading ...");
	}

	/**
	 * 显示成功状态及文本，随后自动关闭对话框。
	 * 
	 * @param message
	 *            显示的文本。
	 */
	public void finishWithMessage(String message) {
		showSuccessState();
		if (message != null) {
			messageView.setText(message);
		} else {
			// A null message shows as empty text instead of leaving the previous message.
			messageView.setText("");
		}
		if (dismissCallback != null) {
			// Registered before the delayed dismiss starts, so it fires on that dismissal.
			setOnDismissListener(new DismissListener(this));
		}
		startDelayedDismiss();
	}

	protected void startDelayedDismiss() {
		new LoadingTask(this).execute();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs whether focus is gained or lost; posting defers the start to the spinner view's
		// message queue.
		spinnerView.post(new AnimationStarter(this));
	}

	@Override
	public void show() {
		// The context must be an Activity or this cast throws; a finishing activity gets no
		// dialog, because showing one on a finishing window would fail.
		if (!((Activity) context).isFinishing()) {
			super.show();
		} else {
			current = null;
		}
	}

}
