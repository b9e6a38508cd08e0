/*
 * Bottom-anchored dialog with a music-stream volume slider, five play-mode buttons and a share
 * button. onInit ties the slider to AudioManager and registers a VolumeReceiver so volume changes
 * made elsewhere move the slider, and dismiss unregisters it, so the two calls pair up. Each mode
 * button's listener stores a number from 1 to 5 under PLAYER_MODE, posts PlayerModeChangeEvent and
 * dismisses the dialog. onInit reads that number back to highlight the current mode.
 */
package com.bj.boyu.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import com.norbenor.base.BaseDialog;
import com.norbenor.utils.MmkvManager;
import com.bj.boyu.PlayActivity;
import com.bj.boyu.R;
import com.bj.boyu.databinding.DialogMoreBinding;

public class MoreDialog extends BaseDialog<DialogMoreBinding> {
    /**
     * Set in onInit and shared by the slider listener and the receiver, which both read the live
     * stream volume through it.
     */
    AudioManager am;
    /**
     * Storage key for the play mode: the mode listeners write values 1 to 5, and a missing value
     * reads as 1.
     */
    public static String PLAYER_MODE="player_mode";
    VolumeReceiver receiver;

    /**
     * Undoes the registration made in onInit, so the receiver stops updating the slider once the
     * dialog is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        getContext().unregisterReceiver(receiver);
    }

    public MoreDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
    }

    @Override
    protected void onInit() {
        am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // The slider runs from 0 to the stream's maximum index, so one step is one volume index;
        // for example, a maximum of 15 gives 16 positions.
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        viewBinding.seekBar.setMax(max);
        int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        viewBinding.seekBar.setProgress(current);
        viewBinding.closeDialog.setOnClickListener(new CloseDialogListener(this));
        viewBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Only user drags change the volume. Programmatic setProgress calls from the
                // receiver arrive with b false, which stops a loop between the slider and the
                // broadcast.
                if (b){
                    // Flag 0 changes the volume without showing the system volume panel.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    // Snaps the thumb to the volume the system actually applied, which can differ
                    // from the requested index.
                    seekBar.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Keeps the seek bar in sync with volume changes made outside the dialog
       receiver=new VolumeReceiver();
        IntentFilter filter=new IntentFilter();
        // onReceive checks for the same action string again before it updates the slider.
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        getContext().registerReceiver(receiver,filter);

        viewBinding.tvOrder.setOnClickListener(new OrderModeListener(this));
        viewBinding.tvCircle.setOnClickListener(new CircleModeListener(this));
        viewBinding.tvCircleOne.setOnClickListener(new CircleOneModeListener(this));
        viewBinding.tvInverted.setOnClickListener(new InvertedModeListener(this));
        viewBinding.tvRadom.setOnClickListener(new RandomModeListener(this));
        // Highlight the currently selected play mode
        int mode=MmkvManager.get(PLAYER_MODE,1);
        // Only the matching button gets the selected icon and text color, and a value outside 1 to
        // 5 leaves every button in its default look.
        switch (mode){
            case 1:
                Drawable order=context.getResources().getDrawable(R.mipmap.order_play_sel);
                // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
                // minimum size first.
                order.setBounds(0,0,order.getMinimumWidth(),order.getMinimumHeight());
                viewBinding.tvOrder.setCompoundDrawables(null,order,null,null);
                viewBinding.tvOrder.setTextColor(Color.parseColor("#136329"));
                break;
            case 2:
                Drawable circle=context.getResources().getDrawable(R.mipmap.circle_play_sel);
                circle.setBounds(0,0,circle.getMinimumWidth(),circle.getMinimumHeight());
                viewBinding.tvCircle.setCompoundDrawables(null,circle,null,null);
                viewBinding.tvCircle.setTextColor(Color.parseColor("#136329"));
                break;
            case 3:
                Drawable circleOne=context.getResources().getDrawable(R.mipmap.circle_one_play_sel);
                circleOne.setBounds(0,0,circleOne.getMinimumWidth(),circleOne.getMinimumHeight());
                viewBinding.tvCircleOne.setCompoundDrawables(null,circleOne,null,null);
                viewBinding.tvCircleOne.setTextColor(Color.parseColor("#136329"));
                break;
            case 4:
                Drawable inverted=context.getResources().getDrawable(R.mipmap.intert_play_sel);
                inverted.setBounds(0,0,inverted.getMinimumWidth(),inverted.getMinimumHeight());
                viewBinding.tvInverted.setCompoundDrawables(null,inverted,null,null);
                viewBinding.tvInverted.setTextColor(Color.parseColor("#136329"));
                break;
            case 5:
                Drawable radom=context.getResources().getDrawable(R.mipmap.radom_play_sel);
                radom.setBounds(0,0,radom.getMinimumWidth(),radom.getMinimumHeight());
                viewBinding.tvRadom.setCompoundDrawables(null,radom,null,null);
                viewBinding.tvRadom.setTextColor(Color.parseColor("#136329"));
                break;

        }
        viewBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on top of this dialog, which stays open, and shares as the player's share
                // icon does.
                ShareDialog share=new ShareDialog(v.getContext());
                // Requires the dialog's context to be a PlayActivity, because the share callback
                // is routed to its shareEpisode method.
                share.setiCallback(((PlayActivity) context)::shareEpisode);
                share.show();
            }
        });



    }

    /**
     * Reads the stream volume again on each broadcast instead of taking it from the intent. It
     * sets the slider programmatically, so the slider listener does not write the volume back.
     */
    private class VolumeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")){
                int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                viewBinding.seekBar.setProgress(current);
            }
        }
    }
    /**
     * Carries no data, so subscribers read the new mode from PLAYER_MODE storage.
     */
    public static class PlayerModeChangeEvent{}
}
