/*
 * Opens MsgDetailActivity for the tapped message with its id as the "id" extra. Before starting,
 * it marks that entry read in the shared messages list.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import xyz.belnenix.cloudpos.posmanager.activitys.MsgDetailActivity;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
  final MessageFragment owner;

  MessageItemClickListener(MessageFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(owner.getActivity(), MsgDetailActivity.class);
    intent.putExtra("id", owner.messages.get(position).getId());
    // Only the local bean changes here. The row shows it the next time the adapter is notified,
    // for example on the event_list_message event.
    owner.messages.get(position).setIsread("1");

    owner.startActivity(intent);
  }
}
