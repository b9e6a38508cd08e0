/*
 * Shows the accounts saved on this device as a vertical list ending with one row for another login
 * method, and lets the user log in with or delete a saved account. initView registers a login
 * listener and sets up the RecyclerView and the close button. initData loads the accounts into
 * localUserBeans, which the adapter and the row listeners read and change directly. A successful
 * login closes the screen; deleting the last account or choosing the last row moves to the default
 * login screen.
 */
package com.bj.boyu;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseActivity;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityLoginLocalBinding;
import com.bj.boyu.manager.LocalUserBean;
import com.bj.boyu.manager.LocalUserHelper;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.utils.ShareUtil;
import com.bj.boyu.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地用户列表
 */
public class LoginLocalActivity extends BaseActivity<ActivityLoginLocalBinding> {

    /**
     * Shared with the adapter and the delete listener; initData replaces the whole list, and the
     * adapter reads this field on every call, so the new list is seen after notifyDataSetChanged.
     */
    List<LocalUserBean> localUserBeans = new ArrayList<>();

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    RAdapter adapter;
    /**
     * Non-null only while registered with UserManager; cleared by the listener on success or by
     * onDestroy.
     */
    UserManager.ILogin iLogin;

    @Override
    protected void initView() {
        // The listener unregisters itself once a login succeeds; after a failure it stays for the
        // next try. Assigning iLogin inline gives the callback the reference it needs to do that.
        UserManager.getInstance().addLoginListener(iLogin = new UserManager.ILogin() {
            @Override
            public void onLoginStatusChange(int loginCode) {
                // Code 1 is treated as success; any other code shows a failure toast and keeps the
                // screen open.
                if (loginCode == 1) {
                    YToast.shortToast(LoginLocalActivity.this, "登录成功");
                    finish();
                    UserManager.getInstance().removeLoginListener(iLogin);
                    iLogin = null;
                } else {
                    YToast.shortToast(LoginLocalActivity.this, "登录失败");
                }
            }
        });
        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12 dp, converted to pixels, below every row, the last one included.
                outRect.bottom = Util.dip2px(LoginLocalActivity.this, 12);
            }
        });
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter = new RAdapter());
        viewBinding.loginClose.setOnClickListener(new LoginLocalActivity$3(this));
    }

    @Override
    protected void initData() {
        // Relies on adapter having been created in initView; a null adapter here would throw.
        localUserBeans = LocalUserHelper.getLocalAccount();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to ShareUtil, without filtering on requestCode.
        ShareUtil.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // iLogin is already null if a login succeeded, because the listener removed itself then.
        if (iLogin != null) {
            UserManager.getInstance().removeLoginListener(iLogin);
            iLogin = null;
        }
    }

    final void login(LocalUserBean localUserBean) {
        if (localUserBean.getType() < 4) {
            // 第三方授权登录
            UserManager.getInstance().otherLogin(this, localUserBean.getAccount(), localUserBean.getLogo(), localUserBean.getName(), localUserBean.getType(),"");
        } else if (localUserBean.getType() == 6) {
            // 直接登录
            UserManager.getInstance().loginPwd(this, localUserBean.getAccount(), localUserBean.getPwd(), localUserBean.getType());
        } else {
            // Reached for types 4, 5 and any above 6; only the account id is passed.
            UserManager.getInstance().loginTest(this, localUserBean.getId());
        }
    }

    final void loginDefault() {
        JumpUtils.jumpLoginDefault(this);
        // Passing 0 for both animations makes the switch happen without a transition.
        overridePendingTransition(0, 0);
        finish();
    }

    class ItemLoginOther extends RecyclerView.ViewHolder {

        public ItemLoginOther(View view) {
            super(view);
            // The other-login row has no per-position data, so its listener is set once when the
            // holder is created.
            view.setOnClickListener(new LoginLocalActivity$ItemLoginOther$1(this, LoginLocalActivity.this));
        }
    }

    class ItemLoginAccount extends RecyclerView.ViewHolder {
        private ImageView ivLogo, ivType, ivDel;
        private TextView tvName;
        // 外部 Activity，供点击监听使用
        final LoginLocalActivity activity = LoginLocalActivity.this;

        public ItemLoginAccount(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            ivType = itemView.findViewById(R.id.ivType);
            ivDel = itemView.findViewById(R.id.ivDel);
            tvName = itemView.findViewById(R.id.tvName);
        }

        public void update(LocalUserBean localUserBean, int position) {
            tvName.setText(localUserBean.getName());
            GlideUtils.showImg(ivLogo, localUserBean.getLogo());
            int resId = -1;
            switch (localUserBean.getType()) {
                case 1:
                    // 微信
                    resId = R.mipmap.ic_wx;
                    break;
                case 2:
                    // QQ
                    resId = R.mipmap.ic_qq;
                    break;
                case 3:
                    // 微博
                    resId = R.mipmap.ic_weibo;
                    break;
            }
            // Only types 1 to 3 set resId; any other type clears the image and shows the generic
            // account background instead.
            if (resId == -1) {
                ivType.setImageDrawable(null);
                ivType.setBackgroundResource(R.mipmap.ic_login_type_account);
            } else {
                ivType.setImageResource(resId);
                ivType.setBackgroundResource(R.drawable.sh_r_00);
            }
            // New listeners are set on every bind, so a recycled holder acts on the bean and
            // position it was last bound to, not an earlier one.
            itemView.setOnClickListener(new LoginLocalActivity$ItemLoginAccount$1(this, localUserBean));
            ivDel.setOnClickListener(new LoginLocalActivity$ItemLoginAccount$2(this, position, localUserBean));
        }
    }

    class RAdapter extends RecyclerView.Adapter {

        private RAdapter() {}

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 rows are accounts; type 1, from getItemViewType, is the final other-login
            // row.
            if (viewType == 0) {
                return new ItemLoginAccount(LayoutInflater.from(LoginLocalActivity.this)
                        .inflate(R.layout.item_account, parent, false));
            } else {
                return new ItemLoginOther(LayoutInflater.from(LoginLocalActivity.this)
                        .inflate(R.layout.item_login_add_other, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The last position is the other-login row, which has no update method and is left as
            // inflated.
            if (position < (getItemCount() - 1)) {
                ((ItemLoginAccount) holder).update(localUserBeans.get(position), position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Example: with two accounts getItemCount is 3, so positions 0 and 1 are type 0 and
            // position 2 is type 1.
            return position == getItemCount() - 1 ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // When ListUtils.isValid rejects the list, the count is 0 and even the other-login row
            // is not shown.
            if (ListUtils.isValid(localUserBeans)) {
                // 显示一个其他登录方式
                return localUserBeans.size() + 1;
            } else {
                return 0;
            }
        }
    }
}
