/*
 * Bottom sheet for entering a four-character unlock code for the item identified by id. A hidden
 * edit field takes the input, and each change is mirrored into four display boxes, one character
 * each, styled differently when filled or empty. Submitting checks the length locally, then sends
 * id and code through AlbumVM, observing the result against the activity. On a positive reply the
 * unlock is recorded for the current user, the optional callback fires and the dialog closes.
 */
package com.bj.boyu.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norbenor.base.BaseDialog;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.InputMethodUtils;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.R;
import com.bj.boyu.databinding.DialogVerCodeBinding;
import com.bj.boyu.drama.DramaUnlockKeeper;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.viewmodel.AlbumVM;

import java.util.ArrayList;
import java.util.List;

public class UnlockDialog extends BaseDialog<DialogVerCodeBinding> {
    /**
     * Display boxes in left-to-right order; updateCode relies on exactly four entries.
     */
    private List<TextView> tvs;
    /**
     * Null until the field first changes; submit's isEmpty check covers that case.
     */
    private String code;
    private AppCompatActivity activity;
    private String id;
    private ICallback iCallback;

    public UnlockDialog(AppCompatActivity activity, String id) {
        super(activity);
        this.id = id;
        this.activity = activity;
    }

    @Override
    protected void onInit() {
        viewBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString();
                updateCode();
            }
        });
        tvs = new ArrayList<>();

        tvs.add(viewBinding.tv0);
        tvs.add(viewBinding.tv1);
        tvs.add(viewBinding.tv2);
        tvs.add(viewBinding.tv3);

        viewBinding.tvSubmit.setOnClickListener(v -> {
            submit();
        });
    }

    public UnlockDialog setListener(ICallback iCallback) {
        this.iCallback = iCallback;
        return this;
    }

    private void submit() {
        // Exactly four characters are required, so "123" and "12345" are both rejected with a
        // prompt.
        if (TextUtils.isEmpty(code) || code.length() != 4) {
            YToast.shortToast(getContext(), "请输入解锁码");
            return;
        }
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance()).create(AlbumVM.class)
                .unLockScriptSong(id, code)
                .observe(activity, new HttpCallBack<BaseBean<CodeBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CodeBean> baseBean) {

                        YToast.shortToast(getContext(), baseBean.getData().getMsg());
                        // The server message is shown either way, but only a true code flag
                        // unlocks and closes the dialog.
                        if (baseBean.getData().isCode()) {
                            DramaUnlockKeeper.saveUnlock(id, UserManager.getInstance().getUid());
                            // Also stores an empty string under the item id in MMKV, next to the
                            // DramaUnlockKeeper record.
                            MmkvManager.put(id, "");
                            if (iCallback!=null){
                                iCallback.onUnlock(id);
                            }
                            UnlockDialog.this.cancel();

                        }
                    }
                });
    }


    private void updateCode() {
        // pad to four characters so every box gets updated
        String s = code;
        // Pads short input with spaces, e.g. "12" becomes "12  ", so boxes 3 and 4 are reset.
        while (s.length()<4){
            s+=" ";
        }
        char[] chars = s.toCharArray();
        // Only the first four characters are shown; longer input keeps its extra characters in
        // code.
        for (int i = 0; i < 4; i++) {
            updateCode(chars[i], tvs.get(i));
        }

    }

    private void updateCode(char code, TextView tv) {
        // A space from padding trims to empty, clearing the box and restoring the unfilled
        // background.
        if (TextUtils.isEmpty(String.valueOf(code).trim())) {
            tv.setText("");
            tv.setBackgroundResource(R.drawable.sh_r0_fff_line);
        } else {
            tv.setBackgroundResource(R.drawable.sh_r0_e78203_line);
            tv.setText(String.valueOf(code));
        }
    }

    @Override
    public void cancel() {
        // Hides the keyboard while the edit field is still attached, before the base dialog
        // closes.
        InputMethodUtils.hide(activity, viewBinding.et);
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
        showOnBottom();
        // Runs 100 ms after showing, so focus and the keyboard are requested once the dialog is on
        // screen.
        viewBinding.et.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBinding.et.performClick();
                viewBinding.et.requestFocus();
                InputMethodUtils.show(getContext(), viewBinding.et);
            }
        }, 100);
    }

    public interface ICallback {
        void onUnlock(String id);
    }
}
