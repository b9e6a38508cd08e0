/*
 * Inflates FragmentAnchorDetailDynamicBinding and nothing more, because initView and initData are
 * both empty.
 */
package com.bj.boyu.fragment;

import com.norbenor.base.BaseFragment;
import com.bj.boyu.databinding.FragmentAnchorDetailDynamicBinding;

public class AnchorDetailDynamicFragment extends BaseFragment<FragmentAnchorDetailDynamicBinding> {

    public static AnchorDetailDynamicFragment newInstance(){
        return new AnchorDetailDynamicFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
