/*
 * Binds one card from a RecBroadcast1x1Bean: a plate header taken from getBean(), then the wrapped
 * content item's logo, texts, listen count, pay badge, episode count and a status label. The
 * header follows the same moreShow rules as Album1x3VH but accepts a null plate. The content part
 * reads getT() without any null check.
 */
package com.bj.boyu.adapter.vh;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.RecBroadcast1x1Bean;
import com.bj.boyu.databinding.ItemBroadcast1x1Binding;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.utils.FormatUtil;

public class Broadcast1x1VH extends BaseVH<RecBroadcast1x1Bean, ItemBroadcast1x1Binding> {
    public Broadcast1x1VH(@NonNull ItemBroadcast1x1Binding itemView) {
        super(itemView);
    }

    @Override
    public void update(RecBroadcast1x1Bean bean, int position) {
        PlateBean plateBean = bean.getBean();
        // A null plate or an empty plate name hides the header.
        if (plateBean != null && !TextUtils.isEmpty(plateBean.getPlateName())) {
            viewBinding.title.getRoot().setVisibility(View.VISIBLE);
            viewBinding.title.tvTitle.setText(plateBean.getPlateName());
        } else {
            viewBinding.title.getRoot().setVisibility(View.GONE);
        }

        if (plateBean != null && plateBean.getMoreShow() == 1) {
            viewBinding.title.tvSubTitle.setText(plateBean.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.VISIBLE);
            viewBinding.title.tvMore.setText(plateBean.getMoreName());
            viewBinding.title.tvMore.setOnClickListener(plateBean);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else if (plateBean != null && plateBean.getMoreShow() == 2) {
            viewBinding.title.llMore.setVisibility(View.GONE);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else {
            viewBinding.title.llDes.setVisibility(View.VISIBLE);
            if (plateBean != null) {
                viewBinding.title.tvDes.setText(plateBean.getPlateDesc());
            }
            viewBinding.title.llMore.setVisibility(View.GONE);
        }

        GlideUtils.showImg(context, viewBinding.ivLogo, bean.getT().getLogo());
        viewBinding.tvAlbumDes.setText(bean.getT().getContentDesc());
        viewBinding.tvAlbumTitle.setText(bean.getT().getContentName());
        viewBinding.tvListenNum.setText(FormatUtil.getTenThousandNumH(bean.getT().getListenNum()));
        viewBinding.tvPay.setVisibility(bean.getT().getIsNeedPay() == 2 ? View.VISIBLE : View.GONE);
        // The episode count is the song count with a suffix appended; for example, 12 becomes
        // "12集".
        viewBinding.tvSongCount.setText(bean.getT().getSongCount() + "集");
        itemView.setOnClickListener(bean.getT());

        // Only isOver equal to 1 picks the finished label, with a hard-coded ARGB text colour and
        // its line drawable. Any other value picks the updating label, with the default_green
        // colour resource and a different drawable.
        if (bean.getT().getIsOver() == 1) {
            viewBinding.tvStatus.setText("已完结");
            viewBinding.tvStatus.setTextColor(0xFFE78203);
            viewBinding.tvStatus.setBackgroundResource(R.drawable.sh_r0_e78203_line);
        } else {
            viewBinding.tvStatus.setText("更新中");
            viewBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.default_green));
            viewBinding.tvStatus.setBackgroundResource(R.drawable.sh_r0_1c8d3b_line);
        }
    }
}
