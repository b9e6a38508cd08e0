/*
 * Shows a scrollable list whose row kind depends on the Intent. initData reads a title resource
 * and a type number, asks PageFactory for the matching PagePresenter, and loads the first page.
 * The presenter answers through the PageView callbacks: onSuccess hands rows to
 * CommonPageListAdapter, onError shows a toast, and onFinish ends the pull-to-refresh animation.
 * Pulling down reloads through the same presenter call as the first load.
 */
package com.bj.boyu.page;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbenor.base.BaseActivity;
import com.norbenor.page.PagePresenter;
import com.norbenor.page.PageView;
import com.norbenor.utils.YToast;
import com.bj.boyu.R;
import com.bj.boyu.databinding.ActivityCommonPageListBinding;
import com.bj.boyu.widget.TitleLayoutHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表页面
 */
public class CommonPageListActivity extends BaseActivity<ActivityCommonPageListBinding> implements PageView {


    private PagePresenter pagePresenter;
    private CommonPageListAdapter adapter;
    private List<?> listData = new ArrayList<>();
    private String title;

    @Override
    protected void initView() {
        immersionBar.navigationBarColor(R.color.default_bg).init();
        viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the RecyclerView rather than the passed content view, so a pull starts a
                // refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, viewBinding.rv, header);
            }
        });
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter = new CommonPageListAdapter(this));
    }

    @Override
    protected void initData() {
        int titleId = getIntent().getIntExtra("title", R.string.fans);
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, titleId);
        // If the extras are missing, the type falls back to 1 and the title to the fans string.
        int type = getIntent().getIntExtra("type", 1);
        pagePresenter = PageFactory.INSTANCE.getPagePresenter(type, this);
        getList();
    }

    private void getList() {
        pagePresenter.getList();
    }


    @Override
    public void onSuccess(List<?> list, boolean isRefresh) {
        // This cast is unchecked. The adapter calls getListType on every row, so each element the
        // presenter sends must implement IPageListType.
        adapter.updateList((List<IPageListType>) list, isRefresh);
    }

    @Override
    public void onError(String msg) {
        YToast.shortToast(this, msg);
    }

    @Override
    public void onFinish() {
        viewBinding.ptrFrameLayout.refreshComplete();
    }

    @Override
    public LifecycleOwner getOwner() {
        return this;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
