/*
 * Binds a message item by copying its title, time and description into the row. It always shows
 * the same fixed logo whatever the message.
 */
package com.bj.boyu.adapter.vh;

import com.norbenor.base.BaseVH;
import com.bj.boyu.R;
import com.bj.boyu.adapter.bean.MessageItemBean;
import com.bj.boyu.databinding.ItemMessageBinding;

public class MessageVH extends BaseVH<MessageItemBean, ItemMessageBinding> {
    public MessageVH(ItemMessageBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(MessageItemBean listBean, int position) {
        viewBinding.tvTitle.setText(listBean.getT().getTitle());
        viewBinding.time.setText(listBean.getT().getTime());
        viewBinding.tvDes.setText(listBean.getT().getDes());
        viewBinding.ivLogo.setImageResource(R.mipmap.message_logo);
    }
}
