/*
 * Per-row handler for taps on a branch manager's name in BranchManagerAdapter.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Sends a click to the adapter's queryListener, passing the bean captured when the listener was
 * created.
 */
class BranchManagerNameClickListener implements View.OnClickListener {
	final BranchManagerAdapter parent;
	final BranchManagerBean bean;

	BranchManagerNameClickListener(BranchManagerAdapter parent, BranchManagerBean bean) {
		this.parent = parent;
		this.bean = bean;
	}

	@Override public void onClick(View v) {
		// Shares queryListener with the query action, so a name tap and a query tap reach the same
		// handler.
		parent.queryListener.onManagerOpened(bean);
	}
}
