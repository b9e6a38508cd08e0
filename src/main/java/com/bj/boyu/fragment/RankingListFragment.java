/*
 * Shows a ranking screen with a list of category labels and a list of albums. initView builds both
 * lists and their adapters, and initData then fills albumBeanList from SampleData and redraws the
 * album list. Tapping a label moves lastSelIndex and rebinds only the old and new label rows. In
 * the code shown, changing the selected label restyles the labels but does not change which albums
 * are shown.
 */
package com.bj.boyu.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseVH2;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.TextViewUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.vh.SampleData;
import com.bj.boyu.databinding.FragmentRankingListBinding;
import com.bj.boyu.databinding.ItemRankingListAlbumBinding;
import com.bj.boyu.databinding.ItemRankingListTypeBinding;
import com.bj.boyu.net.bean.album.AlbumBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 排行
 */
public class RankingListFragment extends BaseFragment<FragmentRankingListBinding> {

    public static RankingListFragment newInstance() {
        return new RankingListFragment();
    }

    /**
     * The album adapter is created here, and test() calls notifyDataSetChanged on it, so this must
     * run before initData or test() fails on a null adapter.
     */
    @Override
    protected void initView() {
        viewBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvContent.setAdapter(adapter = new AlbumAdapter());
        viewBinding.rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvType.setAdapter(typeAdapter = new TypeAdapter());
    }

    private AlbumAdapter adapter;

    private List<AlbumBean> albumBeanList = new ArrayList<>();

    private TypeAdapter typeAdapter;

    /**
     * Index of the highlighted label in types; starting at 0 means the first label is selected
     * when the screen opens.
     */
    private int lastSelIndex = 0;

    /**
     * Changing the selection rebinds exactly two rows, the new one and the previous one, and
     * tapping the selected label does nothing. For example, going from 0 to 3 rebinds row 3 (now
     * highlighted) and row 0 (now plain).
     */
    private void onSecletType(int index) {
        int oldIndex = lastSelIndex;
        if (oldIndex != index) {
            lastSelIndex = index;
            typeAdapter.notifyItemChanged(lastSelIndex);
            typeAdapter.notifyItemChanged(oldIndex);
        }
    }

    /**
     * The size of this list is the label adapter's item count, which is six rows, and positions
     * index into it directly.
     */
    private List<String> types = new ArrayList<>(Arrays.asList("所有", "互动剧", "全一期", "科幻", "惊悚", "悬疑"));

    @Override
    protected void initData() {
        test();
    }

    private void test() {
        albumBeanList.clear();
        // Replaces the whole list with 20 albums from SampleData.getSampleAlbumList.
        albumBeanList.addAll(SampleData.getSampleAlbumList(20));
        adapter.notifyDataSetChanged();
    }

    /**
     * The item count is read from albumBeanList on each layout, so any change to that list must be
     * followed by a notify call, as test() does.
     */
    private class AlbumAdapter extends RecyclerView.Adapter<RankingAlbumVH> {

        @Override
        public RankingAlbumVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RankingAlbumVH(ItemRankingListAlbumBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RankingAlbumVH holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return albumBeanList.size();
        }
    }

    private class RankingAlbumVH extends BaseVH2<ItemRankingListAlbumBinding> {
        public RankingAlbumVH(ItemRankingListAlbumBinding binding) {
            super(binding);
        }

        /**
         * Positions 0 to 2 show a medal image and blank the number text, and later positions hide
         * the image and show the 1-based rank (position 3 shows "4"). Both branches set the text
         * and the visibility because recycled holders keep the previous row's state.
         */
        @Override
        public void update(int position) {
            if (position < 3) {
                viewBinding.tvIndex.setText("");
                viewBinding.ivIndex.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        viewBinding.ivIndex.setImageResource(R.mipmap.ic_top1);
                        break;
                    case 1:
                        viewBinding.ivIndex.setImageResource(R.mipmap.ic_top2);
                        break;
                    case 2:
                        viewBinding.ivIndex.setImageResource(R.mipmap.ic_top3);
                        break;
                }
            } else {
                viewBinding.tvIndex.setText(String.valueOf(position + 1));
                viewBinding.ivIndex.setVisibility(View.GONE);
            }
            GlideUtils.showImg(getContext(), viewBinding.oIvLogo, albumBeanList.get(position).getLogo());
            viewBinding.tvTitle.setText(albumBeanList.get(position).getAlbumName());
            viewBinding.tvContent.setText(albumBeanList.get(position).getDescription());
            viewBinding.tvPlayNum.setText(albumBeanList.get(position).getListenNum());
            // The episode total is shown with the suffix "集" appended, so a total of 12 reads
            // "12集".
            viewBinding.tvSongCount.setText(albumBeanList.get(position).getTotal() + "集");
        }
    }

    private class TypeAdapter extends RecyclerView.Adapter<TypeVH> {

        @Override
        public TypeVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TypeVH(ItemRankingListTypeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TypeVH holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }

    private class TypeVH extends BaseVH2<ItemRankingListTypeBinding> {
        public TypeVH(ItemRankingListTypeBinding binding) {
            super(binding);
        }

        /**
         * The selected row gets orange 16sp text, a dot drawable on the left and a white
         * background, while other rows get grey 14sp text and a light grey background. Every
         * property is set in both branches so that recycled rows do not keep the highlight.
         */
        @Override
        public void update(int position) {
            if (lastSelIndex == position) {
                viewBinding.tv.setTextColor(0xFFE78203);
                viewBinding.tv.setTextSize(16);
                TextViewUtils.setTextViewLeftDrawable(viewBinding.tv,R.drawable.sh_dot_e78203);
                viewBinding.getRoot().setBackgroundColor(0xFFFFFFFF);
            } else {
                viewBinding.tv.setTextColor(0xFF999999);
                TextViewUtils.setTextViewLeftDrawable(viewBinding.tv,0xFFFFFFFF);
                viewBinding.getRoot().setBackgroundColor(0xFFFAFAFA);
                viewBinding.tv.setTextSize(14);
            }
            viewBinding.tv.setText(types.get(position));
            // The listener captures the position at bind time, and the rebinds from
            // notifyItemChanged replace it with a fresh one.
            itemView.setOnClickListener(v -> onSecletType(position));
        }
    }
}
