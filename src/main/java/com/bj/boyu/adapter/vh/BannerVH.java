/*
 * Shows a RecBannerBean's data in a banner view. One BannerAdapter is created per holder and
 * attached in the constructor, so update only passes the wrapped data to setDatas.
 */
package com.bj.boyu.adapter.vh;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseVH;
import com.bj.boyu.adapter.BannerAdapter;
import com.bj.boyu.adapter.bean.RecBannerBean;
import com.bj.boyu.databinding.ItemBannerBinding;

public class BannerVH extends BaseVH<RecBannerBean, ItemBannerBinding> {
    BannerAdapter bannerAdapter = new BannerAdapter();

    public BannerVH(@NonNull ItemBannerBinding itemView) {
        super(itemView);
        viewBinding.banner.setAdapter(bannerAdapter);
    }

    @Override
    public void update(RecBannerBean bean, int position) {
        viewBinding.banner.setDatas(bean.getT());
    }
}
