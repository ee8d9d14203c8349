package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.shuyu.textutillib.RichEditText;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PeriodBean;
import com.welberex.projectmanage.model.bean.ProManagerSummaryBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.SaveDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.SingleActivityLastestDyRvAdapter;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProDateFragment;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProStageFragment;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.widget.CircleProgressBar;
import com.welberex.projectmanage.widget.appbar.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Project detail screen: view bindings, pager and app bar handling, and initial data loading.
 */
public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml, getName {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.iv_no_summary)
    ImageView iv_no_summary;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.rl_task_type)
    RelativeLayout rl_task_type;
    @BindView(R.id.tv_tyusername)
    TextView tv_tyusername;
    @BindView(R.id.iv_ty_headimg)
    ImageView iv_ty_headimg;
    @BindView(R.id.rl_pro_milepost)
    RelativeLayout rl_pro_milepost;
    @BindView(R.id.vp_pro)
    ViewPager vp_pro;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.rl_base_infos)
    RelativeLayout rl_base_infos;
    @BindView(R.id.rl_base_info)
    RelativeLayout rl_base_info;

    @BindView(R.id.clp_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_compalate)
    TextView tv_compalate;
    @BindView(R.id.tv_no_summary)
    TextView tv_no_summary;
    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.tv_task_create)
    TextView tv_task_create;
    @BindView(R.id.tv_pro_create)
    TextView tv_pro_create;
    @BindView(R.id.pb_task)
    CircleProgressBar pb_task;
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_next_plan)
    TextView tv_next_planl;
    @BindView(R.id.tv_curent_plan)
    TextView tv_curent_plan;
    @BindView(R.id.iv_pro_man_course)
    ImageView iv_pro_man_course;
    @BindView(R.id.rv_lastest)
    RecyclerView rv_lastest;
    @BindView(R.id.tv_isdemo)
    TextView tv_isdemo;
    @BindView(R.id.tv_delay_num)
    TextView tv_delay_num;
    @BindView(R.id.tv_overdue_num)
    TextView tv_overdue_num;
    @BindView(R.id.tv_waiting_num)
    TextView tv_waiting_num;
    @BindView(R.id.tv_completed_num)
    TextView tv_completed_num;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_settings)
    ImageView iv_settings;
    @BindView(R.id.iv_users)
    ImageView iv_users;
    @BindView(R.id.tv_man_date)
    TextView tv_man_date;
    @BindView(R.id.iv_man_headimg)
    ImageView iv_man_headimg;
    @BindView(R.id.tv_man_content)
    TextView tv_man_content;
    @BindView(R.id.tv_man_name)
    TextView tv_man_name;
    @BindView(R.id.ll_pro_man)
    LinearLayout ll_pro_man;
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    @BindView(R.id.rl_pro_man_course)
    RelativeLayout rl_pro_man_course;
    @BindView(R.id.rl_pro_user)
    RelativeLayout rl_pro_user;
    @BindView(R.id.view_toolbar)
    Toolbar view_toolbar;
    @BindView(R.id.rl_pro_dy_course)
    RelativeLayout rl_pro_dy_course;
    @BindView(R.id.rl_pro_type)
    RelativeLayout rl_pro_type;
    @BindView(R.id.rl_milestone)
    RelativeLayout rl_milestone;
    @BindView(R.id.ll_to_comment)
    LinearLayout ll_to_comment;
    @BindView(R.id.tv_rp)
    TextView tv_rp;

    private ProDateFragment proDateFragment;
    private ProStageFragment proStageFragment;

    private DialogTool.Builder dialogTool;
    private int manId;
    private String manName;
    private int comId;
    private int projectId;
    private Boolean isCompalate = false;
    private String projectName;
    private int pageNum = 1;
    private Boolean isEdit = true;
    private boolean Complate = false;
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    private int closeingDate = -1;
    private int progress = -1;
    private int proType;
    private Boolean isAuto = false;
    private LinearLayout ll;
    private RichEditText richEditTextComent;
    private Boolean userLike = false;//点赞

    /**
     * Built when the activity object is created, before onCreate, from the user info saved at
     * login.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private ProDetailsBean myProDetailsBean;
    private int proStatus;
    private GetBaseInfoBean getBaseInfoBean;
    private ProManagerSummaryBean mPromanager;
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    private ProInfoAdapter proInfoAdapter;
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private SingleActivityLastestDyRvAdapter lastestDyRvAdapter;
    private LinearLayoutManager latestManager;
    private TextView tv_summary;
    private HashMap<String, Object> map = new HashMap<>();
    private SaveDialogFragment saveDialogFragment;
    private ProsModifyInfoBean mProsModifyInfoBean;

    @Override
    protected void initInject() {
        // Injection fills mPresenter, which initEventAndData uses at the end, so this has to run
        // before it.
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading dialog is closed here too, so a failed request does not leave it covering
        // the screen.
        ToastTool.showImgToast(Ty_ProDetailsActivity.this, msg, R.mipmap.ic_fault_login);
        hiddenDialog();
    }

    public ProDetailsBean getDetailBean() {
        return myProDetailsBean;
    }

    /**
     * Shares one lazily created builder with showPro; only the message text differs, and
     * hiddenDialog clears either one.
     */
    private void showDialog() {
        if (null == dialogTool) {
            dialogTool = new DialogTool.Builder(Ty_ProDetailsActivity.this);
        }
        dialogTool.setMessage(getResources().getString(R.string.ty_loading));
        dialogTool.createSingleButtonDialog().show();
    }


    @Override
    public void showPro() {
        if (null == dialogTool) {
            dialogTool = new DialogTool.Builder(Ty_ProDetailsActivity.this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    private void hiddenDialog() {
        // The builder stays null until a dialog has been shown, so hiding before any load is a
        // no-op.
        if (null != dialogTool) {
            dialogTool.clearDialog();
        }
    }

    @Override
    public void hidePro() {
        hiddenDialog();
    }

    @Override
    public void initEventAndData() {
        // Missing int extras fall back to -1, and a missing isAuto falls back to false.
        proType = getIntent().getIntExtra("proType", -1);
        tv_summary = (TextView) findViewById(R.id.tv_summary);
        saveDialogFragment = new SaveDialogFragment();
        saveDialogFragment.setNameIml(this);
        comId = getIntent().getIntExtra("comId", -1);
        projectId = getIntent().getIntExtra("projectID", -1);
        projectName = getIntent().getStringExtra("projectName");
        isAuto = getIntent().getBooleanExtra("isAuto", false);
        getBaseInfoBean = (GetBaseInfoBean) getIntent().getSerializableExtra("infoBean");

        Log.e("完善项目信息", new Gson().toJson(getBaseInfoBean) + "---");
        // String concatenation turns a missing projectName into the text "null" rather than
        // throwing.
        tv_titles.setText("" + projectName);
        latestManager = new LinearLayoutManager(Ty_ProDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data, so the list is empty until results are set on it.
        myAllDynamicInfoAdapter = new MyAllDynamicInfoAdapter(R.layout.item_myprodynamicinfo, null);
        rv_lastest.setLayoutManager(latestManager);
        rv_lastest.setAdapter(myAllDynamicInfoAdapter);


        // onPageScrolled reports the index of the leftmost visible page, so while dragging from
        // the first page the indicator keeps its first-page look until the second page fully
        // covers the screen. It then flips on every scroll frame, not just on selection.
        vp_pro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (position == 0) {
                    view_one.setBackground(getResources().getDrawable(R.drawable.uncheck_blue));
                    view_two.setBackground(getResources().getDrawable(R.drawable.check_s_blue));
                } else {
                    view_one.setBackground(getResources().getDrawable(R.drawable.check_s_blue));
                    view_two.setBackground(getResources().getDrawable(R.drawable.uncheck_blue));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        vp_pro.setCurrentItem(0);
        // The intermediate state uses the same transparent look as the expanded state, so the
        // toolbar turns white with dark icons only when it is fully collapsed.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    iv_back.setImageResource(R.mipmap.ozo_back);
                    view_toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tv_titles.setTextColor(getResources().getColor(R.color.white));
                    iv_users.setImageResource(R.mipmap.ic_user_group_white);
                    iv_settings.setImageResource(R.mipmap.ic_set_white);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    iv_back.setImageResource(R.mipmap.back);
                    view_toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tv_titles.setTextColor(getResources().getColor(R.color.text333));
                    iv_users.setImageResource(R.mipmap.ic_user_group_blue);
                    iv_settings.setImageResource(R.mipmap.ic_set_blue);
                } else {
                    //中间状态
                    tv_titles.setTextColor(getResources().getColor(R.color.white));
                    view_toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_back.setImageResource(R.mipmap.ozo_back);
                    iv_users.setImageResource(R.mipmap.ic_user_group_white);
                    iv_settings.setImageResource(R.mipmap.ic_set_white);
                }
            }
        });

        // The saved period step moves forward only when the intent asked for it with isAuto: step
        // 13 continues with step14() and step 6 continues with step7(). Any other step, or no
        // saved period, does nothing here.
        PeriodBean periodBean = SaveUtils.getPeriod();
        if (null != periodBean) {
            if (periodBean.getStep() == 13) {
                if (isAuto) {
                    step14();
                }
            } else if (periodBean.getStep() == 6) {
                if (isAuto) {
                    step7();
                }
            }
        }


        // A null flag means demo mode was never stored, and the label stays hidden. The label
        // shows only for a demo account whose getFiveTry() is 1.
        Boolean isDemo = SaveUtils.getis_Demo();
        if (null == isDemo) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (isDemo) {
                // If reading the login bean throws, the exception is only printed and the label
                // keeps the visibility the layout gave it.
                try {
                    if (loginSuccessBean.getFiveTry() == 1) {
                        tv_isdemo.setVisibility(View.VISIBLE);
                    } else {
                        tv_isdemo.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        // Paged request parameters: the first page with one item per page, for the logged-in
        // company and user and this project, with managerReport off.
        map.put("companyId", loginSuccessBean.getCompanyId());
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        map.put("projectId", projectId);
        map.put("managerReport", false);
        map.put("userId", loginSuccessBean.getUserId());
        // Results come back through the contract callbacks, together with the showPro and hidePro
        // dialog calls.
        mPresenter.getModifyProInfo(projectId, loginSuccessBean.getUserId());

        // Only types 1 and 2 start a first-time flow; the -1 default and any other value skip
        // both.
        if (proType == 1) {
            firstCreatePro();
        } else if (proType == 2) {
            firstCreateTask();
        }
    }

    /**
     * FragmentPagerAdapter keeps each fragment in the FragmentManager after getItem first creates
     * it for a position. Entries in the list should not be swapped for positions that were already
     * shown, or the pager keeps the old fragment.
     */
    private class ProInfoAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;

        public ProInfoAdapter(FragmentManager manager, List<Fragment> fragmentList) {
            super(manager);
            // The list is kept by reference, so adding to the caller's list changes getCount; the
            // pager must be notified of such changes.
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }
}
