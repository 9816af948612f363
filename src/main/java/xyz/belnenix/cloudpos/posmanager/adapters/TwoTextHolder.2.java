package xyz.belnenix.cloudpos.posmanager.adapters;

import android.widget.TextView;

 /**
  * Holds the two text views of one list row, so they are looked up only once.
  */
 class TwoTextHolder {
	TextView firstView;
	TextView secondView;
}
