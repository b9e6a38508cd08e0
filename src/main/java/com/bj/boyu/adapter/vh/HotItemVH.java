/*
 * Binds one row of a ranked list: a one-based rank badge whose color depends on the position, the
 * content name, its keyword and a change figure with an arrow.
 */
package com.bj.boyu.adapter.vh;

import android.text.TextUtils;
import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.utils.TextViewUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.RecHotBean;
import com.bj.boyu.databinding.ItemRankingListIndexBinding;
import com.bj.boyu.net.bean.home.PlateBean;

/**
 *  热榜索引item
 */
public class HotItemVH extends BaseVH<RecHotBean, ItemRankingListIndexBinding> {

    public HotItemVH(ItemRankingListIndexBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecHotBean bean, int position) {
        PlateBean.ContentInfoList entity = bean.getT();
        // The badge shows position plus one, so the first row reads 1.
        viewBinding.tvIndex.setText(String.valueOf(position + 1));
        // Positions 0, 1 and 2 each get their own background and every later row shares the
        // default one.
        switch (position) {
            case 0:
                viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_e9361d);
                break;
            case 1:
                viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_ff5b1e);
                break;
            case 2:
                viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_ff8f1b);
                break;
            default:
                viewBinding.tvIndex.setBackgroundResource(R.drawable.sh_r4_ccc);
                break;
        }
        viewBinding.tvContent.setText(entity.getContentName());
        ((View)viewBinding.tvContent.getParent()).invalidate();
        if (!TextUtils.isEmpty(entity.getKeyWord())) {
            viewBinding.tvDes.setText(entity.getKeyWord());
        } else {
            viewBinding.tvDes.setText("");
        }
        int num = entity.getUpDownNum();
        // A change of 0 shows the line and hides the figure; otherwise the absolute value is shown
        // with an arrow picked by sign, so -3 shows "3" with ic_arrow_b3.
        if (num == 0) {
            viewBinding.vLine.setVisibility(View.VISIBLE);
            viewBinding.tvUpDown.setVisibility(View.GONE);
        } else {
            viewBinding.vLine.setVisibility(View.GONE);
            viewBinding.tvUpDown.setVisibility(View.VISIBLE);
            viewBinding.tvUpDown.setText(String.valueOf(Math.abs(num)));
            TextViewUtils.setTextViewLeftDrawable(viewBinding.tvUpDown, num > 0 ? R.mipmap.ic_arrow_t : R.mipmap.ic_arrow_b3);
        }
        viewBinding.getRoot().setOnClickListener(bean.getT());
    }
}
