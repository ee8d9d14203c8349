/*
 * Shows a monthly summary as a set of swipeable pages. initEventAndData sets the title from the
 * "monthTitle" extra, shows the demo badge only when the saved demo flag is true, opens a loading
 * dialog and asks the presenter for monthly data using the saved login's company id and user id.
 * The presenter answers through showMonthlyInfo, which keeps the MonthlyBean, builds up to five
 * pages chosen by the user's level and manager flag, hides unused tab labels and attaches the
 * adapter. The pages read that same bean back through getDatas. clicks wires the labels to jump
 * between pages and recolours them as the pager scrolls.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.os.Bundle;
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
import com.welberex.projectmanage.base.contracts.homepage.Month_Summary_MSContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.MonthSummaryPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DelayDialogTools.DelayDialog;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.fragment.Month_All_SummaryFragment;
import com.welberex.projectmanage.twentyversion.fragment.Month_Pro_ReportFragment;
import com.welberex.projectmanage.twentyversion.fragment.Project_Monthsummary_MS;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

import java.util.ArrayList;

public class MonthSummaryActivity extends BaseActivity<MonthSummaryPresenter> implements Month_Summary_MSContract.monthsummarymsIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * showPro is empty, so this dialog, opened in initEventAndData, is the loading indicator;
     * hidePro and showErrorMsg close it.
     */
    private DelayDialog delayDialog;
    /**
     * Set from the presenter response before any page is created, so pages that call getDatas
     * after creation see this response.
     */
    private MonthlyBean mMonthlyBean;
    private String monthTitle;
    /**
     * Pages in pager order, filled in showMonthlyInfo and read by MyPagerAdapter, so its size is
     * the page count.
     */
    private ArrayList<android.support.v4.app.Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * One title per page position 0 to 4, indexed by getPageTitle.
     */
    private final String[] mTitles = {
            "1", "2", "3", "4", "5"
    };
    /**
     * Read from saved user info when the activity object is constructed, before onCreate runs; its
     * company id and user id drive the request, and its level and manager flag choose the pages.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Saved state is not passed on, so no pages are restored before the data request returns;
     * the pages are always created in showMonthlyInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject( this );
    }

    @Override
    public void showErrorMsg(String error) {
        ToastTool.showImgToast(MonthSummaryActivity.this, error, R.mipmap.ic_fault_login);
        delayDialog.hidePro();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        delayDialog.hidePro();
    }

    @Override
    public void initEventAndData() {

        // Three states: null (nothing saved) and false both hide the demo badge; only true shows
        // it.
        Boolean Is_Demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if(Is_Demo==null) {
            tv_isdemo.setVisibility(View.GONE);
        }else{

            if(Is_Demo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }

        delayDialog = new DelayDialog(this);
        monthTitle = getIntent().getStringExtra("monthTitle");
        tv_titles.setText(monthTitle);
        // The dialog is opened before the request is sent, so it is already on screen when hidePro
        // or showErrorMsg closes it.
        delayDialog.delayLoading();
        mPresenter.getMonthlyInfo(loginSuccessBean.getCompanyId(),loginSuccessBean.getId());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // barAlpha(0) gives the status bar a fully transparent colour.
        mImmersionBar.barAlpha(0)
                .init();
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each label jumps straight to its page index without the scroll animation; the label
        // highlight is not changed here but by the page listener below.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vp.setCurrentItem(0,false);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vp.setCurrentItem(1,false);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vp.setCurrentItem(2,false);
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vp.setCurrentItem(3,false);
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vp.setCurrentItem(4,false);
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge of the screen, so dragging from page 2
                // back toward page 1 reports 1 as soon as the drag starts, while dragging from 1
                // toward 2 keeps reporting 1 until page 2 is reached.
                switch (position){
                    case 0:
                        // Each case paints its own label white on round_blue and resets the other
                        // four to text999 with no background, so a change to the label set must
                        // touch every case.
                        tv1.setTextColor(getResources().getColor(R.color.white));
                        tv1.setBackgroundResource(R.drawable.round_blue);
                        tv2.setTextColor(getResources().getColor(R.color.text999));
                        tv2.setBackground(null);
                        tv3.setTextColor(getResources().getColor(R.color.text999));
                        tv3.setBackground(null);
                        tv4.setTextColor(getResources().getColor(R.color.text999));
                        tv4.setBackground(null);
                        tv5.setTextColor(getResources().getColor(R.color.text999));
                        tv5.setBackground(null);

                        break;
                    case 1:
                        tv2.setTextColor(getResources().getColor(R.color.white));
                        tv2.setBackgroundResource(R.drawable.round_blue);
                        tv1.setTextColor(getResources().getColor(R.color.text999));
                        tv1.setBackground(null);
                        tv3.setTextColor(getResources().getColor(R.color.text999));
                        tv3.setBackground(null);
                        tv4.setTextColor(getResources().getColor(R.color.text999));
                        tv4.setBackground(null);
                        tv5.setTextColor(getResources().getColor(R.color.text999));
                        tv5.setBackground(null);
                        break;
                    case 2:
                        tv3.setTextColor(getResources().getColor(R.color.white));
                        tv3.setBackgroundResource(R.drawable.round_blue);
                        tv2.setTextColor(getResources().getColor(R.color.text999));
                        tv2.setBackground(null);
                        tv1.setTextColor(getResources().getColor(R.color.text999));
                        tv1.setBackground(null);
                        tv4.setTextColor(getResources().getColor(R.color.text999));
                        tv4.setBackground(null);
                        tv5.setTextColor(getResources().getColor(R.color.text999));
                        tv5.setBackground(null);
                        break;
                    case 3:
                        tv4.setTextColor(getResources().getColor(R.color.white));
                        tv4.setBackgroundResource(R.drawable.round_blue);
                        tv2.setTextColor(getResources().getColor(R.color.text999));
                        tv2.setBackground(null);
                        tv3.setTextColor(getResources().getColor(R.color.text999));
                        tv3.setBackground(null);
                        tv1.setTextColor(getResources().getColor(R.color.text999));
                        tv1.setBackground(null);
                        tv5.setTextColor(getResources().getColor(R.color.text999));
                        tv5.setBackground(null);
                        break;
                    case 4:
                        tv5.setTextColor(getResources().getColor(R.color.white));
                        tv5.setBackgroundResource(R.drawable.round_blue);
                        tv2.setTextColor(getResources().getColor(R.color.text999));
                        tv2.setBackground(null);
                        tv3.setTextColor(getResources().getColor(R.color.text999));
                        tv3.setBackground(null);
                        tv1.setTextColor(getResources().getColor(R.color.text999));
                        tv1.setBackground(null);
                        tv4.setTextColor(getResources().getColor(R.color.text999));
                        tv4.setBackground(null);
                       break;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showMonthlyInfo(MonthlyBean monthlyBean) {
        mMonthlyBean = monthlyBean;
        // Level 1 manager gets five pages; level 1 gets four (no Month_All_SummaryFragment); level
        // 2 manager gets four (no Project_Monthsummary_MS); level 2 gets three. Any other level
        // adds no page, leaving an empty pager with all five labels visible.
        int level = loginSuccessBean.getLevel();
        boolean manager = loginSuccessBean.isManager();
        if(level==1&&manager){
            mFragments.add(new Month_personal_SummaryFragment());
            mFragments.add(new Project_Monthsummary_MS());
            mFragments.add(new Month_Pro_ReportFragment());
            mFragments.add(new Month_Overdue_MSFragment());
            mFragments.add(new Month_All_SummaryFragment());
        }else if(level==1){
            mFragments.add(new Month_personal_SummaryFragment());
            mFragments.add(new Project_Monthsummary_MS());
            mFragments.add(new Month_Pro_ReportFragment());
            mFragments.add(new Month_Overdue_MSFragment());
            // Labels are hidden from the end and their text is not changed here, so label N always
            // opens page N-1 whichever fragment sits there; for a level 2 manager, tv2 opens
            // Month_Pro_ReportFragment.
            tv5.setVisibility(View.GONE);
        }else if(level==2&&manager){
            mFragments.add(new Month_personal_SummaryFragment());
            mFragments.add(new Month_Pro_ReportFragment());
            mFragments.add(new Month_Overdue_MSFragment());
            mFragments.add(new Month_All_SummaryFragment());
            tv5.setVisibility(View.GONE);
        }else if(level==2){
            mFragments.add(new Month_personal_SummaryFragment());
            mFragments.add(new Month_Pro_ReportFragment());
            mFragments.add(new Month_Overdue_MSFragment());
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // A limit of 5 covers every page this method adds, so no page is torn down when swiping
        // away from it.
        vp.setOffscreenPageLimit( 5 );
        // The adapter is attached only after mFragments is complete, so getCount reports the final
        // page count from the start.
        vp.setAdapter( mAdapter );
    }

    @Override
    public int layoutId() {
        return R.layout.activity_monthsummary;
    }

    /*ViewPager适配器*/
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

        /**
         * Returns the instance built in showMonthlyInfo; FragmentPagerAdapter asks for it only
         * when the fragment manager holds no fragment for that position yet.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Shared data source for the pages; null until showMonthlyInfo runs.
     */
    public MonthlyBean getDatas(){
        return mMonthlyBean;
    }
}
