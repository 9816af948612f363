/*
 * Callback given the JurisdictionBean whose row button was tapped, whether in follow mode or
 * unfollow mode.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;

public interface JurisdictionSelectListener {
   void onJurisdictionSelected(JurisdictionBean bean);
}
