/*
 * Style resource ids; ProgressDialog is built with DialogTheme.
 */
package xyz.belnenix.cloudposlib.ui;

/**
 * IDs for themes
 */
public final class ThemeIds {

	public static final int AppBaseTheme = R.style.AppBaseTheme;
	public static final int AppTheme = R.style.AppTheme;
	public static final int DialogTheme = R.style.DialogTheme;
}
