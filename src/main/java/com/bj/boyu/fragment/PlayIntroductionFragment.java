/*
 * Shows the description, cover image and two horizontal lists of people for the song the player is
 * on, and refreshes them when the player reports a change. initView builds both lists with a
 * shared spacing decoration and wires the expand button. initData reads the player's album; once
 * there is one, it binds the view model, shows the album description and requests the current
 * song's details, and in either case it registers as the player's listener. The request callback
 * sets the text, picks a cover image, fills both adapters and hides any empty list with its title.
 * Song changes re-request the details, or run initData first if no view model is bound yet;
 * onDestroy unregisters.
 */
package com.bj.boyu.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.Util;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.databinding.FragmentPlayIndtroductionBinding;
import com.bj.boyu.databinding.ItemPlayIntroductionAnchorBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.SongCastSimpleBean;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.viewmodel.SongVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.cell.PlayAlbumInfo;

import java.util.List;

public class PlayIntroductionFragment extends BaseFragment<FragmentPlayIndtroductionBinding> implements BYPlayerManager.IChange {
    boolean isShowBottom = true;
    /**
     * dubbingAdapter feeds rvDubbing and marketsAdapter feeds rvMakers; the song-info callback
     * assumes initView has already assigned both.
     */
    private RAdapter dubbingAdapter, marketsAdapter;
    /**
     * Stays null until initData finds an album, and onSongChange relies on that null to decide
     * whether to run initData instead of fetching directly.
     */
    private SongVM songVM;

    public static PlayIntroductionFragment newInstance() {
        return new PlayIntroductionFragment();
    }

    @Override
    protected void initView() {

        // Shared by both lists: the first item gets 11dp on its left and the others 4dp, with 4dp
        // on every right side, so neighbours sit 8dp apart while the row starts 11dp in.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = Util.dip2px(getContext(), 11);
                } else {
                    outRect.left = Util.dip2px(getContext(), 4);
                }
                outRect.right = Util.dip2px(getContext(), 4);
            }
        };


        viewBinding.rvDubbing.addItemDecoration(itemDecoration);
        viewBinding.rvMakers.addItemDecoration(itemDecoration);


        viewBinding.rvDubbing.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.rvDubbing.setAdapter(dubbingAdapter = new RAdapter());

        viewBinding.rvMakers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.rvMakers.setAdapter(marketsAdapter = new RAdapter());
        // Lifts the line cap set by the collapse check and hides the button; the text stays
        // expanded until the next song's text resets it.
        viewBinding.ivMore.setOnClickListener(v -> {
            viewBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
            viewBinding.ivMore.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initData() {
        PlayAlbumInfo album = BYPlayerManager.getInstance().getAlbum();
        // With no album yet, the fragment only registers for changes, so that onPlayListInit or
        // onSongChange can run initData again later.
        if (null == album) {
            BYPlayerManager.getInstance().setChange(this);
            return;
        }
        songVM = bindViewModel(SongVM.class);
        getSongInfo(BYPlayerManager.getInstance().getCurPlayItem().getId());

        // The album description appears at once and is replaced by the song's own description when
        // the request returns.
        String content = album.getDescription();
        viewBinding.tvContent.setText(content);
        BYPlayerManager.getInstance().setChange(this);
    }

    private void getSongInfo(String id) {
        songVM.getSongInfoById(id).observe(this, new HttpCallBack<BaseBean<SongInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<SongInfoBean> songInfoBeanBaseBean) {
                SongInfoBean songInfoBean = songInfoBeanBaseBean.getData();
                // A null or empty description is swapped for fixed fallback text before the
                // collapse check measures it.
                String content = TextUtils.isEmpty(songInfoBean.getDescription()) ? "暂无简介" : songInfoBean.getDescription();
                initInfoContext(content);
                // The image falls back from intro image to song logo to album logo; for example,
                // an empty introUrl with logo "a.png" shows a.png.
                String logo = songInfoBean.getIntroUrl();
                if (TextUtils.isEmpty(logo)) {
                    logo = songInfoBean.getLogo();
                }
                if (TextUtils.isEmpty(logo)) {
                    logo = BYPlayerManager.getInstance().getAlbumLogo();
                }

                GlideUtils.showImg(viewBinding.ivSong, logo);

                dubbingAdapter.update(songInfoBean.getDubbingList());
                marketsAdapter.update(songInfoBean.getMakersList());


                // Each title and its list are shown or hidden together from the count after
                // update; a null list counts as zero through getItemCount.
                if (marketsAdapter.getItemCount() == 0) {
                    viewBinding.tvMakers.setVisibility(View.GONE);
                    viewBinding.rvMakers.setVisibility(View.GONE);
                } else {
                    viewBinding.tvMakers.setVisibility(View.VISIBLE);
                    viewBinding.rvMakers.setVisibility(View.VISIBLE);
                }

                if (dubbingAdapter.getItemCount() == 0) {
                    viewBinding.tvDubbing.setVisibility(View.GONE);
                    viewBinding.rvDubbing.setVisibility(View.GONE);
                } else {
                    viewBinding.tvDubbing.setVisibility(View.VISIBLE);
                    viewBinding.rvDubbing.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initInfoContext(String content) {
        // Resets to the expanded state first, so the listener's getLineCount measures the full
        // text rather than lines clipped by an earlier collapse.
        viewBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
        viewBinding.ivMore.setVisibility(View.GONE);
        viewBinding.tvContent.setText(content);
        // Once laid out, collapse long descriptions and show the "more" button
        viewBinding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once limits the check to one layout pass; otherwise
                // later layouts would collapse the text again after the user expanded it.
                viewBinding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Text over 10 lines is cut to 7 with the button shown, while text of 8 to 10
                // lines stays whole, so the button never hides just a line or two.
                if (viewBinding.tvContent.getLineCount() > 10) {
                    viewBinding.tvContent.setMaxLines(7);
                    viewBinding.ivMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onPosChange(int cur, int total) {
    }

    @Override
    public void onStateChange(int state) {

    }

    @Override
    public void onPlayListInit() {
        // Player callbacks can arrive while the view binding is null, and initData writes to
        // viewBinding, so the callback does nothing then.
        if (null == viewBinding) {
            return;
        }
        initData();
    }

    @Override
    public void onSongChange() {
        // Registered before any album was loaded, the intro is loaded once the first song is on.
        if (songVM == null) {
            onPlayListInit();
            return;
        }
        // Only the song details are fetched again; the album description and listener registration
        // from initData are not redone.
        getSongInfo(BYPlayerManager.getInstance().getCurPlayItem().getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the player from calling into this fragment after it is destroyed.
        BYPlayerManager.getInstance().removeChange(this);
    }

    /**
     * Binds one person: icon, the play field in tv0, the name in tv1, and a tap that opens the
     * anchor page for its cvId.
     */
    private class AnchorItemVH extends RecyclerView.ViewHolder {

        ItemPlayIntroductionAnchorBinding viewBinding;

        public AnchorItemVH(@NonNull ItemPlayIntroductionAnchorBinding vb) {
            super(vb.getRoot());
            this.viewBinding = vb;
        }

        public void update(SongCastSimpleBean data) {
            GlideUtils.showImg(getContext(), viewBinding.oIvLogo, data.getIcon());
            viewBinding.tv0.setText(data.getPlay());
            viewBinding.tv1.setText(data.getCvName());
            itemView.setOnClickListener(v -> JumpUtils.jumpAnchor(v.getContext(), data.getCvId()));
        }
    }

    /**
     * Keeps the list it is given and redraws every row on update; a null list is allowed and shows
     * no rows.
     */
    private class RAdapter extends RecyclerView.Adapter<AnchorItemVH> {

        private List<SongCastSimpleBean> cvs;


        @NonNull
        @Override
        public AnchorItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AnchorItemVH(ItemPlayIntroductionAnchorBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AnchorItemVH holder, int position) {
            holder.update(cvs.get(position));
        }

        @Override
        public int getItemCount() {
            return null == cvs ? 0 : cvs.size();
        }

        public void update(List<SongCastSimpleBean> cvs) {
            this.cvs = cvs;
            notifyDataSetChanged();
        }
    }

}
