/*
 * Binds one comment row: name, avatar, the reply text prefixed with 回复我：, the time, and the first
 * child comment's text if there is one.
 */
package com.bj.boyu.page.comment;

import com.norbenor.base.BaseVH3;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.ListUtils;
import com.bj.boyu.databinding.ItemCommentBinding;

import java.util.List;

public class ItemComment extends BaseVH3<CommentBean, ItemCommentBinding> {
    public ItemComment(ItemCommentBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(CommentBean listType, int position) {
        viewBinding.tvName.setText(listType.name);
        viewBinding.tvContent.setText("回复我："+listType.getContent());
        GlideUtils.showImg(viewBinding.oIvLogo, listType.logo);
        if (ListUtils.isValid(listType.getChildCommentBeans())) {
            viewBinding.tvChildContent.setText(getChildContent(listType.getChildCommentBeans()));
        } else {
            // Cleared because holders are reused; without this, a row with no child comments would
            // show the previous row's child text.
            viewBinding.tvChildContent.setText("");
        }
        viewBinding.tvUpdateTime.setText(listType.getUpdateTime());
    }

    private String getChildContent(List<CommentBean.ChildCommentBean> childCommentBeans) {
        // Only the first child is shown, and the caller has already checked the list with
        // ListUtils.isValid.
        return childCommentBeans.get(0).getContent();
    }
}
