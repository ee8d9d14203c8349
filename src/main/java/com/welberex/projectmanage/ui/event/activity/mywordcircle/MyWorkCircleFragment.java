/*
 * Shows a two-tab pager of dynamic feeds and a banner announcing new messages, and opens the
 * search, classification and publish screens. The presenter runs the latest-dynamic check on every
 * onResume, on each DynamicLatestInfoEvent from the default EventBus, and on getLastestMsg. Its
 * answer comes back in showMyLatestDynamic, which shows or hides the banner. The fragment
 * registers with EventBus in initEventAndData and unregisters in onDestroy. When a launched screen
 * returns Constant.REFRESHDY as its result code, the first page fragment is told to reload.
 */
package com.welberex.projectmanage.ui.event.activity.mywordcircle;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.eventbus.DynamicLatestInfoEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MyLatestDynamicBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.fragment.minedynamic.MineDynamicFragment;
import com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo.MyDynamicInfoFragment;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyDynamicPublishActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWorkCircleFragment extends BaseFragment<MyWorkCirclePresenter> implements MyWorkCircleContract.mywordcircleIml {

    @BindView(R.id.tv_publish_dynamic)
    TextView tv_publish_dynamic;
    @BindView(R.id.tl_my_work_circle)
    SlidingTabLayout tl_my_work_circle;
    @BindView(R.id.vp_my_circle)
    ViewPager vp_my_circle;
    @BindView(R.id.tv_to_search)
    TextView tv_to_search;
    private MyWorkCircleAdapter myMissionPagerAdapter;
    /**
     * Page fragments in tab order, matching mTitles. instantiateItem overwrites these entries with
     * the fragments the pager actually attaches.
     */
    private ArrayList<Fragment> mMissionFragments = new ArrayList<>();
    private final String[] mTitles = {"全部动态" , "我的动态"};
    /**
     * Read once when the fragment object is created. Its user id is the one every latest-dynamic
     * check sends.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private MyDynamicInfoFragment myDynamicInfoFragment;
    private MineDynamicFragment mineDynamicFragment;
    @BindView(R.id.rl_lastest_circle)
    RelativeLayout rl_lastest_circle;
    @BindView(R.id.iv_notice_circle)
    ImageView iv_notice_circle;
    @BindView(R.id.tv_notice_num_circle)
    TextView tv_notice_num_circle;
    @BindView(R.id.iv_type)
    ImageView iv_type;




    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // This registration pairs with the unregister in onDestroy. It is what lets
        // reFreshLatestInfo receive events.
        EventBus.getDefault().register(this);
        if (myDynamicInfoFragment==null){
            myDynamicInfoFragment = new MyDynamicInfoFragment();
            mMissionFragments.add(myDynamicInfoFragment);
        }
        if (mineDynamicFragment==null){
            mineDynamicFragment = new MineDynamicFragment();
            mMissionFragments.add(mineDynamicFragment);
        }
        myMissionPagerAdapter = new MyWorkCircleAdapter(getFragmentManager());
        vp_my_circle.setAdapter(myMissionPagerAdapter);
        tl_my_work_circle.setViewPager(vp_my_circle);
    }

    /**
     * Every path that refreshes the banner goes through here, using the user id from the login
     * bean captured at construction.
     */
    private void checkMyDynamic(){
        mPresenter.getMyLatestDynamic(loginSuccessBean.getUserId());
    }

    @Override
    protected void clicks() {
        iv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), ProjectClassificationActivity.class);
                startActivity(intent1);
            }
        });
        tv_to_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchAllDynamicActivity.class);
                startActivity(intent);
            }
        });
        tv_publish_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent();
               intent.setClass(getActivity(), TyDynamicPublishActivity.class);
               // The request code is Constant.REFRESHDY, and onActivityResult reacts when the
               // result code equals that same constant.
               startActivityForResult(intent,Constant.REFRESHDY);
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
        mImmersionBar .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_myworkcircle;
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This tests resultCode, so it fires for any screen started for result that finishes with
        // Constant.REFRESHDY as its result code, whatever the request code was.
        if (resultCode == Constant.REFRESHDY){
            Log.e("更新回调了","开始回调");
            // myDynamicInfoFragment is the page at position 0, kept pointing at the attached
            // instance by the adapter's instantiateItem.
            myDynamicInfoFragment.refreshData();
        }
    }

    @Override
    public void showMyLatestDynamic(MyLatestDynamicBean myLatestDynamicBean) {
        // Example: a msgNum of 3 shows the banner with the head image and the text "3条新消息". A
        // msgNum of 0 or less hides the banner.
        if (myLatestDynamicBean.getMsgNum()>0){
            rl_lastest_circle .setVisibility(View.VISIBLE);
            ImageLoader.loadFullRoundCornerImage(getActivity(),myLatestDynamicBean.getHeadImage(),iv_notice_circle);
            tv_notice_num_circle .setText(myLatestDynamicBean.getMsgNum()+"条新消息");
            // The listener is replaced on each call, so a click always forwards the most recent
            // bean as the "info" extra.
            rl_lastest_circle .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("info",myLatestDynamicBean);
                    intent .setClass(getActivity(), RelatedMyDynamicActivity.class);
                    startActivity(intent);
                }
            });
        }else {
            rl_lastest_circle .setVisibility(View.GONE);
        }
    }
    /**
     * Runs the check each time the fragment resumes, including when it returns from the screens
     * opened in clicks.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkMyDynamic();
        Log.e("工作圈","检测是否有最新动态");
    }
    public void getLastestMsg(){
        checkMyDynamic();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * EventBus delivers this on the main thread. The event's contents are ignored; it only
     * triggers a new check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFreshLatestInfo(DynamicLatestInfoEvent event){
        checkMyDynamic();
    }




    private class MyWorkCircleAdapter extends FragmentPagerAdapter {
        public MyWorkCircleAdapter(FragmentManager fm) {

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

        /**
         * When the fragment manager already has a fragment for this position, for example after
         * state restore, FragmentPagerAdapter returns that one instead of calling getItem. Storing
         * it back into the list and the typed fields keeps refreshData aimed at the page on
         * screen. Any position other than 0 is cast to MineDynamicFragment, which holds only while
         * there are exactly two pages.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mMissionFragments.set(position, fragment);
            if (position == 0) {
                myDynamicInfoFragment = (MyDynamicInfoFragment) fragment;
            } else {
                mineDynamicFragment = (MineDynamicFragment) fragment;
            }
            return fragment;
        }
    }
}
