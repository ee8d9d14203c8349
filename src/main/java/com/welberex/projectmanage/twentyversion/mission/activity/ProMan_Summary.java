/*
 * Runs the task-report screen: it reads task identifiers from the launching Intent, asks the
 * presenter for the plan detail, and fills the header text views when showLCDetail is called back.
 * When the report button is pressed, it checks the summary text and the normal/abnormal choice,
 * then shows a loading dialog. The report is sent either by a direct OkGo multipart POST, when the
 * managerWeekReport extra is true, or through the presenter's addManReport, whose outcome comes
 * back in showAddResult. A single DialogTool builder, created lazily by showPro, is shared by both
 * paths and cleared by hidePro.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.ProMan_SummaryContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.Pro_Man_SummaryPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;

public class ProMan_Summary extends BaseActivity<Pro_Man_SummaryPresenter> implements ProMan_SummaryContract.promansummaryIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_diamond_title)
    TextView tv_diamond_title;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_next_reporttime)
    TextView tv_next_reporttime;
    @BindView(R.id.tv_timing_report)
    TextView tv_timing_report;
    @BindView(R.id.tv_Assignor)
    EditText tv_Assignor;
    @BindView(R.id.btn_gt_report)
    Button btn_gt_report;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.tv_abnormal)
    TextView tv_abnormal;

    /**
     * Read once when the activity object is constructed; its getId value is sent as userId by
     * weekendReport.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private int type;
    /**
     * Filled from the "planId" extra (-1 when absent) and passed to getLCDetail to load the header
     * data.
     */
    private int planId;
    private int statu;
    private Boolean isDone;
    private int flag;
    private int temporyTaskId;
    /**
     * Filled from the "projectId" extra and sent with the presenter report path in the button
     * handler.
     */
    private int projectId;
    /**
     * Filled from the "id" extra and sent as reportTaskId by the direct POST in weekendReport.
     */
    private int id;
    private Boolean isReport;
    /**
     * Chooses the submission path in the report click handler: true sends through weekendReport,
     * false through the presenter.
     */
    private Boolean managerWeekReport;
    private ChildEntity childEntity;

    /**
     * Keeps the last detail delivered to showLCDetail.
     */
    private LCDeatailBean mLcDeatailBean;
    /**
     * Created on the first showPro call and reused afterwards, so hidePro can clear whatever
     * dialog it last produced.
     */
    private DialogTool.Builder dialogTool;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String message) {
        ToastTool.showImgToast(this, message, R.mipmap.ic_fault_login);
    }

    @Override
    public void showPro() {
        // Each call reuses the builder but creates and shows a fresh single-button dialog carrying
        // the loading message.
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    @Override
    public void hidePro() {
        // The null check lets hidePro run safely before showPro has ever built the builder.
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_promansummary;
    }

    @Override
    public void initEventAndData() {
        // A null or false demo flag hides the demo badge; only true shows it.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else if (is_demo) {
            tv_isdemo.setVisibility(View.VISIBLE);
        } else {
            tv_isdemo.setVisibility(View.GONE);
        }
        tv_titles.setText("任务汇报");
        // Recolors the character at index 4 of the layout's text (span start 4, exclusive end 5)
        // in fail_color; the text must be at least 5 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spanString = new SpannableString(tv_abnormal.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        spanString.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_abnormal.setText(spanString);
        // Missing int extras default to -1 and missing boolean extras to false, so the Boolean
        // fields are non-null after this point.
        type = getIntent().getIntExtra("type", -1);
        planId = getIntent().getIntExtra("planId", -1);
        isDone = getIntent().getBooleanExtra("isDone", false);
        flag = getIntent().getIntExtra("flag", -1);
        temporyTaskId = getIntent().getIntExtra("temporyTaskId", -1);
        projectId = getIntent().getIntExtra("projectId", -1);
        id = getIntent().getIntExtra("id", -1);
        isReport = getIntent().getBooleanExtra("isReport", false);
        managerWeekReport = getIntent().getBooleanExtra("managerWeekReport", false);
        // Opens the loading dialog before the detail request the presenter answers through
        // showLCDetail.
        showPro();
        mPresenter.getLCDetail(planId);
    }

    /**
     * Posts a multipart form with userId, reportTaskId (the id field), managerReportType (1
     * normal, 2 abnormal) and the summary content; the "immediatelytask" tag identifies the
     * request to OkGo.
     */
    private void weekendReport(String content, int isNormal) {
        PostRequest<String> request = OkGo.<String>post("https://www.server.example/api/app/v2/task/reportTask")
                .tag("immediatelytask")
                .isMultipart(true)
                .params("userId", loginSuccessBean.getId())
                .params("reportTaskId", id)
                .params("managerReportType", isNormal)
                .params("content", content);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("创建成功", response.body().toString() + "...");
                // The body is parsed as a BaseBean: status 200 shows success and closes the
                // screen, and any other status shows the server message and keeps the screen open
                // for another try.
                BaseBean mBaseBean = new Gson().fromJson(response.body().toString(), BaseBean.class);
                if (mBaseBean.getStatusCode() == 200) {
                    ToastTool.showImgToast(ProMan_Summary.this, "提交成功", R.mipmap.ic_succeed_login);
                    finish();
                } else {
                    ToastTool.showImgToast(ProMan_Summary.this, mBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("创建失败", response.body() + "...");
                // Any transport failure shows the same generic network toast, whatever the body
                // holds.
                ToastTool.showImgToast(ProMan_Summary.this, "网络异常", R.mipmap.ic_fault_login);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the loading dialog is cleared on
                // either outcome of the direct POST.
                hidePro();
            }
        });
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //立刻汇报点击事件
        btn_gt_report.setOnClickListener(new View.OnClickListener() {
            @SingleClick(value = 5000)
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty and is rejected.
                String Assignor = tv_Assignor.getText().toString().trim();
                if (TextUtils.isEmpty(Assignor)) {
                    ToastTool.showImgToast(ProMan_Summary.this, "请输入总结内容", R.mipmap.ic_fault_login);
                } else if (!rb_no.isChecked() && !rb_yes.isChecked()) {
                    ToastTool.showImgToast(ProMan_Summary.this, "请选择项目是否异常", R.mipmap.ic_fault_login);
                } else {
                    Boolean isAbnormal = false;
                    int isNormal;
                    // rb_no maps to isNormal 1 and isAbnormal false; otherwise rb_yes is checked
                    // and maps to isNormal 2 and isAbnormal true. For example, choosing rb_yes
                    // sends managerReportType 2 on the direct path, or true on the presenter path.
                    if (rb_no.isChecked()) {
                        isNormal = 1;
                        isAbnormal = false;
                    } else {
                        isNormal = 2;
                        isAbnormal = true;
                    }
                    showPro();
                    // The direct path sends the numeric code with the task id; the presenter path
                    // sends the boolean with projectId.
                    if (managerWeekReport) {
                        weekendReport(Assignor, isNormal);
                    } else {
                        mPresenter.addManReport(Assignor, projectId, isAbnormal);
                    }
                }
            }
        });
    }

    /**
     * 获取详情信息
     *
     * @param mLcDeatailBean
     */
    @Override
    public void showLCDetail(LCDeatailBean mLcDeatailBean) {
        // Stores the bean, then writes the plan name plus the project, deadline and
        // reporting-cycle values, each behind its fixed label prefix.
        this.mLcDeatailBean = mLcDeatailBean;
        tv_diamond_title.setText(mLcDeatailBean.getPlanName());
        tv_project_name.setText("所属项目：" + mLcDeatailBean.getProjectName());
        tv_next_reporttime.setText("截止时间：" + mLcDeatailBean.getLimitDate());
        tv_timing_report.setText("定期汇报：" + mLcDeatailBean.getReportCycle());
    }

    /**
     * 添加汇报结果
     *
     * @param baseBean
     */
    @Override
    public void showAddResult(BaseBean baseBean) {
        // On status 200 the dialog is cleared and the screen closes; on any other status only the
        // message toast is shown. The "" + concatenation turns a null message into the text "null"
        // rather than passing null.
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "提交成功", R.mipmap.ic_succeed_login);
            hidePro();
            finish();
        } else {
            ToastTool.showImgToast(this, "" + baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Runs the base setup first, then applies window fitting and a dark status-bar font on the
        // shared mImmersionBar.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)   //状态栏字体深色
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
