/*
 * Bottom sheet offering camera capture or a single gallery pick. The picked file's path is turned
 * into a FileProvider content Uri and handed to ISelImg. The dialog is cancelled before either
 * picker opens, so the callback arrives after the dialog is gone.
 */
package com.bj.boyu.dialog;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.norbenor.base.BaseDialog;
import com.norbenor.imageselect.ImageSelectUtil;
import com.bj.boyu.databinding.DialogSelImgBinding;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;

public class SelImgDialog extends BaseDialog<DialogSelImgBinding> {
    private ISelImg iSelImg;

    public SelImgDialog(Context context, ISelImg iSelImg) {
        super(context);
        this.iSelImg = iSelImg;
    }

    @Override
    protected void onInit() {
        viewBinding.tv1.setOnClickListener(v -> {
            cancel();
            ImageSelectUtil.openCamera(getContext(), path -> {
                // The authority is the package name plus ".fileprovider". It must match a
                // FileProvider declared with that authority, or getUriForFile throws.
                Uri uriForFile = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".fileprovider", new File(path));
                iSelImg.onResult(uriForFile);
            });
        });
        viewBinding.tv2.setOnClickListener(v -> {
            cancel();
            // The selection limit is 1, so only the first result is used.
            ImageSelectUtil.openGalleryNoCamera(getContext(), 1, result -> {
                AlbumFile albumFile = result.get(0);
                Uri uriForFile = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".fileprovider", new File(albumFile.getPath()));
                iSelImg.onResult(uriForFile);
            });
        });
        viewBinding.tvCancel.setOnClickListener(v -> {
            cancel();
        });
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();

    }

    /**
     * Receives a content Uri for the captured or chosen image.
     */
    public interface ISelImg {
        public void onResult(Uri uri);
    }
}
