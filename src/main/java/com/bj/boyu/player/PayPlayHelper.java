/*
 * Guards album playback behind lock and purchase checks. initListener must be called to register
 * the inner interceptor on the player singleton. After that, each play, seek and resume request
 * runs checkLockDrama and then checkNeedBuy, and a true result from the interceptor blocks the
 * request. A failing check routes through handleUnlock, which sends a logged-out user to login and
 * a logged-in user to the play screen. Controls that are not album playlists always pass.
 */
package com.bj.boyu.player;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norbenor.utils.ActivityStackManager;
import com.norbenor.utils.YToast;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.PlayActivity;
import com.bj.boyu.R;
import com.bj.boyu.drama.DramaUnlockKeeper;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.player.playlist.AlbumPlayListControl;
import com.bj.boyu.player.playlist.IPlayListControl;

public class PayPlayHelper {
    private static final String TAG = "PayPlayHelper";

    private PlayIntercept playIntercept = new PlayIntercept();

    public void initListener() {
        BYPlayerManager.getInstance().setPlayIntercept(playIntercept);
    }

    /**
     * All three hooks follow the same order: the item lock is checked first, so a locked item
     * never reaches the purchase check and handleUnlock runs at most once per request.
     */
    class PlayIntercept extends AbsPlayIntercept {

        @Override
        public boolean beforePlay(IPlayListControl control) {
            if (checkLockDrama(control)) {
                return true;
            }

            if (checkNeedBuy(control)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean beforeSeek(IPlayListControl control, int pos, int sk) {
            if (checkLockDrama(control)) {
                return true;
            }

            if (checkNeedBuy(control)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean beforeResumePlay(IPlayListControl control) {
            if (checkLockDrama(control)) {
                return true;
            }
            if (checkNeedBuy(control)) {
                return true;
            }
            return false;
        }


    }

    private boolean checkLockDrama(IPlayListControl control) {
        // 检测当前的系列剧是否被锁定
        if (control instanceof AlbumPlayListControl) {
            PlayItem currItem = control.getCurPlayItem();
            // An item whose isNeedPay equals 3 is blocked unless DramaUnlockKeeper reports it
            // unlocked for the current user's uid.
            if (currItem.getIsNeedPay() == 3 && !DramaUnlockKeeper.isUnlock(currItem.getId(), UserManager.getInstance().getUid())) {
                handleUnlock(currItem.getId());
                return true;
            }
        }
        return false;
    }


    /**
     * 校验未购买的资源
     */
    public boolean checkNeedBuy(IPlayListControl control) {
        if (control instanceof AlbumPlayListControl) {
            AlbumBean albumBean = ((AlbumBean) control.getAlbumInfo());
            // When the album's isNeedPay is 2, playback passes only if the user is logged in and
            // the album's buy flag is set; for example, a logged-out user with buyFlag true is
            // still blocked.
            if (albumBean.getIsNeedPay() == 2 && !(UserManager.getInstance().isLogin() && albumBean.isBuyFlag())) {
                handleUnlock("");
                return true;
            }
        }
        return false;
    }

    private void handleUnlock(String id) {
        // The top activity of the stack is used as the context for both the toasts and the
        // navigation.
        final AppCompatActivity activity = ActivityStackManager.getInstance().getCurrentActivity();

        if (!UserManager.getInstance().isLogin()) {
            // 锁定状态则需要登录，未登录跳登录
            JumpUtils.jumpLogin(activity);
            YToast.shortToast(activity, R.string.login_unlock);
        } else {
            // Away from the play screen, open it through JumpUtils with a toast and return, so the
            // check-intent launch below does not also run.
            if (!(activity instanceof PlayActivity)) {
                YToast.shortToast(activity, "解锁后收听更多精彩");
                JumpUtils.jumpPlay(activity, true);
                return;
            }

            // Already on the play screen, relaunch it with check=true so that screen performs the
            // verification; this is skipped when the activity is null or finishing.
            if (activity != null && !activity.isFinishing()) {
                // 跳转到播放界面，由播放界面进行校验
                Intent intent = new Intent(activity, PlayActivity.class);
                intent.putExtra("check", true);
                activity.startActivity(intent);
            }
        }
    }


}
