/*
 * Makes the activity's targetCheckBoxes act as a single-choice group and keeps the chosen box's
 * view id in the activity's selectedType.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.widget.CompoundButton;

class DiffusionCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final InfoDiffusionActivity activity;

    DiffusionCheckChangeListener(InfoDiffusionActivity infoDiffusionActivity) {
        this.activity = infoDiffusionActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the selected box is undone by checking it again, so one box always stays on.
        if (this.activity.selectedType == buttonView.getId()) {
            buttonView.setChecked(true);
        } else if (isChecked) {
            // selectedType is set before the loop, so the callbacks that the loop's
            // setChecked(false) calls trigger match neither branch and do nothing.
            this.activity.selectedType = buttonView.getId();
            for (int i = 0; i < this.activity.targetCheckBoxes.length; i++) {
                this.activity.targetCheckBoxes[i].setChecked(buttonView.getId() == this.activity.targetCheckBoxes[i].getId());
            }
        }
    }
}
