package com.bj.boyu.player.model;

import com.bj.boyu.net.bean.album.AlbumBean;

/**
 * Builder-style model for album playback; the constructor fixes the type to TYPE_ALBUM. setId
 * returns PlayModel, so call the album setters before it when chaining.
 */
public class AlbumPlayModel extends PlayModel {
    /**
     * 稿件排序方式，不传内部默认
     */
    String sort;

    AlbumBean albumBean;

    /**
     * When set, initData starts from this song rather than from the start of the album.
     */
    String songId;

    public AlbumPlayModel() {
        setType(PlayModel.TYPE_ALBUM);
    }

    public String getSongId() {
        return songId;
    }

    /**
     * 初始播放歌曲id
     * @param songId 歌曲id
     * @return obj
     */
    public AlbumPlayModel setSongId(String songId) {
        this.songId = songId;
        return this;
    }

    public AlbumBean getAlbumBean() {
        return albumBean;
    }

    /**
     * 外部传入专辑信息
     * @param albumBean {@link AlbumBean}
     * @return obj
     */
    public AlbumPlayModel setAlbumBean(AlbumBean albumBean) {
        this.albumBean = albumBean;
        return this;
    }

    /**
     * 专辑稿件排序方式，不传内部默认
     * @return  排序方式
     */
    public String getSort() {
        return sort;
    }

    /**
     * 专辑稿件排序方式，不传内部默认
     * @param sort  排序方式
     * @return  obj
     */
    public AlbumPlayModel setSort(String sort) {
        this.sort = sort;
        return this;
    }
}
