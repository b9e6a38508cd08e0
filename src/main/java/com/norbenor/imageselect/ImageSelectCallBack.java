/*
 * Single-method callback handed the list of files chosen from the album when selection succeeds.
 */
package com.norbenor.imageselect;

import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface ImageSelectCallBack {
    void onResultOK(ArrayList<AlbumFile> result);
}
