/*
 * Caches the six text views of a branch setup row so recycled rows skip lookups.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class BranchSetupViewHolder {
    TextView nameText;
    TextView renameText;
    TextView subBranchesText;
    TextView managersText;
    TextView managerCountText;
    TextView branchCountText;

}
