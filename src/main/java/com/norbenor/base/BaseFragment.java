/*
 * Gives subclasses a view binding, a fixed setup order and optional EventBus registration.
 * onCreateView inflates the binding through its static inflate(LayoutInflater, ViewGroup,
 * boolean), found by reflection. onViewCreated then runs initView and initData, and onDestroyView
 * undoes the registration made in onViewCreated. viewBinding is null until onCreateView has run.
 */
package com.norbenor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.norbenor.annotations.IEventBus;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * BaseFragment<FragmentXxxBinding> //由类型参数生成 viewBinding
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public final String TAG = getClass().getSimpleName();
    public T viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // T 取自直接父类的类型参数，同 BaseActivity
        Class<T> viewBindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // A binding class without that three-argument inflate fails here and is rethrown as an
        // IllegalStateException, so view creation crashes instead of returning null.
        try {
            Method inflate = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passes false so the root is not attached to container; the fragment manager adds the
            // returned view itself.
            viewBinding = (T) inflate.invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return viewBinding.getRoot();
    }

    /**
     * 视图建好后依次 initView、initData，标注 IEventBus 的在最后注册
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // Registration comes after initData, so events posted while initView or initData run do
        // not reach this fragment.
        if (getClass().isAnnotationPresent(IEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onViewCreated, so a fragment whose view is destroyed and
        // rebuilt registers once per view, never twice at the same time.
        if (getClass().isAnnotationPresent(IEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //初始化视图
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    /**
     * 绑定ViewModel
     */
    public <VM extends ViewModel> VM bindViewModel(Class<VM> vmClass) {
        // Uses this fragment as the ViewModel store, so the ViewModel is kept for this fragment,
        // not shared with the activity. requireActivity throws if the fragment is not attached.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(vmClass);
    }
}
