/*
 * Binds one order-update row by filling the name, the content text and the update time from the
 * bean, and loading its logo through the Glide helper.
 */
package com.bj.boyu.page.order;

import com.norbenor.base.BaseVH3;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.databinding.ItemOrderUpdateBinding;

public class ItemOrderUpdate extends BaseVH3<OrderUpdateBean, ItemOrderUpdateBinding> {
    public ItemOrderUpdate(ItemOrderUpdateBinding binding) {
        super(binding);
    }

    @Override
    public void update(OrderUpdateBean data, int pos) {

        viewBinding.tvName.setText(data.name);
        viewBinding.tvContent.setText(data.getContent());
        GlideUtils.showImg(viewBinding.oIvLogo, data.logo);
        viewBinding.tvUpdateTime.setText(data.getUpdateTime());
    }

}
