/*
 * Plays a short prompt tone from the app's assets on its own MediaPlayer, next to the main player.
 * The constructor registers for change callbacks with the player manager. A song change then stops
 * the tone, and the main player entering play or buffering pauses it. voiceMediaState tracks the
 * tone: 0 idle, 1 preparing, 2 playing, 3 paused. Call release when done; it stops the tone and
 * unregisters the listener.
 */
package com.bj.boyu.player;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.bj.boyu.BYApplication;

import java.io.File;
import java.io.IOException;

public class DramaToneHelper implements BYPlayerManager.IChange{

    private MediaPlayer voicePlayer;
    private int voiceMediaState = 0;//0未准备播放 1准备开始 2已经开始 3暂停
    /**
     * Tone last requested: 1 selects asset 1 and plays it looping; any other value plays asset 2
     * once.
     */
    private int type = 0;


    private String currentVoiceUrl;


    protected DramaToneHelper() {
        BYPlayerManager.getInstance().setChange(this);
    }

    public void playRemindVoice(final int type, final IPlayCallback IPlayCallback) {
        // Repeating a request for the same tone while it is preparing or playing is ignored. A
        // paused or idle tone starts again from the beginning.
        if(this.type == type && (voiceMediaState == 1 || voiceMediaState ==2)){
            return;
        }else{
            this.type = type;
        }

        AssetFileDescriptor fd = null;
        try {
            if (type == 1) {
                fd = BYApplication.getContext().getAssets().openFd("audio" + File.separator + "1" + ".mp3");
            } else {
                fd = BYApplication.getContext().getAssets().openFd("audio" + File.separator + "2" + ".mp3");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // One player is reused across calls and built again after stop has released it.
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }

        try {
            // reset returns the reused player to the idle state, which setDataSource requires.
            voicePlayer.reset();
            voicePlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Preparation finishes asynchronously, so the tone starts only if the state is
                    // still 1 at that point.
                    if (voiceMediaState != 1){
                        return;
                    }

                    voiceMediaState = 2;
                    player.start();
                }
            });

            voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also fire
                    // the completion listener; the caller's callback is told here instead.
                    voiceMediaState = 0;
                    if (IPlayCallback != null) {
                        IPlayCallback.onCompletion();
                    }
                    return true;
                }
            });
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voiceMediaState = 0;
                    if (IPlayCallback != null) {
                        IPlayCallback.onCompletion();
                    }
                }
            });
            // A looping tone never reaches completion, so for type 1 the callback fires only on
            // error.
            voicePlayer.setLooping(type == 1);
            voicePlayer.prepareAsync();
            // Set after prepareAsync returns. If any step above throws, the state keeps its
            // previous value.
            voiceMediaState = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPlayState() {
        return voiceMediaState;
    }

    public void pause() {
        // Only a tone that is actually playing is paused, so state 3 always follows a real
        // playback.
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.pause();
            voiceMediaState = 3;
        }
    }

    public void stop() {
        if (voicePlayer != null) {
            if (voicePlayer.isPlaying()) {
                voicePlayer.pause();
            }
            // The player is stopped, released and dropped, so the next playRemindVoice builds a
            // new one.
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
            voiceMediaState = 0;
        }
    }

    public void release(){
        stop();
        BYPlayerManager.getInstance().removeChange(this);
    }

    @Override
    public void onSongChange() {
        stop();
    }

    @Override
    public void onStateChange(int state) {
        //播放器状态为1或3时暂停提示音
        if (state == BYPlayerManager.PLAY_STATUS_ON
                || state == BYPlayerManager.PLAY_STATUS_BUFFERING) {
            pause();
        }
    }

    @Override
    public void onPosChange(int pos, int duation) {

    }

    @Override
    public void onPlayListInit() {

    }

    /**
     * Invoked when a tone finishes or fails, after the state has gone back to 0.
     */
    protected interface IPlayCallback {
        void onCompletion();
    }
}
