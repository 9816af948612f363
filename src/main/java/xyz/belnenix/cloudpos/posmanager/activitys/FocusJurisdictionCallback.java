/*
 * Links the adapter's selection callback to the focus screen: choosing a JurisdictionBean passes
 * only its id to the activity's cancelFocus.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudpos.posmanager.adapters.JurisdictionSelectListener;
import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;

class FocusJurisdictionCallback implements JurisdictionSelectListener {
    final FocusListActivity activity;

    FocusJurisdictionCallback(FocusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJurisdictionSelected(JurisdictionBean bean) {
        activity.cancelFocus(bean.getId());
    }
}
