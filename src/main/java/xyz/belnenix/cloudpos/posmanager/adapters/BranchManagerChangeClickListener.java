/*
 * Per-row click handler for the change action of BranchManagerAdapter.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Sends a click to the adapter's changeListener, passing the bean captured when the listener was
 * created.
 */
class BranchManagerChangeClickListener implements View.OnClickListener {
	final BranchManagerAdapter parent;
	final BranchManagerBean bean;
	BranchManagerChangeClickListener(BranchManagerAdapter parent, BranchManagerBean bean) {
		this.parent = parent;
		this.bean = bean;
	}

	@Override public void onClick(View v) {
		// changeListener is read at click time, so it must be set on the adapter before the user
		// taps; with no listener set, the call throws.
		parent.changeListener.onChangeClicked(bean);
	}
}
