/*
 * Drawable resource ids for the spinner images; setSpinnerStyle uses gear_spinner, round_spinner
 * and round_spinner_fade.
 */
package xyz.belnenix.cloudposlib.ui;

/**
 * IDs for drawables
 */
public final class SpinnerIds {

	public static final int gear_spinner = R.drawable.gear_spinner;
	public static final int round_spinner = R.drawable.round_spinner;
	public static final int round_spinner_apple = R.drawable.round_spinner_apple;
	public static final int round_spinner_fade = R.drawable.round_spinner_fade;
}
