/*
 * Circular play button that mirrors the shared player. While attached, it registers as the
 * player's change listener. It then shows the album logo, a buffering spinner and position
 * progress from the callbacks. Tapping it opens the play screen, resuming playback first when
 * paused. Detaching unregisters it and resets the cached state so the next attach redraws
 * everything.
 */
package com.bj.boyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.YToast;
import com.norbenor.widget.CircleProgress;
import com.norbenor.widget.OvalImageView;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.view.CircleImageViewAnimator;

public class CPlayBarView extends FrameLayout implements BYPlayerManager.IChange {
    CircleProgress circleProgress;
    CircleImageViewAnimator oIvLogo;
    OvalImageView oIvLogoCover;
    ImageView ivBuffer;

    public CPlayBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.play_circle_bar, this, true);
        circleProgress = findViewById(R.id.circleProgress);
        oIvLogo = findViewById(R.id.oIvLogo);
        oIvLogoCover = findViewById(R.id.oIvLogoCover);
        ivBuffer = findViewById(R.id.ivBuffer);
        // The whole view is the click target; the child views only display state.
        setOnClickListener(this::toPlay);
    }

    private void toPlay(View view) {
        // With nothing loaded there is nothing to resume or show, so it only shows a toast and
        // stays here.
        if (!BYPlayerManager.getInstance().hasPlayData()) {
            YToast.shortToast(getContext(), "请先选择您喜欢的内容");
            return;
        }
        if (!BYPlayerManager.getInstance().isPlaying()) {
            BYPlayerManager.getInstance().resumePlay();
        }
        JumpUtils.jumpPlay(getContext());
    }

    @Override
    public void onSongChange() {
        // Falls back to the default play icon resource when the album logo cannot be shown.
        GlideUtils.showImg(getContext(), oIvLogo, BYPlayerManager.getInstance().getAlbumLogo(), R.mipmap.ic_main_bottom_play);
    }

    @Override
    public void onPlayListInit() {

    }

    @Override
    public void onStateChange(int playerState) {
        updatePlayState(playerState);
    }

    @Override
    public void onPosChange(int current, int max) {
        // Progress is pushed on every position callback, with the total length passed as max
        // alongside the current position.
        circleProgress.setCurrent(current);
        circleProgress.setMax(max);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // The current state and logo are applied before registering, so the view is correct
            // even if no callback arrives soon after attaching.
            updatePlayState(BYPlayerManager.getInstance().getState());
            onSongChange();
            BYPlayerManager.getInstance().setChange(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 never matches a player state, so the first state received is always applied.
     */
    int lastState = -1;

    private void updatePlayState(int playerState) {
        // Repeated callbacks with the same state are ignored, so a buffering spinner is not
        // restarted on each one.
        if (lastState == playerState) {
            return;
        }
        lastState = playerState;
        switch (playerState) {
            // buffering
            case BYPlayerManager.PLAY_STATUS_BUFFERING:
                showBufferAnimation();
                break;
            // playing
            case BYPlayerManager.PLAY_STATUS_ON:
                // Entering playing stops the spinner and hides the logo cover; nothing in this
                // class makes the cover visible again.
                releaseAnimation();
                oIvLogo.invalidate();
                oIvLogoCover.setVisibility(View.GONE);
                break;
            default:
                releaseAnimation();
                break;
        }
    }

    private Animation animation;

    private void showBufferAnimation() {
        ivBuffer.setVisibility(VISIBLE);
        // A fresh animation is loaded on each buffering entry; the field keeps it so
        // releaseAnimation can cancel it.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation);
        ivBuffer.startAnimation(animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BYPlayerManager.getInstance().removeChange(this);
        releaseAnimation();
        // Resetting the cache forces onAttachedToWindow to apply the state again even if it has
        // not changed while detached.
        lastState = -1;
    }

    private void releaseAnimation() {
        // Only acts when a spinner is running, so calling it from the playing or other states is
        // harmless when nothing was buffering.
        if (animation != null) {
            ivBuffer.setVisibility(GONE);
            ivBuffer.clearAnimation();
            animation.cancel();
            animation = null;
        }

    }
}
