package com.bj.boyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bj.boyu.adapter.BatchDownAdapter;
import com.bj.boyu.databinding.PopLayoutBinding;
import com.bj.boyu.net.bean.BatchDownLoadBean;

import java.util.List;

/**
 * Drops a grid of episode ranges (pages) below the anchor in place of the list it hides. A tap
 * reports the page's zero-based index and closes the popup; closing shows the list again.
 */
public class BatchPopWindow extends PopupWindow {
    private final PopLayoutBinding binding;
    private final BatchDownAdapter adapter;
    private IOnItemCheck iOnItemCheck;

    public BatchPopWindow(Context context) {
        super(context);
        binding = PopLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rv.setLayoutManager(new FullyGridLayoutManager(context, 4));
        adapter = new BatchDownAdapter(context);
        adapter.setOnItemClickListener((view, position) -> {
            dismiss();
            if (iOnItemCheck != null) {
                iOnItemCheck.onSelectItem(position);
            }
        });
        binding.rv.setAdapter(adapter);
    }

    public void setIOnItemCheck(IOnItemCheck iOnItemCheck) {
        this.iOnItemCheck = iOnItemCheck;
    }

    /**
     * @param hideView   the list hidden while the popup shows; it is shown again on dismiss
     * @param isNeedBuy  greys the ranges as the batch grid does for content still to be bought
     * @param checkIndex the zero-based index of the current page, drawn as checked
     */
    public void showPopupWindow(View anchor, View hideView, List<BatchDownLoadBean> list, boolean isNeedBuy, int checkIndex) {
        setOnDismissListener(() -> hideView.setVisibility(View.VISIBLE));
        adapter.setNeedBuyData(isNeedBuy);
        adapter.isSelected.clear();
        adapter.setData(list);
        if (checkIndex >= 0 && checkIndex < list.size()) {
            adapter.check(checkIndex);
        }
        showAsDropDown(anchor);
    }

    public interface IOnItemCheck {
        void onSelectItem(int index);
    }
}
