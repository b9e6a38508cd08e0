/*
 * Binds one album cell in a picture grid: the item's payload is read as an AlbumBean, and its
 * logo, listen count and name are shown, with the pay tag visible only when the album's pay flag
 * equals 2.
 */
package com.bj.boyu.adapter.vh;

import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.bean.RecMorePicAlbumItem;
import com.bj.boyu.databinding.ItemAlbumPicBinding;
import com.bj.boyu.net.bean.album.AlbumBean;

public class MorePicAlbumItemVH extends BaseVH<RecMorePicAlbumItem, ItemAlbumPicBinding> {
    public MorePicAlbumItemVH(ItemAlbumPicBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecMorePicAlbumItem data, int position) {
        // The cast assumes getT() holds an AlbumBean; any other payload throws ClassCastException
        // here.
        AlbumBean item = (AlbumBean) data.getT();
        GlideUtils.showImg(viewBinding.ivLogo, item.getLogo());
        viewBinding.tvPlayNum.setText(item.getListenNum());
        viewBinding.tvName.setText(item.getAlbumName());
        viewBinding.tvPay.setVisibility(item.getIsNeedPay() == 2 ? View.VISIBLE : View.GONE);
    }
}
