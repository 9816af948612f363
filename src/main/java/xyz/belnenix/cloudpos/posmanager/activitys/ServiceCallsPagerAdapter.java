/*
 * Backs ServiceCallsActivity's ViewPager with three fixed list fragments, each titled by its
 * approval state.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ServiceCallsPagerAdapter extends FragmentPagerAdapter{
    final ServiceCallsActivity activity;

    public ServiceCallsPagerAdapter(ServiceCallsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    @Override
    public int getCount()
    {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // This order must match ServiceCallsPageListener: 0 is hasSalesedList, 1 is spzList, and
        // anything else is willSalesList.
        return position==0?activity.hasSalesedList:position == 1?activity.spzList:activity.willSalesList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title=null;
        switch (position)
        {
            case 0:title="未审批";break;
            case 1:title="审批中";break;
            case 2:title="已审批";break;
        }
        // A position outside 0 to 2 matches no case, so null is returned.
        return title;
    }
}
