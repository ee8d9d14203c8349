/*
 * Shows a two-tab screen with a back button, where a sliding tab strip and a view pager share one
 * adapter over two prebuilt fragments. initEventAndData fills the fragment list, sets the adapter
 * on the pager and then hands the pager to the tab strip, which draws one tab per page from the
 * adapter's page titles. Page count, titles and fragments all come from mFragments and mTitles,
 * whose positions must stay aligned.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.AssignMissionContract;
import com.welberex.projectmanage.presenter.MineFm.AssignMissionPresenter;
import com.welberex.projectmanage.ui.mine.fragment.AssignSimpleFragment;
import com.welberex.projectmanage.ui.mine.fragment.NotAssignSimpleFragment;
import com.welberex.projectmanage.widget.dialog.ConfirmDialogFragment;

import java.util.ArrayList;

public class AssignMissionActivity extends BaseActivity<AssignMissionPresenter> implements AssignMissionContract.AssignMissionViewIml {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl_3)
    SlidingTabLayout tl_3;
    private AssignSimpleFragment assignSimpleFragment;
    private NotAssignSimpleFragment notAssignSimpleFragment;
    private ConfirmDialogFragment confirmDialogFragment;

    /**
     * Filled once in initEventAndData; its index is the page position the adapter serves.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles by position; getPageTitle indexes this array directly, so it needs at least as
     * many entries as mFragments.
     */
    private final String[] mTitles = { "未完成", "已完成"};
    private MyPagerAdapter mAdapter;
    private FragmentManager fragmentManager;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_assignmission;
    }

    @Override
    public void initEventAndData() {
        DisplayMetrics dm = AssignMissionActivity.this.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeigh = dm.heightPixels;
        // Each fragment is created with the title of its own tab, so index 0 pairs mTitles[0] with
        // the first page.
        mFragments.add(AssignSimpleFragment.getInstance(mTitles[0]));
        mFragments.add(NotAssignSimpleFragment.getInstance(mTitles[1]));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter.
        tl_3.setViewPager(vp);
        fragmentManager = getSupportFragmentManager();

        confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setCancelable(true);

    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssignMissionActivity.this.finish();
            }
        });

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
            // Returns the instance built up front; FragmentPagerAdapter asks for it only when the
            // fragment manager holds no fragment for this position yet.
            return mFragments.get(position);
        }
    }




    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String error) {

    }

}
