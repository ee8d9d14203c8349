/*
 * Shows three monthly ranking tabs in a ViewPager linked to a sliding tab strip, and each tab
 * keeps its own year and month. initEventAndData seeds those per-tab values from today, wires the
 * pager, and swaps the trophy icon and date label as pages scroll. A tap on the date label builds
 * a year-month picker for the current tab. Picking a month stores it in that tab's pair, rewrites
 * the label and passes the year and month to the tab's fragment through upDate. The adapter's
 * instantiateItem keeps the fragment fields pointing at the instances the pager really attaches,
 * and the pickers rely on that.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.RankingListContract;
import com.welberex.projectmanage.presenter.HomeFm.RankingListPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.fragment.RpFragment;
import com.welberex.projectmanage.twentyversion.fragment.Task_overdueFragment;
import com.welberex.projectmanage.twentyversion.fragment.Task_percentFragment;
import com.welberex.projectmanage.twentyversion.fragment.Work_intensityFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Views come from Butter Knife annotations, and initInject hands the activity to the component's
 * inject. The contract callbacks showPro, hidePro and showErrorMsg have empty bodies, so nothing
 * is shown for progress or errors.
 */
public class RankingListActivity extends BaseActivity<RankingListPresenter> implements RankingListContract.rankIml {


    @BindView(R.id.tl)
    SlidingTabLayout tl_3;

    @BindView(R.id.vp_ranking)
    ViewPager vp_ranking;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_gift)
    ImageView iv_gift;

    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;

    /**
     * Holds the picker built by the most recent tap on the date label. Each tap replaces it with a
     * new picker for the current tab, and it stays null until the first tap.
     */
    private TimePickerView startPvTime;

    /**
     * Timestamp string from DateTool.date2TimeStamp for midnight of the last picked date. Each of
     * the pickers overwrites it.
     */
    private String startTime;
    private MyPagerAdapter mAdapter;
    /**
     * Pages in tab order 0, 1, 2. instantiateItem overwrites entries with the fragments the
     * FragmentManager actually attaches.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Indexed by the same position as mFragments, so both must keep three entries in the same
     * order.
     */
    private final String[] mTitles = {"任务完成度", "工作强度", "任务逾期"};

    /**
     * Set to today in initEventAndData. Only endDate is passed to the pickers, as the latest
     * selectable month.
     */
    private Calendar startDate;
    private Calendar endDate;

    /**
     * Pager index read when a month is picked; it decides which tab's year and month get updated.
     */
    private int currentPossion;
    /**
     * One-based current month and year, filled in initEventAndData and returned by the getters
     * below. Both are 0 before that.
     */
    private int currentMonth = 0;
    private int currentYear = 0;


    private RpFragment rpFragment = new RpFragment();

    /**
     * These three fields are replaced in instantiateItem by the instances the pager attaches, so
     * the upDate calls in the pickers reach the pages on screen.
     */
    private Task_percentFragment taskPercentFragment = new Task_percentFragment();
    private Work_intensityFragment workIntensityFragment = new Work_intensityFragment();
    private Task_overdueFragment overdueFragment = new Task_overdueFragment();

    private int RPMonth;
    private int RPYear;
    /**
     * TaskCom, WorkIntensity and TaskOverDue pairs hold the month shown on tabs 0, 1 and 2.
     * Because each tab keeps its own selection, swiping back restores that tab's label instead of
     * the last month picked on another tab.
     */
    private int TaskComMonth;
    private int TaskComYear;
    private int WorkIntensityMonth;
    private int WorkIntensityYear;
    private int TaskOverDueMonth;
    private int TaskOverDueYear;


    private String TaskCom;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // A fully transparent bar lets the layout draw under the status bar.
        mImmersionBar.barAlpha(0.00f)    //透明度，默认0.0f
                .init();
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initEventAndData() {

        // The demo banner shows only when the stored flag is exactly true; a null flag hides it
        // the same as false.
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (isDemo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else if (isDemo) {
            tv_isdemo.setVisibility(View.VISIBLE);
        } else {
            tv_isdemo.setVisibility(View.GONE);
        }

        // The +1 gives a one-based month for the label and the fragments. The Calendar.set call
        // below passes the raw value, because Calendar months start at zero.
        currentMonth = DateTool.getCurrentMonth() + 1;
        currentYear = DateTool.getCurrentYear();

        // Upper bound of every picker's range, so months after the current one cannot be selected.
        endDate = Calendar.getInstance();
        endDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());

        // The three ranking tabs start one month back only in January: current month 1 gives month
        // 12 of the previous year, while any other month, for example 5, is used unchanged. The RP
        // pair below always takes the current month.
        if (currentMonth == 1) {
            TaskComMonth = 12;
            TaskComYear = currentYear - 1;

            WorkIntensityYear = currentYear - 1;
            WorkIntensityMonth = 12;

            TaskOverDueYear = currentYear - 1;
            TaskOverDueMonth = 12;
        } else {
            TaskComMonth = currentMonth;
            TaskComYear = currentYear;

            WorkIntensityYear = currentYear;
            WorkIntensityMonth = currentMonth;

            TaskOverDueYear = currentYear;
            TaskOverDueMonth = currentMonth;
        }
        RPYear = currentYear;
        RPMonth = currentMonth;

        // The label first shows the current month, even in January when the tabs hold December of
        // the previous year. The page-scroll listener later rewrites it from the visible tab's own
        // pair.
        tv_choose_date.setText(currentYear + "年" + currentMonth + "月");

        startDate = Calendar.getInstance();
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());


        // This order fixes the positions used by every switch in this class: 0
        // Task_percentFragment, 1 Work_intensityFragment, 2 Task_overdueFragment.
        mFragments.add(taskPercentFragment);
        mFragments.add(workIntensityFragment);
        mFragments.add(overdueFragment);


        // The adapter must be set before the tab strip gets the pager, because the strip reads
        // page count and titles from the adapter.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        //ViewPager
        vp_ranking.setAdapter(mAdapter);
        //ViewPager关联滑动标题
        tl_3.setViewPager(vp_ranking);

        // With exactly three pages, a limit of 3 keeps every page created and never destroyed on
        // swipe, so each fragment field stays attached while the user moves between tabs.
        vp_ranking.setOffscreenPageLimit(3);

        // Icon and label are refreshed in onPageScrolled, which fires repeatedly during a swipe
        // with position set to the leftmost visible page. Swiping from tab 0 to tab 1 keeps
        // position 0, and so the tab 0 label, until the pager settles on page 1.
        vp_ranking.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                switch (position) {
                    case 0:
                        iv_gift.setImageResource(R.mipmap.gold_cup);
                        tv_choose_date.setText(TaskComYear + "年" + TaskComMonth + "月");
                        break;
                    case 1:
                        iv_gift.setImageResource(R.mipmap.icon_crown);
                        tv_choose_date.setText(WorkIntensityYear + "年" + WorkIntensityMonth + "月");
                        break;
                    case 2:
                        iv_gift.setImageResource(R.mipmap.icon_speed);
                        tv_choose_date.setText(TaskOverDueYear + "年" + TaskOverDueMonth + "月");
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
    public void clicks() {

        // The back arrow only closes the activity.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankingListActivity.this.finish();
            }
        });
        // Each tap builds a fresh picker for the tab on screen and then shows it. That picker's
        // onTimeSelect writes the chosen month back.
        tv_choose_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (vp_ranking.getCurrentItem()) {
                    case 0:
                        initTaskTimePicker();
                        break;
                    case 1:
                        initWorkTimePicker();
                        break;
                    case 2:
                        initTaskOverdueTimePicker();
                        break;
                }
                startPvTime.show();
            }
        });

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

    /**
     * 创建起始时间选择器
     */
    private void initStartTimePicker() {
        //时间选择器 ，自定义布局
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Same conversion as the three tab pickers below: midnight of the picked date is
            // turned into a timestamp and stored in startTime.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                //时间转时间戳
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
                String year = simpleDateFormat.format(date);
                String month = simpleDateFormat1.format(date);
                String day = simpleDateFormat2.format(date);
                String str = year + "-" + month + "-" + day + " 00:00:00";

                ArrayList<String> arrayList = new ArrayList<>();
                String dateStart = simpleDateFormat2.format(date) + " / " + simpleDateFormat1.format(date) + " / " + simpleDateFormat.format(date);
                arrayList.add(dateStart);

                //时间选择后做的事
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strs = sdf.format(date);
                String msecStr = DateTool.date2TimeStamp(str, "yyyy-MM-dd HH:mm:ss");
                startTime = msecStr;
                Log.e("时间戳---", msecStr + "???");
                Log.i("pvTime", "onTimeSelect");

                currentPossion = vp_ranking.getCurrentItem();
                switch (currentPossion) {
                    case 0:

                        break;
                    case 1:

                        break;
                }
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setRangDate(null, endDate)
                .build();

        // Bottom-sheet styling shared with the other pickers, explained in initTaskTimePicker.
        Dialog mDialog = startPvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Builds a year-month dialog picker for tab 0, capped at today's month. A selection updates
     * TaskComYear and TaskComMonth, the label and taskPercentFragment. The builder chain and
     * dialog styling match the other two pickers; only the handled tab and fields differ.
     */
    private void initTaskTimePicker() {
        //时间选择器 ，自定义布局
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                //时间转时间戳
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
                String year = simpleDateFormat.format(date);
                String month = simpleDateFormat1.format(date);
                String day = simpleDateFormat2.format(date);
                // Midnight of the picked date as yyyy-MM-dd 00:00:00, the pattern date2TimeStamp
                // is told to parse just below.
                String str = year + "-" + month + "-" + day + " 00:00:00";

                ArrayList<String> arrayList = new ArrayList<>();
                String dateStart = simpleDateFormat2.format(date) + " / " + simpleDateFormat1.format(date) + " / " + simpleDateFormat.format(date);
                arrayList.add(dateStart);

                //时间选择后做的事
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strs = sdf.format(date);
                // The converted string is kept in startTime and logged.
                String msecStr = DateTool.date2TimeStamp(str, "yyyy-MM-dd HH:mm:ss");
                startTime = msecStr;
                Log.e("时间戳---", msecStr + "???");
                Log.i("pvTime", "onTimeSelect");

                // Re-reads the pager at selection time, so the new month is applied only if the
                // user is still on tab 0.
                currentPossion = vp_ranking.getCurrentItem();
                switch (currentPossion) {
                    case 0:
                        // Integer.valueOf drops the leading zero of the MM text, so 03 becomes 3
                        // and the label shows 3 rather than 03.
                        TaskComMonth = Integer.valueOf(simpleDateFormat1.format(date));
                        TaskComYear = Integer.valueOf(simpleDateFormat.format(date));
                        // Goes to the fragment instance recorded by instantiateItem, which is the
                        // one on screen.
                        taskPercentFragment.upDate(TaskComYear, TaskComMonth);
                        tv_choose_date.setText(TaskComYear + "年" + TaskComMonth + "月");
                        break;
                    case 1:

                        break;
                }
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setRangDate(null, endDate)
                .build();

        // The null check guards the styling; without a dialog the picker keeps its default layout.
        Dialog mDialog = startPvTime.getDialog();

        if (mDialog != null) {

            // The container is stretched to full width, anchored at the bottom, with zero side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startPvTime.getDialogContainerLayout().setLayoutParams(params);

            // The window slides in with the picker animation and sits at the bottom of the screen.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Same picker as for tab 0, but a pick made while on tab 1 sets WorkIntensityYear and
     * WorkIntensityMonth, rewrites the label and then calls workIntensityFragment.upDate.
     */
    private void initWorkTimePicker() {
        //时间选择器 ，自定义布局
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                //时间转时间戳
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
                String year = simpleDateFormat.format(date);
                String month = simpleDateFormat1.format(date);
                String day = simpleDateFormat2.format(date);
                String str = year + "-" + month + "-" + day + " 00:00:00";

                ArrayList<String> arrayList = new ArrayList<>();
                String dateStart = simpleDateFormat2.format(date) + " / " + simpleDateFormat1.format(date) + " / " + simpleDateFormat.format(date);
                arrayList.add(dateStart);

                //时间选择后做的事
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strs = sdf.format(date);
                String msecStr = DateTool.date2TimeStamp(str, "yyyy-MM-dd HH:mm:ss");
                startTime = msecStr;
                Log.e("时间戳---", msecStr + "???");
                Log.i("pvTime", "onTimeSelect");

                // Only case 1 is handled, so a pick made after leaving tab 1 changes nothing here.
                currentPossion = vp_ranking.getCurrentItem();
                switch (currentPossion) {
                    case 1:
                        // Month and year come from the two-digit MM and four-digit yyyy text, for
                        // example 11 and the picked year.
                        WorkIntensityMonth = Integer.valueOf(simpleDateFormat1.format(date));
                        WorkIntensityYear = Integer.valueOf(simpleDateFormat.format(date));
                        tv_choose_date.setText(WorkIntensityYear + "年" + WorkIntensityMonth + "月");
                        workIntensityFragment.upDate(WorkIntensityYear, WorkIntensityMonth);
                        break;
                }
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setRangDate(null, endDate)
                .build();

        Dialog mDialog = startPvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Same picker again for tab 2: a pick sets TaskOverDueYear and TaskOverDueMonth, rewrites the
     * label and calls overdueFragment.upDate.
     */
    private void initTaskOverdueTimePicker() {
        //时间选择器 ，自定义布局
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                //时间转时间戳
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
                String year = simpleDateFormat.format(date);
                String month = simpleDateFormat1.format(date);
                String day = simpleDateFormat2.format(date);
                String str = year + "-" + month + "-" + day + " 00:00:00";

                ArrayList<String> arrayList = new ArrayList<>();
                String dateStart = simpleDateFormat2.format(date) + " / " + simpleDateFormat1.format(date) + " / " + simpleDateFormat.format(date);
                arrayList.add(dateStart);

                //时间选择后做的事
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strs = sdf.format(date);
                String msecStr = DateTool.date2TimeStamp(str, "yyyy-MM-dd HH:mm:ss");
                startTime = msecStr;
                Log.e("时间戳---", msecStr + "???");
                Log.i("pvTime", "onTimeSelect");

                currentPossion = vp_ranking.getCurrentItem();
                // Only case 2 is handled; the pick is applied only while tab 2 is still current.
                switch (currentPossion) {
                    case 2:
                        TaskOverDueMonth = Integer.valueOf(simpleDateFormat1.format(date));
                        TaskOverDueYear = Integer.valueOf(simpleDateFormat.format(date));
                        tv_choose_date.setText(TaskOverDueYear + "年" + TaskOverDueMonth + "月");
                        overdueFragment.upDate(TaskOverDueYear, TaskOverDueMonth);
                        break;
                }
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setRangDate(null, endDate)
                .build();

        Dialog mDialog = startPvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    public void setRpDate() {
    }

    /**
     * Returns the one-based month captured at startup. Picks do not change it, because they write
     * to the per-tab fields.
     */
    public int getCurrentMonth() {
        return currentMonth;
    }

    /**
     * Returns the year captured in initEventAndData. Like the month, it is 0 before that call.
     */
    public int getCurrentYear() {
        return currentYear;
    }

    /**
     * Serves mFragments and mTitles by position. FragmentPagerAdapter keeps created fragments in
     * the FragmentManager and reattaches them by position.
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

        /**
         * After the activity is recreated, the FragmentManager can return a restored fragment
         * without calling getItem. The list and the typed fields are therefore overwritten with
         * the instance actually attached, so upDate reaches the page on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            switch (position) {
                case 0:
                    // These casts depend on the position order fixed in initEventAndData.
                    taskPercentFragment = (Task_percentFragment) fragment;
                    break;
                case 1:
                    workIntensityFragment = (Work_intensityFragment) fragment;
                    break;
                case 2:
                    overdueFragment = (Task_overdueFragment) fragment;
                    break;
            }
            return fragment;
        }


    }
}
