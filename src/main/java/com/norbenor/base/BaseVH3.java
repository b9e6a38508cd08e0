/*
 * Base holder that keeps a view binding whose root becomes itemView. Subclasses bind a data object
 * of any type at a position, and unlike the other bases it keeps no context.
 */
package com.norbenor.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 按数据和位置刷新的 ViewHolder
 */
public abstract class BaseVH3<T, B extends ViewBinding> extends RecyclerView.ViewHolder {
    public B viewBinding;

    public BaseVH3(@NonNull B viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public abstract void update(T data, int position);
}
