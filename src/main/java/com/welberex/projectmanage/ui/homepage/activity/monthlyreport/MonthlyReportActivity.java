/*
 * Shows a swipeable monthly report made of three or four fragment pages, with a row of dot views
 * under the pager marking the current page. initEventAndData reads the month and addTime from the
 * launching intent, sets the title, picks the pages from the logged-in user's level and manager
 * flag, and attaches MyPagerAdapter. clicks then wires the dot highlighting and the back button.
 * The presenter is injected in initInject, but every view callback here is empty, so nothing the
 * presenter delivers changes this screen. Other classes can read the intent values back through
 * getMonth and getAddTime.
 */
package com.welberex.projectmanage.ui.homepage.activity.monthlyreport;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.model.bean.TaskProgressBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.homepage.activity.currentmonthreport.CurrentMonthReportActivity;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryBean;
import com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport.MonthlyCompanyFragment;
import com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport.MonthlyProjectFragment;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.MonthlySummaryFragment;

import java.util.ArrayList;
import java.util.List;

public class MonthlyReportActivity extends BaseActivity<MonthlyReportPresenter>
        implements MonthlyReportContract.monthlyreportIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;

    private MyPagerAdapter mAdapter;
    /**
     * Page list shared with MyPagerAdapter; it is filled once in initEventAndData before the
     * adapter is set, so getCount sees its final size.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles returned by getPageTitle by index; there are five entries and at most four
     * pages, so every page position has a title.
     */
    private final String[] mTitles = {"1", "2", "3", "4", "5"};
    /**
     * Read once when the activity object is constructed, before any lifecycle method runs; its
     * level and manager flag decide which pages are shown.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Month number from the intent extra "month", 0 when the extra is absent; the title shows the
     * month before it.
     */
    private int month;
    /**
     * Raw intent extra "addTime", null when absent; it is kept only to be handed out by
     * getAddTime.
     */
    private String addTime;
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showProjectProgress(ProjectProgressBean projectProgressBean) {

    }

    @Override
    public void showTaskProgress(List<TaskProgressBean> taskProgressBeanList) {
    }

    @Override
    public void showCompanySummary(CompanySummaryBean companySummaryBean) {

    }

    @Override
    public void showPersonSummary(CompanySummaryBean companySummaryBean) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void initEventAndData() {
        // The extras are read here, so getMonth and getAddTime return their defaults until this
        // method has run.
        addTime = getIntent().getStringExtra("addTime");
        month = getIntent().getIntExtra("month", 0);
        iv_back.setImageResource(R.mipmap.back);
        // January wraps back to December: month 1 gives "12月月报", while month 5 gives "4月月报"
        // through month-1.
        if(month==1){
            tv_titles.setText("12月月报");
        }else{
            tv_titles.setText(month-1+"月月报");
        }
        // Level 1 users and managers get the same four pages; everyone else gets the first three.
        if (loginSuccessBean.getLevel() == 1) {
            mFragments.add(new CurrentMonthReportActivity());
            mFragments.add(new MonthlySummaryFragment());
            mFragments.add(new MonthlyCompanyFragment());
            mFragments.add(new MonthlyProjectFragment());

        } else {
            if (loginSuccessBean.isManager()) {
                mFragments.add(new CurrentMonthReportActivity());
                mFragments.add(new MonthlySummaryFragment());
                mFragments.add(new MonthlyCompanyFragment());
                mFragments.add(new MonthlyProjectFragment());

            } else {
                // The fourth dot is hidden because only three pages exist for this user, so the
                // indicator matches the page count.
                view4.setVisibility(View.GONE);
                mFragments.add(new CurrentMonthReportActivity());
                mFragments.add(new MonthlySummaryFragment());
                mFragments.add(new MonthlyCompanyFragment());
            }

        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // A limit of 4 keeps every one of the at most four pages alive off screen, so swiping does
        // not recreate fragment views.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(mAdapter);

    }

    @Override

    public void clicks() {
        // The dots follow onPageScrolled's position, which is the index of the leftmost visible
        // page. Moving forward, the dot changes only once the next page fully settles; moving
        // back, it changes as soon as the drag starts.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Each case enlarges the current page's dot with gray_point and resets the other
                // three to small_gray_point; positions above 3 cannot occur with at most four
                // pages.
                switch (arg0) {
                    case 0:
                        view1.setBackground(getResources().getDrawable(R.drawable.gray_point));
                        view2.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view3.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view4.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        break;
                    case 1:
                        view2.setBackground(getResources().getDrawable(R.drawable.gray_point));
                        view1.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view3.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view4.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        break;
                    case 2:
                        view3.setBackground(getResources().getDrawable(R.drawable.gray_point));
                        view1.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view2.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view4.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        break;
                    case 3:
                        view4.setBackground(getResources().getDrawable(R.drawable.gray_point));
                        view1.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view2.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        view3.setBackground(getResources().getDrawable(R.drawable.small_gray_point));
                        break;
                }
            }

            @Override
            public void onPageSelected(int arg0) {

            }
        });
        // The back arrow closes this screen by finishing the activity.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_monthly_report;
    }

    /**
     * Serves pages straight from mFragments, so the adapter's count and order are exactly the list
     * built in initEventAndData.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // On top of the base immersion setup, lays content out below the status bar and uses dark
        // status-bar icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * Returns the raw intent month, not the month shown in the title, which is one less (or 12 for
     * month 1).
     */
    public int getMonth() {
        return month;
    }

    public String getAddTime() {
        return addTime;
    }
}
