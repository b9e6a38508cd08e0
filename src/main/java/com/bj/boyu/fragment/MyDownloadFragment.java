/*
 * Shows downloaded columns read from the local download database, under a header that carries
 * banners and the number of running downloads. initData requests banner info, and its onFinish
 * builds the list, so the list appears whether or not banners load. Each DownloadEvent received by
 * onEvent rebuilds the list from the database. A tap opens playback for the tapped column's id
 * through AsynJumpUtils.
 */
package com.bj.boyu.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseListBean;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.bj.boyu.AsynJumpUtils;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.DownloadItemBean;
import com.bj.boyu.adapter.bean.MineListHeaderBean;
import com.bj.boyu.databinding.FragmentHistoryBinding;
import com.bj.boyu.download.DownloadColumn;
import com.bj.boyu.download.DownloadDBHelpler;
import com.bj.boyu.download.DownloadEvent;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.home.BannerBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.viewmodel.HomeVM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class MyDownloadFragment extends BaseFragment<FragmentHistoryBinding> implements DownloadItemBean.OnDownloadClickListener{
    private RecommendAdapter adapter;
    /**
     * A single list that is cleared and refilled on each rebuild, then handed to the adapter
     * again.
     */
    private List<BaseListBean> list = new ArrayList<>();
    /**
     * Empty until a recommend response with a valid banner list arrives.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();

    public static MyDownloadFragment newInstance() {
        return new MyDownloadFragment();
    }

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RecommendAdapter(getContext()));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    @Override
    protected void initData() {
        // The download rows are built only after the banner request finishes.
        getRecomInfo();
    }

    private void getRecomInfo() {
        HomeVM homeVM = bindViewModel(HomeVM.class);
        homeVM.getRecommendInfo("13").observe(this, new HttpCallBack<BaseBean<GetRecommedInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<GetRecommedInfoBean> result) {
                if (ListUtils.isValid(result.getData().getBanner())) {
                    bannerBeans = result.getData().getBanner();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so downloads show even without banners.
                getDownloadInfo();
            }
        });
    }

    @Subscribe
    public void onEvent(DownloadEvent bean) {
        getDownloadInfo();
    }

    /**
     * Always puts a type-1 header first, even with no banners, carrying the current downloading
     * task count, then adds one row per stored column. For example, 2 columns give 3 rows.
     */
    private void getDownloadInfo() {
        list.clear();
        MineListHeaderBean downHeaderBean = new MineListHeaderBean(bannerBeans);
        downHeaderBean.setHeaderType(1);
        downHeaderBean.setDownLoadNum(DownloadService.getInstance().getDownloadingTaskNum());
        list.add(downHeaderBean);

        List<DownloadColumn> downloadList = DownloadDBHelpler.getInstance(getContext()).getAllColumn();
        // A null result from the database is treated as having no rows.
        if (downloadList != null) {
            for (int i = 0; i < downloadList.size(); i++) {
                DownloadItemBean bean = new DownloadItemBean(downloadList.get(i));
                bean.setListener(this);
                list.add(bean);
            }
        }
        adapter.updateList(list);
    }

    /**
     * Builds a header that shares `bannerBeans`, with type 0 and the given list count.
     */
    private BaseListBean getBannerInfo(int listNum) {
        MineListHeaderBean bean = new MineListHeaderBean(bannerBeans);
        bean.setType(0);
        bean.setListCount(listNum);
        return bean;
    }

    @Override
    public void onClick(int position) {
        // Row 0 is always the header, so download rows start at 1; the cast requires the tapped
        // row to be a DownloadItemBean.
        if (adapter == null || adapter.getListData() == null) {
            return;
        }
        DownloadItemBean bean = (DownloadItemBean) adapter.getListData().get(position);
        // The column id is passed on as the album id for the jump.
        String albumId = bean.getT().getColumnId();
        AsynJumpUtils.jumpAlbumPlay(getContext(), albumId);

    }
}
