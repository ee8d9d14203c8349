/*
 * Shows a project list split into type tabs, one SearchListSimpleCardFragment per project type,
 * with a left drawer of filter check boxes (status, attention, participation and months) plus a
 * year spinner, and a popup menu for search. initEventAndData binds the drawer widgets, presets a
 * filter from the type string kept in SaveUtils and asks the presenter for project types. The
 * presenter answers through showProjectType, which builds the tabs. When the drawer's confirm or
 * reset button is tapped, the check boxes are read into a QueryDetailRequestBean and the condition
 * labels and filter icon are refreshed. After 200 ms an EventBus MessageEvent carrying the current
 * tab title is posted. The status and month radio groups are handled separately by Checks, which
 * lets a tapped radio button be cleared by tapping it again.
 */
package com.welberex.projectmanage.ui.homepage.activity;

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
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.SerchListContrct;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.QueryDetailRequestBean;
import com.welberex.projectmanage.model.callback.FgCallBack;
import com.welberex.projectmanage.model.callback.MessageEvent;
import com.welberex.projectmanage.model.callback.TypeEvent;
import com.welberex.projectmanage.presenter.HomeFm.SerchListPresenter;
import com.welberex.projectmanage.tool.AnimUtil;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.NavagationTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.homepage.fragment.SearchListSimpleCardFragment;
import com.welberex.projectmanage.widget.MyRadioGroup;
import com.welberex.projectmanage.widget.drawer.DrawerLayout;
import com.welberex.projectmanage.widget.drawer.DrawerViewLeft;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of the SerchList contract: the presenter calls back into showProjectType,
 * showErrorMsg, showPro and hidePro, and this class pulls user info and type lists through
 * mPresenter.
 */
public class SearchListActivity extends BaseActivity<SerchListPresenter> implements SerchListContrct.SerchListViewIml {
    /**
     * Built in showProjectType once the type list arrives, so it is null before the presenter
     * answers.
     */
    private MyPagerAdapter mAdapter;
    @BindView(R.id.tl_4)
    SlidingTabLayout tabLayout_4;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left)
    DrawerViewLeft left;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.ll_show_left)
    LinearLayout ll_show_left;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    /**
     * Created once in initEventAndData and reused, while showPop swaps in a freshly inflated
     * content view on every open.
     */
    private PopupWindow mPopupWindow;
    private AnimUtil animUtil;
    @BindView(R.id.view_queding)
    View view_queding;
    private TextView tv_project_select;


    private DrawerViewLeft fg_left;
    /**
     * Type list from the presenter with the extra 全部 entry inserted at index 0, assigned in
     * showProjectType.
     */
    private List<ProjectTypeBean> ProjectBean;
    /**
     * Set true in initEventAndData when the stored type string preselects a filter, and read by
     * showProjectType to reveal ll_condition. The reset and confirm handlers declare a local
     * haveCondition of their own, so they never change this field.
     */
    private Boolean haveCondition = false;
    /**
     * The twelve month boxes, January first, in the order used to build the months list. The first
     * checked box in this order is the month shown on the condition label.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * The six status boxes followed by cb_all, filled in initEventAndData.
     */
    private List<CheckBox> projectCheckBoxList = new ArrayList<>();
    @BindView(R.id.tv_statue_condition)
    TextView tv_statue_condition;
    @BindView(R.id.tv_join_condition)
    TextView tv_join_condition;
    @BindView(R.id.tv_month_condition)
    TextView tv_month_condition;
    @BindView(R.id.tv_project_condition)
    TextView tv_project_condition;

    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.view_line2)
    View view_line2;
    private CheckBox cb_wancheng;
    private CheckBox cb_yuqi;
    private CheckBox cb_zanting;
    private CheckBox cb_yanqi;
    private CheckBox cb_all;
    private CheckBox cb_guanzhu;
    private CheckBox cb_guanzhu_join;
    private TextView tv_reset;

    private CheckBox cb_zhengchang;
    private CheckBox cb_yujing;
    @BindView(R.id.back)
    ImageView back;
    private CheckBox cb_one;
    private CheckBox cb_two;
    private CheckBox cb_three;
    private CheckBox cb_four;
    private CheckBox cb_five;
    private CheckBox cb_six;
    private CheckBox cb_seven;
    private CheckBox cb_eight;
    private CheckBox cb_nine;
    private CheckBox cb_ten;
    private CheckBox cb_eleven;
    private CheckBox cb_twelve;
    @BindView(R.id.iv_search_clone)
    ImageView iv_search_clone;
    private NiceSpinner spinner_project;
    @BindView(R.id.determine)
    TextView determine;
    private TextView tv_serch;
    @BindView(R.id.tv_check)
    TextView tv_check;
    private FgCallBack callBack;
    public static class CallBackData {
        private static FgCallBack backs;

        public static void doCallBack(String content) {
          backs.setContext(content);
        }
    }
    /**
     * 目标颜色的alpha值
     */
    private static final float START_ALPHA = 0.7f;
    /**
     * 最后颜色的alpha值
     */
    private static final float END_ALPHA = 1.0f;
    /**
     * 颜色渐变需要的时长
     */
    private static final long DURATION = 300;

    /**
     * Tab titles and their fragments as parallel lists: index i of mTitles names the page held at
     * index i of mFragments, and MyPagerAdapter relies on that pairing.
     */
    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.rl_serchs)
    RelativeLayout rl_serchs;
    /**
     * Name of the type tab to select, taken from the myPosition intent extra. showProjectType
     * compares it with each type name, so the extra must be present by the time the types arrive.
     */
    private String currentItem;
  @BindView(R.id.rb_follow)
    RadioButton rb_follow;
  @BindView(R.id.rb_overdue)
  RadioButton rb_overdue;
  @BindView(R.id.rb_warning)
  RadioButton rb_warning;
  @BindView(R.id.rb_pause)
  RadioButton rb_pause;
 @BindView(R.id.rb_delay)
  RadioButton rb_delay;
  @BindView(R.id.rg_project)
  MyRadioGroup rg_project;
  @BindView(R.id.rb_normal)
  RadioButton rb_normal;
  @BindView(R.id.rb_complete)
  RadioButton rb_complete;
  /**
   * Both toggle flags start true, so the very first tap in each radio group checks its button.
   */
  private Boolean myProject=true;
  private Boolean myMonth=true;
  private  int porjectNum =-1;
  private int monthNum=-1;
@BindView(R.id.rg_month)
  MyRadioGroup rg_month;
  @BindView(R.id.january)
  RadioButton rb_january;
  @BindView(R.id.october)
  RadioButton rb_october;
 @BindView(R.id.february)
  RadioButton rb_february;
  @BindView(R.id.november)
  RadioButton rb_november;
  @BindView(R.id.march)
  RadioButton rb_march;
  @BindView(R.id.april)
  RadioButton rb_april;
  @BindView(R.id.december)
  RadioButton rb_decmber;
  @BindView(R.id.may)
  RadioButton rb_may;
  @BindView(R.id.june)
  RadioButton rb_june;
  @BindView(R.id.july)
  RadioButton rb_july;
  @BindView(R.id.auguest)
  RadioButton rb_auguest;
  @BindView(R.id.september)
  RadioButton rb_september;
/**
 * Year choices for spinner_project as strings, newest first; getYear maps the spinner index back
 * into this list.
 */
private List<String> years=new ArrayList<>();
@BindView(R.id.rg_follow) MyRadioGroup rg_follow;
    @BindView(R.id.tv_serch_select)TextView tv_serch_select;
    /**
     * Toggle flag for rb_follow. While true, the next tap checks it and records follow; while
     * false, the next tap unchecks it and clears follow.
     */
    private Boolean myFollow=true;
    private String follow;
    private String year;
    private int i = 0;

    @Override
    public void showErrorMsg(String msg) {
        // Any presenter error only reveals tv_check; the text in msg is not displayed anywhere.
        tv_check.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Binds the drawer widgets and makes the status boxes exclusive, fills the year spinner, sets
     * the drawer lock, asks the presenter for project types and finally applies a filter preset
     * from SaveUtils. The steps run in this order because the reset listener and the preset both
     * use check boxes bound here.
     */
    @Override
   public void initEventAndData() {

       // view_queding is hidden when NavagationTools reports a navigation bar and shown otherwise;
       // the log lines do not affect anything.
       if (NavagationTools.isNavigationBarAvailable()){
           Log.e("有没有虚拟","没有有虚拟按钮");
           view_queding.setVisibility(View.GONE);
       }else {
           Log.e("有没有虚拟","有虚拟按钮");
           view_queding.setVisibility(View.VISIBLE);
       }

       // The demo label shows only when the stored flag is true; both null and false hide it.
       Boolean is_demo = SaveUtils.getis_Demo();
       TextView demo= (TextView) findViewById(R.id.tv_isdemo);
       if (is_demo==null){
           demo.setVisibility(View.GONE);
       }else if (is_demo){
           demo.setVisibility(View.VISIBLE);
       }else {
           demo.setVisibility(View.GONE);
       }
       //侧滑的控件
       spinner_project = (NiceSpinner) findViewById(R.id.spinner_project);
       cb_all = (CheckBox) findViewById(R.id.cb_all);
       cb_guanzhu = (CheckBox) findViewById(R.id.cb_guanzhu);
       cb_guanzhu_join = (CheckBox) findViewById(R.id.cb_guanzhu_join);
       tv_reset = (TextView) findViewById(R.id.tv_reset);

       // These twelve boxes form the month filter. Their text must be a number followed by one
       // character, because the reset and confirm handlers parse it that way.
       cb_one = (CheckBox) findViewById(R.id.cb_one);
       cb_two = (CheckBox) findViewById(R.id.cb_two);
       cb_three = (CheckBox) findViewById(R.id.cb_three);
       cb_four = (CheckBox) findViewById(R.id.cb_four);
       cb_five = (CheckBox) findViewById(R.id.cb_five);
       cb_six = (CheckBox) findViewById(R.id.cb_six);
       cb_seven = (CheckBox) findViewById(R.id.cb_seven);
       cb_eight = (CheckBox) findViewById(R.id.cb_eight);
       cb_nine = (CheckBox) findViewById(R.id.cb_nine);
       cb_ten = (CheckBox) findViewById(R.id.cb_ten);
       cb_eleven = (CheckBox) findViewById(R.id.cb_eleven);
       cb_twelve = (CheckBox) findViewById(R.id.cb_twelve);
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


       cb_yujing = (CheckBox) findViewById(R.id.cb_yujing);
       cb_yanqi = (CheckBox) findViewById(R.id.cb_yanqi);
       cb_zanting = (CheckBox) findViewById(R.id.cb_zanting);
       cb_yuqi = (CheckBox) findViewById(R.id.cb_yuqi);
       cb_zhengchang = (CheckBox) findViewById(R.id.cb_zhengchang);
       cb_wancheng = (CheckBox) findViewById(R.id.cb_wancheng);

       projectCheckBoxList.add(cb_yujing);
       projectCheckBoxList.add(cb_yanqi);
       projectCheckBoxList.add(cb_zanting);
       projectCheckBoxList.add(cb_yuqi);
       projectCheckBoxList.add(cb_zhengchang);
       projectCheckBoxList.add(cb_wancheng);
       projectCheckBoxList.add(cb_all);


       // The seven listeners from here on make cb_all and the six status boxes mutually exclusive.
       // Checking any one unchecks the other six, while unchecking a box does nothing. The nested
       // setChecked(false) calls can fire the other listeners, but those see b false and return at
       // once, so no chain follows. Example: with cb_yanqi checked, checking cb_yuqi unchecks
       // cb_yanqi and leaves only cb_yuqi checked.
       cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               if (b){
                   cb_yanqi.setChecked(false);
                   cb_zanting.setChecked(false);
                   cb_yuqi.setChecked(false);
                   cb_zhengchang.setChecked(false);
                   cb_wancheng.setChecked(false);
                   cb_yujing.setChecked(false);
               }
           }
       });
       // Same exclusion rule for the warning box.
       cb_yujing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               if (b){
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
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
if (b){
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
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
if (b){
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
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
if (b){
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
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

if (b){
cb_yanqi.setChecked(false);
cb_zanting.setChecked(false);
cb_yuqi.setChecked(false);
cb_yujing.setChecked(false);
cb_wancheng.setChecked(false);
    cb_all.setChecked(false);
    }
    }
    });

       // Same exclusion rule for the complete box; note that no preset string in initEventAndData
       // selects this one.
       cb_wancheng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
if (b){
cb_yanqi.setChecked(false);
cb_zanting.setChecked(false);
cb_yuqi.setChecked(false);
cb_zhengchang.setChecked(false);
cb_yujing.setChecked(false);
    cb_all.setChecked(false);
    }
    }
    });

       // Lists every year from the current one down to 2018 inclusive, newest first. In 2020 this
       // gives 2020, 2019, 2018, so index 0 of the spinner is the current year.
       int currentProgress  = Calendar.getInstance().get(Calendar.YEAR);
       for (;currentProgress>=2018;currentProgress--){
           years.add(String.valueOf(currentProgress));
       }
spinner_project.attachDataSource(years);

// Read before the presenter is asked for types, because showProjectType compares tab names against
// it.
currentItem = getIntent().getStringExtra("myPosition");
    // Tapping the search bar goes straight to ProjectQueryDetailActivity without using the drawer
    // filters.
    rl_serchs.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        startActivity(new Intent(SearchListActivity.this,ProjectQueryDetailActivity.class));
        }
    });

    //pop
    mPopupWindow = new PopupWindow(this);
    // Drives the fade that toggleBright runs each time the popup is dismissed.
    animUtil = new AnimUtil();

//侧滑
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, left);
        // The left drawer starts locked closed, so an edge swipe cannot open it; only the
        // openDrawer calls from buttons and the popup do. This listener unlocks it once it is
        // fully open, so it can be swiped shut, and locks it again when fully closed.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //完全打开时触发

                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, left);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //完全关闭时触发

                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, left);

            }

            @Override
            public void onDrawerStateChanged(View drawerView, int newState) {
                //状态改变时触发
            }
        });


        // With no user info the method stops here. That skips reSet and the preset below, so
        // tv_reset gets no listener and no filter is preselected.
        LoginSuccessBean userInfo = mPresenter.getUserInfo();
        if (userInfo==null){
            return;
        }
        Log.e("公司查询类别",new Gson().toJson(userInfo)+"?"+ userInfo.getCompanyId());
       // Requests the type list for the user's company; the result comes back through
       // showProjectType.
       mPresenter.getProjectType(userInfo.getCompanyId());

    // Installs the reset listener. It must come after the findViewById calls above, because the
    // listener uses those check box fields.
    reSet();


        // The stored type string preselects one filter. 关注项目 checks the attention box, 参与项目 the
        // participation box, and each status word checks its matching status box. Every match also
        // sets the active filter icon and fills one condition label. Checking a status box here
        // fires its exclusion listener too. Any other string leaves every box unchecked and
        // haveCondition false. ll_condition itself is not shown here; showProjectType does that
        // when haveCondition is true.
        String aa = SaveUtils.gettypestring();
        if (aa.equals("关注项目")){
            cb_guanzhu.setChecked(true);
            iv_search_clone.setImageResource(R.mipmap.have_select);
            haveCondition = true;
            tv_statue_condition.setVisibility(View.VISIBLE);
            tv_statue_condition.setText(aa);
        }else {
            // Status presets go to tv_project_condition, while the attention and participation
            // presets use their own labels.
            if (aa.equals("预警")){
                cb_yujing.setChecked(true);
               haveCondition = true;
                iv_search_clone.setImageResource(R.mipmap.have_select);
                tv_project_condition.setVisibility(View.VISIBLE);
                tv_project_condition.setText(aa);
            }else if (aa.equals("全部异常")){
                cb_all.setChecked(true);
                haveCondition = true;
                iv_search_clone.setImageResource(R.mipmap.have_select);
                tv_project_condition.setVisibility(View.VISIBLE);
                tv_project_condition.setText(aa);
            }else if (aa.equals("延期")){
                haveCondition = true;
                cb_yanqi.setChecked(true);
                tv_project_condition.setVisibility(View.VISIBLE);
                tv_project_condition.setText(aa);
                iv_search_clone.setImageResource(R.mipmap.have_select);
            }else if (aa.equals("暂停")){
                haveCondition = true;
                cb_zanting.setChecked(true);
                tv_project_condition.setVisibility(View.VISIBLE);
                tv_project_condition.setText(aa);
                iv_search_clone.setImageResource(R.mipmap.have_select);
            }else if (aa.equals("逾期")){
                haveCondition = true;
                cb_yuqi.setChecked(true);
                tv_project_condition.setVisibility(View.VISIBLE);
                tv_project_condition.setText(aa);
                iv_search_clone.setImageResource(R.mipmap.have_select);
            }else if (aa.equals("正常")){
                haveCondition = true;
                cb_zhengchang.setChecked(true);
                tv_project_condition.setVisibility(View.VISIBLE);
                tv_project_condition.setText(aa);
                iv_search_clone.setImageResource(R.mipmap.have_select);
            }else if(aa.equals("参与项目")){
                haveCondition = true;
                cb_guanzhu_join.setChecked(true);
                iv_search_clone.setImageResource(R.mipmap.have_select);
                tv_join_condition.setVisibility(View.VISIBLE);
                tv_join_condition.setText(aa);
            }

        }

    }

   // 为重置按钮安装真正执行重置的监听
   private void reSet() {
       // The handler first unchecks every month, status, attention and participation box, resets
       // the filter icon, closes the drawer and clears the stored type string. Only then does it
       // build the request the same way the confirm button does. Because every box was just
       // cleared, each isChecked test below is false. The condition labels and ll_condition end up
       // hidden, haveCondition stays false, months is empty, and the request carries only comId,
       // year, paging, typeId and an optional userId.
       tv_reset.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               for (CheckBox checkBox:checkBoxList){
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
               drawerLayout.closeDrawer(Gravity.LEFT);
               SaveUtils.cleartypestring();
               QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();
               // The saved user string is parsed here without the emptiness check that the confirm
               // handler applies, so a user must already be saved when reset is tapped.
               LoginSuccessBean userBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
               queryDetailRequestBean.setComId(userBean.getCompanyId());

               //项目状态
               Boolean haveCondition=false;
               // Takes the text of the status box that is checked, tested in the order below, and
               // is shown on tv_project_condition. The exclusion listeners leave at most one of
               // them checked.
               String project=null;

               if (cb_guanzhu.isChecked()){
                   ll_condition.setVisibility(View.VISIBLE);
                   queryDetailRequestBean.setAttention(1);
                   haveCondition=true;
                   tv_statue_condition.setVisibility(View.VISIBLE);
               }else {
                   tv_statue_condition.setVisibility(View.GONE);
               }
               if (cb_yujing.isChecked()){
                   queryDetailRequestBean.setWaring(1);
                   haveCondition=true;
                   project = cb_yujing.getText().toString();
               }
               if (cb_yanqi.isChecked()){
                   queryDetailRequestBean.setDelay(1);
                   haveCondition=true;
                   project = cb_yanqi.getText().toString();
               }
               if (cb_zanting.isChecked()){
                   queryDetailRequestBean.setPause(1);
                   haveCondition=true;
                   project = cb_zanting.getText().toString();
               }
               if (cb_yuqi.isChecked()){
                   queryDetailRequestBean.setOverdue(1);
                   haveCondition=true;
                   project = cb_yuqi.getText().toString();
               }
               if (cb_zhengchang.isChecked()){
                   project = cb_zhengchang.getText().toString();
                   queryDetailRequestBean.setNormal(1);
                   haveCondition=true;
               }
               if (cb_wancheng.isChecked()){
                   queryDetailRequestBean.setComplete(1);
                   haveCondition=true;
                   project = cb_wancheng.getText().toString();
               }

               //是否参与
               if (cb_guanzhu_join.isChecked()){
                   queryDetailRequestBean.setMine(1);
                   haveCondition=true;
                   tv_join_condition.setVisibility(View.VISIBLE);

                   ll_condition.setVisibility(View.VISIBLE);
               }else {
                   tv_join_condition.setVisibility(View.GONE);
               }
               //全部
               if (cb_all.isChecked()){
                   // cb_all stands for every abnormal state: it sets the overdue, pause, delay and
                   // warning flags together, but not normal or complete.
                   queryDetailRequestBean.setOverdue(1);
                   queryDetailRequestBean.setPause(1);
                   queryDetailRequestBean.setDelay(1);
                   queryDetailRequestBean.setWaring(1);
                   haveCondition=true;
                   project = cb_all.getText().toString();
               }

               List<Integer> months=new ArrayList<>();
               List<String> strings=new ArrayList<>();
               for (CheckBox checkBox:checkBoxList){
                   if (checkBox.isChecked()){
                       strings.add(checkBox.getText().toString());
                       // Drops the last character of the box text and parses the rest, so a label
                       // such as 3月 yields 3. Text without a numeric prefix would throw
                       // NumberFormatException.
                       int monthss= Integer.parseInt(checkBox.getText().toString().substring(0,checkBox.getText().toString().length()-1));
                       months.add(monthss);
                   }
               }
               // strings only feeds this check; months carries the numbers into the request.
               if (strings.size()>0){
                   haveCondition=true;
               }
               if (!TextUtils.isEmpty(project)){
                   tv_project_condition.setVisibility(View.VISIBLE);
                   tv_project_condition.setText(project);
                   //判断条件显示
                   ll_condition.setVisibility(View.VISIBLE);
               }else {
                   tv_project_condition.setVisibility(View.GONE);
               }
               // A single month is shown on its own, e.g. 3月. Two or more show the first checked
               // month in January-to-December order plus an ellipsis, so March and May give 3月....
               if (months.size()==1){
                   tv_month_condition.setVisibility(View.VISIBLE);
                   tv_month_condition.setText(months.get(0) +"月");
                   ll_condition.setVisibility(View.VISIBLE);
               }else if (months.size()>1){
                   ll_condition.setVisibility(View.VISIBLE);
                   tv_month_condition.setVisibility(View.VISIBLE);
                   tv_month_condition.setText(months.get(0) +"月"+"...");

               }else {
                   tv_month_condition.setVisibility(View.GONE);
               }

               // ll_condition is hidden only when no condition of any kind remains; the branches
               // above this point only ever make it visible.
               if (months.size()==0&&TextUtils.isEmpty(project)&&!cb_guanzhu.isChecked()&&!cb_guanzhu_join.isChecked()){
                   ll_condition.setVisibility(View.GONE);
               }
               if (haveCondition){
                   iv_search_clone.setImageResource(R.mipmap.have_select);
               }else {
                   iv_search_clone.setImageResource(R.mipmap.null_select);
               }
               // typeId 0 and page 1 of size 10 are fixed here; the selected tab's own type id is
               // not put into this request.
               queryDetailRequestBean.setMonths(months);
               queryDetailRequestBean.setTypeId((0));
               queryDetailRequestBean.setPageNum(1);
               queryDetailRequestBean.setPageSize(10);

               // The year in this request comes from the year spinner.
               queryDetailRequestBean.setYear(getYear());
               // A non-empty saved value is parsed as the user id, and non-numeric text would
               // throw NumberFormatException.
               String sschool = SaveUtils.getsschool();
               if (!TextUtils.isEmpty(sschool)){
                   queryDetailRequestBean.setUserId(Integer.valueOf(sschool));
               }
               Logger.e(new Gson().toJson(queryDetailRequestBean)+"筛选数据");
               // The current tab is read when the runnable runs, 200 ms after the tap, not at tap
               // time. Nothing is posted until showProjectType has filled mTitles.
               new Handler().postDelayed(new Runnable() {
                   // Runs on the main thread, because the Handler was created inside a click
                   // callback there.
                   public void run() {
                       if (vp.getCurrentItem() < mTitles.size()) {
                           EventBus.getDefault().post(new MessageEvent(mTitles.get(vp.getCurrentItem())));
                       }
                   }
               }, 200);

           }
       });

    }
//---------单选项
private Boolean boolProject(MyRadioGroup radioGroup){
                 Boolean b = null ;
               for (int i=0;i<radioGroup.getChildCount();i++){
                   RadioButton button = (RadioButton) radioGroup.getChildAt(i);
                   if (button.isChecked()){
                               if (button.getId()==porjectNum){
                                   b=false;
                               }else {
                                   b=true;
                               }
                   }
               }
             return b;
}

    /**
     * Radio buttons here act as toggles. Clicking the same button twice clears it, and clicking a
     * different one selects it. porjectNum and monthNum remember the last clicked id, with -1
     * before any click. myProject and myMonth say whether the next click on that id checks it.
     */
    @OnClick({R.id.rb_complete,R.id.rb_normal,R.id.rb_pause,R.id.rb_warning,R.id.rb_delay,R.id.rb_overdue,
             R.id.january, R.id.february, R.id.march, R.id.april, R.id.june, R.id.may, R.id.october, R.id.november, R.id.december, R.id.july, R.id.auguest, R.id.september})
    public void Checks(RadioButton radioButton){
    // Every case below follows one pattern for its button. It stores the tapped button's text in
    // project or month, clears the group, then decides by porjectNum or monthNum. Re-tapping the
    // remembered button, or the first tap ever, flips it between checked and cleared. Tapping a
    // different button checks it and sets the flag so that the next tap on it clears it.
    switch (radioButton.getId()){
        case R.id.rb_normal :
            // Reads the group's checked id after the tap has already checked the tapped button, so
            // project takes that button's text before the group is cleared.
            RadioButton button = (RadioButton) findViewById(rg_project.getCheckedRadioButtonId());
           Log.e("选中的至是",button.getText().toString()+"--");
            project = button.getText().toString();
           if (rg_project!=null) {
               rg_project.clearCheck();
           }
           // Trace: the first tap on normal (porjectNum -1, myProject true) checks it and sets
           // myProject false. A second tap finds porjectNum equal to rb_normal with myProject
           // false, so it unchecks the button, nulls project and sets myProject true. A third tap
           // checks it again.
           if (porjectNum==R.id.rb_normal||porjectNum==-1){
               Log.e("相等",porjectNum+"-");
               if (myProject){
                   rb_normal.setChecked(true);
                   myProject=false;
               }else{
                   rb_normal.setChecked(false);
                   project=null;
                   myProject=true;
               }
               porjectNum = R.id.rb_normal;
           }else {
               // Coming from a different status button, both branches check the tapped button and
               // set myProject false, so a following tap on the same button clears it.
               rg_project.clearCheck();
               if (myProject){
                   rb_normal.setChecked(true);
                   myProject=false;
               }else{
                   rb_normal.setChecked(true);
                   myProject=false;
               }
               porjectNum = R.id.rb_normal;

           }
break;
// Same toggle as rb_normal, applied to the complete button.
case R.id.rb_complete :
 button = (RadioButton) findViewById(rg_project.getCheckedRadioButtonId());
    Log.e("选中的至是",button.getText().toString()+"--");
    project = button.getText().toString();
    if (rg_project!=null) {
        rg_project.clearCheck();
    }
    if (porjectNum==R.id.rb_complete||porjectNum==-1){
        Log.e("相等",porjectNum+"-");
        if (myProject){
            rb_complete.setChecked(true);

            myProject=false;
        }else{
            rb_complete.setChecked(false);
            project=null;
            myProject=true;
        }
        porjectNum = R.id.rb_complete;
    }else {
        rg_project.clearCheck();
        if (myProject){
            rb_complete.setChecked(true);
            myProject=false;
        }else{
            rb_complete.setChecked(true);
            myProject=false;
        }
        porjectNum = R.id.rb_complete;
    }

    break;
            // Same toggle, applied to the overdue button.
            case R.id.rb_overdue:
                button = (RadioButton) findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                project = button.getText().toString();
                if (rg_project!=null) {
                    rg_project.clearCheck();
                }
                if (porjectNum==R.id.rb_overdue||porjectNum==-1){
                    Log.e("相等",porjectNum+"-");
                    if (myProject){
                        rb_overdue.setChecked(true);

                        myProject=false;
                    }else{
                        rb_overdue.setChecked(false);
                        project=null;
                        myProject=true;
                    }
                    porjectNum = R.id.rb_overdue;
                }else {
                    rg_project.clearCheck();
                    if (myProject){
                        rb_overdue.setChecked(true);
                        myProject=false;
                    }else{
                        rb_overdue.setChecked(true);
                        myProject=false;
                    }
                    porjectNum = R.id.rb_overdue;
                }

                break;
            // Same toggle, applied to the warning button.
            case R.id.rb_warning:
                button = (RadioButton) findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                project = button.getText().toString();
                if (rg_project!=null) {
                    rg_project.clearCheck();
                }
                if (porjectNum==R.id.rb_warning||porjectNum==-1){
                    Log.e("相等",porjectNum+"-");
                    if (myProject){
                        rb_warning.setChecked(true);

                        myProject=false;
                    }else{
                        rb_warning.setChecked(false);
                        project=null;
                        myProject=true;
                    }
                    porjectNum = R.id.rb_warning;
                }else {
                    rg_project.clearCheck();
                    if (myProject){
                        rb_warning.setChecked(true);
                        myProject=false;
                    }else{
                        rb_warning.setChecked(true);
                        myProject=false;
                    }
                    porjectNum = R.id.rb_warning;
                }

                break;
            // Same toggle, applied to the pause button.
            case R.id.rb_pause:
                button = (RadioButton) findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                project = button.getText().toString();
                if (rg_project!=null) {
                    rg_project.clearCheck();
                }
                if (porjectNum==R.id.rb_pause||porjectNum==-1){
                    Log.e("相等",porjectNum+"-");
                    if (myProject){
                        rb_pause.setChecked(true);

                        myProject=false;
                    }else{
                        rb_pause.setChecked(false);
                        project=null;
                        myProject=true;
                    }
                    porjectNum = R.id.rb_pause;
                }else {
                    rg_project.clearCheck();
                    if (myProject){
                        rb_pause.setChecked(true);
                        myProject=false;
                    }else{
                        rb_pause.setChecked(true);
                        myProject=false;
                    }
                    porjectNum = R.id.rb_pause;
                }
break;
            // Same toggle, applied to the delay button.
            case R.id.rb_delay:
                button = (RadioButton) findViewById(rg_project.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                project = button.getText().toString();
                if (rg_project!=null) {
                    rg_project.clearCheck();
                }
                // The delay branch drives the same check and clear sequence, ending with myProject
                // true after a clearing tap.
                if (porjectNum==R.id.rb_delay||porjectNum==-1){
                    if (myProject){
                        rb_delay.setChecked(true);

                        myProject=false;
                    }else{
                        myProject=false;

                        rb_delay.setChecked(false);

                        myProject=true;
                    }
                    porjectNum = R.id.rb_delay;
                }else {
                    rg_project.clearCheck();
                    if (myProject){
                        rb_delay.setChecked(true);
                        myProject=false;
                    }else{
                        rb_delay.setChecked(true);
                        myProject=false;
                    }
                    porjectNum = R.id.rb_delay;
                }
                break;
            // The month cases follow the status pattern, with rg_month, monthNum and myMonth in
            // place of rg_project, porjectNum and myProject. Each stores the tapped label in
            // month.
            case R.id.january:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                // Example: tapping January checks it and sets myMonth false. Tapping March next
                // takes the else branch, checks March and sets monthNum to march. A second March
                // tap then clears it, nulls month and sets myMonth true.
                if (monthNum==R.id.january||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_january.setChecked(true);

                        myMonth=false;
                    }else{
                        rb_january.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.january;
                }else {
                    // myMonth is shared by all twelve buttons, so switching months always starts
                    // the new month in the checked state.
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_january.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_january.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.january;
                }

                break;
            // Same month toggle for February.
            case R.id.february:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.february||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_february.setChecked(true);

                        myMonth=false;
                    }else{
                        rb_february.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.february;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_february.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_february.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.february;
                }
                break;
            case R.id.march:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.march||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_march.setChecked(true);

                        myMonth=false;
                    }else{
                        rb_march.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.march;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_march.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_march.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.march;
                }
                break;
            case R.id.april:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.april||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_april.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_april.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.april;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_april.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_april.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.april;
                }
                break;
            // Same month toggle for June; the case order here does not follow the calendar, but
            // each case matches on its own id.
            case R.id.june:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.june||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_june.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_june.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.june;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_june.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_june.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.june;
                }

                break;
            case R.id.may:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.may||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_may.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_may.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.may;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_may.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_may.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.may;
                }
                break;
            case R.id.july:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.july||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_july.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_july.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.july;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_july.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_july.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.july;
                }
                break;
            case R.id.auguest:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.auguest||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_auguest.setChecked(true);

                        myMonth=false;
                    }else{
                        rb_auguest.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.auguest;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_auguest.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_auguest.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.auguest;
                }
                break;
            case R.id.september:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.september||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_september.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_september.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.september;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_september.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_september.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.september;
                }
                break;
            case R.id.october:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.october||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_october.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_october.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.october;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_october.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_october.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.october;
                }
                break;
            case R.id.november:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.november||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_november.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_november.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.november;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_november.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_november.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.november;
                }
                break;

            // Same month toggle for December, which uses the rb_decmber field.
            case R.id.december:
                // 获取选中RadioButton的id值
                button = (RadioButton) findViewById(rg_month.getCheckedRadioButtonId());
                Log.e("选中的至是",button.getText().toString()+"--");
                month = button.getText().toString();
                if (rg_month!=null) {
                    rg_month.clearCheck();
                }
                if (monthNum==R.id.december||monthNum==-1){
                    Log.e("相等",monthNum+"-");
                    if (myMonth){
                        rb_decmber.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_decmber.setChecked(false);
                        month=null;
                        myMonth=true;
                    }
                    monthNum = R.id.december;
                }else {
                    rg_month.clearCheck();
                    if (myMonth){
                        rb_decmber.setChecked(true);
                        myMonth=false;
                    }else{
                        rb_decmber.setChecked(true);
                        myMonth=false;
                    }
                    monthNum = R.id.december;
                }
                break;
            default: break;
        }
    }
    /**
     * The last labels picked in the month and status radio groups by Checks, set to null after a
     * clearing tap. The drawer handlers declare a local project of their own and never read these
     * fields.
     */
    private String month;
    private String project;
    int id = -1;

    /**
     * Attaches the remaining click handlers: back, the drawer opener, confirm, the drawer toggle,
     * the follow toggle and the popup menu button.
     */
    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



//右侧筛选
//侧滑控件

        ll_show_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Confirm closes the drawer, clears the stored preset type string, then turns the current
        // check boxes into a QueryDetailRequestBean and condition labels. Example: cb_yuqi plus
        // March and May gives overdue 1 and months [3, 5]. tv_project_condition then shows
        // cb_yuqi's text, tv_month_condition shows 3月..., and the filter icon turns active.
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                SaveUtils.cleartypestring();
                QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();
                String user = SaveUtils.getuserinfo();
                // comId is set only when a user string was saved; otherwise the request goes out
                // without a company id.
                if (!TextUtils.isEmpty(user)) {
                    LoginSuccessBean userBean = BeanTool.getLoginSuccessBean(user);
                    queryDetailRequestBean.setComId(userBean.getCompanyId());
                }

                // Local flags that shadow the field haveCondition and the field project; only the
                // filter icon and the project label below read them.
                Boolean haveCondition=false;
                String project=null;


                // Attention reveals the status label and the condition row, and the label keeps
                // whatever text it last had, such as the one set by the preset in
                // initEventAndData.
                if (cb_guanzhu.isChecked()){
                    ll_condition.setVisibility(View.VISIBLE);
                    queryDetailRequestBean.setAttention(1);
                    haveCondition=true;
                    tv_statue_condition.setVisibility(View.VISIBLE);
                }else {
                    tv_statue_condition.setVisibility(View.GONE);
                }
                // The status boxes are tested in a fixed order and each one overwrites project, so
                // the label shows the last checked box in this order. The exclusion listeners
                // normally leave just one checked.
                if (cb_yujing.isChecked()){
                    queryDetailRequestBean.setWaring(1);
                    haveCondition=true;
                    project = cb_yujing.getText().toString();
                }
                if (cb_yanqi.isChecked()){
                    queryDetailRequestBean.setDelay(1);
                    haveCondition=true;
                    project = cb_yanqi.getText().toString();
                }
                if (cb_zanting.isChecked()){
                    queryDetailRequestBean.setPause(1);
                    haveCondition=true;
                    project = cb_zanting.getText().toString();
                }
                if (cb_yuqi.isChecked()){
                    queryDetailRequestBean.setOverdue(1);
                    haveCondition=true;
                    project = cb_yuqi.getText().toString();
                }
                if (cb_zhengchang.isChecked()){
                    project = cb_zhengchang.getText().toString();
                    queryDetailRequestBean.setNormal(1);
                    haveCondition=true;
                }
                if (cb_wancheng.isChecked()){
                    queryDetailRequestBean.setComplete(1);
                    haveCondition=true;
                    project = cb_wancheng.getText().toString();
                }
                //是否参与
                if (cb_guanzhu_join.isChecked()){
                    // Participation sets mine to 1 and, like attention, reveals its label with its
                    // existing text.
                    queryDetailRequestBean.setMine(1);
                    haveCondition=true;
                    tv_join_condition.setVisibility(View.VISIBLE);

                    ll_condition.setVisibility(View.VISIBLE);
                }else {
                    tv_join_condition.setVisibility(View.GONE);
                }
                //全部
                if (cb_all.isChecked()){
                    // cb_all is tested after the six status boxes, so its text would replace any
                    // earlier status label.
                    queryDetailRequestBean.setOverdue(1);
                    queryDetailRequestBean.setPause(1);
                    queryDetailRequestBean.setDelay(1);
                    queryDetailRequestBean.setWaring(1);
                    haveCondition=true;
                    project = cb_all.getText().toString();
                }

                List<Integer> months=new ArrayList<>();
                List<String> strings=new ArrayList<>();
                for (CheckBox checkBox:checkBoxList){
                    if (checkBox.isChecked()){
                        strings.add(checkBox.getText().toString());
                       // Same label parsing as the reset handler, so 12月 yields 12.
                       int monthss= Integer.parseInt(checkBox.getText().toString().substring(0,checkBox.getText().toString().length()-1));
                        months.add(monthss);
                    }
                }
                if (strings.size()>0){
                    haveCondition=true;
                }
                if (!TextUtils.isEmpty(project)){
                    tv_project_condition.setVisibility(View.VISIBLE);
                    tv_project_condition.setText(project);
                    //判断条件显示
                    ll_condition.setVisibility(View.VISIBLE);
                }else {
                    tv_project_condition.setVisibility(View.GONE);
                }
                if (months.size()==1){
                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(months.get(0) +"月");
                    ll_condition.setVisibility(View.VISIBLE);
                }else if (months.size()>1){
                    ll_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setVisibility(View.VISIBLE);
                    tv_month_condition.setText(months.get(0) +"月"+"...");

                }else {
                    tv_month_condition.setVisibility(View.GONE);
                }

                if (months.size()==0&&TextUtils.isEmpty(project)&&!cb_guanzhu.isChecked()&&!cb_guanzhu_join.isChecked()){
                    ll_condition.setVisibility(View.GONE);
                }
                // The icon reflects the local flag, which is true when any box contributed a
                // condition, months included.
                if (haveCondition){
                    iv_search_clone.setImageResource(R.mipmap.have_select);
                }else {
                    iv_search_clone.setImageResource(R.mipmap.null_select);
                }
                queryDetailRequestBean.setMonths(months);
                queryDetailRequestBean.setTypeId((0));
                queryDetailRequestBean.setPageNum(1);
                queryDetailRequestBean.setPageSize(10);

                // The year in this request comes from the year spinner.
                queryDetailRequestBean.setYear(getYear());
                String sschool = SaveUtils.getsschool();
                if (!TextUtils.isEmpty(sschool)){
                    queryDetailRequestBean.setUserId(Integer.valueOf(sschool));
                }
                // The request is only logged as JSON here; what leaves this screen is the
                // MessageEvent with the current tab title.
                Logger.e(new Gson().toJson(queryDetailRequestBean)+"筛选数据");
                // The title sent is the pager's page at the moment the delayed runnable runs. It
                // posts nothing until mTitles is populated.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (vp.getCurrentItem() < mTitles.size()) {
                            EventBus.getDefault().post(new MessageEvent(mTitles.get(vp.getCurrentItem())));
                        }
                    }
                }, 200);
            }
        });



        // Opens the drawer when it is closed and closes it when it is open.
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!drawerLayout.isDrawerOpen(left)) {
                    drawerLayout.openDrawer(Gravity.LEFT);
                } else if (drawerLayout.isDrawerOpen(left)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
            }
        });


//---------判断是否重新点击单选
        rb_follow.setOnCheckedChangeListener(null);
        // A RadioButton cannot be unchecked by tapping it, so this click handler drives its state.
        // The first tap keeps it checked and records its text in follow, the next unchecks it and
        // clears follow, and so on. Any checked-change listener was removed just above, so only
        // this handler reacts.
        rb_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

           if (myFollow){
               rb_follow.setChecked(true);
               follow = rb_follow.getText().toString();
               myFollow=false;
           }else{
               rb_follow.setChecked(false);
               myFollow=true;
               follow=null;
           }
            }
        });
        // Opens the popup menu below the search icon.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();

            }
        });

        rg_project.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
            }
        });
    }


    @Override
    public int layoutId() {
        return R.layout.layout_serchlist;
    }

    /**
     * Builds the tabs from the presenter's type list. body must hold at least one item, because
     * its first entry supplies the company id for an extra 全部 entry with id 0 inserted at the
     * front. That insert changes body itself. Example: types A and B give tabs 全部, A, B. mTitles
     * and mFragments are appended to rather than replaced, so this expects one call per activity.
     */
    @Override
    public void showProjectType(List<ProjectTypeBean> body) {
        view_line.setVisibility(View.VISIBLE);
        view_line2.setVisibility(View.VISIBLE);
        ProjectTypeBean projectTypeBean = new ProjectTypeBean();
        projectTypeBean.setCompanyId(body.get(0).getCompanyId());
        projectTypeBean.setId(0);
        projectTypeBean.setName("全部");
        body.add(0,projectTypeBean);
        ProjectBean = body;
        for (int i = 0; i < body.size(); i++) {
            mTitles.add(body.get(i).getName());
            mFragments.add(SearchListSimpleCardFragment.getInstance(body.get(i)));
        }
        // Shows the condition row only when initEventAndData found a preset; the drawer handlers
        // manage it after that.
        if (haveCondition){
            ll_condition.setVisibility(View.VISIBLE);
        }


        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // Keeps every page alive instead of the default one page on each side, so switching tabs
        // does not rebuild fragments.
        vp.setOffscreenPageLimit(mFragments.size());
        tabLayout_4.setViewPager(vp);

        // Posts a TypeEvent with the title of the pager's current page, which right after a fresh
        // adapter is index 0, the 全部 entry.
        if (mTitles.size()>0){
        EventBus.getDefault().post(new TypeEvent(mTitles.get(vp.getCurrentItem())));
        }
        // Selects the tab whose type name equals the myPosition extra, so currentItem must not be
        // null here. With duplicate names the last match wins; with no match the first tab stays
        // selected.
        for (int i=0;i<body.size();i++){
            if (currentItem.equals(body.get(i).getName())){
                tabLayout_4.setCurrentTab(i);
            }
            }
SaveUtils.gettypestring();
    }
/**
 * Returns the live list of the twelve month boxes in January-to-December order.
 */
public List<CheckBox> getCheckBoxList(){
    return checkBoxList;
}

    /**
     * Pager adapter backed by the activity's mFragments and mTitles, so both lists must have the
     * same size and order.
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
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
    /**
     * Each call inflates a fresh pop_add layout into the shared PopupWindow and shows it just
     * below iv_search, shifted 100 pixels to the left. Focusable and outside-touchable let a tap
     * outside or the back key dismiss it, and dismissal runs toggleBright. The two menu items are
     * looked up in the new content and get new handlers on every open.
     */
    private void showPop() {
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_add, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // platform versions, and a transparent one adds nothing visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//这个不能省略
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true); //获取焦点
        mPopupWindow.setTouchable(true); //设置PopupWindow可触摸
        mPopupWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸

        mPopupWindow.showAsDropDown(iv_search, -100, 0);

        // Registered after showing, which is still before any dismissal can happen.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });

        tv_serch = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_serch);
        tv_project_select = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_project_select);


        // Search closes the popup first and then opens ProjectQueryDetailActivity.
        tv_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                startActivity(new Intent(SearchListActivity.this,ProjectQueryDetailActivity.class));

            }
        });
        // Project select closes the popup and opens the filter drawer, which the drawer listener
        // then unlocks.
        tv_project_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();

                drawerLayout.openDrawer(left);
            }


        });
    }
    /**
     * Runs a 300 ms animation whose progress moves from 0.7 to 1.0 and turns it into bgAlpha
     * according to bright. With bright false the value is 1.7 minus progress, so it falls from 1.0
     * to 0.7; with bright true it follows progress upward. When the animation ends bright flips,
     * so successive dismissals alternate direction.
     */
    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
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
    /**
     * Last alpha computed by toggleBright, starting fully opaque.
     */
    private float bgAlpha = 1f;
    /**
     * Direction for the next toggleBright run; it stays false until the first run ends.
     */
    private boolean bright = false;
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Converts the spinner's selected index back to the year it lists, so in 2020 index 1 gives
     * 2019. It is valid only after initEventAndData has filled years, and an index past the list
     * would throw IndexOutOfBoundsException.
     */
    public int getYear() {
    return Integer.valueOf(years.get(spinner_project.getSelectedIndex()));
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
}
