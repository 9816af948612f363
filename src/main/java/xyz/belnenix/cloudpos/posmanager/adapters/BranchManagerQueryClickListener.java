/*
 * Per-row handler for the query action of BranchManagerAdapter.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.view.View;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * Calls the same queryListener as BranchManagerNameClickListener, so both clicks reach one handler.
 */
class BranchManagerQueryClickListener implements View.OnClickListener {
	final BranchManagerAdapter parent;
	final BranchManagerBean bean;

	BranchManagerQueryClickListener(BranchManagerAdapter parent, BranchManagerBean bean) {
		this.parent = parent;
		this.bean = bean;
	}

	@Override public void onClick(View v) {
		// queryListener is read on each click and must be set on the adapter first. The bean
		// passed on is the one captured at construction.
		parent.queryListener.onManagerOpened(bean);
	}
}
