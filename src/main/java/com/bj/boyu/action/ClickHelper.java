/*
 * Turns a click into an app action chosen by the string type its IOnClickHelper reports. Depending
 * on the type it opens a screen through JumpUtils or AsynJumpUtils, drives the shared
 * BYPlayerManager, posts a HomeTabEvent on the default EventBus, or follows an inner link. A type
 * that matches no case does nothing.
 */
package com.bj.boyu.action;

import android.content.Context;
import android.text.TextUtils;

import com.norbenor.utils.YLog;
import com.bj.boyu.AsynJumpUtils;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.event.HomeTabEvent;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.model.InteractivePlayModel;
import com.bj.boyu.player.model.PlayModel;

import org.greenrobot.eventbus.EventBus;

public class ClickHelper {
    public static void handleClick(Context context, IOnClickHelper onClickHelper) {
        String type = onClickHelper.getAppClickType();
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // matches no case and makes the call a no-op.
        if (type == null) {
            type = "";
        }
        YLog.i(">>>>> type " + type);
        switch (type) {
            case "album_details":
                // resume the current album if it is the one already loaded, otherwise load and play it
                String talbumId = onClickHelper.getAppClickSourceId();
                // TextUtils.equals treats two nulls as equal, so a null source id with no album
                // loaded in the player also takes the resume branch.
                if (TextUtils.equals(talbumId, BYPlayerManager.getInstance().getAlbumId())) {
                    if (!BYPlayerManager.getInstance().isPlaying()) {
                        BYPlayerManager.getInstance().resumePlay();
                    }
                    JumpUtils.jumpPlay(context);
                } else
                    AsynJumpUtils.jumpAlbumPlay(context, talbumId);
                break;
            case "album_type":
                //更多专辑
                String albumId = onClickHelper.getAppClickSourceId();
                JumpUtils.jumpMore(context, albumId);
                break;
            case "cv_details":
                //主播专辑
                String id = onClickHelper.getAppClickSourceId();
                JumpUtils.jumpAnchor(context, id);
                break;
            case "interaction_details":
                //互动专辑
                PlayModel interactivePlayModel = new InteractivePlayModel().setId(onClickHelper.getAppClickSourceId());
                BYPlayerManager.getInstance().play(interactivePlayModel);
                JumpUtils.jumpPlay(context);
                break;
            case "interaction_list":
                JumpUtils.jumpInteractive(context);
                break;
            // Both types fall through to the same album detail screen, keyed by the source id.
            case "jump_album_details":
            case "album_play":
                String id3 = onClickHelper.getAppClickSourceId();
                JumpUtils.jumpAlbumDetail(context, id3);
                break;
            case "recommend":
                //首页推荐
                String id2 = onClickHelper.getAppClickSourceId();
                // The tab is not switched here. The event only carries the id, and whichever
                // subscriber is registered for HomeTabEvent acts on it.
                HomeTabEvent event = new HomeTabEvent();
                event.setId(id2);
                EventBus.getDefault().post(event);
                break;
            case "inner_link"://内链跳转
                // Only this case reads the link url, which is "" for implementors that keep the
                // interface default.
                String url = onClickHelper.getAppClickLinkUrl();
                JumpUtils.JumpInLink(context, url);
                break;
        }
    }
}
