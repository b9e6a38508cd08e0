/*
 * Binds a plate of up to three album entries from a RecListBean: a header switched by the plate's
 * fields, then three fixed item slots. update sets the header and calls updateItem once per slot
 * with the entry at that index, or null when the list is shorter. updateItem hides a null slot and
 * binds the rest, making each entry its slot's click listener.
 */
package com.bj.boyu.adapter.vh;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.bean.RecListBean;
import com.bj.boyu.databinding.ItemAlbum1x3Binding;
import com.bj.boyu.databinding.ItemAlbum1x3ItemBinding;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.utils.FormatUtil;

public class Album1x3VH extends BaseVH<RecListBean, ItemAlbum1x3Binding> {
    public Album1x3VH(@NonNull ItemAlbum1x3Binding itemView) {
        super(itemView);
    }

    @Override
    public void update(RecListBean bean, int position) {
        PlateBean plateBean = bean.getT();
        // A null or empty plate name hides the header root and the divider view together.
        if (TextUtils.isEmpty(plateBean.getPlateName())) {
            viewBinding.title.getRoot().setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);
        } else {
            viewBinding.title.getRoot().setVisibility(View.VISIBLE);
            viewBinding.title.tvTitle.setText(plateBean.getPlateName());
            viewBinding.view.setVisibility(View.VISIBLE);
        }

        // moreShow selects the header mode. With 1, the more link shows, with the plate as its
        // click listener. With 2, both the link and the description are hidden. Any other value
        // shows the description instead.
        if (plateBean.getMoreShow() == 1) {
            viewBinding.title.tvSubTitle.setText(plateBean.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.VISIBLE);
            viewBinding.title.tvMore.setText(plateBean.getMoreName());
            viewBinding.title.tvMore.setOnClickListener(plateBean);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else if (plateBean.getMoreShow() == 2) {
            viewBinding.title.llMore.setVisibility(View.GONE);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else {
            viewBinding.title.llDes.setVisibility(View.VISIBLE);
            viewBinding.title.tvDes.setText(plateBean.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.GONE);
        }

        // Slot 0 is read without a size check, so the list must hold at least one entry. For
        // example, with two entries, slots 0 and 1 are bound and slot 2 gets null.
        updateItem(bean.getT().getContentInfoList().get(0), viewBinding.item0);
        updateItem(bean.getT().getContentInfoList().size() > 1 ? bean.getT().getContentInfoList().get(1) : null, viewBinding.item1);
        updateItem(bean.getT().getContentInfoList().size() > 2 ? bean.getT().getContentInfoList().get(2) : null, viewBinding.item2);
    }

    private void updateItem(PlateBean.ContentInfoList item, ItemAlbum1x3ItemBinding binding) {
        // INVISIBLE rather than GONE keeps an empty slot's space in the layout.
        binding.getRoot().setVisibility(item == null ? View.INVISIBLE : View.VISIBLE);
        if (item != null) {
            GlideUtils.showImg(context, binding.ivLogo, item.getLogo());
            binding.tvContent.setText(item.getContentName());
            binding.tvDes.setText(item.getContentDesc());
            binding.tvListenNum.setText(FormatUtil.getTenThousandNumH(item.getListenNum()));
            // The pay badge shows only when isNeedPay equals 2.
            binding.tvPay.setVisibility(item.getIsNeedPay() == 2 ? View.VISIBLE : View.GONE);
            binding.getRoot().setOnClickListener(item);
        }
    }
}
