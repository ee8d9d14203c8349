/*
 * Shows yearly project trends in two views: a horizontally scrolling bar chart of months, and a
 * vertical list of the chosen year's months, each with running, completed and expected-completion
 * counts. The trend callbacks turn presenter rows into TrendBean years and pad them with
 * zero-count placeholder years. They also compute a five-step axis maximum, which is saved through
 * SaveUtils and shown in five labels, and flatten the years into header and month sections for
 * OzoSectionAdapter. When scrolling stops, the chart's scroll listener reads that saved maximum
 * back, picks a row near the screen centre, realigns the chart, fills the count labels and
 * positions the floating label tv_bs above the month's bars. showProjectData and showDateTask set
 * the range of a year-only picker, which has to be rebuilt after each range change; picking a year
 * sets currentYear and requests that year's trend.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Pro_TrendContract;
import com.welberex.projectmanage.model.bean.BaseArrStringBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTrendInfoBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.presenter.HomeFm.Pro_TrendPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.Pro_TrendAdapter;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.widget.LineRecycleView;
import com.welberex.projectmanage.widget.trendview.MySection;
import com.welberex.projectmanage.widget.trendview.OzoSectionAdapter;
import com.welberex.projectmanage.widget.trendview.Video;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements the protrendIml view contract, so results reach this class through showTrendInfo,
 * showProjectTrend, showAllProjectTrend, showProjectData and showDateTask; mPresenter and
 * mImmersionBar are inherited from BaseActivity.
 */
public class Pro_TrendActivity extends BaseActivity<Pro_TrendPresenter> implements Pro_TrendContract.protrendIml {
    @BindView(R.id.rl_qushi)
    RelativeLayout rl_qushi;
    @BindView(R.id.tv_month_detail)
    TextView tv_month_detail;
    @BindView(R.id.iv_big_icon)
    ImageView iv_big_icon;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.tv_building)
    TextView tv_building;
    @BindView(R.id.tv_complated)
    TextView tv_complated;
    @BindView(R.id.tv_maybe)
    TextView tv_maybe;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    /**
     * Read once when the activity object is created; its company id is the key passed with every
     * presenter request made in this class.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_bs)
    TextView tv_bs;
    /**
     * Horizontal chart of year headers and month bars, fed by sectionAdapter and laid out by
     * trendManager; its scroll listener in clicks() does all of the selection work.
     */
    @BindView(R.id.rv_ozo_trend)
    LineRecycleView rv_ozo_trend;

    /**
     * Flat list of header and month sections, rebuilt by each trend callback; showTrendInfo and
     * showAllProjectTrend then append it to sectionAdapter.
     */
    private List<MySection> mData;
    /**
     * Screen height in pixels from WindowUtil; every layout choice here compares it with 1920,
     * picking more trailing placeholder months and different scroll offsets on taller screens.
     */
    private int maxHeight;
    private int maxWidth;
    /**
     * Year picker, created only by initStartTimePicker; it stays null until showDateTask or
     * showProjectData first builds it, and is replaced each time the range changes because the
     * range is fixed at build time.
     */
    private TimePickerView startPvTime;
    private Pro_TrendAdapter proTrendAdapter;
    /**
     * Picker range bounds; startDate is moved to January 1 of the first year and endtDate to
     * December 1 of the last year by the callbacks below.
     */
    private Calendar startDate, endtDate;
    /**
     * Passed with every trend request; it is true from start-up and set to false for good once the
     * user picks a year.
     */
    private Boolean isSelect = true;
    /**
     * Timestamp string for midnight of the picked date, produced by DateTool.date2TimeStamp in the
     * picker callback.
     */
    private String startTime;
    /**
     * Scroll bookkeeping: myScLenth sums horizontal dx between idle states, lastsrPositon stays -1
     * until the first idle state has been handled, and currentPositon is the adapter position
     * chosen as closest to centerX.
     */
    private int myScLenth = 0,lastsrPositon = -1, currentPositon = -1;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager trendManager;
    @BindView(R.id.rv_pro_trend)
    RecyclerView rv_pro_trend;
    private OzoSectionAdapter sectionAdapter;
    /**
     * Text and digit counts for the floating label, set each time scrolling settles on a month;
     * DrawText uses the three lengths to find where each number starts and ends.
     */
    private String drawText;
    /**
     * Digit counts of the running, completed and expected numbers in drawText, e.g. 12 gives 2 and
     * 3 gives 1.
     */
    private int buildingLenth=0,comLenth=0,willComLenth=0;
    private int myleftWidth=0;
    /**
     * Years last handed to showTrendInfo or showProjectTrend; it is the same list object those
     * methods go on to modify, so the placeholder years they insert also end up in it.
     */
    private List<TrendBean> allTrendBean;
    private float textPaintWidth;
    /**
     * Year whose months fill the vertical list; it starts as the current year, then follows the
     * last year from showProjectData or the year picked by the user.
     */
    private int currentYear = 0;
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Alpha 0 makes the immersion bar fully transparent before init applies the settings.
        mImmersionBar.barAlpha(0f).init();
    }



    @Override
    public void initEventAndData() {
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        // The stored demo flag is a Boolean that may be null; null and false both hide the label,
        // and only true shows it.
        if (is_demo==null){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if (is_demo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        Log.e("\u5bbd\u5ea6",WindowUtil.getScreenWidth(this)+"--");
        Log.e("\u9ad8\u5ea6",WindowUtil.getScreenHeight(this,false)+"--");
        // maxHeight is kept for the 1920 comparisons made by the callbacks and the scroll
        // listener.
        maxHeight=WindowUtil.getScreenHeight(this,false);
        maxWidth=WindowUtil.getScreenWidth(this);
        currentYear=DateTool.getCurrentYear();
        // The year label shows the current year with a fixed suffix until showProjectData or the
        // picker replaces it.
        tv_choose_date.setText(currentYear+"\u5e74");
        startDate = Calendar.getInstance();
        endtDate =Calendar.getInstance();
        mData = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // Created with no rows; rows arrive through addData in the trend callbacks.
        proTrendAdapter = new Pro_TrendAdapter(R.layout.item_pro_last,null);
        rv_pro_trend.setNestedScrollingEnabled(false);
        rv_pro_trend.setLayoutManager(layoutManager);
        rv_pro_trend.setAdapter(proTrendAdapter);
        // The list was just created empty, so the shared empty layout is attached to the list's
        // parent and stays until rows are added.
        if (proTrendAdapter.getData().size()==0){
            proTrendAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_pro_trend.getParent());
        }
        // The section adapter is handed the month and header layouts together with the chart
        // container, the floating label tv_bs, the chart itself and the detail text view.
        sectionAdapter = new OzoSectionAdapter(R.layout.item_ozo_trend,R.layout.ozo_section_head,null,rl_qushi,tv_bs,rv_ozo_trend,tv_month_detail);
        trendManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        rv_ozo_trend.setLayoutManager(trendManager);
        rv_ozo_trend.setAdapter(sectionAdapter);
        // Both requests use the stored company id; the second passes isSelect, which is still true
        // at this point.
        mPresenter.getProjectDate(loginSuccessBean.getCompanyId());
        mPresenter.getProjectAllTrend(loginSuccessBean.getCompanyId(),isSelect);
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_big_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoOritation();
            }
        });
        tv_month_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           // The row in the middle of the visible range is taken as the selected month: with
           // positions 10 to 20 visible it reads position 15, whose Video supplies the month and
           // year extras.
           MySection section = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2);
           Video video =  section.t;
                    Intent intent = new Intent();
                    intent.putExtra("month",video.getCountBean().getMonth());
                    intent.putExtra("year",video.getYear());
                    intent.setClass(Pro_TrendActivity.this,FourMonthActivity.class);
                    Log.e("\u5f53\u524d\u6708\u4efd\u662f",video.getCountBean().getMonth()+"---------"+video.getCountBean().getCompletedNum()+"-----"+ video.getCountBean().getRunningNum()+"---"+video.getCountBean().getWillCompleteNum());
                    // A month whose three counts are all zero, which includes every placeholder
                    // month, shows a toast instead of opening FourMonthActivity.
                    if (video.getCountBean().getCompletedNum()==0&&video.getCountBean().getRunningNum()==0&&video.getCountBean().getWillCompleteNum()==0){
                        ToastTool.showImgToast(Pro_TrendActivity.this,"\u5f53\u6708\u6ca1\u6709\u9879\u76ee",R.mipmap.ic_fault_login);
                    }else {
                        startActivity(intent);
                    }
            }
        });
        // when scrolling stops, snap to the month closest to the center and show its counts
        rv_ozo_trend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Dragging and settling only clear the labels and hide the overlay; selection is
                // worked out only in the idle state, so the labels stay blank for as long as the
                // chart moves.
                switch (newState){
                    // Settling follows a fling and gets the same reset as dragging, so no stale
                    // month is shown while the chart coasts.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        tv_bs.setVisibility(View.GONE);
                        tv_month_detail.setText("");
                        tv_building.setText("0");
                        tv_complated.setText("0");
                        tv_maybe.setText("0");
                        tv_msg.setText("\u5c0f\u667a\u603b\u7ed3\uff1a\u6682\u65e0");
                        tv_bs.setVisibility(View.GONE);
                        view_bg.setVisibility(View.GONE);
                        break;
                    // Idle: measure three candidate rows around the middle, keep the one nearest
                    // centerX, realign the chart, refresh the labels and selection flags, then
                    // place tv_bs above that month's bars.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            // Restored here because both moving states hide view_bg.
                            view_bg.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Horizontal centre after removing 29dp of width; on a 1080px screen where
                        // 29dp is 87px it is (1080 - 87) / 2 = 496.
                        int centerX = (WindowUtil.getScreenWidth(Pro_TrendActivity.this)- WindowUtil.dp2pxs(Pro_TrendActivity.this,29))/2;
                        Log.e("\u4e2d\u70b9\u5750\u6807",(WindowUtil.getScreenWidth(Pro_TrendActivity.this)- WindowUtil.dp2pxs(Pro_TrendActivity.this,29))/2+"~~~");
                        // The candidates are the middle of the visible range and its two
                        // neighbours: first 10 and last 20 give curr (10 + 20 + 1) / 2 = 15,
                        // before 14 and next 16.
                        int BeforecurrentPositon = (trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition()+1)/2-1;
                        int curr = (trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition()+1)/2;
                        int nextPosition = (trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition()+1)/2+1;
                        List<Integer> myLists = new ArrayList<>();
                        myLists.add(BeforecurrentPositon);
                        myLists.add(curr);
                        myLists.add(nextPosition);
                        int[] beforeItemLoc = new int[2];
                        int[] currItemLoc = new int[2];
                        int[] nextItemLoc = new int[2];
                        LinearLayout viewByPosition = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, BeforecurrentPositon, R.id.ll_all_height);
                        LinearLayout viewByPosition2 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, curr, R.id.ll_all_height);
                        LinearLayout viewByPosition3 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, nextPosition, R.id.ll_all_height);
                        // If no ll_all_height view is found at the before position, the ll_my_head
                        // view at that position is measured instead.
                        if (viewByPosition==null){
                            viewByPosition = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, BeforecurrentPositon, R.id.ll_my_head);
                        }
                        // A null view throws NullPointerException inside this block; the catch
                        // leaves that array and every array after it at {0,0}, so their distance
                        // from the centre becomes centerX.
                        try {
                            viewByPosition.getLocationOnScreen(beforeItemLoc);
                            viewByPosition2.getLocationOnScreen(currItemLoc);
                            viewByPosition3.getLocationOnScreen(nextItemLoc);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        Log.e("\u5750\u6807\u554a","\u539f\u59cb\u5750\u6807"+BeforecurrentPositon+"---"+curr+"---"+nextPosition+"\u7b2c\u4e00\u4e2a\u5750\u6807"+beforeItemLoc[0]+"\u7b2c\u4e8c\u4e2a\u5750\u6807"+currItemLoc[0]+"\u7b2c\u4e09\u4e2a\u5750\u6807"+nextItemLoc[0]);

                        // Distances of each candidate's left edge from centerX; left edges 400,
                        // 490 and 580 against 496 give 96, 6 and 84.
                        int afterAbsX = Math.abs(beforeItemLoc[0]-centerX);
                        int currentAbsX = Math.abs(currItemLoc[0]-centerX);
                        int aheadAbsX = Math.abs(nextItemLoc[0]-centerX);
                        List<Integer> myxInt = new ArrayList<>();
                        List<Integer> myx = new ArrayList<>();
                        myxInt.add(afterAbsX);
                        myxInt.add(currentAbsX);
                        myxInt.add(aheadAbsX);
                        myx.addAll(myxInt);
                        // myx keeps the original order while myxInt is sorted; the loop finds
                        // where the smallest distance sat, so 96, 6, 84 selects index 1. On a tie
                        // the earliest candidate wins, because the loop stops at the first match.
                        Collections.sort(myxInt);
                        int minCurrentPosition = -1;
                        for (int i = 0; i < myxInt.size(); i++) {
                                if (myxInt.get(0).equals(myx.get(i))){
                                    minCurrentPosition = i;
                                    break;
                                }
                        }
                        Log.e("\u6700\u5c0f\u7684\u662f",myxInt.get(0)+"??\u7b2c"+minCurrentPosition+"\u4e2a"+currentPositon);
                        // The smallest value is always one of the three in myx, so
                        // minCurrentPosition ends as 0, 1 or 2 and currentPositon is always
                        // replaced here.
                        switch (minCurrentPosition){
                            case 0:
                                currentPositon = BeforecurrentPositon;
                                break;
                            case 1:
                                currentPositon = curr;
                                break;
                            case 2:
                                currentPositon = nextPosition;
                                break;
                        }

                        // First idle state since start-up: no realigning scroll is made, the
                        // chosen position is remembered and the labels are filled.
                        if (lastsrPositon<0){
                                myScLenth = 0;
                                lastsrPositon = currentPositon;
                            try {
                                // The labels read the row at (first + last) / 2, not
                                // currentPositon, so with 10 to 20 visible they show row 15 even
                                // when 14 was nearest. If that row is a header, t is null, this
                                // first lookup throws, and the catch leaves every label as the
                                // moving state reset it.
                                tv_month_detail.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getName() + "\u67e5\u770b\u8be6\u60c5\uff1e");
                                Log.e("\u957f\u5ea6",tv_month_detail.getText().length()+"--");
                                // The detail text is the month name plus a five-character suffix:
                                // a one-digit month such as 3 gives 1 + 1 + 5 = 7 characters and a
                                // two-digit month such as 12 gives 8, hence parsing one or two
                                // leading characters as the month number.
                                if (tv_month_detail.getText().length()==7 && proTrendAdapter.getData().size()>0){
                                    int a = Integer.valueOf(tv_month_detail.getText().toString().substring(0, 1));
                                    int i = proTrendAdapter.getData().get(proTrendAdapter.getData().size()-1).getMonth();

                                }else if (tv_month_detail.getText().length()==8 && proTrendAdapter.getData().size()>0){
                                    int a = Integer.valueOf(tv_month_detail.getText().toString().substring(0, 2));
                                    int i = proTrendAdapter.getData().get(proTrendAdapter.getData().size()-1).getMonth();
                                }
                                tv_building.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getRunningNum()+"");
                                tv_complated.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getCompletedNum()+"");
                                tv_maybe.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getWillCompleteNum()+"");
                                // The summary joins the month name with the running, completed and
                                // expected counts, in that order, around fixed text.
                                tv_msg.setText("\u5c0f\u667a\u603b\u7ed3\uff1a"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getName()+"\u6709"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getRunningNum()+"\u4e2a\u9879\u76ee\u5728\u5efa\uff0c"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getCompletedNum()+"\u4e2a\u9879\u76ee\u5df2\u5b8c\u6210\uff0c"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getWillCompleteNum()+"\u4e2a\u9879\u76ee\u9884\u8ba1\u5b8c\u6210\u3002");
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // This branch does not touch the selection flags and shows tv_bs even
                            // when the middle row is a header.
                            tv_bs.setVisibility(View.VISIBLE);
                        }else if (lastsrPositon==currentPositon){
                                // Drift under 1dp is zeroed here; myScLenth is set to 0 again
                                // further down either way.
                                if (Math.abs(myScLenth)<WindowUtil.dp2pxs(Pro_TrendActivity.this,1)){
                                    myScLenth = 0 ;
                                }
                                // Left edge of currentPositon's ll_max_height view; realWidth
                                // appears only in the log line below.
                                LinearLayout viewByPosition1 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, currentPositon, R.id.ll_max_height);
                                int[] currLoc = new int[2];
                                try {
                                    viewByPosition1.getLocationOnScreen(currLoc);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                int realWidth = currLoc[0] ;
                                lastsrPositon = currentPositon;
                                lastsrPositon = currentPositon;
                                int[] trendLoc = new int[2];
                                // The realignment measures the row just after the first visible
                                // one, e.g. position 11 when position 10 is the first visible.
                                int frontItemPosition = trendManager.findFirstVisibleItemPosition();

                                LinearLayout viewByPosition11 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, frontItemPosition+1, R.id.ll_all_height);
                                if (viewByPosition11==null){
                                    viewByPosition11 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, frontItemPosition+1, R.id.ll_my_head);
                                }
                                // When neither lookup finds a view, trendLoc stays {0,0} and dc is
                                // 0.
                                if (trendLoc!=null&&viewByPosition11!=null){
                                    viewByPosition11.getLocationOnScreen(trendLoc);
                                }
                                int dc = trendLoc[0] ;
                                Log.e("\u79fb\u52a8\u7684\u8ddd\u79bb",dc+"--"+currentPositon);
                            // On taller screens the chart jumps so that row currentPositon - 7
                            // sits at the left edge, pushed 5dp further left; with currentPositon
                            // 15, row 8 goes there.
                            if (maxHeight>1920){
                                LinearLayoutManager inearLayoutManager = (LinearLayoutManager) rv_ozo_trend.getLayoutManager();
                                inearLayoutManager.scrollToPositionWithOffset(currentPositon - 7, WindowUtil.dp2pxs(Pro_TrendActivity.this,-5));
                            }else {
                                // Other screens scroll by dc minus 60dp: with 30dp = 90px and dc =
                                // 80 that is 80 - 180 = -100, moving the content 100px back
                                // towards the start. A dc of 0 scrolls back by the full 60dp.
                                rv_ozo_trend.scrollBy(dc-WindowUtil.dp2pxs(Pro_TrendActivity.this,30)*2,0);
                            }
                                Log.e("\u6211\u8981\u79fb\u52a8\u7684\u8ddd\u79bb\u662f",centerX +"----"+realWidth+"---"+(centerX-realWidth)+"\u7b2c\u4e00\u4e2a\u53ef\u89c1\u662f"+frontItemPosition);
                                lastsrPositon = currentPositon;
                                // Reset so that dx from the next gesture is counted from zero.
                                myScLenth = 0 ;
                            try {
                                tv_month_detail.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getName() + "\u67e5\u770b\u8be6\u60c5\uff1e");
                                Log.e("\u957f\u5ea6",tv_month_detail.getText().length()+"--");
                                if (tv_month_detail.getText().length()==7 && proTrendAdapter.getData().size()>0){
                                    int a = Integer.valueOf(tv_month_detail.getText().toString().substring(0, 1));
                                    int i = proTrendAdapter.getData().get(proTrendAdapter.getData().size()-1).getMonth();
                                }else if (tv_month_detail.getText().length()==8 && proTrendAdapter.getData().size()>0){
                                    int a = Integer.valueOf(tv_month_detail.getText().toString().substring(0, 2));
                                    int i = proTrendAdapter.getData().get(proTrendAdapter.getData().size()-1).getMonth();
                                }
                                tv_building.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getRunningNum()+"");
                                tv_complated.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getCompletedNum()+"");
                                tv_maybe.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getWillCompleteNum()+"");
                                tv_msg.setText("\u5c0f\u667a\u603b\u7ed3\uff1a"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getName()+"\u6709"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getRunningNum()+"\u4e2a\u9879\u76ee\u5728\u5efa\uff0c"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getCompletedNum()+"\u4e2a\u9879\u76ee\u5df2\u5b8c\u6210\uff0c"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getWillCompleteNum()+"\u4e2a\u9879\u76ee\u9884\u8ba1\u5b8c\u6210\u3002");
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        tv_bs.setVisibility(View.VISIBLE);
                            // Every month's selection flag is cleared first; header rows have no
                            // Video and are skipped.
                            for (int i = 0; i < sectionAdapter.getData().size(); i++) {
                                if (sectionAdapter.getData().get(i).t!=null){
                                    sectionAdapter.getData().get(i).t.setSelect(0);
                                }
                            }
                        // The middle row is looked up again to decide whether a month can be
                        // flagged.
                        Video video1 = null;
                        try {
                             video1 = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // With a header in the middle there is no Video to flag, so the floating
                        // label is hidden.
                        if (video1!=null){
                            try {
                                sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.setSelect(1);
                                tv_bs.setVisibility(View.VISIBLE);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            tv_bs.setVisibility(View.GONE);
                        }
                        }else {
                        // Position changed since the previous idle state: the chart is realigned
                        // the same way as in the same-position branch, and the labels are
                        // refreshed only when the middle row is a month.
                        LinearLayout viewByPosition1 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, currentPositon, R.id.ll_max_height);
                        int[] currLoc = new int[2];
                            try {
                                viewByPosition1.getLocationOnScreen(currLoc);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        int realWidth = currLoc[0] ;
                            lastsrPositon = currentPositon;
                                lastsrPositon = currentPositon;
                        int[] trendLoc = new int[2];
                        // As in the other realigning branch, the row after the first visible one
                        // is the one measured.
                        int frontItemPosition = trendManager.findFirstVisibleItemPosition();

                            LinearLayout viewByPosition11 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, frontItemPosition+1, R.id.ll_all_height);
                            if (viewByPosition11==null){
                                viewByPosition11 = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, frontItemPosition+1, R.id.ll_my_head);
                            }
                            // A null view throws here and is caught, leaving trendLoc at {0,0}.
                            try {
                                viewByPosition11.getLocationOnScreen(trendLoc);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        int dc = trendLoc[0] ;
                        Log.e("\u79fb\u52a8\u7684\u8ddd\u79bb",dc+"--"+currentPositon);
                            if (maxHeight>1920){
                                LinearLayoutManager inearLayoutManager = (LinearLayoutManager) rv_ozo_trend.getLayoutManager();
                                inearLayoutManager.scrollToPositionWithOffset(currentPositon - 7, WindowUtil.dp2pxs(Pro_TrendActivity.this,-5));
                            }else {
                                rv_ozo_trend.scrollBy(dc-WindowUtil.dp2pxs(Pro_TrendActivity.this,30)*2,0);
                            }

                        Log.e("\u6211\u8981\u79fb\u52a8\u7684\u8ddd\u79bb\u662f",centerX +"----"+realWidth+"---"+(centerX-realWidth)+"\u7b2c\u4e00\u4e2a\u53ef\u89c1\u662f"+frontItemPosition);
                        lastsrPositon = currentPositon;
                        myScLenth = 0 ;
                        // A header in the middle is checked before any label is touched; it only
                        // hides tv_bs and leaves the labels as the moving state reset them.
                        MySection section = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2);
                        if (section.t==null){
                            tv_bs.setVisibility(View.GONE);
                        }else {
                            tv_bs.setVisibility(View.VISIBLE);
                            try {
                                tv_month_detail.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getName() + "\u67e5\u770b\u8be6\u60c5\uff1e");
                                Log.e("\u957f\u5ea6",tv_month_detail.getText().length()+"--");
                                if (tv_month_detail.getText().length()==7 && proTrendAdapter.getData().size()>0){
                                    int a = Integer.valueOf(tv_month_detail.getText().toString().substring(0, 1));
                                    int i = proTrendAdapter.getData().get(proTrendAdapter.getData().size()-1).getMonth();
                                }else if (tv_month_detail.getText().length()==8 && proTrendAdapter.getData().size()>0){
                                    int a = Integer.valueOf(tv_month_detail.getText().toString().substring(0, 2));
                                    int i = proTrendAdapter.getData().get(proTrendAdapter.getData().size()-1).getMonth();
                                }
                                tv_building.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getRunningNum()+"");
                                tv_complated.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getCompletedNum()+"");
                                tv_maybe.setText(sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getWillCompleteNum()+"");
                                tv_msg.setText("\u5c0f\u667a\u603b\u7ed3\uff1a"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getName()+"\u6709"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getRunningNum()+"\u4e2a\u9879\u76ee\u5728\u5efa\uff0c"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getCompletedNum()+"\u4e2a\u9879\u76ee\u5df2\u5b8c\u6210\uff0c"+sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.getCountBean().getWillCompleteNum()+"\u4e2a\u9879\u76ee\u9884\u8ba1\u5b8c\u6210\u3002");
                             }catch (Exception e){
                            e.printStackTrace();
                        }
                        }
                        // Only the middle row's Video ends up flagged 1; a header there throws
                        // NullPointerException on setSelect, which the catch absorbs, so no row is
                        // flagged.
                        for (int i = 0; i < sectionAdapter.getData().size(); i++) {
                            if (sectionAdapter.getData().get(i).t!=null){
                                sectionAdapter.getData().get(i).t.setSelect(0);
                            }
                        }
                        try {
                            sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t.setSelect(1);
                          }catch (Exception e){
                            e.printStackTrace();
                        }
                            Log.e("\u957f\u77ed\u5c45\u4e2d\u662f",(trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2 + "....");
                        }
                        // Shared tail of all three branches: scale the selected month's bars
                        // against the saved axis maximum and move tv_bs above them.
                        Video video = null;
                        int max = 0;
                        try {
                                 // Reads the axis maximum saved by the trend callbacks; if reading
                                 // throws, max stays 0.
                                 max = SaveUtils.getmaxNum();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // A saved maximum of 1 to 4 is raised to 5, matching the smallest axis of
                        // 1 to 5; 3 becomes 5.
                        if (max<=5 && max>0){
                            max = 5;
                        }
                        try {
                            video = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // A header in the middle returns from onScrollStateChanged here, so no
                        // margin is set and the adapter is not refreshed.
                        if (video==null){
                            return;
                        }
                    // Pixel height standing for the full axis, taken from 135dp.
                    int totalHeight = WindowUtil.dp2pxs(Pro_TrendActivity.this,135);
                     float runningNum = 0f;
                    float completedNum = 0f;
                    float willCompleteNum = 0f;
                    runningNum = video.getCountBean().getRunningNum();
                        // The expected and completed counts are divided by max as floats so the
                        // fraction survives; the running count is divided inside a1 instead.
                        willCompleteNum = (float) video.getCountBean().getWillCompleteNum()/ (float) max;
                        completedNum = (float) video.getCountBean().getCompletedNum()/ (float) max;
                        int willNum = video.getCountBean().getWillCompleteNum();
                        int completedNumX = video.getCountBean().getCompletedNum();
                        int rn = video.getCountBean().getRunningNum();

                    // Digit counts of each number, e.g. 12 gives 2; DrawText uses them to find the
                    // span boundaries.
                    buildingLenth= (rn + "").length();
                    comLenth = (completedNumX + "").length();
                    willComLenth = (willNum + "").length();
                    // Running 12, completed 3 and expected 0 give (12,3,0).
                    drawText = "("+rn+","+completedNumX+","+willNum+")";
                        // Bar heights in pixels: with max 25, counts of 5 running, 2 expected and
                        // 3 completed, and a totalHeight of 135, a1 = 0.2 * 135 = 27, a2 = (int)
                        // 10.8 = 10 and a3 = (int) 16.2 = 16.
                        int a1 = (int) ((runningNum/ (float)max)*totalHeight);
                        int a2 = (int) (willCompleteNum*totalHeight);
                        int a3 = (int)(completedNum*totalHeight);
                    // The label's existing params are changed in place: it is centred
                    // horizontally, and its top margin is 137dp minus the bar total, e.g. 137 -
                    // (27 + 10 + 16) = 84 when 1dp is 1px.
                    RelativeLayout.LayoutParams wq_params2 = (RelativeLayout.LayoutParams) tv_bs.getLayoutParams();
                    wq_params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // place the label above the stacked bars of the selected month
                    wq_params2.setMargins(0,(WindowUtil.dp2pxs(Pro_TrendActivity.this,137)-(a1+a2+a3)),0,0);
                    // Rebinds all rows after the selection flags and the label margin have
                    // changed.
                    sectionAdapter.notifyDataSetChanged();
                        break;

                    // Touch drag: same reset as settling, so the labels read 0 and tv_bs stays
                    // hidden until the chart is idle.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        tv_bs.setVisibility(View.GONE);
                        tv_month_detail.setText("");
                        tv_building.setText("0");
                        tv_complated.setText("0");
                        tv_maybe.setText("0");
                        tv_msg.setText("\u5c0f\u667a\u603b\u7ed3\uff1a\u6682\u65e0");
                        view_bg.setVisibility(View.GONE);
                        break;
                }

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("\u6ed1\u52a8\u8ddd\u79bb\uff1a",  "x......." + dx +  "y......." + dy);
                // dx is added up between idle states; every idle branch sets the sum back to 0.
                myScLenth = myScLenth + dx;
            }
        });
    }
    @Override
    public void showTrendInfo(List<TrendBean> list1) {
        proTrendAdapter.getData().clear();
        // allTrendBean and list1 are one list, so both the year stamping below and the placeholder
        // insertions that follow change what allTrendBean holds.
        allTrendBean = list1;
        for (int i = 0; i < list1.size(); i++) {
            for (int j = 0; j < list1.get(i).getMonthCount().size() ; j++) {
                allTrendBean.get(i).getMonthCount().get(j).setYear(list1.get(i).getYear());
            }
        }
        // Only the months of currentYear reach the vertical list; if no year matches, the list
        // stays empty.
        for (int i = 0; i < allTrendBean.size(); i++) {
            if (currentYear == allTrendBean.get(i).getYear()){
                proTrendAdapter.addData(allTrendBean.get(i).getMonthCount());
            }
        }
        // empty placeholder months before the first year
        TrendBean trendBean11 = new TrendBean();
        trendBean11.setYear(0);
        List<TrendBean.MonthCountBean> bean11 = new ArrayList<>();
        for (int i = 0; i <3; i++) {
            TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
            monthCountBean1.setWillCompleteNum(0);
            monthCountBean1.setCompletedNum(0);
            monthCountBean1.setRunningNum(0);
            monthCountBean1.setMonth(0);
            bean11.add(monthCountBean1);
        }
        trendBean11.setMonthCount(bean11);
        list1.add(0,trendBean11);
        // empty placeholder months after the last year
        TrendBean trendBean1 = new TrendBean();
        trendBean1.setYear(0);
        List<TrendBean.MonthCountBean> bean1 = new ArrayList<>();
        // Taller screens get five trailing placeholder months and other screens four, while the
        // leading pad is always three.
        if (maxHeight>1920){
            for (int i = 0; i < 5; i++) {
                TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
                monthCountBean1.setWillCompleteNum(0);
                monthCountBean1.setCompletedNum(0);
                monthCountBean1.setRunningNum(0);
                monthCountBean1.setMonth(0);
                bean1.add(monthCountBean1);
            }
        }else {
            for (int i = 0; i < 4; i++) {
                TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
                monthCountBean1.setWillCompleteNum(0);
                monthCountBean1.setCompletedNum(0);
                monthCountBean1.setRunningNum(0);
                monthCountBean1.setMonth(0);
                bean1.add(monthCountBean1);
            }
        }

        trendBean1.setMonthCount(bean1);
        list1.add(trendBean1);
        List<Integer> maxVal = new ArrayList<>();
        int maxNum = -1;
        // Largest per-month total of running, completed and expected counts; it starts at -1, but
        // the zero-count placeholders are included, so it is at least 0 afterwards.
        for (int i = 0; i < list1.size(); i++) {
            for (int j = 0; j < list1.get(i).getMonthCount().size(); j++) {
                if (maxNum<(list1.get(i).getMonthCount().get(j).getCompletedNum()+list1.get(i).getMonthCount().get(j).getRunningNum()+list1.get(i).getMonthCount().get(j).getWillCompleteNum())){
                    maxNum = (list1.get(i).getMonthCount().get(j).getCompletedNum()+list1.get(i).getMonthCount().get(j).getRunningNum()+list1.get(i).getMonthCount().get(j).getWillCompleteNum());
                }
            }
        }
        int max = maxNum/5;
        int maxx = maxNum%5;
        // The raw maximum is saved first and the runnable then overwrites it with the rounded axis
        // top; runOnUiThread runs at once on the UI thread and is posted from any other thread,
        // and until it runs the raw value is what gets read back.
        SaveUtils.save_maxNum(maxNum);
        final int finalMax = maxNum;
        // The axis labels are five equal steps: a maximum below 5 gives 1 to 5 and saves 5; a
        // multiple of 5 such as 20 gives 4, 8, 12, 16, 20; any other value rounds up, so 23 gives
        // step 5, labels 5 to 25, and 25 saved.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int max = finalMax /5 ;
                int maxx = finalMax%5;
                if (max<1){
                    SaveUtils.save_maxNum(5);
                    tv_one.setText("1");
                    tv_two.setText("2");
                    tv_three.setText("3");
                    tv_four.setText("4");
                    tv_five.setText("5");
                }else {
                    if (maxx == 0){
                        SaveUtils.save_maxNum(max*5);
                        tv_one.setText(1*max+"");
                        tv_two.setText(2*max+"");
                        tv_three.setText(3*max+"");
                        tv_four.setText(4*max+"");
                        tv_five.setText(5*max+"");
                    }else {
                        SaveUtils.save_maxNum(max*5+5);
                        tv_one.setText(1*(max+1)+"");
                        tv_two.setText(2*(max+1)+"");
                        tv_three.setText(3*(max+1)+"");
                        tv_four.setText(4*(max+1)+"");
                        tv_five.setText((max+1)*5+"");
                    }
                }
            }
        });
        Log.e("???","\u4e3a\u4ec0\u4e48\u4e0d\u8fdb\u6765"+new Gson().toJson(list1));
        // Both the local list and the adapter rows are cleared before the rebuild, so this call's
        // rows replace the earlier ones.
        mData.clear();
        sectionAdapter.getData().clear();
        sectionAdapter.notifyDataSetChanged();
        // Each year becomes one header section built from its year and a fixed suffix
        // (placeholders give year 0), followed by one Video for each month.
        for (int i=0; i<list1.size();i++){
            String month = list1.get(i).getYear() +"\u5e74";
            MySection mySection = new MySection(true,month,false);
            mData.add(mySection);
            List<TrendBean.MonthCountBean> monthCount = list1.get(i).getMonthCount();
            for (int j = 0; j < monthCount.size(); j++) {
                // The two string flags mark the first and last month of a year: months 1 to 3 get
                // (true,false), (false,false) and (false,true), and a year with a single month
                // gets (true,true).
                if (j==0){
                    if (j==monthCount.size()-1){
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list1.get(i).getYear();
                        // time is year-month without zero padding, e.g. 2020-3, the same format
                        // the current-month search builds.
                        String time  = list1.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "true", "true",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }else {
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list1.get(i).getYear();
                        String time  = list1.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "true", "false",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }
                }else {
                    if (j==monthCount.size()-1){
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list1.get(i).getYear();
                        String time  = list1.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "false", "true",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }else {
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list1.get(i).getYear();
                        String time  = list1.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "false", "false",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }
                }
            }
        }
        // mData is appended after the clear and the rows are redrawn; getMyView then receives the
        // chart.
        sectionAdapter.addData(mData);
        sectionAdapter.notifyDataSetChanged();
        sectionAdapter.getMyView(rv_ozo_trend);
        // DateTool.getCurrentMonth() is also passed straight to Calendar.set in showProjectData,
        // which counts months from 0; adding 1 gives the 1-based month found in Video times, e.g.
        // 2020-3.
        String currentTime = DateTool.getCurrentYear() +"-"+(DateTool.getCurrentMonth()+1);
        Log.e("\u5f53\u524dfg\u65f6\u95f4",  "currentTime"+ currentTime+"\u5217\u8868\u957f\u5ea6\u662f"+sectionAdapter.getData().size());
        for (int i = 0; i < sectionAdapter.getData().size(); i++) {
            Video video = sectionAdapter.getData().get(i).t;
            if (video==null){
                continue;
            }
            if (currentTime.equals(video.getTime())){
                // The chart returns to the start, then scrolls smoothly by a distance that treats
                // each row, header or month, as 30dp wide: for row 20 with 30dp = 90px, 34dp =
                // 102px, 15dp = 45px and a 1080px screen that is 1800 - 540 + 102 + 45 = 1407px.
                // Screens of 1920 or less add 12dp instead of 15dp.
                rv_ozo_trend.scrollToPosition(0);
                if (maxHeight>1920){
                    rv_ozo_trend.smoothScrollBy((i*WindowUtil.dp2pxs(Pro_TrendActivity.this,30)-WindowUtil.getScreenWidth(this)/2)+WindowUtil.dp2pxs(Pro_TrendActivity.this,34)+WindowUtil.dp2pxs(Pro_TrendActivity.this,15),0);
                }else {
                    rv_ozo_trend.smoothScrollBy((i*WindowUtil.dp2pxs(Pro_TrendActivity.this,30)-WindowUtil.getScreenWidth(this)/2)+WindowUtil.dp2pxs(Pro_TrendActivity.this,34)+WindowUtil.dp2pxs(Pro_TrendActivity.this,12),0);
                }
                // The matching month's Video is flagged 1 and the rows are redrawn; if no month
                // matches, no scroll is made.
                sectionAdapter.getData().get(i).t.setSelect(1);
                sectionAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showDateTask(BaseArrStringBean result) {
        Log.e("date",result.toString()+"--");
        try {
            if (result.getData().size()>0){
                Integer s = result.getData().get(0);
                    startDate.set(s, 0, 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        initStartTimePicker();
    }

    @Override
    public void showProjectTrend(List<ProjectTrendInfoBean> result) {
        List<TrendBean> list = new ArrayList<>();
        TrendBean trendBean = new TrendBean();
        List<TrendBean.MonthCountBean> list1 = new ArrayList<>();
        // All rows go into one TrendBean, and setYear runs for each row, so the bean ends up with
        // the last row's year: rows from 2019 and then 2020 give 2020.
        for (int i = 0; i < result.size(); i++) {
            trendBean.setYear(result.get(i).getYear());
            TrendBean.MonthCountBean countBean = new TrendBean.MonthCountBean();
            countBean.setCompletedNum(result.get(i).getEd());
            countBean.setMonth(result.get(i).getMonth());
            countBean.setYear(result.get(i).getYear());
            countBean.setRunningNum(result.get(i).getIng());
            countBean.setWillCompleteNum(result.get(i).getEst());
            list1.add(countBean);
        }
        trendBean.setMonthCount(list1);
        list.add(trendBean);
        // The vertical list is cleared before the refill and stays empty when the packed year is
        // not currentYear.
        proTrendAdapter.getData().clear();

        allTrendBean = list;

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getMonthCount().size() ; j++) {
                allTrendBean.get(i).getMonthCount().get(j).setYear(list.get(i).getYear());
            }
        }

        for (int i = 0; i < allTrendBean.size(); i++) {
            if (currentYear == allTrendBean.get(i).getYear()){
                proTrendAdapter.addData(allTrendBean.get(i).getMonthCount());
            }
        }

        TrendBean trendBean11 = new TrendBean();
        trendBean11.setYear(0);
        List<TrendBean.MonthCountBean> bean11 = new ArrayList<>();
        for (int i = 0; i <3; i++) {
            TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
            monthCountBean1.setWillCompleteNum(0);
            monthCountBean1.setCompletedNum(0);
            monthCountBean1.setRunningNum(0);
            monthCountBean1.setMonth(0);
            bean11.add(monthCountBean1);
        }
        trendBean11.setMonthCount(bean11);
        list.add(0,trendBean11);
        TrendBean trendBean1 = new TrendBean();
        trendBean1.setYear(0);
        List<TrendBean.MonthCountBean> bean1 = new ArrayList<>();
        // Same trailing padding rule as showTrendInfo: five placeholder months on screens taller
        // than 1920, four otherwise.
        if (maxHeight>1920){
            for (int i = 0; i < 5; i++) {
                TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
                monthCountBean1.setWillCompleteNum(0);
                monthCountBean1.setCompletedNum(0);
                monthCountBean1.setRunningNum(0);
                monthCountBean1.setMonth(0);
                bean1.add(monthCountBean1);

            }
        }else {
            for (int i = 0; i < 4; i++) {
                TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
                monthCountBean1.setWillCompleteNum(0);
                monthCountBean1.setCompletedNum(0);
                monthCountBean1.setRunningNum(0);
                monthCountBean1.setMonth(0);
                bean1.add(monthCountBean1);

            }
        }
        trendBean1.setMonthCount(bean1);
        // The axis labels and the saved maximum are recalculated from this year's months together
        // with the months already in the chart, so the scale matches the chart.
        list.add(trendBean1);
        List<Integer> maxVal = new ArrayList<>();
        int maxNum = -1;
        // Header sections have no Video and are skipped; with an empty chart, maxNum stays -1
        // until the loop over the new rows raises it.
        for (MySection section : sectionAdapter.getData()) {
            if (section.t != null && maxNum < section.t.getCountBean().getCompletedNum() + section.t.getCountBean().getRunningNum() + section.t.getCountBean().getWillCompleteNum()) {
                maxNum = section.t.getCountBean().getCompletedNum() + section.t.getCountBean().getRunningNum() + section.t.getCountBean().getWillCompleteNum();
            }
        }
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getMonthCount().size(); j++) {
                if (maxNum<(list.get(i).getMonthCount().get(j).getCompletedNum()+list.get(i).getMonthCount().get(j).getRunningNum()+list.get(i).getMonthCount().get(j).getWillCompleteNum())){
                    maxNum = (list.get(i).getMonthCount().get(j).getCompletedNum()+list.get(i).getMonthCount().get(j).getRunningNum()+list.get(i).getMonthCount().get(j).getWillCompleteNum());
                }
            }
        }
        int max = maxNum/5;
        int maxx = maxNum%5;
        SaveUtils.save_maxNum(maxNum);
        final int finalMax = maxNum;
        // Same five-step rounding as showTrendInfo; e.g. a combined maximum of 12 saves 15 and
        // labels 3, 6, 9, 12, 15.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int max = finalMax /5 ;
                int maxx = finalMax%5;
                if (max<1){
                    SaveUtils.save_maxNum(5);
                            tv_one.setText("1");
                            tv_two.setText("2");
                            tv_three.setText("3");
                            tv_four.setText("4");
                            tv_five.setText("5");
                }else {
                    if (maxx == 0){
                        SaveUtils.save_maxNum(max*5);
                                tv_one.setText(1*max+"");
                                tv_two.setText(2*max+"");
                                tv_three.setText(3*max+"");
                                tv_four.setText(4*max+"");
                                tv_five.setText(5*max+"");
                    }else {
                        SaveUtils.save_maxNum(max*5+5);
                                tv_one.setText(1*(max+1)+"");
                                tv_two.setText(2*(max+1)+"");
                                tv_three.setText(3*(max+1)+"");
                                tv_four.setText(4*(max+1)+"");
                                tv_five.setText((max+1)*5+"");
                    }
                }
            }
        });
        Log.e("???","\u4e3a\u4ec0\u4e48\u4e0d\u8fdb\u6765"+new Gson().toJson(list));
        mData.clear();
        for (int i=0; i<list.size();i++){
            String month = list.get(i).getYear() +"\u5e74";
            MySection mySection = new MySection(true,month,false);
            mData.add(mySection);
            List<TrendBean.MonthCountBean> monthCount = list.get(i).getMonthCount();
            for (int j = 0; j < monthCount.size(); j++) {
                if (j==0){
                    if (j==monthCount.size()-1){
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "true", "true",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }else {
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "true", "false",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }
                }else {
                    if (j==monthCount.size()-1){
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "false", "true",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }else {
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "false", "false",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }
                }
            }
        }

        String currentTime = DateTool.getCurrentYear() +"-"+(DateTool.getCurrentMonth()+1);
        Log.e("\u5f53\u524dfg\u65f6\u95f4",  "currentTime"+ currentTime+"\u5217\u8868\u957f\u5ea6\u662f"+sectionAdapter.getData().size());
        for (int i = 0; i < sectionAdapter.getData().size(); i++) {
            Video video = sectionAdapter.getData().get(i).t;
            if (video==null){
                continue;
            }
            if (currentTime.equals(video.getTime())){
                if (maxHeight>1920){

                }else {

                }
            }
        }


    }

    @Override
    public void showAllProjectTrend(List<ProjectTrendInfoBean> result) {
        List<TrendBean> list = new ArrayList<>();
        // A TreeMap keeps its keys ascending, so the years come out from oldest to newest. The
        // check at 908 only compares the first and the last year.
        Map<Integer,List<ProjectTrendInfoBean>> trendYearMap = new TreeMap<>();
        // Rows of the same year are appended in the order they appear in result, so months inside
        // a year keep that order.
        for (ProjectTrendInfoBean infoBean : result) {
            if (trendYearMap.containsKey(infoBean.getYear())) {
                trendYearMap.get(infoBean.getYear()).add(infoBean);
            } else {
                List<ProjectTrendInfoBean> beans = new ArrayList<>();
                beans.add(infoBean);
                trendYearMap.put(infoBean.getYear(),beans);
            }
        }

        // Iterating the TreeMap keys yields ascending years, so each TrendBean is added oldest
        // first.
        Iterator<Integer> iterator = trendYearMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            List<ProjectTrendInfoBean> trendInfoBeans = trendYearMap.get(key);
            TrendBean trendBean = new TrendBean();
            trendBean.setYear(key);
            List<TrendBean.MonthCountBean> list1 = new ArrayList<>();
            Log.e("\u5e74\u4efd",key+"--"+new Gson().toJson(trendInfoBeans));
            for (int i = 0; i < trendInfoBeans.size(); i++) {

                TrendBean.MonthCountBean countBean = new TrendBean.MonthCountBean();
                countBean.setCompletedNum(trendInfoBeans.get(i).getEd());
                countBean.setMonth(trendInfoBeans.get(i).getMonth());
                countBean.setYear(trendInfoBeans.get(i).getYear());
                countBean.setRunningNum(trendInfoBeans.get(i).getIng());
                countBean.setWillCompleteNum(trendInfoBeans.get(i).getEst());
                list1.add(countBean);
            }
            trendBean.setMonthCount(list1);
            list.add(trendBean);
        }

        // An empty result leaves list empty, so the log and the comparison below are skipped.
        if (list.size()>0){
            Log.e("\u5e74\u4efd\u5bf9\u6bd4",list.get(0).getYear()+"================"+list.get(list.size()-1).getYear());
        }
        if (list.size()>0 && list.get(0).getYear()>list.get(list.size()-1).getYear()){
            Collections.reverse(list);
        }
        Log.e("\u521b\u5efa\u7684\u6570\u636e",new Gson().toJson(list)+"--");
        TrendBean trendBean11 = new TrendBean();
        trendBean11.setYear(0);
        List<TrendBean.MonthCountBean> bean11 = new ArrayList<>();
        for (int i = 0; i <3; i++) {
            TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
            monthCountBean1.setWillCompleteNum(0);
            monthCountBean1.setCompletedNum(0);
            monthCountBean1.setRunningNum(0);
            monthCountBean1.setMonth(0);
            bean11.add(monthCountBean1);
        }
        trendBean11.setMonthCount(bean11);
        list.add(0,trendBean11);

        TrendBean trendBean1 = new TrendBean();
        trendBean1.setYear(0);
        List<TrendBean.MonthCountBean> bean1 = new ArrayList<>();
        // Always four trailing placeholder months here, whereas showTrendInfo and showProjectTrend
        // use five on screens taller than 1920.
        for (int i = 0; i < 4; i++) {
            TrendBean.MonthCountBean monthCountBean1 = new TrendBean.MonthCountBean();
            monthCountBean1.setWillCompleteNum(0);
            monthCountBean1.setCompletedNum(0);
            monthCountBean1.setRunningNum(0);
            monthCountBean1.setMonth(0);
            bean1.add(monthCountBean1);

        }
        trendBean1.setMonthCount(bean1);
        list.add(trendBean1);
        List<Integer> maxVal = new ArrayList<>();
        int maxNum = -1;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getMonthCount().size(); j++) {
                if (maxNum<(list.get(i).getMonthCount().get(j).getCompletedNum()+list.get(i).getMonthCount().get(j).getRunningNum()+list.get(i).getMonthCount().get(j).getWillCompleteNum())){
                    maxNum = (list.get(i).getMonthCount().get(j).getCompletedNum()+list.get(i).getMonthCount().get(j).getRunningNum()+list.get(i).getMonthCount().get(j).getWillCompleteNum());
                }
            }
        }
        // Same axis rounding as the other callbacks; since the placeholders hold zeros, an empty
        // result gives maxNum 0, labels 1 to 5 and a saved 5.
        int max = maxNum/5;
        int maxx = maxNum%5;
        SaveUtils.save_maxNum(maxNum);
        final int finalMax = maxNum;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int max = finalMax /5 ;
                int maxx = finalMax%5;
                if (max<1){
                    SaveUtils.save_maxNum(5);
                            tv_one.setText("1");
                            tv_two.setText("2");
                            tv_three.setText("3");
                            tv_four.setText("4");
                            tv_five.setText("5");
                }else {
                    if (maxx == 0){
                        SaveUtils.save_maxNum(max*5);
                                tv_one.setText(1*max+"");
                                tv_two.setText(2*max+"");
                                tv_three.setText(3*max+"");
                                tv_four.setText(4*max+"");
                                tv_five.setText(5*max+"");
                    }else {
                        SaveUtils.save_maxNum(max*5+5);
                                tv_one.setText(1*(max+1)+"");
                                tv_two.setText(2*(max+1)+"");
                                tv_three.setText(3*(max+1)+"");
                                tv_four.setText(4*(max+1)+"");
                                tv_five.setText((max+1)*5+"");
                    }
                }
            }
        });
        // The previous sections are dropped from both the local list and the adapter before the
        // rebuild.
        mData.clear();
        sectionAdapter.getData().clear();
        sectionAdapter.notifyDataSetChanged();
        for (int i=0; i<list.size();i++){
            String month = list.get(i).getYear() +"\u5e74";
            MySection mySection = new MySection(true,month,false);
            mData.add(mySection);
            List<TrendBean.MonthCountBean> monthCount = list.get(i).getMonthCount();
            for (int j = 0; j < monthCount.size(); j++) {
                if (j==0){
                    if (j==monthCount.size()-1){
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "true", "true",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }else {
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "true", "false",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }
                }else {
                    if (j==monthCount.size()-1){
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "false", "true",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }else {
                        String name = monthCount.get(j).getMonth() + "\u6708";
                        TrendBean.MonthCountBean countBean = monthCount.get(j);
                        int year  = list.get(i).getYear();
                        String time  = list.get(i).getYear() +"-"+monthCount.get(j).getMonth();
                        Video video = new Video("",name, "false", "false",countBean,year,0,time);
                        mData.add(new MySection(video));
                    }
                }
            }
        }
        sectionAdapter.addData(mData);
        sectionAdapter.notifyDataSetChanged();
        // Same current-month search as showTrendInfo: reset to row 0, scroll by the 30dp-per-row
        // estimate and flag the matching Video; with no matching month no scroll is made and
        // nothing is flagged.
        String currentTime = DateTool.getCurrentYear() +"-"+(DateTool.getCurrentMonth()+1);
        Log.e("\u5f53\u524dfg\u65f6\u95f4",  "currentTime"+ currentTime+"\u5217\u8868\u957f\u5ea6\u662f"+sectionAdapter.getData().size());
        for (int i = 0; i < sectionAdapter.getData().size(); i++) {
            Video video = sectionAdapter.getData().get(i).t;
            if (video==null){
                continue;
            }
            if (currentTime.equals(video.getTime())){
                rv_ozo_trend.scrollToPosition(0);
                if (maxHeight>1920){
                    rv_ozo_trend.smoothScrollBy((i*WindowUtil.dp2pxs(Pro_TrendActivity.this,30)-WindowUtil.getScreenWidth(this)/2)+WindowUtil.dp2pxs(Pro_TrendActivity.this,34)+WindowUtil.dp2pxs(Pro_TrendActivity.this,15),0);
                }else {
                    rv_ozo_trend.smoothScrollBy((i*WindowUtil.dp2pxs(Pro_TrendActivity.this,30)-WindowUtil.getScreenWidth(this)/2)+WindowUtil.dp2pxs(Pro_TrendActivity.this,34)+WindowUtil.dp2pxs(Pro_TrendActivity.this,12),0);
                }
                sectionAdapter.getData().get(i).t.setSelect(1);
                sectionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showProjectData(List<Integer> result) {
        Log.e("\u62ff\u5230\u7684\u65e5\u671f\u6570\u636e",result.toString()+"?????");
        // new Handler() binds to the calling thread's looper; startDate and endtDate are
        // overwritten only when the delayed runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (result.size()>0){
                    // Calendar months count from 0, so 0 is January and 11 is December: years
                    // [2018, 2019, 2020] give a range from 2018-01-01 to 2020-12-01 and the label
                    // 2020.
                    startDate.set(result.get(0), 0, 1);
                    endtDate.set(result.get(result.size()-1),11,1);
                    tv_choose_date.setText(result.get(result.size()-1)+"\u5e74");
                    currentYear = result.get(result.size()-1);
                    Log.e("XXXXXXXXXXXXXXX","?????");
                    initStartTimePicker();
                    // This is the only place the year label gets a click listener, so the picker
                    // cannot be opened before this callback has run.
                    tv_choose_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startPvTime.show();
                        }
                    });
                    // Requests the last year's trend with the current isSelect value.
                    mPresenter.getProjectTrend(loginSuccessBean.getCompanyId(),result.get(result.size()-1),isSelect);
                }else {
                    Log.e("XXXXXXXXXXXXXXX","200000000");
                    // With no years the range falls back to the year 2000 through December of the
                    // current year.
                    startDate.set(2000, 0, 1);
                    endtDate.set(DateTool.getCurrentYear(),11,1);
                    initStartTimePicker();
                    tv_choose_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startPvTime.show();
                        }
                    });
                    // setDate on the picker just built preselects the current year and month; any
                    // exception is caught.
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(DateTool.getCurrentYear(),DateTool.getCurrentMonth(),1);
                        startPvTime.setDate(calendar);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        },300);
    }

    /**
     * Error and progress callbacks do nothing, so a failed request leaves the chart, list and
     * labels as they were.
     */
    @Override
    public void showErrorMsg(String errMsg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * Colours drawText in seven spans: the brackets and commas white, and the running, completed
     * and expected digits in their own colours. For (12,3,0), with lengths 2, 1 and 1, the spans
     * are ( at 0-1, 12 at 1-3, comma at 3-4, 3 at 4-5, comma at 5-6, 0 at 6-7 and ) at 7-8. The
     * lengths must come from the same numbers as drawText for the spans to line up.
     */
    private void DrawText(){
        RelativeLayout.LayoutParams wq_params2 = (RelativeLayout.LayoutParams) tv_bs.getLayoutParams();
        SpannableString num = new SpannableString(drawText);
        num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)) , 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ozo_build_current)) , 1, 1+buildingLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)) ,1+buildingLenth, 2+buildingLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ozo_com_current)) , 2+buildingLenth, 2+buildingLenth+comLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)) ,2+buildingLenth+comLenth, 2+buildingLenth+comLenth+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ozo_will_com_current)) ,2+buildingLenth+comLenth+1, 2+buildingLenth+comLenth+1+willComLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)) , drawText.length()-1 , drawText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_bs.setText(num);

    }
    /**
     * Loads a linear rotation animation and gives it a listener that opens OzoOritationActivity
     * with no transition when the animation ends; the method itself then opens
     * OzoOritationActivity directly with the default transition.
     */
    private void gotoOritation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(this,R.anim.rotate_circle);
        rotateAnimation.setInterpolator (new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent();
                intent.setClass(Pro_TrendActivity.this,OzoOritationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Intent intent = new Intent();
        intent.setClass(Pro_TrendActivity.this, OzoOritationActivity.class);
        startActivity(intent);
    }
    /**
     * Builds a new year-only picker limited to startDate through endtDate and shown as a bottom
     * dialog; the range is read only here, so callers rebuild after changing either bound.
     */
    private void initStartTimePicker() {
        // setType with only the first flag true shows just the year column; the selection callback
        // below drives the whole year change.
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // From here on every trend request passes false.
                isSelect = false;
                SimpleDateFormat yearTime = new SimpleDateFormat("yyyy");
                SimpleDateFormat monthTime = new SimpleDateFormat("MM");
                SimpleDateFormat dayTime = new SimpleDateFormat("dd");
                // This local String startDate shadows the Calendar field of the same name; it
                // holds the picked date at midnight, such as 2019-01-01 00:00:00, and is converted
                // to a timestamp for startTime.
                String startDate = yearTime.format(date)+"-"+ monthTime.format(date)+"-"+ dayTime.format(date)+" 00:00:00";
                List<String> timeList = new ArrayList<>();
                String month_start =  dayTime.format(date)+ " / "+ monthTime.format(date) +" / " + yearTime.format(date);
                timeList.add(month_start);
                SimpleDateFormat time1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String stringTime =  time1.format(date);
                String a = DateTool.date2TimeStamp(startDate,"yyyy-MM-dd HH:mm:ss");
                startTime = a ;
                Log.e("\u65f6\u95f4\u6233---",a+"???");
                Log.i("pvTime", "onTimeSelect");
                tv_choose_date.setText(yearTime.format(date)+"\u5e74");
                // The vertical list is emptied before the request, so the previous year's months
                // are gone while the new rows are awaited.
                proTrendAdapter.clearAll();
                currentYear = Integer.valueOf(yearTime.format(date));
                proTrendAdapter.getData().clear();
                // currentYear is set before the request because the trend callbacks fill the
                // vertical list only with months of currentYear.
                mPresenter.getProjectTrend(loginSuccessBean.getCompanyId(),currentYear,isSelect);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .isDialog(true)
                .setRangDate(startDate,endtDate)

                .build();
        // When the picker runs as a dialog, its content is stretched to the full screen width and
        // pinned to the bottom with the slide animation.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }
    /**
     * Forwards the value to the list adapter's checkBlue.
     */
    private void setBlue(int blue) {
        proTrendAdapter.checkBlue(blue);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Layout that supplies every bound view above, including both lists and the five axis labels.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_pro_trend;
    }
}
