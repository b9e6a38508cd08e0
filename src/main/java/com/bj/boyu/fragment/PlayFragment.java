/*
 * Runs the player screen: it mirrors BYPlayerManager state (play icon, progress, title, cover,
 * speed, interactive labels) and turns taps into player, download, unlock, purchase, subscribe and
 * follow actions. initView wires the controls and registers the stop-timer callback. initData
 * fills the views from the manager's current state, then registers the fragment as login, change
 * and node listener; onDestroy removes each registration. Subscription and follow states come from
 * UserVM requests and are held in isOrder and in the follow label's own text. The subscribe tap
 * goes through the CheckLoginAspect advice via ChangeAlbumOrderClosure, and its result comes back
 * as a SubscribeEvent.
 */
package com.bj.boyu.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.norbenor.widget.IndicatorSeekBar;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.annotation.CheckLogin;
import com.bj.boyu.annotation.CheckLoginAspect;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.dan.DanManager;
import com.bj.boyu.databinding.FragmentPlayBinding;
import com.bj.boyu.dialog.BuyAlbumDialog;
import com.bj.boyu.dialog.MoreDialog;
import com.bj.boyu.dialog.SpeedDialog;
import com.bj.boyu.dialog.TimeStopDialog;
import com.bj.boyu.dialog.UnlockDialog;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.drama.DramaUnlockKeeper;
import com.bj.boyu.event.SubscribeEvent;
import com.bj.boyu.manager.SubscribeHelper;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.StopPlayManager;
import com.bj.boyu.player.cell.InteractivePlayItem;
import com.bj.boyu.player.cell.PlayAlbumInfo;
import com.bj.boyu.player.cell.PlayItem;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.utils.TimerUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class PlayFragment
        extends BaseFragment<FragmentPlayBinding>
        implements BYPlayerManager.IChange, BYPlayerManager.InteractiveNodeListener {

    /**
     * Static description of the changeAlbumOrder execution, built once in the class initializer;
     * each click combines it with the fragment and the view to make a fresh JoinPoint.
     */
    private static final JoinPoint.StaticPart CHANGE_ALBUM_ORDER_PART;

    static {
        Factory factory = new Factory("PlayFragment.java", PlayFragment.class);
        CHANGE_ALBUM_ORDER_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "changeAlbumOrder", "com.bj.boyu.fragment.PlayFragment", "android.view.View",
                        "view", "", "void"), 375);
    }

    /**
     * True when the current user subscribes to the playing album. updateSubInfo and onEvent set
     * it. changeAlbumOrderBody reads it to pick subscribe or unsubscribe, and updateAlbumOrderView
     * reads it to style the button.
     */
    boolean isOrder = false;
    /**
     * Re-queries the subscription only for login flags 1 and 0 and ignores any other flag;
     * registered in initData and removed in onDestroy.
     */
    UserManager.ILogin iLogin = flag -> {
        if (flag == 1 || flag == 0) {
            updateSubInfo();
        }
    };

    /**
     * Created in initData just before the fragment registers itself as node listener, which is the
     * order onGet relies on to find it non-null.
     */
    private InteractiveNodeHelper interactiveNodeHelper;

    /**
     * Kept so onDestroy can remove the same callback instance that initView registered.
     */
    private StopPlayManager.IStopPlayUICallback stopPlayUICallback;

    /**
     * A single Runnable instance, so removeCallbacks in hideTitle matches the one postDelayed
     * queued; a new method reference on each call would not be found and the pending hide would
     * still fire.
     */
    private final Runnable hideTitleRunnable = this::hideTitle;

    public static PlayFragment newInstance() {
        PlayFragment fragment = new PlayFragment();

        return fragment;
    }

    @Override
    protected void initView() {
        // Builds the indicator text as "position/max", both formatted by TimerUtils.intToTime from
        // the bar's current values.
        viewBinding.progressBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public String getProgressText(int process) {
                return TimerUtils.intToTime(process) + "/" + TimerUtils.intToTime(viewBinding.progressBar.getMax());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // While the thumb is dragged, isFromUser makes onPosChange skip player updates so they do
        // not pull the thumb back; on release the chosen position is sent to the player.
        viewBinding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PlayFragment.this.isFromUser = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Passes both progress and max, so the player gets the position together with the
                // range it was measured against. The flag is cleared only after the seek is
                // issued.
                BYPlayerManager.getInstance().mSeekTo(seekBar.getProgress(), seekBar.getMax());
                PlayFragment.this.isFromUser = false;
            }
        });
        viewBinding.tvDownload.setOnClickListener(view -> {
            // Only AlbumBean albums can be queued; for other album types (such as interactive
            // ones) the tap does nothing.
            if (!(BYPlayerManager.getInstance().getAlbum() instanceof AlbumBean)) {
                return;
            }

            // addToQueue returns false when the task is not added, and the toast then reports the
            // episode as already downloaded.
            if (DownloadService.getInstance().addToQueue(view.getContext(), new DownloadTask(BYPlayerManager.getInstance().getSongInfoBean(), (AlbumBean) BYPlayerManager.getInstance().getAlbum()))) {
                YToast.shortToast(view.getContext(), "开始下载");
            } else {
                YToast.shortToast(view.getContext(), "已经下载了");
            }
        });
        viewBinding.tvOrder.setOnClickListener(this::changeAlbumOrder);
        viewBinding.ivPlay.setOnClickListener(view -> {
            // Toggles playback: pause when playing, otherwise resume.
            if (BYPlayerManager.getInstance().isPlaying()) {
                BYPlayerManager.getInstance().pause(true);
            } else {
                BYPlayerManager.getInstance().resumePlay();
            }
        });
        viewBinding.ivPlayNext.setOnClickListener(view -> {
            // playNext and playPre return false at the end of the list, and the user gets a toast
            // instead of a track change.
            if (!BYPlayerManager.getInstance().playNext(true)) {
                YToast.shortToast(view.getContext(), "没有下一首了");
            }
        });
        viewBinding.ivPlayPre.setOnClickListener(view -> {
            if (!BYPlayerManager.getInstance().playPre(true)) {
                YToast.shortToast(view.getContext(), "没有上一首了");
            }
        });
        // ivNext15s seeks by +15 and ivForward15s by -15, with the value passed straight to
        // BYPlayerManager.seek.
        viewBinding.ivNext15s.setOnClickListener(view -> BYPlayerManager.getInstance().seek(15));
        viewBinding.ivForward15s.setOnClickListener(view -> BYPlayerManager.getInstance().seek(-15));
        // The callback is stored in a field as it is registered, so onDestroy can unregister it.
        StopPlayManager.getInstance().addListener(stopPlayUICallback = new StopPlayManager.IStopPlayUICallback() {
            @Override
            public void onCountDown(long time, long playItem) {
                // A playItem of -1 means time counts remaining episodes and is shown with an
                // episode suffix; otherwise time is in milliseconds, e.g. 90500 becomes 90 seconds
                // before formatting.
                if (playItem == -1) {
                    viewBinding.tvAlarm.setText(time + "集");
                } else {
                    int byMillis = (int) (time / 1000);
                    viewBinding.tvAlarm.setText(TimerUtils.intToTime(byMillis));
                }
            }

            @Override
            public void onType(int type) {
                // Types 3 and 2 reset the label to the timing text; other types leave whatever the
                // countdown last wrote.
                if (type == 3 || type == 2) {
                    viewBinding.tvAlarm.setText(R.string.timing);
                }
            }
        });
        viewBinding.tvUnlock.setOnClickListener(view -> unlock());
        viewBinding.tvFocusAnchor.setOnClickListener(this::focusAnchor);
        // The DanManager is not stored; it gets the activity, this fragment and the flDan
        // container when it is constructed.
        new DanManager(getActivity(), this, viewBinding.flDan);
        viewBinding.ivBgLogo.setOnClickListener(this::switchTitleVisibility);
        // The title group starts visible and hides itself 2 s after the view is set up; tapping
        // the background logo toggles it.
        delayHideTitle();
    }

    private void switchTitleVisibility(View view) {
        // Toggles on the title group's current visibility, so a tap while it is visible hides it
        // at once.
        if (viewBinding.titleGroup.getVisibility() ==View.VISIBLE){
            hideTitle();
        }else {
            showTitle();
        }
    }

    private void hideTitle() {
        viewBinding.titleGroup.setVisibility(View.GONE);
        // A manual hide also cancels the pending auto-hide, so a later showTitle starts a fresh 2
        // s window.
        viewBinding.titleGroup.removeCallbacks(hideTitleRunnable);
    }

    private void delayHideTitle() {
        // 2000 ms after each show, hideTitleRunnable hides the title group again.
        viewBinding.titleGroup.postDelayed(hideTitleRunnable, 2000);
    }

    private void showTitle() {
        viewBinding.titleGroup.setVisibility(View.VISIBLE);
        delayHideTitle();
    }

    private void focusAnchor(View view) {
        // Guests are sent to login; no follow request is made for them.
        if (UserManager.getInstance().isLogin()) {
            changeAnchorFocusState();
        } else {
            JumpUtils.jumpLogin(getContext());
        }
    }

    private void changeAnchorFocusState() {
        // anchorBean stays null until updateAlbumInfo finds a voice actor for the album, so the
        // tap does nothing before then.
        if (anchorBean == null) {
            return;
        }
        // The current follow state is read back from the label: if it shows the "focused" string,
        // the tap unfollows.
        boolean isFocused = viewBinding.tvFocusAnchor.getText().equals(getString(R.string.focused));

        UserVM userVM = bindViewModel(UserVM.class);
        HttpCallBack<BaseBean<String>> httpCallBack = new HttpCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> data) {
                // The label flips only after the request succeeds; on failure it keeps the old
                // state, so the next tap retries the same action.
                updateFocusAnchor(!isFocused);
            }
        };
        // Both requests use the type "cv" and the anchor's cvId, and share one callback that flips
        // the state.
        if (isFocused) {
            userVM.removeUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(), "cv", anchorBean.getCvId())
                    .observe(this, httpCallBack);
        } else {
            userVM.addUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(), "cv", anchorBean.getCvId())
                    .observe(this, httpCallBack);
        }
    }


    private void unlock() {
        // Interactive playback has no unlock flow, and this guard also keeps the AlbumBean cast
        // below from running on other album types.
        if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_INTERACTIVE) {
            return;
        }
        AlbumBean albumBean = (AlbumBean) BYPlayerManager.getInstance().getAlbum();
        PlayItem curPlayItem = BYPlayerManager.getInstance().getCurPlayItem();
        // Guests are sent to login only when the album's pay type is 2 or 3; for any other value
        // nothing happens.
        if (!UserManager.getInstance().isLogin() && (albumBean.getIsNeedPay() == 3 || albumBean.getIsNeedPay() == 2)) {
            JumpUtils.jumpLogin(getContext());
            YToast.shortToast(getContext(), R.string.login_unlock);
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            // The episode's own pay type 3 is checked before the album's pay type 2. For example,
            // an episode with 3 in an album with 2 goes to the code dialog, not the purchase
            // dialog.
            if (curPlayItem.getIsNeedPay() == 3) {
                if (DramaUnlockKeeper.isUnlock(curPlayItem.getId(), UserManager.getInstance().getUid())) {
                    YToast.shortToast(getContext(), "已经解锁过了");
                } else {
                    showVerCodeDialog();
                }
            } else if (albumBean.getIsNeedPay() == 2) {
                if (albumBean.isBuyFlag()) {
                    YToast.shortToast(getContext(), "已经购买过了");
                } else {
                    YToast.shortToast(getContext(), "请鱼币购买");

                    BuyAlbumDialog dialog = new BuyAlbumDialog(getContext(), this);
                    dialog.initAlbum(albumBean).setListener(new BuyAlbumDialog.ICallback() {
                        @Override
                        public void onBuy(boolean isBuy) {
                            if (isBuy) {
                                // After a successful purchase, the player is told to refresh the
                                // album's locked state.
                                BYPlayerManager.getInstance().refreshLockAlbum(albumBean.getAlbumId(), true);
                            }
                        }
                    }).show();
                }
            }
        }
    }

    /**
     * Same guards as unlock, but it skips the per-episode check and only offers the album purchase
     * when the pay type is 2; checkUnlock calls it when the episode needs no unlock.
     */
    private void buyAlbum() {
        if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_INTERACTIVE) {
            return;
        }
        AlbumBean albumBean = (AlbumBean) BYPlayerManager.getInstance().getAlbum();
        if (!UserManager.getInstance().isLogin() && (albumBean.getIsNeedPay() == 3 || albumBean.getIsNeedPay() == 2)) {
            JumpUtils.jumpLogin(getContext());
            YToast.shortToast(getContext(), R.string.login_unlock);
            return;
        }
        if (UserManager.getInstance().isLogin()) {

            if (albumBean.getIsNeedPay() == 2) {
                if (albumBean.isBuyFlag()) {
                    YToast.shortToast(getContext(), "已经购买过了");
                } else {
                    YToast.shortToast(getContext(), "请鱼币购买");

                    BuyAlbumDialog dialog = new BuyAlbumDialog(getActivity(), this);
                    dialog.initAlbum(albumBean).setListener(new BuyAlbumDialog.ICallback() {
                        @Override
                        public void onBuy(boolean isBuy) {
                            if (isBuy) {
                                BYPlayerManager.getInstance().refreshLockAlbum(albumBean.getAlbumId(), true);
                            }
                        }
                    }).show();
                }
            }
        }
    }

    private void showVerCodeDialog() {
        // Opens the unlock dialog for the current episode's id; on success playback resumes, and
        // the code string passed back is not used here.
        UnlockDialog dialog = new UnlockDialog((AppCompatActivity) getActivity(), BYPlayerManager.getInstance().getCurPlayItem().getId())
                .setListener(new UnlockDialog.ICallback() {
                    @Override
                    public void onUnlock(String code) {
                        BYPlayerManager.getInstance().resumePlay();
                    }
                });
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calls super first, then reapplies ImmersionBar each time the page becomes visible, but
        // only while attached to an activity.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                ImmersionBar.with(this).keyboardEnable(false).init();
            }
        }
    }

    // Runs the order switch through the CheckLoginAspect advice.
    @CheckLogin
    private void changeAlbumOrder(View view) {
        try {
            // Builds the per-call JoinPoint with this fragment as both this and target and the
            // clicked view as its single argument.
            JoinPoint point = Factory.makeJP(CHANGE_ALBUM_ORDER_PART, this, this, view);
            // The order fragment, view, join point must match the indices
            // ChangeAlbumOrderClosure.run reads back.
            Object[] args = {this, view, point};
            // The advice decides whether to continue; when it does, the closure runs
            // changeAlbumOrderBody with the stored state.
            CheckLoginAspect.aspectOf().checkLogin(new ChangeAlbumOrderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged instead
            // of being wrapped.
            throw PlayFragment.<RuntimeException>rethrow(throwable);
        }
    }

    /**
     * Requests the opposite of the current state: unsubscribe when isOrder is true, subscribe
     * otherwise. isOrder itself is not changed here; it updates when the matching SubscribeEvent
     * arrives.
     */
    static final void changeAlbumOrderBody(PlayFragment fragment, View view, JoinPoint point) {
        if (fragment.isOrder) {
            SubscribeHelper.switchSubscribe(fragment.getActivity(), "album", BYPlayerManager.getInstance().getAlbumId(), false);
        } else {
            SubscribeHelper.switchSubscribe(fragment.getActivity(), "album", BYPlayerManager.getInstance().getAlbumId(), true);
        }
    }

    /**
     * Through erasure the cast to T is unchecked, so any Throwable leaves without a declared
     * checked exception; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    @Subscribe
    public void onEvent(SubscribeEvent event) {
        // Only successful events for the album currently in the player change the state; isAdd
        // becomes the new subscribed flag.
        if (event.isResult() && TextUtils.equals(event.getId(),BYPlayerManager.getInstance().getAlbumId())){
            isOrder = event.isAdd();
            updateAlbumOrderView();
        }
    }

    // Ignores a repeated tap on the same view within 650 ms.
    private static boolean isSingleClick(View view) {
        // A null view counts as a repeated tap and is ignored.
        return view != null && !XClickUtil.isFastDoubleClick(view, 650L);
    }

    /**
     * Besides styling the subscribe button, each call reinstalls the click listeners for alarm,
     * speed, more and album cover, replacing the ones set before.
     */
    private void updateAlbumOrderView() {
        if (isOrder) {
            viewBinding.tvOrder.setText(R.string.ordered);
            viewBinding.tvOrder.setTextColor(0xFFCCCCCC);
            viewBinding.tvOrder.setBackgroundResource(R.drawable.sh_r4_666);
        } else {
            viewBinding.tvOrder.setText(R.string.order);
            viewBinding.tvOrder.setTextColor(0xFFE78203);
            viewBinding.tvOrder.setBackgroundResource(R.drawable.sh_r4_1a);
        }

        viewBinding.tvAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSingleClick(v)) {
                    return;
                }
                TimeStopDialog timeStopDialog = new TimeStopDialog(v.getContext());
                timeStopDialog.show();
            }
        });
        viewBinding.tvSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSingleClick(v)) {
                    return;
                }
                SpeedDialog speedDialog = new SpeedDialog(v.getContext());
                // The speed icon is refreshed when the speed dialog closes, so a speed picked
                // there appears on tvSpeed.
                speedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        updateSpeedView();
                    }
                });
                speedDialog.show();
            }
        });
        viewBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSingleClick(v)) {
                    return;
                }
                MoreDialog moreDialog = new MoreDialog(v.getContext());
                moreDialog.show();
            }
        });
        viewBinding.ivPlayAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSingleClick(v)) {
                    return;
                }
                // Interactive playback has no album detail page to open, so the cover tap is
                // ignored.
                if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_INTERACTIVE) {
                    return;
                }
                JumpUtils.jumpAlbumDetail(v.getContext(), BYPlayerManager.getInstance().getAlbumId());
            }
        });
    }

    /*
     *  0.5倍速：mipmap/ic_play_speed_0_5
     *  0.75倍速：mipmap/ic_play_speed_0_75
     *  1倍速：mipmap/ic_play_speed_1
     *  1.25倍速：mipmap/ic_play_speed_1_25
     *  1.5倍速：mipmap/ic_play_speed_1_5
     *  2倍速：mipmap/ic_play_speed_2
     * */
    final void updateSpeedView() {
        float speed = BYPlayerManager.getInstance().getSpeed();
        int spRes = R.mipmap.ic_play_speed_1;
        // The tested speeds (0.5, 0.75, 1, 1.25, 1.5, 2) are exact in float, so == works; e.g.
        // 1.25f picks the 1.25 icon, while a value such as 1.1f matches none and keeps the 1x
        // default.
        if (speed == 0.5) {
            spRes = R.mipmap.ic_play_speed_0_5;
        } else if (speed == 0.75) {
            spRes = R.mipmap.ic_play_speed_0_75;
        } else if (speed == 1) {
            spRes = R.mipmap.ic_play_speed_1;
        } else if (speed == 1.25) {
            spRes = R.mipmap.ic_play_speed_1_25;
        } else if (speed == 1.5) {
            spRes = R.mipmap.ic_play_speed_1_5;
        } else if (speed == 2) {
            spRes = R.mipmap.ic_play_speed_2;
        }
        TextViewUtils.setTextViewTopDrawable(viewBinding.tvSpeed, spRes);
    }

    @Override
    protected void initData() {
        // Views are filled from the player's current state first; the fragment then registers as
        // change listener so later callbacks only apply updates.
        ImmersionBar.with(this).keyboardEnable(false).init();
        updateSpeedView();
        // Seeds lastState, so a later onStateChange with the same state does no redundant work.
        updatePlayState(BYPlayerManager.getInstance().getState());
        updateAlbumInfo();
        onSongChange();
        UserManager.getInstance().addLoginListener(iLogin);
        updateSubInfo();
        // The helper must exist before setNodeListener(this), because onGet uses it directly.
        interactiveNodeHelper = new InteractiveNodeHelper(viewBinding);
        BYPlayerManager.getInstance().setChange(this);
        BYPlayerManager.getInstance().setNodeListener(this);
        update15sView();
        // When the launching intent has check set to true, the unlock or purchase flow starts as
        // soon as the page loads.
        if (getActivity().getIntent().getBooleanExtra("check", false)) {
            checkUnlock();
        }
    }

    /**
     * Returns early when detached. An episode with pay type 3 that this user has not unlocked goes
     * to unlock; anything else goes to buyAlbum, which acts only for albums with pay type 2 not
     * yet bought.
     */
    public void checkUnlock() {
        if (getActivity() == null || getContext() == null) {
            return;
        }
        PlayItem curPlayItem = BYPlayerManager.getInstance().getCurPlayItem();
        if (curPlayItem.getIsNeedPay() == 3 && !DramaUnlockKeeper.isUnlock(curPlayItem.getId(), UserManager.getInstance().getUid())) {
            unlock();
        }else {
            buyAlbum();
        }
    }

    private void update15sView() {
        // The ±15 s buttons are hidden during interactive playback and shown otherwise.
        if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_INTERACTIVE) {
            viewBinding.ivNext15s.setVisibility(View.GONE);
            viewBinding.ivForward15s.setVisibility(View.GONE);
        } else {
            viewBinding.ivNext15s.setVisibility(View.VISIBLE);
            viewBinding.ivForward15s.setVisibility(View.VISIBLE);
        }
    }

    private void updateSubInfo() {
        // Guests are treated as not subscribed and the view updates at once, with no request.
        if (!UserManager.getInstance().isLogin()) {
            isOrder = false;
            updateAlbumOrderView();
            return;
        }
        UserVM userVM = bindViewModel(UserVM.class);
        userVM.judgeUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(), BYPlayerManager.getInstance().getAlbumId(), "album")
                .observe(this, new HttpCallBack<BaseBean<CodeBean>>() {

                    @Override
                    public void onSuccess(BaseBean<CodeBean> data) {
                        // The response's code flag is used as the subscribed state for this album.
                        isOrder = data.getData().isCode();
                        updateAlbumOrderView();
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each registration made in initView and initData is undone here, so the singletons no
        // longer call back into a destroyed fragment.
        UserManager.getInstance().removeLoginListener(iLogin);
        BYPlayerManager.getInstance().removeChange(this);
        // Node listener is cleared by setting null, while the change listener is removed by
        // instance.
        BYPlayerManager.getInstance().setNodeListener(null);
        StopPlayManager.getInstance().removeListener(stopPlayUICallback);
        // Stops the buffering rotation, which is still attached if the page is destroyed while
        // buffering.
        viewBinding.ivPlay.clearAnimation();
    }

    /**
     * The album's first voice actor, set by getAnchorFocusState and used by the follow button.
     */
    private AnchorBean anchorBean;

    private void updateAlbumInfo() {
        PlayAlbumInfo playAlbumInfo = BYPlayerManager.getInstance().getAlbum();
        // With no album yet, nothing is filled in; onPlayListInit calls this again once the list
        // is ready.
        if (playAlbumInfo == null) {
            return;
        }
        if (viewBinding == null) {
            return;
        }
        GlideUtils.showImg(getContext(), viewBinding.oIvAlbumLogo, playAlbumInfo.getLogo());
        viewBinding.tvAlbumName.setText(playAlbumInfo.getName());
        viewBinding.tvAlbumPlayNum.setText(FormatUtil.getTenThousandNumH(playAlbumInfo.getListenNum()));
        viewBinding.tvAlbumSongCount.setText(playAlbumInfo.getTotal() + "集");
        // Only the first voice actor is shown, queried and linked, with "›" appended to the name.
        if (ListUtils.isValid(playAlbumInfo.getCvInfo())) {
            String cvInfoStr = playAlbumInfo.getCvInfo().get(0).getCvName() + ">";
            getAnchorFocusState(playAlbumInfo.getCvInfo().get(0));
            viewBinding.tvSubTitle.setText(cvInfoStr);
            viewBinding.tvSubTitle.setOnClickListener(view -> {
                JumpUtils.jumpAnchor(view.getContext(), playAlbumInfo.getCvInfo().get(0).getCvId());
            });

        }
    }

    private void getAnchorFocusState(AnchorBean anchorBean) {
        // The anchor is stored even for guests, so a later follow tap after logging in has a
        // target.
        this.anchorBean = anchorBean;
        if (UserManager.getInstance().isLogin()) {
            UserVM userVM = bindViewModel(UserVM.class);
            userVM.judgeUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(), anchorBean.getCvId(), "cv")
                    .observe(this, new HttpCallBack<BaseBean<CodeBean>>() {
                        @Override
                        public void onSuccess(BaseBean<CodeBean> data) {
                            updateFocusAnchor(data.getData().isCode());
                        }

                    });
        }
    }

    private void updateFocusAnchor(boolean isCode) {
        // The label text set here is what changeAnchorFocusState later reads as the current follow
        // state.
        if (isCode) {
            viewBinding.tvFocusAnchor.setText(getString(R.string.focused));
            viewBinding.tvFocusAnchor.setBackgroundResource(R.drawable.sh_r0_a0_line);
            viewBinding.tvFocusAnchor.setTextColor(0xFFA0A0A0);
        } else {
            viewBinding.tvFocusAnchor.setText(getString(R.string.add_focus));
            viewBinding.tvFocusAnchor.setBackgroundResource(R.drawable.sh_r0_e78203_line);
            viewBinding.tvFocusAnchor.setTextColor(0xFFE78203);
        }
    }

    /**
     * Public flag set while the user drags the seek bar; onPosChange ignores player positions
     * while it is true.
     */
    public boolean isFromUser = false;

    @Override
    public void onSongChange() {
        PlayItem playItem = BYPlayerManager.getInstance().getCurPlayItem();
        // With no current item nothing is updated; the previous title and cover stay.
        if (playItem == null) {
            return;
        }
        // In interactive playback the title shows the album name and the next button is enabled
        // only while hasNext reports another node.
        if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_INTERACTIVE) {
            viewBinding.tvTitle.setText(BYPlayerManager.getInstance().getAlbumName());
            viewBinding.ivPlayNext.setEnabled(BYPlayerManager.getInstance().hasNext());
        } else {
            viewBinding.tvTitle.setText(playItem.getName());
        }
        String logo = playItem.getLogo();
        // An item with no logo of its own shows the album logo as background.
        if (TextUtils.isEmpty(logo)) {
            logo = BYPlayerManager.getInstance().getAlbumLogo();
        }
        GlideUtils.showImg(getContext(), viewBinding.ivBgLogo, logo);
    }

    /**
     * Starts at -1 so the first updatePlayState with any other state passes the duplicate check.
     */
    private int lastState = -1;

    @Override
    public void onStateChange( int state) {
        YLog.d(TAG + "onStateChange " + state);
        updatePlayState(state);
        if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_INTERACTIVE) {
            // Interactive playback re-checks hasNext on each state change, since the next node can
            // become available as the state changes.
            viewBinding.ivPlayNext.setEnabled(BYPlayerManager.getInstance().hasNext());
        }
    }

    private void updatePlayState(int state) {
        // Repeated states are skipped, which keeps a running buffering animation from being
        // reloaded on every repeat.
        if (lastState == state) {
            return;
        } else {
            lastState = state;
        }
        switch (state) {
            case BYPlayerManager.PLAY_STATUS_ON:
                viewBinding.ivPlay.setImageResource(R.mipmap.ic_play_page_play);
                viewBinding.ivPlay.clearAnimation();
                break;
            case BYPlayerManager.PLAY_STATUS_BUFFERING:
                viewBinding.ivPlay.setImageResource(R.mipmap.ic_play_buff);
                // Buffering swaps in the buffering icon and a loading animation; every other
                // branch that sets an icon clears it.
                Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.loading_animation);
                viewBinding.ivPlay.setAnimation(animation);
                break;
            case BYPlayerManager.PLAY_STATUS_OVER:
                // End of playback changes the icon only for interactive playback, with an end
                // toast; for other types the current icon stays.
                if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_INTERACTIVE) {
                    YToast.shortToast(getContext(), "剧终");
                    viewBinding.ivPlay.setImageResource(R.mipmap.ic_play_page_pause);
                    viewBinding.ivPlay.clearAnimation();
                }
                break;

            // Any other state shows the pause icon.
            default:
                viewBinding.ivPlay.setImageResource(R.mipmap.ic_play_page_pause);
                viewBinding.ivPlay.clearAnimation();
                break;

        }

    }

    @Override
    public void onPosChange( int pos, int total) {
        if (isFromUser) {
            return;
        }
        if (viewBinding == null) {
            return;
        }
        // Max is set before progress because SeekBar clamps progress to the current max: with an
        // old max of 100, a progress of 1500 for a new total of 3000 would be cut to 100.
        viewBinding.progressBar.setMax(total);
        viewBinding.progressBar.setProgress(pos);

    }

    @Override
    public void onPlayListInit() {
        // When the play list is ready, album header info is reloaded, since initData may have
        // found no album.
        updateAlbumInfo();
    }

    @Override
    public void onGet(List<InteractivePlayItem.Label> labelList) {
        // Interactive node labels from the player go straight to the helper created in initData.
        interactiveNodeHelper.setLabel(labelList);
    }
}
