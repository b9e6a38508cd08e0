package com.kuaishou.akdanmaku.ui

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ext.isTimeout
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.utils.DanmakuTimer

/**
 * Stand-in for akdanmaku's DanmakuPlayer (the library is not served): keeps the items sent to it
 * in time order until cleared and, on each frame of its view, shows those whose time on its timer
 * has come and not passed, after the config's filters (run once per shown item, again after a
 * config change or seek). The second constructor argument is accepted unused.
 */
class DanmakuPlayer(private val renderer: DanmakuRenderer, dataManager: Any?) {
    private val timer = DanmakuTimer()
    private val items = ArrayList<DanmakuItem>()
    private val dropped = HashMap<DanmakuItem, Boolean>()
    private var config = DanmakuConfig()
    private var filterVersion = 0
    private var view: DanmakuView? = null
    internal var isRunning = false
        private set

    fun bindView(view: DanmakuView) {
        this.view = view
        view.player = this
    }

    fun updateConfig(config: DanmakuConfig) {
        if (config !== this.config || config.filterVersion != filterVersion) dropped.clear()
        this.config = config
        filterVersion = config.filterVersion
        for (item in items) item.duration = config.durationMs
        view?.postInvalidate()
    }

    fun updatePlaySpeed(speed: Float) {
        timer.speed = speed
    }

    fun start(config: DanmakuConfig) {
        updateConfig(config)
        timer.start()
        isRunning = true
    }

    fun pause() {
        timer.pause()
        isRunning = false
    }

    fun stop() {
        pause()
        timer.seek(0)
        dropped.clear()
        view?.postInvalidate()
    }

    fun seekTo(positionMs: Long) {
        timer.seek(positionMs)
        dropped.clear()
        view?.postInvalidate()
    }

    fun release() {
        stop()
        items.clear()
        view?.player = null
        view = null
    }

    /** Drops every item sent so far, on screen or still to come. */
    fun clear() {
        items.clear()
        dropped.clear()
        view?.postInvalidate()
    }

    fun send(data: DanmakuItemData) {
        val at = items.indexOfFirst { it.data.position > data.position }
        items.add(if (at < 0) items.size else at, DanmakuItem(data, config.durationMs))
        view?.postInvalidate()
    }

    internal fun draw(canvas: Canvas) {
        if (!config.visibility) return
        val now = timer.currentTimeMs
        var row = 0
        for (item in items) {
            if (item.data.position > now) break
            if (item.isTimeout(now)) {
                dropped.remove(item)
                continue
            }
            if (dropped.getOrPut(item) { config.dataFilter.any { it.filter(item, timer, config) } }) continue
            val rowHeight = item.data.textSizePx * config.textSizeScale * 1.5f
            val rows = (canvas.height / rowHeight).toInt().coerceAtLeast(1)
            val progress = (now - item.data.position).toFloat() / item.duration
            renderer.draw(item, canvas, progress, row++ % rows * rowHeight, config)
        }
    }
}
