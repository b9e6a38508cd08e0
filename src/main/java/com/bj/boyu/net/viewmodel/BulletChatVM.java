/*
 * Links BulletChatR to the UI for adding, listing, deleting and reporting bullet chats. Each
 * method forwards its arguments untouched and wraps the repository Flowable with getLiveData,
 * typing the result as a BaseBean of CodeBean, a list or Integer.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.bulletChat.BulletChatBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.repository.BulletChatR;

import java.util.List;

public class BulletChatVM extends RxViewModel<BulletChatR> {

    //添加弹幕
    public YLiveData<BaseBean<CodeBean>> addBulletChatInfo(String albumId, String songId, long orderTime, String userId, String context) {
        return getLiveData(BulletChatR.addBulletChatInfo(albumId, songId, orderTime, userId, context));
    }

    //获取弹幕
    public YLiveData<BaseBean<List<BulletChatBean>>> getBulletChatInfo(String albumId, String songId, String userId) {
        return getLiveData(BulletChatR.getBulletChatInfo(albumId, songId, userId));
    }

    //删除弹幕
    public YLiveData<BaseBean<Integer>> deleteBulletChatInfo(String userId, String interactiveId) {
        return getLiveData(BulletChatR.deleteBulletChatInfo(userId, interactiveId));
    }

    //举报弹幕
    public YLiveData<BaseBean<Integer>> complaint(String interactiveId, String userId, String type, String context) {
        return getLiveData(BulletChatR.complaint(interactiveId, userId, type, context));
    }

}
