/*
 * Binds one ActItemBean row: the wrapped item's title, time and description go into three text
 * views, and its URL is passed to GlideUtils.showImg to load the logo image.
 */
package com.bj.boyu.adapter.vh;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.bean.ActItemBean;
import com.bj.boyu.databinding.ItemActBinding;

public class ActVH extends BaseVH<ActItemBean, ItemActBinding> {
    public ActVH(@NonNull ItemActBinding itemView) {
        super(itemView);
    }

    @Override
    public void update(ActItemBean bean, int position) {
        viewBinding.tvTitle.setText(bean.getT().getTitle());
        viewBinding.time.setText(bean.getT().getTime());
        viewBinding.tvDes.setText(bean.getT().getDes());
        GlideUtils.showImg(context, viewBinding.logo, bean.getT().getUrl());
    }
}
