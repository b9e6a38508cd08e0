/*
 * Lets the user pick pages of an album and queue their songs for download. initData takes the
 * album from the host BatchDownloadActivity and builds one BatchDownLoadBean per page. Each bean
 * is marked when DownloadService already holds that page. Selecting items updates the select-all
 * box and the count on the download button. downloadAll fetches every selected page through
 * AlbumVM, queues each song, marks the page and reveals a tip that opens the downloading screen.
 * Any DownloadEvent rebuilds the page list from DownloadService state.
 */
package com.bj.boyu.fragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.bj.boyu.BatchDownloadActivity;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.BatchDownAdapter;
import com.bj.boyu.databinding.FragmentBatchdownBinding;
import com.bj.boyu.download.DownloadEvent;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.BatchDownLoadBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class BatchDownFragment extends BaseFragment<FragmentBatchdownBinding> {

    /**
     * The page grid. Position n in it stands for page n + 1.
     */
    private BatchDownAdapter adapter;
    /**
     * A second grid whose adapter is flagged with setNeedBuyData(true). It is given no data in
     * this class.
     */
    private BatchDownAdapter adapter_need_pay;
    private AlbumBean albumBean;
    AlbumVM albumVM;
    /**
     * Indexed like adapter positions. Index pageNo - 1 holds page pageNo.
     */
    private List<BatchDownLoadBean> batchDownLoadBeanList = new ArrayList<>();

    public static BatchDownFragment newInstance() {
        return new BatchDownFragment();
    }

    @Override
    protected void initView() {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        viewBinding.rv.setLayoutManager(gridLayoutManager);
        viewBinding.rv.setItemAnimator(new DefaultItemAnimator());
        viewBinding.rv.setHasFixedSize(true);
        viewBinding.rv.setNestedScrollingEnabled(false);
        adapter = new BatchDownAdapter(getContext());
        viewBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BatchDownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped page, then mirrors the adapter's all-selected state on the
                // select-all box.
                adapter.check(position);
                if (adapter.isSelectAll()) {
                    viewBinding.selectAll.setChecked(true);
                } else {
                    viewBinding.selectAll.setChecked(false);
                }
                updateDownLoadBtn();
            }
        });

        viewBinding.selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls from code also fire this listener. Only a pressed button counts
                // as a user tap, so the sync at 377 and 485 never re-triggers checkAll.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    adapter.checkAll(true);
                } else {
                    adapter.checkAll(false);
                }
                // Shows what checkAll actually selected, not simply the state that was tapped.
                viewBinding.selectAll.setChecked(adapter.isSelectAll());
                updateDownLoadBtn();
            }
        });

        FullyGridLayoutManager gridLayoutManager2 = new FullyGridLayoutManager(getContext(), 4);
        gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager2.setSmoothScrollbarEnabled(true);
        viewBinding.rvBuy.setLayoutManager(gridLayoutManager2);
        viewBinding.rvBuy.setItemAnimator(new DefaultItemAnimator());
        viewBinding.rvBuy.setHasFixedSize(true);
        viewBinding.rvBuy.setNestedScrollingEnabled(false);
        adapter_need_pay = new BatchDownAdapter(getContext());
        viewBinding.rvBuy.setAdapter(adapter_need_pay);
        adapter_need_pay.setNeedBuyData(true);
        viewBinding.toDownload.setOnClickListener(v -> downloadAll());
    }

    /**
     * Adds up getCount() of the checked pages. With pages of 50 and 30 checked, the button reads
     * the label followed by "（80）". A total of 0 shows the bare label.
     */
    private void updateDownLoadBtn() {
        int count = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.hasCheck(i)) {
                count += adapter.getItemData(i).getCount();
            }
        }
        if (count > 0) {
            viewBinding.toDownload.setText(getString(R.string.to_download) + "（" + count + "）");
        } else {
            viewBinding.toDownload.setText(getString(R.string.to_download));
        }
    }

    private void downloadAll() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.hasCheck(i)) {
                // Adapter positions are 0-based and pages are 1-based, so position 2 requests page
                // 3. Each page is a separate request, and they may finish in any order.
                getAlbumPageInfo2Download(i + 1);
            }
        }
    }

    private void getAlbumPageInfo2Download(int pageNo) {
        if (albumVM == null) {
            albumVM = bindViewModel(AlbumVM.class);
        }
        // Every song on the returned page is queued. The page is then marked downloaded even when
        // its song list is empty.
        albumVM.getAlbumDetailsInfo(albumBean.getAlbumId(), pageNo, "asc").observe(this, new HttpCallBack<BaseBean<AlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<AlbumBean> data) {
                if (ListUtils.isValid(data.getData().getSongList())) {
                    for (SongInfoBean songInfoBean : data.getData().getSongList()) {
                        DownloadService.getInstance().addToQueue(getContext(), new DownloadTask(songInfoBean, albumBean));
                    }
                }
                // Maps the page number back to its list index. This assumes initList has not
                // shrunk the list since the request was sent.
                batchDownLoadBeanList.get(pageNo - 1).setIsDownAll(1);
                adapter.notifyItemChanged(pageNo - 1);
                showDownTip();
            }
        });
    }

    private void showDownTip() {
        // Runs only while the tip is GONE, so the click listener is attached once even when many
        // pages finish.
        if (viewBinding.downloadTips.getVisibility() == View.GONE) {
            viewBinding.downloadTips.setVisibility(View.VISIBLE);
            viewBinding.downloadTips.setOnClickListener(v -> JumpUtils.jumpDownloading(v.getContext()));
        }
    }

    @Override
    protected void initData() {
        // The host activity must be a BatchDownloadActivity, or this cast throws
        // ClassCastException.
        albumBean = ((BatchDownloadActivity) getActivity()).getAlbumBean();
        initList();
    }

    private void initList() {
        // Clearing first lets repeated calls rebuild the list rather than append to it. A
        // pageCount of 0 leaves it empty.
        batchDownLoadBeanList.clear();
        int pageCount = albumBean.getPageCount();
        int count = albumBean.getSongCount();
        int index = 0;
        for (int i = 1; i <= pageCount; i++) {
            BatchDownLoadBean batchDownLoadBean = new BatchDownLoadBean();
            // Each page bean gets its 1-based page number, the album's total song count and the
            // "asc" order.
            batchDownLoadBean.initTitleCount(i, count, "asc");
            batchDownLoadBean.setIndex(i - 1);
            // DownloadService decides whether this page is already fully held. If so, the page
            // starts marked as downloaded.
            if (DownloadService.getInstance().isDownloadPage(albumBean.getAlbumId(), i, count)) {
                batchDownLoadBean.setIsDownAll(1);
            }
            batchDownLoadBeanList.add(batchDownLoadBean);
            if (index == i) {
                index = batchDownLoadBean.getIndex();
            }
        }
        adapter.setData(batchDownLoadBeanList);
        // Syncs the box from code. The isPressed guard keeps this from changing the selection.
        viewBinding.selectAll.setChecked(adapter.isSelectAll());
    }

    @Subscribe
    public void onEvent(DownloadEvent event) {
        initList();
    }
}
