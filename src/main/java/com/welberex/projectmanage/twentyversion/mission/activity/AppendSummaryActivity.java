/*
 * Screen for appending a new summary to a project: free text plus a required choice of whether the
 * project is abnormal. initEventAndData shows the project name and keeps the project id from the
 * Intent. Submit checks both inputs, then passes them to the presenter's addManReport.
 * showAddResult closes the screen on status code 200 and otherwise shows the server's message.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.AppendSummaryContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.presenter.HomeFm.AppendSummaryPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;

/**
 * 追加总结
 */
public class AppendSummaryActivity  extends BaseActivity<AppendSummaryPresenter> implements AppendSummaryContract.appendsummary {
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    /**
     * From the Intent extra, -1 when absent. It is sent unchanged with the summary.
     */
    private int projectId;
    private String projectName;
    @Override
    public int layoutId() {
        return R.layout.activity_appendsummary;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        tv_titles.setText("追加总结");
        // The name is appended to the label prefix; a missing extra shows as "null".
        tv_name.setText("所属项目："+getIntent().getStringExtra("projectName"));
        projectId=getIntent().getIntExtra("projectId",-1);
        // Demo banner rule: only a stored true shows it, while null or false hides it.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_is_demo = (TextView) findViewById(R.id.tv_isdemo);
        if (is_demo == null) {
            tv_is_demo.setVisibility(View.GONE);
        } else {
            if (is_demo) {
                tv_is_demo.setVisibility(View.VISIBLE);
            } else {
                tv_is_demo.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text made only of whitespace is rejected.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastTool.showImgToast(AppendSummaryActivity.this, "请输入总结内容", R.mipmap.ic_fault_login);
                    return;
                }
                // Neither button is preset, so the user has to pick one before the request is
                // sent.
                if (!rb_no.isChecked() && !rb_yes.isChecked()) {
                    ToastTool.showImgToast(AppendSummaryActivity.this, "请选择项目是否异常", R.mipmap.ic_fault_login);
                    return;
                }
                Boolean isWarning=false;
                // After the check above, one button is checked. "No" gives false, and otherwise
                // "yes" must be checked, giving true.
                if( rb_no.isChecked()){
                    isWarning=false;
                }else{
                    isWarning=true;
                }
                mPresenter.addManReport(content,projectId,isWarning);
            }
        });
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showAddResult(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "提交成功", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Same window setup as the other screens: content below the status bar, with dark status
        // bar icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
