package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.SingleActivityLastestDyRvAdapter;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProDateFragment;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProStageFragment;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.widget.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Project detail screen. showProInfo fills the header, plan stages, the manager report and the
 * latest dynamic from one ProDetailsBean, and it decides which milestone screen each user may
 * open.
 */
public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml, getName {

    @BindView(R.id.iv_man_headimg)
    ImageView iv_man_headimg;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_ty_headimg)
    ImageView iv_ty_headimg;
    private SingleActivityLastestDyRvAdapter lastestDyRvAdapter;
    @BindView(R.id.ll_pro_man)
    LinearLayout ll_pro_man;
    @BindView(R.id.ll_to_comment)
    LinearLayout ll_to_comment;
    /**
     * This is the last bean received. It is passed whole as the "infoBean" extra when creating
     * milestones.
     */
    private ProDetailsBean myProDetailsBean;
    @BindView(R.id.pb_task)
    CircleProgressBar pb_task;
    private int projectId;
    @BindView(R.id.rl_milestone)
    RelativeLayout rl_milestone;
    @BindView(R.id.rl_pro_milepost)
    RelativeLayout rl_pro_milepost;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.tv_completed_num)
    TextView tv_completed_num;
    @BindView(R.id.tv_curent_plan)
    TextView tv_curent_plan;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_delay_num)
    TextView tv_delay_num;
    @BindView(R.id.tv_man_content)
    TextView tv_man_content;
    @BindView(R.id.tv_man_date)
    TextView tv_man_date;
    @BindView(R.id.tv_man_name)
    TextView tv_man_name;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.tv_next_plan)
    TextView tv_next_planl;
    @BindView(R.id.tv_overdue_num)
    TextView tv_overdue_num;
    @BindView(R.id.tv_rp)
    TextView tv_rp;
    @BindView(R.id.tv_tycontent)
    TextView tv_tycontent;
    @BindView(R.id.tv_tyusername)
    TextView tv_tyusername;
    @BindView(R.id.tv_waiting_num)
    TextView tv_waiting_num;
    @BindView(R.id.vp_pro)
    ViewPager vp_pro;
    /**
     * This stays -1 until the first showProInfo call stores the server progress.
     */
    private int progress = -1;
    private Boolean userLike = false;
    /**
     * This is read once, when the activity is constructed. A login change afterwards is not
     * reflected in this instance.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private List<Fragment> mFragments = new ArrayList<>();

    private String manName;
    private int manId;

    private String projectName;
    private Boolean isCompalate = false;
    private TextView tv_summary;
    private GetBaseInfoBean getBaseInfoBean;
    private ProStageFragment proStageFragment;
    private ProDateFragment proDateFragment;

    private boolean Complate = false;
    /**
     * Pager adapter over the list it is given. It keeps the reference, so fragments added to
     * mFragments later become pages once the adapter is set again.
     */
    private class ProInfoAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;

        public ProInfoAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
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

    private ProInfoAdapter proInfoAdapter;


    @Override
    public void showProInfo(ProDetailsBean proDetailsBean) {
        Log.e("项目经理1", loginSuccessBean.getId() + "-----------" + proDetailsBean.getProjectMsg().getManagerId());
        Log.e("详情数据来了吗", "xxxxx");
        manId = proDetailsBean.getProjectMsg().getManagerId();
        manName = proDetailsBean.getProjectMsg().getManager();
        // The loading dialog is dismissed as soon as the data arrives, before the views are
        // filled.
        hiddenDialog();
        myProDetailsBean = proDetailsBean;
        Log.e("step7", "保存的数据" + new Gson().toJson(myProDetailsBean) + "???");
        // The raw bean is saved before any of the view updates below.
        SaveUtils.saveStep7Info(myProDetailsBean);
        // Status 3 sets Complate. Nothing in this class sets it back to false.
        if (myProDetailsBean.getStatus() == 3) {
            Complate = true;
        }
        Log.e("项目数据是", new Gson().toJson(myProDetailsBean) + "???");
        progress = proDetailsBean.getProgress();
        try {
            // end time "yyyy-MM-dd..." becomes yyyyMMdd as an int
            closeingDate = Integer.valueOf(proDetailsBean.getProjectMsg().getEndTime().replace("-", "").substring(0, 8));
            SaveUtils.SaveEndTime(closeingDate);
            Log.e("截取的时间是", closeingDate + "--");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // Only the project manager sees the settings icon. The delayed block applies the same
            // rule again.
            if (loginSuccessBean.getId() == proDetailsBean.getProjectMsg().getManagerId()) {
                iv_setting.setVisibility(View.VISIBLE);
            } else {
                iv_setting.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Everything after this post runs first, on the current thread. The pager, the click
        // listeners, the counters and the latest-dynamic item appear only 100 ms later. The
        // runnable captures proDetailsBean, so a later showProInfo call posts a second runnable
        // with its own bean.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragments are created only once, so repeated showProInfo calls don't add
                // duplicate pages to mFragments. A new adapter is still built and set on every
                // call.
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
                // Without a manager report, the add-comment entry replaces the report card.
                if (proDetailsBean.getManagerReportMsg() == null) {
                    ll_pro_man.setVisibility(View.GONE);
                    ll_to_comment.setVisibility(View.VISIBLE);
                } else {
                    ll_pro_man.setVisibility(View.VISIBLE);
                    ll_to_comment.setVisibility(View.GONE);
                }
                // Level 1 users who are not the manager have the summary hidden. On other levels
                // the summary is left unchanged, and only the settings icon is shown to the
                // manager.
                if (loginSuccessBean.getLevel() == 1) {
                    if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                        iv_setting.setVisibility(View.VISIBLE);
                    } else {
                        tv_summary.setVisibility(View.GONE);
                    }
                } else {
                    if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                        iv_setting.setVisibility(View.VISIBLE);
                    }
                }
                try {
                    pb_task.setProgress(proDetailsBean.getProgress());
                    pb_task.setText(proDetailsBean.getProgress() + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_to_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the project manager may open the report editor. Other users get a
                        // toast instead.
                        if (loginSuccessBean.getId() == proDetailsBean.getProjectMsg().getManagerId()) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("projectName", projectName);
                            intent1.putExtra("projectId", projectId);
                            intent1.setClass(Ty_ProDetailsActivity.this, Add_ManagerReportActivity.class);
                            startActivity(intent1);
                        } else {
                            ToastTool.showImgToast(Ty_ProDetailsActivity.this, "您不是项目经理，无法添加评论", R.mipmap.ic_fault_login);
                        }
                    }
                });


                // The adapter takes TyDynamicBean.ListBean, so the dynamic is converted by a Gson
                // round trip. projectPlanType is then set directly from the source, overriding
                // whatever the conversion produced for that field.
                if (proDetailsBean.getLatestDynamic() != null) {
                    List<TyDynamicBean.ListBean> listBeanList = new ArrayList<>();
                    TyDynamicBean.ListBean bean = new TyDynamicBean.ListBean();
                    Log.e("转换", proDetailsBean.getLatestDynamic().getProjectPlanType() + "////");
                    bean = new Gson().fromJson(new Gson().toJson(proDetailsBean.getLatestDynamic()), TyDynamicBean.ListBean.class);
                    bean.setProjectPlanType(proDetailsBean.getLatestDynamic().getProjectPlanType());
                    listBeanList.add(bean);
                    lastestDyRvAdapter.addData(listBeanList);
                    lastestDyRvAdapter.setDynamicFragment(Ty_ProDetailsActivity.this);

                }

                // When the step is 6, tv_com is already forced visible below and this delayed pass
                // leaves it alone. On other steps a finished plan hides it, keeping its space.
                if (StepUpdate.getCurrentStep() != 6) {
                    if (proDetailsBean.getPlanCompleted()) {
                        tv_com.setVisibility(View.INVISIBLE);
                    } else {
                        tv_com.setVisibility(View.VISIBLE);
                    }
                }

                // There are four outcomes, chosen by plan completion and whether the user is the
                // manager. A completed plan opens EmptyMilePostActivity: the manager gets isDetail
                // and closeingDate, other users get isOnlyRead. An incomplete plan sends the
                // manager to CreatMilePost_LocalActivity with the whole bean, and everyone else
                // gets a toast.
                rl_milestone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With base info present, the project name comes from getBaseInfoBean.
                        // Otherwise it comes from proDetailsBean.
                        if (getBaseInfoBean != null) {
                            if (proDetailsBean.getPlanCompleted()) {

                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {

                                    Log.e("查看里程碑所需要的条件", proDetailsBean.getProjectMsg().getId() + "----" + loginSuccessBean.getCompanyId() + "---" + getBaseInfoBean.getShortName() + "??" + closeingDate);
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("closeingDate", closeingDate);

                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);

                                    startActivity(intent);

                                }

                            } else {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);

                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);

                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "项目经理完善里程碑详情后查看", R.mipmap.ic_fault_login);
                                }

                            }
                        } else {
                            // In this branch the manager is also opened read-only and with
                            // isNoTime.
                            if (proDetailsBean.getPlanCompleted()) {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    //我是项目经理
                                    Log.e("参数", "我来自列表，我是项目经理");

                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("closeingDate", closeingDate);
                                    intent.putExtra("isNoTime", true);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    //我不是项目经理
                                    Log.e("参数", "我来自列表，我不是项目经理");
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("isNoTime", true);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);

                                }

                            } else {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);
                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);

                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "里程碑尚未完善", R.mipmap.ic_fault_login);
                                }

                            }
                        }
                    }
                });

                // Same routing as rl_milestone, and every intent here also carries the "Complate"
                // extra.
                rl_pro_milepost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getBaseInfoBean != null) {
                            if (proDetailsBean.getPlanCompleted()) {

                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {

                                    Log.e("查看里程碑所需要的条件", proDetailsBean.getProjectMsg().getId() + "----" + loginSuccessBean.getCompanyId() + "---" + getBaseInfoBean.getShortName() + "??" + closeingDate);
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("closeingDate", closeingDate);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);

                                }

                            } else {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "项目经理完善里程碑详情后查看", R.mipmap.ic_fault_login);
                                }


                            }
                        } else {
                            if (proDetailsBean.getPlanCompleted()) {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    //我是项目经理
                                    Log.e("参数", "我来自列表，我是项目经理");

                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("closeingDate", closeingDate);
                                    intent.putExtra("isNoTime", true);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    //我不是项目经理
                                    Log.e("参数", "我来自列表，我不是项目经理");
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("isNoTime", true);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);

                                }

                            } else {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "里程碑尚未完善", R.mipmap.ic_fault_login);
                                }

                            }
                        }
                    }
                });

                // The four counters are written as strings. Any exception while reading them
                // leaves the earlier texts in place.
                try {
                    tv_waiting_num.setText("" + proDetailsBean.getWillReportNum());
                    tv_overdue_num.setText("" + proDetailsBean.getOverdueNum());
                    tv_completed_num.setText("" + proDetailsBean.getHaveReportNum());
                    tv_delay_num.setText("" + proDetailsBean.getDelayNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 100);


        // This runs before the delayed block, so tv_com is correct immediately. The delayed block
        // repeats the same rule for steps other than 6.
        if (StepUpdate.getCurrentStep() == 6) {
            tv_com.setVisibility(View.VISIBLE);
        } else {
            if (proDetailsBean.getPlanCompleted()) {
                tv_com.setVisibility(View.INVISIBLE);
            } else {
                tv_com.setVisibility(View.VISIBLE);
            }

        }

        // The remaining-time text may carry HTML markup, so it is rendered through Html.fromHtml.
        tv_date.setText(Html.fromHtml(proDetailsBean.getProjectMsg().getSurplusTime()));

        // Plans are joined with "、", so ["A","B","C"] becomes "现阶段：A、B、C". An empty list leaves
        // only the prefix, which is then shown with "暂无". A null list throws inside the try, and
        // the text stays as it was.
        StringBuffer buffer = new StringBuffer();
        buffer.append("现阶段：");
        try {
            for (int i = 0; i < proDetailsBean.getCurrentPlans().size(); i++) {
                if (i < (proDetailsBean.getCurrentPlans().size() - 1)) {
                    buffer.append(proDetailsBean.getCurrentPlans().get(i) + "、");
                } else {
                    buffer.append(proDetailsBean.getCurrentPlans().get(i));
                }

            }
            if (buffer.toString().equals("现阶段：")) {
                tv_curent_plan.setText(buffer.toString() + "暂无");
            } else {
                tv_curent_plan.setText(buffer.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This covers the empty list on its own. If the list is null, the size call throws here
        // too and is caught.
        try {

            if (proDetailsBean.getCurrentPlans().size() == 0) {
                tv_curent_plan.setText("现阶段：" + "暂无");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // This follows the same joining rule as the current plans, with the "下阶段：" prefix.
        try {
            StringBuffer buffer1 = new StringBuffer();
            buffer1.append("下阶段：");
            for (int i = 0; i < proDetailsBean.getNextPlans().size(); i++) {


                if (i < (proDetailsBean.getNextPlans().size() - 1)) {
                    buffer1.append(proDetailsBean.getNextPlans().get(i) + "、");
                } else {
                    buffer1.append(proDetailsBean.getNextPlans().get(i));
                }


            }

            if (buffer1.toString().equals("下阶段：")) {
                tv_next_planl.setText(buffer1.toString() + "暂无");
            } else {
                tv_next_planl.setText(buffer1.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This must stay after the joining block above. An empty next-plan list first gets
        // "下阶段：暂无" there, and this overrides it with "下阶段：项目完结". Swapping the two would change
        // what an empty list shows.
        try {

            if (proDetailsBean.getNextPlans().size() == 0) {
                tv_next_planl.setText("下阶段：" + "项目完结");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_manager.setText("项目经理：" + proDetailsBean.getProjectMsg().getManager());
        if (proDetailsBean.isAttention()) {
            // setCompoundDrawables draws using the drawable's own bounds. Without setBounds they
            // stay zero-sized and no icon appears. The 5 dp padding is converted to pixels.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pro_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable, null, null, null);
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this, 5.0F));
            tv_attention.setText("已关注");
            tv_attention.setTextColor(getResources().getColor(R.color.white));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pro_uncollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable, null, null, null);
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this, 5.0F));
            tv_attention.setText("关注");
            tv_attention.setTextColor(getResources().getColor(R.color.text999));
        }

        if (proDetailsBean.getManagerReportMsg() != null) {
            ImageLoader.loadHeadImg(this, proDetailsBean.getManagerReportMsg().getHeadImage(), iv_man_headimg);
            tv_man_name.setText(proDetailsBean.getManagerReportMsg().getUserName());
            tv_man_date.setText(proDetailsBean.getManagerReportMsg().getAddTime());
            tv_rp.setText("" + proDetailsBean.getManagerReportMsg().getRedPaperNum());
            userLike = proDetailsBean.getManagerReportMsg().getUserLike();
            // Any positive red packet count switches to the "used" icon. Zero or less shows the
            // unused one.
            if (proDetailsBean.getManagerReportMsg().getRedPaperNum() > 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.red_packet_use);
                // The intrinsic-bounds variant sizes the icon itself, so no setBounds is needed.
                // The padding of 4 is raw pixels, not dp.
                tv_rp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_rp.setCompoundDrawablePadding(4);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.red_packet_unuse);
                tv_rp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_rp.setCompoundDrawablePadding(4);
            }
        }

        if (proDetailsBean.getLatestDynamic() != null) {
            ImageLoader.loadFullRoundCornerRecImage(this, proDetailsBean.getLatestDynamic().getHeadImage(), iv_ty_headimg);
            tv_tyusername.setText(proDetailsBean.getLatestDynamic().getUserName());
            tv_tycontent.setText(proDetailsBean.getLatestDynamic().getContent());
        }

        if (proDetailsBean.getManagerReportMsg() != null) {
            tv_man_content.setText(proDetailsBean.getManagerReportMsg().getContent());

            try {
                // Reports flagged as unusual are shown in yellow text, and the rest in the regular
                // grey.
                if (proDetailsBean.getManagerReportMsg().getUnNormal()) {
                    tv_man_content.setTextColor(getResources().getColor(R.color.textyellow));
                } else {
                    tv_man_content.setTextColor(getResources().getColor(R.color.text666));
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A value of -1 means no end date has been parsed yet. Field initializers run before any
     * method, so showProInfo always sees at least -1. The milestone intents pass this value as is.
     */
    private int closeingDate = -1;
}
