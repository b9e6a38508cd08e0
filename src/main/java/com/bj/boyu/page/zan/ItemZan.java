/*
 * Binds one zan row by setting the name, the content text and the update time from the bean, and
 * loading its logo through the Glide helper.
 */
package com.bj.boyu.page.zan;

import com.norbenor.base.BaseVH3;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.databinding.ItemZanCommentBinding;

public class ItemZan extends BaseVH3<ZanBean, ItemZanCommentBinding> {
    public ItemZan(ItemZanCommentBinding binding) {
        super(binding);
    }

    @Override
    public void update(ZanBean data, int pos) {
        viewBinding.tvName.setText(data.name);
        viewBinding.tvContent.setText(data.getContent());
        GlideUtils.showImg(viewBinding.oIvLogo, data.logo);
        viewBinding.tvUpdateTime.setText(data.getUpdateTime());
    }

}
