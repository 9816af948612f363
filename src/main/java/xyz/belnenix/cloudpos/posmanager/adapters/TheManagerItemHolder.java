/*
 * Caches the three text views of one item_themanager row for rebinding.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class TheManagerItemHolder {

	TextView usernameView;
	TextView nameView;
	TextView phoneView;
}
