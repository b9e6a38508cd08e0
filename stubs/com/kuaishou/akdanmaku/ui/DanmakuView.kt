package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for akdanmaku's DanmakuView (the library is not served): the view a DanmakuPlayer draws
 * on; it redraws every frame while the player runs.
 */
class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    internal var player: DanmakuPlayer? = null

    override fun onDraw(canvas: Canvas) {
        val p = player ?: return
        p.draw(canvas)
        if (p.isRunning) postInvalidateOnAnimation()
    }
}
