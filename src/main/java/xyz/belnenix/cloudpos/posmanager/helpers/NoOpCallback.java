/*
 * Callback that ignores every visibility change, used as the default listener.
 */
package xyz.belnenix.cloudpos.posmanager.helpers;

final class NoOpCallback implements VisibilityCallback {
    @Override
    public void onVisibilityChanged(boolean visible) {
    }
}
