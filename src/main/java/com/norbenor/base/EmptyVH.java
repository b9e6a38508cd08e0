/*
 * Fallback holder with an empty update, so binding a row of this type never touches its view.
 */
package com.norbenor.base;

import androidx.annotation.NonNull;

import com.norbenor.databinding.EmptyBinding;

/**
 * 未知类型的条目，什么也不显示
 */
public class EmptyVH extends BaseVH<BaseListBean, EmptyBinding> {
    public EmptyVH(@NonNull EmptyBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(BaseListBean bean, int position) {
    }
}
