/*
 * About screen. After injection, initEventAndData writes the app's version name after a fixed
 * product prefix. It shows a demo label only when the saved demo flag is true. clicks makes the
 * back arrow close the activity, and the status bar is set to dark icons with the content kept
 * clear of system bars.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.AboutUsContract;
import com.welberex.projectmanage.presenter.MineFm.AboutUsPresenter;
import com.welberex.projectmanage.tool.APKVersionCodeUtils;
import com.welberex.projectmanage.tool.SaveUtils;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.aboutusIml {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @Override
    protected void initInject() {
        // Injection runs through the activity component so the presenter is supplied before it is
        // used.
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        tv_version.setText("Smart PTM V"+APKVersionCodeUtils.getVerName(AboutUsActivity.this));
        // The saved flag is a nullable Boolean, so null is checked first, because unboxing null in
        // an if would throw. Both null and false hide the label.
        Boolean b = SaveUtils.getis_Demo();
        // This view has no bound field, so it is looked up directly.
        TextView tv_demo=(TextView)findViewById(R.id.tv_isdemo);
        if (b == null) {
            tv_demo.setVisibility(View.GONE);
        } else {
            if (b) {
                tv_demo.setVisibility(View.VISIBLE);
            } else {
                tv_demo.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_about_us;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows(true) keeps the layout clear of the status bar, and init() applies the
        // chained settings.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
