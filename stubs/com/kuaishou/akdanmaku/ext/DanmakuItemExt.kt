package com.kuaishou.akdanmaku.ext

import com.kuaishou.akdanmaku.data.DanmakuItem

/**
 * Stand-in for akdanmaku's item extension (the library is not served): whether the item's time
 * on screen is over at currentTimeMs.
 */
fun DanmakuItem.isTimeout(currentTimeMs: Long): Boolean = currentTimeMs > data.position + duration
