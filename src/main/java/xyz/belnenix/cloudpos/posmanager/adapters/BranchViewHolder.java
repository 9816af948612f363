package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

/**
 * Holds the six text views of a branch manager row, so a recycled row skips lookups.
 */
class BranchViewHolder {
    TextView nameText;
    TextView queryText;
    TextView positionText;
    TextView changeText;
    TextView deleteText;
    TextView claimText;
}
