/*
 * Lets the user pick company staff, either one person from a flat list or several from a
 * department-grouped expandable list. initEventAndData reads the caller's Intent flags, builds
 * both adapters and asks the presenter for the company's users. The answer arrives in
 * showCompanyUserList, which groups users by department and rebuilds both lists, and every edit of
 * the search box repeats that query with the typed text. A single pick is returned with result
 * code 4, after an optional server membership check and confirmation. The confirm button either
 * returns several picks with result code 205 or asks the presenter to add them as project members,
 * and the isMan, isUser and isTransfer flags choose among these paths.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.SelectTaskUserContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompanyUserListBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBoolBean;
import com.welberex.projectmanage.presenter.EventFm.SelectTaskUserPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.SelectTaskUsersAdapter;
import com.welberex.projectmanage.twentyversion.model.StaffBean;
import com.welberex.projectmanage.widget.expandlistview.DepartmentAdapter;
import com.welberex.projectmanage.widget.expandlistview.DepartmentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * 选择任务读取人员
 */
public class SelectTaskUsersActivity extends BaseActivity<SelectTaskUserPresenter> implements SelectTaskUserContract.selectTaskUserIml {
    //父控件的数据集合
    List<DepartmentBean> mListDepartment;
    //适配器
    private DepartmentAdapter departmentAdapter;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.lv)
    ExpandableListView mLv;
    /**
     * When true, showCompanyUserList expands every department group after loading; it comes from
     * the isExpend extra and defaults to false.
     */
    private boolean isExpend;
    /**
     * Read once, when the activity object is constructed, from the saved user info; its company id
     * scopes every user query and its company name is copied into the built StaffBean.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private SelectTaskUsersAdapter usersAdapter;
    /**
     * Backs rv_type, the flat one-person list; its rows are the Types built from every user of
     * every department.
     */
    private TypeAdapter typeAdapter;
    private LinearLayoutManager manager;
    @BindView(R.id.rv_tsaknums)
    RecyclerView rv_tsaknums;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.et_ordinary) EditText et_ordinary;
    /**
     * Placeholder shown instead of the expandable list when, in multi-select mode, the company
     * list yields no departments.
     */
    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    /**
     * Chooses the mode: true shows rv_type for a single pick, false shows the expandable
     * department list with check boxes.
     */
    private Boolean isMan;
    /**
     * Project the picked users are checked against or added to; -1 when the caller passes no
     * projectId.
     */
    private int projectId;
    /**
     * When true, the confirm button adds the checked users to projectId through the presenter
     * instead of handing them back in the result.
     */
    private Boolean isUser;
    /**
     * Takes no part in any decision here; it is only passed back in each single-pick result so the
     * caller receives it again.
     */
    private Boolean isYijiao;
    /**
     * When true, a tapped user is returned at once and the server membership check is skipped.
     */
    private Boolean isTransfer;

    /**
     * fitsSystemWindows keeps content below the status bar, and the dark font keeps status bar
     * icons readable on a light header.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_select_task_users;
    }

    /**
     * Flags are read first because the later callbacks depend on them. Both RecyclerViews get
     * vertical layout managers and empty adapters, and the first query sends an empty keyword that
     * the search box later replaces with its text.
     */
    @Override
    public void initEventAndData() {
        isExpend = getIntent().getBooleanExtra("isExpend", false);

        // The demo label is shown only when the saved flag is exactly true; a null flag hides it
        // just as false does.
        Boolean is_Demo = SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView)findViewById(R.id.tv_isdemo);
        if(is_Demo == null){
            tv_isdemo.setVisibility(View.GONE);
        }else if(is_Demo){
            tv_isdemo.setVisibility(View.VISIBLE);
        }else {
            tv_isdemo.setVisibility(View.GONE);
        }
        isMan = getIntent().getBooleanExtra("isMan", false);
        projectId = getIntent().getIntExtra("projectId", -1);
        isUser = getIntent().getBooleanExtra("isUser", false);
        Log.e("projectId", projectId + "");
        isYijiao = getIntent().getBooleanExtra("isYijiao",false);
        isTransfer = getIntent().getBooleanExtra("isTransfer", false);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        usersAdapter = new SelectTaskUsersAdapter(R.layout.item_expand_deparment, null);
        rv_tsaknums.setLayoutManager(manager);
        rv_tsaknums.setAdapter(usersAdapter);

        // A second layout manager instance is needed because one LinearLayoutManager can be
        // attached to only one RecyclerView.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        typeAdapter = new TypeAdapter(R.layout.item_protype, null);
        rv_type.setLayoutManager(linearLayoutManager);
        rv_type.setAdapter(typeAdapter);
        // The reply comes back through showCompanyUserList; until then both lists are empty.
        mPresenter.queryCompanyUserList(loginSuccessBean.getCompanyId(), "");

    }


    /**
     * Reads typeAdapter and isMan, so initEventAndData must have run first or registering the item
     * listener throws a NullPointerException.
     */
    @Override
    public void clicks() {
        // Only one list is visible at a time: isMan true shows the flat list, false shows the
        // department tree.
        if (isMan) {
            rv_type.setVisibility(View.VISIBLE);
            mLv.setVisibility(View.GONE);
        } else {
            rv_type.setVisibility(View.GONE);
            mLv.setVisibility(View.VISIBLE);
        }
        // position is final because the network callback and the dialog read it later. They look
        // the row up again at that moment, so they see whatever the adapter holds then.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // Transfer mode returns the tapped user's name, id, department name and head image
                // URL straight away with result code 4.
                if (isTransfer) {
                    Intent intent = new Intent();
                    intent.putExtra("name", typeAdapter.getData().get(position).getTypeName());
                    intent.putExtra("id", typeAdapter.getData().get(position).getTypeId());
                    intent.putExtra("isYijiao",isYijiao);
                    intent.putExtra("depString",typeAdapter.getData().get(position).getTypeDep());
                    intent.putExtra("headImg",typeAdapter.getData().get(position).getTypeUrl());
                    intent.putExtra("isYijiao",isYijiao);
                    setResult(4, intent);
                    finish();
                } else {
                    // Otherwise the server is asked about this user in this project; the
                    // LinkedHashMap keeps projectId before userId in the request body.
                    LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
                    map.put("projectId", projectId);
                    map.put("userId", typeAdapter.getData().get(position).getTypeId());
                    OkGo.<String>post("http://www.server.example/app/project/project/user/include")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty body is handled like a network failure and shows
                                    // the same toast.
                                    String body = response.body().toString();
                                    if (!TextUtils.isEmpty(body)) {
                                        OkBaseBoolBean okBaseBoolBean = new Gson().fromJson(body, OkBaseBoolBean.class);
                                        // A non-200 status code shows the server's statusMsg and
                                        // keeps the screen open so another user can be tapped.
                                        if (okBaseBoolBean.getStatusCode() == 200) {
                                            // A false data flag returns the user at once. A true
                                            // flag first asks the user to confirm adding the
                                            // person to the project's member list.
                                            if (!okBaseBoolBean.getData()) {
                                                Intent intent = new Intent();
                                                intent.putExtra("name", typeAdapter.getData().get(position).getTypeName());
                                                intent.putExtra("id", typeAdapter.getData().get(position).getTypeId());
                                                intent.putExtra("isYijiao",isYijiao);
                                                intent.putExtra("depString", typeAdapter.getData().get(position).getTypeDep());
                                                intent.putExtra("headImg", typeAdapter.getData().get(position).getTypeUrl());
                                                intent.putExtra("isYijiao",isYijiao);
                                                setResult(4, intent);
                                                finish();
                                            } else {
                                                final AlertDialog alertDialog = new AlertDialog.Builder(SelectTaskUsersActivity.this)
                                                        .setTitle("添加项目成员")
                                                        .setMessage("您选择的人员将添加到所选项目的项目成员列表中")
                                                        .setNegativeButton("取消", null)
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // The add request is started and the activity
                                                                // finishes with result code 4 without waiting for
                                                                // the presenter's reply.
                                                                mPresenter.addProjectSingleUsers(projectId, typeAdapter.getData().get(position).getTypeId());
                                                                Intent intent = new Intent();
                                                                intent.putExtra("name", typeAdapter.getData().get(position).getTypeName());
                                                                intent.putExtra("id", typeAdapter.getData().get(position).getTypeId());
                                                                intent.putExtra("isYijiao",isYijiao);
                                                                intent.putExtra("depString", typeAdapter.getData().get(position).getTypeDep());
                                                                intent.putExtra("headImg", typeAdapter.getData().get(position).getTypeUrl());
                                                                intent.putExtra("isYijiao",isYijiao);
                                                                setResult(4, intent);
                                                                finish();
                                                            }
                                                        })
                                                        .create();
                                                alertDialog.show();
                                                // The buttons are recoloured after show() so that
                                                // they exist when getButton is called.
                                                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                            }
                                        } else {
                                            ToastTool.showImgToast(SelectTaskUsersActivity.this, okBaseBoolBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                        }

                                    } else {
                                        ToastTool.showImgToast(SelectTaskUsersActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastTool.showImgToast(SelectTaskUsersActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                }
                            });


                }
            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //确定按钮：添加项目成员或返回所选人员
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finally block closes the screen on every path, including when reading the
                // selection throws; in that case only the printed stack trace remains.
                try {
                    //获取选择所有择的id
                    LinkedHashMap<Integer, Integer> ids = departmentAdapter.getIds();
                    // Copies the values of the adapter's id and name maps into lists in each map's
                    // iteration order, so position i in one list matches position i in the other
                    // only if both maps were filled in the same order.
                    ArrayList<Integer> myids = new ArrayList<>();
                    for (Integer value : ids.values()) {
                        myids.add(value);
                    }
                    Log.e("获取的id是", myids.toString() + "??");
                    LinkedHashMap<Integer, String> selctNames = departmentAdapter.getSelctNames();
                    ArrayList<String> myNames = new ArrayList<>();
                    for (String value : selctNames.values()) {
                        myNames.add(value);
                    }
                    Log.e("获取的Name是", myNames.toString() + "??");
                    // Adding mode sends one addProjectUsers call per entry. The loop counts names
                    // but reads ids, so both maps must be the same size; an exception here is
                    // caught. For example, two checked users send two requests for the same
                    // projectId.
                    if (isUser) {
                        for (int i = 0; i < myNames.size(); i++) {
                            mPresenter.addProjectUsers(projectId, myids.get(i));
                            Log.e("我要开始添加项目成员了","好的");
                        }
                    } else {
                        // Return mode hands names and ids back as two parallel lists with result
                        // code 205.
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("myNames", myNames);
                        intent.putIntegerArrayListExtra("myIds", myids);
                        setResult(205, intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        });

        // Only afterTextChanged acts: each typed or deleted character sends a new company query
        // with the full current text.
        et_ordinary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.queryCompanyUserList(loginSuccessBean.getCompanyId(), et_ordinary.getText().toString());
            }
        });
    }

    /**
     * Flat rows for rv_type, rebuilt on each reply; it is kept as a field so it can be cleared
     * before the next fill.
     */
    List<Types> typesList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    /**
     * Builds the same two lists as showCompanyUserList from a ready-made StaffBean, but always
     * expands every group and does not copy head image URLs into the tree entries.
     */
    @Override
    public void showTaskUsers(StaffBean bean) {
        // Skipped on the first load, while departmentAdapter is still null. On later loads it
        // clears check boxes and empties both data lists, so new rows replace the old ones instead
        // of piling up after them.
        if (departmentAdapter != null) {
            departmentAdapter.clearCheckBoxes();
            if (mListDepartment != null)
                mListDepartment.clear();
            typesList.clear();
            typeAdapter.getData().clear();

        }


        // The placeholder applies only to the department tree; in single-pick mode the flat list
        // gets its own empty view below.
        if (!isMan) {
            if (bean.getUserDeptVoList().size() == 0) {
                mLv.setVisibility(View.GONE);
                rl_none.setVisibility(View.VISIBLE);
            } else {
                mLv.setVisibility(View.VISIBLE);
                rl_none.setVisibility(View.GONE);
            }
        }


        //初始化数据
        mListDepartment = new ArrayList<>();

        mLv = (ExpandableListView) findViewById(R.id.lv);

        // Each department becomes one group with its staff as children, and each staff member also
        // becomes one Types row tagged with the department name. A user listed under two
        // departments therefore appears twice in the flat list.
        for (int i = 0; i < bean.getUserDeptVoList().size(); i++) {
            //添加组数据
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setCheck(false);
            departmentBean.setId(bean.getUserDeptVoList().get(i).getDeptId());
            departmentBean.setTitle(bean.getUserDeptVoList().get(i).getDeptName());
            //添加子类数据
            List<com.welberex.projectmanage.widget.expandlistview.StaffBean> staffBeans = new ArrayList<>();
            departmentBean.setStaffBeanList(staffBeans);
            mListDepartment.add(departmentBean);
            for (int j = 0; j < bean.getUserDeptVoList().get(i).getUserIdNameList().size(); j++) {
                com.welberex.projectmanage.widget.expandlistview.StaffBean staffBean = new com.welberex.projectmanage.widget.expandlistview.StaffBean();
                staffBean.setCheck(false);
                staffBean.setTitle(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getName());
                staffBean.setId(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getUserId());
                staffBeans.add(staffBean);
                Types types = new Types();
                types.setTypeId(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getUserId());
                types.setTypeName(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getName());
                types.setTypeDep(bean.getUserDeptVoList().get(i).getDeptName());
                types.setTypeUrl(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getUrl());
                typesList.add(types);

            }
        }
        // typeAdapter's data was emptied above, so after addData it holds exactly this reply's
        // rows.
        typeAdapter.addData(typesList);
        if (isMan) {
            if (typeAdapter.getData().size() == 0) {
                typeAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_type.getParent());
            }
        }
        //设置数据适配器
        departmentAdapter = new DepartmentAdapter(mListDepartment, this);
        // A new DepartmentAdapter is made on every reply, which drops any earlier check state; the
        // null group indicator hides the default expand arrow.
        mLv.setAdapter(departmentAdapter);
        mLv.setGroupIndicator( null );
        //展开所有组
        for (int i = 0; i < mListDepartment.size(); i++) {
            mLv.expandGroup(i);
        }
    }

    /**
     * Handles a presenter reply to an add request: status 200 shows a success toast, and whatever
     * the status all check boxes are cleared. departmentAdapter must already exist or this throws.
     */
    @Override
    public void showAddBean(BaseBean bean) {
        Log.e("添加数据", new Gson().toJson(bean) + "----");
        if (bean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "添加成功", R.mipmap.ic_succeed_login);
        }
        departmentAdapter.unCheckAll();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    /**
     * Turns the presenter's user list into departments, then rebuilds both lists. For example,
     * users A and B in department 3 and C in department 5 give group 3 with A and B, group 5 with
     * C, and three flat rows.
     */
    @Override
    public void showCompanyUserList(List<CompanyUserListBean> data) {
        StaffBean bean = new StaffBean();
        bean.setComName(loginSuccessBean.getComName());
        List<StaffBean.UserDeptVoListBean> deptVoList = new ArrayList<>();
        //按部门分组
        Map<Integer, List<CompanyUserListBean>> maps = new HashMap<>();
        // Users keep their input order within a department, but the departments follow HashMap
        // iteration order, not the order in data.
        for (CompanyUserListBean companyUserListBean : data) {
            if (maps.containsKey(companyUserListBean.getDepartmentId())) {
                maps.get(companyUserListBean.getDepartmentId()).add(companyUserListBean);
            } else {
                List<CompanyUserListBean> companyUsers = new ArrayList<>();
                companyUsers.add(companyUserListBean);
                maps.put(companyUserListBean.getDepartmentId(), companyUsers);
            }
        }
        System.out.println(maps.toString());
        for (Integer key : maps.keySet()) {
            List<CompanyUserListBean> companyUsers = maps.get(key);

            // Each list in the map was created holding one user, so the first user safely supplies
            // the department's id and name.
            if (companyUsers.size() > 0) {
                StaffBean.UserDeptVoListBean deptVo = new StaffBean.UserDeptVoListBean();
                deptVo.setDeptId(companyUsers.get(0).getDepartmentId());
                deptVo.setDeptName(companyUsers.get(0).getDepartmentName());
                List<StaffBean.UserDeptVoListBean.UserIdNameListBean> userIdNameList = new ArrayList<>();
                for (int i = 0; i < companyUsers.size(); i++) {
                    StaffBean.UserDeptVoListBean.UserIdNameListBean userIdNameListBean = new StaffBean.UserDeptVoListBean.UserIdNameListBean();
                    userIdNameListBean.setUserId(companyUsers.get(i).getUserId());
                    userIdNameListBean.setName(companyUsers.get(i).getName());
                    userIdNameListBean.setUrl(companyUsers.get(i).getHeadImage());
                    userIdNameList.add(userIdNameListBean);
                }
                deptVo.setUserIdNameList(userIdNameList);
                deptVoList.add(deptVo);
                // The list is set inside the loop, so when data is empty setUserDeptVoList is
                // never called and the bean keeps whatever list StaffBean starts with.
                bean.setUserDeptVoList(deptVoList);

            }
        }
        // Same reset as in showTaskUsers: it runs only after a first load, so a search result
        // replaces the lists instead of adding to them.
        if (departmentAdapter != null) {
            departmentAdapter.clearCheckBoxes();
            if (mListDepartment != null)
                mListDepartment.clear();
            typesList.clear();
            typeAdapter.getData().clear();

        }


        if (!isMan) {
            if (bean.getUserDeptVoList().size() == 0) {
                mLv.setVisibility(View.GONE);
                rl_none.setVisibility(View.VISIBLE);
            } else {
                mLv.setVisibility(View.VISIBLE);
                rl_none.setVisibility(View.GONE);
            }
        }


        //初始化数据
        mListDepartment = new ArrayList<>();

        // Looks the list view up again by id before giving it the new adapter.
        mLv = (ExpandableListView) findViewById(R.id.lv);

        for (int i = 0; i < bean.getUserDeptVoList().size(); i++) {
            //添加组数据
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setCheck(false);
            departmentBean.setId(bean.getUserDeptVoList().get(i).getDeptId());
            departmentBean.setTitle(bean.getUserDeptVoList().get(i).getDeptName());
            //添加子类数据
            List<com.welberex.projectmanage.widget.expandlistview.StaffBean> staffBeans = new ArrayList<>();
            departmentBean.setStaffBeanList(staffBeans);
            mListDepartment.add(departmentBean);
            for (int j = 0; j < bean.getUserDeptVoList().get(i).getUserIdNameList().size(); j++) {
                com.welberex.projectmanage.widget.expandlistview.StaffBean staffBean = new com.welberex.projectmanage.widget.expandlistview.StaffBean();
                staffBean.setCheck(false);
                staffBean.setTitle(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getName());
                staffBean.setId(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getUserId());
                // Unlike showTaskUsers, the tree entries built here carry each user's head image
                // URL.
                staffBean.setUrl(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getUrl());
                staffBeans.add(staffBean);
                Types types = new Types();
                types.setTypeId(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getUserId());
                types.setTypeName(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getName());
                types.setTypeDep(bean.getUserDeptVoList().get(i).getDeptName());
                types.setTypeUrl(bean.getUserDeptVoList().get(i).getUserIdNameList().get(j).getUrl());
                typesList.add(types);

            }
        }
        typeAdapter.addData(typesList);
        if (isMan) {
            if (typeAdapter.getData().size() == 0) {
                typeAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_type.getParent());
            }
        }
        //设置数据适配器
        departmentAdapter = new DepartmentAdapter(mListDepartment, this);
        mLv.setAdapter(departmentAdapter);
        mLv.setGroupIndicator( null );
        // Groups are expanded only when the caller asked for it; both the adapter and the list
        // view are told of each expansion.
        if (isExpend) {
            for (int i = 0; i < mListDepartment.size(); i++) {
                departmentAdapter.onGroupExpanded(i);
                mLv.expandGroup(i);
            }
        }
        for (int i = 0; i < mListDepartment.size(); i++) {

        }

    }

    /**
     * Handled the same way as showAddBean: a success toast on status 200, then every check box is
     * cleared.
     */
    @Override
    public void showAddResultBean(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "添加成功", R.mipmap.ic_succeed_login);
        }
        departmentAdapter.unCheckAll();
    }

    /**
     * Row adapter for the single-pick list; each row shows only the user's name, while the other
     * Types fields go back in the result Intent.
     */
    class TypeAdapter extends BaseQuickAdapter<Types, BaseViewHolder> {

        public TypeAdapter(int layoutResId, @Nullable List<Types> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Types item) {
            helper.setText(R.id.tv, item.getTypeName());

        }

    }

    /**
     * One flat-list row: typeId holds the user id, typeName the name, typeDep the department name
     * and typeUrl the head image URL, all copied from the grouped company data.
     */
    class Types {

        private String typeDep;

        private int typeId;

        private String typeName;

        private String typeUrl;

        public String getTypeUrl() {
            return typeUrl;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        public String getTypeDep() {
            return typeDep;
        }

        public void setTypeDep(String typeDep) {
            this.typeDep = typeDep;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
