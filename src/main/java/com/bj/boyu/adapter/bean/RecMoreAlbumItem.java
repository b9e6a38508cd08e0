/*
 * Wraps an AlbumBean as a list item with the fixed type code 13.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.album.AlbumBean;

public class RecMoreAlbumItem extends BaseListBean<AlbumBean> {
    public RecMoreAlbumItem(AlbumBean albumBean) {
        super(13, albumBean);
    }
}
