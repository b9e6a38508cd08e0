/*
 * Bottom sheet of share targets, each mapped to a SHARE_MEDIA value and passed to an optional
 * ICallback before the dialog closes. The link button passes null rather than a platform.
 */
package com.bj.boyu.dialog;

import android.content.Context;

import com.norbenor.base.BaseDialog;
import com.bj.boyu.databinding.DialogShareBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BaseDialog<DialogShareBinding> {

    private ICallback iCallback;

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so the callback can be set while chaining off the constructor. If none is set,
     * the buttons only close the dialog.
     */
    public ShareDialog setiCallback(ICallback iCallback) {
        this.iCallback = iCallback;
        return this;
    }

    @Override
    protected void onInit() {
        viewBinding.tvClose.setOnClickListener(v -> cancel());
        viewBinding.tvShareWX.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.onClickShare(SHARE_MEDIA.WEIXIN);
            }
            cancel();
        });
        viewBinding.tvShareWXZ.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.onClickShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            cancel();
        });
        viewBinding.tvQQ.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.onClickShare(SHARE_MEDIA.QQ);
            }
            cancel();
        });
        viewBinding.tvQQZ.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.onClickShare(SHARE_MEDIA.QZONE);
            }
            cancel();
        });
        viewBinding.tvWB.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.onClickShare(SHARE_MEDIA.SINA);
            }
            cancel();
        });
        viewBinding.tvLink.setOnClickListener(v -> {
            if (null != iCallback) {
                // Null stands for the copy-link choice, so implementations must handle a null
                // platform.
                iCallback.onClickShare(null);
            }
            cancel();
        });
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }

    public interface ICallback {
        public void onClickShare(SHARE_MEDIA share_media);
    }
}
