/*
 * An AspectJ aspect wraps BaseActivity.onCreate so that after the real onCreate runs, the
 * activity's simple class name is checked against a skip list. If the name is not listed, the
 * existing content view gets a bottom margin the height of the play bar, and a PlayBarView is
 * added pinned to the bottom of the content frame. The companion fills the skip list and builds
 * the single aspect instance when the class loads, and aspectOf returns that instance.
 */
package com.bj.boyu.widget

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bj.boyu.R
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

/**
 * Adds a play bar to the bottom of every BaseActivity except those listed in [activityList].
 */
@Aspect
class PlayBarHelper{

    @Throws(Exception::class)
    private fun showPlayBar(activity: Activity){
        val decorView = activity.findViewById<ViewGroup>(android.R.id.content)
        val mContentView = decorView.getChildAt(0)
        // The cast requires the content child's params to be FrameLayout.LayoutParams; otherwise a
        // ClassCastException leaves the advice after onCreate has already finished.
        val layoutParams = mContentView.layoutParams as FrameLayout.LayoutParams
        // getDimension gives pixels as a float; toInt truncates, so 120.7 becomes 120.
        layoutParams.bottomMargin = activity.resources.getDimension(R.dimen.height_playBar).toInt()
        mContentView.layoutParams = layoutParams
        val playBarView = PlayBarView(activity, null)

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        decorView.addView(playBarView, params)
    }


    @Around("execution(* com.norbenor.base.BaseActivity.onCreate(..))")
    @Throws(Throwable::class)
    fun activityOnCreate(point: ProceedingJoinPoint) {
        // Proceeding first lets onCreate set the content view, so getChildAt(0) in showPlayBar
        // finds a child.
        point.proceed()
        var activity = point.`this` as Activity
        if (needShowPlayBar(activity)){
            showPlayBar(activity)
        }
    }

    private fun needShowPlayBar(activity: Activity): Boolean {
        // Matching uses the simple name only, so a same-named class in another package is also
        // skipped.
        var className = activity::class.java.simpleName
        return !activityList.contains(className)
    }



    companion object {
        // Activities that never get a play bar
        private val activityList = ArrayList<String>()
        private var perSingletonInstance: PlayBarHelper? = null
        private var initFailureCause: Throwable? = null

        // BaseActivity's hand-woven onCreate reaches the advice through this
        @JvmStatic
        fun aspectOf(): PlayBarHelper {
            if (perSingletonInstance == null) {
                throw NoAspectBoundException("com.bj.boyu.widget.PlayBarHelper", initFailureCause)
            }
            return perSingletonInstance!!
        }

        init {
            activityList.add("StartActivity")
            activityList.add("MainActivity")
            activityList.add("PlayActivity")
            activityList.add("WebActivity")
        }
        /**
         * Init blocks run in order, so the list is filled before the instance exists; a
         * construction failure is kept as the cause aspectOf reports.
         */
        init {
            try {
                perSingletonInstance = PlayBarHelper()
            } catch (e: Throwable) {
                initFailureCause = e
            }
        }
    }
}
