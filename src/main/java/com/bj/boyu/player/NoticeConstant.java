/*
 * Integer action ids 0 to 9 for play controls such as close, previous, next, play, pause and
 * 15-second skips, the extra key that carries an action id, and an intent action string.
 */
package com.bj.boyu.player;

public class NoticeConstant {

    public static final int ACTION_GO_PLAY = 0;
    public static final int ACTION_CLOSE_ID = 1;
    public static final int ACTION_PREV_ID = 2;
    public static final int ACTION_NEXT_ID = 3;
    public static final int ACTION_PLAY_ID = 4;
    public static final int ACTION_PAUSE_ID = 5;
    public static final int ACTION_CHANGE_PLAY_ID = 6;
    public static final int ACTION_NEXT_15 = 7;
    public static final int ACTION_PRE_15 = 8;
    public static final int ACTION_FOCUS = 9;

    public static final String TAG_ACTION_ID = "actionId";
    /**
     * Not final, unlike the other constants, so code can reassign it at run time.
     */
    public static  String INTENT_ACTION = "INTENT_ACTION_com.bj.boyu";


}
