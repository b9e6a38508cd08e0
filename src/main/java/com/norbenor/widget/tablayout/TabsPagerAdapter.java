/*
 * Adapts fixed lists of fragments and tab titles to a ViewPager. The page count comes from the
 * fragment list, and each title comes from the same index in the name list.
 */
package com.norbenor.widget.tablayout;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * fragment 适配器
 */

public class TabsPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fm;
    private List<String> nameList;
    private List<Fragment> fragments;

    public TabsPagerAdapter(FragmentManager fm, List<String> nameList, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.nameList = nameList;
        this.fragments = fragments;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null name list gives empty titles; a non-null list needs an entry for every fragment
        // index.
        if (nameList == null) {
            return "";
        }
        return nameList.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    /**
     * Because the superclass is skipped, saved fragment states are dropped after recreation, and
     * pages are built from the supplied list again.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        //在这里不调用父类方法，不恢复状态
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
