/*
 * Caches the three text views of one merchant row for reuse.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class MerchantItemHolder {

	TextView shopNameView;
	TextView phoneView;
	TextView addressView;
}
