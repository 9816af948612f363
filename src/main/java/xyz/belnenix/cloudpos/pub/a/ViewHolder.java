/*
 * Caches the five child views of one inflated list row so a recycled row needs no new findViewById
 * calls, and keeps the adapter that created it.
 */
package xyz.belnenix.cloudpos.pub.a;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView image;
    ImageView mposIcon;
    TextView name;
    TextView address;
    TextView distance;

    final PosGroupAdapter adapter;

    ViewHolder(PosGroupAdapter adapter){
        super();
        this.adapter = adapter;
    }
}
