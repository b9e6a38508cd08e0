/*
 * Click handler that stores play mode 2 under the shared player-mode key, posts a
 * PlayerModeChangeEvent so subscribers read the new mode, then dismisses the owning dialog.
 */
package com.bj.boyu.dialog;

import android.view.View;

import com.norbenor.utils.MmkvManager;

import org.greenrobot.eventbus.EventBus;

class CircleModeListener implements View.OnClickListener {
    final MoreDialog dialog;

    CircleModeListener(MoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MmkvManager.put(MoreDialog.PLAYER_MODE,2);
        MoreDialog.PlayerModeChangeEvent event=new MoreDialog.PlayerModeChangeEvent();
        EventBus.getDefault().post(event);
        dialog.dismiss();
    }
}
