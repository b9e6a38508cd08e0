/*
 * Wraps a danmaku player in a helper that inflates the danmaku layout into a given ViewGroup,
 * binds a player to it and drives playback and settings. The config is an immutable value: each
 * setting change copies it with a new field and pushes the copy to the player. A quantity filter
 * in the config caps how many danmakus are shown at once. The filter gets the player reference
 * during init. Build instances through create(), because the player only exists after init.
 */
package com.norbenor.akdan

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenor.akdan.databinding.DanmakaBinding
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuDataFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuFilter
import com.kuaishou.akdanmaku.render.SimpleRenderer
import com.kuaishou.akdanmaku.render.TypedDanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import java.util.Random

class DanView {
    private var danmakaBinding: DanmakaBinding? = null
    private var context: Context? = null
    /**
     * Set by start and seek and cleared by pause, stop and release. updateTxtCount reads it to
     * decide whether a manual redraw is needed.
     */
    var isPlaying = false
    lateinit var player: DanmakuPlayer
    var dataFilters = mapOf<Int, DanmakuFilter>()
    var quantityFilter = QuantityFilter2().apply {
        maxCount = 100
    }
    /**
     * quantityFilter is declared above this, so it is already built when createFilter puts it into
     * the filter list.
     */
    var danmakuConfig: DanmakuConfig = DanmakuConfig().apply {
        visibility = true
        durationMs = 4200L
        rollingDurationMs = 4200L
        density = 160
        textSizeScale = 1f
        alpha = 1f
        allowOverlap = false
        dataFilter = createFilter()
        dataFilters = this.dataFilter.associateBy { it.filterParams }
    }



    private fun setConfig(){
        player.updateConfig(danmakuConfig)
    }

    fun updateTxtSize(size:Float){
        danmakuConfig = danmakuConfig.copy(textSizeScale = size)
        player.updateConfig(danmakuConfig)
    }
    /**
     * @param mills 越大越慢
     * */
    fun updateDuration(mills:Long){
        danmakuConfig = danmakuConfig.copy(durationMs = mills)
        player.updateConfig(danmakuConfig)
        // Speed is relative to the 4200 ms default. For example, mills 8400 gives 0.5 and mills
        // 2100 gives 2.0.
        player.updatePlaySpeed(4200f/mills)// 改变速度
    }
    /**
     * @param alpha 0-1
     * */
    fun updateAlpha(alpha:Float){
        danmakuConfig = danmakuConfig.copy(alpha = alpha)
        player.updateConfig(danmakuConfig)
    }

    fun updateTxtCount(count:Int){
        // Setting maxCount also clears the filter's tracked items and resets its cap, so counting
        // starts again from zero.
        quantityFilter.maxCount = count
        danmakuConfig.updateFilter()
        player.updateConfig(danmakuConfig)
        if (!isPlaying){
            // A paused view does not redraw by itself, so a redraw is requested here to show the
            // new cap at once.
            danmakaBinding!!.danmakuView.postInvalidate()
        }
    }



    private fun createFilter(): List<DanmakuDataFilter> {
        return listOf(
            quantityFilter,
        )
    }


    fun updateConfig(danmakuConfig: DanmakuConfig){
        player.updateConfig(danmakuConfig)
    }

    private fun init(viewGroup: ViewGroup,lp: ViewGroup.LayoutParams?) {
        context = viewGroup.context
        danmakaBinding = DanmakaBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        // A null lp adds the root view with the ViewGroup's default layout params.
        if (lp == null){
            viewGroup.addView(danmakaBinding!!.root)
        }else{
            viewGroup.addView(danmakaBinding!!.root,lp)
        }


        player = DanmakuPlayer(TypedDanmakuRenderer(SimpleRenderer()), null)
        player.bindView(danmakaBinding!!.danmakuView)

        // The filter needs this reference, and it is only available after the player is built
        // above.
        quantityFilter.danmakuPlayer = player

        // The config can only be pushed once the player exists. Calling it before the player is
        // built would throw on the lateinit property.
        setConfig()
    }


    fun release(){
        player.release()
        isPlaying = false
    }


    fun start(){
        player.start(danmakuConfig)
        isPlaying = true
    }
    fun pause(){
        player.pause()
        isPlaying = false
    }
    fun stop(){
        player.stop()
        isPlaying = false
    }
    fun seek(mills:Long){
        player.seekTo(mills)
        isPlaying = true
    }



    private var datas: List<DanmakuItemData>? = null
    fun update(datas: List<DanmakuItemData>){
        this.datas = datas
        for (data in this.datas!!) {
            this.update(data)
        }
    }

    fun update(danmakuItemData: DanmakuItemData?){
        player.send(danmakuItemData!!)
    }

    fun clearDanList(){
        player.clear()
        // Clearing the filter's list too keeps its count from still including items the player has
        // dropped.
        quantityFilter.list.clear()
    }

    companion object{
        @JvmStatic
        fun create(viewGroup: ViewGroup,lp: ViewGroup.LayoutParams?): DanView {
            val danView = DanView()
            // The DanView constructor does not create the player, so this is the path that ensures
            // init runs before use.
            danView.init(viewGroup,lp)
            return danView
        }
    }

    /**
     * 测试弹幕
     * */
    fun test() {
        start()
        for (i in 0..9){
            for (j in 0..9){
                // The ids run from 1 to 100 without repeats, and the times step by 100 ms. For
                // example, i=2 and j=3 give id 24 at 2300 ms. Random(20) is seeded again on each
                // call, so every item gets the same value.
                update(
                        DataConvertUtil.getDanmakuItem(
                                (i*10+1+j).toLong(),
                                (i*1000+j*100).toLong(),
                                "100--$i--$j",
                                1,
                                16,
                                Color.WHITE,
                                Random(20).nextInt(),
                                if (i==3) 8 else 1,
                                j,
                                1,
                                0
                        )
                )
            }
        }


    }
}
