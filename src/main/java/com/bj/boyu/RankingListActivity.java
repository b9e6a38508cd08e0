/*
 * Shows a ranking screen with three parts: a tab strip of rank kinds, a left-hand list of album
 * categories, and a paged list of ranked albums for the chosen tab and category. initData starts
 * two independent requests, one for rank kinds and one for categories. Whichever callback arrives
 * second sees the other list filled and loads the first album page, since getRankId and
 * getAlbumType read both lists. Tab selection, category clicks and scroll-to-end all go through
 * getAlbumList. Its callback drops responses whose rank or category no longer match the current
 * selection. Otherwise it replaces (page 1) or extends albumBeanList, which AlbumAdapter renders.
 */
package com.bj.boyu;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseActivity;
import com.norbenor.base.BaseVH2;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.widget.MyRecyclerView;
import com.norbenor.widget.tablayout.CustomerTabTextViewHolder;
import com.norbenor.widget.tablayout.TabLayout;
import com.norbenor.widget.tablayout.TabsPagerAdapter;
import com.bj.boyu.databinding.ActivityRankingListBinding;
import com.bj.boyu.databinding.ItemRankingListAlbumBinding;
import com.bj.boyu.databinding.ItemRankingListTypeBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.AlbumTypeBean;
import com.bj.boyu.net.bean.album.RankTypeBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.utils.DensityUtil;
import com.bj.boyu.utils.Util;
import com.bj.boyu.widget.TitleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity<ActivityRankingListBinding> {
    private TypeAdapter typeAdapter;
    private AlbumAdapter albumAdapter;
    private TabsPagerAdapter tabAdapter;
    private AlbumVM albumVM;
    /**
     * Rank kinds, indexed by the selected tab position; replaced wholesale by the rank-type
     * response.
     */
    private List<RankTypeBean> titles = new ArrayList<>();
    /**
     * Album categories, indexed by lastSelIndex; replaced wholesale by the category response.
     */
    private List<AlbumTypeBean> albumTypeBeanList = new ArrayList<>();
    /**
     * Last page number that returned data; load-more asks for this plus one.
     */
    private int pageNo = 1;
    /**
     * Index of the highlighted category; starting at 0 makes the first category the default
     * selection.
     */
    private int lastSelIndex = 0;
    /**
     * Backing list for AlbumAdapter, cleared by page-1 responses and appended to by later pages.
     */
    private List<AlbumBean> albumBeanList = new ArrayList<>();
    /**
     * Gates load-more; set from the size of the last non-empty page.
     */
    private boolean hasNext = true;

    @Override
    protected void initView() {
        // The search icon opens search and also closes this screen.
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, R.string.ranking_list, R.mipmap.ic_search2, v -> {
            JumpUtils.jumpSearch(v.getContext());
            finish();
        });
        TitleLayoutHelper.hideBgImg(viewBinding.titleLayout);
        viewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvContent.setAdapter(albumAdapter = new AlbumAdapter());
        viewBinding.rvType.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvType.setAdapter(typeAdapter = new TypeAdapter());
        // pageNo only advances in the response callback, so several load-more triggers before a
        // reply all request the same next page.
        viewBinding.rvContent.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {

            @Override
            public void loadMore() {
                if (hasNext) getAlbumList(pageNo + 1);
            }
        });
        // Tab corner radius of 3dp, converted to pixels.
        viewBinding.tabLayout.setCorner(Util.dip2px(this, 3));
    }

    @Override
    protected void initData() {
        // The view model must be bound before either request below; the two requests are not
        // ordered relative to each other.
        albumVM = bindViewModel(AlbumVM.class);
        getRankTypes();
        getAlbumTypes();
    }

    private void getAlbumTypes() {

        albumVM.getAlbumTypeList().observe(this, new HttpCallBack<BaseBean<List<AlbumTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumTypeBean>> data) {
                albumTypeBeanList = data.getData();
                typeAdapter.notifyDataSetChanged();
                // Starts the first page only if the rank kinds are already in; otherwise
                // getRankTypes' callback starts it.
                if (ListUtils.isValid(titles)) getAlbumList();
            }
        });
    }

    private void getAlbumList() {
        getAlbumList(1);
    }


    /**
     * The parameter shadows the pageNo field; the field is written only once a page actually
     * returns items.
     */
    private void getAlbumList(int pageNo) {

        // Captured at request time so the callback can tell whether the selection changed while
        // the request was in flight.
        String rankId = getRankId();
        String albumType = getAlbumType();
        albumVM.getAlbumRankList(rankId, albumType, pageNo).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> data) {
                // Drops stale replies: if the user moves from rank A to rank B while A's page is
                // loading, A's reply carries rankId A, which no longer equals getRankId(), so it
                // is ignored.
                if (TextUtils.equals(rankId, getRankId()) && TextUtils.equals(albumType, getAlbumType())) {
                    // A page-1 reply clears the list even when it is empty, so switching to an
                    // empty category shows an empty list.
                    if (pageNo == 1) {
                        albumBeanList.clear();
                    }
                    if (ListUtils.isValid(data.getData())) {
                        albumBeanList.addAll(data.getData());
                        //都有结果了才记录下页码
                        RankingListActivity.this.pageNo = pageNo;
                        // 20 is treated as the full page size: a page of 20 items allows another
                        // load-more, while a page of 19 stops it.
                        hasNext = data.getData().size() == 20;
                    }
                    albumAdapter.notifyDataSetChanged();

                }

            }

        });
    }

    private String getRankId() {
        // Requires titles to be non-empty and a tab to be selected.
        return titles.get(viewBinding.tabLayout.getSelectedTabPosition()).getRankId();
    }

    private String getAlbumType() {
        // Requires albumTypeBeanList to be non-empty, since lastSelIndex starts at 0.
        return albumTypeBeanList.get(lastSelIndex).getAlbumTypeId();
    }

    private void getRankTypes() {
        albumVM.getAlbumRankType().observe(this, new HttpCallBack<BaseBean<List<RankTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RankTypeBean>> data) {
                titles = data.getData();
                initTabLayout(viewBinding.tabLayout);
                // Mirror of the check in getAlbumTypes, so the first page loads once both lists
                // are present.
                if (ListUtils.isValid(albumTypeBeanList)) getAlbumList();
            }
        });
    }

    /**
     * Adds one tab per rank kind with a custom text view. The first tab is styled as selected
     * (18sp green) and the rest unselected (16sp light). Each view holder is stored in its view's
     * tag so the listener can restyle it later.
     */
    private void initTabLayout(TabLayout tabLayout) {

        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(titles.get(i).getRanknName());
            // The first tab is selected while being added, before the listener below is attached,
            // so no album request fires from here.
            tabLayout.addTab(tab, i == 0);
            tab.setCustomView(R.layout.custom_tab_text_layout);
            CustomerTabTextViewHolder holder = new CustomerTabTextViewHolder(tab.getCustomView());
            holder.tabNameTv.setText(titles.get(i).getRanknName());
            if (i == 0) {
                holder.tabNameTv.setTextSize(18);
                holder.tabNameTv.setTextColor(Color.parseColor("#6DB131"));
            } else {
                holder.tabNameTv.setTextSize(16);
                holder.tabNameTv.setTextColor(Color.parseColor("#F9F9F9"));
            }
            holder.tabNameTv.getPaint().setFakeBoldText(true);

            // The listener reads this holder back from the tag instead of recreating it.
            tab.getCustomView().setTag(holder);
        }
        // Indicator size: 36dp wide and 6dp high, built from one dp in pixels.
        int w = DensityUtil.dp2px(this, 1);
        tabLayout.setSelectedTabIndicatorWidth(w * 36);// 指示条的宽度
        tabLayout.setSelectedTabIndicatorHeight(w * 6); // 指示条的高度
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view gets one built here, named from titles at the
                // selected position.
                int pos = tabLayout.getSelectedTabPosition();
                CustomerTabTextViewHolder holder;
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_text_layout);
                    holder = new CustomerTabTextViewHolder(tab.getCustomView());
                    tab.getCustomView().setTag(holder);
                    holder.tabNameTv.setText(titles.get(pos).getRanknName());
                } else {
                    holder = (CustomerTabTextViewHolder) tab.getCustomView().getTag();
                }
                holder.tabNameTv.setTextSize(18);
                holder.tabNameTv.setTextColor(Color.parseColor("#6DB131"));
                // Reloads page 1 for the new rank; replies still in flight for the old rank are
                // dropped by the check in getAlbumList.
                getAlbumList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int pos = tabLayout.getSelectedTabPosition();
                CustomerTabTextViewHolder holder;
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_text_layout);
                    holder = new CustomerTabTextViewHolder(tab.getCustomView());
                    tab.getCustomView().setTag(holder);
                    holder.tabNameTv.setText(titles.get(pos).getRanknName());
                } else {
                    holder = (CustomerTabTextViewHolder) tab.getCustomView().getTag();
                }
                holder.tabNameTv.setTextSize(16);
                holder.tabNameTv.setTextColor(Color.parseColor("#F9F9F9"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    /**
     * Item count comes straight from albumBeanList; each row's content is filled by
     * RankingAlbumVH.update.
     */
    private class AlbumAdapter extends RecyclerView.Adapter<RankingAlbumVH> {
        @NonNull
        @Override
        public RankingAlbumVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RankingAlbumVH(ItemRankingListAlbumBinding.inflate(LayoutInflater.from(RankingListActivity.this), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RankingAlbumVH holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return albumBeanList.size();
        }
    }

    /**
     * Item count comes straight from albumTypeBeanList; each row's styling is done by
     * TypeVH.update.
     */
    private class TypeAdapter extends RecyclerView.Adapter<TypeVH> {
        @NonNull
        @Override
        public TypeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TypeVH(ItemRankingListTypeBinding.inflate(LayoutInflater.from(RankingListActivity.this), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TypeVH holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return albumTypeBeanList.size();
        }
    }

    class TypeVH extends BaseVH2<ItemRankingListTypeBinding> {

        public TypeVH(ItemRankingListTypeBinding itemRankingListTypeBinding) {
            super(itemRankingListTypeBinding);
        }

        @Override
        public void update(int position) {
            // Both branches set every property (color, size, dot, background) because recycled
            // rows may carry the other style.
            if (lastSelIndex == position) {
                viewBinding.tv.setTextColor(0xffE78203);
                viewBinding.tv.setTextSize(16);
                TextViewUtils.setTextViewLeftDrawable(viewBinding.tv, R.drawable.sh_dot_e78203);
                viewBinding.getRoot().setBackgroundColor(Color.WHITE);
            } else {
                viewBinding.tv.setTextColor(0xff999999);
                // Passes -1 in place of a drawable id for unselected rows.
                TextViewUtils.setTextViewLeftDrawable(viewBinding.tv, -1);
                viewBinding.getRoot().setBackgroundColor(0xffFAFAFA);
                viewBinding.tv.setTextSize(14);
            }
            viewBinding.tv.setText(albumTypeBeanList.get(position).getAlbumTypeName());
            // The listener captures the position this row was bound to.
            itemView.setOnClickListener(v -> onSelected(position));
        }
    }

    private void onSelected(int position) {
        // Clicking the category that is already selected does nothing.
        if (lastSelIndex != position) {
            // The index must change before getAlbumList so that getAlbumType reads the new
            // category. The full redraw then moves the highlight.
            lastSelIndex = position;
            getAlbumList(1);
            typeAdapter.notifyDataSetChanged();
        }
    }

    class RankingAlbumVH extends BaseVH2<ItemRankingListAlbumBinding> {

        public RankingAlbumVH(ItemRankingListAlbumBinding itemRankingListTypeBinding) {
            super(itemRankingListTypeBinding);
        }

        @Override
        public void update(int position) {
            // The first three ranks show medal images (position 0 gets ic_top1, and so on) with
            // the number text cleared. Later rows show position + 1, so position 3 shows "4".
            // Visibility is reset in both branches because holders are recycled.
            if (position < 3) {
                viewBinding.tvIndex.setText("");
                viewBinding.ivIndex.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        viewBinding.ivIndex.setImageResource(R.mipmap.ic_top1);
                        break;
                    case 1:
                        viewBinding.ivIndex.setImageResource(R.mipmap.ic_top2);
                        break;
                    case 2:
                        viewBinding.ivIndex.setImageResource(R.mipmap.ic_top3);
                        break;
                }
            } else {
                viewBinding.tvIndex.setText(String.valueOf(position + 1));
                viewBinding.ivIndex.setVisibility(View.GONE);
            }
            GlideUtils.showImg(RankingListActivity.this, viewBinding.oIvLogo, albumBeanList.get(position).getLogo());
            viewBinding.tvTitle.setText(albumBeanList.get(position).getAlbumName());
            viewBinding.tvContent.setText(albumBeanList.get(position).getDescriptionSimple());
            viewBinding.tvPlayNum.setText(albumBeanList.get(position).getListenNum());
            // Episode count followed by the "集" suffix.
            viewBinding.tvSongCount.setText(albumBeanList.get(position).getSongCount() + "集");
            // The album bean itself serves as the row's click listener.
            viewBinding.getRoot().setOnClickListener(albumBeanList.get(position));
            // The sign picks the arrow. For example, 5 shows "5" with an up arrow, -3 shows "-3"
            // with a down arrow, and 0 clears both text and arrow.
            final int upDownNum = albumBeanList.get(position).getUpDownNum();
            if (upDownNum > 0) {
                TextViewUtils.setTextViewLeftDrawable(viewBinding.tvUpDown, R.mipmap.ic_arrow_t);
                viewBinding.tvUpDown.setText(String.valueOf(upDownNum));
            } else if (upDownNum < 0) {
                viewBinding.tvUpDown.setText(String.valueOf(upDownNum));
                TextViewUtils.setTextViewLeftDrawable(viewBinding.tvUpDown, R.mipmap.ic_arrow_b3);

            } else {
                viewBinding.tvUpDown.setText("");
                TextViewUtils.setTextViewLeftDrawable(viewBinding.tvUpDown, -1);
            }

        }
    }
}
