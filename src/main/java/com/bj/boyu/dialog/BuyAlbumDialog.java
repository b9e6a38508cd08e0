/*
 * Confirms buying an album with the user's in-app coin balance. initAlbum fills the labels and
 * decides whether the balance covers the price. The OK button then either sends the purchase
 * through PayVM, observed on the given fragment, or closes this dialog and opens
 * VirRechargeDialog. The purchase result goes to an optional ICallback.
 */
package com.bj.boyu.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norbenor.base.BaseDialog;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.databinding.DialogBuyAlbumBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.PayVM;

public class BuyAlbumDialog extends BaseDialog<DialogBuyAlbumBinding> {

    Fragment fragment;

    public BuyAlbumDialog(Context context, Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    AlbumBean albumBean;
    boolean hasEnoughMoney;

    @Override
    protected void onInit() {
        viewBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasEnoughMoney stays false until initAlbum runs, so a tap before that always
                // leads to recharge; submit also needs the albumBean that initAlbum sets.
                if (hasEnoughMoney) {
                    submit();
                } else {
                    cancel();
                    new VirRechargeDialog(context, fragment).show();
                }
            }
        });
    }


    public BuyAlbumDialog initAlbum(AlbumBean albumBean) {
        this.albumBean = albumBean;
        viewBinding.tvName.setText(albumBean.getName());
        viewBinding.tvMoney.setText(albumBean.getPrice());

        // The balance and the price are both strings parsed as int, and a non-numeric value throws
        // NumberFormatException. A balance of 30 against a price of 30 counts as enough; 20
        // against 30 does not, and the button prompts a top-up.
        String usermoney = UserManager.getInstance().getUserInfo().getYubiCount();
        viewBinding.tvUserMoney.setText(usermoney);

        hasEnoughMoney = Integer.parseInt(usermoney) >= Integer.parseInt(albumBean.getPrice());
        if (hasEnoughMoney)
            viewBinding.btnOk.setText("购买");
        else
            viewBinding.btnOk.setText("余额不足，请充值");


        return this;
    }

    private ICallback iCallback;

    public BuyAlbumDialog setListener(ICallback iCallback) {
        this.iCallback = iCallback;
        return this;
    }


    final void submit() {

        // Each submit creates a new PayVM through the application-wide factory, and the fragment
        // is the lifecycle owner for the returned LiveData.
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance()).create(PayVM.class)
                .payAlbumByYuBi(UserManager.getInstance().getUid(), albumBean.getAlbumId())
                .observe(fragment, new HttpCallBack<BaseBean<CodeBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CodeBean> bean) {
                        // On success the server message is toasted, the dialog closes, and the
                        // callback receives the result's isCode flag, which may still be false.
                        YToast.shortToast(getContext(), bean.getData().getMsg());
                        cancel();
                        if (iCallback != null)
                            iCallback.onBuy(bean.getData().isCode());
                    }

                    @Override
                    public void onError(BaseBean<CodeBean> bean) {
                        // On error the dialog stays open and the callback is told the purchase
                        // failed.
                        super.onError(bean);
                        if (iCallback != null)
                            iCallback.onBuy(false);
                    }
                });
    }

    public interface ICallback {
        void onBuy(boolean success);
    }

    @Override
    public void show() {
        super.show();
        showOnCenter();
    }
}
