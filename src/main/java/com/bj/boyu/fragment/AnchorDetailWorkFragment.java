/*
 * Lists an anchor's albums and lets a tap start playback. The anchor id comes in through the
 * arguments bundle. initData loads page 1 of the albums through AnchorVM, and the result replaces
 * RAdapter's list. Album rows render through AlbumVH. A tap fetches that album's details through
 * AlbumVM and either starts it in BYPlayerManager and opens the player, or shows a toast. The
 * adapter's datas list is shared by the adapter and the holders, which read it by position.
 */
package com.bj.boyu.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseVH2;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.databinding.FragmentAnchorWorkBinding;
import com.bj.boyu.databinding.ItemAnchorWorkAlbumBinding;
import com.bj.boyu.databinding.ItemAnchorWorkSongBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.net.viewmodel.AnchorVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.utils.Util;

import java.util.List;

public class AnchorDetailWorkFragment extends BaseFragment<FragmentAnchorWorkBinding> {

    /**
     * Read in initData from the "id" argument and sent with every album-list request.
     */
    private String anchorId;
    AnchorVM anchorVM;
    private RAdapter adapter;
    /**
     * Reset to 1 by getAnchorAlbumList(); nothing in this class moves it past 1.
     */
    private int pageNo = 1;

    /**
     * The only way the id reaches initData is under the "id" key. A fragment built any other way
     * makes getArguments() return null there.
     */
    public static AnchorDetailWorkFragment newInstance(String anchorId) {
        Bundle bundle = new Bundle();
        AnchorDetailWorkFragment fragment = new AnchorDetailWorkFragment();
        bundle.putString("id", anchorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adapter position 0 gets 8dp of top space and every other row gets 7dp, converted
                // to pixels for the current screen density.
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = Util.dip2px(getContext(), 8);
                }else {
                    outRect.top = Util.dip2px(getContext(), 7);
                }
            }
        });
        viewBinding.rv.setAdapter(adapter = new RAdapter());
    }

    @Override
    protected void initData() {
        anchorId = getArguments().getString("id");
        getAnchorAlbumList();
    }

    private void getAnchorAlbumList() {
        // Binds the view model lazily, so repeated loads reuse one AnchorVM.
        if (anchorVM == null) {
            anchorVM = bindViewModel(AnchorVM.class);
        }
        this.pageNo = 1;
        getAnchorAlbumList(pageNo);
    }

    private void getAnchorAlbumList(int pageNo) {
        // The observer is tied to this fragment's lifecycle. Only onSuccess is overridden, so
        // failures show nothing here.
        anchorVM.getCVAlbumList(anchorId, String.valueOf(pageNo)).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> baseBean) {
                onGetAlbumList(baseBean.getData());
            }
        });
    }

    /**
     * Replaces the whole list instead of appending to it.
     */
    private void onGetAlbumList(List<AlbumBean> albumBeanList) {
        adapter.update(albumBeanList);
    }

    private class RAdapter extends RecyclerView.Adapter<BaseVH2> {

        /**
         * Null until the first update, and getItemCount treats null as zero rows. AlbumVH reads
         * from this list by position.
         */
        private List<AlbumBean> datas;

        @Override
        public BaseVH2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 builds an album row and any other type builds a song row.
            // getItemViewType returns 0 for every position.
            if(viewType == 0){
                return new AlbumVH(ItemAnchorWorkAlbumBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }else {
                return new SongVH(ItemAnchorWorkSongBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        }

        @Override
        public void onBindViewHolder(BaseVH2 holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        /**
         * Keeps the caller's list reference and rebinds every row.
         */
        public void update(List<AlbumBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }
    }

    class AlbumVH extends BaseVH2<ItemAnchorWorkAlbumBinding> {

        public AlbumVH(ItemAnchorWorkAlbumBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void update(int position) {
            // The click listener is set again on each bind and captures this row's bean, so a
            // recycled view plays the album bound to it last.
            AlbumBean bean = adapter.datas.get(position);
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore repeated clicks within 650 ms
                    if (v == null || XClickUtil.isFastDoubleClick(v, 650L)) {
                        return;
                    }
                    // Page 1 in "asc" order is fetched only to read the song count before playing.
                    // The album list bean is not used for that check.
                    AlbumVM albumVM = bindViewModel(AlbumVM.class);
                    // The holder's context must be a LifecycleOwner, or this cast throws
                    // ClassCastException. The loading string goes to observe together with the
                    // callback.
                    albumVM.getAlbumDetailsInfo(bean.getAlbumId(), 1, "asc").observe((LifecycleOwner) context, new HttpCallBack<BaseBean<AlbumBean>>() {
                        @Override
                        public void onSuccess(BaseBean<AlbumBean> albumBeanBaseBean) {
                            // A count of zero or less means nothing has been uploaded, so a toast
                            // is shown in place of playback.
                            if (albumBeanBaseBean.getData().getSongCount() <= 0) {
                                YToast.shortToast(context, "此专辑未上传内容");
                            } else {
                                BYPlayerManager.getInstance().play(albumBeanBaseBean.getData());
                                JumpUtils.jumpPlay(context);
                            }
                        }

                        @Override
                        public void onError(BaseBean<AlbumBean> albumBeanBaseBean) {
                            super.onError(albumBeanBaseBean);
                            YToast.shortToast(context, albumBeanBaseBean.getDes());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            YToast.shortToast(context, R.string.loading_fail);
                        }
                    }, context.getString(R.string.loading));
                }
            });
            GlideUtils.showImg(viewBinding.oIvLogo, bean.getLogo());
            viewBinding.tvName.setText(bean.getAlbumName());
            viewBinding.tvType.setText(bean.getDescriptionSimple());
            viewBinding.tvOver.setText(bean.getOver());
            // INVISIBLE hides the text but keeps its space in the layout, unlike GONE.
            viewBinding.tvOver.setVisibility(View.INVISIBLE);
            // The listen count comes as a string. Integer.parseInt throws NumberFormatException on
            // anything non-numeric, including null or empty.
            viewBinding.tvDes.setText(FormatUtil.getTenThousandNumH(Integer.parseInt(bean.getListenNum())));
        }
    }

    private class SongVH extends BaseVH2<ItemAnchorWorkSongBinding>{

        public SongVH(ItemAnchorWorkSongBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void update(int position) {

        }
    }
}
