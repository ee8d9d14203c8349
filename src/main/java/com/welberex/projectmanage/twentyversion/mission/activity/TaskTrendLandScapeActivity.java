/*
 * Shows a landscape, scrollable line chart of monthly task totals against completed tasks for the
 * user's company, plus a list of trend rows. initEventAndData sets up the views and the year
 * picker, then asks the presenter for the company's tasks. The presenter answers through the
 * contract callbacks. showTaskByCompany and showAllTaskTrendInfo both turn a month list into axis
 * labels, two series and a scroll target, and then hand them to LanScrollChartView. The fields
 * dataList and maxData are shared between those builders and the chart's scale listener, which
 * places the value tooltip.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.welberex.projectmanage.widget.linechart.LanScrollChartView;
import com.welberex.projectmanage.widget.linechart.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TaskTrendLandScapeActivity extends BaseActivity<Task_trendPresenter> implements Task_trendContract.task_trendIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.scroll_chart_main)
    LanScrollChartView scrollChartView;
    @BindView(R.id.iv_big_icon)
    ImageView iv_big_icon;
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
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_pro_trend)
    RecyclerView rv_pro_trend;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Year-only picker dialog built by initStartTimePicker; it must exist before initEventAndData
     * calls setDate on it and before the date label is clicked.
     */
    private TimePickerView startPvTime;
    /**
     * Task totals per chart point, with an extra averaged point at each year change. Each chart
     * build replaces it, and the scale listener reads it by point index.
     */
    private List<Double> dataList;
    /**
     * Largest value in dataList. The tooltip divides by it to turn a point's value into a height.
     */
    private double maxData;

    private Task_TrendAdapter task_trendAdapter;
    private LinearLayoutManager manager;

    @Override
    public int layoutId() {
        return R.layout.activity_lan_task_trend;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Drawing style passed to the chart in initEventAndData.
     */
    private LanScrollChartView.LineType lineType = LanScrollChartView.LineType.LINE;

    /**
     * Read once, when the activity is constructed, from the saved user info; its company id is
     * sent with every presenter request in this activity.
     */
    private  LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Year last chosen in the picker. It starts at the current year and is overwritten in
     * onTimeSelect.
     */
    private int selectYear = DateTool.getCurrentYear();// 默认当前年
    /**
     * Current year, used only to fill the date label during setup.
     */
    private int year;


    /**
     * Runs the setup in order: demo banner, list, chart style, picker, then the delayed handler
     * message and the company task request.
     */
    @Override
    public void initEventAndData() {
        //判断demo显示
        Boolean aBoolean=SaveUtils.getis_Demo();
        TextView tv_isdemo= (TextView) findViewById(R.id.tv_isdemo);
        // A null demo flag is treated like false, so the banner shows only when the saved flag is
        // true.
        if (aBoolean==null){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if (aBoolean){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }

        year=DateTool.getCurrentYear();
        tv_choose_date.setText(year+"");
        manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        // The adapter starts with no data; showTaskTrendInfo fills it later.
        task_trendAdapter=new Task_TrendAdapter(R.layout.item_task_last,null);
        rv_pro_trend.setLayoutManager(manager);
        // With nested scrolling off, the list scrolls along with its parent instead of on its own.
        rv_pro_trend.setNestedScrollingEnabled(false);
        rv_pro_trend.setAdapter(task_trendAdapter);
        tv_titles.setText("任务趋势");

        scrollChartView.setLineType(lineType);
        // The picker must be built here, because setDate on the next lines dereferences
        // startPvTime.
        initStartTimePicker();
        try {
            final  Calendar startDate = Calendar.getInstance();
            // Calendar.set takes a zero-based month, and the value from getCurrentMonth goes in
            // unchanged. The chart code later adds one to the same value before comparing it with
            // bean months.
            startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
            startPvTime.setDate(startDate);
        }catch (Exception e){
            e.printStackTrace();
        }


        // One second later the handler runs initData, as defined at the end of this class.
        handler.sendEmptyMessageDelayed(0,1000);
        // Fetches the company's monthly task data; the chart is built when showTaskByCompany
        // receives it.
        mPresenter.getTaskByConpany(loginSuccessBean.getCompanyId());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar fully transparent over this landscape layout.
        mImmersionBar.barAlpha(0.0f).init();
    }

    @Override
    public void clicks() {
        iv_big_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_choose_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the year-only picker; a chosen year is handled in onTimeSelect.
                startPvTime.show();
            }
        });
    }


    @Override
    public void showProjectData(List<Integer> data) {

    }

    /**
     * Replaces the list contents: existing rows are cleared first, so a new response is never
     * appended to an old one.
     */
    @Override
    public void showTaskTrendInfo(List<TaskTrendBean> data) {
        task_trendAdapter.getData().clear();
        task_trendAdapter.addData(data);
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
    public void showDateTask(BaseArrStringBean arrStringBean) {

    }

    /**
     * Builds the chart from an already converted list and inserts a leading marker row into the
     * caller's list. It does the same work as showTaskByCompany, so the comments there on labels,
     * series and scrolling apply here too.
     */
    @Override
    public void showAllTaskTrendInfo(List<TaskTrendBean> list) {
        // An empty list returns at once; without this, reading the last sorted item and
        // Collections.max below would fail.
        if (list.isEmpty()) {
            return;
        }
        List<Integer> maxnum=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            maxnum.add(list.get(i).getTaskNum());
        }
        Collections.sort(maxnum);
        // Sorting ascending puts the largest monthly task total last, so finalMax is the peak
        // count.
        final  int finalMax=maxnum.get(maxnum.size()-1);

        int base_value=finalMax/5;
        int mod=finalMax%5;

        android.util.Log.e("最大值",maxnum.toString()+"最大---"+finalMax);

        // Saves the raw peak first; the runnable below replaces it with the rounded top of the
        // axis.
        SaveUtils.save_maxNum(finalMax);


       runOnUiThread(new Runnable() {
           @Override
           public void run() {

               int baseValue = finalMax / 5;
               int mod = finalMax % 5;
               // The Y axis gets five labels at equal steps. A peak under 5 uses 1..5; otherwise
               // the step is the peak divided by 5, plus one if there is a remainder. Example:
               // peak 23 gives step 4, remainder 3, so the labels are 5,10,15,20,25; peak 20 gives
               // 4,8,12,16,20.
               if (baseValue<1){
                   SaveUtils.save_maxNum(5);
                   tv_one.setText(1+"");
                   tv_two.setText(2+"");
                   tv_three.setText(3+"");
                   tv_four.setText(4+"");
                   tv_five.setText(5+"");
               }else {
                   if (mod==0){
                       SaveUtils.save_maxNum(5*baseValue);
                       tv_one.setText(1*baseValue+"");
                       tv_two.setText(2*baseValue+"");
                       tv_three.setText(3*baseValue+"");
                       tv_four.setText(4*baseValue+"");
                       tv_five.setText(5*baseValue+"");
                   }else {
                       SaveUtils.save_maxNum(5*(baseValue+1));
                       tv_one.setText(1*(baseValue+1)+"");
                       tv_two.setText(2*(baseValue+1)+"");
                       tv_three.setText(3*(baseValue+1)+"");
                       tv_four.setText(4*(baseValue+1)+"");
                       tv_five.setText(5*(baseValue+1)+"");
                   }

               }
           }
       });

        //缩放倍数
        Double acturl=finalMax * 1.0/Integer.valueOf(String.valueOf(tv_five.getText().toString()));
        // acturl is the peak divided by the top axis label read back from tv_five. Example: peak
        // 23 with top label 25 gives 0.92, so the highest point reaches 92% of the axis.
        android.util.Log.e("缩放倍数",acturl+"------");


        List<String> timeList = new ArrayList<>();
        //添加一条默认的连续的空
        if (list.size()>0){
            // A marker row with month 0 and the first row's year goes in front, so the first label
            // becomes a year label and every series gets a matching leading point.
            TaskTrendBean taskTrendBean=new TaskTrendBean();
            taskTrendBean.setYear(list.get(0).getYear());
            taskTrendBean.setCompleteRate(0);
            taskTrendBean.setTaskNum(0);
            taskTrendBean.setMonth(0);
            list.add(0, taskTrendBean);
           }

        // Each row adds a month label. Where the next row has a different year, a year label for
        // the next year is added after it. The month-0 marker adds only the year label of the row
        // that follows it.
        for (int i=0;i<list.size();i++){
            if (i<list.size()-1){
                if (list.get(i).getMonth()==0){
                    timeList.add(list.get(i+1).getYear()+"年");
                }else {
                    if (list.get(i).getYear()==list.get(i+1).getYear()){
                        timeList.add(list.get(i).getMonth()+"月");
                    }else {
                        timeList.add(list.get(i).getMonth()+"月");
                        timeList.add(list.get(i+1).getYear()+"年");
                    }
                }

            }else {
                timeList.add(list.get(i).getMonth()+"月");
            }
        }


        // The task series follows the same rules as the labels, so both lists stay the same
        // length. Example: marker(2019,0), (2019,11), (2019,12), (2020,1) give labels 2019年, 11月,
        // 12月, 2020年, 1月. The values are 0, n11, n12, (n12+n1)/2, n1.
        dataList = new ArrayList<>();

        //年份变化处插入前后两项的平均值，对应年份标签
        for (int i=0;i<list.size();i++){
            if (i<list.size()-1){
               if (list.get(i).getYear()==list.get(i+1).getYear()){
                   dataList.add((double) list.get(i).getTaskNum());

               }else {
                   dataList.add((double) list.get(i).getTaskNum());
                   dataList.add((list.get(i).getTaskNum()+list.get(i+1).getTaskNum())/2.0);
               }
            }else {
                dataList.add((double) list.get(i).getTaskNum());
            }
        }



        // The completed-task series is built with the same index rules, so index i of any list
        // refers to the same chart point.
        List<Double> dataList1 = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (i<list.size()-1){
                if (list.get(i).getYear()==list.get(i+1).getYear()){
                    dataList1.add((double) list.get(i).getTaskCompleteNum());
                }else {
                    dataList1.add((double) list.get(i).getTaskCompleteNum());
                    dataList1.add((list.get(i).getTaskCompleteNum()+list.get(i+1).getTaskCompleteNum())/2.0);
                }
            }else {
                dataList1.add((double) list.get(i).getTaskCompleteNum());
            }
        }


        // Collections.max cannot fail here, because the marker row guarantees at least one value.
        maxData = Collections.max(dataList);
        // Hands over the labels, both series and the height factor; the chart then owns how they
        // are drawn.
        scrollChartView.setData(timeList, dataList, dataList1,acturl);

        scrollChartView.setOnScaleListener(new LanScrollChartView.OnScaleListener() {
            @Override
            public void onScaleChanged(int position) {
                LanScrollChartView.Point point = scrollChartView.getList().get(position);
                int num1 = (int) (double) dataList.get(position);
                int num2 = (int) (double) dataList1.get(position);
                String txt = "(" + num1 + "," + num2 + ")";
                SpannableString spannable = new SpannableString(txt);
                // The brackets are white, the total is drawn in h1 and the completed count in l1.
                // Example: "(12,7)" colors index 1 to 2 for 12 and index 4 for 7; the comma gets
                // no span.
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0
                        , 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), txt.length() - 1
                        , txt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.h1)), 1
                        , String.valueOf(num1).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.l1)), txt.length() - String.valueOf(num2).length() - 1
                        , txt.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_num.setText(spannable);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_num.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The bottom margin is the point's share of a 160dp height, scaled by acturl, plus
                // 23dp. Example: the peak value gives 160dp*acturl+23dp.
                params.setMargins(0,0,0, (int) ((int) (UIUtils.dp2px(TaskTrendLandScapeActivity.this,160)*dataList.get(position)*1.0/maxData)*acturl+UIUtils.dp2px(TaskTrendLandScapeActivity.this,23)));
                tv_num.setLayoutParams(params);
                tv_num.bringToFront();
                // Year labels sit on averaged join points rather than real months, so no tooltip
                // is shown there.
                if ((timeList.get(position)).contains("年")) {
                    tv_num.setVisibility(View.GONE);
                }else {
                    tv_num.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolling() {
                // The tooltip is hidden while scrolling and comes back through onScaleChanged when
                // scrolling stops.
                tv_num.setVisibility(View.GONE);
            }
        });


        int year=DateTool.getCurrentYear();
        // One is added here because bean months are compared as 1..12, while the value from
        // getCurrentMonth is used zero-based above.
        int month=DateTool.getCurrentMonth()+1;
        for (int j=0;j<list.size();j++){
            Log.e("年月",year+"---"+month+"-------"+list.get(j).getYear()+"-----------"+list.get(j).getMonth());

            // When the current year and month match row j, the chart index is j plus the number of
            // year changes before j, because each change inserted one extra point. Example: rows
            // marker, 2019/11, 2019/12, 2020/1 with current 2020/1 give j=3 and k=1, so the scroll
            // goes to index 4 (label 1月).
            if (year==list.get(j).getYear()&&month==list.get(j).getMonth()){
                //统计之前的年份切换次数，补上插入的年份点
                int k=0;
                if (j<list.size()){


                    for (int l=0;l<j;l++){

                        if (list.get(l).getYear()==list.get(l+1).getYear()){

                        }else {
                            k++;
                        }

                    }

                }
                scrollChartView.smoothScrollTo(j+k);
                break;

            }else {
                // Each row that does not match scrolls to the last point. If no row matches the
                // current month, the chart ends on the newest point; a later match overrides this
                // and stops the loop.
                scrollChartView.smoothScrollTo(dataList.size() - 1);
            }
        }

    }

    @Override
    public void showTaskByYear(List<TaskTrenInfoBean> taskTrenInfoBeans) {

    }

    /**
     * Converts the company response row by row into TaskTrendBean. After the empty check it builds
     * the labels, both series, the tooltip listener and the initial scroll, as described in the
     * comments below.
     */
    @Override
    public void showTaskByCompany(List<TaskTrenInfoBean> taskTrenInfoBeans) {
        List<TaskTrendBean>list=new ArrayList<>();
        for (int i=0;i<taskTrenInfoBeans.size();i++){
            TaskTrendBean taskTrendBean=new TaskTrendBean();
            taskTrendBean.setCompleteRate(taskTrenInfoBeans.get(i).getTaskCompletionRate());
            taskTrendBean.setMonth(taskTrenInfoBeans.get(i).getMonth());
            taskTrendBean.setTaskCompleteNum(taskTrenInfoBeans.get(i).getTaskCompleteNum());
            taskTrendBean.setYear(taskTrenInfoBeans.get(i).getYear());
            taskTrendBean.setTaskNum(taskTrenInfoBeans.get(i).getTaskNum());
            list.add(taskTrendBean);
        }
        // The check comes after conversion; an empty response leaves the chart, tooltip and saved
        // maximum untouched.
        if (list.isEmpty()) {
            return;
        }


        List<Integer> maxnum=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            maxnum.add(list.get(i).getTaskNum());
        }
        Collections.sort(maxnum);
        // The peak monthly task total, taken as the last item after an ascending sort.
        final  int finalMax=maxnum.get(maxnum.size()-1);

        int base_value=finalMax/5;
        int mod=finalMax%5;

        android.util.Log.e("最大值",maxnum.toString()+"最大---"+finalMax);

        // Stored before rounding; the runnable overwrites it with five times the axis step.
        SaveUtils.save_maxNum(finalMax);


        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int baseValue = finalMax / 5;
                int mod = finalMax % 5;
                // Five equal axis steps: peak under 5 gives 1..5, an exact multiple of 5 gives
                // peak/5 steps, otherwise the step is rounded up. Example: peak 7 gives step 2 and
                // labels 2,4,6,8,10.
                if (baseValue<1){
                    SaveUtils.save_maxNum(5);
                    tv_one.setText(1+"");
                    tv_two.setText(2+"");
                    tv_three.setText(3+"");
                    tv_four.setText(4+"");
                    tv_five.setText(5+"");
                }else {
                    if (mod==0){
                        SaveUtils.save_maxNum(5*baseValue);
                        tv_one.setText(1*baseValue+"");
                        tv_two.setText(2*baseValue+"");
                        tv_three.setText(3*baseValue+"");
                        tv_four.setText(4*baseValue+"");
                        tv_five.setText(5*baseValue+"");
                    }else {
                        SaveUtils.save_maxNum(5*(baseValue+1));
                        tv_one.setText(1*(baseValue+1)+"");
                        tv_two.setText(2*(baseValue+1)+"");
                        tv_three.setText(3*(baseValue+1)+"");
                        tv_four.setText(4*(baseValue+1)+"");
                        tv_five.setText(5*(baseValue+1)+"");
                    }

                }
            }
        });

        //缩放倍数
        Double acturl=finalMax * 1.0/Integer.valueOf(String.valueOf(tv_five.getText().toString()));
        // acturl is the peak over the top axis label, e.g. 7/10 = 0.7. The chart and the tooltip
        // use it to shrink heights to the rounded axis.
        android.util.Log.e("缩放倍数",acturl+"------");


        List<String> timeList = new ArrayList<>();
        //添加一条默认的连续的空
        if (list.size()>0){
            // The leading month-0 row shares the first year, so it produces the first year label
            // and a leading point in both series.
            TaskTrendBean taskTrendBean=new TaskTrendBean();
            taskTrendBean.setYear(list.get(0).getYear());
            taskTrendBean.setCompleteRate(0);
            taskTrendBean.setTaskNum(0);
            taskTrendBean.setMonth(0);
            list.add(0, taskTrendBean);
        }

        // Labels: a month label for each row, plus the next year after a row where the year
        // changes. The marker row contributes only the first year label.
        for (int i=0;i<list.size();i++){
            if (i<list.size()-1){
                if (list.get(i).getMonth()==0){
                    timeList.add(list.get(i+1).getYear()+"年");
                }else {
                    if (list.get(i).getYear()==list.get(i+1).getYear()){
                        timeList.add(list.get(i).getMonth()+"月");
                    }else {
                        timeList.add(list.get(i).getMonth()+"月");
                        timeList.add(list.get(i+1).getYear()+"年");
                    }
                }

            }else {
                timeList.add(list.get(i).getMonth()+"月");
            }
        }

        // Where the year changes, the two neighbouring totals are averaged into an extra point.
        // Example: totals 10 and 6 across a year change give a middle point of 8.0 under the year
        // label.
        dataList = new ArrayList<>();

        //年份变化处插入前后两项的平均值，对应年份标签
        for (int i=0;i<list.size();i++){
            if (i<list.size()-1){
                if (list.get(i).getYear()==list.get(i+1).getYear()){
                    dataList.add((double) list.get(i).getTaskNum());

                }else {
                    dataList.add((double) list.get(i).getTaskNum());
                    dataList.add((list.get(i).getTaskNum()+list.get(i+1).getTaskNum())/2.0);
                }
            }else {
                dataList.add((double) list.get(i).getTaskNum());
            }
        }



        // Completed counts follow the same rules, so the label and value lists stay aligned by
        // index.
        List<Double> dataList1 = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (i<list.size()-1){
                if (list.get(i).getYear()==list.get(i+1).getYear()){
                    dataList1.add((double) list.get(i).getTaskCompleteNum());
                }else {
                    dataList1.add((double) list.get(i).getTaskCompleteNum());
                    dataList1.add((list.get(i).getTaskCompleteNum()+list.get(i+1).getTaskCompleteNum())/2.0);
                }
            }else {
                dataList1.add((double) list.get(i).getTaskCompleteNum());
            }
        }


        // The largest total, used by the tooltip height; the marker row guarantees the list is not
        // empty.
        maxData = Collections.max(dataList);
        scrollChartView.setData(timeList, dataList, dataList1,acturl);

        scrollChartView.setOnScaleListener(new LanScrollChartView.OnScaleListener() {
            @Override
            public void onScaleChanged(int position) {
                LanScrollChartView.Point point = scrollChartView.getList().get(position);
                int num1 = (int) (double) dataList.get(position);
                int num2 = (int) (double) dataList1.get(position);
                // Tooltip text pairs the total with the completed count at the same index, with
                // both values cut to whole numbers.
                String txt = "(" + num1 + "," + num2 + ")";
                SpannableString spannable = new SpannableString(txt);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0
                        , 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), txt.length() - 1
                        , txt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.h1)), 1
                        , String.valueOf(num1).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.l1)), txt.length() - String.valueOf(num2).length() - 1
                        , txt.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_num.setText(spannable);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_num.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The tooltip sits above the point: 160dp times value over maxData, scaled by
                // acturl, then raised by 23dp.
                params.setMargins(0,0,0, (int) ((int) (UIUtils.dp2px(TaskTrendLandScapeActivity.this,160)*dataList.get(position)*1.0/maxData)*acturl+UIUtils.dp2px(TaskTrendLandScapeActivity.this,23)));
                tv_num.setLayoutParams(params);
                tv_num.bringToFront();
                // Year labels mark averaged join points, so the tooltip stays hidden for them.
                if ((timeList.get(position)).contains("年")) {
                    tv_num.setVisibility(View.GONE);
                }else {
                    tv_num.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolling() {
                tv_num.setVisibility(View.GONE);
            }
        });


        int year=DateTool.getCurrentYear();
        int month=DateTool.getCurrentMonth()+1;
        for (int j=0;j<list.size();j++){
            Log.e("年月",year+"---"+month+"-------"+list.get(j).getYear()+"-----------"+list.get(j).getMonth());

            // The matching row's chart index is shifted by the count of earlier year changes,
            // because each change inserted one point.
            if (year==list.get(j).getYear()&&month==list.get(j).getMonth()){
                //统计之前的年份切换次数，补上插入的年份点
                int k=0;
                if (j<list.size()){


                    for (int l=0;l<j;l++){

                        if (list.get(l).getYear()==list.get(l+1).getYear()){

                        }else {
                            k++;
                        }

                    }

                }
                scrollChartView.smoothScrollTo(j+k);
                break;

            }else {
                // Each row before a match, and every row if none matches, points the scroll at the
                // last chart point.
                scrollChartView.smoothScrollTo(dataList.size() - 1);
            }
        }

    }

    @Override
    public void taskTrendInfoCom() {

    }

    /**
     * Builds the year picker and places its dialog at the bottom, full screen width, with a slide
     * animation.
     */
    private void initStartTimePicker() {
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //实例化SimpleDateFormat，并为其设定日期格式。

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                // The picked date is split into year, month and day strings. Only the year drives
                // the label and the request; the other strings are used in the log line or not
                // read.
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM");
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
                String date_code = sdf.format(date) + "-" + sdf1.format(date) + "-" + sdf2.format(date) + " 00:00:00";
                List<String> list_date = new ArrayList<>();
                list_date.add(sdf2.format(date) + " / " + sdf1.format(date) + " / " + sdf.format(date));
                SimpleDateFormat date_init = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String str = date_init.format(date);

                Log.e("时间戳---", DateTool.date2TimeStamp(date_code, "yyyy-MM-dd HH:mm:ss") + "???");
                Log.i("pvTime", "onTimeSelect");
                // selectYear records the picked year.
                selectYear = Integer.valueOf(sdf.format(date));

                // The label shows the chosen year, and the presenter is then asked for that
                // company year's trend.
                tv_choose_date.setText(sdf.format(date)+"年");

                mPresenter.getTaskTrendInfo(loginSuccessBean.getCompanyId(),Integer.valueOf(sdf.format(date)));

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年份
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .build();

        // The container and window are adjusted only when the picker was built in dialog mode and
        // the dialog exists.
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


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }



    /**
     * Handles the delayed message sent in initEventAndData by calling initData.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            initData();
        }
    };


    private void initData(){
    }

}
