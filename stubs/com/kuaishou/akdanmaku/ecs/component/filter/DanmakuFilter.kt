package com.kuaishou.akdanmaku.ecs.component.filter

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.utils.DanmakuTimer

/**
 * Stand-in for akdanmaku's filters (the library is not served): filterParams names a filter;
 * filter() returns true to drop an item that is due.
 */
abstract class DanmakuFilter(val filterParams: Int)

abstract class DanmakuDataFilter(filterParams: Int) : DanmakuFilter(filterParams) {
    abstract fun filter(item: DanmakuItem, timer: DanmakuTimer, config: DanmakuConfig): Boolean
}
