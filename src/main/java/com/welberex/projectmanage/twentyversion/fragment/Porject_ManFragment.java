/*
 * Shows a project list split into type tabs, with a filter drawer on the left. initEventAndData
 * wires the drawer's checkboxes and year spinner, then asks the presenter for project types.
 * showProjectType turns the answer into one SeniorListSimpleCardFragment page per type, plus a
 * leading "全部" page, inside a ViewPager with one of two tab strips. The drawer's confirm button
 * reads the checkboxes into a QueryDetailRequestBean and the condition labels; 200 ms later it
 * copies them into the is* flags, which onDrawerOpened writes back so the drawer reopens with the
 * last confirmed choice. Taps in rg_month and rg_project go through Checks, where a second tap on
 * the same button undoes it, and HomeFragmentEvent or ProjectRefrshEvent from EventBus clears the
 * pages and reloads the types.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Project_ManContract;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.eventbus.ProjectRefrshEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.model.bean.QueryDetailRequestBean;
import com.welberex.projectmanage.model.callback.FgCallBack;
import com.welberex.projectmanage.model.callback.MessageEvent;
import com.welberex.projectmanage.model.callback.TypeEvent;
import com.welberex.projectmanage.presenter.HomeFm.Project_ManPresenter;
import com.welberex.projectmanage.tool.AnimUtil;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.ui.homepage.fragment.SeniorListSimpleCardFragment;
import com.welberex.projectmanage.widget.MyRadioGroup;
import com.welberex.projectmanage.widget.drawer.DrawerLayout;
import com.welberex.projectmanage.widget.drawer.DrawerViewLeft;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目管理页面
 */
public class Porject_ManFragment extends BaseFragment<Project_ManPresenter> implements Project_ManContract.project_manIml {
    /**
     * Inputs to toggleBright: the animator runs between START_ALPHA and END_ALPHA with DURATION
     * passed as its duration, and toggleBright mirrors the progress so the same run can go either
     * way.
     */
    private static final long DURATION = 300;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    @BindView(R.id.rb_warning)
    RadioButton rb_warning;
    @BindView(R.id.rb_complete)
    RadioButton rb_complete;
    @BindView(R.id.rb_overdue)
    RadioButton rb_overdue;
    @BindView(R.id.rb_delay)
    RadioButton rb_delay;
    @BindView(R.id.rb_pause)
    RadioButton rb_pause;
    @BindView(R.id.rb_normal)
    RadioButton rb_normal;
    @BindView(R.id.rb_follow)
    RadioButton rb_follow;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.rl_serchs)
    RelativeLayout rl_serchs;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left)
    DrawerViewLeft left;
    @BindView(R.id.determine)
    TextView determine;
    /**
     * Custom radio groups; Checks clears and re-checks buttons in rg_month and rg_project by hand
     * so that a second tap on a chosen button can clear it.
     */
    @BindView(R.id.rg_follow)
    MyRadioGroup rg_follow;
    @BindView(R.id.rg_project)
    MyRadioGroup rg_project;
    @BindView(R.id.rg_month)
    MyRadioGroup rg_month;
    @BindView(R.id.september)
    RadioButton rb_september;
    @BindView(R.id.october)
    RadioButton rb_october;
    @BindView(R.id.november)
    RadioButton rb_november;
    @BindView(R.id.december)
    RadioButton rb_decmber;
    /**
     * Two tab strips for the same ViewPager: showProjectType makes tl_4 visible for up to four
     * pages and tl_5 beyond that, hiding the other one.
     */
    @BindView(R.id.tl_4)
    SlidingTabLayout tabLayout_4;
    @BindView(R.id.tl_5)
    SlidingTabLayout tabLayout_5;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Shown by hidePro when no project types are loaded; tapping it asks the presenter again (see
     * clicks).
     */
    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    @BindView(R.id.view_line2)
    View view_line2;
    @BindView(R.id.january)
    RadioButton rb_january;
    @BindView(R.id.february)
    RadioButton rb_february;
    @BindView(R.id.march)
    RadioButton rb_march;
    @BindView(R.id.april)
    RadioButton rb_april;
    @BindView(R.id.may)
    RadioButton rb_may;
    @BindView(R.id.june)
    RadioButton rb_june;
    @BindView(R.id.july)
    RadioButton rb_july;
    @BindView(R.id.auguest)
    RadioButton rb_auguest;
    @BindView(R.id.view_queding)
    View view_queding;
    @BindView(R.id.ll_show_left)
    LinearLayout ll_show_left;
    /**
     * The filter icon: determine swaps it between have_select and null_select depending on whether
     * any condition is chosen.
     */
    @BindView(R.id.iv_search_clone)
    ImageView iv_search_clone;
    /**
     * Condition labels inside ll_condition, set by determine: tv_statue_condition follows
     * cb_guanzhu, tv_project_condition the chosen status name, tv_month_condition the months, and
     * tv_join_condition and tv_create_condition the two relation boxes.
     */
    @BindView(R.id.tv_statue_condition)
    TextView tv_statue_condition;
    @BindView(R.id.tv_project_condition)
    TextView tv_project_condition;
    @BindView(R.id.tv_month_condition)
    TextView tv_month_condition;
    @BindView(R.id.tv_join_condition)
    TextView tv_join_condition;
    @BindView(R.id.tv_create_condition)
    TextView tv_create_condition;
    /**
     * Shown by determine only when no month, status or relation box is checked.
     */
    @BindView(R.id.tv_all_pro)
    TextView tv_all_pro;
    @BindView(R.id.tv_serch_select)
    TextView tv_serch_select;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.view_line)
    View view_line;

    /**
     * The drawer controls below are looked up through getActivity().findViewById in
     * initEventAndData rather than bound by ButterKnife, so they are null until that method has
     * run.
     */
    private DrawerViewLeft fg_left;
    private NiceSpinner spinner_project;
    private CheckBox cb_all;
    private CheckBox cb_guanzhu;
    private CheckBox cb_guanzhu_join;
    private CheckBox cb_guanzhu_creat;
    private TextView tv_reset;
    private CheckBox cb_at_one;
    private CheckBox cb_at_two;
    private CheckBox cb_at_three;
    private CheckBox cb_at_four;
    private CheckBox cb_at_five;
    private CheckBox cb_at_six;
    private CheckBox cb_at_seven;
    private CheckBox cb_at_eight;
    private CheckBox cb_at_nine;
    private CheckBox cb_at_ten;
    private CheckBox cb_at_eleven;
    private CheckBox cb_at_twelve;
    /**
     * Status boxes; their listeners in initEventAndData keep at most one of these six and cb_all
     * checked at any time.
     */
    private CheckBox cb_at_yujing;
    private CheckBox cb_at_yanqi;
    private CheckBox cb_at_zanting;
    private CheckBox cb_at_yuqi;
    private CheckBox cb_at_zhengchang;
    private CheckBox cb_at_wancheng;
    /**
     * The twelve month boxes in January-to-December order; determine walks this list front to
     * back, so the first month it reports is the earliest one checked.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * The six status boxes, with cb_all added last.
     */
    private List<CheckBox> projectCheckBoxList = new ArrayList<>();
    /**
     * bgAlpha holds the value toggleBright computes on each animation step; bright says which way
     * the next run goes and is flipped when a run ends.
     */
    private float bgAlpha = 1f;
    private boolean bright = false;
    /**
     * mTitles and mFragments are parallel lists: index i gives the tab title and the page fragment
     * for pager position i. showProjectType, the ll_show_left tap and the refresh handlers change
     * both together, and MyPagerAdapter reads both by position.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Tap toggles used by Checks: true means the next tap on the last-chosen button selects it,
     * false means that tap clears it.
     */
    private Boolean myProject = true;
    private Boolean myMonth = true;
    /**
     * Id of the last tapped button in rg_project (porjectNum) or rg_month (monthNum); -1 means no
     * tap yet, which sends the first tap down the same-button branch of Checks.
     */
    private int porjectNum = -1;//不可能是这个id
    private int monthNum = -1;
    private String year;//年份
    /**
     * follow, project and month hold the label of the current choice from rb_follow, rg_project
     * and rg_month, and go back to null when a second tap clears that choice.
     */
    private String follow;//关注
    private String project;
    private String month;//月份
    /**
     * Toggle for rb_follow in clicks: true selects on the next tap, false clears.
     */
    private Boolean myFollow = true;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Snapshot of the twelve month boxes, taken by determine's delayed runnable and written back
     * to the boxes by onDrawerOpened, so unconfirmed changes are dropped the next time the drawer
     * opens.
     */
    private Boolean isOne = false;//一月的勾选标记
    private Boolean isTwo = false;
    private Boolean isThr = false;
    private Boolean isFour = false;
    private Boolean isFive = false;
    private Boolean isSix = false;
    private Boolean isSeven = false;
    private Boolean isEight = false;
    private Boolean isNine = false;
    private Boolean isTen = false;
    private Boolean isEle = false;
    private Boolean isTwl = false;
    /**
     * Snapshot flags for the status and relation boxes, kept the same way as the month flags; no
     * flag is kept for cb_at_zanting, so onDrawerOpened does not restore that box.
     */
    private Boolean isAbnormal = false;//预警的勾选标记
    private Boolean isDelay = false;//延期的勾选标记
    private Boolean isOverdue = false;//逾期的勾选标记
    private Boolean isNormal = false;//正常的勾选标记
    private Boolean isCom = false;//完成的勾选标记
    private Boolean isAllAbnormal = false;//全部异常的勾选标记
    private Boolean isFollow = false;//关注项目的勾选标记
    private Boolean isJoin = false;//参与项目的勾选标记
    private Boolean isCreate = false;//创建者的勾选标记
    /**
     * Created once in initEventAndData; showPop gives it fresh content each time it is shown.
     */
    private PopupWindow mPopupWindow;
    int id = -1;
    private AnimUtil animUtil;
    /**
     * Set to true by showProjectType before each new adapter exists, and consumed once by
     * MyPagerAdapter.getCount. As a Boolean object it is null until the first showProjectType,
     * which does not matter because no adapter exists before then.
     */
    private Boolean upadate;
    private int i = 0;
    private List<ProjectTypeBean> ProjectBean;
    /**
     * Null until the first showProjectType and reset to null at the start of each one, so
     * ll_show_left ignores taps until types have loaded.
     */
    private MyPagerAdapter mAdapter;
    private TextView tv_project_select;
    private TextView tv_serch;
    /**
     * Name of the tab to open first, read from the host activity's "myPosition" intent extra; null
     * when the extra is absent.
     */
    private String currentItem;
    private FgCallBack callBack;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * After showProjectType this is the server's list with the "全部" entry inserted at index 0;
     * hidePro checks it for emptiness and ll_show_left uses its first entry.
     */
    private List<ProjectTypeBean> mProjectBean = new ArrayList<>();
    /**
     * Parsed once, when the fragment object is created, from the stored user info. The log in
     * initEventAndData and the rl_none retry use this copy, while initEventAndData and the refresh
     * handlers fetch their own with BeanTool.getLoginSuccessBean().
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private Boolean haveCondition = false;

    @Override
    protected int layoutId() {
        return R.layout.fragment_project_mans;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    /**
     * Presenter callback for errors: shows the message as an image toast with the fault icon.
     */
    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
    }

    /**
     * Presenter callback after loading. An empty mProjectBean shows rl_none and counts the miss in
     * myTimes. The toast needs myTimes above 1 before the increment, so the first two empty
     * results are silent and the third shows it; myTimes is never reset, so every empty result
     * after that toasts too.
     */
    @Override
    public void hidePro() {
        if (mProjectBean.size() == 0) {
            rl_none.setVisibility(View.VISIBLE);
            Log.e("mYtu", myTimes + "--");
            if (myTimes > 1) {
                ToastTool.showImgToast(getActivity(), "没有找到相关项目", R.mipmap.ic_fault_login);
            }
            myTimes++;
        } else {
            rl_none.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPro() {

    }


    /**
     * Number of empty results hidePro has seen over this fragment's life.
     */
    private int myTimes = 0;

    /**
     * If an adapter survives from an earlier view, it is notified before the base class builds the
     * new view; since MyPagerAdapter answers POSITION_NONE, every page is re-created on the next
     * pass.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * One-time setup. It registers for EventBus, finds the drawer controls, makes the status boxes
     * mutually exclusive, fills the year spinner, sets up the popup and the drawer listener, and
     * asks the presenter for project types, whose answer arrives in showProjectType. EventBus
     * rejects a second register of the same subscriber, so this must run once per instance, before
     * the matching unregister in onDestroy.
     */
    @Override
    public void initEventAndData() {
        EventBus.getDefault().register(this);
        //进行筛选界面的初始化
        spinner_project = getActivity().findViewById(R.id.spinner_project);
        cb_all = getActivity().findViewById(R.id.cb_all);
        cb_guanzhu = getActivity().findViewById(R.id.cb_guanzhu);
        cb_guanzhu_join = getActivity().findViewById(R.id.cb_guanzhu_join);
        cb_guanzhu_creat = getActivity().findViewById(R.id.cb_guanzhu_creat);
        tv_reset = getActivity().findViewById(R.id.tv_reset);
        cb_at_one = getActivity().findViewById(R.id.cb_one);
        cb_at_two = getActivity().findViewById(R.id.cb_two);
        cb_at_three = getActivity().findViewById(R.id.cb_three);
        cb_at_four = getActivity().findViewById(R.id.cb_four);
        cb_at_five = getActivity().findViewById(R.id.cb_five);
        cb_at_six = getActivity().findViewById(R.id.cb_six);
        cb_at_seven = getActivity().findViewById(R.id.cb_seven);
        cb_at_eight = getActivity().findViewById(R.id.cb_eight);
        cb_at_nine = getActivity().findViewById(R.id.cb_nine);
        cb_at_ten = getActivity().findViewById(R.id.cb_ten);
        cb_at_eleven = getActivity().findViewById(R.id.cb_eleven);
        cb_at_twelve = getActivity().findViewById(R.id.cb_twelve);
        checkBoxList.add(cb_at_one);
        checkBoxList.add(cb_at_two);
        checkBoxList.add(cb_at_three);
        checkBoxList.add(cb_at_four);
        checkBoxList.add(cb_at_five);
        checkBoxList.add(cb_at_six);
        checkBoxList.add(cb_at_seven);
        checkBoxList.add(cb_at_eight);
        checkBoxList.add(cb_at_nine);
        checkBoxList.add(cb_at_ten);
        checkBoxList.add(cb_at_eleven);
        checkBoxList.add(cb_at_twelve);
        cb_at_yujing = getActivity().findViewById(R.id.cb_yujing);
        cb_at_yanqi = getActivity().findViewById(R.id.cb_yanqi);
        cb_at_zanting = getActivity().findViewById(R.id.cb_zanting);
        cb_at_yuqi = getActivity().findViewById(R.id.cb_yuqi);
        cb_at_zhengchang = getActivity().findViewById(R.id.cb_zhengchang);
        cb_at_wancheng = getActivity().findViewById(R.id.cb_wancheng);
        projectCheckBoxList.add(cb_at_yujing);
        projectCheckBoxList.add(cb_at_yanqi);
        projectCheckBoxList.add(cb_at_zanting);
        projectCheckBoxList.add(cb_at_yuqi);
        projectCheckBoxList.add(cb_at_zhengchang);
        projectCheckBoxList.add(cb_at_wancheng);
        projectCheckBoxList.add(cb_all);

        // All seven status listeners follow one rule: when a box becomes checked, it unchecks the
        // other six, so at most one status choice is checked. Unchecking fires the other listeners
        // with isChecked false, which they ignore, so there is no cascade.
        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_at_yanqi.setChecked(false);
                    cb_at_zanting.setChecked(false);
                    cb_at_yuqi.setChecked(false);
                    cb_at_zhengchang.setChecked(false);
                    cb_at_wancheng.setChecked(false);
                    cb_at_yujing.setChecked(false);
                }
            }
        });
        // Same rule for cb_at_yujing; it also clears cb_all, so picking one status replaces the
        // all-abnormal choice.
        cb_at_yujing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_at_yanqi.setChecked(false);
                    cb_at_zanting.setChecked(false);
                    cb_at_yuqi.setChecked(false);
                    cb_at_zhengchang.setChecked(false);
                    cb_at_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });

        cb_at_yanqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_at_yujing.setChecked(false);
                    cb_at_zanting.setChecked(false);
                    cb_at_yuqi.setChecked(false);
                    cb_at_zhengchang.setChecked(false);
                    cb_at_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });


        cb_at_zanting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_at_yanqi.setChecked(false);
                    cb_at_yujing.setChecked(false);
                    cb_at_yuqi.setChecked(false);
                    cb_at_zhengchang.setChecked(false);
                    cb_at_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });


        cb_at_yuqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_at_yanqi.setChecked(false);
                    cb_at_zanting.setChecked(false);
                    cb_at_yujing.setChecked(false);
                    cb_at_zhengchang.setChecked(false);
                    cb_at_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });


        cb_at_zhengchang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_at_yanqi.setChecked(false);
                    cb_at_zanting.setChecked(false);
                    cb_at_yuqi.setChecked(false);
                    cb_at_yujing.setChecked(false);
                    cb_at_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });


        cb_at_wancheng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_at_yanqi.setChecked(false);
                    cb_at_zanting.setChecked(false);
                    cb_at_yuqi.setChecked(false);
                    cb_at_zhengchang.setChecked(false);
                    cb_at_yujing.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });

        // Builds the year list newest first, from the clock's current year down to 2018 inclusive.
        // If the clock's year is N, the list has N - 2017 entries: index 0 is N and the last index
        // is 2018, and getYear maps the spinner index back through this list.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        while (currentYear >= 2018) {
            years.add(String.valueOf(currentYear));
            currentYear--;
        }
        // A failure to attach the list is only printed, and setup continues.
        try {
            spinner_project.attachDataSource(years);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read from the host activity's intent; showProjectType compares it with each type name to
        // pick the starting tab.
        currentItem = getActivity().getIntent().getStringExtra("myPosition");

        // The search bar opens ProjectQueryDetailActivity, the same target as the popup's tv_serch
        // entry.
        rl_serchs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ProjectQueryDetailActivity.class));
            }
        });

        // One PopupWindow and one AnimUtil are made here and reused by every showPop and
        // toggleBright call.
        mPopupWindow = new PopupWindow(getActivity());
        animUtil = new AnimUtil();
        //1：锁定为关闭状态
        drawerLayout.setDrawerLockMode(1, left);
        // Keeps the drawer lock and the box states in step with opening and closing.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            // Each box is set from its saved flag. This undoes any change made during the last
            // open that was not confirmed with determine, because the flags change only in
            // determine's delayed runnable. Setting a status box to true also fires its exclusion
            // listener, so cb_at_zanting, which has no flag, keeps its state only while no other
            // status flag is true.
            @Override
            public void onDrawerOpened(View drawerView) {
                //0：解除锁定
                drawerLayout.setDrawerLockMode(0, left);
                //给筛选条件进行初始化赋值 根据之前的布尔值所记录的 进行判断 赋值
                if (isOne) {
                    cb_at_one.setChecked(true);
                } else {
                    cb_at_one.setChecked(false);
                }
                if (isTwo) {
                    cb_at_two.setChecked(true);
                } else {
                    cb_at_two.setChecked(false);
                }
                if (isThr) {
                    cb_at_three.setChecked(true);
                } else {
                    cb_at_three.setChecked(false);
                }
                if (isFour) {
                    cb_at_four.setChecked(true);
                } else {
                    cb_at_four.setChecked(false);
                }
                if (isFive) {
                    cb_at_five.setChecked(true);
                } else {
                    cb_at_five.setChecked(false);
                }
                if (isSix) {
                    cb_at_six.setChecked(true);
                } else {
                    cb_at_six.setChecked(false);
                }
                if (isSeven) {
                    cb_at_seven.setChecked(true);
                } else {
                    cb_at_seven.setChecked(false);
                }
                if (isEight) {
                    cb_at_eight.setChecked(true);
                } else {
                    cb_at_eight.setChecked(false);
                }
                if (isNine) {
                    cb_at_nine.setChecked(true);
                } else {
                    cb_at_nine.setChecked(false);
                }
                if (isTen) {
                    cb_at_ten.setChecked(true);
                } else {
                    cb_at_ten.setChecked(false);
                }
                if (isEle) {
                    cb_at_eleven.setChecked(true);
                } else {
                    cb_at_eleven.setChecked(false);
                }
                if (isTwl) {
                    cb_at_twelve.setChecked(true);
                } else {
                    cb_at_twelve.setChecked(false);
                }
                if (isAbnormal) {
                    cb_at_yujing.setChecked(true);
                } else {
                    cb_at_yujing.setChecked(false);
                }
                if (isDelay) {
                    cb_at_yanqi.setChecked(true);
                } else {
                    cb_at_yanqi.setChecked(false);
                }
                if (isOverdue) {
                    cb_at_yuqi.setChecked(true);
                } else {
                    cb_at_yuqi.setChecked(false);
                }
                if (isNormal) {
                    cb_at_zhengchang.setChecked(true);
                } else {
                    cb_at_zhengchang.setChecked(false);
                }
                if (isCom) {
                    cb_at_wancheng.setChecked(true);
                } else {
                    cb_at_wancheng.setChecked(false);
                }
                if (isAllAbnormal) {
                    cb_all.setChecked(true);
                } else {
                    cb_all.setChecked(false);
                }
                if (isFollow) {
                    cb_guanzhu.setChecked(true);
                } else {
                    cb_guanzhu.setChecked(false);
                }
                if (isJoin) {
                    cb_guanzhu_join.setChecked(true);

                } else {
                    cb_guanzhu_join.setChecked(false);
                }
                if (isCreate) {
                    cb_guanzhu_creat.setChecked(true);
                } else {
                    cb_guanzhu_creat.setChecked(false);
                }

            }

            // Relocking on close means the drawer can be opened only from code, through tv_select
            // or the popup's tv_project_select.
            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(1, left);

            }

            @Override
            public void onDrawerStateChanged(View drawerView, int newState) {

            }
        });
        // Logs through the field parsed at construction; the request below uses a fresh local copy
        // that shadows the field.
        Log.e("公司查询类别", "?" + loginSuccessBean.getCompanyId());
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        // Without a stored login, setup stops here: no project types are requested and tv_reset
        // gets no listener.
        if (loginSuccessBean == null) {
            return;
        }
        // The answer arrives later through showProjectType.
        mPresenter.getProjectType(loginSuccessBean.getCompanyId());
        //重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reSet();
            }
        });
        if ("".equals("关注项目")) {
            cb_guanzhu.setChecked(true);
            iv_search_clone.setImageResource(R.mipmap.have_select);
            haveCondition = true;
            tv_statue_condition.setVisibility(View.VISIBLE);
            tv_statue_condition.setText("");
        } else if ("".equals("预警")) {
            cb_at_yujing.setChecked(true);
            haveCondition = true;
            iv_search_clone.setImageResource(R.mipmap.have_select);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText("");
        } else if ("".equals("全部异常")) {
            cb_all.setChecked(true);
            haveCondition = true;
            iv_search_clone.setImageResource(R.mipmap.have_select);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText("");
        } else if ("".equals("延期")) {
            haveCondition = true;
            cb_at_yanqi.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText("");
            iv_search_clone.setImageResource(R.mipmap.have_select);
        } else if ("".equals("暂停")) {
            haveCondition = true;
            cb_at_zanting.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText("");
            iv_search_clone.setImageResource(R.mipmap.have_select);

        } else if ("".equals("逾期")) {
            haveCondition = true;

            cb_at_yuqi.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText("");
            iv_search_clone.setImageResource(R.mipmap.have_select);

        } else if ("".equals("正常")) {
            haveCondition = true;

            cb_at_zhengchang.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText("");
            iv_search_clone.setImageResource(R.mipmap.have_select);

        } else if ("".equals("参与项目")) {
            haveCondition = true;
            cb_guanzhu_join.setChecked(true);
            iv_search_clone.setImageResource(R.mipmap.have_select);
            tv_join_condition.setVisibility(View.VISIBLE);
            tv_join_condition.setText("");
        }
    }

    /**
     * Unchecks every drawer box: the twelve months, the six statuses, the three relation boxes and
     * cb_all. Only the boxes change; the saved flags stay as they were until determine runs, so
     * closing the drawer after a reset without confirming brings the old choice back on the next
     * open.
     */
    private void reSet() {
        for (CheckBox cb : checkBoxList) {
            cb.setChecked(false);
        }
        cb_at_yujing.setChecked(false);
        cb_at_yanqi.setChecked(false);
        cb_at_zhengchang.setChecked(false);
        cb_at_zanting.setChecked(false);
        cb_at_yuqi.setChecked(false);
        cb_at_wancheng.setChecked(false);

        cb_guanzhu.setChecked(false);
        cb_guanzhu_join.setChecked(false);
        cb_guanzhu_creat.setChecked(false);
        cb_all.setChecked(false);
    }

    /**
     * @return false 代表选中项就是上次记录的项目 id，true 代表选中项不同，没有选中项时为 null
     */
    private Boolean boolProject(MyRadioGroup myRadioGroup) {
        Boolean isUNitary = null;
        for (int i = 0; i < myRadioGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) myRadioGroup.getChildAt(i);
            if (rb.isChecked()) {
                if (rb.getId() == porjectNum) {
                    isUNitary = false;
                } else {
                    isUNitary = true;
                }
            }
        }
        return isUNitary;
    }


    /**
     * Filled newest first in initEventAndData and read only by index through getYear.
     */
    private List<String> years = new ArrayList<>();

    /**
     * Click handler for the month and project-state radio buttons; rb_follow is handled separately
     * in clicks. A RadioButton checks itself before its click listener runs, so inside each case
     * the group's checked id is the tapped button. Its label is saved, the group is cleared, and
     * then the button is checked again or left clear.
     */
    @OnClick({R.id.january, R.id.february, R.id.march, R.id.april, R.id.may, R.id.june, R.id.july, R.id.auguest, R.id.september, R.id.october, R.id.november, R.id.december, R.id.rb_warning, R.id.rb_complete, R.id.rb_delay, R.id.rb_pause, R.id.rb_overdue, R.id.rb_normal})
    public void Checks(RadioButton rb) {
        switch (rb.getId()) {
            //monthNum 为 -1 代表还没有选过月份
            case R.id.january:
                // Second tap on January while it is chosen: monthNum equals its id and myMonth is
                // false, so the same-button branch unchecks it, sets month to null and sets
                // myMonth to true; a third tap then selects it again.
                RadioButton checkedRbJan = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbJan.getText().toString() + "--");
                // Holds the label of the button just tapped; it is replaced by null below only
                // when the tap clears the choice.
                month = checkedRbJan.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                // monthNum is -1 until the first month is tapped, so the very first tap goes
                // through the same-button branch. Tapping a different month leaves it checked
                // and clears myMonth, so the next tap on it unchecks it.
                if (monthNum != rb_january.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    // Both arms check the button and set myMonth false, so moving to a different
                    // month always selects it, whatever myMonth was.
                    if (myMonth) {
                        rb_january.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_january.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_january.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    // myMonth decides: true reselects the button and arms the next tap to clear
                    // it; false clears the choice and its saved label.
                    if (myMonth) {
                        rb_january.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_january.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_january.getId();
                }
                break;
            // February through December repeat January's steps with their own button.
            case R.id.february:
                RadioButton checkedRbFeb = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbFeb.getText().toString() + "--");
                month = checkedRbFeb.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_february.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_february.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_february.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_february.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_february.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_february.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_february.getId();
                }
                break;
            case R.id.march:
                RadioButton checkedRbMar = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbMar.getText().toString() + "--");
                month = checkedRbMar.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_march.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_march.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_march.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_march.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_march.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_march.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_march.getId();
                }
                break;
            case R.id.april:
                RadioButton checkedRbApr = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbApr.getText().toString() + "--");
                month = checkedRbApr.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_april.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_april.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_april.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_april.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_april.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_april.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_april.getId();
                }
                break;
            case R.id.may:
                RadioButton checkedRbMay = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbMay.getText().toString() + "--");
                month = checkedRbMay.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_may.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_may.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_may.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_may.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_may.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_may.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_may.getId();
                }
                break;
            case R.id.june:
                RadioButton checkedRbJun = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbJun.getText().toString() + "--");
                month = checkedRbJun.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_june.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_june.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_june.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_june.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_june.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_june.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_june.getId();
                }
                break;
            case R.id.july:
                RadioButton checkedRbJul = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbJul.getText().toString() + "--");
                month = checkedRbJul.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_july.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_july.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_july.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_july.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_july.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_july.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_july.getId();
                }
                break;
            case R.id.auguest:
                RadioButton checkedRbAug = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbAug.getText().toString() + "--");
                month = checkedRbAug.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_auguest.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_auguest.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_auguest.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_auguest.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_auguest.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_auguest.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_auguest.getId();
                }
                break;

            case R.id.september:
                RadioButton checkedRbSep = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbSep.getText().toString() + "--");
                month = checkedRbSep.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_september.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_september.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_september.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_september.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_september.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_september.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_september.getId();
                }
                break;
            case R.id.october:
                RadioButton checkedRbOct = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbOct.getText().toString() + "--");
                month = checkedRbOct.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_october.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_october.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_october.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_october.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_october.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_october.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_october.getId();
                }
                break;
            case R.id.november:
                RadioButton checkedRbNov = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbNov.getText().toString() + "--");
                month = checkedRbNov.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_november.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_november.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_november.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_november.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_november.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_november.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_november.getId();
                }
                break;
            case R.id.december:
                RadioButton checkedRbDec = getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbDec.getText().toString() + "--");
                month = checkedRbDec.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if (monthNum != rb_decmber.getId() && monthNum != -1) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        rb_decmber.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_decmber.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = rb_decmber.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        rb_decmber.setChecked(true);
                        myMonth = false;
                    } else {
                        rb_decmber.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = rb_decmber.getId();
                }
                break;


            //项目的选择

            case R.id.rb_warning:
                // The project-state cases use the same steps on rg_project, with project,
                // porjectNum and myProject in place of month, monthNum and myMonth; month and
                // project choices are tracked independently.
                RadioButton checkedRbWarning = getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbWarning.getText().toString() + "--");
                project = checkedRbWarning.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if (porjectNum != rb_warning.getId() && porjectNum != -1) {
                    rg_project.clearCheck();
                    if (myProject) {
                        rb_warning.setChecked(true);
                        myProject = false;
                    } else {
                        rb_warning.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = rb_warning.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        rb_warning.setChecked(true);
                        myProject = false;
                    } else {
                        rb_warning.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = rb_warning.getId();
                }
                break;
            case R.id.rb_complete:
                RadioButton checkedRbComplete = getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbComplete.getText().toString() + "--");
                project = checkedRbComplete.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if (porjectNum != rb_complete.getId() && porjectNum != -1) {
                    rg_project.clearCheck();
                    if (myProject) {
                        rb_complete.setChecked(true);
                        myProject = false;
                    } else {
                        rb_complete.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = rb_complete.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        rb_complete.setChecked(true);
                        myProject = false;
                    } else {
                        rb_complete.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = rb_complete.getId();
                }
                break;

            case R.id.rb_delay:
                RadioButton checkedRbDelay = getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbDelay.getText().toString() + "--");
                project = checkedRbDelay.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if (porjectNum != rb_delay.getId() && porjectNum != -1) {
                    rg_project.clearCheck();
                    if (myProject) {
                        rb_delay.setChecked(true);
                        myProject = false;
                    } else {
                        rb_delay.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = rb_delay.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    if (myProject) {
                        rb_delay.setChecked(true);
                        myProject = false;
                    } else {
                        myProject = false;
                        rb_delay.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = rb_delay.getId();
                }
                break;
            case R.id.rb_pause:
                RadioButton checkedRbPause = getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbPause.getText().toString() + "--");
                project = checkedRbPause.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if (porjectNum != rb_pause.getId() && porjectNum != -1) {
                    rg_project.clearCheck();
                    if (myProject) {
                        rb_pause.setChecked(true);
                        myProject = false;
                    } else {
                        rb_pause.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = rb_pause.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        rb_pause.setChecked(true);
                        myProject = false;
                    } else {
                        rb_pause.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = rb_pause.getId();
                }
                break;
            case R.id.rb_overdue:
                RadioButton checkedRbOverdue = getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbOverdue.getText().toString() + "--");
                project = checkedRbOverdue.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if (porjectNum != rb_overdue.getId() && porjectNum != -1) {
                    rg_project.clearCheck();
                    if (myProject) {
                        rb_overdue.setChecked(true);
                        myProject = false;
                    } else {
                        rb_overdue.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = rb_overdue.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        rb_overdue.setChecked(true);
                        myProject = false;
                    } else {
                        rb_overdue.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = rb_overdue.getId();
                }
                break;
            case R.id.rb_normal:
                RadioButton checkedRbNormal = getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", checkedRbNormal.getText().toString() + "--");
                project = checkedRbNormal.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if (porjectNum != rb_normal.getId() && porjectNum != -1) {
                    rg_project.clearCheck();
                    if (myProject) {
                        rb_normal.setChecked(true);
                        myProject = false;
                    } else {
                        rb_normal.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = rb_normal.getId();
                } else {
                    //此时两个选项一样 所以还回之前状态
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        rb_normal.setChecked(true);
                        myProject = false;
                    } else {
                        rb_normal.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = rb_normal.getId();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 给组件绑定事件监听
     */
    @Override
    public void clicks() {
        // Retrying from the empty view uses the login parsed when the fragment was created; the
        // answer again arrives in showProjectType.
        rl_none.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getProjectType(loginSuccessBean.getCompanyId());

            }
        });
        // Back finishes the whole host activity, not just this fragment.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // Appends a "新增" page built from mProjectBean's first entry, which is the "全部" type after
        // loading, then reattaches the adapter and refreshes tl_4 so the new tab appears. It does
        // nothing before types have loaded.
        ll_show_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter == null) {
                    return;
                }
                mTitles.add("新增");
                mFragments.add(SeniorListSimpleCardFragment.getInstance(mProjectBean.get(0)));
                mAdapter.notifyDataSetChanged();
                vp.setAdapter(mAdapter);
                tabLayout_4.setViewPager(vp);
                tabLayout_4.notifyDataSetChanged();

            }
        });
        // Confirms the drawer. It reads every box once into a QueryDetailRequestBean and the
        // labels under ll_condition, sets the filter icon and logs the bean as JSON. 200 ms later
        // it copies the boxes into the saved flags and posts a MessageEvent for the tab being
        // shown.
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing starts here; when it finishes, onDrawerClosed locks the drawer shut
                // again.
                drawerLayout.closeDrawer(Gravity.LEFT);

                SaveUtils.cleartypestring();
                // Becomes true as soon as any status, relation or month box is found checked, and
                // picks the filter icon at the end.
                Boolean result = false;//是否有条件 根据是否有条件设置背景
                //点击了抽屉的确定的时候将布尔值与选中情况映射起来
                QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();
                // comId is filled only when stored user info exists; otherwise it keeps the bean's
                // default.
                String userinfo = SaveUtils.getuserinfo();
                if (!TextUtils.isEmpty(userinfo)) {
                    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
                    queryDetailRequestBean.setComId(loginSuccessBean.getCompanyId());
                }
                // Each checked box sets its own field in the bean to 1; unchecked boxes leave that
                // field at the bean's default.
                if (cb_guanzhu.isChecked()) {
                    ll_condition.setVisibility(View.VISIBLE);
                    queryDetailRequestBean.setAttention(1);
                    result = true;
                    tv_statue_condition.setVisibility(View.VISIBLE);
                } else {
                    tv_statue_condition.setVisibility(View.GONE);
                }
                // Ends as the label of the last checked status box in this sequence; with the
                // exclusion listeners at most one is checked, so it is that box's label or null.
                String names = null;
                if (cb_at_yujing.isChecked()) {
                    queryDetailRequestBean.setWaring(1);
                    result = true;
                    names = cb_at_yujing.getText().toString();
                }
                if (cb_at_yanqi.isChecked()) {
                    queryDetailRequestBean.setDelay(1);
                    result = true;
                    names = cb_at_yanqi.getText().toString();
                }
                if (cb_at_zanting.isChecked()) {
                    queryDetailRequestBean.setPause(1);
                    result = true;
                    names = cb_at_zanting.getText().toString();
                }
                if (cb_at_yuqi.isChecked()) {
                    queryDetailRequestBean.setOverdue(1);
                    result = true;
                    names = cb_at_yuqi.getText().toString();
                }
                if (cb_at_zhengchang.isChecked()) {
                    names = cb_at_zhengchang.getText().toString();
                    queryDetailRequestBean.setNormal(1);
                    result = true;
                }
                if (cb_at_wancheng.isChecked()) {
                    queryDetailRequestBean.setComplete(1);
                    result = true;
                    names = cb_at_wancheng.getText().toString();
                }
                // cb_all stands for the abnormal states: it sets waring, delay, pause and overdue,
                // but not normal or complete.
                if (cb_all.isChecked()) {
                    queryDetailRequestBean.setWaring(1);
                    queryDetailRequestBean.setDelay(1);
                    queryDetailRequestBean.setPause(1);
                    queryDetailRequestBean.setOverdue(1);
                    result = true;
                    names = cb_all.getText().toString();
                }
                // Joined and created each set their own bean field (mine, myCreate) and show their
                // own label, independent of the status boxes.
                if (cb_guanzhu_join.isChecked()) {
                    queryDetailRequestBean.setMine(1);
                    result = true;
                    tv_join_condition.setVisibility(View.VISIBLE);
                    ll_condition.setVisibility(View.VISIBLE);


                } else {
                    tv_join_condition.setVisibility(View.GONE);
                }
                if (cb_guanzhu_creat.isChecked()) {
                    queryDetailRequestBean.setMyCreate(1);
                    result = true;
                    tv_create_condition.setVisibility(View.VISIBLE);
                    ll_condition.setVisibility(View.VISIBLE);

                } else {
                    tv_create_condition.setVisibility(View.GONE);
                }
                if (cb_all.isChecked()) {
                    queryDetailRequestBean.setOverdue(1);
                    queryDetailRequestBean.setPause(1);
                    queryDetailRequestBean.setDelay(1);
                    queryDetailRequestBean.setWaring(1);
                    result = true;
                    names = cb_all.getText().toString();
                }
                // is collects month numbers for the bean; iss collects the raw labels, and its
                // count only feeds result.
                List<Integer> is = new ArrayList<>();
                List<String> iss = new ArrayList<>();


                for (CheckBox cb : checkBoxList) {
                    if (cb.isChecked()) {
                        iss.add(cb.getText().toString());
                        // Drops the label's last character and parses the rest, so a label of
                        // digits plus one suffix character, such as "11月", gives 11; any other
                        // form makes parseInt throw NumberFormatException.
                        is.add(Integer.parseInt(cb.getText().toString().substring(0, cb.getText().toString().length() - 1)));
                    }
                }
                if (iss.size() > 0) {
                    result = true;
                }

                // The status label shows the chosen status name and is hidden when none is chosen.
                if (TextUtils.isEmpty(names)) {
                    tv_project_condition.setVisibility(View.GONE);
                } else {
                    tv_project_condition.setVisibility(View.VISIBLE);
                    tv_project_condition.setText(names);
                    ll_condition.setVisibility(View.VISIBLE);
                }
                // One month shows as "N月"; several show the first followed by "月...". With March
                // and July checked, is holds 3 and 7 and the label reads "3月...".
                if (is.size() == 1) {
                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(is.get(0) + "月");
                    ll_condition.setVisibility(View.VISIBLE);

                } else if (is.size() > 1) {
                    ll_condition.setVisibility(View.VISIBLE);

                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(is.get(0) + "月...");
                } else {
                    tv_month_condition.setVisibility(View.GONE);
                }

                // tv_all_pro appears only when no month, no status and no relation box is checked;
                // ll_condition is made visible in every branch.
                if (is.size() == 0 && TextUtils.isEmpty(names)) {
                    if (cb_guanzhu.isChecked() || cb_guanzhu_join.isChecked() || cb_guanzhu_creat.isChecked()) {
                        tv_all_pro.setVisibility(View.GONE);
                        ll_condition.setVisibility(View.VISIBLE);

                    } else {
                        tv_all_pro.setVisibility(View.VISIBLE);
                        ll_condition.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_all_pro.setVisibility(View.GONE);
                    ll_condition.setVisibility(View.VISIBLE);

                }
                if (result) {//有条件
                    iv_search_clone.setImageResource(R.mipmap.have_select);
                } else {
                    iv_search_clone.setImageResource(R.mipmap.null_select);
                }
                // The request always asks for typeId 0 (the id given to the "全部" entry in
                // showProjectType), page 1 and 10 rows, with the year taken from the spinner.
                queryDetailRequestBean.setMonths(is);
                queryDetailRequestBean.setTypeId(0);
                queryDetailRequestBean.setPageNum(1);
                queryDetailRequestBean.setPageSize(10);
                queryDetailRequestBean.setYear(getYear());
                // The user id comes from SaveUtils.getsschool() and must be a decimal integer
                // string, or Integer.valueOf throws NumberFormatException; an empty value leaves
                // userId unset.
                String userinfo1 = SaveUtils.getsschool();
                if (!TextUtils.isEmpty(userinfo1)) {
                    queryDetailRequestBean.setUserId(Integer.valueOf(userinfo1));
                }
                Logger.e(new Gson().toJson(queryDetailRequestBean) + "筛选数据");


                // The Handler is created on the main thread during the click, so the runnable runs
                // on that thread 200 ms after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each flag becomes the box's current state; these are the values
                        // onDrawerOpened restores.
                        if (cb_at_one.isChecked()) {
                            isOne = true;
                        } else {
                            isOne = false;
                        }
                        if (cb_at_two.isChecked()) {
                            isTwo = true;
                        } else {
                            isTwo = false;
                        }
                        if (cb_at_three.isChecked()) {
                            isThr = true;
                        } else {
                            isThr = false;
                        }

                        if (cb_at_four.isChecked()) {
                            isFour = true;
                        } else {
                            isFour = false;
                        }
                        if (cb_at_five.isChecked()) {
                            isFive = true;
                        } else {
                            isFive = false;
                        }

                        if (cb_at_six.isChecked()) {
                            isSix = true;
                        } else {
                            isSix = false;
                        }

                        if (cb_at_seven.isChecked()) {
                            isSeven = true;
                        } else {
                            isSeven = false;
                        }
                        if (cb_at_eight.isChecked()) {
                            isEight = true;
                        } else {
                            isEight = false;
                        }
                        if (cb_at_nine.isChecked()) {
                            isNine = true;
                        } else {
                            isNine = false;
                        }
                        if (cb_at_ten.isChecked()) {
                            isTen = true;
                        } else {
                            isTen = false;
                        }
                        if (cb_at_eleven.isChecked()) {
                            isEle = true;
                        } else {
                            isEle = false;
                        }
                        if (cb_at_twelve.isChecked()) {
                            isTwl = true;
                        } else {
                            isTwl = false;
                        }
                        if (cb_at_yujing.isChecked()) {
                            isAbnormal = true;
                        } else {
                            isAbnormal = false;
                        }
                        if (cb_at_yanqi.isChecked()) {
                            isDelay = true;
                        } else {
                            isDelay = false;
                        }
                        if (cb_at_yuqi.isChecked()) {
                            isOverdue = true;
                        } else {
                            isOverdue = false;
                        }
                        if (cb_at_zhengchang.isChecked()) {
                            isNormal = true;
                        } else {
                            isNormal = false;
                        }
                        if (cb_at_wancheng.isChecked()) {
                            isCom = true;
                        } else {
                            isCom = false;
                        }
                        if (cb_all.isChecked()) {
                            isAllAbnormal = true;
                        } else {
                            isAllAbnormal = false;
                        }
                        if (cb_guanzhu.isChecked()) {
                            isFollow = true;
                        } else {
                            isFollow = false;
                        }
                        if (cb_guanzhu_join.isChecked()) {
                            isJoin = true;
                        } else {
                            isJoin = false;
                        }
                        if (cb_guanzhu_creat.isChecked()) {
                            isCreate = true;
                        } else {
                            isCreate = false;
                        }

                        // Subscribers get only the title of the tab showing at that moment;
                        // nothing is posted while there are no tabs.
                        if (mTitles.size() > 0) {
                            EventBus.getDefault().post(new MessageEvent(mTitles.get(vp.getCurrentItem())));
                        }
                    }
                }, 200);  //延迟200毫秒后再记录勾选状态并通知刷新
            }
        });

        // Opens the drawer when it is closed and closes it when it is open.
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //侧滑筛选开启的时候其实就是开启抽屉
                if (!drawerLayout.isDrawerOpen(left)) {

                    drawerLayout.openDrawer(Gravity.LEFT);
                } else if (drawerLayout.isDrawerOpen(left)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }


            }
        });

        // rb_follow gets no check listener; each click toggles it through myFollow, storing its
        // label in follow when selected and null when cleared, so a second tap undoes the first.
        rb_follow.setOnCheckedChangeListener(null);
        rb_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myFollow) {
                    rb_follow.setChecked(true);
                    follow = rb_follow.getText().toString();
                    myFollow = false;
                } else {
                    rb_follow.setChecked(false);
                    myFollow = true;
                    follow = null;
                }
            }
        });

        // The search icon opens the popup with the query and filter entries.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });

        rg_project.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup myRadioGroup, int radioButtonId) {

            }
        });
    }

    /**
     * Returns the live list of the twelve month boxes in January-to-December order; it is empty
     * until initEventAndData has run.
     */
    public List<CheckBox> getCheckBoxList() {
        return checkBoxList;
    }

    /**
     * Presenter callback with the company's project types. It drops the old adapter, inserts a
     * "全部" entry with id 0 at the front, and builds one title and one page per entry. It then
     * installs a fresh MyPagerAdapter, picks a tab strip by page count, selects the tab named by
     * currentItem and posts a TypeEvent with the shown tab's title. The list must be non-empty,
     * because its first element supplies the company id and get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void showProjectType(List<ProjectTypeBean> projectTypeBeans) {
        mAdapter = null;
        // Makes the new adapter's first getCount notify itself once.
        upadate = true;
        mProjectBean.clear();
        // mProjectBean now refers to the caller's list itself, so the "全部" entry added below also
        // appears in mProjectBean and makes it non-empty for hidePro.
        mProjectBean = projectTypeBeans;
        mTitles.clear();
        Log.e("changdu ", projectTypeBeans.size() + "-----------");
        view_line.setVisibility(View.VISIBLE);
        view_line2.setVisibility(View.VISIBLE);
        ProjectTypeBean bean = new ProjectTypeBean();
        bean.setCompanyId(projectTypeBeans.get(0).getCompanyId());
        bean.setId(0);
        bean.setName("全部");
        // Inserting at index 0 shifts every server entry by one: page 0 is always "全部" and page i
        // + 1 holds server entry i.
        projectTypeBeans.add(0, bean);
        ProjectBean = projectTypeBeans;
        mFragments.clear();
        for (int i = 0; i < projectTypeBeans.size(); i++) {
            //下面数据是上面数据与后面fragment 之间的 桥梁
            mTitles.add(projectTypeBeans.get(i).getName());
            mFragments.add(SeniorListSimpleCardFragment.getInstance(projectTypeBeans.get(i)));
        }
        if ((haveCondition)) {
            ll_condition.setVisibility(View.VISIBLE);

        }
        // getFragmentManager() is the manager this fragment itself lives in; the page fragments
        // are added there.
        mAdapter = new MyPagerAdapter(getFragmentManager());
        vp.setAdapter(mAdapter);
        // Keeps one page on each side of the shown page alive.
        vp.setOffscreenPageLimit(1);
        tabLayout_4.setViewPager(vp);
        tabLayout_5.setViewPager(vp);
        mAdapter.notifyDataSetChanged();

        // Counts include "全部": three server types give four pages and tl_4, while four server
        // types give five pages and tl_5.
        if (mFragments.size() <= 4) {
            tabLayout_4.setViewPager(vp);
            tabLayout_4.setVisibility(View.VISIBLE);
            tabLayout_5.setVisibility(View.GONE);
        } else {
            tabLayout_5.setViewPager(vp);
            tabLayout_5.setVisibility(View.VISIBLE);
            tabLayout_4.setVisibility(View.GONE);
        }
        // currentItem comes from the "myPosition" intent extra (none when the main screen hosts
        // this page). Only a tab whose name matches that string is selected; with no match the
        // pager stays on its current page.
        for (int i = 0; i < projectTypeBeans.size(); i++) {
            if (projectTypeBeans.get(i).getName().equals(currentItem)) {
                if (mFragments.size() <= 4) {
                    tabLayout_4.setCurrentTab(i);
                } else {
                    tabLayout_5.setCurrentTab(i);
                }
            }
        }
        // Posts the title of the page vp now shows, matching the tab selected above.
        if (mTitles.size() > 0) {
            EventBus.getDefault().post(new TypeEvent(mTitles.get(vp.getCurrentItem())));
        }

        SaveUtils.gettypestring();
        //获得类别的数据 并渲染到 tablayout 列表上
    }


    /**
     * Presenter callback that only logs the bean as JSON.
     */
    @Override
    public void showProjectTypes(ProjectTypesBean testBean) {
        Log.e("拿到数据了", new Gson().toJson(testBean) + "--");
    }


    /**
     * Inflates pop_add fresh on each call, so tv_serch and tv_project_select are looked up again
     * and get new listeners each time. The popup is focusable and closes on outside touches, and
     * its dismiss listener starts toggleBright.
     */
    private void showPop() {
        mPopupWindow.setContentView(LayoutInflater.from(getActivity()).
                inflate(com.welberex.projectmanage.R.layout.pop_add, null));

        mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow动画
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored below iv_search, shifted 100 pixels to the left.
        mPopupWindow.showAsDropDown(iv_search, -100, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        // These lookups must follow setContentView above, since they search the content just
        // inflated.
        tv_serch = mPopupWindow.getContentView().findViewById(R.id.tv_serch);
        tv_project_select = mPopupWindow.getContentView().findViewById(R.id.tv_project_select);
        tv_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                startActivity(new Intent(getActivity(), ProjectQueryDetailActivity.class));
            }
        });
        // Opens the drawer from code, one of the two ways in while it is locked closed; tv_select
        // is the other.
        tv_project_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                drawerLayout.openDrawer(left);

            }
        });

    }


    /**
     * Animates progress from START_ALPHA to END_ALPHA and stores in bgAlpha either progress itself
     * (bright true) or its mirror START_ALPHA + END_ALPHA - progress. With 0.7 and 1, a run with
     * bright false takes bgAlpha from 1.0 down to 0.7, and a run with bright true takes it from
     * 0.7 up to 1.0. The end listener flips bright so runs alternate.
     */
    private void toggleBright() {
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * FragmentStatePagerAdapter over the shared mTitles and mFragments lists; it holds no copy, so
     * changes to those lists show up on the next notifyDataSetChanged.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The first count after showProjectType clears upadate and then notifies once; because the
         * flag is cleared before notifying, a nested request for the count returns straight away.
         */
        @Override
        public int getCount() {
            if (upadate) {
                upadate = false;
                notifyDataSetChanged();
            }
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged drop and re-create all pages, which lets
         * showProjectType and the refresh handlers swap the whole list.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public static class CallBackData {
        private static FgCallBack backs;

        public static void doCallBack(String context) {
            backs.setContext(context);
        }
    }

    /**
     * @return 代表选中的年份
     */

    public int getYear() {
        // Maps the spinner's selected index back into years and parses it: index 0 gives the
        // current year and the last index gives 2018.
        return Integer.valueOf(years.get(spinner_project.getSelectedIndex()));
    }

    /**
     * Pairs with the register in initEventAndData; after this, no refresh event reaches the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Main-thread handler for HomeFragmentEvent. It empties the pages and tells the adapter so the
     * pager drops them, then requests the types again; showProjectType rebuilds everything when
     * the answer arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectRefresh(HomeFragmentEvent event) {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        Log.e("主页刷新", "projectRefresh");
        //接受到 消息数据后 进行 请求 重来刷新
        mTitles.clear();
        mFragments.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        mPresenter.getProjectType(loginSuccessBean.getCompanyId());
    }

    /**
     * ProjectRefrshEvent triggers the same reload as HomeFragmentEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectsRefresh(ProjectRefrshEvent event) {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        Log.e("项目刷新", "projectRefresh");
        //接受到 消息数据后 进行 请求 重来刷新
        mTitles.clear();
        mFragments.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        mPresenter.getProjectType(loginSuccessBean.getCompanyId());
    }
}
