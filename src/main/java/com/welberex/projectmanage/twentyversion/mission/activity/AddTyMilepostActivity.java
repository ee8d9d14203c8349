/*
 * Lets the user add a milestone under a project or parent milestone, or edit an existing one;
 * which mode applies depends on whether the "dataList" extra decodes to a child bean. The screen
 * collects a name, a proportion, an executor, start and end days and a report schedule, and the
 * save handler checks them. It then hands a request bean to the presenter, whose callbacks
 * showMilepostChild, showUpdateResult and showDelResult update the state and set the result this
 * screen returns. Each child milestone opens another instance of this same screen under request
 * code mile_code, and onActivityResult patches the child list using the result codes mile_code and
 * del_mile. The executor and the report schedule come back from separate screens under request
 * codes 4 and Timecode, and a successful add flips isSaved so later saves send updates instead of
 * new adds.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.AddTyMilepostContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.AddMilepostChild;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UpdateMilepostbean;
import com.welberex.projectmanage.presenter.HomeFm.AddTyMilePostPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.Pro_MilepostAdapter;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.Num2CnTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * mPresenter is inherited from BaseActivity and carries all three server calls: addMilePostChild,
 * updateMilepostChild and delMilepostChild. Their answers arrive in showMilepostChild,
 * showUpdateResult and showDelResult, which are this class's side of the view contract.
 */
public class AddTyMilepostActivity extends BaseActivity<AddTyMilePostPresenter> implements AddTyMilepostContract.addtymilepostIml {
    /**
     * Required-field label for the report row. initEventAndData recolours one character of its
     * layout text; tv_report below is the tappable value beside it.
     */
    @BindView(R.id.tv_reporttime)
    TextView tv_reporttime;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.et_milepost)
    EditText et_milepost;

    @BindView(R.id.et_percent)
    EditText et_percent;

    @BindView(R.id.tv_grade)
    TextView tv_grade;

    /**
     * Row that opens another instance of this screen in add mode for a child milestone. In add
     * mode it stays hidden until showMilepostChild runs, so a parent id is always available when
     * it can be tapped.
     */
    @BindView(R.id.ll_child_milepost)
    LinearLayout ll_child_milepost;

    @BindView(R.id.tv_child_mile_num)
    TextView tv_child_mile_num;

    /**
     * Lists the direct children through pro_milepostAdapter. onActivityResult edits the adapter
     * data in place when a child screen returns.
     */
    @BindView(R.id.rv_milepost)
    RecyclerView rv_milepost;

    /**
     * Shows the parent milestone's name. It is visible only for levels below the top, where no
     * proportion is asked for.
     */
    @BindView(R.id.ll_last_milepost)
    LinearLayout ll_last_milepost;

    @BindView(R.id.tv_last_milepost)
    TextView tv_last_milepost;

    /**
     * Proportion row. The grade-label check at the end of initEventAndData has the final say on
     * whether it shows.
     */
    @BindView(R.id.ll_percent)
    LinearLayout ll_percent;

    @BindView(R.id.view_percent)
    View view_percent;

    @BindView(R.id.tv_executor)
    TextView tv_executor;

    /**
     * Holds the picked start day as yyyy-MM-dd. Save and showUpdateResult append " 00:00:00" to
     * this text instead of reading a stored timestamp.
     */
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    /**
     * Holds the picked end day as yyyy-MM-dd. Save and showUpdateResult append " 23:59:59" to it.
     */
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * Shows the report schedule text, either the one-time label or a day list. Save refuses to
     * continue while it is empty.
     */
    @BindView(R.id.tv_report)
    TextView tv_report;

    @BindView(R.id.tv_exe)
    TextView tv_exe;

    @BindView(R.id.tv_per)
    TextView tv_per;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Delete button. It is hidden in add mode until the first save succeeds, and showMilepostChild
     * then gives it a listener aimed at the new milestone.
     */
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.tv_sttime)
    TextView tv_sttime;
    @BindView(R.id.tv_mile_name)
    TextView tv_mile_name;
    private Pro_MilepostAdapter pro_milepostAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Timestamp string from DateTool.date2TimeStamp for the picked start day at 00:00:00. Only the
     * start picker writes it.
     */
    private String startTime;
    private TimePickerView startPvTime;
    private TimePickerView endPvTime;
    /**
     * In add mode this is the parent's level; the new child is saved with grade + 1. In edit mode
     * the "grade" extra is not read, so this stays 0 unless showMilepostChild later sets it to a
     * saved milestone's own level.
     */
    private int grade;
    /**
     * Copied onward to child screens. Only add mode reads it from the intent, so in edit mode it
     * stays 0.
     */
    private int comId;
    private int projectID;
    private String projectName;
    private String lastMilepostName;
    private int principalId;
    private String principalName;
    /**
     * Read only when there is no "dataList" extra. In edit mode it keeps its default false, and
     * that steers the save handler into the update path.
     */
    private boolean isAdd;
    /**
     * In add mode this comes from the "parentId" extra and is sent as the new child's parent. In
     * edit mode it is set to the edited milestone's own id.
     */
    private int parentId;
    private String endTime;
    /**
     * The milestone being edited, decoded from the "dataList" JSON; null means add mode.
     * showUpdateResult writes the form values into it and returns it to the parent screen.
     */
    private Pro_TreeBean.ChildrenBean childrenBean;
    private String report;
    /**
     * type is the schedule kind returned by the report screen: 1 means one-time, 2 weekly, 3
     * monthly. Save maps these to reportCycleType 0, 7 and 30. In edit mode it starts from the
     * bean's report cycle. reportCycle is stored from results, but every request sends -1.
     */
    private int type, reportCycle;
    private int postions = -1;        //对 item 位置的判断
    private int updateType = -1;        //更新类型：1 为刚添加的里程碑，2 为已有里程碑
    /**
     * The milestone the server returned after a successful add. Later saves on this screen update
     * it by its id, and the add-child row uses its id and level.
     */
    private Pro_TreeBean mMilePostChildBean;
    /**
     * Each value serves both as the request code for child screens and as the result code this
     * screen sets. The parent tells a saved child (mile_code) from a deleted one (del_mile) by
     * resultCode alone.
     */
    private int mile_code = 6000, del_mile = 6001;
    /**
     * Turns true in showMilepostChild. From then on, save in add mode sends an update for
     * mMilePostChildBean instead of adding a second milestone.
     */
    private Boolean isSaved = false;
    /**
     * Read once when the activity object is built. Add requests take their company id from it.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Names and ids returned by the staff picker under resultCode STAFFCODE. Their first entries
     * become singleName and singleExeId.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    private int Staticmanname = Constant.STAFFCODE;
    /**
     * Chosen weekday numbers and month days. They are sent to the report screen so it can
     * preselect them, and on a successful update they are written back as the bean's days. Each
     * report result clears the list its type does not use.
     */
    private ArrayList<Integer> myWeekNums = new ArrayList<>();
    private ArrayList<Integer> selectMonths = new ArrayList<>();

    /**
     * Report options passed to and returned from the report screen. isHoliday goes into every
     * request; isWeek is sent only for monthly schedules.
     */
    private Boolean isLastDay = false;
    private Boolean isWeek = false;
    private Boolean isHoliday = false;
    /**
     * Report time string from the bean or from the report screen; it is sent unchanged in every
     * request.
     */
    private String reportTime;
    /**
     * Request code for the report schedule screen.
     */
    private int Timecode = 502;
    /**
     * String forms of the weekly and monthly selections as returned by the report screen, sent as
     * the request's days. They hold "0" until a schedule of that kind is picked, and a one-time
     * result resets weekNum to "0".
     */
    private String weekNum = "0";
    private String weekNmae = "0";
    private String monthNum = "0";
    private String monthNmae;
    /**
     * Executor picked through request code 4. Add requests send manId and manName; update requests
     * send singleExeId and singleName, which request 4 overwrites only in edit mode.
     */
    private String manName;
    private int manId;
    /**
     * Today's date, used as the earliest selectable day in both pickers. It has to be set before
     * initStartTimePicker and initEndTimePicker, because they read it while building.
     */
    private Calendar startDate;
    private int stNum;// 定期中判断开始结束时间的对比
    /**
     * End day as a yyyyMMdd integer, or 0 until the end picker is used. The edit save reads 0 as
     * "end day not changed".
     */
    private int endNum;
    private int singleExeId;//单人执行人id
    private String singleName;//单人执行人姓名name


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_addtymilepost;
    }

    /**
     * Setup runs in a fixed order: the date bound, then the pickers, the label colours, the empty
     * child list, the mode-specific field filling, and finally the row visibility, which depends
     * on grade and the grade label set earlier.
     */
    @Override
    public void initEventAndData() {

        // A null or false demo flag hides the demo banner; only true shows it.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (is_demo == true) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else if (is_demo == false) {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        // The date goes into startDate before the pickers are built, because each builder reads it
        // as its lower range bound.
        startDate = Calendar.getInstance();
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());

        initStartTimePicker();

        initEndTimePicker();

        // Preselects the first day of the current month in the start picker. Any exception is
        // printed and setup carries on.
        try {
            Calendar defaultEnd = Calendar.getInstance();
            defaultEnd.set(DateTool.getCurrentYear(),DateTool.getCurrentMonth(),1);
            startPvTime.setDate(defaultEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This screen's index in the parent's child list, or -1 when it was opened from an add
        // row. It is sent back with delete and edit results so the parent knows which row to
        // change.
        postions = getIntent().getIntExtra("position", -1);


        //利用string来改变字体颜色
        SpannableString spannable = new SpannableString(tv_mile_name.getText().toString());
        // Colours the character from index 5 up to 6 of the layout text. Every label below uses a
        // fixed index like this, so editing a label's text in the layout moves the highlight, and
        // a text shorter than the end index throws.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mile_name.setText(spannable);


        SpannableString spannable2 = new SpannableString(tv_per.getText().toString());
        spannable2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_per.setText(spannable2);

        SpannableString spannable3 = new SpannableString(tv_exe.getText().toString());
        spannable3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_exe.setText(spannable3);

        SpannableString spannable4 = new SpannableString(tv_sttime.getText().toString());
        spannable4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sttime.setText(spannable4);

        SpannableString spannable5 = new SpannableString(tv_endtime.getText().toString());
        spannable5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_endtime.setText(spannable5);

        SpannableString spannable6 = new SpannableString(tv_reporttime.getText().toString());
        spannable6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_reporttime.setText(spannable6);

        // The adapter starts with null data, which means an empty list. Edit mode then adds the
        // bean's children, and onActivityResult adds or replaces rows later.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        pro_milepostAdapter = new Pro_MilepostAdapter(R.layout.item_pro_milepost, null);
        rv_milepost.setLayoutManager(linearLayoutManager);
        rv_milepost.setAdapter(pro_milepostAdapter);

        //判断是添加还是修改
        childrenBean = new Gson().fromJson(getIntent().getStringExtra("dataList"), Pro_TreeBean.ChildrenBean.class);
        // Edit mode: every field is filled from the decoded bean, and grade, comId, projectID and
        // isAdd keep their defaults.
        if (childrenBean != null) {
            et_milepost.setText(childrenBean.getName());
            // Concatenating the number with an empty string turns it into text for the EditText.
            et_percent.setText(childrenBean.getProportion() + "");
            tv_executor.setText(childrenBean.getPrincipalName());
            // The stored time is cut to its first 11 characters, which are the 10 date characters
            // plus a space. Save trims that space off before appending a time. A string
            // shorter than 11 characters throws here.
            tv_start_time.setText(childrenBean.getStartTime().substring(0, 11));
            tv_end_time.setText(childrenBean.getEndTime().substring(0, 11));
            // The bean's report cycle seeds type. A save without visiting the report screen maps
            // this value through the same 1/2/3 table.
            type = childrenBean.getReportCycle();
            try {
                isHoliday = childrenBean.getIgnoreHoliday();
                isWeek = childrenBean.getIgnoreWeekend();
                reportTime = childrenBean.getReportTime();
                // Days are kept per schedule kind: cycle type 7 fills the weekly list and 30 the
                // monthly list, and tapping tv_report sends both lists so the report screen can
                // preselect them.
                if (childrenBean.getReportCycleType() == 7) {
                    myWeekNums = childrenBean.getDays();
                } else if (childrenBean.getReportCycleType() == 30) {
                    selectMonths = childrenBean.getDays();
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The bean's executor seeds singleName and singleExeId. Edit saves send these unless
            // the executor picker replaces them.
            singleName = childrenBean.getPrincipalName();
            singleExeId = childrenBean.getPrincipalId();
            report = childrenBean.getReportTime();
            // A report time of "0" shows the one-time label; any other value shows the server's
            // day string.
            if (report.equals("0")) {
                tv_report.setText("汇报一次");
            } else {
                tv_report.setText(childrenBean.getDaysString() + "");
            }

            // Holds the edited milestone's id, which matches the parentId given to children added
            // from this screen.
            parentId = childrenBean.getId();
            try {
                // If the bean has no children list, the exception is printed and nothing is added.
                // The count label below then keeps its layout text for the same reason.
                pro_milepostAdapter.addData(childrenBean.getChildren());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                tv_child_mile_num.setText(childrenBean.getChildren().size() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stored levels are one higher than the grade passed to an add screen. For example, a
            // child added under grade 2 is saved with level 3, and when it is opened for editing
            // it shows getGrade of 3 - 1 = 2, the same label the add screen used.
            tv_grade.setText("级别：" + Num2CnTool.getGrade((childrenBean.getLevel() - 1) + "") + "级");
        } else {
            // Add mode: every missing numeric extra falls back to -1, and isAdd falls back to
            // false.
            grade = getIntent().getIntExtra("grade", -1);
            isAdd = getIntent().getBooleanExtra("isAdd", false);
            comId = getIntent().getIntExtra("comId", -1);
            projectID = getIntent().getIntExtra("projectID", -1);
            projectName = getIntent().getStringExtra("projectName");
            singleExeId = getIntent().getIntExtra("principalId", -1);
            singleName = getIntent().getStringExtra("principalName");
            parentId = getIntent().getIntExtra("parentId", -1);
        }


        Log.e("grade", "是" + grade);
        // Add mode hides the child list, the add-child row and delete, since no milestone exists
        // yet to hang children under or to delete.
        if (isAdd) {
            ll_child_milepost.setVisibility(View.GONE);
            rv_milepost.setVisibility(View.GONE);
            tv_del.setVisibility(View.GONE);
            tv_grade.setText("级别：" + Num2CnTool.getGrade(grade + "") + "级");
            // Grade 0 means a top-level milestone, which takes a proportion and has no parent row.
            // Every other grade shows the parent's name and hides the proportion.
            if (grade == 0) {
                ll_last_milepost.setVisibility(View.GONE);
                ll_percent.setVisibility(View.VISIBLE);
                view_percent.setVisibility(View.VISIBLE);
            } else {
                ll_last_milepost.setVisibility(View.VISIBLE);
                tv_last_milepost.setText("上级里程碑：" + getIntent().getStringExtra("lastMilepostName"));
                ll_percent.setVisibility(View.GONE);
                view_percent.setVisibility(View.GONE);
            }
        } else {
            // Edit mode shows the children. grade is 0 here, so this branch always takes the
            // proportion layout before the check below.
            ll_child_milepost.setVisibility(View.VISIBLE);
            rv_milepost.setVisibility(View.VISIBLE);
            if (grade == 0 || grade == 1) {
                ll_last_milepost.setVisibility(View.GONE);
                ll_percent.setVisibility(View.VISIBLE);
                view_percent.setVisibility(View.VISIBLE);
            } else {
                ll_last_milepost.setVisibility(View.VISIBLE);
                tv_last_milepost.setText("上级里程碑：" + getIntent().getStringExtra("lastMilepostName"));
                ll_percent.setVisibility(View.GONE);
                view_percent.setVisibility(View.GONE);
            }

        }


        // Hides the proportion row whenever the grade label's text differs from the first-level
        // text, and this runs after both branches above. So only milestones whose label reads as
        // first level keep the row.
        if (!tv_grade.getText().toString().trim().equals("级别：一级") || tv_grade.getText().toString().trim().equals("级别")) {
            ll_percent.setVisibility(View.GONE);
        }


    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * setOnClickListener replaces an earlier listener. That is how showMilepostChild later takes
     * over tv_del in add mode.
     */
    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping a child opens this same screen in edit mode for that child, under mile_code. The
        // child's answer comes back to onActivityResult as mile_code with its position, or as
        // del_mile.
        pro_milepostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("fromList", true);
                intent.putExtra("comId", comId);
                intent.putExtra("projectID", projectID);
                intent.putExtra("projectName", projectName);
                intent.putExtra("position", i);
                if (childrenBean != null) {
                    // Passes this milestone's level. In edit mode the list rows are children of
                    // childrenBean; otherwise grade stands in.
                    intent.putExtra("grade", childrenBean.getLevel());
                } else {
                    intent.putExtra("grade", grade);
                }
                intent.putExtra("parentId", pro_milepostAdapter.getData().get(i).getId());
                intent.putExtra("principalId", pro_milepostAdapter.getData().get(i).getPrincipalId());
                intent.putExtra("principalName", pro_milepostAdapter.getData().get(i).getPrincipalName());
                // The whole child bean goes over as JSON. Its presence is what puts the new screen
                // into edit mode.
                intent.putExtra("dataList", new Gson().toJson(pro_milepostAdapter.getData().get(i)));
                intent.putExtra("isAdd", false);
                intent.setClass(AddTyMilepostActivity.this, AddTyMilepostActivity.class);
                startActivityForResult(intent, mile_code);
            }
        });

        //添加
        ll_child_milepost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AddTyMilepostActivity.this, AddTyMilepostActivity.class);
                intent.putExtra("isAdd", true);
                intent.putExtra("comId", comId);
                intent.putExtra("projectName", projectName);
                if (childrenBean != null) {
                    // The child screen saves with this level + 1, one level below this milestone.
                    intent.putExtra("grade", childrenBean.getLevel());
                    intent.putExtra("parentId", childrenBean.getId());
                    intent.putExtra("principalId", childrenBean.getPrincipalId());
                    intent.putExtra("principalName", childrenBean.getPrincipalName());
                    intent.putExtra("lastMilepostName", childrenBean.getName());
                    intent.putExtra("projectID", childrenBean.getProjectId());
                } else {
                    intent.putExtra("grade", mMilePostChildBean.getLevel());
                    intent.putExtra("parentId", mMilePostChildBean.getId());
                    intent.putExtra("principalId", mMilePostChildBean.getPrincipalId());
                    intent.putExtra("principalName", mMilePostChildBean.getPrincipalName());
                    intent.putExtra("lastMilepostName", mMilePostChildBean.getName());
                    intent.putExtra("projectID", mMilePostChildBean.getProjectId());
                }
                // No "position" extra is put here, so the child screen returns -1 and
                // onActivityResult appends instead of replacing.
                startActivityForResult(intent, mile_code);
            }
        });

        // Asks for confirmation first. Only the positive button sends the delete, and its outcome
        // arrives in showDelResult.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog alertDialog2 = new AlertDialog.Builder(AddTyMilepostActivity.this)
                        .setTitle("删除里程碑")
                        .setMessage("是否删除此里程碑？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                delMilepost(childrenBean.getId());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                alertDialog2.show();
                // getButton is called after show() because the dialog's buttons are created during
                // show and are not available before it.
                alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

            }

        });

        // Opens the report schedule screen with the current choices so it can preselect them. Its
        // answer returns under requestCode Timecode.
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                try {
                    intent.putIntegerArrayListExtra("myWeekNums", myWeekNums);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putIntegerArrayListExtra("selectMonths", selectMonths);
                for (int i = 0; i < selectMonths.size(); i++) {
                    Log.e("xxxxxxxxxx", selectMonths.get(i) + "xxx");
                }
                intent.setClass(AddTyMilepostActivity.this, RegularReporActivity.class);
                Log.e("定期的汇报", reportTime + "---" + myWeekNums + "---" + selectMonths);
                intent.putExtra("isLastDay", isLastDay);
                intent.putExtra("isHoliday", isHoliday);
                intent.putExtra("reportime", reportTime);
                intent.putExtra("ignoreWeekend", isWeek);
                startActivityForResult(intent, Timecode);
            }
        });


        // Opens the single-executor picker under request code 4. Its "name" and "id" extras are
        // read in onActivityResult.
        tv_executor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("titles", "任务执行人");
                intent.putExtra("isMan", true);
                intent.setClass(AddTyMilepostActivity.this, SelectTaskUsersActivity.class);
                startActivityForResult(intent, 4);
            }
        });

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //时间选择器
                startPvTime.show();
            }
        });


        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endPvTime.show();
            }
        });


        // Three save paths: add mode before the first success sends an add, add mode after it
        // sends an update of mMilePostChildBean (updateType 1), and edit mode sends an update of
        // childrenBean (updateType 2). Each checks fields in a fixed order and shows the first
        // failure as a toast.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAdd) {
                    //如果添加后已经保存
                    if (isSaved) {
                        String milestoneName = et_milepost.getText().toString().trim();
                        String scale = et_percent.getText().toString().trim();
                        String executor = tv_executor.getText().toString().trim();
                        // This local startTime and endTime hide the fields of the same name. The
                        // request gets the field text plus " 00:00:00" or " 23:59:59", not the
                        // timestamps the pickers stored in the fields.
                        String startTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                        String endTime = tv_end_time.getText().toString().trim() + " 23:59:59";
                        // Unlike the edit path, this assigns the report field itself, not a local
                        // variable.
                        report = tv_report.getText().toString().trim();

                        if (TextUtils.isEmpty(milestoneName)) {
                            ToastTool.showImgToast(AddTyMilepostActivity.this, "请输入里程碑名称", R.mipmap.ic_fault_login);
                        } else {
                            if (isAdd) {
                                //如果是一级里程碑需要占比
                                if (grade == 0) {
                                    if (TextUtils.isEmpty(scale)) {
                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                    } else {
                                        if (TextUtils.isEmpty(executor)) {
                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                                        } else {
                                            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                                                ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                                            } else {
                                                if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                                                    ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                                                } else {
                                                    Log.e("对比", stNum + "-----" + endNum);
                                                    // stNum and endNum are yyyyMMdd integers, so
                                                    // comparing them as ints orders by year, then month,
                                                    // then day. If neither picker was used, both are 0
                                                    // and the check passes.
                                                    if (stNum > endNum) {
                                                        Log.e("对比", stNum + "-----" + endNum);
                                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                    } else {
                                                        Log.e("对比22222", stNum + "-----" + endNum);
                                                        // Both days are compared directly with
                                                        // SaveUtils.getEndTime(), so that value must use the
                                                        // same yyyyMMdd integer form for the limit to mean
                                                        // anything.
                                                        if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                        } else {
                                                            if (TextUtils.isEmpty(report)) {
                                                                ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                                                            } else {
                                                                UpdateMilepostbean updateMilepostbean = new UpdateMilepostbean();
                                                                updateMilepostbean.setIgnoreHoliday(isHoliday);
                                                                updateMilepostbean.setReportTime(reportTime);
                                                                Log.e("汇报时间", reportTime + "-");
                                                                // Days depend on the schedule kind: weekly and
                                                                // one-time send weekNum, and monthly sends monthNum
                                                                // plus the ignore-weekend flag.
                                                                if (type == 1) {
                                                                    updateMilepostbean.setDays(weekNum);
                                                                } else if (type == 2) {
                                                                    updateMilepostbean.setDays(weekNum);
                                                                } else if (type == 3) {
                                                                    updateMilepostbean.setDays(monthNum);
                                                                    updateMilepostbean.setIgnoreWeekend(isWeek);
                                                                }
                                                                updateMilepostbean.setEndTime(endTime);
                                                                // Updates the milestone the server returned from the
                                                                // earlier add.
                                                                updateMilepostbean.setId(mMilePostChildBean.getId());
                                                                updateMilepostbean.setName(milestoneName);
                                                                updateMilepostbean.setPrincipalId(singleExeId);
                                                                updateMilepostbean.setPrincipalName(singleName);
                                                                // An empty or non-numeric proportion is printed and
                                                                // skipped, so the request goes out without one.
                                                                try {
                                                                    updateMilepostbean.setProportion(Integer.valueOf(scale));
                                                                } catch (NumberFormatException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                // The cycle is always sent as -1; the schedule kind
                                                                // travels in reportCycleType instead, mapped 1→0,
                                                                // 2→7, 3→30.
                                                                updateMilepostbean.setReportCycle(-1);
                                                                if (type == 1) {
                                                                    updateMilepostbean.setReportCycleType(0);
                                                                } else if (type == 2) {
                                                                    updateMilepostbean.setReportCycleType(7);
                                                                } else if (type == 3) {
                                                                    updateMilepostbean.setReportCycleType(30);
                                                                } else if (type == -1) {
                                                                    type = -1;
                                                                }
                                                                updateMilepostbean.setStartTime(startTime);
                                                                Log.e("xxxxx", new Gson().toJson(updateMilepostbean + "1111111111111111"));
                                                                // Marks the request so that showUpdateResult patches
                                                                // mMilePostChildBean and returns it without a
                                                                // position.
                                                                updateType = 1;
                                                                mPresenter.updateMilepostChild(updateMilepostbean);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Below the top level no proportion is checked. The rest of
                                    // the order matches the top-level branch: executor, days, the
                                    // start-before-end check, the project end limit, then the
                                    // report.
                                    if (TextUtils.isEmpty(executor)) {
                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                                    } else {
                                        if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                                        } else {
                                            if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                                                ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                                            } else {
                                                Log.e("对比", stNum + "-----" + endNum);
                                                if (stNum > endNum) {
                                                    Log.e("对比", stNum + "-----" + endNum);
                                                    ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                } else {
                                                    Log.e("对比22222", stNum + "-----" + endNum);
                                                    if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                    } else {
                                                        if (TextUtils.isEmpty(report)) {
                                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                                                        } else {
                                                            UpdateMilepostbean updateMilepostbean = new UpdateMilepostbean();
                                                            updateMilepostbean.setIgnoreHoliday(isHoliday);
                                                            updateMilepostbean.setReportTime(reportTime);
                                                            Log.e("汇报时间", reportTime + "-");
                                                            if (type == 1) {
                                                                updateMilepostbean.setDays(weekNum);
                                                            } else if (type == 2) {
                                                                updateMilepostbean.setDays(weekNum);
                                                            } else if (type == 3) {
                                                                updateMilepostbean.setDays(monthNum);
                                                                updateMilepostbean.setIgnoreWeekend(isWeek);
                                                            }
                                                            updateMilepostbean.setEndTime(endTime);
                                                            updateMilepostbean.setId(mMilePostChildBean.getId());
                                                            updateMilepostbean.setName(milestoneName);
                                                            updateMilepostbean.setPrincipalId(singleExeId);
                                                            updateMilepostbean.setPrincipalName(singleName);
                                                            try {
                                                                updateMilepostbean.setProportion(Integer.valueOf(scale));
                                                            } catch (NumberFormatException e) {
                                                                e.printStackTrace();
                                                            }
                                                            updateMilepostbean.setReportCycle(-1);
                                                            if (type == 1) {
                                                                updateMilepostbean.setReportCycleType(0);
                                                            } else if (type == 2) {
                                                                updateMilepostbean.setReportCycleType(7);
                                                            } else if (type == 3) {
                                                                updateMilepostbean.setReportCycleType(30);
                                                            } else if (type == -1) {
                                                                type = -1;
                                                            }
                                                            updateMilepostbean.setStartTime(startTime);
                                                            Log.e("xxxxx", new Gson().toJson(updateMilepostbean + "1111111111111111"));
                                                            updateType = 1;
                                                            mPresenter.updateMilepostChild(updateMilepostbean);
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }


                    } else {
                        // First save in add mode: this builds an AddMilepostChild request, and the
                        // presenter's answer comes back in showMilepostChild.
                        String milestoneName = et_milepost.getText().toString().trim();
                        String scale = et_percent.getText().toString().trim();
                        String executor = tv_executor.getText().toString().trim();
                        String startTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                        String endTime = tv_end_time.getText().toString().trim() + " 23:59:59";
                        report = tv_report.getText().toString().trim();

                        if (TextUtils.isEmpty(milestoneName)) {
                            ToastTool.showImgToast(AddTyMilepostActivity.this, "请输入里程碑名称", R.mipmap.ic_fault_login);
                        } else {
                            if (isAdd) {
                                //如果是一级里程碑需要占比
                                if (grade == 0) {
                                    if (TextUtils.isEmpty(scale)) {
                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                    } else {
                                        if (TextUtils.isEmpty(executor)) {
                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                                        } else {
                                            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                                                ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                                            } else {
                                                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                                                    ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                                                } else {
                                                    // On this path the report text is checked before the
                                                    // day comparisons, the reverse of the update paths.
                                                    if (TextUtils.isEmpty(report)) {
                                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑定期汇报", R.mipmap.ic_fault_login);
                                                    } else {
                                                        if (stNum > endNum) {
                                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                        } else {
                                                            if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                                                                ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                            } else {
                                                                // The new milestone takes the company from the login
                                                                // bean and the project and parent from the launching
                                                                // intent.
                                                                AddMilepostChild addMiepostbean = new AddMilepostChild();
                                                                addMiepostbean.setCompanyId(loginSuccessBean.getCompanyId());
                                                                addMiepostbean.setIgnoreHoliday(isHoliday);
                                                                addMiepostbean.setReportTime(reportTime);
                                                                Log.e("汇报时间", reportTime + "-");
                                                                if (type == 1) {
                                                                    addMiepostbean.setDays(weekNum);
                                                                } else if (type == 2) {
                                                                    addMiepostbean.setDays(weekNum);
                                                                } else if (type == 3) {
                                                                    addMiepostbean.setDays(monthNum);
                                                                    addMiepostbean.setIgnoreWeekend(isWeek);
                                                                } else if (type == -1) {
                                                                    type = -1;
                                                                }
                                                                addMiepostbean.setEndTime(endTime);
                                                                // The child is saved one level below the parent
                                                                // grade it was opened with.
                                                                addMiepostbean.setLevel(grade + 1);
                                                                addMiepostbean.setName(milestoneName);
                                                                addMiepostbean.setStartTime(startTime);
                                                                addMiepostbean.setParentId(parentId);
                                                                // Add requests use the executor picked through
                                                                // request 4 (manId and manName), not singleExeId and
                                                                // singleName from the launching intent. If nothing
                                                                // was picked, manId is 0 and manName is null.
                                                                addMiepostbean.setPrincipalId(manId);
                                                                addMiepostbean.setPrincipalName(manName);
                                                                addMiepostbean.setProjectId(projectID);

                                                                try {
                                                                    addMiepostbean.setProportion(Integer.valueOf(scale));
                                                                } catch (NumberFormatException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                addMiepostbean.setReportCycle(-1);
                                                                if (type == 1) {
                                                                    addMiepostbean.setReportCycleType(0);
                                                                } else if (type == 2) {
                                                                    addMiepostbean.setReportCycleType(7);
                                                                } else if (type == 3) {
                                                                    addMiepostbean.setReportCycleType(30);
                                                                } else if (type == -1) {
                                                                    type = -1;
                                                                }

                                                                // A successful add arrives in showMilepostChild,
                                                                // which sets isSaved and returns the new milestone
                                                                // to the parent.
                                                                mPresenter.addMilePostChild(addMiepostbean);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Same add checks and request as the top-level branch, minus
                                    // the proportion requirement.
                                    if (TextUtils.isEmpty(executor)) {
                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                                    } else {
                                        if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                                        } else {
                                            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                                                ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                                            } else {
                                                if (TextUtils.isEmpty(report)) {
                                                    ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑定期汇报", R.mipmap.ic_fault_login);
                                                } else {


                                                    if (stNum > endNum) {
                                                        ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                    } else {
                                                        if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                                                            ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                                        } else {
                                                            // Built field for field like the top-level add
                                                            // above. With the proportion row hidden, scale is
                                                            // usually empty and the proportion is left unset.
                                                            AddMilepostChild addMiepostbean = new AddMilepostChild();
                                                            addMiepostbean.setCompanyId(loginSuccessBean.getCompanyId());
                                                            addMiepostbean.setIgnoreHoliday(isHoliday);
                                                            addMiepostbean.setReportTime(reportTime);
                                                            Log.e("汇报时间", reportTime + "-");
                                                            if (type == 1) {
                                                                addMiepostbean.setDays(weekNum);
                                                            } else if (type == 2) {
                                                                addMiepostbean.setDays(weekNum);
                                                            } else if (type == 3) {
                                                                addMiepostbean.setDays(monthNum);
                                                                addMiepostbean.setIgnoreWeekend(isWeek);
                                                            } else if (type == -1) {
                                                                type = -1;
                                                            }
                                                            addMiepostbean.setEndTime(endTime);
                                                            addMiepostbean.setLevel(grade + 1);
                                                            addMiepostbean.setName(milestoneName);
                                                            addMiepostbean.setStartTime(startTime);
                                                            addMiepostbean.setParentId(parentId);
                                                            addMiepostbean.setPrincipalId(manId);
                                                            addMiepostbean.setPrincipalName(manName);
                                                            addMiepostbean.setProjectId(projectID);

                                                            try {
                                                                addMiepostbean.setProportion(Integer.valueOf(scale));
                                                            } catch (NumberFormatException e) {
                                                                e.printStackTrace();
                                                            }
                                                            addMiepostbean.setReportCycle(-1);
                                                            if (type == 1) {
                                                                addMiepostbean.setReportCycleType(0);
                                                            } else if (type == 2) {
                                                                addMiepostbean.setReportCycleType(7);
                                                            } else if (type == 3) {
                                                                addMiepostbean.setReportCycleType(30);
                                                            } else if (type == -1) {
                                                                type = -1;
                                                            }

                                                            // Same callback path as the top-level add:
                                                            // showMilepostChild handles the answer.
                                                            mPresenter.addMilePostChild(addMiepostbean);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                    }
                } else {
                    //非添加进来
                    String milestoneName = et_milepost.getText().toString().trim();
                    // Edit mode keeps the flat else-if chain, so the first failing field stops the
                    // save with its toast.
                    String scale = et_percent.getText().toString().trim();
                    String executor = tv_executor.getText().toString().trim();
                    String startTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                    String endTime = tv_end_time.getText().toString().trim() + " 23:59:59";
                    // A local variable here, so the edit path leaves the report field as it was
                    // set in initEventAndData.
                    String report = tv_report.getText().toString().trim();

                    if (TextUtils.isEmpty(milestoneName)) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请输入里程碑名称", R.mipmap.ic_fault_login);
                    } else if ((grade == 0 || grade == 1) && TextUtils.isEmpty(scale)) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                    } else if (TextUtils.isEmpty(executor)) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                    } else if (TextUtils.isEmpty(startTime)) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                    } else if (TextUtils.isEmpty(endTime)) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                    } else if (endNum != 0 && stNum > endNum) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                    } else if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                    } else if (TextUtils.isEmpty(report)) {
                        ToastTool.showImgToast(AddTyMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                    } else {
                        UpdateMilepostbean updateMilepostbean = new UpdateMilepostbean();
                        updateMilepostbean.setIgnoreHoliday(isHoliday);
                        updateMilepostbean.setReportTime(reportTime);
                        Log.e("汇报时间", reportTime + "-");
                        if (type == 1) {
                            updateMilepostbean.setDays(weekNum);
                        } else if (type == 2) {
                            updateMilepostbean.setDays(weekNum);
                        } else if (type == 3) {
                            updateMilepostbean.setIgnoreWeekend(isWeek);
                            updateMilepostbean.setDays(monthNum);
                        }
                        //未重新选择结束时间时不提交结束时间
                        if (endNum != 0) {
                            updateMilepostbean.setEndTime(endTime);
                        }
                        // Updates the milestone this screen was opened with.
                        updateMilepostbean.setId(childrenBean.getId());
                        updateMilepostbean.setName(milestoneName);
                        updateMilepostbean.setPrincipalId(singleExeId);
                        updateMilepostbean.setPrincipalName(singleName);
                        // The check above ensures scale is not empty, but this parse has no catch,
                        // so a value that is not an integer throws out of the click handler.
                        updateMilepostbean.setProportion(Integer.valueOf(scale));
                        updateMilepostbean.setReportCycle(-1);
                        if (type == 1) {
                            updateMilepostbean.setReportCycleType(0);
                        } else if (type == 2) {
                            updateMilepostbean.setReportCycleType(7);
                        } else if (type == 3) {
                            updateMilepostbean.setReportCycleType(30);
                        } else if (type == -1) {
                            type = -1;
                        }
                        updateMilepostbean.setStartTime(startTime);
                        Log.e("xxxxx", new Gson().toJson(updateMilepostbean + "1111111111111111"));
                        // Marks the request so that showUpdateResult patches childrenBean and
                        // returns it with this screen's position.
                        updateType = 2;
                        mPresenter.updateMilepostChild(updateMilepostbean);
                    }
                }


            }
        });
    }


    //开始时间
    private void initStartTimePicker() {
        // Builds a dialog picker that shows only year, month and day and allows days from
        // startDate onward. Picking a day updates the text, the startTime timestamp and stNum
        // together.
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Each part of the date is formatted separately and joined with hyphens, which
                // gives the yyyy-MM-dd form used in the text view and in the request strings.
                SimpleDateFormat Y = new SimpleDateFormat("yyyy");
                SimpleDateFormat M = new SimpleDateFormat("MM");
                SimpleDateFormat D = new SimpleDateFormat("dd");
                // The day is pinned to 00:00:00 before DateTool turns it into a timestamp, so the
                // start covers the whole picked day.
                String times = Y.format(date) + "-" + M.format(date) + "-" + D.format(date) + " 00:00:00";
                List<String> list = new ArrayList<>();
                list.add(D.format(date) + "-" + M.format(date) + "-" + Y.format(date));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String re_time = simpleDateFormat.format(date);
                String timeStamp = DateTool.date2TimeStamp(times, "yyyy-MM-dd HH:mm:ss");
                startTime = timeStamp;
                Log.e("时间戳---", timeStamp + "???");
                Log.i("pvTime", "onTimeSelect");
                //时间选择后回调
                tv_start_time.setText(Y.format(date) + "-" + M.format(date) + "-" + D.format(date));

                // Joins year, month and day into one integer. For example, day 05 of month 03
                // becomes yyyy0305, and the zero padding from "MM" and "dd" keeps later dates
                // numerically larger.
                stNum = Integer.valueOf(Y.format(date) + (M.format(date) + D.format(date)));
                Log.e("st", stNum + "");
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(startDate, null)
                .build();
        // Stretches the picker across the full width and docks its dialog at the bottom with the
        // slide animation. If the picker has no dialog, it keeps its default placement.
        Dialog mDialog = startPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    //结束时间
    private void initEndTimePicker() {
        // Same picker setup as the start picker, but it fills the end fields and pins the day to
        // 23:59:59 so the end covers the whole picked day.
        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat Y = new SimpleDateFormat("yyyy");
                SimpleDateFormat M = new SimpleDateFormat("MM");
                SimpleDateFormat D = new SimpleDateFormat("dd");
                String times = Y.format(date) + "-" + M.format(date) + "-" + D.format(date) + " 23:59:59";
                List<String> list = new ArrayList<>();
                list.add(D.format(date) + "-" + M.format(date) + "-" + Y.format(date));
                Log.i("pvTime", "onTimeSelect");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String re_time = simpleDateFormat.format(date);
                String timeStamp = DateTool.date2TimeStamp(times, "yyyy-MM-dd HH:mm:ss");
                endTime = timeStamp;
                Log.e("结束时间戳", timeStamp + "???");

                tv_end_time.setText(Y.format(date) + "-" + M.format(date) + "-" + D.format(date));

                // Same yyyyMMdd packing as stNum. A non-zero value tells the edit save that the
                // end day was re-picked.
                endNum = Integer.valueOf(Y.format(date) + (M.format(date) + D.format(date)));
                Log.e("end", endNum + "");
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(startDate, null)
                .build();

        Dialog mDialog = endPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            endPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Checks run in a fixed order: resultCode STAFFCODE first, whatever the request, then the
     * report and executor request codes, then the child results mile_code and del_mile, which
     * arrive as result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("回调", requestCode + "---" + resultCode);
        // Staff picker answer. The first id and name become the executor used by update requests.
        if (resultCode == Constant.STAFFCODE) {
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");
            if (executorId.size() > 0) {
                singleExeId = executorId.get(0);
            }

            if (executorName.size() > 0) {
                singleName = executorName.get(0);
            }


            // Names are joined with commas and the trailing comma is cut. For example, ["A","B"]
            // builds "A,B,", which becomes "A,B". The text is set on each pass and the last pass
            // wins; an empty list leaves the label unchanged.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < executorName.size(); i++) {
                sb.append(executorName.get(i) + ",");
                tv_executor.setText(sb.toString().trim().substring(0, sb.toString().trim().length() - 1));
            }

        } else if (requestCode == Timecode) {
            // No data means the report screen closed without a choice, so the current schedule
            // stays.
            if (data == null) {
                return;
            }
            type = data.getIntExtra("type", -1);
            // One-time schedule: the weekly and monthly selections are cleared and weekNum goes
            // back to "0", so no stale days are sent.
            if (type == 1) {
                reportCycle = data.getIntExtra("reportCycle", -1);
                isHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                tv_report.setText("汇报一次");
                weekNum = "0";
                myWeekNums.clear();
                selectMonths.clear();
                isLastDay = false;
            } else if (type == 2) {
                reportCycle = data.getIntExtra("reportCycle", -1);
                isHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                // Weekly schedule: the week list and its string form replace the old ones, and the
                // monthly list is cleared.
                myWeekNums = data.getIntegerArrayListExtra("weekNums");
                weekNum = data.getStringExtra("weekNum");
                weekNmae = data.getStringExtra("weekNmae");
                tv_report.setText(weekNmae);
                selectMonths.clear();
                isLastDay = false;
            } else if (type == 3) {
                // Monthly schedule: also records the ignore-weekend and last-day flags, shows the
                // chosen days and clears the weekly list.
                isWeek = data.getBooleanExtra("isWeek", false);
                reportCycle = data.getIntExtra("reportCycle", -1);
                isHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                selectMonths = data.getIntegerArrayListExtra("monthNums");
                monthNmae = data.getStringExtra("selectDays");
                Log.e("汇报时间", reportTime + "-");
                isLastDay = data.getBooleanExtra("isLastday", false);
                monthNum = data.getStringExtra("monthNum");
                tv_report.setText(monthNmae);
                myWeekNums.clear();
            }

        } else if (requestCode == 4) {
            // Executor answer. In add mode only manName and manId change, and they are what the
            // add request sends; in edit mode they are also copied into singleName and singleExeId
            // for the update request.
            try {
                manName = data.getStringExtra("name");
                manId = data.getIntExtra("id", -1);
                tv_executor.setText(manName);
                if (isAdd) {

                } else {
                    try {
                        singleName = manName;
                        singleExeId = manId;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == mile_code) {
            // A child edit screen returns its position; an add screen returns none, which gives
            // -1.
            int pos = data.getIntExtra("position", -1);
            Log.e("pos", pos + "??");
            if (pos >= 0) {
                try {
                    // Replaces the row at that position with the edited child and refreshes the
                    // count. Any exception, such as an out-of-range position, is printed and
                    // ignored.
                    Pro_TreeBean.ChildrenBean serializableExtra = (Pro_TreeBean.ChildrenBean) data.getSerializableExtra("child");
                    pro_milepostAdapter.getData().set(pos, serializableExtra);
                    pro_milepostAdapter.notifyDataSetChanged();
                    tv_child_mile_num.setText(pro_milepostAdapter.getData().size() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("保存", "保存了");
                // An added child comes back as a Pro_TreeBean and is copied field by field into a
                // ChildrenBean before being appended. Fields not copied here stay at their
                // defaults in the list row.
                Pro_TreeBean mPro_treebean = (Pro_TreeBean) data.getSerializableExtra("child");
                Pro_TreeBean.ChildrenBean childrenBean = new Pro_TreeBean.ChildrenBean();
                childrenBean.setAddTime(mPro_treebean.getAddTime());
                childrenBean.setChildren(mPro_treebean.getChildren());
                childrenBean.setCompanyId(mPro_treebean.getCompanyId());
                childrenBean.setComplateTime(mPro_treebean.getComplateTime());
                childrenBean.setDays(mPro_treebean.getDays());
                childrenBean.setDaysString(mPro_treebean.getDaysString());
                childrenBean.setDelayTime(mPro_treebean.getDelayTime());
                childrenBean.setDelayTimeStamp(mPro_treebean.getDelayTimeStamp());
                childrenBean.setEndTime(mPro_treebean.getEndTime());
                childrenBean.setEndTimestamp(mPro_treebean.getEndTimestamp());
                childrenBean.setId(mPro_treebean.getId());
                childrenBean.setIsDelay(mPro_treebean.isIsDelay());
                childrenBean.setIsOverdue(mPro_treebean.isIsOverdue());
                childrenBean.setIsWarning(mPro_treebean.isIsWarning());
                childrenBean.setLevel(mPro_treebean.getLevel());
                childrenBean.setName(mPro_treebean.getName());
                childrenBean.setParentId(mPro_treebean.getParentId());
                childrenBean.setParentPrincipalName(mPro_treebean.getParentPrincipalName());
                childrenBean.setPrincipalId(mPro_treebean.getPrincipalId());
                childrenBean.setPrincipalName(mPro_treebean.getPrincipalName());
                childrenBean.setProjectId(mPro_treebean.getProjectId());
                childrenBean.setProportion(mPro_treebean.getProportion());
                childrenBean.setReportCycle(mPro_treebean.getReportCycle());
                childrenBean.setSortNum(mPro_treebean.getSortNum());
                childrenBean.setStartTime(mPro_treebean.getStartTime());
                childrenBean.setStartTimestamp(mPro_treebean.getStartTimestamp());
                childrenBean.setStatus(mPro_treebean.getStatus());
                if (mPro_treebean != null) {
                    Log.e("回传", "-" + mPro_treebean.getName());
                    pro_milepostAdapter.addData(childrenBean);
                    tv_child_mile_num.setText(pro_milepostAdapter.getData().size() + "");
                }
            }

        } else if (resultCode == del_mile) {
            // A deleted child returns its position; the row is removed only when that position is
            // 0 or more.
            int pos = data.getIntExtra("position", -1);
            if (pos >= 0) {
                pro_milepostAdapter.remove(pos);
                pro_milepostAdapter.notifyDataSetChanged();
                tv_child_mile_num.setText(pro_milepostAdapter.getData().size() + "");
            }

        }

    }


    /**
     * Sends the delete for the edited milestone; the result arrives in showDelResult.
     */
    private void delMilepost(int id) {
        mPresenter.delMilepostChild(id);
    }

    /**
     * Runs after a successful add. It stores the server's milestone and sets isSaved so the next
     * save becomes an update. It also shows the child list and delete controls, so the user can
     * add children under the new milestone right away.
     */
    @Override
    public void showMilepostChild(Pro_TreeBean milePostChildBean) {
        this.mMilePostChildBean = milePostChildBean;
        isSaved = true;
        // grade now holds the new milestone's own level rather than its parent's. So a later save
        // takes the grade != 0 branch, and proportion is no longer required.
        grade = milePostChildBean.getLevel();
        ToastTool.showImgToast(AddTyMilepostActivity.this, "添加成功", R.mipmap.ic_succeed_login);
        ll_child_milepost.setVisibility(View.VISIBLE);
        rv_milepost.setVisibility(View.VISIBLE);
        tv_del.setVisibility(View.VISIBLE);

        // The added milestone goes back to the parent under mile_code with no "position" extra,
        // and the parent reads that as "append".
        Intent resultIntent = new Intent();
        resultIntent.putExtra("child", milePostChildBean);
        setResult(mile_code, resultIntent);
        // In add mode delete targets the milestone the server just returned, because childrenBean
        // is null here.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        AlertDialog alertDialog2 = new AlertDialog.Builder(AddTyMilepostActivity.this)
                                .setTitle("删除里程碑")
                                .setMessage("是否删除此里程碑？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.delMilepostChild(milePostChildBean.getId());
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        alertDialog2.show();
                        alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                        alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

            }
        });

    }

    /**
     * Status code 200 counts as success. Any other code shows the server's message and keeps the
     * screen open.
     */
    @Override
    public void showDelResult(BaseBean baseBean) {

        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(AddTyMilepostActivity.this, "成功删除里程碑", R.mipmap.ic_succeed_login);
            Log.e("删除的位置是", postions + "~~~");
            Intent intent = new Intent();
            // Opened from an add row, this screen has no position, so -1 goes back and the
            // parent's del_mile branch removes nothing.
            intent.putExtra("position", postions);
            setResult(del_mile, intent);
            finish();
        } else {
            ToastTool.showImgToast(AddTyMilepostActivity.this, "" + baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }

    /**
     * On success, this mirrors the saved form values into the local bean and sets the result the
     * parent reads. updateType picks which bean: 1 for one created on this screen, 2 for one
     * opened for editing.
     */
    @Override
    public void showUpdateResult(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "里程碑更新成功", R.mipmap.ic_succeed_login);
            if (updateType == 1) {
                if (null != mMilePostChildBean) {
                    // The patch and setResult run 300 ms later on the main thread. If the screen
                    // finishes before then, the result set in showMilepostChild is what the parent
                    // receives.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMilePostChildBean.setStartTime(tv_start_time.getText().toString() + " 00:00:00");
                            if (type == 1) {
                                mMilePostChildBean.setReportCycleType(0);
                                // The stored days take the week or month list, not the string
                                // forms sent to the server, matching how initEventAndData reads
                                // them back by cycle type.
                                mMilePostChildBean.setDays(myWeekNums);
                            } else if (type == 2) {
                                mMilePostChildBean.setReportCycleType(7);
                                mMilePostChildBean.setDays(myWeekNums);
                            } else if (type == 3) {
                                mMilePostChildBean.setReportCycleType(30);
                                mMilePostChildBean.setDays(selectMonths);
                            } else if (type == -1) {
                                type = -1;
                            }
                            mMilePostChildBean.setReportCycle(-1);
                            mMilePostChildBean.setEndTime(tv_end_time.getText().toString() + " 23:59:59");
                            mMilePostChildBean.setPrincipalId(singleExeId);
                            mMilePostChildBean.setPrincipalName(singleName);
                            mMilePostChildBean.setName(et_milepost.getText().toString().trim());
                            try {
                                mMilePostChildBean.setProportion(Integer.valueOf(et_percent.getText().toString().trim()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent();
                            intent.putExtra("child", mMilePostChildBean);
                            // No position is sent, so the parent appends this milestone. Because
                            // setResult replaces the earlier result, the parent still gets one
                            // child, now carrying the edited values.
                            setResult(mile_code, intent);
                        }
                    }, 300);
                }
            } else if (updateType == 2) {


                // Writes the form values into the bean that was opened for editing, so the parent
                // can show the change without reloading.
                childrenBean.setStartTime(tv_start_time.getText().toString() + " 00:00:00");
                if (type == 1) {
                    childrenBean.setReportCycleType(0);
                    childrenBean.setDays(myWeekNums);
                } else if (type == 2) {
                    childrenBean.setReportCycleType(7);
                    childrenBean.setDays(myWeekNums);
                } else if (type == 3) {
                    childrenBean.setReportCycleType(30);
                    childrenBean.setDays(selectMonths);
                } else if (type == -1) {
                    type = -1;
                }
                childrenBean.setReportCycle(-1);
                childrenBean.setEndTime(tv_end_time.getText().toString() + " 23:59:59");
                childrenBean.setPrincipalId(singleExeId);
                childrenBean.setPrincipalName(singleName);
                childrenBean.setName(et_milepost.getText().toString().trim());
                try {
                    childrenBean.setProportion(Integer.valueOf(et_percent.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                intent.putExtra("child", childrenBean);
                // The position lets the parent replace the row in place rather than append a new
                // one.
                intent.putExtra("position", postions);
                setResult(mile_code, intent);

            }

        } else {
            ToastTool.showImgToast(this, "" + baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }

    /**
     * The presenter calls these for errors and loading state; this screen leaves them empty, so
     * errors and progress show nothing here.
     */
    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }
}
