/*
 * Shows the user agreement and privacy page. It injects its presenter, inflates
 * activity_privacy_page, puts a back icon and the tools_privacy_title string into the shared title
 * bar, and closes when back is tapped. The only extra work is the status bar setup.
 */
package com.welberex.projectmanage.ui.mine.activity.privacypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;

/**
 * 用户协议与隐私政策：与启动时的同意框同一段文字。
 */
public class PrivacyPageActivity extends BaseActivity<PrivacyPagePresentter> implements PrivacyPageContract.privacypageIml {

    private ImageView iv_back;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_privacy_page;
    }

    @Override
    protected void initEventAndData() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setImageResource(R.mipmap.back);
        ((TextView) findViewById(R.id.tv_titles)).setText(R.string.tools_privacy_title);
    }

    @Override
    protected void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, fitsSystemWindows(true) keeps the content below the status bar and
        // statusBarDarkFont(true) gives it dark text for a light page; init() applies both.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }
}
