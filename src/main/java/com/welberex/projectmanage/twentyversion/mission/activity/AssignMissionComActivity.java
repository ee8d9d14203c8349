/*
 * Lists tasks in collapsible groups on a pull-to-refresh screen, fetched through the injected
 * presenter for the logged-in user's company and id. A refresh empties the shared groups list,
 * resets the page counters and requests progress reports. showReportImmediately turns those
 * reports into a first group, ImmediatelyComplete requests the task list, and showTaskList appends
 * today's and past groups before initAdapters builds a fresh adapter over the same list. Header
 * taps expand or collapse groups, footer taps ask getNextTask for another page that showNextTask
 * appends to the tapped group, and child taps mark the row read and open a detail screen. The
 * marker strings stored in each row and group decide which request or screen a tap leads to.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.ComExpandableAdapter;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.AssignMissionComContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.AssignMissionComPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.ComTaskBeans;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 任务--指派任务
 */
public class AssignMissionComActivity extends BaseActivity<AssignMissionComPresenter> implements AssignMissionComContract.assignmissioncomIml{
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    /**
     * Looked up in initEventAndData rather than bound, and only given a layout manager there, so
     * it is usable once that method has run.
     */
    private RecyclerView rvList;
    /**
     * Rebuilt by initAdapters after every task list load; stays null until the first load, which
     * is why the refresh listener checks it before clearing.
     */
    private ComExpandableAdapter adapters;
    private LoginSuccessBean loginSuccessBean;
    /**
     * Shared by both response callbacks: showReportImmediately clears and seeds it, showTaskList
     * appends to it without clearing, and the adapter is built directly over it.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
    /**
     * Next page number each footer requests for its group; reset to 2 on every refresh and
     * incremented in showNextTask only after a page arrives, so a failed request asks for the same
     * page again.
     */
    private int toadyNum = 2;
    private int sevenNum = 2;
    private int thirtyNum = 2;

    /**
     * Marker strings copied into each ChildEntity and passed to each group; footer and child taps
     * compare against them to pick the request or the screen, so changing a value changes routing,
     * not just text.
     */
    private String today = "今天任务";
    private String immediately = "进度汇报";
    private String seven = "后7天任务";
    private String thirty = "后30天任务";
    private String afters = "过往任务";

    @Override
    protected void initInject() {
     getActivityConponent().inject(this);
    }


    @Override
    public int layoutId() {
        return R.layout.activity_mission_assign_com;
    }



    @Override
    public void initEventAndData() {
        // The logged-in user's company id and user id from this bean go into every presenter
        // request on this screen.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        tv_titles.setText("指派已办");

        rvList = findViewById(R.id.rv_com_assign_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-down refresh is used; further pages come from footer taps instead of scrolling
        // to the end.
        sl.setEnableLoadMore(false);

        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the data and counters before the new requests, so rows left over from the
                // last load never mix with the fresh ones.
                groups.clear();
                toadyNum = 2;
                sevenNum = 2;
                thirtyNum = 2;
                if (adapters != null) {
                    // The adapter data is emptied and redrawn at once, so the old rows disappear
                    // while the new requests are in flight.
                    adapters.getData().clear();
                    adapters.notifyDataChanged();
                }
                // Only progress reports are requested here; the task list follows from
                // ImmediatelyComplete, so the progress group is already in groups when
                // showTaskList appends its own.
                mPresenter.report_Immediately(loginSuccessBean.getCompanyId(), 2, true, loginSuccessBean.getId());
            }

        });
      // Triggers the refresh listener above, so the first load runs through the same path as a
      // manual pull.
      sl.autoRefresh();
    }



    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showReportImmediately(List<Report_ImmediatelyBean> list) {
        Log.e("数据",new Gson().toJson(list)+"???");
        // Starts the list from scratch; this callback fills groups but does not touch the adapter,
        // so nothing is redrawn until showTaskList calls initAdapters.
        groups.clear();

        // Runs exactly once with i equal to 0, so all of the code inside builds the single
        // progress group.
        for (int i = 0; i < 1; i++) {

            if (i == 0) {
                ArrayList<ChildEntity> childrens = new ArrayList<>();
                for (int k = 0; k < list.size(); k++) {
                    ChildEntity entity = new ChildEntity();
                    // The immediately marker sends a tap on this row to the progress branch of the
                    // child listener, which reads taskType, planId and temporaryTaskId set below.
                    entity.setChild(immediately);
                    entity.setHaveRead(list.get(k).isHaveRead());
                    entity.setId(list.get(k).getId());
                    entity.setLimitTime(list.get(k).getLimitTime());
                    entity.setPlanId(list.get(k).getPlanId());
                    entity.setProjectId(list.get(k).getProjectId());
                    entity.setProjectName(list.get(k).getProjectName());
                    entity.setTaskName(list.get(k).getTaskName());
                    entity.setTaskType(list.get(k).getTaskType());
                    entity.setType(list.get(k).getTaskType());
                    entity.setTemporaryTaskId(list.get(k).getTemporaryTaskId());
                    entity.setTimeMsg(list.get(k).getTimeMsg());
                    entity.setMyFlag(2);
                    childrens.add(entity);
                }
                // An empty report list adds no group at all, so the screen never shows an empty
                // progress header; the group count shown is list.size().
                if (childrens.size()>0){
                    groups.add(new ExpandableGroupEntity("进度汇报", String.valueOf(list.size()), immediately, true, childrens));
                }

            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Stops the refresh animation before showing the error toast, so a failed request does not
        // leave the spinner running.
        finishAll();
        ToastTool.showImgToast(this,msg,R.mipmap.ic_fault_login);
    }

    @Override
    public void hidePro() {
        // Also only stops the refresh animation, through the same null-checked helper.
        finishAll();
    }

    @Override
    public void showTaskList(ComTaskBeans beans) {
      // childrens is made anew for each pass of the loop, while sevenTask is shared across passes
      // and receives only the past-task rows.
      ArrayList<ChildEntity> childrens;
        ArrayList<String> names = new ArrayList<>();
        ArrayList<ChildEntity> sevenTask = new ArrayList<>();
        // Only passes 0 and 2 do any work: 0 builds today's group and 2 builds the past group;
        // passes 1 and 3 fall through without adding anything.
        for (int i = 0; i < 4; i++) {
            childrens = new ArrayList<>();
            if (i == 0) {
                for (int k = 0; k < beans.getTodayTask().getTaskVoList().size(); k++) {
                    ChildEntity entity = new ChildEntity();
                    entity.setChild(today);
                    entity.setHaveRead(beans.getTodayTask().getTaskVoList().get(k).isHaveRead());
                    entity.setTimeMsg(beans.getTodayTask().getTaskVoList().get(k).getTimeMsg());
                    // Joins executor names with commas and cuts the last character, e.g. names A
                    // and B give "A,B," and then "A,B"; an empty name list makes substring(0, -1)
                    // throw, so the catch leaves the distribute name unset for that row.
                    try {
                        StringBuffer buffer = new StringBuffer();
                        for (int n = 0; n < beans.getTodayTask().getTaskVoList().get(k).getExecuteNames().size(); n++) {
                            buffer.append(beans.getTodayTask().getTaskVoList().get(k).getExecuteNames().get(n) + ",");
                        }
                        entity.setDistributeName(buffer.toString().substring(0, buffer.toString().length() - 1));
                        Log.e("名字啊", buffer.toString().substring(0, buffer.toString().length() - 1) + "--");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    entity.setId(beans.getTodayTask().getTaskVoList().get(k).getId());
                    entity.setLimitTime(beans.getTodayTask().getTaskVoList().get(k).getLimitTime());
                    entity.setLimitTimeStamp(beans.getTodayTask().getTaskVoList().get(k).getLimitTimeStamp());
                    entity.setProjectId(beans.getTodayTask().getTaskVoList().get(k).getProjectId());
                    entity.setProjectName(beans.getTodayTask().getTaskVoList().get(k).getProjectName());
                    entity.setTaskName(beans.getTodayTask().getTaskVoList().get(k).getTaskName());
                    entity.setType(beans.getTodayTask().getTaskVoList().get(k).getType());
                    // Every row carries its group's total from the server, not the number of rows
                    // loaded so far.
                    entity.setTotalNum(beans.getTodayTask().getTotalNum());
                    entity.setMyFlag(2);
                    childrens.add(entity);
                }
                // The header count is the server total, which can be larger than the rows present;
                // the rest arrive through footer taps and showNextTask.
                if (childrens.size() > 0) {
                    groups.add(new ExpandableGroupEntity("今天任务处理", String.valueOf(beans.getTodayTask().getTotalNum()), today, true, childrens));
                }
            } else if (i == 2) {
                // Same mapping as today's rows, but marked afters so footer and child taps route
                // them as past tasks.
                for (int e = 0; e < beans.getPreviousTask().getTaskVoList().size(); e++) {
                    ChildEntity entity = new ChildEntity();
                    entity.setChild(afters);
                    entity.setHaveRead(beans.getPreviousTask().getTaskVoList().get(e).isHaveRead());
                    entity.setTimeMsg(beans.getPreviousTask().getTaskVoList().get(e).getTimeMsg());
                    try {
                        StringBuffer buffer = new StringBuffer();
                        for (int n = 0; n < beans.getPreviousTask().getTaskVoList().get(e).getExecuteNames().size(); n++) {
                            buffer.append(beans.getPreviousTask().getTaskVoList().get(e).getExecuteNames().get(n) + ",");
                        }
                        entity.setDistributeName(buffer.toString().substring(0, buffer.toString().length() - 1));
                        Log.e("名字啊", buffer.toString().substring(0, buffer.toString().length() - 1) + "--");
                    } catch (Exception d) {
                        d.printStackTrace();
                    }
                    entity.setId(beans.getPreviousTask().getTaskVoList().get(e).getId());
                    entity.setLimitTime(beans.getPreviousTask().getTaskVoList().get(e).getLimitTime());
                    entity.setLimitTimeStamp(beans.getPreviousTask().getTaskVoList().get(e).getLimitTimeStamp());
                    entity.setProjectId(beans.getPreviousTask().getTaskVoList().get(e).getProjectId());
                    entity.setProjectName(beans.getPreviousTask().getTaskVoList().get(e).getProjectName());
                    entity.setTaskName(beans.getPreviousTask().getTaskVoList().get(e).getTaskName());
                    entity.setType(beans.getPreviousTask().getTaskVoList().get(e).getType());
                    entity.setTotalNum(beans.getPreviousTask().getTotalNum());
                    entity.setMyFlag(2);
                    sevenTask.add(entity);
                }
                // Like today's group, the past group is added only when it has rows, so the group
                // count and order depend on which lists are non-empty.
                if (sevenTask.size() > 0) {
                    groups.add(new ExpandableGroupEntity("过往任务处理", String.valueOf(beans.getPreviousTask().getTotalNum()), afters, true, sevenTask));
                }
            }

        }
        // The adapter is rebuilt only here, after both response callbacks have filled groups.
        initAdapters();
    }

    private void initAdapters() {
        // The old adapter is dropped and detached before a new one is made, so no listener stays
        // on the previous instance.
        adapters = null;
        rvList.setAdapter(null);
        adapters = new ComExpandableAdapter(this,groups);
        // The new adapter gets groups itself, so later changes to that list are the data it shows.
        rvList.setAdapter(adapters);
        // Listeners have to be attached again because each rebuild creates a new adapter without
        // them.
        adapterClicks();
        // The empty view is set only here, so it reflects the list after the task list load, not
        // after the progress load alone.
        if (groups.size() > 0) {
            rl_empty.setVisibility(View.GONE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    private void adapterClicks() {

        // Toggles a group open or closed on header tap, but only when the group holds more than
        // three rows; smaller groups ignore the tap.
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

                // The local cast shadows the field of the same name; the size check reads the
                // field, the toggle acts on the clicked adapter.
                ComExpandableAdapter adapters = (ComExpandableAdapter) adapter;
                // Both inner branches do the same toggle, so once a group has more than three rows
                // the tap flips it whatever getChildrenCount returns.
                if (AssignMissionComActivity.this.adapters.getData().get(groupPosition).getChildren().size() > 3) {
                    if (adapter.getChildrenCount(groupPosition) > 3) {
                        if (adapters.isExpand(groupPosition)) {
                            adapters.collapseGroup(groupPosition);
                        } else {
                            adapters.expandGroup(groupPosition);
                        }
                    } else {
                        if (adapters.isExpand(groupPosition)) {
                            adapters.collapseGroup(groupPosition);
                        } else {
                            adapters.expandGroup(groupPosition);
                        }

                    }
                }
            }

        });

        // Loads another page into the tapped group; the footer string is compared to the marker
        // strings to pick the page counter and the day offset.
        adapters.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                String s = AssignMissionComActivity.this.adapters.getFooter(groupPosition);
                Log.e("数据", s + "?");
                // Progress groups have no further pages, so a tap on their footer sends no
                // request.
                if (!s.equals(immediately)){
                    if (s.equals(today)){
                        // The day offset is 0 for today, 7 for the seven-day group and 30 for the
                        // thirty-day group; the group position goes along so showNextTask knows
                        // where to append.
                        mPresenter.getNextTask(loginSuccessBean.getCompanyId(),2,true,toadyNum,0,loginSuccessBean.getId(),today,groupPosition);
                    }else if (s.equals(seven)){
                        mPresenter.getNextTask(loginSuccessBean.getCompanyId(),2,true,sevenNum,7,loginSuccessBean.getId(),seven,groupPosition);
                    }else if (s.equals(thirty)){
                        mPresenter.getNextTask(loginSuccessBean.getCompanyId(),2,true,thirtyNum,30,loginSuccessBean.getId(),thirty,groupPosition);
                    }else if (s.equals(afters)){
                        // The past-task footer passes -1 as the offset and reuses thirtyNum and
                        // the thirty tag, so its reply is handled by showNextTask as a thirty-day
                        // page and advances thirtyNum.
                        mPresenter.getNextTask(loginSuccessBean.getCompanyId(),2,true,thirtyNum,-1,loginSuccessBean.getId(),thirty,groupPosition);
                    }
                }
            }
        });


        // Marks the row read, then opens a detail screen chosen by the row's marker string and its
        // type.
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The adapter updates its read state before navigation, so the row shows as read
                // when the user comes back.
                setRead(groupPosition, childPosition);

                ChildEntity entity = AssignMissionComActivity.this.adapters.getData().get(groupPosition).getChildren().get(childPosition);
                Log.e("点击的内容是", entity.getChild()+"..."+entity.getId());
                if (entity.getChild().equals(immediately)) {  //代办进度汇报                                            先进行设置阅读
                    // Progress rows branch on taskType; type 1 opens the milestone screen keyed by
                    // planId, types 2 and 3 open the detail screen keyed by temporaryTaskId and
                    // id.
                    if (entity.getTaskType() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, AssignCompleteMilepostActivity.class);
                        intent.putExtra("type", 1);
                        // For milestone reports the plan id fills the temporyTaskId, id and planId
                        // extras alike.
                        intent.putExtra("temporyTaskId", entity.getPlanId());
                        intent.putExtra("id", entity.getPlanId());
                        intent.putExtra("planId", entity.getPlanId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        intent.putExtra("isReport",true);
                        intent.putExtra("ishiden",true);
                        intent.putExtra("reporimmediately",immediately);
                        startActivity(intent);
                    } else if (entity.getTaskType() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("reporimmediately",immediately);
                        intent.putExtra("temporyTaskId", entity.getTemporaryTaskId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("isReport",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);
                    } else if (entity.getTaskType() == 3) {
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("reporimmediately",immediately);
                        intent.putExtra("temporyTaskId", entity.getTemporaryTaskId());
                        intent.putExtra("temporyTaskId", entity.getTemporaryTaskId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("isReport",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);
                    }

                   // Progress rows are marked read with type 4 after the screen starts, whatever
                   // their task type; rows of any other taskType start no screen but are still
                   // marked.
                   mPresenter.setTaskRead(entity.getId(),4,loginSuccessBean.getId());
                }else if (entity.getChild().equals(today)){
                    // Task rows are marked read with their own type before navigation; types 1, 2
                    // and 3 open the milestone, daily and temporary screens, and any other type
                    // only marks read.
                    mPresenter.setTaskRead(entity.getId(),entity.getType(),loginSuccessBean.getId());
                    if (entity.getType() == 1) {   //里程碑任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, AssignCompleteMilepostActivity.class);
                        intent.putExtra("type", 1);
                        // Task rows use their own id for temporyTaskId, id and planId, unlike
                        // progress rows, which use planId or temporaryTaskId.
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("planId", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        intent.putExtra("isReport",true);
                        intent.putExtra("reporimmediately",immediately);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {   //日常任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {     //临时任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);

                    }
                }else  if (entity.getChild().equals(seven)){
                    // The seven-day branch repeats the today branch exactly, so a change to one
                    // usually has to be repeated in the others.
                    mPresenter.setTaskRead(entity.getId(),entity.getType(),loginSuccessBean.getId());
                    if (entity.getType() == 1) {   //里程碑任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, AssignCompleteMilepostActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("planId", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        intent.putExtra("isReport",true);
                        intent.putExtra("reporimmediately",immediately);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {   //日常任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {     //临时任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);

                    }
                }else if (entity.getChild().equals(thirty)){
                    // Same routing again for thirty-day rows; only the order of the isDone and
                    // flag extras differs in the type 3 case.
                    mPresenter.setTaskRead(entity.getId(),entity.getType(),loginSuccessBean.getId());
                    if (entity.getType() == 1) {   //里程碑任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, AssignCompleteMilepostActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("planId", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        intent.putExtra("isReport",true);
                        intent.putExtra("reporimmediately",immediately);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {   //日常任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {     //临时任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("flag",2);
                        intent.putExtra("isDone",true);
                        startActivity(intent);

                    }
                }else  if (entity.getChild().equals(afters)){
                    // Past rows route the same way as the other task groups.
                    mPresenter.setTaskRead(entity.getId(),entity.getType(),loginSuccessBean.getId());
                    if (entity.getType() == 1) {   //里程碑任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, AssignCompleteMilepostActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("planId", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        intent.putExtra("isReport",true);
                        intent.putExtra("reporimmediately",immediately);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {   //日常任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {     //临时任务
                        Intent intent = new Intent();
                        intent.setClass(AssignMissionComActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone",true);
                        intent.putExtra("flag",2);
                        startActivity(intent);

                    }
                }
            }
        });

    }

    @Override
    public void ImmediatelyComplete() {
        // Requests the task list once the progress reports are done, which leads to showTaskList
        // and the adapter rebuild.
        mPresenter.getTaskList(loginSuccessBean.getCompanyId(), 2, true, loginSuccessBean.getId());
    }

    @Override  //加载更多
    public void showNextTask(NextTaskBean bean, String s, int groupPosition) {
        // The tag sent with the request picks the counter to advance; a tag matching none of the
        // three leaves all counters as they were.
        if (s.equals(today)){
            toadyNum ++;
        }else if (s.equals(seven)){
            sevenNum ++;
        }else if (s.equals(thirty)){
            thirtyNum ++;
        }
        ArrayList<ChildEntity> childrens = new ArrayList<>();
        // Each new row gets the tag as its marker, so rows loaded later route child taps the same
        // way as the first page.
        for (int k = 0; k < bean.getTaskVoList().size(); k++) {
            ChildEntity entity = new ChildEntity();
            entity.setChild(s);
            entity.setTimeMsg(bean.getTaskVoList().get(k).getTimeMsg());
            entity.setHaveRead(bean.getTaskVoList().get(k).isHaveRead());
            entity.setId(bean.getTaskVoList().get(k).getId());
            try {
                StringBuffer buffer = new StringBuffer();
                for (int n = 0; n < bean.getTaskVoList().get(k).getExecuteNames().size(); n++) {
                    buffer.append(bean.getTaskVoList().get(k).getExecuteNames().get(n) + ",");
                }
                // Same comma join as in showTaskList; an empty name list throws in substring and
                // the row keeps no distribute name.
                entity.setDistributeName(buffer.toString().substring(0, buffer.toString().length() - 1));
                Log.e("名字啊", buffer.toString().substring(0, buffer.toString().length() - 1) + "--");
            } catch (Exception e) {
                e.printStackTrace();
            }
            entity.setLimitTime(bean.getTaskVoList().get(k).getLimitTime());
            entity.setLimitTimeStamp(bean.getTaskVoList().get(k).getLimitTimeStamp());
            entity.setProjectId(bean.getTaskVoList().get(k).getProjectId());
            entity.setProjectName(bean.getTaskVoList().get(k).getProjectName());
            entity.setTaskName(bean.getTaskVoList().get(k).getTaskName());
            // Unlike first-page rows, these get no total count.
            entity.setType(bean.getTaskVoList().get(k).getType());
            entity.setMyFlag(2);
            childrens.add(entity);
        }
        // Appends to the group at the position captured when the footer was tapped; if a refresh
        // rebuilt the list meanwhile, the rows go to whatever group is now at that position.
        adapters.addData(groupPosition,childrens);
    }


    /**
     * Delegates to the adapter, so it needs initAdapters to have run before any child tap.
     */
    private void setRead(int groupPosition, int childPosition) {
        adapters.setRead(groupPosition, childPosition);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons and fitting the system windows keep the title bar clear of the
        // status bar.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void requestFinish() {

    }
    /**
     * sl is checked for null because the error and finish callbacks can arrive when the bound view
     * is not there.
     */
    private void finishAll(){
        if (sl!=null){
            sl.finishRefresh();
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
