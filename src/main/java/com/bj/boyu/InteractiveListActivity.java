/*
 * Shows a paged list of interaction items in pages of 20. Page 1 loads in initData, and further
 * pages load as the list scrolls to its end. Each request remembers its own page number, and a
 * response is used only when the list already holds exactly the pages before it. Results are
 * wrapped as RecMoreInteractiveItem rows in albumBeans, and the whole list goes to the adapter
 * after each page.
 */
package com.bj.boyu;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseActivity;
import com.norbenor.base.BaseListBean;
import com.norbenor.net.HttpCallBack;
import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecMoreInteractiveItem;
import com.bj.boyu.databinding.ActivityInteractiveListBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.interaction.InteractiveInfo;
import com.bj.boyu.net.viewmodel.InteractiveVM;
import com.bj.boyu.utils.Util;
import com.bj.boyu.widget.TitleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class InteractiveListActivity extends BaseActivity<ActivityInteractiveListBinding> {

    private RecommendAdapter adapter;
    InteractiveVM interactiveVM;
    /**
     * Next page to request; loadMore works it out from the current row count.
     */
    int pageNo = 1;                               //当前加载的是第几页

    List<BaseListBean> albumBeans = new ArrayList<>();
    private int lastSortIndex = 0;
    @Override
    protected void initView() {

        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, "广播剧");

        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter = new RecommendAdapter(this));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8dp gap below every row.
                outRect.bottom = Util.dip2px(InteractiveListActivity.this,8);
            }
        });

        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                // A row count that is a multiple of 20 means the last page came back full, so more
                // may exist. For example, 40 rows give pageNo 3, while 53 rows stop further loads.
                // An empty list asks for page 1 again.
                if (albumBeans.size() % 20 == 0) {
                    pageNo = albumBeans.size() / 20 + 1;
                    getAlbumList();
                }
            }
        });
    }

    @Override
    protected void initData() {
        interactiveVM = bindViewModel(InteractiveVM.class);
        getAlbumList();
    }





    private void getAlbumList() {
        final int page = pageNo;
        interactiveVM.getInteractionList(page).observe(this, new HttpCallBack<BaseBean<List<InteractiveInfo>>>() {

            @Override
            public void onSuccess(BaseBean<List<InteractiveInfo>> o) {
                // Drops responses that do not fit the current list: page 3 is used only when
                // exactly 40 rows are held, so a repeated or out-of-order reply is not appended
                // twice.
                if (albumBeans.size() == (page - 1) * 20) {
                    onGetAlbumList(o.getData());
                }
            }

        });
    }



    private void onGetAlbumList(List<InteractiveInfo> beans) {
        // Checks the field pageNo, not the request's own page, to decide whether to start the list
        // over.
        if (pageNo == 1)
            albumBeans.clear();
        for (int i = 0; i < beans.size(); i++) {
            RecMoreInteractiveItem item = new RecMoreInteractiveItem(beans.get(i));
            albumBeans.add(item);
        }
        adapter.updateList(albumBeans);
    }


    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
