/*
 * Receives true when the system UI becomes visible and false when hidden.
 */
package xyz.belnenix.cloudpos.posmanager.helpers;

public interface VisibilityCallback {
    public void onVisibilityChanged(boolean visible);
}
