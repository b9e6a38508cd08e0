/*
 * Builds the home recommendation feed in two stages. getList fetches the recommendation info, then
 * onGetList resets listDatas to an optional banner row and an optional function row, and onFinish
 * starts album page 1. Each album page that arrives is preceded by the plate at index page-1 as a
 * header, and its new albums are appended as type-25 rows. When a page comes back empty, the
 * plates not yet used are appended and paging stops. listDatas, albumBeans, pageNo, hasMore,
 * isLoadingMore and recommendInfoBeans are shared by these callbacks, and pull-to-refresh restarts
 * the whole sequence.
 */
package com.bj.boyu.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseListBean;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.DialogUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.Util;
import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.R;
import com.bj.boyu.adapter.RecListBeanUtils;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecBannerBean;
import com.bj.boyu.adapter.bean.RecBroadcast1x1Bean;
import com.bj.boyu.adapter.bean.RecFunctionBean;
import com.bj.boyu.databinding.FragmentRecommendBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.net.bean.search.SearchWordBean;
import com.bj.boyu.net.viewmodel.HomeVM;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 *首页推荐
 */
public class RecommendFragment extends BaseFragment<FragmentRecommendBinding> {

    /**
     * The id and position are kept in the arguments bundle, and initData reads them back from it,
     * so they must be supplied through this factory.
     */
    public static RecommendFragment newInstance(String id,int position) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("position", position);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RecommendAdapter(getContext()));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Spacing rules, checked in order: after a type-4 row the gap is 13dp, before a
                // type-4 row it is 8dp, after a type-25 row it is 0, and otherwise any row except
                // the first gets default_item_space. A row at position 1 that is not type 4 is
                // then overridden to 12dp.
                int curPos = parent.getLayoutManager().getPosition(view);
                int curType = adapter.getItemViewType(curPos);
                int preType = -1;
                if (curPos > 0) {
                    preType = adapter.getItemViewType(curPos - 1);
                }
                if (preType == 4) {
                    outRect.top = Util.dip2px(getContext(), 13);
                } else if (curType == 4) {
                    outRect.top = Util.dip2px(getContext(), 8);
                } else if (preType == 25) {
                    outRect.top = 0;
                } else if (parent.getLayoutManager().getPosition(view) != 0) {
                    outRect.top = getContext().getResources().getDimensionPixelOffset(R.dimen.default_item_space);
                }
                if (curPos == 1 && curType != 4) {
                    outRect.top = Util.dip2px(getContext(), 12);
                }
            }
        });
        viewBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int height = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The 90dp limit is converted to pixels on the first scroll and then reused.
                // vCover moves up with the scroll offset until it reaches the limit. For example,
                // at 3x density the limit is 270px, so an offset of 50px gives -50 and an offset
                // of 400px gives -270.
                if (height == 0) {
                    height = Util.dip2px(getContext(), 90);
                }
                if (height > 0) {
                    int totalOffset = recyclerView.computeVerticalScrollOffset();
                    if (totalOffset > height) {
                        viewBinding.vCover.setTranslationY(-height);
                    } else {
                        viewBinding.vCover.setTranslationY(-totalOffset);
                    }
                }
            }
        });
        viewBinding.rv.setLoadMoreCount(2);
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                RecommendFragment.this.loadMore();
            }
        });

        // Pull-to-refresh is allowed only when the list can no longer scroll up, and starting a
        // refresh reloads everything through getList.
        viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                getList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, viewBinding.rv, view1);
            }
        });
    }

    private RecommendAdapter adapter;

    private String id;

    /**
     * Bound in initData, so getList and getAlbumList must not run before it.
     */
    HomeVM homeVM;

    private int pageNo = 0;
    private int index_word = 0;

    /**
     * The check position == 0 decides the home-page flag passed to every row built from plates and
     * albums.
     */
    private int position = -1;

    @Override
    protected void initData() {
        id = getArguments().getString("id");
        position = getArguments().getInt("position");
        homeVM = bindViewModel(HomeVM.class);
        getList();
    }

    String[] logos = new String[]{
            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.qqzhi.com%2Fuploads%2F2018-11-30%2F022638653.jpg&refer=http%3A%2F%2Fimg.qqzhi.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1614604362&t=7d0ce41fc48ff749247297f8c758d9fa",
            "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3025750589,1383541940&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2357605544,4012105272&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1811927931,2927757871&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3496022176,1312035700&fm=26&gp=0.jpg"
    };

    boolean hasMore = true;

    boolean isLoadingMore = false;

    /**
     * Guards against overlapping requests and against requesting more after an empty page. The
     * next request is always for pageNo + 1.
     */
    private void loadMore() {
        if (!isLoadingMore && hasMore) {
            getAlbumList(pageNo + 1);
        }
    }


    private List<AlbumBean> albumBeans = new ArrayList<>();

    private void getAlbumList(int no) {
        isLoadingMore = true;
        homeVM.getRecommendAlbumList(id, no).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> data) {
                // Responses for any page other than the one expected now are dropped. For example,
                // if a refresh resets pageNo to 0 while page 3 is still loading, the page-3
                // response no longer equals 1 and is ignored.
                if (no != pageNo + 1) {
                    return;
                }
                if (ListUtils.isValid(data.getData())) {
                    hasMore = true;
                    onGetAlbumList(no, data.getData());
                } else {
                    hasMore = false;
                    // Page n uses plate n-1 as its header, so an empty page n flushes plates from
                    // n-1 onward. For example, if page 3 is empty and there are 5 plates, plates
                    // 2, 3 and 4 are appended.
                    int index = no - 1;
                    if (index < recommendInfoBeans.getData().getPlate().size()) {
                        for (int i = index; i < recommendInfoBeans.getData().getPlate().size(); i++) {
                            RecListBeanUtils.addItemData(listDatas, recommendInfoBeans.getData().getPlate().get(i), position == 0);
                        }
                        adapter.updateList(listDatas);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the load-more lock is released and the
                // dialog is dismissed either way.
                isLoadingMore = false;
                DialogUtils.dismissDialog();
            }
        }, "加载中...");
    }

    private void onGetAlbumList(int pageNo, List<AlbumBean> list) {
        // pageNo advances even when every album on the page turns out to be a duplicate, so the
        // next load-more asks for the following page.
        this.pageNo = pageNo;

        if (pageNo == 1) {
            // Page 1 starts a new dedup history, because a refresh has already rebuilt listDatas
            // from scratch.
            albumBeans.clear();
        }
        List<AlbumBean> albumBeanList = new ArrayList<>();
        //去重
        for (int i = 0; i < list.size(); i++) {
            // Duplicates are detected with contains, which uses AlbumBean.equals. Only albums not
            // already shown are kept.
            if (!albumBeans.contains(list.get(i))) {
                albumBeanList.add(list.get(i));
            }
        }
        //分页 有可能拉取到重复的数据
        if (!ListUtils.isValid(albumBeanList)) {
            return;
        }
        //添加锚点
        if (ListUtils.isValidIndex(recommendInfoBeans.getData().getPlate(), this.pageNo - 1)) {
            RecListBeanUtils.addItemData(listDatas, recommendInfoBeans.getData().getPlate().get(this.pageNo - 1), position == 0);
        }

        for (int i = 0; i < albumBeanList.size(); i++) {
            albumBeans.add(albumBeanList.get(i));
            BaseListBean<PlateBean.ContentInfoList> baseListBean = new RecBroadcast1x1Bean(25,
                    getNewContentInfo(albumBeanList.get(i)));
            baseListBean.setHomePage(position == 0);
            listDatas.add(baseListBean);
        }
        adapter.updateList(listDatas);
    }

    /**
     * Converts an album into the row model used by type-25 rows, substituting "暂无简介" when the
     * short description is empty. Integer.parseInt throws NumberFormatException if the listen
     * count is not a plain integer string.
     */
    private PlateBean.ContentInfoList getNewContentInfo(AlbumBean bean) {
        PlateBean.ContentInfoList info = new PlateBean.ContentInfoList();
        info.setClickType("album_details");
        String sec = bean.getDescriptionSimple();
        info.setContentDesc(TextUtils.isEmpty(sec) ? "暂无简介" : sec);
        info.setRecordId(bean.getAlbumId());
        info.setContentName(bean.getAlbumName());
        info.setLogo(bean.getLogo());
        info.setCreateTime(bean.getCreateTime());
        info.setSongCount(bean.getSongCount());
        info.setListenNum(Integer.parseInt(bean.getListenNum()));
        info.setTagsList(bean.getTagsList());
        info.setIsOver(bean.getIsOver());
        info.setIsNeedPay(bean.getIsNeedPay());
        return info;
    }

    private BaseBean<GetRecommedInfoBean> recommendInfoBeans;
    private List<SearchWordBean> wordBeans;

    /**
     * onSuccess stores recommendInfoBeans only after onGetList has rebuilt the head of the list.
     * onFinish then resets paging and requests page 1, but only if some info response has ever
     * succeeded, because the plate lookups dereference recommendInfoBeans.
     */
    private void getList() {
        homeVM.getRecommendInfo(id).observe(this, new HttpCallBack<BaseBean<GetRecommedInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<GetRecommedInfoBean> data) {
                onGetList(data.getData());
                recommendInfoBeans = data;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hasMore = true;
                pageNo = 0;
                if (recommendInfoBeans != null) {
                    getAlbumList(1);
                }
                // The refresh indicator is closed on every finish, whether the request succeeded
                // or failed.
                viewBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    List<BaseListBean> listDatas = new ArrayList<>();

    /**
     * Clears all rows, including previously loaded plates and albums. Only the banner, when
     * present, and the function row, when getLabel_show() is 1, are added here. The rest arrives
     * through the album paging.
     */
    private void onGetList(GetRecommedInfoBean data) {
        listDatas.clear();
        if (ListUtils.isValid(data.getBanner())) {
            listDatas.add(new RecBannerBean(data.getBanner()));
        }
        //推荐定制
        if (data.getLabel_show() == 1) {
            listDatas.add(new RecFunctionBean());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
