/*
 * Receives broadcasts carrying the notice intent action and turns their integer "actionId" extra
 * into one player command: open the play screen, exit the app, previous, next, resume, pause,
 * toggle, seek by 15 or -15, or focus.
 */
package com.bj.boyu.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bj.boyu.JumpUtils;
import com.bj.boyu.utils.App;

public class NoticePlayBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        // Broadcasts with any other action are ignored; checking for null first keeps equals from
        // being called on a null action.
        if(action!=null&&action.equals(NoticeConstant.INTENT_ACTION)){
            // A missing extra defaults to 0, so an intent without actionId opens the play screen.
            int actionId=intent.getIntExtra("actionId",0);
            switch (actionId){
                case 0:
                    JumpUtils.jumpPlay(context);
                    break;
                case 1:
                    App.exit(context);
                    break;
                case 2:
                    BYPlayerManager.getInstance().playPre(true);
                    break;
                case 3:
                    BYPlayerManager.getInstance().playNext(true);
                    break;
                case 4:
                    BYPlayerManager.getInstance().resumePlay();
                    break;
                case 5:
                    BYPlayerManager.getInstance().pause(true);
                    break;
                case 6:
                    // Toggle: pauses while playing and resumes otherwise, so one notification
                    // button can serve both states.
                    if(BYPlayerManager.getInstance().isPlaying()){
                        BYPlayerManager.getInstance().pause(true);
                    }else {
                        BYPlayerManager.getInstance().resumePlay();
                    }
                    break;
                case 7:
                    BYPlayerManager.getInstance().seek(15);
                    break;
                case 8:
                    BYPlayerManager.getInstance().seek(-15);
                    break;
                case 9:
                    BYPlayerManager.getInstance().focus();
                    // Ids outside 0 to 9 match no case and do nothing.
                    break;
            }
        }
    }
}
