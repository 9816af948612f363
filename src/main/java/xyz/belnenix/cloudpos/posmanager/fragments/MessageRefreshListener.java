/*
 * Pull-to-refresh callback that reloads the messages from page one without showing the progress
 * dialog.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MessageFragment owner;

  MessageRefreshListener(MessageFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onRefresh() {
    owner.refresh(false);
  }
}
