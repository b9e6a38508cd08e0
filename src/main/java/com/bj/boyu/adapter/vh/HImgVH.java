/*
 * Binds one image row: loads the content's logo into the image view and makes the content object
 * itself the click listener for the whole row.
 */
package com.bj.boyu.adapter.vh;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.bean.RecHImgBean;
import com.bj.boyu.databinding.ItemHImgBinding;

public class HImgVH extends BaseVH<RecHImgBean, ItemHImgBinding> {

    public HImgVH(ItemHImgBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecHImgBean bean, int position) {
        GlideUtils.showImg(context, viewBinding.iv, bean.getT().getLogo());
        itemView.setOnClickListener(bean.getT());
    }
}
