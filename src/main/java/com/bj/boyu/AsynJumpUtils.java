/*
 * Turns an album id into playback. The album view model requests page 1 of the album's details in
 * ascending order, and the returned LiveData is observed with the caller as lifecycle owner while
 * a loading text shows. On success the whole album goes to the player manager and the player
 * screen opens; on either kind of error only a toast appears. The view model comes straight from
 * the factory's create, so no ViewModelStore holds it and it is not shared with the activity's
 * own.
 */
package com.bj.boyu;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.player.BYPlayerManager;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;

/**
 * Jumps that first wait for the server.
 */
public class AsynJumpUtils {
    /**
     * Fetches the album's first page, plays it and opens the player; an album without songs only
     * shows a toast. The context must be a LifecycleOwner (an activity).
     */
    public static void jumpAlbumPlay(Context context, String albumId) {
        // Page 1 with "asc" asks for the first page in ascending order; the cast further down
        // throws ClassCastException for a context that is not a LifecycleOwner, such as the
        // application context.
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance()).create(AlbumVM.class)
                .getAlbumDetailsInfo(albumId, 1, "asc")
                .observe((LifecycleOwner) context, new HttpCallBack<BaseBean<AlbumBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AlbumBean> data) {
                        // A count of zero or less means nothing to play, so the player is left
                        // untouched and no screen opens.
                        if (data.getData().getSongCount() <= 0) {
                            YToast.shortToast(context, "此专辑未上传内容");
                            return;
                        }
                        BYPlayerManager.getInstance().play(data.getData());
                        JumpUtils.jumpPlay(context);
                    }

                    @Override
                    public void onError(BaseBean<AlbumBean> data) {
                        // The server answered with a failure bean; its description is shown as it
                        // came.
                        super.onError(data);
                        YToast.shortToast(context, data.getDes());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parse failure shows a fixed string resource instead of a
                        // server message.
                        YToast.shortToast(context, R.string.loading_fail);
                    }
                }, context.getString(R.string.loading));
    }
}
