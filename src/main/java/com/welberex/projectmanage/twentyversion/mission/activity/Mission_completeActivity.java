/*
 * Shows the signed-in user's completed tasks ("已办") as an expandable grouped list with
 * pull-to-refresh. Each refresh clears the shared group list and page counters, then asks the
 * presenter for progress reports. The presenter answers through showReportImmediately and
 * ImmediatelyComplete, which requests the task list. showTaskList then adds the today and previous
 * groups and rebuilds the adapter. Footer clicks fetch further pages that showNextTask appends to
 * the clicked group, and child clicks open MissionDetailMilepost with the entity's kind and id.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.ComExpandableAdapter;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.Mission_CompleteContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.MissionComPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.ComTaskBeans;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;

import java.util.ArrayList;
import java.util.List;

public class Mission_completeActivity extends BaseActivity<MissionComPresenter> implements Mission_CompleteContract.mission_comIml {
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private RecyclerView rvList;
    private ComExpandableAdapter adapters;
    /**
     * Groups collected across presenter callbacks within one refresh and handed to each new
     * adapter; cleared at the start of every refresh so groups do not pile up.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
    private LoginSuccessBean loginSuccessBean;
    /**
     * Next page number to request for each group. It starts at 2 because the first page arrives
     * with the initial list, grows by one each time showNextTask receives that group's data, and
     * is reset to 2 on refresh.
     */
    private int toadyNum = 2;
    private int sevenNum = 2;
    private int thirtyNum = 2;
    /**
     * Labels used as routing keys. Footer clicks compare them with getFooter, and child clicks
     * compare them with ChildEntity.getChild, so they must equal the tags written when the groups
     * and children are built below.
     */
    private String today = "今天任务";
    private String immediately = "进度汇报";
    private String seven = "后7天任务";
    private String thirty = "后30天任务";
    private String afters = "过往任务";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    @Override
    public void showErrorMsg(String msg) {

        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
        finishAll();
    }


    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

        finishAll();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_mission_com;
    }

    @Override
    public void initEventAndData() {

        // Decodes the saved user info. Its company id and user id are passed to every presenter
        // request made here, so a refresh after a missing login would fail at the first call.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        rvList = findViewById(R.id.rv_com_list);
        tv_titles.setText("已办");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Paging is done per group through footer clicks, so the layout's own load-more gesture is
        // turned off and its listener is left empty.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets all per-refresh state before reloading: the shared groups, the page
                // counters back to 2, and the current adapter's data. Without this, a second
                // refresh would append duplicate groups.
                groups.clear();
                toadyNum = 2;
                sevenNum = 2;
                thirtyNum = 2;
                if (adapters != null) {
                    adapters.getData().clear();
                    adapters.notifyDataChanged();
                }
                // Starts the load chain with the progress-report request; the task list is
                // requested only after ImmediatelyComplete is called.
                mPresenter.report_Immediately(loginSuccessBean.getCompanyId(), 1, true, loginSuccessBean.getId());
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
        // Triggers onRefresh programmatically, so the first load and every user pull take the same
        // reset-and-fetch path.
        sl.autoRefresh();
    }

    @Override
    public void clicks() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showReportImmediately(List<Report_ImmediatelyBean> list) {
        // Logs the raw report list as JSON for debugging; it has no effect on the displayed data.
        Log.e("数据", new Gson().toJson(list) + "???");
        // The outer loop runs exactly once, so at most one progress-report group is built per
        // call.
        for (int i = 0; i < 1; i++) {
            ArrayList<ChildEntity> children = new ArrayList<>();
            for (int h = 0; h < list.size(); h++) {
                ChildEntity entity1 = new ChildEntity();
                // Tags each child with the progress-report label so that the child click handler
                // routes it to the taskType-based branch.
                entity1.setChild("进度汇报");
                entity1.setHaveRead(list.get(h).isHaveRead());
                entity1.setId(list.get(h).getId());
                entity1.setLimitTime(list.get(h).getLimitTime());
                entity1.setPlanId(list.get(h).getPlanId());
                entity1.setProjectId(list.get(h).getProjectId());
                entity1.setProjectName(list.get(h).getProjectName());
                entity1.setTaskName(list.get(h).getTaskName());
                entity1.setTaskType(list.get(h).getTaskType());
                // Stores taskType in both taskType and type; the click handler reads getTaskType
                // for these children.
                entity1.setType(list.get(h).getTaskType());
                entity1.setTemporaryTaskId(list.get(h).getTemporaryTaskId());
                entity1.setTimeMsg(list.get(h).getTimeMsg());
                children.add(entity1);
            }
            // An empty report list adds no group, so the screen shows no empty progress-report
            // header. The header count is the list size, for example "3" for three reports.
            if (children.size() > 0) {
                groups.add(new ExpandableGroupEntity("进度汇报", String.valueOf(list.size()), "进度汇报", true, children));
            }
        }
    }

    @Override
    public void showTaskList(ComTaskBeans beans) {
        ArrayList<ChildEntity> today = new ArrayList<>();
        ArrayList<ChildEntity> seven = new ArrayList<>();
        ArrayList<ChildEntity> thirty = new ArrayList<>();
        ArrayList<ChildEntity> after = new ArrayList<>();
        ChildEntity entity;
        // Copies each of today's tasks into a child tagged "今天任务". Every child also stores the
        // server's total count, which can exceed the number of children actually received.
        for (int i = 0; i < beans.getTodayTask().getTaskVoList().size(); i++) {
            entity = new ChildEntity();
            entity.setChild("今天任务");
            entity.setHaveRead(beans.getTodayTask().getTaskVoList().get(i).isHaveRead());
            entity.setTimeMsg(beans.getTodayTask().getTaskVoList().get(i).getTimeMsg());
            entity.setDistributeName(beans.getTodayTask().getTaskVoList().get(i).getDistributeName());
            entity.setId(beans.getTodayTask().getTaskVoList().get(i).getId());
            entity.setLimitTime(beans.getTodayTask().getTaskVoList().get(i).getLimitTime());
            entity.setLimitTimeStamp(beans.getTodayTask().getTaskVoList().get(i).getLimitTimeStamp());
            entity.setProjectId(beans.getTodayTask().getTaskVoList().get(i).getProjectId());
            entity.setProjectName(beans.getTodayTask().getTaskVoList().get(i).getProjectName());
            entity.setTaskName(beans.getTodayTask().getTaskVoList().get(i).getTaskName());
            entity.setType(beans.getTodayTask().getTaskVoList().get(i).getType());
            entity.setTotalNum(beans.getTodayTask().getTotalNum());
            today.add(entity);
        }
        if (today.size() > 0) {
            // The header count is getTotalNum rather than the list size, so a group might read
            // "12" while showing the first page only; the rest is fetched by footer clicks. The
            // third argument is the label the footer click handler matches against.
            groups.add(new ExpandableGroupEntity("今天任务处理", String.valueOf(beans.getTodayTask().getTotalNum()), "今天任务", true, today));
        }
        // Builds the previous-task group the same way. Its children are tagged "过往任务", which
        // matches the afters label.
        for (int h = 0; h < beans.getPreviousTask().getTaskVoList().size(); h++) {
            ChildEntity entity3 = new ChildEntity();
            entity3.setChild("过往任务");
            entity3.setHaveRead(beans.getPreviousTask().getTaskVoList().get(h).isHaveRead());
            entity3.setTimeMsg(beans.getPreviousTask().getTaskVoList().get(h).getTimeMsg());
            entity3.setDistributeName(beans.getPreviousTask().getTaskVoList().get(h).getDistributeName());
            entity3.setId(beans.getPreviousTask().getTaskVoList().get(h).getId());
            entity3.setLimitTime(beans.getPreviousTask().getTaskVoList().get(h).getLimitTime());
            entity3.setLimitTimeStamp(beans.getPreviousTask().getTaskVoList().get(h).getLimitTimeStamp());
            entity3.setProjectId(beans.getPreviousTask().getTaskVoList().get(h).getProjectId());
            entity3.setProjectName(beans.getPreviousTask().getTaskVoList().get(h).getProjectName());
            entity3.setTaskName(beans.getPreviousTask().getTaskVoList().get(h).getTaskName());
            entity3.setType(beans.getPreviousTask().getTaskVoList().get(h).getType());
            entity3.setTotalNum(beans.getPreviousTask().getTotalNum());
            after.add(entity3);
        }
        if (after.size() > 0) {
            groups.add(new ExpandableGroupEntity("过往任务处理", String.valueOf(beans.getPreviousTask().getTotalNum()), "过往任务", true, after));
        }
        // Rebuilds the adapter only after the today and previous groups are added. Any
        // progress-report group added earlier in the same refresh is therefore shown too.
        initAdapters();
    }

    @Override
    public void ImmediatelyComplete() {
        // Chains the second request: once the progress reports are delivered, the task list is
        // fetched with the same company and user ids.
        mPresenter.getTaskList(loginSuccessBean.getCompanyId(), 1, true, loginSuccessBean.getId());
    }

    //加载更多
    @Override
    public void showNextTask(NextTaskBean bean, String types, int index) {
        // Advances the page counter of the group whose tag came back. For example, the first
        // footer click on today's group requests page 2; when the data arrives, toadyNum becomes
        // 3, so the next click asks for page 3. A tag that matches no label advances no counter.
        if (types.equals(today)) {
            //今天任务
            toadyNum++;
        } else if (types.equals(seven)) {
            sevenNum++;
        } else if (types.equals(thirty)) {
            thirtyNum++;
        }

        // Converts the fetched page into children tagged with the returned label, so click routing
        // works for appended rows. Read state and total count are not set on these children.
        ArrayList<ChildEntity> nextTask = new ArrayList<>();
        for (int i = 0; i < bean.getTaskVoList().size(); i++) {
            ChildEntity entity1 = new ChildEntity();
            entity1.setChild(types);
            entity1.setTimeMsg(bean.getTaskVoList().get(i).getTimeMsg());
            entity1.setId(bean.getTaskVoList().get(i).getId());
            entity1.setDistributeName(bean.getTaskVoList().get(i).getDistributeName());
            entity1.setLimitTime(bean.getTaskVoList().get(i).getLimitTime());
            entity1.setLimitTimeStamp(bean.getTaskVoList().get(i).getLimitTimeStamp());
            entity1.setProjectId(bean.getTaskVoList().get(i).getProjectId());
            entity1.setProjectName(bean.getTaskVoList().get(i).getProjectName());
            entity1.setTaskName(bean.getTaskVoList().get(i).getTaskName());
            entity1.setType(bean.getTaskVoList().get(i).getType());
            nextTask.add(entity1);
        }
        // Appends the new children to the group at index, which is the groupPosition passed into
        // getNextTask by the footer click. If the groups change between request and response, the
        // rows can land in a different group.
        adapters.addData(index, nextTask);
    }

    private void initAdapters() {
        // Detaches the old adapter before creating a new one over the current groups. Listeners
        // belong to the adapter instance, so adapterClicks must run again for each new adapter.
        adapters = null;
        rvList.setAdapter(null);
        adapters = new ComExpandableAdapter(this, groups);
        rvList.setAdapter(adapters);
        adapterClicks();
        // Shows the empty-state layout only when no group was added, for example when there are no
        // reports, no today tasks and no previous tasks.
        if (groups.size() > 0) {
            rl_empty.setVisibility(View.GONE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    private void adapterClicks() {
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ComExpandableAdapter adapter2 = (ComExpandableAdapter) adapter;
                // Only groups holding more than three children react to header clicks, and each
                // click toggles between expanded and collapsed. Groups with three or fewer
                // children ignore header clicks.
                if (adapters.getData().get(groupPosition).getChildren().size() > 3) {
                    if (adapter.getChildrenCount(groupPosition) > 3) {
                        if (adapter2.isExpand(groupPosition)) {
                            adapter2.collapseGroup(groupPosition);
                        } else {
                            adapter2.expandGroup(groupPosition);
                        }
                    } else {
                        if (adapter2.isExpand(groupPosition)) {
                            adapter2.collapseGroup(groupPosition);
                        } else {
                            adapter2.expandGroup(groupPosition);
                        }
                    }
                }

            }
        });
        adapters.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {

            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

                // The footer label picks which page counter and which numeric argument (0, 7, 30
                // or -1) go to getNextTask. The label and groupPosition are passed along so that
                // showNextTask can credit the counter and append to the right group.
                String groupName = adapters.getFooter(groupPosition);
                Log.e("数据", groupName + "?");
                // Clicks on the progress-report footer start no request.
                if (groupName.equals(immediately)) {

                } else if (groupName.equals(today)) {
                    mPresenter.getNextTask(loginSuccessBean.getCompanyId(), 1, true, toadyNum, 0, loginSuccessBean.getId(), today, groupPosition);
                } else if (groupName.equals(seven)) {
                    mPresenter.getNextTask(loginSuccessBean.getCompanyId(), 1, true, sevenNum, 7, loginSuccessBean.getId(), seven, groupPosition);
                } else if (groupName.equals(thirty)) {
                    mPresenter.getNextTask(loginSuccessBean.getCompanyId(), 1, true, thirtyNum, 30, loginSuccessBean.getId(), thirty, groupPosition);
                } else if (groupName.equals(afters)) {
                    // The previous-task footer sends thirtyNum and the thirty tag, so its reply
                    // advances thirtyNum in showNextTask.
                    mPresenter.getNextTask(loginSuccessBean.getCompanyId(), 1, true, thirtyNum, -1, loginSuccessBean.getId(), thirty, groupPosition);
                }
            }
        });
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                // Looks up the clicked entity through the adapter's data by group and child
                // position; the entity's tag then chooses the branch.
                ChildEntity entity = adapters.getData().get(groupPosition).getChildren().get(childPosition);
                Log.e("点击的内容是", entity.getChild() + "..." + entity.getId() + "--" + entity.getPlanId());
                // Progress-report children choose the id by taskType. Type 1 sends planId with
                // type 1, type 2 sends temporaryTaskId with type 2, and type 3 sends the entity's
                // own id with type 2. The same id goes into both the "id" and "temporyTaskId"
                // extras.
                if (entity.getChild().equals(immediately)) {
                    if (entity.getTaskType() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getPlanId());
                        intent.putExtra("id", entity.getPlanId());
                        // "isDone" is true in every branch, so the detail screen always opens as a
                        // completed task.
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getTaskType() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getTemporaryTaskId());
                        intent.putExtra("id", entity.getTemporaryTaskId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getTaskType() == 3) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    }
                } else if (entity.getChild().equals(today)) {
                    if (entity.getType() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    }
                } else if (entity.getChild().equals(seven)) {
                    if (entity.getType() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    }
                } else if (entity.getChild().equals(thirty)) {
                    if (entity.getType() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    }
                } else if (entity.getChild().equals(afters)) {
                    if (entity.getType() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    } else if (entity.getType() == 3) {
                        Intent intent = new Intent();
                        intent.setClass(Mission_completeActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("temporyTaskId", entity.getId());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("isDone", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Stops both the refresh and the load-more animations, checking sl for null before use; it is
     * shared by the error and hide-progress callbacks.
     */
    private void finishAll() {
        if (sl != null) {
            sl.finishRefresh();
            sl.finishLoadMore();
        }
    }
}
