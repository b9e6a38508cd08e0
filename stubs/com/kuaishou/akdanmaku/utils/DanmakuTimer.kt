package com.kuaishou.akdanmaku.utils

import android.os.SystemClock

/**
 * Stand-in for akdanmaku's DanmakuTimer (the library is not served): a clock in ms that runs at
 * speed while started.
 */
class DanmakuTimer {
    private var base = 0L
    private var since = -1L

    internal var speed = 1f
        set(value) {
            seek(currentTimeMs)
            field = value
        }

    val currentTimeMs: Long
        get() = if (since < 0) base else base + ((SystemClock.uptimeMillis() - since) * speed).toLong()

    internal fun start() {
        if (since < 0) since = SystemClock.uptimeMillis()
    }

    internal fun pause() {
        base = currentTimeMs
        since = -1
    }

    internal fun seek(ms: Long) {
        base = ms
        if (since >= 0) since = SystemClock.uptimeMillis()
    }
}
