/*
 * Maps an integer page type to a presenter bound to the given PageView. Five types have their own
 * presenter. Any other value, including SYS_NOTICE_TITLE, falls back to FansPresenter.
 */
package com.bj.boyu.page

import com.norbenor.page.PagePresenter
import com.norbenor.page.PageView
import com.bj.boyu.page.comment.CommentPresenter
import com.bj.boyu.page.fans.FansPresenter
import com.bj.boyu.page.notice.NoticePresenter
import com.bj.boyu.page.order.OrderUpdatePresenter
import com.bj.boyu.page.zan.ZanPresenter

object PageFactory {
    fun getPagePresenter(type: Int, pageView: PageView): PagePresenter {
        return when (type) {
            PageType.FANS -> {
                FansPresenter(pageView)
            }
            PageType.SYS_NOTICE -> {
                NoticePresenter(pageView)
            }
            PageType.ORDER_UPDATE -> {
                OrderUpdatePresenter(pageView)
            }
            PageType.ZAN_COMMENT -> {
                ZanPresenter(pageView)
            }
            PageType.COMMENT -> {
                CommentPresenter(pageView)
            }
            else -> FansPresenter(pageView)
        }
    }

    /**
     * These values are passed as getPagePresenter's type argument. SYS_NOTICE_TITLE is declared
     * here but has no case in the when, so it is handled by the else branch.
     */
    object PageType {
        const val FANS = 0x01
        const val SYS_NOTICE = 0x02
        const val SYS_NOTICE_TITLE = 0x03
        const val ORDER_UPDATE = 0x04 //订单更新数据
        const val ZAN_COMMENT = 0x05//点赞/评论
        const val COMMENT = 0x06//评论区
    }
}
