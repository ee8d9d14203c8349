/*
 * Screen for creating a temporary task. The user picks a project on ProjectQueryActivity, and its
 * title and id come back through onActivityResult. That triggers a POST for the project's
 * participants: their user names fill spinner_handle_mission, while pjList keeps the matching
 * records in the same order. A date picker sets formatTime as the deadline. Every text edit and
 * selection calls checkComplete to recolor the send button. The send click checks the fields in
 * order, builds a DistributionBean from the stored login JSON and the form, posts it, and on
 * status 200 shows a dialog for three seconds, posts two EventBus events and finishes.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.BuildInterimMissionContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.DistributionBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PjListUname;
import com.welberex.projectmanage.model.bean.ProjectIdBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.model.eventbus.SendMissionEvent;
import com.welberex.projectmanage.presenter.main.BuildInterimMissionPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogFragment;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The contract's view callbacks below are empty; both network requests in this class are made
 * directly with OkGo callbacks inside the click and result handlers.
 */
public class BuildInterimMissionActivity extends BaseActivity<BuildInterimMissionPresenter> implements BuildInterimMissionContract.BuildInterimMissionIml {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_send)
    AppCompatButton btn_send;
    @BindView(R.id.et_mission_name)
    EditText et_mission_name;
    @BindView(R.id.et_about)
    EditText et_about;
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    @BindView(R.id.spinner_project)
    NiceSpinner spinner_project;
    @BindView(R.id.spinner_handle_mission)
    NiceSpinner spinner_handle_mission;
    @BindView(R.id.spinner_event)
    NiceSpinner spinner_event;
    @BindView(R.id.ll_event)
    LinearLayout ll_event;
    private TimePickerView pvTime;
    /**
     * Participants of the chosen project, replaced on each successful lookup. Element i matches
     * position i in spinner_handle_mission's data, and the send handler uses that to turn the
     * selected index into a user id and name. It starts empty.
     */
    private List<PjListUname.DataBean> pjList = new ArrayList<>();
    private String projectName;
    /**
     * Stays 0 until a project result arrives, and 0 skips the participant request. It becomes -1
     * if the result intent lacks the extra.
     */
    private int projectId;
    /**
     * Lower bound of the date picker's range, set to today in initEventAndData, so past days
     * cannot be chosen.
     */
    private Calendar startDate;
    /**
     * One dialog instance is shared by the success and failure paths; each path adds it, then
     * removes it after three seconds.
     */
    private DelayDialogFragment dialog;
    private FragmentManager fm;
    /**
     * Deadline sent to the server as "yyyy-MM-dd 23:59:59". It is null until a date is picked, and
     * sending is refused while it is empty.
     */
    private String formatTime;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        //设置起始时间
        startDate = Calendar.getInstance();
        // Only the date part is reset to today; the time fields keep the current time from
        // getInstance.
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay()
        );
        dialog=new DelayDialogFragment();
        fm=getSupportFragmentManager();
        List<String> dataset = new LinkedList<>(Arrays.asList("请选择"));
        spinner_project.setSelected(false);
        // The project spinner is not tapped directly; the project is chosen through ll_project,
        // which opens the query screen.
        spinner_project.setClickable(false);
        List<String> dataset2 = new LinkedList<>(Arrays.asList("请选择"));
        // The handler spinner starts unselected and is marked selected and clickable only after
        // participants load.
        spinner_handle_mission.setSelected(false);
        spinner_event.setSelected(false);
        // The date spinner only displays the picked date; picking happens through ll_event.
        spinner_event.setClickable(false);
        Calendar now = Calendar.getInstance();
        System.out.println("年：" + now.get(Calendar.YEAR));
        List<String> dataset3 = new LinkedList<>(Arrays.asList("请选择"));
        //内容改变的时候就比较按钮的颜色
        et_mission_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkComplete();
            }
        });
        et_about.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkComplete();
            }
        });
    }

    @Override
    public void clicks() {
        spinner_handle_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the spinner still shows the participant placeholder, no participants have
                // been loaded yet, so the user is told to pick a project first.
                if (spinner_handle_mission.getText().toString().trim().equals("项目参与人")) {
                    ToastTool.showImgToast(BuildInterimMissionActivity.this, "请先选择项目", R.mipmap.ic_fault_login);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(BuildInterimMissionActivity.this, ProjectQueryActivity.class);
                // The result comes back with REQUESTCODE (2) and is handled in onActivityResult.
                startActivityForResult(intent, REQUESTCODE);

            }
        });
        spinner_project.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        ll_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //时间选择器
                initTimePicker();
                pvTime.show();
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @SingleClick(5000)
            @Override
            public void onClick(View view) {
                Logger.e(spinner_project.getText().toString()+"----"+et_mission_name.getText().toString()+"---"+spinner_handle_mission.getText().toString().replaceAll(" +","")+"--"+spinner_event.getText().toString().replaceAll(" +","")+"--"+et_about.getText().toString());
                // Fields are checked in order: project, task name, handler, deadline, description.
                // The first failing one shows a toast and stops the send. Spaces are stripped
                // before comparing against placeholder text.
                if (spinner_project.getText().toString().replaceAll(" +","").equals("点击选择项目")) {
                    ToastTool.showImgToast(BuildInterimMissionActivity.this, "请先选择项目", R.mipmap.ic_fault_login);
                } else {
                    if (TextUtils.isEmpty(et_mission_name.getText().toString())) {
                        ToastTool.showImgToast(BuildInterimMissionActivity.this, "请输入任务名称", R.mipmap.ic_fault_login);
                    } else {
                        if (spinner_handle_mission.getText().toString().replaceAll(" +","").equals("项目参与人")) {
                            ToastTool.showImgToast(BuildInterimMissionActivity.this, "请选择项目，在选择项目参与人", R.mipmap.ic_fault_login);
                        } else {
                            if (TextUtils.isEmpty(formatTime)) {
                                ToastTool.showImgToast(BuildInterimMissionActivity.this, "请选择任务截止时间", R.mipmap.ic_fault_login);
                            } else {
                                if (TextUtils.isEmpty(et_about.getText().toString())) {
                                    ToastTool.showImgToast(BuildInterimMissionActivity.this, "请输入任务描述", R.mipmap.ic_fault_login);
                                } else {
                                    DistributionBean distributionBean=new DistributionBean();
                                    // The logged-in user is read from stored JSON; if none is
                                    // stored, the send returns without any message.
                                    String user = SaveUtils.getuserinfo();
                                    if (TextUtils.isEmpty(user)) {
                                        return;
                                    }
                                    LoginSuccessBean loginSuccessBean1 = new Gson().fromJson(user, LoginSuccessBean.class);
                                    distributionBean.setCompanyId(loginSuccessBean1.getCompanyId());
                                    distributionBean.setCreateUserId(loginSuccessBean1.getId());
                                    distributionBean.setCreateUserName(loginSuccessBean1.getName());
                                    distributionBean.setLimitTime(formatTime);
                                    Logger.e(formatTime+"??");
                                    distributionBean.setProjectId(projectId);
                                    distributionBean.setTaskDes(et_about.getText().toString());
                                    distributionBean.setTaskName(et_mission_name.getText().toString());
                                    // The handler spinner's selected index is used directly as an
                                    // index into pjList. For example, choosing the third name
                                    // gives index 2, and pjList.get(2) supplies the worker id and
                                    // name.
                                    distributionBean.setWorkerUserId(pjList.get(spinner_handle_mission.getSelectedIndex()).getId());
                                    distributionBean.setWorkerUserName(pjList.get(spinner_handle_mission.getSelectedIndex()).getUserName());
                                    Logger.e(new Gson().toJson(distributionBean+"------"));
                                    // The bean is turned into the request body by RequestbodyTool.
                                    PostRequest<String> xiangMuInfo = OkGo.<String>post("http://www.project-server.example/ptm/app/temporaryTask/createTask").upRequestBody(RequestbodyTool.getBody(distributionBean));
                                    xiangMuInfo.execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String body = response.body();
                                            // An empty body, or a status other than 200, ends the
                                            // callback with no feedback to the user.
                                            if (TextUtils.isEmpty(body)) {
                                                return;
                                            }
                                            BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                            if (baseBean.getStatusCode() == 200) {
                                                dialog.setCancelable(false);
                                                // commitAllowingStateLoss lets the dialog be added
                                                // even if the activity's state was saved while the
                                                // request was in flight.
                                                fm.beginTransaction().add(dialog, "sucess").commitAllowingStateLoss();
                                                // After 3000 ms the dialog is removed if it is still
                                                // attached. Then the two events notify subscribers
                                                // that a task was sent, and the screen closes.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (dialog.isAdded()) {
                                                            dialog.dismissAllowingStateLoss();
                                                        }
                                                        EventBus.getDefault().post(new SendMissionEvent());
                                                        EventBus.getDefault().post(new MsgNoticeEvent());
                                                        finish();
                                                    }
                                                },3000);

                                            }
                                    }

                                        @Override
                                        public void onError(Response<String> response) {
                                            super.onError(response);
                                            Logger.e("失败");
                                            dialog.setCancelable(false);
                                            fm.beginTransaction().add(dialog, "fail").commitAllowingStateLoss();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (dialog.isAdded()) {
                                                        dialog.dismissAllowingStateLoss();
                                                    }
                                                }
                                            },3000);
                                        }
                                    });

                                }
                            }

                        }

                    }

                }

            }
        });
    }

    /**
     * Request code for the project query screen; onActivityResult also expects result code 2 from
     * it.
     */
    private int REQUESTCODE = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 2; any other result, such as a cancelled query screen, is ignored.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            projectName = data.getStringExtra("title");
            projectId = data.getIntExtra("projectId", -1);
            //调用接口根据项目id请求项目成员名称
            List<String> dataset = new ArrayList<>();
            // The project spinner then shows only the chosen title, which makes its text non-empty
            // for checkComplete.
            dataset.add(projectName);
            if (dataset.size() > 0) {
                spinner_project.attachDataSource(dataset);
                checkComplete();
            }
            //调用项目参与人的信息
            if (projectId != 0) {
                ProjectIdBean projectIdBean = new ProjectIdBean();
                projectIdBean.setProjectId(projectId);
                PostRequest<String> xiangMuInfo = OkGo.<String>post("http://www.project-server.example/ptm/app/temporaryTask/getProjectUser").upRequestBody(RequestbodyTool.getBody(projectIdBean));
                xiangMuInfo.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        String body1 = response.body();
                        Logger.e(body1);
                        if (TextUtils.isEmpty(body)) {
                            return;
                        }
                        PjListUname pjListUname = new Gson().fromJson(body, PjListUname.class);
                        if (pjListUname.getStatusCode() == 200) {
                            // pjList is replaced as a whole, so its indexes line up with the
                            // spinner data built just below.
                            pjList = pjListUname.getData();
                            List<String> dataset = new ArrayList<>();
                            for (int i = 0; i < pjList.size(); i++) {
                                dataset.add(pjList.get(i).getUserName());
                            }
                            if (dataset.size() > 0) {
                                spinner_handle_mission.attachDataSource(dataset);
                                spinner_handle_mission.setSelected(true);
                                spinner_handle_mission.setClickable(true);
                                checkComplete();
                            } else {
                                List<String> emptyList = new ArrayList<>();
                                emptyList.add("项目参与人");
                                spinner_handle_mission.attachDataSource(emptyList);
                                spinner_handle_mission.setSelected(false);
                                checkComplete();
                            }

                        }
                    }
                });

            }

        }
    }


    /**
     * Builds a bottom-sheet date picker whose range runs from startDate with no upper bound.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sformater0 = new SimpleDateFormat("yyyy");
                SimpleDateFormat sformater1 = new SimpleDateFormat("MM");
                SimpleDateFormat sformater2 = new SimpleDateFormat("dd");

                String format0 = sformater0.format(date);
                String format1 = sformater1.format(date);
                String format2 = sformater2.format(date);
                // The deadline is the last second of the chosen day, so the task counts as due
                // through that whole day. The spinner shows the same date as day / month / year.
                formatTime = format0 + "-" + format1 + "-" + format2+" 23:59:59";//任务截止时间
                List<String> dataset = new ArrayList<>();
                dataset.add(format2 + " / " + format1 + " / " + format0);
                spinner_event.attachDataSource(dataset);
                checkComplete();
                Log.i("pvTime", "onTimeSelect");

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})

                .isDialog(true)
                .setRangDate(startDate, null)
                .build();
        // The dialog exists because isDialog(true) was set; its content is stretched to full width
        // and anchored at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.layout_buildinterimmission;
    }

    /**
     * The contract's progress and error callbacks do nothing on this screen.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Turns the send button gray (round_gray_title) if any of the five trimmed texts is empty,
     * otherwise sets round_bg_title. It only changes the background and never enables or disables
     * the button; the send handler runs its own checks.
     */
    private void checkComplete() {
        if (TextUtils.isEmpty(spinner_project.getText().toString().trim())) {
            btn_send.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
        } else {
            if (TextUtils.isEmpty(et_mission_name.getText().toString().trim())) {
                btn_send.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
            } else {
                if (TextUtils.isEmpty(spinner_handle_mission.getText().toString().trim())) {
                    btn_send.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
                } else {
                    if (TextUtils.isEmpty(spinner_event.getText().toString().trim())) {
                        btn_send.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
                    } else {
                        if (TextUtils.isEmpty(et_about.getText().toString().trim())) {
                            btn_send.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
                        } else {
                            btn_send.setBackground(getResources().getDrawable(R.drawable.round_bg_title));
                        }
                    }
                }
            }
        }
    }
}
