/*
 * Shows one project's detail screen. It reads a company id and a project id from the launching
 * intent and asks the presenter for the project detail. showProjectDetail passes the returned bean
 * to showData, which draws the progress panels, plan text, milestone and next-task lists, project
 * info and latest update. showData also stores projectName and the attention flag, which the click
 * handlers read later. The star icon toggles following through the presenter, and the two
 * attention callbacks update that shared flag and the icon, while most other taps open further
 * screens keyed by the same projectId.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.MilePostAdapter;
import com.welberex.projectmanage.adapter.homepage.WaitingWordAdapter;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.ProjectDetailContract;
import com.welberex.projectmanage.model.bean.ProjectDetailBean;
import com.welberex.projectmanage.presenter.main.ProjectDetailPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity<ProjectDetailPresenter>implements ProjectDetailContract.ProjectDetailViewIml {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_milepost)
    RelativeLayout rl_milepost;
    @BindView(R.id.ll_all_dynamic)
    LinearLayout ll_all_dynamic;
    @BindView(R.id.tv_usernums)
    TextView tv_usernums;

    @BindView(R.id.num_progress)
    NumberProgressBar num_progress;
    @BindView(R.id.tv_warning_num)
    TextView tv_warning_num;
    @BindView(R.id.pb_detail)
    CircleProgressBar circleProgressBar;
    @BindView(R.id.tv_plan_more)
    TextView tv_plan_more;
    @BindView(R.id.tv_currentPlans)
    TextView tv_currentPlans;//当前计划
    @BindView(R.id.tv_next_plan_name)
    TextView tv_next_plan_name;
    @BindView(R.id.tv_waitting_work)
    TextView tv_waitting_work;
    @BindView(R.id.rv_milepost)
    RecyclerView rv_milepost;
    @BindView(R.id.rv_waitting_work)
    RecyclerView rv_waitting_work;
    @BindView(R.id.rl_c_detail)
    RelativeLayout rl_c_detail;
    @BindView(R.id.rl_nc_detail)
    RelativeLayout rl_nc_detail;
    @BindView(R.id.ll_project_plan)
    LinearLayout ll_project_plan;//计划

    @BindView(R.id.tv_project_content)
    TextView tv_project_content;//项目简介
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.tv_fzr)
    TextView tv_fzr;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_mail_list)
    TextView tv_mail_list;
    @BindView(R.id.iv_attention)
    ImageView iv_attention;

    @BindView(R.id.tv_project_more)
    TextView tv_project_more;
    @BindView(R.id.tv_latest_time)
    TextView tv_latest_time;
    @BindView(R.id.tv_latest_content)
    TextView tv_latest_content;
    @BindView(R.id.tv_curent_name)
    TextView tv_curent_name;
    @BindView(R.id.tv_waiting_report)
    TextView tv_waiting_report;

    /**
     * Each list gets its own manager because a RecyclerView layout manager can be attached to only
     * one RecyclerView at a time.
     */
    private LinearLayoutManager milepostWorkManager;//里程碑
    private LinearLayoutManager waitingWorkManager;//下一步
    /**
     * Both adapters are created empty in initEventAndData and filled only in showData, which
     * dereferences them without a null check, so initEventAndData has to have run first.
     */
    private MilePostAdapter milePostAdapter;//里程碑
    private WaitingWordAdapter waitingWordAdapter;//下一步
    /**
     * Stays empty until showData sets it from the short name, so a dynamic-screen tap before the
     * detail arrives sends an empty projectName.
     */
    private String projectName = "";//当前项目名称
    /**
     * -1 is the fallback when the intent lacks the extra; it is passed unchanged to the presenter
     * and to every screen opened from here.
     */
    private int  projectId = -1;//项目id,
    private int  comId = -1;//公司id
    /**
     * Boxed so that null can mean the state is not known yet; true pairs with the star_whites icon
     * and false with star_no_like.
     */
    private Boolean attention;
    /**
     * Hands this activity to the component from getActivityConponent before the presenter is used
     * in initEventAndData.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * The incoming key is spelled "projectID" with a capital D, while every outgoing intent in
     * this class uses "projectId".
     */
    @Override
    public void initEventAndData() {

        Intent intent = getIntent();
        projectId = intent.getIntExtra("projectID", -1);
        comId = intent.getIntExtra("comId", -1);
        Logger.e("position:"+projectId);
        mPresenter.getProjectDetail(comId, projectId);//获取项目信息

        //下一步
        waitingWorkManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Passing null as the data list creates an adapter with nothing to show; the items arrive
        // later through addData in showData.
        waitingWordAdapter = new WaitingWordAdapter(R.layout.item_waiting_work, null);
        rv_waitting_work.setLayoutManager(waitingWorkManager);
        rv_waitting_work.setAdapter(waitingWordAdapter);

        //里程碑
        milepostWorkManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        milePostAdapter = new MilePostAdapter(R.layout.item_milepost, null);
        rv_milepost.setLayoutManager(milepostWorkManager);
        rv_milepost.setAdapter(milePostAdapter);
    }

    /**
     * The listeners read projectId, comId, projectName and attention as fields when tapped, not as
     * copies taken here, so values that showData sets later are what they send.
     */
    @Override
    public void clicks() {
        tv_waitting_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A refresh flag is saved first; HomePageActivity is then started with homepage=1,
                // and finishAll is called only after startActivity has been issued.
                SaveUtils.RefreshTask(true);
                Intent intent = new Intent();
                intent.putExtra("homepage", 1);
                intent.setClass(ProjectDetailActivity.this, HomePageActivity.class);
                startActivity(intent);
                App.getInstance().finishAll();
            }
        });
         /*
        最新动态的点击事件
         */
        ll_all_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                Log.e("projectId传送前", projectId + "...");
                intent.setClass(ProjectDetailActivity.this, LastestDynamicMsgActivity.class);
                startActivity(intent);
            }
        });
        tv_project_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                Log.e("projectId传送前", projectId + "...");
                intent.setClass(ProjectDetailActivity.this, LastestDynamicMsgActivity.class);
                startActivity(intent);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_milepost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                Log.e("projectId传送前", projectId + "...");
                intent.setClass(ProjectDetailActivity.this, LastestDynamicMsgActivity.class);
                startActivity(intent);
            }
        });
        //点击跳转计划详情
        ll_project_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PlanDetail receives only projectId, not comId; the tv_plan_more listener below
                // builds the same intent.
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.setClass(ProjectDetailActivity.this, PlanDetail.class);
                startActivity(intent);

            }
        });
        //点击跳转计划详情
        tv_plan_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.setClass(ProjectDetailActivity.this, PlanDetail.class);
                startActivity(intent);
            }
        });
        iv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // attention is a Boolean that stays null until showData or one of the attention
                // callbacks assigns it. Taps before one of those has run are ignored.
                if (attention == null) {
                    return;
                }
                // True means the project is followed now, so the tap asks to unfollow; the flag
                // and icon do not change here but only when showSetAttention or
                // showCanclSetAttention runs.
                if (attention) {
                    mPresenter.cancleattention(comId, projectId);
                } else {
                    mPresenter.getattention(comId, projectId);
                }
            }
        });
        tv_mail_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address list is the only target here that receives comId alongside
                // projectId.
                Intent intent = new Intent();
                intent.putExtra("comId", comId);
                intent.putExtra("projectId", projectId);
                intent.setClass(ProjectDetailActivity.this, AddressListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Required by the contract but ignores its bean, so nothing is drawn through this path.
     */
    @Override
    public void showLast(ProjectDetailBean projectDetailBean) {

    }

    /**
     * All drawing is delegated to showData, which also sets up the click handlers that depend on
     * the bean.
     */
    @Override
    public void showProjectDetail(ProjectDetailBean projectDetailBean) {
        showData(projectDetailBean);//显示数据
    }

    /**
     * The flag takes whatever value is passed in, while the followed icon and the success toast
     * are shown regardless of that value.
     */
    @Override
    public void showSetAttention(Boolean isAttention) {
        attention = isAttention;
        iv_attention.setImageResource(R.mipmap.star_whites);
        ToastTool.showImgToast(this, "成功关注", R.mipmap.ic_succeed_login);

    }

    /**
     * Mirrors showSetAttention: the flag comes from the argument, and the icon and toast are
     * always the not-followed ones.
     */
    @Override
    public void showCanclSetAttention(Boolean isAttention) {
        attention = isAttention;
        iv_attention.setImageResource(R.mipmap.star_no_like);
        ToastTool.showImgToast(this, "取消关注", R.mipmap.ic_fault_login);
    }

    /**
     * runOnUiThread posts the runnable to the main thread when called from another thread and runs
     * it at once when already on the main thread, so every view change below is made on the main
     * thread.
     */
    private void showData(ProjectDetailBean projectDetailBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int progress = projectDetailBean.getProgress();
                // Exactly 100 shows the completed panel and skips the circle; any other value, for
                // example 45, shows the circle with the text "45%".
                if (progress == 100) {//完成的情况
                    rl_c_detail.setVisibility(View.VISIBLE);
                    rl_nc_detail.setVisibility(View.GONE);
                } else {//未完成的情况
                    rl_c_detail.setVisibility(View.GONE);
                    rl_nc_detail.setVisibility(View.VISIBLE);
                    circleProgressBar.setProgress(progress);
                    circleProgressBar.setText(progress + "%");
                }
                projectName = projectDetailBean.getShortName();
                // Later rules overwrite earlier ones: status picks a base color, a positive delay
                // count replaces it with orange, and a positive early-warning count replaces both
                // with red. For example, status 1 with delayNum 2 and earywarningNum 1 ends red.
                int status = projectDetailBean.getStatus();
                if (status == 2) {
                    num_progress.setReachedBarColor(Color.rgb(154, 154, 154));
                    num_progress.setProgressTextColor(Color.rgb(154, 154, 154));
                } else if (status == 3) {
                    num_progress.setReachedBarColor(Color.rgb(97, 161, 170));
                    num_progress.setProgressTextColor(Color.rgb(97, 161, 170));
                } else if (status == 1) {
                    num_progress.setReachedBarColor(Color.rgb(116, 159, 131));
                    num_progress.setProgressTextColor(Color.rgb(116, 159, 131));
                }
                if (projectDetailBean.getDelayNum() > 0) {//延后
                    num_progress.setReachedBarColor(Color.rgb(203, 135, 34));
                    num_progress.setProgressTextColor(Color.rgb(203, 135, 34));
                }

                if (projectDetailBean.getEarywarningNum() > 0) {//预警
                    num_progress.setReachedBarColor(Color.rgb(195, 52, 48));
                    num_progress.setProgressTextColor(Color.rgb(195, 52, 48));
                }


                tv_title.setText(projectDetailBean.getShortName());
                // The badge is made visible only when the count is positive and is never hidden
                // here, so with zero it keeps whatever visibility the layout gave it.
                if (projectDetailBean.getWarningNum() > 0) {
                    tv_warning_num.setText("" + projectDetailBean.getWarningNum());
                    tv_warning_num.setVisibility(View.VISIBLE);
                }
                // The bar gets the same progress value even when the completed panel is shown.
                num_progress.setProgress(projectDetailBean.getProgress());

                //当前计划
                ArrayList<String> arrayList = new ArrayList<>();
                String currenPlans = "";
                List<String> currentPlans = projectDetailBean.getCurrentPlans();
                // Joins with a full-width semicolon and no trailing separator: ["A", "B", "C"]
                // becomes "A；B；C", and an empty list leaves "".
                for (int i = 0; i < currentPlans.size(); i++) {
                    if (i == 0) {
                        currenPlans = currentPlans.get(0);
                    } else {
                        currenPlans += ("；" + currentPlans.get(i));
                    }
                }
                tv_currentPlans.setText(currenPlans);

                //下一步计划
                ArrayList<String> arrayListNext = new ArrayList<>();
                String nextPlans = "";
                List<String> nextPlans1 = projectDetailBean.getNextPlans();
                for (int i = 0; i < nextPlans1.size(); i++) {
                    if (i == 0) {
                        nextPlans = nextPlans1.get(0);
                    } else {
                        nextPlans += ("；" + nextPlans1.get(i));
                    }
                }
                // An empty join, from an empty list or from blank entries only, shows a fixed
                // completion label instead of blank text.
                if (TextUtils.isEmpty(nextPlans)) {
                    tv_next_plan_name.setText("项目完结");
                } else {
                    tv_next_plan_name.setText(nextPlans);
                }

                //是否关注
                if (projectDetailBean.isIsAttention()) {
                    attention = true;
                    iv_attention.setImageResource(R.mipmap.star_whites);
                } else {
                    attention = false;
                    iv_attention.setImageResource(R.mipmap.star_no_like);
                }
                // When reports are pending, the plain text set on tv_currentPlans above is
                // replaced by a spanned version that ends with a clickable count.
                if (projectDetailBean.getWillReportNum() > 0) {
                    tv_waiting_report.setText("(待汇报任务" + projectDetailBean.getWillReportNum() + ")");
                    // leng is the suffix length, used to place both spans at the end. With
                    // currenPlans "A；B" (3 chars) and 2 pending reports, the suffix "(待汇报任务2)" has
                    // 8 chars, text1 has 11, and the spans cover 3 to 11.
                    int leng = ("(待汇报任务" + projectDetailBean.getWillReportNum() + ")").length();
                    String text1 = currenPlans +"(待汇报任务" + projectDetailBean.getWillReportNum() + ")";
                    SpannableString spannableString = new SpannableString(text1);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.putExtra("projectId", projectDetailBean.getProjectId());
                            intent.setClass(ProjectDetailActivity.this, WaitingReportMissionActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Leaves the link color to the ForegroundColorSpan below and only
                            // removes the underline that ClickableSpan draws by default.
                            ds.setUnderlineText(false);
                        }
                    },text1.length()-leng, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Covers the same range as the clickable span, so only the pending-report
                    // suffix turns blue and the plan names keep the TextView's color.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_text)),  text1.length()-leng, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_currentPlans.setText(spannableString);
                    // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, and
                    // the suffix would not open the pending-report screen.
                    tv_currentPlans.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    // With no pending reports the label is cleared, but its click listener below
                    // is still attached.
                    tv_waiting_report.setText("");
                }


                //下一步任务
                if (projectDetailBean.getNextTaskList().size() > 0) {
                    // Only non-empty lists reach the adapters; an empty list leaves the adapter as
                    // it was.
                    waitingWordAdapter.addData(projectDetailBean.getNextTaskList());
                }
                //里程碑
                if (projectDetailBean.getProjectRunninglPlans().size() > 0) {
                    milePostAdapter.addData(projectDetailBean.getProjectRunninglPlans());
                }

                //项目简介
                if (projectDetailBean.getProjectMsg() != null) {
                    // With no project message, all info fields keep the text the layout gave them.
                    ProjectDetailBean.ProjectMsgBean projectMsg = projectDetailBean.getProjectMsg();
                    // Both times go through DateTool with empty pattern arguments and are shown as
                    // start/end joined by a slash.
                    String startTime = DateTool.getDateStr(DateTool.parseServerTime(projectMsg.getStartTime(), ""), "");
                    String endTime = DateTool.getDateStr(DateTool.parseServerTime(projectMsg.getEndTime(), ""), "");
                    tv_times.setText(startTime + "/" + endTime);

                    tv_manager.setText(projectMsg.getManager());
                    tv_fzr.setText(projectMsg.getPrincipalName());
                    tv_address.setText(projectMsg.getAddress());
                    // The user count gets a people suffix appended directly to the number.
                    tv_usernums.setText(projectMsg.getUserNum()+"人");
                    if (TextUtils.isEmpty(projectMsg.getProjectContent())) {
                        tv_project_content.setText("暂无数据");
                    } else {
                        tv_project_content.setText(projectMsg.getProjectContent());
                    }
                }

                //最新动态
                ProjectDetailBean.LatestDynamicBean latestDynamic = projectDetailBean.getLatestDynamic();
                // A missing dynamic only sets placeholder content; the time and task-name labels
                // are left untouched because the block below is skipped.
                if (latestDynamic == null) {
                    tv_latest_content.setText("暂无数据");
                } else {
                    tv_latest_content.setVisibility(View.VISIBLE);
                    tv_latest_content.setText(latestDynamic.getContent());
                }
                if (latestDynamic != null) {
                    if (TextUtils.isEmpty(latestDynamic.getParentPlanName())) {
                        // A blank parent name is replaced by a placeholder, giving
                        // "placeholder/planName" instead of a leading slash.
                        tv_curent_name.setText("当前任务：暂无/" + latestDynamic.getPlanName());
                    } else {
                        tv_curent_name.setText("当前任务：" + latestDynamic.getParentPlanName() + "/" + latestDynamic.getPlanName());
                    }
                    // Unlike the project dates, the latest time uses an explicit yyyy/MM/dd HH:mm
                    // pattern.
                    String times = DateTool.getDateStr(DateTool.parseServerTime(latestDynamic.getAddTime(), ""), "yyyy/MM/dd HH:mm");
                    tv_latest_time.setText(times);
                }
                // Attached on every showData call, and it captures this bean's projectId instead
                // of reading the projectId field.
                tv_waiting_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("projectId", projectDetailBean.getProjectId());
                        intent.setClass(ProjectDetailActivity.this, WaitingReportMissionActivity.class);
                        startActivity(intent);
                    }
                });
                //跳转异常项目
                tv_warning_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Attached even when tv_warning_num stayed hidden, so it only fires when
                        // the badge is visible and tapped.
                        Intent intent = new Intent();
                        intent.putExtra("projectId", projectDetailBean.getProjectId());
                        intent.setClass(ProjectDetailActivity.this, AbnormalProjectActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }


    @Override
    public int layoutId() {
        return R.layout.activity_projectdetail;
    }

    /**
     * Empty, so no loading indicator is shown or hidden while the detail request is in flight.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * Empty, so error messages passed to this view are dropped without being shown.
     */
    @Override
    public void showErrorMsg(String msg) {

    }
}
