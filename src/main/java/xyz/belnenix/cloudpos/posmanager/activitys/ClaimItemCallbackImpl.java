/*
 * Forwards a claim choice from the list adapter to the activity, passing only the selected item's
 * id to addClaim.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudpos.posmanager.adapters.ClaimItemListener;
import xyz.belnenix.cloudpos.posmanager.beans.ClaimListItem;

class ClaimItemCallbackImpl implements ClaimItemListener {
    final ClaimActivity activity;

    ClaimItemCallbackImpl(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClaimSelected(ClaimListItem item) {
        activity.addClaim(item.getId());
    }
}
