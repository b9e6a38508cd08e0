/*
 * Shows a recommendation plate as a header above a horizontal list of anchor cards, with no swap
 * button. The constructor sets up the list, its spacing and a RecommendAdapter once per holder;
 * update() fills the header and hands the adapter one RecAnchorItemBean per content entry, or an
 * empty list when the plate has none.
 */
package com.bj.boyu.adapter.vh;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseListBean;
import com.norbenor.base.BaseVH;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.Util;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecAnchorItemBean;
import com.bj.boyu.adapter.bean.RecListBean;
import com.bj.boyu.databinding.ItemHRvAnchorBinding;
import com.bj.boyu.net.bean.home.PlateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动主播
 */
public class HScrollAnchorVH extends BaseVH<RecListBean, ItemHRvAnchorBinding> {
    private RecommendAdapter adapter;

    public HScrollAnchorVH(ItemHRvAnchorBinding viewBinding) {
        super(viewBinding);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first card gets a 16dp left inset and every other card 5dp, each with 5dp on
                // the right; a view with no adapter position (-1) gets 5dp.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = Util.dip2px(context, 5);
                } else {
                    outRect.left = Util.dip2px(context, 16);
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
        viewBinding.title.tvTitle.setText(t.getPlateName());
        // getMoreShow() of 1 shows the subtitle and a more link that clicks through the plate
        // bean; any other value shows only the description.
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
        List<BaseListBean> list = new ArrayList<>();
        if (ListUtils.isValid(bean.getT().getContentInfoList())) {
            for (PlateBean.ContentInfoList contentInfoList : bean.getT().getContentInfoList()) {
                // Entries are wrapped as RecAnchorItemBean here, whereas the album rows wrap them
                // as RecItemBean.
                list.add(new RecAnchorItemBean(contentInfoList));
            }
        }
        adapter.updateList(list);
    }
}
