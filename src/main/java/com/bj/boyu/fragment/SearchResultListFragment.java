/*
 * Shows a paged list of search results, either albums or anchors depending on the search type
 * passed in, starting from a result list handed over through the arguments. Pull-to-refresh asks
 * for page 1 and scrolling to the end asks for the page after pageNo. Both go through
 * getSearchResult, whose isLoading flag lets one request run until its callback's onFinish clears
 * it. On success the page number is committed; page 1 replaces the list and later pages append.
 * Rows colour the first occurrence of the search key in their title and open the album or anchor
 * when tapped.
 */
package com.bj.boyu.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseVH2;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.AsynJumpUtils;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.databinding.FragmentSearchResultListBinding;
import com.bj.boyu.databinding.ItemSearchResultAlbumBinding;
import com.bj.boyu.databinding.ItemSearchResultAnchorBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.net.viewmodel.SearchVM;
import com.bj.boyu.utils.FormatUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListFragment extends BaseFragment<FragmentSearchResultListBinding> {

    /**
     * Last page successfully loaded, 1-based; only the success callbacks change it.
     */
    private int pageNo = 1;
    private String key;
    /**
     * Raw list holding AlbumBean items when searchType is 1 and AnchorBean items when it is 2; the
     * view holders cast them back.
     */
    private ArrayList list;

    private RAdapter adapter;
    private SearchVM searchVM;

    /**
     * 1 selects album search and album rows, 2 selects anchor search; the row builder treats any
     * value other than 1 as anchor.
     */
    private int searchType = 1;

    /**
     * Arguments are stored under data, data1 and data2, which initData reads back.
     */
    public static SearchResultListFragment newInstance(String key, ArrayList list, int searchType) {
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle args = new Bundle();
        args.putString("data", key);
        args.putSerializable("data1", list);
        args.putInt("data2", searchType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the result list, rather than the content view
                // passed in, cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, viewBinding.rv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Refresh always restarts from page 1, whose success handler clears the list
                // first.
                getSearchResult(1);
            }
        });

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RAdapter());
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {

                // The next page is requested without touching the field. onSuccess then sets it
                // to the page that was actually requested.
                getSearchResult(pageNo + 1);
            }
        });
        viewBinding.rv.setEmptyView(viewBinding.layoutEmptyData);
    }

    private void getSearchResult() {

        getSearchResult(pageNo);
    }

    boolean isLoading = false;

    /**
     * The parameter shadows the pageNo field. A call made while a request is in flight is dropped,
     * not queued, so a load-more that fires during a refresh is lost.
     */
    private void getSearchResult(int pageNo) {

        if (isLoading) {
            return;
        }
        isLoading = true;
        if (searchType == 1) {
            searchAlbum(pageNo);
        } else if (searchType == 2) {
            searchAnchor(pageNo);
        }

    }

    private void searchAnchor(int pageNo) {

        // The requested page is captured by the callbacks. The field is written only on success,
        // so a failed load-more leaves pageNo unchanged and the same page is asked for next time.
        searchVM.superSearch_anchor(key, pageNo).observe(this, new HttpCallBack<BaseBean<List<AnchorBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AnchorBean>> t) {

                // Commits the requested page even when it came back empty. With pageNo 2, a
                // load-more asks for 3; an empty reply still sets pageNo to 3, so the next
                // load-more asks for 4.
                SearchResultListFragment.this.pageNo = pageNo;
                // Page 1 replaces the results, and the adapter is told at once, so old rows vanish
                // even if the reply is empty.
                if (pageNo == 1) {
                    SearchResultListFragment.this.list.clear();
                    adapter.notifyDataSetChanged();
                }
                if (ListUtils.isValid(t.getData())) {
                    SearchResultListFragment.this.list.addAll(t.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {

                // Clears the in-flight flag and ends the pull-to-refresh animation whatever the
                // outcome, which lets the next request through.
                super.onFinish();
                isLoading = false;
                viewBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    private void searchAlbum(int pageNo) {

        searchVM.superSearch_album(key, pageNo).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> t) {

                // Same paging rules as the anchor search above.
                SearchResultListFragment.this.pageNo = pageNo;
                if (pageNo == 1) {
                    SearchResultListFragment.this.list.clear();
                    adapter.notifyDataSetChanged();
                }
                if (ListUtils.isValid(t.getData())) {
                    SearchResultListFragment.this.list.addAll(t.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {

                super.onFinish();
                isLoading = false;
                viewBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    @Override
    protected void initData() {

        searchVM = bindViewModel(SearchVM.class);
        searchType = getArguments().getInt("data2");
        key = getArguments().getString("data");
        list = (ArrayList) getArguments().getSerializable("data1");
        // The adapter is created in initView, so initView must have run before this.
        adapter.notifyDataSetChanged();
    }

    class RAdapter extends RecyclerView.Adapter<BaseVH2> {

        @Override
        public int getItemViewType(int position) {

            // Every row uses the fragment's search type as its view type, so one list never mixes
            // album and anchor rows.
            return searchType;
        }

        @NonNull
        @Override
        public BaseVH2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == 1) {
                return new AlbumVH(ItemSearchResultAlbumBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            } else {
                return new AnchorVH(ItemSearchResultAnchorBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseVH2 holder, int position) {

            holder.update(position);
        }

        @Override
        public int getItemCount() {

            // A missing list argument shows as zero rows, which lets the empty view appear.
            return list == null ? 0 : list.size();
        }
    }

    class AlbumVH extends BaseVH2<ItemSearchResultAlbumBinding> {

        public AlbumVH(ItemSearchResultAlbumBinding viewBinding) {

            super(viewBinding);
        }

        @Override
        public void update(int data) {

            final AlbumBean albumBean = (AlbumBean) list.get(data);
            GlideUtils.showImg(viewBinding.ivLogo, albumBean.getLogo());
            viewBinding.tvContent.setText(albumBean.getDescriptionSimple());
            // The listen count arrives as a string and is parsed before formatting; a non-numeric
            // value throws NumberFormatException.
            viewBinding.tvPlayNum.setText(FormatUtil.getTenThousandNumH(Integer.parseInt(albumBean.getListenNum())));
            viewBinding.tvSongCount.setText(albumBean.getSongCount() + "集");

            // An isOver of 1 shows the first label; any other value shows the second.
            viewBinding.tvState.setText(albumBean.getIsOver() == 1 ? "完结" : "连载中");

            viewBinding.getRoot().setOnClickListener(v -> {
                AsynJumpUtils.jumpAlbumPlay(v.getContext(), albumBean.getAlbumId());
            });
            setColorTxt(key, albumBean.getAlbumName(), viewBinding.tvTitle);
        }
    }

    class AnchorVH extends BaseVH2<ItemSearchResultAnchorBinding> {

        public AnchorVH(ItemSearchResultAnchorBinding viewBinding) {

            super(viewBinding);
        }

        @Override
        public void update(int data) {

            final AnchorBean anchorBean = (AnchorBean) list.get(data);
            GlideUtils.showImg(viewBinding.ivLogo, anchorBean.getIcon());

            viewBinding.tvContent.setText(anchorBean.getCvDesc());
            viewBinding.getRoot().setOnClickListener(v -> {
                JumpUtils.jumpAnchor(v.getContext(), anchorBean.getCvId());
            });
            setColorTxt(key, anchorBean.getCvName(), viewBinding.tvTitle);
        }
    }

    private void setColorTxt(String key, String sourceString, TextView tv) {

        // Only the first occurrence of key is coloured. For example, key "ab" in "xxabyy" gives
        // index 2 and end 4, so characters 2 and 3 are spanned.
        int index = sourceString.indexOf(key);
        if (index >= 0) {
            int shouldEnd = index + key.length();
            int realEnd = Math.min(shouldEnd, sourceString.length());
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(sourceString);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xffe81515);
            stringBuilder.setSpan(foregroundColorSpan, index, realEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(stringBuilder);
        } else {
            tv.setText(sourceString);
        }
    }
}
