/*
 * Caches the time, name and type texts plus the dot and status images of one service row.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class ServiceCallItemHolder {
	TextView  timeView;
	TextView  nameView;
	TextView  applyView;
	ImageView dotView;
	ImageView statusView;
}
