/*
 * Base holder that keeps a view binding and its context. Subclasses draw a row from its position
 * alone, so the row data has to be looked up outside the holder.
 */
package com.norbenor.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 只按位置刷新的 ViewHolder，数据由适配器所在的页面持有
 */
public abstract class BaseVH2<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public B viewBinding;
    public Context context;

    public BaseVH2(@NonNull B viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        context = itemView.getContext();
    }

    /**
     * Gets only the adapter position; no item is passed in.
     */
    public abstract void update(int position);
}
