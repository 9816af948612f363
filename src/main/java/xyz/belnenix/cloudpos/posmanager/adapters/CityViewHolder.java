/*
 * Lets CityAdapter skip findViewById when it reuses a row.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

/**
 * Caches the name view of a row of CityAdapter in the view tag.
 */
class CityViewHolder {
    TextView nameText;
}
