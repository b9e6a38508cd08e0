package com.kuaishou.akdanmaku.data

/**
 * Stand-in for akdanmaku's DanmakuItem (the library is not served): a bullet in the player, with
 * the time it stays on screen.
 */
class DanmakuItem(val data: DanmakuItemData, internal var duration: Long)
