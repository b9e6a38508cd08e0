/*
 * Binds one interactive item in a recommendation list, showing its cover, description, total
 * count, listen count and name. The item object itself handles taps on the row.
 */
package com.bj.boyu.adapter.vh;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.bean.RecMoreInteractiveItem;
import com.bj.boyu.databinding.ItemMoreInteractiveBinding;
import com.bj.boyu.net.bean.interaction.InteractiveInfo;

public class MoreInteractiveItemVH extends BaseVH<RecMoreInteractiveItem, ItemMoreInteractiveBinding> {
    public MoreInteractiveItemVH(ItemMoreInteractiveBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecMoreInteractiveItem listBean, int position) {
        InteractiveInfo bean = listBean.getT();
        GlideUtils.showImg(viewBinding.ivLogo,bean.getLogo());
        viewBinding.tvContent.setText(bean.getDescriptionSimple());
        // The total gets the suffix 集 appended, so 8 shows as 8集.
        viewBinding.tvSongCount.setText(bean.getTotal() +"集");
        viewBinding.tvPlayNum.setText(bean.getListenNum());
        viewBinding.tvName.setText(bean.getName());
        // InteractiveInfo must implement View.OnClickListener, and it handles the tap. Setting it
        // on every bind keeps recycled rows tied to their current item.
        itemView.setOnClickListener(bean);
    }
}
