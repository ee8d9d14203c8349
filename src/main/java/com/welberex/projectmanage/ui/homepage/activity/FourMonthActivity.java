/*
 * Shows one month chosen on the trend chart, with two pages: that month's dynamics and the
 * projects under construction that month. initEventAndData reads "year" and "month", titles the
 * screen, and gives each page fragment its own TrendMonthBean for that month. It also builds
 * text-only tabs. In clicks(), a tab selection moves the pager and a page change moves the tab, so
 * the two stay in step both ways.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.FourMonthContract;
import com.welberex.projectmanage.model.bean.TrendMonthBean;
import com.welberex.projectmanage.presenter.HomeFm.FourMonthPresenter;
import com.welberex.projectmanage.ui.homepage.fragment.BuildingFragment;
import com.welberex.projectmanage.ui.homepage.fragment.TrendFragment;

import java.util.ArrayList;

/**
 * 月度详情：趋势图上点开的一个月（"year"、"month"），第一页是该月的项目动态，第二页是该月在建的项目。
 * TrendFragment turns to the second page (tl_2, vp_2) when the month has no trend.
 */
public class FourMonthActivity extends BaseActivity<FourMonthPresenter> implements FourMonthContract.FourMonthViewIml {

    private ImageView iv_back;
    private TextView tv_titles;
    private CommonTabLayout tl_2;
    private ViewPager vp_2;

    /**
     * Page order matches mTitles: index 0 is the trend page, index 1 the building page.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"月度动态", "在建项目"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_four_month;
    }

    @Override
    protected void initEventAndData() {
        iv_back = findViewById(R.id.iv_back);
        tv_titles = findViewById(R.id.tv_titles);
        tl_2 = findViewById(R.id.tl_2);
        vp_2 = findViewById(R.id.vp_2);
        // A missing extra gives 0, and the title then reads "0年0月".
        int year = getIntent().getIntExtra("year", 0);
        int month = getIntent().getIntExtra("month", 0);
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText(year + "年" + month + "月");
        // Each page fills in the company id and posts its own copy of the month.
        TrendMonthBean trendBean = new TrendMonthBean();
        trendBean.setYear(year);
        trendBean.setMonth(month);
        TrendMonthBean buildingBean = new TrendMonthBean();
        buildingBean.setYear(year);
        buildingBean.setMonth(month);
        // Added in the order of mTitles so tab i shows page i.
        mFragments.add(TrendFragment.getInstance(trendBean));
        mFragments.add(BuildingFragment.getInstance(buildingBean));
        for (final String title : mTitles) {
            // Each tab shows only its title; both icon ids are 0.
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        // Tabs are set before the pager so the two have the same count.
        tl_2.setTabData(mTabEntities);
        // With the limit equal to the page count, both pages stay alive and neither reloads when
        // the user switches tabs.
        vp_2.setOffscreenPageLimit(mFragments.size());
        vp_2.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void clicks() {
        // A tab tap moves the pager; the page listener below then sets the same tab again.
        tl_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // A swipe updates the selected tab.
        vp_2.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tl_2.setCurrentTab(position);
            }
        });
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
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * Serves the pages straight from mFragments by position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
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
