/*
 * Forwards every global layout pass of the observed view tree to
 * WindowResizeHelper.adjustContentHeight, which decides whether anything changed.
 */
package xyz.belnenix.cloudposlib.config;

import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final WindowResizeHelper owner;

  LayoutListener(WindowResizeHelper helper) {
    owner = helper;
  }

  @Override
  public void onGlobalLayout() {
	  owner.adjustContentHeight();
  }
}
