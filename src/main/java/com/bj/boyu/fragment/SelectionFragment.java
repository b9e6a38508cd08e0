/*
 * Lets the user pick tracks of the host activity's album and queue them for download, one page of
 * tracks at a time. initData takes the album from BatchDownloadActivity and loads page 1.
 * Scrolling loads later pages and appends them, while picking a page in the batch popup reloads
 * that page alone. Row taps and the select-all box keep each other in sync and update the
 * selected-count text, and the download button queues every selected track. Each DownloadEvent
 * makes the adapter redraw its rows.
 */
package com.bj.boyu.fragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.net.HttpCallBack;
import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.BatchDownloadActivity;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.SelectionsDownAdapter;
import com.bj.boyu.databinding.FragmentSelectiondownBinding;
import com.bj.boyu.download.DownloadEvent;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.view.BatchPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class SelectionFragment extends BaseFragment<FragmentSelectiondownBinding> {

    public static SelectionFragment newInstance() {
        return new SelectionFragment();
    }

    /**
     * 1-based page; package-visible so that BatchShowClickListener can mark the current page in
     * its popup.
     */
    int pageNo = 1;
    AlbumBean albumBean;
    private AlbumVM albumVM;
    SelectionsDownAdapter selectionsDownAdapter;
    private List<SelectionsDownAdapter.DownSongInfo> listData = new ArrayList<>();
    BatchPopWindow batchPopWindow;

    @Override
    protected void initView() {

        batchPopWindow = new BatchPopWindow(getContext());
        batchPopWindow.setIOnItemCheck(new BatchPopWindow.IOnItemCheck() {
            @Override
            public void onSelectItem(int pPosition) {
                // The popup reports 0-based positions, matching the index BatchShowClickListener
                // gives each page, so position 0 is page 1. Passing true makes the reply replace
                // the list.
                pageNo = pPosition + 1;
                getAlbumInfo(true);
            }
        });
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(selectionsDownAdapter = new SelectionsDownAdapter(getContext()));
        selectionsDownAdapter.setOnItemClickListener(new SelectionsDownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View pView, int pPosition) {
                selectionsDownAdapter.check(pPosition);
                viewBinding.selectNum.setText(getString(R.string.has_sel) + selectionsDownAdapter.computeSel() + getString(R.string.ji));
                if (selectionsDownAdapter.isSelectAll()) {
                    viewBinding.selectAll.setChecked(true);
                } else {
                    viewBinding.selectAll.setChecked(false);
                }
            }
        });
        viewBinding.selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls from checkSelAll and the row click handler also fire this
                // listener. Only a user press may change the rows; otherwise unticking one row of
                // a fully selected page would untick every row.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    selectionsDownAdapter.checkAll(true);
                } else {
                    selectionsDownAdapter.checkAll(false);
                }
                checkSelAll();
                viewBinding.selectNum.setText(getString(R.string.has_sel) + selectionsDownAdapter.computeSel() + getString(R.string.ji));
            }
        });
        viewBinding.batchShow.setOnClickListener(new BatchShowClickListener(this));
        viewBinding.selectNum.setText(getString(R.string.has_sel) + selectionsDownAdapter.computeSel() + getString(R.string.ji));
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                // pageCount comes from the latest reply. The next page is requested only while
                // more pages exist, and pageNo is advanced before the request.
                if (pageNo < albumBean.getPageCount()) {
                    pageNo++;
                    getAlbumInfo(false);
                }
            }
        });
        viewBinding.toDownload.setOnClickListener(v -> {
            downloadAll();
        });
    }

    private void downloadAll() {
        boolean otherAdd = false;
        for (int i = 0; i < listData.size(); i++) {
            // Only rows whose down value is 1 are queued. A row the service accepts moves to 2, so
            // a second press does not queue it again.
            if (listData.get(i).getDown() != 1) {
                continue;
            }

            boolean isRes = DownloadService.getInstance().addToQueue(
                    new DownloadTask(listData.get(i).getSongInfoBean(), albumBean));

            if (isRes) {
                otherAdd = true;
                listData.get(i).setDown(2);
            }
        }
        // The tip is shown only when at least one track was accepted.
        if (otherAdd) {
            showDownTip();
        }
        selectionsDownAdapter.notifyDataSetChanged();
    }

    private void showDownTip() {
        // The tip and its click target are set up once; later calls find it visible and do
        // nothing.
        if(viewBinding.downloadTips.getVisibility() == View.GONE){
            viewBinding.downloadTips.setVisibility(View.VISIBLE);
            viewBinding.downloadTips.setOnClickListener(v->{
                JumpUtils.jumpDownloading(v.getContext());
            });
        }
    }

    @Override
    protected void initData() {

        // The host must be BatchDownloadActivity, and albumBean must be set before the first
        // request reads its album id.
        albumBean = ((BatchDownloadActivity) getActivity()).getAlbumBean();
        albumVM = bindViewModel(AlbumVM.class);
        getAlbumInfo(false);
        viewBinding.allNum.setText(String.format("共%d集", albumBean.getTotal()));
    }

    private void getAlbumInfo(boolean isClear) {

        albumVM.getAlbumDetailsInfo(albumBean.getAlbumId(), pageNo, "asc").observe(this,
                new HttpCallBack<BaseBean<AlbumBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AlbumBean> t) {

                        // Keeps the page count current for load-more and the popup.
                        albumBean.setPageCount(t.getData().getPageCount());
                        // Page 1 or a popup pick replaces the list; other pages append.
                        if (pageNo == 1 || isClear) {
                            listData.clear();
                        }
                        for (SongInfoBean songInfoBean : t.getData().getSongList()) {
                            SelectionsDownAdapter.DownSongInfo downSongInfo = new SelectionsDownAdapter.DownSongInfo(songInfoBean);
                            // Duplicates are skipped as judged by DownSongInfo's equals, so
                            // overlapping replies do not add a row twice.
                            if (!listData.contains(downSongInfo)) {
                                listData.add(downSongInfo);
                            }
                        }
                        selectionsDownAdapter.setData(listData);
                        // Re-syncs select-all, since newly added rows may be unselected.
                        checkSelAll();
                    }
                });
    }

    @Subscribe
    public void onEvent(DownloadEvent downloadEvent) {
        // The adapter exists only after initView, so events that arrive earlier are ignored.
        if(selectionsDownAdapter != null){
            selectionsDownAdapter.notifyDataSetChanged();
        }
    }

    private void checkSelAll() {

        viewBinding.selectAll.setChecked(selectionsDownAdapter.isSelectAll());
    }
}
