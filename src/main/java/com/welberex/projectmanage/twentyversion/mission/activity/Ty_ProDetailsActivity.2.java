package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.model.bean.SearchFileBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Project details screen: it opens the sub-screens for a project and runs its template, delete,
 * follow and red-packet actions through Ty_ProDetailsPresenter.
 */
public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml,getName{

    @BindView(R.id.rl_pro_dy_course)
    RelativeLayout rl_pro_dy_course;
    @BindView(R.id.iv_users)
    ImageView iv_users;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_settings)
    ImageView iv_settings;
    @BindView(R.id.rl_pro_man_course)
    RelativeLayout rl_pro_man_course;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    @BindView(R.id.rl_base_info)
    RelativeLayout rl_base_info;
    @BindView(R.id.rl_base_infos)
    RelativeLayout rl_base_infos;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.rl_pro_user)
    RelativeLayout rl_pro_user;
    @BindView(R.id.tv_rp)
    TextView tv_rp;

    private LoginSuccessBean loginSuccessBean;
    /**
     * This is the project id used by most handlers. It is the one sent as "projectId" or
     * "projectID" unless the handler reads a loaded bean instead.
     */
    private int projectId;
    private int proStatus;
    private ProsModifyInfoBean mProsModifyInfoBean;
    private ProDetailsBean myProDetailsBean;
    private SaveDialogFragment saveDialogFragment;
    private Boolean isCompalate = false;
    private int progress = -1;

    {
        // An instance initializer runs at construction, before any lifecycle callback, so every
        // handler here uses the logged-in user as stored when the activity was created. Later
        // changes to the stored user info are not picked up.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    }

    /**
     * Every handler reads the fields when it is tapped, not when it is registered. Data loaded
     * after this method runs is therefore what the handlers see.
     */
    @Override
    public void clicks() {
        rl_pro_dy_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The project id here comes from the loaded mProsModifyInfoBean, not the projectId
                // field.
                intent.putExtra("projectId",mProsModifyInfoBean.getId());
                intent.putExtra("projectName",mProsModifyInfoBean.getShortName());
                intent.setClass(Ty_ProDetailsActivity.this, LastestDynamicMsgActivity.class);
                startActivity(intent);
            }
        });
        rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no user info is stored. Only paying users reach the search;
                // others get the version_notice toast.
                if (!TextUtils.isEmpty(SaveUtils.getuserinfo())) {
                    if(loginSuccessBean.getPayUser()){
                        SearchInfoBeam searchInfo = new SearchInfoBeam();
                        searchInfo.setComId(loginSuccessBean.getCompanyId());
                        searchInfo.setKeyWord("");
                        searchInfo.setPageNum(1);
                        searchInfo.setPageSize(20);
                        List <Integer> prosids = new ArrayList <>();
                        prosids.add(projectId);
                        searchInfo.setProjectIds(prosids);
                        searchInfo.setUserId(loginSuccessBean.getId());
                        SearchFileBean searchFileBean = new SearchFileBean();
                        searchFileBean.setCompanyId(loginSuccessBean.getCompanyId());
                        List <Integer> prosids1 = new ArrayList <>();
                        prosids1.add(projectId);
                        Log.e("我的项目ID",projectId+"??");
                        searchFileBean.setProjectIds(prosids1);
                        searchFileBean.setKeyword("");
                        // The file search takes getUserId(), while SearchInfoBeam and the
                        // attention calls take getId(). The two ids are kept distinct.
                        searchFileBean.setUserId(loginSuccessBean.getUserId());
                        Intent intent = new Intent();
                        // The extra goes under "searchinfo" as a SearchFileBean. iv_profile sends
                        // a SearchInfoBeam under the same key to the same activity, so the
                        // receiver gets one of two types depending on the entry point.
                        intent.putExtra("searchinfo", searchFileBean);
                        intent.setClass(Ty_ProDetailsActivity.this, SearchFileResultActivity.class);
                        startActivity(intent);
                    }else {
                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);                    }
                }
            }
        });
        rl_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // This key is "projectID" with a capital ID, as in the member-list handlers. Other
                // screens here use "projectId", so each receiver must read the exact spelling it
                // is sent.
                intent.putExtra("projectID",projectId);
                intent.putExtra("proStatus",proStatus);
                intent.setClass(Ty_ProDetailsActivity.this, ProjectCourseActivity.class);
                startActivity(intent);
            }
        });
        // iv_users and rl_pro_user open the same member list with the same "projectID" extra.
        iv_users.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectID",projectId);
                intent.setClass(Ty_ProDetailsActivity.this, Project_MembersActivity.class);
                startActivity(intent);

            }
        });
        // Nothing happens until mProsModifyInfoBean is loaded. The project manager gets "save as
        // template" and "delete"; every other user gets only "save as template".
        iv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mProsModifyInfoBean != null){
                    if(loginSuccessBean.getUserId() == mProsModifyInfoBean.getManagerId()){
                        new ActionSheetDialog(Ty_ProDetailsActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .addSheetItem("保存为模板", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if(mProsModifyInfoBean != null){
                                                    // Saving as a template requires getHavePlan() on the
                                                    // loaded project. Otherwise the user is told to
                                                    // complete the milestones first.
                                                    if (mProsModifyInfoBean.getHavePlan()) {
                                                        saveDialogFragment.show(getSupportFragmentManager(),"save");
                                                    }else {
                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,"请先完善里程碑再保存为模板",R.mipmap.ic_fault_login);
                                                    }
                                                }else {
                                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                                                }
                                            }

                                        }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The manager check is repeated inside the delete item, so
                                        // a non-manager gets a toast instead of the confirmation
                                        // dialog.
                                        if (mProsModifyInfoBean.getManagerId() ==  loginSuccessBean.getUserId()){
                                            AlertDialog dialog = new AlertDialog.Builder(Ty_ProDetailsActivity.this)
                                                    .setTitle("项目删除")
                                                    .setMessage("项目删除后不可再恢复，过往统计仍然保留，可在\"回收站\"查看项目信息。请确认是否要删除该项目？")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            ((Ty_ProDetailsPresenter)mPresenter).recycleProject(projectId,loginSuccessBean.getUserId());
                                                            //删除
                                                        }
                                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {

                                                        }
                                                    }).create();
                                            dialog.show();
                                            // getButton() only returns the buttons once the dialog
                                            // has been shown, so the text colours must be set
                                            // after show(), never before it.
                                            dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                            dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                        }else {
                                            ToastTool.showImgToast(Ty_ProDetailsActivity.this,"项目经理才能删除项目",R.mipmap.ic_fault_login);
                                        }
                                    }
                                }).show();
                    }else {
                        new ActionSheetDialog(Ty_ProDetailsActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .addSheetItem("保存为模板", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if(mProsModifyInfoBean != null){
                                                    if (mProsModifyInfoBean.getHavePlan()) {
                                                        saveDialogFragment.show(getSupportFragmentManager(),"save");
                                                    }else {
                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,"请先完善里程碑再保存为模板",R.mipmap.ic_fault_login);
                                                    }
                                                }else {
                                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                                                }
                                            }
                                        }).show();
                    }
                }
            }
        });
        // This menu reads myProDetailsBean instead of mProsModifyInfoBean, and it has no manager
        // check. Both items are always offered.
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(Ty_ProDetailsActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem("保存为模板", ActionSheetDialog.SheetItemColor.Gray,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if(myProDetailsBean != null){
                                            // On this path the template condition is
                                            // getPlanCompleted() from the detail model, not
                                            // getHavePlan().
                                            if (myProDetailsBean.getPlanCompleted()){
                                                saveDialogFragment.show(getSupportFragmentManager(),"save");
                                            }else {
                                                ToastTool.showImgToast(Ty_ProDetailsActivity.this,"请先完善里程碑再保存为模板",R.mipmap.ic_fault_login);
                                            }
                                        }else {
                                            ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                                        }
                                    }

                                }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                AlertDialog dialog = new AlertDialog.Builder(Ty_ProDetailsActivity.this)
                                        .setTitle("项目删除")
                                        .setMessage("项目删除后不可再恢复，过往统计仍然保留，可在\"回收站\"查看项目信息。请确认是否要删除该项目？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Unlike iv_settings, this delete sends username,
                                                // company id and the project id taken from
                                                // getProjectMsg(), not the projectId field.
                                                mPresenter.delProject(loginSuccessBean.getUsername(),loginSuccessBean.getCompanyId(),myProDetailsBean.getProjectMsg().getId());
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {

                                            }
                                        }).create();
                                dialog.show();
                                // As above, the buttons exist only after show(), so the colour
                                // calls have to stay below it.
                                dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                            }
                        }).show();
            }
        });
        rl_pro_man_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The summary screen gets manager id, progress proportion and status straight from
                // the loaded bean.
                intent.putExtra("projectId",mProsModifyInfoBean.getId());
                intent.putExtra("manId",mProsModifyInfoBean.getManagerId());
                intent.putExtra("projectName",mProsModifyInfoBean.getShortName());
                intent.putExtra("progress",mProsModifyInfoBean.getProgressProportion());
                intent.putExtra("status",mProsModifyInfoBean.getStatus());
                intent.setClass(Ty_ProDetailsActivity.this, Pro_Man_SummaryActivity.class);
                startActivity(intent);
            }
        });
        tv_rp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(Ty_ProDetailsActivity.this, DistributeRedpacketActivity.class);
                // The recipient and dynamic id come from the manager report, and position is
                // always 0 from this screen.
                intent.putExtra("receiveUserId", myProDetailsBean.getManagerReportMsg().getManagerUserId());
                intent.putExtra("dynamicId", myProDetailsBean.getManagerReportMsg().getId());
                intent.putExtra("projectId", myProDetailsBean.getProjectMsg().getId());
                intent.putExtra("receiveName", myProDetailsBean.getManagerReportMsg().getUserName());
                intent.putExtra("projectName", myProDetailsBean.getShortName());
                intent.putExtra("position", 0);
                // Request code 502 identifies the red-packet screen's result, so any result
                // handling must match this number.
                startActivityForResult(intent,502);
            }
        });
        iv_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SaveUtils.getuserinfo())) {
                    if(loginSuccessBean.getPayUser()){
                        SearchInfoBeam searchInfo = new SearchInfoBeam();
                        searchInfo.setComId(loginSuccessBean.getCompanyId());
                        searchInfo.setKeyWord("");//搜索信息
                        searchInfo.setPageNum(1);
                        // This search starts at page 1 with 10 results per page.
                        searchInfo.setPageSize(10);
                 List <Integer> prosids = new ArrayList <>();
                 prosids.add(projectId);
                 searchInfo.setProjectIds(prosids);//项目列表
                        searchInfo.setUserId(loginSuccessBean.getId());
                        Intent intent = new Intent();
                        intent.putExtra("searchinfo", searchInfo);
                        intent.setClass(Ty_ProDetailsActivity.this, SearchFileResultActivity.class);
                        startActivity(intent);
                    }else {
                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);                    }
                }
            }
        });
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the detail model is loaded. isAttention() picks between
                // cancelling and setting the follow, so each tap toggles it.
                if (myProDetailsBean != null) {
                    if (myProDetailsBean.isAttention()) {
                        mPresenter.cancelAttention(loginSuccessBean.getCompanyId(), myProDetailsBean.getProjectId(), loginSuccessBean.getId());
                    } else {
                        mPresenter.setAttentiion(loginSuccessBean.getCompanyId(), myProDetailsBean.getProjectId(), loginSuccessBean.getId());
                    }
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_base_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                // progress starts at -1, so the receiver gets -1 whenever it has not been
                // assigned.
                intent.putExtra("progress", progress);
                intent.setClass(Ty_ProDetailsActivity.this, Pro_BaseInfoActivity.class);
                startActivity(intent);
            }
        });
        // This opens Pro_BaseInfo_Activity, not Pro_BaseInfoActivity as rl_base_info does. It also
        // passes the whole bean, the completion flag and the status.
        rl_base_infos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs only once project info is loaded; otherwise the user sees a "failed to
                // get project info" toast.
                if(null != mProsModifyInfoBean){
                    Intent intent = new Intent();
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("progress", progress);
                    intent.putExtra("mProsModifyInfoBean", mProsModifyInfoBean);
                    // isCompalate is false unless it has been set.
                    intent.putExtra("isCompalate", isCompalate);
                    intent.putExtra("status", mProsModifyInfoBean.getStatus());
                    intent.setClass(Ty_ProDetailsActivity.this, Pro_BaseInfo_Activity.class);
                    startActivity(intent);
                }else {
                    ToastTool.showImgToast(Ty_ProDetailsActivity.this,"获取项目信息失败",R.mipmap.ic_fault_login);
                }
            }
        });
        rl_pro_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectID",projectId);
                intent.setClass(Ty_ProDetailsActivity.this, Project_MembersActivity.class);
                startActivity(intent);

            }
        });
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The base setup runs first, then bar alpha 0 makes the system bars fully transparent over
        // the content.
        mImmersionBar.barAlpha(0.0f).init();
    }

}
