package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

/**
 * Generic holder for two TextViews. ManagerClerkAdapter fills it with name and login.
 * Holds the two text views of one list row, so they are looked up only once.
 */
class TwoTextHolder
{

   TextView firstView;
   TextView secondView;
}
