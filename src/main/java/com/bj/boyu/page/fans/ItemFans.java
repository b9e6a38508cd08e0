/*
 * Binds one fan row: name, fan count and avatar, plus a follow button styled by status.
 */
package com.bj.boyu.page.fans;

import com.norbenor.base.BaseVH3;
import com.norbenor.glide.GlideUtils;
import com.bj.boyu.R;
import com.bj.boyu.databinding.ItemFansBinding;

public class ItemFans extends BaseVH3<FansBean, ItemFansBinding> {
    public ItemFans(ItemFansBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void update(FansBean listType, int position) {
        viewBinding.tvName.setText(listType.name);
        viewBinding.tvFansNum.setText("粉丝：" + listType.num);
        GlideUtils.showImg(viewBinding.oIvLogo, listType.logo);
        // Statuses 1 and 2 (mutual and followed) both use opaque gray text on a gray outline and
        // differ only in label. Status 3 (not followed) uses green text and a green outline. Any
        // other status leaves the button as the reused holder last set it.
        switch (listType.status) {
            case 1:
                viewBinding.tvFocus.setText(R.string.mutual_focus);
                viewBinding.tvFocus.setTextColor(0xFF999999);
                viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_999);
                break;
            case 2:
                viewBinding.tvFocus.setText(R.string.focused);
                viewBinding.tvFocus.setTextColor(0xFF999999);
                viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_999);
                break;
            case 3:
                viewBinding.tvFocus.setText(R.string.focus_another);
                viewBinding.tvFocus.setTextColor(0xFF1C8D3B);
                viewBinding.tvFocus.setBackgroundResource(R.drawable.sh_r4_1c8d3b_line);
                break;
        }
    }
}
