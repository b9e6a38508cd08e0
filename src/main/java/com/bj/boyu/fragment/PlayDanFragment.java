/*
 * Declares a fragment bound to its generated layout binding and created through a static factory,
 * whose view and data setup hooks are left empty.
 */
package com.bj.boyu.fragment;

import com.norbenor.base.BaseFragment;
import com.bj.boyu.databinding.FragmentPlayDanBinding;

public class PlayDanFragment extends BaseFragment<FragmentPlayDanBinding> {
    public static PlayDanFragment newInstance() {
        return new PlayDanFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
