package com.welberex.projectmanage.twentyversion.fragment.mymission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.twentyversion.fragment.minemission.MineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ArrangementMissionFragment;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务的根页面
 */
public class MyMissionFragment extends BaseFragment<MyMissionPresenter> implements MyMIssionContract.mymissionIml{

    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tl_my_mission)
    SlidingTabLayout tl_my_mission;

    @BindView(R.id.vp_my_mission)
    ViewPager vp_my_mission;

    @BindView(R.id.tv_works)
    TextView tv_works;

    @BindView(R.id.tv_days)
    TextView tv_days;

    /**
     * Reaches the children only when a tv_days choice is made; the starting 3 is never pushed from
     * this class.
     */
    private int flag = 3; //1今日任务，2未来任务，3全部
    /**
     * Boxed done filter, sent to the children only through the tv_works dialog.
     */
    private Boolean haveDone = false;

    private MineMissionFragment mineMissionFragment;  //我的任务fragment
    private ArrangementMissionFragment arrangementMissionFragment; //我指派的任务
    /**
     * Pages backing the adapter; index 0 must stay the my-tasks fragment and index 1 the assigned
     * one to line up with mTitles.
     */
    private ArrayList<Fragment> mMissionFragments = new ArrayList<>();
    private final String [] mTitles = {"我的","我指派的"};
    private MyMissionPagerAdapter myMissionPagerAdapter;


    @Override
    protected int layoutId() {
        return R.layout.fragment_my_mission;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // INVISIBLE keeps the back arrow's space while hiding it, and the right icon is reused to
        // open delay requests.
        iv_back.setVisibility(View.INVISIBLE);
        iv_right.setImageResource(R.mipmap.ic_yanqi_time);
        tv_titles.setText("任务");

        // Each child is created and appended only while its field is null, so running this again
        // on the same instance adds no pages beyond the two titles.
        if (mineMissionFragment == null){   //我的任务
            mineMissionFragment = new MineMissionFragment();
            mMissionFragments.add(mineMissionFragment);
        }
        if (arrangementMissionFragment == null){  //我指派的任务
            arrangementMissionFragment = new ArrangementMissionFragment();
            mMissionFragments.add(arrangementMissionFragment);
        }

        myMissionPagerAdapter = new MyMissionPagerAdapter(getChildFragmentManager());
        vp_my_mission.setAdapter(myMissionPagerAdapter);
        // The tab strip reads page count and titles from the pager's adapter, so the adapter has
        // to be set first.
        tl_my_mission.setViewPager(vp_my_mission);
    }

    @Override
    protected void clicks() {
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //延期
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyRequestDelayActivity.class);
                startActivity(intent);
            }
        });

        tv_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> data = new ArrayList<>();
                data.add("待办任务");
                data.add("已办任务");

                // setItems takes an array, so the list is copied into one of matching size; item
                // order fixes the which index below.
                String[] item = new String[data.size()];
                data.toArray(item);

                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row: 0 selects pending and 1 selects done, and both
                        // children receive the same value.
                        switch (which) {
                            case 0:
                                tv_works.setText("待办");
                                haveDone = false;
                                // instantiateItem may have replaced these fields with the
                                // fragments the manager actually attached, so the calls reach the
                                // pages on screen.
                                mineMissionFragment.changeHaveDonne(haveDone);
                                arrangementMissionFragment.changeHaveDonne(haveDone);
                                break;
                            case 1:
                                tv_works.setText("已办");
                                haveDone = true;
                                mineMissionFragment.changeHaveDonne(haveDone);
                                arrangementMissionFragment.changeHaveDonne(haveDone);
                                break;
                            default:
                                break;
                        }
                    }
                });

                dialog.setCancelable(true);
                dialog.show();
            }
        });

        tv_days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到弹窗dialog，显示三种选项
                List<String> data = new ArrayList<>();
                data.add("今日任务");
                data.add("未来任务");
                data.add("全部任务");

                String[] item = new String[data.size()];
                data.toArray(item);

                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Row index maps to flag as index plus one; for example the second row
                        // sets flag 2 and the future label.
                        switch (which) {
                            case 0:
                                tv_days.setText("今日");
                                flag = 1;
                                mineMissionFragment.changeFlag(flag);
                                arrangementMissionFragment.changeFlag(flag);
                                break;
                            case 1:
                                tv_days.setText("未来");
                                flag = 2;
                                mineMissionFragment.changeFlag(flag);
                                arrangementMissionFragment.changeFlag(flag);
                                break;
                            case 2:
                                tv_days.setText("全部");
                                flag = 3;
                                mineMissionFragment.changeFlag(flag);
                                arrangementMissionFragment.changeFlag(flag);
                                break;
                            default:
                                break;
                        }
                    }
                });

                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }

    /**
     * The three BaseView callbacks are empty, so progress and error reports show nothing on this
     * page.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String message) {

    }

    private class MyMissionPagerAdapter extends FragmentPagerAdapter{

        public MyMissionPagerAdapter(FragmentManager fm) {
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
         * super returns the fragment the manager already holds for this position, such as one
         * restored after recreation, or else getItem's. Storing it back keeps the dialog callbacks
         * pointed at that instance. Position 0 is cast to MineMissionFragment and any other to
         * ArrangementMissionFragment, which holds only for the two-page layout.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                mineMissionFragment = (MineMissionFragment) fragment;
            } else {
                arrangementMissionFragment = (ArrangementMissionFragment) fragment;
            }
            return fragment;
        }
    }
}
