/*
 * Shows project counts as a horizontal, scrollable timeline of years and months, with the status
 * bar hidden. initEventAndData sets up a sideways RecyclerView with an empty adapter and asks the
 * presenter for the company's trend for the current year. The result arrives through one of two
 * contract callbacks: showProjectTrend, which takes raw per-month records and first groups them by
 * year, or showTrendInfo, which takes already grouped TrendBeans. Both then pad the list with
 * zero-filled years, set five axis labels from the largest monthly total, rebuild the adapter rows
 * and scroll toward the current month. Tapping a month's count labels opens FourMonthActivity for
 * that month and year, but only when that month has at least one nonzero count.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.OzoOritationContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTrendInfoBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.presenter.HomeFm.OzoOritationPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.trendview.MySection;
import com.welberex.projectmanage.widget.trendview.OzoOritationAdapter;
import com.welberex.projectmanage.widget.trendview.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 横屏时间轴
 */
public class OzoOritationActivity extends BaseActivity<OzoOritationPresenter> implements OzoOritationContract.ozoOritaionIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_oritation)
    RecyclerView rv_oritation;
    @BindView(R.id.tv_oro_one)
    TextView tv_oro_one;
    @BindView(R.id.tv_oro_two)
    TextView tv_oro_two;
    @BindView(R.id.tv_oro_three)
    TextView tv_oro_three;
    @BindView(R.id.tv_oro_four)
    TextView tv_oro_four;
    @BindView(R.id.tv_oro_five)
    TextView tv_oro_five;

    @BindView(R.id.iv_small)
    ImageView iv_small;
    /**
     * Created in initEventAndData, created again in onResume if it is still null, and destroyed in
     * onDestroy.
     */
    protected ImmersionBar mImmersionBar;
    private LinearLayoutManager manager;
    private OzoOritationAdapter ozoOritationAdapter;
    /**
     * A single list reused on every refresh. It is cleared, refilled with year headers and month
     * rows, and then handed to the adapter with addData.
     */
    private List<MySection> mData;
    /**
     * Read once, when the activity object is constructed. Its company id picks whose trend is
     * requested.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        mImmersionBar = ImmersionBar.with(this);
        //隐藏状态栏
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        mData = new ArrayList<>();
        // The adapter starts with null data, and rows only appear once a trend callback calls
        // addData. The two layouts serve month items and year header rows.
        ozoOritationAdapter = new OzoOritationAdapter(R.layout.item_ozo_oritation_trend, R.layout.item_ozo_oritation_head, null);
        // Horizontal, non-reversed layout, so the x offset passed to smoothScrollBy in the
        // callbacks moves along the timeline.
        manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_oritation.setLayoutManager(manager);
        rv_oritation.setAdapter(ozoOritationAdapter);
        // Asks for the current year's trend for the logged-in company. The presenter's reply is
        // delivered to showProjectTrend or showTrendInfo.
        mPresenter.getProjectTrend(loginSuccessBean.getCompanyId(), DateTool.getCurrentYear(),true);
    }

    @Override
    public void clicks() {
        // The back arrow and the small icon below both simply close this screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All three label ids run identical code: they open FourMonthActivity for the tapped
        // month.
        ozoOritationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_building://在建
                        // position is the adapter index of the tapped row, so the row is read
                        // straight from the adapter's current data.
                        MySection mySection = ozoOritationAdapter.getData().get(position);
                        final Video t = mySection.t;
                        // A row with no Video attached has nothing to open, so the tap is ignored.
                        if (null == t) {
                            return;
                        } else {
                            // Navigation needs a count bean with at least one nonzero count. The
                            // zero-filled padding months (all counts 0) never open anything.
                            if (t.getCountBean() != null && (t.getCountBean().getCompletedNum() != 0 || t.getCountBean().getWillCompleteNum() != 0 || t.getCountBean().getRunningNum() != 0)) {
                                Intent intent = new Intent();
                                // Passes the month number from the count bean and the year stored
                                // on the Video as the "month" and "year" extras.
                                intent.putExtra("month",t.getCountBean().getMonth());
                                intent.putExtra("year",t.getYear());
                                intent.setClass(OzoOritationActivity.this, FourMonthActivity.class);
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.tv_complete://完成
                        MySection mySection1 = ozoOritationAdapter.getData().get(position);
                        final Video t1 = mySection1.t;
                        if (null == t1) {
                            return;
                        } else {
                            if (t1.getCountBean() != null && (t1.getCountBean().getCompletedNum() != 0 || t1.getCountBean().getWillCompleteNum() != 0 || t1.getCountBean().getRunningNum() != 0)) {
                                Intent intent = new Intent();
                                intent.putExtra("month",t1.getCountBean().getMonth());
                                intent.putExtra("year",t1.getYear());
                                intent.setClass(OzoOritationActivity.this, FourMonthActivity.class);
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.tv_will_comple://将要完成
                        MySection mySection2 = ozoOritationAdapter.getData().get(position);
                        final Video t2 = mySection2.t;
                        if (null == t2) {
                            return;
                        } else {
                            if (t2.getCountBean() != null && (t2.getCountBean().getCompletedNum() != 0 || t2.getCountBean().getWillCompleteNum() != 0 || t2.getCountBean().getRunningNum() != 0)) {
                                Intent intent = new Intent();
                                intent.putExtra("month",t2.getCountBean().getMonth());
                                intent.putExtra("year",t2.getYear());
                                intent.setClass(OzoOritationActivity.this, FourMonthActivity.class);
                                startActivity(intent);
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * Only delegates to the base implementation. The status bar is hidden separately in
     * initEventAndData and onResume.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Left empty, so presenter errors produce no visible message here.
     */
    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ozo_oritation;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * Receives years that are already grouped, and modifies the caller's list in place by
     * inserting the padding entries. From here on it does the same work as showProjectTrend.
     */
    @Override
    public void showTrendInfo(List<TrendBean> result) {
        //加头/尾数据
        TrendBean head = new TrendBean();
        // A padding entry with year 0, so its header renders as "0年".
        head.setYear(0);
        List<TrendBean.MonthCountBean> headlist = new ArrayList<>();
        TrendBean.MonthCountBean monthCountBean_head;
        // Three zero-count months of month 0 go before the real data, and the tail below adds four
        // more after it. Each one renders as "0月".
        for (int s = 0; s < 3; s++) {
            monthCountBean_head = new TrendBean.MonthCountBean();
            monthCountBean_head.setWillCompleteNum(0);
            monthCountBean_head.setCompletedNum(0);
            monthCountBean_head.setRunningNum(0);
            monthCountBean_head.setMonth(0);
            headlist.add(monthCountBean_head);
        }
        head.setMonthCount(headlist);
        result.add(0, head);

        TrendBean tail = new TrendBean();
        tail.setYear(0);
        List<TrendBean.MonthCountBean> taillist = new ArrayList<>();
        TrendBean.MonthCountBean monthCountBean_tail;
        for (int s = 0; s < 4; s++) {
            monthCountBean_tail = new TrendBean.MonthCountBean();
            monthCountBean_tail.setWillCompleteNum(0);
            monthCountBean_tail.setCompletedNum(0);
            monthCountBean_tail.setRunningNum(0);
            monthCountBean_tail.setMonth(0);
            taillist.add(monthCountBean_tail);
        }
        tail.setMonthCount(taillist);
        result.add(tail);
        List<TrendBean.MonthCountBean> monthCountBean = new ArrayList<>();
        // Starts at -1, but the padding months sum to 0, so after the loop maxNum is at least 0.
        int maxNum = -1;
        for (int i = 0; i < result.size(); i++) {
            for (int a = 0; a < result.get(i).getMonthCount().size(); a++) {
                // A month's total is completed + running + will-complete. maxNum keeps the largest
                // total across all years, padding included.
                if (maxNum < result.get(i).getMonthCount().get(a).getCompletedNum() + result.get(i).getMonthCount().get(a).getRunningNum() + result.get(i).getMonthCount().get(a).getWillCompleteNum()) {
                    maxNum = result.get(i).getMonthCount().get(a).getCompletedNum() + result.get(i).getMonthCount().get(a).getRunningNum() + result.get(i).getMonthCount().get(a).getWillCompleteNum();
                }
            }
        }
        int d = maxNum / 5;
        int m = maxNum % 5;
        // Stores the raw maximum first. The Runnable then overwrites it with the rounded axis top.
        // When this method already runs on the UI thread, runOnUiThread executes the Runnable at
        // once, before the method continues.
        SaveUtils.save_maxNum(maxNum);
        final int finalMaxNum = maxNum;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int d = finalMaxNum / 5;
                int m = finalMaxNum % 5;
                // The axis top is the maximum rounded up to a multiple of 5, with a minimum of 5,
                // and the labels are its fifths. Max 3 gives d=0, so labels 1–5 and stored 5. Max
                // 20 gives d=4 and m=0, so labels 4, 8, 12, 16, 20 and stored 20. Max 23 gives d=4
                // and m=3, so labels 5, 10, …, 25 and stored 25.
                if (d < 1) {
                    SaveUtils.save_maxNum(5);
                    tv_oro_one.setText("1");
                    tv_oro_two.setText("2");
                    tv_oro_three.setText("3");
                    tv_oro_four.setText("4");
                    tv_oro_five.setText("5");
                } else if (m == 0) {
                    SaveUtils.save_maxNum(d*5);
                    tv_oro_one.setText(""+1*d);
                    tv_oro_two.setText(""+2*d);
                    tv_oro_three.setText(""+3*d);
                    tv_oro_four.setText(""+4*d);
                    tv_oro_five.setText(""+d*5);
                } else {
                    SaveUtils.save_maxNum((d+1)*5);
                    tv_oro_one.setText(""+1*(d+1));
                    tv_oro_two.setText(""+2*(d+1));
                    tv_oro_three.setText(""+3*(d+1));
                    tv_oro_four.setText(""+4*(d+1));
                    tv_oro_five.setText(""+5*(d+1));
                }
            }
        });

        //第一级 一月 二月
        mData.clear();
        // The adapter's list is emptied and redrawn before rebuilding, so a repeated callback
        // replaces the old rows instead of appending to them.
        ozoOritationAdapter.getData().clear();
        ozoOritationAdapter.notifyDataSetChanged();
        // Flattens each year into one header row followed by one row per month, in list order.
        for (int a = 0; a < result.size(); a++) {
            //添加年份
            String year = result.get(a).getYear() + "年";
            // The header row carries only the year text and no Video.
            MySection mySection = new MySection(true, year, false);
            mData.add(mySection);
            List<TrendBean.MonthCountBean> b = result.get(a).getMonthCount();
            for (int c = 0; c < b.size(); c++) {
                // The third and fourth Video arguments mark the first and last month of a year. A
                // year with a single month gets "true" for both, the first month of a longer year
                // gets "true","false", the last gets "false","true", and any month in between gets
                // "false","false".
                if (c == 0) {//头
                    if (c == b.size() - 1) {
                        String start_month = b.get(c).getMonth() + "月";
                        TrendBean.MonthCountBean countBean1 = b.get(c);
                        int currentYear = result.get(a).getYear();
                        // The key is year + "-" + month with no zero padding (month 4 gives "-4").
                        // It is matched against t.getTime() in the scroll step below.
                        String currentMonthUnit = result.get(a).getYear() + "-" + b.get(c).getMonth();
                        Video video1 = new Video("", start_month, "true", "true", countBean1, currentYear, 0, currentMonthUnit);
                        MySection mySection2 = new MySection(video1);
                        mData.add(mySection2);
                    } else {
                        String start_month = b.get(c).getMonth() + "月";
                        TrendBean.MonthCountBean countBean1 = b.get(c);
                        int currentYear = result.get(a).getYear();
                        String currentMonthUnit = result.get(a).getYear() + "-" + b.get(c).getMonth();
                        Video video1 = new Video("", start_month, "true", "false", countBean1, currentYear, 0, currentMonthUnit);
                        MySection mySection2 = new MySection(video1);
                        mData.add(mySection2);
                    }
                } else if (c == b.size() - 1) {//尾
                    String start_month = b.get(c).getMonth() + "月";
                    TrendBean.MonthCountBean countBean1 = b.get(c);
                    int currentYear = result.get(a).getYear();
                    String currentMonthUnit = result.get(a).getYear() + "-" + b.get(c).getMonth();
                    Video video1 = new Video("", start_month, "false", "true", countBean1, currentYear, 0, currentMonthUnit);
                    MySection mySection2 = new MySection(video1);
                    mData.add(mySection2);
                } else {
                    String start_month = b.get(c).getMonth() + "月";
                    TrendBean.MonthCountBean countBean1 = b.get(c);
                    int currentYear = result.get(a).getYear();
                    String currentMonthUnit = result.get(a).getYear() + "-" + b.get(c).getMonth();
                    Video video1 = new Video("", start_month, "false", "false", countBean1, currentYear, 0, currentMonthUnit);
                    MySection mySection2 = new MySection(video1);
                    mData.add(mySection2);
                }
            }
        }
        // mData now holds every header and month row, and it becomes the adapter's entire
        // contents.
        ozoOritationAdapter.addData(mData);
        ozoOritationAdapter.notifyDataSetChanged();
        // Builds the same unpadded "year-month" key for today. The +1 brings DateTool's month into
        // line with the month numbers stored in the data.
        String currentMonthUnit = DateTool.getCurrentYear() + "-" + (DateTool.getCurrentMonth() + 1);
        for (int s = 0; s < ozoOritationAdapter.getData().size(); s++) {
            MySection mySection1 = ozoOritationAdapter.getData().get(s);
            Video t = mySection1.t;
            if (null == t) {
                continue;
            }
            if (currentMonthUnit.equals(t.getTime())) {
                // The scroll distance is row index × 45dp minus half the screen width, which aims
                // to bring the matching row near the centre. For example, s=20 with 45dp=135px and
                // a 1920px screen gives 2700−960=1740px. The scroll is relative, and it is issued
                // for every row whose key matches.
                rv_oritation.smoothScrollBy(s * WindowUtil.dp2px(this,45) - WindowUtil.getScreenWidth(this) / 2 +  WindowUtil.dp2px(this, 0), 0);
            }
        }
    }

    /**
     * Receives raw records, each holding one year, one month and three counts. It groups them into
     * one TrendBean per year, then runs the same padding, axis, rebuild and scroll steps as
     * showTrendInfo.
     */
    @Override
    public void showProjectTrend(List<ProjectTrendInfoBean> data) {
        List<TrendBean> mdata = new ArrayList<>();
        TrendBean bean;
        // Groups records by year. Within a year, records keep the order in which they appear in
        // data.
        Map<Integer, List<ProjectTrendInfoBean>> map = new HashMap<>();
        for (ProjectTrendInfoBean p : data) {
            if (map.containsKey(p.getYear())) {
                map.get(p.getYear()).add(p);
            } else {
                List<ProjectTrendInfoBean> s = new ArrayList<>();
                s.add(p);
                map.put(p.getYear(), s);
            }
        }

        // Years are visited in HashMap key order, and each visited year becomes one TrendBean.
        for (Integer year : map.keySet()) {
            List<ProjectTrendInfoBean> s = map.get(year);

            bean = new TrendBean();
            bean.setYear(year);
            List<TrendBean.MonthCountBean> em = new ArrayList<>();
            TrendBean.MonthCountBean monthCountBean;
            Log.e("年份",year+"--"+new Gson().toJson(s));
            // Maps each record to one month entry: ed becomes completed, ing becomes running, est
            // becomes will-complete. Two records for the same month remain two separate entries.
            for (int i = 0; i < s.size(); i++) {
                monthCountBean = new TrendBean.MonthCountBean();
                monthCountBean.setCompletedNum(s.get(i).getEd());
                monthCountBean.setMonth(s.get(i).getMonth());
                monthCountBean.setYear(s.get(i).getYear());
                monthCountBean.setRunningNum(s.get(i).getIng());
                monthCountBean.setWillCompleteNum(s.get(i).getEst());
                em.add(monthCountBean);
            }
            bean.setMonthCount(em);
            mdata.add(bean);
        }
        // Reverses whatever order the key loop produced, before the padding entries are added at
        // both ends.
        Collections.reverse(mdata);
        Log.e("创建的数据",new Gson().toJson(mdata)+"--");
        //加头/尾数据
        TrendBean head = new TrendBean();
        head.setYear(0);
        List<TrendBean.MonthCountBean> headlist = new ArrayList<>();
        TrendBean.MonthCountBean monthCountBean_head;
        for (int s = 0; s < 3; s++) {
            monthCountBean_head = new TrendBean.MonthCountBean();
            monthCountBean_head.setWillCompleteNum(0);
            monthCountBean_head.setCompletedNum(0);
            monthCountBean_head.setRunningNum(0);
            monthCountBean_head.setMonth(0);
            headlist.add(monthCountBean_head);
        }
        head.setMonthCount(headlist);
        // The head padding is inserted after the reverse, so it stays first.
        mdata.add(0, head);

        TrendBean tail = new TrendBean();
        tail.setYear(0);
        List<TrendBean.MonthCountBean> taillist = new ArrayList<>();
        TrendBean.MonthCountBean monthCountBean_tail;
        for (int s = 0; s < 4; s++) {
            monthCountBean_tail = new TrendBean.MonthCountBean();
            monthCountBean_tail.setWillCompleteNum(0);
            monthCountBean_tail.setCompletedNum(0);
            monthCountBean_tail.setRunningNum(0);
            monthCountBean_tail.setMonth(0);
            taillist.add(monthCountBean_tail);
        }
        tail.setMonthCount(taillist);

        // The four-month tail is appended last, after all real years.
        mdata.add(tail);
        List<TrendBean.MonthCountBean> monthCountBean = new ArrayList<>();
        // Same maximum search as in showTrendInfo, run over the padded list, so maxNum ends at
        // least 0.
        int maxNum = -1;
        for (int i = 0; i < mdata.size(); i++) {
            for (int a = 0; a < mdata.get(i).getMonthCount().size(); a++) {
                if (maxNum < mdata.get(i).getMonthCount().get(a).getCompletedNum() + mdata.get(i).getMonthCount().get(a).getRunningNum() + mdata.get(i).getMonthCount().get(a).getWillCompleteNum()) {
                    maxNum = mdata.get(i).getMonthCount().get(a).getCompletedNum() + mdata.get(i).getMonthCount().get(a).getRunningNum() + mdata.get(i).getMonthCount().get(a).getWillCompleteNum();
                }
            }
        }
        int d = maxNum / 5;
        int m = maxNum % 5;
        SaveUtils.save_maxNum(maxNum);
        final int finalMaxNum = maxNum;
        // Same rounding as above. For example, max 7 gives d=1 and m=2, so labels 2, 4, 6, 8, 10
        // and stored 10.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int d = finalMaxNum / 5;
                int m = finalMaxNum % 5;
                if (d < 1) {
                    SaveUtils.save_maxNum(5);
                    tv_oro_one.setText("1");
                    tv_oro_two.setText("2");
                    tv_oro_three.setText("3");
                    tv_oro_four.setText("4");
                    tv_oro_five.setText("5");
                } else if (m == 0) {
                    SaveUtils.save_maxNum(d*5);
                    tv_oro_one.setText(""+1*d);
                    tv_oro_two.setText(""+2*d);
                    tv_oro_three.setText(""+3*d);
                    tv_oro_four.setText(""+4*d);
                    tv_oro_five.setText(""+d*5);
                } else {
                    SaveUtils.save_maxNum((d+1)*5);
                    tv_oro_one.setText(""+1*(d+1));
                    tv_oro_two.setText(""+2*(d+1));
                    tv_oro_three.setText(""+3*(d+1));
                    tv_oro_four.setText(""+4*(d+1));
                    tv_oro_five.setText(""+5*(d+1));
                }
            }
        });

        //第一级 一月 二月
        mData.clear();
        // Clears the old rows before rebuilding, so each call fully replaces the timeline.
        ozoOritationAdapter.getData().clear();
        ozoOritationAdapter.notifyDataSetChanged();
        // One header row per year, then one row per month, flagged first or last as in
        // showTrendInfo.
        for (int a = 0; a < mdata.size(); a++) {
            //添加年份
            String year = mdata.get(a).getYear() + "年";
            MySection mySection = new MySection(true, year, false);
            mData.add(mySection);
            List<TrendBean.MonthCountBean> b = mdata.get(a).getMonthCount();
            for (int c = 0; c < b.size(); c++) {
                if (c == 0) {//头
                    if (c == b.size() - 1) {
                        String start_month = b.get(c).getMonth() + "月";
                        TrendBean.MonthCountBean countBean1 = b.get(c);
                        int currentYear = mdata.get(a).getYear();
                        String currentMonthUnit = mdata.get(a).getYear() + "-" + b.get(c).getMonth();
                        Video video1 = new Video("", start_month, "true", "true", countBean1, currentYear, 0, currentMonthUnit);
                        MySection mySection2 = new MySection(video1);
                        mData.add(mySection2);
                    } else {
                        String start_month = b.get(c).getMonth() + "月";
                        TrendBean.MonthCountBean countBean1 = b.get(c);
                        int currentYear = mdata.get(a).getYear();
                        String currentMonthUnit = mdata.get(a).getYear() + "-" + b.get(c).getMonth();
                        Video video1 = new Video("", start_month, "true", "false", countBean1, currentYear, 0, currentMonthUnit);
                        MySection mySection2 = new MySection(video1);
                        mData.add(mySection2);
                    }
                } else if (c == b.size() - 1) {//尾
                    String start_month = b.get(c).getMonth() + "月";
                    TrendBean.MonthCountBean countBean1 = b.get(c);
                    int currentYear = mdata.get(a).getYear();
                    String currentMonthUnit = mdata.get(a).getYear() + "-" + b.get(c).getMonth();
                    Video video1 = new Video("", start_month, "false", "true", countBean1, currentYear, 0, currentMonthUnit);
                    MySection mySection2 = new MySection(video1);
                    mData.add(mySection2);
                } else {
                    String start_month = b.get(c).getMonth() + "月";
                    TrendBean.MonthCountBean countBean1 = b.get(c);
                    int currentYear = mdata.get(a).getYear();
                    String currentMonthUnit = mdata.get(a).getYear() + "-" + b.get(c).getMonth();
                    Video video1 = new Video("", start_month, "false", "false", countBean1, currentYear, 0, currentMonthUnit);
                    MySection mySection2 = new MySection(video1);
                    mData.add(mySection2);
                }
            }
        }
        // Publishes the rebuilt rows. The scroll loop below indexes into this same adapter data.
        ozoOritationAdapter.addData(mData);
        ozoOritationAdapter.notifyDataSetChanged();

        // Key for today, built in the same format as the per-month keys above.
        String currentMonthUnit = DateTool.getCurrentYear() + "-" + (DateTool.getCurrentMonth() + 1);
        for (int s = 0; s < ozoOritationAdapter.getData().size(); s++) {
            MySection mySection1 = ozoOritationAdapter.getData().get(s);
            Video t = mySection1.t;
            if (null == t) {
                continue;
            }
            // On a match, scrolls relatively by index × 45dp minus half the screen width. If no
            // month matches, the view stays where it is.
            if (currentMonthUnit.equals(t.getTime())) {
                rv_oritation.smoothScrollBy(s * WindowUtil.dp2px(this,45) - WindowUtil.getScreenWidth(this) / 2 +  WindowUtil.dp2px(this, 0), 0);
            }
        }
    }

    @Override
    protected void onResume() {
        // Hides the status bar again on every resume, creating the ImmersionBar first if none
        // exists yet.
        super.onResume();
        if (mImmersionBar != null)
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        else {
            //隐藏状态栏
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ImmersionBar is released only if it was ever created.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
