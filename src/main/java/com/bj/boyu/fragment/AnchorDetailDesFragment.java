/*
 * Shows an anchor's description, works and prize text, taken from an AnchorBean passed to update.
 * initView and initData do nothing, so the text fields stay empty until update is called.
 */
package com.bj.boyu.fragment;

import android.text.TextUtils;
import android.view.View;

import com.norbenor.base.BaseFragment;
import com.bj.boyu.databinding.FragmentAnchorDetailDesBinding;
import com.bj.boyu.net.bean.anchor.AnchorBean;

public class AnchorDetailDesFragment extends BaseFragment<FragmentAnchorDetailDesBinding> {

    public static AnchorDetailDesFragment newInstance(){
        return new AnchorDetailDesFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    /**
     * Needs viewBinding to exist already. Empty works or prize text hides its label, tv1 or tv2.
     * Nothing here makes a label visible again.
     */
    public void update(AnchorBean anchorBean) {
        viewBinding.tvDes.setText(anchorBean.getCvDesc());
        String part = anchorBean.getOpusInfo();
        viewBinding.tvPartWorks.setText(part);
        if(TextUtils.isEmpty(part)){
            viewBinding.tv1.setVisibility(View.GONE);
        }
        String prize = anchorBean.getPrizeInfo();
        viewBinding.tvPrize.setText(prize);
        if(TextUtils.isEmpty(prize)){
            viewBinding.tv2.setVisibility(View.GONE);
        }
    }
}
