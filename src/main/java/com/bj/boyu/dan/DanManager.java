/*
 * Runs a bullet-comment overlay on the player screen: it inflates the layout into the given
 * container, ties a DanView to BYPlayerManager, and fetches, sends and styles comments. Player
 * callbacks for seek complete, song change, play state and position ticks feed DanRequestHelper.
 * Its list callback converts server beans into DanmakuItemData for the view. Sending goes through
 * trySend, which passes through CheckLoginAspect before trySendBody checks the text and doSend
 * posts it. Four sliders map to duration, maximum count, alpha and text scale, and lifecycle
 * events pause, resume and finally release the view and unregister both player listeners.
 */
package com.bj.boyu.dan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.norbenor.akdan.DanView;
import com.norbenor.akdan.DataConvertUtil;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.R;
import com.bj.boyu.annotation.CheckLogin;
import com.bj.boyu.annotation.CheckLoginAspect;
import com.bj.boyu.databinding.SimpleDanLayoutBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.bulletChat.BulletChatBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.BulletChatVM;
import com.bj.boyu.player.BYPlayerManager;
import com.gyf.immersionbar.ImmersionBar;
import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.data.DanmakuItemData;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DanManager implements LifecycleObserver {
    private static final String TAG = "DanManager";

    /**
     * Used only as the context for toasts.
     */
    private Context context;
    private SimpleDanLayoutBinding layoutViewBinding = null;
    private DanView danView = null;
    private DanRequestHelper danRequest;
    
    /**
     * Field initializers for getListCallback, iChange and absPlayerListener run before this body,
     * so they are already non-null when they are handed to the request helper and the player
     * below.
     */
    public DanManager(Activity activity, LifecycleOwner lifecycleOwner, ViewGroup layoutView) {
        this.context = activity;
        //初始化UI
        layoutViewBinding = SimpleDanLayoutBinding.inflate(LayoutInflater.from(activity));
        layoutView.addView(layoutViewBinding.getRoot());
        // The binding must be inflated and attached first, because the view is created inside
        // flDan.
        danView = DanView.create(layoutViewBinding.flDan, null);
        lifecycleOwner.getLifecycle().addObserver(this);
        
        //初始化请求接口VM
        BulletChatVM bulletChatVM = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())
            .create(BulletChatVM.class);
        //初始化请求类DanRequestHelper
        danRequest = DanRequestHelper.Companion.create(lifecycleOwner, bulletChatVM);
        danRequest.setGetDanCallback(getListCallback);
        // The current play item is dereferenced directly, so a play item must exist when the
        // screen opens.
        danRequest.setId(BYPlayerManager.getInstance().getCurPlayItem().getId());
        
        //弹幕视图设置
        init();
    }

    /**
     * Registers both player listeners and then syncs the overlay to the current position and
     * state, so comments line up when the page opens mid-playback.
     */
    private void init() {
        //播放器进度监听
        BYPlayerManager.getInstance().addAbsListener(absPlayerListener);

        //播放歌曲变化监听
        BYPlayerManager.getInstance().setChange(iChange);
        //页面打开时已在播放：弹幕时间与播放状态先同步
        danView.seek(BYPlayerManager.getInstance().getCurrentPositionMill());
        // onStateChange ignores its argument and asks the player whether it is playing, so the
        // state passed here only triggers the sync.
        iChange.onStateChange(BYPlayerManager.getInstance().getState());

        //设置弹幕视图的可见性
        layoutViewBinding.layoutSendDan.ivDanControl.setOnClickListener(v -> {
            // While the control panel is open, a tap on the comment area also closes it; closing
            // it through this button removes that tap handler again.
            if (layoutViewBinding.layoutDanControl.getRoot().getVisibility() == View.VISIBLE) {
                layoutViewBinding.layoutDanControl.getRoot().setVisibility(View.GONE);
                layoutViewBinding.flDan.setOnClickListener(null);
            } else {
                layoutViewBinding.layoutDanControl.getRoot().setVisibility(View.VISIBLE);
                //隐藏弹幕控制窗口
                layoutViewBinding.flDan.setOnClickListener(v1 -> layoutViewBinding.layoutDanControl.getRoot().setVisibility(View.GONE));
            }
        });
        //设置监听：发送弹幕
        layoutViewBinding.layoutSendDan.tvSend.setOnClickListener(v -> trySend());
        //设置监听：弹幕开关
        layoutViewBinding.layoutSendDan.ivSwitchShow.setOnClickListener(v -> {
            // Toggles the config's visibility flag and sets the icon to match the new state.
            if (danView.getDanmakuConfig().getVisibility()) {
                danView.getDanmakuConfig().setVisibility(false);
                layoutViewBinding.layoutSendDan.ivSwitchShow.setImageResource(R.mipmap.ic_dan_close);
            } else {
                danView.getDanmakuConfig().setVisibility(true);
                layoutViewBinding.layoutSendDan.ivSwitchShow.setImageResource(R.mipmap.ic_dan_open);
            }
        });
        //点击弹幕输入框，关闭ImmersionBar的键盘适配（点击由SingleClickAspect防抖）
        layoutViewBinding.layoutSendDan.etDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting the context to Activity assumes the input field was inflated with an
                // Activity context, which holds because the binding uses the constructor's
                // activity.
                ImmersionBar.with((Activity) v.getContext()).keyboardEnable(false).init();
            }
        });
        // Runs after the listeners are set, so the sliders start from the view's current config.
        updateControlView();
    }
    BYPlayerManager.AbsPlayerListener absPlayerListener = new BYPlayerManager.AbsPlayerListener() {

            @Override
            public void onSeekComplete() {
                super.onSeekComplete();
                //清除屏幕上所有的弹幕。
                danView.clearDanList();
                //重置查询时间为-100
                danRequest.setTimeQuery(-100);
                // After a seek, comments on screen are cleared and the query time is reset before
                // both the request helper and the view move to the same new millisecond position,
                // so the new batch matches the new position.
                long time = BYPlayerManager.getInstance().getCurrentPositionMill();
                //请求新弹幕
                danRequest.seek(time);
                danView.seek(time);
            }
        };
    private BYPlayerManager.IChange iChange = new BYPlayerManager.IChange() {
            @Override
            public void onPlayListInit() {
                // Only the id changes here; the list and the position are left untouched.
                danRequest.setId(BYPlayerManager.getInstance().getCurPlayItem().getId());
            }

            @Override
            public void onSongChange() {
                // On a song change the old comments are cleared and the view is re-seeked before
                // the helper switches to the new item's id.
                danView.clearDanList();
                danView.seek(BYPlayerManager.getInstance().getCurrentPositionMill());
                danRequest.change(BYPlayerManager.getInstance().getCurPlayItem().getId());
            }

            @Override
            public void onStateChange(int playState) {
                if (BYPlayerManager.getInstance().isPlaying()) {
                    danView.start();
                } else {
                    danView.pause();
                }
            }

            @Override
            public void onPosChange(int curPos, int allPos) {
                // The value is multiplied by 1000 to match the millisecond positions used in the
                // other seek calls, e.g. 90 becomes 90000; the multiplication is done in int.
                danRequest.seek(curPos * 1000);
            }
        };
    
    /**
     * Each fetched page is converted and added to the view; a missing or invalid list becomes an
     * empty update.
     */
    private HttpCallBack<BaseBean<List<BulletChatBean>>> getListCallback = new HttpCallBack<BaseBean<List<BulletChatBean>>>() {
        @Override
        public void onSuccess(BaseBean<List<BulletChatBean>> data) {
            danView.update(convertToDanmukuDataList(data.getData()));
        }
    };
    /*------开始：发送弹幕-----------------------------------------------------------------------------*/
    private static final JoinPoint.StaticPart trySendJoinPoint;

    static {
        // Builds the description of trySend's execution once per class, so each call only creates
        // the dynamic JoinPoint.
        Factory factory = new Factory("DanManager.java", DanManager.class);
        trySendJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "trySend", "com.bj.boyu.dan.DanManager", "", "", "", "void"), 351);
    }

    /**
     * This does not send directly. It packs this and a fresh JoinPoint into TrySendClosure, links
     * the closure, and hands it to CheckLoginAspect.checkLogin. trySendBody runs only if that
     * advice invokes the closure's run.
     */
    @CheckLogin
    private void trySend() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trySendJoinPoint, this, this);

            CheckLoginAspect aspectOf = CheckLoginAspect.aspectOf();

            Object[] state = new Object[]{this,joinPoint};
            TrySendClosure aroundClosure = new TrySendClosure(state);

            ProceedingJoinPoint linkClosureAndJoinPoint = aroundClosure.linkClosureAndJoinPoint(69648);
            aspectOf.checkLogin(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The text is trimmed, so input made only of spaces gets the same "enter a comment" toast as
     * empty input.
     */
    static final void trySendBody(DanManager danManager,JoinPoint joinPoint) {
        String content = danManager.layoutViewBinding.layoutSendDan.etDan.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            YToast.shortToast(danManager.context, "请输入弹幕");
            return;
        }
        danManager.doSend(content);
    }

    /**
     * Posts the comment with the user id, the player's current millisecond position, the type
     * "song" and the current item id. On success it shows the server's message and adds a local
     * copy, so the comment appears without refetching.
     */
    private void doSend(String content) {
        danRequest.send(content,
                UserManager.getInstance().getUid(),
                BYPlayerManager.getInstance().getCurrentPositionMill(),
                "song",
                BYPlayerManager.getInstance().getCurPlayItem().getId(),
                new HttpCallBack<BaseBean<CodeBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CodeBean> data) {
                        YToast.shortToast(context, data.getData().getMsg());
                        danView.update(getSelfDan(content));
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        YToast.shortToast(context, "发送失败");
                    }
                });
    }

    /**
     * The id comes from System.currentTimeMillis() and the time from the current play position.
     * The eighth argument is 8, the same value convertToDanmukuData gives the logged-in user's own
     * comments. The uid is parsed with Long.parseLong, which throws NumberFormatException if it is
     * not numeric.
     */
    private DanmakuItemData getSelfDan(String content) {
        return DataConvertUtil.getDanmakuItem(System.currentTimeMillis(),
                BYPlayerManager.getInstance().getCurrentPositionMill(),
                content,
                1,
                16,
                Color.WHITE,
                1,
                8,
                1,
                Long.parseLong(UserManager.getInstance().getUid()),
                0
        );
    }

    //原样重新抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at the call site, a checked Throwable escapes
        // without a throws clause, and "throw rethrow(...)" lets trySend end in a throw.
        throw (T) thrown;
    }
    /*------结束：发送弹幕-----------------------------------------------------------------------------*/

    
    
    
    
    private void updateControlView() {
        // Each slider follows the same steps: set the label from the config, set the range, set
        // the progress from the current value, then add a listener that writes the value back and
        // refreshes the label.
        DanmakuConfig danmakuConfig = danView.getDanmakuConfig();
        /*------开始：弹幕速度---------------------------------------------*/
        float spTime = danmakuConfig.getDurationMs();

        setSpeedTxt();
        //设置滑块长度
        layoutViewBinding.layoutDanControl.sbSpeed.setMax(58);

        // Progress equals (duration − 4200) / 100 and max is 58, so the range is 4200 to 10000 ms;
        // for example 6000 ms gives 18, and the listener turns 18 back into 4200 + 1800 = 6000.
        layoutViewBinding.layoutDanControl.sbSpeed.setProgress((int) (spTime - 4200) / 100);
        //设置滑块监听
        layoutViewBinding.layoutDanControl.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                long aspeed = 4200 + progress * 100L;
                danView.updateDuration(aspeed);
                setSpeedTxt();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /*------结束：弹幕速度---------------------------------------------*/

        /*------开始：弹幕密度---------------------------------------------*/
        setCountTxt();
        int count = danView.getQuantityFilter().getMaxCount();
        // Progress equals maximum count − 1, so the 0–99 range maps to 1–100 comments.
        layoutViewBinding.layoutDanControl.sbDensity.setMax(99);
        layoutViewBinding.layoutDanControl.sbDensity.setProgress(count - 1);
        //设置滑块监听
        layoutViewBinding.layoutDanControl.sbDensity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                danView.updateTxtCount(progress + 1);
                setCountTxt();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /*------结束：弹幕密度---------------------------------------------*/

        
        /*------开始：透明度---------------------------------------------*/
        float alphaf = danmakuConfig.getAlpha();//0.1-1.0f
        setAlphaTxt();
        //设置滑块长度
        layoutViewBinding.layoutDanControl.sbAlpha.setMax(90);

        // Progress equals (alpha − 0.1) × 100 with max 90, covering 0.1 to 1.0; alpha 0.5 gives
        // 40.
        layoutViewBinding.layoutDanControl.sbAlpha.setProgress((int) ((alphaf - 0.1) * 100));
        //设置滑块监听
        layoutViewBinding.layoutDanControl.sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label adds 10 to the progress, so it equals the alpha in percent: progress
                // 40 shows "50%" and sets alpha to 0.5.
                setAlphaTxt(seekBar.getProgress() + 10);
                float f = seekBar.getProgress() / 100.0f + 0.1f;
                danView.updateAlpha(f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /*------结束：透明度---------------------------------------------*/

        /*------开始：大小---------------------------------------------*/
        float asize = danmakuConfig.getTextSizeScale();//0.5-2.0f
        setSizeTxt();
        //设置滑块长度
        layoutViewBinding.layoutDanControl.pbSize.setMax(150);

        // Progress equals (scale − 0.5) × 100 with max 150, covering 0.5 to 2.0; scale 1.0 gives
        // 50.
        layoutViewBinding.layoutDanControl.pbSize.setProgress((int) ((asize - 0.5) * 100));
        //设置滑块监听
        layoutViewBinding.layoutDanControl.pbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 50 gives (50 + 50) / 100 = 1.0, and the label then shows "100.0%".
                float txtSize = (50 + progress) / 100.0f;
                danView.updateTxtSize(txtSize);
                setSizeTxt();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /*------结束：大小---------------------------------------------*/

    }

    /*------开始：文字提示---------------------------------------------*/
    private void setCountTxt() {
        int dcount = danView.getQuantityFilter().getMaxCount();
        // The raw maximum count is shown with a percent sign, so a count of 100 reads "100%".
        layoutViewBinding.layoutDanControl.tvDensity.setText(dcount + "%");
    }

    private void setSizeTxt() {
        setSizeTxt(danView.getDanmakuConfig().getTextSizeScale());
    }

    private void setSizeTxt(float size) {
        // Float concatenation keeps a decimal, so scale 1.5 shows "150.0%".
        layoutViewBinding.layoutDanControl.tvSizeP.setText(size * 100 + "%");
    }

    private void setAlphaTxt() {
        setAlphaTxt((int) (danView.getDanmakuConfig().getAlpha() * 100));
    }

    private void setAlphaTxt(int seekProgress) {
        layoutViewBinding.layoutDanControl.tvAlpha.setText(seekProgress + "%");
    }

    private void setSpeedTxt() {
        setSpeedTxt(danView.getDanmakuConfig().getDurationMs());
    }

    private void setSpeedTxt(long speed) {
        layoutViewBinding.layoutDanControl.tvSpeed.setText(getSpeedTxt(speed));
    }

    private String getSpeedTxt(double speed) {
        // The division is done in double, so 4200 ms is formatted as "4.2秒".
        return String.format("%.1f", speed / 1000) + "秒";
    }
    /*------结束：文字提示---------------------------------------------*/

    /*------开始：弹幕显示相关---------------------------------------------*/
    private List<DanmakuItemData> convertToDanmukuDataList(List<BulletChatBean> bulletChatBeans) {
        List<DanmakuItemData> danmakuItemDataList = new ArrayList<>();
        // A null or invalid list gives an empty result, not an exception.
        if (ListUtils.isValid(bulletChatBeans)) {
            for (BulletChatBean bulletChatBean : bulletChatBeans) {
                danmakuItemDataList.add(convertToDanmukuData(bulletChatBean));
            }
        }
        return danmakuItemDataList;
    }
    private DanmakuItemData convertToDanmukuData(BulletChatBean bulletChatBean) {
        // Both the comment id and the user id are parsed from strings and throw
        // NumberFormatException if they are not numeric. The eighth argument is 8 only for the
        // logged-in user's own comments and 1 for all others.
        return DataConvertUtil.getDanmakuItem(Long.parseLong(bulletChatBean.getId()),
                bulletChatBean.getTimeStamp(),
                bulletChatBean.getContent(),
                1,
                16,
                Color.WHITE,
                1,
                UserManager.getInstance().isLogin() && TextUtils.equals(bulletChatBean.getUserId(), UserManager.getInstance().getUid()) ? 8 : 1,
                1,
                Long.valueOf(bulletChatBean.getUserId()),
                0
        );
    }
    /*------结束：弹幕显示相关---------------------------------------------*/
    
    
    
    /*------开始：页面生命周期处理---------------------------------------------*/
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        YLog.d(TAG, "onPause");
        danView.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        YLog.d(TAG, "onResume");
        // The view is re-synced and restarted only if the player is playing; if playback is
        // paused, the overlay stays paused.
        if (BYPlayerManager.getInstance().isPlaying()) {
            danView.seek(BYPlayerManager.getInstance().getCurrentPositionMill());
            danView.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        YLog.d(TAG, "onDestroy");
        // The view is stopped before it is released. Each listener is unregistered and then
        // nulled, so a repeated destroy event does not remove it again.
        if (danView != null) {
            // 释放弹幕资源
            danView.stop();
            danView.release();
        }
        if (iChange != null) {
            BYPlayerManager.getInstance().removeChange(iChange);
            iChange = null;
        }

        if (absPlayerListener != null) {
            BYPlayerManager.getInstance().removeAbsListener(absPlayerListener);
            absPlayerListener = null;
        }
    }
    /*------结束：页面生命周期处理---------------------------------------------*/

}
