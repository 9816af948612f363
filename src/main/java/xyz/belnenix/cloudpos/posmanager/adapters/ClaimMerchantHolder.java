/*
 * Plain field holder with no logic; an adapter fills these views and reads them back.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.Button;
import android.widget.TextView;

 /**
  * Holds the view lookups for one claimable merchant row, including its claim button.
  */
 class ClaimMerchantHolder {
	TextView  shopNameView;
	TextView  phoneView;
	TextView  addressView;
	Button 	  claimButton;
}
