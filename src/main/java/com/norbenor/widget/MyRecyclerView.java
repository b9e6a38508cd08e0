/*
 * A RecyclerView whose scroll listener calls loadMore when a forward scroll enters the end zone.
 * An adapter observer keeps an optional empty view in step with the item count. setAdapter moves
 * the observer from the old adapter to the new one.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 上滑到距末尾 loadMoreCount 条以内时回调 loadMore（每进入一次只回调一次）；列表为空时显示 emptyView
 */
public class MyRecyclerView extends RecyclerView {
    private LoadMoreInterface loadMoreInterface;
    private int loadMoreCount;
    private boolean atEnd;
    private View emptyView;
    /**
     * Only change, insert and remove events refresh the empty view. Moves and range updates keep
     * the item count, so they cannot change its visibility.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolls toward the start (dy not above zero) return before atEnd is touched. So
                // do layout managers that are not a LinearLayoutManager or one of its subclasses.
                if (dy <= 0 || loadMoreInterface == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                // With 20 items and loadMoreCount 3, the zone begins once position 16 is the last
                // visible one.
                boolean end = lm.findLastVisibleItemPosition() >= lm.getItemCount() - 1 - loadMoreCount;
                // atEnd stays true after the first trigger and resets only when a forward scroll
                // ends outside the zone, so each entry into the zone calls loadMore once.
                if (end && !atEnd) {
                    loadMoreInterface.loadMore();
                }
                atEnd = end;
            }
        });
    }

    public void setLoadMoreInterface(LoadMoreInterface loadMoreInterface) {
        this.loadMoreInterface = loadMoreInterface;
    }

    //提前 count 条加载下一页
    public void setLoadMoreCount(int count) {
        loadMoreCount = count;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the old adapter's changes from updating this view's empty view
        // after the swap.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // A missing adapter counts as empty.
            emptyView.setVisibility(getAdapter() == null || getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    public interface LoadMoreInterface {
        void loadMore();
    }
}
