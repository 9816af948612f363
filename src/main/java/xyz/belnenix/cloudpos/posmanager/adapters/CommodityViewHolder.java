package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one commodity row's image and five text views in package-private fields so a recycled row
 * can skip findViewById.
 */
class CommodityViewHolder
{
    ImageView coverImage;
    TextView stockText;
    TextView titleText;
    TextView endText;
    TextView xiaText;
    TextView shouwanText;
}
