/*
 * Search screen that shows a history fragment at first and swaps in a result fragment on the first
 * search, then reuses that fragment for later queries. A query starts from the typed text, through
 * the search button or the keyboard's search action, or from a HotSearchBean handed to the public
 * trySearch. Every search is saved to a history list kept in MmkvManager under "search_history",
 * newest first and capped at ten entries. After the first search the search button is rebound to
 * close the screen.
 */
package com.bj.boyu;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norbenor.base.BaseActivity;
import com.norbenor.utils.InputMethodUtils;
import com.norbenor.utils.MmkvManager;
import com.bj.boyu.databinding.ActivitySearchBinding;
import com.bj.boyu.fragment.SearchHisFragment;
import com.bj.boyu.fragment.SearchResultFragment;
import com.bj.boyu.net.bean.search.HotSearchBean;
import com.bj.boyu.widget.TitleLayoutHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    @Override
    protected void initView() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(isDarkStatusBar())
                .fitsSystemWindows(isFitSystemWindows())
                .fullScreen(true);
        immersionBar.init();
        // setNavigationBarColor exists only from API 21 onward, so older devices keep their
        // default navigation bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //设置导航栏颜色
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.default_bg));
        }

        TitleLayoutHelper.initTitleView(viewBinding.titleLayout);

        searchHisFragment = SearchHisFragment.newInstance();
        // History fills flContent at start; the first search replaces it in the same container.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, searchHisFragment).commit();

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout while the
                // box is empty.
                viewBinding.ivDel.setVisibility(TextUtils.isEmpty(viewBinding.etSearch.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        viewBinding.ivDel.setOnClickListener(v -> viewBinding.etSearch.setText(""));
        viewBinding.tvSearch.setOnClickListener(v -> trySearch());
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    trySearch();
                    return true;
                }
                return false;
            }
        });
        viewBinding.etSearch.requestFocus();
    }

    /**
     * Blank or whitespace-only input is ignored; otherwise the trimmed text becomes the name of a
     * new bean.
     */
    private void trySearch() {
        String con = viewBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(con)) {
            return;
        }
        HotSearchBean searchBean = new HotSearchBean();
        searchBean.setName(con);
        searchBean.setKey("");
        trySearch(searchBean);
    }

    /**
     * Writes the name back into the box, which also fires the text watcher and updates the clear
     * icon. The cursor goes to the end of the text, or to 0 when the name is null or empty.
     */
    public void trySearch(HotSearchBean searchBean) {
        //输入框中显示点击的搜索内容，设置其光标位置为最后
        viewBinding.etSearch.setText(searchBean.getName());
        int index = 0;
        if (!TextUtils.isEmpty(searchBean.getName())) {
            index = searchBean.getName().length();
        }
        viewBinding.etSearch.setSelection(index);

        doSearch(searchBean);
    }

    /**
     * The first call creates the result fragment with the query and replaces history; later calls
     * reuse it through search. Afterwards the button reads cancel and finishes the activity, so
     * only the keyboard's search action can start another search.
     */
    private void doSearch(HotSearchBean searchBean) {
        if (searchResultFragment == null) {
            searchResultFragment = SearchResultFragment.newInstance(searchBean.getName());
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, searchResultFragment).commit();
        } else {
            searchResultFragment.search(searchBean.getName());
        }
        viewBinding.tvSearch.setText("取消");
        viewBinding.tvSearch.setOnClickListener(v -> finish());
        InputMethodUtils.hide(this);
        addHistory(searchBean);
    }

    /**
     * searchResultFragment stays null until the first search, and doSearch uses that null to
     * choose between creating and reusing it.
     */
    SearchHisFragment searchHisFragment;
    SearchResultFragment searchResultFragment;
    /**
     * Loads the stored list, puts the entry first and saves it back. An entry already present,
     * matched through HotSearchBean equals, moves to the front with no size change. A new entry
     * goes to the front and the list is trimmed: ten stored entries plus K become eleven, and
     * index 10, the oldest, is dropped.
     */
    private void addHistory(HotSearchBean searchBean) {
        SearchHistoryBean searchHistoryBean = MmkvManager.getObj("search_history", SearchHistoryBean.class);
        if (searchHistoryBean == null) {
            searchHistoryBean = new SearchHistoryBean();
        }
        if (searchHistoryBean.con == null) {
            searchHistoryBean.con = new ArrayList<>();
            searchHistoryBean.con.add(searchBean);
        } else if (searchHistoryBean.con.contains(searchBean)){
            searchHistoryBean.con.remove(searchBean);
            searchHistoryBean.con.add(0, searchBean);
        } else {
            searchHistoryBean.con.add(0, searchBean);
            if (searchHistoryBean.con.size() > 10) {
                searchHistoryBean.con.remove(10);
            }
        }
        MmkvManager.putObj("search_history", searchHistoryBean);
        if (searchResultFragment == null) {
            searchHisFragment.updateHistory(searchHistoryBean.getCon());
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean shouldTransParent() {
        return false;
    }
}
