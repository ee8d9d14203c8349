package com.welberex.projectmanage.twentyversion.mission.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompalationStatueBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProManagerSummaryBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.SaveDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.TyDynamicCommentAdapter;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProDateFragment;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProStageFragment;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

import java.util.ArrayList;
import java.util.List;

public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml, getName {


    @BindView(R.id.iv_man_headimg)
    ImageView iv_man_headimg;
    @BindView(R.id.tv_man_name)
    TextView tv_man_name;
    @BindView(R.id.tv_man_content)
    TextView tv_man_content;
    @BindView(R.id.tv_man_date)
    TextView tv_man_date;
    @BindView(R.id.iv_no_summary)
    ImageView iv_no_summary;
    @BindView(R.id.tv_no_summary)
    TextView tv_no_summary;
    @BindView(R.id.vp_pro)
    ViewPager vp_pro;
    @BindView(R.id.tv_waiting_num)
    TextView tv_waiting_num;
    @BindView(R.id.tv_completed_num)
    TextView tv_completed_num;
    @BindView(R.id.tv_overdue_num)
    TextView tv_overdue_num;
    @BindView(R.id.tv_delay_num)
    TextView tv_delay_num;
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    @BindView(R.id.ll_to_comment)
    LinearLayout ll_to_comment;
    @BindView(R.id.ll_pro_man)
    LinearLayout ll_pro_man;
    @BindView(R.id.tv_pro_create)
    TextView tv_pro_create;
    private TextView tv_summary;
    private Boolean isCompalate = false;
    private ProDateFragment proDateFragment;
    private List<Fragment> mFragments = new ArrayList<>();

    private ProStageFragment proStageFragment;
    private ProInfoAdapter proInfoAdapter;
    private ProsModifyInfoBean mProsModifyInfoBean;

    private int proStatus;

    /**
     * This is read from saved user info when the field is initialized, before onCreate runs.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private int projectId;
    private SaveDialogFragment saveDialogFragment;

    //dynamicInfo
    private int pageNum = 1;
    private DialogTool.Builder dialogTool;
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * This stays at -1 until an end time parses. The read-only milestone path never sends it.
     */
    private int closeingDate = -1;
    private ProManagerSummaryBean mPromanager;


    @Override
    public int layoutId() {
        return R.layout.activity_ty_pro_details;
    }

    private class ProInfoAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList;

        public ProInfoAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            // getItem hands back the held instances, so the pager shows the same fragment objects
            // that setFragment configures.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    private void setFragment() {
        // The null checks keep a repeat call from adding the same fragments to mFragments twice.
        // The adapter itself is rebuilt on every call.
        if (proDateFragment == null) {
            proDateFragment = new ProDateFragment();
            mFragments.add(proDateFragment);
        }
        if (proStageFragment == null) {
            proStageFragment = new ProStageFragment();
            mFragments.add(proStageFragment);
        }
        proInfoAdapter = new ProInfoAdapter(getSupportFragmentManager(), mFragments);
        vp_pro.setAdapter(proInfoAdapter);
        // The list order fixes the pages: the date fragment is page 0 and the stage fragment is
        // page 1. mProsModifyInfoBean and tv_summary must already be set before this runs, since
        // both are used without a null check.
        proStageFragment.setProData(mProsModifyInfoBean);
        try {
            // Formatting the end time as yyyyMMdd gives an eight-digit number whose numeric order
            // matches calendar order, so the stored dates compare as plain ints.
            closeingDate = Integer.valueOf(DateTool.
                    getYmsTime(String.valueOf(mProsModifyInfoBean.getEndTime()), "yyyyMMdd"));
            SaveUtils.SaveEndTime(closeingDate);
            Log.e("我需要的截止日期", closeingDate + "---");

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tv_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有项目经理可以新增项目报告
                if (loginSuccessBean.getUserId() != mProsModifyInfoBean.getManagerId()) {
                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "您不是项目经理，无法添加评论", R.mipmap.ic_fault_login);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                intent.putExtra("projectId", projectId);
                intent.putExtra("progress", mProsModifyInfoBean.getProgressProportion());
                intent.putExtra("status",mProsModifyInfoBean.getStatus());
                intent.setClass(Ty_ProDetailsActivity.this, Add_ManagerReportActivity.class);
                startActivity(intent);

            }
        });
        tv_pro_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已完结且没有计划的项目不能再设置里程碑
                if (mProsModifyInfoBean.getStatus()==3&&!mProsModifyInfoBean.getHavePlan()){
                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "该项目已完结，不能设置里程碑\n", R.mipmap.ic_fault_login);
                    return;
                }
                // With a plan, the manager opens the editable view with the closing date. Everyone
                // else gets a read-only view without times.
                if (mProsModifyInfoBean.getHavePlan()) {
                    if (mProsModifyInfoBean.getManagerId() == loginSuccessBean.getUserId()) {
                        Log.e("参数", "我来自列表，我是项目经理");
                        Intent intent = new Intent();
                        intent.putExtra("proStatus", proStatus);
                        intent.putExtra("projectId", mProsModifyInfoBean.getId());
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                        intent.putExtra("isDetail", true);
                        intent.putExtra("publicTemplate", false);
                        intent.putExtra("closeingDate", closeingDate);
                        intent.putExtra("Complate", isCompalate);
                        intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                        startActivity(intent);
                    } else {
                        Log.e("参数", "我来自列表，我不是项目经理");

                        Intent intent = new Intent();
                        intent.putExtra("proStatus", proStatus);
                        intent.putExtra("projectId", mProsModifyInfoBean.getId());
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                        intent.putExtra("publicTemplate", false);
                        intent.putExtra("isOnlyRead", true);
                        intent.putExtra("isNoTime", true);
                        intent.putExtra("Complate", isCompalate);
                        intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // Without a plan, only the manager can create milestones, and the full bean is
                    // passed along. Others only see a prompt.
                    if (mProsModifyInfoBean.getManagerId() == loginSuccessBean.getUserId()) {
                        Intent intent = new Intent();
                        intent.putExtra("projectId", mProsModifyInfoBean.getId());
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                        intent.putExtra("proStatus", proStatus);
                        intent.putExtra("modifyinfoBean", mProsModifyInfoBean);
                        intent.putExtra("Complate", isCompalate);
                        intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                        startActivity(intent);
                    } else {

                        ToastTool.showImgToast(Ty_ProDetailsActivity.this, "请项目经理完善里程碑", R.mipmap.ic_fault_login);
                    }
                }

            }
        });
    }


    @Override
    public void showRecycleProjectResult(BaseBean baseBean) {
        // Only status 200 closes the screen. Any other code shows the server's message and keeps
        // the screen open.
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "成功删除", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }



    @Override
    public void showProManagerSummaryInfo(ProManagerSummaryBean promanager) {
        this.mPromanager = promanager;
        // The manager's summary replaces both the comment entry and the empty-summary
        // placeholders.
        ll_pro_man.setVisibility(View.VISIBLE);
        ll_to_comment.setVisibility(View.GONE);
        ImageLoader.loadFullRoundCornerImage(this, promanager.getXmjlUserHeadImage(), iv_man_headimg);
        tv_man_name.setText(promanager.getXmjlUserName());
        tv_man_content.setText(promanager.getXmjlReportContent());
        tv_man_date.setText(promanager.getXmjlDateTimeCn());
        iv_no_summary.setVisibility(View.GONE);
        tv_no_summary.setVisibility(View.GONE);
    }

    @Override
    public void showSaveTemp(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "保存成功", R.mipmap.ic_succeed_login);
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
        // The dialog is dismissed whether the save succeeds or fails, so saveDialogFragment must
        // be non-null here.
        saveDialogFragment.dismiss();
    }




    // 项目详情的动态信息，第一页时先清空旧数据
    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean) {
        // Pages after the first are appended to what is already shown. myAllDynamicInfoAdapter
        // must exist before any result arrives.
        if (pageNum == 1) {
            myAllDynamicInfoAdapter.getData().clear();
        }
        myAllDynamicInfoAdapter.addData(myDynamicInfoBean.getList());
    }

    @Override
    public void haveDynamic() {
        // The section is hidden only when an adapter exists and holds no items. A null adapter
        // leaves it visible.
        if (myAllDynamicInfoAdapter != null && myAllDynamicInfoAdapter.getData().size() == 0) {
            ll_project.setVisibility(View.GONE);
        }
    }


    @Override
    public void showComplationStatue(CompalationStatueBean miles_sum) {
        // String concatenation makes setText receive text. A bare int would be treated as a
        // resource id.
        tv_waiting_num.setText("" + miles_sum.getUnCompleteNum());
        tv_overdue_num.setText("" + miles_sum.getOverdueNum());
        tv_completed_num.setText("" + miles_sum.getCompleteNum());
        tv_delay_num.setText("" + miles_sum.getDelayNum());
    }

    @Override
    public void loadingFinished() {
        Log.e("加载开始了", "加载完成了");
        // This is null when no loading dialog was ever built.
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }


    /**
     * getRealMetrics needs API 17.
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The difference is the navigation bar. For example, a real height of 1920 and a usable
        // height of 1794 give 126. A non-positive difference returns 0.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {

        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();

        private LinearLayoutManager commentManager;
        private TyDynamicCommentAdapter tyCommentAdapter;

        public MyAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

    }

    /**
     * This returns the last loaded bean. It is null until one is assigned.
     */
    public ProsModifyInfoBean getmProsModifyInfoBean() {
        return mProsModifyInfoBean;
    }
}
