package com.welberex.projectmanage.twentyversion.mission.activity.pro_mission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.twentyversion.fragment.minemission.ProMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ProArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMIssionContract;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter;

import java.util.ArrayList;

/**
 * 项目的任务：一个项目（"projectId"、"projectName"）里我的任务和我指派的任务，
 * 可按待办/已办、今日/未来/全部筛选。The project-scoped twin of MyMissionFragment, on its layout;
 * both pages read the project from getProjectId().
 */
public class Pro_MissionActivity extends BaseActivity<MyMissionPresenter> implements MyMIssionContract.mymissionIml {

    /**
     * Found by id in initEventAndData and null before it runs.
     */
    private TextView tv_titles;
    private ImageView iv_right;
    private ImageView iv_back;
    private SlidingTabLayout tl_my_mission;
    private ViewPager vp_my_mission;
    private TextView tv_works;
    private TextView tv_days;

    /**
     * Set once in initEventAndData from the intent and read by both pages through getProjectId. It
     * is -1 when the intent carried no projectId.
     */
    private int projectId;
    /**
     * These start as the instances built in initEventAndData. instantiateItem replaces them with
     * the instances the pager actually shows, and the filter dialogs call whatever these fields
     * hold.
     */
    private ProMineMissionFragment mineMissionFragment;
    private ProArrangementMissionFragment arrangementMissionFragment;
    /**
     * List order is page order: index 0 is the mine page and index 1 the assigned page.
     * instantiateItem and mTitles both depend on this order.
     */
    private ArrayList<Fragment> mMissionFragments = new ArrayList<>();
    /**
     * Indexed by page position in getPageTitle, so it must have one title per entry in
     * mMissionFragments, in the same order.
     */
    private final String[] mTitles = {"我的", "我指派的"};

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_mission;
    }

    @Override
    protected void initEventAndData() {
        tv_titles = findViewById(R.id.tv_titles);
        iv_right = findViewById(R.id.iv_right);
        iv_back = findViewById(R.id.iv_back);
        tl_my_mission = findViewById(R.id.tl_my_mission);
        vp_my_mission = findViewById(R.id.vp_my_mission);
        tv_works = findViewById(R.id.tv_works);
        tv_days = findViewById(R.id.tv_days);

        projectId = getIntent().getIntExtra("projectId", -1);
        // The project name is shown as the title. The id is kept separately for the pages.
        tv_titles.setText(getIntent().getStringExtra("projectName"));
        iv_back.setImageResource(R.mipmap.back);
        iv_right.setVisibility(View.GONE);
        // These set only the header labels. Nothing is sent to the fragments here, so the pages
        // keep whatever filter they start with.
        tv_works.setText("待办");
        tv_days.setText("全部");

        mineMissionFragment = new ProMineMissionFragment();
        arrangementMissionFragment = new ProArrangementMissionFragment();
        mMissionFragments.add(mineMissionFragment);
        mMissionFragments.add(arrangementMissionFragment);
        // The adapter is set before setViewPager because the tab strip takes its tab titles from
        // the adapter.
        vp_my_mission.setAdapter(new MyMissionPagerAdapter(getSupportFragmentManager()));
        tl_my_mission.setViewPager(vp_my_mission);
    }

    @Override
    protected void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 待办 / 已办, as in MyMissionFragment.
        tv_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Pro_MissionActivity.this)
                        .setItems(new String[]{"待办任务", "已办任务"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped item's index: 0 (待办任务) gives false, and 1
                                // (已办任务) gives true.
                                Boolean haveDone = which == 1;
                                tv_works.setText(haveDone ? "已办" : "待办");
                                mineMissionFragment.changeHaveDonne(haveDone);
                                arrangementMissionFragment.changeHaveDonne(haveDone);
                            }
                        })
                        .setCancelable(true)
                        .show();
            }
        });
        // 今日 (1) / 未来 (2) / 全部 (3), as in MyMissionFragment.
        tv_days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declared final so the dialog's inner listener can read it. Its order must match
                // the dialog items, because the listener indexes it with which.
                final String[] labels = {"今日", "未来", "全部"};
                new AlertDialog.Builder(Pro_MissionActivity.this)
                        .setItems(new String[]{"今日任务", "未来任务", "全部任务"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // For example, tapping 未来任务 gives which = 1, so the label becomes
                                // 未来 and both pages get flag 2.
                                tv_days.setText(labels[which]);
                                mineMissionFragment.changeFlag(which + 1);
                                arrangementMissionFragment.changeFlag(which + 1);
                            }
                        })
                        .setCancelable(true)
                        .show();
            }
        });
    }

    /**
     * The project whose tasks both pages list.
     */
    public int getProjectId() {
        return projectId;
    }

    /**
     * Errors reported through the contract are dropped here and nothing is shown to the user.
     */
    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the content clear of the system bars and uses dark status-bar icons. init applies
        // both settings.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * Serves pages from mMissionFragments by position, so the page count follows that list's size.
     */
    private class MyMissionPagerAdapter extends FragmentPagerAdapter {

        MyMissionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mMissionFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mMissionFragments.get(position);
        }

        /**
         * FragmentPagerAdapter reuses a fragment already held by the FragmentManager under this
         * page's tag and calls getItem only when there is none. After the activity is recreated,
         * the page can therefore be a restored instance rather than the one in mMissionFragments.
         * Re-pointing the fields here makes the filter dialogs reach the fragment actually on
         * screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Position 0 is the mine page and any other position is the assigned page, which holds
            // because there are exactly two pages in that order.
            if (position == 0) {
                mineMissionFragment = (ProMineMissionFragment) fragment;
            } else {
                arrangementMissionFragment = (ProArrangementMissionFragment) fragment;
            }
            return fragment;
        }
    }
}
