/*
 * Caches a row's title, time and summary text views so recycled rows can skip findViewById.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class ManageInfoHolder
{
    TextView contextText;
    TextView timeText;
    TextView titleText;

    ManageInfoHolder()
    {
    }
}
