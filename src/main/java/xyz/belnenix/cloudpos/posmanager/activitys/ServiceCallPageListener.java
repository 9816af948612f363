/*
 * Keeps ServiceCallActivity's three tab buttons and its shared listController in step with the
 * ViewPager. Selecting a page highlights one button and passes a status to the listController.
 * Only the selection callback acts; scroll callbacks do nothing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.view.ViewPager;

class ServiceCallPageListener implements ViewPager.OnPageChangeListener{
    final ServiceCallActivity activity;

    ServiceCallPageListener(ServiceCallActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The mapping is not in page order: page 0 sets status 1, page 1 sets status 3 with
        // spzBtn, and page 2 or beyond sets status 2 with willSalesBtn.
        if (position == 0) {
            activity.hasSalesedBtn.setSelected(true);
            activity.willSalesBtn.setSelected(false);
            activity.spzBtn.setSelected(false);
            activity.listController.setStatus(1);
        } else if (position == 1) {
            activity.hasSalesedBtn.setSelected(false);
            activity.willSalesBtn.setSelected(false);
            activity.spzBtn.setSelected(true);
            activity.listController.setStatus(3);
        } else {
            activity.hasSalesedBtn.setSelected(false);
            activity.willSalesBtn.setSelected(true);
            activity.spzBtn.setSelected(false);
            activity.listController.setStatus(2);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
