package com.norbenor.akdan

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuDataFilter
import com.kuaishou.akdanmaku.ext.isTimeout
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.kuaishou.akdanmaku.utils.DanmakuTimer
import java.util.ArrayList
import java.util.Collections
import kotlin.properties.Delegates

/**
 * Limit the maximum number of danmakus.
 */
class QuantityFilter2(maxCount: Int = -1) : DanmakuDataFilter(2) {

    /**
     * This is the cap that filter() checks. It starts at the constructor value and follows
     * later assignments of maxCount.
     */
    internal var filterFactor = maxCount
    lateinit var danmakuPlayer: DanmakuPlayer

    /**
     * The maximum number of danmakus. -1 means that all danmakus will be displayed.
     */
    var maxCount: Int by Delegates.observable(maxCount) { _, _, maxCount ->
        list.clear()
        filterFactor = maxCount
    }

    internal var list = Collections.synchronizedList(ArrayList<DanmakuItem>())

    override fun filter(item: DanmakuItem, timer: DanmakuTimer, config: DanmakuConfig): Boolean {
        // Returning true drops the item and false keeps it. A maxCount of zero or below, such as
        // -1, keeps everything.
        if (maxCount <= 0) return false
        val currentTimeMills = timer.currentTimeMs
        if (item.isTimeout(currentTimeMills)) {
            removeItem(item)
            return false
        }else{
            // Expired items are purged before the size check, so slots freed over time can be
            // reused.
            checkList(currentTimeMills)
            if (list.size >= filterFactor){
                return true
            }

            addItem(item)
            return false
        }
    }

    private fun removeItem(danmaku: DanmakuItem){
        if (list.size > 0){
            for (danmakuItem in list) {
                if (danmakuItem.data.danmakuId == danmaku.data.danmakuId){
                    // Break right after removing, so the loop never continues over a changed list.
                    list.remove(danmakuItem)
                    break
                }
            }
        }
    }

    private fun addItem(danmaku: DanmakuItem){
        // Items are deduplicated by danmakuId, so repeated checks of the same item count it once.
        if (list.size > 0){
            for (danmakuItem in list) {
                if (danmakuItem.data.danmakuId == danmaku.data.danmakuId){
                    return
                }
            }
        }
        list.add(danmaku)
    }
    private fun checkList(currentTimeMills: Long){

        if (list.size > 0){
            // Remove through the iterator so that dropping timed-out items does not break the iteration
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().isTimeout(currentTimeMills)){
                    iterator.remove()
                }
            }
        }
    }
}
