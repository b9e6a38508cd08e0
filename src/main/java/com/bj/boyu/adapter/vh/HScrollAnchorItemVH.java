/*
 * Fills one anchor card in a horizontal list with logo, name and description, and makes the
 * content object the card's click listener.
 */
package com.bj.boyu.adapter.vh;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.bean.RecAnchorItemBean;
import com.bj.boyu.databinding.ItemHRvAnchorItemBinding;

/**
 * 水平滑动主播item
 */
public class HScrollAnchorItemVH extends BaseVH<RecAnchorItemBean, ItemHRvAnchorItemBinding> {
    public HScrollAnchorItemVH(ItemHRvAnchorItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecAnchorItemBean bean, int position) {
        GlideUtils.showImg(context, viewBinding.oIvLogo, bean.getT().getLogo());
        viewBinding.tvName.setText(bean.getT().getContentName());
        viewBinding.tvDes.setText(bean.getT().getContentDesc());
        itemView.setOnClickListener(bean.getT());
    }
}
