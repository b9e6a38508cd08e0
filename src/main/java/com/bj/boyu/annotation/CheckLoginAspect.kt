/*
 * Intercepts methods annotated with CheckLogin and runs their body only when JumpUtils reports a
 * logged-in user; otherwise it opens the login page. The around advice looks for a Context in
 * three places: first the intercepted object, then the method arguments, then the application. The
 * companion creates one aspect instance when the class loads, and aspectOf hands that instance to
 * the woven code.
 */
package com.bj.boyu.annotation

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bj.boyu.BYApplication
import com.bj.boyu.JumpUtils
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.MethodSignature

@Aspect
class CheckLoginAspect {

    companion object {
        private var perSingletonInstance: CheckLoginAspect? = null
        private var initFailureCause: Throwable? = null


        @JvmStatic
        fun aspectOf(): CheckLoginAspect {
            if (perSingletonInstance == null) {
                throw NoAspectBoundException(
                    "com.bj.boyu.annotation.CheckLoginAspect",
                    initFailureCause
                )
            }
            return perSingletonInstance!!
        }

        @JvmStatic
        fun hasAspect(): Boolean {
            return perSingletonInstance != null
        }

        /**
         * If construction throws, the cause is stored rather than failing class loading, so
         * aspectOf can report it inside NoAspectBoundException.
         */
        init {
            try {
                perSingletonInstance = CheckLoginAspect()
            } catch (e: Throwable) {
                initFailureCause = e
            }
        }
    }


    /**
     * 声明一个切点
     */
    @Pointcut("execution(@com.bj.boyu.annotation.CheckLogin * *(..))")
    fun executionCheckLogin() {}

    @Around("executionCheckLogin()")
    fun checkLogin(joinPoint: ProceedingJoinPoint) {
        //方法信息
        val signature: MethodSignature = joinPoint.signature as MethodSignature
        //获取注解
        val checkLogin: CheckLogin = signature.method.getAnnotation(CheckLogin::class.java)
        //获取 Context
        val context: Context? = getContext(joinPoint)
        // When no Context is found, the original method is skipped and no login page opens either,
        // so the call has no effect.
        context?.let {
            if (JumpUtils.checkLogin(it)) { //判断是否登陆
                //执行原方法
                joinPoint.proceed()
            } else {
                JumpUtils.jumpLogin(it)
            }
        }
    }


    /**
     * 反射出目标对象以及参数中可用的 Context 信息
     * @param joinPoint 连接点
     * @return context
     */
    private fun getContext(joinPoint: ProceedingJoinPoint): Context? {
        var context: Context? = null
        //根据当前环境获取 this 中的 Context 信息
        val target: Any? = joinPoint.getThis()

        // A Fragment that is not attached has a null activity, so the search falls through to the
        // arguments.
        context = when (target) {
            is Activity -> target
            is Fragment -> target.activity
            is android.app.Fragment -> target.activity
            is View -> target.context
            else -> null
        }

        context ?: run {
            //根据当前环境获取 参数 中的 Context 信息
            val args: Array<out Any> = joinPoint.args
            // Scanning stops at the first argument that is a View or a Context, in declaration
            // order.
            for (arg in args) {
                if (arg is View) {
                    context = arg.context
                    break
                }
                if (arg is Context) {
                    context = arg
                    break
                }
            }
        }
        // The application context is the last fallback, used only when neither the target nor any
        // argument gave one.
        return context ?: BYApplication.getContext()

    }

}
