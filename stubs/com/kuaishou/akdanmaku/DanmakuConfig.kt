package com.kuaishou.akdanmaku

import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuDataFilter

/**
 * Stand-in for akdanmaku's DanmakuConfig (the library is not served): what DanmakuPlayer shows.
 * durationMs is how long an item stays on screen; density and allowOverlap are accepted (items
 * take the rows in turn). updateFilter() makes the player run the filters again.
 */
data class DanmakuConfig(
    var visibility: Boolean = true,
    var durationMs: Long = 4000L,
    var rollingDurationMs: Long = 4000L,
    var density: Int = 0,
    var textSizeScale: Float = 1f,
    var alpha: Float = 1f,
    var allowOverlap: Boolean = true,
    var dataFilter: List<DanmakuDataFilter> = emptyList(),
) {
    internal var filterVersion = 0

    fun updateFilter() {
        filterVersion++
    }
}
