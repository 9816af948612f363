package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts: show centres the message on screen, while showError keeps the platform's default
 * position.
 */
public class EToast {
	
	/**
	 * 提示框
	 * @param context 上下文
	 * @param msg 消息
	 */
	public static void show(Context context,String msg){
		Toast toast=Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	/**
	 * 错误提示框
	 * @param context 上下文
	 * @param msg 消息
	 */
	public static void showError(Context context,String msg){
		Toast toast=Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.show();
	}
}
