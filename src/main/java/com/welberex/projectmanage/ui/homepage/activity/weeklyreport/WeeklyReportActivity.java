/*
 * Hosts the weekly report pages in a ViewPager with a row of indicator dots. initEventAndData
 * builds the page list from the stored login's level and manager flag, shows as many dots as there
 * are pages, and highlights the first. clicks() then keeps the highlighted dot in step with the
 * selected page and lets the back arrow finish the screen.
 */
package com.welberex.projectmanage.ui.homepage.activity.weeklyreport;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.projectsummary.ProjectSummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.WeeklySummaryFragment;

import java.util.ArrayList;

/**
 * 周报：本周总结、公司与个人对比、项目进度（项目进度页只给企业管理员和项目经理）。
 * The pages read the report's week from getAddTime(); without "addTime" they show the latest
 * week. The weekly counterpart of MonthlyReportActivity, on its layout.
 */
public class WeeklyReportActivity extends BaseActivity<WeeklyReportPresenter>
        implements WeeklyReportContract.weeklyreportIml {

    private ImageView iv_back;
    private TextView tv_titles;
    private ViewPager vp;
    /**
     * Four dot views from the layout; only the first mFragments.size() of them are shown.
     */
    private View[] dots;

    /**
     * Filled once in initEventAndData and read by MyPagerAdapter, so it must be complete before
     * the adapter is set.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String addTime;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_monthly_report;
    }

    @Override
    protected void initEventAndData() {
        iv_back = findViewById(R.id.iv_back);
        tv_titles = findViewById(R.id.tv_titles);
        vp = findViewById(R.id.vp);
        dots = new View[]{findViewById(R.id.view1), findViewById(R.id.view2), findViewById(R.id.view3), findViewById(R.id.view4)};
        addTime = getIntent().getStringExtra("addTime");
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("周报");
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        mFragments.add(new WeeklySummaryFragment());
        mFragments.add(new CompanySummaryFragment());
        // Level 1 or the manager flag adds a third page. Everyone else gets two pages, so the
        // adapter count is 2 or 3.
        if (loginSuccessBean.getLevel() == 1 || loginSuccessBean.isManager()) {
            mFragments.add(new ProjectSummaryFragment());
        }
        // One indicator dot per page.
        for (int i = 0; i < dots.length; i++) {
            // With two pages, dots 0 and 1 show and dots 2 and 3 are gone. With three pages only
            // dot 3 is gone, so the fourth dot is never shown.
            dots[i].setVisibility(i < mFragments.size() ? View.VISIBLE : View.GONE);
        }
        // A limit equal to the page count keeps every page created while swiping. For example, 3
        // pages with a limit of 3 means no page's view is torn down when it leaves the screen.
        vp.setOffscreenPageLimit(mFragments.size());
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The page-change listener does not fire for the starting page, so the first dot is
        // highlighted here.
        showDot(0);
    }

    /**
     * Gives the dot at position the gray_point background and every other dot small_gray_point.
     * Hidden dots get a background too but stay gone.
     */
    private void showDot(int position) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setBackground(getResources().getDrawable(i == position ? R.drawable.gray_point : R.drawable.small_gray_point));
        }
    }

    @Override
    protected void clicks() {
        // Registered here rather than with the adapter, and it fires only on later page changes.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    /**
     * The week the report is for, as the launching screen gave it; null for the latest week.
     */
    public String getAddTime() {
        return addTime;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * Serves the prebuilt fragments in list order. FragmentPagerAdapter asks getItem only for a
     * page its FragmentManager does not already hold.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
