/*
 * Receives the text label of the tapped distance row.
 */
package xyz.belnenix.cloudpos.pub.views;

public interface OnDistanceSelectedListener {
    void onItemSelected(String label);
}
