/*
 * Highlights one of ServiceCallsActivity's three tab buttons when the ViewPager selects a page, in
 * ServiceCallsPagerAdapter's order: page 0 hasSalesedBtn, page 1 spzBtn, page 2 willSalesBtn.
 * Scroll callbacks do nothing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.view.ViewPager;

class ServiceCallsPageListener implements ViewPager.OnPageChangeListener{
    final ServiceCallsActivity activity;

    ServiceCallsPageListener(ServiceCallsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.hasSalesedBtn.setSelected(true);
            activity.willSalesBtn.setSelected(false);
            activity.spzBtn.setSelected(false);
        } else if (position == 1) {
            activity.hasSalesedBtn.setSelected(false);
            activity.willSalesBtn.setSelected(false);
            activity.spzBtn.setSelected(true);
        } else {
            // Any position other than 0 or 1 lands here; with three pages that is only page 2.
            activity.hasSalesedBtn.setSelected(false);
            activity.willSalesBtn.setSelected(true);
            activity.spzBtn.setSelected(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
