/*
 * Gives the ViewPager three untitled pages that all return the same listController fragment;
 * ServiceCallPageListener changes that fragment's status on each page change.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ServiceCallPagerAdapter extends FragmentPagerAdapter {
    final ServiceCallActivity activity;

    public ServiceCallPagerAdapter(ServiceCallActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    @Override
    public int getCount()
    {
        // Three pages match the three tab buttons that ServiceCallPageListener toggles.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.listController;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
