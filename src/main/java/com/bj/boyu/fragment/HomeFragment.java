/*
 * Shows the home page. It loads the recommend categories once and builds a ViewPager page and tab
 * for each one. Choosing a tab restyles every tab and fetches that category's search words. The
 * words then cycle through the search bar's TextSwitcher by a self-reposting runnable. The lists
 * ids, titles and fragments share tab positions, so a HomeTabEvent id can be turned back into a
 * page index. initData must set searchVM before any tab change, because getSearchWords uses it.
 */
package com.bj.boyu.fragment;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.widget.tablayout.TabLayout;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.databinding.CustomTabTextLayoutHomeBinding;
import com.bj.boyu.databinding.FragmentHomeBinding;
import com.bj.boyu.databinding.ItemSearchBinding;
import com.bj.boyu.event.HomeTabEvent;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.home.GetRecommendListBean;
import com.bj.boyu.net.bean.search.SearchWordBean;
import com.bj.boyu.net.viewmodel.HomeVM;
import com.bj.boyu.net.viewmodel.SearchVM;
import com.bj.boyu.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页：搜索栏（轮播搜索词）+ 推荐分类标签，每个标签一个RecommendFragment
 */
@IEventBus
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * ids, titles and fragments are parallel lists: index i of each is the i-th category from the
     * response, and also tab and page i.
     */
    private final List<String> ids = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private List<SearchWordBean> wordBeans;
    /**
     * indexWord only grows and is taken modulo the list size. With 3 words it shows entries 0, 1,
     * 2, 0, 1 and so on.
     */
    private int indexWord;
    /**
     * One Runnable instance is kept so that removeCallbacks can cancel exactly what postDelayed
     * queued; a fresh lambda each time could not be removed.
     */
    private final Runnable wordRunnable = this::nextWord;
    private SearchVM searchVM;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView() {
        ItemSearchBinding search = viewBinding.layoutSearch;
        // A ViewSwitcher takes at most two children and setFactory adds them. The guard stops a
        // second initView on the same views from adding more.
        if (search.tsW.getChildCount() == 0) {
            search.tsW.setFactory(() -> {
                TextView tv = new TextView(getContext());
                // Each generated TextView copies its pixel size and color list from the static
                // tvContent placeholder, so switching between them looks the same.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, search.tvContent.getTextSize());
                tv.setTextColor(search.tvContent.getTextColors());
                tv.setSingleLine();
                return tv;
            });
        }
        search.tsW.setInAnimation(getContext(), android.R.anim.fade_in);
        search.tsW.setOutAnimation(getContext(), android.R.anim.fade_out);
        search.llSearch.setOnClickListener(v -> JumpUtils.jumpSearch(v.getContext()));
    }

    @Override
    protected void initData() {
        searchVM = bindViewModel(SearchVM.class);
        // The tab list is requested once; tabs and pages are built only in onSuccess.
        bindViewModel(HomeVM.class).getRecommendList("1").observe(this, new HttpCallBack<BaseBean<List<GetRecommendListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GetRecommendListBean>> bean) {
                onGetTabs(bean.getData());
            }
        });
    }

    private void onGetTabs(List<GetRecommendListBean> list) {
        // With a null or empty list no tabs are built and changeTab never runs, so no search words
        // are fetched either.
        if (!ListUtils.isValid(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            String id = String.valueOf(list.get(i).getRecommendId());
            ids.add(id);
            titles.add(list.get(i).getRecommendName());
            // Each page gets its category id and its position in the list.
            fragments.add(RecommendFragment.newInstance(id, i));
        }
        viewBinding.viewPage.setAdapter(new TabsPagerAdapter(getChildFragmentManager(), titles, fragments));
        // Keeps one page on each side of the current one alive.
        viewBinding.viewPage.setOffscreenPageLimit(1);
        viewBinding.tabLayout.setTabMode(0);
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPage);
        // One dp is converted to pixels once and then scaled. If one dp is 3 px, the indicator is
        // 60 by 12 px with a 6 px corner.
        int dp = DensityUtil.dp2px(getContext(), 1);
        viewBinding.tabLayout.setSelectedTabIndicatorWidth(20 * dp);
        viewBinding.tabLayout.setSelectedTabIndicatorHeight(4 * dp);
        viewBinding.tabLayout.setCorner(2 * dp);
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Takes the position from the layout's current selection rather than from the tab
                // argument.
                changeTab(viewBinding.tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after setupWithViewPager, so the first tab's style and search
        // words are applied by hand here.
        changeTab(0);
    }

    /**
     * 标签样式与搜索词随当前推荐分类切换
     */
    private void changeTab(int selected) {
        // Each tab's custom view is inflated once, and its binding is cached in the view's tag.
        // Later calls only restyle it, and set the title just once.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            CustomTabTextLayoutHomeBinding holder;
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_text_layout_home);
                holder = CustomTabTextLayoutHomeBinding.bind(tab.getCustomView());
                tab.getCustomView().setTag(holder);
                holder.text1.setText(titles.get(i));
            } else {
                holder = (CustomTabTextLayoutHomeBinding) tab.getCustomView().getTag();
            }
            // Only the selected tab gets the highlight color, size 18 and fake bold; the others
            // get the grey color, size 16 and plain text.
            holder.text1.setTextColor(Color.parseColor(i == selected ? "#68AA2F" : "#999999"));
            holder.text1.setTextSize(i == selected ? 18 : 16);
            holder.text1.getPaint().setFakeBoldText(i == selected);
        }
        // selected comes from the same list that built the tabs, so it is a valid index into ids.
        getSearchWords(ids.get(selected));
    }

    private void getSearchWords(String recommendId) {
        searchVM.getSearchByRecommendId(recommendId).observe(this, new HttpCallBack<BaseBean<List<SearchWordBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SearchWordBean>> bean) {
                wordBeans = bean.getData();
                // The rotation starts again from the first word of the new list.
                indexWord = 0;
                boolean has = ListUtils.isValid(wordBeans);
                // The switcher is shown only when there are words; otherwise the static
                // placeholder text is shown instead.
                viewBinding.layoutSearch.tsW.setVisibility(has ? View.VISIBLE : View.GONE);
                viewBinding.layoutSearch.tvContent.setVisibility(has ? View.GONE : View.VISIBLE);
                // Any rotation still queued from the previous list is cancelled before a new one
                // starts, so one chain runs at a time.
                viewBinding.layoutSearch.tsW.removeCallbacks(wordRunnable);
                if (has) {
                    nextWord();
                }
            }
        });
    }

    /**
     * 每3秒轮换一个搜索词
     */
    private void nextWord() {
        TextSwitcher tsW = viewBinding.layoutSearch.tsW;
        // The post-increment shows the word at indexWord mod size, then advances. With 2 words,
        // calls show 0, 1, 0 and so on.
        tsW.setText(wordBeans.get(indexWord++ % wordBeans.size()).getKeyWord());
        // With a single word it is shown once and never reposted; with more, each call queues the
        // next one 3000 ms later.
        if (wordBeans.size() > 1) {
            tsW.postDelayed(wordRunnable, 3000);
        }
    }

    @Subscribe
    public void onEvent(HomeTabEvent event) {
        // An unknown id, or an event arriving before the tabs load, gives -1 and is ignored.
        int index = ids.indexOf(event.getId());
        if (index >= 0) {
            viewBinding.viewPage.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queued rotation so it no longer touches the switcher after the fragment is
        // destroyed.
        viewBinding.layoutSearch.tsW.removeCallbacks(wordRunnable);
    }
}
