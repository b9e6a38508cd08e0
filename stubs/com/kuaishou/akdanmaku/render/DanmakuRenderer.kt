package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import android.graphics.Paint
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem

/**
 * Stand-in for akdanmaku's renderers (the library is not served): draws an item on its row, moved
 * from the right edge to past the left one as progress goes from 0 to 1.
 */
interface DanmakuRenderer {
    fun draw(item: DanmakuItem, canvas: Canvas, progress: Float, top: Float, config: DanmakuConfig)
}

/** Draws the content as text in the item's colour and size. */
class SimpleRenderer : DanmakuRenderer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(item: DanmakuItem, canvas: Canvas, progress: Float, top: Float, config: DanmakuConfig) {
        val text = item.data.content ?: ""
        paint.color = item.data.textColor
        paint.alpha = (config.alpha * 255).toInt()
        paint.textSize = item.data.textSizePx * config.textSizeScale
        val width = paint.measureText(text)
        canvas.drawText(text, canvas.width - progress * (canvas.width + width), top - paint.ascent(), paint)
    }
}

/** Draws every item with the given renderer (this app has one type). */
class TypedDanmakuRenderer(private val renderer: DanmakuRenderer) : DanmakuRenderer by renderer
