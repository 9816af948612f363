/*
 * When a month is picked from timeMenu, shows it and keeps its first seven characters as
 * checkTime. It sets isLoading so the reply clears the old orders, then reloads the order list
 * with type "".
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.View;

import xyz.belnenix.cloudposlib.views.MenuButton;

class TransActionMonthClickListener implements MenuButton.OnItemClickListener {
    final TransActionActivity activity;

    TransActionMonthClickListener(TransActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int index) {
        activity.timeMenu.setText(activity.timeOptions[index]);
        String option = activity.timeMenu.getText().toString();
        activity.checkTime = option.substring(0, 7);
        activity.isLoading = true;
        activity.checkOrder("");
    }
}
