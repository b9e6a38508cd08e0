/*
 * Searches one keyword with two requests through SearchVM, one for albums and one for anchors, and
 * shows the results as two tabbed pages or as an empty view. search() increments searchGeneration,
 * and each callback drops itself unless its generation is still the current one, so replies for an
 * earlier keyword cannot overwrite newer results. Each reply stores its list, using an empty list
 * on error or null. Each onFinish feeds onSearchFinish, which counts to two and only then chooses
 * between the pager and the empty layout. The pager holds one SearchResultListFragment per list,
 * and the tab text styling follows the selected tab.
 */
package com.bj.boyu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norbenor.base.BaseFragment;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.widget.tablayout.CustomerTabTextViewHolder;
import com.norbenor.widget.tablayout.TabLayout;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.R;
import com.bj.boyu.databinding.FragmentSearchResultBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.net.viewmodel.SearchVM;
import com.bj.boyu.utils.DensityUtil;
import com.bj.boyu.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding> {

    SearchVM searchVM;
    TabsPagerAdapter viewPageAdapter;
    /**
     * Tab titles; their order matches the pages built in showViewPager, with the album list first
     * and the anchor list second.
     */
    private String[] titles = {"剧集", "用户"};

    public SearchResultFragment() {
    }

    /**
     * The keyword is stored in the arguments under "data", and initData reads it back to start the
     * first search.
     */
    public static SearchResultFragment newInstance(String key) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("data", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        viewBinding.tab.setCorner(Util.dip2px(getContext(), 3));
        // Tapping the empty-result layout closes the hosting activity.
        viewBinding.layoutEmptyData.setOnclick(view -> getActivity().finish());
    }

    @Override
    protected void initData() {
        searchVM = bindViewModel(SearchVM.class);
        search(getArguments().getString("data"));
    }

    /**
     * Counts the finished requests of the current search; search() resets it, and onSearchFinish
     * compares it with 2.
     */
    int searchType = 0;

    /**
     * Incremented by each search() so callbacks of an earlier search are ignored.
     */
    private int searchGeneration = 0;

    /**
     * Can be called again with a new keyword while the old requests are still running. Resetting
     * the counter and bumping the generation make onSearchFinish wait for both new replies. For
     * example, search("a") takes generation 1 and search("b") takes 2, so a late reply for "a"
     * sees 1 != 2 and is ignored.
     */
    public void search(String name) {
        this.key = name;
        searchType = 0;
        final int generation = ++searchGeneration;
        // Hides the empty view at once so it does not stay visible from an earlier search while
        // the new one runs.
        viewBinding.layoutEmptyData.setVisibility(View.GONE);
        // Requests page 1 of albums; only this request passes a loading text, not the anchor
        // request.
        searchVM.superSearch_album(name, 1).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> data) {
                if (generation == searchGeneration) onSearchAlbum(data.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed request is stored as an empty list, so it counts as no results.
                if (generation == searchGeneration) onSearchAlbum(new ArrayList<>());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (generation == searchGeneration) onSearchFinish();
            }
        }, "搜索中...");

        searchVM.superSearch_anchor(name, 1).observe(this, new HttpCallBack<BaseBean<List<AnchorBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AnchorBean>> data) {
                if (generation == searchGeneration) onSearchAnchor(data.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (generation == searchGeneration) onSearchAnchor(new ArrayList<>());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (generation == searchGeneration) onSearchFinish();
            }
        });

    }

    // Both searches report here; results are shown once the second one has finished.
    private void onSearchFinish() {
        // For example, when albums finish first the count becomes 1 and nothing is shown; when
        // anchors finish it becomes 2, and the pager appears if either list is non-empty.
        searchType += 1;
        if (searchType == 2) {
            if (ListUtils.isValid(albumBeans) || ListUtils.isValid(anchorBeans)) {
                showViewPager();
            } else {
                showEmptyView();
            }
        }
    }

    private void setTabCustomView(TabLayout tatTabs, int tabIndex) {
        // The indicator size is built from 1dp in pixels, giving 20dp wide and 4dp high.
        int dp1 = DensityUtil.dp2px(getContext(), 1);
        tatTabs.setSelectedTabIndicatorWidth(dp1 * 20);
        tatTabs.setSelectedTabIndicatorHeight(dp1 * 4);
        tatTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectedTabPosition = tatTabs.getSelectedTabPosition();
                changeTabTxt(selectedTabPosition, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The custom views are created here with isInit true; after that, the listener only
        // restyles them.
        changeTabTxt(tabIndex, true);
    }

    /**
     * When isInit is true, or when a tab has no custom view yet, this inflates
     * custom_tab_text_layout and stores its holder in the view's tag; later calls read the holder
     * back from that tag. Tabs the layout does not have are skipped.
     */
    private void changeTabTxt(int index, boolean isInit) {
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = viewBinding.tab.getTabAt(i);
            if (tab == null) {
                continue;
            }
            CustomerTabTextViewHolder customerTabTextViewHolder;
            if (isInit || tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_text_layout);
                customerTabTextViewHolder = new CustomerTabTextViewHolder(tab.getCustomView());
                tab.getCustomView().setTag(customerTabTextViewHolder);
                customerTabTextViewHolder.tabNameTv.setText(titles[i]);
            } else {
                customerTabTextViewHolder = (CustomerTabTextViewHolder) tab.getCustomView().getTag();
            }
            // Both states use 16sp, so only the colour marks the selected tab.
            if (index == i) {
                customerTabTextViewHolder.tabNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                customerTabTextViewHolder.tabNameTv.setTextColor(Color.parseColor("#1c8d3b"));
            } else {
                customerTabTextViewHolder.tabNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                customerTabTextViewHolder.tabNameTv.setTextColor(0xff1d1717);
            }
        }
    }

    private void showViewPager() {
        List<Fragment> fs = new ArrayList<>();
        // Page type 1 receives the album list and page type 2 the anchor list, each together with
        // the current keyword.
        fs.add(SearchResultListFragment.newInstance(key, (ArrayList) albumBeans, 1));
        fs.add(SearchResultListFragment.newInstance(key, (ArrayList) anchorBeans, 2));


        // A new adapter is built for each search that has results, replacing any earlier pages.
        viewBinding.viewPage.setAdapter(viewPageAdapter = new TabsPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fs));
        // setupWithViewPager creates the tabs, so setTabCustomView must run after it to find them.
        viewBinding.tab.setupWithViewPager(viewBinding.viewPage);
        viewBinding.tab.setTabMode(1);
        viewBinding.tab.setTabGravity(0);
        setTabCustomView(viewBinding.tab, 0);

        // Always opens on the first page, with no animation.
        viewBinding.viewPage.setCurrentItem(0, false);

        viewBinding.tab.setCorner(Util.dip2px(getContext(), 2));
    }

    /**
     * Set by search() before the requests go out, so showViewPager passes the keyword of the
     * current search.
     */
    private String key;

    private void showEmptyView() {
        viewBinding.layoutEmptyData.setVisibility(View.VISIBLE);
    }

    private List<AlbumBean> albumBeans;

    private void onSearchAlbum(List<AlbumBean> data) {
        // A null payload becomes an empty list, so onSearchFinish and showViewPager always receive
        // a list.
        albumBeans = data;
        if (albumBeans == null) {
            albumBeans = new ArrayList<>();
        }
    }

    private List<AnchorBean> anchorBeans;

    private void onSearchAnchor(List<AnchorBean> data) {
        // Handled the same way as the album list: null becomes an empty list.
        anchorBeans = data;
        if (anchorBeans == null) {
            anchorBeans = new ArrayList<>();
        }
    }
}
