/*
 * Shows albums for a set of recommendation types. There is one tab per type, three sort buttons
 * and a paged, endlessly scrolling list. initData reads the "ids" extra and fetches the types. On
 * success it builds the tabs with the first one selected and loads page 1. A tab change or sort
 * change calls clear(), which empties the list, resets pageNo and bumps listGeneration, and then
 * refetches. Responses captured under an older generation are discarded, so a late reply cannot
 * mix into a new list. Load-more derives the next page number from how many items are already
 * held, with 20 items per page.
 */
package com.bj.boyu;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseActivity;
import com.norbenor.base.BaseListBean;
import com.norbenor.net.HttpCallBack;
import com.norbenor.widget.MyRecyclerView;
import com.norbenor.widget.tablayout.CustomerTabTextViewHolder;
import com.norbenor.widget.tablayout.TabLayout;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecMoreAlbumItem;
import com.bj.boyu.databinding.ActivityMoreBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.AlbumTypeBean;
import com.bj.boyu.net.viewmodel.HomeVM;
import com.bj.boyu.utils.DensityUtil;
import com.bj.boyu.utils.Util;
import com.bj.boyu.widget.TitleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity<ActivityMoreBinding> {

    HomeVM homeVM;
    /**
     * Replaced whole by the types response. A tab's position is its index in this list.
     */
    private List<AlbumTypeBean> titles = new ArrayList<>();
    private TabsPagerAdapter tabAdapter;
    /**
     * Taken from the "ids" intent extra and passed unchanged to the type request. It may be null
     * if the extra is absent.
     */
    String ids;
    /**
     * The sort key sent with each album request. It is "" by default, "create_time" for button 1
     * and "listen_num" for button 2.
     */
    String sort = "";
    /**
     * 1-based page to request. When it is 1, onGetAlbumList replaces the list instead of appending
     * to it.
     */
    int pageNo = 1;
    private RecommendAdapter adapter;
    /**
     * Items collected across all loaded pages, each wrapped as a RecMoreAlbumItem. It is handed
     * whole to the adapter.
     */
    List<BaseListBean> albumBeans = new ArrayList<>();

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, R.string.more,
                R.mipmap.ic_search2,
                v -> JumpUtils.jumpSearch(v.getContext()));
        TitleLayoutHelper.hideBgImg(viewBinding.titleLayout);

        viewBinding.tvSort0.setOnClickListener(v -> changeSort(0));
        viewBinding.tvSort1.setOnClickListener(v -> changeSort(1));
        viewBinding.tvSort2.setOnClickListener(v -> changeSort(2));

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendAdapter(this);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 8dp of space below every item.
                outRect.bottom = Util.dip2px(MoreActivity.this, 8);
            }
        });
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                // A request goes out only when the held count is a multiple of 20, meaning the
                // last page was full. For example, 40 items gives pageNo 3, 35 items sends no
                // request, and 0 items gives page 1.
                if (albumBeans.size() % 20 == 0) {
                    pageNo = albumBeans.size() / 20 + 1;
                    getAlbumList();
                }
            }
        });
    }

    private int lastSortIndex = 0;
    private void changeSort(int index){
        // Tapping the already active sort does nothing. The initial 0 matches the default sort "".
        if(lastSortIndex == index)return;
        lastSortIndex = index;
        switch (index){
            case 0:
                sort = "";
                break;
            case 1:
                sort = "create_time";
                break;
            case 2:
                sort = "listen_num";
                break;
        }

        // Highlights only the chosen button. Resource 0 removes the background from the other two.
        viewBinding.tvSort0.setBackgroundResource(index == 0?R.drawable.sh_r4_bde2ab:0);
        viewBinding.tvSort1.setBackgroundResource(index == 1?R.drawable.sh_r4_bde2ab:0);
        viewBinding.tvSort2.setBackgroundResource(index == 2?R.drawable.sh_r4_bde2ab:0);
        viewBinding.tvSort0.setTextColor(index == 0?0xff001c10:0xff4d4d4d);
        viewBinding.tvSort1.setTextColor(index == 1?0xff001c10:0xff4d4d4d);
        viewBinding.tvSort2.setTextColor(index == 2?0xff001c10:0xff4d4d4d);
        // clear() must come first, so the request uses page 1 and the new generation.
        clear();
        getAlbumList();
    }
    private int listGeneration = 0;
    private void clear(){
        // Incrementing the counter makes every in-flight request that captured the old value drop
        // its response.
        listGeneration++;
        albumBeans.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initData() {
        homeVM = bindViewModel(HomeVM.class);
        viewBinding.tabLayout.setCorner(Util.dip2px(this, 1));
        ids = getIntent().getStringExtra("ids");
        getTypes();
    }

    private void getTypes() {
        homeVM.getRecommendAlbumType(ids).observe(this, new HttpCallBack<BaseBean<List<AlbumTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumTypeBean>> bean) {
                // initTabLayout must run before getAlbumList, because getAlbumList needs a
                // selected tab. The tab listener is registered only after the tabs are added, so
                // the first tab's selection fires no callback. That is why the first page is
                // loaded explicitly here.
                titles = bean.getData();
                initTabLayout(viewBinding.tabLayout);
                getAlbumList();
            }

        });
    }

    private void initTabLayout(TabLayout tabLayout) {
        CustomerTabTextViewHolder tabViewHolder;
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab().setText(titles.get(i).getAlbumTypeName());
            // Only the first tab is added as selected.
            tabLayout.addTab(newTab, i == 0);
            newTab.setCustomView(R.layout.custom_tab_text_layout);
            tabViewHolder = new CustomerTabTextViewHolder(newTab.getCustomView());
            tabViewHolder.tabNameTv.setText(titles.get(i).getAlbumTypeName());
            if (i == 0) {
                tabViewHolder.tabNameTv.setTextSize(18);
                tabViewHolder.tabNameTv.setTextColor(Color.parseColor("#6DB131"));
            } else {
                tabViewHolder.tabNameTv.setTextSize(16);
                tabViewHolder.tabNameTv.setTextColor(Color.parseColor("#F9F9F9"));
            }
            tabViewHolder.tabNameTv.getPaint().setFakeBoldText(true);
            // Storing the holder as the tag lets the selection listeners restyle the tab without
            // looking up its views again.
            newTab.getCustomView().setTag(tabViewHolder);
        }

        // scale is pixels per dp, so the indicator is 36dp wide and 6dp tall.
        int scale = DensityUtil.dp2px(this, 1);
        tabLayout.setSelectedTabIndicatorWidth(36 * scale);
        tabLayout.setSelectedTabIndicatorHeight(6 * scale);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectedTabPosition = tabLayout.getSelectedTabPosition();
                CustomerTabTextViewHolder vh;
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_text_layout);
                    vh = new CustomerTabTextViewHolder(tab.getCustomView());
                    tab.getCustomView().setTag(vh);
                    vh.tabNameTv.setText(titles.get(selectedTabPosition).getAlbumTypeName());
                } else {
                    vh = (CustomerTabTextViewHolder) tab.getCustomView().getTag();
                }

                vh.tabNameTv.setTextSize(18);
                vh.tabNameTv.setTextColor(Color.parseColor("#6DB131"));
                // Both branches reload exactly once. With the default sort already active, the
                // list is cleared and refetched directly. Otherwise changeSort(0) resets the sort
                // buttons and does the clear and fetch itself.
                if(lastSortIndex == 0){
                    clear();
                    getAlbumList();
                }else {
                    changeSort(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int selectedTabPosition = tabLayout.getSelectedTabPosition();
                CustomerTabTextViewHolder vh;
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_text_layout);
                    vh = new CustomerTabTextViewHolder(tab.getCustomView());
                    tab.getCustomView().setTag(vh);
                    vh.tabNameTv.setText(titles.get(selectedTabPosition).getAlbumTypeName());
                } else {
                    vh = (CustomerTabTextViewHolder) tab.getCustomView().getTag();
                }

                vh.tabNameTv.setTextSize(16);
                vh.tabNameTv.setTextColor(Color.parseColor("#F9F9F9"));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getAlbumList() {
        // With no selected tab, for example when the types list was empty, no request is made.
        if (viewBinding.tabLayout.getSelectedTabPosition() < 0) return;
        String titleId = titles.get(viewBinding.tabLayout.getSelectedTabPosition()).getAlbumTypeId();
        // Captures the generation at send time, for the check in onSuccess.
        final int generation = listGeneration;
        homeVM.getAlbumListByTypeIds(titleId,sort,pageNo).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> bean) {
                if (generation != listGeneration) return;
                onGetAlbumList(bean.getData());
            }
        });
    }
    private void onGetAlbumList(List<AlbumBean> list){
        // Page 1 replaces any items already held. Later pages append to them.
        if (pageNo == 1)albumBeans.clear();
        for (int i = 0; i < list.size(); i++) {
            albumBeans.add(new RecMoreAlbumItem(list.get(i)));
        }
        adapter.updateList(albumBeans);
    }


}
