/*
 * AlertDialog subclass whose constructors are all protected, so only subclasses or classes in this
 * package can create one. Each constructor passes its arguments to the matching AlertDialog
 * constructor.
 */
package xyz.belnenix.cloudposlib.views;

import android.app.AlertDialog;
import android.content.Context;

public class SelectionMethodAlertDialog extends AlertDialog {

	protected SelectionMethodAlertDialog(Context context) {
		super(context);
	}

	protected SelectionMethodAlertDialog(Context context, int theme) {
		super(context, theme);
	}

	protected SelectionMethodAlertDialog(Context context, boolean cancelable,
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

}
