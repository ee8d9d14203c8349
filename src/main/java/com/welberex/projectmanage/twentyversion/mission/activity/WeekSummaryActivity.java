/*
 * Shows a weekly summary as swipeable pages, and the number of pages depends on the logged-in
 * user's level and manager flag. initEventAndData shows a loading dialog and asks the presenter
 * for the weekly data using the company id, user id and the "jianBaoId" extra. The presenter
 * answers through showWeeklInfo, which stores the result, builds the page fragments and attaches
 * the adapter, or through showErrorMsg and hidePro. Four text tabs jump to pages, and a page
 * listener recolours them to mark the current one. delayDialog is created in initEventAndData, so
 * the callbacks that hide it rely on that having run first.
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
import com.welberex.projectmanage.base.contracts.homepage.WeekSummaryContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.WeekSummaryPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DelayDialogTools.DelayDialog;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.fragment.Company_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.fragment.Personal_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.fragment.Project_summary_MS;
import com.welberex.projectmanage.twentyversion.fragment.Team_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.ArrayList;
import java.util.List;

public class WeekSummaryActivity extends BaseActivity<WeekSummaryPresenter> implements WeekSummaryContract.weeksummartIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回按钮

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

    /**
     * Summary id from the Intent, or -1 when the extra is absent; it is passed unchanged to the
     * presenter.
     */
    private int jianBaoId;

    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Created only once data arrives; until then the pager has no adapter.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Latest weekly data, read back through getDatas; null before the first response.
     */
    private WeeklyBean mWeeklyBean;

    private Project_summary_MS projectSummaryMs;
    /**
     * Pages in tab order; showWeeklInfo fills it and the adapter reads it by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles by page index; there are five entries, so any page count up to five has a title.
     */
    private final String[] mTitles = {"1","2","3","4","5"};
    private DelayDialog delayDialog;


    /**
     * Read from stored user info when the activity object is built, before onCreate; the level,
     * manager flag and ids all come from this one snapshot.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Saved state is not passed on, so no pages are restored before the data request returns;
     * the pages are always created in showWeeklInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String message) {
        // Shows the message with an error icon and closes the loading dialog opened in
        // initEventAndData.
        ToastTool.showImgToast(WeekSummaryActivity.this, message, R.mipmap.ic_fault_login);
        delayDialog.hidePro();
    }

    @Override
    public void hidePro() {
        // Closes the dialog opened in initEventAndData, so it requires that method to have run.
        delayDialog.hidePro();
    }

    @Override
    public void initEventAndData() {
        Boolean aBoolean = SaveUtils.getis_Demo();


        TextView textView =(TextView)findViewById(R.id.tv_isdemo);
        if (aBoolean==null){
            textView.setVisibility(View.GONE);
        }else {

            if (aBoolean){
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);

            }

        }



        delayDialog = new DelayDialog(WeekSummaryActivity.this);

       jianBaoId = getIntent().getIntExtra("jianBaoId",-1);

//周小结
        tv_titles.setText("一周小结");

        // The dialog is shown before the request so that whichever callback reports the outcome
        // has something to close.
        delayDialog.delayLoading();
        mPresenter.getWeeklyInfo(loginSuccessBean.getCompanyId(),loginSuccessBean.getId(),jianBaoId);

    }

    /**
     * Builds the list "0", "1": the loop runs for i = 0 and i = 1 and turns each index into its
     * string.
     */
    private List<String> getData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            data.add(i + "");
        }
        return data;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)  //解决状态栏和布局重叠问题
                .statusBarDarkFont(true)   //字体颜色变黑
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

        // Each tab jumps straight to its page; false skips the smooth scroll animation. Tabs
        // hidden with GONE cannot be clicked.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(0,false);

            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(1,false);

            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(2,false);

            }
        });

        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(3,false);

            }
        });


        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the leftmost visible page. During a swipe between pages 1 and 2 it
                // stays 1 until page 2 fills the screen, so the highlight follows it. The chosen
                // tab gets white text on the round blue background, and the other three are reset
                // to grey text with no background. Positions above 3 match no case.
                switch (position){
                    case 0:
                        tv1.setTextColor(getResources().getColor(R.color.white));
                        tv1.setBackgroundResource(R.drawable.round_blue);

                        tv2.setTextColor(getResources().getColor(R.color.text999));
                        tv2.setBackground(null);

                        tv3.setTextColor(getResources().getColor(R.color.text999));
                        tv3.setBackground(null);
                        tv4.setTextColor(getResources().getColor(R.color.text999));
                        tv4.setBackground(null);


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
    public void showWeeklInfo(WeeklyBean weeklyBean) {
        // Stored before the pages are built, so getDatas already returns it when the adapter is
        // attached.
        mWeeklyBean = weeklyBean;

// Chooses pages from the level and manager flag. A level 1 manager gets four pages (project,
// company, personal, team), other level 1 users get three, a level 2 manager gets two (personal,
// team), and other level 2 users get one (personal). Tabs beyond the page count are hidden. Any
// other level adds no page and hides no tab. mFragments is never cleared, so each call appends to
// it.
int level=loginSuccessBean.getLevel();
boolean isManager=loginSuccessBean.isManager();
if (level==1&&isManager){
    //显示四个
    mFragments.add(new Project_summary_MS());
    mFragments.add(new Company_Summary_MSFragment());

    mFragments.add(new Personal_Summary_MSFragment());
    mFragments.add(new Team_Summary_MSFragment());

}else if (level==1){
    //显示三个
    mFragments.add(new Project_summary_MS());

    mFragments.add(new Company_Summary_MSFragment());
    mFragments.add(new Personal_Summary_MSFragment());
    tv4.setVisibility(View.GONE);

}else if (level==2&&isManager){
    //显示两个
    mFragments.add(new Personal_Summary_MSFragment());
        mFragments.add(new Team_Summary_MSFragment());
    tv4.setVisibility(View.GONE);
    tv3.setVisibility(View.GONE);
}else if (level==2){
    //显示一个
    mFragments.add(new Personal_Summary_MSFragment());
    tv3.setVisibility(View.GONE);
    tv2.setVisibility(View.GONE);
    tv4.setVisibility(View.GONE);
}

        // FragmentPagerAdapter keeps every page's fragment in the support fragment manager and
        // only detaches the views of pages that are off screen.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());

        // A limit of 4 keeps up to four pages on each side of the current one live. That covers
        // the at most four pages here, so none are rebuilt while switching tabs.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(mAdapter);

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_weeksummary;
    }

    /**
     * ViewPager适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows the list: 0 to 4 pages depending on the user's role.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already built in showWeeklInfo instead of creating a new one;
            // the adapter asks for it only when no fragment for that position exists in the
            // manager yet.
            return mFragments.get(position);
        }
    }

    /**
     * The loading dialog is opened directly in initEventAndData, so nothing is done here.
     */
    @Override
    public void showPro() {

    }

    public WeeklyBean getDatas() {
        // Returns null until showWeeklInfo has stored a response.
        return mWeeklyBean;
    }

}
