/*
 * Caches a jurisdiction row's action button and three text views so a recycled row can skip
 * findViewById.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.Button;
import android.widget.TextView;

class JurisdictionHolder {

   Button actionButton;
   TextView addressText;
   TextView phoneText;
   TextView shopNameText;
}
