/*
 * Shows a ranking block: the first content entry is a featured header with logo, gradient-colored
 * name, description and listen count, and the remaining entries feed a nested vertical list. The
 * holder and its inner RAdapter share the listBeans field: update clears and refills it, and the
 * adapter reads it directly for both count and binding. Title-row visibility is set once in the
 * constructor, except the more link, which update toggles per plate.
 */
package com.bj.boyu.adapter.vh;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseListBean;
import com.norbenor.base.BaseVH;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.Util;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecHotBean;
import com.bj.boyu.adapter.bean.RecRankingListItemBean;
import com.bj.boyu.databinding.ItemRecRankingListBinding;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class RecRankingListItemVH extends BaseVH<RecRankingListItemBean, ItemRecRankingListBinding> {

    /**
     * Created on the first setTextColor call and reused for every later bind of this holder.
     */
    private LinearGradient linearGradient;
    /**
     * Owned by the holder but read by RAdapter; holds the entries after the featured one, each
     * wrapped in a RecHotBean.
     */
    List<BaseListBean> listBeans = new ArrayList<>();
    RAdapter adapter;

    public RecRankingListItemVH(ItemRecRankingListBinding viewBinding) {
        super(viewBinding);
        viewBinding.title.llMore.setVisibility(View.VISIBLE);
        viewBinding.title.llDes.setVisibility(View.GONE);
        viewBinding.title.vBg.setVisibility(View.GONE);
        viewBinding.title.tvSubTitle.setVisibility(View.GONE);

        // Adds 6dp below every nested row, converting dp to pixels with the holder's context.
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = Util.dip2px(context, 6);
            }
        });
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.rv.setAdapter(adapter = new RAdapter(context));
    }

    @Override
    public void update(RecRankingListItemBean data, int position) {
        PlateBean item = data.getT();
        // Entry 0 is the featured item and is read without a size check, so the plate needs at
        // least one entry.
        PlateBean.ContentInfoList item0 = item.getContentInfoList().get(0);
        // moreShow 2 hides the more link and any other value shows it; setting visibility in both
        // branches keeps a recycled holder from carrying the previous plate's state.
        if (item.getMoreShow() == 2) {
            viewBinding.title.llMore.setVisibility(View.GONE);
        } else {
            viewBinding.title.llMore.setVisibility(View.VISIBLE);
            viewBinding.title.llMore.setOnClickListener(item);
        }
        GlideUtils.showImg(viewBinding.ivLogo, item0.getLogo());
        viewBinding.tvAlbumDes.setText(item0.getContentDesc());
        viewBinding.tvName.setText(item0.getContentName());
        setTextColor(viewBinding.tvName);

        viewBinding.ivLogo.setOnClickListener(item0);
        viewBinding.layer.setOnClickListener(item0);

        viewBinding.title.tvTitle.setText(item.getPlateName());

        viewBinding.tvAlbumDes.setText(item0.getContentDesc());
        viewBinding.tvPlayNum.setText(FormatUtil.getTenThousandNumH(item0.getListenNum()));

        // Clearing first keeps a previously bound plate's entries out of the nested list; with
        // five entries, indices 1 to 4 become four rows.
        listBeans.clear();
        for (int i = 1; i < item.getContentInfoList().size(); i++) {
            listBeans.add(new RecHotBean(item.getContentInfoList().get(i)));
        }
        adapter.updateList(listBeans);
    }

    private class RAdapter extends RecommendAdapter {
        public RAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            // Caps the nested list at four rows: with seven content entries, six are stored and
            // four are shown.
            return Math.min(listBeans.size(), 4);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseVH holder, int position) {
            // Rows receive a 1-based position, so the first nested row gets 1.
            holder.update(listBeans.get(position), position + 1);
        }
    }

    /**
     * The gradient runs horizontally along the text's vertical middle, from x 0 to the measured
     * width of the text present on the first call, and CLAMP holds the end colors outside the 10%
     * and 80% stops. Later calls reuse that same shader whatever the new text's width.
     */
    private void setTextColor(TextView tv) {
        if (linearGradient == null) {
            int[] colors = new int[]{-2614, -9240666};
            float[] positions = new float[]{0.1f, 0.8f};
            linearGradient = new LinearGradient(0.0f, tv.getPaint().getTextSize() / 2, Math.round(tv.getPaint().measureText(tv.getText().toString())), tv.getPaint().getTextSize() / 2, colors, positions, Shader.TileMode.CLAMP);
        }
        tv.getPaint().setShader(linearGradient);
        tv.invalidate();
    }
}
