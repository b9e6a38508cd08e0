/*
 * Binds one subscribed album to the shared list row: cover, name and short description. When the
 * album lists anchors, it also shows the first anchor's icon and name. Albums not bought reuse the
 * updated badge to show a subscription marker. A released touch reports the position through
 * setOnClick.
 */
package com.bj.boyu.adapter.vh;

import android.view.MotionEvent;
import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.SubItemBean;
import com.bj.boyu.databinding.ItemListenRvItemBinding;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;

public class ListenSubItemVH extends BaseVH<SubItemBean,ItemListenRvItemBinding> {
    public ListenSubItemVH(ItemListenRvItemBinding viewBinding) {
        super(viewBinding);
    }



    @Override
    public void update(SubItemBean listBean, int position) {

        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listBean.setOnClick(position);
                }
                return true;
            }
        });
        // The badge image is set only in the not-bought branch. Bought albums just hide the view.
        if(listBean.isBuy()){
            viewBinding.updated.setVisibility(View.GONE);
        }else{
            viewBinding.updated.setVisibility(View.VISIBLE);
            viewBinding.updated.setImageResource(R.mipmap.sub);
        }
        viewBinding.tvSongName.setText(listBean.getT().getDescriptionSimple());
        GlideUtils.showImg(context, viewBinding.ivLogo, listBean.getT().getLogo());
        viewBinding.tvTitle.setText(listBean.getT().getAlbumName());

        viewBinding.duration.setVisibility(View.GONE);
        // INVISIBLE keeps the space of bang and tvDes1 in the layout, while the GONE views
        // collapse.
        viewBinding.bang.setVisibility(View.INVISIBLE);
        viewBinding.tvDes1.setVisibility(View.INVISIBLE);
        viewBinding.tvDes2.setVisibility(View.GONE);
        viewBinding.subDesLogo.setVisibility(View.GONE);

        // A null or empty cvInfo leaves tvDes2 and subDesLogo hidden by the resets above. Only
        // index 0 is used, so an album with three anchors shows only the first.
        if (((AlbumBean) listBean.getT()).getCvInfo() != null && ((AlbumBean) listBean.getT()).getCvInfo().size()>0) {
            viewBinding.tvDes2.setVisibility(View.VISIBLE);
            viewBinding.subDesLogo.setVisibility(View.VISIBLE);
            GlideUtils.showImg(context,viewBinding.subDesLogo,((AnchorBean) ((AlbumBean) listBean.getT()).getCvInfo().get(0)).getIcon());
            viewBinding.tvDes2.setText(((AnchorBean) ((AlbumBean) listBean.getT()).getCvInfo().get(0)).getCvName());
        }
        viewBinding.process.setVisibility(View.GONE);
    }
}
