/*
 * Caches the five text views of one transaction row for reuse.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class PorderItemHolder {

	TextView numView;
	TextView phoneView;
	TextView moneyView;
	TextView timeView;
	TextView payView;
}
