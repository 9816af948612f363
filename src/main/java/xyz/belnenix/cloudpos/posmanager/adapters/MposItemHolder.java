/*
 * Caches the number, name and status text views of one mpos row.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class MposItemHolder {

	TextView numberView;
	TextView nameView;
	TextView statusView;
}
