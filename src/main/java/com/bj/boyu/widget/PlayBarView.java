/*
 * Bottom play bar that shows the current album and track titles, a play/pause button, a subscribe
 * toggle and a song-list button. It listens to the shared player while attached. It also uses
 * EventBus to keep the subscribe icon in sync with subscribe results and refresh events. The
 * subscription state comes from a user view-model request observed on the hosting lifecycle owner.
 * Attaching registers both listeners and detaching removes both.
 */
package com.bj.boyu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.RefreshEvent;
import com.bj.boyu.databinding.PlayBarBinding;
import com.bj.boyu.dialog.SongListDialog;
import com.bj.boyu.event.SubscribeEvent;
import com.bj.boyu.manager.SubscribeHelper;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.cell.PlayAlbumInfo;
import com.bj.boyu.player.cell.PlayItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayBarView extends FrameLayout implements BYPlayerManager.IChange {
    PlayBarBinding viewBinding;

    public PlayBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewBinding = PlayBarBinding.inflate(LayoutInflater.from(context));
        // The inflated root is added with full width and a fixed height from the play-bar
        // dimension resource.
        addView(viewBinding.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.height_playBar));
        setOnClickListener(this::toPlay);
        viewBinding.ivSub.setOnClickListener(view -> {
            if (TextUtils.isEmpty(BYPlayerManager.getInstance().getAlbumId())) {
                YToast.shortToast(getContext(), "没有可订阅的内容~");
                return;
            }
            // Asks for the opposite of the cached state; the icon changes only when the resulting
            // SubscribeEvent arrives, not here.
            SubscribeHelper.switchSubscribe((FragmentActivity) getContext(), "album", BYPlayerManager.getInstance().getAlbumId(), !isOrder);
        });
        viewBinding.ivPlay.setOnClickListener(view -> {
            // Toggles from the player's live state rather than the cached isPlaying field.
            if (BYPlayerManager.getInstance().isPlaying()) {
                BYPlayerManager.getInstance().pause(true);
            } else {
                BYPlayerManager.getInstance().resumePlay();
            }
        });
        viewBinding.ivSongList.setOnClickListener(view -> {
            showSongList();
        });
        // Registered here and, guarded, in onAttachedToWindow, since onDetachedFromWindow
        // unregisters and the view may be attached again.
        EventBus.getDefault().register(this);
        updateSubInfo();
    }

    private void updateSubInfo() {
        // A logged-out user is always shown as unsubscribed, without a request.
        if (!UserManager.getInstance().isLogin()) {
            isOrder = false;
            updateAlbumOrderView();
        } else {
            String albumId = BYPlayerManager.getInstance().getAlbumId();
            if (TextUtils.equals(lastAlbumId, albumId)) {
                return;
            }

            // The result is observed on the view's context, so that context must be a
            // LifecycleOwner and the callback follows its lifecycle.
            ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance()).create(UserVM.class).judgeUserSubscribeInfo(
                    UserManager.getInstance().getUserInfo().getAppUserId(), albumId, "album").observe(((LifecycleOwner) getContext()), new HttpCallBack<BaseBean<CodeBean>>() {
                @Override
                public void onSuccess(BaseBean<CodeBean> response) {
                    // The response's code flag is taken directly as the subscribed state.
                    isOrder = response.getData().isCode();
                    updateAlbumOrderView();
                }
            });
        }
    }

    private void showSongList() {
        SongListDialog songListDialog = new SongListDialog(((AppCompatActivity) getContext()));
        songListDialog.show();
    }

    private void toPlay(View view) {
        JumpUtils.jumpPlay(getContext());
    }

    /**
     * 订阅后更新
     *
     * @param event 订阅操作回调
     */
    @Subscribe
    public void onEvent(SubscribeEvent event) {
        // Only successful operations on the album currently playing change the icon; events for
        // other albums are ignored.
        if (event.isResult() && TextUtils.equals(event.getId(), BYPlayerManager.getInstance().getAlbumId())) {
            isOrder = event.isAdd();
            updateAlbumOrderView();
        }
    }

    /**
     * 刷新事件后重新获取订阅状态
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        // Re-runs the subscription lookup, so a login or logout shows up in the icon.
        updateSubInfo();
    }

    private void updateAlbumOrderView() {
        viewBinding.ivSub.setImageResource(isOrder ? R.mipmap.ic_play_bar_subed : R.mipmap.ic_play_bar_sub);
    }

    @Override
    public void onSongChange() {
        updateView();
        updateSubInfo();
    }

    @Override
    public void onPlayListInit() {

    }

    @Override
    public void onStateChange(int playerState) {
        updatePlayState();
    }

    @Override
    public void onPosChange(int current, int max) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Avoids double registration when the constructor has already registered and the view is
        // attached for the first time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        try {
            updateView();
            updatePlayState();
            BYPlayerManager.getInstance().setChange(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String songId;
    String albumId;
    private String lastAlbumId;

    boolean isOrder = false;

    /**
     * Starts false, so if the player is not playing at the first check no icon is set and the
     * layout's default icon stays.
     */
    boolean isPlaying = false;

    private void updatePlayState() {
        boolean updateState = BYPlayerManager.getInstance().isPlaying();
        // The icon is only changed on a real change: playing shows the play-state image and
        // anything else shows the pause image.
        if (updateState != isPlaying) {
            isPlaying = updateState;
            viewBinding.ivPlay.setImageResource(isPlaying ? R.mipmap.ic_play_bar_play : R.mipmap.ic_play_bar_pause);
        }
    }

    private void updateView() {
        PlayAlbumInfo album = BYPlayerManager.getInstance().getAlbum();
        // Titles change only when the album or track id differs from the last one shown; a null
        // album or item leaves the current text in place.
        if (album != null && !TextUtils.equals(albumId, album.getId())) {
            albumId = album.getId();
            viewBinding.tvSubTitle.setText(album.getName());
        }

        PlayItem playItem = BYPlayerManager.getInstance().getCurPlayItem();
        if (playItem != null && !TextUtils.equals(songId, playItem.getId())) {
            songId = playItem.getId();
            viewBinding.tvTitle.setText(playItem.getName());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BYPlayerManager.getInstance().removeChange(this);
        // Pairs with the registrations made on attach, so a detached bar receives neither player
        // nor EventBus callbacks.
        EventBus.getDefault().unregister(this);
    }
}
