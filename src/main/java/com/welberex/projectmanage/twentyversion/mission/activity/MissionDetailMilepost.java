/*
 * Shows one work item, chosen by the integer "type" extra (a milestone, a temporary task or a
 * delay request), and lets the user report on it, approve it, send a reminder, delete it, or like
 * and comment on its completion entry. initEventAndData reads the launch extras, sets up the two
 * attachment grids and asks the presenter for the matching detail. showLCDetail, showTemporaryTask
 * or showDelayDetail then fill the labels, build the expandable flow-history list and the
 * attachments, and call setLZClick, which needs the adapter they have just created. clicks wires
 * the comment, like, attachment and main buttons, and several of these read the bean the show
 * methods stored.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.MissionDetailMpContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LikeBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.addComentBean;
import com.welberex.projectmanage.presenter.EventFm.MissionDetailMpPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.NoticeDialogTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.MDMilepostExpandableAdapter;
import com.welberex.projectmanage.twentyversion.interfaces.RefreshWaitingIml;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.twentyversion.model.TDelayBean;
import com.welberex.projectmanage.twentyversion.model.TemporaryTaskBean;
import com.welberex.projectmanage.twentyversion.tools.RefreshImlUtils;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for MissionDetailMpPresenter, whose results arrive through the show and error
 * callbacks below. It is also the RefreshWaitingIml callback registered in initEventAndData, which
 * lets another screen close it. The fields type, flag, statu, isReport, isDone and isMyDelay come
 * from the launching Intent and together decide which labels, buttons and sections appear. The
 * three bean fields hold whichever detail was loaded, and only one of them is normally set for a
 * given screen.
 */
public class MissionDetailMilepost extends BaseActivity<MissionDetailMpPresenter> implements MissionDetailMpContract.missiondetailmpIml, RefreshWaitingIml {

    /**
     * Grid of attachments that belong to the item itself, fed by fileDetailAdapter. It is hidden
     * for milestones, and its section ll_fj only appears once a show method adds at least one row.
     */
    @BindView(R.id.rv_details_files)
    RecyclerView rv_details_files;
    /**
     * Grid of attachments handed in when the item was completed or reported, fed by
     * fileDetailAdapterReport. showDelayDetail never fills it, so it stays empty for delay
     * requests.
     */
    @BindView(R.id.rv_report_files)
    RecyclerView rv_report_files;
    @BindView(R.id.btn_gt_report)
    Button btn_gt_report;

    /**
     * Both grid managers use three columns, so attachments wrap into rows of three: seven
     * attachments, for example, take three rows with one cell in the last.
     */
    private GridLayoutManager detailGridLayoutManager;
    private GridLayoutManager detailGridLayoutManagerReport;
    /**
     * Both attachment adapters start with no data. The show methods append EnclosureBean rows
     * tagged 0 for pictures, 1 for videos and 2 for other files, and the tap handlers in clicks
     * switch on that tag to choose a viewer.
     */
    private FileDetailAdapter fileDetailAdapter;
    private FileDetailAdapter fileDetailAdapterReport;
    /**
     * Expandable adapter for the flow-history group. Each show method creates a new one, so
     * setLZClick, which registers the header listener on it, must only be called after that
     * assignment.
     */
    private MDMilepostExpandableAdapter adapters;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.rl_mis_com)
    LinearLayout rl_mis_com;

    @BindView(R.id.ll_del_mission)
    LinearLayout ll_del_mission;

    @BindView(R.id.ns_all)
    NestedScrollView ns_all;

    @BindView(R.id.btn_del_mission)
    TextView btn_del_mission;
    @BindView(R.id.ll_fj)
    LinearLayout ll_fj;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    /**
     * Milestone plan id from the Intent, -1 when absent. In reporting mode it is used instead of
     * id to load a milestone.
     */
    private int planId;

    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    /**
     * Generic item id from the Intent, -1 when missing. Which of id, planId or temporyTaskId
     * reaches the presenter depends on type and isReport.
     */
    private int id;
    /**
     * True when opened in reporting mode. It changes the main button text, the id used to load
     * milestones and delay requests, the target screen of btn_gt_report, and whether the like bar
     * can appear.
     */
    private Boolean isReport;
    private LinearLayoutManager manager;
    @BindView(R.id.tv_Assignor)
    TextView tv_Assignor;
    private RecyclerView rvList;

    @BindView(R.id.iv_addlikes)
    ImageView iv_addlikes;
    @BindView(R.id.iv_logo_com)
    ImageView iv_logo_com;

    @BindView(R.id.et_mycontent)
    EditText et_mycontent;
    @BindView(R.id.tv_determine)
    TextView tv_determine;

    /**
     * type picks the item kind: 1 milestone, 2 temporary task, 3 delay approval, 4 delay detail
     * loaded by id. flag == 2 hides the main button, shows the delete and remind section and makes
     * the person line list executors. statu can force the main button on or off. All three default
     * to -1.
     */
    private int type, flag, statu;
    @BindView(R.id.ll_likes)
    LinearLayout ll_likes;
    /**
     * Id used to load a temporary task, to load a delay request in reporting mode, to remind a
     * type 2 item and to delete any item. It is -1 when the extra is missing.
     */
    private int temporyTaskId;
    @BindView(R.id.iv_red_packet)
    ImageView iv_red_packet;

    @BindView(R.id.ll_addlike)
    LinearLayout ll_addlike;

    @BindView(R.id.rl_del_msg)
    RelativeLayout rl_del_msg;

    @BindView(R.id.ll_des)
    LinearLayout ll_des;

    /**
     * Set by showDelayDetail. btn_gt_report reads its limit date for type 3 without a null check,
     * so that button depends on the delay detail having arrived.
     */
    private TDelayBean mDelayBean;
    /**
     * Parsed from the saved user info when the activity object is constructed, before any
     * lifecycle method runs. Its id is the user id sent with comments and likes.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_timing_report)
    TextView tv_timing_report;
    @BindView(R.id.iv_diamond)
    ImageView iv_diamond;
    @BindView(R.id.btn_tx)
    TextView btn_tx;
    @BindView(R.id.tv_next_reporttime)
    TextView tv_next_reporttime;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_stoptime)
    TextView tv_stoptime;
    @BindView(R.id.tv_change_title)
    TextView tv_change_title;

    @BindView(R.id.tv_diamond_title)
    TextView tv_diamond_title;
    @BindView(R.id.tv_report_content)
    TextView tv_report_content;
    @BindView(R.id.tv_report_time)
    TextView tv_report_time;

    @BindView(R.id.view_des)
    View view_des;

    @BindView(R.id.tv_text_fj)
    TextView tv_text_fj;

    @BindView(R.id.view_lz)
    View view_lz;

    /**
     * Stored by showTemporaryTask and read by the type 2 branches of btn_gt_report for the id and
     * limit date.
     */
    private TemporaryTaskBean mTemporaryTaskBean;//临时任务
    /**
     * Stored by showLCDetail. The comment and like handlers read its completeDynamicId, and
     * btn_gt_report reads its plan id and limit date, so all of these need a milestone to have
     * been loaded.
     */
    private LCDeatailBean mLcDeatailBean;//里程碑详情

    private String reporimmediately;

    /**
     * Like state of the completion entry, held as a boxed Boolean. showLCDetail sets it from the
     * bean and the like handler unboxes it, so it must be set before the like icon is tapped. It
     * only changes after the server answers with 200.
     */
    private Boolean isLike;

    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Created lazily by showRemind and reused for later reminders. Its dialog is cleared one
     * second after showing and again in onDestroy.
     */
    private NoticeDialogTool.Builder dialogTool;
    private IosDialog iosDialog;

    @Override
    protected void initInject() {
        // Requests injection into this activity from the component supplied by the base class,
        // before the presenter is used.
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Every presenter error is toasted. The empty-state layout and the delayed close only
        // apply while isFirst is still true, that is, before any show method has filled the
        // screen.
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
        if (isFirst) {
            rl_none.setVisibility(View.VISIBLE);
            // Compares with the exact server message saying the temporary task was deleted. Any
            // other wording, even with extra spaces, keeps the screen open on its empty state.
            if (msg.equals("临时任务已被删除")) {
                // Closes 800 ms later rather than at once, so the toast and the empty state stay
                // visible in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 800);
                Log.e("xxxxxxx", "xxxxxxxxxxxxx");
            }

        }

    }

    @Override
    public int layoutId() {
        // Layout that must contain every view bound with @BindView above, plus tv_isdemo and
        // rv_md_milepost, which are looked up by id.
        return R.layout.activity_mission_detai_mp;
    }

    @Override
    public void initEventAndData() {
        // getis_Demo returns a boxed Boolean, so the null case, meaning no value was saved, is
        // tested before the value is unboxed in the if tests. The same three-way test decides both
        // baseUrl and the demo badge below.
        Boolean is_Demo = SaveUtils.getis_Demo();
        if (is_Demo == null) {
            // baseUrl is the prefix joined to relative picture paths in the attachment tap
            // handlers. Those handlers later strip the same address text to find the tapped
            // picture again.
            baseUrl = "http://www.projectserver.example/server/";
        } else {
            if (is_Demo) {
                baseUrl = "http://www.projectserver.example/server/";
            } else {
                baseUrl = "http://www.projectserver.example/server/";
            }
        }
        // Demo badge is visible only when the saved flag is true. Null and false both hide it.
        TextView tv = (TextView) findViewById(R.id.tv_isdemo);
        if (is_Demo == null) {
            tv.setVisibility(View.GONE);
        } else {
            if (is_Demo) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
        // getBooleanExtra falls back to false for absent extras, so these boxed fields are never
        // null after this point.
        delayCom = getIntent().getBooleanExtra("delayCom", false);
        managerWeekReport = getIntent().getBooleanExtra("managerWeekReport", false);
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        isMyDelay = getIntent().getBooleanExtra("isMyDelay", false);
        // Tapping the background discards any unsent comment text, drops focus and hides the
        // keyboard. Dropping focus also swaps the send button back to the like and red-packet
        // icons through the focus listener set in setLZClick.
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_mycontent.setText("");
                et_mycontent.clearFocus();
                // 失去焦点后，推荐使用下面方法隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        // Any scroll change, however small, clears the comment draft, drops focus and hides the
        // keyboard in the same way as a background tap, so a draft does not survive scrolling.
        ns_all.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                et_mycontent.setText("");
                et_mycontent.clearFocus();
                // 失去焦点后，推荐使用下面方法隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        // Pan mode shifts the window instead of resizing the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Clears the two saved JSON values before the show methods save this screen's groups, so
        // values from an earlier screen are not read back in the header click handler.
        SaveUtils.clearexpandableGroupEntities();
        SaveUtils.clearExp();
        // Registers this activity as the refresh callback; a later Refresh call closes it.
        RefreshImlUtils.setCallBack(this);
        reporimmediately = getIntent().getStringExtra("reporimmediately");
        // Nested scrolling is turned off on both grids, so they move with the outer
        // NestedScrollView rather than scrolling by themselves.
        detailGridLayoutManager = new GridLayoutManager(this, 3);
        fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_details_files.setLayoutManager(detailGridLayoutManager);
        rv_details_files.setAdapter(fileDetailAdapter);
        rv_details_files.setNestedScrollingEnabled(false);

        detailGridLayoutManagerReport = new GridLayoutManager(this, 3);
        fileDetailAdapterReport = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_report_files.setLayoutManager(detailGridLayoutManagerReport);
        rv_report_files.setAdapter(fileDetailAdapterReport);
        rv_report_files.setNestedScrollingEnabled(false);

        // Missing int extras default to -1 and missing boolean extras to false. A type of -1
        // matches none of the branches below, so no detail is requested and the screen stays as
        // laid out.
        type = getIntent().getIntExtra("type", -1);
        isDone = getIntent().getBooleanExtra("isDone", false);
        flag = getIntent().getIntExtra("flag", -1);
        temporyTaskId = getIntent().getIntExtra("temporyTaskId", -1);
        planId = getIntent().getIntExtra("planId", -1);
        id = getIntent().getIntExtra("id", -1);
        isReport = getIntent().getBooleanExtra("isReport", false);

        // Button text: reporting mode wins over type. Otherwise type 3 gets the approval text and
        // every other type gets the handle text; type 3 sets the same text again further down.
        if (isReport) {
            btn_gt_report.setText(" 去汇报");
        } else {
            if (type == 2) {
                btn_gt_report.setText("去处理");
            } else if (type == 3) {
                btn_gt_report.setText("审核");
            } else {
                btn_gt_report.setText("去处理");
            }
        }

        // A finished item hides the main button. The completion badge and row appear only when not
        // in reporting mode.
        if (isDone) {
            btn_gt_report.setVisibility(View.GONE);
            if (!isReport) {
                iv_logo_com.setVisibility(View.VISIBLE);
                rl_mis_com.setVisibility(View.VISIBLE);
            }

        }
        // The like and comment bar is shown only for a finished milestone opened with flag 2 in
        // reporting mode. Every other combination leaves the bar as the layout defines it.
        if (flag == 2) {
            Log.e("111111111111", "111111111111");
            if (isDone) {
                Log.e("222222222222", "22222222222222");
                if (type == 1) {
                    Log.e("333333333333", "33333333333");
                    if (isReport) {
                        ll_addlike.setVisibility(View.VISIBLE);
                    }

                }

            }

        }
        // Milestones have no attachment or description section of their own. They are loaded by
        // planId in reporting mode and by id otherwise, and showLCDetail then fills the screen.
        if (type == 1) {
            Log.e("来到了获取里程碑", planId + "---" + id);
            tv_change_title.setText("里程碑：");
            ll_fj.setVisibility(View.GONE);
            rv_details_files.setVisibility(View.GONE);
            if (isReport) {
                mPresenter.getLCDetail(planId);
            } else {
                mPresenter.getLCDetail(id);
            }
            ll_des.setVisibility(View.GONE);
        } else if (type == 2) {
            tv_change_title.setText("标题：");

            iv_diamond.setImageResource(R.mipmap.icon_mission_diamond);
            mPresenter.getTemporaryTask(temporyTaskId);

        } else if (type == 3) {
            tv_change_title.setText("标题：");
            if (isReport) {
                mPresenter.getDelayDetail(temporyTaskId);
            } else {
                mPresenter.getDelayDetail(id);
            }
            btn_gt_report.setText("审核");
        } else if (type == 4) {
            mPresenter.getDelayDetail(id);
        }

        // The flow-history list is not bound by annotation, so it is looked up here. Its adapter
        // is only attached later by the show methods, and nested scrolling is off so it scrolls
        // with the page.
        rvList = (RecyclerView) findViewById(R.id.rv_md_milepost);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //设置为不可滚动
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(manager);


        // With flag 2 the main button is hidden, and the delete section shows only while the item
        // is unfinished. For milestones, the separate delete message and description rows stay
        // hidden whether or not the milestone is done.
        if (flag == 2) {
            btn_gt_report.setVisibility(View.GONE);
            if (type == 1) {
                if (isDone) {
                    if (isReport) {

                    }
                    ll_del_mission.setVisibility(View.GONE);
                    rl_del_msg.setVisibility(View.GONE);
                    ll_des.setVisibility(View.GONE);
                    view_des.setVisibility(View.GONE);
                } else {
                    ll_del_mission.setVisibility(View.VISIBLE);
                    rl_del_msg.setVisibility(View.GONE);
                    ll_des.setVisibility(View.GONE);
                    view_des.setVisibility(View.GONE);
                }
                //里程碑
                btn_tx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 2) {
                            mPresenter.remind(temporyTaskId, type);
                        } else {
                            mPresenter.remind(id, type);
                        }

                    }
                });
            } else if (type == 2) {
                if (isDone) {
                    ll_del_mission.setVisibility(View.GONE);
                } else {
                    ll_del_mission.setVisibility(View.VISIBLE);
                }

            } else if (type == 3) {
                if (isDone) {
                    ll_del_mission.setVisibility(View.GONE);
                } else {
                    ll_del_mission.setVisibility(View.VISIBLE);
                }
            }
        }

        // statu, when present, overrides the main button chosen above: 1 and 2 hide it, 3 shows
        // it, and any other value leaves it alone. When flag is not 2, the show methods set the
        // button again from the completion time.
        statu = getIntent().getIntExtra("statu", -1);
        if (statu == 1) {


            btn_gt_report.setVisibility(View.GONE);

        } else if (statu == 2) {

            btn_gt_report.setVisibility(View.GONE);

        } else if (statu == 3) {
            btn_gt_report.setVisibility(View.VISIBLE);
        }

        // isMyDelay hides the completion badge and row even when isDone showed them above.
        if (isMyDelay) {
            rl_mis_com.setVisibility(View.GONE);
            iv_logo_com.setVisibility(View.GONE);
        }
    }

    /**
     * description: 点赞，评论里面的点击事件
     */
    private void setLZClick() {
        // While the comment box has focus, the like and red-packet icons give way to the send
        // button; losing focus reverses the swap.
        et_mycontent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_addlikes.setVisibility(View.GONE);
                    iv_red_packet.setVisibility(View.GONE);
                    tv_determine.setVisibility(View.VISIBLE);
                } else {
                    tv_determine.setVisibility(View.GONE);
                    iv_addlikes.setVisibility(View.VISIBLE);
                    iv_red_packet.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same reminder rule as in initEventAndData. It is registered for every type here because
        // this method runs after each detail load.
        btn_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    mPresenter.remind(temporyTaskId, type);
                } else {
                    mPresenter.remind(id, type);
                }
            }
        });

        // Deletion always sends temporyTaskId, whatever the type. The outcome comes back through
        // showDelTask, which closes the screen on success.
        btn_del_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialogs = new AlertDialog.Builder(MissionDetailMilepost.this).setTitle("删除任务")
                        .setMessage("删除后，将无法恢复此任务")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int whichButton) {
                                mPresenter.delTask(temporyTaskId);

                            }
                        }).create();
                // getButton only returns the buttons once the dialog has been shown, so the colors
                // are applied after show().
                dialogs.show();
                dialogs.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                dialogs.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

            }
        });

        // Toggles a group between expanded and collapsed only when its data holds more than one
        // child. With a single history entry, tapping the header leaves the expansion unchanged.
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                MDMilepostExpandableAdapter adapter1 = (MDMilepostExpandableAdapter) adapter;
                if (adapters.getData().get(groupPosition).getChildren().size() > 1) {
                    if (adapter.getChildrenCount(groupPosition) > 1) {
                        if (adapter1.isExpand(groupPosition)) {
                            adapter1.collapseGroup(groupPosition);
                        } else {
                            adapter1.expandGroup(groupPosition);
                        }
                    } else {
                        if (adapter1.isExpand(groupPosition)) {
                            adapter1.collapseGroup(groupPosition);
                        } else {
                            adapter1.expandGroup(groupPosition);
                        }
                    }
                }
                // Reads back the JSON saved for xxmygroups. get(0) expects that list to be
                // non-empty, and the show methods add to groups and xxmygroups together before
                // saving both.
                ArrayList<ExpandableGroupEntity> groupEntities = new Gson().fromJson(SaveUtils.getmyexp(), new TypeToken<ArrayList<ExpandableGroupEntity>>() {
                }.getType());
                if (groupEntities.get(0).getChildren().size() == 1) {
                    return;
                }
            }

        });
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

            }
        });

    }

    /**
     * Registers the listeners once during setup. Several of them read mLcDeatailBean,
     * mTemporaryTaskBean, mDelayBean or isLike only when tapped, so each tap works only after the
     * matching show method has stored its bean.
     */
    @Override
    public void clicks() {
        iv_red_packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("红包", "红包");

            }
        });

        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty draft is refused with a toast. Text made only of spaces is not empty to
                // TextUtils, so it is sent.
                if (TextUtils.isEmpty(et_mycontent.getText().toString())) {
                    ToastTool.showImgToast(MissionDetailMilepost.this, "请输入评论内容", R.mipmap.ic_fault_login);
                    return;
                }
                // The comment targets the completion entry of the loaded milestone, so
                // mLcDeatailBean must already have been set by showLCDetail.
                addComentBean addComentBean = new addComentBean();
                addComentBean.setContent(et_mycontent.getText().toString());
                addComentBean.setUserId(loginSuccessBean.getId());

                addComentBean.setDynamicId(mLcDeatailBean.getCompleteDynamicId());

                // Posts the bean as a request body built by RequestbodyTool to a fixed addComment
                // address, which does not go through baseUrl.
                OkGo.<String>post("https://www.projectserver.example/server/app/dynamic/addComment")
                        .upRequestBody(RequestbodyTool.getBody(addComentBean))
                        .execute(new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                Logger.e("请求成功");

                                String info = response.body();
                                // An empty body shows nothing. Otherwise a statusCode of 200 means
                                // the comment was stored, and any other code shows the server's
                                // statusMsg as an error toast.
                                if (!TextUtils.isEmpty(info)) {
                                    BaseBean baseBean = new Gson().fromJson(info, BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        ToastTool.showImgToast(MissionDetailMilepost.this, "评论成功", R.mipmap.ic_succeed_login);
                                    } else {
                                        ToastTool.showImgToast(MissionDetailMilepost.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                    }

                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // Network and HTTP failures get a generic network-error toast; the
                                // draft is still cleared in onFinish.
                                ToastTool.showImgToast(MissionDetailMilepost.this, "网络异常", R.mipmap.ic_fault_login);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                et_mycontent.setText("");

                            }
                        });

            }
        });
        iv_addlikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like request carries the current user id and the completion entry id from
                // the loaded milestone.
                LikeBean likeBean = new LikeBean();
                likeBean.setUserId(loginSuccessBean.getId());
                likeBean.setDynamicId(mLcDeatailBean.getCompleteDynamicId());


                // isLike picks the call: true sends cancelLike and false sends addLike. The flag
                // and icon change only after a 200 answer, so a second tap before that answer
                // repeats the same request.
                if (isLike) {

                    // The server base for the like endpoints is chosen by the same demo test as
                    // baseUrl, read again each time the icon is tapped.
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    String likeUrl;
                    if (is_Demo == null) {
                        likeUrl = "http://www.projectserver.example/server/";
                    } else {
                        if (is_Demo) {
                            likeUrl = "http://www.projectserver.example/server/";
                        } else {
                            likeUrl = "http://www.projectserver.example/server/";
                        }
                    }
                    OkGo.<String>post(likeUrl + "app/dynamic/" + "cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(likeBean))
                            .execute(new StringCallback() {

                                @Override
                                public void onSuccess(Response<String> response) {
                                    String info = response.body();
                                    if (TextUtils.isEmpty(info)) {
                                        return;
                                    }
                                    BaseBean baseBean = new Gson().fromJson(info, BaseBean.class);
                                    // Only a 200 answer flips the icon to unliked and sets isLike
                                    // to false. Other codes and empty bodies leave both unchanged
                                    // and tell the user nothing.
                                    if (baseBean.getStatusCode() == 200) {
                                        iv_addlikes.setImageResource(R.mipmap.msg_unlike);
                                        isLike = false;
                                    }

                                }
                            });
                } else {

                    Boolean is_Demo = SaveUtils.getis_Demo();
                    String likeUrl;
                    if (is_Demo == null) {
                        likeUrl = "http://www.projectserver.example/server/";
                    } else {
                        if (is_Demo) {
                            likeUrl = "http://www.projectserver.example/server/";
                        } else {
                            likeUrl = "http://www.projectserver.example/server/";
                        }
                    }
                    OkGo.<String>post(likeUrl + "app/dynamic/" + "addLike")
                            .upRequestBody(RequestbodyTool.getBody(likeBean))
                            .execute(new StringCallback() {

                                @Override
                                public void onSuccess(Response<String> response) {
                                    String info = response.body();
                                    if (TextUtils.isEmpty(info)) {
                                        return;
                                    }
                                    BaseBean baseBean = new Gson().fromJson(info, BaseBean.class);
                                    // Mirrors the cancel case: on 200 the liked icon is shown and
                                    // isLike becomes true.
                                    if (baseBean.getStatusCode() == 200) {
                                        iv_addlikes.setImageResource(R.mipmap.msg_like);
                                        isLike = true;
                                    }

                                }
                            });
                }
            }
        });
        // A tap on a report attachment opens a viewer holding every attachment of the same kind,
        // so the user can page through them. The EnclosureBean tag picks pictures (0), videos (1)
        // or files (2).
        fileDetailAdapterReport.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.iv_enclosure:

                        EnclosureBean enclosureBean = fileDetailAdapterReport.getData().get(position);

                        if (enclosureBean.getType() == 0) {

                            // Picture paths are stored relative, so baseUrl is put in front of
                            // each one to make it loadable.
                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapterReport.getData()) {
                                if (enclosureBean1.getType() == 0) {
                                    LocalMedia local = new LocalMedia();
                                    local.setPath(baseUrl + enclosureBean1.getUrl());
                                    selectList.add(local);
                                }
                            }
                            // Finds where the tapped picture sits among the pictures only, by
                            // stripping the server address from each full path and comparing it
                            // with the stored relative url. Example: attachments [pic a, video v,
                            // pic b] give the list [a, b], and tapping b yields index 1, not its
                            // adapter position 2. If the stripped text differs from what baseUrl
                            // added, nothing matches and the viewer opens at index 0.
                            int wz = 0;
                            for (int i = 0; i < selectList.size(); i++) {
                                if (enclosureBean.getUrl().equals(selectList.get(i).getPath().replaceAll("http://www.projectserver.example/server/", ""))) {
                                    wz = i;
                                    break;
                                }
                            }
                            FileTools.visitPics(MissionDetailMilepost.this, wz, selectList);

                            return;
                        } else if (enclosureBean.getType() == 1) {
                            // Videos are passed as two index-aligned lists: the urls as stored,
                            // and the titles with the server address removed and surrounding
                            // spaces trimmed.
                            ArrayList<String> itemArray = new ArrayList<>();
                            ArrayList<String> stringList = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapterReport.getData()) {
                                if (enclosureBean1.getType() == 1) {
                                    itemArray.add(enclosureBean1.getUrl());
                                    stringList.add(enclosureBean1.getTilte().replace("http://www.projectserver.example/server/", "").trim());
                                }
                            }
                            FileTools.visitVideos(MissionDetailMilepost.this, itemArray, stringList);

                        } else if (enclosureBean.getType() == 2) {
                            // Files are passed with urls and titles unchanged, again with one
                            // title per url in the same order.
                            ArrayList<String> itemArray = new ArrayList<>();
                            ArrayList<String> stringList = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapterReport.getData()) {
                                if (enclosureBean1.getType() == 2) {
                                    itemArray.add(enclosureBean1.getUrl());
                                    stringList.add(enclosureBean1.getTilte());
                                }
                            }
                            FileTools.visisFiles(MissionDetailMilepost.this, itemArray, stringList);

                        }


                        break;
                }
            }
        });

        // Same handling for the item's own attachment grid; here the position indexes
        // fileDetailAdapter's data.
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.iv_enclosure:

                        // A picture tap builds its list from this adapter only, so report
                        // attachments never appear in the same viewer.
                        EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);

                        if (enclosureBean.getType() == 0) {

                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                                if (enclosureBean1.getType() == 0) {
                                    LocalMedia local = new LocalMedia();
                                    local.setPath((baseUrl) + enclosureBean1.getUrl());
                                    selectList.add(local);
                                }
                            }
                            int wz = 0;
                            for (int i = 0; i < selectList.size(); i++) {
                                if (enclosureBean.getUrl().equals(selectList.get(i).getPath().replaceAll("http://www.projectserver.example/server/", ""))) {
                                    wz = i;
                                    break;
                                }
                            }
                            FileTools.visitPics(MissionDetailMilepost.this, wz, selectList);

                            return;
                        } else if (enclosureBean.getType() == 1) {
                            ArrayList<String> itemArray = new ArrayList<>();
                            ArrayList<String> stringList = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                                if (enclosureBean1.getType() == 1) {
                                    itemArray.add(enclosureBean1.getUrl());
                                    stringList.add(enclosureBean1.getTilte().replace("http://www.projectserver.example/server/", "").trim());
                                }
                            }
                            FileTools.visitVideos(MissionDetailMilepost.this, itemArray, stringList);

                        } else if (enclosureBean.getType() == 2) {
                            ArrayList<String> itemArray = new ArrayList<>();
                            ArrayList<String> stringList = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                                if (enclosureBean1.getType() == 2) {
                                    itemArray.add(enclosureBean1.getUrl());
                                    stringList.add(enclosureBean1.getTilte());
                                }
                            }
                            FileTools.visisFiles(MissionDetailMilepost.this, itemArray, stringList);

                        }


                        break;
                }
            }
        });

        // Routes to the next screen by isReport and type. For milestones it waits until
        // showLCDetail has stored the bean; the other types read their beans without that check,
        // so they need the detail to have loaded first.
        btn_gt_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 1 && mLcDeatailBean == null) {
                    return;
                }
                // Reporting mode opens MilepostReportActivity for milestones and temporary tasks;
                // types 3 and 4 do nothing here.
                if (isReport) {
                    if (type == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("type", type);
                        intent.putExtra("isReport", isReport);
                        intent.putExtra("temporyTaskId", temporyTaskId);
                        // usingtimes receives the label text as displayed, including its leading
                        // report-cycle caption, not the raw cycle value from the bean.
                        intent.putExtra("usingtimes", tv_timing_report.getText().toString().trim());
                        intent.putExtra("limittime", mLcDeatailBean.getLimitDate());
                        intent.setClass(MissionDetailMilepost.this, MilepostReportActivity.class);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("type", type);
                        intent.putExtra("isReport", isReport);
                        intent.putExtra("temporyTaskId", temporyTaskId);
                        intent.putExtra("usingtimes", tv_timing_report.getText().toString().trim());
                        intent.putExtra("limittime", mTemporaryTaskBean.getLimitDate());
                        intent.setClass(MissionDetailMilepost.this, MilepostReportActivity.class);
                        startActivity(intent);
                    }

                } else {
                    // Handling mode passes the bean's own key as id: the plan id for milestones
                    // and the task id for temporary tasks. Both open MisWait_Mile_ReportActivity.
                    if (type == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("id", mLcDeatailBean.getPlanId());
                        intent.putExtra("type", type);
                        intent.putExtra("limittime", mLcDeatailBean.getLimitDate());

                        intent.putExtra("isReport", isReport);
                        intent.putExtra("temporyTaskId", temporyTaskId);
                        intent.putExtra("usingtimes", tv_timing_report.getText().toString().trim());
                        intent.setClass(MissionDetailMilepost.this, MisWait_Mile_ReportActivity.class);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("id", mTemporaryTaskBean.getId());
                        intent.putExtra("type", type);
                        intent.putExtra("limittime", mTemporaryTaskBean.getLimitDate());

                        intent.putExtra("isReport", isReport);
                        intent.putExtra("temporyTaskId", temporyTaskId);
                        intent.putExtra("usingtimes", tv_timing_report.getText().toString().trim());
                        intent.setClass(MissionDetailMilepost.this, MisWait_Mile_ReportActivity.class);
                        startActivity(intent);
                    } else if (type == 3) {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("type", type);
                        intent.putExtra("limittime", mDelayBean.getLimitDate());

                        intent.putExtra("isReport", isReport);
                        intent.putExtra("temporyTaskId", temporyTaskId);
                        intent.putExtra("usingtimes", tv_timing_report.getText().toString().trim());
                        intent.setClass(MissionDetailMilepost.this, ExamineActivity.class);
                        startActivityForResult(intent, 210);
                    }
                }

            }
        });
        // The back arrow only finishes the activity; no result is set for the caller.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_titles.setText("任务详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    /**
     * True until the first show method runs. showErrorMsg uses it to tell a failed first load from
     * a later failure.
     */
    private Boolean isFirst = true;

    /**
     * Fills the screen for a temporary task: labels, person line and icon, the flow-history group,
     * and then both attachment grids. It adds to groups and to the adapters rather than replacing
     * them, and calls setLZClick once the new expandable adapter is set.
     */
    @Override
    public void showTemporaryTask(TemporaryTaskBean bean) {
        mTemporaryTaskBean = bean;
        isFirst = false;
        Log.e("11111111111111", "111111111111");
        // Outside the flag 2 view, the main button stays visible only while the task has no
        // completion time.
        try {
            if (flag != 2) {

                if (TextUtils.isEmpty(bean.getCompleteTime())) {
                    btn_gt_report.setVisibility(View.VISIBLE);
                } else {
                    btn_gt_report.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_project_name.setText("所属项目：" + bean.getProjectName());
        tv_next_reporttime.setText("下次汇报时间：" + bean.getNextReportDate());
        tv_timing_report.setText("定期汇报：" + bean.getReportCycle());
        tv_Assignor.setText("指派人：" + bean.getCreateUsername());

        // With no history entries, the divider above the flow list is hidden.
        if (bean.getHistoryReportMsg().size() == 0) {
            view_lz.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getDes())) {
            tv_des.setText("任务描述：" + bean.getDes());

        }
        // The person icon is chosen from the first character of the label: text starting with the
        // executor or applicant caption gets the applicant icon, and anything else, such as the
        // assigner caption, gets the auditor icon. Because the test reads the displayed text,
        // changed captions must keep those leading characters.
        if (tv_Assignor.getText().toString().trim().startsWith("执") || tv_Assignor.getText().toString().trim().startsWith("申")) {
            iv_user.setImageResource(R.mipmap.icon_mission_applicant);
        } else {
            iv_user.setImageResource(R.mipmap.icon_auditor);
        }
        // Milestone deadline caption for type 1. Types 2 and 3 use the plain deadline caption and
        // also show the description row.
        if (type == 1) {//里程碑
            tv_stoptime.setText("里程碑完结时间：" + bean.getLimitDate());

        } else if (type == 2 || type == 3) {  //截至时间
            tv_stoptime.setText("截止时间：" + bean.getLimitDate());

            ll_des.setVisibility(View.VISIBLE);

        }
        // When isMyDelay is set, the reviewer caption replaces the assigner caption with the same
        // creator name.
        if (isMyDelay) {
            tv_Assignor.setText("审核人：" + bean.getCreateUsername());
        }
        // In the flag 2 view the label lists executors. The icon is set here by type and then set
        // again below from the final label text, so that later test decides.
        if (flag == 2) {
            if (type == 3) {
                iv_user.setImageResource(R.mipmap.icon_mission_applicant);
            } else {
                iv_user.setImageResource(R.mipmap.icon_auditor);
            }
            // Names come from executeUsers when executeNames is empty, and from executeNames
            // otherwise. Each name gets a trailing comma, and substring cuts off the last one.
            // Example: A and B build "A,B," and show "A,B". An empty source gives "", substring(0,
            // -1) throws, and the catch leaves the label as it was.
            if (bean.getExecuteNames().size() == 0) {
                try {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < bean.getExecuteUsers().size(); i++) {
                        xxname.append(bean.getExecuteUsers().get(i).getName() + ",");
                    }
                    Log.e("zhixingren", xxname.toString() + "-");
                    if (type == 3) {
                        tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    } else {
                        tv_Assignor.setText("执行人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < bean.getExecuteNames().size(); i++) {
                        xxname.append(bean.getExecuteNames().get(i) + ",");
                    }
                    if (type == 3) {
                        tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    } else {
                        tv_Assignor.setText("执行人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            Log.e("判断图标", tv_Assignor.getText().toString() + "--");
            if (tv_Assignor.getText().toString().trim().startsWith("执") || tv_Assignor.getText().toString().trim().startsWith("申")) {
                iv_user.setImageResource(R.mipmap.icon_mission_applicant);
            } else {
                iv_user.setImageResource(R.mipmap.icon_auditor);
            }
        }
        tv_diamond_title.setText(bean.getTitle());

        //填充流转信息
        if (true) {
            // Builds two parallel lists from the same history entries: children for the visible
            // adapter and children1 for the saved xxmygroups copy. Each group therefore owns
            // separate ChildEntity objects, and the two groups differ only in the boolean passed
            // to ExpandableGroupEntity.
            ArrayList<ChildEntity> children = new ArrayList<>();
            ArrayList<ChildEntity> children1 = new ArrayList<>();

            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                ChildEntity entity = new ChildEntity();
                entity.setChild("流转信息");
                entity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                entity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                entity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());
                // A missing delay decision is kept as null. Otherwise its fields are copied, and
                // the remark copy is guarded so that a failure there still keeps the status,
                // approver and both limit times.
                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    entity.setDelayReportMsg(null);

                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsg = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsg.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsg.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsg.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsg.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsg.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    entity.setDelayReportMsg(delayReportMsg);

                }
                // The entry's files, videos and pictures are copied one by one into the child
                // entity's own nested types; the small-image list is set directly from the entry.
                ArrayList<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getFiles().size(); i++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFilePath());
                    files.add(filesBeanX);
                }
                entity.setFiles(files);

                ArrayList<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getVideos().size(); i++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFilePath());
                    videos.add(filesBeanX);
                }
                entity.setVideos(videos);

                ArrayList<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getImages().size(); i++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(i).getFileName());
                    imagesBean.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(i).getFilePath());
                    images.add(imagesBean);
                }
                entity.setImages(images);
                entity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                children.add(entity);
            }


            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                ChildEntity entity = new ChildEntity();
                entity.setChild("流转信息");
                entity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                entity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                entity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());
                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    entity.setDelayReportMsg(null);

                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsg = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsg.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsg.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsg.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsg.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsg.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    entity.setDelayReportMsg(delayReportMsg);

                }
                ArrayList<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getFiles().size(); i++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFilePath());
                    files.add(filesBeanX);
                }
                entity.setFiles(files);

                ArrayList<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getVideos().size(); i++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFilePath());
                    videos.add(filesBeanX);
                }
                entity.setVideos(videos);

                ArrayList<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getImages().size(); i++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(i).getFileName());
                    imagesBean.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(i).getFilePath());
                    images.add(imagesBean);
                }
                entity.setImages(images);
                entity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                children1.add(entity);
            }
            // A group is added only when history exists. Its second argument is the entry count as
            // text, so three messages give "3".
            if (children.size() > 0) {
                groups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", false, children));
                xxmygroups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", true, children1));
            }
        }
        // The divider is hidden only when groups is empty. groups is a field, so it can still hold
        // a group from an earlier call.
        if (groups.size() <= 0) {
            view_lz.setVisibility(View.GONE);
        }
        // The adapter is built over the groups field itself, and then both lists are saved as JSON
        // through SaveUtils.
        adapters = new MDMilepostExpandableAdapter(this, groups);
        Log.e("详情", new Gson().toJson(xxmygroups) + "....");
        SaveUtils.saveexpandableGroupEntities(new Gson().toJson(groups));
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        if (groups.size() <= 0) {
            view_lz.setVisibility(View.GONE);
        }
        rvList.setAdapter(adapters);

        // Must follow the adapter assignment, because setLZClick registers the header listener on
        // adapters.
        setLZClick();
        //任务详情文件
        try {
            // The item's own attachments are added in the order pictures, videos, files, each
            // tagged with its kind. Any exception, such as a missing list, skips the whole block,
            // because addData only runs after all three loops.
            List<EnclosureBean> enclosureBeans = new ArrayList<>();

            for (int i = 0; i < bean.getImages().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(bean.getImages().get(i).getFilePath());
                en.setTilte(bean.getImages().get(i).getFileName());
                en.setType(0);
                enclosureBeans.add(en);
            }
            for (int i = 0; i < bean.getVideos().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(bean.getVideos().get(i).getFilePath());
                en.setTilte(bean.getVideos().get(i).getFileName());
                en.setType(1);
                enclosureBeans.add(en);
            }
            for (int i = 0; i < bean.getFiles().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(bean.getFiles().get(i).getFilePath());
                en.setTilte(bean.getFiles().get(i).getFileName());
                en.setType(2);
                enclosureBeans.add(en);
            }
            fileDetailAdapter.addData(enclosureBeans);
            // Shows the attachment section whenever the adapter has data, which also counts rows
            // added by earlier calls.
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //任务确认文件

        List<EnclosureBean> enclosureBeansReport = new ArrayList<>();
        // Completion attachments follow the same picture, video, file order. This block has no
        // try, so a missing completeFiles stops the method here, before the captions below.
        for (int i = 0; i < bean.getCompleteFiles().getImages().size(); i++) {
            EnclosureBean en = new EnclosureBean();
            en.setUrl(bean.getCompleteFiles().getImages().get(i).getFilePath());
            en.setTilte(bean.getCompleteFiles().getImages().get(i).getFileName());
            en.setType(0);
            enclosureBeansReport.add(en);
        }
        for (int i = 0; i < bean.getCompleteFiles().getVideos().size(); i++) {
            EnclosureBean en = new EnclosureBean();
            en.setUrl(bean.getCompleteFiles().getVideos().get(i).getFilePath());
            en.setTilte(bean.getCompleteFiles().getVideos().get(i).getFileName());
            en.setType(1);
            enclosureBeansReport.add(en);
        }
        for (int i = 0; i < bean.getCompleteFiles().getFiles().size(); i++) {
            EnclosureBean en = new EnclosureBean();
            en.setUrl(bean.getCompleteFiles().getFiles().get(i).getFilePath());
            en.setTilte(bean.getCompleteFiles().getFiles().get(i).getFileName());
            en.setType(2);
            enclosureBeansReport.add(en);
        }
        fileDetailAdapterReport.addData(enclosureBeansReport);

        // The caption above the report grid follows this call's list only, not rows already in the
        // adapter.
        if (enclosureBeansReport.size() > 0) {
            tv_text_fj.setVisibility(View.VISIBLE);
        } else {
            tv_text_fj.setVisibility(View.GONE);
        }

        // Report content and handling time are written only when present; otherwise the layout's
        // text stays.
        if (!TextUtils.isEmpty(bean.getCompleteMsg())) {
            tv_report_content.setText("汇报内容：" + bean.getCompleteMsg());
        }
        if (!TextUtils.isEmpty(bean.getCompleteTime())) {
            tv_report_time.setText("处理时间：" + bean.getCompleteTime());
        }


    }

    /**
     * Fills the screen for a milestone and records the like state of its completion entry. Besides
     * the labels and the person line, it builds the flow-history group when history exists, saves
     * it, sets the adapter, calls setLZClick, and fills both attachment grids.
     */
    @Override
    public void showLCDetail(LCDeatailBean bean) {
        mLcDeatailBean = bean;

        Log.e("222222222222222", "2222222222222222");
        try {

            // Outside the flag 2 view, the main button stays visible only while the milestone has
            // no completion time.
            if (flag != 2) {
                if (TextUtils.isEmpty(bean.getCompleteTime())) {
                    btn_gt_report.setVisibility(View.VISIBLE);
                } else {
                    btn_gt_report.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isFirst = false;
        try {
            if (!TextUtils.isEmpty(bean.getCompleteMsg())) {
                tv_report_content.setText("汇报内容：" + bean.getCompleteMsg());
            }
            if (!TextUtils.isEmpty(bean.getCompleteTime())) {
                tv_report_time.setText("处理时间：" + bean.getCompleteTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Hides the divider when history is null or empty. For null, the size call then
            // throws, and the catch absorbs it after the divider is already hidden.
            if (bean.getHistoryReportMsg() == null) {
                view_lz.setVisibility(View.GONE);
            }
            if (bean.getHistoryReportMsg().size() == 0) {
                view_lz.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("进入了里程碑", new Gson().toJson(bean) + ">???");
        try {
            // Copies the like state into isLike, which the like handler later toggles, and shows
            // the matching icon.
            isLike = mLcDeatailBean.isCompleteDynamicLike();
            if (isLike) {
                iv_addlikes.setImageResource(R.mipmap.msg_like);
            } else {
                iv_addlikes.setImageResource(R.mipmap.msg_unlike);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // type 1 always uses the milestone deadline caption and hides the description row when not
        // done. Types 2 and 3 use the plain deadline caption, show the description only when done,
        // and switch the title caption to milestone when not done.
        if (type == 1) {//里程碑
            if (isDone) {
                tv_stoptime.setText("里程碑完结时间：" + bean.getLimitDate());
            } else {
                ll_des.setVisibility(View.GONE);
                tv_stoptime.setText("里程碑完结时间：" + bean.getLimitDate());
            }
        } else if (type == 2 || type == 3) {  //截至时间
            tv_stoptime.setText("截止时间：" + bean.getLimitDate());
            if (!isDone) {
                ll_des.setVisibility(View.GONE);
                tv_change_title.setText("里程碑：");
            } else {
                ll_des.setVisibility(View.VISIBLE);
            }

        }
        // The title shows the plan name; project, next report date and report cycle follow with
        // their captions.
        tv_diamond_title.setText(bean.getPlanName());
        tv_project_name.setText("所属项目：" + bean.getProjectName());
        tv_next_reporttime.setText("下次汇报时间：" + bean.getNextReportDate());
        tv_timing_report.setText("定期汇报：" + bean.getReportCycle());
        Log.e("ccccccccccc", "" + flag);
        if (isMyDelay) {
            tv_Assignor.setText("审核人：" + bean.getCreateUsername());
        }
        // In the flag 2 view the person line has three cases. When executeNames is null, executor
        // text is built but shown only for type 3, and other types show the assigner or reviewer.
        // When executeNames is empty, executeUsers are listed. Otherwise executeNames are listed.
        // Outside flag 2, type 3 shows the creator as applicant and other types show the reviewer
        // or assigner.
        if (flag == 2) {


            if (bean.getExecuteNames() == null) {
                try {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < bean.getExecuteUsers().size(); i++) {
                        xxname.append(bean.getExecuteUsers().get(i).getName() + ",");
                    }
                    Log.e("zhixingren", xxname.toString() + "-");
                    if (type == 3) {
                        tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    } else {
                        if (isMyDelay) {
                            tv_Assignor.setText("审核人：" + bean.getCreateUsername());
                        } else {
                            tv_Assignor.setText("指派人：" + bean.getCreateUsername());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (bean.getExecuteNames().size() == 0) {
                try {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < bean.getExecuteUsers().size(); i++) {
                        xxname.append(bean.getExecuteUsers().get(i).getName() + ",");
                    }
                    Log.e("zhixingren", xxname.toString() + "-");
                    if (type == 3) {
                        tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    } else {
                        tv_Assignor.setText("执行人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < bean.getExecuteNames().size(); i++) {
                        xxname.append(bean.getExecuteNames().get(i) + ",");
                    }
                    if (type == 3) {
                        tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    } else {
                        tv_Assignor.setText("执行人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else {
            if (type == 3) {
                tv_Assignor.setText("申请人：" + bean.getCreateUsername());

            } else {
                if (isMyDelay) {
                    tv_Assignor.setText("审核人：" + bean.getCreateUsername());
                } else {
                    tv_Assignor.setText("指派人：" + bean.getCreateUsername());
                }
            }
        }

        Log.e("判断图标", tv_Assignor.getText().toString() + "--");
        // Same first-character icon test as in showTemporaryTask; it runs again after the
        // attachments have been filled.
        if (tv_Assignor.getText().toString().trim().startsWith("执") || tv_Assignor.getText().toString().trim().startsWith("申")) {
            iv_user.setImageResource(R.mipmap.icon_mission_applicant);
        } else {
            iv_user.setImageResource(R.mipmap.icon_auditor);
        }
        //填充流转信息
        if (bean.getHistoryReportMsg() != null) {
            ArrayList<ChildEntity> children = new ArrayList<>();
            ArrayList<ChildEntity> children1 = new ArrayList<>();
            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                ChildEntity entity = new ChildEntity();
                entity.setChild("流转信息");
                entity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                entity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                entity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());
                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    entity.setDelayReportMsg(null);

                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsg = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsg.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsg.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsg.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsg.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsg.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    entity.setDelayReportMsg(delayReportMsg);

                }
                ArrayList<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getFiles().size(); i++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFilePath());
                    files.add(filesBeanX);
                }
                entity.setFiles(files);

                ArrayList<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getVideos().size(); i++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFilePath());
                    videos.add(filesBeanX);
                }
                entity.setVideos(videos);

                ArrayList<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getImages().size(); i++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(i).getFileName());
                    imagesBean.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(i).getFilePath());
                    images.add(imagesBean);
                }
                entity.setImages(images);
                entity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                children.add(entity);
            }


            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                ChildEntity entity = new ChildEntity();
                entity.setChild("流转信息");
                entity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                entity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                entity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());
                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    entity.setDelayReportMsg(null);

                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsg = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsg.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsg.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsg.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsg.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsg.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    entity.setDelayReportMsg(delayReportMsg);

                }
                ArrayList<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getFiles().size(); i++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(i).getFilePath());
                    files.add(filesBeanX);
                }
                entity.setFiles(files);

                ArrayList<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getVideos().size(); i++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(i).getFilePath());
                    videos.add(filesBeanX);
                }
                entity.setVideos(videos);

                ArrayList<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int i = 0; i < bean.getHistoryReportMsg().get(j).getImages().size(); i++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(i).getFileName());
                    imagesBean.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(i).getFilePath());
                    images.add(imagesBean);
                }
                entity.setImages(images);
                entity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                children1.add(entity);
            }
            if (children.size() > 0) {
                // The visible group and its saved copy are added together, so groups and
                // xxmygroups keep the same number of entries.
                groups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", false, children));
                xxmygroups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", true, children1));
            }
        }
        SaveUtils.saveexpandableGroupEntities(new Gson().toJson(groups));
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        // A fresh adapter over the shared groups list; setLZClick then registers its listeners on
        // this new adapter.
        adapters = new MDMilepostExpandableAdapter(this, groups);
        if (groups.size() == 0) {
            view_lz.setVisibility(View.GONE);
        }
        rvList.setAdapter(adapters);

        setLZClick();
        //里程碑文件
        try {
            List<EnclosureBean> enclosureBeans = new ArrayList<>();

            for (int i = 0; i < bean.getImages().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(bean.getImages().get(i).getFilePath());
                en.setTilte(bean.getImages().get(i).getFileName());
                en.setType(0);
                enclosureBeans.add(en);
            }
            for (int i = 0; i < bean.getVideos().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(bean.getVideos().get(i).getFilePath());
                en.setTilte(bean.getVideos().get(i).getFileName());
                en.setType(1);
                enclosureBeans.add(en);
            }
            for (int i = 0; i < bean.getFiles().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(bean.getFiles().get(i).getFilePath());
                en.setTilte(bean.getFiles().get(i).getFileName());
                en.setType(2);
                enclosureBeans.add(en);
            }
            fileDetailAdapter.addData(enclosureBeans);
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //里程碑确认文件
        List<EnclosureBean> enclosureBeansReport = new ArrayList<>();
        // Completion attachments are added without a try, so a null completeFiles ends the method
        // before the caption, icon and reviewer steps below.
        for (int i = 0; i < bean.getCompleteFiles().getImages().size(); i++) {
            EnclosureBean en = new EnclosureBean();
            en.setUrl(bean.getCompleteFiles().getImages().get(i).getFilePath());
            en.setTilte(bean.getCompleteFiles().getImages().get(i).getFileName());
            en.setType(0);
            enclosureBeansReport.add(en);
        }
        for (int i = 0; i < bean.getCompleteFiles().getVideos().size(); i++) {
            EnclosureBean en = new EnclosureBean();
            en.setUrl(bean.getCompleteFiles().getVideos().get(i).getFilePath());
            en.setTilte(bean.getCompleteFiles().getVideos().get(i).getFileName());
            en.setType(1);
            enclosureBeansReport.add(en);
        }
        for (int i = 0; i < bean.getCompleteFiles().getFiles().size(); i++) {
            EnclosureBean en = new EnclosureBean();
            en.setUrl(bean.getCompleteFiles().getFiles().get(i).getFilePath());
            en.setTilte(bean.getCompleteFiles().getFiles().get(i).getFileName());
            en.setType(2);
            enclosureBeansReport.add(en);
        }
        fileDetailAdapterReport.addData(enclosureBeansReport);

        // The report caption reflects only the attachments added in this call.
        if (enclosureBeansReport.size() > 0) {
            tv_text_fj.setVisibility(View.VISIBLE);
        } else {
            tv_text_fj.setVisibility(View.GONE);
        }
        if (tv_Assignor.getText().toString().trim().startsWith("执") || tv_Assignor.getText().toString().trim().startsWith("申")) {
            iv_user.setImageResource(R.mipmap.icon_mission_applicant);
        } else {
            iv_user.setImageResource(R.mipmap.icon_auditor);
        }

        // Final override: isMyDelay shows the creator as reviewer. It is set after the icon test,
        // so the icon keeps the choice made from the earlier label.
        if (isMyDelay) {
            tv_Assignor.setText("审核人：" + bean.getCreateUsername());
        }
    }

    /**
     * Fills the screen for a delay approval (type 3) or a delay detail loaded by id (type 4).
     * Captions depend on both type and the bean's task type. Like the other show methods, it
     * builds the flow-history group, saves it, sets the adapter, calls setLZClick and fills the
     * item's attachments, but it never fills the report attachment grid.
     */
    @Override
    public void showDelayDetail(TDelayBean delayBean) {
        mDelayBean = delayBean;
        isFirst = false;
        Log.e("延期审批，。。", new Gson().toJson(delayBean) + "xxxx");
        try {

            if (flag != 2) {
                if (TextUtils.isEmpty(delayBean.getCompleteTime())) {
                    btn_gt_report.setVisibility(View.VISIBLE);
                } else {
                    btn_gt_report.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a delay approval, a decision of agree or disagree on the newest history entry hides
        // the approval button. An empty history makes get(-1) throw and the catch keeps the
        // button; a null approve status is handled the same way.
        if (type == 3) {
            try {
                if (delayBean.getHistoryReportMsg() != null && delayBean.getHistoryReportMsg().get(delayBean.getHistoryReportMsg().size() - 1) != null) {
                    TDelayBean.HistoryReportMsgBean.DelayReportMsgBean delayReportMsg = delayBean.getHistoryReportMsg().get(delayBean.getHistoryReportMsg().size() - 1).getDelayReportMsg();
                    if (delayReportMsg != null) {
                        if (delayReportMsg.getApproveStatus().equals("同意") || delayReportMsg.getApproveStatus().equals("不同意")) {
                            btn_gt_report.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //TaskType 1 里程碑 2 任务
        if (mDelayBean.getTaskType() == 2) {
            iv_diamond.setImageResource(R.mipmap.icon_mission_diamond);
        } else if (mDelayBean.getTaskType() == 1) {
            // Milestone-type delays take the milestone icon and captions and drop the description
            // row; task type 2 only changes the icon, and any other value changes nothing.
            iv_diamond.setImageResource(R.mipmap.icon_mission_milepost);
            tv_change_title.setText("里程碑：");
            tv_stoptime.setText("里程碑完结时间：" + delayBean.getLimitDate());
            ll_des.setVisibility(View.GONE);
        }

        //填充流转信息
        if (true) {
            // Same two parallel history lists as in the other show methods. There is no null check
            // here, so a null history list throws out of the method at this point.
            ArrayList<ChildEntity> children = new ArrayList<>();
            ArrayList<ChildEntity> children1 = new ArrayList<>();
            for (int j = 0; j < delayBean.getHistoryReportMsg().size(); j++) {
                ChildEntity entity = new ChildEntity();
                entity.setChild("流转信息");
                entity.setContent(delayBean.getHistoryReportMsg().get(j).getContent());
                entity.setDateTime(delayBean.getHistoryReportMsg().get(j).getDateTime());
                entity.setDateTimeStamp(delayBean.getHistoryReportMsg().get(j).getDateTimeStamp());
                if (delayBean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    entity.setDelayReportMsg(null);

                } else if (delayBean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsg = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsg.setApproveRemark(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsg.setApproveStatus(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsg.setApproveUsername(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsg.setNewLimitTime(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsg.setOldLimitTime(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    entity.setDelayReportMsg(delayReportMsg);
                }
                ArrayList<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int i = 0; i < delayBean.getHistoryReportMsg().get(j).getFiles().size(); i++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(delayBean.getHistoryReportMsg().get(j).getFiles().get(i).getFileName());
                    filesBeanX.setFilePath(delayBean.getHistoryReportMsg().get(j).getFiles().get(i).getFilePath());
                    files.add(filesBeanX);
                }
                entity.setFiles(files);

                ArrayList<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int i = 0; i < delayBean.getHistoryReportMsg().get(j).getVideos().size(); i++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(delayBean.getHistoryReportMsg().get(j).getVideos().get(i).getFileName());
                    filesBeanX.setFilePath(delayBean.getHistoryReportMsg().get(j).getVideos().get(i).getFilePath());
                    videos.add(filesBeanX);
                }
                entity.setVideos(videos);

                ArrayList<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int i = 0; i < delayBean.getHistoryReportMsg().get(j).getImages().size(); i++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(delayBean.getHistoryReportMsg().get(j).getImages().get(i).getFileName());
                    imagesBean.setFilePath(delayBean.getHistoryReportMsg().get(j).getImages().get(i).getFilePath());
                    images.add(imagesBean);
                }
                entity.setImages(images);
                entity.setSmallImages(delayBean.getHistoryReportMsg().get(j).getSmallImages());
                children.add(entity);
            }


            for (int j = 0; j < delayBean.getHistoryReportMsg().size(); j++) {
                ChildEntity entity = new ChildEntity();
                entity.setChild("流转信息");
                entity.setContent(delayBean.getHistoryReportMsg().get(j).getContent());
                entity.setDateTime(delayBean.getHistoryReportMsg().get(j).getDateTime());
                entity.setDateTimeStamp(delayBean.getHistoryReportMsg().get(j).getDateTimeStamp());
                if (delayBean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    entity.setDelayReportMsg(null);

                } else if (delayBean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsg = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsg.setApproveRemark(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsg.setApproveStatus(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsg.setApproveUsername(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsg.setNewLimitTime(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsg.setOldLimitTime(delayBean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    entity.setDelayReportMsg(delayReportMsg);
                }
                ArrayList<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int i = 0; i < delayBean.getHistoryReportMsg().get(j).getFiles().size(); i++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(delayBean.getHistoryReportMsg().get(j).getFiles().get(i).getFileName());
                    filesBeanX.setFilePath(delayBean.getHistoryReportMsg().get(j).getFiles().get(i).getFilePath());
                    files.add(filesBeanX);
                }
                entity.setFiles(files);

                ArrayList<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int i = 0; i < delayBean.getHistoryReportMsg().get(j).getVideos().size(); i++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(delayBean.getHistoryReportMsg().get(j).getVideos().get(i).getFileName());
                    filesBeanX.setFilePath(delayBean.getHistoryReportMsg().get(j).getVideos().get(i).getFilePath());
                    videos.add(filesBeanX);
                }
                entity.setVideos(videos);

                ArrayList<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int i = 0; i < delayBean.getHistoryReportMsg().get(j).getImages().size(); i++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(delayBean.getHistoryReportMsg().get(j).getImages().get(i).getFileName());
                    imagesBean.setFilePath(delayBean.getHistoryReportMsg().get(j).getImages().get(i).getFilePath());
                    images.add(imagesBean);
                }
                entity.setImages(images);
                entity.setSmallImages(delayBean.getHistoryReportMsg().get(j).getSmallImages());
                children1.add(entity);
            }
            // The group is added only when history exists, with the entry count as text in its
            // second argument.
            if (children.size() > 0) {
                groups.add(new ExpandableGroupEntity("流转信息", String.valueOf(delayBean.getHistoryReportMsg().size()), "流转信息", false, children));
                xxmygroups.add(new ExpandableGroupEntity("流转信息", String.valueOf(delayBean.getHistoryReportMsg().size()), "流转信息", true, children1));
            }
        }
        SaveUtils.saveexpandableGroupEntities(new Gson().toJson(groups));
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        // A new adapter over groups, attached only after both lists have been saved.
        adapters = new MDMilepostExpandableAdapter(this, groups);
        if (groups.size() == 0) {
            view_lz.setVisibility(View.GONE);
        }
        rvList.setAdapter(adapters);

        // Must run after adapters is reassigned, because its header listener is attached to that
        // adapter.
        setLZClick();
        //延期文件
        try {
            // The delay's own attachments, in the order pictures, videos, files. A failure
            // anywhere skips all of them and leaves the section hidden.
            List<EnclosureBean> enclosureBeans = new ArrayList<>();

            for (int i = 0; i < delayBean.getImages().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(delayBean.getImages().get(i).getFilePath());
                en.setTilte(delayBean.getImages().get(i).getFileName());
                en.setType(0);
                enclosureBeans.add(en);
            }
            for (int i = 0; i < delayBean.getVideos().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(delayBean.getVideos().get(i).getFilePath());
                en.setTilte(delayBean.getVideos().get(i).getFileName());
                en.setType(1);
                enclosureBeans.add(en);
            }
            for (int i = 0; i < delayBean.getFiles().size(); i++) {
                EnclosureBean en = new EnclosureBean();
                en.setUrl(delayBean.getFiles().get(i).getFilePath());
                en.setTilte(delayBean.getFiles().get(i).getFileName());
                en.setType(2);
                enclosureBeans.add(en);
            }
            fileDetailAdapter.addData(enclosureBeans);
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(delayBean.getDes())) {
            tv_des.setText("任务描述：" + delayBean.getDes());

        }
        // For type 3 the deadline caption follows the task type. For type 2 the milestone caption
        // is used with the limit date and the description row is hidden. type 4 keeps whatever the
        // task-type step set.
        if (type == 3) {
            if (mDelayBean.getTaskType() == 1) {
                tv_stoptime.setText("里程碑完结时间：" + delayBean.getLimitDate());
            } else if (mDelayBean.getTaskType() == 2) {
                tv_stoptime.setText("截止时间：" + delayBean.getLimitDate());

            }

        } else if (type == 2) {
            tv_stoptime.setText("里程碑：" + delayBean.getLimitDate());
            ll_des.setVisibility(View.GONE);
        }

        // Title, project, next report date and report cycle are filled the same way for every
        // type.
        tv_diamond_title.setText(delayBean.getTitle());
        tv_project_name.setText("所属项目：" + delayBean.getProjectName());
        tv_next_reporttime.setText("下次汇报时间：" + delayBean.getNextReportDate());
        tv_timing_report.setText("定期汇报：" + delayBean.getReportCycle());
        // First pass at the person line: executors from executeUsers, shown as applicants for type
        // 3. Later steps may overwrite it, and an empty list leaves it untouched because substring
        // throws.
        try {
            StringBuffer xxname = new StringBuffer();
            for (int i = 0; i < delayBean.getExecuteUsers().size(); i++) {
                xxname.append(delayBean.getExecuteUsers().get(i).getName() + ",");
            }
            Log.e("zhixingren", xxname.toString() + "-");
            if (type == 3) {
                tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
            } else {
                tv_Assignor.setText("执行人：" + xxname.toString().substring(0, xxname.toString().length() - 1));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reviewer caption when isMyDelay is set; it is checked again at the very end of the
        // method.
        if (isMyDelay) {
            tv_Assignor.setText("审核人：" + delayBean.getCreateUsername());
        }
        // flag 2 rebuilds the executor line from executeNames, or from executeUsers when that list
        // is empty. Otherwise type 3 uses executeUsers and falls back to executeNames only when
        // executeUsers is null, and other types show the reviewer or the assigner.
        if (flag == 2) {


            if (delayBean.getExecuteNames().size() == 0) {
                try {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < delayBean.getExecuteUsers().size(); i++) {
                        xxname.append(delayBean.getExecuteUsers().get(i).getName() + ",");
                    }
                    Log.e("zhixingren", xxname.toString() + "-");
                    if (type == 3) {
                        tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    } else {
                        tv_Assignor.setText("执行人：" + xxname.toString().substring(0, xxname.toString().length() - 1));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < delayBean.getExecuteNames().size(); i++) {
                        xxname.append(delayBean.getExecuteNames().get(i) + ",");
                    }
                    if (type == 3) {
                        tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                    } else {
                        tv_Assignor.setText("执行人：" + xxname.toString().substring(0, xxname.toString().length() - 1));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (type == 3) {
            try {
                if (delayBean.getExecuteUsers() != null) {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < delayBean.getExecuteUsers().size(); i++) {
                        xxname.append(delayBean.getExecuteUsers().get(i).getName() + ",");
                    }
                    Log.e("zhixingren", xxname.toString() + "-");
                    tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                } else {
                    StringBuffer xxname = new StringBuffer();
                    for (int i = 0; i < delayBean.getExecuteNames().size(); i++) {
                        xxname.append(delayBean.getExecuteNames().get(i) + ",");
                    }
                    tv_Assignor.setText("申请人：" + xxname.toString().substring(0, xxname.toString().length() - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (isMyDelay) {
                tv_Assignor.setText("审核人：" + delayBean.getCreateUsername());
            } else {
                tv_Assignor.setText("指派人：" + delayBean.getCreateUsername());
            }
        }

        Log.e("判断图标", tv_Assignor.getText().toString() + "--");
        // Icon chosen from the first character of the final label text, as in the other show
        // methods.
        if (tv_Assignor.getText().toString().trim().startsWith("执") || tv_Assignor.getText().toString().trim().startsWith("申")) {
            iv_user.setImageResource(R.mipmap.icon_mission_applicant);
        } else {
            iv_user.setImageResource(R.mipmap.icon_auditor);
        }

        // The time caption here reads as report time rather than the handling time used by the
        // other show methods.
        if (!TextUtils.isEmpty(delayBean.getCompleteMsg())) {
            tv_report_content.setText("汇报内容：" + delayBean.getCompleteMsg());
        }
        if (!TextUtils.isEmpty(delayBean.getCompleteTime())) {
            tv_report_time.setText("汇报时间：" + delayBean.getCompleteTime());
        }

        if (tv_Assignor.getText().toString().trim().startsWith("执") || tv_Assignor.getText().toString().trim().startsWith("申")) {
            iv_user.setImageResource(R.mipmap.icon_mission_applicant);
        } else {
            iv_user.setImageResource(R.mipmap.icon_auditor);
        }


        // Final override runs after both icon tests, so the icon keeps the choice made from the
        // earlier label.
        if (isMyDelay) {
            tv_Assignor.setText("审核人：" + delayBean.getCreateUsername());
        }

    }


    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    /**
     * A 200 answer shows a single-button notice that is cleared after one second. Any other code
     * shows the server message as an error toast.
     */
    @Override
    public void showRemind(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            if (dialogTool == null) {
                dialogTool = new NoticeDialogTool.Builder(this);
            }
            dialogTool.setMessage("提醒成功！");
            dialogTool.createSingleButtonDialog().show();
            // new Handler() binds to the calling thread's looper, so the clear runs on that thread
            // after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialogTool != null) {
                        dialogTool.clearDialog();
                    }
                }
            }, 1000);
        } else {
            ToastTool.showImgToast(MissionDetailMilepost.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Closes the screen only after the server confirms the deletion with 200; otherwise the error
     * message is shown and the screen stays open.
     */
    @Override
    public void showDelTask(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(MissionDetailMilepost.this, "删除成功", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(MissionDetailMilepost.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);

        }
    }

    /**
     * Set in initEventAndData and read when picture attachments are opened; it is null until then.
     */
    String baseUrl;
    /**
     * Groups shown by the expandable adapter. The show methods append to it and pass this same
     * list to each new adapter.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();

    /**
     * Parallel copy of groups built from separate child objects and the other boolean; it is saved
     * as JSON and read back by the header click handler.
     */
    ArrayList<ExpandableGroupEntity> xxmygroups = new ArrayList<>();

    private Boolean isReturn = false;
    /**
     * Assigned from Intent extras in initEventAndData. Only delayCom starts as false and the
     * others are null until then, and isMyDelay is unboxed in the show methods, so it must be
     * assigned first.
     */
    private Boolean managerWeekReport, isMyDelay, delayCom = false;
    /**
     * Read from the Intent. True means the item is finished, which hides the main button and the
     * delete section.
     */
    private Boolean isDone;

    /**
     * Called through the callback registered with RefreshImlUtils; it simply closes this screen.
     */
    @Override
    public void Refresh() {
        Log.e("我回调了", "看到了，就代表你收到了");
        finish();
    }

    /**
     * Checks resultCode rather than requestCode. Only ExamineActivity is started for a result
     * here, so a 210 it returns closes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 210) {
            finish();
            Log.e("返回关闭", "关闭");
        }
    }

    /**
     * 沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        // Fits the content inside the system windows and uses dark status-bar text and icons.
        super.initImmersionBar();

        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Enables the immersion bar setup configured above for this screen.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
