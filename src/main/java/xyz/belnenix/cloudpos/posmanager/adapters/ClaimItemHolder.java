/*
 * Groups one row's action button and three text views in package-private fields for code in this
 * package.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.Button;
import android.widget.TextView;

class ClaimItemHolder
{

   Button actionButton;
   TextView addressText;
   TextView nameText;
   TextView phoneText;
}
