/*
 * Lists the logged-in user's purchased albums under an optional banner header, and starts playback
 * when an album is tapped. initData binds PayVM and registers for login changes; when the user is
 * logged in, it requests banner info and the first page of purchases. Both requests call
 * updateList in onFinish, which rebuilds the rows from the shared `bannerBeans` and
 * `subListBeans`, so whichever finishes last shows both. A login change reloads the list or clears
 * it, and onDestroy unregisters. A tap fetches album details before playing.
 */
package com.bj.boyu.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.home.BannerBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.net.viewmodel.HomeVM;
import com.bj.boyu.net.viewmodel.PayVM;
import com.bj.boyu.player.BYPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class MyBuyAlbumFragment extends BaseFragment<FragmentHistoryBinding> implements UserManager.ILogin, SubItemBean.OnSubAlbumClickListener {
    private RecommendAdapter adapter;
    /**
     * Reset to 1 by getList() and decremented by the list request's onError.
     */
    private int curPage = 1;
    /**
     * Purchase rows without the header; updateList prepends the banner header.
     */
    private List<BaseListBean> subListBeans = new ArrayList<>();
    /**
     * Replaced only when a recommend response carries a valid banner list.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();

    /**
     * Bound in initData; getList(int) dereferences it, so updateData and onLoginStatusChange need
     * initData to have run.
     */
    private PayVM payVM;

    public static MyBuyAlbumFragment newInstance() {
        return new MyBuyAlbumFragment();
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
        payVM = bindViewModel(PayVM.class);
        // Registered before the login check, so a later login still reaches onLoginStatusChange.
        UserManager.getInstance().addLoginListener(this);
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        getRecomInfo();
        getList();
    }

    private void getRecomInfo() {
        HomeVM homeVM = bindViewModel(HomeVM.class);
        // onFinish runs after success or failure, so purchases are shown even if banners fail.
        homeVM.getRecommendInfo("14").observe(this, new HttpCallBack<BaseBean<GetRecommedInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<GetRecommedInfoBean> result) {
                if (ListUtils.isValid(result.getData().getBanner())) {
                    bannerBeans = result.getData().getBanner();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                updateList();
            }
        });
    }

    /**
     * Rebuilds the rows from scratch. With 3 banners and 5 purchases the result is 6 rows: the
     * type-2 header at 0, then the five items.
     */
    private void updateList() {
        List<BaseListBean> list = new ArrayList<>();
        if (ListUtils.isValid(bannerBeans)) {
            MineListHeaderBean bean = new MineListHeaderBean(bannerBeans);
            bean.setHeaderType(2);
            list.add(bean);
        }
        list.addAll(subListBeans);
        adapter.updateList(list);
    }

    /**
     * Public refresh: does nothing when logged out, and otherwise reloads page 1 without
     * refetching banners.
     */
    public void updateData() {

        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        getList();
    }

    private void getList() {
        curPage = 1;
        // Cleared before the request so old rows are not merged with new ones.
        subListBeans.clear();
        getList(curPage);
    }

    private void getList(int page) {
        if (page < 1) {
            page = 1;
        }
        // Copied into an effectively final local for use in the anonymous callback.
        int finalPage = page;
        payVM.getMyBuyAlbumList(UserManager.getInstance().getUid(), finalPage).observe(this, new HttpCallBack<BaseBean<List<AlbumBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumBean>> result) {
                List<BaseListBean> list = new ArrayList<>();
                if (ListUtils.isValid(result.getData())) {
                    for (int i= 0; i < result.getData().size(); i++) {
                        SubItemBean bean = new SubItemBean(result.getData().get(i));
                        bean.setListener(MyBuyAlbumFragment.this);
                        bean.setBuy(true);
                        list.add(bean);
                    }
                }
                // Page 1 replaces the list; later pages are merged onto it.
                if (finalPage == 1) {
                    subListBeans = list;
                } else {
                    subListBeans.size();
                    ListUtils.mergeList(subListBeans, list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls the page counter back so the failed page can be requested again.
                curPage --;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Refreshes the adapter after success or error. A failed page-1 request leaves
                // `subListBeans` empty, so only the header can remain.
                updateList();
            }
        });
    }

    @Override
    public void onLoginStatusChange(int status) {
        // Status 1 reloads purchases and 0 empties the adapter, header included; other values are
        // ignored.
        if (status == 1) {
            getList();
        } else if (status == 0) {
            adapter.updateList(new ArrayList<>());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops UserManager from calling back into a destroyed fragment.
        UserManager.getInstance().removeLoginListener(this);
    }

    @Override
    public void onClick(int position) {
        // `position` indexes the adapter's full list, which starts with the header when banners
        // exist; the cast below requires the row at that index to be a SubItemBean.
        if (adapter == null || adapter.getListData() == null) {
            return;
        }
        SubItemBean bean = (SubItemBean) adapter.getListData().get(position);
        AlbumBean albumBean = bean.getT();
        AlbumVM albumVM = bindViewModel(AlbumVM.class);
        // The loading string is passed to observe along with the callback.
        albumVM.getAlbumDetailsInfo(albumBean.getAlbumId(), 1, "asc").observe(this, new HttpCallBack<BaseBean<AlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<AlbumBean> result) {
                // Plays only albums with at least one song; otherwise it shows a toast.
                if (result.getData().getSongCount() > 0) {
                    BYPlayerManager.getInstance().play(result.getData());
                    JumpUtils.jumpPlay(getContext());
                } else {
                    YToast.shortToast(getContext(), "此专辑未上传内容");
                }
            }

            @Override
            public void onError(BaseBean<AlbumBean> error) {
                super.onError(error);
                // A server-side error shows the server's description; a thrown error, handled
                // below, shows a generic failure text.
                YToast.shortToast(getContext(), error.getDes());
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
