package xyz.belnenix.cloudposlib.ui;

/**
 * {@link ProgressDialog} 关闭时调用的回调。
 */
public interface DismissCallback {

	/**
	 * 在 {@link ProgressDialog#finishWithMessage(String)} 之后对话框关闭时调用。
	 */
	void onDismissed();

}
