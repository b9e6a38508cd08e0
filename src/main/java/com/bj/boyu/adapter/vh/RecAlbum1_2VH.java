/*
 * Binds a recommendation block made of a header and three content cards. The header comes from the
 * plate: its title row and divider appear only with a non-empty plate name, and the moreShow flag
 * picks between a "more" link, a description line, or neither. The first three content entries
 * then go to the three card bindings through the updateItem overloads, with null marking a card
 * that has no entry.
 */
package com.bj.boyu.adapter.vh;

import android.text.TextUtils;
import android.view.View;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.adapter.bean.RecListBean;
import com.bj.boyu.databinding.ItemRec12Binding;
import com.bj.boyu.databinding.ItemRec12Item0Binding;
import com.bj.boyu.databinding.ItemRec12Item1Binding;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.utils.FormatUtil;

public class RecAlbum1_2VH extends BaseVH<RecListBean, ItemRec12Binding> {

    public RecAlbum1_2VH(ItemRec12Binding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(RecListBean data, int position) {
        PlateBean item = data.getT();
        if (TextUtils.isEmpty(item.getPlateName())) {
            viewBinding.title.getRoot().setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);
        } else {
            viewBinding.title.getRoot().setVisibility(View.VISIBLE);
            viewBinding.title.tvTitle.setText(item.getPlateName());
            viewBinding.view.setVisibility(View.VISIBLE);
        }
        // moreShow 1 shows the subtitle and a more label whose click listener is the plate itself;
        // 2 hides both the more link and the description; any other value, such as 0, shows the
        // plate description instead.
        if (item.getMoreShow() == 1) {
            viewBinding.title.tvSubTitle.setText(item.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.VISIBLE);
            viewBinding.title.tvMore.setText(item.getMoreName());
            viewBinding.title.tvMore.setOnClickListener(item);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else if (item.getMoreShow() == 2) {
            viewBinding.title.llMore.setVisibility(View.GONE);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else {
            viewBinding.title.llDes.setVisibility(View.VISIBLE);
            viewBinding.title.tvDes.setText(item.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.GONE);
        }

        // Entry 0 is read without a size check, so the content list must hold at least one entry;
        // with exactly two entries, item2 receives null and is hidden.
        updateItem(data.getT().getContentInfoList().get(0), viewBinding.item0);
        updateItem(data.getT().getContentInfoList().size() > 1 ? data.getT().getContentInfoList().get(1) : null, viewBinding.item1);
        updateItem(data.getT().getContentInfoList().size() > 2 ? data.getT().getContentInfoList().get(2) : null, viewBinding.item2);
    }

    /**
     * Overload for cards typed ItemRec12Item1Binding, chosen by Java from the binding field's
     * type. A null item turns the card INVISIBLE so it keeps its place, and the early return
     * leaves its old content in the hidden views.
     */
    private void updateItem(PlateBean.ContentInfoList item, ItemRec12Item1Binding binding) {
        binding.getRoot().setVisibility(item != null ? View.VISIBLE : View.INVISIBLE);
        if (item == null) return;

        GlideUtils.showImg(context, binding.ivLogo, item.getLogo());
        binding.tvContent.setText(item.getContentName());
        binding.tvDes.setText(item.getContentDesc());
        binding.tvListenNum.setText(FormatUtil.getTenThousandNumH(item.getListenNum()));
        // A pay flag of 2 shows the tag; every other value hides it, which also clears a tag left
        // over on a recycled card.
        binding.tvPay.setVisibility(item.getIsNeedPay() == 2 ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(item);
    }

    /**
     * Mirrors the overload above step for step for cards typed ItemRec12Item0Binding, since the
     * two generated binding classes are separate types.
     */
    private void updateItem(PlateBean.ContentInfoList item, ItemRec12Item0Binding binding) {
        binding.getRoot().setVisibility(item != null ? View.VISIBLE : View.INVISIBLE);
        if (item == null) return;

        GlideUtils.showImg(context, binding.ivLogo, item.getLogo());
        binding.tvContent.setText(item.getContentName());
        binding.tvDes.setText(item.getContentDesc());
        binding.tvListenNum.setText(FormatUtil.getTenThousandNumH(item.getListenNum()));
        binding.tvPay.setVisibility(item.getIsNeedPay() == 2 ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(item);
    }
}
