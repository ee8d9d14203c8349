/*
 * Shows the red packet screen: a title, a back button that closes the activity, and a ViewPager of
 * three red packet fragments linked to a sliding tab strip. initEventAndData builds the fragment
 * list and the adapter. The adapter serves mFragments and mTitles by the same index, so both must
 * keep the same length and order.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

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
import com.welberex.projectmanage.base.contracts.mine.RedPacketContract;
import com.welberex.projectmanage.presenter.MineFm.RedPacketPresenter;
import com.welberex.projectmanage.twentyversion.fragment.DistributeRedPacketFragment;
import com.welberex.projectmanage.twentyversion.fragment.ReceivedRedPacketFragment;
import com.welberex.projectmanage.twentyversion.fragment.TeamRedPacket;

import java.util.ArrayList;

/**
 * The contract's progress and error callbacks and clicks have empty bodies; all wiring happens in
 * initEventAndData.
 */
public class RedPacketActivty extends BaseActivity<RedPacketPresenter> implements RedPacketContract.red_packetIml {

    @BindView(R.id.vpp)
    ViewPager vpp;

    @BindView(R.id.tl_3)
    SlidingTabLayout tl_3;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_titles)
    TextView tv_titles;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index-aligned with the three fragments added in initEventAndData.
     */
    private final String[] mTitles = {"团队红包", "我收到的", "我发出的"};

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {

        // The back button is wired here rather than in clicks, which is empty.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPacketActivty.this.finish();
            }
        });


        tv_titles.setText("红包");

        // FragmentPagerAdapter calls getItem only for positions it has no attached fragment for,
        // so these instances are used only when none exists yet.
        mFragments.add(new TeamRedPacket());
        mFragments.add(new ReceivedRedPacketFragment());
        mFragments.add(new DistributeRedPacketFragment());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit of 3 keeps every page alive. Set before the adapter, it
        // applies from the first layout.
        vpp.setOffscreenPageLimit(3);
        //ViewPager
        vpp.setAdapter(mAdapter);
        //ViewPager关联滑动标题
        tl_3.setViewPager(vpp);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content is padded below the status bar, which gets dark icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void clicks() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_redpacket;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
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
