/*
 * When a month is picked from timeOneMenu, shows it, keeps its first seven characters as checkTime
 * and queries the monthly total with type "1".
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.View;

import xyz.belnenix.cloudposlib.views.MenuButton;

class TransActionItemClickListener implements MenuButton.OnItemClickListener {
    final TransActionActivity activity;

    TransActionItemClickListener(TransActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int index) {
        activity.timeOneMenu.setText(activity.timeOptions[index]);
        String option = activity.timeOneMenu.getText().toString();
        // substring(0, 7) throws if the chosen option is shorter than seven characters.
        activity.checkTime = option.substring(0, 7);
        activity.checkOrder("1");
    }
}
