/*
 * Shows a month-by-month task calendar of company members, with a year/month picker, a name search
 * box and a workload summary for the selected person. initEventAndData sets the month label,
 * builds the picker and asks the presenter for project and user date data. The year lists that
 * come back through showProjectData and showUserData set the picker's range and the selected year,
 * then trigger getDatas. getDatas asks for the per-user task list, which showTaskUser converts
 * into WorkDayBeans rows for the adapter. The fields selectYeat, selectMonth and pageNum are
 * shared between the picker callback, the refresh listener and these render methods.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.Dialog;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.TaskClenderContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.TaskCalenderPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.TaskCalenderAdapter;
import com.welberex.projectmanage.twentyversion.model.TaskUserBean;
import com.welberex.projectmanage.twentyversion.model.WorkDayBeans;
import com.welberex.projectmanage.widget.edit.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TaskCalenderActivity extends BaseActivity<TaskCalenderPresenter> implements TaskClenderContract.taskcalenderIml {

    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rv_month)
    RecyclerView rv_month;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;

    @BindView(R.id.first_serch)
    ClearEditText first_serch;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_taskcontent)
    TextView tv_taskcontent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_rate)
    ImageView iv_rate;

    /**
     * Month as shown to the user, 1 to 12, not a zero-based Calendar month; sent as-is in the
     * getTaskUser request.
     */
    private int selectMonth = 1;
    private int selectYeat = DateTool.getCurrentYear();

    /**
     * Only compared with 1: the render methods rebuild the adapter when it is 1, and getDatas
     * resets it to 1 before every request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private LinearLayoutManager manager;
    private TaskCalenderAdapter taskCalenderAdapter;
    /**
     * Read once when the activity object is built, from the saved user info; its company id goes
     * into every presenter request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_taskcalender;
    }

    @Override
    public void showErrorMsg(String msg) {
        // The message is ignored; only the refresh and load-more spinners are stopped so the list
        // does not stay stuck loading.
        finishRequset();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        finishRequset();
    }

    @Override
    public void initEventAndData() {

        // A missing demo flag is treated like false, so the demo label shows only when the flag is
        // stored as true.
        Boolean is_demo= SaveUtils.getis_Demo();
        TextView tv_isdemo=  (TextView) findViewById(R.id.tv_isdemo);
        if(is_demo==null){
            tv_isdemo.setVisibility(View.GONE);
        }else if(is_demo){
            tv_isdemo.setVisibility(View.VISIBLE);
        }else{
            tv_isdemo.setVisibility(View.GONE);
        }

        // startDate and endtDate are still null here, so this first picker is built without the
        // bounds that the later date callbacks set.
        initStartTimePicker();
        // getCurrentMonth is used directly as a Calendar month elsewhere in this class, so one is
        // added to get the 1 to 12 value shown in the label.
        selectMonth = DateTool.getCurrentMonth() + 1;
        selectYeat = DateTool.getCurrentYear();
        tv_choose_date.setText(selectYeat + "年" + selectMonth + "月");
        mPresenter.getProjectDate(loginSuccessBean.getCompanyId());
        mPresenter.getUserTaskDate(loginSuccessBean.getCompanyId());

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.barAlpha(0.0f).init();
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh reloads from the first page through getDatas; showProjectData also
        // starts it through autoRefresh.
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDatas();
            }
        });
        // Load-more only bumps the page counter and sends no request.
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMoreDatas();
            }
        });
        tv_choose_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPvTime.show();
            }
        });
        first_serch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clear button, restarts the query with the current text
                // as the name filter.
                getDatas();
            }
        });
    }


    /**
     * Renders a WorkDayBeans result: the HTML summary goes into tv_content, the rows into the
     * adapter, and the person summary lines are hidden until a row is chosen again.
     */
    @Override
    public void showTaskDays(WorkDayBeans workDayBeans) {

        tv_name.setVisibility(View.GONE);
        tv_taskcontent.setVisibility(View.GONE);
        // On the first page a fresh adapter replaces the old one, so rows and the adapter's own
        // selection state from an earlier month do not carry over.
        if (pageNum == 1) {
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            taskCalenderAdapter = new TaskCalenderAdapter(R.layout.item_taskcalender, null);
            rv_month.setLayoutManager(manager);
            rv_month.setAdapter(taskCalenderAdapter);
            taskCalenderAdapter.clearLL();
            taskCalenderAdapter.removeAll();
            taskCalenderAdapter.getData().clear();
            taskCalenderAdapter.notifyDataSetChanged();

            // Runs after this method has added the new rows, so after 300 ms the first row is
            // selected if there is one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (taskCalenderAdapter.getData().size() > 0) {
                            taskCalenderAdapter.autoChecked(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 300);
        }

        try {
            if (workDayBeans.getData() == null) {
                tv_content.setText("暂无");
            } else {
                tv_content.setText(Html.fromHtml(workDayBeans.getData()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A total of 0 clears the list even if getList has entries; otherwise the rows are
            // appended, so later pages would add to the first page.
            if (workDayBeans.getTotal() == 0) {
                taskCalenderAdapter.getData().clear();
            } else {
                taskCalenderAdapter.addData(workDayBeans.getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The empty view is attached to the RecyclerView's parent so the placeholder layout
            // appears when no rows are left.
            if (taskCalenderAdapter.getData().size() == 0) {
                taskCalenderAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_month.getParent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a workload icon from the proportion, then copies the user list into WorkDayBeans rows
     * and renders them the same way as showTaskDays.
     */
    @Override
    public void showTaskUser(TaskUserBean taskUserBean) {


        // Bands are below 40, 40 to 69 and 70 or more; for example 55 fails the first test and
        // passes the second, giving the middle icon.
        if (taskUserBean.getProportion() < 40) {
            iv_rate.setImageResource(R.mipmap.ic_busy_0_39);
        } else if (taskUserBean.getProportion() < 70) {
            iv_rate.setImageResource(R.mipmap.ic_busy_40_69);
        } else {
            iv_rate.setImageResource(R.mipmap.ic_busy_70_100);
        }

        Log.e("拿到数据了", new Gson().toJson(taskUserBean));
        WorkDayBeans workDayBeans = new WorkDayBeans();
        workDayBeans.setData(taskUserBean.getMsg());
        // The total is the list size, so an empty user list takes the clear branch below and shows
        // the empty view.
        workDayBeans.setTotal(taskUserBean.getList().size());
        List<WorkDayBeans.ListBean> list = new ArrayList<>();
        // Only the name, id, task count and per-day task numbers are copied, since shows reads
        // just these fields.
        for (int i = 0; i < taskUserBean.getList().size(); i++) {
            WorkDayBeans.ListBean temp = new WorkDayBeans.ListBean();
            temp.setUserName(taskUserBean.getList().get(i).getUserName());
            temp.setUserId(taskUserBean.getList().get(i).getUserId());
            temp.setTaskCount(taskUserBean.getList().get(i).getTaskCount());
            temp.setTaskNums(taskUserBean.getList().get(i).getTaskNums());
            list.add(temp);
        }
        workDayBeans.setList(list);
        Log.e("人员工时", new Gson().toJson(list));

        tv_name.setVisibility(View.GONE);
        tv_taskcontent.setVisibility(View.GONE);
        if (pageNum == 1) {
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            taskCalenderAdapter = new TaskCalenderAdapter(R.layout.item_taskcalender, null);
            rv_month.setLayoutManager(manager);
            rv_month.setAdapter(taskCalenderAdapter);
            taskCalenderAdapter.clearLL();
            taskCalenderAdapter.removeAll();
            taskCalenderAdapter.getData().clear();
            taskCalenderAdapter.notifyDataSetChanged();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Unlike showTaskDays, the first row is auto-selected only when a search
                        // text is entered, so an unfiltered list starts with no person picked.
                        if (taskCalenderAdapter.getData().size() > 0 && first_serch.getText().toString().length() > 0) {
                            taskCalenderAdapter.autoChecked(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 300);
        }

        try {
            if (workDayBeans.getData() == null) {
                tv_content.setText("暂无");
            } else {
                tv_content.setText(Html.fromHtml(workDayBeans.getData()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (workDayBeans.getTotal() == 0) {
                taskCalenderAdapter.getData().clear();
            } else {
                taskCalenderAdapter.addData(workDayBeans.getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (taskCalenderAdapter.getData().size() == 0) {
                taskCalenderAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_month.getParent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The year list is not read here; the picker range is reset to January 2000 through December
     * of the current year and the current month is selected.
     */
    @Override
    public void showProjectData(List<Integer> list) {
        Calendar curentCalendar = Calendar.getInstance();
        curentCalendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);

        startDate = Calendar.getInstance();
        endtDate = Calendar.getInstance();

        startDate.set(2000, 0, 1);
        endtDate.set(DateTool.getCurrentYear(), 11, 1);

        selectMonth = DateTool.getCurrentMonth() + 1;
        selectYeat = DateTool.getCurrentYear();
        tv_choose_date.setText(selectYeat + "年" + selectMonth + "月");


        // Delayed by 100 ms so autoRefresh fires after this method returns; the refresh listener
        // then calls getDatas with the month and year set above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sl.autoRefresh();
            }
        }, 100);
        // The picker is rebuilt because the range is passed to the builder only at build time;
        // changing startDate and endtDate alone would not affect the dialog already built.
        initStartTimePicker();
        try {
            startPvTime.setDate(curentCalendar);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses a list of years to bound the picker and pick the year to load; the first entry is taken
     * as the lower bound and the last as the upper, so the list must be in ascending order.
     */
    @Override
    public void showUserData(List<Integer> list) {

        Log.e("人员工时", list.toString() + "????");
        // The Calendars may still be null if this arrives before showProjectData created them.
        if (startDate == null) {
            startDate = Calendar.getInstance();
        }
        if (endtDate == null) {
            endtDate = Calendar.getInstance();
        }

        // Example with years 2019 and 2021 when the current year is 2023: the range runs from
        // January 2019 to December 2021 and, since 2023 is later than 2021, the first branch below
        // selects 2021.
        if (list.size() > 0) {
            startDate.set(list.get(0), 0, 1);
            endtDate.set(list.get(list.size() - 1), 11, 1);
            tv_choose_date.setText(list.get(list.size() - 1) + "年" + selectMonth + "月");
            initStartTimePicker();

            // When the newest year in the list is in the past, that year is selected at the
            // current month so the picker does not start outside its range; otherwise the current
            // year is used.
            if (DateTool.getCurrentYear() > list.get(list.size() - 1)) {
                try {
                    Calendar curentCalendar = Calendar.getInstance();
                    curentCalendar.set(list.get(list.size() - 1), DateTool.getCurrentMonth(), 1);

                    startPvTime.setDate(curentCalendar);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                tv_choose_date.setText(list.get(list.size() - 1) + "年" + selectMonth + "月");
                selectYeat = list.get(list.size() - 1);
                getDatas();
            } else {
                try {
                    Calendar curentCalendar = Calendar.getInstance();
                    curentCalendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
                    startPvTime.setDate(curentCalendar);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                selectYeat = DateTool.getCurrentYear();
                tv_choose_date.setText(DateTool.getCurrentYear() + "年" + selectMonth + "月");
                getDatas();
            }

        } else {
            startDate.set(2000, 0, 1);
            endtDate.set(DateTool.getCurrentYear(), 11, 1);

            selectYeat = DateTool.getCurrentYear();
            tv_choose_date.setText(selectYeat + "年" + selectMonth + "月");

            initStartTimePicker();
            try {
                Calendar curentCalendar = Calendar.getInstance();
                curentCalendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
                startPvTime.setDate(curentCalendar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilt by initStartTimePicker whenever the range changes; tv_choose_date shows the latest
     * instance.
     */
    private TimePickerView startPvTime;
    /**
     * Lower and upper bounds handed to the picker builder; both hold the first day of their month.
     */
    private Calendar startDate;
    private Calendar endtDate;
    /**
     * Filled on each pick with the timestamp of the chosen day at midnight; in this class it is
     * only written to the log.
     */
    private String startTime;
    private String content;

    /**
     * 时间选择器
     */
    private void initStartTimePicker() {
        // On a pick, the year and month are read out of the date, the label is updated, the
        // adapter's extra state is cleared and the list is reloaded.
        startPvTime = new TimePickerBuilder(TaskCalenderActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat actualDateFormat1 = new SimpleDateFormat("yyyy");
                SimpleDateFormat actualDateFormat2 = new SimpleDateFormat("MM");
                SimpleDateFormat actualDateFormat3 = new SimpleDateFormat("dd");
                // Builds a yyyy-MM-dd 00:00:00 string so the timestamp below is taken at the start
                // of the chosen day, not at the picker's time of day.
                final String actualDateString = actualDateFormat1.format(date) + "-" + actualDateFormat2.format(date) + "-" + actualDateFormat3.format(date) + " 00:00:00";
                ArrayList list = new ArrayList();
                list.add(actualDateFormat3.format(date) + " / " + actualDateFormat2.format(date) + " / " + actualDateFormat1.format(date));

                SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String timeStamp = timeStampFormat.format(date);

                String timeStamp2 = DateTool.date2TimeStamp(actualDateString, "yyyy-MM-dd HH:mm:ss");

                startTime = timeStamp2;

                Log.e("时间戳---", startTime + "???");

                Log.i("pvTime", "onTimeSelect");
                // Integer.valueOf drops the leading zero of the formatted month, so "03" becomes 3
                // and matches the 1 to 12 range used elsewhere.
                selectMonth = Integer.valueOf(actualDateFormat2.format(date));
                selectYeat = Integer.valueOf(actualDateFormat1.format(date));
                tv_choose_date.setText(actualDateFormat1.format(date) + "年" + actualDateFormat2.format(date) + "月");
                // The adapter exists only after the first result has been rendered, so it may
                // still be null when the picker is used first.
                if (taskCalenderAdapter != null) {
                    taskCalenderAdapter.clearLL();
                }
                getDatas();
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })

                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月

                .isDialog(true)//是否显示为对话框样式
                .setRangDate(startDate, endtDate)//起始终止年月日设定
                .build();


        // The dialog is moved to the bottom of the screen and made full width, with a slide
        // animation.
        Dialog mDialog = startPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
     * 获取日历列表
     */
    private void getDatas() {
        // Clears the shown rows before the request so an old month does not stay visible while
        // loading; the try catches the case where no adapter exists yet.
        pageNum = 1;
        try {
            taskCalenderAdapter.getData().clear();
            taskCalenderAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply is rendered on a first page because pageNum was just reset to 1.
        mPresenter.getTaskUser(loginSuccessBean.getCompanyId(), selectMonth, first_serch.getText().toString(), selectYeat);
    }

    /**
     * 页码加一
     */
    private void getMoreDatas() {
        pageNum += 1;
    }

    /**
     * 结束刷新或加载
     */
    private void finishRequset() {
        // Both spinners are stopped because this is called both after a refresh and after a
        // load-more; sl is checked since the views can be null after unbinding.
        if (sl != null) {
            sl.finishRefresh();
            sl.finishLoadMore();
        }
    }

    /**
     * Fills the person summary from the row at the given position: task count, number of days with
     * at least one task, and the highest number of tasks on a single day.
     */
    public void shows(int position) {
        tv_name.setVisibility(View.VISIBLE);
        tv_taskcontent.setVisibility(View.VISIBLE);
        tv_name.setText(taskCalenderAdapter.getData().get(position).getUserName());
        String count = taskCalenderAdapter.getData().get(position).getTaskCount() + "项";
        // Counts days with tasks; for example per-day numbers 0, 2, 3, 0, 1 give 3 days.
        int ts = 0;
        for (int i = 0; i < taskCalenderAdapter.getData().get(position).getTaskNums().size(); i++) {
            if (taskCalenderAdapter.getData().get(position).getTaskNums().get(i) > 0) {
                ts++;
            }
        }
        String days = ts + "天";
        int bf = 0;
        if (taskCalenderAdapter.getData().get(position).getTaskNums().size() > 0) {
            // A sorted copy is used so the adapter's own list keeps its day order; the last
            // element is the peak, 3 in the example above, and the peak stays 0 for an empty list.
            List<Integer> sorts = new ArrayList<>(taskCalenderAdapter.getData().get(position).getTaskNums());
            Collections.sort(sorts);
            bf = sorts.get(sorts.size() - 1);
        }
        String bfs = bf + "项";

        tv_taskcontent.setText("本月任务数" + count + "，任务总天数" + days + "，并行任务峰值" + bfs + "。");
    }
}
