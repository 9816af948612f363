/*
 * Shows a centred toast built from the toast_item layout, with the message placed in its tv_name
 * text view.
 */
package xyz.belnenix.cloudpos.posmanager.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import xyz.belnenix.cloudpos.posmanager.R;

public class ToastHelper {
    public static void showToast(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_item, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(msg);

        // The custom view replaces the default toast text, and CENTER with zero offsets puts it in
        // the middle of the screen.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
