/*
 * Home-page fragment that shows project status counts, a pie chart of project types and a list of
 * completed projects. initEventAndData configures the list and chart and, when the presenter
 * returns a logged-in user, requests home info and completed projects by that user's company id.
 * The presenter answers through showHomeInfo, which fills the counters and calls setData, and
 * through showCompleteInfo, which fills the list. setData builds icon-bearing pie entries and
 * starts an RxJava interval that rescales those icons; the running subscription is kept in ms and
 * disposed before a restart and in onDestroy. Status rows and a chart tap first store a filter
 * string through SaveUtils, then open SearchListActivity.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.Fuliadapter;
import com.welberex.projectmanage.adapter.homepage.CompleteAdapter;
import com.welberex.projectmanage.adapter.testAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.HomeFmContract;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;
import com.welberex.projectmanage.model.bean.FuliBean;
import com.welberex.projectmanage.model.bean.HomeInfoBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.presenter.HomeFm.HomeFmPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.homepage.activity.Activity_Trend;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;
import com.welberex.projectmanage.ui.mine.activity.PlanRerotDetail;
import com.welberex.projectmanage.widget.piechat.CenterAlignImageSpan;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the contract's view callbacks plus OnChartValueSelectedListener; the chart keeps
 * whichever value-selected listener was set last, and setData always sets one of its own after
 * showHomeInfo registers this fragment.
 */
public class KeepHomePageFragment extends BaseFragment<HomeFmPresenter> implements HomeFmContract.View,OnChartValueSelectedListener {
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.rl_warning)
    RelativeLayout rl_warning;
    @BindView(R.id.rl_delay)
    RelativeLayout rl_delay;
    @BindView(R.id.rl_pause)
    RelativeLayout rl_pause;
    @BindView(R.id.rl_overdue)
    RelativeLayout rl_overdue;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.chart1)
    PieChart mChart;
    @BindView(R.id.rv_complete)
    RecyclerView rv_complete;  //已完成的项目
    @BindView(R.id.iv_gt_dynamani)
    ImageView iv_gt_dynamani;
    @BindView(R.id.tv_num_overdue)
    TextView tv_num_overdue;
    @BindView(R.id.tv_num_pause)
    TextView tv_num_pause;
    @BindView(R.id.tv_num_delay)
    TextView tv_num_delay;
    @BindView(R.id.tv_num_warning)
    TextView tv_num_warning;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.iv_trend)
    ImageView iv_trend;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    private Fuliadapter fuliadapter;
    private List<FuliBean.ResultsBean> resultsBeans=new ArrayList<>();
    private testAdapter madapter;

    private CompleteAdapter cAdapter;

    /**
     * Written anew by each setData call and read by the interval consumer on every tick, so the
     * timer always rescales the entries of the newest chart data.
     */
    private ArrayList<PieEntry> entries;
    /**
     * Looked up from the hosting activity in initEventAndData; the click handler on iv_gt_dynamani
     * dereferences it, so it must be assigned before that icon is tapped.
     */
    private  ViewPager viewPager;

    /**
     * Logs the message and shows it as a long toast; getActivity() supplies the context, so this
     * expects the fragment to be attached.
     */
    @Override
    public void showErrorMsg(String msg) {

        Log.e("错误信息",msg);
        Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
    }
    private LinearLayoutManager manager;


    @Override
    public void showFuli(FuliBean fuliBean) {
    }

    /**
     * Same behaviour as showErrorMsg under a different log tag.
     */
    @Override
    public void showMsg(String msg) {
        Log.e("接收到的消息",msg+"====");
        Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();

    }

    /**
     * The new beans created below are replaced at once by the getter results, so the response must
     * carry non-null abnormal-count and project-count objects or the first setText on them fails.
     */
    @Override
    public void showHomeInfo(HomeInfoBean homeInfoBean) {
        //1. 预警报警栏数据
        HomeInfoBean.ProjectAbnormalCountBean bean=new HomeInfoBean.ProjectAbnormalCountBean();
        bean=homeInfoBean.getProjectAbnormalCount();
        //设置警告,延期。。。。的数据
        tv_num_warning.setText(String.valueOf(bean.getWarnNum()));
        tv_num_delay.setText(String.valueOf(bean.getDelayNum()));
        tv_num_pause.setText(String.valueOf(bean.getPauseNum()));
        tv_num_overdue.setText(String.valueOf(bean.getOverDueNum()));
        //2.设置项目数据
        HomeInfoBean.ProjectCountBean projectCountBean=new HomeInfoBean.ProjectCountBean();
        projectCountBean=homeInfoBean.getProjectCount();
        //设置 总项目，和正常数目
        String  i= String.valueOf( projectCountBean.getTotalNum())+"（正常"+ String.valueOf(projectCountBean.getNormalNum())+"）";

        tv_total.setText(i);

        //3。 设置圆环数据
        List<HomeInfoBean.ProjectTypeCountsBean> list=new ArrayList<>();
        list=homeInfoBean.getProjectTypeCounts();
        mChart.setOnChartValueSelectedListener(this);   //设置点击回调

        // Only list affects the chart: a null list leaves the chart without entries and detaches
        // its touch listener.
        setData(4, 100,list);  ///设置圆环数据
    }

    @Override
    public void showCompleteInfo(List<CompleteInfoBean> completeInfoBean) {
        // A null list leaves the existing adapter and items untouched.
        if (completeInfoBean == null) {  //代表不显示

            return;
        }
        cAdapter = new CompleteAdapter(R.layout.item_complete_project, completeInfoBean);
        rv_complete.setAdapter(cAdapter);
        // An empty result installs the no-data layout inside the RecyclerView's parent and hides
        // the icon that switches to the dynamics page.
        if(completeInfoBean.size()==0){
           cAdapter.setEmptyView(R.layout.view_have_no_data,(ViewGroup)rv_complete.getParent());
            iv_gt_dynamani.setVisibility(View.GONE);
        }
        cAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen only when the item has a positive report id; note the
                // extra passed is the item's id, with type fixed to 1.
                if(cAdapter.getData().get(position).getReportId()>0){
                    Intent intent = new Intent();
                    intent.putExtra("id", cAdapter.getData().get(position).getId());

                    intent.putExtra("type", 1);
                    intent.setClass(getActivity(), PlanRerotDetail.class);
                    startActivity(intent);
                }else {
                    ToastTool.showImgToast(getActivity(),"项目出错", R.mipmap.ic_fault_login);
                }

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
    public void onResume() {
        super.onResume();
    }

    private float scale = 0.7f; //控制图片动画设置
    private Observable<Long> mObservable;
    private Disposable ms;

    @Override
    protected void initInject() {


    }


    //初始化view数据
    @Override
    protected void initEventAndData() {
        // Returns null if the host activity's layout has no view with this id.
        viewPager= (ViewPager) getActivity().findViewById(R.id.no_ViewPager);
        rv_complete.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The filter string is saved before startActivity so it is already stored when
                // SearchListActivity starts; this ordering is the same for every launch on this
                // screen.
                SaveUtils.save_type_string("关注项目");
                startActivity(new Intent(getActivity(), SearchListActivity.class));

            }
        });

        // With percent values each slice shows its share of the total, for example counts 3 and 1
        // become 75% and 25% once the PercentFormatter in setData is applied.
        mChart.setUsePercentValues(true);         //设置圆环统计图
        mChart.getDescription().setEnabled(false); //设置为不显示的话，那么图表的右上角就没有那个依存于图表的描述文本。
        mChart.setDragDecelerationFrictionCoef(0.95f);   //设置拖动时减速的摩擦系数,也即拖动结束之后图表开始减速滚动一直到它结束,数值范围[0,1):数值越小,摩擦系数越大,减速得越快
        // This "暂无项目" text stays until setData replaces it with "数据统计".
        mChart.setCenterText(generateCenterSpannableText());  //设置中心的文本
        mChart.setExtraOffsets(30, 15, 30, 15);  //设置圆环统计表四周留出的空白距离 left , top , right ,bottom
        mChart.setDrawHoleEnabled(true);   //设置是否在圆中间绘制圆洞
        mChart.setHoleColor(Color.WHITE); //设置圆洞内的颜色
        mChart.setTransparentCircleColor(Color.WHITE);   //设置中间透明圆环的颜色
        mChart.setTransparentCircleAlpha(110);    //透明圆和圆洞之间的透明度,[0,255]
        mChart.setHoleRadius(58f);   //设置圆洞大小的半径,占PieCharHView的半径的百分比数值[0,100)
        // Set slightly larger than the 58% hole so a thin translucent ring, about 3% of the
        // radius, shows around the hole.
        mChart.setTransparentCircleRadius(61f);  //设置中间透明圆的半径(即中间圆洞区域的半径,比圆洞半径大一丢丢)
        mChart.setDrawCenterText(true);          //表示是否显示扇形表图正中间的文本
        mChart.setRotationAngle(0);            //设置初始旋转的角度
        mChart.setRotationEnabled(false);        //表示能否通过触摸滑动来旋转PieChart
        mChart.setAnimation(null);
        mChart.setHighlightPerTapEnabled(true);    //在手动触摸PieChart时,是否高亮
        mChart.setDrawEntryLabels(true);         //表示是否显示各项的Label(标签)
        mChart.setEntryLabelColor(Color.RED);    //设置标签的颜色
        mChart.setEntryLabelTextSize(10f);       //设置标签字体的大小
        mChart.setTouchEnabled(true);
        // Placeholder listener; showHomeInfo and setData both replace it later.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Returning false leaves the touch unconsumed, so the chart's own touch handling,
        // including the single-tap gesture below, still runs.
        mChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                return false;
            }
        });
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent motionEvent) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent motionEvent) {

            }

            // Tapping anywhere on the chart opens the search list with the "全部" filter.
            @Override
            public void onChartSingleTapped(MotionEvent motionEvent) {
                SaveUtils.save_type_string("全部");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }

            @Override
            public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

            }

            @Override
            public void onChartScale(MotionEvent motionEvent, float v, float v1) {

            }

            @Override
            public void onChartTranslate(MotionEvent motionEvent, float v, float v1) {

            }
        });

        // Screen size is only logged here; setData reads it again for the pie entries.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeigh =dm.heightPixels;
        Log.e("屏幕宽和高",screenWidth+"-----"+screenHeigh);
    //点击圆环跳转
        mChart.setOnItemClickListener(new PieChart.OnItemClickListener(){

            @Override
            public void onItemClick(int position) {

            }
        });

        // Without a user, neither request is made and the counters and chart keep their layout
        // defaults.
        LoginSuccessBean user=mPresenter.getUserInfo();
        if(user!=null){

            Logger.e(user.getName()+"--");
            //1. 调用首页信息
            mPresenter.getHomeInfo(user.getCompanyId());
            //2调用已完成项目
            mPresenter.getCompleteProjectInfo(user.getCompanyId());
        }else {
            Logger.e("没有用户数据");
        }




    }

    @Override
    protected void clicks() {
        iv_gt_dynamani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the host pager to the page at index 2.
                viewPager.setCurrentItem(2);
            }
        });
//刷新圆环数据
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replays the chart animation over the data already loaded; no new request is
                // made.
                mChart.animateXY(1400, 1400);
            }
        });


        // Each status row follows the same pattern as the chart tap, differing only in the filter
        // string saved before opening the search list.
        rl_warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveUtils.save_type_string("预警");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }
        });
        rl_delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveUtils.save_type_string("延期");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }
        });
        rl_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveUtils.save_type_string("暂停");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }
        });
        rl_overdue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveUtils.save_type_string("逾期");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }
        });
        tv_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        iv_trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent();
                intent.setClass(getActivity(), Activity_Trend.class);
               startActivity(intent);
            }
        });

    }
    /**
     * Clears the stored filter string instead of saving one before opening the search list.
     */
    private void goToSerchlist() {
        SaveUtils.cleartypestring();
        startActivity(new Intent(getActivity(), SearchListActivity.class));
    }

    /**
     * Adds the same object five times, so all list elements are one instance and a change through
     * any of them shows in all.
     */
    private ArrayList<modle> getData() {

        modle mo=new modle();
        mo.setAge(5);
        mo.setName("王二小");
        ArrayList<modle> list=new ArrayList<modle>();
        for(int i=0;i<5;i++){
            list.add(mo);
        }

        return list;
    }
    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initImmersionBar() {

        super.initImmersionBar();
        // Uses the title view as the status-bar spacer so the title is not drawn under the status
        // bar.
        mImmersionBar.titleBar(R.id.rl_title).init();   //解决状态栏和布局重叠问题

    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Rebuilds the pie data from list, styles and animates the chart, then restarts the
     * icon-scaling timer; count and range do not affect the result, only list does.
     */
    private void setData(int count, float range, List<HomeInfoBean.ProjectTypeCountsBean> list) {


        entries = new ArrayList<>();
        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        SpannableString spannableStrin=new SpannableString("图文混排测试图");
        //创建一个Drawable对象，从res/drawable目录中的message_icon获取图片数据
        Drawable d= getResources().getDrawable(R.drawable.message_icon);
        // Bounds must be set before the drawable is wrapped in a span, because an image span draws
        // the drawable at its bounds.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        //这里使用了CenterAlignImageSpan这个类，用于图片居中对齐
        spannableStrin.setSpan(new CenterAlignImageSpan(d), 0, 1, 1);
        spannableStrin.setSpan(new CenterAlignImageSpan(d), 1, 2, 1);
        spannableStrin.setSpan(new CenterAlignImageSpan(d), 2, 3, 1);


        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeigh =dm.heightPixels;
        Log.e("屏幕宽和高",screenWidth+"-----"+screenHeigh);

        BitmapFactory.decodeResource(getResources(),R.drawable.message_icon);

        if (list != null) {

            Logger.e("??????????:"+list.size());
            // One entry per type in list order, and that order sets each slice's position around
            // the centre.
            for (int i = 0; i < list.size(); i++) {

                Logger.e("list的长度:"+list.size());

                // Types with warnings carry the error icon; others get the transparent icon so
                // their slice shows no visible marker. Each entry takes the type's count as its
                // value, "count个" as its label and the type name.
                if(list.get(i).getWarnNum()>0){
                    entries.add(new PieEntry(list.get(i).getNum(), list.get(i).getNum()+"个",
                            list.get(i).getTypeName(), decodeBitmapFromResource(), screenWidth, screenHeigh, scale));
                }else {
                    Logger.e("xxxxxxxxxxxxxxx"+list.size());
                    entries.add(new PieEntry(list.get(i).getNum(), list.get(i).getNum()+"个",
                            list.get(i).getTypeName(),decodeTransBitmapFromResource(), screenWidth, screenHeigh, scale));

                }

            }

        }else {

          Logger.e("ccccccccccccccc");
            // The value-selected listener removed here is set again further down in this method,
            // so only the touch listener stays removed.
            mChart.setOnChartValueSelectedListener(null);
            mChart.setOnTouchListener(null);

        }


        PieDataSet dataSet = new PieDataSet(entries, "Election Results");  //entries显示的数据List<PieEntry>，label为这个数据集的标签
        dataSet.setSliceSpace(3f); //设置每个圆环之间的间距
        dataSet.setSelectionShift(5f);  //选中某个区域后的偏移量
        //将颜色数组add到颜色集合中
        ArrayList<Integer> colors = new ArrayList<Integer>();  //颜色集合
        // Slice colours are taken from this list by entry index and wrap around when there are
        // more slices than colours.
        for (int c : ColorTemplate.COLORFUL_COLORS) {   //将颜色数组添加到集合中
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);   //设置PieDataSet的颜色
        // Using the same list for value text makes each percentage label match its slice colour.
        dataSet.setValueTextColors(colors);
        dataSet.setValueTextSize(12f);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);//设置连接线的长度第一部分的长度占比例
        dataSet.setValueLinePart2Length(0.4f);//设置连接线的长度第二部分的长度占比例

        // Values and type names are both drawn outside the slices, joined by lines whose first
        // part starts at 80% of the radius.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置数值选项显示在每一圆环的外面部分
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置项目名称显示在每一圆环的外面部分
        dataSet.setValueFormatter(new PercentFormatter());//可以设置显示的样式为百分比

        PieData data = new PieData(dataSet);
        data.setDrawValues(true);    //true则绘制数值,false则不绘制数值
        // Applies the percent formatter to every data set in data, so values render as percentages
        // rather than fractions.
        data.setValueFormatter(new PercentFormatter());//必须设置这个,否则value还是小数,而不是百分比
        data.setValueTextSize(11f);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
        //设置图标中心的文字
        mChart.setCenterText("数据统计");
        mChart.setCenterTextColor(getResources().getColor(R.color.circl_textcolor)); //设置文字的颜色
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("图标点击",(int)e.getY()+"=="+h.toString()+"====");
                if (e == null)
                    return;
                Log.e("VAL SELECTED",
                        "Value: " + e.getY() + ", xIndex: "
                                + e.getX()
                                + ", DataSet index: " + h.getDataSetIndex());

            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Each call replays a 1400 ms ease-in-out Y animation, so every home-info refresh animates
        // the chart again.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);    //设置动画

        Legend l = mChart.getLegend();     //设置比例图标,也就是那个点点
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is hidden, so the alignment and orientation above only take effect if it is
        // re-enabled.
        l.setEnabled(false);


        //rxJava定时改变圆环图标的放大倍数
        //interval 第一个参数   代表初始化延时间多久    第二个参数代表间隔轮询的时间
        if (ms != null) {
            ms.dispose();
        }
        // First tick at once, then one every 15 ms, about 66 ticks per second.
        mObservable = Observable.interval(0, 15, TimeUnit.MILLISECONDS); //延时几毫秒执行(参数1),每隔几毫秒(参数2)执行一次
        ms = mObservable
                .subscribeOn(Schedulers.io()) //在Io线程进行轮询
                .observeOn(AndroidSchedulers.mainThread())  //在主线程回调
                .subscribe(new Consumer<Long>() {    //订阅Observer到Observable

                    @Override
                    public void accept(@NonNull Long tick) throws Exception {
                        // The check runs before the increment, so scale cycles from 0.705 to just
                        // over 1.1; the 0.4 span at 0.005 per tick takes about 80 ticks, roughly
                        // 1.2 seconds.
                        if (scale > 1.1f) {
                            scale = 0.7f;
                        }

                        scale += 0.005f;

                        for (int i = 0; i < entries.size(); i++) {
                            entries.get(i).setScale(scale);   //设置图标的放大倍数
                        }
                    }


                });
    }

    /**
     * Two-pass decode: the bounds-only pass fills outWidth and outHeight without allocating
     * pixels, calculateSampleSize picks a power-of-two reduction toward 30x30, and the second pass
     * decodes at that reduced size.
     */
    private Bitmap decodeBitmapFromResource() {
        //设置取样参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        //进行取样
        BitmapFactory.decodeResource(getResources(), R.mipmap.error, options);
        //计算缩放值
        options.inSampleSize = calculateSampleSize(options, 30, 30);
        options.inJustDecodeBounds = false;
        //进行缩放
        return BitmapFactory.decodeResource(getResources(), R.mipmap.error, options);
    }

    /**
     * Same two-pass decode as decodeBitmapFromResource, applied to the transparent image.
     */
    private Bitmap decodeTransBitmapFromResource() {
        //设置取样参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        //进行取样
        BitmapFactory.decodeResource(getResources(), R.mipmap.transparent, options);
        //计算缩放值
        options.inSampleSize = calculateSampleSize(options, 30, 30);
        options.inJustDecodeBounds = false;
        //进行缩放
        return BitmapFactory.decodeResource(getResources(), R.mipmap.transparent, options);
    }

    /**
     * Doubles inSampleSize while the image divided by twice the current factor still meets the
     * requested size, so the decoded sides stay at least reqWidth and reqHeight. Example: 200x200
     * gives halves of 100; 100/1 and 100/2 both reach 30, 100/4 is 25, so it returns 4 and the
     * image decodes at 50x50. A 40x40 image has halves of 20 and returns 1.
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        Log.i("========", "calculateSampleSize reqWidth:" + reqWidth + "," + "reqHeight:" + reqHeight);

        int width = options.outWidth;
        int height = options.outHeight;
        Log.i("========", "calculateSampleSize width:" + width + "," + "height:" + height);

        int inSampleSize = 1;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        // Both sides must pass, so the smaller side limits the reduction for non-square images.
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
            Log.i("========", "calculateSampleSize inSampleSize:" + inSampleSize);
        }
        return inSampleSize;

    }
    //设置圆中间的文字
    private SpannableString generateCenterSpannableText() {
        //富文本信息
        SpannableString s = new SpannableString("暂无项目");
        s.setSpan(new ForegroundColorSpan(Color.rgb(95,160,170)), 0, s.length(), 0);

        return s;
    }

    /**
     * Returns a list holding "s" twice.
     */
    private List<String> getCpleteData() {

        List<String> aa=new ArrayList<String>();
        for(int i=0;i<2;i++){
            aa.add("s");
        }

        return aa;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval; without this the timer keeps ticking after the fragment is
        // destroyed, still holding the entries list.
        if(ms!=null){
            ms.dispose();  //释放资源
        }

    }
}
