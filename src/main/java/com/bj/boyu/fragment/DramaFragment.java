/*
 * Builds a scrolling recommendation feed for channel id "17". A pull-to-refresh request fetches
 * banners, a function-row flag and a list of plates. Album pages are then requested one at a time,
 * and each page N inserts plate N-1 followed by that page's albums as 1x1 rows. Refresh and paging
 * share listDatas, pageNo, hasMore, isLoadingMore and the stored recommendInfoBeans, so paging
 * only starts once a refresh has stored a result. When an album page comes back empty, every plate
 * not yet shown is appended and paging stops until the next refresh.
 */
package com.bj.boyu.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseListBean;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.Util;
import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.adapter.RecListBeanUtils;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecBannerBean;
import com.bj.boyu.adapter.bean.RecDrama1x1Bean;
import com.bj.boyu.adapter.bean.RecFunctionBean;
import com.bj.boyu.databinding.FragmentDramaBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.net.viewmodel.HomeVM;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class DramaFragment extends BaseFragment<FragmentDramaBinding> {
    public static DramaFragment newInstance() {
        return new DramaFragment();
    }
    /**
     * Channel id sent with both the recommend-info request and every album-list request.
     */
    private String id = "17";//剧场
    private RecommendAdapter adapter;
    /**
     * Rows handed to the adapter; onGetList clears the list and refills its head, and later album
     * pages append to it.
     */
    List<BaseListBean> listDatas = new ArrayList<>();
    /**
     * hasMore turns false only when an album page comes back empty, and a refresh sets it back to
     * true.
     */
    boolean hasMore = true;
    /**
     * Guards loadMore so that a second page is not requested while one is in flight.
     */
    boolean isLoadingMore = false;
    /**
     * Last successful recommend-info response; its plate list is indexed by page number minus one
     * when album pages arrive.
     */
    private BaseBean<GetRecommedInfoBean> recommendInfoBeans;
    /**
     * Last album page applied; 0 means none since the last refresh, so the next request is page 1.
     */
    private int pageNo = 0;
    /**
     * Albums already shown since page 1, used to drop repeats from later pages.
     */
    private List<AlbumBean> albumBeans = new ArrayList<>();

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RecommendAdapter(getContext()));
        // Slides the cover view up with the list, but no further than 90 dp: with a height of 180
        // px, a scroll offset of 60 moves it by -60, while an offset of 300 pins it at -180.
        viewBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int height = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Resolved once on the first scroll event and reused afterwards.
                if(height == 0){
                    height = Util.dip2px(getContext(), 90);
                }
                if (height > 0) {
                    int scroll = recyclerView.computeVerticalScrollOffset();
                    if (scroll > height) {
                        viewBinding.vCover.setTranslationY(-height);
                    } else {
                        viewBinding.vCover.setTranslationY(-scroll);
                    }
                }
            }
        });
        viewBinding.rv.setLoadMoreCount(2);
        // Scroll-to-bottom requests go through loadMore, which applies the in-flight and hasMore
        // guards.
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                DramaFragment.this.loadMore();
            }
        });

        viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, viewBinding.rv, header);
            }
        });
    }

    HomeVM homeVM;

    private void getList() {
        // The rows built in onGetList reach the adapter only later, when an album page or the
        // remaining plates are appended.
        homeVM.getRecommendInfo(id).observe(this, new HttpCallBack<BaseBean<GetRecommedInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<GetRecommedInfoBean> bean) {
                onGetList(bean.getData());
                recommendInfoBeans = bean;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure: paging is reset and page 1 is requested, but only
                // if some recommend-info response has been stored, since page handling indexes its
                // plates.
                hasMore = true;
                pageNo = 0;
                if (recommendInfoBeans != null) {
                    getAlbumList(1);
                }
                // Ends the pull animation whether or not the request succeeded.
                viewBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    private void onGetList(GetRecommedInfoBean bean) {
        // Rebuilds the list head with an optional banner row and an optional function row; plates
        // themselves are added later, one per album page.
        listDatas.clear();
        if (ListUtils.isValid(bean.getBanner())) {
            listDatas.add(new RecBannerBean(bean.getBanner()));
        }
        // A label_show of 1 adds the function row; any other value omits it.
        if (bean.getLabel_show() == 1) {
            listDatas.add(new RecFunctionBean());
        }
        if (ListUtils.isValid(bean.getPlate())) {
            //logo统一按照5:7进行展示
            for (PlateBean plate : bean.getPlate()) {
                if (ListUtils.isValid(plate.getContentInfoList())) {
                    for (PlateBean.ContentInfoList contentInfoList : plate.getContentInfoList()) {
                        // Every content item of every plate gets the same 5:7 ratio string before
                        // the plates are shown.
                        contentInfoList.setLogoWH("h,5:7");
                    }
                }
            }
        }
    }

    private void loadMore() {
        // Skips while a page is loading or after an empty page; pageNo + 1 is the next unseen
        // page.
        if (isLoadingMore || !hasMore) return;
        getAlbumList(pageNo + 1);
    }

    private void getAlbumList(final int no) {
        // Set here and cleared in onFinish, so a page 1 started by a refresh also blocks loadMore
        // until it completes.
        isLoadingMore = true;
        homeVM.getRecommendAlbumList(id, no).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> bean) {
                // Drops any response that is not the page after the last one applied, such as a
                // page 3 arriving after a refresh has reset pageNo to 0.
                if (no != pageNo + 1) {
                    return;
                }
                if (ListUtils.isValid(bean.getData())) {
                    hasMore = true;
                    onGetAlbumList(no, bean.getData());
                } else {
                    //没有更多专辑时，把剩余的plate也添加出来
                    hasMore = false;
                    // With four plates and pages 1 and 2 applied (plates 0 and 1 shown), an empty
                    // page 3 gives addTo 2 and appends plates 2 and 3.
                    int addTo = no - 1;
                    if (addTo < recommendInfoBeans.getData().getPlate().size()) {
                        for (int i = addTo; i < recommendInfoBeans.getData().getPlate().size(); i++) {
                            RecListBeanUtils.addItemData(listDatas, recommendInfoBeans.getData().getPlate().get(i), false);
                        }
                        // The adapter is updated only when something was appended.
                        adapter.updateList(listDatas);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isLoadingMore = false;
            }
        });
    }

    private void onGetAlbumList(int pageNo, List<AlbumBean> albumBeans) {
        // pageNo advances even if every album turns out to be a repeat, so the next request still
        // moves forward.
        this.pageNo = pageNo;
        if (pageNo == 1) {
            // Page 1 starts a new refresh cycle, so the set of seen albums is emptied.
            this.albumBeans.clear();
        }
        List<AlbumBean> resultList = new ArrayList<>();
        for (int i = 0; i < albumBeans.size(); i++) {
            // contains relies on AlbumBean equality to detect repeats.
            if (!this.albumBeans.contains(albumBeans.get(i))) {
                resultList.add(albumBeans.get(i));
            }
        }
        // A page made only of repeats adds neither its plate nor any rows.
        if (!ListUtils.isValid(resultList)) {
            return;
        }
        // Page 1 inserts plate 0, page 2 plate 1, and so on; pages beyond the plate count add
        // albums without a plate header.
        int plateIndex = this.pageNo - 1;
        if (ListUtils.isValidIndex(recommendInfoBeans.getData().getPlate(), plateIndex)) {
            PlateBean plateBean = recommendInfoBeans.getData().getPlate().get(plateIndex);
            RecListBeanUtils.addItemData(listDatas, plateBean, false);
        }
        for (int i = 0; i < resultList.size(); i++) {
            // Each album is recorded as seen before it is wrapped as a 1x1 row marked as not on
            // the home page.
            this.albumBeans.add(resultList.get(i));
            PlateBean.ContentInfoList contentInfoList = getNewContentInfo(resultList.get(i));
            RecDrama1x1Bean item1x1Bean = new RecDrama1x1Bean(24, contentInfoList);
            item1x1Bean.setHomePage(false);
            listDatas.add(item1x1Bean);
        }
        adapter.updateList(listDatas);
    }

    /**
     * Maps an album to a content item whose click opens the album details.
     */
    private PlateBean.ContentInfoList getNewContentInfo(AlbumBean albumListBean) {
        PlateBean.ContentInfoList contentInfo = new PlateBean.ContentInfoList();
        contentInfo.setClickType("album_details");
        String des = albumListBean.getDescriptionSimple();
        // An empty or null description falls back to the "暂无简介" placeholder.
        contentInfo.setContentDesc(TextUtils.isEmpty(des) ? "暂无简介" : des);
        contentInfo.setRecordId(albumListBean.getAlbumId());
        contentInfo.setContentName(albumListBean.getAlbumName());
        contentInfo.setLogo(albumListBean.getLogo());
        contentInfo.setCreateTime(albumListBean.getCreateTime());
        contentInfo.setSongCount(albumListBean.getSongCount());
        // The listen count arrives as a string; a non-numeric value makes parseInt throw
        // NumberFormatException.
        contentInfo.setListenNum(Integer.parseInt(albumListBean.getListenNum()));
        contentInfo.setTagsList(albumListBean.getTagsList());
        contentInfo.setIsOver(albumListBean.getIsOver());
        contentInfo.setIsNeedPay(albumListBean.getIsNeedPay());
        return contentInfo;
    }

    /**
     * Wraps each content item of a plate as a 1x1 row and puts the plate name as the title on the
     * first row only; a plate with no items yields an empty list.
     */
    private List<BaseListBean> getListDatas(PlateBean plateBean) {
        List<BaseListBean> tempList = new ArrayList<>();
        if (ListUtils.isValid(plateBean.getContentInfoList())) {
            for (int j = 0; j < plateBean.getContentInfoList().size(); j++) {
                RecDrama1x1Bean item1x1Bean = new RecDrama1x1Bean(plateBean.getContentInfoList().get(j));
                tempList.add(item1x1Bean);
                if (j == 0) {
                    item1x1Bean.setTitle(plateBean.getPlateName());
                }
            }
        }
        return tempList;
    }

    @Override
    protected void initData() {
        // The view model must be bound before getList, which uses homeVM.
        homeVM = bindViewModel(HomeVM.class);
        getList();   // 获取数据
    }
}
