/*
 * Hosts four child pages in a ViewPager driven by a TabLayout, and restyles the tab labels so the
 * selected one is larger and green. initData fills `titles` and `fragments` in matching order,
 * hands both to `TabsPagerAdapter`, and binds the tabs to the pager. It then calls
 * setTabCustomView, which gives each tab a custom text view and a selection listener that routes
 * every change through changeTabTxt. changeTabTxt and onResume reach child pages by their index in
 * `fragments`, so the order set in initData is a contract.
 */
package com.bj.boyu.fragment;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norbenor.base.BaseFragment;
import com.norbenor.widget.tablayout.CustomerTabTextViewHolder;
import com.norbenor.widget.tablayout.TabLayout;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.R;
import com.bj.boyu.databinding.FragmentMylistenBinding;
import com.bj.boyu.utils.DensityUtil;
import com.bj.boyu.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我听过的
 */
public class MineListenFragment extends BaseFragment<FragmentMylistenBinding> {
    /**
     * Tab labels, index-aligned with `fragments`; changeTabTxt loops over this size to reach each
     * tab.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Child pages in tab order; onResume and changeTabTxt check positions 0 and 2 by type, so
     * reordering changes which pages get refreshed.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept from onAttach for the dp conversion in setTabCustomView.
     */
    Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static MineListenFragment newInstance() {
        MineListenFragment newFragment = new MineListenFragment();
        return newFragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The adapter pairs title i with fragment i, so these four adds must stay in the same
        // order as the fragment adds below.
        titles.add(getString(R.string.my_history));
        titles.add(getString(R.string.my_download));
        titles.add(getString(R.string.my_fav));
        titles.add(getString(R.string.my_pur));

        fragments.add(HistoryFragment.newInstance());
        fragments.add(MyDownloadFragment.newInstance());
        fragments.add(MySubFragment.newInstance());
        fragments.add(MyBuyAlbumFragment.newInstance());

        // The child fragment manager makes these pages owned by this fragment rather than by the
        // activity.
        TabsPagerAdapter mAdapter = new TabsPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewBinding.viewPage.setAdapter(mAdapter);
        viewBinding.viewPage.setOffscreenPageLimit(1);
        viewBinding.tabLayout.setTabMode(1);
        // Tabs are created here from the adapter, so this must run before setTabCustomView, whose
        // changeTabTxt looks tabs up with getTabAt.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPage);

        viewBinding.tabLayout.setCorner(Util.dip2px(getContext(), 3));
        viewBinding.viewPage.setCurrentItem(0);

        // The index 0 passed here matches setCurrentItem(0), so the first tab is styled as
        // selected.
        setTabCustomView(viewBinding.tabLayout, viewBinding.viewPage, titles, 0);
    }

    /**
     * Sizes the indicator as 36 dp by 6 dp (for example 108 by 18 px when 1 dp is 3 px), installs
     * the selection listener, then styles all tabs once with isInit true.
     */
    private void setTabCustomView(TabLayout tableLayout, ViewPager viewPager, List<String> tabLists, int mSelectedIndex) {
        int lineWidthX = DensityUtil.dp2px(context, 1);

        tableLayout.setSelectedTabIndicatorWidth(36 * lineWidthX);
        tableLayout.setSelectedTabIndicatorHeight(6 * lineWidthX);

        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the layout rather than from `tab`; the false flag makes
                // changeTabTxt reuse the holders cached in the tag.
                int selectedPosition = tableLayout.getSelectedTabPosition();
                changeTabTxt(selectedPosition, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        changeTabTxt(mSelectedIndex, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only one branch can run: page 0 is refreshed if it is a HistoryFragment, and page 2 is
        // refreshed only when it is not.
        if (fragments.get(0) instanceof HistoryFragment) {
            ((HistoryFragment)fragments.get(0)).updateData();
        } else if (fragments.get(2) instanceof MySubFragment) {
            ((MySubFragment)fragments.get(2)).updateData();
        }
    }

    /**
     * Walks every tab. On init, or when a tab has no custom view, it inflates the layout, caches a
     * holder in the view's tag and sets the title; otherwise it reads the cached holder back. The
     * selected tab becomes 18 sp green and the others 16 sp grey.
     */
    private void changeTabTxt(int selectedIndex, boolean isInit) {
        CustomerTabTextViewHolder holder;
        int size = titles.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab curTab = viewBinding.tabLayout.getTabAt(i);
            if (curTab == null) {
                continue;
            }
            // The else branch casts the tag, so every custom view must have been tagged with a
            // CustomerTabTextViewHolder in this branch.
            if (isInit || curTab.getCustomView() == null) {
                curTab.setCustomView(R.layout.custom_tab_text_layout);
                holder = new CustomerTabTextViewHolder(curTab.getCustomView());
                curTab.getCustomView().setTag(holder);
                holder.tabNameTv.setText(titles.get(i));
            } else {
                holder = (CustomerTabTextViewHolder) curTab.getCustomView().getTag();
            }
            // 选中的标签高亮，其余置灰
            if (i == selectedIndex) {
                // Selecting the history tab also reloads its data, including the initial call with
                // index 0.
                if (fragments.get(i) instanceof HistoryFragment) {
                    ((HistoryFragment)fragments.get(i)).updateData();
                }
                holder.tabNameTv.setTextColor(Color.parseColor("#68AA2F"));
                holder.tabNameTv.setTextSize(18);
            } else {
                holder.tabNameTv.setTextColor(Color.parseColor("#999999"));
                holder.tabNameTv.setTextSize(16);
            }
        }
    }
}
