/*
 * Singleton audio player that wraps one IjkMediaPlayer and plays items chosen by a play-list
 * control built for the current play model. A play request either moves the current control to an
 * item it already holds, or builds a new control through the factory and plays the item its
 * initData returns. tryPlay requests audio focus, then resumes the same stream or hands a new
 * address to startPlay, which releases the old player, builds a new one and prepares it
 * asynchronously. onPrepare starts playback, restores saved progress and starts a 500 ms loop that
 * stores "seconds/total" under the song id. Every change of state goes to the IChange listeners
 * and to a delayed notification-bar refresh on the Handler, and player errors post a retry message
 * 1067 that rebuilds the stream after 3 seconds.
 */
package com.bj.boyu.player;

import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import com.norbenor.net.HttpCallBack;
import com.norbenor.net.RxSchedulerUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.RefreshEvent;
import com.bj.boyu.dialog.MoreDialog;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.Page;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.repository.SongR;
import com.bj.boyu.player.cell.AlbumPlayItem;
import com.bj.boyu.player.cell.EmptyPlayItem;
import com.bj.boyu.player.cell.InteractivePlayItem;
import com.bj.boyu.player.cell.PlayAlbumInfo;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.player.factory.PlayListControlFactory;
import com.bj.boyu.player.model.AlbumPlayModel;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.player.playlist.AbsPlayListControl;
import com.bj.boyu.player.playlist.IGetPlayListListener;
import com.bj.boyu.player.playlist.IPlayListControl;
import com.bj.boyu.player.playlist.InteractivePlayListControl;
import com.bj.boyu.player.utils.DataConvertUtils;
import com.bj.boyu.record.CallBack;
import com.bj.boyu.record.RecordApi;
import com.bj.boyu.record.RecordBean;
import com.bj.boyu.record.RecordDBHelper;
import com.bj.boyu.utils.TimerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class BYPlayerManager {

    private static final String TAG = "YTPlayerManager";
    private static final int MSG_WHAT_RADIO_LIVE_TIME = 2449;

    /**
     * Gates the progress loop: while false, the runnable does not post itself again and the loop
     * ends. It is set true when playback starts or resumes, and false on pause, on a new start and
     * at the end of the list.
     */
    public Boolean isRun = false;

    /**
     * Values held in state. isPlaying counts ON and BUFFERING, isStop counts OFF and OVER, so
     * PAUSE is the only value that is in neither group.
     */
    public final static int PLAY_STATUS_OFF = 0;
    public final static int PLAY_STATUS_ON = 1;
    public final static int PLAY_STATUS_PAUSE = 2;
    public final static int PLAY_STATUS_BUFFERING = 3;
    public final static int PLAY_STATUS_OVER = 4;

    /**
     * Address of the loaded stream. When it is empty, the next tryPlay starts fresh and the
     * notification refresh is skipped. Completion clears it so that the next episode is never
     * taken for the same URL.
     */
    private String curPlayUrl = "";

    private int state = PLAY_STATUS_OFF;
    /**
     * Holds ON or BUFFERING when a focus loss paused playback, so that regaining focus resumes
     * only what the loss stopped. It is reset to OFF on regain, so one loss leads to at most one
     * resume.
     */
    private int stateBeforeFocusLoss = PLAY_STATUS_OFF;

    /**
     * Optional hook that is asked before play, resume and seek. A true answer cancels that action.
     */
    private AbsPlayIntercept playIntercept;

    private static BYPlayerManager byPlayerManager;

    private Context mContext;

    /**
     * Only one player exists at a time. startPlay releases it and builds a new one each time, so
     * initHlsPlayer must set all options and listeners again.
     */
    private IjkMediaPlayer hlsPlayer;
    private PlayModel playModel;
    private IPlayListControl iPlayListControl;
    private StopPlayManager stopPlayManager;
    private DramaToneHelper dramaToneManager;
    private PayPlayHelper payPlayHelper;

    /**
     * Set when a seek paused a playing stream. The next buffering-end info restarts the player and
     * clears the flag.
     */
    private boolean isIjkPlayerSeek2Play = false;
    private float mSpeed = 1f;
    private AudioManager mAm;//音频播放管理器
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;//音频焦点监听

    /**
     * Keeps the application context so the singleton holds no activity. It registers with EventBus
     * before init has built the helpers, which is why onEvent(RefreshEvent) checks payPlayHelper
     * for null.
     */
    private BYPlayerManager(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(RefreshEvent refreshEvent) {
        // Pauses without giving up focus when the pay helper reports that the current list needs a
        // purchase.
        if (payPlayHelper != null) {
            if (payPlayHelper.checkNeedBuy(iPlayListControl)) {
                pause(false);
            }
        }
    }

    /**
     * MoreDialog stores the mode as 1 order, 2 list loop, 3 repeat one, 4 reverse, 5 random.
     */
    @Subscribe
    public void onEvent(MoreDialog.PlayerModeChangeEvent event) {
        // Maps the stored mode to a PlayMode. The value 1, any unknown value and the default when
        // nothing is stored all fall to order play. For example, a stored 4 becomes
        // PLAY_MODE_INVERT.
        switch (MmkvManager.get(MoreDialog.PLAYER_MODE, 1)) {
            case 2:
                setPlayMode(PlayMode.PLAY_MODE_LIST_CYCLE);
                break;
            case 3:
                setPlayMode(PlayMode.PLAY_MODE_CYCLE);
                break;
            case 4:
                setPlayMode(PlayMode.PLAY_MODE_INVERT);
                break;
            case 5:
                setPlayMode(PlayMode.PLAY_MODE_RANDOM);
                break;
            default:
                setPlayMode(PlayMode.PLAY_MODE_ORDER);
                break;
        }
    }

    /**
     * Runs once, right after construction, from getInstance. mAm is assigned near the end of this
     * method, so a play request made before then skips the focus request in tryPlay and
     * resumePlay.
     */
    private void init() {
        // The stored mode is read before the history restore hands it to its list control.
        onEvent(new MoreDialog.PlayerModeChangeEvent());
        initDefaultData();
        payPlayHelper = new PayPlayHelper();
        payPlayHelper.initListener();
        dramaToneManager = new DramaToneHelper();
        stopPlayManager = StopPlayManager.getInstance();
        stopPlayManager.addListener(new StopPlayManager.IStopPlayUICallback() {
            @Override
            public void onCountDown(long time, long type) {
            }

            // Only type 3 from the stop timer acts here: it pauses and keeps the focus
            // registration. Countdown ticks are ignored.
            @Override
            public void onType(int type) {
                if (type == 3) {
                    YLog.p("stopPlayManager mPause ");
                    pause(false);
                }
            }
        });

        // Restores the saved speed, defaulting to 1.0, and passes it to the stop timer so its
        // countdown matches the playback rate.
        mSpeed = MmkvManager.get("hls_speed", 1.0f);
        stopPlayManager.changeSpeed(mSpeed);

        // Transient and permanent loss are handled the same way: if playing or buffering, the
        // state is remembered and playback pauses. Regaining focus replays the current URL only
        // when the remembered state was active. Other focus values, such as ducking, are ignored.
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focus) {
                YLog.p("AudioFocus：" + focus);
                if (focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {// 短暂的丢失音频焦点，如来电或者其他应用需要短暂使用音频焦点
                    YLog.p("临时失去焦点 state " + state);
                    if (state == PLAY_STATUS_ON || state == PLAY_STATUS_BUFFERING) {
                        stateBeforeFocusLoss = state;
                        YLog.p("临时失去焦点 暂停播放 ");
                        pause(false);
                    }
                } else if (focus == AudioManager.AUDIOFOCUS_LOSS) {
                    YLog.p("永久失去焦点 state " + state);
                    if (state == PLAY_STATUS_ON || state == PLAY_STATUS_BUFFERING) {
                        stateBeforeFocusLoss = state;
                        YLog.p("永久失去焦点 暂停播放 ");
                        pause(false);
                    }
                } else if (focus == AudioManager.AUDIOFOCUS_GAIN) {//恢复音频焦点
                    if (stateBeforeFocusLoss == PLAY_STATUS_ON || stateBeforeFocusLoss == PLAY_STATUS_BUFFERING) {
                        stateBeforeFocusLoss = PLAY_STATUS_OFF;
                        // With the same URL and a paused state, tryPlay goes to resumePlay, so
                        // playback continues from where it stopped instead of restarting.
                        tryPlay(curPlayUrl);
                    }
                }
            }
        };

        mAm = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        initNoticePlayReceiver();
    }

    /**
     * Replaces any earlier hook; passing null turns interception off.
     */
    public void setPlayIntercept(AbsPlayIntercept playInterceptInfo) {
        this.playIntercept = playInterceptInfo;
    }

    /**
     * Builds the starting model from the newest history record, item 0, sorted ascending, using
     * the record's column id as the album id. With no history or on error it uses "-1" for both
     * ids. The control gets a null listener, so nothing plays; it only loads the list, so that
     * hasPlayData and resumePlay can find the restored episode.
     */
    private void initDefaultData() {
        RecordApi recordApi = new RecordApi();
        recordApi.getRecordList(mContext, new CallBack<List<RecordBean>>() {
            @Override
            public void onResultOk(List<RecordBean> list) {
                if (ListUtils.isValid(list)) {
                    RecordBean recordBean = list.get(0);
                    String id = recordBean.getRecordId();
                    playModel = new AlbumPlayModel()
                            .setSort("asc")
                            .setSongId(id)
                            .setId(recordBean.getColumnId());
                    iPlayListControl = PlayListControlFactory.getPlayListControl(playModel.getType());
                    iPlayListControl.setPlayMode(playMode);
                    iPlayListControl.initData(playModel, null);
                } else {
                    YLog.p("no history");
                    playModel = new AlbumPlayModel()
                            .setSort("asc")
                            .setSongId("-1")
                            .setId("-1");
                    iPlayListControl = PlayListControlFactory.getPlayListControl(playModel.getType());
                    iPlayListControl.setPlayMode(playMode);
                    iPlayListControl.initData(playModel, null);
                }
            }

            @Override
            public void onResultError(List<RecordBean> list) {
                super.onResultError(list);
                YLog.p("get history onResultError");
                playModel = new AlbumPlayModel()
                        .setSort("asc")
                        .setSongId("-1")
                        .setId("-1");
                iPlayListControl = PlayListControlFactory.getPlayListControl(playModel.getType());
                iPlayListControl.setPlayMode(playMode);
                iPlayListControl.initData(playModel, null);
            }
        });
    }

    // 状态栏广播
    private NoticePlayBroadcastReceiver noticePlayReceiver;

    /**
     * Listens for the notification bar's action intent; release unregisters it.
     */
    private void initNoticePlayReceiver() {
        noticePlayReceiver = new NoticePlayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(NoticeConstant.INTENT_ACTION);
        mContext.registerReceiver(noticePlayReceiver, filter);
    }

    /**
     * Creates the instance lazily, and init runs only for the call that creates it. There is no
     * locking around the null check.
     */
    public final static BYPlayerManager getInstance() {
        if (byPlayerManager == null) {
            byPlayerManager = new BYPlayerManager(BYApplication.getContext());
            byPlayerManager.init();
        }
        return byPlayerManager;
    }

    /**
     * When both addresses contain "?type=1", only the part before the first "?" is compared, so
     * later query parameters may differ. For example, "a/x.mp3?type=1&t=5" and
     * "a/x.mp3?type=1&t=9" both reduce to "a/x.mp3" and match. Otherwise the match must be exact,
     * where two nulls match but an empty string and null do not.
     */
    private boolean isSameUrl(String url, String newUrl) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(newUrl)) {
            if (url.contains("?type=1") && newUrl.contains("?type=1")) {
                int isSee = url.indexOf("?");
                int newSee = newUrl.indexOf("?");

                // Both strings contain "?type=1", so indexOf is never -1. It is 0 only when a
                // string starts with "?", and then the whole strings are compared.
                return isSee > 0 && newSee > 0 ?
                        TextUtils.equals(url.substring(0, isSee), newUrl.substring(0, newSee)) :
                        TextUtils.equals(url, newUrl);
            }
        }
        return TextUtils.equals(url, newUrl);
    }

    public void play(AlbumBean albumBean) {
        // An index of -1 is never valid, so this plays the album with an empty song id.
        play(albumBean, -1);
    }

    public void play(AlbumBean albumBean, int index) {
        String songId = "";
        // An index outside the song list leaves the song id empty.
        if (ListUtils.isValidIndex(albumBean.getSongList(), index)) {
            songId = albumBean.getSongList().get(index).getSongId();
        }
        PlayModel model = new AlbumPlayModel()
                .setSort(albumBean.getSort())
                .setSongId(songId)
                .setAlbumBean(albumBean)
                .setId(albumBean.getAlbumId());
        playModel = model;
        play(model);
    }

    /**
     * Asks the current control whether it already holds the item that the model names. If it does,
     * only the index moves and tryPlay chooses between resume and restart. Otherwise a whole new
     * list is loaded.
     */
    public void play(PlayModel model) {
        YLog.d(TAG, "play playmode type : " + model.getType() + " , id : " + model.getId());
        PlayItem playItem = null;
        if (iPlayListControl != null) {
            playItem = iPlayListControl.getPlayItem(model);
        }
        if (playItem == null) {
            startNewPlay(model);
        } else {
            iPlayListControl.changePlayIndex(playItem);
            tryPlay(playItem.getPlayUrl());
            callSongChange();
        }
    }

    /**
     * Replaces both playModel and the list control before loading, and the new control gets the
     * current play mode. Playback starts only on success. On failure the error is only logged,
     * while iPlayListControl already points at the new control.
     */
    private void startNewPlay(PlayModel model) {
        YLog.d(TAG, "startNewPlay type : " + model.getType() + " , id : " + model.getId());
        playModel = model;
        iPlayListControl = PlayListControlFactory.getPlayListControl(model.getType());
        iPlayListControl.setPlayMode(playMode);
        iPlayListControl.initData(model, new IGetPlayListListener() {
            @Override
            public void onSuccess(PlayItem playItem, List<PlayItem> playList) {
                YLog.d(TAG, "startNewPlay initData success");
                iPlayListControl.changePlayIndex(playItem);
                tryPlay(playItem.getPlayUrl());
                // Listeners learn about the new list before the song-change notice.
                notifyPlayListInit();
                callSongChange();
            }

            @Override
            public void onFail(int code, String desc) {
                YLog.d(TAG, "startNewPlay initData fail code : " + code + " , des : " + desc);
            }
        });
    }

    /**
     * Focus is abandoned and then requested again so that the listener registration is fresh. A
     * denied request shows a toast and returns before any state changes.
     */
    public void tryPlay(String url) {
        YLog.p("准备开始播放地址：" + url);
        // 获取焦点 acquireAudioFocus
        if (mAm != null && mAudioFocusChangeListener != null) {
            mAm.abandonAudioFocus(mAudioFocusChangeListener);
            YLog.p("requestAudioFocus state " + state);
            int result = mAm.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            YLog.p("requestAudioFocus result " + result);
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                YToast.shortToast(mContext, "播放失败");
                return;
            }
        }
        // For the same stream in a state other than OFF or OVER, a paused player resumes and one
        // that is playing or buffering is left alone. A new URL, or the same one after a stop or
        // the end of the list, rebuilds the player.
        if (isSameUrl(curPlayUrl, url) && !isStop()) {
            if (!isPlaying()) {
                YLog.p("即将从暂停状态切换为播放..");
                resumePlay();
            } else {
                YLog.p("YTPlayerManager tryPlay same url ,but do nothing ,cur play state == " + getState());
            }
        } else {
            // 新的url直接stop-start
            curPlayUrl = url;
            startPlay(curPlayUrl, true);
            YLog.p("切歌后的url:" + curPlayUrl);
        }
    }

    public boolean isPlaying() {
        return getState() == PLAY_STATUS_ON || getState() == PLAY_STATUS_BUFFERING;
    }

    public boolean isPause() {
        return getState() == PLAY_STATUS_PAUSE;
    }

    /**
     * OVER counts as stopped, so tryPlay after the list has ended restarts the stream instead of
     * resuming it.
     */
    public boolean isStop() {
        return getState() == PLAY_STATUS_OFF || getState() == PLAY_STATUS_OVER;
    }

    /**
     * The intercept may veto the resume. With a live player, it starts again and the progress loop
     * restarts after 1 s. Without one, for example at launch or after pause dropped a pending
     * retry, the stream is rebuilt from curPlayUrl.
     */
    public void resumePlay() {
        if (playIntercept != null && playIntercept.beforeResumePlay(iPlayListControl)) {
            YLog.p("beforeResumePlay return");
            return;
        }
        if (mAm != null && mAudioFocusChangeListener != null) {
            mAm.abandonAudioFocus(mAudioFocusChangeListener);
            YLog.p("requestAudioFocus");
            mAm.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        if (hlsPlayer != null) {
            YLog.p("点播继续");
            hlsPlayer.start();
            isRun = true;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        } else {
            // At launch curPlayUrl is empty even though the history restore chose an episode, so
            // that episode's URL is used and the first resume plays it.
            if (TextUtils.isEmpty(curPlayUrl)) {
                PlayItem curPlayItem = getCurPlayItem();
                if (curPlayItem != null && !TextUtils.isEmpty(curPlayItem.getPlayUrl())) {
                    curPlayUrl = curPlayItem.getPlayUrl();
                } else {
                    YLog.p("点播url为null");
                }
            }
            startPlay(curPlayUrl, false);
        }
        // The state is set to ON here whenever a player exists, even when startPlay has only begun
        // preparing.
        if (hlsPlayer != null) {
            stateChange(PLAY_STATUS_ON, 0);
        }
    }

    /**
     * Options take effect only for a fresh player, before setDataSource. With start-on-prepared
     * set to 0, playback waits for the explicit start in onPrepare, which also does the
     * saved-position seek. The speed is applied again because each rebuild creates a new player,
     * and the partial wake lock keeps the CPU running while the screen is off.
     */
    private void initHlsPlayer() {
        if (hlsPlayer == null) {
            hlsPlayer = new IjkMediaPlayer();
            // 关闭MediaCodec硬解码
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 1);
            hlsPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            hlsPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            hlsPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            hlsPlayer.setOnPreparedListener(onPrepare);
            hlsPlayer.setOnCompletionListener(OnCompletion);
            hlsPlayer.setOnErrorListener(OnError);
            hlsPlayer.setOnInfoListener(onInfo);
            hlsPlayer.setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK);
            hlsPlayer.setSpeed(getSpeed());
        }
    }

    /**
     * Setting the field to null makes initHlsPlayer build a new player and makes
     * getCurrentPosition return 0 until then.
     */
    private void releaseHlsPlayer() {
        if (hlsPlayer != null) {
            hlsPlayer.stop();
            hlsPlayer.release();
            hlsPlayer = null;
        }
    }

    /**
     * Pass true for user pauses: abandoning focus also unregisters the listener, so a later focus
     * gain cannot resume playback. Pauses from focus loss, the timer and the pay check pass false.
     */
    public void pause(boolean shouldAbandonFocus) {
        if (shouldAbandonFocus) {// 主动暂停，释放焦点
            if (mAm != null) {
                YLog.p("mUserPause abandonAudioFocus");
                mAm.abandonAudioFocus(mAudioFocusChangeListener);
            }
        }
        if (hlsPlayer != null) {
            hlsPlayer.pause();
            YLog.p("直播暂停..");
        }
        // The progress loop stops at its next tick.
        isRun = false;
        // A pending retry is dropped with its failed player, so that a resume builds a new one.
        if (handler.hasMessages(1067)) {
            handler.removeMessages(1067);
            releaseHlsPlayer();
        }
        // PAUSE is set even when no player exists.
        stateChange(PLAY_STATUS_PAUSE, 0);
    }

    /**
     * Always releases the old player and cancels any pending retry first, so a stale retry cannot
     * restart the old stream. An intercept veto pauses, releasing focus when showRemindVoice is
     * true, and resets the shown position to 0/0.
     */
    private void startPlay(String playUrl, final boolean showRemindVoice) {
        if ("https://audio-source.example/tme/wav/20211106/1636212790092.wav".equals(playUrl)) {
            playUrl = "https://audio-mirror.example/song/6d36773e6b06adfff0c4d383da231a3e.mp3";
        }
        releaseHlsPlayer(); // 先将老的播放器停止并释放
        isRun = false;
        handler.removeMessages(1067);
        if (playIntercept != null) {
            if (playIntercept.beforePlay(iPlayListControl)) {
                YLog.p("playIntercept return");
                pause(showRemindVoice);
                notifyPosChange(0, 0);
                return;
            }
        }
        // An empty address sends a song-change notice, then pause sets PAUSE and the next line
        // overrides it with OFF, so listeners may see both changes.
        if (TextUtils.isEmpty(playUrl)) {
            YLog.p("播放地址为空");
            callSongChange();
            pause(false);
            stateChange(PLAY_STATUS_OFF, 0);
            YLog.p("播放状态 state = " + state);
            return;
        }
        initHlsPlayer();
        try {
            YLog.i("直播 playUrl =  " + playUrl);
            hlsPlayer.setDataSource(playUrl);
            // prepareAsync returns at once, and playback begins in onPrepare. An exception from
            // setDataSource is only printed: the player stays unprepared and the state is
            // unchanged.
            hlsPlayer.prepareAsync();

            // Stops the progress loop until onPrepare posts it again.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A listen is reported on every startPlay, including error retries, seek rebuilds and
        // calls where preparation threw.
        updatePlayRecord(getCurPlayItem().getId());
    }

    /**
     * Sends the song id through SongR.upSongListen on the scheduler helper. The result is only
     * logged.
     */
    private void updatePlayRecord(String songId) {
        RxSchedulerUtils.applySchedulersCallBack(SongR.upSongListen(songId), new HttpCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                // 更新收听
                YLog.p("updatePlayRecord onSuccess,songId " + songId);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                YLog.p("updatePlayRecord error,songId " + songId + " , info " + throwable.toString());
            }
        });
    }

    /**
     * Runs once the stream is ready. It starts the player, starts the progress loop after 500 ms,
     * restores the saved position, writes the history record and sets ON.
     */
    IMediaPlayer.OnPreparedListener onPrepare = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            hlsPlayer.start();
            YLog.p("ijkplayer--onPrepare--");
            isRun = true;
            int playProgress = 0;
            int totalProcess = 0;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 500);
            // 互动类型不恢复上次的播放进度
            String pos = getPlayType() == 2 ? "0" : MmkvManager.get(getCurSongId(), "0");
            if (!TextUtils.isEmpty(pos) && pos.contains("/")) {
                playProgress = Integer.valueOf(pos.split("/")[0]);
                String[] items = pos.split("/");
                totalProcess = items.length >= 1 ? Integer.valueOf(items[1]) : 0;
            }
            saveToLocal();
            YLog.p("get save pos  ,playProgress" + playProgress + ", curId " + getCurSongId() + " ,pos " + pos + " totalProcess " + totalProcess);
            // A saved position within the last second of the total, or past it, starts over. For
            // example, "120/300" seeks to 120000 ms, while "299/300" gives 0 because 299 >= 299. A
            // missing entry gives "0", which has no slash, so no seek happens.
            int mSeekTo = playProgress >= totalProcess - 1 ? 0 : playProgress;
            if (mSeekTo > 0 && mSeekTo != totalProcess) {
                YLog.p("ijkplayer--mSeekTo --mesc  --" + mSeekTo);
                hlsPlayer.seekTo(mSeekTo * 1000);
            }
            stateChange(PLAY_STATUS_ON, 2);
        }
    };

    private IMediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
            YLog.p("onSeekComplete");
            // Forwards each completed seek to the AbsPlayerListener subscribers.
            notifySeekComplete();
        }
    };

    /**
     * pos is a relative offset in seconds. For example, at 95 s, a pos of -15 calls mSeekTo(80,
     * total).
     */
    public void seek(int pos) {
        if (hlsPlayer != null) {
            mSeekTo((int) (hlsPlayer.getCurrentPosition() / 1000L) + pos, (int) (hlsPlayer.getDuration() / 1000L));
        }
    }

    /**
     * Targets are in seconds. The target is stored first, so a rebuild through startPlay resumes
     * there by way of onPrepare. A playing stream is paused, seeked and flagged so that
     * buffering-end restarts it. A paused or stopped stream, or one with no player, is rebuilt.
     * mSeekTo(0, 0) stores "0/0", which onPrepare turns into a start from 0.
     */
    public void mSeekTo(int mesc, int total) {
        if (playIntercept != null && playIntercept.beforeSeek(iPlayListControl, mesc, total)) {
            YLog.p("beforeSeek");
            return;
        }
        if (hlsPlayer != null) {
            // BUFFERING is shown until a buffering-end info sets ON.
            stateChange(PLAY_STATUS_BUFFERING, 2);
            MmkvManager.put(getCurSongId(), mesc + "/" + total);
            YLog.p("mSeekTo --mesc = " + mesc + " total " + total);
            if (hlsPlayer.isPlaying()) {
                hlsPlayer.pause();
                isIjkPlayerSeek2Play = true;
                hlsPlayer.seekTo(mesc * 1000);
                isRun = true;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 500);
            } else {
                startPlay(curPlayUrl, false);
            }
        } else {
            startPlay(curPlayUrl, false);
        }
    }

    public float getSpeed() {
        return mSpeed;
    }

    /**
     * Stores the speed under "hls_speed" so init restores it. The live player changes at once, and
     * initHlsPlayer applies the speed to later players.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        MmkvManager.put("hls_speed", speed);
        stopPlayManager.changeSpeed(mSpeed); // 修改生效的倍速时长
        if (hlsPlayer != null) {
            hlsPlayer.setSpeed(speed);
        }
    }

    /**
     * Writes a history record on a background thread, and type 2 is skipped. Only records with a
     * non-empty column id are inserted, and SQLite errors are only printed. An exception before
     * the thread starts, such as having no player, is printed too.
     */
    public void saveToLocal() {
        if (getPlayType() == 2) {
            return;
        }
        try {
            // The duration is read from the player before the thread starts.
            final int allSec = (int) (hlsPlayer.getDuration() / 1000L);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RecordBean recordBean = new RecordBean();
                    recordBean.setColumnId(playModel.getId());
                    recordBean.setColumnName(iPlayListControl.getCurPlayItem().getGroupName());
                    recordBean.setPicUrl(iPlayListControl.getCurPlayItem().getGroupLogo());
                    recordBean.setDuration(TimerUtils.intToTimeMin(allSec));
                    recordBean.setRecordId(getCurSongId());
                    recordBean.setName(iPlayListControl.getCurPlayItem().getName());
                    recordBean.setDescribe(iPlayListControl.getCurPlayItem().getGroupDes());
                    if (!TextUtils.isEmpty(recordBean.getColumnId())) {
                        try {
                            RecordDBHelper.getInstance(mContext).insert(recordBean);
                        } catch (SQLiteException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Base class with an empty callback, so subscribers override only what they need.
     */
    public abstract static class AbsPlayerListener {
        public void onSeekComplete() {
        }
    }

    private List<AbsPlayerListener> absPlayerListeners = new ArrayList<>();

    /**
     * Adding a listener twice has no effect.
     */
    public void addAbsListener(AbsPlayerListener absPlayerListener) {
        if (!absPlayerListeners.contains(absPlayerListener)) {
            absPlayerListeners.add(absPlayerListener);
        }
    }

    public void removeAbsListener(AbsPlayerListener absPlayerListener) {
        if (absPlayerListeners.contains(absPlayerListener)) {
            absPlayerListeners.remove(absPlayerListener);
        }
    }

    private void notifySeekComplete() {
        for (AbsPlayerListener absListener : absPlayerListeners) {
            if (absListener != null) {
                absListener.onSeekComplete();
            }
        }
    }

    /**
     * The id of the current item. It is also the key for the saved progress, and it comes from an
     * EmptyPlayItem when no control exists.
     */
    private String getCurSongId() {
        return getCurPlayItem().getId();
    }

    /**
     * Undoes what the constructor and init registered, including focus, receiver, stop timer,
     * player, notification bar, EventBus and helpers, then empties the listener lists.
     */
    public void release() {
        if (mAm != null && mAudioFocusChangeListener != null) {
            mAm.abandonAudioFocus(mAudioFocusChangeListener);
        }
        if (noticePlayReceiver != null) {
            mContext.unregisterReceiver(noticePlayReceiver);
            noticePlayReceiver = null;
        }
        StopPlayManager.destroyInstance();
        releaseHlsPlayer();
        NoticePlayBar.destroyInstance();
        EventBus.getDefault().unregister(this);
        // Clears the progress loop, any pending retry and any queued notification refresh before
        // the handler is dropped.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        playIntercept = null;
        dramaToneManager.release();
        dramaToneManager = null;
        payPlayHelper = null;
        absPlayerListeners.clear();
        absPlayerListeners = null;
        iChanges.clear();
        iChanges = null;
    }

    private String getCurPlayUrl() {
        if (TextUtils.isEmpty(curPlayUrl)) {
            return "";
        }
        return curPlayUrl;
    }

    public int getState() {
        return state;
    }

    /**
     * The notification refresh is debounced: any pending refresh is removed and a new one runs 100
     * ms later, so a burst of changes updates the bar once.
     */
    private void callSongChange() {
        handler.removeMessages(UPDATE_NOTICE_PLAY);
        handler.sendEmptyMessageDelayed(UPDATE_NOTICE_PLAY, 100);

        if (ListUtils.isValid(iChanges)) {
            notifySongChange();
        }
    }

    private void notifyPlayListInit() {
        for (IChange iChange : iChanges) {
            if (iChange != null) {
                iChange.onPlayListInit();
            }
        }
    }

    public List<SongInfoBean> getPlayListData() {
        // Converts the control's items to song beans for the UI.
        return DataConvertUtils.convertSongInfoBeans(iPlayListControl.getPlayList());
    }

    /**
     * Returns "" before any list control exists; the album getters below do the same.
     */
    public String getAlbumId() {
        if (iPlayListControl == null) {
            return "";
        }
        return iPlayListControl.getCurPlayItem().getGroupId();
    }

    public String getAlbumLogo() {
        if (iPlayListControl == null) {
            return "";
        }
        return iPlayListControl.getCurPlayItem().getGroupLogo();
    }

    public String getAlbumName() {
        if (iPlayListControl == null) {
            return "";
        }
        return iPlayListControl.getCurPlayItem().getGroupName();
    }

    public PlayAlbumInfo getAlbum() {
        if (iPlayListControl == null) {
            return null;
        }
        return iPlayListControl.getAlbumInfo();
    }

    /**
     * Returns a placeholder item when no control exists, so callers can use its getters without a
     * null check.
     */
    public PlayItem getCurPlayItem() {
        return iPlayListControl == null ? new EmptyPlayItem() : iPlayListControl.getCurPlayItem();
    }

    public SongInfoBean getSongInfoBean() {
        // Only album items are converted; any other item, or a failed conversion, gives a blank
        // bean.
        if (!(iPlayListControl.getCurPlayItem() instanceof AlbumPlayItem)) {
            return new SongInfoBean();
        }
        SongInfoBean songInfoBean = DataConvertUtils.convertSongInfoBean((AlbumPlayItem) iPlayListControl.getCurPlayItem());
        return songInfoBean == null ? new SongInfoBean() : songInfoBean;
    }

    public Page getAlbumPage() {
        if (iPlayListControl == null) {
            return new Page();
        }
        return ((AbsPlayListControl) iPlayListControl).getPage();
    }

    public boolean hasNext() {
        return iPlayListControl.hasNext();
    }

    /**
     * In interactive mode, exactly one next label plays through playItem(Label). Zero, several or
     * null labels go to the node listeners, playback pauses and a remind voice plays. Other types
     * ask the control asynchronously. The returned value is hasNext read before anything changes,
     * so it reports availability, not whether playback started.
     */
    public boolean playNext(final boolean showRemindVoice) {
        boolean hasNext = iPlayListControl.hasNext();
        if (playModel.getType() == PlayModel.TYPE_INTERACTIVE) {
            YLog.d(TAG, "playNext ,cur id " + getCurSongId());
            if (hasNext) {
                List<InteractivePlayItem.Label> nextLabels = ((InteractivePlayListControl) iPlayListControl).getNextLabels();
                if (nextLabels != null && nextLabels.size() == 1) {
                    if (isPlaying()) {
                        pause(true);
                    }
                    playItem(nextLabels.get(0));
                } else {
                    notifyLabels(nextLabels);
                    if (isPlaying()) {
                        pause(true);
                    }
                    dramaToneManager.playRemindVoice(1, null);
                }
            }
        } else {
            iPlayListControl.getNextPlayItem(new IGetPlayListListener() {
                @Override
                public void onSuccess(PlayItem playItem, List<PlayItem> playList) {
                    if (playItem != null && !TextUtils.isEmpty(playItem.getPlayUrl())) {
                        if (isSameUrl(curPlayUrl, playItem.getPlayUrl())) {
                            // Repeat one: the episode that is on starts again from its beginning.
                            mSeekTo(0, 0);
                            return;
                        }
                        // The index moves before tryPlay so that getCurPlayItem, startPlay and
                        // callSongChange see the new item.
                        iPlayListControl.changePlayIndex(playItem);
                        tryPlay(playItem.getPlayUrl());
                        callSongChange();
                    }
                }

                @Override
                public void onFail(int code, String desc) {
                    YLog.d(TAG, "playNext , fromUser = " + showRemindVoice + " , fail des = " + desc);
                }
            });
        }
        return hasNext;
    }

    /**
     * Node listeners receive the list as it is, including null.
     */
    private void notifyLabels(List<InteractivePlayItem.Label> list) {
        if (iNodeListeners != null) {
            for (InteractiveNodeListener iNodeListener : iNodeListeners) {
                if (iNodeListener != null) {
                    iNodeListener.onGet(list);
                }
            }
        }
    }

    /**
     * Mirrors playNext, using the previous nodes for interactive mode and getPrePlayItem
     * otherwise. It returns hasPre as read on entry.
     */
    public boolean playPre(final boolean showRemindVoice) {
        boolean hasPre = iPlayListControl.hasPre();
        if (playModel.getType() == PlayModel.TYPE_INTERACTIVE) {
            if (hasPre) {
                List<InteractivePlayItem.Label> preNodes = ((InteractivePlayListControl) iPlayListControl).getPreNodes();
                if (preNodes != null && preNodes.size() == 1) {
                    if (isPlaying()) {
                        pause(true);
                    }
                    playItem(preNodes.get(0));
                } else {
                    notifyLabels(preNodes);
                    if (isPlaying()) {
                        pause(true);
                    }
                    dramaToneManager.playRemindVoice(1, null);
                }
            }
        } else {
            iPlayListControl.getPrePlayItem(new IGetPlayListListener() {
                @Override
                public void onSuccess(PlayItem playItem, List<PlayItem> playList) {
                    if (playItem != null && !TextUtils.isEmpty(playItem.getPlayUrl())) {
                        if (isSameUrl(curPlayUrl, playItem.getPlayUrl())) {
                            // Repeat one: the episode that is on starts again from its beginning.
                            mSeekTo(0, 0);
                            return;
                        }
                        iPlayListControl.changePlayIndex(playItem);
                        tryPlay(playItem.getPlayUrl());
                        callSongChange();
                    }
                }

                @Override
                public void onFail(int code, String desc) {
                    YLog.d(TAG, "playNext , fromUser = " + showRemindVoice + " , fail des = " + desc);
                }
            });
        }
        return hasPre;
    }

    /**
     * Whole seconds, truncated; 0 when no player exists.
     */
    public long getCurrentPosition() {
        return hlsPlayer != null ? hlsPlayer.getCurrentPosition() / 1000L : 0L;
    }

    public long getCurrentPositionMill() {
        return hlsPlayer != null ? hlsPlayer.getCurrentPosition() : 0L;
    }

    public boolean hasPlayData() {
        // A restored episode has no URL played yet; resumePlay falls back to its URL.
        return !TextUtils.isEmpty(getCurPlayUrl()) || !TextUtils.isEmpty(getCurPlayItem().getPlayUrl());
    }

    /**
     * Returns -1 when no control exists.
     */
    public int getPlayIndex() {
        if (iPlayListControl == null) {
            return -1;
        }
        return iPlayListControl.getCurPlayIndex();
    }

    /**
     * Acts only on the current album. When isPause is true, playback resumes after the refresh if
     * the refreshed item still belongs to that album. Otherwise the album is refreshed with no
     * listener.
     */
    public void refreshLockAlbum(final String albumId, final boolean isPause) {
        if (TextUtils.equals(getAlbumId(), albumId)) {
            IGetPlayListListener listener = null;
            if (isPause) {
                listener = new IGetPlayListListener() {
                    @Override
                    public void onSuccess(PlayItem playItem, List<PlayItem> playList) {
                        if (TextUtils.equals(playItem.getGroupId(), albumId)) {
                            resumePlay();
                        }
                    }

                    @Override
                    public void onFail(int code, String desc) {
                    }
                };
            }
            iPlayListControl.refreshAlbumInfo(albumId, listener);
        }
    }

    /**
     * Compares the index before and after the move. If the item changed, the new stream starts
     * directly through startPlay, without a focus request, and listeners get a song-change notice.
     * If it is the same item, playback resumes.
     */
    public void playAlbumItemById(String itemId) {
        if (iPlayListControl == null) {
            return;
        }
        int preIndex = iPlayListControl.getCurPlayIndex();
        iPlayListControl.changePlayIndex(itemId);
        if (preIndex != iPlayListControl.getCurPlayIndex()) {
            curPlayUrl = iPlayListControl.getCurPlayItem().getPlayUrl();
            startPlay(curPlayUrl, true);
            notifySongChange();
        } else {
            resumePlay();
        }
    }

    /**
     * 播放指定条目
     *
     * @param itemId id
     */
    public void playItem(String itemId) {
        // Only an interactive control acts on this; for other controls the call does nothing.
        // Unlike playAlbumItemById, it sends no song-change notice.
        if (iPlayListControl == null) {
            return;
        }
        if (iPlayListControl instanceof InteractivePlayListControl) {
            int preIndex = iPlayListControl.getCurPlayIndex();
            iPlayListControl.changePlayIndex(itemId);
            if (preIndex != iPlayListControl.getCurPlayIndex()) {
                curPlayUrl = iPlayListControl.getCurPlayItem().getPlayUrl();
                startPlay(curPlayUrl, true);
            } else {
                resumePlay();
            }
        }
    }

    /**
     * 获取当前播放数据类型
     *
     * @return 类型id
     */
    public int getPlayType() {
        // Returns -1 before any model exists.
        if (playModel == null) {
            return -1;
        }
        return playModel.getType();
    }

    /**
     * 播放互动节点
     *
     * @param item 节点
     */
    public void playItem(final InteractivePlayItem.Label item) {
        YLog.d(TAG, "playItem " + item.getId() + "--" + item.getName());
        // Plays remind voice 2 first, and the callback then plays the node by its id.
        dramaToneManager.playRemindVoice(2, () -> playItem(item.getId()));
    }

    private List<InteractiveNodeListener> iNodeListeners = new ArrayList<>();

    /**
     * A new listener is added once. null clears every listener, and there is no way to remove a
     * single one.
     */
    public void setNodeListener(InteractiveNodeListener listener) {
        if (listener != null && !iNodeListeners.contains(listener)) {
            iNodeListeners.add(listener);
        } else if (listener == null) {
            iNodeListeners.clear();
        }
    }

    private List<IChange> iChanges = new ArrayList<>();

    /**
     * Same rule as setNodeListener; removeChange removes a single listener.
     */
    public void setChange(IChange change) {
        if (change != null && !iChanges.contains(change)) {
            iChanges.add(change);
        } else if (change == null) {
            iChanges.clear();
        }
    }

    public void removeChange(IChange change) {
        if (iChanges.contains(change)) {
            iChanges.remove(change);
        }
    }

    private void notifyPosChange(int pos, int total) {
        for (IChange iChange : iChanges) {
            if (iChange != null) {
                iChange.onPosChange(pos, total);
            }
        }
    }

    private void notifySongChange() {
        for (IChange iChange : iChanges) {
            if (iChange != null) {
                iChange.onSongChange();
            }
        }
    }

    private void notifyStateChange(int newState) {
        for (IChange iChange : iChanges) {
            if (iChange != null) {
                iChange.onStateChange(newState);
            }
        }
    }

    /**
     * Setting the current state again does nothing: no listener call and no notification refresh.
     */
    private synchronized void stateChange(int newState, int type) {
        YLog.p("接收到事件PlayUpdateEvent event：" + newState + "       " + state);
        if (state != newState) {
            state = newState;
            if (ListUtils.isValid(iChanges)) {
                notifyStateChange(newState);
            }
            handler.removeMessages(UPDATE_NOTICE_PLAY);
            handler.sendEmptyMessageDelayed(UPDATE_NOTICE_PLAY, 100);
        }
    }

    private final int UPDATE_NOTICE_PLAY = 9999;
    /**
     * Built during construction, so it uses the Looper of the thread that first calls getInstance,
     * and every handler message, retry and progress tick runs on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_NOTICE_PLAY:
                    // Skipped while no stream is loaded, which includes the time after completion
                    // has cleared curPlayUrl.
                    if (!TextUtils.isEmpty(curPlayUrl)) {
                        NoticePlayBar.getInstance(mContext).setNoticeContent();
                        NoticePlayBar.getInstance(mContext).showNotification();
                    }
                    break;

                default:
                    // 播放出错后重试
                    if (msg.what == 1067) {
                        startPlay(curPlayUrl, false);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Every 500 ms while isRun is true, stores the position under the song id and reports it. When
     * isRun is false, the run does not post itself again, which ends the loop. For example, 65432
     * ms of 300000 is stored as "65/300".
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRun) {
                if (hlsPlayer != null && hlsPlayer.isPlaying()) {
                    int PlayProgressSec = (int) (hlsPlayer.getCurrentPosition() / 1000L);
                    int totalProcessSec = (int) (hlsPlayer.getDuration() / 1000L);
                    MmkvManager.put(getCurSongId(), PlayProgressSec + "/" + totalProcessSec);
                    // Positions past the duration are stored but not reported.
                    if (ListUtils.isValid(iChanges) && (PlayProgressSec <= totalProcessSec)) {
                        notifyPosChange(PlayProgressSec, totalProcessSec);
                    }
                }
                handler.removeCallbacks(this);
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Reports the full duration as the position and tells the stop timer that one item has ended.
     * If the state is no longer active, playback stops. Otherwise it moves to the next item. When
     * there is none, it cancels the timer, sets OVER, stops the loop and shows position 0.
     */
    IMediaPlayer.OnCompletionListener OnCompletion = new IMediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            YLog.p("onCompletion");
            notifyPosChange((int) (hlsPlayer.getDuration() / 1000L), (int) (hlsPlayer.getDuration() / 1000L));
            stopPlayManager.playOneOver();
            // Cleared so that isSameUrl cannot match, and the next item rebuilds the player even
            // when its address is the same.
            curPlayUrl = "";
            if (!isPlaying()) {
                YLog.p("已经处于暂停状态，不继续播放了");
            } else if (!playNext(false)) {
                stopPlayManager.cancelAlarm();
                stateChange(PLAY_STATUS_OVER, 0);
                curPlayUrl = "";
                isRun = false;
                notifyPosChange(0, (int) (hlsPlayer.getDuration() / 1000L));
            }
        }

    };

    /**
     * Buffering start and end drive BUFFERING and ON. Buffering end also restarts a player that
     * mSeekTo paused, and a metadata update sends a song-change notice.
     */
    IMediaPlayer.OnInfoListener onInfo = new IMediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int arg2) {
            YLog.p("IjkMediaPlayer.OnInfoListener onInfo " + what + "--" + arg2
                    + "--" + iMediaPlayer.getDuration() + "--" + iMediaPlayer.getCurrentPosition());
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:// 卡顿开始
                    stateChange(PLAY_STATUS_BUFFERING, 1);
                    break;

                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:// 卡顿结束
                    stateChange(PLAY_STATUS_ON, 1);
                    if (isIjkPlayerSeek2Play) {
                        isIjkPlayerSeek2Play = false;
                        hlsPlayer.start();
                    }

                    break;

                case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    callSongChange();
                    break;
            }
            return false;
        }
    };

    /**
     * Shows BUFFERING and queues a rebuild 3 s later. Returning true marks the error as handled.
     */
    IMediaPlayer.OnErrorListener OnError = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            YLog.e("IJKMEDIA", "IjkMediaPlayer.OnErrorListener errorCode is: " + what);
            YLog.p("直播播放异常..错误码：" + what);
            stateChange(PLAY_STATUS_BUFFERING, 1);
            handler.sendEmptyMessageDelayed(1067, 3000);
            return true;
        }
    };

    public int getPlayMode() {
        return playMode;
    }

    /**
     * The mode is stored and pushed to the current control. Controls created later get it in
     * startNewPlay or initDefaultData.
     */
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        if (iPlayListControl != null) {
            iPlayListControl.setPlayMode(playMode);
        }
    }

    /**
     * Holds 0 until the mode event sent from init sets the stored mode.
     */
    private int playMode = 0;

    /**
     * Positions are in whole seconds, and the state is one of the PLAY_STATUS values.
     */
    public interface IChange {

        void onPosChange(int pos, int total);

        void onStateChange(int state);

        void onSongChange();

        void onPlayListInit();
    }

    /**
     * Receives the labels to choose from when an interactive step has other than exactly one way
     * on.
     */
    public interface InteractiveNodeListener {

        void onGet(List<InteractivePlayItem.Label> list);
    }

    public void focus() {

    }
}
