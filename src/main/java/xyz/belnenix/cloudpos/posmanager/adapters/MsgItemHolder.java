/*
 * Holds the views of one message row, the badge attached to its image view, and the owning
 * MsgListAdapter given at construction.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import xyz.belnenix.cloudposlib.views.BadgeView;

class MsgItemHolder {
	final MsgListAdapter adapter;
	TextView titleView;
	TextView timeView;
	TextView contentView;
	ImageView imageView;
	BadgeView badgeView;

	MsgItemHolder(MsgListAdapter adapter) {
		this.adapter = adapter;

	}
}
