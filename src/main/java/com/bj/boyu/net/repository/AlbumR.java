/*
 * Static wrappers around AlbumService. Each one gets the service from the shared HttpService
 * instance, makes the call and passes the Flowable through RxSchedulerUtils.applySchedulers. Three
 * calls also have an overload taking an HttpCallBack, which reuses the Flowable-returning version
 * and hands it to applySchedulersCallBack, so both forms share one request path. Return types are
 * raw Flowable, so callers get no element type from the signature.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpCallBack;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.AlbumService;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;

import io.reactivex.Flowable;

public class AlbumR extends BaseRepository {

    public static Flowable getAlbumDetailsInfo(String id, int pageIndex, String sort, String uid) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).getAlbumDetailsInfo(id, pageIndex, sort, uid));
    }
    /**
     * Callback form of the call above, typed for BaseBean<AlbumBean>. The request itself is built
     * only in the Flowable overload, so a change to its parameters reaches both forms.
     */
    public static void getAlbumDetailsInfo(String id, int pageIndex, String sort, String uid, HttpCallBack<BaseBean<AlbumBean>> callBack) {
        RxSchedulerUtils.applySchedulersCallBack(getAlbumDetailsInfo(id, pageIndex, sort, uid),callBack);
    }

    public static Flowable getAlbumDetailsBySongId(String songId, String uid, String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).getAlbumDetailsBySongId(songId, uid, type));
    }
    public static void getAlbumDetailsBySongId(String songId, String uid, String type,HttpCallBack<BaseBean<AlbumBean>> callBack) {
        RxSchedulerUtils.applySchedulersCallBack(getAlbumDetailsBySongId(songId, uid, type),callBack);
    }

    public static Flowable getAlbumTypeList() {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).getAlbumTypeList());
    }

    public static Flowable getAlbumRankType() {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).getAlbumRankType());
    }

    public static Flowable getAlbumRankList(String rankId, String rankDate, int pageIndex) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).getAlbumRankList(rankId, rankDate, pageIndex));
    }

    /**
     * unLockScriptAlbum and unLockScriptSong differ only in whether an album id or a song id is
     * sent along with the user id.
     */
    public static Flowable unLockScriptAlbum(String albumId, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).unLockScriptAlbum(albumId, userId));
    }

    public static Flowable unLockScriptSong(String songId, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).unLockScriptSong(songId, userId));
    }
    /**
     * The first parameter is named songId, and it is forwarded unchanged to
     * AlbumService.getAlbumBaseInfo; the callback overload below expects BaseBean<AlbumBean>.
     */
    public static Flowable getAlbumBaseInfo(String songId, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AlbumService.class).getAlbumBaseInfo(songId, userId));
    }
    public static void getAlbumBaseInfo(String songId, String userId,HttpCallBack<BaseBean<AlbumBean>> callBack) {
        RxSchedulerUtils.applySchedulersCallBack(getAlbumBaseInfo(songId, userId),callBack);
    }

}
