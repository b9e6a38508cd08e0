/*
 * Adapts the album picker's image loading to Glide: an AlbumFile is loaded by its path, and any
 * failed load shows the default_play drawable.
 */
package com.norbenor.imageselect;

import android.widget.ImageView;

import com.norbenor.GlideApp;
import com.norbenor.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class ImageSelectLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }
    @Override
    public void load(ImageView imageView, String url) {
        GlideApp.with(imageView.getContext())
                .load(url)
                .error(R.drawable.default_play)
                .into(imageView);
    }
}
