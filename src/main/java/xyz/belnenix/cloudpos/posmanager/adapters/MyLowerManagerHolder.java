/*
 * Caches a row's three text views so recycled rows can skip findViewById.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

class MyLowerManagerHolder
{
    TextView liftText;
    TextView nameText;
    TextView numText;

    MyLowerManagerHolder()
    {
    }
}
