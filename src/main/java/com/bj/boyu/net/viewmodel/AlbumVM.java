/*
 * View model for album data. Each method calls a static AlbumR request and hands the Flowable to
 * the inherited getLiveData, typing the result with the BaseBean payload declared here. No state
 * is kept between calls, so each call starts a new repository request.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.AlbumTypeBean;
import com.bj.boyu.net.bean.album.RankTypeBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.repository.AlbumR;

import java.util.List;

public class AlbumVM extends RxViewModel<AlbumR> {

    public YLiveData<BaseBean<AlbumBean>> getAlbumBaseInfo(String albumId, String userId) {
        return getLiveData(AlbumR.getAlbumBaseInfo(albumId, userId));
    }

    /**
     * Shorthand for the four-argument overload below with sort set to an empty string; both end in
     * the same AlbumR.getAlbumDetailsInfo call.
     */
    public YLiveData<BaseBean<AlbumBean>> getAlbumDetailsInfo(String albumId, int page, String userId) {
        return getLiveData(AlbumR.getAlbumDetailsInfo(albumId, page, userId, ""));
    }

    public YLiveData<BaseBean<AlbumBean>> getAlbumDetailsInfo(String albumId, int page, String userId, String sort) {
        return getLiveData(AlbumR.getAlbumDetailsInfo(albumId, page, userId, sort));
    }

    public YLiveData<BaseBean<AlbumBean>> getAlbumDetailsBySongId(String songId, String userId, String sort) {
        return getLiveData(AlbumR.getAlbumDetailsBySongId(songId, userId,sort));
    }

    public YLiveData<BaseBean<List<AlbumTypeBean>>> getAlbumTypeList() {
        return getLiveData(AlbumR.getAlbumTypeList());
    }

    public YLiveData<BaseBean<List<RankTypeBean>>> getAlbumRankType() {
        return getLiveData(AlbumR.getAlbumRankType());
    }

    public YLiveData<BaseBean<List<AlbumBean>>> getAlbumRankList(String rankType, String typeId, int page) {
        return getLiveData(AlbumR.getAlbumRankList(rankType, typeId, page));
    }

    /**
     * unLockScriptAlbum and unLockScriptSong share the CodeBean result type; the first is keyed by
     * an album id, the second by a song id.
     */
    public YLiveData<BaseBean<CodeBean>> unLockScriptAlbum(String albumId, String userId) {
        return getLiveData(AlbumR.unLockScriptAlbum(albumId, userId));
    }

    public YLiveData<BaseBean<CodeBean>> unLockScriptSong(String songId, String userId) {
        return getLiveData(AlbumR.unLockScriptSong(songId, userId));
    }

}
