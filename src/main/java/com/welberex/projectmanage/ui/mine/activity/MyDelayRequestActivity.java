/*
 * Shows the passed and not-passed delay requests as two swipeable pages with a sliding tab bar.
 * Each page is created with its title from mTitles. The same array also labels the tabs through
 * the adapter's getPageTitle, so the tabs and pages stay matched by index.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.MyDelayRequestContract;
import com.welberex.projectmanage.presenter.MineFm.MyDelayRequestPresenter;
import com.welberex.projectmanage.ui.mine.fragment.DelayNoPassSimpleFragment;
import com.welberex.projectmanage.ui.mine.fragment.DelaySimpleFragment;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 我的延期申请：已通过、未通过两页，由滑动标签切换（同 AssignMissionActivity 的两页式）。
 * Each page picks its list by its title.
 */
public class MyDelayRequestActivity extends BaseActivity<MyDelayRequestPresenter> implements MyDelayRequestContract.MyDelayRequestViewIml {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.vp_delays)
    ViewPager vp_delays;
    @BindView(R.id.tl_delays)
    SlidingTabLayout tl_delays;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index 0 names the first page and index 1 the second. getPageTitle indexes this array
     * directly, so it must hold as many titles as mFragments holds pages.
     */
    private final String[] mTitles = {"已通过", "未通过"};

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_my_delay_request;
    }

    @Override
    protected void initEventAndData() {
        // The order of these adds fixes page order and must match mTitles. Here passed requests
        // come first and not-passed second.
        mFragments.add(DelaySimpleFragment.getInstance(mTitles[0]));
        mFragments.add(DelayNoPassSimpleFragment.getInstance(mTitles[1]));
        vp_delays.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The tab bar reads its tabs from the pager's adapter, so the adapter has to be set before
        // this call.
        tl_delays.setViewPager(vp_delays);
    }

    @Override
    protected void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    /**
     * Hands out the two prebuilt fragments in list order, labelled from mTitles. getItem is asked
     * only for pages the FragmentManager does not already hold.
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
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
