/*
 * Shows the "mine" page. initView wires the header and list-row clicks, and initData fills in the
 * user header and the cache size. Actions that need an account go through checkLogin, which opens
 * the login screen instead when no user is logged in. RefreshEvent re-reads the user state and
 * ClearCacheEvent recomputes the cache size, so both views stay current after changes made
 * elsewhere.
 */
package com.bj.boyu.fragment;

import android.view.View;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.StringUtils;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.RefreshEvent;
import com.bj.boyu.databinding.FragmentMineBinding;
import com.bj.boyu.databinding.ItemMineBinding;
import com.bj.boyu.dialog.ClearCacheDialog;
import com.bj.boyu.dialog.LogoutDialog;
import com.bj.boyu.dialog.VirRechargeDialog;
import com.bj.boyu.event.ClearCacheEvent;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.user.UserBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：用户信息头部 + 功能入口
 */
@IEventBus
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initView() {
        viewBinding.header.ivEdit.setOnClickListener(v -> JumpUtils.jumpUserInfoEdit(v.getContext()));
        viewBinding.headerLogout.tvLogin.setOnClickListener(v -> JumpUtils.jumpLogin(v.getContext()));
        // Tapping the coin area and the recharge row both lead to the same login-checked recharge.
        viewBinding.mineInfo.flCoin.setOnClickListener(v -> recharge());
        // The personal page and account safety rows need a login; clear cache, apply, help and
        // about do not.
        initItem(viewBinding.personPage, "个人主页", v -> {
            if (checkLogin()) {
                JumpUtils.jumpAnchor(v.getContext(), UserManager.getInstance().getUid());
            }
        });
        initItem(viewBinding.recharge, "鱼币充值", v -> recharge());
        initItem(viewBinding.bind, getString(R.string.account_safe), v -> {
            if (checkLogin()) {
                JumpUtils.jumpAccountSafe(v.getContext());
            }
        });
        initItem(viewBinding.clearCache, "清除缓存", v -> new ClearCacheDialog(v.getContext()).show());
        initItem(viewBinding.applyV, "申请加V", v -> JumpUtils.jumpAddV(v.getContext()));
        initItem(viewBinding.help, getString(R.string.help_feedback), v -> JumpUtils.jumpHelp(v.getContext()));
        initItem(viewBinding.about, getString(R.string.about), v -> JumpUtils.jumpAbout(v.getContext()));
        // The scan row is always hidden.
        viewBinding.scan.getRoot().setVisibility(View.GONE);
        viewBinding.tvLogout.setOnClickListener(v -> new LogoutDialog(v.getContext()).show());
    }

    @Override
    protected void initData() {
        updateUser();
        updateCache();
    }

    private void initItem(ItemMineBinding item, String title, View.OnClickListener click) {
        item.tv.setText(title);
        item.getRoot().setOnClickListener(click);
    }

    /**
     * Returns false after opening login, so callers simply skip their action.
     */
    private boolean checkLogin() {
        if (!UserManager.getInstance().isLogin()) {
            JumpUtils.jumpLogin(getContext());
            return false;
        }
        return true;
    }

    private void recharge() {
        if (checkLogin()) {
            new VirRechargeDialog(getContext(), this).show();
        }
    }

    private void updateUser() {
        boolean login = UserManager.getInstance().isLogin();
        // The logged-in header, the logged-out header and the logout button always switch together
        // from the same login flag.
        viewBinding.header.getRoot().setVisibility(login ? View.VISIBLE : View.GONE);
        viewBinding.headerLogout.getRoot().setVisibility(login ? View.GONE : View.VISIBLE);
        viewBinding.tvLogout.setVisibility(login ? View.VISIBLE : View.GONE);
        UserBean user = UserManager.getInstance().getUserInfo();
        // The ternary calls getYubiCount only when logged in; otherwise the coin count reads "0".
        // The other user fields are also read only inside the login branch.
        viewBinding.mineInfo.tvCoin.setText(login ? user.getYubiCount() : "0");
        if (login) {
            GlideUtils.showImg(viewBinding.header.ivLogo, user.getIcon());
            viewBinding.header.tvName.setText(user.getNickName());
            viewBinding.header.tvID.setText("ID：" + user.getAppUserId());
        }
    }

    private void updateCache() {
        // Shows the Glide image cache size, formatted as text by StringUtils.
        viewBinding.clearCache.tvDes.setText(StringUtils.getFormatSize(GlideUtils.getCacheSize(getContext())));
    }

    /**
     * With no thread mode, EventBus calls this on the posting thread. The ClearCacheEvent handler
     * below asks for the main thread.
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        updateUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearCacheEvent event) {
        updateCache();
    }
}
