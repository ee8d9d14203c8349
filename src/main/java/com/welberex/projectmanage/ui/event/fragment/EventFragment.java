/*
 * Holds the two task pages in a ViewPager under a row of hand-made text tabs. initEventAndData
 * creates the pages in the order of mTitles, adds one equal-width TextView tab per title and
 * highlights the first. A tab tap moves the pager. Each page change, by tap or swipe, recolors the
 * tabs through selectTab, so the tabs follow the pager.
 */
package com.welberex.projectmanage.ui.event.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.EventFmContract;
import com.welberex.projectmanage.presenter.EventFm.EventFmPresenter;
import com.welberex.projectmanage.widget.SegmentTabLayout;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 事件：我的任务，分列表（SimpleEventFragment）和卡片（CardTaskFragment，未汇报的任务、计划、项目）两页，
 * 由顶部的分段选项切换。
 */
public class EventFragment extends BaseFragment<EventFmPresenter> implements EventFmContract.View {

    @BindView(R.id.tl_3)
    SegmentTabLayout mTabLayout_3;
    @BindView(R.id.vp_2)
    ViewPager vp;

    /**
     * Order must match mFragments: index 0 is the list page, index 1 the card page.
     */
    private final String[] mTitles = {"列表", "卡片"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * One tab per title, filled in initEventAndData; selectTab assumes all are set.
     */
    private TextView[] tabs = new TextView[mTitles.length];

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_event;
    }

    @Override
    protected void initEventAndData() {
        mFragments.add(new SimpleEventFragment());
        mFragments.add(new CardTaskFragment());
        // Child fragment manager, because the pages live inside this fragment.
        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        for (int i = 0; i < mTitles.length; i++) {
            TextView tab = new TextView(mContext);
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            // Final copy of i for the listener; each tab jumps to its own page.
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the row.
            mTabLayout_3.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = tab;
        }
        // The pager starts on page 0 without a page-change callback, so the first highlight is set
        // by hand.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab uses bt_color and the others text666.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.bt_color : R.color.text666));
        }
    }

    @Override
    protected void clicks() {
        // A swipe changes the page without a tab tap; this keeps the highlight in step.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    public void showMsg(String msg) {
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

    /**
     * Pages come straight from mFragments, and titles from mTitles at the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
