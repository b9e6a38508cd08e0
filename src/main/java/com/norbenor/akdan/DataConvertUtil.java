/*
 * Provides one static factory that passes its eleven arguments, unchanged and in the same order,
 * to the DanmakuItemData constructor, so Java callers can build a danmaku item in one call without
 * any checking or conversion.
 */
package com.norbenor.akdan;

import com.kuaishou.akdanmaku.data.DanmakuItemData;

/**
 * 描述：弹幕数据转化工具类
 */

public class DataConvertUtil {

    public static DanmakuItemData getDanmakuItem(
            long id,
            long position,
            String content,
            int danmakuType,
            int textSizePx,
            int textColor,
            int textStrokeColor,
            int priority,
            int contentType,
            long userId,
            int danmakuShowFlag
    ){
        return new DanmakuItemData(
                id,
                position,
                content,
                danmakuType,
                textSizePx,
                textColor,
                textStrokeColor,
                priority,
                contentType,
                userId,
                danmakuShowFlag
        );
    }
}
