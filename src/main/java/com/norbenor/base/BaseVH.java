/*
 * Base holder for rows of BaseListBean items. It keeps the view binding and its context, and
 * subclasses fill the row in update from the bean and its position.
 */
package com.norbenor.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 多类型列表的 ViewHolder，由条目 bean 自己刷新
 */
public abstract class BaseVH<T extends BaseListBean, B extends ViewBinding> extends RecyclerView.ViewHolder {
    /**
     * Its root is the holder's itemView, passed to the super constructor.
     */
    public B viewBinding;
    public Context context;

    public BaseVH(@NonNull B viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        context = itemView.getContext();
    }

    public abstract void update(T bean, int position);
}
