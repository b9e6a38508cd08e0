/*
 * Binds one album in a recommendation list: cover, description, episode count, listen count, name
 * and a pay label. Tapping the row opens the album player for that album's id.
 */
package com.bj.boyu.adapter.vh;

import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.AsynJumpUtils;
import com.bj.boyu.adapter.bean.RecMoreAlbumItem;
import com.bj.boyu.databinding.ItemMoreAlbumBinding;
import com.bj.boyu.net.bean.album.AlbumBean;

public class MoreAlbumItemVH extends BaseVH<RecMoreAlbumItem, ItemMoreAlbumBinding> {
    public MoreAlbumItemVH(ItemMoreAlbumBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecMoreAlbumItem listBean, int position) {
        AlbumBean bean = listBean.getT();
        GlideUtils.showImg(viewBinding.ivLogo,bean.getLogo());
        viewBinding.tvContent.setText(bean.getDescriptionSimple());
        // The episode count gets the suffix 集 appended, so 12 shows as 12集.
        viewBinding.tvSongCount.setText(bean.getSongCount() +"集");
        viewBinding.tvPlayNum.setText(bean.getListenNum());
        viewBinding.tvName.setText(bean.getAlbumName());
        // The pay label appears only when getIsNeedPay returns 2. Any other value hides it.
        viewBinding.tvPay.setVisibility(listBean.getT().getIsNeedPay()==2?View.VISIBLE:View.GONE);
        // The listener is replaced on every bind and captures the current bean, so a recycled row
        // opens the album it is now showing.
        itemView.setOnClickListener((v)->{
            AsynJumpUtils.jumpAlbumPlay(v.getContext(),bean.getAlbumId());
        });

    }
}
