/*
 * Opens ShopDetailActivity for the tapped shop with its id as the "shopid" extra. The position
 * indexes straight into PosGroupListFragment.groups, so that list and the adapter must hold the
 * same items in the same order.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import xyz.belnenix.cloudpos.posmanager.activitys.ShopDetailActivity;
import xyz.belnenix.cloudpos.pub.beans.PosGroupBean;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
  final PosGroupListFragment owner;

  ShopItemClickListener(PosGroupListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    PosGroupBean group = owner.groups.get(position);
    Intent intent = new Intent(owner.activity, ShopDetailActivity.class);
    intent.putExtra("shopid", group.getId());
    // Request code 16; this fragment reads no result.
    owner.startActivityForResult(intent, 16);
  }
}
