/*
 * Click handler that starts MyMapActivity through PosGroupListFragment, using the fragment's
 * activity field as the intent's context.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.content.Intent;
import android.view.View;

import xyz.belnenix.cloudpos.posmanager.activitys.MyMapActivity;

class MapOpenListener implements View.OnClickListener {
  final PosGroupListFragment owner;

  MapOpenListener(PosGroupListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(owner.activity, MyMapActivity.class);
    owner.startActivity(intent);
  }
}
