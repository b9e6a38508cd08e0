/*
 * Shows the search start page: a flow layout of chips built from saved search history and
 * recommended hot words, and a ranked list of today's hot searches. initData reads history from
 * MMKV under "search_history" and asks SearchVM for both hot-word lists. The hot-word request's
 * onFinish rebuilds the chips. The today-hot reply replaces the adapter's list and refreshes the
 * RecyclerView. Tapping a chip or a ranked row hands its HotSearchBean to the hosting
 * SearchActivity's trySearch. recommendHotBeans is kept so that updateHistory can combine the
 * recommended words with any new history list.
 */
package com.bj.boyu.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseVH2;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.MmkvManager;
import com.bj.boyu.R;
import com.bj.boyu.SearchActivity;
import com.bj.boyu.SearchHistoryBean;
import com.bj.boyu.databinding.FragmentSearchHistoryBinding;
import com.bj.boyu.databinding.ItemSearchHistoryItemBinding;
import com.bj.boyu.databinding.ItemSearchHotBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.search.HotSearchBean;
import com.bj.boyu.net.viewmodel.SearchVM;
import com.bj.boyu.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHisFragment extends BaseFragment<FragmentSearchHistoryBinding> {
    private RAdapter adapter;
    /**
     * Source of the chips in the flow layout; updateHistory replaces this reference outright, so
     * any other holder of the old list stops seeing changes.
     */
    private List<HotSearchBean> searchHistory = new ArrayList<>();
    /**
     * The last non-empty hot-word reply, kept so that updateHistory and clearHistory can combine
     * it with a new history list.
     */
    private List<HotSearchBean> recommendHotBeans = new ArrayList<>();
    /**
     * Backs RAdapter; onGetTodayHot may set it to null, and getItemCount then reports zero rows.
     */
    private List<HotSearchBean> todayHotBeans = new ArrayList<>();

    public static SearchHisFragment newInstance() {
        return new SearchHisFragment();
    }

    @Override
    protected void initView() {
        // Adds 5dp above the first row and 5dp below every row, which leaves 5dp at the top edge
        // and 5dp between rows.
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being
                // removed, so such a view gets a zero top offset.
                int position = parent.getChildAdapterPosition(view);
                outRect.top = DensityUtil.dp2px(getContext(), position == 0 ? 5 : 0);
                outRect.bottom = DensityUtil.dp2px(getContext(), 5);
            }
        });
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Kept in a field because onGetTodayHot calls notifyDataSetChanged on it.
        viewBinding.rv.setAdapter(adapter = new RAdapter());
    }

    private SearchActivity searchActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any host other than
        // SearchActivity.
        searchActivity = (SearchActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the click listeners, which check for null, stop forwarding searches once
        // the fragment is destroyed.
        searchActivity = null;
    }

    private SearchVM searchVM;

    @Override
    protected void initData() {
        searchVM = bindViewModel(SearchVM.class);
        // Saved history goes into searchHistory before the hot-word request, so it is already
        // there when the reply is combined with it.
        SearchHistoryBean searchHistoryBean = MmkvManager.getObj("search_history", SearchHistoryBean.class);
        if (searchHistoryBean != null && ListUtils.isValid(searchHistoryBean.getCon())) {
            searchHistory.addAll(searchHistoryBean.getCon());
        }
        // The chips are rebuilt in onFinish, not onSuccess, so the saved history is still shown
        // when the hot-word reply is empty.
        searchVM.getSearchHotWord().observe(this, new HttpCallBack<BaseBean<List<HotSearchBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HotSearchBean>> data) {
                if (ListUtils.isValid(data.getData())) {
                    recommendHotBeans = data.getData();
                    ListUtils.mergeList(searchHistory, data.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                updateHistoryLayout();
            }
        });
        searchVM.getSearchTodayHotList().observe(this, new HttpCallBack<BaseBean<List<HotSearchBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HotSearchBean>> data) {
                // data.getData() may be null, and then the list shows no rows.
                onGetTodayHot(data.getData());
            }
        });
        viewBinding.flow.tvDel.setOnClickListener(view -> clearHistory());
    }

    private void clearHistory() {
        // Overwrites the stored history with an empty bean, then passes an empty list to
        // updateHistory, which still combines it with recommendHotBeans.
        MmkvManager.putObj("search_history", new SearchHistoryBean());
        updateHistory(new ArrayList<>());
    }

    private void onGetTodayHot(List<HotSearchBean> data) {
        todayHotBeans = data;
        // Does a full refresh because the whole list reference has been swapped.
        adapter.notifyDataSetChanged();
    }

    private void onGetHotWord(List<HotSearchBean> data) {
        if (ListUtils.isValid(data)) {
            searchHistory.addAll(data);
        }
        updateHistoryLayout();
    }

    private void updateHistoryLayout() {
        // All chips are removed first so that repeated calls don't duplicate them; each entry then
        // becomes one chip, in list order.
        viewBinding.flow.flowLayout.removeAllViews();
        for (int i = 0; i < searchHistory.size(); i++) {
            viewBinding.flow.flowLayout.addView(getItemView(searchHistory.get(i), viewBinding.flow.flowLayout));
        }
    }

    private View getItemView(HotSearchBean searchHistoryBean, ViewGroup parent) {
        // Inflated with attachToRoot false because updateHistoryLayout adds the view itself.
        ItemSearchHistoryItemBinding binding = ItemSearchHistoryItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.tvContent.setText(searchHistoryBean.getName());
        // The description line is hidden when the key is null or empty.
        if (TextUtils.isEmpty(searchHistoryBean.getKey())) {
            binding.tvDes.setVisibility(View.GONE);
        } else {
            binding.tvDes.setVisibility(View.VISIBLE);
            binding.tvDes.setText(searchHistoryBean.getKey());
        }
        // The bean is captured for each chip, so a tap searches that exact entry.
        binding.getRoot().setOnClickListener(view -> {
            if (searchActivity != null) {
                searchActivity.trySearch(searchHistoryBean);
            }
        });
        return binding.getRoot();
    }

    /**
     * Called from outside with a new history list; that list is passed to mergeList with
     * recommendHotBeans and is then held as searchHistory by reference, so later changes by the
     * caller show up here.
     */
    public void updateHistory(List<HotSearchBean> search_history) {
        ListUtils.mergeList(search_history, recommendHotBeans);
        searchHistory = search_history;
        updateHistoryLayout();
    }

    /**
     * Rows come from todayHotBeans, and each row is a HotItem that binds itself by its position.
     */
    private class RAdapter extends RecyclerView.Adapter<BaseVH2> {
        @NonNull
        @Override
        public BaseVH2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HotItem(ItemSearchHotBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseVH2 holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return todayHotBeans == null ? 0 : todayHotBeans.size();
        }
    }

    private class HotItem extends BaseVH2<ItemSearchHotBinding> {
        public HotItem(ItemSearchHotBinding itemSearchHotBinding) {
            super(itemSearchHotBinding);
            // The font asset is loaded once per created view holder, not on each bind, and is
            // applied only to the rank number.
            final Typeface typefaceMedium = Typeface.createFromAsset(getResources().getAssets(), "fonts/Alibaba-PuHuiTi-Medium.otf");
            itemSearchHotBinding.tvIndex.setTypeface(typefaceMedium);
        }

        @Override
        public void update(int position) {
            HotSearchBean hotSearchBean = todayHotBeans.get(position);
            // The displayed rank is 1-based, so position 0 shows "1".
            viewBinding.tvIndex.setText(String.valueOf(position + 1));
            // Positions 0, 1 and 2 each get their own background drawable; position 3 and later
            // share sh_r4_ccc.
            switch (position) {
                default:
                    viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_ccc);
                    break;
                case 0:
                    viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_e9361d);
                    break;
                case 1:
                    viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_ff5b1e);
                    break;
                case 2:
                    viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_ff8f1b);
                    break;
            }
            viewBinding.tvContent.setText(hotSearchBean.getName());
            ((View) viewBinding.tvContent.getParent()).invalidate();
            // A non-empty key is shown with a " ·" prefix; otherwise the text is cleared so that a
            // recycled row keeps no old key.
            if (!TextUtils.isEmpty(hotSearchBean.getKey())) {
                viewBinding.tvDes.setText(" ·" + hotSearchBean.getKey());
            } else {
                viewBinding.tvDes.setText("");
            }
            // Both visibilities are set on every bind because holders are reused.
            viewBinding.vLine.setVisibility(View.VISIBLE);
            viewBinding.tvUpDown.setVisibility(View.GONE);
            // The listener is replaced on each bind so that a recycled row searches its current
            // bean.
            viewBinding.getRoot().setOnClickListener(view -> {
                if (searchActivity != null) {
                    searchActivity.trySearch(hotSearchBean);
                }
            });
        }
    }
}
