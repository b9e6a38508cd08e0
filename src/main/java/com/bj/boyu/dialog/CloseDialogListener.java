/*
 * Click handler for the close button that only dismisses the dialog, which also unregisters its
 * volume receiver.
 */
package com.bj.boyu.dialog;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final MoreDialog dialog;

    CloseDialogListener(MoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
