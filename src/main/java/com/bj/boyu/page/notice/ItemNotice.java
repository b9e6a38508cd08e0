/*
 * Binds one notice row by putting the bean's content text into the content view and loading its
 * logo into the image view through the Glide helper.
 */
package com.bj.boyu.page.notice;

import com.norbenor.base.BaseVH3;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.databinding.ItemSysNoticeContentBinding;

public class ItemNotice extends BaseVH3<NoticeBean, ItemSysNoticeContentBinding> {
    public ItemNotice(ItemSysNoticeContentBinding binding) {
        super(binding);
    }

    @Override
    public void update(NoticeBean data, int pos) {
        viewBinding.tvContent.setText(data.getContent());
        GlideUtils.showImg(viewBinding.oIvLogo, data.logo);
    }

}
