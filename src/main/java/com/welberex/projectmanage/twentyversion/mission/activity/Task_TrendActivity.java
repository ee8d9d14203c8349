/*
 * Shows a company's task trend as a scrollable line chart of monthly total and completed task
 * counts, with a year picker and a list of monthly rows. initEventAndData sends two presenter
 * requests. showProjectData then builds the list adapter and the year picker and requests one
 * year's rows, which showTaskByYear puts into the list. showTaskByCompany and showAllTaskTrendInfo
 * turn a series into axis labels and aligned label and value lists, then set up the chart after a
 * delay. The chart's scale listener fills the summary texts and requests another year's data when
 * the settled slot lies in a different year from tv_choose_date. task_trendAdapter, timeList,
 * dataList, maxData and selectYear are shared by these callbacks, and the adapter exists only once
 * showProjectData has run.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Task_trendContract;
import com.welberex.projectmanage.model.bean.BaseArrStringBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TaskTrenInfoBean;
import com.welberex.projectmanage.model.bean.TaskTrendBean;
import com.welberex.projectmanage.presenter.HomeFm.Task_trendPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.Task_TrendAdapter;
import com.welberex.projectmanage.widget.linechart.ScrollChartView;
import com.welberex.projectmanage.widget.linechart.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 任务趋势
 */

public class Task_TrendActivity extends BaseActivity<Task_trendPresenter> implements Task_trendContract.task_trendIml {


    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Holds the picked year as digits followed by the single character 年; the scale listener drops
     * that last character before comparing it with the year of a chart slot.
     */
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    /**
     * Hidden by showTaskTrendInfo and showTaskByYear as soon as the list receives at least one
     * row.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rv_pro_trend)
    RecyclerView rv_pro_trend;
    /**
     * Read once, when the activity object is constructed; its company id goes with every presenter
     * request made in this class.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Null until showProjectData or showDateTask builds it, so a tap on tv_choose_date before then
     * does nothing. Each build replaces the previous picker.
     */
    private TimePickerView startPvTime;
    private Task_TrendAdapter task_trendAdapter;
    private LinearLayoutManager manager;
    /**
     * Range of the year picker. Both are created in initEventAndData and moved by showProjectData
     * or showDateTask before the picker is built, so those callbacks rely on initEventAndData
     * having run first.
     */
    private Calendar startDate, endtDate;
    @BindView(R.id.scroll_chart_main)
    ScrollChartView scrollChartView;


    /**
     * tv_one to tv_five show the five y-axis labels set by the chart callbacks; tv_five's text is
     * read back as the axis top when the zoom factor is computed.
     */
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    /**
     * Chart x labels, rebuilt by each chart callback. Month slots end in 月 and year markers end in
     * 年, and the scale listener tells them apart by that last character.
     */
    private List<String> timeList;
    /**
     * Coloured (total,completed) label placed above the chart point; the scale listener positions
     * it and then sets it to GONE.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_big_icon)
    ImageView iv_big_icon;
    @BindView(R.id.tv_building)
    TextView tv_building;
    @BindView(R.id.tv_maybe)
    TextView tv_maybe;
    @BindView(R.id.tv_complated)
    TextView tv_complated;
    /**
     * Summary sentence for the slot the chart settles on, written by the scale listener.
     */
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Shown by the company-series scale listener and hidden by both onScrolling handlers.
     */
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.view_black)
    View view_black;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            initData();
        }
    };
    /**
     * Assigned only in showProjectData's branch for an empty year list.
     */
    private int year;

    @Override
    public void initEventAndData() {
        // A null flag is treated like false: the demo label is visible only when the saved flag is
        // true.
        Boolean aBoolean = SaveUtils.getis_Demo();//是否是演示帐号

        TextView tv_company_demo = findViewById(R.id.tv_isdemo);

        if (null == aBoolean) {
            tv_company_demo.setVisibility(View.GONE);

        } else if (aBoolean) {
            tv_company_demo.setVisibility(View.VISIBLE);

        } else {
            tv_company_demo.setVisibility(View.GONE);
        }
        // Both calendars must exist before showProjectData or showDateTask arrive, because those
        // callbacks set them and pass them to the picker as its range.
        startDate = Calendar.getInstance();
        endtDate = Calendar.getInstance();

        // Both requests carry the company id. Every list callback below uses task_trendAdapter,
        // which only showProjectData creates.
        mPresenter.getProjectDate(loginSuccessBean.getCompanyId());
        mPresenter.getTaskByConpany(loginSuccessBean.getCompanyId());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // An alpha of 0 makes the immersion bar fully transparent.
        mImmersionBar
                .barAlpha(0f)
                .init();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_task_trend;
    }

    @Override
    public void clicks() {
        // Opens the landscape trend screen with a plain intent that carries no extras.
        iv_big_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(Task_TrendActivity.this,TaskTrendLandScapeActivity.class);
                startActivity(intent);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The picker is shown only after it has been built.
        tv_choose_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (startPvTime != null) {
                    startPvTime.show();
                }
            }
        });
    }


    /**
     * The error and progress callbacks are empty, so errors and loading states leave the screen
     * unchanged.
     */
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
     * Replaces the list rows with the given beans. The old data is cleared first, so rows never
     * pile up across years. An empty result puts the small empty view in the RecyclerView's
     * parent; otherwise rl is hidden. Exceptions while setting the empty view are printed and then
     * ignored.
     */
    @Override
    public void showTaskTrendInfo(List<TaskTrendBean> taskTrendBean) {
        task_trendAdapter.getData().clear();
        task_trendAdapter.addData(taskTrendBean);
        try {
            if (task_trendAdapter.getData().size() == 0) {
                task_trendAdapter.setEmptyView(R.layout.view_empty_sm, (ViewGroup) rv_pro_trend.getParent());
            } else {
                rl.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Largest value in dataList, taken before the first slot may be dropped; it divides each
     * point's value when tv_num's height is computed.
     */
    private double maxData;
    /**
     * Total-task values, one per timeList slot once the delayed block has run; a year marker
     * carries the average of its two neighbours.
     */
    private List<Double> dataList = new ArrayList<>();
    /**
     * Cleared by both chart callbacks, but each callback builds and reads a local list of the same
     * name, so only setBlue's log reads this field.
     */
    private List<Double> dataList1 = new ArrayList<>();
    /**
     * Line style applied to the chart in showProjectData.
     */
    private ScrollChartView.LineType lineType = ScrollChartView.LineType.LINE;

    /**
     * Builds the chart from a ready list of TaskTrendBean and changes that list in place by
     * inserting a placeholder at index 0. An empty list sets the empty view and returns before any
     * chart work.
     */
    @Override
    public void showAllTaskTrendInfo(List<TaskTrendBean> taskTrendBean) {
        dataList.clear();
        dataList1.clear();
        try {
            if (taskTrendBean.size() == 0) {
                task_trendAdapter.setEmptyView(R.layout.view_empty_sm, (ViewGroup) rv_pro_trend.getParent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (taskTrendBean.size() == 0) {
            return;
        }
        // After sorting the task counts, the last element is the largest; counts 3, 23, 9 give
        // finalMax 23.
        List<Integer> taskList = new ArrayList<>();
        for (int i = 0; i < taskTrendBean.size(); i++) {
            taskList.add(taskTrendBean.get(i).getTaskNum());
        }
        Collections.sort(taskList);
        final int finalMax = taskList.get(taskList.size() - 1);
        int avg_max = finalMax / 5;
        int i = finalMax % 5;
        Log.e("最大值", taskList.toString() + "最大---" + finalMax);
        // Saved first as the raw maximum, then overwritten inside the block below with the rounded
        // axis top.
        SaveUtils.save_maxNum(finalMax);
        // When this method runs on the main thread, runOnUiThread executes the block at once, so
        // tv_five already holds the new top label when it is read below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int avg_max = finalMax / 5;
                int i = finalMax % 5;
                // Three cases. A maximum below 5 keeps the labels 1 to 5. A multiple of 5 uses
                // steps of max/5. Anything else rounds the step up. For example, 20 gives 4, 8,
                // 12, 16, 20, and 23 gives 5, 10, 15, 20, 25.
                if (avg_max < 1) {
                    SaveUtils.save_maxNum(5);
                    tv_one.setText("1");
                    tv_two.setText("2");
                    tv_three.setText("3");
                    tv_four.setText("4");
                    tv_five.setText("5");
                } else if (i == 0) {
                    int max_count = 5 * avg_max;
                    SaveUtils.save_maxNum(max_count);
                    tv_one.setText(1 * avg_max + "");
                    tv_two.setText(2 * avg_max + "");
                    tv_three.setText(3 * avg_max + "");
                    tv_four.setText(4 * avg_max + "");
                    tv_five.setText(max_count + "");
                } else {
                    int max_count = 5 * (avg_max + 1);
                    SaveUtils.save_maxNum(max_count);
                    tv_one.setText(1 * (avg_max + 1) + "");
                    tv_two.setText(2 * (avg_max + 1) + "");
                    tv_three.setText(3 * (avg_max + 1) + "");
                    tv_four.setText(4 * (avg_max + 1) + "");
                    tv_five.setText(max_count + "");
                }

            }
        });
        final Double zoomTimes;
        // Zoom is the real maximum divided by the axis top: 23 over 25 gives 0.92, and a maximum
        // of 0 over the top of 5 gives 0. A label that is not an integer throws
        // NumberFormatException here.
        int ma_file = Integer.valueOf(String.valueOf(tv_five.getText().toString()));
        zoomTimes = finalMax * 1.0 / ma_file;
        Log.e("缩放倍数", zoomTimes + "------");
        timeList = new ArrayList<>();
        if (taskTrendBean.size() > 0) {
            // The placeholder has month 0, the selected year and a task count of 0, which gives
            // timeList a leading year marker.
            TaskTrendBean taskTrendBean1 = new TaskTrendBean();
            taskTrendBean1.setYear(selectYear);
            taskTrendBean1.setCompleteRate(0);
            taskTrendBean1.setTaskNum(0);
            taskTrendBean1.setMonth(0);

            taskTrendBean.add(0, taskTrendBean1);
        }
        // Each entry adds its month. The placeholder adds the next entry's year instead, and an
        // entry followed by one from another year adds that year as well. With selectYear 2024 and
        // entries 2023-11, 2023-12, 2024-1, the labels are 2023年, 11月, 12月, 2024年, 1月.
        for (int i1 = 0; i1 < taskTrendBean.size(); i1++) {
            if (i1 < taskTrendBean.size() - 1) {
                if (taskTrendBean.get(i1).getMonth() == 0) {
                    timeList.add(taskTrendBean.get(i1 + 1).getYear() + "年");
                } else {
                    if (taskTrendBean.get(i1).getYear() == taskTrendBean.get(i1 + 1).getYear()) {
                        timeList.add(taskTrendBean.get(i1).getMonth() + "月");
                    } else {
                        timeList.add(taskTrendBean.get(i1).getMonth() + "月");
                        timeList.add(taskTrendBean.get(i1 + 1).getYear() + "年");
                    }
                }
            } else {
                timeList.add(taskTrendBean.get(i1).getMonth() + "月");
            }
        }
        int size = taskTrendBean.size();
        // Same walk for total counts, where a year change adds the average of the two neighbouring
        // counts to match the year marker. The example above yields 0, (0+n11)/2, n11, n12,
        // (n12+n1)/2, n1: six values against five labels, because the placeholder's year differs
        // from the first entry's.
        for (int i1 = 0; i1 < taskTrendBean.size(); i1++) {
            if (i1 < taskTrendBean.size() - 1) {
                if (taskTrendBean.get(i1).getYear() == taskTrendBean.get(i1 + 1).getYear()) {
                    dataList.add((double) taskTrendBean.get(i1).getTaskNum());
                } else {
                    dataList.add((double) taskTrendBean.get(i1).getTaskNum());
                    dataList.add((taskTrendBean.get(i1).getTaskNum() + taskTrendBean.get(i1 + 1).getTaskNum()) / 2.0);
                }
            } else {
                dataList.add((double) taskTrendBean.get(i1).getTaskNum());
            }
        }
        // Completed counts follow the same rules as dataList, so both value lists always have the
        // same length. This local list hides the field of the same name for the rest of the
        // method.
        List<Double> dataList1 = new ArrayList<>();
        for (int i1 = 0; i1 < taskTrendBean.size(); i1++) {
            if (i1 < taskTrendBean.size() - 1) {
                if (taskTrendBean.get(i1).getYear() == taskTrendBean.get(i1 + 1).getYear()) {
                    dataList1.add((double) taskTrendBean.get(i1).getTaskCompleteNum());
                } else {
                    dataList1.add((double) taskTrendBean.get(i1).getTaskCompleteNum());
                    dataList1.add((taskTrendBean.get(i1).getTaskCompleteNum() + taskTrendBean.get(i1 + 1).getTaskCompleteNum()) / 2.0);

                }
            } else {
                dataList1.add((double) taskTrendBean.get(i1).getTaskCompleteNum());
            }
        }
        // Taken before the first value may be dropped, so it can include the placeholder average.
        maxData = (double) Collections.max(dataList);


        // Runs 300 ms later on the current thread's looper, and reads taskTrendBean, timeList and
        // zoomTimes as they are at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("对比1", dataList1.toString() + "--" + dataList1.size());
                Log.e("对比2", dataList.toString() + "--" + dataList.size());
                Log.e("对比3", timeList.toString() + "--" + timeList.size());

                // When the placeholder's year differs from the first entry's, the value lists hold
                // one slot more than timeList, and their first value is dropped. The scroll target
                // below subtracts 1 in the same case.
                boolean firstDropped = dataList1.size() > timeList.size();
                if (firstDropped) {
                    dataList.remove(0);
                    dataList1.remove(0);
                }
                scrollChartView.setData(timeList, dataList, dataList1, zoomTimes);
                Log.e("timelist", timeList.toString());

                // Called with the index of the slot the chart settles on; that index addresses
                // timeList, dataList and dataList1 alike.
                scrollChartView.setOnScaleListener(new ScrollChartView.OnScaleListener() {
                    @Override
                    public void onScaleChanged(int position) {
                        String year = "";
                        // Walks back to the nearest year marker and strips its last character, so
                        // 2024年 gives 2024. If no marker is found, year stays empty.
                        for (int i = position; i >= 0; i--) {
                            try {
                                if (timeList.get(i).contains("年")) {
                                    year = timeList.get(i).substring(0, timeList.get(i).length() - 1);
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        int i = position / 12;
                        int j = position % 12;
                        Log.e("位置是", position + "---求余---" + i + "----" + j + "----" + year);
                        String str = tv_choose_date.getText().toString();
                        int count = 0;
                        try {
                            // Counts the year markers up to and including position, so position1 =
                            // position - count + 1 is the slot's place among the month slots, plus
                            // one. With 2024年, 1月, 2月, 3月, position 3 gives count 1 and position1
                            // 3, and position 0 gives position1 0.
                            for (int i1 = 0; i1 <= position; i1++) {
                                if (timeList.get(i1).contains("年")) {
                                    count++;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e("带年份的有几个", count + "--");
                        int position1 = position - count + 1;
                        Log.e("年份对比", year + "----" + str.substring(0, str.length() - 1));
                        // Same year as tv_choose_date: only setBlue runs. For example, position1
                        // 12 gives j1 0, which becomes 12 for a month slot and 0 for a year
                        // marker.
                        if (year.equals(str.substring(0, str.length() - 1))) {
                            Log.e("位置对比", i + "----" + j);
                            int i1 = position1 / 12;
                            int j1 = position1 % 12;

                            Log.e("位置对比real", i1 + "----" + j1);
                            if (j1 == 0) {
                                if (timeList.get(position).contains("年")) {
                                    setBlue(0);
                                } else {
                                    setBlue(12);
                                }

                            } else {
                                setBlue(j1);
                            }

                        } else {
                            // Different year: the flag makes taskTrendInfoCom call setBlue again
                            // once the reply comes, the list is cleared, and that year's data is
                            // requested. An empty year string makes Integer.valueOf throw
                            // NumberFormatException.
                            iSBlue = true;
                            int j1 = position1 % 12;
                            if (j1 == 0) {
                                if (timeList.get(position).contains("年")) {
                                    setBlue(0);
                                } else {
                                    setBlue(12);
                                }

                            } else {
                                setBlue(j1);
                            }
                            task_trendAdapter.clearAll();
                            Log.e("年份不同", i + "----" + j + "----" + blurPosition);
                            mPresenter.getTaskTrendInfo(loginSuccessBean.getCompanyId(), Integer.valueOf(year));
                        }
                        // Only Resources.NotFoundException is caught at this level; the inner try
                        // covers the text updates.
                        try {
                            // Only slots that exist in dataList update the figures.
                            if (position <= dataList.size() - 1) {
                                // The cast truncates averaged marker values, so 7.5 becomes 7.
                                int max = (int) (double) dataList.get(position);
                                int current = (int) (double) dataList1.get(position);
                                Log.e("数据是", "timeList---" + timeList.get(position) + "----max---" + dataList.get(position) + "----maxNum----" + max + "----current---" + dataList1.get(position) + "----currentNum-----" + current);
                                try {
                                    // A year marker shows only its label, with zero figures.
                                    if (timeList.get(position).contains("年")) {
                                        tv_msg.setText("小智总结：" + timeList.get(position));

                                        tv_building.setText("0");
                                        tv_complated.setText("0");
                                        tv_maybe.setText("0%");
                                    } else {
                                        if (max == 0) {
                                            tv_msg.setText("小智总结：" + timeList.get(position) + "有0项总任务，完成数0项，完成率为0%");
                                            tv_building.setText("0");
                                            tv_complated.setText("0");
                                            tv_maybe.setText("0%");
                                        } else {

                                            tv_building.setText(max + "");
                                            tv_complated.setText(current + "");
                                            // The percentage rounds down: 3 completed of 8 gives
                                            // 300/8 = 37%. The max == 0 branch above keeps this
                                            // from dividing by zero.
                                            tv_maybe.setText((current * 100) / max + "%");
                                            tv_msg.setText("小智总结：" + timeList.get(position) + "有" + max + "项总任务，完成数" + current + "项，完成率为" + (current * 100) / max + "%");
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // For content (12,5), the brackets at 0 and 5 are white, 12 at 1
                                // to 3 uses h1, and 5 at 4 to 5 uses l1; the ranges come from the
                                // digit counts of max and current.
                                String content = "(" + max + "," + current + ")";
                                SpannableString spanString = new SpannableString(content);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), content.length() - 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.h1)), 1, String.valueOf(max).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.l1)), content.length() - String.valueOf(current).length() - 1, content.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_num.setText(spanString);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_num.getLayoutParams();
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                // The bottom margin is 160 dp times the value over maxData,
                                // truncated, times zoomTimes, plus 23 dp. A value equal to maxData
                                // with a zoom of 0.92 gives 0.92 of 160 dp plus 23 dp, in pixels.
                                layoutParams.setMargins(0, 0, 0, (int) ((int) (UIUtils.dp2px(Task_TrendActivity.this, 160) * dataList.get(position) * 1.0 / maxData) * zoomTimes + UIUtils.dp2px(Task_TrendActivity.this, 23)));
                                tv_num.setLayoutParams(layoutParams);
                                tv_num.bringToFront();
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }


                        try {
                            // Both branches set GONE, so tv_num stays hidden after every scale
                            // change.
                            if (timeList.get(position).contains("年")) {
                                tv_num.setVisibility(View.GONE);
                            } else {
                                tv_num.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onScrolling() {
                        tv_num.setVisibility(View.GONE);
                        view_bg.setVisibility(View.GONE);
                    }
                });
                //获取系统当前时间
                int currentYear = DateTool.getCurrentYear();
                //系统的月份
                int currentMonth = (DateTool.getCurrentMonth())+1;
                // a counts the year changes before the current month's entry, which is the number
                // of extra year markers in front of it in timeList. DateTool's month has one added
                // before the comparison.
                int a = 0;
                // Every entry before a match scrolls to the last slot, so without a match the
                // chart ends on the last slot. Example: placeholder 2024, entries 2023-11,
                // 2023-12, 2024-1, today in January 2024. Then i is 3 and a is 2, and because the
                // first value was dropped the target is 4, the 1月 label.
                for (int i = 0; i < taskTrendBean.size(); i++) {

                    Log.e("年月", currentYear + "---" + currentMonth + "-------" + taskTrendBean.get(i).getYear() + "-----------" + taskTrendBean.get(i).getMonth());

                    if (currentYear == taskTrendBean.get(i).getYear() && currentMonth == taskTrendBean.get(i).getMonth()) {
                        if (i > 0) {
                            for (int i1 = 0; i1 < i; i1++) {
                                if (taskTrendBean.get(i1).getYear() != taskTrendBean.get(i1 + 1).getYear()) {
                                    a++;
                                }
                            }
                        }

                        try {
                            // The minus one matches the value dropped from the lists above.
                            if (!firstDropped) {
                                scrollChartView.smoothScrollTo(i + a);
                            } else {
                                scrollChartView.smoothScrollTo(i + a - 1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    } else {
                        try {
                            scrollChartView.smoothScrollTo(dataList.size() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        }, 300);


    }

    /**
     * Set when the scale listener requests another year; taskTrendInfoCom reads it and clears it.
     */
    private Boolean iSBlue = false;
    /**
     * Passed to setBlue by taskTrendInfoCom; this class never assigns it after its initial 0.
     */
    private int blurPosition = 0;


    /**
     * Sets the picker range to January 1 of the first and last years in the reply, then rebuilds
     * the picker. An empty reply or a failure keeps the previous range, and the picker is built
     * anyway.
     */
    @Override
    public void showDateTask(BaseArrStringBean baseArrStringBean) {
        Log.e("date", baseArrStringBean.toString() + "--");
        try {
            if (baseArrStringBean.getData().size() > 0) {
                startDate.set(baseArrStringBean.getData().get(0), 0, 1);
                endtDate.set(baseArrStringBean.getData().get(baseArrStringBean.getData().size() - 1), 0, 1);
            }
        } catch (Exception e) {

            e.printStackTrace();

        }

        initStartTimePicker();
    }

    /**
     * Called after a trend info reply; setBlue runs only when the scale listener left a request
     * pending.
     */
    @Override
    public void taskTrendInfoCom() {
        if (iSBlue) {
            setBlue(blurPosition);
            iSBlue = false;
        }
    }

    /**
     * Copies each info bean's fields into a TaskTrendBean and replaces the list rows, with the
     * same empty-list handling as showTaskTrendInfo.
     */
    @Override
    public void showTaskByYear(List<TaskTrenInfoBean> taskTrenInfoBeanList) {
        List<TaskTrendBean> taskTrendBean = new ArrayList<>();
        for (int i = 0; i < taskTrenInfoBeanList.size(); i++) {
            TaskTrendBean trendBean = new TaskTrendBean();
            trendBean.setCompleteRate(taskTrenInfoBeanList.get(i).getTaskCompletionRate());
            trendBean.setMonth(taskTrenInfoBeanList.get(i).getMonth());
            trendBean.setTaskCompleteNum(taskTrenInfoBeanList.get(i).getTaskCompleteNum());
            trendBean.setYear(taskTrenInfoBeanList.get(i).getYear());
            trendBean.setTaskNum(taskTrenInfoBeanList.get(i).getTaskNum());
            taskTrendBean.add(trendBean);
        }

        task_trendAdapter.getData().clear();
        task_trendAdapter.addData(taskTrendBean);
        try {
            if (task_trendAdapter.getData().size() == 0) {
                task_trendAdapter.setEmptyView(R.layout.view_empty_sm, (ViewGroup) rv_pro_trend.getParent());
            } else {
                rl.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chart from info beans in the same way as showAllTaskTrendInfo. In the listener,
     * the only difference is that onScaleChanged shows view_bg first.
     */
    @Override
    public void showTaskByCompany(List<TaskTrenInfoBean> taskTrenInfoBeanList) {
        List<TaskTrendBean> taskTrendBean = new ArrayList<>();
        for (int i = 0; i < taskTrenInfoBeanList.size(); i++) {
            TaskTrendBean trendBean = new TaskTrendBean();
            trendBean.setCompleteRate(taskTrenInfoBeanList.get(i).getTaskCompletionRate());
            trendBean.setMonth(taskTrenInfoBeanList.get(i).getMonth());
            trendBean.setTaskCompleteNum(taskTrenInfoBeanList.get(i).getTaskCompleteNum());
            trendBean.setYear(taskTrenInfoBeanList.get(i).getYear());
            trendBean.setTaskNum(taskTrenInfoBeanList.get(i).getTaskNum());
            taskTrendBean.add(trendBean);
        }
        dataList.clear();
        dataList1.clear();
        try {
            if (taskTrendBean.size() == 0) {
                task_trendAdapter.setEmptyView(R.layout.view_empty_sm, (ViewGroup) rv_pro_trend.getParent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (taskTrendBean.size() == 0) {
            return;
        }
        List<Integer> taskList = new ArrayList<>();
        for (int i = 0; i < taskTrendBean.size(); i++) {
            taskList.add(taskTrendBean.get(i).getTaskNum());
        }
        Collections.sort(taskList);
        // Counts 0, 0, 0 give a maximum of 0, which takes the 1-to-5 label case below.
        final int finalMax = taskList.get(taskList.size() - 1);
        int avg_max = finalMax / 5;
        int i = finalMax % 5;
        Log.e("最大值", taskList.toString() + "最大---" + finalMax);
        SaveUtils.save_maxNum(finalMax);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int avg_max = finalMax / 5;
                int i = finalMax % 5;
                if (avg_max < 1) {
                    SaveUtils.save_maxNum(5);

                    tv_one.setText("1");
                    tv_two.setText("2");
                    tv_three.setText("3");
                    tv_four.setText("4");
                    tv_five.setText("5");
                } else if (i == 0) {
                    int max_count = 5 * avg_max;
                    SaveUtils.save_maxNum(max_count);
                    tv_one.setText(1 * avg_max + "");
                    tv_two.setText(2 * avg_max + "");
                    tv_three.setText(3 * avg_max + "");
                    tv_four.setText(4 * avg_max + "");
                    tv_five.setText(max_count + "");
                } else {
                    int max_count = 5 * (avg_max + 1);
                    SaveUtils.save_maxNum(max_count);
                    tv_one.setText(1 * (avg_max + 1) + "");
                    tv_two.setText(2 * (avg_max + 1) + "");
                    tv_three.setText(3 * (avg_max + 1) + "");
                    tv_four.setText(4 * (avg_max + 1) + "");
                    tv_five.setText(max_count + "");
                }

            }
        });
        final Double zoomTimes;
        // Reads the axis top set by the block above; with the label 5 and a maximum of 3, zoom is
        // 0.6.
        int ma_file = Integer.valueOf(String.valueOf(tv_five.getText().toString()));
        zoomTimes = finalMax * 1.0 / ma_file;
        Log.e("缩放倍数", zoomTimes + "------");
        timeList = new ArrayList<>();
        if (taskTrendBean.size() > 0) {
            TaskTrendBean taskTrendBean1 = new TaskTrendBean();
            taskTrendBean1.setYear(selectYear);
            taskTrendBean1.setCompleteRate(0);
            taskTrendBean1.setTaskNum(0);
            taskTrendBean1.setMonth(0);

            // The inserted placeholder gives the chart a leading year marker with a zero total.
            taskTrendBean.add(0, taskTrendBean1);
        }
        for (int i1 = 0; i1 < taskTrendBean.size(); i1++) {
            if (i1 < taskTrendBean.size() - 1) {
                if (taskTrendBean.get(i1).getMonth() == 0) {
                    timeList.add(taskTrendBean.get(i1 + 1).getYear() + "年");
                } else {
                    if (taskTrendBean.get(i1).getYear() == taskTrendBean.get(i1 + 1).getYear()) {
                        timeList.add(taskTrendBean.get(i1).getMonth() + "月");
                    } else {
                        timeList.add(taskTrendBean.get(i1).getMonth() + "月");
                        timeList.add(taskTrendBean.get(i1 + 1).getYear() + "年");
                    }
                }
            } else {
                timeList.add(taskTrendBean.get(i1).getMonth() + "月");
            }
        }
        int size = taskTrendBean.size();
        // Year changes add the neighbour average, so the value lists match timeList except in the
        // placeholder case handled in the delayed block.
        for (int i1 = 0; i1 < taskTrendBean.size(); i1++) {
            if (i1 < taskTrendBean.size() - 1) {
                if (taskTrendBean.get(i1).getYear() == taskTrendBean.get(i1 + 1).getYear()) {
                    dataList.add((double) taskTrendBean.get(i1).getTaskNum());
                } else {
                    dataList.add((double) taskTrendBean.get(i1).getTaskNum());
                    dataList.add((taskTrendBean.get(i1).getTaskNum() + taskTrendBean.get(i1 + 1).getTaskNum()) / 2.0);
                }
            } else {
                dataList.add((double) taskTrendBean.get(i1).getTaskNum());
            }
        }
        List<Double> dataList1 = new ArrayList<>();
        for (int i1 = 0; i1 < taskTrendBean.size(); i1++) {
            if (i1 < taskTrendBean.size() - 1) {
                if (taskTrendBean.get(i1).getYear() == taskTrendBean.get(i1 + 1).getYear()) {
                    dataList1.add((double) taskTrendBean.get(i1).getTaskCompleteNum());
                } else {
                    dataList1.add((double) taskTrendBean.get(i1).getTaskCompleteNum());
                    dataList1.add((taskTrendBean.get(i1).getTaskCompleteNum() + taskTrendBean.get(i1 + 1).getTaskCompleteNum()) / 2.0);

                }
            } else {
                dataList1.add((double) taskTrendBean.get(i1).getTaskCompleteNum());
            }
        }
        // Computed on the list before its first value can be dropped.
        maxData = (double) Collections.max(dataList);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("对比1", dataList1.toString() + "--" + dataList1.size());
                Log.e("对比2", dataList.toString() + "--" + dataList.size());
                Log.e("对比3", timeList.toString() + "--" + timeList.size());

                // When the value lists hold one slot more than timeList, their first value is
                // dropped, and the scroll target below is one less to match.
                boolean firstDropped = dataList1.size() > timeList.size();
                if (firstDropped) {
                    dataList.remove(0);
                    dataList1.remove(0);
                }
                scrollChartView.setData(timeList, dataList, dataList1, zoomTimes);
                Log.e("timelist", timeList.toString());

                scrollChartView.setOnScaleListener(new ScrollChartView.OnScaleListener() {
                    @Override
                    public void onScaleChanged(int position) {
                        // Shows view_bg each time the chart settles; onScrolling hides it again.
                        view_bg.setVisibility(View.VISIBLE);
                        String year = "";
                        for (int i = position; i >= 0; i--) {
                            try {
                                if (timeList.get(i).contains("年")) {
                                    year = timeList.get(i).substring(0, timeList.get(i).length() - 1);
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        int i = position / 12;
                        int j = position % 12;
                        Log.e("位置是", position + "---求余---" + i + "----" + j + "----" + year);
                        String str = tv_choose_date.getText().toString();
                        int count = 0;
                        try {
                            for (int i1 = 0; i1 <= position; i1++) {
                                if (timeList.get(i1).contains("年")) {
                                    count++;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e("带年份的有几个", count + "--");
                        // Place among the month slots plus one, as in the other listener; with
                        // 2024年, 1月, 2月, position 2 gives 2.
                        int position1 = position - count + 1;
                        Log.e("年份对比", year + "----" + str.substring(0, str.length() - 1));
                        if (year.equals(str.substring(0, str.length() - 1))) {
                            Log.e("位置对比", i + "----" + j);
                            int i1 = position1 / 12;
                            int j1 = position1 % 12;

                            Log.e("位置对比real", i1 + "----" + j1);
                            if (j1 == 0) {
                                if (timeList.get(position).contains("年")) {
                                    setBlue(0);
                                } else {
                                    setBlue(12);
                                }

                            } else {
                                setBlue(j1);
                            }

                        } else {
                            // Same steps as in the other listener: pending flag, list clear, and a
                            // request for the settled slot's year.
                            iSBlue = true;
                            int j1 = position1 % 12;
                            if (j1 == 0) {
                                if (timeList.get(position).contains("年")) {
                                    setBlue(0);
                                } else {
                                    setBlue(12);
                                }

                            } else {
                                setBlue(j1);
                            }
                            task_trendAdapter.clearAll();
                            Log.e("年份不同", i + "----" + j + "----" + blurPosition);
                            mPresenter.getTaskTrendInfo(loginSuccessBean.getCompanyId(), Integer.valueOf(year));
                        }
                        try {
                            if (position <= dataList.size() - 1) {
                                int max = (int) (double) dataList.get(position);
                                int current = (int) (double) dataList1.get(position);
                                Log.e("数据是", "timeList---" + timeList.get(position) + "----max---" + dataList.get(position) + "----maxNum----" + max + "----current---" + dataList1.get(position) + "----currentNum-----" + current);
                                try {
                                    if (timeList.get(position).contains("年")) {
                                        tv_msg.setText("小智总结：" + timeList.get(position));

                                        tv_building.setText("0");
                                        tv_complated.setText("0");
                                        tv_maybe.setText("0%");
                                    } else {
                                        if (max == 0) {
                                            tv_msg.setText("小智总结：" + timeList.get(position) + "有0项总任务，完成数0项，完成率为0%");
                                            tv_building.setText("0");
                                            tv_complated.setText("0");
                                            tv_maybe.setText("0%");
                                        } else {

                                            tv_building.setText(max + "");
                                            tv_complated.setText(current + "");
                                            // Rounds down, so 1 completed of 3 gives 33%.
                                            tv_maybe.setText((current * 100) / max + "%");
                                            tv_msg.setText("小智总结：" + timeList.get(position) + "有" + max + "项总任务，完成数" + current + "项，完成率为" + (current * 100) / max + "%");
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String content = "(" + max + "," + current + ")";
                                SpannableString spanString = new SpannableString(content);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), content.length() - 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.h1)), 1, String.valueOf(max).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.l1)), content.length() - String.valueOf(current).length() - 1, content.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_num.setText(spanString);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_num.getLayoutParams();
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                // Same height formula: 160 dp times the value over maxData, times
                                // zoom, plus 23 dp.
                                layoutParams.setMargins(0, 0, 0, (int) ((int) (UIUtils.dp2px(Task_TrendActivity.this, 160) * dataList.get(position) * 1.0 / maxData) * zoomTimes + UIUtils.dp2px(Task_TrendActivity.this, 23)));
                                tv_num.setLayoutParams(layoutParams);
                                tv_num.bringToFront();
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }


                        try {
                            // Either branch hides tv_num after it has been positioned.
                            if (timeList.get(position).contains("年")) {
                                tv_num.setVisibility(View.GONE);
                            } else {
                                tv_num.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onScrolling() {
                        view_bg.setVisibility(View.GONE);
                        tv_num.setVisibility(View.GONE);
                    }
                });
                //获取系统当前时间
                int currentYear = DateTool.getCurrentYear();
                //系统的月份
                int currentMonth = (DateTool.getCurrentMonth()) + 1;
                int a = 0;
                for (int i = 0; i < taskTrendBean.size(); i++) {

                    Log.e("年月", currentYear + "---" + currentMonth + "-------" + taskTrendBean.get(i).getYear() + "-----------" + taskTrendBean.get(i).getMonth());

                    // The search includes the placeholder at index 0; the slot index adds the year
                    // markers counted in a.
                    if (currentYear == taskTrendBean.get(i).getYear() && currentMonth == taskTrendBean.get(i).getMonth()) {
                        if (i > 0) {
                            for (int i1 = 0; i1 < i; i1++) {
                                if (taskTrendBean.get(i1).getYear() != taskTrendBean.get(i1 + 1).getYear()) {
                                    a++;
                                }
                            }
                        }

                        try {
                            // Minus one only when the first value was dropped, which keeps the
                            // target on the same label.
                            if (!firstDropped) {
                                scrollChartView.smoothScrollTo(i + a);
                            } else {
                                scrollChartView.smoothScrollTo(i + a - 1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    } else {
                        try {
                            scrollChartView.smoothScrollTo(dataList.size() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        }, 300);

    }

    /**
     * Year of the chart placeholder. It starts at the current year and changes when a year is
     * picked.
     */
    private int selectYear = DateTool.getCurrentYear();

    /**
     * Receives the available years: the first becomes the picker's start and the last its end.
     * Either branch creates the list adapter, the picker and the one-shot handler message. A
     * non-empty list also requests rows for the earlier of the last year and the current year.
     */
    @Override
    public void showProjectData(List<Integer> list) {
        if (list.size() > 0) {
            startDate.set(list.get(0), 0, 1);
            endtDate.set(list.get(list.size() - 1), 11, 1);

            tv_choose_date.setText(list.get(list.size() - 1) + "年");
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            task_trendAdapter = new Task_TrendAdapter(R.layout.item_task_last, null);
            rv_pro_trend.setLayoutManager(manager);
            rv_pro_trend.setNestedScrollingEnabled(false);
            rv_pro_trend.setAdapter(task_trendAdapter);
            tv_titles.setText("任务趋势");
            scrollChartView.setLineType(lineType);
            handler.sendEmptyMessageDelayed(0, 1000);

            initStartTimePicker();
            // Current year past the data: the picker opens at the last year with the current
            // month, and that year's rows are requested.
            if (DateTool.getCurrentYear() > list.get(list.size() - 1)) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(list.get(list.size() - 1), DateTool.getCurrentMonth(), 1);
                    startPvTime.setDate(calendar);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_choose_date.setText(list.get(list.size() - 1) + "年");
                mPresenter.getTaskByYear(loginSuccessBean.getCompanyId(), list.get(list.size() - 1));
            } else {
                try {
                    Calendar calendar = Calendar.getInstance();

                    calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
                    startPvTime.setDate(calendar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_choose_date.setText(DateTool.getCurrentYear() + "年");
                mPresenter.getTaskByYear(loginSuccessBean.getCompanyId(), DateTool.getCurrentYear());
            }
        } else {
            // No years: the range runs from January 2000 to December of this year, and no rows are
            // requested.
            startDate.set(2000, 0, 1);
            endtDate.set(DateTool.getCurrentYear(), 11, 1);

            year = DateTool.getCurrentYear();
            tv_choose_date.setText(year + "年");
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            task_trendAdapter = new Task_TrendAdapter(R.layout.item_task_last, null);
            rv_pro_trend.setLayoutManager(manager);
            rv_pro_trend.setNestedScrollingEnabled(false);
            rv_pro_trend.setAdapter(task_trendAdapter);
            tv_titles.setText("任务趋势");
            scrollChartView.setLineType(lineType);
            handler.sendEmptyMessageDelayed(0, 1000);

            initStartTimePicker();
            try {
                Calendar calendar = Calendar.getInstance();

                calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
                startPvTime.setDate(calendar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Empty; only the delayed handler message calls it.
     */
    private void initData() {


    }

    /**
     * Builds a dialog picker over startDate to endtDate that shows only the year column. Picking a
     * year relabels tv_choose_date, clears the list, stores selectYear and requests that year's
     * rows; the next chart built uses selectYear for its placeholder.
     */
    private void initStartTimePicker() {

        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat year = new SimpleDateFormat("yyyy");
                SimpleDateFormat month = new SimpleDateFormat("MM");
                SimpleDateFormat day = new SimpleDateFormat("dd");

                // time is passed to DateTool only for the log line below.
                String time = year.format(date) + "-" + month.format(date) + "-" + day.format(date) + " 00:00:00";
                List<String> dateSample = new ArrayList<>();

                String endTimeDate = (day.format(date) + " / " + month.format(date) + " / " + year.format(date));

                dateSample.add(endTimeDate);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                String date1 = simpleDateFormat.format(date);

                Log.e("时间戳---", DateTool.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") + "???");
                Log.i("pvTime", "onTimeSelect");
                tv_choose_date.setText(year.format(date) + "年");
                task_trendAdapter.clearAll();
                selectYear = Integer.valueOf(year.format(date));

                mPresenter.getTaskByYear(loginSuccessBean.getCompanyId(), Integer.valueOf(year.format(date)));


            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Change events are only logged; the selection takes effect in onTimeSelect.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");


                    }
                })
                .setType(new boolean[]{true, false, false, false, false, false})

                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件
                .setRangDate(startDate, endtDate)//起始终止年月日设定

                .build();

        // Stretches the dialog container to screen width and pins it to the bottom, with a slide
        // animation on the dialog window.
        Dialog mDialog = startPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    WindowUtil.getScreenWidth(this),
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
     * Only logs the given value together with the sizes of timeList and the two fields; dataList1
     * here is the field, not a chart callback's local list.
     */
    private void setBlue(int week) {

        Log.e("当前月份是：", week + "???" + timeList.size() + "---" + dataList1.size() + "----" + dataList.size());
    }


}
