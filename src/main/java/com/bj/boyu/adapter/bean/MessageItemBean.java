/*
 * Wraps a MessageBean as a list item; the one-argument constructor fixes the type code at 11.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.MessageBean;

/**
 * 描述：消息列表bean
 */

public class MessageItemBean extends BaseListBean<MessageBean> {

    public MessageItemBean(int type, MessageBean messageBean) {
        super(type, messageBean);
    }

    public MessageItemBean(MessageBean messageBean) {
        this(11, messageBean);

    }

}
