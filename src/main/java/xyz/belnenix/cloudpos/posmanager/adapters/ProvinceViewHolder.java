package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

/**
 * Caches the name view of a row of ProvinceAdapter2 in the view tag.
 */
class ProvinceViewHolder {
    TextView nameText;
}
