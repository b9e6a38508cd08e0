/*
 * Intercepts each execution of View.OnClickListener.onClick and runs the click only if XClickUtil
 * does not report a repeat tap on the same view within 650 ms. Listener methods annotated with
 * DoubleClick skip this check. The around advice reads the target method from the signature, then
 * takes the first View argument for the timing check. One instance is made in the static
 * initializer and returned by aspectOf.
 */
package com.bj.boyu.annotation;

import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

@Aspect
public class SingleClickAspect {

    //切入view点击事件，点击事件是OnClickListener的onClick(View)方法
    @Pointcut("execution(* android.view.View.OnClickListener.onClick(..))")
    public void methodAnnotated() {
    }

    //两次点击之间的最小间隔，单位毫秒
    private final static long DEFAULT_TIME_INTERVAL = 650;

    //在切入的方法上拦截
    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        //获取方法的签名
        MethodSignature msig = (MethodSignature) joinPoint.getSignature();
        //获取目标类的方法信息
        Method method = msig.getMethod();
        //方法带有DoubleClick标记时不做拦截，直接执行
        if (method.isAnnotationPresent(DoubleClick.class)) {
            // Methods marked DoubleClick bypass the throttle, so every tap reaches them.
            joinPoint.proceed();
            return;
        }

        /**
         * 从方法的参数中找出触发点击事件的View
         */
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // If no argument is a View, the click is swallowed and the listener body never runs.
        if (view == null) {
            return;
        }
        //如果不是快速点击，就执行方法
        if (!XClickUtil.isFastDoubleClick(view, DEFAULT_TIME_INTERVAL)) {
            joinPoint.proceed();
        }
    }

    //单例实例
    public static SingleClickAspect singletonInstance = null;
    private static Throwable initFailureCause;

		static {
		try {
			postClinit();
		} catch (Throwable throwable) {
			// The failure is kept so that aspectOf can report it as the cause.
			initFailureCause = throwable;
		}
	}
    private static void postClinit() {
        singletonInstance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        // The field is non-null only when postClinit succeeded; otherwise each call throws
        // NoAspectBoundException carrying initFailureCause.
        if (singletonInstance == null) {
            throw new NoAspectBoundException("com.bj.boyu.annotation.SingleClickAspect", initFailureCause);
        } else {
            return singletonInstance;
        }
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }


}
