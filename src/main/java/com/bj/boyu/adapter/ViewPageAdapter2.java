/*
 * Supplies ViewPager2 pages from a list of fragments, returning the stored instance for each
 * position; a null list yields zero pages.
 */
package com.bj.boyu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPageAdapter2 extends FragmentStateAdapter {
    /**
     * Kept by reference, so its size is read afresh on every getItemCount call.
     */
    private List<Fragment> fragments;


    public ViewPageAdapter2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
