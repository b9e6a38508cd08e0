/*
 * Fills one album card in a horizontal list from a RecItemBean, reshaping the logo when the data
 * carries an aspect ratio and sending row clicks to the content object.
 */
package com.bj.boyu.adapter.vh;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.RecItemBean;
import com.bj.boyu.databinding.ItemHRvItemBinding;
import com.bj.boyu.utils.FormatUtil;

/**
 * 水平滑动专辑item
 */
public class HScrollAlbumItemVH extends BaseVH<RecItemBean, ItemHRvItemBinding> {
    public HScrollAlbumItemVH(ItemHRvItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecItemBean bean, int position) {
        String logoWH = bean.getT().getLogoWH();
        // The ratio is applied only when the string is non-empty: the root's current constraints
        // are cloned, only the logo's dimension ratio is replaced, and the set is written back.
        if (!TextUtils.isEmpty(logoWH)) {
            ConstraintSet set = new ConstraintSet();
            set.clone(viewBinding.getRoot());
            set.setDimensionRatio(R.id.ivLogo, logoWH);
            set.applyTo(viewBinding.getRoot());
        }
        GlideUtils.showImg(context, viewBinding.ivLogo, bean.getT().getLogo());
        viewBinding.tvContent.setText(bean.getT().getContentName());
        viewBinding.tvDes.setText(bean.getT().getContentDesc());
        viewBinding.tvListenNum.setText(FormatUtil.getTenThousandNumH(bean.getT().getListenNum()));
        // The pay label shows only when getIsNeedPay() returns exactly 2; any other value hides
        // it.
        viewBinding.tvPay.setVisibility(bean.getT().getIsNeedPay() == 2 ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(bean.getT());
    }
}
