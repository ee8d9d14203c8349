/*
 * Shows a two-tab screen that holds ProAssignMineMissionFragment and
 * ProAssignArrangementMissionFragment in a ViewPager under a SlidingTabLayout, with a back arrow
 * that closes the activity. initInject has the activity component inject this activity.
 * initEventAndData reads the launch extras, sets the title bar and builds the pager. The inner
 * adapter reads the shared fragment list and the title array by the same position index. The
 * presenter adds no calls of its own, and projectId is exposed through getProjectId.
 */
package com.welberex.projectmanage.ui.event.activity.mydelayrequest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.twentyversion.fragment.minemission.ProAssignMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ProAssignArrangementMissionFragment;

import java.util.ArrayList;

public class MyRequestDelayActivity extends BaseActivity<MyRequestDelayPresenter> implements MyRequestDelayContract.mydelayrequestIml{
    @BindView(R.id.tl_my_delay_requesst)
    SlidingTabLayout tl_my_delay_requesst;
    @BindView(R.id.vp_my_delay_request)
    ViewPager vp_my_delay_request;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.view_base_line)
    View view_base_line;
    /**
     * Page fragments in tab order. The adapter indexes this list and mTitles with the same
     * position, so both must keep the same length and order.
     */
    private ArrayList<Fragment> mMissionFragments = new ArrayList<>();
    private final String[] mTitles = {"我申请的" , "我审批的"};
    private MyRequestDelayAdapter myRequestDelayAdapter;
    private ProAssignMineMissionFragment mineMissionFragment;
    private ProAssignArrangementMissionFragment arrangementMissionFragment;
    /**
     * Stays -1 unless the launching intent carries a projectId extra.
     */
    private int  projectId = -1;
    private Boolean onlyProject;
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        projectId =  getIntent().getIntExtra("projectId", -1);
        onlyProject = getIntent().getBooleanExtra("onlyProject",false);
        view_base_line.setVisibility(View.VISIBLE);
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("我的延期申请");
        //任务分配模块
        if (mineMissionFragment==null){
            mineMissionFragment = new ProAssignMineMissionFragment();
            mMissionFragments.add(mineMissionFragment);
        }
        if (arrangementMissionFragment==null){
            arrangementMissionFragment = new ProAssignArrangementMissionFragment();
            mMissionFragments.add(arrangementMissionFragment);
        }
        // The activity's support fragment manager owns the page fragments. The tab layout is bound
        // only after the adapter is set, because it reads the page count and titles from the
        // pager's adapter.
        myRequestDelayAdapter = new MyRequestDelayAdapter (getSupportFragmentManager());
        vp_my_delay_request.setAdapter(myRequestDelayAdapter);
        tl_my_delay_requesst.setViewPager(vp_my_delay_request);
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_mydelayrequest;
    }


    /**
     * FragmentPagerAdapter keeps each page fragment alive once it is created. getItem is used only
     * when the fragment manager holds no fragment for that position yet.
     */
    private class MyRequestDelayAdapter extends FragmentPagerAdapter {
        public MyRequestDelayAdapter (FragmentManager fm) {

            super(fm);
        }

        @Override
        public int getCount() {

            return mMissionFragments .size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Valid only for positions 0 and 1, the length of mTitles.
            return mTitles [position];
        }

        @Override
        public Fragment getItem(int position) {

            return mMissionFragments .get(position);
        }
    }

    /**
     * Returns -1 when no projectId extra was passed in the launching intent.
     */
    public int getProjectId(){
        return projectId;
    }
}
