/*
 * Shows the signed-in user's tasks in a paged, pull-to-refresh list and opens a details or report
 * screen when a row is tapped. Pull-down and load-more build the same six-key query from flag,
 * haveDone, self, the page number, the page size and the user id, and pass it to the presenter.
 * Results come back through showTaskResult, and hidePro or showErrorMsg stop the refresh
 * indicators. The page counter is shared: refresh sets it to 1, load-more raises it, a failed call
 * above page 1 lowers it, and showTaskResult clears the list only on page 1. changeFlag,
 * changeHaveDonne and onResume all end by triggering autoRefresh, so each filter change or return
 * to the screen reloads from page 1.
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
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;

import java.util.HashMap;
import java.util.List;

public class MineMissionFragment extends BaseFragment<MineMissionPresenter> implements MineMissionContract.minemissionIml {
    /**
     * Read once in the constructor; its user id goes into every query, so a login change is not
     * seen by an already created fragment.
     */
    private LoginSuccessBean loginSuccessBean;
    /**
     * Filled by ButterKnife from the fragment layout; it is replaced only in its adapter, never
     * reassigned.
     */
    @BindView(R.id.rv_my_mission)
    RecyclerView rv_my_mission;
    /**
     * Bound by ButterKnife; its refresh listener does the page-1 query and its load-more listener
     * does the next page.
     */
    @BindView(R.id.sl_my_mission)
    SmartRefreshLayout sl_my_mission;
    /**
     * The adapter currently attached to the list; changeHaveDonne replaces it, so click listeners
     * and data belong to whichever instance is current.
     */
    private MineTaskAdapter mineTaskAdapter;
    private MineMissionadapter mineMissionadapter;
    /**
     * Kept so the same manager can be set again each time changeHaveDonne swaps the adapter.
     */
    private LinearLayoutManager manager;
    /**
     * Sent as the "flag" query value; starts at 3 from the constructor and changes only through
     * changeFlag.
     */
    private int flag;
    /**
     * false selects the to-do list and true the done list; it picks the row layout, the binding
     * branch in convert and the "readOnly" extra on taps.
     */
    private Boolean haveDone = false;
    /**
     * Sent as "self"; nothing shown here changes it from true.
     */
    private Boolean self = true;
    /**
     * Rows requested per page; load-more asks for the next block of this size.
     */
    private int pageSize = 10;
    /**
     * One-based page index shared by both listeners, showTaskResult and showErrorMsg.
     */
    private int pageNum = 1;

    /**
     * Runs before any view exists, so only non-view state is set here.
     */
    public MineMissionFragment() {
        loginSuccessBean = BeanTool.getLoginSuccessBean();
        flag = 3;
    }

    @Override
    protected void initInject() {
        // The presenter used as mPresenter by the listeners in clicks comes from the base class;
        // injection goes through the fragment component.
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        // Must contain rv_my_mission and sl_my_mission, or the ButterKnife bindings above have
        // nothing to attach to.
        return R.layout.fragment_minemission;
    }

    @Override
    protected void initEventAndData() {
        // Vertical and not reversed, so page 1 is at the top and load-more appends below.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with the to-do row layout to match the default haveDone of false, and with no
        // initial data; clicks dereferences this adapter, so it must run after this method.
        mineTaskAdapter = new MineTaskAdapter(R.layout.item_mine_mission, null);
        rv_my_mission.setLayoutManager(manager);
        rv_my_mission.setAdapter(mineTaskAdapter);
    }

    @Override
    public void showPro() {

    }

    /**
     * Ends whatever request just finished, whether it was a refresh or a load-more.
     */
    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    public void showErrorMsg(String msg) {
        // A failed load-more gives back its page so the next attempt asks for it again.
        if (pageNum > 1) {
            // Example: load-more moved pageNum from 2 to 3 and failed, so it goes back to 2 and
            // the next load-more asks for page 3 again.
            pageNum--;
        }
        finishAll();
    }

    /**
     * Stops both indicators regardless of which one started, then shows the empty-task view if no
     * rows are loaded.
     */
    private void finishAll(){
        // Guards against a call arriving when the view has not been bound.
        if (sl_my_mission != null) {
            sl_my_mission.finishLoadMore();
            sl_my_mission.finishRefresh();
        }
        // The empty view is placed in the RecyclerView's parent, so it appears when the first page
        // or a refresh brings nothing.
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task,(ViewGroup) rv_my_mission.getParent());
        }
    }

    @Override
    protected void clicks() {
        // Pull-down, or autoRefresh from changeFlag, changeHaveDonne and onResume, lands here.
        sl_my_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the call makes showTaskResult replace the list instead of
                // appending to it.
                pageNum = 1;
                // The same six keys are built in the load-more listener; a new query field has to
                // be added in both.
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("flag", flag);
                stringObjectHashMap.put("haveDone", haveDone);
                stringObjectHashMap.put("pageNum", pageNum);
                stringObjectHashMap.put("pageSize", pageSize);
                stringObjectHashMap.put("self", self);
                stringObjectHashMap.put("userId", loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(stringObjectHashMap);
            }
        });
        sl_my_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so from page 1 this asks for page 2 with pageSize 10;
                // showErrorMsg undoes the step if the call fails.
                pageNum++;
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("flag", flag);
                stringObjectHashMap.put("haveDone", haveDone);
                stringObjectHashMap.put("pageNum", pageNum);
                stringObjectHashMap.put("pageSize", pageSize);
                stringObjectHashMap.put("self", self);
                stringObjectHashMap.put("userId", loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(stringObjectHashMap);
            }
        });

        // Covers only the adapter made in initEventAndData; changeHaveDonne sets an identical
        // listener on each replacement adapter.
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped position indexes the adapter's data list directly.
                ModifyTaskListBean.ListBean item = mineTaskAdapter.getData().get(i);
                Boolean isDelay = mineTaskAdapter.getData().get(i).isDelay();
                int taskType = item.getTaskType();
                int progress = item.getProgress();
                // Types 1 with progress 1 and 3 open RegularReportTaskActivity when to-do and
                // MineTaskDetailsActivity read-only when done; types 1 with other progress, 2 and
                // 4 always open MineTaskDetailsActivity; any other type does nothing.
                switch (taskType) {
                    case 1://里程碑
                        if (progress == 1) {
                            Intent intent2 = new Intent();
                            intent2.putExtra("reportInfo", item);
                            // Type 1 always passes isManager false; only type 3 with progress 1
                            // passes true.
                            intent2.putExtra("isManager", false);
                            if (haveDone) {//已办
                                intent2.putExtra("readOnly", true);
                                intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent2);
                            } else {//待办
                                intent2.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent2);
                            }
                        } else {
                            Intent intent2 = new Intent();
                            intent2.putExtra("reportInfo", item);
                            // Only the done list adds readOnly; the to-do list sends the same
                            // screen without it.
                            if (haveDone) {
                                intent2.putExtra("readOnly", true);
                            }
                            intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                            startActivity(intent2);
                        }
                        break;
                    case 2://临时
                        Intent intent2 = new Intent();
                        intent2.putExtra("reportInfo", item);
                        if (haveDone) {
                            intent2.putExtra("readOnly", true);
                        }
                        intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent2);
                        break;
                    case 3://常规
                        if (progress == 1) {
                            Intent intent3 = new Intent();
                            intent3.putExtra("reportInfo", item);
                            // This is the one branch that tells the target screen isManager is
                            // true.
                            intent3.putExtra("isManager", true);
                            if (haveDone) {//已办
                                Log.e("办没办", "办了");
                                intent3.putExtra("readOnly", true);
                                intent3.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent3);
                            } else {//待办
                                Log.e("办没办", "没办");
                                intent3.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent3);
                            }
                        } else {
                            // Same routing as progress 1, differing only in the isManager value
                            // sent.
                            Intent intent3 = new Intent();
                            intent3.putExtra("reportInfo", item);
                            intent3.putExtra("isManager", false);
                            if (haveDone) {
                                intent3.putExtra("readOnly", true);
                                intent3.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent3);
                            } else {
                                intent3.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent3);
                            }
                        }
                        break;
                    case 4://延期
                        Intent intent4 = new Intent();
                        intent4.putExtra("reportInfo", item);
                        // Type 4 rows are the only ones that pass isDelay, which
                        // MineTaskDetailsActivity reads alongside reportInfo.
                        intent4.putExtra("isDelay", true);
                        if (haveDone) {
                            intent4.putExtra("readOnly", true);
                        }
                        intent4.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent4);
                        break;
                }

            }
        });

    }

    @Override
    public void showTaskResult(ModifyTaskListBean modifyTaskListBean) {
        // Page 1 clears first so a refresh replaces the rows; later pages append, so a refresh
        // with 10 rows and one load-more with 10 leaves 20.
        if (pageNum == 1) {
            mineTaskAdapter.getData().clear();
        }
        mineTaskAdapter.addData(modifyTaskListBean.getList());
        // Checked after adding, so the empty view appears only when the combined list is still
        // empty.
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task,(ViewGroup) rv_my_mission.getParent());
        }
    }

    /**
     * autoRefresh runs the refresh listener, which resets pageNum to 1 and sends the new flag.
     */
    public void changeFlag(int flag) {
        this.flag = flag;
        sl_my_mission.autoRefresh();
    }

    //is  为 fasle  就是待办

    public void changeHaveDonne(Boolean haveDonne) {
        // Stored before the adapter is rebuilt, because the new adapter's convert and the click
        // listener read this field.
        this.haveDone = haveDonne;
        if (haveDonne) {
            // The old adapter is emptied and redrawn before it is detached, then a new one is
            // built with the row layout for the chosen list.
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            mineTaskAdapter = new MineTaskAdapter(R.layout.item_mine_done_mission, null);
            // The same layout manager is set again alongside the new adapter.
            rv_my_mission.setLayoutManager(manager);
            rv_my_mission.setAdapter(mineTaskAdapter);
        } else {
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            mineTaskAdapter = new MineTaskAdapter(R.layout.item_mine_mission, null);
            rv_my_mission.setLayoutManager(manager);
            rv_my_mission.setAdapter(mineTaskAdapter);
        }
        // The listener from clicks stays on the detached adapter, so the new instance needs its
        // own; the routing matches clicks and a change must be made in both.
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ModifyTaskListBean.ListBean item = mineTaskAdapter.getData().get(i);
                Boolean isDelay = mineTaskAdapter.getData().get(i).isDelay();
                int taskType = item.getTaskType();
                int progress = item.getProgress();
                switch (taskType) {
                    case 1://里程碑
                        if (progress == 1) {
                            Intent intent2 = new Intent();
                            intent2.putExtra("reportInfo", item);
                            intent2.putExtra("isManager", false);
                            if (haveDone) {//已办
                                intent2.putExtra("readOnly", true);
                                intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent2);
                            } else {//待办
                                intent2.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent2);
                            }
                        } else {
                            Intent intent2 = new Intent();
                            intent2.putExtra("reportInfo", item);
                            if (haveDone) {
                                intent2.putExtra("readOnly", true);
                            }
                            intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                            startActivity(intent2);
                        }
                        break;
                    case 2://临时
                        Intent intent2 = new Intent();
                        intent2.putExtra("reportInfo", item);
                        if (haveDone) {
                            intent2.putExtra("readOnly", true);
                        }
                        intent2.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent2);
                        break;
                    case 3://常规
                        if (progress == 1) {
                            Intent intent3 = new Intent();
                            intent3.putExtra("reportInfo", item);
                            // As in clicks, only type 3 with progress 1 marks the caller as
                            // manager.
                            intent3.putExtra("isManager", true);
                            if (haveDone) {//已办
                                intent3.putExtra("readOnly", true);
                                intent3.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent3);
                            } else {//待办
                                intent3.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent3);
                            }
                        } else {
                            Intent intent3 = new Intent();
                            intent3.putExtra("reportInfo", item);
                            intent3.putExtra("isManager", false);
                            if (haveDone) {
                                intent3.putExtra("readOnly", true);
                                intent3.setClass(getActivity(), MineTaskDetailsActivity.class);
                                startActivity(intent3);
                            } else {
                                intent3.setClass(getActivity(), RegularReportTaskActivity.class);
                                startActivity(intent3);
                            }

                        }
                        break;
                    case 4://延期
                        Intent intent4 = new Intent();
                        intent4.putExtra("reportInfo", item);
                        // Delay rows open details with isDelay set, and with readOnly as well when
                        // the done list is shown.
                        intent4.putExtra("isDelay", true);
                        if (haveDone) {
                            intent4.putExtra("readOnly", true);
                        }
                        intent4.setClass(getActivity(), MineTaskDetailsActivity.class);
                        startActivity(intent4);
                        break;
                }

            }
        });
        // Loads page 1 into the new adapter with the new haveDone value.
        sl_my_mission.autoRefresh();
    }

    /**
     * An inner class, so convert reads the fragment's current haveDone and resources at bind time.
     */
    class MineTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {
        public MineTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModifyTaskListBean.ListBean item) {
            // The done layout is bound with only four texts and an icon; the else branch uses ids
            // that exist in the to-do layout, so haveDone and the adapter's layout must stay
            // matched through changeHaveDonne.
            if (haveDone) {
                TextView tv_modify_task_name = helper.getView(R.id.tv_modify_task_name);
                TextView tv_modify_create_name = helper.getView(R.id.tv_modify_create_name);
                TextView tv_modify_end_time = helper.getView(R.id.tv_modify_end_time);
                TextView tv_modity_pro = helper.getView(R.id.tv_modity_pro);

                // A null project short name falls back to a fixed label instead of showing empty
                // text.
                tv_modity_pro.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
                tv_modify_task_name.setText(item.getTaskName());
                tv_modify_create_name.setText("指派人：" + item.getDistributeName());
                // The deadline comes from getLimitTime2, formatted by DateTool as year-month-day
                // hours:minutes.
                tv_modify_end_time.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                ImageView imageView = helper.getView(R.id.iv_modify_task);
                // Types 1 with progress 1 and 3 share one icon; type 1 otherwise and type 2 pick
                // by isOverdue; type 4 picks by whether taskType2 is 1.
                switch (item.getTaskType()) {
                    case 1:
                        if (item.getProgress() == 1) {
                            imageView.setImageResource(R.mipmap.ic_hb);
                        } else {
                            if (item.isOverdue()) {
                                imageView.setImageResource(R.mipmap.ic_job_yanqi);
                            } else {
                                imageView.setImageResource(R.mipmap.ic_job_daiban);
                            }
                        }
                        break;
                    case 2:
                        if (item.isOverdue()) {
                            imageView.setImageResource(R.mipmap.ic_tem_yq);
                        } else {
                            imageView.setImageResource(R.mipmap.ic_tem_zc);
                        }
                        break;
                    case 3:
                        imageView.setImageResource(R.mipmap.ic_hb);
                        break;
                    case 4:
                        if (item.getTaskType2() == 1) {
                            imageView.setImageResource(R.mipmap.ic_yq_milestone);
                        } else {
                            imageView.setImageResource(R.mipmap.ic_yq_temporary);
                        }
                        break;

                }
            } else {
                ImageView iv_modify_task = helper.getView(R.id.iv_modify_task);
                TextView tv_modify_task_name = helper.getView(R.id.tv_modify_task_name);
                TextView tv_modity_pro = helper.getView(R.id.tv_modity_pro);
                TextView tv_modify_create_name = helper.getView(R.id.tv_modify_create_name);
                TextView tv_modify_end_time = helper.getView(R.id.tv_modify_end_time);//截止时间
                TextView tv_modify_confition = helper.getView(R.id.tv_modify_confition);
                TextView tv_modify_project_name = helper.getView(R.id.tv_modify_project_name);
                LinearLayout ll_pro = helper.getView(R.id.ll_pro);
                View view_1 = helper.getView(R.id.view_1);
                LinearLayout ll_is_delay = helper.getView(R.id.ll_is_delay);
                TextView tv_times = helper.getView(R.id.tv_times);

                // Overdue rows get the orange text on yellow badge and all others blue; type 4
                // then overrides this with the hint colour below.
                if (item.isOverdue()) {
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                } else if (item.isOverdue() && item.isDelay()) {
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                } else {
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.blue_bg));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }
                // Applied after the overdue styling, so a type 4 row keeps the hint colour even
                // when overdue.
                if (item.getTaskType() == 4) {
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.text_hint));//提示
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }
                switch (item.getTaskType()) {
                    case 1:
                        tv_modify_confition.setText(item.getTimeMsg());
                        if (item.getProgress() == 1) {
                            iv_modify_task.setImageResource(R.mipmap.ic_hb);
                        } else {
                            if (item.isOverdue()) {
                                iv_modify_task.setImageResource(R.mipmap.ic_job_yanqi);
                            } else {
                                iv_modify_task.setImageResource(R.mipmap.ic_job_daiban);
                            }
                        }
                        break;
                    case 2:

                        if (item.isOverdue()) {
                            iv_modify_task.setImageResource(R.mipmap.ic_tem_yq);
                        } else {
                            iv_modify_task.setImageResource(R.mipmap.ic_tem_zc);
                        }

                        break;
                    case 3:
                        tv_modify_confition.setText(item.getTimeMsg());
                        iv_modify_task.setImageResource(R.mipmap.ic_hb);
                        break;
                    case 4://延期
                        tv_modify_confition.setText(item.getTimeMsg());
                        if (item.getTaskType2() == 1) {
                            iv_modify_task.setImageResource(R.mipmap.ic_yq_milestone);
                        } else {
                            iv_modify_task.setImageResource(R.mipmap.ic_yq_temporary);
                        }
                        break;
                }
                tv_modify_task_name.setText(item.getTaskName());
                // Sets the badge to getTimeMsg for every task type.
                tv_modify_confition.setText(item.getTimeMsg());
                tv_modify_project_name.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());

                // Delay rows swap the progress area and divider for the delay area; the assigner
                // line is set in both branches.
                if (item.isDelay()) {
                    tv_modify_create_name.setText("指派人：" + item.getDistributeName());
                    ll_pro.setVisibility(View.GONE);
                    view_1.setVisibility(View.GONE);
                    ll_is_delay.setVisibility(View.VISIBLE);
                    // With delay info, the time line shows the old deadline and the new one, both
                    // formatted with DateTool, and the badge shows approval status.
                    if (item.getDelayInfo() != null) {
                        tv_modify_end_time.setText("从：" + DateTool.getYmsTime(item.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd HH:mm") + "延至" + DateTool.getYmsTime(item.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd HH:mm"));
                        // Statuses 1 and 2 use the neutral badge shape, 3 and 4 the yellow one;
                        // any other value leaves tv_times unchanged.
                        switch (item.getDelayInfo().getApproveStatus()) {
                            case 1:
                                //审核中
                                tv_times.setText("审核中");
                                tv_times.setTextColor(getResources().getColor(R.color.text_hint));//提示
                                tv_times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                                break;
                            case 2:
                                //审核通过
                                tv_times.setText("审核通过");
                                tv_times.setTextColor(getResources().getColor(R.color.blue_bg));
                                tv_times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                                break;
                            case 3:
                                //审核失败
                                tv_times.setText("审核失败");
                                tv_times.setTextColor(getResources().getColor(R.color.orange_bg));
                                tv_times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                                break;
                            case 4:
                                //审核作废
                                tv_times.setText("审核作废");
                                tv_times.setTextColor(getResources().getColor(R.color.orange_bg));
                                tv_times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                                break;
                        }
                    } else {
                        // Without delay info, the row falls back to the normal deadline line and
                        // layout even though isDelay is true.
                        tv_modify_end_time.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                        ll_is_delay.setVisibility(View.GONE);
                        view_1.setVisibility(View.VISIBLE);
                        ll_pro.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A percentage shows only for prototype tasks with progress above 0, so 40
                    // reads as 40%; INVISIBLE keeps the space, so rows stay the same height.
                    if (item.isPrototype()) {
                        if (item.getTaskProgress() > 0) {
                            tv_modity_pro.setVisibility(View.VISIBLE);
                            tv_modity_pro.setText("已完成：" + item.getTaskProgress() + "%");
                        } else {
                            tv_modity_pro.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        tv_modity_pro.setVisibility(View.INVISIBLE);
                    }
                    tv_modify_create_name.setText("指派人：" + item.getDistributeName());
                    tv_modify_end_time.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                    ll_pro.setVisibility(View.VISIBLE);
                    view_1.setVisibility(View.VISIBLE);
                    ll_is_delay.setVisibility(View.GONE);

                }
                // For type 4 rows the second line lists the reviewer names from getExecuteNames,
                // replacing the assigner text set above.
                if (item.getTaskType() == 4) {
                    if (!haveDone) {
                        tv_modify_create_name.setText("审核人：" + item.getExecuteNames());
                    }
                }
            }
            int taskType = item.getTaskType();

        }
    }

    class MineMissionadapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MineMissionadapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including returning from a screen opened by a tap, reloads the list from
        // page 1 through the refresh listener.
        sl_my_mission.autoRefresh();
    }
}
