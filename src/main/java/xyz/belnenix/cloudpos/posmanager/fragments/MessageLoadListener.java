/*
 * Load-more callback. It advances MessageFragment to the next page and requests it with the
 * progress dialog shown; the reply is appended because reloading is false.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import xyz.belnenix.cloudposlib.views.EListView;

class MessageLoadListener implements EListView.AutoLoadingListener {
  final MessageFragment owner;

  MessageLoadListener(MessageFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onLoadingData() {
    owner.pageIndex++;
    owner.loadMessages(true);
  }
}
