package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.app.hubert.guide.model.RelativeGuide;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.eventbus.Step14Event;
import com.welberex.projectmanage.eventbus.UpdateWCEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProManagerSummaryBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.SingleActivityLastestDyRvAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目详情
 */
public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml , getName{

    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rl_pro_type)
    RelativeLayout rl_pro_type;
    @BindView(R.id.rl_task_type)
    RelativeLayout rl_task_type;
    @BindView(R.id.rl_milestone)
    RelativeLayout rl_milestone;
    @BindView(R.id.tv_compalate)
    TextView tv_compalate;
    @BindView(R.id.tv_pro_create)
    TextView tv_pro_create;
    @BindView(R.id.tv_task_create)
    TextView tv_task_create;
    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.iv_no_summary)
    ImageView iv_no_summary;
    @BindView(R.id.tv_no_summary)
    TextView tv_no_summary;
    @BindView(R.id.ll_pro_man)
    LinearLayout ll_pro_man;
    @BindView(R.id.ll_to_comment)
    LinearLayout ll_to_comment;
    @BindView(R.id.tv_attention)
    TextView tv_attention;

    private TextView tv_summary;
    private ProManagerSummaryBean mPromanager;

    private  int projectId;

    private int manId;
    public int manId(){
        return manId;
    }


    public int getProjectId() {
        return projectId;
    }

    private ProDetailsBean myProDetailsBean;

    public  ProDetailsBean getProDetailBean(){
        return myProDetailsBean;

    }

    private String projectName;
    private String manName;
    public String manName(){
        return manName;
    }

    /**
     * These names and ids stay index-aligned; onActivityResult replaces both together.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();

    @Override
    public void showAttention(Boolean aBoolean) {
        if (aBoolean){
            // The bean is updated before the button so both hold the same followed state.
            myProDetailsBean.setAttention(true);
            Drawable drawable =  getResources().getDrawable(R.mipmap.icon_pro_collect);
            // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon
            // would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable,null,null,null);
            // A 5 dp gap is converted to pixels for this screen's density.
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this,5));
            tv_attention.setText("已关注");
            tv_attention.setTextColor(getResources().getColor(R.color.white));
        }else {
            // The unfollowed state mirrors the followed branch with the other icon and grey text.
            myProDetailsBean.setAttention(false);
            Drawable drawable =  getResources().getDrawable(R.mipmap.icon_pro_uncollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable,null,null,null);
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this,5));
            tv_attention.setText("关注");
            tv_attention.setTextColor(getResources().getColor(R.color.text999));

        }
    }

    private SingleActivityLastestDyRvAdapter lastestDyRvAdapter;

    private HashMap<String,Object> map = new HashMap<>();
    private Boolean isCompalate = false;

    private boolean Complate = false;

    @Override
    public void getStatue(GetBaseInfoBean getBaseInfoBean) {
        // Only the status is copied into the cached bean, so myProDetailsBean must already be set
        // when this callback fires.
        myProDetailsBean.setStatus(getBaseInfoBean.getStatus());

        ToastTool.showImgToast(this,"修改成功",R.mipmap.ic_succeed_login);

    }

    @Override
    public void showdelRequest(BaseBean baseBean) {

        // Only status 200 closes the screen; any other code keeps it open and shows the server
        // message.
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "成功删除", R.mipmap.ic_succeed_login);
            finish();
        }else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }


    /**
     * This is read once when the activity is constructed, from the saved user info.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private DialogTool.Builder dialogTool;
    private SaveDialogFragment saveDialogFragment;

    @Override
    public void showMyTem(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "保存成功", R.mipmap.ic_succeed_login);
        }else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(),R.mipmap.ic_fault_login);
        }
        // The dialog is dismissed whatever the result. saveDialogFragment must still be held here,
        // because onDestroy clears it.
        saveDialogFragment.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 501){
            //选人回调
            if (data == null || data.getStringArrayListExtra("executorName")==null){
                Log.e("选人回调了","一个都没选");

            }else {
                // executorName and executorId are parallel lists paired by index. The id list must
                // be at least as long as the name list, or the loop below throws.
                executorName = data.getStringArrayListExtra("executorName");
                executorId = data.getIntegerArrayListExtra("executorId");
                // A single "NoName" entry means nobody was chosen, so no users are added.
                if (executorName.size()==1&&executorName.get(0).equals("NoName")){

                }else {
                    List<UserModel> userModelList = new ArrayList<>();
                    for (int i=0;i<executorName.size();i++){
                        UserModel userModel = new UserModel();
                        userModel.setUser_id(executorId.get(i)+"");
                        userModel.setUser_name(executorName.get(i));
                        userModelList.add(userModel);
                    }
                    lastestDyRvAdapter.addNoticeUser(userModelList);
                }
            }
        }else if (requestCode == 502){
            Log.e("你要刷新码","yaoyaoyao");

            try {
                // If data is null, or the adapter rejects the position, the exception is caught
                // and the list stays as it was. A missing extra gives -1, which is passed on
                // unchanged.
                int position =  data.getIntExtra("position",-1);
                Log.e("你要刷新码","yaoyaoyao"+position);
                lastestDyRvAdapter.addRp(position,loginSuccessBean.getName(),loginSuccessBean.getId());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    private ProsModifyInfoBean mProsModifyInfoBean;
    private int  proStatus;
    @Override
    protected void onResume() {
        super.onResume();
        mPromanager = null;
        // Each resume reloads everything, so the adapter's old items are dropped first; otherwise
        // the dynamics would be appended twice. mPromanager goes back to null so the layout treats
        // the summary as absent until it arrives again.
        if (lastestDyRvAdapter!=null) lastestDyRvAdapter.getData().clear();
        showPro();
        mPresenter.getProManagerSummary(projectId,loginSuccessBean.getUserId());
        mPresenter.getComplationStatue(projectId);
        mPresenter.getModifyProInfo(projectId,loginSuccessBean.getUserId());
        // The dynamics request runs on the main thread 200 ms after the other three requests. It
        // reads map as it stands at that moment, not when it was posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDynamicByCondition(map);

            }
        },200);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialogTool exists only if a dialog was built, hence the null check.
        if (dialogTool!=null){
            dialogTool.clearDialog();
        }
        // The fragment reference is released with the activity.
        saveDialogFragment = null;
    }


    @Override
    public void getNameString(String name){
        // A null or empty template name is rejected locally and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastTool.showImgToast(this, "请输入模版名称",R.mipmap.ic_fault_login);

        }else {

            mPresenter.saveTemp(1,name,projectId,loginSuccessBean.getUserId());
        }

    }

    private void step7(){
        tv_com.setVisibility(View.VISIBLE);
        // This is a one-element array so the anonymous listener can store the controller; a
        // captured local must stay effectively final.
        final Controller[] mycontroller = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()//配置高亮区域属性
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第七步正式完成","完成");
                    }
                })
                .build();
        GuidePage page =  GuidePage.newInstance()
                .addHighLightWithOptions(rl_milestone,options)//添加高亮区域配置
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step7)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        mycontroller[0] = controller;
                        TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Skipping ends the whole guide through comTestPro instead of
                                // moving to the next step.
                                comTestPro();
                            }
                        });
                    }
                });
        // alwaysShow(true) shows the guide on every call, whatever the label has recorded.
        // firstCreatePro and firstCreateTask reuse the label "guide7".
        NewbieGuide.with(this)
                .setLabel("guide7")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    private void firstCreatePro(){
        final Controller[] mycontroller = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()//配置高亮区域属性
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第七步正式完成","完成");
                    }
                })
                .build();
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_pro, Gravity.BOTTOM,10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView textView = view.findViewById(R.id.tv_ok);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // tv_ok only removes this guide; it records no step.
                                controller.remove();
                            }
                        });
                    }
                })
                .build();
        GuidePage  page = GuidePage.newInstance()
                .addHighLightWithOptions(rl_pro_type,options1)//添加高亮区域配置
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        mycontroller[0] = controller;

                    }
                });
        NewbieGuide.with(this)
                .setLabel("guide7")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    private void firstCreateTask(){
        final Controller[] mycontroller = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()//配置高亮区域属性
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第七步正式完成","完成");
                        StepUpdate.update(7);
                        // mycontroller[0] is filled when the page layout inflates, which happens
                        // before the highlight can be clicked. The step is recorded before this
                        // screen closes and hands myProDetailsBean to the milestone screen.
                        mycontroller[0].remove();
                        Intent intent = new Intent();
                        intent.putExtra("infoBean",myProDetailsBean);
                        intent.putExtra("isAuto",true);
                        intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                        startActivity(intent);
                        finish();

                    }
                })
                .build();
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_task, Gravity.BOTTOM,10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView textView = view.findViewById(R.id.tv_ok);

                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // tv_ok only dismisses the hint; the step is recorded when the
                                // highlighted row is clicked.
                                controller.remove();
                            }
                        });
                    }
                })
                .build();
        GuidePage  page = GuidePage.newInstance()
                .addHighLightWithOptions(rl_task_type,options1)//添加高亮区域配置
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {

                        mycontroller[0] = controller;

                    }
                });
        NewbieGuide.with(this)
                .setLabel("guide7")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }
    private void step14(){

        // UpdateWCEvent goes out before the guide is shown, not when it completes.
        EventBus.getDefault().post(new UpdateWCEvent());
        NewbieGuide.with(this)
                .setLabel("guide14")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step14)
                        .setBackgroundColor(getResources().getColor(R.color.transparents))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Skip here also ends the whole guide through comTestPro.
                                        comTestPro();

                                    }
                                });
                                TextView textView = view.findViewById(R.id.tv_ok);
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("第十四步正式完成","完成");
                                        StepUpdate.update(14);
                                        // The event is posted sticky so a subscriber that
                                        // registers after this screen finishes still receives it.
                                        EventBus.getDefault().postSticky(new Step14Event());
                                        finish();
                                    }
                                });

                            }
                        }))
                .show();
    }


    /**
     * This sends the company id, user id and steps=20. A 200 reply marks the guide complete,
     * closes every open activity and restarts on the home page. An empty body does nothing and
     * shows no message.
     */
    private void comTestPro() {
        Boolean xxx = SaveUtils.getis_Demo();
        if (xxx == null || !xxx){
        }
        // LinkedHashMap keeps the keys in insertion order in the request body.
        Map<String,Object> params = new LinkedHashMap<>();

        params.put("comId",loginSuccessBean.getCompanyId());
        params.put("userId",loginSuccessBean.getId());
        params.put("steps",20);

        OkGo.<String>post("http://www.app-server.example/api/" + "app/five/try")
                .upRequestBody(RequestbodyTool.getBody(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String  body = response.body();
                        if (!TextUtils.isEmpty(body)){
                            Gson gson = new Gson();
                            TestProModel testProModel = gson.fromJson(body,TestProModel.class);
                            if (testProModel.getStatusCode()==200){
                                StepUpdate.Complate();
                                App.getInstance().finishAll();
                                Intent intent = new Intent(Ty_ProDetailsActivity.this, HomePageActivity.class);
                                startActivity(intent);
                                finish();
                            }else {
                                // A non-200 reply leaves the user on this screen with the server
                                // message.
                                ToastTool.showImgToast(Ty_ProDetailsActivity.this,testProModel.getStatusMsg(),R.mipmap.ic_fault_login);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                    }
                });

    }

    @Override
    public void showModifyProInfo(final ProsModifyInfoBean prosModifyInfoBean) {
        // Status 3 sets isCompalate; every other status clears it. The raw status is also kept in
        // proStatus.
        if (prosModifyInfoBean.getStatus() ==3){
            isCompalate = true;
        }else {
            isCompalate = false;
        }
        proStatus = prosModifyInfoBean.getStatus();
        // Only the project manager gets the write-summary entry when no summary exists. Others get
        // the empty placeholder instead. mPromanager is reset to null in onResume, so this branch
        // reflects whether the summary response came back before this one.
        if (loginSuccessBean.getUserId() == prosModifyInfoBean.getManagerId()){
            if (mPromanager == null){
                tv_summary.setVisibility(View.VISIBLE);
                tv_no_summary.setVisibility(View.GONE);
                iv_no_summary.setVisibility(View.GONE);
                ll_pro_man.setVisibility(View.GONE);
                ll_to_comment.setVisibility(View.VISIBLE);
            }else {
                ll_to_comment.setVisibility(View.VISIBLE);
                tv_summary.setVisibility(View.GONE);
                tv_no_summary.setVisibility(View.GONE);
                iv_no_summary.setVisibility(View.GONE);
                ll_pro_man.setVisibility(View.VISIBLE);
            }
        }else {
            if (mPromanager == null){
                ll_pro_man.setVisibility(View.GONE);
                tv_summary.setVisibility(View.GONE);
                tv_no_summary.setVisibility(View.VISIBLE);
                iv_no_summary.setVisibility(View.VISIBLE);
            }else {
                ll_pro_man.setVisibility(View.VISIBLE);
                tv_summary.setVisibility(View.GONE);
                tv_no_summary.setVisibility(View.GONE);
                iv_no_summary.setVisibility(View.GONE);
            }
        }

        // The latest info bean is kept, and its short name doubles as the title and projectName.
        mProsModifyInfoBean = prosModifyInfoBean;
        tv_titles.setText(prosModifyInfoBean.getShortName());
        projectName = prosModifyInfoBean.getShortName();
        // When a plan exists the marker is hidden but keeps its space (INVISIBLE), and the button
        // reads as view rather than create.
        if (prosModifyInfoBean.getHavePlan()){
            tv_compalate.setVisibility(View.INVISIBLE);
            tv_pro_create.setText("查看");
        }else {
            tv_compalate.setVisibility(View.VISIBLE);
            tv_pro_create.setText("创建");
        }
        if (prosModifyInfoBean.getExistTask()){
            tv_task_create.setText("查看");
            // The listener is replaced on every call, so it always captures the newest
            // prosModifyInfoBean.
            tv_task_create.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent  intent = new Intent();
                    intent.setClass(Ty_ProDetailsActivity.this,Pro_MissionActivity.class);
                    intent.putExtra("projectId",projectId);
                    intent.putExtra("projectName",prosModifyInfoBean.getShortName());
                    startActivity(intent);

                }
            });
        }else {
            tv_task_create.setText("创建");
            tv_task_create.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no tasks yet, only the manager is sent to create one. Everyone else
                    // lands on the mission list.
                    if (loginSuccessBean.getUserId() == prosModifyInfoBean.getManagerId()){
                        Intent i =  new Intent();
                        i.putExtra("projectId",projectId);
                        i.putExtra("notChoose",true);
                        i.putExtra("JumpProMission",true);
                        i.putExtra("projectName",prosModifyInfoBean.getShortName());
                        i.setClass(Ty_ProDetailsActivity.this,BuildingNewMission.class);
                        startActivity(i);
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(Ty_ProDetailsActivity.this,Pro_MissionActivity.class);
                        intent.putExtra("projectId",projectId);
                        intent.putExtra("projectName",prosModifyInfoBean.getShortName());
                        startActivity(intent);
                    }
                }
            });
        }
        // setFragment runs last, after the title, name and buttons reflect this response.
        setFragment();


    }
}
