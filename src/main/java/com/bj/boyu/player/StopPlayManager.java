/*
 * Runs the sleep timer that stops playback after a number of minutes or after a number of
 * episodes. A lazily created singleton holds the remaining time, episode count and speed. A
 * main-looper Handler drives a one-second tick loop that subtracts time only while the player is
 * playing. Episode mode counts down in playOneOver as each item finishes. Registered callbacks get
 * onCountDown with the remaining value and a total, and get onType with 2 on cancel and 3 on
 * expiry; both of those reset all state.
 */
package com.bj.boyu.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 定时停播
 */
public class StopPlayManager {
    private static final String TAG = "StopPlayManager";

    private static StopPlayManager manager;

    /**
     * 定时停止的时间  @milliseconds
     */
    private long stop_time = -1;
    /**
     * 用于界面显示的总时长 @milliseconds
     */
    private long total_time = -1;

    /**
     * 按集定时 ep list
     */
    private List<EpBean> epList = new ArrayList<>();

    /**
     * ui控件的签名最终判断显示内容
     */
    private int ui_sign = -2;

    /**
     * 监听者
     */
    private List<IStopPlayUICallback> listeners = new ArrayList<>();
    /**
     * Last speed passed to changeSpeed; -1 until the first call, which only records the speed.
     */
    private float lastSpeed = -1;

    public static StopPlayManager getInstance() {
        if (manager == null) {
            manager = new StopPlayManager();
        }

        return manager;
    }

    /**
     * Clears listeners, timer values and every pending handler message before dropping the
     * singleton, so no queued tick fires afterwards.
     */
    public static void destroyInstance() {
        if (manager != null) {
            manager.release();
            manager = null;
        }
    }


    public int getUi_sign() {
        return ui_sign;
    }

    public void setUi_sign(int ui_sign) {
        this.ui_sign = ui_sign;
    }

    public void setType(int type) {
        onType(type);
    }

    private void release() {
        listeners.clear();
        stop_time = -1;
        total_time = -1;
        handler.removeCallbacksAndMessages(null);
    }

    private void onTick(long tick) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) != null)
                listeners.get(i).onCountDown(tick, total_time);
        }
    }

    /**
     * Reapplies an active alarm as an episode count equal to the epList size; with an empty epList
     * nothing changes.
     */
    public void onListChange() {
        if (hasAlarm()) {
            if (ListUtils.isValid(epList)) {
                setEpAlarm(epList.size());
            }
        }
    }

    /**
     * Called when an item finishes. With an episode alarm of 3, the count goes to 2 and then 1,
     * which listeners receive with total -1, and on reaching 0 it fires onType(3).
     */
    public void playOneOver() {
        YLog.d(TAG + " playOneOver " + hasAlarm());
        if (hasAlarm() && stopEp > 0) {
            stopEp--;
            if (stopEp == 0) {
                // 定时结束
                onType(3);
            } else {
                notifyCountDown(stopEp, -1);
            }

        }
    }

    private void notifyCountDown(int tick, int total) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) != null)
                listeners.get(i).onCountDown(tick, total);
        }
    }

    public void onPlayModeChange(int mode) {
    }

    /**
     * Returns remaining milliseconds, or 0 when no alarm is set; in an episode-only alarm
     * stop_time is -1, so -1 comes back.
     */
    public long getCountDownDur() {
        if (hasAlarm()) {
            return stop_time;
        }
        return 0;
    }

    /**
     * Sums the episode lengths, subtracts the current position (multiplied by 1000 into ms) when
     * cur is true, then divides by speed. Example: 60000 + 120000 ms, position 30, speed 1.5 gives
     * (180000 - 30000) / 1.5 = 100000. An empty list, a non-positive sum or a negative result ends
     * the alarm with onType(3).
     */
    private void recalculateEpTime(boolean cur) {
        if (ListUtils.isValid(epList)) {
            long time = 0;
            for (int i = 0; i < epList.size(); i++) {
                time += epList.get(i).getTime();
            }
            if (time > 0) {
                stop_time = time;
                if (cur) {
                    long played = BYPlayerManager.getInstance().getCurrentPosition() * 1000L;
                    stop_time -= played;
                }
                stop_time /= lastSpeed;
                YLog.d(TAG + " recalculateEpTime old " + time + ",stop_time " + stop_time);
                if (stop_time >= 0) {
                    return;
                }
            }
        }

        onType(3);
    }

    /**
     * 按集定时
     */
    private int stopEp = -1;

    /**
     * 按时长定时
     */
    public void addAlarmMin(int min) {
        // cancelAlarm runs first, so listeners see onType(2) before the new countdown. Remaining
        // and total both become min minutes in ms, so 30 gives 1800000, and the first deduction
        // comes one second later.
        cancelAlarm();
        stop_time = min * 60 * 1000;
        total_time = min * 60 * 1000;
        onTick(stop_time);
        startTimer();
    }

    /**
     * 按集定时
     */
    public void addAlarm(int ep) {
        // The episode alarm uses no tick loop; it counts down only in playOneOver.
        cancelAlarm();
        setEpAlarm(ep);
    }

    private int getStopEp() {
        return stopEp;
    }

    private void setEpAlarm(int stopEp) {
        this.stopEp = stopEp;
        notifyCountDown(stopEp, -1);
    }

    public void changeSpeed(float speed) {
        YLog.d(TAG + " changeSpeed , speed == " + speed + " , old speed " + lastSpeed);
        // Only a remaining time without a total is rescaled, because a minute alarm measures wall
        // time. Example: 60000 ms left, switching from speed 1.0 to 2.0, gives 60000 * 1.0 / 2.0 =
        // 30000.
        if (lastSpeed == -1) {
            lastSpeed = speed;
        } else {
            if (lastSpeed == speed) {
                return;
            }

            float oldLastSpeed = lastSpeed;
            lastSpeed = speed;
            if (!hasAlarm() || stop_time < 0) {
                return;
            } else if (total_time >= 0) {
                //时长定时
                return;
            }

            //按倍速调整剩余时长
            stop_time = (long) (stop_time * oldLastSpeed / speed);
            onTick(stop_time);
        }

    }

    /**
     * 获取播放的时长
     */
    private int getDurtion(String dataSource) {
        // Prepares a MediaPlayer synchronously just to read the duration in ms; it returns 0 on
        // IOException.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(dataSource);
            player.prepare();
            return player.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Pending ticks are cancelled first, so a repeated start leaves only one loop message queued.
     */
    private void startTimer() {
        stopTimer();
        handler.sendEmptyMessageDelayed(MSG_WHAT_TICK, 1000);
    }

    private void stopTimer() {
        handler.removeMessages(0);
        handler.removeMessages(MSG_WHAT_TICK);

    }

    public void cancelAlarm() {
        stop_time = -1;
        total_time = -1;
        stopEp = -1;
        epList.clear();
        setUi_sign(-2);
        // 关闭定时
        onType(2);

        stopTimer();
    }

    /**
     * An alarm is active while a time of 0 or more remains or at least one episode is left.
     */
    boolean hasAlarm() {
        return stop_time >= 0 || stopEp > 0;
    }

    private long lastTickTime = -1;

    /**
     * Posts a deduction of sub ms only while the player is playing, so paused time is not counted;
     * a tick within 250 ms of the last accepted one is dropped.
     */
    private void tick(int sub) {
        if (!hasAlarm()) {
            return;
        }

        if (BYPlayerManager.getInstance().isPlaying()) {
            long cur = SystemClock.elapsedRealtime();
            if (cur - lastTickTime < 250) {
                return;
            }
            lastTickTime = cur;

            Message message = new Message();
            message.what = 0;
            message.arg1 = sub;
            handler.sendMessage(message);
        }

    }

    /**
     * Each step deducts one second and schedules the next, and the loop stops once hasAlarm turns
     * false.
     */
    private void tick() {
        if (!hasAlarm()) {
            return;
        }

        tick(1 * 1000);

        handler.sendEmptyMessageDelayed(MSG_WHAT_TICK, 1000);
    }

    /**
     * Runs on the main looper, so state changes and listener callbacks happen on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // 扣减剩余时长
                    if (ListUtils.isValid(epList)) {
                        recalculateEpTime(true);
                    } else {
                        stop_time -= msg.arg1;
                    }

                    YLog.d(TAG + " stop_time " + stop_time);

                    // Example: 1000 ms minus 1000 leaves 0, which still ticks; the next deduction
                    // gives -1000 and ends the alarm.
                    if (stop_time < 0) {
                        onType(3);
                    } else {
                        onTick(stop_time);
                    }
                    break;
                case MSG_WHAT_TICK:
                    tick();
                    break;
            }
        }
    };

    private static final int MSG_WHAT_TICK = 1;

    /**
     * 状态变化，3 定时结束，2 关闭定时
     */
    private void onType(int type) {
        // Types 2 and 3 clear all state before listeners hear of them; other values, such as those
        // passed to setType, are only forwarded.
        if (type == 3 || type == 2) {
            stop_time = -1;
            total_time = -1;

            stopEp = -1;
            setUi_sign(-2);
        }
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) != null)
                listeners.get(i).onType(type);
        }
    }

    /**
     * Only time, in ms, is read, by recalculateEpTime.
     */
    private class EpBean {
        String id;
        long time;//毫秒
        String duration;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * 注册界面更新监听
     */
    public void addListener(IStopPlayUICallback listener) {
        // Duplicates are ignored, so each listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IStopPlayUICallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * onCountDown gets ms remaining with the total for a minute alarm, and total -1 otherwise,
     * where an episode alarm passes episodes left.
     */
    public interface IStopPlayUICallback {
        void onCountDown(long tick, long total);

        void onType(int type);
    }

}
