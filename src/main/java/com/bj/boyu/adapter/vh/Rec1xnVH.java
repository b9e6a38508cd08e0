/*
 * Fills one row of up to four cells from a plate's content list, each cell showing a logo and a
 * name. Slot 0 is filled whenever the list passes ListUtils.isValid, and slots 1 to 3 are filled
 * only when the list is long enough, otherwise hidden. Each content entry is set as its own cell's
 * click listener, so a tap on a cell is handled by that entry.
 */
package com.bj.boyu.adapter.vh;

import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.ListUtils;
import com.bj.boyu.adapter.bean.RecListBean;
import com.bj.boyu.databinding.ItemRec1xnBinding;
import com.bj.boyu.net.bean.home.PlateBean;

import java.util.List;

public class Rec1xnVH extends BaseVH<RecListBean, ItemRec1xnBinding> {
    public Rec1xnVH(ItemRec1xnBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecListBean data, int position) {
        List<PlateBean.ContentInfoList> contentRowBeans = data.getT().getContentInfoList();
        // When the list is rejected, no view is rebound, so a recycled holder keeps the cells from
        // the row it showed before.
        if (!ListUtils.isValid(contentRowBeans)) return;

        PlateBean.ContentInfoList item0 = contentRowBeans.get(0);
        GlideUtils.showImg(viewBinding.iv0, item0.getLogo());
        viewBinding.tv0.setText(item0.getContentName());
        viewBinding.ll0.setOnClickListener(item0);

        if (contentRowBeans.size() > 1) {
            PlateBean.ContentInfoList item1 = contentRowBeans.get(1);
            viewBinding.ll1.setVisibility(View.VISIBLE);
            GlideUtils.showImg(viewBinding.iv1, item1.getLogo());
            viewBinding.tv1.setText(item1.getContentName());
            viewBinding.ll1.setOnClickListener(item1);
        } else {
            // INVISIBLE keeps the slot's space in the layout instead of collapsing it; with a list
            // of size 2, slots 2 and 3 are both hidden this way.
            viewBinding.ll1.setVisibility(View.INVISIBLE);
        }
        if (contentRowBeans.size() > 2) {
            PlateBean.ContentInfoList item2 = contentRowBeans.get(2);
            viewBinding.ll2.setVisibility(View.VISIBLE);
            GlideUtils.showImg(viewBinding.iv2, item2.getLogo());
            viewBinding.tv2.setText(item2.getContentName());
            viewBinding.ll2.setOnClickListener(item2);
        } else {
            viewBinding.ll2.setVisibility(View.INVISIBLE);
        }
        // Entries beyond index 3 are never read, so a list of six still shows four cells.
        if (contentRowBeans.size() > 3) {
            PlateBean.ContentInfoList item3 = contentRowBeans.get(3);
            viewBinding.ll3.setVisibility(View.VISIBLE);
            GlideUtils.showImg(viewBinding.iv3, item3.getLogo());
            viewBinding.tv3.setText(item3.getContentName());
            viewBinding.ll3.setOnClickListener(item3);
        } else {
            viewBinding.ll3.setVisibility(View.INVISIBLE);
        }
    }
}
