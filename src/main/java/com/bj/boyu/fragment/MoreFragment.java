/*
 * Shows a list of sample albums in a RecyclerView inside a pull-to-refresh frame, with three sort
 * buttons above it. newInstance stores an id that initData reads to choose between two item types.
 * initView creates the adapter and wires refresh, spacing and sort clicks; initData fills that
 * adapter, so it relies on initView having run first. A refresh does not reload anything: getList
 * only ends the refresh animation after a delay.
 */
package com.bj.boyu.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.base.BaseListBean;
import com.bj.boyu.R;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecMoreAlbumItem;
import com.bj.boyu.adapter.bean.RecMorePicAlbumItem;
import com.bj.boyu.adapter.vh.SampleData;
import com.bj.boyu.databinding.FragmentMoreBinding;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.utils.Util;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment<FragmentMoreBinding> {
    /**
     * Created in initView and filled in initData.
     */
    private RecommendAdapter adapter;

    /**
     * The id is stored under "data"; only its parity matters to initData.
     */
    public static MoreFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", id);
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks `viewBinding.rv` instead of the `content` argument, so a pull starts a
                // refresh only when the list is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, viewBinding.rv, header);
            }
        });


        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RecommendAdapter(getContext()));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8 dp gap below every item.
                outRect.bottom = Util.dip2px(getContext(), 8);
            }
        });
        viewBinding.tvSort0.setOnClickListener(v ->changeSort(0));
        viewBinding.tvSort1.setOnClickListener(v ->changeSort(1));
        viewBinding.tvSort2.setOnClickListener(v ->changeSort(2));
        // Highlights the first sort button when the view is created.
        changeSort(0);
    }

    /**
     * Only restyles the three buttons. Resource 0 clears the background, and the colours are ARGB
     * ints. An index outside 0..2 leaves all three unhighlighted.
     */
    private void changeSort(int index) {
        viewBinding.tvSort0.setBackgroundResource(index==0 ?R.drawable.sh_r4_bde2ab : 0);
        viewBinding.tvSort1.setBackgroundResource(index==1 ?R.drawable.sh_r4_bde2ab : 0);
        viewBinding.tvSort2.setBackgroundResource(index==2 ?R.drawable.sh_r4_bde2ab : 0);
        viewBinding.tvSort0.setTextColor(index==0 ?0xFF001C10 : 0xFF4D4D4D);
        viewBinding.tvSort1.setTextColor(index==1 ?0xFF001C10 : 0xFF4D4D4D);
        viewBinding.tvSort2.setTextColor(index==2 ?0xFF001C10 : 0xFF4D4D4D);
    }

    private void getList() {
        // Posting on the view runs refreshComplete on the main thread 1500 ms later.
        viewBinding.ptrFrameLayout.postDelayed(() -> viewBinding.ptrFrameLayout.refreshComplete(), 1500);
    }

    @Override
    protected void initData() {
        // Needs the Bundle set by newInstance; a MoreFragment created any other way has null
        // arguments here.
        int index = getArguments().getInt("data");
        List<BaseListBean> list = new ArrayList<>();
        // Always 20 sample albums.
        List<AlbumBean> albumBeans = SampleData.getSampleAlbumList(20);
        for (int i = 0; i < albumBeans.size(); i++) {
            // For example, id 4 gives plain album items and id 3 gives picture items; id -3 gives
            // -1 here, so it also takes the picture branch.
            if (index%2 == 0) {
                list.add(new RecMoreAlbumItem(albumBeans.get(i)));
            }else{
                list.add(new RecMorePicAlbumItem(albumBeans.get(i)));
            }
        }
        adapter.updateList(list);
    }
}
