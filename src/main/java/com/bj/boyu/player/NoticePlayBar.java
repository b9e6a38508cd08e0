/*
 * Keeps one ongoing playback notification, under a single id, in step with the player. On
 * construction it creates a low-importance channel on O and later, then picks one of two forms for
 * the object's lifetime: a custom notification built from a small and a big RemoteViews, or a
 * MediaStyle notification built from a builder with three actions. Callers ask for updates through
 * setNoticeContent, which debounces through a Handler message; onUpdateContent then reads the
 * current state and redraws whichever form was chosen. Cover images load asynchronously through
 * Glide and repost the notification when they arrive. Every button sends a broadcast carrying a
 * shared action and an actionId extra.
 */
package com.bj.boyu.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norbenor.GlideApp;
import com.norbenor.utils.YLog;
import com.bj.boyu.R;
import com.bj.boyu.utils.DensityUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.reflect.Method;

public class NoticePlayBar {
    private static String TAG = "NoticePlayBar";
    /**
     * Message code for the one debounced update that the handler understands.
     */
    private static final int MSG_WHAT_UPDATE = 256;
    /**
     * Debounce window in milliseconds between the last setNoticeContent call and the redraw.
     */
    private static final long delay_time = 500;
    private static NoticePlayBar instance;

    private NotificationManager mNotificationManager;
    private Context context;
    private RemoteViews mRemoteView;
    private RemoteViews mBigRemoteView;

    private PlayBarStateHolder lastState;
    private Handler handler;

    /**
     * Stored by setTempPlayItem and only handed back by getPlayBarType; nothing in this class
     * branches on it.
     */
    private int play_bar_type = 0;
    private NotificationManagerCompat mManagerCompat;
    public static final int NOTIFY_ID = 1024;
    private String channelId = "com.bj.boyu";
    private String notificaton_name = "com.bj.boyu_play_bar2";
    private NotificationCompat.Builder mMediaNoticeBuilder;
    /**
     * Chosen once in initNotificationBar; true routes onUpdateContent to the MediaStyle path,
     * false to the RemoteViews path.
     */
    private boolean showMediaNotice = false;

    private NoticePlayBar(Context context) {
        this.context = context.getApplicationContext();
        // A Handler built without a Looper binds to the constructing thread's looper, so
        // onUpdateContent runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_WHAT_UPDATE) {
                    onUpdateContent();
                }
            }
        };
        // Builds the channel and the chosen notification form immediately, so reading player state
        // already happens here.
        initNotificationBar();
    }

    /**
     * Lazy singleton: only the first call's context is used, reduced to the application context;
     * later context arguments are ignored.
     */
    public static NoticePlayBar getInstance(Context context) {
        if (instance == null) {
            instance = new NoticePlayBar(context);
            YLog.d(TAG + " init");
        }
        return instance;
    }

    /**
     * Releases and drops the instance, so the next getInstance builds a fresh one with new channel
     * checks and views.
     */
    public static void destroyInstance() {
        if (instance != null) {
            instance.release();
            YLog.d(TAG + " destroyInstance");
        }
        instance = null;
    }

    /**
     * Cancels first, while the managers are still set, then clears queued messages and nulls the
     * fields; the object must not be used afterwards.
     */
    private void release() {
        cancelNotificationBar();
        handler.removeCallbacksAndMessages(null);
        mNotificationManager = null;
        mManagerCompat = null;
        context = null;
        handler = null;
    }

    /**
     * Cancels through both the compat and the framework manager with the same id; each is
     * null-checked so this is harmless after release.
     */
    public void cancelNotificationBar() {
        YLog.d(TAG + " cancelNotificationBar");
        try {
            if (handler != null) {
                handler.removeMessages(MSG_WHAT_UPDATE);
                handler.removeCallbacks(null);
            }
            if (mManagerCompat != null) {
                mManagerCompat.cancel(NOTIFY_ID);
            }
            if (mNotificationManager != null) {
                mNotificationManager.cancel(NOTIFY_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Media style is chosen when either brand check or the version-property check passes;
     * otherwise the custom-layout form is used.
     */
    public boolean useMediaStyleNotification() {
        return isOppoBrand() || isNeedUseMediaStyleForMiui();
    }

    /**
     * Lowercases Build.BRAND and checks for a fixed substring; an empty or null brand returns
     * false.
     */
    public static boolean isOppoBrand() {
        String brand = android.os.Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return false;
        } else {
            return brand.toLowerCase().contains("oppo");
        }
    }

    /**
     * Example: a version code property of "10" parses to 10, so aboveEight is true; a missing
     * property yields the default "7" and aboveEight stays false.
     */
    public boolean isNeedUseMediaStyleForMiui() {
        int sdkVersion = 0;
        try {
            // A non-numeric value throws, is swallowed, and leaves sdkVersion at 0.
            sdkVersion = Integer.parseInt(getSystemProperties("ro.miui.ui.version.code", "7"));
        } catch (Exception ignored) {
        }
        boolean aboveEight = sdkVersion >= 8;

        return isMiUICode() || aboveEight;
    }

    public boolean isMiUICode() {
        int getuiType = 1;
        try {
            // True when the version code is exactly "8" or when the version name property is
            // non-empty.
            if ("8".equals(getSystemProperties("ro.miui.ui.version.code", "7"))
                    || "V10".equals(getSystemProperties("ro.miui.ui.version.name", ""))
                    || !TextUtils.isEmpty(getSystemProperties("ro.miui.ui.version.name", ""))) {
                getuiType = 2;
            } else {
                getuiType = 1;
            }
        } catch (Exception ignored) {
        }
        return getuiType == 2;
    }

    /**
     * Reads a hidden platform property by reflection; any failure, including a missing class or
     * method, returns defaultValue unchanged.
     */
    public String getSystemProperties(String key, String defaultValue) {
        String value = defaultValue;
        try {                  // 通过反射机制获得SystemProperties类的实例对象c
            Class<?> c = Class.forName("android.os.SystemProperties");// 取得get方法的Method对象
            Method get = c.getMethod("get", new Class[]{String.class, String.class});// 调用get方法，获取属性的值
            // get is static, so the receiver argument passed to invoke is ignored.
            value = (String) get.invoke(c, new Object[]{key, defaultValue});

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Builds the custom-layout notification; both RemoteViews must already exist, because each
     * button's PendingIntent is attached to both.
     */
    private void initNormalNotification() {
        Intent normalIntent = new Intent();
        normalIntent.setAction(NoticeConstant.INTENT_ACTION);
        normalIntent.putExtra("actionId", 0);
        // actionId 0 is the tap on the body of the notification; the other ids used here are 1
        // close, 2 previous, 3 next, 6 play/pause, 7 ivNext15 and 8 ivPre15.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context,
                0, normalIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        {
//next
            Intent nextIntetn = new Intent();
            nextIntetn.setAction(NoticeConstant.INTENT_ACTION);
            nextIntetn.putExtra("actionId", 3);
            // Each request code equals its actionId; PendingIntent equality ignores extras, so
            // shared request codes would make FLAG_UPDATE_CURRENT overwrite one button's extra
            // with another's.
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context,
                    3, nextIntetn, PendingIntent.FLAG_UPDATE_CURRENT);
            mBigRemoteView.setOnClickPendingIntent(R.id.iv_play_next, nextPendingIntent);
            mRemoteView.setOnClickPendingIntent(R.id.iv_play_next, nextPendingIntent);
//pre
            Intent preIntent = new Intent();
            preIntent.setAction(NoticeConstant.INTENT_ACTION);
            preIntent.putExtra("actionId", 2);
            PendingIntent prePendingIntent = PendingIntent.getBroadcast(context,
                    2, preIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBigRemoteView.setOnClickPendingIntent(R.id.iv_play_pre, prePendingIntent);
            mRemoteView.setOnClickPendingIntent(R.id.iv_play_pre, prePendingIntent);

            Intent preIntent2 = new Intent();
            preIntent2.setAction(NoticeConstant.INTENT_ACTION);
            preIntent2.putExtra("actionId", 8);
            PendingIntent prePendingIntent2 = PendingIntent.getBroadcast(context,
                    8, preIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
            mBigRemoteView.setOnClickPendingIntent(R.id.ivPre15, prePendingIntent2);
            mRemoteView.setOnClickPendingIntent(R.id.ivPre15, prePendingIntent2);

            Intent nextIntetn2 = new Intent();
            nextIntetn2.setAction(NoticeConstant.INTENT_ACTION);
            nextIntetn2.putExtra("actionId", 7);
            PendingIntent nextPendingIntent2 = PendingIntent.getBroadcast(context,
                    7, nextIntetn2, PendingIntent.FLAG_UPDATE_CURRENT);
            mBigRemoteView.setOnClickPendingIntent(R.id.ivNext15, nextPendingIntent2);
            mRemoteView.setOnClickPendingIntent(R.id.ivNext15, nextPendingIntent2);


            {   //close

                Intent closeIntent = new Intent();
                closeIntent.setAction(NoticeConstant.INTENT_ACTION);
                closeIntent.putExtra("actionId", 1);
                PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context,
                        1, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBigRemoteView.setOnClickPendingIntent(R.id.iv_close, pendingIntent2);
                mRemoteView.setOnClickPendingIntent(R.id.iv_close, pendingIntent2);

            }
//play or pause
            {
                Intent playpauseintent = new Intent();
                playpauseintent.setAction(NoticeConstant.INTENT_ACTION);
                playpauseintent.putExtra("actionId", 6);
                PendingIntent pendingPlaypauseIntent = PendingIntent.getBroadcast(context,
                        6, playpauseintent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBigRemoteView.setOnClickPendingIntent(R.id.iv_play_pause, pendingPlaypauseIntent);
                mRemoteView.setOnClickPendingIntent(R.id.iv_play_pause, pendingPlaypauseIntent);

            }
        }

        // Sound is switched off both here and on the channel, so repeated posts stay silent.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setSound(null);
        mBuilder.setContentIntent(contentIntent)
                .setOngoing(true).setShowWhen(true).setPriority(NotificationCompat.PRIORITY_MAX)//Priority high
                .setSmallIcon(R.mipmap.ic_launcher2_round);

        mBuilder.setCustomContentView(mRemoteView);
        mBuilder.setCustomBigContentView(mBigRemoteView);
        // Applies on API 29 and above, or on API 28 preview builds, making the notification fully
        // visible on the lock screen and grouping it under notificaton_name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && Build.VERSION.PREVIEW_SDK_INT > 0)) {
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mBuilder.setGroup(notificaton_name);
        }
        // The built Notification holds references to the current RemoteViews; later setText or
        // setImage calls on those views show up only when this object is posted again.
        notification = mBuilder.build();

    }

    /**
     * Builds the MediaStyle form; the title and actions come from lastState when present,
     * otherwise from a fresh state, while the content text always comes from a fresh state.
     */
    private void createMediaStyleNotification() {
        Intent normalIntent = new Intent();
        normalIntent.setAction(NoticeConstant.INTENT_ACTION);
        normalIntent.putExtra("actionId", 0);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context,
                0, normalIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mMediaNoticeBuilder = new NotificationCompat.Builder(context, channelId);
        mMediaNoticeBuilder.setSound(null);
        // getNewState reads the player, or the temporary state when one is set.
        String newContent = getNewState().content;
        String logoUrl;
        if (lastState == null) {
            PlayBarStateHolder newstate = getNewState();
            mMediaNoticeBuilder.setContentIntent(contentIntent)
                    .setContentTitle(newstate.title)
                    .setContentText(newContent)
                    .setSmallIcon(R.mipmap.ic_launcher2_round);
            addActions(mMediaNoticeBuilder, newstate);
            logoUrl = newstate.logoUrl;
        } else {
            mMediaNoticeBuilder.setContentIntent(contentIntent)
                    .setContentTitle(lastState.title)
                    .setContentText(newContent)
                    .setSmallIcon(R.mipmap.ic_launcher2_round);
            addActions(mMediaNoticeBuilder, lastState);
            logoUrl = lastState.logoUrl;
        }
        mMediaNoticeBuilder
                .setPriority(NotificationCompat.PRIORITY_MAX)//Priority high
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2));
        mMediaNoticeBuilder.setOngoing(true).setShowWhen(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && Build.VERSION.PREVIEW_SDK_INT > 0)) {
            mMediaNoticeBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mMediaNoticeBuilder.setGroup(notificaton_name);
        }
        // The builder is not posted here; it is posted once the logo loads or fails, or later by
        // showNotification.
        loadNoticeLogo(logoUrl);
    }


    /**
     * Redraws the MediaStyle form by replacing only action 0 and resetting the title; the next and
     * close actions built earlier are kept as they are.
     */
    private void updateMediaNotice() {
        String logo;
        String title;
        boolean isPlaying;
        boolean isMIUI = isMiUICode();
        if (lastState == null) {
            PlayBarStateHolder newstate = getNewState();
            logo = newstate.logoUrl;
            title = newstate.title;
            isPlaying = newstate.isPlaying;
        } else {
            logo = lastState.logoUrl;
            title = lastState.title;
            isPlaying = lastState.isPlaying;
        }
        mMediaNoticeBuilder.setContentTitle(title);
        // The content text is cleared here, unlike createMediaStyleNotification, which fills it
        // with the album name.
        mMediaNoticeBuilder.setContentText("");

        Intent playpauseintent = new Intent();
        playpauseintent.setAction(NoticeConstant.INTENT_ACTION);
        playpauseintent.putExtra("actionId", 6);
        PendingIntent pendingPlaypauseIntent = PendingIntent.getBroadcast(context,
                6, playpauseintent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Playing selects the play icon and paused selects the pause icon; the icon set depends on
        // isMiUICode, the same choice addActions makes.
        int iconResId = isPlaying
                ? (isMIUI ? R.mipmap.ic_play_bar_play : R.mipmap.ic_n_play)
                : (isMIUI ? R.mipmap.ic_play_bar_pause : R.mipmap.ic_n_pause);
        NotificationCompat.Action action2 = new NotificationCompat.Action(iconResId, title, pendingPlaypauseIntent);
        // Requires the builder to already hold an action at index 0, which
        // createMediaStyleNotification provides; an empty list would throw here.
        mMediaNoticeBuilder.mActions.set(0, action2);

        if (mManagerCompat != null) {
            mManagerCompat.notify(NOTIFY_ID, mMediaNoticeBuilder.build());

        }
        // Posts once at once with the old large icon, then again when the logo load finishes.
        loadNoticeLogo(logo);
    }

    /**
     * Cached pixels per dp; -1 means not yet computed.
     */
    private int dp = -1;

    private void loadNoticeLogo(String logo) {
        if (dp == -1) {
            dp = DensityUtil.dp2px(context, 1);
        }
        // The target is 99 dp square; for example, if dp2px gives 3 for 1 dp, Glide decodes a 297
        // by 297 pixel centre-cropped bitmap.
        int logosize = dp * 99;
        GlideApp.with(context).asBitmap().load(logo).centerCrop()
                .into(new CustomTarget<Bitmap>(logosize, logosize) {
                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              // Runs later on Glide's callback; a null mManagerCompat after
                              // release skips the post, but the builder still receives the icon.
                              mMediaNoticeBuilder.setLargeIcon(resource);

                              if (mManagerCompat != null) {
                                  mManagerCompat.notify(NOTIFY_ID, mMediaNoticeBuilder.build());
                              }

                          }

                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                          }

                          @Override
                          public void onLoadFailed(Drawable drawable) {
                              super.onLoadFailed(drawable);
                              if (mManagerCompat != null) {
                                  mMediaNoticeBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher2));
                                  try {
                                      mManagerCompat.notify(NOTIFY_ID, mMediaNoticeBuilder.build());
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          }
                      }

                );

    }

    /**
     * Adds exactly three actions in a fixed order, play/pause then next then close, which
     * setShowActionsInCompactView and updateMediaNotice's index 0 depend on.
     */
    private void addActions(NotificationCompat.Builder builder, PlayBarStateHolder holder) {
        boolean isMIUI = isMiUICode();
        {

            Intent playpauseintent = new Intent();
            playpauseintent.setAction(NoticeConstant.INTENT_ACTION);
            playpauseintent.putExtra("actionId", 6);
            PendingIntent pendingPlaypauseIntent = PendingIntent.getBroadcast(context,
                    6, playpauseintent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The icon reflects the holder's playing flag at build time; later changes go through
            // updateMediaNotice.
            if (holder.isPlaying) {
                builder.addAction(isMIUI ? R.mipmap.ic_play_bar_play : R.mipmap.ic_n_play, "", pendingPlaypauseIntent);
            } else {
                builder.addAction(isMIUI ? R.mipmap.ic_play_bar_pause : R.mipmap.ic_n_pause, "", pendingPlaypauseIntent);//left icon
            }
        }

        {

            Intent nextIntetn = new Intent();
            nextIntetn.setAction(NoticeConstant.INTENT_ACTION);
            nextIntetn.putExtra("actionId", 3);
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context,
                    3, nextIntetn, PendingIntent.FLAG_UPDATE_CURRENT);
            // Next uses actionId 3 and request code 3, the same as the custom-layout button, so
            // both forms send an identical broadcast.
            builder.addAction(R.mipmap.ic_n_play_next_s, "", nextPendingIntent);//right icon
        }

        {

            Intent closeIntent = new Intent();
            closeIntent.setAction(NoticeConstant.INTENT_ACTION);
            closeIntent.putExtra("actionId", 1);
            PendingIntent closeIntentPendingIntent = PendingIntent.getBroadcast(context,
                    1, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Close uses actionId 1 and request code 1.
            builder.addAction(R.mipmap.close_pay, "", closeIntentPendingIntent);//right icon
        }
    }


    /**
     * Set only by initNormalNotification; it stays null in the MediaStyle form, and
     * showNotification and refreshNotification use that null to pick the builder instead.
     */
    private Notification notification;

    /**
     * Creates both RemoteViews before choosing a form; initNormalNotification needs them, and
     * updateNoticeContent writes to them.
     */
    private void initNotificationBar() {
        mBigRemoteView = new RemoteViews(context.getPackageName(), R.layout.notice_play_bar_big);
        mRemoteView = new RemoteViews(context.getPackageName(), R.layout.notice_play_bar);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mManagerCompat = NotificationManagerCompat.from(context);
        // Creates the channel only if absent, so repeated calls keep an existing channel and its
        // settings.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (mNotificationManager.getNotificationChannel(channelId) == null) {

                NotificationChannel channel1 = new NotificationChannel(channelId, notificaton_name, NotificationManager.IMPORTANCE_LOW);
                channel1.setSound(null, null);
                channel1.setDescription(notificaton_name);

                mNotificationManager.createNotificationChannel(channel1);
            }
        }

        // The form is fixed here; nothing else in the class flips showMediaNotice.
        if (useMediaStyleNotification()) {
            showMediaNotice = true;
            createMediaStyleNotification();
        } else {
            showMediaNotice = false;
            initNormalNotification();
        }
    }

    /**
     * Schedules a debounced content update and immediately promotes the service with the
     * notification as it stands.
     */
    public void createAndShowNotification(Service service) {
        setNoticeContent();
        showNotification(service);
    }

    /**
     * Prefers the custom-layout notification; otherwise it builds from the media builder. With a
     * null service nothing is posted, but hasShow is still set.
     */
    public void showNotification(Service service) {
        if (service != null) {
            if (notification != null) {
                service.startForeground(NOTIFY_ID, notification);
            } else if (mMediaNoticeBuilder != null) {
                service.startForeground(NOTIFY_ID, mMediaNoticeBuilder.build());
            }
        }
        // Once set, refreshNotification and later posts are allowed to reach the manager.
        hasShow = true;
    }

    public void showNotification() {
        YLog.d(TAG + " showNotification");
        try {
            hasShow = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gates refreshNotification; it stays false until one of the showNotification overloads runs.
     */
    private boolean hasShow = false;

    /**
     * Reposts without reading new state; it does nothing until hasShow is true or after release
     * has cleared the manager.
     */
    public void refreshNotification() {
        try {
            if (mManagerCompat != null && notification != null && hasShow) {
                mManagerCompat.notify(NOTIFY_ID, notification);
            } else if (mManagerCompat != null && mMediaNoticeBuilder != null && hasShow) {
                mManagerCompat.notify(NOTIFY_ID, mMediaNoticeBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Debounce entry point: example, calls at 0 ms and 300 ms remove the first message, so a
     * single update runs at 800 ms.
     */
    public void setNoticeContent() {
        YLog.d(TAG + " setNoticeContent");
        if (mBigRemoteView == null || mRemoteView == null) {
            initNotificationBar();
        }
        // Dropping the pending message before posting keeps at most one update queued.
        handler.removeMessages(MSG_WHAT_UPDATE);
        handler.sendEmptyMessageDelayed(MSG_WHAT_UPDATE, delay_time);
    }

    /**
     * Synchronized so it does not overlap the synchronized updateNoticeContent, which it calls on
     * the custom-layout path.
     */
    private synchronized void onUpdateContent() {
        PlayBarStateHolder newState = getNewState();
        if (showMediaNotice) {
            updateMediaNotice();
        } else {
            updateNoticeContent(lastState, newState);
        }
    }

    private void updateText(int id, String id1, RemoteViews remoteViews) {
        remoteViews.setTextViewText(id, id1);
    }

    private void updateImageResource(int id, int resourceid, RemoteViews remoteViews) {
        remoteViews.setImageViewResource(id, resourceid);
    }

    /**
     * Compares the previous state with the new one and touches only the changed views; a null
     * previous state redraws title, icon and cover.
     */
    private synchronized void updateNoticeContent(PlayBarStateHolder oldStateHolder, PlayBarStateHolder stateHolder) {
        boolean needUpdateNotification = false;
        // A changed logo URL makes fresh RemoteViews, which start with none of the earlier view
        // operations, and rebuilds the notification around them; forcing the old state to null
        // then refills every field.
        if (oldStateHolder != null && !TextUtils.equals(oldStateHolder.logoUrl, stateHolder.logoUrl)) {
            mBigRemoteView = new RemoteViews(context.getPackageName(), R.layout.notice_play_bar_big);
            mRemoteView = new RemoteViews(context.getPackageName(), R.layout.notice_play_bar);
            initNormalNotification();
            oldStateHolder = null;
        }
        if (oldStateHolder == null) {
            updateBitmap(stateHolder.logoUrl);
            updateText(R.id.tv_song_name, stateHolder.title, mBigRemoteView);
            updateText(R.id.tv_song_name, stateHolder.title, mRemoteView);
            updateImageResource(R.id.iv_play_pause,
                    stateHolder.isPlaying ? R.mipmap.ic_n_play : R.mipmap.ic_n_pause, mBigRemoteView);
            updateImageResource(R.id.iv_play_pause,
                    stateHolder.isPlaying ? R.mipmap.ic_n_play : R.mipmap.ic_n_pause, mRemoteView);
            needUpdateNotification = true;
        } else {
            if (!TextUtils.equals(oldStateHolder.title, stateHolder.title)) {
                updateText(R.id.tv_song_name, stateHolder.title, mBigRemoteView);
                updateText(R.id.tv_song_name, stateHolder.title, mRemoteView);
                needUpdateNotification = true;
            }

            if (!TextUtils.equals(oldStateHolder.logoUrl, stateHolder.logoUrl)) {
                updateBitmap(stateHolder.logoUrl);
            }
            if (oldStateHolder.isPlaying != stateHolder.isPlaying) {
                needUpdateNotification = true;
                updateImageResource(R.id.iv_play_pause,
                        stateHolder.isPlaying ? R.mipmap.ic_n_play : R.mipmap.ic_n_pause, mBigRemoteView);
                updateImageResource(R.id.iv_play_pause,
                        stateHolder.isPlaying ? R.mipmap.ic_n_play : R.mipmap.ic_n_pause, mRemoteView);
            }
        }
        // Recorded before posting, so the next call diffs against this state even if the post
        // throws.
        lastState = stateHolder;

        // A change to only the logo sets no flag here; updateBitmap posts by itself once the image
        // resolves.
        if (needUpdateNotification) {
            YLog.d(TAG + " refresh notification");
            if (mManagerCompat != null) {
                try {
                    mManagerCompat.notify(NOTIFY_ID, notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Loads the cover into both RemoteViews and reposts the custom-layout notification; it is also
     * 99 dp square, using the shared dp cache.
     */
    private void updateBitmap(String logoUrl) {

        if (dp == -1) {
            dp = DensityUtil.dp2px(context, 1);
        }
        int logosize = dp * 99;
        GlideApp.with(context).asBitmap().load(logoUrl).centerCrop()
                .into(new CustomTarget<Bitmap>(logosize, logosize) {
                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                          }

                          @Override
                          public void onLoadFailed(Drawable drawable) {
                              super.onLoadFailed(drawable);
                              // On failure both views fall back to the launcher image resource.
                              mBigRemoteView.setImageViewResource(R.id.iv_cover, R.mipmap.ic_launcher);
                              mRemoteView.setImageViewResource(R.id.iv_cover, R.mipmap.ic_launcher);

                              if (mManagerCompat != null) {
                                  try {
                                      mManagerCompat.notify(NOTIFY_ID, notification);
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          }

                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              mBigRemoteView.setImageViewBitmap(R.id.iv_cover, resource);
                              mRemoteView.setImageViewBitmap(R.id.iv_cover, resource);

                              if (mManagerCompat != null) {
                                  try {
                                      mManagerCompat.notify(NOTIFY_ID, notification);
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }

                          }
                      }

                );

    }

    /**
     * A non-null temporary state short-circuits every player read, so the notification shows it
     * until it is replaced.
     */
    private PlayBarStateHolder getNewState() {
        if (tempState != null) {
            return tempState;
        }
        // Each call builds a new holder from the player manager; the current item must be
        // non-null, since its name is read directly.
        PlayBarStateHolder stateHolder = new PlayBarStateHolder();
        String albumName = BYPlayerManager.getInstance().getAlbumName();
        stateHolder.title = BYPlayerManager.getInstance().getCurPlayItem().getName();
        stateHolder.content = albumName;
        String notificationLogo = getNotificationLogo();
        // An empty title or album name is replaced with the same fixed default text.
        if (TextUtils.isEmpty(stateHolder.title)) {
            stateHolder.title = "播鱼声音剧场";
        }
        if (TextUtils.isEmpty(stateHolder.content)) {
            stateHolder.content = "播鱼声音剧场";
        }
        stateHolder.logoUrl = notificationLogo;
        stateHolder.isPlaying = BYPlayerManager.getInstance().isPlaying();
        return stateHolder;
    }

    private String getNotificationLogo() {
        return BYPlayerManager.getInstance().getAlbumLogo();
    }

    /**
     * Snapshot of what the notification shows; the fields are package-private and compared one by
     * one in updateNoticeContent.
     */
    public static class PlayBarStateHolder {
        String title;
        String content;
        String logoUrl;
        boolean isPlaying;

        private PlayBarStateHolder() {
        }

        public PlayBarStateHolder(String title, String content, String logoUrl, boolean isPlaying) {
            this.title = title;
            this.content = content;
            this.logoUrl = logoUrl;
            this.isPlaying = isPlaying;
        }
    }

    /**
     * Set only by setTempPlayItem; while non-null, getNewState returns it instead of reading the
     * player.
     */
    private PlayBarStateHolder tempState;

    /**
     * Stores the type and the override state, then schedules the usual debounced redraw; passing
     * null returns to player state on the next update.
     */
    public void setTempPlayItem(int type, PlayBarStateHolder playBarStateHolder) {
        this.play_bar_type = type;
        this.tempState = playBarStateHolder;
        setNoticeContent();
    }

    /**
     * Returns the last type given to setTempPlayItem, or 0 if it was never called.
     */
    public int getPlayBarType() {
        return play_bar_type;
    }
}
