/*
 * Lets the user start a milestone for a project, either by picking a template from three tabbed
 * fragments or by opening EmptyMilePostActivity from one of three buttons. initEventAndData reads
 * the project id, name and two beans from intent extras, then builds the pager and tabs. The
 * screen closes itself through finishMilepost or when an AddMilepostEvent arrives; it registers
 * for both paths and unregisters the event bus in onDestroy. When launched with isAuto while the
 * stored guide step is 7, step8 shows a newbie-guide overlay. From that overlay the user can
 * either go on to the empty-milestone screen or skip the guide through comTestPro.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.CreateMilePostContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.AddMilepostEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.callback.MilepostInterfaceUtils;
import com.welberex.projectmanage.twentyversion.fragment.CompanyTemplateFragment;
import com.welberex.projectmanage.twentyversion.fragment.MyTemplateFragment;
import com.welberex.projectmanage.twentyversion.fragment.PublicTemplateFragment;
import com.welberex.projectmanage.twentyversion.interfaces.MilepostIml;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.viewpager.SpaceViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for CreatMilePostPresenter and as the MilepostIml target, so outside code can
 * close it through finishMilepost.
 */
public class CreatMilePost_LocalActivity extends BaseActivity<CreatMilePostPresenter> implements CreateMilePostContract.creatmilepostIml, MilepostIml {


    /**
     * The three fragment fields are created once in initEventAndData, and their null checks keep
     * each one from being added to mFragments twice.
     */
    private PublicTemplateFragment publicTemplateFragment;

    private CompanyTemplateFragment companyTemplateFragment;

    private MyTemplateFragment myTemplateFragment;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.tl_4)
    SlidingTabLayout tl_4;
    @BindView(R.id.vp)
    SpaceViewPager vp;

    @BindView(R.id.tv_rebuild)
    TextView tv_rebuild;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.add_empty_tem)
    TextView add_empty_tem;

    @BindView((R.id.rl_add))
    RelativeLayout rl_add;

    /**
     * Reads mFragments and mTitles by the same position, so both must stay in the same order.
     */
    private MyPagerAdapter mAdapter;

    private ProsModifyInfoBean mProsModifyInfoBean;

    /**
     * Set from the "isAuto" extra, which defaults to false; it gates the step-8 guide.
     */
    private Boolean isAuto = false;

    /**
     * Read when the activity object is constructed; its company id goes into every
     * EmptyMilePostActivity launch and into the skip request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();


    /**
     * Tab titles by page position, matching the order in which fragments are added: public,
     * company, then my template.
     */
    private final String[] mTitles = {
            "公共模板", "公司模板", "我的模板"
    };

    /**
     * Holds -1 when the "projectId" extra is missing, and is passed on unchanged in that case.
     */
    private int projectId;

    private String projectName;

    /**
     * Filled from the "infoBean" extra and exposed through getInfo; step8 takes the project id and
     * short name from it, not from projectId and projectName.
     */
    private ProDetailsBean getBaseInfoBean;


    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        projectId = getIntent().getIntExtra("projectId", -1);
        Log.e("projectId", projectId + "---------");
        projectName = getIntent().getStringExtra("projectName");
        Log.e("projectname",projectName+"---");
        mProsModifyInfoBean = (ProsModifyInfoBean) getIntent().getSerializableExtra("modifyinfoBean");
        isAuto = getIntent().getBooleanExtra("isAuto",false);
        // The demo label shows only when the stored flag is exactly true; both null and false hide
        // it.
        Boolean b = SaveUtils.getis_Demo();
        TextView textView = findViewById(R.id.tv_isdemo);
        if (b==null){
            textView.setVisibility(View.GONE);
        }else {
            if (b){
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
        }

        // Needed for addFinish to receive events; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Hands this activity to MilepostInterfaceUtils as its MilepostIml, which makes
        // finishMilepost reachable from there.
        MilepostInterfaceUtils.setMilepostInterface(this);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_titles.setText("创建里程碑");
        getBaseInfoBean = (ProDetailsBean) getIntent().getSerializableExtra("infoBean");


        Log.e("里程碑", new Gson().toJson(getBaseInfoBean) + "--");

        // Add order fixes each fragment's tab position, so any change here must also change
        // mTitles.
        if (publicTemplateFragment == null) {
            publicTemplateFragment = new PublicTemplateFragment();
            mFragments.add(publicTemplateFragment);
        }
        if (companyTemplateFragment != null) {
        } else {
            companyTemplateFragment = new CompanyTemplateFragment();
            mFragments.add(companyTemplateFragment);
        }
        if (myTemplateFragment != null) {

        } else {
            myTemplateFragment = new MyTemplateFragment();
            mFragments.add(myTemplateFragment);
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every template fragment alive while the user
        // switches tabs.
        vp.setOffscreenPageLimit(3);

        // Must run after setAdapter, because the tab layout takes its tab count and titles from
        // the pager's adapter.
        tl_4.setViewPager(vp);

        //开始新手引导
        if (isAuto && StepUpdate.getCurrentStep() == 7)
            step8();

    }

    /**
     * Closes this screen when invoked through the MilepostIml interface.
     */
    @Override
    public void finishMilepost() {
        finish();
    }

    /**
     * Sets up all three launch buttons. add_empty_tem and rl_add send the same extras, and
     * tv_rebuild also sets "isSelected" to true.
     */
    @Override
    public void clicks() {
        add_empty_tem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick(5000L)
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(CreatMilePost_LocalActivity.this, EmptyMilePostActivity.class);
                intent.putExtra("comId", loginSuccessBean.getCompanyId());
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName",projectName);
                startActivity(intent);

            }
        });

        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(CreatMilePost_LocalActivity.this, EmptyMilePostActivity.class);
                intent.putExtra("comId", loginSuccessBean.getCompanyId());
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName",projectName);
                startActivity(intent);

            }
        });

        tv_rebuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CreatMilePost_LocalActivity.this, EmptyMilePostActivity.class);
                intent.putExtra("comId", loginSuccessBean.getCompanyId());
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName",projectName);
                // This extra is the only difference from the other two launches, so
                // EmptyMilePostActivity can tell which button opened it.
                intent.putExtra("isSelected",true);
                startActivity(intent);
            }
        });


    }


    @Override
    public int layoutId() {
        return R.layout.activity_ccreat_milepost_local;
    }



    /**
     * Returns null if the activity was started without an "infoBean" extra.
     */
    public ProDetailsBean getInfo() {
        return getBaseInfoBean;
    }

    /**
     * Returns the bean read from the "modifyinfoBean" extra, or null when that extra was absent.
     */
    public ProsModifyInfoBean getmProsModifyInfoBean(){
        return mProsModifyInfoBean;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).
                init();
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

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * getPageTitle indexes the fixed three-entry mTitles array, so mFragments must never hold more
     * than three pages.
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

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so finish is called safely from whatever thread posted the
     * AddMilepostEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFinish(AddMilepostEvent event){
            finish();
    }


    /**
     * Builds one guide page that highlights rl_add. Tapping the highlight moves the guide to step
     * 8, and the skip button calls comTestPro.
     */
    private void step8(){
        // A one-element array lets both anonymous listeners share the controller; it is filled in
        // onLayoutInflated before the user can tap the highlight.
        final Controller[] mycontroller = new Controller[1];
        GuidePage guidePage8;
        HighlightOptions options8 = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第八步","第八步开始");
                        mycontroller[0].remove();
                        // The step is saved as 8 before EmptyMilePostActivity starts with isAuto
                        // true, so the next screen continues the guide.
                        StepUpdate.update(8);
                        Intent intent = new Intent();
                        intent.setClass(CreatMilePost_LocalActivity.this, EmptyMilePostActivity.class);
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectId", getBaseInfoBean.getProjectMsg().getId());
                        intent.putExtra("projectName", getBaseInfoBean.getShortName());
                        intent.putExtra("isAuto",true);
                        startActivity(intent);
                        // Finishing here keeps the back button from returning to this template
                        // screen during the guide.
                        finish();
                    }
                })
                .build();
        guidePage8 = GuidePage.newInstance()
                .addHighLightWithOptions(rl_add,options8)
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step8)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        // Hides the demo label while the overlay is shown; this uses the
                        // activity's view, not the inflated guide view.
                        TextView textView = findViewById(R.id.tv_isdemo);
                        textView.setVisibility(View.GONE);
                        Log.e("第八步正式完成","完成");
                        mycontroller[0] = controller;
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comTestPro();
                            }
                        });
                    }
                });

        NewbieGuide.with(this)
                .setLabel("guide8")
                .anchor(getWindow().getDecorView())
                .alwaysShow(true)
                .addGuidePage(guidePage8)
                .show();

    }

    /**
     * Handles the guide's skip button by posting the company id, user id and a steps value of 20
     * as a request body. Only a status code of 200 leaves the guide.
     */
    private void comTestPro(){
        Boolean b = SaveUtils.getis_Demo();
       if (b==null){

       }else {
           if (b){

           }else {

           }
       }
       LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId",loginSuccessBean.getCompanyId());
        params.put("userId",loginSuccessBean.getId());
        params.put("steps",20);
        OkGo.<String>post("http://service.example/api/" + "app/five/try")
                .upRequestBody(RequestbodyTool.getBody(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // An empty response body is ignored: no toast appears and the screen stays
                        // as it is.
                        if (!TextUtils.isEmpty(result)){
                            TestProModel testProModel = new Gson().fromJson(result,TestProModel.class);
                            // On success the guide is marked complete. App.finishAll runs before
                            // HomePageActivity starts, and then this activity finishes.
                            if (testProModel.getStatusCode()==200){
                                StepUpdate.Complate();
                                App.getInstance().finishAll();
                                startActivity(new Intent(CreatMilePost_LocalActivity.this, HomePageActivity.class));
                                finish();
                            }else {
                               // On any other status code, the server's status message is shown as
                               // an error toast and the guide stays on screen.
                               ToastTool.showImgToast(CreatMilePost_LocalActivity.this,testProModel.getStatusMsg(),R.mipmap.ic_fault_login);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastTool.showImgToast(CreatMilePost_LocalActivity.this,"网络异常", R.mipmap.ic_fault_login);
                    }
                });
    }



}
