/*
 * Binds a single album card from a RecDrama1x1Bean: an optional heading, then the wrapped item's
 * logo, name, description, formatted listen count, pay badge and a row of tag chips. update fills
 * the fixed views and then rebuilds the tag row through showTags. The wrapped item itself serves
 * as the whole row's click listener.
 */
package com.bj.boyu.adapter.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.ListUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.RecDrama1x1Bean;
import com.bj.boyu.databinding.ItemAlbum1x1Binding;
import com.bj.boyu.utils.FormatUtil;

import java.util.List;

public class Album1x1VH extends BaseVH<RecDrama1x1Bean, ItemAlbum1x1Binding> {
    public Album1x1VH(@NonNull ItemAlbum1x1Binding itemView) {
        super(itemView);
    }

    @Override
    public void update(RecDrama1x1Bean bean, int position) {
        // A null or empty title hides the heading. Both branches set visibility, so a heading
        // hidden by an earlier bind shows again.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            viewBinding.tvTitle.setText(bean.getTitle());
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvTitle.setVisibility(View.GONE);
        }
        GlideUtils.showImg(context, viewBinding.ivLogo, bean.getT().getLogo());
        viewBinding.tvAlbumDes.setText(bean.getT().getContentDesc());
        viewBinding.tvAlbumTitle.setText(bean.getT().getContentName());
        viewBinding.tvListenNum.setText(FormatUtil.getTenThousandNumH(bean.getT().getListenNum()));
        viewBinding.tvPay.setVisibility(bean.getT().getIsNeedPay() == 2 ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(bean.getT());

        // Old chips are removed first on every bind, so tags never pile up across calls. When
        // ListUtils.isValid rejects the list, the row stays empty.
        viewBinding.llTags.removeAllViews();
        if (ListUtils.isValid(bean.getT().getTagsList())) {
            showTags(bean.getT().getTagsList());
        }
    }

    private void showTags(List<String> tags) {
        for (int i = 0; i < tags.size(); i++) {
            // Each tag gets its own TextView, inflated with the row as parent but not attached, so
            // it takes the row's layout params and addView attaches it exactly once.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_album_tag, viewBinding.llTags, false);
            textView.setText(tags.get(i));
            viewBinding.llTags.addView(textView);
        }
    }
}
