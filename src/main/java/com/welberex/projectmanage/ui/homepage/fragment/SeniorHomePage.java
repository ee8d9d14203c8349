/*
 * Senior-user home screen that pages between two child fragments inside a NoTouchViewPager:
 * HomePageFragment as the "pie" page and SeniorUserTrendFragment as the "trend" page.
 * initEventAndData fills mFragments before it sets the adapter, because the adapter reads that
 * list for its count and items. Page changes come from taps on the two icons, and onPageSelected
 * keeps the title text and icon highlights in step with the visible page. The follow label stores
 * a type string through SaveUtils and then opens SearchListActivity.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.SeniorUserContract;
import com.welberex.projectmanage.other.NoTouchViewPager;
import com.welberex.projectmanage.presenter.HomeFm.SeniorUserPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;

import java.util.ArrayList;

public class SeniorHomePage extends BaseFragment<SeniorUserPresenter>implements SeniorUserContract.SeniorUserContractIml {
    @BindView(R.id.tv_titless)
    TextView tv_title;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.iv_trend)
    ImageView iv_trend;
    @BindView(R.id.vp)
    NoTouchViewPager vp;
    private SeniorUserTrendFragment seniorUserTrendFragment;

    private HomePageFragment homePageFragment;
    private MyPagerAdapter mAdapter;

    private Context mContext = getActivity();
    /**
     * Child pages in display order: index 0 is the pie page and 1 the trend page, matching mTitles
     * and the icon handlers.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Needs one entry per fragment in mFragments, because getPageTitle indexes it with the pager
     * position.
     */
    private final String[] mTitles = {
            "pie", "trend"
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_senior_homepage;
    }

    @Override
    protected void initInject() {
        // Injects the SeniorUserPresenter through the base fragment's component.
        getFragmentConponent().injectt(this);
    }

    @Override
    protected void initEventAndData() {

        homePageFragment = new HomePageFragment();
        seniorUserTrendFragment = new SeniorUserTrendFragment();
        mFragments.add(homePageFragment);
        mFragments.add(seniorUserTrendFragment);
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
    }

    @Override
    protected void clicks() {
        tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the label that SearchListSimpleCardFragment checks when it builds its
                // first query, where it sets the attention flag; it has to be saved before the
                // activity starts.
                SaveUtils.save_type_string("关注项目");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }
        });

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icons act as the paging controls: this one selects page 0 and the trend icon
                // selects page 1.
                vp.setCurrentItem(0);
            }
        });
        iv_trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vp.setCurrentItem(1);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch swaps which icon gets the blue variant, so the highlighted icon
                // marks the visible page.
                if (position == 0) {
                    tv_title.setText("汇总");
                    iv_refresh.setImageResource(R.mipmap.pie_blue);
                    iv_trend.setImageResource(R.mipmap.trend);
                } else if (position == 1) {
                    tv_title.setText("趋势");
                    iv_refresh.setImageResource(R.mipmap.report);
                    iv_trend.setImageResource(R.mipmap.trend_blue);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the immersion bar with rl_home_title as the title bar view.
        mImmersionBar.titleBar(R.id.rl_home_title).init();
    }

    /**
     * The presenter's view callbacks are empty here, so its loading and error signals have no
     * visible effect on this screen.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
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
            // Returns the instances made in initEventAndData instead of creating new ones, so each
            // page keeps its own fragment object.
            return mFragments.get(position);
        }

    }
}
