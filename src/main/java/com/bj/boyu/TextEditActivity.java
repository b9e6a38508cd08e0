/*
 * Edits one string passed in through the "str" extra and returns it as the "data" extra with
 * RESULT_OK. The "type" extra picks the layout: 0, the default, uses a single field with a clear
 * button, and 1 uses a second field with a character counter. initData sets up the chosen field,
 * and the title's save action reads whichever field matches the type.
 */
package com.bj.boyu;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.ActivityTextEditBinding;
import com.bj.boyu.widget.TitleLayoutHelper;

public class TextEditActivity extends BaseActivity<ActivityTextEditBinding> {
    int type;
    String oldStr;

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void initView() {
        TitleLayoutHelper.initTitleViewRText(viewBinding.titleLayout, R.string.edit_info, R.string.save, v -> {
            String text = null;
            // For any type other than 0 or 1, text stays null and saving does nothing; an empty
            // field also keeps the screen open without setting a result.
            if (type == 0) {
                text = viewBinding.et.getText().toString();
            } else if (type == 1) {
                text = viewBinding.et1.getText().toString();
            }
            if (!TextUtils.isEmpty(text)) {
                Intent i = new Intent();
                i.putExtra("data", text);
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The type is stored in a field because the save handler built in initView reads it later,
        // when the button is clicked.
        type = getIntent().getIntExtra("type", 0);
        oldStr = getIntent().getStringExtra("str");
        if (type == 1) {
            viewBinding.et.setVisibility(View.GONE);
            viewBinding.ivDel.setVisibility(View.GONE);
            viewBinding.et1.setVisibility(View.VISIBLE);
            viewBinding.tvNum.setVisibility(View.VISIBLE);
            // The listener is added before setText so the counter already shows the prefilled
            // length; for example, 15 characters gives 15/120.
            viewBinding.et1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    viewBinding.tvNum.setText(viewBinding.et1.length() + "/120");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            viewBinding.et1.setText(oldStr);
            viewBinding.et1.requestFocus();
        } else {
            viewBinding.et.setText(oldStr);
            // Clearing only empties the field; saving an empty field is then refused by the check
            // in the save handler.
            viewBinding.ivDel.setOnClickListener(v -> viewBinding.et.setText(""));
            viewBinding.et.requestFocus();
        }
    }
}
