/*
 * Binds a date header row in the notice list, setting only the bean's update time into the date
 * view.
 */
package com.bj.boyu.page.notice;

import com.norbenor.base.BaseVH3;
import com.bj.boyu.databinding.ItemSysNoticeTitleBinding;

public class ItemNoticeTitle extends BaseVH3<NoticeTitleBean, ItemSysNoticeTitleBinding> {
    public ItemNoticeTitle(ItemSysNoticeTitleBinding binding) {
        super(binding);
    }

    @Override
    public void update(NoticeTitleBean data, int pos) {
        viewBinding.tvDate.setText(data.getUpdateTime());
    }

}
