/*
 * Runs the normal user's home screen: a sliding tab strip over a ViewPager of per-project-type
 * list fragments, a left drawer of filter checkboxes, a year spinner and a search popup.
 * initEventAndData makes the seven status checkboxes mutually exclusive and restores a filter
 * label read through SaveUtils. When the presenter holds user info, it then calls getTypeInfo,
 * which loads the type list, fills mTitles and mFragments side by side for MyPagerAdapter and
 * posts a TypeEvent. clicks installs the drawer, reset, confirm, follow and popup handlers;
 * confirm and reset rebuild the condition summary from the checkboxes and post a MessageEvent
 * naming the current tab over EventBus. checkBoxList is filled only in initEventAndData, so the
 * month loops in those handlers see months only after it has run.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.NormalUserContract;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.QueryDetailRequestBean;
import com.welberex.projectmanage.model.callback.FgCallBack;
import com.welberex.projectmanage.model.callback.MessageEvent;
import com.welberex.projectmanage.model.callback.TypeEvent;
import com.welberex.projectmanage.presenter.HomeFm.NormalUserPresenter;
import com.welberex.projectmanage.tool.AnimUtil;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.widget.MyRadioGroup;
import com.welberex.projectmanage.widget.drawer.DrawerLayout;
import com.welberex.projectmanage.widget.drawer.DrawerViewLeft;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements NormalUserContract.normalUserIml, whose callbacks (showErrorMsg, showPro, hidePro,
 * showProjectType) are the entry points for presenter results. All other behaviour starts from
 * listeners set in initEventAndData, clicks and showPop, and these share the fields below rather
 * than passing state between them.
 */
public class NormalUserHomePage extends BaseFragment<NormalUserPresenter> implements NormalUserContract.normalUserIml {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tl_4)
    SlidingTabLayout tabLayout_4;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.rg_project)
    MyRadioGroup rg_project;
    @BindView(R.id.rg_month)
    MyRadioGroup rg_month;
    @BindView(R.id.rg_follow)
    MyRadioGroup rg_follow;
    //关注项目
    @BindView(R.id.cb_guanzhu)
    CheckBox cb_guanzhu;
    //参与项目
    @BindView(R.id.cb_guanzhu_join)
    CheckBox cb_guanzhu_join;
    //预警
    @BindView(R.id.cb_yujing)
    CheckBox cb_yujing;
    //延期
    @BindView(R.id.cb_yanqi)
    CheckBox cb_yanqi;
    //正常
    @BindView(R.id.cb_zhengchang)
    CheckBox cb_zhengchang;
    //暂停
    @BindView(R.id.cb_zanting)
    CheckBox cb_zanting;
    //逾期
    @BindView(R.id.cb_yuqi)
    CheckBox cb_yuqi;
    //完成
    @BindView(R.id.cb_wancheng)
    CheckBox cb_wancheng;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    //月份
    @BindView(R.id.cb_one)
    CheckBox cb_one;
    @BindView(R.id.cb_two)
    CheckBox cb_two;
    @BindView(R.id.cb_three)
    CheckBox cb_three;
    @BindView(R.id.cb_four)
    CheckBox cb_four;
    @BindView(R.id.cb_five)
    CheckBox cb_five;
    @BindView(R.id.cb_six)
    CheckBox cb_six;
    @BindView(R.id.cb_seven)
    CheckBox cb_seven;
    @BindView(R.id.cb_eight)
    CheckBox cb_eight;
    @BindView(R.id.cb_nine)
    CheckBox cb_nine;
    @BindView(R.id.cb_ten)
    CheckBox cb_ten;
    @BindView(R.id.cb_eleven)
    CheckBox cb_eleven;
    @BindView(R.id.cb_twelve)
    CheckBox cb_twelve;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    /**
     * mAdapter holds no data of its own: it reads mTitles and mFragments, and a new instance is
     * created and set on vp each time a type list is shown.
     */
    private MyPagerAdapter mAdapter;
    /**
     * bgAlpha is written only by the update listener in toggleBright, where it moves between
     * START_ALPHA and END_ALPHA; it starts at END_ALPHA.
     */
    private float bgAlpha = 1f;
    /**
     * bright decides which way the next toggleBright run goes. It flips at the end of each
     * animation, so consecutive popup dismissals alternate direction.
     */
    private boolean bright = false;
    private static final long DURATION = 300;
    /**
     * These three constants are the only arguments toggleBright passes to
     * AnimUtil.setValueAnimator, in the order start, end, duration. The sum START_ALPHA +
     * END_ALPHA (1.7) is also used to mirror the progress value.
     */
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private AnimUtil animUtil;
    /**
     * Tab titles in the same order as mFragments. Every EventBus post in the class indexes this
     * list with vp.getCurrentItem(), which is why each post is guarded by mTitles.size() > 0.
     */
    private List<String> mTitles = new ArrayList<>();
    @BindView(R.id.tv_select)
    TextView tv_select;
    private TextView tv_serch;
    private TextView tv_project_select;
    //弹窗
    private PopupWindow mPopupWindow;
    //侧拉宿主
    @BindView(R.id.drawerLayout)
    DrawerLayout mDl;
    //侧拉布局
    @BindView(R.id.left)
    DrawerViewLeft mLeft;
    private DrawerViewLeft fg_left;
    //确定按钮
    @BindView(R.id.determine)
    TextView tv_determine;
    private FgCallBack callBack;
    @BindView(R.id.ll_show_left)
    LinearLayout ll_show_left;
    /**
     * myProject is true when the next click on the remembered rg_project button should check it
     * and false when it should uncheck it. myMonth and myFollow do the same for rg_month and
     * rb_follow.
     */
    private Boolean myProject = true;
    private Boolean myMonth = true;
    private Boolean myFollow = true;
    /**
     * project, month and follow hold the text of the selected status, month and follow radio
     * buttons, or null once a second click on the same button has cleared the selection.
     */
    private String project;
    private String month;
    private String follow;
    /**
     * porjectNum and monthNum remember the view id of the last clicked button in rg_project and
     * rg_month. The value -1 means no button in that group has been clicked since the fragment was
     * created.
     */
    private int porjectNum = -1;
    private int monthNum = -1;
    //筛选布局
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    //筛选文本
    @BindView(R.id.tv_project_condition)
    TextView tv_project_condition;
    @BindView(R.id.tv_month_condition)
    TextView tv_month_condition;
    @BindView(R.id.tv_check)
    TextView tv_check;
    private String year;
    @BindView(R.id.rb_normal)
    RadioButton rb_normal;
    @BindView(R.id.rb_warning)
    RadioButton rb_warning;
    @BindView(R.id.rb_delay)
    RadioButton rb_delay;
    @BindView(R.id.rb_overdue)
    RadioButton rb_overdue;
    @BindView(R.id.rb_pause)
    RadioButton rb_pause;
    @BindView(R.id.rb_complete)
    RadioButton rb_complete;
    @BindView(R.id.rb_follow)
    RadioButton rb_follow;
    @BindView(R.id.tv_statue_condition)
    TextView tv_statue_condition;
    @BindView(R.id.tv_join_condition)
    TextView tv_join_condition;
    @BindView(R.id.iv_search_clone)
    ImageView iv_search_clone;
    @BindView(R.id.tv_serch_select)
    TextView tv_serch_select;
    @BindView(R.id.spinner_project)
    NiceSpinner spinner_project;
    RadioButton rb_january, rb_february, rb_march, rb_april, rb_may, rb_june, rb_july, rb_auguest, rb_september, rb_october, rb_november, rb_decmber;

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_normal_user;
    }

    /**
     * The message argument is not displayed; an error only makes tv_check visible, and no other
     * code in the class changes tv_check.
     */
    @Override
    public void showErrorMsg(String msg) {
        tv_check.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {

    }

    /**
     * Setup runs in a fixed order. First the month boxes go into checkBoxList, then the exclusion
     * listeners go on the status boxes, then the year spinner is built and the saved filter is
     * restored. Because the listeners exist before the restore, checking a restored box also runs
     * its listener. The type request comes last and only when the presenter returns user info.
     */
    @Override
    public void initEventAndData() {
        // The twelve month boxes are added from cb_one to cb_twelve. The month loops in the reset
        // and confirm handlers walk them in this order, so list.get(0) there always belongs to the
        // first checked box in this sequence.
        checkBoxList.add(cb_one);
        checkBoxList.add(cb_two);
        checkBoxList.add(cb_three);
        checkBoxList.add(cb_four);
        checkBoxList.add(cb_five);
        checkBoxList.add(cb_six);
        checkBoxList.add(cb_seven);
        checkBoxList.add(cb_eight);
        checkBoxList.add(cb_nine);
        checkBoxList.add(cb_ten);
        checkBoxList.add(cb_eleven);
        checkBoxList.add(cb_twelve);
        // Each of the seven status boxes (cb_all plus the six single statuses) unchecks the other
        // six when it becomes checked, so these listeners keep at most one of them checked.
        // Unchecking a sibling fires that sibling's listener with isChecked false, which does
        // nothing, so the calls do not cascade or recurse.
        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_yanqi.setChecked(false);
                    cb_zanting.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_yujing.setChecked(false);
                }
            }
        });

        // cb_yujing's sibling list includes cb_all, which is what keeps the combined box and a
        // single status from being checked at the same time. The five listeners after this one
        // repeat the pattern with their own box left out of the list.
        cb_yujing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_yanqi.setChecked(false);
                    cb_zanting.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });
        cb_yanqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_yujing.setChecked(false);
                    cb_zanting.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });
        cb_zanting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_yanqi.setChecked(false);
                    cb_yujing.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });
        cb_yuqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_yanqi.setChecked(false);
                    cb_zanting.setChecked(false);
                    cb_yujing.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });
        cb_zhengchang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_yanqi.setChecked(false);
                    cb_zanting.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_yujing.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });
        cb_wancheng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_yanqi.setChecked(false);
                    cb_zanting.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_yujing.setChecked(false);
                    cb_all.setChecked(false);
                }
            }
        });

        //年份下拉数据：从今年倒序到2018年
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years are added newest first, from the current calendar year down to 2018 inclusive.
        // When the current year is 2018 + n, the list has n + 1 entries, with index 0 holding the
        // current year and index n holding 2018.
        for (int i = currentYear; i >= 2018; i--) {
            years.add(String.valueOf(i));
        }
        // getYear later reads years at the spinner's selected index, so the spinner's data and
        // this list must stay in the same order and length.
        spinner_project.attachDataSource(years);
        back.setVisibility(View.GONE);
        // A single PopupWindow is created here and reused for the fragment's lifetime; showPop
        // replaces its content view on every call.
        mPopupWindow = new PopupWindow(getActivity());
        animUtil = new AnimUtil();
        // Each recognised saved label checks the matching box, sets haveCondition, swaps the
        // search icon to have_select and fills one summary text. Any other string leaves every box
        // as the layout set it and haveCondition false.
        String s = SaveUtils.gettypestring();
        // The followed-project and joined-project labels fill tv_statue_condition and
        // tv_join_condition; every status label, including the one that checks cb_all, fills
        // tv_project_condition. ll_condition itself is not shown here: haveCondition makes the
        // type-list callbacks show it once tabs exist.
        if (s.equals("关注项目")) {
            cb_guanzhu.setChecked(true);
            iv_search_clone.setImageResource(R.mipmap.have_select);
            haveCondition = true;
            tv_statue_condition.setVisibility(View.VISIBLE);
            tv_statue_condition.setText(s);
        } else if (s.equals("预警")) {
            // Checking cb_yujing fires its listener, which unchecks the other status boxes, so
            // only this status is checked afterwards. The same happens in each status branch
            // below.
            cb_yujing.setChecked(true);
            haveCondition = true;
            iv_search_clone.setImageResource(R.mipmap.have_select);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText(s);
        } else if (s.equals("延期")) {
            haveCondition = true;
            cb_yanqi.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText(s);
            iv_search_clone.setImageResource(R.mipmap.have_select);
        } else if (s.equals("全部异常")) {
            cb_all.setChecked(true);
            haveCondition = true;
            iv_search_clone.setImageResource(R.mipmap.have_select);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText(s);
        } else if (s.equals("暂停")) {
            haveCondition = true;
            cb_zanting.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText(s);
            iv_search_clone.setImageResource(R.mipmap.have_select);
        } else if (s.equals("逾期")) {
            haveCondition = true;
            cb_yuqi.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText(s);
            iv_search_clone.setImageResource(R.mipmap.have_select);
        } else if (s.equals("正常")) {
            haveCondition = true;
            cb_zhengchang.setChecked(true);
            tv_project_condition.setVisibility(View.VISIBLE);
            tv_project_condition.setText(s);
            iv_search_clone.setImageResource(R.mipmap.have_select);
        } else if (s.equals("参与项目")) {
            haveCondition = true;
            cb_guanzhu_join.setChecked(true);
            iv_search_clone.setImageResource(R.mipmap.have_select);
            tv_join_condition.setVisibility(View.VISIBLE);
            tv_join_condition.setText(s);
        }
        //1：锁定关闭
        mDl.setDrawerLockMode(1, mLeft);
        // Both lock changes in this listener apply only to mLeft. The slide and state callbacks
        // are left empty, so only fully opened and fully closed states change anything.
        mDl.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //侧拉打开后，改变侧拉的状态锁定模式为开启后可以关闭（解除锁定）
                mDl.setDrawerLockMode(0, mLeft);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //侧拉关闭后，改变侧拉的状态锁定模式为开启后不可以关闭（锁定）
                mDl.setDrawerLockMode(1, mLeft);
            }

            @Override
            public void onDrawerStateChanged(View drawerView, int newState) {
            }
        });

        // Without user info no type request is made here. mTitles and mFragments then stay empty
        // until showProjectType fills them, and each guarded EventBus post in the class is
        // skipped.
        if (mPresenter.getUserInfo() == null) {
            return;
        } else {
            getTypeInfo();
        }

    }

    /**
     * 重置
     */
    private void reSet() {
        // This only installs tv_reset's click handler. The clearing below runs when tv_reset is
        // tapped.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every box is cleared before the summary code below reads them, so that code
                // finds none checked: a stays null, list stays empty and ischeck stays false. The
                // result is that the status, month and both follow texts are hidden, ll_condition
                // is hidden and the search icon shows null_select.
                for (CheckBox checkBox : checkBoxList) {
                    checkBox.setChecked(false);
                }
                cb_yujing.setChecked(false);
                cb_yanqi.setChecked(false);
                cb_zhengchang.setChecked(false);
                cb_zanting.setChecked(false);
                cb_yuqi.setChecked(false);
                cb_wancheng.setChecked(false);
                cb_guanzhu.setChecked(false);
                cb_guanzhu_join.setChecked(false);
                cb_all.setChecked(false);
                iv_search_clone.setImageResource(R.mipmap.null_select);
                mDl.closeDrawer(Gravity.LEFT);
                SaveUtils.cleartypestring();
                QueryDetailRequestBean requestBean = new QueryDetailRequestBean();
                // The company id comes from the saved user info parsed by BeanTool; the bean built
                // from it is only logged.
                LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                requestBean.setComId(loginSuccessBean.getCompanyId());

                // ischeck becomes true for any checked filter, follow boxes and months included,
                // and only chooses the search icon. a ends up as the label of the last checked
                // status box in the order below, with cb_all checked last, so cb_all's label wins
                // if it is set.
                Boolean ischeck = false;//是否有筛选条件
                String a = null;
                if (cb_guanzhu.isChecked()) {
                    ll_condition.setVisibility(View.VISIBLE);
                    requestBean.setAttention(1);
                    ischeck = true;
                    tv_statue_condition.setVisibility(View.VISIBLE);
                } else {
                    tv_statue_condition.setVisibility(View.GONE);
                }
                if (cb_yujing.isChecked()) {
                    requestBean.setWaring(1);
                    ischeck = true;
                    a = cb_yujing.getText().toString();
                }
                if (cb_yanqi.isChecked()) {
                    requestBean.setDelay(1);
                    ischeck = true;
                    a = cb_yanqi.getText().toString();
                }
                if (cb_zanting.isChecked()) {
                    requestBean.setPause(1);
                    ischeck = true;
                    a = cb_zanting.getText().toString();
                }
                if (cb_yuqi.isChecked()) {
                    requestBean.setOverdue(1);
                    ischeck = true;
                    a = cb_yuqi.getText().toString();
                }
                if (cb_zhengchang.isChecked()) {
                    a = cb_zhengchang.getText().toString();
                    requestBean.setNormal(1);
                    ischeck = true;
                }
                if (cb_wancheng.isChecked()) {
                    requestBean.setComplete(1);
                    ischeck = true;
                    a = cb_wancheng.getText().toString();
                }
                if (cb_guanzhu_join.isChecked()) {
                    requestBean.setMine(1);
                    ischeck = true;
                    tv_join_condition.setVisibility(View.VISIBLE);
                    ll_condition.setVisibility(View.VISIBLE);
                } else {
                    tv_join_condition.setVisibility(View.GONE);
                }
                // cb_all sets the overdue, pause, delay and waring flags together, but not normal
                // or complete.
                if (cb_all.isChecked()) {
                    requestBean.setOverdue(1);
                    requestBean.setPause(1);
                    requestBean.setDelay(1);
                    requestBean.setWaring(1);
                    ischeck = true;
                    a = cb_all.getText().toString();
                }
                List<Integer> list = new ArrayList<>();
                List<String> stringList = new ArrayList<>();
                for (CheckBox checkBox : checkBoxList) {
                    if (checkBox.isChecked()) {
                        stringList.add(checkBox.getText().toString());
                        // A month number is the box label minus its last character: a label "12月"
                        // becomes "12" and then 12. A label whose remainder is not a decimal
                        // integer makes Integer.parseInt throw NumberFormatException.
                        list.add(Integer.parseInt(checkBox.getText().toString().substring(0, checkBox.getText().toString().length() - 1)));
                    }
                }
                if (stringList.size() > 0) {
                    ischeck = true;
                }

                if (TextUtils.isEmpty(a)) {
                    tv_project_condition.setVisibility(View.GONE);
                } else {
                    tv_project_condition.setVisibility(View.VISIBLE);
                    tv_project_condition.setText(a);
                    ll_condition.setVisibility(View.VISIBLE);
                }
                // One checked month shows as its number plus "月"; two or more show only the first
                // one followed by "月...", so months [3, 7] give "3月...".
                if (list.size() == 1) {
                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(list.get(0) + "月");
                    ll_condition.setVisibility(View.VISIBLE);
                } else if (list.size() > 1) {
                    ll_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(list.get(0) + "月...");
                } else {
                    tv_month_condition.setVisibility(View.GONE);
                }
                // ll_condition is hidden only when no month, no status and neither follow box is
                // checked. Every other case has already made it visible above.
                if (list.size() == 0 && TextUtils.isEmpty(a)) {
                    if (!cb_guanzhu.isChecked()) {
                        if (!cb_guanzhu_join.isChecked()) {
                            ll_condition.setVisibility(View.GONE);
                        }
                    }
                }
                if (ischeck) {
                    iv_search_clone.setImageResource(R.mipmap.have_select);
                } else {
                    iv_search_clone.setImageResource(R.mipmap.null_select);
                }
                // The rest of the bean is fixed: type 0 (the same id the synthetic first tab
                // uses), page 1 with page size 10, and year 2018 rather than the spinner's getYear
                // value.
                requestBean.setMonths(list);
                requestBean.setTypeId(0);
                requestBean.setPageNum(1);
                requestBean.setPageSize(10);
                requestBean.setYear(2018);
                // The user id is set only when getsschool returns a non-empty string;
                // Integer.valueOf throws NumberFormatException if that string is not a decimal
                // integer.
                String sschool = SaveUtils.getsschool();
                if (!TextUtils.isEmpty(sschool)){
                    requestBean.setUserId(Integer.valueOf(sschool));
                }
                Logger.e(new Gson().toJson(requestBean) + "筛选数据");
                // The Handler is created on the calling thread, the main thread for a click, and
                // the post runs 200 ms later. The title is read when the Runnable runs, so a tab
                // change within that delay changes the posted title.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This needs mTitles to be filled, as in the confirm handler. With no tabs
                        // loaded, nothing is posted.
                        if (mTitles.size() > 0) {
                            EventBus.getDefault().post(new MessageEvent(mTitles.get(vp.getCurrentItem())));
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * 亮度改变动画
     */
    private void toggleBright() {
        // Each call reconfigures the shared AnimUtil, adds an update listener and an end listener,
        // and then starts it. bright is read inside the update listener, so its value at the
        // moment each frame arrives decides the direction.
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {

            @Override
            public void progress(float progress) {
                // With bright true bgAlpha copies progress. With bright false it is mirrored as
                // 1.7 minus progress, so a progress of 0.8 gives 0.9 and the start and end values
                // swap.
                bgAlpha = bright ? progress : ((START_ALPHA + END_ALPHA) - progress);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {

            @Override
            public void endUpdate(Animator animator) {
                // bright starts false, so the first dismissal uses the mirrored values and the
                // second uses progress directly, alternating from then on.
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    private boolean haveCondition = false;

    /**
     * One handler serves the six status radio buttons in rg_project and the twelve month buttons
     * in rg_month, turning each group into one that can be deselected. The first click on a button
     * checks it, and a second click on the same button unchecks it and nulls project or month. A
     * click on a different button in the group moves the check to that button. The group's own
     * check is cleared first each time, and the clicked view is checked again afterwards when it
     * should stay selected.
     */
    @OnClick({R.id.rb_normal, R.id.rb_warning, R.id.rb_delay, R.id.rb_pause, R.id.rb_overdue, R.id.rb_complete, R.id.october, R.id.november, R.id.december, R.id.september, R.id.auguest, R.id.july, R.id.june, R.id.may, R.id.april, R.id.march, R.id.february, R.id.january})
    public void Checks(RadioButton view) {
        switch (view.getId()) {
            case R.id.rb_normal:
                // project is taken from whichever button rg_project reports checked when the click
                // arrives, looked up in the activity's view tree, before clearCheck runs below.
                RadioButton rb_normal = (RadioButton) getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", rb_normal.getText().toString() + "--");
                project = rb_normal.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                // For a different button than last time, the clicked button ends checked whatever
                // myProject says, and myProject becomes false so that a further click on it
                // unchecks. Example: rb_warning then rb_normal leaves rb_normal checked and
                // porjectNum at rb_normal's id.
                if ((porjectNum != R.id.rb_normal && porjectNum != -1)) {
                    rg_project.clearCheck();
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = R.id.rb_normal;

                } else {
                    // For the same button as last time, or the very first click, myProject
                    // alternates. From the start, click one checks (true to false), click two
                    // unchecks and nulls project (false to true), and click three checks again.
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = R.id.rb_normal;
                }

                break;

            // Same logic as rb_normal, with rb_warning's id stored as porjectNum; the delay,
            // overdue, pause and complete cases repeat it with their own ids.
            case R.id.rb_warning:
                RadioButton rb_warning = (RadioButton) getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", rb_warning.getText().toString() + "--");
                project = rb_warning.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if ((porjectNum != R.id.rb_warning && porjectNum != -1)) {
                    rg_project.clearCheck();
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = R.id.rb_warning;
                } else {
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = R.id.rb_warning;
                }

                break;
            case R.id.rb_delay:
                RadioButton rb_delay = (RadioButton) getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", rb_delay.getText().toString() + "--");
                project = rb_delay.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if ((porjectNum != R.id.rb_delay && porjectNum != -1)) {
                    rg_project.clearCheck();
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = R.id.rb_delay;
                } else {
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        // myProject is set to false and then to true in this branch, ending in the
                        // same state as the unchecking branches of the other cases.
                        myProject = false;
                        view.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = R.id.rb_delay;
                }
                break;
            case R.id.rb_overdue:
                RadioButton rb_overdue = (RadioButton) getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", rb_overdue.getText().toString() + "--");
                project = rb_overdue.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if ((porjectNum != R.id.rb_overdue && porjectNum != -1)) {
                    rg_project.clearCheck();
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = R.id.rb_overdue;
                } else {
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = R.id.rb_overdue;
                }

                break;
            case R.id.rb_pause:
                RadioButton rb_pause = (RadioButton) getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", rb_pause.getText().toString() + "--");
                project = rb_pause.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if ((porjectNum != R.id.rb_pause && porjectNum != -1)) {
                    rg_project.clearCheck();
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = R.id.rb_pause;
                } else {
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = R.id.rb_pause;
                }

                break;
            case R.id.rb_complete:
                RadioButton rb_complete = (RadioButton) getActivity().findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是", rb_complete.getText().toString() + "--");
                project = rb_complete.getText().toString();
                if (rg_project != null) {
                    rg_project.clearCheck();
                }
                if ((porjectNum != R.id.rb_complete && porjectNum != -1)) {
                    rg_project.clearCheck();
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(true);
                        myProject = false;
                    }
                    porjectNum = R.id.rb_complete;
                } else {
                    Log.e("相等", porjectNum + "-");
                    if (myProject) {
                        view.setChecked(true);
                        myProject = false;
                    } else {
                        view.setChecked(false);
                        project = null;
                        myProject = true;
                    }
                    porjectNum = R.id.rb_complete;
                }

                break;
            // The month cases use rg_month, month, myMonth and monthNum exactly as the status
            // cases use their counterparts. They never touch rg_project, so a status and a month
            // can be selected at the same time.
            case R.id.january:
                RadioButton january = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", january.getText().toString() + "--");
                month = january.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.january && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.january;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.january;
                }

                break;

            // february follows the january case and stores its own id in monthNum, so a later
            // click on another month takes the move branch.
            case R.id.february:
                RadioButton february = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", february.getText().toString() + "--");
                month = february.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.february && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.february;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.february;
                }

                break;

            case R.id.march:
                RadioButton march = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", march.getText().toString() + "--");
                month = march.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.march && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.march;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.march;
                }

                break;
            case R.id.april:
                RadioButton april = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", april.getText().toString() + "--");
                month = april.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.april && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.april;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.april;
                }

                break;

            // As in every month case, the text is read from rg_month's checked button before
            // clearCheck empties the group.
            case R.id.may:
                RadioButton may = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", may.getText().toString() + "--");
                month = may.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.may && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.may;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.may;
                }

                break;

            case R.id.june:
                RadioButton june = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", june.getText().toString() + "--");
                month = june.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.june && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.june;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.june;
                }

                break;

            case R.id.july:
                RadioButton july = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", july.getText().toString() + "--");
                month = july.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.july && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.july;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.july;
                }

                break;

            // auguest is the view id as declared in the layout and in the @OnClick list; the case
            // logic is the same as the other months.
            case R.id.auguest:
                RadioButton auguest = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", auguest.getText().toString() + "--");
                month = auguest.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.auguest && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.auguest;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.auguest;
                }

                break;

            case R.id.september:
                RadioButton september = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", september.getText().toString() + "--");
                month = september.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.september && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.september;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.september;
                }

                break;

            case R.id.october:
                RadioButton october = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", october.getText().toString() + "--");
                month = october.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.october && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.october;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.october;
                }

                break;

            case R.id.november:
                RadioButton november = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", november.getText().toString() + "--");
                month = november.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.november && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.november;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.november;
                }

                break;

            // The last month case also leaves monthNum at its id, so the next click on december
            // itself takes the alternating branch driven by myMonth.
            case R.id.december:
                RadioButton december = (RadioButton) getActivity().findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是", december.getText().toString() + "--");
                month = december.getText().toString();
                if (rg_month != null) {
                    rg_month.clearCheck();
                }
                if ((monthNum != R.id.december && monthNum != -1)) {
                    rg_month.clearCheck();
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(true);
                        myMonth = false;
                    }
                    monthNum = R.id.december;
                } else {
                    Log.e("相等", monthNum + "-");
                    if (myMonth) {
                        view.setChecked(true);
                        myMonth = false;
                    } else {
                        view.setChecked(false);
                        month = null;
                        myMonth = true;
                    }
                    monthNum = R.id.december;
                }

                break;

        }
    }

    /**
     * 显示项目类型
     *
     * @param typesBeen
     */
    @Override
    public void showProjectType(List<ProjectTypeBean> typesBeen) {
        //添加全部
        ProjectTypeBean all = new ProjectTypeBean();
        // The first received entry supplies the company id for the synthetic "全部" entry, so the
        // list must hold at least one type; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        all.setCompanyId(typesBeen.get(0).getCompanyId());
        all.setId(0);
        all.setName("全部");
        // The synthetic entry with id 0 is inserted at index 0 of the caller's own list, so it
        // becomes the first tab and that list grows by one.
        typesBeen.add(0, all);
        // Titles and fragments are appended in pairs, one NormalUserSearchListSimpleCardFragment
        // per type, so index i of mTitles and mFragments always names the same type.
        for (int i = 0; i < typesBeen.size(); i++) {
            mTitles.add(typesBeen.get(i).getName());
            mFragments.add(NormalUserSearchListSimpleCardFragment.getInstance(typesBeen.get(i)));
        }
        // haveCondition was set in initEventAndData when a saved label was restored; the condition
        // bar is made visible only now that the tabs exist.
        if (haveCondition) {
            ll_condition.setVisibility(View.VISIBLE);
        }
        // Child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        // The offscreen limit equals the number of pages, so once created every type page stays
        // alive instead of being destroyed when it scrolls out of range.
        vp.setOffscreenPageLimit(mFragments.size());
        // The adapter is set on vp before setViewPager so that the tab layout can read titles from
        // it through getPageTitle.
        tabLayout_4.setViewPager(vp);
        //发送当前类型事件
        if (mTitles.size() > 0) {
            // Right after setAdapter the current item is the first tab, so the TypeEvent carries
            // the "全部" title.
            EventBus.getDefault().post(new TypeEvent(mTitles.get(vp.getCurrentItem())));
        }
    }

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Pager adapter over the shared mFragments and mTitles: getCount comes from mFragments while
     * getPageTitle indexes mTitles, so the two lists must always have equal length.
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
            // A position beyond the size of mTitles throws IndexOutOfBoundsException, which is why
            // titles and fragments are only ever added in pairs.
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Installs the click handlers on the drawer, reset, confirm, follow and search views. reSet is
     * called from here, so the reset button responds only after clicks has run.
     */
    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        reSet();
        //展示抽屉
        ll_show_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开抽屉
                mDl.openDrawer(Gravity.LEFT);
            }
        });
        // The confirm button closes the drawer, clears the saved type string, rebuilds the summary
        // bar and search icon from the current checkboxes, and posts a MessageEvent for the
        // current tab.
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDl.closeDrawer(Gravity.LEFT);
                SaveUtils.cleartypestring();
                QueryDetailRequestBean requestBean = new QueryDetailRequestBean();
                // The company id is set only when saved user info exists; otherwise it stays unset
                // on the bean.
                String userinfo = SaveUtils.getuserinfo();
                if (!TextUtils.isEmpty(userinfo)) {
                    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
                    requestBean.setComId(loginSuccessBean.getCompanyId());
                }
                Boolean ischeck = false;//是否有筛选条件
                String a = null;
                // The followed and joined boxes are outside the status exclusion, so they can be
                // set together with a status and with each other. Each one shows or hides its own
                // summary text.
                if (cb_guanzhu.isChecked()) {
                    ll_condition.setVisibility(View.VISIBLE);
                    requestBean.setAttention(1);
                    ischeck = true;
                    tv_statue_condition.setVisibility(View.VISIBLE);
                } else {
                    tv_statue_condition.setVisibility(View.GONE);
                }
                if (cb_yujing.isChecked()) {
                    requestBean.setWaring(1);
                    ischeck = true;
                    a = cb_yujing.getText().toString();
                }
                if (cb_yanqi.isChecked()) {
                    requestBean.setDelay(1);
                    ischeck = true;
                    a = cb_yanqi.getText().toString();
                }
                if (cb_zanting.isChecked()) {
                    requestBean.setPause(1);
                    ischeck = true;
                    a = cb_zanting.getText().toString();
                }
                if (cb_yuqi.isChecked()) {
                    requestBean.setOverdue(1);
                    ischeck = true;
                    a = cb_yuqi.getText().toString();
                }
                if (cb_zhengchang.isChecked()) {
                    a = cb_zhengchang.getText().toString();
                    requestBean.setNormal(1);
                    ischeck = true;
                }
                if (cb_wancheng.isChecked()) {
                    requestBean.setComplete(1);
                    ischeck = true;
                    a = cb_wancheng.getText().toString();
                }
                if (cb_guanzhu_join.isChecked()) {
                    requestBean.setMine(1);
                    ischeck = true;
                    tv_join_condition.setVisibility(View.VISIBLE);
                    ll_condition.setVisibility(View.VISIBLE);
                } else {
                    tv_join_condition.setVisibility(View.GONE);
                }
                if (cb_all.isChecked()) {
                    requestBean.setWaring(1);
                    requestBean.setDelay(1);
                    requestBean.setPause(1);
                    requestBean.setOverdue(1);
                    ischeck = true;
                    a = cb_all.getText().toString();
                }
                List<Integer> list = new ArrayList<>();
                List<String> stringList = new ArrayList<>();
                for (CheckBox checkBox : checkBoxList) {
                    if (checkBox.isChecked()) {
                        stringList.add(checkBox.getText().toString());
                        // Same parsing as in the reset handler: the last character is dropped, so
                        // a label "5月" adds 5 to list.
                        list.add(Integer.parseInt(checkBox.getText().toString().substring(0, checkBox.getText().toString().length() - 1)));
                    }
                }
                if (stringList.size() > 0) {
                    ischeck = true;
                }

                //对勾选的项目状态进行判断
                if (TextUtils.isEmpty(a)) {
                    tv_project_condition.setVisibility(View.GONE);
                } else {
                    tv_project_condition.setVisibility(View.VISIBLE);
                    tv_project_condition.setText(a);
                    ll_condition.setVisibility(View.VISIBLE);
                }
                // Three checked months, for example cb_two, cb_five and cb_nine, show only the
                // first one's number followed by "月...".
                if (list.size() == 1) {
                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(list.get(0) + "月");
                    ll_condition.setVisibility(View.VISIBLE);
                } else if (list.size() > 1) {
                    ll_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(list.get(0) + "月...");
                } else {
                    tv_month_condition.setVisibility(View.GONE);
                }
                if (list.size() == 0 && TextUtils.isEmpty(a)) {
                    if (!cb_guanzhu.isChecked()) {
                        if (!cb_guanzhu_join.isChecked()) {
                            ll_condition.setVisibility(View.GONE);
                        }
                    }
                }
                if (ischeck) {
                    iv_search_clone.setImageResource(R.mipmap.have_select);
                } else {
                    iv_search_clone.setImageResource(R.mipmap.null_select);
                }
                requestBean.setMonths(list);
                requestBean.setTypeId(0);
                requestBean.setPageNum(1);
                requestBean.setPageSize(10);
                requestBean.setYear(2018);
                // As in the reset handler, the user id is added only for a non-empty stored value.
                String sschool = SaveUtils.getsschool();
                if (!TextUtils.isEmpty(sschool)){
                    requestBean.setUserId(Integer.valueOf(sschool));
                }
                Logger.e(new Gson().toJson(requestBean)+"筛选数据");
                // mTitles.get needs the tabs to be loaded, so nothing is posted before the type
                // list arrives. The request bean above is only logged,
                // and the event carries just the current tab title.
                if (mTitles.size() > 0) {
                    EventBus.getDefault().post(new MessageEvent(mTitles.get(vp.getCurrentItem())));
                }
            }
        });
        // tv_select toggles the drawer: it opens it when mLeft is closed and closes it otherwise.
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mDl.isDrawerOpen(mLeft)) {
                    mDl.openDrawer(Gravity.LEFT);
                } else if (mDl.isDrawerOpen(mLeft)) {
                    mDl.closeDrawer(Gravity.LEFT);
                }

            }
        });
        // Clearing the checked-change listener leaves rb_follow driven only by the click handler
        // below.
        rb_follow.setOnCheckedChangeListener(null);
        rb_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // myFollow makes rb_follow toggle: the first click checks it and stores its text
                // in follow, the next click unchecks it and clears follow, and so on.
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

        //搜索
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rebuilds the popup's content through showPop rather than reusing the
                // previous view.
                showPop();
            }
        });
        rg_project.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
            }
        });

    }

    /**
     * 弹出菜单
     */
    private void showPop() {
        // Each call inflates a fresh pop_add view and sets it as content, so the two text views
        // are looked up and given listeners again every time the popup opens.
        mPopupWindow.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.pop_add, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画效果
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        //设置焦点
        mPopupWindow.setFocusable(true);
        //设置触摸
        mPopupWindow.setTouchable(true);
        //设置外部点击消失
        mPopupWindow.setOutsideTouchable(true);
        // The popup drops below iv_search, shifted 100 pixels to the left. Because it is focusable
        // and outside-touchable, a tap outside dismisses it.
        mPopupWindow.showAsDropDown(iv_search, -100, 0);
        // Every dismissal, whether from either item or an outside tap, runs toggleBright, so the
        // brightness direction alternates between dismissals.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        // Both views come from the content view set just above, not from the fragment's layout.
        tv_serch = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_serch);
        tv_project_select = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_project_select);
        tv_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

                // Dismissing first also triggers toggleBright before ProjectQueryDetailActivity is
                // started.
                startActivity(new Intent(getActivity(), ProjectQueryDetailActivity.class));

            }
        });
        tv_project_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
                // This item only posts a MessageEvent for the current tab, guarded like the other
                // posts against an empty tab list.
                if (mTitles.size() > 0) {
                    EventBus.getDefault().post(new MessageEvent(mTitles.get(vp.getCurrentItem())));
                }

            }
        });
    }


    /**
     * Converts the selected year string back to an int; years holds only strings built from ints,
     * so the parse succeeds for any index within the list.
     */
    public int getYear() {
        return Integer.valueOf(years.get(spinner_project.getSelectedIndex()));
    }

    /**
     * 下拉选择框数据源
     */
    List<String> years = new ArrayList<>();

    int id = -1;

    int i = 0;

    /**
     * Holds the twelve month boxes in cb_one to cb_twelve order once initEventAndData has run, and
     * is empty before that.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    /**
     * Returns the field itself, not a copy, so callers see and can change the same list the reset
     * and confirm handlers iterate.
     */
    public List<CheckBox> getCheckBoxList() {
        return checkBoxList;
    }

    /**
     * Requests the project types for the logged-in company with OkGo and builds the tabs from the
     * reply inside the success callback; only onSuccess is overridden.
     */
    private void getTypeInfo() {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        CompanyBean requestBean = new CompanyBean();
        requestBean.setComId(loginSuccessBean.getCompanyId());
        // The request body is the CompanyBean holding the company id, converted by
        // RequestbodyTool.
        OkGo.<String>post("http://www.server.example/api/app/project/queryProjectTypes")
                .upRequestBody(RequestbodyTool.getBody(requestBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        // The whole reply body is parsed into OkProjectTypeBean with Gson before
                        // the status code is checked.
                        OkProjectTypeBean typeBean = new Gson().fromJson(string, OkProjectTypeBean.class);
                        // The synthetic first entry is built before the status check, so even a
                        // non-200 reply yields one "全部" tab with id 0.
                        ProjectTypeBean all = new ProjectTypeBean();
                        all.setCompanyId(loginSuccessBean.getCompanyId());
                        all.setId(0);
                        all.setName("全部");
                        List<ProjectTypeBean> list = new ArrayList<>();
                        list.add(0, all);
                        // Server types are copied field by field into new ProjectTypeBean objects
                        // only when statusCode is 200. A reply with three types therefore gives
                        // four tabs, with "全部" first.
                        if (typeBean.getStatusCode() == 200) {
                            for (int i = 0; i < typeBean.getData().size(); i++) {
                                ProjectTypeBean projectTypeBean = new ProjectTypeBean();
                                projectTypeBean.setCompanyId(typeBean.getData().get(i).getCompanyId());
                                projectTypeBean.setId(typeBean.getData().get(i).getId());
                                projectTypeBean.setName(typeBean.getData().get(i).getName());
                                list.add(projectTypeBean);
                            }
                        }
                        // As in showProjectType, titles and fragments are appended in pairs to the
                        // shared lists, keeping the equal-length rule MyPagerAdapter needs.
                        for (int i = 0; i < list.size(); i++) {
                            mTitles.add(list.get(i).getName());
                            mFragments.add(NormalUserSearchListSimpleCardFragment.getInstance(list.get(i)));
                        }
                        if (haveCondition) {
                            ll_condition.setVisibility(View.VISIBLE);
                        }
                        // The adapter is created only after both lists are filled, and the
                        // offscreen limit again equals the page count so every page stays alive.
                        mAdapter = new MyPagerAdapter(getChildFragmentManager());
                        vp.setAdapter(mAdapter);
                        vp.setOffscreenPageLimit(mFragments.size());
                        tabLayout_4.setViewPager(vp);
                        //发送当前类型事件
                        if (mTitles.size() > 0) {
                            // The TypeEvent carries the title of the current item, which right
                            // after setAdapter is the first tab, "全部".
                            EventBus.getDefault().post(new TypeEvent(mTitles.get(vp.getCurrentItem())));
                        }

                    }
                });

    }
}
