/*
 * Shows a list screen with a custom header: a back arrow, a title and a hidden end icon above a
 * vertical RecyclerView backed by a RecommendAdapter. initView sets up the status bar itself
 * through ImmersionBar with transparent, full-screen settings and paints the navigation bar.
 * initData loads nothing, so the list shows whatever the adapter holds after construction.
 */
package com.bj.boyu;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.adapter.RecommendAdapter;
import com.bj.boyu.databinding.ActivityActBinding;
import com.gyf.immersionbar.ImmersionBar;

public class ActActivity extends BaseActivity<ActivityActBinding> {
    private RecommendAdapter adapter ;
    @Override
    protected void initView() {
        // The immersionBar field comes from the base class; it is reassigned here and set up with
        // this activity's own flags, which all return false.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(isDarkStatusBar())
                .fitsSystemWindows(isFitSystemWindows())
                .fullScreen(true);
        immersionBar.init();
        // Window.setNavigationBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.default_bg));
        }

        viewBinding.commonHeader.tvTitle.setText(getString(R.string.cur_title));

        // 点击防抖由 SingleClickAspect 织入
        viewBinding.commonHeader.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.commonHeader.ivEnd.setVisibility(View.GONE);
        // Items are stacked in a single vertical column.
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendAdapter(this);
        viewBinding.rv.setAdapter(adapter);

        viewBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    public boolean shouldTransParent() {
        return false;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
