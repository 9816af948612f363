/*
 * Builder collects the title, message, cancelability and two optional buttons. create puts the
 * dialog_alert layout into a Dialog themed with StyleRes.Dialog, then calls bind to fill its
 * views. bind hides the title or message view when its text is empty. bindButton hides any button
 * whose text was never set.
 */
package xyz.belnenix.cloudposlib.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.LayoutRes;
import xyz.belnenix.cloudposlib.StyleRes;

/**
 * 统一的提示框: a title and/or a message with up to two buttons. A button without a listener
 * dismisses the dialog; one with a listener leaves that to the listener.
 */
public class UIAlert extends Dialog {

	public UIAlert(Context context) {
		super(context, StyleRes.Dialog);
	}

	public static class Builder {
		Context context;
		String title;
		String message;
		/**
		 * Cancelable unless setCancelable(false) is called before create.
		 */
		boolean cancelable = true;
		String positiveText;
		String negativeText;
		DialogInterface.OnClickListener positiveListener;
		DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
			// Resolves the string resource immediately with the builder's context.
			return setPositiveButton(context.getString(textId), listener);
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
			return setNegativeButton(context.getString(textId), listener);
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public UIAlert create() {
			UIAlert dialog = new UIAlert(context);
			// Must come before bind, because bind's findViewById calls search the content set
			// here.
			dialog.setContentView(LayoutRes.dialog_alert);
			dialog.setCancelable(cancelable);
			bind(dialog, title, message);
			return dialog;
		}

		void bind(final Dialog dialog, String title, String message) {
			TextView titleView = (TextView) dialog.findViewById(IdRes.title_tv);
			titleView.setText(title);
			// TextUtils.isEmpty is true for both null and "", so either hides the title.
			titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
			TextView contentView = (TextView) dialog.findViewById(IdRes.content_tv);
			// When the layout's content view is an EditText, the message becomes its hint and the
			// field stays visible even when the message is empty.
			if (contentView instanceof EditText) {
				contentView.setHint(message);
			} else {
				contentView.setText(message);
				contentView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
			}
			bindButton(dialog, (Button) dialog.findViewById(IdRes.positiveButton), positiveText,
					positiveListener, DialogInterface.BUTTON_POSITIVE);
			bindButton(dialog, (Button) dialog.findViewById(IdRes.negativeButton), negativeText,
					negativeListener, DialogInterface.BUTTON_NEGATIVE);
		}

		private void bindButton(final Dialog dialog, Button button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			// Only null hides the button; an empty string still shows a button with no label.
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener == null) {
						dialog.dismiss();
					} else {
						// which is BUTTON_POSITIVE or BUTTON_NEGATIVE, so one listener shared by
						// both buttons can tell them apart.
						listener.onClick(dialog, which);
					}
				}
			});
		}
	}
}
