/*
 * Caches the single region name text view of one province row.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

 class ProvinceItemHolder{
	TextView                      nameView;
}
