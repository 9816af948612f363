/*
 * Follow action for a jurisdiction list row. An entry whose attend flag is "1" only gets a toast
 * saying it is already followed. Any other value requests a follow through loadAttendBank with the
 * entry's id.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudpos.posmanager.adapters.JurisdictionSelectListener;
import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;
import xyz.belnenix.cloudposlib.views.EToast;

class JurisdictionFollowListener implements JurisdictionSelectListener {
    final JurisdictionActivity activity;

    JurisdictionFollowListener(JurisdictionActivity jurisdictionActivity) {
        this.activity = jurisdictionActivity;
    }

    @Override
    public void onJurisdictionSelected(JurisdictionBean jurisdiction) {
        // A null attend counts as not followed, because equals is called on the literal.
        if ("1".equals(jurisdiction.getAttend())) {
            EToast.show(this.activity, "您已关注了该商户！");
        } else {
            this.activity.loadAttendBank(jurisdiction.getId());
        }
    }
}
