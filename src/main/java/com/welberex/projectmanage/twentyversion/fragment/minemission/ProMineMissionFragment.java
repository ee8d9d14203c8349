/*
 * Shows the signed-in user's tasks for one project as a paged list, with pull-to-refresh and
 * load-more, inside a Pro_MissionActivity host. initEventAndData reads the project id from the
 * host and attaches the list adapter, and clicks wires up the refresh, load-more and item-tap
 * listeners. Each refresh or load-more builds a parameter map from the shared fields (flag,
 * haveDone, self, pageNum, pageSize, user id, project id) and hands it to the presenter. Results
 * come back through showTaskResult, and hidePro or showErrorMsg end the indicators. changeFlag,
 * changeHaveDonne and onResume all reload page one through autoRefresh. Tapping a row opens a
 * detail or report screen chosen by task type and progress.
 */
package com.welberex.projectmanage.twentyversion.fragment.minemission;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract's view callbacks, so the presenter reports results and errors back
 * through the methods below.
 */
public class ProMineMissionFragment extends BaseFragment<MineMissionPresenter> implements MineMissionContract.minemissionIml {

    /**
     * Read once when the fragment is constructed. Its user id is sent with every list request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Sent as the "flag" request parameter. Starts at 3 and is replaced only by changeFlag.
     */
    private int flag = 3;
    /**
     * Pending (false) or handled (true) mode. It picks the row layout, the binding branch in
     * MineTaskAdapter.convert, and whether tapped tasks open with readOnly.
     */
    private Boolean haveDone = false;
    /**
     * Always sent as true, because nothing here reassigns it.
     */
    private Boolean self = true;
    /**
     * Page size sent with each request, fixed at 10.
     */
    private int pageSize = 10;
    /**
     * One-based page counter. Refresh resets it to 1, load-more raises it before the request, and
     * a failed request lowers it again.
     */
    private int pageNum = 1;
    /**
     * Set in initEventAndData from the host activity and sent as "projectId" with every request.
     */
    private int projectId;
    /**
     * The same layout manager is reattached each time changeHaveDonne swaps in a new adapter.
     */
    private LinearLayoutManager manager;
    private MineMissionadapter mineMissionadapter;
    /**
     * Replaced whenever changeHaveDonne runs. The listeners read this field rather than their
     * adapter argument, so they always see the current instance.
     */
    private MineTaskAdapter mineTaskAdapter;
    /**
     * Filled by ButterKnife from the view with id rv_my_mission.
     */
    @BindView(R.id.rv_my_mission)
    RecyclerView rv_my_mission;
    /**
     * Filled by ButterKnife. It owns the pull-to-refresh and load-more gestures and indicators.
     */
    @BindView(R.id.sl_my_mission)
    SmartRefreshLayout sl_my_mission;

    /**
     * Layout that supplies the two bound views above.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_minemission;
    }

    /**
     * Injects this fragment's dependencies through the fragment component.
     */
    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }


    /**
     * Sets up the list, but does not load data. The first request comes from autoRefresh in
     * onResume.
     */
    @Override
    protected void initEventAndData() {

        // The cast requires the host to be a Pro_MissionActivity. Any other host throws
        // ClassCastException here.
        projectId = ((Pro_MissionActivity)getActivity()).getProjectId();
        Log.e("项目ID", projectId + "????");
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Created with null data, so it starts with the adapter's own empty list and uses the
        // pending-row layout, matching haveDone's initial false.
        mineTaskAdapter = new MineTaskAdapter(R.layout.item_mine_mission, null);
        rv_my_mission.setLayoutManager(manager);
        rv_my_mission.setAdapter(mineTaskAdapter);

    }

    /**
     * Stops both the load-more and the refresh indicator, whichever one is running, then shows the
     * empty-task view if no rows are loaded.
     */
    private void finishAll() {
        // Skips the indicator calls when the bound layout is not set.
        if (sl_my_mission != null) {
            sl_my_mission.finishLoadMore();
            sl_my_mission.finishRefresh();
        }
        if (mineTaskAdapter.getData().size() == 0) {
            // The empty view is inflated into the RecyclerView's parent, which must be a ViewGroup
            // or the cast fails.
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_my_mission.getParent());
        }
    }


    @Override
    protected void clicks() {
        // Registered once. The parameters are read from the fields at the moment of each refresh,
        // so a new flag or haveDone set before autoRefresh is picked up.
        sl_my_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes showTaskResult clear the old rows
                // instead of appending.
                pageNum = 1;
                HashMap<String, Object> parameter = new HashMap<>();
                parameter.put("flag", flag);
                parameter.put("haveDone", haveDone);
                parameter.put("pageNum", pageNum);
                parameter.put("pageSize", pageSize);
                parameter.put("self", self);
                parameter.put("userId", loginSuccessBean.getUserId());
                parameter.put("projectId", projectId);
                mPresenter.searchModifyTaskList(parameter);

            }
        });
        // Load-more asks for the next page. Example: after a refresh (page 1) and one load-more,
        // the request carries pageNum 2.
        sl_my_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Raised before the request so that showTaskResult sees a value above 1 and
                // appends. showErrorMsg undoes it on failure.
                pageNum++;
                HashMap<String, Object> parameter1 = new HashMap<>();
                parameter1.put("flag", flag);
                parameter1.put("haveDone", haveDone);
                parameter1.put("pageNum", pageNum);
                parameter1.put("pageSize", pageSize);
                parameter1.put("self", self);
                parameter1.put("userId", loginSuccessBean.getUserId());
                parameter1.put("projectId", projectId);
                mPresenter.searchModifyTaskList(parameter1);
            }
        });
        // Attached to the adapter created in initEventAndData only. changeHaveDonne attaches an
        // identical listener to each replacement adapter, so the two must be kept in step.
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /***
                 * 任务看类型去判断 到底进去哪个详情
                 */
                ModifyTaskListBean.ListBean info = mineTaskAdapter.getData().get(position);
                Boolean isDelay = mineTaskAdapter.getData().get(position).isDelay();
                // Task type selects the target screen. Types other than 1–4 fall through the
                // switch and open nothing.
                int taskType = info.getTaskType();
                // A progress of 1 sends types 1 and 3 to the report screen while haveDone is
                // false.
                int progress = info.getProgress();

                switch (taskType) {
                    case 1://日报任务

                        // Type 1 with progress 1: in pending mode it opens
                        // RegularReportTaskActivity, and in handled mode it opens the read-only
                        // detail screen. isManager is false either way.
                        if (progress == 1) {
                            //去创建日报任务
                            Intent intent = new Intent();
                            intent.putExtra("reportInfo", info);
                            intent.putExtra("isManager", false);
                            if (haveDone) {
                                intent.putExtra("readOnly", true);
                                //详情
                                intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent);
                            } else {
                                intent.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent);
                            }

                        } else {
                            //去详情
                            Intent intent = new Intent();
                            intent.putExtra("reportInfo", info);
                            if (haveDone) {
                                intent.putExtra("readOnly", true);
                            }
                            intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2://临时任务
                        //详情
                        Intent intent = new Intent();
                        // Type 2 always opens the detail screen, read-only in handled mode.
                        intent.putExtra("reportInfo", info);
                        if (haveDone) {
                            intent.putExtra("readOnly", true);
                        }
                        intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent);
                        break;
                    // Type 3 routes the same way for every progress: report screen when pending,
                    // read-only detail when handled. Only isManager differs, true when progress is
                    // 1 and false otherwise.
                    case 3:
                        //报备
                        if (progress == 1) {
                            //去创建日报任务
                            Intent intent1 = new Intent();
                            intent1.putExtra("reportInfo", info);
                            intent1.putExtra("isManager", true);
                            if (haveDone) {
                                Log.e("办没办", "办了");
                                intent1.putExtra("readOnly", true);
                                //详情
                                intent1.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent1);
                            } else {
                                Log.e("办没办", "没办");
                                intent1.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent1);
                            }

                        } else {
                            Intent intent1 = new Intent();
                            intent1.putExtra("reportInfo", info);
                            intent1.putExtra("isManager", false);
                            if (haveDone) {
                                intent1.putExtra("readOnly", true);
                                //详情
                                intent1.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent1);
                            } else {
                                intent1.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent1);
                            }

                        }
                        break;
                    // Type 4 opens the detail screen with isDelay set to true, plus readOnly in
                    // handled mode.
                    case 4://延期计划
                        Intent intent2 = new Intent();
                        intent2.putExtra("reportInfo", info);
                        intent2.putExtra("isDelay", true);
                        if (haveDone) {
                            intent2.putExtra("readOnly", true);
                        }
                        intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent2);
                        break;
                }

            }
        });
    }


    /**
     * Page 1 replaces the list and later pages append. Example: 10 rows from page 1 plus 4 from
     * page 2 leave 14 rows. The indicators are not stopped here; finishAll does that.
     */
    @Override
    public void showTaskResult(ModifyTaskListBean modifyTaskListBean) {
        if (pageNum == 1) {
            // Cleared before adding so that a refresh does not stack its rows on top of the
            // previous results.
            mineTaskAdapter.getData().clear();
        }

        mineTaskAdapter.addData(modifyTaskListBean.getList());

        // Shows the empty-task view when the merged list has no rows, for example when page 1
        // comes back empty.
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_my_mission.getParent());
        }
    }


    /**
     * A failed load-more rolls the page back so the next load-more asks for the same page again.
     * Example: pageNum went 2→3, the request failed, and it returns to 2. A failed page 1 stays at
     * 1.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum > 1) {
            pageNum--;
        }
        finishAll();
    }

    /**
     * Ends the refresh or load-more indicator and checks for the empty state once a request
     * finishes.
     */
    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    public void showPro() {

    }

    //日期待办切换
    public void changeFlag(int flag) {
        // Stores the new flag, then autoRefresh runs the refresh listener, which resets pageNum
        // and sends the new flag.
        this.flag = flag;
        sl_my_mission.autoRefresh();
    }

    //我办理的 我未办理的
    public void changeHaveDonne(Boolean state) {
        // Must be set before the new adapter is built, because MineTaskAdapter.convert reads
        // haveDone to choose which views to bind.
        haveDone = state;

        if (haveDone) {
            // The old rows are cleared and the old adapter notified before it is replaced, so no
            // stale rows remain on screen.
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            // Handled mode uses the done-row layout, whose views match the haveDone branch of
            // convert.
            mineTaskAdapter = new MineTaskAdapter(R.layout.item_mine_done_mission, null);
            rv_my_mission.setLayoutManager(manager);
            rv_my_mission.setAdapter(mineTaskAdapter);

        } else {
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            // Pending mode returns to the pending-row layout used by initEventAndData.
            mineTaskAdapter = new MineTaskAdapter(R.layout.item_mine_mission, null);
            rv_my_mission.setLayoutManager(manager);
            rv_my_mission.setAdapter(mineTaskAdapter);

        }
        // A new adapter carries no click listener, so the same routing as in clicks is attached
        // again. Any change to the routing must be made in both places.
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /***
                 * 任务看类型去判断 到底进去哪个详情
                 */
                ModifyTaskListBean.ListBean info = mineTaskAdapter.getData().get(position);
                Boolean isDelay = mineTaskAdapter.getData().get(position).isDelay();
                int taskType = info.getTaskType();
                int progress = info.getProgress();

                switch (taskType) {
                    case 1://日报任务

                        if (progress == 1) {
                            //去创建日报任务
                            Intent intent = new Intent();
                            intent.putExtra("reportInfo", info);
                            intent.putExtra("isManager", false);
                            if (haveDone) {
                                intent.putExtra("readOnly", true);
                                //详情
                                intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent);
                            } else {
                                intent.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent);
                            }

                        } else {
                            //去详情
                            Intent intent = new Intent();
                            intent.putExtra("reportInfo", info);
                            if (haveDone) {
                                intent.putExtra("readOnly", true);
                            }
                            intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2://临时任务
                        //详情
                        Intent intent = new Intent();
                        intent.putExtra("reportInfo", info);
                        if (haveDone) {
                            intent.putExtra("readOnly", true);
                        }
                        intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        //报备
                        if (progress == 1) {
                            //去创建日报任务
                            Intent intent1 = new Intent();
                            intent1.putExtra("reportInfo", info);
                            intent1.putExtra("isManager", true);
                            if (haveDone) {
                                intent1.putExtra("readOnly", true);
                                //详情
                                intent1.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent1);
                            } else {
                                intent1.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent1);
                            }

                        } else {
                            Intent intent1 = new Intent();
                            intent1.putExtra("reportInfo", info);
                            intent1.putExtra("isManager", false);
                            if (haveDone) {
                                intent1.putExtra("readOnly", true);
                                //详情
                                intent1.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent1);
                            } else {
                                intent1.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent1);
                            }

                        }
                        break;
                    case 4://延期计划
                        Intent intent2 = new Intent();
                        intent2.putExtra("reportInfo", info);
                        intent2.putExtra("isDelay", true);
                        if (haveDone) {
                            intent2.putExtra("readOnly", true);
                        }
                        intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent2);
                        break;
                }

            }
        });

        // Loads page 1 into the new adapter with the current haveDone.
        sl_my_mission.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes, including on return from a screen started here, the
        // list reloads from page 1.
        sl_my_mission.autoRefresh();
    }


    /**
     * Adapter over plain strings whose convert binds nothing to its rows.
     */
    class MineMissionadapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MineMissionadapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    /**
     * Non-static inner class, so convert can read the fragment's haveDone and resources. Each row
     * is bound from the layout that matches the current mode.
     */
    class MineTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {
        public MineTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModifyTaskListBean.ListBean item) {


            // Handled rows bind only name, assigner, deadline, project and icon. The view ids used
            // must exist in the done-row layout.
            if (haveDone) {
                TextView taskName = helper.getView(R.id.tv_modify_task_name);
                TextView pushName = helper.getView(R.id.tv_modify_create_name);
                TextView boundTime = helper.getView(R.id.tv_modify_end_time);
                TextView belongProject = helper.getView(R.id.tv_modity_pro);

                // A null project short name falls back to a fixed placeholder text.
                belongProject.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
                taskName.setText(item.getTaskName());
                pushName.setText("指派人：" + item.getDistributeName());
                // The deadline comes from limitTime2, formatted as year-month-day hour:minute.
                boundTime.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                ImageView icon = helper.getView(R.id.iv_modify_task);
                // The icon depends on task type. Type 1 uses progress first, then overdue; type 2
                // uses overdue; type 4 uses taskType2. Types outside 1–4 set no image here.
                switch (item.getTaskType()) {
                    case 1:
                        if (item.getProgress() == 1) {
                            icon.setImageResource(R.mipmap.ic_hb);
                        } else if (item.isOverdue()) {
                            icon.setImageResource(R.mipmap.ic_job_yanqi);
                        } else {
                            icon.setImageResource(R.mipmap.ic_job_daiban);
                        }
                        break;
                    case 2:
                        if (item.isOverdue()) {
                            icon.setImageResource(R.mipmap.ic_tem_yq);
                        } else {
                            icon.setImageResource(R.mipmap.ic_tem_zc);
                        }
                        break;
                    case 3:
                        icon.setImageResource(R.mipmap.ic_hb);
                        break;
                    case 4:
                        if (item.getTaskType2() == 1) {
                            icon.setImageResource(R.mipmap.ic_yq_milestone);
                        } else {
                            icon.setImageResource(R.mipmap.ic_yq_temporary);
                        }

                        break;
                }


            } else {


                // Pending rows use the richer layout with a condition label, project block and
                // delay block.
                ImageView icon = helper.getView(R.id.iv_modify_task);
                TextView taskName = helper.getView(R.id.tv_modify_task_name);
                TextView projectName = helper.getView(R.id.tv_modify_project_name);
                TextView pushName = helper.getView(R.id.tv_modify_create_name);
                TextView boundTime = helper.getView(R.id.tv_modify_end_time);
                TextView condition = helper.getView(R.id.tv_modify_confition);
                TextView belongProject = helper.getView(R.id.tv_modity_pro);
                LinearLayout ll_pro = helper.getView(R.id.ll_pro);
                View view_1 = helper.getView(R.id.view_1);
                LinearLayout ll_is_delay = helper.getView(R.id.ll_is_delay);
                TextView times = helper.getView(R.id.tv_times);

                // The condition label style is checked in order: delayed first, then overdue,
                // otherwise normal blue. A row that is both delayed and overdue takes the delayed
                // style.
                if (item.isDelay()) {
                    condition.setTextColor(getResources().getColor(R.color.text_hint));
                    condition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                } else if (item.isOverdue()) {
                    condition.setTextColor(getResources().getColor(R.color.orange_bg));
                    condition.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                } else if (item.isOverdue() && item.isDelay()) {
                    condition.setTextColor(getResources().getColor(R.color.orange_bg));
                    condition.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                } else {
                    condition.setTextColor(getResources().getColor(R.color.blue_bg));
                    condition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }

                // A delay still awaiting approval (approveStatus 1) forces the hint style,
                // overriding the style chosen above.
                if(item.getDelayInfo()!=null){
                    if (item.getDelayInfo().getApproveStatus()==1){
                        condition.setTextColor(getResources().getColor(R.color.text_hint));
                        condition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                    }

                }


                // Same icon mapping as in the handled branch.
                switch (item.getTaskType()) {
                    case 1:
                        if (item.getProgress() == 1) {
                            icon.setImageResource(R.mipmap.ic_hb);
                        } else if (item.isOverdue()) {
                            icon.setImageResource(R.mipmap.ic_job_yanqi);
                        } else {
                            icon.setImageResource(R.mipmap.ic_job_daiban);
                        }
                        break;
                    case 2:
                        if (item.isOverdue()) {
                            icon.setImageResource(R.mipmap.ic_tem_yq);
                        } else {
                            icon.setImageResource(R.mipmap.ic_tem_zc);
                        }
                        break;
                    case 3:
                        icon.setImageResource(R.mipmap.ic_hb);
                        break;
                    case 4:
                        if (item.getTaskType2() == 1) {
                            icon.setImageResource(R.mipmap.ic_yq_milestone);
                        } else {
                            icon.setImageResource(R.mipmap.ic_yq_temporary);
                        }

                        break;
                }

                taskName.setText(item.getTaskName());
                // The condition label's text is the server-supplied timeMsg. Its style was chosen
                // above.
                condition.setText(item.getTimeMsg());
                projectName.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
                // Delayed rows show the project name and reviewers, hide the condition label while
                // keeping its space (INVISIBLE), and swap the project block for the delay block.
                if (item.isDelay()) {
                    belongProject.setTextColor(getResources().getColor(R.color.text333));
                    belongProject.setVisibility(View.VISIBLE);
                    belongProject.setText(item.getProjectName());
                    pushName.setText("审核人：" + item.getExecuteNames());
                    condition.setVisibility(View.INVISIBLE);
                    ll_pro.setVisibility(View.GONE);
                    view_1.setVisibility(View.GONE);
                    ll_is_delay.setVisibility(View.VISIBLE);

                    // With delay info, the time line reads old deadline to new deadline, and the
                    // status label is set for approveStatus 1–4. Other statuses leave the label's
                    // previous text.
                    if (item.getDelayInfo() != null) {
                        boundTime.setText("从：" + DateTool.getYmsTime(item.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd HH:mm")
                                + "延至" + DateTool.getYmsTime(item.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd HH:mm"));
                        switch (item.getDelayInfo().getApproveStatus()) {
                            case 1:
                                times.setText("审核中");
                                times.setTextColor(getResources().getColor(R.color.text_hint));
                                times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                                break;
                            case 2:
                                times.setText("审核通过");
                                times.setTextColor(getResources().getColor(R.color.blue_bg));
                                times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                                break;
                            case 3:
                                times.setText("审核失败");
                                times.setTextColor(getResources().getColor(R.color.orange_bg));
                                times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                                break;
                            case 4:
                                times.setText("审核作废");
                                times.setTextColor(getResources().getColor(R.color.orange_bg));
                                times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                                break;

                        }
                    } else {
                        // Without delay info, the row falls back to the plain deadline and shows
                        // the project block instead of the delay block.
                        boundTime.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                        ll_is_delay.setVisibility(View.GONE);
                        view_1.setVisibility(View.VISIBLE);
                        ll_pro.setVisibility(View.VISIBLE);

                    }


                } else {
                    // For non-delayed rows, the project text shows a completion percentage only
                    // for prototype tasks above 0%. Example: 40 shows as 已完成：40%. Otherwise it is
                    // hidden but keeps its space.
                    if (item.isPrototype()) {
                        //是原型图
                        if (item.getTaskProgress() > 0) {
                            belongProject.setVisibility(View.VISIBLE);
                            belongProject.setText("已完成：" + item.getTaskProgress() + "%");
                        } else {
                            belongProject.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        belongProject.setVisibility(View.INVISIBLE);
                    }
                    pushName.setText("指派人：" + item.getDistributeName());
                    boundTime.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                    // Visibility is set explicitly in both branches because rows are recycled, and
                    // a row last bound as a delayed task would otherwise keep its hidden condition
                    // label and visible delay block.
                    condition.setVisibility(View.VISIBLE);
                    ll_pro.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);
                    ll_is_delay.setVisibility(View.GONE);
                }

            }
        }
    }

}
