package com.bj.boyu.adapter;

import com.bj.boyu.net.bean.home.BannerBean;
import com.norbenor.glide.GlideUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

/**
 * Banner pages: each shows its banner's image, and a tap goes through the banner's own click
 * (ClickHelper), as the other banner rows do.
 */
public class BannerAdapter extends BannerImageAdapter<BannerBean> {

    public BannerAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        GlideUtils.showImg(holder.imageView.getContext(), holder.imageView, data.getLogo());
        holder.imageView.setOnClickListener(data);
    }
}
