package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

/**
 * Holds the six text views of a branch row, so a recycled row skips lookups.
 */
class BranchViewHolder {
    TextView nameText;
    TextView seeText;
    TextView recordText;
    TextView editText;
    TextView managerCountText;
    TextView branchCountText;
}
