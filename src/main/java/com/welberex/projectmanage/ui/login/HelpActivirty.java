/*
 * Shows the help document in a WebView with a progress bar while it loads. JavaScript is turned
 * on, a plain WebViewClient and a bar-driving WebChromeClient are installed, and then
 * Constant.HELP_PAGE is loaded. The back arrow finishes the screen.
 */
package com.welberex.projectmanage.ui.login;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleActivity;
import com.welberex.projectmanage.constant.Constant;

import butterknife.BindView;

/**
 * 帮助：在网页中打开使用帮助文档（Constant.HELP_PAGE），加载时显示进度条。
 */
public class HelpActivirty extends SimpleActivity {

    @BindView(R.id.iv_backtToLogin)
    ImageView iv_backtToLogin;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.progs)
    ProgressBar progs;

    @Override
    protected int layoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initEventAndData() {
        web.getSettings().setJavaScriptEnabled(true);
        // Links of the help pages stay in this view.
        web.setWebViewClient(new WebViewClient());
        // Progress runs from 0 to 100. At 40 the bar is visible; at 100 it is hidden.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // When the bound bar field is null, the callback returns without touching any
                // view.
                if (progs == null) {
                    return;
                }
                progs.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Loaded last, after both clients are set, so the first page and its progress already go
        // through them.
        web.loadUrl(Constant.HELP_PAGE);
    }

    @Override
    protected void clicks() {
        iv_backtToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }
}
