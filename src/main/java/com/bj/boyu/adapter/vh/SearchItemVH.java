/*
 * Shows a search item's title and makes its row call JumpUtils.jumpSearch with the holder's
 * context, whatever the item or position.
 */
package com.bj.boyu.adapter.vh;

import com.norbenor.base.BaseVH;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.adapter.bean.RecSearchItemBean;
import com.bj.boyu.databinding.ItemSearchBinding;

public class SearchItemVH extends BaseVH<RecSearchItemBean, ItemSearchBinding> {
    public SearchItemVH(ItemSearchBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecSearchItemBean data, int position) {
        viewBinding.tvContent.setText(data.getT().getTitle());
        viewBinding.llSearch.setOnClickListener(view -> JumpUtils.jumpSearch(context));
    }
}
