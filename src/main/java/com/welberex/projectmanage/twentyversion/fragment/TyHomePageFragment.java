/*
 * Drives the home screen. On creation it registers for EventBus events, builds a two-page pager of
 * company and personal task fragments, and shows or hides panels by the logged-in user's level and
 * manager flag. It then starts a pull-to-refresh that sends eight presenter requests. The
 * presenter answers through the show* callbacks, and each callback fills its own group of views;
 * showCountDate also stores mCountDateBean for the monthly card click. A chain of onboarding guide
 * overlays (step2, startStep20, step20_3, step20_4) moves forward through guide listeners and
 * delayed handlers. Finishing or skipping the chain posts the completed step to the server and
 * restarts the home activity.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.TyHomePageContract;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.eventbus.Step14Event;
import com.welberex.projectmanage.eventbus.Step18sEvent;
import com.welberex.projectmanage.eventbus.Step6PrepareEvent;
import com.welberex.projectmanage.eventbus.Step6sEvent;
import com.welberex.projectmanage.interfaces.UpdateFmHeadImgIml;
import com.welberex.projectmanage.interfaces.UpdateFmhImg_CBTools;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.HomeTaskBean;
import com.welberex.projectmanage.model.bean.HomeTaskTrendBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTrendBean;
import com.welberex.projectmanage.model.bean.Step1Bean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.model.bean.UserTaskTimeBean;
import com.welberex.projectmanage.model.eventbus.Step18Event;
import com.welberex.projectmanage.model.eventbus.Step20Event;
import com.welberex.projectmanage.model.eventbus.Step6Event;
import com.welberex.projectmanage.model.eventbus.StepLastEvent;
import com.welberex.projectmanage.presenter.HomeFm.TyHomepagePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.HpRankAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskCalenderActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Task_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.CountDateBean;
import com.welberex.projectmanage.twentyversion.model.RankingBean;
import com.welberex.projectmanage.twentyversion.model.WeKanBean;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.main.fragment.ComTaskFragment;
import com.welberex.projectmanage.ui.main.fragment.PersonTaskFragment;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;
import com.welberex.projectmanage.ui.mine.activity.OrdinarySearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileActivity;
import com.welberex.projectmanage.widget.CircleProgressBar;
import com.welberex.projectmanage.widget.RingBar;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description :首页
 */

public class TyHomePageFragment extends BaseFragment<TyHomepagePresenter> implements TyHomePageContract.tyhomepageIml, UpdateFmHeadImgIml {
    /**
     * Read from the saved user info when the fragment instance is built, and replaced by
     * fraghomeRefresh. Every request this class sends takes its company and user ids from this
     * object, and the level and manager checks decide which panels appear.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.iv_txl)
    ImageView iv_txl;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    /**
     * Assigned only by initQQPop, so showQQPop depends on initQQPop having run first; until then
     * this field is null.
     */
    private EasyPopup mQQPop;
    @BindView(R.id.ns_head)
    ScrollView ns_head;
    @BindView(R.id.rl_monthly)
    RelativeLayout rl_monthly;
    @BindView(R.id.cv_monthly)
    CardView cv_monthly;
    @BindView(R.id.rl_weekly)
    RelativeLayout rl_weekly;
    @BindView(R.id.cv_weekly)
    CardView cv_weekly;
    @BindView(R.id.ll_pro_type)
    LinearLayout ll_pro_type;
    @BindView(R.id.ll_taskcalender)
    LinearLayout ll_taskcalender;
    @BindView(R.id.cv_user)
    CardView cv_user;
    @BindView(R.id.cv_person)
    CardView cv_person;
    @BindView(R.id.tv_les)
    TextView tv_les;
    @BindView(R.id.sl_homePage)
    SmartRefreshLayout sl_homePage;
    @BindView(R.id.tv_senior_task)
    TextView tv_senior_task;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.tv_task_num)
    TextView tv_task_num;
    @BindView(R.id.tv_usermsg)
    TextView tv_usermsg;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_month_date)
    TextView tv_month_date;
    @BindView(R.id.tv_week_date)
    TextView tv_week_date;
    @BindView(R.id.tv_user_num)
    TextView tv_user_num;
    @BindView(R.id.tv_project_num)
    TextView tv_project_num;
    @BindView(R.id.tv_is_building_num)
    TextView tv_is_building_num;
    @BindView(R.id.tv_task_comlated)
    TextView tv_task_comlated;
    @BindView(R.id.tv_task_est)
    TextView tv_task_est;
    @BindView(R.id.tv_overdue)
    TextView tv_overdue;
    @BindView(R.id.tv_complate)
    TextView tv_complate;
    @BindView(R.id.tv_intensity)
    TextView tv_intensity;
    @BindView(R.id.tv_task_trend_rate)
    TextView tv_task_trend_rate;
    @BindView(R.id.tv_tasktrendmsg)
    TextView tv_tasktrendmsg;
    @BindView(R.id.tv_yesday_msg)
    TextView tv_yesday_msg;
    @BindView(R.id.tv_mail)
    TextView tv_mail;
    @BindView(R.id.ll_mission)
    LinearLayout ll_mission;
    @BindView(R.id.ll_pro_trend)
    LinearLayout ll_pro_trend;
    @BindView(R.id.ll_task_trend)
    LinearLayout ll_task_trend;
    @BindView(R.id.tv_typetrendmsg)
    TextView tv_typetrendmsg;
    @BindView(R.id.tv_usertrendmsg)
    TextView tv_usertrendmsg;
    @BindView(R.id.tv_protrendmsg)
    TextView tv_protrendmsg;
    @BindView(R.id.pb_task)
    CircleProgressBar pb_task;
    @BindView(R.id.pb_pro)
    CircleProgressBar pb_pro;
    @BindView(R.id.rb_task)
    RingBar rb_task;
    @BindView(R.id.rb_pro)
    RingBar rb_pro;
    @BindView(R.id.rv_rank)
    RecyclerView rv_rank;
    @BindView(R.id.rl_com_task)
    RelativeLayout rl_com_task;
    @BindView(R.id.ll_com_task)
    LinearLayout ll_com_task;
    @BindView(R.id.iv_compalate)
    ImageView iv_compalate;
    @BindView(R.id.iv_intensity)
    ImageView iv_intensity;
    @BindView(R.id.iv_overdue)
    ImageView iv_overdue;
    @BindView(R.id.tv_trend_task_all)
    TextView tv_trend_task_all;
    @BindView(R.id.tv_com_trend_task)
    TextView tv_com_trend_task;
    @BindView(R.id.tv_leave_name)
    TextView tv_leave_name;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.tv_ranks)
    TextView tv_ranks;
    @BindView(R.id.ll_rank)
    LinearLayout ll_rank;
    @BindView(R.id.ll_ranks)
    LinearLayout ll_ranks;
    @BindView(R.id.tv_yes_msg)
    TextView tv_yes_msg;
    @BindView(R.id.ll_person_task)
    LinearLayout ll_person_task;
    @BindView(R.id.tv_more_task_per_person)
    TextView tv_more_task_per_person;
    @BindView(R.id.tv_today_task_per_person)
    TextView tv_today_task_per_person;
    @BindView(R.id.tv_com_rate_per_person)
    TextView tv_com_rate_per_person;
    @BindView(R.id.rb_task_per_person)
    RingBar rb_task_per_person;
    @BindView(R.id.rv_ph)
    RecyclerView rv_ph;

    /**
     * Shown only for level 1 users; initEventAndData hides it for every other level.
     */
    @BindView(R.id.ll_user_type)
    LinearLayout ll_user_type;//用户类型,byid 头部区域,个人名字的下边的区域
    @BindView(R.id.card_month)
    CardView card_month;
    @BindView(R.id.card_week)
    CardView card_week;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;


    @BindView(R.id.tl_home)
    SlidingTabLayout tl_home;
    @BindView(R.id.view_check)
    View view_check;
    @BindView(R.id.view_uncheck)
    View view_uncheck;
    @BindView(R.id.vp_home)
    ViewPager vp_home;
    /**
     * Kept so the presenter callbacks can push data into the pages. instantiateItem replaces both
     * references with the instances the pager actually shows after a restore.
     */
    private ComTaskFragment comTaskFragment;
    private PersonTaskFragment personTaskFragment;

    /**
     * manager lays out rv_ph with hpRankAdapter; pbManager and phAdapter are declared but nothing
     * here assigns them.
     */
    private LinearLayoutManager manager;
    private HpRankAdapter hpRankAdapter;
    private LinearLayoutManager pbManager;
    private HpRankAdapter phAdapter;
    /**
     * Created in initEventAndData over mFragments and mTitles; its page order decides which tab
     * index is company and which is personal.
     */
    private MyPagerAdapter mAdapter;
    @BindView(R.id.ll_pro_tssk)
    LinearLayout ll_pro_tssk;//个人项目任务的线性
    @BindView(R.id.rl_xiaozhi)
    RelativeLayout rl_xiaozhi;  //小智的头部布局
    @BindView(R.id.ll_noclick)
    CardView ll_noclick;
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.ll_wm)
    LinearLayout ll_wm;
    @BindView(R.id.rl_yesterday_msg)
    RelativeLayout rl_yesterday_msg;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.pb_progressbar)
    ProgressBar pb_progressbar;
    @BindView(R.id.rl_head_all)
    RelativeLayout rl_head_all;
    private TextView iv_pop;
    private PopupWindow popupWindow;

    /**
     * Window y positions captured during the step 20 guide. top3 comes from ll_noclick before the
     * first page is shown. top1 and top2 come from tv_week_title and tv_ranks once that guide is
     * removed, and step20_4 later scrolls by top2.
     */
    private int top1,top2,top3,top4;
    /**
     * Stays null until showCountDate runs. Until then the cv_monthly click shows a failure toast
     * instead of opening the report.
     */
    private CountDateBean mCountDateBean;

    @Override
    protected void initInject() {
        // Lets the fragment component fill in mPresenter, which the refresh listener in clicks
        // calls into.
        getFragmentConponent().injectt(this);

    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter error path: shows the message as an image toast with the failure icon.
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
    }

    @Override
    public void hidePro() {
        // Ends the pull-to-refresh animation so the layout accepts another pull; the presenter
        // calls this when its requests finish.
        sl_homePage.finishRefresh();
    }

    @Override
    public void showPro() {

    }


    /**
     * Setup order matters here: event registration first, then the pager, then the role-based
     * visibility and the rank list. The last step, autoRefresh, causes the data requests to fire.
     */
    @Override
    protected void initEventAndData() {
        // onDestroy undoes this registration. EventBus throws if the same instance registers
        // twice, so this must not run again before that.
        EventBus.getDefault().register(this);
        // Registers this fragment so getImgUrl receives head image URLs from elsewhere in the app.
        UpdateFmhImg_CBTools.setCallBack(this);
        // Labels the user and project panels with the month value plus one and a 月 suffix; a
        // return of 4 shows 5月. showProjectTrend later overwrites tv_project_num with the server's
        // month.
        tv_user_num.setText((DateTool.getCurrentMonth() + 1) + "月");
        tv_project_num.setText((DateTool.getCurrentMonth() + 1) + "月");
        tv_username.setText(loginSuccessBean.getCompanyName());
        // The null checks keep a second run from adding duplicate pages. mTitles has exactly two
        // entries, so mFragments must never hold more than two or getPageTitle would index past
        // the array.
        if (comTaskFragment == null){
            comTaskFragment = new ComTaskFragment();
            mFragments.add(comTaskFragment);
        }
        if (personTaskFragment == null){
            personTaskFragment = new PersonTaskFragment();
            mFragments.add(personTaskFragment);
        }
        // Uses the child fragment manager so the two pages are nested in this fragment and
        // restored with it.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp_home.setAdapter(mAdapter);
        // The tab strip reads its titles and count from the pager's adapter, which is why the
        // adapter is set on vp_home first.
        tl_home.setViewPager(vp_home);
        //切换适配
        vp_home.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the company page, so its indicator gets the checked drawable. Any
                // other index swaps the two drawables so the personal indicator is checked.
                if (i == 0){
                    view_check.setBackground(getResources().getDrawable(R.drawable.check_blue));
                    view_uncheck.setBackground(getResources().getDrawable(R.drawable.uncheck_blue));
                }else {
                    view_check.setBackground(getResources().getDrawable(R.drawable.uncheck_blue));

                    view_uncheck.setBackground(getResources().getDrawable(R.drawable.check_blue));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //禁用加载更多
        sl_homePage.setEnableLoadMore(false);

        Log.e("自身的信息222222222", new Gson().toJson(loginSuccessBean)+"???");


        // Level 1 users see the user-type area, the project task row and the company task block,
        // and the personal task row is hidden. All other levels get the reverse and also lose
        // rl_xiaozhi; the level 1 branch never touches rl_xiaozhi, so it keeps the visibility set
        // in its layout.
        if (loginSuccessBean.getLevel() == 1) {
            ll_user_type.setVisibility(View.VISIBLE);
            ll_pro_tssk.setVisibility(View.VISIBLE);
            ll_person_task.setVisibility(View.GONE);
            rl_com_task.setVisibility(View.VISIBLE);

        } else {
            //不是企业人员
            rl_com_task.setVisibility(View.GONE);
            rl_xiaozhi.setVisibility(View.GONE);
            ll_pro_tssk.setVisibility(View.GONE);
            ll_user_type.setVisibility(View.GONE);
            ll_person_task.setVisibility(View.VISIBLE);
        }
        // ll_com_task is hidden only when the user is neither a manager nor level 1. A level 1
        // non-manager sees it, a level 2 manager sees it, and a level 2 non-manager does not.
        if (!loginSuccessBean.isManager() && loginSuccessBean.getLevel() != 1) {
            ll_com_task.setVisibility(View.GONE);
        } else {

            ll_com_task.setVisibility(View.VISIBLE);
        }


        //排行榜
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with no data. showHomePageInfo clears and refills this adapter on every result,
        // so the list never keeps old entries across refreshes.
        hpRankAdapter = new HpRankAdapter(R.layout.item_ph, null);
        rv_ph.setLayoutManager(manager);
        rv_ph.setAdapter(hpRankAdapter);
        // With nested scrolling off, the list does not consume scroll gestures, and the outer
        // ScrollView moves the whole page as one.
        rv_ph.setNestedScrollingEnabled(false);
        //开始获取数据
        sl_homePage.autoRefresh();
    }


    /**
     * Picks a greeting from the hour of day using strict bounds. Hour 9 gives 上午好, hour 15 gives
     * 下午好, and hours 12, 6 and earlier, and 18 onward all fall through to 晚上好.
     */
    private String gettime() {
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.HOUR_OF_DAY);
        if (i > 6 && i < 12) {
            return "上午好！";
        } else if (i > 12 && i < 18) {
            return "下午好！";
        } else {
            return "晚上好！";
        }
    }


    /**
     * Inflates pop_window as a focusable popup sized to its content; its button only shows a short
     * toast.
     */
    private void showPop(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_window, null);
        Button button1 = view.findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "button is pressed", Toast.LENGTH_SHORT).show();
            }
        });
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false leaves outside-touch handling to the PopupWindow itself, so a tap
        // outside still reaches it.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popWindow", "onTouch : ");
                //如果点击了popupwindow的外侧，popupWindow会收到OutSide的Touch事件
                // 如果不希望这样，返回true即可
                return false;
            }
        });
        // Measures the content with unspecified constraints so it has a size before showing. The
        // popup is then placed left of the anchor by the anchor's width plus 110 px and 100 px
        // below it.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.getContentView().getMeasuredWidth();
        popupWindow.showAsDropDown(v, -v.getWidth() - 110, 100);
    }


    /**
     * Wires every tap target and the refresh listener. hpRankAdapter and the bound views must
     * already exist, because initEventAndData creates the adapter these listeners are attached to.
     */
    @Override
    protected void clicks() {
        iv_txl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddressBookActivity.class));
            }
        });
        //头像
        rl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //头像
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //公司名字
        tv_username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each refresh sends eight independent requests: personal and company tasks, task trend,
        // user task time, daily summary, project trend, ranking and count dates. Each answer lands
        // in its matching show* callback in whatever order the responses arrive. Month arguments
        // are the current month value plus one, together with the current year.
        sl_homePage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getPersonalTask(loginSuccessBean.getUserId());
                mPresenter.getCompanyTask(loginSuccessBean.getCompanyId());
                mPresenter.getTaskTrend(loginSuccessBean.getCompanyId(),DateTool.getCurrentMonth()+1,DateTool.getCurrentYear());
                // The third argument is passed as an empty string, and the year goes last instead
                // of third as in the neighbouring calls.
                mPresenter.getUserTaskTime(loginSuccessBean.getCompanyId(),DateTool.getCurrentMonth()+1,"",DateTool.getCurrentYear());
                mPresenter.getErerydaySummary(loginSuccessBean.getUserId());
                mPresenter.getProjectTrend(loginSuccessBean.getCompanyId(),DateTool.getCurrentMonth()+1,DateTool.getCurrentYear());
                mPresenter.getRankingData(loginSuccessBean.getCompanyId(),DateTool.getCurrentMonth()+1,DateTool.getCurrentYear());
                mPresenter.getCountDate(loginSuccessBean.getCompanyId());

            }
        });



        // ll_task_trend and ll_mission both open the same task trend screen, so either area acts
        // as the entry point.
        ll_task_trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Task_TrendActivity.class);
                startActivity(intent);
            }
        });
        ll_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Task_TrendActivity.class);
                startActivity(intent);
            }
        });
        ll_pro_trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Pro_TrendActivity.class);
                startActivity(intent);
            }
        });

        // Second entry point to the project trend screen, matching ll_pro_trend above.
        ll_pro_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Pro_TrendActivity.class);
                startActivity(intent);
            }
        });

        rl_monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MonthlyReportActivity.class);
                startActivity(intent);
            }
        });
        // Opens the monthly report for the month after mCountDateBean's last month, wrapping
        // December to January. A lastMonthValue of 5 sends month 6, and 12 sends month 1.
        cv_monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCountDateBean != null){
                    int lastMonthValue = mCountDateBean.getLastMonthValue();
                    if (lastMonthValue != 12){
                        lastMonthValue+=1;
                    }else {
                        lastMonthValue=1;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("month",lastMonthValue);
                    intent.setClass(getActivity(), MonthlyReportActivity.class);
                    startActivity(intent);
                }else {
                    ToastTool.showImgToast(getActivity(), "无法获取数据", R.mipmap.ic_fault_login);
                }
            }
        });
        // The weekly title row and the weekly card open different screens: a summary screen here
        // and the report list below.
        rl_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WeekSummaryActivity.class);
                startActivity(intent);
            }
        });
        cv_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WeeklyReportActivity.class);
                startActivity(intent);
            }
        });

        ll_pro_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TyProClassificationActivity.class);
                startActivity(intent);
            }
        });
        // Passes the text currently shown in tv_usertrendmsg to the calendar screen as its
        // content, so whatever showHomePageInfo or the initial layout left there is what gets
        // sent. cv_user below does the same.
        ll_taskcalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("content", tv_usertrendmsg.getText().toString());
                intent.setClass(getActivity(), TaskCalenderActivity.class);
                startActivity(intent);
            }
        });
        cv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("content", tv_usertrendmsg.getText().toString());
                intent.setClass(getActivity(), TaskCalenderActivity.class);
                startActivity(intent);
            }
        });
        hpRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // ll_ranks and ll_rank open two different ranking screens: task rankings and the general
        // ranking list.
        ll_ranks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TaskRankingListActivity.class));
            }
        });
        ll_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RankingListActivity.class));
            }
        });
    }

    /**
     *       * 悬浮窗
     */
    private void showQQPop(View view) {
        // Horizontal offset is 20 dp minus half of 25 dp, each converted to pixels before the
        // integer division. At density 2 that is 40 - 50/2 = 15 px. Requires initQQPop to have
        // created mQQPop.
        int topMargin = WindowUtil.dp2px(getActivity(), 20f);
        int x = topMargin - WindowUtil.dp2px(getActivity(), 25f) / 2;
        mQQPop.showAtAnchorView(view, 2, 4, x, 0);
    }

    /**
     * Builds the right-side popup once. It dims the screen to half and closes on an outside tap,
     * and each of its two items dismisses it before acting.
     */
    private void initQQPop() {
        mQQPop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.layout_right_pop)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup basePopup) {
                        //数据中心
                        view.findViewById(R.id.tv_database).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                basePopup.dismiss();
                                // Re-reads the stored user info instead of using the field. If the
                                // stored string is empty, the tap only dismisses the popup.
                                String userinfo = SaveUtils.getuserinfo();
                                if (!TextUtils.isEmpty(userinfo)) {
                                    LoginSuccessBean loginSuccessBean = new Gson().fromJson(userinfo, LoginSuccessBean.class);
                                    // Non-paying users get the version notice toast. Paying users
                                    // are sent to the full file search if level 1, and to the
                                    // ordinary search otherwise.
                                    if (loginSuccessBean.getPayUser()) {
                                            if (loginSuccessBean.getLevel() == 1) {
                                                startActivity(new Intent(getActivity(), SearchFileActivity.class));
                                            } else {
                                                startActivity(new Intent(getActivity(), OrdinarySearchFileActivity.class));
                                            }
                                    } else {
                                        ToastTool.showImgToast(getActivity(), getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            }
                        });
                        //通讯录
                        view.findViewById(R.id.tv_maillist).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                basePopup.dismiss();
                                SaveUtils.getis_Demo();
                                startActivity(new Intent(getActivity(), AddressBookActivity.class));
                            }
                        });
                    }
                })
                .apply();
    }


    /**
     * Fills the dashboard from one combined result. The rank list is cleared first, so each
     * refresh rebuilds it from scratch, and the refresh spinner is stopped right away.
     */
    @Override
    public void showHomePageInfo(WeKanBean weKanBean) {
        hpRankAdapter.getData().clear();
        sl_homePage.finishRefresh();
        // Level 1 takes priority over the manager flag. A user who is neither keeps whatever label
        // the layout or an earlier call set.
        if (loginSuccessBean.getLevel() == 1) {
            tv_senior_task.setText("公司任务：");
        } else if (loginSuccessBean.isManager()) {
            tv_senior_task.setText("项目任务：");
        }


        // Each block is guarded separately, so a missing task section only leaves its own counters
        // at their previous text. The second number is what remains: a total of 10 with 4 complete
        // shows 6.
        try {
            tv_person_tasknum.setText("今日任务  " + weKanBean.getMyTaskMsg().getTaskTotalNum());
            tv_person_tasknum_nodel.setText((weKanBean.getMyTaskMsg().getTaskTotalNum() - weKanBean.getMyTaskMsg().getCompleteNum()) + "");
            tv_person_pronum.setText("进度汇报  " + weKanBean.getMyTaskMsg().getProgressNum());
            tv_person_pronum_nodel.setText((weKanBean.getMyTaskMsg().getProgressNum() - weKanBean.getMyTaskMsg().getCompleteProgress()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            tv_com_tasknum.setText("今日任务  " + weKanBean.getProjectTaskMsg().getTaskTotalNum());
            tv_com_tasknum_nodel.setText((weKanBean.getProjectTaskMsg().getTaskTotalNum() - weKanBean.getProjectTaskMsg().getCompleteNum()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tv_com_pronum.setText("进度汇报  " + weKanBean.getProjectTaskMsg().getProgressNum());
            tv_com_pronum_nodel.setText((weKanBean.getProjectTaskMsg().getProgressNum() - weKanBean.getProjectTaskMsg().getCompleteProgress()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null yesterday message hides the whole row. An empty one shows the 无 placeholder, and
        // anything else is rendered as HTML.
        if (weKanBean.getYesterdayMsg() == null)

        {
            rl_yesterday_msg.setVisibility(View.GONE);
        } else

        {
            rl_yesterday_msg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(weKanBean.getYesterdayMsg())) {
                tv_yesday_msg.setText("昨日小结：无");
            } else {
                tv_yesday_msg.setText(Html.fromHtml(weKanBean.getYesterdayMsg()));
            }
        }


        // These texts are set as given, so a null message simply clears the view. tv_date is also
        // written by showUserTaskTime, and whichever result arrives later wins.
        tv_protrendmsg.setText(weKanBean.getProjectTrendMsg());
        tv_tasktrendmsg.setText(weKanBean.getTaskTrendMsg());
        tv_date.setText(weKanBean.getUserTaskTimeMsg());
        tv_typetrendmsg.setText(weKanBean.getProjectTypeMsg());
        // The weekly and monthly cards are hidden when their message is empty. A non-empty
        // message makes them visible again.
        if (TextUtils.isEmpty(weKanBean.getWeekReportMsg())) {
            card_week.setVisibility(View.GONE);
        } else {
            card_week.setVisibility(View.VISIBLE);
            tv_week_content.setText(weKanBean.getWeekReportMsg());
        }
        if (TextUtils.isEmpty(weKanBean.getMonthReportMsg())) {
            card_month.setVisibility(View.GONE);
        } else {
            card_month.setVisibility(View.VISIBLE);
            tv_month_content.setText(weKanBean.getMonthReportMsg());

        }
        tv_usermsg.setText(weKanBean.getUserTaskTimeMsg());


        // Animates both rings from zero toward their percentages on background threads.
        // ringGeneration is bumped once per call and captured as ringGen. Each thread loop, and
        // each update it posts, checks that value, so a newer refresh stops older threads and
        // drops their queued updates. The try only covers this thread, such as the log line's
        // getProjectTaskMsg call; if that throws, neither thread starts.
        try {
            progress = 0;
            proProgress = 0;
            final int ringGen = ++ringGeneration;
            Log.e("数值", (int) (weKanBean.getProjectTaskMsg().getCompleteNum() * 1.0 / weKanBean.getProjectTaskMsg().getTaskTotalNum() * 100) + "");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Random rand = new Random();
                    int TargetProgress = rand.nextInt(100);
                    int p = 0;
                    // The target is the completed share of tasks times 100, cut to an int. For 3
                    // of 8 that is 37.5, shown as 37; the ring then climbs one step every 20 ms,
                    // reaching it in about 740 ms.
                    while (ringGen == ringGeneration && p < (int) (weKanBean.getProjectTaskMsg().getCompleteNum() * 1.0 / weKanBean.getProjectTaskMsg().getTaskTotalNum() * 100)) {
                        p++;
                        System.out.println(p);
                        final int shown = p;
                        // Posting to the ring's view runs the update on the main thread. progress
                        // is therefore only written there, and the generation check discards
                        // updates queued before a newer refresh.
                        rb_task.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ringGen == ringGeneration) {
                                    progress = shown;
                                    rb_task.setProgress(shown);
                                }
                            }
                        });
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                        }
                    }
                }
            }).start();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Random randP = new Random();
                    int TargetP = randP.nextInt(100);
                    int p = 0;
                    // The second ring uses completed progress reports over total progress reports
                    // and follows the same stepping and generation rules as the task ring.
                    while (ringGen == ringGeneration && p < (int) (weKanBean.getProjectTaskMsg().getCompleteProgress() * 1.0 / weKanBean.getProjectTaskMsg().getProgressNum() * 100)) {
                        p++;
                        System.out.println(p);
                        final int shown = p;
                        rb_pro.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ringGen == ringGeneration) {
                                    proProgress = shown;
                                    rb_pro.setProgress(shown);
                                }
                            }
                        });
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Writes the same yesterday text into tv_yes_msg. showErerydaySummary also writes this
        // view, so the last result to arrive is what stays.
        if (weKanBean.getYesterdayMsg() != null) {
            tv_yes_msg.setText(Html.fromHtml(weKanBean.getYesterdayMsg()));
        }
        for (
                int i = 0; i < weKanBean.getFiveTopRankVo().size(); i++)

        {
            // Items whose type is 1 or 2 are left out; all other items are appended in server
            // order.
            if (weKanBean.getFiveTopRankVo().get(i).getType() != 1 && weKanBean.getFiveTopRankVo().get(i).getType() != 2) {
                hpRankAdapter.addData(weKanBean.getFiveTopRankVo().get(i));
            }
        }
        hpRankAdapter.notifyDataSetChanged();


    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Switches status bar icons to dark, presumably for a light header; isImmersionBarEnabled
        // returns true so this is used.
        mImmersionBar.statusBarDarkFont(true).init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 第二步试点视图
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void step2(Step1Bean event) {
        Log.e("第二步收到即将执行", "第二步收到即将执行");
        step2();
    }


    /**
     * 最后一次内容填写
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void step21(StepLastEvent event) {
        Log.e("最后一步", "最后一步");
        NewbieGuide.with(this)
                .setLabel("guide20_4")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step20_4)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(final View view, final Controller controller) {
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();
                                    }
                                });

                                TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        comTestPro();
                                    }
                                });

                            }
                        }))
                .show();
    }

    /**
     * Mirror the value last drawn on each ring. Only the main-thread runnables in showHomePageInfo
     * write them, and they are reset to zero before each animation.
     */
    private int progress = 0;
    private int proProgress = 0;
    /**
     * Volatile so the ring threads see a new generation as soon as showHomePageInfo increments it,
     * and stop their loops.
     */
    private volatile int ringGeneration = 0;
    /**
     * Order here is pager order and must line up with mTitles: company first, personal second.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "公司", "个人"

    };
    @Override
    public void getImgUrl(String url) {
        // Callback from UpdateFmhImg_CBTools with a new head image URL, loaded straight into the
        // header avatar.
        ImageLoader.loadFullImage(getActivity(), url, iv_head);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initEventAndData, so this fragment stops receiving step
        // and refresh events once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows rl_bg as a backdrop and highlights tv_mail. Tapping the highlight records step 2,
     * opens the address book after 100 ms through step3, and then removes the guide and hides the
     * backdrop after 500 ms.
     */
    private void step2() {
        rl_bg.setVisibility(View.VISIBLE);
        // One-element array so the click handler can reach the controller that only exists once
        // the page layout is inflated. Anonymous classes can only capture effectively final
        // locals.
        final Controller[] myController = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        StepUpdate.update(2);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                step3();
                            }
                        }, 100);


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myController[0].remove();
                                rl_bg.setVisibility(View.GONE);
                            }
                        }, 500);

                    }
                }) //设置点击事件
                .build();


        NewbieGuide.with(this)
                .setLabel("guide2")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLightWithOptions(tv_mail, options)
                        .setLayoutRes(R.layout.view_step2)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller1) {
                                myController[0] = controller1;
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();
                                    }
                                });
                            }
                        }))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3001 is the request code step3 uses for the address book. A matching result code only
        // logs the start of step four.
        if (requestCode == 3001 && resultCode == 3001) {
            Log.e("step4", "第四步开始了");
        }

    }

    /**
     * 刷新首页
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fraghomeRefresh(HomeFragmentEvent event) {
        Log.e("主页刷新", "homepageFragment");
        loginSuccessBean = BeanTool.getLoginSuccessBean();
        ImageLoader.loadHeadImg(getActivity(), loginSuccessBean.getHeadImage(), iv_head);
        tv_username.setText(loginSuccessBean.getComName());
        Log.e("要使用的数据", new Gson().toJson(loginSuccessBean) + "??");
        sl_homePage.autoRefresh();
    }

    /**
     * 第二十步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startStep20(Step20Event event) {


        try {
            // Asks the ScrollView to move up before measuring, so the window position read next
            // reflects the top of the page.
            ns_head.smoothScrollTo(0, -300);
        } catch (Exception e) {
            e.printStackTrace();
        }


        int[] location = new int[2];

        ll_noclick.getLocationInWindow(location);
        top3 = location[1];
        Log.e("第2d多高", top3+"---"+ll_noclick.getHeight());
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_step20_1, Gravity.BOTTOM, 10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("高度是多少啊",ll_noclick.getHeight()+"----"+top3+"------"+ll_noclick.getHeight()/2+WindowUtil.dp2px(getActivity(),75f));
                                // Short cards scroll to their stored window top. Taller ones
                                // scroll to half their height plus 75 dp: a height of 1200 px at
                                // density 3 gives 600 + 225 = 825 px.
                                if (ll_noclick.getHeight()<1000){
                                    ns_head.smoothScrollTo(0, top3);
                                }else {
                                    ns_head.smoothScrollTo(0, ll_noclick.getHeight()/2+WindowUtil.dp2px(getActivity(),75f));
                                }

                                // Waits 300 ms so the scroll can settle before the second page
                                // draws its highlight rectangle.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        controller.showPage(1);
                                    }
                                }, 300);
                            }
                        });

                    }
                }) //代码添加引导蒙层
                .build();

        HighlightOptions options1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_step20_2, Gravity.BOTTOM, 10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controller.remove();
                            }
                        });
                    }
                }) //代码添加引导蒙层
                .build();

        HighlightOptions options2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_step20_3, Gravity.BOTTOM, 10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controller.remove();
                            }
                        });
                    }
                }) //代码添加引导蒙层
                .build();


        NewbieGuide.with(this)
                .setLabel("guide20")
                .alwaysShow(true)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    // When the guide closes, records where the weekly title and the rank label now
                    // sit, scrolls far down, and after 500 ms starts step20_3 only if the fragment
                    // still has an activity.
                    @Override
                    public void onRemoved(Controller controller) {
                        int[] location1 = new int[2];
                        tv_week_title.getLocationInWindow(location1);
                        top1 = location1[1];

                        int[] location2 = new int[2];
                        tv_ranks.getLocationInWindow(location2);
                        top2 = location2[1];

                        int height = ll_wm.getHeight();
                        Log.e("距离",top1+"--"+top2+"--"+height);

                        ns_head.smoothScrollTo(0,2000);
                        try {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null){
                                        Log.e("20_3", "它是空的");
                                    }else {
                                        step20_3();
                                    }

                                    Log.e("20_3", "执行了吗");
                                }
                            }, 500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_skip)
                        .addHighLightWithOptions(new RectF(0, ll_head.getBottom(), WindowUtil.getScreenWidth(getActivity()), cv_person.getHeight() + ll_head.getHeight()), options)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                Log.e("第一步适配", ll_head.getBottom()+"----"+ns_head.getTop()+"----"+cv_person.getTop()+"----"+cv_person.getHeight());
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false)
                        .addHighLightWithOptions(new RectF(0,  (float) (ll_height.getHeight()+ WindowUtil.getStatusBarHeight(getActivity()))-WindowUtil.dp2px(getActivity(),5f), WindowUtil.getScreenWidth(getActivity()), WindowUtil.getScreenHeight(getActivity(),true)-rl_weekly.getBottom()), options1)
                        .setLayoutRes(R.layout.view_skip)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                Log.e("第二步的高度", ll_height.getHeight()+"-----"+rl_weekly.getBottom()+"-----"+ll_noclick.getBottom()+"---"+WindowUtil.getScreenHeight(getActivity(),true));
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();
                                    }
                                });
                            }
                        }))
                .show();

    }



    /**
     * Highlights ll_wm with its hint above it. Once removed, it waits 300 ms, records step 20 and
     * shows step20_4, provided the fragment is still attached.
     */
    private void step20_3() {

        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_step20_3, Gravity.TOP, 10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controller.remove();

                            }
                        });
                    }
                }) //代码添加引导蒙层
                .build();


        NewbieGuide.with(this)
                .setLabel("guide19_3")
                .alwaysShow(true)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (getActivity() != null) {
                                        StepUpdate.update(20);
                                        step20_4();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 300);
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLightWithOptions(ll_wm, options)
                        .setLayoutRes(R.layout.view_skip)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();
                                    }
                                });
                                Log.e("20_3", "加载了第一步");
                            }
                        }))
                .show();
    }


    /**
     * Final guide page. Skip calls comTestPro. Confirm removes the overlay, scrolls by the negated
     * top2 recorded when the step 20 guide closed, and sends the same finish request through
     * comTestProEnd.
     */
    private void step20_4() {
        NewbieGuide.with(this)
                .setLabel("guide20_4")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step20_4)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();
                                    }
                                });

                                TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        ns_head.smoothScrollTo(0, -top2);
                                        comTestProEnd();
                                    }
                                });

                            }
                        }))
                .show();
    }
    /**
     * Posts the company id, the user's getId value and step 20 to the trial endpoint. A 200 status
     * marks the steps complete, clears six sticky step events so they are not delivered again to
     * later subscribers, finishes every activity and starts a fresh home activity. Other statuses
     * show the server message, an empty body does nothing, and a failed request shows a network
     * toast.
     */
    private void comTestPro() {
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null || !is_demo) {
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId", loginSuccessBean.getCompanyId());
        params.put("userId", loginSuccessBean.getId());
        params.put("steps", 20);
        OkGo.<String>post("https://service.example/api/" + "app/five/try").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (!TextUtils.isEmpty(body)) {
                    TestProModel testProModel = new Gson().fromJson(body, TestProModel.class);
                    if (testProModel.getStatusCode() == 200) {
                        StepUpdate.Complate();
                        Step14Event step14Event = EventBus.getDefault().getStickyEvent(Step14Event.class);
                        if (step14Event != null) {
                            EventBus.getDefault().removeStickyEvent(step14Event);
                        }

                        Step6PrepareEvent step6PrepareEvent = EventBus.getDefault().getStickyEvent(Step6PrepareEvent.class);
                        if (step6PrepareEvent != null) {
                            EventBus.getDefault().removeStickyEvent(step6PrepareEvent);
                        }

                        Step6Event step6Event = EventBus.getDefault().getStickyEvent(Step6Event.class);
                        if (step6Event != null) {
                            EventBus.getDefault().removeStickyEvent(step6Event);
                        }
                        Step6sEvent step6sEvent = EventBus.getDefault().getStickyEvent(Step6sEvent.class);
                        if (step6sEvent != null) {
                            EventBus.getDefault().removeStickyEvent(step6sEvent);
                        }
                        Step18Event step18Event = EventBus.getDefault().getStickyEvent(Step18Event.class);
                        if (step18Event != null) {
                            EventBus.getDefault().removeStickyEvent(step18Event);
                        }
                        Step18sEvent step18sEvent = EventBus.getDefault().getStickyEvent(Step18sEvent.class);
                        if (step18sEvent != null) {
                            EventBus.getDefault().removeStickyEvent(step18sEvent);
                        }
                        App.getInstance().finishAll();
                        startActivity(new Intent(getActivity(), HomePageActivity.class));
                        getActivity().finish();
                    } else {
                        ToastTool.showImgToast(getActivity(), testProModel.getStatusMsg(), R.mipmap.ic_fault_login);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
            }
        });
    }

    /**
     * Opens the address book with request code 3001, which onActivityResult checks for.
     */
    public void step3() {

        Intent intent = new Intent();
        intent.setClass(getActivity(), AddressBookActivity.class);
        startActivityForResult(intent, 3001);
    }

    /**
     * Sends the same request and handles the response exactly like comTestPro; it is reached from
     * the confirm button of the final step20_4 page.
     */
    private void comTestProEnd() {
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null || !is_demo) {
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId", loginSuccessBean.getCompanyId());
        params.put("userId", loginSuccessBean.getId());
        params.put("steps", 20);
        OkGo.<String>post("https://service.example/api/" + "app/five/try").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (!TextUtils.isEmpty(body)) {
                    TestProModel testProModel = new Gson().fromJson(body, TestProModel.class);
                    if (testProModel.getStatusCode() == 200) {
                        StepUpdate.Complate();
                        Step14Event step14Event = EventBus.getDefault().getStickyEvent(Step14Event.class);
                        if (step14Event != null) {
                            EventBus.getDefault().removeStickyEvent(step14Event);
                        }

                        Step6PrepareEvent step6PrepareEvent = EventBus.getDefault().getStickyEvent(Step6PrepareEvent.class);
                        if (step6PrepareEvent != null) {
                            EventBus.getDefault().removeStickyEvent(step6PrepareEvent);
                        }

                        Step6Event step6Event = EventBus.getDefault().getStickyEvent(Step6Event.class);
                        if (step6Event != null) {
                            EventBus.getDefault().removeStickyEvent(step6Event);
                        }
                        Step6sEvent step6sEvent = EventBus.getDefault().getStickyEvent(Step6sEvent.class);
                        if (step6sEvent != null) {
                            EventBus.getDefault().removeStickyEvent(step6sEvent);
                        }
                        Step18Event step18Event = EventBus.getDefault().getStickyEvent(Step18Event.class);
                        if (step18Event != null) {
                            EventBus.getDefault().removeStickyEvent(step18Event);
                        }
                        Step18sEvent step18sEvent = EventBus.getDefault().getStickyEvent(Step18sEvent.class);
                        if (step18sEvent != null) {
                            EventBus.getDefault().removeStickyEvent(step18sEvent);
                        }
                        App.getInstance().finishAll();
                        startActivity(new Intent(getActivity(), HomePageActivity.class));
                        getActivity().finish();
                    } else {
                        ToastTool.showImgToast(getActivity(), testProModel.getStatusMsg(), R.mipmap.ic_fault_login);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
            }
        });
    }

    /**
     * Bound by ButterKnife like the fields at the top. Their position in the class does not change
     * when they are filled.
     */
    @BindView(R.id.tv_week_title)
    TextView tv_week_title;
    @BindView(R.id.tv_week_content)
    TextView tv_week_content;
    @BindView(R.id.tv_month_content)
    TextView tv_month_content;
    @BindView(R.id.tv_com_pronum)
    TextView tv_com_pronum;
    @BindView(R.id.tv_com_pronum_nodel)
    TextView tv_com_pronum_nodel;
    @BindView(R.id.tv_com_tasknum)
    TextView tv_com_tasknum;
    @BindView(R.id.tv_com_tasknum_nodel)
    TextView tv_com_tasknum_nodel;
    @BindView(R.id.tv_person_tasknum)
    TextView tv_person_tasknum;
    @BindView(R.id.tv_person_tasknum_nodel)
    TextView tv_person_tasknum_nodel;
    @BindView(R.id.tv_person_pronum)
    TextView tv_person_pronum;
    @BindView(R.id.tv_person_pronum_nodel)
    TextView tv_person_pronum_nodel;
    @BindView(R.id.ll_pro_next)
    LinearLayout ll_pro_next;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Shows remaining and today's task counts and the completion rate, and the rate also sets the
     * ring. If the page's setData throws, the error is logged and the header texts above stay set.
     */
    @Override
    public void showPersonTask(HomeTaskBean homeTaskBean) {
        tv_more_task_per_person.setText("剩余任务  "+homeTaskBean.getUnCompleteAllTaskNum());
        tv_today_task_per_person.setText("今日任务  "+homeTaskBean.getAllTaskNum());
        tv_com_rate_per_person.setText("完成率"+homeTaskBean.getProportion()+"%");
        rb_task_per_person.setProgress(homeTaskBean.getProportion());
        try {
            personTaskFragment.setData(homeTaskBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showCompanyTask(HomeTaskBean homeTaskBean) {
        // Forwards the result to the company page held in comTaskFragment. This may be the
        // restored instance that instantiateItem recorded.
        comTaskFragment.setData(homeTaskBean);

    }

    /**
     * Uses only the first trend entry. For month 5 with 12 of 20 tasks done and a rate of 60, it
     * shows 5月, 12, /20 and 60%, and the bar moves to 60. An empty list leaves all of these views
     * at their previous values.
     */
    @Override
    public void showTaskTrend(List<HomeTaskTrendBean> homeTaskTrendBeanList) {
        Log.e("任务趋势", "进入了任务趋势"+new Gson().toJson(homeTaskTrendBeanList));
        if (homeTaskTrendBeanList.size()>0){
            Log.e("任务趋势", "大0");
            tv_task_num.setText(homeTaskTrendBeanList.get(0).getMonth()+"月");
            tv_com_trend_task.setText(""+homeTaskTrendBeanList.get(0).getTaskCompleteNum());
            tv_trend_task_all.setText("/"+homeTaskTrendBeanList.get(0).getTaskNum());
            tv_task_trend_rate.setText(homeTaskTrendBeanList.get(0).getTaskCompletionRate()+"%");
            pb_progressbar.setProgress(homeTaskTrendBeanList.get(0).getTaskCompletionRate());

        }
    }

    @Override
    public void showUserTaskTime(UserTaskTimeBean userTaskTimeBean) {
        // Renders the message as HTML into tv_date, replacing the plain text showHomePageInfo may
        // have put there.
        tv_date.setText(Html.fromHtml(userTaskTimeBean.getMsg()));
    }

    @Override
    public void showErerydaySummary(BaseBean baseBean) {
        // Only a 200 status fills the summary. Any other status shows the server's message as a
        // failure toast.
        if (baseBean.getStatusCode() == 200) {
            tv_yes_msg.setText(Html.fromHtml(baseBean.getData()));
        } else {
            ToastTool.showImgToast(getActivity(), baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }

    @Override
    public void showProjectTrend(List<ProjectTrendBean> projectTrendBeanList) {
        Log.e("项目趋势", "有趋势吗");
        // Uses the first entry for the month label and the in-progress, completed and estimated
        // counts. An empty list resets the three counts to 0 but keeps the month label from
        // initEventAndData.
        if (projectTrendBeanList.size()>0){
            tv_project_num.setText(projectTrendBeanList.get(0).getMonth()+"月");
            tv_is_building_num.setText(""+projectTrendBeanList.get(0).getIng());
            tv_task_comlated.setText(""+projectTrendBeanList.get(0).getEd());
            tv_task_est.setText(""+projectTrendBeanList.get(0).getEst());
        }else {
            tv_is_building_num.setText("0");
            tv_task_comlated.setText("0");
            tv_task_est.setText("0");
        }
    }

    @Override
    public void showRankingList(RankingBean rankingBean) {

        Log.e("拿到了排行榜", new Gson().toJson(rankingBean)+"----");
        // Applies the three leaders after a 100 ms delay. Each of the completion, intensity and
        // overdue slots works the same way: an empty user name shows 暂无数据 and hides the avatar,
        // otherwise the name and avatar are shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoader.loadFullRoundCornerRecImage(getActivity(), rankingBean.getTaskCompleteHeadImage(), iv_compalate);
                if (TextUtils.isEmpty(rankingBean.getTaskCompleteUserName())){
                    tv_complate.setText("暂无数据");
                    iv_compalate.setVisibility(View.GONE);
                }else {
                    tv_complate.setText(""+rankingBean.getTaskCompleteUserName());
                    iv_compalate.setVisibility(View.VISIBLE);
                }

                ImageLoader.loadFullRoundCornerRecImage(getActivity(), rankingBean.getTaskIntensityHeadImage(), iv_intensity);
                if (TextUtils.isEmpty(rankingBean.getTaskIntensityUserName())){
                    tv_intensity.setText("暂无数据");
                    iv_intensity.setVisibility(View.GONE);
                }else {
                    tv_intensity.setText(""+rankingBean.getTaskIntensityUserName());
                    iv_intensity.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadFullRoundCornerRecImage(getActivity(), rankingBean.getTaskOverdueHeadImage(), iv_overdue);
                if (TextUtils.isEmpty(rankingBean.getTaskOverdueUserName())){
                    tv_overdue.setText("暂无数据");
                    iv_overdue.setVisibility(View.GONE);
                }else {
                    tv_overdue.setText(""+rankingBean.getTaskOverdueUserName());
                    iv_overdue.setVisibility(View.VISIBLE);
                }
            }
        },100);
    }

    @Override
    public void showCountDate(CountDateBean countDateBean) {
        // Stores the bean for the cv_monthly click. The week label joins the last week's Monday
        // and Sunday timestamps, each formatted as month and day in the MM月dd日 pattern.
        mCountDateBean = countDateBean;
        tv_month_date.setText(countDateBean.getLastMonthValue()+"月");
        tv_week_date.setText(DateTool.stampToDate(countDateBean.getLastWeekMonday(),"MM月dd日")+"-"+DateTool.stampToDate(countDateBean.getLastWeekSunday(),"MM月dd日"));

    }

    /**
     * Quick adapter over strings whose convert binds nothing, so each row shows its item layout as
     * inflated.
     */
    class PhAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PhAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
    @Override
    protected int layoutId() {
        // The layout the base fragment inflates, which holds every view bound above.
        return R.layout.fragment_tyhomepage;
    }

    /**
     * Backs the company and personal pages with mFragments and takes the tab titles from mTitles
     * at the same index.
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

        /**
         * FragmentPagerAdapter calls getItem only when its fragment manager has no fragment for
         * that position. After a restore, the entries in mFragments may therefore not be the ones
         * on screen.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the pager shows the pages the child manager restored, so setData
            // must reach those.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Matches by type rather than position, so each field points at whichever instance the
            // manager returned for its page.
            if (fragment instanceof ComTaskFragment) {
                comTaskFragment = (ComTaskFragment) fragment;
            } else if (fragment instanceof PersonTaskFragment) {
                personTaskFragment = (PersonTaskFragment) fragment;
            }
            return fragment;
        }
    }
}
