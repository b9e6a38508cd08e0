/*
 * Wraps an AlbumBean as a list item with the fixed type code 14.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.album.AlbumBean;

public class RecMorePicAlbumItem extends BaseListBean<AlbumBean> {
    public RecMorePicAlbumItem(AlbumBean albumBean) {
        super(14, albumBean);
    }
}
