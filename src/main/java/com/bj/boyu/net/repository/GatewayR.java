/*
 * Static wrappers for three requests: a song list, sending a short message, and checking a
 * verification code. The song list goes through SongService and the other two through
 * GatewayService, all with the shared schedulers applied.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.GatewayService;
import com.bj.boyu.net.api.SongService;

import io.reactivex.Flowable;

public class GatewayR extends BaseRepository {

    /**
     * Uses SongService rather than GatewayService, so changes to song list requests belong in that
     * service.
     */
    public static Flowable getSongList(String albumId, String uid, String recordId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SongService.class).getSongList(albumId, uid, recordId));
    }

    public static Flowable sendShortMessage(String smsType, String phone) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(GatewayService.class).sendShortMessage(smsType, phone));
    }

    public static Flowable judegVercode(String sms_type, String phone, String sms_code) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(GatewayService.class).judegVercode(sms_type, phone, sms_code));
    }

}
