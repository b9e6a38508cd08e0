/*
 * Gives activities a shared startup sequence: onCreate wraps this call in a join point and hands
 * it to PlayBarHelper's around advice as an OnCreateClosure, whose run calls onCreateBody. That
 * body calls the framework onCreate, pushes the activity onto the stack, can lock portrait,
 * inflates the generic ViewBinding by reflection and then calls initView and initData. Every
 * setContentView reapplies ImmersionBar status bar styling using overridable hook methods. Classes
 * annotated with IEventBus register with EventBus on create and unregister on destroy, and are
 * then popped from the stack.
 */
package com.norbenor.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.norbenor.R;
import com.norbenor.annotations.IEventBus;
import com.norbenor.utils.ActivityStackManager;
import com.norbenor.utils.YLog;
import com.bj.boyu.widget.PlayBarHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * BaseActivity<PlayActivityPlayBinding> //自动生成的viewBinding
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Static descriptor of the onCreate execution join point, built once in the static initializer
     * and shared by every instance's join point.
     */
    private static JoinPoint.StaticPart onCreatePart;
    public final String TAG = getClass().getSimpleName();
    public T viewBinding;
    public ImmersionBar immersionBar;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // These strings describe onCreate's name, declaring class, parameter and return type, and
        // must be kept in step if that method changes.
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.norbenor.base.BaseActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 44);
    }

    /**
     * Order matters here. super.onCreate runs first, and setContentView, which also styles the
     * bar, runs before initView so that subclasses find their layout in place. If the binding
     * could not be created, initView and initData are skipped and the error layout is shown
     * instead.
     */
    static final void onCreateBody(BaseActivity<?> activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        YLog.d("BaseActivity onCreate " + activity.getClass().getSimpleName());
        ActivityStackManager.getInstance().pushActivity(activity);//活动栈
        if (activity.keepPortrait()) {
            // 竖屏显示
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        activity.initViewBinding();
        ViewBinding viewBinding = activity.viewBinding;
        if (null == viewBinding) { //一般情况都会自动生成viewBinding
            activity.onViewInitErr();
        } else {
            activity.setContentView(viewBinding.getRoot());
            activity.initView();
            activity.initData();
        }
        if (activity.getClass().isAnnotationPresent(IEventBus.class)) {
            EventBus.getDefault().register(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 经由 PlayBarHelper 的环绕通知执行 onCreateBody
        try {
            // The array order is activity, bundle, join point; OnCreateClosure.run reads them back
            // by index 0, 1 and 2, so the two must stay in step.
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            PlayBarHelper helper = PlayBarHelper.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            helper.activityOnCreate(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow uses a generic cast to throw any Throwable from the advice, checked ones
            // included, without wrapping it.
            throw rethrow(thrown);
        }
    }

    //初始化视图
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    /**
     * =============================================================
     * 事件触发
     * =============================================================*/

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Styling runs after every content change, so the error layout gets the same bar treatment
        // as a normal one.
        initBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initBar();
    }

    /**
     * 初始化沉浸式
     */
    private void initBar() {
        if (shouldTransParent()) {
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .transparentStatusBar()  //透明状态栏
                    .statusBarDarkFont(isDarkStatusBar())  //状态栏字体是深色，不写默认为亮色
                    .fitsSystemWindows(isFitSystemWindows())
                    .fullScreen(isFullScreen());

            immersionBar.statusBarColor(getStatusBarColor());
            immersionBar.init();
        }
    }

    //是否全屏
    public boolean isFullScreen() {
        return false;
    }

    //状态栏颜色
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }

    //是否沉浸
    public boolean isFitSystemWindows() {
        return true;
    }

    //保持竖屏
    public boolean keepPortrait() {
        return true;
    }

    //透明
    public boolean shouldTransParent() {
        return true;
    }

    //状态栏字体是否是深色
    public boolean isDarkStatusBar() {
        return true;
    }

    /**
     * 界面出错回退
     */
    public void onViewInitErr() {
        // Used when the binding is null; the layout must contain a view with id button, which
        // finishes the activity.
        setContentView(R.layout.activity_init_err);
        findViewById(R.id.button).setOnClickListener(view -> finish());
    }

    public T getViewBinding() {
        return viewBinding;
    }

    public void setViewBinding(T viewBinding) {
        this.viewBinding = viewBinding;
    }

    @SuppressLint("PrivateApi")
    private void initViewBinding() {
        // T is read from the direct superclass's type argument. The concrete activity must
        // therefore extend BaseActivity directly with a concrete binding class, or the cast or
        // index fails.
        Type type = getClass().getGenericSuperclass();
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        Class<T> viewBindingClass = (Class<T>) types[0];
        try {
            // Expects the static inflate(LayoutInflater) of a generated binding. On any reflective
            // failure viewBinding stays null, and onCreateBody falls back to onViewInitErr.
            Method inflate = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) inflate.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定ViewModel
     */
    public <VM extends ViewModel> VM bindViewModel(Class<VM> vmClass) {
        // 创建ViewModel
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same annotation check as at registration keeps register and unregister paired.
        if (this.getClass().isAnnotationPresent(IEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStackManager.getInstance().popSingleActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Lets the static onCreateBody reach super.onCreate, which it cannot call itself.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
