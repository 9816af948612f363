/*
 * Application class whose start-up only runs the shared base application's own setup.
 */
package xyz.belnenix.cloudpos.posmanager;

import xyz.belnenix.cloudposlib.bases.BaseApplication;

public class MApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
