/*
 * Loads bullet chat for one audio id through BulletChatVM in five-second windows, and sends new
 * entries. Build it with create so that owner and the VM are set. Assign getDanCallback before
 * change or seek runs, because getList force-unwraps both.
 */
package com.bj.boyu.dan

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.norbenor.base.YLiveData
import com.norbenor.net.HttpCallBack
import com.bj.boyu.net.bean.BaseBean
import com.bj.boyu.net.bean.bulletChat.BulletChatBean
import com.bj.boyu.net.bean.gateway.CodeBean
import com.bj.boyu.net.viewmodel.BulletChatVM

class DanRequestHelper{
    private var bulletVM: BulletChatVM? = null//弹幕Vm
    var id : String = ""//音频id
    private var owner: LifecycleOwner? = null
    var getDanCallback: HttpCallBack<BaseBean<List<BulletChatBean>>>? = null
    fun seek(mill: Long) {
        val time = mill / 1000
        // Reloads only when the position is more than 5 s past the last query, so seeking backward
        // never reloads. For example, with the last query at 0, a seek to 7300 ms gives time 7 and
        // loads window 5.
        if (time - timeQuery > 5)
            getList(((time) - (time % 5)).toInt())
    }

    /**
     * Starting at -100 makes the first seek reload.
     */
    var timeQuery = -100
    fun change(id: String) {
        // Choosing the same id again does nothing; a new id restarts from window 0.
        if (TextUtils.equals(id, this.id))
            return
        this.id = id
        getList(0)
    }

    private fun getList(time: Int) {
        this.timeQuery = time
        this.bulletVM?.getBulletChatInfo(this.id, "song", time.toString())
            ?.observe(owner!!, getDanCallback!!)
    }

    fun send(
        content: String,
        uid: String,
        timeQuery: Long,
        recordType: String,
        recordId: String,
        callBack: HttpCallBack<BaseBean<CodeBean>>
    ) {
        this.bulletVM?.addBulletChatInfo(content, uid, timeQuery, recordType, recordId)
            ?.observe(owner!!, callBack)
    }


    companion object {
        const val TAG = "DanRequestHelper"
        fun create(owner: LifecycleOwner, bulletVM: BulletChatVM) = DanRequestHelper().apply {
            this.owner = owner
            this.bulletVM = bulletVM
        }
    }
}
