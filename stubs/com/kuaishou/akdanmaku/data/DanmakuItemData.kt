package com.kuaishou.akdanmaku.data

/**
 * Stand-in for akdanmaku's DanmakuItemData (the library is not served): one bullet, shown from
 * position (ms on the player's timer). The renderer draws content in textColor at textSizePx.
 */
class DanmakuItemData(
    val danmakuId: Long,
    val position: Long,
    val content: String?,
    danmakuType: Int,
    val textSizePx: Int,
    val textColor: Int,
    textStrokeColor: Int,
    priority: Int,
    contentType: Int,
    userId: Long,
    danmakuShowFlag: Int,
)
