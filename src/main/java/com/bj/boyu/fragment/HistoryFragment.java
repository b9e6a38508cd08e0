/*
 * Shows the play history as a banner header followed by one row per stored record, with each row's
 * playback percentage read from local key-value storage. On start, banner data for channel id "3"
 * is requested first. Whether or not that succeeds, the presenter is then asked for the records,
 * so the header can carry any banners already fetched. The presenter returns records through
 * setRecord, which builds the rows and posts a message so the adapter is updated on the handler's
 * thread. Tapping a row loads the album that contains that song and starts playback at the song's
 * position.
 */
package com.bj.boyu.fragment;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseListBean;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.HistoryItemBean;
import com.bj.boyu.adapter.bean.MineListHeaderBean;
import com.bj.boyu.databinding.FragmentHistoryBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.MyHistoryListBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.bean.home.BannerBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.net.viewmodel.HomeVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.record.IRecordView;
import com.bj.boyu.record.RecordBean;
import com.bj.boyu.record.RecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的历史记录
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> implements IRecordView, HistoryItemBean.OnHisClickListener {
    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    private RecommendAdapter adapter;
    /**
     * Created in initData; while it is null, updateData and the banner callback skip the record
     * query.
     */
    private RecordPresenter presenter = null;

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RecommendAdapter(getContext()));
        // The decoration only calls the base method, which leaves every offset at zero.
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    /**
     * Rows built by the latest setRecord call and read by the handler.
     */
    List<BaseListBean> list;
    /**
     * Banners for the header; stays empty unless the recommend request returns a non-empty banner
     * list.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();

    private void getRecomInfo() {
        HomeVM homeVM = bindViewModel(HomeVM.class);
        homeVM.getRecommendInfo("3").observe(this, new HttpCallBack<BaseBean<GetRecommedInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<GetRecommedInfoBean> bean) {
                if (ListUtils.isValid(bean.getData().getBanner())) {
                    bannerBeans = bean.getData().getBanner();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so records load even when banners could not be
                // fetched.
                if (presenter != null) presenter.getRecordList();
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new RecordPresenter(getContext(), this);
        getRecomInfo();
    }

    @Override
    public void setRecord(List<RecordBean> listRecord) {
        // A new list each time, so the handler always receives the rows of the latest call.
        list = new ArrayList<>();
        // The header comes first and carries the number of records.
        BaseListBean baseListBean = getBannerInfo(listRecord.size());
        if (baseListBean != null) {
            list.add(baseListBean);
        }
        for (int i = 0; i < listRecord.size(); i++) {
            MyHistoryListBean bean = new MyHistoryListBean();
            HistoryItemBean historyItemBean;
            bean.setDes(listRecord.get(i).getDescribe());
            bean.setDuration(listRecord.get(i).getDuration());
            int process = 0;
            int totalProcess = 0;
            // The saved position is stored under the record id as "played/total"; the default "0"
            // has no slash and so reads as 0%.
            String pos = MmkvManager.get(listRecord.get(i).getRecordId(), "0");
            bean.setUrl(listRecord.get(i).getPicUrl());
            YLog.p("get save pos  ,playProgress" + 0 + " ,pos " + pos + " totalProcess " + totalProcess);
            // Only a value containing a slash is parsed; a non-numeric part makes Integer.valueOf
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(pos) && pos.contains("/")) {
                process = Integer.valueOf(pos.split("/")[0]);
                String[] ss = pos.split("/");
                if (ss.length > 1) {
                    // With "30000/120000", process is 30000 and the total is 120000, giving
                    // 30000*100/120000 = 25 in the label; integer division rounds down.
                    totalProcess = Integer.valueOf(ss[1]);
                }
            }
            // 没有保存总进度时按0%显示
            bean.setProcess("已播放" + (totalProcess > 0 ? process * 100 / totalProcess : 0) + "%");
            bean.setSongId(listRecord.get(i).getRecordId());
            bean.setSongName(listRecord.get(i).getName());
            bean.setAlbumId(listRecord.get(i).getColumnId());
            bean.setTitle(listRecord.get(i).getColumnName());
            historyItemBean = new HistoryItemBean(bean);
            historyItemBean.setListener(HistoryFragment.this);
            list.add(historyItemBean);
        }

        // The adapter is not touched here; the message hands the update to the handler's thread.
        handler.sendEmptyMessage(0);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.updateList(list);
            // notifyDataSetChanged redraws every row after the new list is set.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Always returns a header of type 0 holding the current banners and the number of history
     * rows.
     */
    private BaseListBean getBannerInfo(int count) {
        MineListHeaderBean listHeaderBean = new MineListHeaderBean(bannerBeans);
        listHeaderBean.setHeaderType(0);
        listHeaderBean.setListCount(count);
        return listHeaderBean;
    }

    /**
     * This fragment takes no action on clearRecord, playSong or showResourceError.
     */
    @Override
    public void clearRecord() {

    }

    @Override
    public void playSong() {

    }

    @Override
    public void showResourceError() {

    }

    /**
     * Reloads records on request from outside; does nothing before initData has created the
     * presenter.
     */
    public void updateData() {
        if (presenter == null) {
            return;
        }
        presenter.getRecordList();
    }

    @Override
    public void onClick(int pos) {
        if (adapter == null) {
            return;
        }
        if (adapter.getListData() == null) {
            return;
        }
        MyHistoryListBean t = ((HistoryItemBean) adapter.getListData().get(pos)).getT();
        AlbumVM albumVM = bindViewModel(AlbumVM.class);
        String songId = t.getSongId();
        // Requests the album with its songs in ascending order and passes a loading text to
        // observe.
        albumVM.getAlbumDetailsBySongId(songId, t.getAlbumId(), "asc")
                .observe(HistoryFragment.this, new HttpCallBack<BaseBean<AlbumBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AlbumBean> bean) {
                        // An album with no songs shows a toast instead of starting playback.
                        if (bean.getData().getSongCount() <= 0) {
                            YToast.shortToast(getContext(), "此专辑未上传内容");
                            return;
                        }
                        int index;
                        List<SongInfoBean> songInfoBeans = bean.getData().getSongList();
                        // Finds the tapped song by id; if none matches, index ends equal to the
                        // list size, and that value is what play receives.
                        for (index = 0; index < songInfoBeans.size(); index++) {
                            if (songInfoBeans.get(index).getSongId().equals(songId)) {
                                break;
                            }
                        }
                        // Playback starts before the player screen opens.
                        BYPlayerManager.getInstance().play(bean.getData(), index);
                        JumpUtils.jumpPlay(getContext());
                    }

                    @Override
                    public void onError(BaseBean<AlbumBean> bean) {
                        super.onError(bean);
                        YToast.shortToast(getContext(), bean.getDes());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        YToast.shortToast(getContext(), R.string.loading_fail);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                }, getString(R.string.loading));
    }
}
