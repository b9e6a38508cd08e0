/*
 * Switches the praise state of an item and broadcasts the outcome. It fills a ZanEvent with the
 * id, type and prior state, then calls unpraise or praise on a UserVM. It observes the returned
 * result with the activity's lifecycle. A success posts the event with isResult set from the
 * server's code flag, and a thrown failure posts it with isResult set to false. An error response
 * that carries a BaseBean only runs the superclass handling, so no event is posted.
 */
package com.bj.boyu.manager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.norbenor.net.HttpCallBack
import com.norbenor.utils.YToast
import com.bj.boyu.event.ZanEvent
import com.bj.boyu.net.bean.BaseBean
import com.bj.boyu.net.bean.gateway.CodeBean
import com.bj.boyu.net.viewmodel.UserVM

import org.greenrobot.eventbus.EventBus

object ZanHelper {


    const val TYPE_COMMENT = "comment" //评论
    /**
     * isPraise is the current state, so true sends an unpraise request and false sends a praise
     * request.
     */
    fun switchZan(
        activity: FragmentActivity,
        type: String,
        id: String,
        isPraise: Boolean
    ) {
        // A new UserVM is created on every call by the application factory, so it is not shared
        // through the activity's ViewModelStore.
        val vm =
            ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application).create(UserVM::class.java)
        val event = ZanEvent()
        event.id = id
        event.isPraise = isPraise
        event.type = type
        val callback: HttpCallBack<BaseBean<CodeBean>> = object : HttpCallBack<BaseBean<CodeBean>>() {
            override fun onSuccess(data: BaseBean<CodeBean>) {
                // The toast text comes from the server message, and the posted event's isResult
                // carries the server's success flag.
                YToast.shortToast(activity, data.data.msg)
                event.isResult = data.data.isCode
                EventBus.getDefault().post(event)
            }

            override fun onError(data: BaseBean<CodeBean>) {
                super.onError(data)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                YToast.shortToast(activity, "请求失败")
                event.isResult = false
                EventBus.getDefault().post(event)
            }
        }
        if (isPraise){
            vm.userUnPraise(UserManager.getInstance().uid,type,id)
                .observe(activity, callback)
        }else{
            vm.userPraise(UserManager.getInstance().uid,type,id)
                .observe(activity, callback)
        }
    }
}
