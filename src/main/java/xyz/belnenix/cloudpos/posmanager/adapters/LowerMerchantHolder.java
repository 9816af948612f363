/*
 * Caches a merchant row's three text views so recycled rows can skip findViewById.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class LowerMerchantHolder
{
    TextView addressText;
    TextView phoneText;
    TextView shopNameText;

    LowerMerchantHolder()
    {
    }
}
