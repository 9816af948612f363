/*
 * Cancel button of the settings debug dialog. It sets the version tap counter back to zero, so
 * seven more taps are needed to open the dialog again, and then closes it.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.content.DialogInterface;

class DebugCancelListener implements DialogInterface.OnClickListener {
  final SettingFragment owner;

  DebugCancelListener(SettingFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.versionTapCount = 0;
    dialog.dismiss();
  }
}
