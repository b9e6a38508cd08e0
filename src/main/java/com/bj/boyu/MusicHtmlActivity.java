/*
 * Shows a web page from the intent's "htmlurl" extra in a WebView. A fail layout appears when the
 * main page fails to load, and tapping it reloads. Back first walks the WebView's own history and
 * closes the screen only when there is nothing left to go back to.
 */
package com.bj.boyu;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norbenor.base.BaseActivity;
import com.bj.boyu.databinding.MusichtmlBinding;

/**
 * In-app page for the "htmlurl" extra of JumpUtils.JumpInLink.
 */
public class MusicHtmlActivity extends BaseActivity<MusichtmlBinding> {

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean shouldTransParent() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected void initView() {
        // This overload with a WebResourceRequest is only called from API 23 on, so older devices
        // never show the fail layout.
        viewBinding.html.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed page, not a failed image or script, shows the fail layout.
                if (request.isForMainFrame()) {
                    viewBinding.loadFailLly.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.loadFailLly.setOnClickListener(v -> {
            // Hidden before the reload so that a second failure can show it again; a successful
            // reload leaves it hidden.
            v.setVisibility(View.GONE);
            viewBinding.html.reload();
        });
    }

    @Override
    protected void initData() {
        // Starts hidden until an error for the main frame arrives.
        viewBinding.loadFailLly.setVisibility(View.GONE);
        viewBinding.html.loadUrl(getIntent().getStringExtra("htmlurl"));
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.html.canGoBack()) {
            viewBinding.html.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
