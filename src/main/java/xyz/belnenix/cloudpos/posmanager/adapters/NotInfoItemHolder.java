/*
 * Caches the name, phone and bank text views of one notinfo_item row.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

public  class NotInfoItemHolder {
	TextView nameView;
	TextView phoneView;
	TextView bankView;

}
