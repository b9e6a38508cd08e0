/*
 * Shows one recommendation plate as a header above a horizontal list of album cards, with an
 * optional button that swaps the cards for a new set. The constructor builds the inner list and
 * its RecommendAdapter once per holder. update() fills the header, wraps each content entry in a
 * RecItemBean and wires the swap button to changeItem(). changeItem() fetches a replacement list
 * and applies it only if the holder still shows the row that asked.
 */
package com.bj.boyu.adapter.vh;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseListBean;
import com.norbenor.base.BaseVH;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.Util;
import com.bj.boyu.BYApplication;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.adapter.bean.RecItemBean;
import com.bj.boyu.adapter.bean.RecListBean;
import com.bj.boyu.databinding.ItemHRvBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.net.viewmodel.HomeVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动专辑
 */
public class HScrollAlbumVH extends BaseVH<RecListBean, ItemHRvBinding> {
    /**
     * Adapter position from the last update(); changeItem() compares it with the position captured
     * at click time.
     */
    private int position;
    private RecommendAdapter adapter;

    public HScrollAlbumVH(ItemHRvBinding viewBinding) {
        super(viewBinding);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first card gets a 16dp left inset and all others 5dp, each with 5dp on the
                // right; a view with no adapter position (-1) falls into the 5dp case.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = Util.dip2px(context, 5);
                } else {
                    outRect.left = Util.dip2px(context, 16);
                }
                outRect.right = Util.dip2px(context, 5);
            }
        });
        adapter = new RecommendAdapter(context);
        viewBinding.rv.setAdapter(adapter);
    }

    @Override
    public void update(RecListBean bean, int position) {
        this.position = position;
        PlateBean t = bean.getT();
        // An empty plate name hides both the title block and the view below it.
        if (TextUtils.isEmpty(t.getPlateName()))  {
            viewBinding.title.getRoot().setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);
        } else {
            viewBinding.title.getRoot().setVisibility(View.VISIBLE);
            viewBinding.title.tvTitle.setText(t.getPlateName());
            viewBinding.view.setVisibility(View.VISIBLE);
        }
        // getMoreShow() of 1 shows the subtitle and a more link whose clicks go to the plate bean,
        // 2 hides both the more link and the description, and any other value shows only the
        // description.
        if (t.getMoreShow() == 1) {
            viewBinding.title.tvSubTitle.setText(t.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.VISIBLE);
            viewBinding.title.tvMore.setText(t.getMoreName());
            viewBinding.title.tvMore.setOnClickListener(t);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else if (t.getMoreShow() == 2) {
            viewBinding.title.llMore.setVisibility(View.GONE);
            viewBinding.title.llDes.setVisibility(View.GONE);
        } else {
            viewBinding.title.llDes.setVisibility(View.VISIBLE);
            viewBinding.title.tvDes.setText(t.getPlateDesc());
            viewBinding.title.llMore.setVisibility(View.GONE);
        }
        viewBinding.llChange.setVisibility(t.getExchange() == 1 ? View.VISIBLE : View.GONE);
        List<BaseListBean> list = new ArrayList<>();
        if (ListUtils.isValid(bean.getT().getContentInfoList())) {
            for (PlateBean.ContentInfoList contentInfoList : bean.getT().getContentInfoList()) {
                list.add(new RecItemBean(contentInfoList));
            }
        }
        adapter.updateList(list);
        // The lambda captures this bind's bean and position, so the request is tied to the row as
        // it was bound.
        viewBinding.llChange.setOnClickListener(view ->  changeItem(t.getRecommendId(), bean, position));
    }

    private void changeItem(int recommendId, RecListBean listBean, int position) {
        // A new HomeVM is created from the application-level factory on each click, and the reply
        // is observed with the holder's context, which must be a LifecycleOwner or the cast
        // throws.
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(HomeVM.class).getRecommendChangeList(recommendId + "")
                .observe((LifecycleOwner) context, new HttpCallBack<BaseBean<List<PlateBean.ContentInfoList>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PlateBean.ContentInfoList>> bean) {
                        // If the holder was rebound to another row while the request ran, the
                        // reply is dropped so it cannot overwrite that row's cards.
                        if (position != HScrollAlbumVH.this.position) return;
                        if (adapter != null) {
                            // Storing the new list on the plate bean keeps it when the row is
                            // later rebound from the same bean.
                            listBean.getT().setContentInfoList(bean.getData());
                            List<BaseListBean> list = new ArrayList<>();
                            if (ListUtils.isValid(listBean.getT().getContentInfoList())) {
                                for (PlateBean.ContentInfoList contentInfoList : listBean.getT().getContentInfoList()) {
                                    list.add(new RecItemBean(contentInfoList));
                                }
                            }
                            adapter.updateList(list);
                        }
                    }
                });
    }
}
