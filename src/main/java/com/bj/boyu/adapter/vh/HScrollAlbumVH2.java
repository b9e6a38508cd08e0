/*
 * Shows a recommendation plate as a header above a horizontally scrolling grid of album cards laid
 * out in two rows, with an optional button that swaps the cards. The constructor builds the grid
 * and adapter once. update() fills the header, hides its background view and wraps each content
 * entry in a RecItemBean. changeItem() fetches a replacement list and applies it only while the
 * holder still shows the requesting row.
 */
package com.bj.boyu.adapter.vh;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseListBean;
import com.norbenor.base.BaseVH;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.Util;
import com.bj.boyu.BYApplication;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecItemBean;
import com.bj.boyu.adapter.bean.RecListBean;
import com.bj.boyu.databinding.ItemHRvBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.net.viewmodel.HomeVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动专辑
 */
public class HScrollAlbumVH2 extends BaseVH<RecListBean, ItemHRvBinding> {
    /**
     * Adapter position from the last update(); changeItem() checks it against the position
     * captured at click time.
     */
    private int position;
    private RecommendAdapter adapter;

    public HScrollAlbumVH2(ItemHRvBinding viewBinding) {
        super(viewBinding);
        // With two spans and horizontal orientation, items fill column by column: position 0 is
        // the top and 1 the bottom of the first column, 2 and 3 the second column, and so on.
        viewBinding.rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int p = parent.getChildAdapterPosition(view);
                // Positions 0 and 1 form the first column and get a 16dp left inset; for example
                // position 3 sits in the second row of the second column, so it gets 5dp left and,
                // being odd, 5dp top.
                if (p == 0 || p == 1) {
                    outRect.left = Util.dip2px(context, 16);
                } else {
                    outRect.left = Util.dip2px(context, 5);
                }
                // Odd positions are the second row, so the top inset separates the two rows.
                if (p % 2 == 1) {
                    outRect.top = Util.dip2px(context, 5);
                }
                outRect.right = Util.dip2px(context, 5);
            }
        });
        adapter = new RecommendAdapter(context);
        viewBinding.rv.setAdapter(adapter);
    }

    @Override
    public void update(RecListBean bean, int position) {
        PlateBean t = bean.getT();
        this.position = position;
        viewBinding.title.tvTitle.setText(t.getPlateName());
        viewBinding.title.vBg.setVisibility(View.GONE);
        // getMoreShow() of 1 shows the subtitle and a more link bound to the plate bean; any other
        // value shows only the description.
        if (t.getMoreShow() == 1) {
            viewBinding.title.tvSubTitle.setText(t.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.VISIBLE);
            viewBinding.title.tvMore.setText(t.getMoreName());
            viewBinding.title.tvMore.setOnClickListener(t);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else {
            viewBinding.title.llDes.setVisibility(View.VISIBLE);
            viewBinding.title.tvDes.setText(t.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.GONE);
        }
        viewBinding.llChange.setVisibility(t.getExchange() == 1 ? View.VISIBLE : View.GONE);
        List<BaseListBean> list = new ArrayList<>();
        if (ListUtils.isValid(bean.getT().getContentInfoList())) {
            for (PlateBean.ContentInfoList contentInfoList : bean.getT().getContentInfoList()) {
                list.add(new RecItemBean(contentInfoList));
            }
        }
        adapter.updateList(list);
        // The lambda captures this bind's bean and position for the later staleness check.
        viewBinding.llChange.setOnClickListener(view ->  changeItem(t.getRecommendId(), bean, position));
    }

    private void changeItem(int recommendId, RecListBean listBean, int position) {
        // Each click makes a new HomeVM and observes with the context cast to LifecycleOwner, so
        // the context must be one.
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(HomeVM.class).getRecommendChangeList(recommendId + "")
                .observe((LifecycleOwner) context, new HttpCallBack<BaseBean<List<PlateBean.ContentInfoList>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PlateBean.ContentInfoList>> bean) {
                        // A reply for a row the holder no longer shows is ignored.
                        if (position != HScrollAlbumVH2.this.position) return;
                        if (adapter != null) {
                            // Writing the list onto the plate bean keeps the swapped cards when
                            // the row is rebound.
                            listBean.getT().setContentInfoList(bean.getData());
                            List<BaseListBean> list = new ArrayList<>();
                            if (ListUtils.isValid(listBean.getT().getContentInfoList())) {
                                for (PlateBean.ContentInfoList contentInfoList : listBean.getT().getContentInfoList()) {
                                    list.add(new RecItemBean(contentInfoList));
                                }
                            }
                            adapter.updateList(list);
                        }
                    }
                });
    }
}
