/*
 * Lets the user choose people from a checkable expandable list grouped by department, and hands
 * the chosen user ids and names back to the calling screen through setResult. Intent extras pick
 * the data source. When isAt or isUser is set, the presenter fetches the company user list;
 * otherwise it fetches the project member list. The matching show callback regroups the rows by
 * department, builds a fresh DepartmentAdapter that holds all check state, and schedules two
 * delayed passes that expand groups and apply preselected ids. The confirm button reads ids and
 * names from that adapter and returns them in one of three ways, depending on the flags: at once,
 * after a confirmation dialog, or after a server membership check. Back navigation returns a fixed
 * placeholder pair instead of a selection.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.MissionExecutorContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompanyUserListBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBoolBean;
import com.welberex.projectmanage.model.bean.ProUserListBean;
import com.welberex.projectmanage.presenter.EventFm.MissionExecutorPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.DepUserBean;
import com.welberex.projectmanage.twentyversion.model.StaffBean;
import com.welberex.projectmanage.widget.edit.ClearEditText;
import com.welberex.projectmanage.widget.expandlistview.DepartmentAdapter;
import com.welberex.projectmanage.widget.expandlistview.DepartmentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for MissionExecutorPresenter. Every list callback below rebuilds the department
 * list, the adapter and the list view binding from scratch, so a later callback discards any
 * checks made under an earlier one.
 */
public class MissionExecutor extends BaseActivity<MissionExecutorPresenter> implements MissionExecutorContract.missionexecutorIml {

    /**
     * Holds the check state that the confirm, select-all and search-result handlers read. It stays
     * null until one of the list callbacks has built it, so those handlers depend on a list having
     * arrived first.
     */
    private DepartmentAdapter departmentAdapter;
    @BindView(R.id.et_ordinary)
    ClearEditText et_ordinary;
    /**
     * Preselected user ids from the launching intent, which the delayed passes apply to the
     * adapter. getIntegerArrayListExtra yields null when the extra is absent.
     */
    private ArrayList<Integer> ids;
    @BindView(R.id.cb_com_all)
    CheckBox cb_com_all;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Snapshot of the adapter's selected ids, refreshed on every confirm path right before its
     * values are copied into the returned list.
     */
    LinkedHashMap<Integer, Integer> linkedHashMap;
    /**
     * Department groups shared with the posted runnables. Those runnables read whichever list is
     * current when they run, not the one that existed when they were posted.
     */
    List<DepartmentBean> mListDepartment;
    private ExpandableListView mLv;
    private int projectId;
    /**
     * When true, the company list is loaded and confirm returns the selection with no membership
     * check.
     */
    private Boolean isAt;
    /**
     * When true, the company list is loaded, confirm calls addProjectUsers for the returned ids,
     * and the 100 ms pass skips applying preselected ids.
     */
    private Boolean isUser;
    /**
     * Ids that confirm compares against the selection. The initializer is replaced in
     * initEventAndData, so a missing extra leaves this null and sends confirm down the
     * server-check path.
     */
    private List<Integer> userIds = new ArrayList<>();
    /**
     * Selects which result code every returned intent carries: ACTIVITYSTAFFCODE when true,
     * STAFFCODE otherwise.
     */
    private Boolean isActivity = false;
    private List<Integer> executorId = new ArrayList<>();

    /**
     * Parsed once in initEventAndData. It supplies the company id for the company query and the
     * label of the select-all checkbox.
     */
    private LoginSuccessBean loginSuccessBean;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_mission_executor;
    }

    @Override
    public void initEventAndData() {
        // Absent boolean extras default to false, and a missing projectId defaults to -1, which is
        // then passed unchanged to the project queries and the membership request.
        isAt = getIntent().getBooleanExtra("isAt", false);
        isUser = getIntent().getBooleanExtra("isUser", false);
        projectId = getIntent().getIntExtra("projectId", -1);
        // Removing the key listener stops typing into the field while leaving it clickable, so a
        // tap only opens the user search screen wired up in clicks().
        et_ordinary.setKeyListener(null);

        // These calls overwrite the field initializers, so ids, userIds and executorId become null
        // whenever the caller did not supply the matching extra.
        ids = getIntent().getIntegerArrayListExtra("ids");
        isActivity = getIntent().getBooleanExtra("isActivity", false);
        userIds = getIntent().getIntegerArrayListExtra("userIds");
        executorId = getIntent().getIntegerArrayListExtra("executorId");
        // isAt and isUser both issue the same company-wide query with an empty second argument.
        // Only when both are false is the member list of projectId requested, and that result
        // arrives in showProUserList instead of showCompanyUserList.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        //如果是产生通知或者分配负责人则获取所有人
        if (isAt) {
            //获取全部人员
            mPresenter.queryCompanyUserList(loginSuccessBean.getCompanyId(), "");
        } else if (isUser) {
            //添加项目成员用的负责人分配
            mPresenter.queryCompanyUserList(loginSuccessBean.getCompanyId(), "");
        } else {
            //项目成员中获取人员
            mPresenter.queryProUserList(projectId);
        }
    }

    @Override
    public void clicks() {
        // Routes the toolbar back icon through onBackPressed, so it returns the same placeholder
        // result as the system back key.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens the search screen with request code 205. onActivityResult reacts to result code
        // 205 from it and copies the returned picks into the adapter.
        et_ordinary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("projectId", projectId);
                i.putExtra("isExpend", true);
                i.setClass(MissionExecutor.this, SelectTaskUsersActivity.class);
                startActivityForResult(i, 205);
            }
        });

        // By the time the click listener runs, the checkbox has already toggled, so isChecked
        // reports the new state, which is then applied to every group through the adapter.
        cb_com_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                departmentAdapter.getCheckBoxes();
                if (cb_com_all.isChecked()) {
                    departmentAdapter.checkAll();
                } else {
                    departmentAdapter.unCheckAll();
                }
            }
        });
        //点击确定添加执行人（或发送通知）
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            // Three paths share the same result-building steps. isAt returns at once, a non-empty
            // userIds list is compared locally, and any other case asks the server before
            // returning.
            @Override
            public void onClick(View v) {
                //通知状态下不进行用户判断
                if (isAt) {
                    // Ids and names are read from two separate adapter maps and returned as
                    // parallel lists, so their pairing depends on the adapter keeping both maps in
                    // the same insertion order.
                    linkedHashMap = departmentAdapter.getIds();
                    List<Object> lls = new ArrayList<>();
                    for (Object o : linkedHashMap.values()) {
                        lls.add(o);
                    }
                    Log.e("获取的id是", lls.toString() + "??");
                    LinkedHashMap<Integer, String> selctNames = departmentAdapter.getSelctNames();
                    List<Object> lName = new ArrayList<>();
                    for (Object object : selctNames.values()) {
                        lName.add(object);
                    }
                    Log.e("获取的Name是", lName.toString() + "??");
                    Intent i = new Intent();
                    // An empty selection is replaced by the pair NoName and -2, the same pair
                    // onBackPressed returns, so the caller receives non-empty lists on this path.
                    if (lName.size() == 0) {
                        lName.add("NoName");
                        lls.add(-2);
                    }
                    // The double casts through the raw ArrayList type get past the generic type
                    // check. lName and lls were created as ArrayList instances, so the casts
                    // succeed at runtime.
                    i.putStringArrayListExtra("executorName", (ArrayList<String>) (ArrayList) lName);
                    i.putIntegerArrayListExtra("executorId", (ArrayList<Integer>) (ArrayList) lls);
                    // setResult must run before finish so that the caller's onActivityResult
                    // receives this intent.
                    if (isActivity) {
                        setResult(Constant.ACTIVITYSTAFFCODE, i);
                    } else {
                        setResult(Constant.STAFFCODE, i);
                    }
                    finish();
                }
                //如果非通知状态
                else if (this != null && userIds != null && userIds.size() > 0) {//这里是为了判断交集
                    // Reached only when isAt is false and userIds holds at least one id. The
                    // selection is re-read here because the locals of the isAt branch are out of
                    // scope.
                    linkedHashMap = departmentAdapter.getIds();
                    List<Object> lls = new ArrayList<>();
                    for (Object o : linkedHashMap.values()) {
                        lls.add(o);
                    }
                    Log.e("获取的id是", lls.toString() + "??");
                    LinkedHashMap<Integer, String> selctNames = departmentAdapter.getSelctNames();
                    List<Object> lName = new ArrayList<>();
                    for (Object object : selctNames.values()) {
                        lName.add(object);
                    }
                    Log.e("获取的Name是", lName.toString() + "??");
                    // isOK ends true only if every selected id is found in userIds. With userIds
                    // [3, 5], a selection of [3] returns directly, while [3, 7] stops at 7 with
                    // false and shows the dialog. An empty selection never enters the loop, so
                    // isOK stays false and the dialog appears.
                    Boolean isOK = false;
                    for (int i = 0; i < lls.size(); i++) {
                        Log.e("对比",lls.toString()+"===="+userIds.toString());
                        if (this != null && userIds.contains(lls.get(i))) {
                            isOK = true;
                        } else {
                            isOK = false;
                            break;
                        }
                    }
                    // When all picks are already in userIds, the result is returned without asking
                    // the user.
                    if (isOK) {
                        //如果包含则添加完成后直接返回
                        Intent i = new Intent();
                        if (lName.size() == 0) {
                            lName.add("NoName");
                            lls.add(-2);
                        }
                        i.putStringArrayListExtra("executorName", (ArrayList<String>) (ArrayList) lName);
                        i.putIntegerArrayListExtra("executorId", (ArrayList<Integer>) (ArrayList) lls);
                        if (isActivity) {
                            setResult(Constant.ACTIVITYSTAFFCODE, i);
                        } else {
                            setResult(Constant.STAFFCODE, i);
                        }
                        //如果是在项目添加成员状态下，需要将该执行人添加到项目成员列表中
                        if (isUser) {
                            // Issues one addProjectUsers request per returned name, paired with
                            // the id at the same position; the responses are delivered to
                            // showAddResultBean.
                            for (int i1 = 0; i1 < lName.size(); i1++) {
                                mPresenter.addProjectUsers(projectId, (Integer) lls.get(i1));
                                Log.e("我要开始添加项目成员了","好的");
                            }
                        }
                        // finish is called right after the requests are issued, without waiting
                        // for their responses.
                        finish();
                    } else {
                        //不包含则给出弹框提示
                        final AlertDialog exitDialog = new AlertDialog.Builder(MissionExecutor.this)
                                .setTitle("添加项目成员")
                                .setMessage("您勾选的人员将添加到所选项目的项目成员列表中")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    // The selection is read again when the user confirms, so any
                                    // checks changed while the dialog was open are what get
                                    // returned.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //添加进list
                                        linkedHashMap = departmentAdapter.getIds();
                                        List<Object> lls = new ArrayList<>();
                                        for (Object o : linkedHashMap.values()) {
                                            lls.add(o);
                                        }
                                        Log.e("获取的id是", lls.toString() + "??");
                                        LinkedHashMap<Integer, String> selctNames = departmentAdapter.getSelctNames();
                                        List<Object> lName = new ArrayList<>();
                                        for (Object object : selctNames.values()) {
                                            lName.add(object);
                                        }
                                        Log.e("获取的Name是", lName.toString() + "??");
                                        Intent i = new Intent();
                                        if (lName.size() == 0) {
                                            lName.add("NoName");
                                            lls.add(-2);
                                        }
                                        i.putStringArrayListExtra("executorName", (ArrayList<String>) (ArrayList) lName);
                                        i.putIntegerArrayListExtra("executorId", (ArrayList<Integer>) (ArrayList) lls);
                                        if (isActivity) {
                                            setResult(Constant.ACTIVITYSTAFFCODE, i);
                                        } else {
                                            setResult(Constant.STAFFCODE, i);
                                        }
                                        //如果是在项目添加成员状态下，需要将该执行人添加到项目成员列表中
                                        if (isUser) {
                                            // Bounded by the names map rather than by lName, which
                                            // the NoName placeholder grows. An empty selection
                                            // therefore sends no addProjectUsers request here.
                                            for (int i1 = 0; i1 < selctNames.size(); i1++) {
                                                mPresenter.addProjectUsers(projectId, (Integer) lls.get(i1));
                                                Log.e("我要开始添加项目成员了","好的");
                                            }
                                        }
                                        finish();
                                    }
                                }).create();
                        // The dialog must be shown before getButton is called, because AlertDialog
                        // creates its buttons only once it is shown; an earlier call would return
                        // null.
                        exitDialog.show();
                        exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources()
                                .getColor(R.color.text666));
                        // The negative button has no listener, so it only dismisses the dialog,
                        // and the screen stays open with its checks unchanged.
                        exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources()
                                .getColor(R.color.text666));
                    }
                }
                //非通知状态下，仅添加项目人员
                else {
                    // Used when isAt is false and userIds is null or empty; the decision for the
                    // whole batch comes from the server response.
                    linkedHashMap = departmentAdapter.getIds();
                    List<Object> lls = new ArrayList<>();
                    for (Object o : linkedHashMap.values()) {
                        lls.add(o);
                    }
                    //由于添加项目成员是批量添加，所以需要在这里完成一次判断
                    Map<String, Object> Params = new LinkedHashMap<>();
                    // The request body carries projectId and the selected ids, with lls taken as
                    // raw objects straight from the adapter's map values.
                    Params.put("projectId", projectId);
                    Params.put("userIds", lls);
                    // The post is asynchronous, so this click handler returns at once, and any
                    // result is set later from the StringCallback.
                    OkGo.<String>post("http://www.app.example/ptm/project/project/user/include")
                            .upRequestBody(RequestbodyTool.getBody(Params))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty body skips parsing and falls through to the same
                                    // error toast that onError uses.
                                    String body = response.body().toString();
                                    if (!TextUtils.isEmpty(body)) {
                                        Gson gson = new Gson();
                                        OkBaseBoolBean bean = gson.fromJson(body, OkBaseBoolBean.class);
                                        // Only status code 200 can lead to a result. Any other
                                        // code shows the server's status message and leaves the
                                        // screen open.
                                        if (bean.getStatusCode() == 200) {
                                            // A false data flag returns the selection straight
                                            // away. A true flag goes through the same confirmation
                                            // dialog as the local check above.
                                            if (!bean.getData()) {
                                                //如果不包含则添加完成后直接返回
                                                linkedHashMap = departmentAdapter.getIds();
                                                // The adapter is read again at response time rather
                                                // than reusing the lls sent in the request, so the
                                                // returned ids reflect the checks as they stand when
                                                // the response arrives.
                                                List<Object> lls = new ArrayList<>();
                                                for (Object o : linkedHashMap.values()) {
                                                    lls.add(o);
                                                }
                                                Log.e("获取的id是", lls.toString() + "??");
                                                LinkedHashMap<Integer, String> selctNames = departmentAdapter.getSelctNames();
                                                List<Object> lName = new ArrayList<>();
                                                for (Object object : selctNames.values()) {
                                                    lName.add(object);
                                                }
                                                Log.e("获取的Name是", lName.toString() + "??");
                                                Intent i = new Intent();
                                                if (lName.size() == 0) {
                                                    lName.add("NoName");
                                                    lls.add(-2);
                                                }
                                                i.putStringArrayListExtra("executorName", (ArrayList<String>) (ArrayList) lName);
                                                i.putIntegerArrayListExtra("executorId", (ArrayList<Integer>) (ArrayList) lls);
                                                if (isActivity) {
                                                    setResult(Constant.ACTIVITYSTAFFCODE, i);
                                                } else {
                                                    setResult(Constant.STAFFCODE, i);
                                                }
                                                //如果是在项目添加成员状态下，需要将该执行人添加到项目成员列表中
                                                if (isUser) {
                                                    // As in the dialog path above, this loop is bounded
                                                    // by the names map, so the placeholder id added for
                                                    // an empty selection is not sent to addProjectUsers.
                                                    for (int i1 = 0; i1 < selctNames.size(); i1++) {
                                                        mPresenter.addProjectUsers(projectId, (Integer) lls.get(i1));
                                                        Log.e("我要开始添加项目成员了","好的");
                                                    }
                                                }
                                                finish();
                                            } else {
                                                //不包含则给出弹框提示
                                                final AlertDialog exitDialog = new AlertDialog.Builder(MissionExecutor.this)
                                                        .setTitle("添加项目成员")
                                                        .setMessage("您勾选的人员将添加到所选项目的项目成员列表中")
                                                        .setNegativeButton("取消", null)
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            // Confirming rebuilds the result from the adapter
                                                            // once more and finishes; cancelling keeps the
                                                            // screen open.
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                //添加进list
                                                                linkedHashMap = departmentAdapter.getIds();
                                                                List<Object> lls = new ArrayList<>();
                                                                for (Object o : linkedHashMap.values()) {
                                                                    lls.add(o);
                                                                }
                                                                Log.e("获取的id是", lls.toString() + "??");
                                                                LinkedHashMap<Integer, String> selctNames = departmentAdapter.getSelctNames();
                                                                List<Object> lName = new ArrayList<>();
                                                                for (Object object : selctNames.values()) {
                                                                    lName.add(object);
                                                                }
                                                                Log.e("获取的Name是", lName.toString() + "??");
                                                                Intent i = new Intent();
                                                                if (lName.size() == 0) {
                                                                    lName.add("NoName");
                                                                    lls.add(-2);
                                                                }
                                                                i.putStringArrayListExtra("executorName", (ArrayList<String>) (ArrayList) lName);
                                                                i.putIntegerArrayListExtra("executorId", (ArrayList<Integer>) (ArrayList) lls);
                                                                if (isActivity) {
                                                                    setResult(Constant.ACTIVITYSTAFFCODE, i);
                                                                } else {
                                                                    setResult(Constant.STAFFCODE, i);
                                                                }
                                                                //如果是在项目添加成员状态下，需要将该执行人添加到项目成员列表中
                                                                if (isUser) {
                                                                    for (int i1 = 0; i1 < selctNames.size(); i1++) {
                                                                        mPresenter.addProjectUsers(projectId, (Integer) lls.get(i1));
                                                                        Log.e("我要开始添加项目成员了","好的");
                                                                    }
                                                                }
                                                                finish();
                                                            }
                                                        }).create();
                                                // Shown before the button colors are set, for the
                                                // same reason as the local dialog.
                                                exitDialog.show();
                                                exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources()
                                                        .getColor(R.color.text666));
                                                exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources()
                                                        .getColor(R.color.text666));
                                            }
                                        } else {
                                            // statusMsg from the parsed response is shown as is;
                                            // no result is set.
                                            ToastTool.showImgToast(MissionExecutor.this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
                                        }
                                    } else {
                                        ToastTool.showImgToast(MissionExecutor.this, "网络异常", R.mipmap.ic_fault_login);
                                    }
                                }

                                // A failed request only shows a toast. No result is set and the
                                // screen stays open, so the user can confirm again.
                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastTool.showImgToast(MissionExecutor.this, "网络异常", R.mipmap.ic_fault_login);
                                }
                            });
                }

            }
        });
    }

    //当点击返回时回退给执行人成员一个空NoName值
    @Override
    public void onBackPressed() {
        // Returns the NoName and -2 placeholder instead of any checked users, so leaving by back
        // never carries a selection.
        List<String> lName = new ArrayList<>();
        List<Integer> lint=new ArrayList<>(); ;
        lName.add("NoName");
        lint.add(-2);
        Intent i1 = new Intent();
        // The raw-type casts work because both lists were created as ArrayList.
        i1.putStringArrayListExtra("executorName", (ArrayList<String>) (ArrayList) lName);
        i1.putIntegerArrayListExtra("executorId", (ArrayList<Integer>) (ArrayList) lint);
        // Uses the same result code as confirm would, so the caller receives the placeholder
        // through the same handling as a real selection.
        if (isActivity) {
            setResult(Constant.ACTIVITYSTAFFCODE, i1);
        } else {
            setResult(Constant.STAFFCODE, i1);
        }
        // super.onBackPressed finishes the activity, so the result must already be set at this
        // point.
        super.onBackPressed();
    }

    /**
     * 筛选之后
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch tests resultCode, not requestCode, so any child result with code 205 is
        // handled here and all other codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 205:
                // data is read without a null check, so this case relies on the search screen
                // finishing with an intent that carries myNames and myIds.
                ArrayList<String> checkNames = data.getStringArrayListExtra("myNames");
                ArrayList<Integer> ids = data.getIntegerArrayListExtra("myIds");
                //由departmentAdapter 设置选择
                departmentAdapter.setSelectCheckes(ids, checkNames);
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < checkNames.size(); i++) {
                    stringBuffer.append(checkNames.get(i) + ",");
                }
                // Checks and checksAll each sit in their own try block, so a failure in the first
                // still lets the second run, and neither exception crashes the activity.
                try {
                    departmentAdapter.Checks();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    //设置全选
                    departmentAdapter.checksAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }


    /**
     * The loading and error hooks of the contract do nothing, so no progress indicator is shown
     * and presenter error messages are not displayed.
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
     * Converts a ready StaffBean into unchecked DepartmentBean groups with their staff rows, then
     * installs a new adapter and schedules the expand and preselect passes. Unlike the other list
     * callbacks, it applies preselected ids even when isUser is set.
     */
    @Override
    public void showStaffList(StaffBean staffBean) {
        // The checkbox label comes from the login data, not from the received staffBean.
        cb_com_all.setText(loginSuccessBean.getCompanyName());
        mListDepartment = new ArrayList<>();
        // The list view is looked up again on each callback, because it is not bound with BindView
        // like the other views.
        mLv = (ExpandableListView) findViewById(R.id.lv);
        // Every group and every person starts unchecked; preselection is applied afterwards
        // through setIds, not here.
        for (int s2 = 0; s2 < staffBean.getUserDeptVoList().size(); s2++) {
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setCheck(false);
            departmentBean.setId(staffBean.getUserDeptVoList().get(s2).getDeptId());
            departmentBean.setTitle(staffBean.getUserDeptVoList().get(s2).getDeptName());
            List<com.welberex.projectmanage.widget.expandlistview.StaffBean> staffBeanList = new ArrayList<>();
            departmentBean.setStaffBeanList(staffBeanList);
            mListDepartment.add(departmentBean);

            for (int i = 0; i < staffBean.getUserDeptVoList().get(s2).getUserIdNameList().size(); i++) {
                com.welberex.projectmanage.widget.expandlistview.StaffBean staffBean1 = new com.welberex.projectmanage.widget.expandlistview.StaffBean();
                staffBean1.setCheck(false);
                staffBean1.setTitle(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getName());
                staffBean1.setId(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getUserId());
                staffBeanList.add(staffBean1);
            }
        }
        // The adapter receives cb_com_all, so it can update the select-all checkbox itself as rows
        // are toggled.
        departmentAdapter = new DepartmentAdapter(mListDepartment, this, cb_com_all);
        mLv.setAdapter(departmentAdapter);
        //清除默认左边箭头图标
        mLv.setGroupIndicator(null);

        // Checks select-all only if every department is checked, stopping at the first unchecked
        // one. Right after building, every group is unchecked, so a non-empty list clears the box,
        // and an empty list leaves it as it was.
        for (int ls = 0; ls < mListDepartment.size(); ls++) {
            if (!mListDepartment.get(ls).isCheck()) {
                cb_com_all.setChecked(false);
                break;
            } else {
                cb_com_all.setChecked(true);
            }
        }

        // Only the adapter's expand hook is called here; no group of the list view is expanded
        // yet.
        for (int go = 0; go < mListDepartment.size(); go++) {
            //设置默认展开图标
            departmentAdapter.onGroupExpanded(go);
        }

        //更改父col，子的checkbox跟着变化
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs about 100 ms later on the main thread, after the list view has taken the
                // adapter. For each group it calls the adapter's collapse hook and then expands
                // that group in the view.
                for (int go = 0; go < mListDepartment.size(); go++) {
                    departmentAdapter.onGroupCollapsed(go);
                    mLv.expandGroup(go);
                }
                // Preselected ids are handed to the adapter only when the list is non-empty, and
                // ids must not be null at this point.
                if (ids.size() > 0) {
                    Log.e("idssss", ids.toString() + "--");
                    departmentAdapter.setIds(ids);
                }
            }
        }, 100L);
        //分级列表展示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted with a 200 ms delay, so it runs after the 100 ms pass and sees any checks
                // that setIds made. A group is expanded once per checked person in it; repeated
                // expandGroup calls leave an open group open.
                for (int go = 0; go < mListDepartment.size(); go++) {
                    for (int go2 = 0; go2 < mListDepartment.get(go).getStaffBeanList().size(); go2++) {
                        if (mListDepartment.get(go).getStaffBeanList().get(go2).isCheck()) {
                            mLv.expandGroup(go);
                        }
                    }
                }
                // Calls the adapter's expand hook for group 0 only.
                departmentAdapter.onGroupExpanded(0);
                // Recomputes the select-all checkbox now that preselection may have checked whole
                // departments.
                for (int ls = 0; ls < mListDepartment.size(); ls++) {
                    if (!mListDepartment.get(ls).isCheck()) {
                        cb_com_all.setChecked(false);
                        break;
                    } else {
                        cb_com_all.setChecked(true);
                    }
                }
            }
        }, 200L);
    }

    /**
     * Reshapes department beans that already carry their user lists into a StaffBean, keeping the
     * input's department order. It then builds the same unchecked tree and delayed passes as
     * showStaffList.
     */
    @Override
    public void showUserList(List<DepUserBean> user) {
        StaffBean staffBean = new StaffBean();
        staffBean.setComName(loginSuccessBean.getComName());
        List<StaffBean.UserDeptVoListBean> userDeptVoList = new ArrayList<>();
        staffBean.setUserDeptVoList(userDeptVoList);
        // An empty input adds no departments and keeps the empty list set above, so no groups are
        // shown.
        if (user.size() > 0) {
            for (int a = 0; a < user.size(); a++) {
                StaffBean.UserDeptVoListBean userDeptVoListBean = new StaffBean.UserDeptVoListBean();
                userDeptVoListBean.setDeptId(user.get(a).getId());
                userDeptVoListBean.setDeptName(user.get(a).getName());
                List<StaffBean.UserDeptVoListBean.UserIdNameListBean> userIdNameList = new ArrayList<>();
                // Copies the id and name of every user in the department's list, in input order.
                for (int s = 0; s < user.get(a).getUserList().size(); s++) {
                    if (true) {
                        StaffBean.UserDeptVoListBean.UserIdNameListBean u = new StaffBean.UserDeptVoListBean.UserIdNameListBean();
                        u.setUserId(user.get(a).getUserList().get(s).getUserId());
                        u.setName(user.get(a).getUserList().get(s).getName());
                        userIdNameList.add(u);
                    }
                }
                userDeptVoListBean.setUserIdNameList(userIdNameList);
                userDeptVoList.add(userDeptVoListBean);
                staffBean.setUserDeptVoList(userDeptVoList);
            }
        }
        cb_com_all.setText(loginSuccessBean.getCompanyName());
        //测试分级列表展示
        mListDepartment = new ArrayList<>();
        mLv = (ExpandableListView) findViewById(R.id.lv);
        for (int s2 = 0; s2 < staffBean.getUserDeptVoList().size(); s2++) {
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setCheck(false);
            departmentBean.setId(staffBean.getUserDeptVoList().get(s2).getDeptId());
            departmentBean.setTitle(staffBean.getUserDeptVoList().get(s2).getDeptName());
            List<com.welberex.projectmanage.widget.expandlistview.StaffBean> staffBeanList = new ArrayList<>();
            departmentBean.setStaffBeanList(staffBeanList);
            mListDepartment.add(departmentBean);

            for (int i = 0; i < staffBean.getUserDeptVoList().get(s2).getUserIdNameList().size(); i++) {
                com.welberex.projectmanage.widget.expandlistview.StaffBean staffBean1 = new com.welberex.projectmanage.widget.expandlistview.StaffBean();
                staffBean1.setCheck(false);
                staffBean1.setTitle(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getName());
                staffBean1.setId(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getUserId());
                staffBeanList.add(staffBean1);
            }
        }
        departmentAdapter = new DepartmentAdapter(mListDepartment, this, cb_com_all);
        mLv.setAdapter(departmentAdapter);
        //清除默认左边箭头图标
        mLv.setGroupIndicator(null);

        for (int ls = 0; ls < mListDepartment.size(); ls++) {
            if (!mListDepartment.get(ls).isCheck()) {
                cb_com_all.setChecked(false);
                break;
            } else {
                cb_com_all.setChecked(true);
            }
        }

        for (int go = 0; go < mListDepartment.size(); go++) {
            //设置默认展开图标
            departmentAdapter.onGroupExpanded(go);
        }
        //分级列表展示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same 100 ms expand pass as in showStaffList.
                for (int go = 0; go < mListDepartment.size(); go++) {
                    departmentAdapter.onGroupCollapsed(go);
                    mLv.expandGroup(go);
                }
                //更改父col，子的checkbox跟着变化
                if (!isUser) {
                    // This pass skips preselection when isUser is set, so member assignment leaves
                    // the preselected ids unapplied here.
                    if (ids.size() > 0) {
                        Log.e("idssss", ids.toString() + "--");
                        departmentAdapter.setIds(ids);
                    }
                }
            }
        }, 100L);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int go = 0; go < mListDepartment.size(); go++) {
                    for (int go2 = 0; go2 < mListDepartment.get(go).getStaffBeanList().size(); go2++) {
                        if (mListDepartment.get(go).getStaffBeanList().get(go2).isCheck()) {
                            mLv.expandGroup(go);
                        }
                    }
                }
                departmentAdapter.onGroupExpanded(0);
                for (int ls = 0; ls < mListDepartment.size(); ls++) {
                    if (!mListDepartment.get(ls).isCheck()) {
                        cb_com_all.setChecked(false);
                        break;
                    } else {
                        cb_com_all.setChecked(true);
                    }
                }
            }
        }, 200L);
    }

    /**
     * Makes content fit the system windows and switches the status bar icons to dark;
     * isImmersionBarEnabled returns true so that the base class applies this setup.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Regroups a flat list of project members by department id into a StaffBean, then builds the
     * same checkable tree and delayed passes as the other callbacks.
     */
    @Override
    public void showProUserList(List<ProUserListBean> charForCom) {
        StaffBean staffBean = new StaffBean();
        staffBean.setComName(loginSuccessBean.getComName());
        List<StaffBean.UserDeptVoListBean> userDeptVoList = new ArrayList<>();
        staffBean.setUserDeptVoList(userDeptVoList);

        //对charForCom进行处理，按照 部门Id 分割list
        //示例，charForCom的mList
        //    deportmentIds          List<user>
        //    10                      userList
        //    20                      userList
        //    30                      userList

        //Iterator 遍历value
        Map<Integer, List<ProUserListBean>> listMap = new HashMap();
        // Rows with the same department id are gathered into one list. For input rows (10, A),
        // (20, B), (10, C), the map becomes 10 -> [A, C] and 20 -> [B], which gives two groups.
        for (ProUserListBean bean : charForCom) {
            //the sameu部门Id,add
            if (listMap.containsKey(bean.getDepartmentId())) {
                listMap.get(bean.getDepartmentId()).add(bean);
            } else {
                List<ProUserListBean> thumbList = new ArrayList<>();
                thumbList.add(bean);
                listMap.put(bean.getDepartmentId(), thumbList);
            }
        }

        // HashMap keys come out in no guaranteed order, so the on-screen department order may
        // differ from the input order, while people within a department keep their input order.
        Iterator<Integer> it = listMap.keySet().iterator();
        while (it.hasNext()){
            List<ProUserListBean> test = listMap.get(it.next());
            // Each list in the map is created with one element before it is stored, so this test
            // holds for every key.
            if(test.size()>0){
                StaffBean.UserDeptVoListBean userDeptVoListBean = new StaffBean.UserDeptVoListBean();
                // The group's id and title come from the first row of that department; the
                // department names of later rows are not read.
                userDeptVoListBean.setDeptId(test.get(0).getDepartmentId());
                userDeptVoListBean.setDeptName(test.get(0).getDepartmentName());
                List<StaffBean.UserDeptVoListBean.UserIdNameListBean> userIdNameList = new ArrayList<>();
                for (int s = 0; s < test.size(); s++) {
                    StaffBean.UserDeptVoListBean.UserIdNameListBean userIdNameListBean = new StaffBean.UserDeptVoListBean.UserIdNameListBean();
                    userIdNameListBean.setUserId(test.get(s).getUserId());
                    userIdNameListBean.setName(test.get(s).getUserName());
                    userIdNameList.add(userIdNameListBean);
                }

                userDeptVoListBean.setUserIdNameList(userIdNameList);
                userDeptVoList.add(userDeptVoListBean);
                // setUserDeptVoList is also called here each time a group is added; an empty input
                // keeps the empty list set above.
                staffBean.setUserDeptVoList(userDeptVoList);
            }
        }
        cb_com_all.setText(loginSuccessBean.getCompanyName());
        //测试分级列表展示
        mListDepartment = new ArrayList<>();
        mLv = (ExpandableListView) findViewById(R.id.lv);
        for (int s2 = 0; s2 < staffBean.getUserDeptVoList().size(); s2++) {
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setCheck(false);
            departmentBean.setId(staffBean.getUserDeptVoList().get(s2).getDeptId());
            departmentBean.setTitle(staffBean.getUserDeptVoList().get(s2).getDeptName());
            List<com.welberex.projectmanage.widget.expandlistview.StaffBean> staffBeanList = new ArrayList<>();
            departmentBean.setStaffBeanList(staffBeanList);
            mListDepartment.add(departmentBean);

            for (int i = 0; i < staffBean.getUserDeptVoList().get(s2).getUserIdNameList().size(); i++) {
                com.welberex.projectmanage.widget.expandlistview.StaffBean staffBean1 = new com.welberex.projectmanage.widget.expandlistview.StaffBean();
                staffBean1.setCheck(false);
                staffBean1.setTitle(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getName());
                staffBean1.setId(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getUserId());
                staffBeanList.add(staffBean1);
            }
        }
        departmentAdapter = new DepartmentAdapter(mListDepartment, this, cb_com_all);
        mLv.setAdapter(departmentAdapter);
        //清除默认左边箭头图标
        mLv.setGroupIndicator(null);

        for (int ls = 0; ls < mListDepartment.size(); ls++) {
            if (!mListDepartment.get(ls).isCheck()) {
                cb_com_all.setChecked(false);
                break;
            } else {
                cb_com_all.setChecked(true);
            }
        }

        for (int go = 0; go < mListDepartment.size(); go++) {
            //设置默认展开图标
            departmentAdapter.onGroupExpanded(go);
        }
        //分级列表展示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int go = 0; go < mListDepartment.size(); go++) {
                    departmentAdapter.onGroupCollapsed(go);
                    mLv.expandGroup(go);
                }
                //更改父col，子的checkbox跟着变化
                if (!isUser) {
                    // As in showUserList, preselection is skipped here when isUser is set.
                    if (ids.size() > 0) {
                        Log.e("idssss", ids.toString() + "--");
                        departmentAdapter.setIds(ids);
                    }
                }
            }
        }, 100L);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int go = 0; go < mListDepartment.size(); go++) {
                    for (int go2 = 0; go2 < mListDepartment.get(go).getStaffBeanList().size(); go2++) {
                        if (mListDepartment.get(go).getStaffBeanList().get(go2).isCheck()) {
                            mLv.expandGroup(go);
                        }
                    }
                }
                departmentAdapter.onGroupExpanded(0);
                for (int ls = 0; ls < mListDepartment.size(); ls++) {
                    if (!mListDepartment.get(ls).isCheck()) {
                        cb_com_all.setChecked(false);
                        break;
                    } else {
                        cb_com_all.setChecked(true);
                    }
                }
            }
        }, 200L);
    }

    /**
     * Groups the flat company user list by department id exactly as showProUserList does, reading
     * each person's name through getName, and builds the same tree. Its 200 ms pass applies
     * preselected ids a second time.
     */
    @Override
    public void showCompanyUserList(List<CompanyUserListBean> charForCom) {
        StaffBean staffBean = new StaffBean();
        staffBean.setComName(loginSuccessBean.getComName());
        List<StaffBean.UserDeptVoListBean> userDeptVoList = new ArrayList<>();
        staffBean.setUserDeptVoList(userDeptVoList);
        Map<Integer, List<CompanyUserListBean>> listMap = new HashMap();
        for (CompanyUserListBean bean : charForCom) {
            //the sameu部门Id,add
            if (listMap.containsKey(bean.getDepartmentId())) {
                listMap.get(bean.getDepartmentId()).add(bean);
            } else {
                List<CompanyUserListBean> thumbList = new ArrayList<>();
                thumbList.add(bean);
                listMap.put(bean.getDepartmentId(), thumbList);
            }
        }
        // Department order follows HashMap key iteration, as in showProUserList.
        Iterator<Integer> it = listMap.keySet().iterator();
        while (it.hasNext()){
            List<CompanyUserListBean> test = listMap.get(it.next());
            if(test.size()>0){
                StaffBean.UserDeptVoListBean userDeptVoListBean = new StaffBean.UserDeptVoListBean();
                userDeptVoListBean.setDeptId(test.get(0).getDepartmentId());
                userDeptVoListBean.setDeptName(test.get(0).getDepartmentName());
                List<StaffBean.UserDeptVoListBean.UserIdNameListBean> userIdNameList = new ArrayList<>();
                for (int s = 0; s < test.size(); s++) {
                    StaffBean.UserDeptVoListBean.UserIdNameListBean userIdNameListBean = new StaffBean.UserDeptVoListBean.UserIdNameListBean();
                    userIdNameListBean.setUserId(test.get(s).getUserId());
                    userIdNameListBean.setName(test.get(s).getName());
                    userIdNameList.add(userIdNameListBean);
                }
                userDeptVoListBean.setUserIdNameList(userIdNameList);
                userDeptVoList.add(userDeptVoListBean);
                staffBean.setUserDeptVoList(userDeptVoList);
            }
        }
        cb_com_all.setText(loginSuccessBean.getCompanyName());
        mListDepartment = new ArrayList<>();
        mLv = (ExpandableListView) findViewById(R.id.lv);
        for (int s2 = 0; s2 < staffBean.getUserDeptVoList().size(); s2++) {
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setCheck(false);
            departmentBean.setId(staffBean.getUserDeptVoList().get(s2).getDeptId());
            departmentBean.setTitle(staffBean.getUserDeptVoList().get(s2).getDeptName());
            List<com.welberex.projectmanage.widget.expandlistview.StaffBean> staffBeanList = new ArrayList<>();
            departmentBean.setStaffBeanList(staffBeanList);
            mListDepartment.add(departmentBean);
            for (int i = 0; i < staffBean.getUserDeptVoList().get(s2).getUserIdNameList().size(); i++) {
                com.welberex.projectmanage.widget.expandlistview.StaffBean staffBean1 = new com.welberex.projectmanage.widget.expandlistview.StaffBean();
                staffBean1.setCheck(false);
                staffBean1.setTitle(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getName());
                staffBean1.setId(staffBean.getUserDeptVoList().get(s2).getUserIdNameList().get(i).getUserId());
                staffBeanList.add(staffBean1);
            }
        }
        departmentAdapter = new DepartmentAdapter(mListDepartment, this, cb_com_all);
        mLv.setAdapter(departmentAdapter);
        //清除默认左边箭头图标
        mLv.setGroupIndicator(null);

        for (int ls = 0; ls < mListDepartment.size(); ls++) {
            if (!mListDepartment.get(ls).isCheck()) {
                cb_com_all.setChecked(false);
                break;
            } else {
                cb_com_all.setChecked(true);
            }
        }

        for (int go = 0; go < mListDepartment.size(); go++) {
            //设置默认展开图标
            departmentAdapter.onGroupExpanded(go);
        }
        //分级列表展示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int go = 0; go < mListDepartment.size(); go++) {
                    departmentAdapter.onGroupCollapsed(go);
                    mLv.expandGroup(go);
                }
                //更改父col，子的checkbox跟着变化
                if (!isUser) {
                    // Skipped when isUser is set, but the 200 ms pass below applies the same ids
                    // without that condition.
                    if (ids.size() > 0) {
                        Log.e("idssss", ids.toString() + "--");
                        departmentAdapter.setIds(ids);
                    }
                }
            }
        }, 100L);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int go = 0; go < mListDepartment.size(); go++) {
                    for (int go2 = 0; go2 < mListDepartment.get(go).getStaffBeanList().size(); go2++) {
                        if (mListDepartment.get(go).getStaffBeanList().get(go2).isCheck()) {
                            mLv.expandGroup(go);
                        }
                    }
                }
                departmentAdapter.onGroupExpanded(0);
                // This second setIds runs whatever the value of isUser, so in this callback
                // preselected ids reach the adapter in every mode. The try/catch keeps any
                // exception, including one from a null ids list, from escaping the posted
                // runnable.
                try {
                    if (ids.size() > 0) {
                        departmentAdapter.setIds(ids);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Evaluated after the second setIds, so the select-all box reflects the final
                // preselection.
                for (int ls = 0; ls < mListDepartment.size(); ls++) {
                    if (!mListDepartment.get(ls).isCheck()) {
                        cb_com_all.setChecked(false);
                        break;
                    } else {
                        cb_com_all.setChecked(true);
                    }
                }
            }
        }, 200L);
    }

    /**
     * Only status 200 produces a toast; responses with any other code are passed over without a
     * message.
     */
    @Override
    public void showAddResultBean(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "添加成功", R.mipmap.ic_succeed_login);
        }
    }


}
