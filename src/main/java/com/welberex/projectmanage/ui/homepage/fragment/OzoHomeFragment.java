/*
 * Drives the home dashboard: getCardInfo posts the company id with the chosen year and month, and
 * on a nonzero project total fills the status counts and the type grid, reloads the
 * followed-project list through getGuanzhu, and asks mPresenter for completion notices and trend
 * data. Those results come back through showCompleteInfo, showNullInfo and showTrendInfo.
 * showTrendInfo turns the trend into a horizontal list of year headers and month columns, saves a
 * rounded axis maximum through SaveUtils and scrolls to the current month. When that list stops
 * scrolling, the scroll listener picks the column nearest the screen middle, nudges the list,
 * marks that column selected, and places and colours the count label tv_bs using the saved
 * maximum. myYear and myMonth are set at start and by the month picker and feed every statistics
 * request; pull-to-refresh and the picker both rerun getCardInfo.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.SerchListAdapter;
import com.welberex.projectmanage.adapter.homepage.CompleteAdapter;
import com.welberex.projectmanage.adapter.homepage.OzoAdapter;
import com.welberex.projectmanage.adapter.homepage.OzoTrendAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.OzoContract;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OzoCradBean;
import com.welberex.projectmanage.model.bean.QueryDetailRequestBean;
import com.welberex.projectmanage.model.bean.SearchProjectDetalBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.presenter.HomeFm.OzoPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;
import com.welberex.projectmanage.ui.mine.activity.Complete_Notice;
import com.welberex.projectmanage.widget.trendview.MySection;
import com.welberex.projectmanage.widget.trendview.OzoSectionAdapter;
import com.welberex.projectmanage.widget.trendview.Video;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OzoHomeFragment extends BaseFragment<OzoPresenter> implements OzoContract.ozoIml {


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
    @BindView(R.id.iv_big_icon)
    ImageView iv_big_icon;
    @BindView(R.id.iv_bo)
    ImageView iv_bo;
    @BindView(R.id.tv_zaijian)
    TextView tv_zaijian;
    @BindView(R.id.tv_yichang)
    TextView tv_yichang;
    @BindView(R.id.ll_fir)
    LinearLayout ll_fir;
    @BindView(R.id.iv_sec)
    ImageView iv_sec;
    @BindView(R.id.cv_warning_project)
    CardView cv_warning_project;
    @BindView(R.id.cv_all_project)
    CardView cv_all_project;
    @BindView(R.id.tv_ym)
    TextView tv_ym;
    @BindView(R.id.ll_jd)
    LinearLayout ll_jd;
    @BindView(R.id.rv_ozo_trend)
    RecyclerView rv_ozo_trend;
    @BindView(R.id.rl_qushi)
    RelativeLayout rl_qushi;
    @BindView(R.id.rv_complete)
    RecyclerView rv_complete;
    @BindView(R.id.iv_gt_dynamani)
    ImageView iv_gt_dynamani;
    @BindView(R.id.rv_guanzhu)
    RecyclerView rv_guanzhu;
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    /**
     * Year and month sent by getCardInfo. The month is kept as shown to the user: initEventAndData
     * adds one to DateTool's month, and the picker parses its two-digit month.
     */
    private int myYear;
    private int myMonth;
    private CompleteAdapter cAdapter;
    private OzoTrendAdapter trendAdapter;
    private LinearLayoutManager trendManager;
    /**
     * Rows built by showTrendInfo, with one header per year followed by its months. The list is
     * cleared and rebuilt on every trend result before being added to sectionAdapter.
     */
    private List<MySection> mData;
    private OzoSectionAdapter sectionAdapter;
    /**
     * Last list passed to showCompleteInfo, kept whole even though only its first two rows are
     * shown.
     */
    List<CompleteInfoBean>mCompleteInfoBeanList=new ArrayList<>();
    private SerchListAdapter madapter;
    private LinearLayoutManager guanzhuManager;
    private OzoAdapter adapters;
    private ItemDragAndSwipeCallback itemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Created lazily by getDatas, which appends to it on every call.
     */
    private List<String> datas;
    private GridLayoutManager manager;
    /**
     * Recreated by initTimePicker on each tap of tv_ym.
     */
    private TimePickerView pvTime;
    @BindView(R.id.rv_bm)
    RelativeLayout rv_bm;
    @BindView(R.id.tv_bs)
    TextView tv_bs;
    /**
     * Horizontal pixels scrolled since the last idle settle. onScrolled adds to it, and it is set
     * back to 0 after each settle.
     */
    private int myScLenth=0;
    /**
     * Adapter position centred at the previous idle settle. -1 means there has been no settle yet,
     * which makes the first settle skip the corrective scroll.
     */
    private int lastsrPositon=-1;
    /**
     * Adapter position chosen at the current idle settle from the left, centre and right
     * candidates.
     */
    private int currentPositon=-1;
    @BindView(R.id.tv_month_detail)
    TextView tv_month_detail;
    @BindView(R.id.ll_qushi)
    LinearLayout ll_qushi;
    /**
     * Digit counts of the running, completed and will-complete numbers inside drawText. DrawText
     * uses them as span offsets, so they must be updated together with drawText.
     */
    private int buildingLenth=0;
    private int comLenth=0;
    private int willComLenth=0;
    /**
     * Pixel width of drawText measured with tv_bs's paint, set by showDetails.
     */
    private float textPaintWidth;
    /**
     * Label text of the form "(running,completed,willComplete)", e.g. "(6,4,2)", coloured piece by
     * piece in DrawText.
     */
    private String drawText;
    /**
     * Screen x of the will-complete segment of the last row passed to showDetails, with fallbacks
     * when segments are not found.
     */
    private int myleftWidth=0;
    @BindView(R.id.sl_ozo)
    SmartRefreshLayout sl_ozo;
    private Boolean isScrrol=true;

    @Override
    protected int layoutId() {
        return R.layout.fragment_ozo;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected void initEventAndData() {
        // Only pull-to-refresh is used. Its listener at the end of this method reruns getCardInfo,
        // whose callbacks call finishRefresh.
        sl_ozo.setEnableLoadMore(false);
        myYear = DateTool.getCurrentYear();
        // DateTool's month is shifted by one. showTrendInfo applies the same +1 when it builds
        // currentTime, so the first request and the auto-scroll target agree.
        myMonth = DateTool.getCurrentMonth()+1;
        // The first caption puts a prefix before the current year and month. Picking a month later
        // replaces it with the picker's own format, which has no prefix.
        tv_ym.setText("截止"+myYear+"年"+myMonth+"月");
        mData = new ArrayList<>();
        // sectionAdapter receives the trend item and header layouts plus rl_qushi, tv_bs,
        // rv_ozo_trend and tv_month_detail. It starts with no data; showTrendInfo fills it.
        sectionAdapter = new OzoSectionAdapter(R.layout.item_ozo_trend,R.layout.ozo_section_head,null, rl_qushi,tv_bs, rv_ozo_trend,tv_month_detail);
        // Horizontal manager. The scroll listener and the month-detail click read its first and
        // last visible positions to find the middle column.
        trendManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        trendAdapter = new OzoTrendAdapter(R.layout.item_ozo_trend,null);
        rv_ozo_trend.setLayoutManager(trendManager);
        rv_ozo_trend.setAdapter(sectionAdapter);
        // Completion-notice list, filled by showCompleteInfo with at most two rows.
        rv_complete.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cAdapter = new CompleteAdapter(R.layout.item_complete_project, null);
        rv_complete.setAdapter(cAdapter);

        // These drag callbacks only write positions to the debug log.
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d("6666", "drag start");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Log.d("6666", "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d("6666", "drag end");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }
        };
        // Followed-project list. Vertical scrolling is turned off on its manager, so the list
        // never scrolls by itself.
        guanzhuManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        madapter = new SerchListAdapter(R.layout.item_serch_list, null);
        rv_guanzhu.setLayoutManager(guanzhuManager);
        rv_guanzhu.setAdapter(madapter);
        // Two-column grid of project-type counts, also with vertical scrolling turned off.
        manager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapters = new OzoAdapter(null);
        // The callback drives OzoAdapter's drag and swipe through an ItemTouchHelper attached to
        // rv_fenlei. Swipes are limited to the start and end directions.
        itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapters);
        mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(rv_fenlei);
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        rv_fenlei.setLayoutManager(manager);
        rv_fenlei.setAdapter(adapters);
        // First statistics load. On a nonzero total it also sets off the followed-list,
        // completion-info and trend requests.
        getCardInfo();
        Handler handler = new Handler();
        // Opens the four-month view for the middle visible column.
        tv_month_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The middle index is the integer mean of the first and last visible positions;
                // e.g. 3 and 9 give 6. That row's Video supplies the month and year extras.
                MySection section = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2);
                Video t =section.t;
                Intent intent = new Intent();
                intent.putExtra("month",t.getCountBean().getMonth());
                intent.putExtra("year",t.getYear());
                intent.setClass(getActivity(),FourMonthActivity.class);
                startActivity(intent);
            }
        });

        // Snaps the trend list once scrolling stops, then updates the selected column and its
        // count label. onScrolled below sums dx into myScLenth.
        rv_ozo_trend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Target x is half of the screen width minus 29dp; e.g. a screen 1080 px
                        // wide at density 3 gives (1080 - 87) / 2 = 496.
                        int index = (WindowUtil.getScreenWidth(getActivity())-WindowUtil.dp2px(getActivity(), 29)) / 2;

                        LinearLayout locationView;
                        Log.e("中点坐标",(WindowUtil.getScreenWidth(getActivity())-WindowUtil.dp2px(getActivity(), 29)) /2+"~~~");

                        // Three candidates sit around the visible middle. With first 3 and last
                        // 10, centre is (3 + 10 + 1) / 2 = 7, left is 6 and right is 8.
                        int left = (trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition()+1)/2-1;
                        int center = (trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition()+1)/2;
                        int right = (trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition()+1)/2+1;
                        List<Integer>indexList = new ArrayList<>();
                        indexList.add(left);
                        indexList.add(center);
                        indexList.add(right);
                        int[]myLocationLeft = new int[2];
                        int[]myLocationCenter  = new int[2];
                        int[]myLocationRight  =new int[2];
                        // Month rows carry ll_all_height and header rows do not. For the left
                        // candidate, the header's ll_my_head is therefore tried as a fallback.
                        LinearLayout viewByPosition = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, left, R.id.ll_all_height);
                        LinearLayout viewCenter = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, center, R.id.ll_all_height);
                        LinearLayout viewRight = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, right, R.id.ll_all_height);

                        if (viewByPosition==null){
                            locationView = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, left, R.id.ll_my_head);
                        }else {
                            locationView=viewByPosition;
                        }
                        // A missing view throws inside this block and stops the remaining lookups.
                        // Any array not reached stays {0, 0}, so its distance equals index.
                        try {
                            locationView.getLocationOnScreen(myLocationLeft);
                            viewCenter.getLocationOnScreen(myLocationCenter);
                            viewRight.getLocationOnScreen(myLocationRight);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e("坐标啊","原始坐标"+left+"---"+center+"---"+right+"第一个坐标"+myLocationLeft[0]+"第二个坐标"+myLocationCenter[0]+"第三个坐标"+myLocationRight[0]);

                        int distenceLeft = Math.abs(myLocationLeft[0] - index);//取差值
                        int distenceCenter = Math.abs(myLocationCenter[0] - index);//取差值
                        int distenceRight = Math.abs(myLocationRight[0] - index);//取差值
                        List<Integer> distenceList = new ArrayList<>();
                        List<Integer> edList = new ArrayList<>();

                        distenceList.add(distenceLeft);
                        distenceList.add(distenceCenter);
                        distenceList.add(distenceRight);
                        // Collections.min plus the loop below return the first candidate at the
                        // minimum, so ties go to the leftmost; e.g. distances 40, 40, 90 pick
                        // left.
                        int minDistence = Collections.min(distenceList);//取集合中最小的数
                        int myScrronPosstion=-1;
                        //找到与中点距离最近的一位，算出了在哪个位置
                        for (int i1 = 0; i1 < distenceList.size(); i1++) {
                            if (minDistence==distenceList.get(i1)) {
                                myScrronPosstion = i1;
                                break;
                            }
                        }
                        Log.e("最小的是",""+ minDistence+"??第"+myScrronPosstion+"个"+currentPositon);
                        // Maps the winning slot 0, 1 or 2 back to its adapter position.
                        switch (myScrronPosstion){
                            case 0:
                                currentPositon = left;
                                break;
                            case 1:
                                currentPositon = center;
                                break;
                            case 2:
                                currentPositon = right;
                                break;
                        }

                        // First settle since creation: records the position and shows the label
                        // for the middle row without any corrective scroll.
                        if (lastsrPositon<0){
                            myScLenth=0;
                            lastsrPositon = currentPositon;
                            try {
                                MySection mySection = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2);
                                // The text is the middle row's name plus a fixed link suffix. A
                                // header row has no t, so this call throws and is caught, and the
                                // old text stays.
                                tv_month_detail.setText(mySection.t.getName()+"查看详情＞");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tv_month_detail.setVisibility(View.VISIBLE);
                            tv_bs.setVisibility(View.VISIBLE);
                        }else {
                            // The list settled on the same column as last time.
                            if (lastsrPositon==currentPositon){

                                // Drift under 1dp is dropped; myScLenth is reset again after the
                                // scroll below.
                                if (Math.abs(myScLenth)<WindowUtil.dp2px(getActivity(),1)) {
                                    myScLenth=0;
                                }

                                // left2, read from this view, is used only in the log line.
                                LinearLayout view = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, currentPositon, R.id.ll_max_height);
                                int[]myLocation = new int[2];
                                try {
                                    view.getLocationOnScreen(myLocation);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                int left2 = myLocation[0];
                                lastsrPositon=currentPositon;
                                lastsrPositon = currentPositon;

                                int [] loc2 = new int[2];

                                // Aligns the second visible row 60dp from the left edge. With its
                                // x at 250 px and 30dp equal to 90 px, scrollBy(250 - 180) moves
                                // the content 70 px left. If that row is not found, loc2[0] stays
                                // 0 and the list scrolls back by 60dp.
                                int i2 = trendManager.findFirstVisibleItemPosition();
                                LinearLayout mv= (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, i2+1, R.id.ll_all_height);
                                if (mv==null){
                                    mv= (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, i2+1, R.id.ll_my_head);
                                }
                                if (mv!=null){
                                    mv.getLocationOnScreen(loc2);
                                }
                                int myScX = loc2[0];
                                rv_ozo_trend.scrollBy(myScX-WindowUtil.dp2px(mContext, 30)*2,0);
                                Log.e("我要移动的距离是",index+"----"+left2+"---"+(index-left2)+"第一个可见是"+i2);

                                lastsrPositon=currentPositon;
                                myScLenth=0;
                                try {
                                    MySection mySection = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2);
                                    tv_month_detail.setText(mySection.t.getName()+"查看详情＞");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                tv_month_detail.setVisibility(View.VISIBLE);
                                tv_bs.setVisibility(View.VISIBLE);
                                // Clears the selection on every month row, skipping headers whose
                                // t is null. It then selects the row now in the middle; if that
                                // row is a header, the label and the link are hidden instead.
                                for (int i=0;i<sectionAdapter.getData().size();i++){
                                    Video t = sectionAdapter.getData().get(i).t;
                                    if (t!=null){
                                        sectionAdapter.getData().get(i).t.setSelect(0);
                                    }
                                }
                                Video t = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t;
                                if (t!=null){
                                    try {
                                        sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2).t.setSelect(1);
                                        tv_bs.setVisibility(View.VISIBLE);
                                        tv_month_detail.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    tv_bs.setVisibility(View.GONE);
                                    tv_month_detail.setVisibility(View.GONE);
                                }

                            }else {

                                // The list settled on a different column. The same alignment
                                // scroll runs, except that a missing second row throws inside the
                                // try and leaves loc2[0] at 0.
                                LinearLayout view = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, currentPositon, R.id.ll_max_height);
                                int[]myLocation = new int[2];
                                try {
                                    view.getLocationOnScreen(myLocation);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                int left2 = myLocation[0];
                                lastsrPositon=currentPositon;
                                lastsrPositon = currentPositon;

                                int [] loc2 = new int[2];

                                int i2 = trendManager.findFirstVisibleItemPosition();
                                LinearLayout mv= (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, i2+1, R.id.ll_all_height);
                                if (mv==null){
                                    mv= (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, i2+1, R.id.ll_my_head);
                                }
                                try {
                                    mv.getLocationOnScreen(loc2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                int myScX = loc2[0];
                                rv_ozo_trend.scrollBy(myScX-WindowUtil.dp2px(mContext, 30)*2,0);
                                Log.e("我要移动的距离是",index+"----"+left2+"---"+(index-left2)+"第一个可见是"+i2);

                                lastsrPositon=currentPositon;
                                myScLenth=0;
                                // The label and the link show only when the middle row is a month;
                                // a header hides both.
                                Video t = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2).t;
                                if (t==null) {
                                    tv_month_detail.setVisibility(View.GONE);
                                    tv_bs.setVisibility(View.GONE);
                                }else {
                                    tv_bs.setVisibility(View.VISIBLE);
                                    tv_month_detail.setVisibility(View.VISIBLE);
                                    try {
                                        MySection mySection = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2);
                                        tv_month_detail.setText(mySection.t.getName()+"查看详情＞");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Same reset-then-select as above. Selecting a header's null t
                                // throws and is caught, so in that case no row stays selected.
                                for (int i=0;i<sectionAdapter.getData().size();i++){
                                    Video t0 = sectionAdapter.getData().get(i).t;
                                    if (t0!=null){
                                        sectionAdapter.getData().get(i).t.setSelect(0);
                                    }
                                }
                                try {
                                    Video t1 = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t;
                                    t1.setSelect(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                int i1a = (trendManager.findFirstVisibleItemPosition()+trendManager.findLastVisibleItemPosition())/2;
                                Log.e("长短居中是",""+i1a+"....");
                            }
                        }

                        //自适应高度，
                        int myMax = SaveUtils.getmaxNum();

                        int myMaxNum=myMax;
                        if (myMax>0&&myMax<=5){
                            myMaxNum=5;
                        }

                        Video v = null;
                        try {
                            v = sectionAdapter.getData().get((trendManager.findFirstVisibleItemPosition() + trendManager.findLastVisibleItemPosition()) / 2).t;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A header row, or a failed lookup, leaves v null; the label is then
                        // neither moved nor redrawn.
                        if (v==null) return;
                        // The bar area is 135dp tall.
                        int myTruelyHeight = WindowUtil.dp2px(mContext, 135);

                        // Each count becomes a fraction of the axis maximum; e.g. a maximum of 20
                        // with 6 running, 4 completed and 2 will-complete gives 0.3, 0.2 and 0.1.
                        float whileProject = v.getCountBean().getRunningNum();
                        float buildingProject = whileProject/(float)myMaxNum;
                        float completeProject = v.getCountBean().getCompletedNum()/(float)myMaxNum;
                        float willCompleteProject= v.getCountBean().getWillCompleteNum()/(float)myMaxNum;
                        int willCompleteNum = v.getCountBean().getWillCompleteNum();
                        int completedNum = v.getCountBean().getCompletedNum();
                        int runningNum =v.getCountBean().getRunningNum();
                        buildingLenth = String.valueOf(runningNum).length();
                        comLenth = String.valueOf(completedNum).length();
                        willComLenth = String.valueOf(willCompleteNum).length();
                        String leftText="(";
                        String rightText=")";

                        drawText =leftText+runningNum+","+completedNum+","+willCompleteNum+rightText;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_bs.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // The top margin puts tv_bs just above the stacked bar. At density 3 the
                        // bar area is 405 px and the segments truncate to 121, 81 and 40 px, so
                        // the margin is 411 - 242 = 169 px, which is 2dp above a full-height
                        // stack.
                        layoutParams.setMargins(0,WindowUtil.dp2px(mContext, 137)-((int)(buildingProject*myTruelyHeight)+(int)(willCompleteProject*myTruelyHeight)+(int)(completeProject*myTruelyHeight)),0,0);
                        // Redraws the rows so the new selected flags take effect.
                        sectionAdapter.notifyDataSetChanged();
                        // Must follow the drawText and length updates above, because the span
                        // offsets come from them.
                        DrawText();

                        break;
                    // Dragging (1) and settling (2) hide the label and clear the link text until
                    // the next idle state.
                    case 1:
                        tv_bs.setVisibility(View.GONE);
                        tv_month_detail.setText("");
                        break;
                    case 2:
                        tv_month_detail.setText("");
                        tv_bs.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("滑动距离：", "x......."+dx+"y......."+dy);
                myScLenth+=dx;
            }
        });
        // Pull-to-refresh reloads with the current myYear and myMonth.
        sl_ozo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCardInfo();
            }
        });

    }



    @Override
    protected void clicks() {

        iv_bo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        iv_big_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoOritation();
            }
        });

        rl_qushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        cv_warning_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This card and the one below open the same search screen. They differ only in the
                // type string they save through SaveUtils first.
                SaveUtils.save_type_string("全部异常");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }
        });

        cv_all_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveUtils.save_type_string("全部");
                startActivity(new Intent(getActivity(), SearchListActivity.class));
            }
        });

        tv_ym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is rebuilt on every tap, so its range and callbacks are set fresh
                // each time.
                initTimePicker();
                pvTime.show();
            }
        });

        ll_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rv_ozo_trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_all_height:


                        break;
                }

            }
        });

        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });


        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the same type string as the all-projects card and passes the tapped type's
                // name as the "myPosition" extra.
                SaveUtils.save_type_string("全部");

                Intent intent = new Intent();
                intent.putExtra("myPosition", adapters.getData().get(position).getTypeName());
                intent.setClass(getActivity(),SearchListActivity.class);
                startActivity(intent);


            }
        });
        rv_bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Creates the list once and appends "0" to "3" on every call, so two calls return eight
     * entries.
     */
    private List<String> getDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        for (int i = 0; i < 4; i++) {
            datas.add("" + i);
        }
        return datas;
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

    private void gotoDetail(int info, int year) {



    }

    /**
     * Loads the user's followed projects: it reads the saved login, posts a query with attention
     * 1, page 1 and size 10, and fills madapter. It is called from onResume and from a successful
     * getCardInfo, and its onFinish ends the pull-to-refresh indicator.
     */
    private void getGuanzhu() {
        madapter.getData().clear();
        String userinfo = SaveUtils.getuserinfo();
        // Without a saved login the method stops after clearing, and no request is sent.
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        // The company id and user id in the query come from the saved login.
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(userinfo);
        QueryDetailRequestBean bean1 = new QueryDetailRequestBean();
        bean1.setAttention(1);
        bean1.setComId(bean.getCompanyId());
        bean1.setPageNum(1);
        bean1.setPageSize(10);
        bean1.setUserId(bean.getId());

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null || !is_demo) {
        }
        Logger.e(new Gson().toJson(bean1)+"ccccccccccc");
        ((PostRequest) OkGo.post("http://www.projects.example/service/" + "app/projectInfo/getProjectInfoByQueryParams").upRequestBody(RequestbodyTool.getBody(bean1))).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Clears again, so a response replaces the rows instead of adding to rows
                        // left by an earlier overlapping call.
                        madapter.getData().clear();
                        madapter.notifyDataSetChanged();
                        SearchProjectDetalBean bean = new Gson().fromJson(response.body(), SearchProjectDetalBean.class);
                        // Only status 200 changes the list; any other status leaves it empty with
                        // no empty view.
                        if (bean.getStatusCode() == 200) {
                            if (bean.getData().getList().size() > 0) {
                                madapter.addData(bean.getData().getList());

                                // Tapping a row opens the project detail with the row's id,
                                // company id and short name.
                                madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Intent intent = new Intent();
                                        intent.putExtra("projectID", madapter.getData().get(position).getId());
                                        intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                        intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                        intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(intent);
                                    }

                                });
                            } else {
                                // When there are no followed projects, an empty view is attached
                                // to rv_guanzhu's parent, and tapping its image opens the full
                                // project search.
                                madapter.setEmptyView(R.layout.view_have_no_follow, (ViewGroup) rv_guanzhu.getParent());
                                ImageView nullView = madapter.getEmptyView().findViewById(R.id.iv_null);
                                nullView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SaveUtils.save_type_string("全部");
                                        startActivity(new Intent(getActivity(), SearchListActivity.class));
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("jjjj", "jjjj");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Log.e("cccccccccccccccc", "cccccccccccccccc");
                        // Ends pull-to-refresh whether the request succeeded or failed.
                        sl_ozo.finishRefresh();

                    }
                });
    }


    /**
     * Fetches company statistics for myYear and myMonth and drives the rest of the page from the
     * result.
     */
    private void getCardInfo() {

        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(userinfo);
        // LinkedHashMap keeps comId, month and year in insertion order in the JSON body.
        Map<String, Object> maps = new LinkedHashMap<>();
        maps.put("comId", bean.getCompanyId());
        maps.put("month", myMonth);
        maps.put("year", myYear);
        Logger.e("项目统计请求体",new Gson().toJson(maps));

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null || !is_demo) {
        }

        ((PostRequest) OkGo.post("http://www.projects.example/service/" + "app/project/getAppHomeProjectTongji").upRequestBody(RequestbodyTool.getBody(maps))).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body ends the refresh and leaves the page as it was.
                        if (TextUtils.isEmpty(body)) {
                            sl_ozo.finishRefresh();
                            return;
                        }
                        // The type grid is emptied before parsing, so a new result replaces the
                        // old rows.
                        adapters.getData().clear();


                        adapters.notifyDataSetChanged();
                        OzoCradBean bean2 = new Gson().fromJson(body, OzoCradBean.class);
                        // A nonzero total shows ll_fir and the dependent sections; a total of zero
                        // shows the iv_sec placeholder instead.
                        if (bean2.getData().getProjectCount().getTotalNum() > 0) {
                            // In this branch the refresh indicator is ended by getGuanzhu's
                            // onFinish rather than here.
                            getGuanzhu();
                            ll_fir.setVisibility(View.VISIBLE);
                            iv_sec.setVisibility(View.GONE);
                            // The login is read again for the presenter calls; without it, the
                            // counts and the grid below are not updated.
                            String userinfo = SaveUtils.getuserinfo();
                            if (TextUtils.isEmpty(userinfo)) {
                                return;
                            }
                            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
                            // The presenter results come back through the contract callbacks later
                            // in this class.
                            mPresenter.getCompleteProjectInfo(loginSuccessBean.getCompanyId());
                            mPresenter.getTrendInfo();


                            tv_zaijian.setText(bean2.getData().getProjectCount().getTotalNum() + "个项目在建");
                            // The abnormal count is the total minus the normal count; e.g. 12
                            // total and 9 normal give 3.
                            tv_yichang.setText(bean2.getData().getProjectCount().getTotalNum() - bean2.getData().getProjectCount().getNormalNum() + "个异常项目");

                            adapters.addData(bean2.getData().getProjectTypeCounts());

                            // An empty but present type list shows a no-data view in the grid's
                            // parent; a null list adds nothing.
                            if (bean2.getData().getProjectTypeCounts()!=null){
                                if (bean2.getData().getProjectTypeCounts().size()==0){
                                    adapters.setEmptyView(R.layout.view_have_no_data_common, (ViewGroup) rv_fenlei.getParent());
                                }
                            }
                        } else {
                            ll_fir.setVisibility(View.GONE);
                            iv_sec.setVisibility(View.VISIBLE);
                            sl_ozo.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        sl_ozo.finishRefresh();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    private void gotoOritation() {
        // Loads the rotate animation with a linear interpolator. When the animation ends, the
        // listener opens OzoOritationActivity with FLAG_ACTIVITY_NO_ANIMATION.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_circle);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OzoOritationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        //进入下一层
        Intent intent = new Intent();
        // The activity is also opened directly here, with the default transition.
        intent.setClass(getActivity(), OzoOritationActivity.class);
        startActivity(intent);
    }

    /**
     * Shows up to two completion notices. Tapping any row opens the notice screen with the report
     * ids of the whole list.
     */
    @Override
    public void showCompleteInfo( final List<CompleteInfoBean> completeInfoBeanList) {
        mCompleteInfoBeanList=completeInfoBeanList;
        iv_gt_dynamani.setVisibility(View.VISIBLE);
        // An empty list shows the no-data view and hides iv_gt_dynamani; the adapter is still
        // cleared below.
        if (completeInfoBeanList.size() == 0) {
            cAdapter.setEmptyView(R.layout.empty_home_no_data, (ViewGroup) rv_complete.getParent());
            iv_gt_dynamani.setVisibility(View.GONE);
        }
        if (completeInfoBeanList == null) return;
        List<CompleteInfoBean> myCompleteInfoBeanList = new ArrayList<>();
        // Copies only indices 0 and 1; e.g. five notices show two rows.
        for (int i = 0; i < completeInfoBeanList.size(); i++) {
            if (i < 2) {
                myCompleteInfoBeanList.add(i, completeInfoBeanList.get(i));
            }
        }
        // Old rows are cleared and redrawn before the new ones are added.
        cAdapter.getData().clear();
        cAdapter.notifyDataSetChanged();
        cAdapter.addData(myCompleteInfoBeanList);
        try {
            // This second empty check uses a different empty layout and covers the case where
            // nothing was copied.
            if (cAdapter.getData().size() == 0) {
                cAdapter.setEmptyView(R.layout.view_have_no_project_data, (ViewGroup) rv_complete.getParent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        cAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the report ids of the whole list in list order, not just the two rows
                // shown. It then opens Complete_Notice with report_id 1, whichever row was tapped.
                List<Integer> reportIds = new ArrayList<>();
                for (int i=0;i<completeInfoBeanList.size();i++){
                    reportIds.add(i,completeInfoBeanList.get(i).getReportId());
                }
                SaveUtils.save_ReportId(reportIds);
                Intent intent = new Intent();
                intent.putExtra("report_id",1);
                intent.setClass(getActivity(),Complete_Notice.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showNullInfo() {
        cAdapter.setEmptyView(R.layout.empty_home_no_data, (ViewGroup) rv_complete.getParent());
        iv_gt_dynamani.setVisibility(View.GONE);
    }

    /**
     * Returns eight strings, "0" to "7".
     */
    private List<String> getTrend() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("" + i);
        }
        return list;
    }

    /**
     * Builds a bottom dialog picker with only year and month columns. Picking a month updates
     * myYear, myMonth and tv_ym and reruns getCardInfo.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // Lower bound of the picker range; the upper bound is left null.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat format_yyyy = new SimpleDateFormat("yyyy");
                SimpleDateFormat format_MM = new SimpleDateFormat("MM");
                SimpleDateFormat format_dd = new SimpleDateFormat("dd");
                // Year and month are parsed from the formatted date, so the month runs from 1 to
                // 12; e.g. "03" becomes 3.
                myYear = Integer.valueOf(format_yyyy.format(date));
                myMonth = Integer.valueOf(format_MM.format(date));
                // The caption becomes the year and a two-digit month, without the prefix of the
                // first caption.
                tv_ym.setText(format_yyyy.format(date)+"年"+format_MM.format(date)+"月");
                Log.i("pvTime", "onTimeSelect");
                getCardInfo();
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
                .setRangDate(startDate, null)
                .build();

        // In dialog mode the container is stretched to full width and pinned to the bottom, and
        // the window gets the slide animation and bottom gravity.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Colours drawText by character offsets: brackets and commas are white, and each number gets
     * its own colour. For "(12,3,0)" the spans are [0,1) white, [1,3) running, [3,4) white, [4,5)
     * completed, [5,6) white, [6,7) will-complete and [7,8) white.
     */
    private void DrawText() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_bs.getLayoutParams();
        SpannableString spannableString = new SpannableString(drawText);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ozo_build_current)),
                1, buildingLenth+1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)),
                buildingLenth+1, buildingLenth+1+1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ozo_com_current)),
                buildingLenth+1+1, buildingLenth+1+1+comLenth,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)),
                buildingLenth+1+1+comLenth, buildingLenth+1+1+comLenth+1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ozo_will_com_current)),
                buildingLenth+1+1+comLenth+1, buildingLenth+1+1+comLenth+1+willComLenth,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)),
                drawText.length()-1, drawText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Replaces the text of tv_bs with the spanned string; the margin set by the caller decides
        // where the label sits.
        tv_bs.setText(spannableString);
    }

    /**
     * For one trend row, rebuilds drawText and the digit lengths and measures the label. It then
     * reads the screen x of the row's three bar segments and picks segment backgrounds from which
     * counts are zero and whether the row is selected.
     */
    private void showDetails(int thisPosition) {
        Video t = sectionAdapter.getData().get(thisPosition).t;
        // Header rows have no Video and are skipped.
        if (t == null) return;

        //自适应高度，
        int myMax = SaveUtils.getmaxNum();

        int myMaxNum=myMax;
        if (myMax>0&&myMax<=5){
            myMaxNum=5;
        }
        WindowUtil.dp2px(getActivity(), 135);
        int building = t.getCountBean().getRunningNum()/myMaxNum;
        int realBuilding = t.getCountBean().getRunningNum();
        int completed = t.getCountBean().getCompletedNum();
        int willComplete = t.getCountBean().getWillCompleteNum();
        LinearLayout viewByPosition = (LinearLayout) sectionAdapter.getViewByPosition(rv_ozo_trend, thisPosition, R.id.ll_max_height);

        int willCompleteNum = t.getCountBean().getWillCompleteNum();
        int completedNum = t.getCountBean().getCompletedNum();
        int runningNum =t.getCountBean().getRunningNum();
        buildingLenth = String.valueOf(runningNum).length();
        comLenth = String.valueOf(completedNum).length();
        willComLenth = String.valueOf(willCompleteNum).length();
        String leftText="(";
        String rightText=")";
        drawText=leftText+runningNum+","+completedNum+","+willCompleteNum+rightText;
        // The width uses tv_bs's paint, so it matches the label's text size.
        textPaintWidth = tv_bs.getPaint().measureText(drawText);

        // A segment view may be missing when the row is not laid out; its left value then defaults
        // to 0.
        TextView tv_building  = (TextView)sectionAdapter.getViewByPosition(rv_ozo_trend, thisPosition, R.id.tv_building);
        TextView tv_complete  = (TextView)sectionAdapter.getViewByPosition(rv_ozo_trend, thisPosition, R.id.tv_complete);
        TextView tv_will_comple  = (TextView)sectionAdapter.getViewByPosition(rv_ozo_trend, thisPosition, R.id.tv_will_comple);

        int tv1Left = tv_building!=null? tv_building.getLeft():0;
        int tv2Left = tv_complete!=null? tv_complete.getLeft():0;
        int tv3Left = tv_will_comple!=null? tv_will_comple.getLeft():0;

        Log.e("相对左坐标:","leftBuilding:"+tv1Left+"----leftcom:"+tv2Left+"----leftWillCom:"+tv3Left);

        int center = WindowUtil.dp2px(mContext, 29);

        int []location1=new int[2];
        int []location2=new int[2];
        int []location3=new int[2];
        try {
            tv_building.getLocationOnScreen(location1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_complete.getLocationOnScreen(location2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_will_comple.getLocationOnScreen(location3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each screen x falls back to the previous segment's value; e.g. 0, 300 and 0 become 0,
        // 300 and 300.
        int leftBuilding = location1[0]>0?location1[0]:0;//绝对左坐标1
        int leftComplete = location2[0]>0?location2[0]:leftBuilding;//绝对左坐标2
        int leftWillCom = location3[0]>0?location3[0]:leftComplete;//绝对左坐标3
        myleftWidth=leftWillCom;

        // The _round drawable goes to the last nonzero segment in building, completed,
        // will-complete order, and the segments before it get the plain drawable. Selected rows
        // use the _high variants, and unselected rows also hide tv_three. When all three counts
        // are zero, nothing changes.
        if (willCompleteNum==0){
            if (completedNum==0){
                if (runningNum!=0){
                    if (t.getSelect()==0){
                        tv_three.setVisibility(View.GONE);
                        try {
                            tv_building.setBackgroundResource(R.drawable.ozo_build_round);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        try {
                            tv_building.setBackgroundResource(R.drawable.ozo_build_round_high);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else if (t.getSelect()==0){
                tv_three.setVisibility(View.GONE);
                tv_complete.setBackgroundResource(R.drawable.ozo_com_round);
                tv_building.setBackgroundResource(R.drawable.ozo_build);
            }else {
                tv_complete.setBackgroundResource(R.drawable.ozo_com_round_high);
                tv_building.setBackgroundResource(R.drawable.ozo_build_high);
            }
        }else if (t.getSelect()==0){
            tv_three.setVisibility(View.GONE);
            try {
                tv_will_comple.setBackgroundResource(R.drawable.ozo_will_com_round);
                tv_complete.setBackgroundResource(R.drawable.ozo_com);
                tv_building.setBackgroundResource(R.drawable.ozo_build);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                tv_will_comple.setBackgroundResource(R.drawable.ozo_will_com_round_high);
                tv_complete.setBackgroundResource(R.drawable.ozo_com_high);
                tv_building.setBackgroundResource(R.drawable.ozo_build_high);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getGuanzhu();

    }




    /**
     * Pads the trend, computes a rounded axis maximum, rebuilds the sectioned list and scrolls to
     * the current month. The list passed in is itself modified.
     */
    @Override
    public void showTrendInfo(List<TrendBean> data) {
        // A placeholder for year 0 with three zero-count months is inserted first. Another with
        // four zero-count months goes after the last real year. The list therefore has empty
        // columns at both ends, and their headers show year 0.
        TrendBean trendBean = new TrendBean();
        trendBean.setYear(0);
        List<TrendBean.MonthCountBean> monthCountBeanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TrendBean.MonthCountBean monthCountBean = new TrendBean.MonthCountBean();
            monthCountBean.setWillCompleteNum(0);
            monthCountBean.setCompletedNum(0);
            monthCountBean.setRunningNum(0);
            monthCountBean.setMonth(0);
            monthCountBeanList.add(monthCountBean);
        }
        trendBean.setMonthCount(monthCountBeanList);
        data.add(0, trendBean);
        TrendBean trendBean1 = new TrendBean();
        trendBean1.setYear(0);
        List<TrendBean.MonthCountBean> monthCountBeanLi = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TrendBean.MonthCountBean monthCountBean = new TrendBean.MonthCountBean();
            monthCountBean.setWillCompleteNum(0);
            monthCountBean.setCompletedNum(0);
            monthCountBean.setRunningNum(0);
            monthCountBean.setMonth(0);
            monthCountBeanLi.add(monthCountBean);
        }
        trendBean1.setMonthCount(monthCountBeanLi);

        data.add(trendBean1);
        List<String> numer = new ArrayList<>();
        int maxValue = -1;
        // Finds the largest monthly sum of the three counts; e.g. months with sums 7, 23 and 12
        // give 23. The zero placeholders keep the result at 0 or more.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getMonthCount().size(); j++) {
                if (maxValue < data.get(i).getMonthCount().get(j).getCompletedNum() + data.get(i).getMonthCount().get(j).getRunningNum() + data.get(i).getMonthCount().get(j).getWillCompleteNum()) {
                    maxValue = data.get(i).getMonthCount().get(j).getCompletedNum() + data.get(i).getMonthCount().get(j).getRunningNum() + data.get(i).getMonthCount().get(j).getWillCompleteNum();
                }
            }
        }
        int division = maxValue/5;
        int remainder = maxValue%5;
        // The raw maximum saved here is overwritten on the UI thread with the rounded axis
        // maximum.
        SaveUtils.save_maxNum(maxValue);
        final int myMaxNum = maxValue;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int division = myMaxNum /5;
                int remainder = myMaxNum%5;
                // The axis step is max / 5 rounded up. A maximum below 5 gives 1 to 5 and saves 5.
                // A maximum of 20 gives 4, 8, 12, 16, 20. A maximum of 23 gives division 4 with
                // remainder 3, so the steps are 5 up to 25, and 25 is saved.
                if (division<1){
                    SaveUtils.save_maxNum(5);
                    tv_one.setText("1");
                    tv_two.setText("2");
                    tv_three.setText("3");
                    tv_four.setText("4");
                    tv_five.setText("5");
                }else {
                    if (remainder==0){
                        SaveUtils.save_maxNum(5*division);
                        tv_one.setText(""+1*division);
                        tv_two.setText(""+2*division);
                        tv_three.setText(""+3*division);
                        tv_four.setText(""+4*division);
                        tv_five.setText(""+5*division);
                    }else {
                        SaveUtils.save_maxNum(5*(division+1));
                        tv_one.setText(""+1*(division+1));
                        tv_two.setText(""+2*(division+1));
                        tv_three.setText(""+3*(division+1));
                        tv_four.setText(""+4*(division+1));
                        tv_five.setText(""+5*(division+1));
                    }
                }
            }
        });

        Log.e("???", "为什么不进来"+new Gson().toJson(data));
        // Clears both the local rows and the adapter's data before rebuilding, so each result
        // replaces the previous list.
        mData.clear();
        sectionAdapter.getData().clear();
        sectionAdapter.notifyDataSetChanged();
        // Each year becomes a header row followed by one Video row per month. The third flag marks
        // the first month and the fourth flag marks the last; a year with a single month gets
        // both. time is "year-month" without zero padding; e.g. year Y, month 3 gives "Y-3".
        for (int j = 0; j < data.size(); j++) {
            String s1 = data.get(j).getYear() + "年";
            MySection mySection = new MySection(true, s1, false);
            mData.add(mySection);
            List<TrendBean.MonthCountBean> monthCount = data.get(j).getMonthCount();
            for (int i = 0; i < monthCount.size(); i++) {
                if (i == 0) {
                    if (i != monthCount.size() - 1) {
                        String s = monthCount.get(i).getMonth() + "月";
                        TrendBean.MonthCountBean countBean = monthCount.get(i);
                        int year = data.get(j).getYear();
                        String time = data.get(j).getYear()+"-"+monthCount.get(i).getMonth();
                        Video video = new Video("", s, "true", "false", countBean, year, 0, time);
                        MySection mySection1 = new MySection(video);
                        mData.add(mySection1);

                    } else {
                        String s = monthCount.get(i).getMonth() + "月";
                        TrendBean.MonthCountBean countBean = monthCount.get(i);
                        int year = data.get(j).getYear();
                        String time = data.get(j).getYear()+"-"+monthCount.get(i).getMonth();
                        Video video = new Video("", s, "true", "true", countBean, year, 0, time);
                        MySection mySection1 = new MySection(video);
                        mData.add(mySection1);
                    }

                } else {
                    if (i == monthCount.size() - 1) {
                        String s = monthCount.get(i).getMonth() + "月";
                        TrendBean.MonthCountBean countBean = monthCount.get(i);
                        int year = data.get(j).getYear();
                        String time = data.get(j).getYear()+"-"+monthCount.get(i).getMonth();
                        Video video = new Video("", s, "false", "true", countBean, year, 0, time);
                        MySection mySection1 = new MySection(video);
                        mData.add(mySection1);
                    } else {
                        String s = monthCount.get(i).getMonth() + "月";
                        TrendBean.MonthCountBean countBean = monthCount.get(i);
                        int year = data.get(j).getYear();
                        String time = data.get(j).getYear()+"-"+monthCount.get(i).getMonth();
                        Video video = new Video("", s, "false", "false", countBean, year, 0, time);
                        MySection mySection1 = new MySection(video);
                        mData.add(mySection1);
                    }
                }
            }
        }
        sectionAdapter.addData(mData);
        sectionAdapter.notifyDataSetChanged();
        sectionAdapter.getMyView(rv_ozo_trend);

        // Built in the same unpadded format as each Video's time, with the same +1 on DateTool's
        // month as in initEventAndData.
        String currentTime = DateTool.getCurrentYear() + "-" + (DateTool.getCurrentMonth() + 1);
        Log.e("当前fg时间", "currentTime" + currentTime + "列表长度是" + sectionAdapter.getData().size());
        for (int i = 0; i < sectionAdapter.getData().size(); i++) {

            Video t = sectionAdapter.getData().get(i).t;
            if (t != null) {
                if (currentTime.equals(t.getTime())) {
                    // Resets to the start, then smooth-scrolls by 30dp per row, minus half the
                    // screen, plus 34dp. For row 10 at density 3 on a 1080 px screen that is 900 -
                    // 540 + 102 = 462 px. The row is then marked selected.
                    rv_ozo_trend.scrollToPosition(0);
                    rv_ozo_trend.smoothScrollBy(WindowUtil.dp2px(mContext, 30) * i - WindowUtil.getScreenWidth(mContext) / 2 + WindowUtil.dp2px(mContext, 34), 0);
                    sectionAdapter.getData().get(i).t.setSelect(1);
                    sectionAdapter.notifyDataSetChanged();
                }

            }
        }
    }
}
