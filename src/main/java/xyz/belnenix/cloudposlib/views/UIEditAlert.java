/*
 * Builds a UIAlert variant whose content field is used as an editable input. create() inflates the
 * shared alert layout, keeps that field as the input, and fills title and message through the
 * parent's bind, so the message text appears in the input.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.widget.EditText;

import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.LayoutRes;

/**
 * 输入框: like UIAlert, with an input whose hint is the message. The OK listener reads the input
 * through {@link Builder#getMessage()} and closes the dialog itself.
 */
public class UIEditAlert extends UIAlert {

	public UIEditAlert(Context context) {
		super(context);
	}

	public static class Builder extends UIAlert.Builder {
		private EditText input;

		public Builder(Context context) {
			super(context);
		}

		@Override
		public UIEditAlert create() {
			UIEditAlert dialog = new UIEditAlert(context);
			dialog.setContentView(LayoutRes.dialog_alerts);
			dialog.setCancelable(cancelable);
			// The layout's content_tv must be an EditText here, or this cast throws
			// ClassCastException.
			input = (EditText) dialog.findViewById(IdRes.content_tv);
			bind(dialog, title, message);
			return dialog;
		}

		public String getMessage() {
			// Returns an empty string until create() has run. Each create() replaces the input, so
			// this always reads the most recently built dialog.
			return input == null ? "" : input.getText().toString();
		}
	}
}
