/*
 * Shows the logged-in user's subscribed albums in a list, with an optional banner header above
 * them. initData registers for login changes and, when already logged in, starts two requests: one
 * for recommend info, whose banners go into bannerBeans, and one for page 1 of the subscriptions,
 * which go into subListBeans. Each request's onFinish calls updateList, which rebuilds the adapter
 * from both shared fields, so whichever request finishes last shows both. Subscribe events,
 * updateData and login reload page 1, and logout empties the adapter. Clicking an album fetches
 * its details and starts playback.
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
import com.norbenor.utils.YToast;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.MineListHeaderBean;
import com.bj.boyu.adapter.bean.SubItemBean;
import com.bj.boyu.databinding.FragmentHistoryBinding;
import com.bj.boyu.event.SubscribeEvent;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.home.BannerBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.net.viewmodel.HomeVM;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.player.BYPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订阅（专辑）
 */
@IEventBus
public class MySubFragment extends BaseFragment<FragmentHistoryBinding> implements UserManager.ILogin, SubItemBean.OnSubAlbumClickListener{
    /**
     * Bound in initData; getSubList reads it, so it must be set before any subscription fetch
     * runs.
     */
    private UserVM userVM;
    private RecommendAdapter adapter;

    public MySubFragment() {
    }

    /**
     * Page of the subscription list; onError lowers it by one.
     */
    private int curPage=1;

    /**
     * Together with bannerBeans, these are the only sources updateList builds the adapter list
     * from.
     */
    private List<BaseListBean> subListBeans=new ArrayList<>();
    private List<BannerBean> bannerBeans=new ArrayList<>();
    public static MySubFragment newInstance() {
        return new MySubFragment();
    }

    @Override
    protected void initView() {
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new RecommendAdapter(getContext());
        viewBinding.rv.setAdapter(adapter);
        // The decoration only calls the default getItemOffsets, so items get no extra spacing.
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    @Override
    protected void initData() {
        userVM = bindViewModel(UserVM.class);
        // Registered before the login check, so a login that happens later still triggers a load
        // through onLoginStatusChange.
        UserManager.getInstance().addLoginListener(this);
        if (!UserManager.getInstance().isLogin()) return;
        getRecomInfo();
        getSubList();
    }

    @Subscribe
    public void onEvent(SubscribeEvent event) {
        // Only a result of true reloads the list; other events are ignored.
        if (event.isResult()) {
            getSubList();
        }
    }

    private void getRecomInfo() {
        HomeVM homeVM=bindViewModel(HomeVM.class);
        homeVM.getRecommendInfo("14").observe(this, new HttpCallBack<BaseBean<GetRecommedInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<GetRecommedInfoBean> data) {
                // An empty or invalid banner list leaves the previous bannerBeans in place.
                if (ListUtils.isValid(data.getData().getBanner())) {
                    bannerBeans = data.getData().getBanner();
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after success and after failure, so the list is redrawn either
                // way.
                super.onFinish();
                updateList();
            }
        });
    }

    private void updateList() {
        // The list is built fresh each time; for example, 3 banners and 5 albums give 6 items,
        // because all banners share one header item at index 0.
        List<BaseListBean> list=new ArrayList<>();
        if (ListUtils.isValid(bannerBeans)){
            MineListHeaderBean bean=new MineListHeaderBean(bannerBeans);
            bean.setHeaderType(2);
            list.add(bean);
        }
        list.addAll(subListBeans);
        adapter.updateList(list);
    }

    public void updateData() {
        if (!UserManager.getInstance().isLogin()) return;
        getSubList();
    }

    private void getSubList(){
        // Page 1 is reloaded from scratch, and the old items are dropped first.
        curPage=1;
        subListBeans.clear();
        getSubList(curPage);
    }

    private void getSubList(int curPage){
        // Page values below 1 are clamped to 1, and the copy is needed because the callback can
        // only capture an effectively final value.
        if (curPage<1) curPage=1;
        int finalCurPage = curPage;
        userVM.getUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(),"album",curPage).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> data) {
                List<BaseListBean> list=new ArrayList<>();
                if (ListUtils.isValid(data.getData())){
                    for (int i = 0; i < data.getData().size(); i++) {
                        SubItemBean bean=new SubItemBean(data.getData().get(i));
                        bean.setListener(MySubFragment.this);
                        list.add(bean);
                    }
                }
                // Page 1 replaces the whole list, while later pages are merged into the existing
                // one by ListUtils.mergeList.
                if (finalCurPage ==1){
                    subListBeans = list;
                }else {
                    int oldSize=subListBeans.size();
                    ListUtils.mergeList(subListBeans,list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Lowers the field, not the page this call used; a failed page 1 leaves curPage at
                // 0, and getSubList(int) clamps that back to 1.
                MySubFragment.this.curPage--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                updateList();
            }
        });
    }

    @Override
    public void onLoginStatusChange(int status) {
        // Status 1 reloads the subscriptions, status 0 empties the adapter, and other values do
        // nothing.
        if (status == 1) {
            getSubList();
        } else if (status == 0) {
            // Only the adapter is emptied; bannerBeans and subListBeans keep their contents until
            // the next fetch replaces them.
            adapter.updateList(new ArrayList<>());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the addLoginListener call in initData.
        UserManager.getInstance().removeLoginListener(this);
    }

    @Override
    public void onClick(int pos) {
        SubItemBean bean;
        if (adapter==null) return;
        if (adapter.getListData()==null) return;
        // The position is read from the adapter's full list and the item there is cast to
        // SubItemBean.
        bean= (SubItemBean) adapter.getListData().get(pos);
        AlbumVM albumsVM=bindViewModel(AlbumVM.class);
        albumsVM.getAlbumDetailsInfo(bean.getT().getAlbumId(),1,"asc").observe(this, new HttpCallBack<BaseBean<AlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<AlbumBean> data) {
                // An album with zero or fewer songs shows a toast and is not played.
                if (data.getData().getSongCount()<=0){
                    YToast.shortToast(getContext(),"此专辑未上传内容");
                    return;
                }
                BYPlayerManager.getInstance().play(data.getData());
                JumpUtils.jumpPlay(getContext());
            }

            // Called with the server's response bean, so its description is shown; the Throwable
            // overload below shows a generic loading-failure string instead.
            @Override
            public void onError(BaseBean<AlbumBean> data) {
                super.onError(data);
                YToast.shortToast(getContext(),data.getDes());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(getContext(),R.string.loading_fail);
            }
            @Override
            public void onFinish() {
                super.onFinish();

            }
        },getString(R.string.loading));
    }
}
