/*
 * Base dialog that builds its generic ViewBinding by reflection in the constructor and sets it as
 * the content. If that fails, it shows an error layout whose button cancels the dialog. Subclass
 * setup goes in onInit, which runs from onCreate after the content is already in place. The showOn
 * methods make the window full width at the bottom, center or top, all with the same window
 * animation.
 */
package com.norbenor.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norbenor.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * BaseDialog<GztLivingDialog>
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {
    public Context context;
    public T viewBinding;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style._custom_dialog);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int style) {
        super(context, style);
        this.context = context;
        // Runs inside the constructor, before subclass field initializers, so the binding step
        // must not rely on subclass state.
        initView();
    }

    private void initView() {
        // Tapping outside the dialog cancels it unless a subclass turns this off.
        setCanceledOnTouchOutside(true);
        initViewBinding();
        if (null == viewBinding) {
            onViewInitErr();
        } else {
            setContentView(viewBinding.getRoot());
        }
    }

    private void onViewInitErr() {
        setContentView(R.layout.activity_init_err);
        findViewById(R.id.button).setOnClickListener(view -> cancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
    }

    @SuppressLint("PrivateApi")
    private void initViewBinding() {
        // The concrete dialog must extend BaseDialog directly with a concrete binding class,
        // because T is read from the direct superclass's first type argument.
        Type type = getClass().getGenericSuperclass();
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        Class<T> viewBindingClass = (Class<T>) types[0];
        try {
            Method inflate = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // On failure viewBinding stays null and initView switches to the error layout.
            viewBinding = (T) inflate.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    //实现初始化数据 & 添加监听事件
    protected abstract void onInit();

    /**
     * =============================================================
     * 界面外观及相关事件
     * =============================================================*/
    //dialog 显示在底部
    public void showOnBottom() {
        // Width and gravity are set on a copy of the window attributes and only take effect once
        // setAttributes writes them back.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style._bottomDialogAnimation;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    //dialog在屏幕中间显示
    public void showOnCenter() {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style._bottomDialogAnimation;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    //dialog在屏幕顶部显示
    public void showOnTop() {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style._bottomDialogAnimation;
        params.gravity = Gravity.TOP;
        getWindow().setAttributes(params);
    }
}
