/*
 * Exposes the progress dialog layout resource id for ProgressDialog to inflate.
 */
package xyz.belnenix.cloudposlib.ui;

/**
 * IDs for layouts
 */
public final class LayoutIds {

	public static final int dialog_progress = R.layout.dialog_progress;
}
