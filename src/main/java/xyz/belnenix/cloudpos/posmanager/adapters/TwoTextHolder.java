package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

/**
 * Generic holder for two TextViews. ManagerClerkAdapter fills it with name and login.
 */
class TwoTextHolder
{

   TextView firstView;
   TextView secondView;
}
