/*
 * View ids inside the progress dialog layout, which ProgressDialog uses to find its message text
 * and three image views.
 */
package xyz.belnenix.cloudposlib.ui;

/**
 * IDs for views
 */
public final class ViewIds {

	public static final int imageview_failure = R.id.imageview_failure;
	public static final int imageview_progress_spinner = R.id.imageview_progress_spinner;
	public static final int imageview_success = R.id.imageview_success;
	public static final int textview_message = R.id.textview_message;
}
