/*
 * Screen for writing or editing a project manager's appended summary, made of a progress
 * percentage, a yes/no anomaly flag and free text. initEventAndData reads the launching Intent's
 * extras and, in edit mode, fills the form from them. clicks wires the anomaly picker, the back
 * button and submit. Submit validates the input, then calls the presenter's updateAppendReport
 * when editing or addAppendReport otherwise, and the result callbacks close the screen on status
 * code 200. onResume asks the presenter for the project's current progress, which comes back
 * through showModifyProInfo as a hint label.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.Add_ManagerReportContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.MsgFm.Add_ManagerReportPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加项目经理总结
 */
public class Add_ManagerReportActivity extends BaseActivity<Add_ManagerReportPresenter> implements Add_ManagerReportContract.add_managerreportView {


    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_progress)
    EditText et_progress;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_proname)
    TextView tv_proname;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.tv_progrss)
    TextView tv_progrss;
    /**
     * Id passed on to the presenter with every submit; it is 0 when the extra is absent.
     */
    private int dynamicId;
    /**
     * Starting anomaly flag from the Intent, read only in edit mode to preset the form.
     */
    private Boolean isWarning;
    private String content;
    /**
     * Anomaly flag that is actually submitted; true means "是" was chosen. It starts false, so a
     * new entry sends false unless the picker is used.
     */
    private Boolean isSafe=false;
    private int projectId;
    /**
     * Read once when the activity object is built; onResume takes the user id from it.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Progress to prefill in edit mode; -1 when the extra is absent.
     */
    private int progress;
    /**
     * Status from the Intent; the value 3 locks the progress field at 100.
     */
    private int status;
    /**
     * Chooses between the update call and the add call on submit.
     */
    private Boolean isEdit;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_man_report;
    }

    @Override
    public void initEventAndData() {
        content= getIntent().getStringExtra("content");
        isWarning =getIntent().getBooleanExtra("isWarning",false);
        status = getIntent().getIntExtra("status", -1);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("追加总结");
        progress = getIntent().getIntExtra("progress", -1);
        tv_proname.setText(getIntent().getStringExtra("projectName"));
        projectId= getIntent().getIntExtra("projectId",-1);
        dynamicId = getIntent().getIntExtra("dynamicId", 0);
        // Edit mode copies the passed values into the form. progress + "" turns the int into text,
        // so 45 shows as "45".
        if (isEdit) {
            et_progress.setText(progress + "");
            // The radio button, the label and isSafe are all set from isWarning, so an untouched
            // picker resubmits the original flag.
            if (isWarning) {
                rb_yes.setChecked(true);
                tv_error.setText("是");
                isSafe = true;
            }
            else {
                rb_no.setChecked(true);
                tv_error.setText("否");
                isSafe = false;
            }
            et_content.setText(content);

        }
        // The demo banner shows only when the stored flag is true; both null and false hide it.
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
        // This runs after the edit prefill, so status 3 replaces any prefilled progress with 100
        // and makes the field unfocusable so it cannot be changed.
        if (status == 3) {
            et_progress.setText("100");
            et_progress.setFocusable(false);
            et_progress.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void clicks() {
        // Opens a two-row dialog. Row 0 ("是") sets isSafe true and row 1 ("否") sets it false. The
        // label shows the chosen text, but the radio buttons are not updated.
        tv_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> items = new ArrayList<>();

                    items.add("是");
                    items.add("否");
                // setItems needs an array, so the list is copied into one of the same size.
                String [] str=new String[items.size()];
                items.toArray(str);

                AlertDialog.Builder builder = new AlertDialog.Builder(Add_ManagerReportActivity.this);
                builder.setItems(str
                        , new DialogInterface.OnClickListener() {


                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                               // which indexes the same list the rows were built from, so the
                               // label always matches the tapped row.
                               tv_error.setText(items.get(which));
                                if(which==0){
                                    isSafe=true;
                                }else{
                                    isSafe=false;
                                }

                            }
                        });
                // Cancelling the dialog leaves both the label and isSafe unchanged.
                builder.setCancelable(true);
                builder.show();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local shadows the progress field and holds the raw text being validated.
                String progress = et_progress.getText().toString();
                if (TextUtils.isEmpty(progress)) {
                    ToastTool.showImgToast(Add_ManagerReportActivity.this, "请输入最新进度", R.mipmap.ic_fault_login);
                    return;
                } else if (parseProgress(progress) < 0 || parseProgress(progress) > 100) {
                    ToastTool.showImgToast(Add_ManagerReportActivity.this, "请输入正确进度", R.mipmap.ic_fault_login);
                    return;
                }
                // Trimmed, so content made only of whitespace counts as empty.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastTool.showImgToast(Add_ManagerReportActivity.this, "请输入总结内容", R.mipmap.ic_fault_login);
                    return;
                }

                // The range check has already parsed this text, so Integer.valueOf cannot throw
                // here.
                if (isEdit) {
                    mPresenter.updateAppendReport(content,dynamicId,Integer.valueOf(progress),projectId,isSafe);
                } else {
                    mPresenter.addAppendReport(content,dynamicId,Integer.valueOf(progress),projectId,isSafe);
                }
            }
        });

    }
    /**
     * Returns the parsed number, or -1 when the text is not an integer. -1 is below the accepted
     * range, so callers treat it as invalid. A sign is accepted, so "-5" parses to -5 and is
     * rejected by the range check.
     */
    private static int parseProgress(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows keeps the content below the status bar, and the status bar icons are
        // drawn dark.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void showAddResult(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "提交成功", R.mipmap.ic_succeed_login);
            finish();
        } else {
            // Concatenating "" turns a null message into the text "null".
            ToastTool.showImgToast(this, baseBean.getStatusMsg() + "", R.mipmap.ic_fault_login);
        }
    }

    @Override
    public void showAddReportResult(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "提交成功", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg() , R.mipmap.ic_fault_login);
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showModifyProInfo(ProsModifyInfoBean prosModifyInfoBean) {
        // For example, a progress of 60 shows "（当前进度60%）".
        tv_progrss.setText("（当前进度" + prosModifyInfoBean.getProgressProportion() + "%）");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the current-progress hint is fetched again whenever the screen
        // returns to the foreground.
        mPresenter.getModifyProInfo(projectId,loginSuccessBean.getUserId());
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
