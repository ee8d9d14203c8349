/*
 * Screen for adding a company member or editing an existing one. When the launching intent carries
 * a LoginSuccessBean under "myUserDetailBean", the form is prefilled and saving sends an update;
 * otherwise saving sends an add request. initEventAndData fills the form and asks the injected
 * presenter for the company's departments. The presenter answers through showDepartment, which
 * fills the parallel name and ID lists behind the department picker. The save button checks the
 * fields in order and hands them to the presenter, whose replies arrive in showAddUser,
 * showAddBean, showEditUser or showBaseBean. Editing one's own record can end by clearing the
 * stored login and opening LoginActivity.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Add_ComMemberContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.model.bean.AddUserBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.DepartmentBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.Add_ComMemberPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements the presenter's view contract, so each show* method here is a callback the presenter
 * invokes with the reply to a request made from this screen.
 */
public class Add_ComMemberActivity extends BaseActivity<Add_ComMemberPresenter> implements Add_ComMemberContract.add_commemberIml {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.tv_apartment)
    TextView tv_apartment;
    @BindView(R.id.tv_leave)
    TextView tv_leave;
    @BindView(R.id.tv_short_name)
    TextView tv_short_name;
    @BindView(R.id.tv_phones)
    TextView tv_phones;

    @BindView(R.id.tv_type_r)
    TextView tv_type_r;
    @BindView(R.id.tv_start_r)
    TextView tv_start_r;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Member being edited, taken from the intent; null means add mode, and the save handler writes
     * the form values into this same object before passing it to userUpdate.
     */
    private LoginSuccessBean myUserDetailBean;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Department names and IDs are appended together in showDepartment, so index i of departItems
     * and index i of departIds describe the same department, and the picker relies on that
     * pairing.
     */
    private List<String> departItems = new ArrayList<>();
    private List<String> departItem = new ArrayList<>();
    private List<Integer> departIds = new ArrayList<>();

    /**
     * Department ID sent on save: it starts at 0, is copied from the edited member in edit mode,
     * and is replaced each time a department is picked.
     */
    private int departmentId = 0;

    /**
     * Logged-in user, read once when the activity object is created; its company code drives the
     * department request, and its phone and userId decide whether an edit targets the current
     * user.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_comuser;
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
    }

    /**
     * Runs setup in this order: choose the mode and prefill, request departments, then recolour
     * the required-field labels.
     */
    @Override
    public void initEventAndData() {
        // Only the presence of this extra selects edit mode; the rest of the screen checks
        // myUserDetailBean against null to tell add from edit.
        myUserDetailBean = (LoginSuccessBean) getIntent().getSerializableExtra("myUserDetailBean");
        if (myUserDetailBean != null) {//编辑联系人
            tv_titles.setText("编辑联系人");
            Log.e("传过来的参数",new Gson().toJson(myUserDetailBean));
            // The empty-string prefix turns a null department name into the text "null"; the label
            // is for display, while departmentId holds the value sent on save.
            tv_apartment.setText("" + myUserDetailBean.getDepartmentName());
            departmentId = myUserDetailBean.getDepartmentId();
            // Only level 1 shows the advanced label; any other value, for example 2 or 3, shows
            // the ordinary label, and saving unchanged then sends 2.
            if (myUserDetailBean.getLevel() == 1) {
                tv_leave.setText("高级用户");
            } else {
                tv_leave.setText("普通用户");
            }
            et_position.setText(myUserDetailBean.getPosition());

            et_name.setText(myUserDetailBean.getName());

            et_phone.setText(myUserDetailBean.getPhone());
        } else {//添加成员
            tv_titles.setText("添加成员");
        }

        // Departments are requested in both modes because the department picker's click listener
        // is attached only when they arrive in showDepartment.
        mPresenter.getDepartment(loginSuccessBean.getComCode());

        // Each span from 2 to 3 covers exactly the character at index 2, colouring it with
        // fail_color; the label text must be at least three characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(tv_short_name.getText().toString());
        ForegroundColorSpan style = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        ss.setSpan(style, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_short_name.setText(ss);

        SpannableString sp = new SpannableString(tv_phones.getText().toString());
        ForegroundColorSpan style1 = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        sp.setSpan(style1, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_phones.setText(sp);

        SpannableString ts = new SpannableString(tv_type_r.getText().toString());
        ForegroundColorSpan style2 = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        ts.setSpan(style2, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_type_r.setText(ts);

        SpannableString st = new SpannableString(tv_start_r.getText().toString());
        ForegroundColorSpan style3 = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        st.setSpan(style3, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_start_r.setText(st);

        // The end-time label uses span 4 to 5 instead, so its fifth character is coloured and its
        // text needs at least five characters.
        SpannableString sz = new SpannableString(tv_endtime.getText().toString());
        ForegroundColorSpan style4 = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        sz.setSpan(style4, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_endtime.setText(sz);
    }

    private Boolean checkInput() {
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            return false;
        }
        if (!StringUtils.checkCellphone(et_phone.getText().toString().trim())) {
            ToastTool.showImgToast(this, "请输入正确的联系电话", R.mipmap.ic_fault_login);
            return false;
        }
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Fits content inside the system windows and asks for dark status-bar text; this runs because
     * isImmersionBarEnabled returns true.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    private void checks() {
        if (checkInput()) {
            tv_save.setBackground(getResources().getDrawable(R.drawable.round_bg_title));
            tv_save.setEnabled(true);
        } else {
            tv_save.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
            tv_save.setEnabled(false);
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * Wires the back, level and save controls; the department control is wired later, in
     * showDepartment.
     */
    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These two labels are the same strings that initEventAndData displays and the
                // save handler compares against, so changing one here means changing it in both
                // places.
                final String[] items = new String[]{"高级用户", "普通用户"};
                AlertDialog.Builder listDialog = new AlertDialog.Builder(Add_ComMemberActivity.this);
                listDialog.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tv_leave.setText(items[which]);
                    }
                });
                listDialog.setCancelable(true);
                listDialog.show();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @SingleClick(1000)
            @Override
            public void onClick(View view) {
                // Validation stops at the first failed field and shows one toast for it; the order
                // is name, phone (judged by StringUtils.checkCellphone on the trimmed text),
                // department, position, then level.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastTool.showImgToast(Add_ComMemberActivity.this, "请输入姓名", R.mipmap.ic_fault_login);
                    return;
                }

                String phone = et_phone.getText().toString().trim();
                if (!StringUtils.checkCellphone(phone)) {
                    ToastTool.showImgToast(Add_ComMemberActivity.this, "请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;
                }

                // Only the displayed department text is checked here; departmentId itself is not
                // validated.
                String deptName = tv_apartment.getText().toString().trim();
                if (TextUtils.isEmpty(deptName)) {
                    ToastTool.showImgToast(Add_ComMemberActivity.this, "请选择所属部门", R.mipmap.ic_fault_login);
                    return;
                }

                String position = et_position.getText().toString().trim();
                if (TextUtils.isEmpty(position)) {
                    ToastTool.showImgToast(Add_ComMemberActivity.this, "请输入职位", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(tv_leave.getText().toString().trim())) {
                    ToastTool.showImgToast(Add_ComMemberActivity.this, "请选择用户等级", R.mipmap.ic_fault_login);
                    return;
                }

                int level;
                // An exact match with the advanced label gives level 1; any other non-empty text
                // gives 2.
                if (tv_leave.getText().toString().trim().equals("高级用户")) {
                    level = 1;
                } else {
                    level = 2;
                }

                // Add mode passes the fields as separate arguments with a fixed final value of 1;
                // edit mode writes them into the passed-in bean, so its other fields reach
                // userUpdate unchanged.
                if (myUserDetailBean == null) {//添加联系人
                        mPresenter.userAdd(departmentId, level, name, phone, position, 1);
                } else {//编辑联系人
                    myUserDetailBean.setName(name);
                    myUserDetailBean.setPhone(phone);
                    myUserDetailBean.setDeptName(deptName);
                    myUserDetailBean.setDepartmentId(departmentId);
                    myUserDetailBean.setLevel(level);
                    myUserDetailBean.setPosition(position);
                    myUserDetailBean.setUserId(myUserDetailBean.getUserId());

                    mPresenter.userUpdate(myUserDetailBean);
                }
            }
        });
    }

    @Override
    public void showDepartment(List<DepartmentBean> departmentBeans) {
        // Each call appends to both lists rather than replacing them; the listener reads the lists
        // when tapped, so the dialog shows whatever they hold at that moment.
        for (int i = 0; i < departmentBeans.size(); i++) {
            departIds.add(departmentBeans.get(i).getId());
            departItems.add(departmentBeans.get(i).getName());
        }
        tv_apartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's index maps to the same position in departIds; picking the second
                // name, for example, sets departmentId to departIds.get(1).
                String[] arrays = new String[departItems.size()];
                departItems.toArray(arrays);
                AlertDialog.Builder listDialog = new AlertDialog.Builder(Add_ComMemberActivity.this);
                listDialog.setItems(arrays, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tv_apartment.setText(departItems.get(which));
                        departmentId = departIds.get(which);
                    }
                });
                listDialog.setCancelable(true);
                listDialog.show();
            }
        });
    }

    /**
     * Handles a save reply. On status 200 it decides whether the edited member is the logged-in
     * user by comparing phone numbers, not user IDs.
     */
    @Override
    public void showBaseBean(BaseBean baseBean) {
        Log.e("保存成功了吗", new Gson().toJson(baseBean) + "--");
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "修改成功", R.mipmap.ic_succeed_login);
            //如果是自己的话
            if (myUserDetailBean.getPhone().equals(loginSuccessBean.getPhone())) {
                // Own record: the stored user info supplies the company and user IDs for two
                // follow-up POSTs, and if nothing is stored the method returns without closing the
                // screen.
                String data = SaveUtils.getuserinfo();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                LoginSuccessBean sucessBean = BeanTool.getLoginSuccessBean(data);
                LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                hashMap.put("comId", sucessBean.getCompanyId());
                hashMap.put("userId", sucessBean.getId());
                Boolean is_demo = SaveUtils.getis_Demo();
                if (is_demo != null) {
                    if (is_demo) {
                    } else {
                    }
                }
                // The first request is sent without reading its reply, and nothing waits for it
                // before the second request starts.
                OkGo.<String>post("http://www.ptm.example/ptm/" + "app/sendMsgTime/updateNoSend")
                        .upRequestBody(RequestbodyTool.getBody(hashMap))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                            }
                        });
                // The second request posts an empty push token for the user; only a 200 reply to
                // it logs out by clearing stored info, running StepUpdate.update(0, false) when a
                // period is saved, finishing all activities and starting LoginActivity.
                LinkedHashMap<String, Object> hashMap1 = new LinkedHashMap<>();
                hashMap1.put("huaWeiToken", "");
                hashMap1.put("userId", sucessBean.getId());
                OkGo.<String>post("http://www.ptm.example/ptm/" + "/app/push/updateUserPushTag")
                        .upRequestBody(RequestbodyTool.getBody(hashMap1))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                if (baseBean.getStatusCode() == 200) {
                                    Log.e("是否注册成功", response.body() + "~~");
                                    SaveUtils.clearuserinfo();
                                    if(SaveUtils.getPeriod()!=null){
                                        StepUpdate.update(0, false);
                                    }
                                    App.getInstance().finishAll();
                                    startActivity(new Intent(Add_ComMemberActivity.this, LoginActivity.class));
                                    finish();
                                } else {
                                    // A non-200 reply leaves the user on this screen with the
                                    // server's message.
                                    ToastTool.showImgToast(Add_ComMemberActivity.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ToastTool.showImgToast(Add_ComMemberActivity.this, "网络异常", R.mipmap.ic_fault_login);
                            }

                            // Called after both success and error, so it only logs and makes no
                            // decision.
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                Log.e("注册完成", "完成不代表成功");
                            }
                        });
            } else {
                // Editing another member just closes the screen.
                finish();
            }
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Add reply whose success toast text comes from the server's data message; the screen closes
     * only on status 200.
     */
    @Override
    public void showAddBean(AddUserBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, baseBean.getData().getMsg() + "", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Add reply with a fixed success toast; on any other status the form stays open with the
     * server's message so it can be corrected.
     */
    @Override
    public void showAddUser(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "用户已添加成功，默认密码为手机号后四位", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Edit reply that identifies the current user by userId, unlike showBaseBean, which compares
     * phone numbers; a match clears stored user info and opens LoginActivity.
     */
    @Override
    public void showEditUser(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "修改成功", R.mipmap.ic_succeed_login);
            if (myUserDetailBean.getUserId() == loginSuccessBean.getUserId()) {//如果是自己信息,需要重新登录一次
                SaveUtils.clearuserinfo();
                App.getInstance().finishAll();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                finish();
            }
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }
}
