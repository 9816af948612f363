/*
 * Positive button of the settings debug dialog. It only dismisses the dialog and leaves the
 * version tap counter as it is, so the next tap opens the dialog again.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.content.DialogInterface;

class DebugCrashListener implements DialogInterface.OnClickListener {
  final SettingFragment owner;

  DebugCrashListener(SettingFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
