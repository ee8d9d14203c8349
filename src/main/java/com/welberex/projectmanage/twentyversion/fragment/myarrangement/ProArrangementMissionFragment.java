/*
 * Shows one project's arranged tasks as a paged list that supports pull-to-refresh and load-more.
 * The project id comes from the hosting Pro_MissionActivity. The refresh and load-more listeners
 * build the same query map from flag, haveDone, self, the paging fields, the user id and the
 * project id, then pass it to the presenter. The presenter answers through showTaskResult,
 * showErrorMsg or hidePro, which add rows or undo the page step and stop the indicators.
 * changeFlag and changeHaveDonne let the host change the filter, and they, like onResume, reload
 * through autoRefresh. clicks uses the adapter created in initEventAndData, so that method must
 * run first.
 */
package com.welberex.projectmanage.twentyversion.fragment.myarrangement;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class ProArrangementMissionFragment extends BaseFragment<ArrangementMissionPresenter> implements ArrangementMissionContract.arrangementmissionIml {
    /**
     * Read once when the fragment is built; its user id goes into every query.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Filter value sent as "flag" in each query; it starts at 3 and only changeFlag replaces it.
     */
    private int flag = 3;
    /**
     * Drives the query filter, the row layout chosen in changeHaveDonne, the branch taken in
     * SelfTaskAdapter.convert and the extra sent to the details screen.
     */
    private Boolean haveDone = false;
    private Boolean self = false;
    private int pageSize = 10;
    /**
     * 1-based number of the page last requested: load-more raises it before asking, refresh resets
     * it to 1, and a failure steps it back.
     */
    private int pageNum = 1;
    private SelfTaskAdapter mineTaskAdapter;
    private ArrangementAdapter arrangementAdapter;
    private LinearLayoutManager manager;
    @BindView(R.id.sl_arrangement_mission)
    SmartRefreshLayout sl_arrangement_mission;
    @BindView(R.id.rv_arrangement_mission)
    RecyclerView rv_arrangement_mission;
    /**
     * Taken from the host activity in initEventAndData and sent with every query.
     */
    private int projectId;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, if page 3 fails, pageNum returns to 2 and the next load-more asks for 3. On
        // a refresh it is already 1 and stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
        // Stops both indicators, because this callback cannot tell whether a refresh or a
        // load-more was running.
        finishAll();
    }

    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void showTaskResult(ModifyTaskListBean bean) {
        // Page 1 replaces the list, so the old rows are dropped before the new ones are added.
        // Without this, every refresh would duplicate the rows.
        if (pageNum == 1) {
            mineTaskAdapter.getData().clear();
        }
        mineTaskAdapter.addData(bean.getList());
        // The placeholder appears only when the combined list is still empty after the new rows
        // are added.
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_arrangement_mission.getParent());
        }
    }

    @Override
    public void showTaskDelete(BaseBean bean) {

    }

    @Override
    protected void initEventAndData() {
        // The host must be a Pro_MissionActivity, or this cast throws.
        projectId=((Pro_MissionActivity)getActivity()).getProjectId();
        Log.e("项目ID",projectId+"????");
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with no data and the not-done row layout, which matches the initial haveDone of
        // false.
        mineTaskAdapter = new SelfTaskAdapter(R.layout.item_arragement_mission, null);
        rv_arrangement_mission.setLayoutManager(manager);
        rv_arrangement_mission.setAdapter(mineTaskAdapter);

    }

    @Override
    protected void clicks() {

        // Opens the read-only details screen for the clicked row and passes the row and the
        // current haveDone value.
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModifyTaskListBean.ListBean listBean = mineTaskAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("reportInfo", listBean);
                intent.putExtra("readOnly", true);
                intent.putExtra("isArragement", true);
                intent.putExtra("haveDone", haveDone);
                intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                startActivity(intent);
            }
        });
        sl_arrangement_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment comes before the query is built, so the map carries the next page.
                // For example, after page 1, the request asks for pageNum 2 with pageSize 10.
                pageNum++;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("flag", flag);
                hashMap.put("haveDone", haveDone);
                hashMap.put("pageNum", pageNum);
                hashMap.put("pageSize", pageSize);
                hashMap.put("self", self);
                hashMap.put("userId", loginSuccessBean.getUserId());
                hashMap.put("projectId",projectId);
                mPresenter.searchModifyTaskList(hashMap);

            }
        });
        sl_arrangement_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so showTaskResult treats the answer as a fresh first page and
                // clears the old rows.
                pageNum = 1;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("flag", flag);
                hashMap.put("haveDone", haveDone);
                hashMap.put("pageNum", pageNum);
                hashMap.put("pageSize", pageSize);
                hashMap.put("self", self);
                hashMap.put("projectId",projectId);
                hashMap.put("userId", loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(hashMap);

            }
        });
    }

    private void finishAll() {
        // The views are null once the binding's unbind has run, so both indicator calls are
        // guarded.
        if (sl_arrangement_mission != null) {
            sl_arrangement_mission.finishLoadMore();
            sl_arrangement_mission.finishRefresh();
        }
        // Shows the empty placeholder when nothing is loaded, for example when the first page
        // fails.
        if (sl_arrangement_mission != null && mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) sl_arrangement_mission.getParent());
        }
    }

    public void changeFlag(int flag) {
        this.flag = flag;
        // autoRefresh drives the refresh listener, which resets pageNum and queries again with the
        // new flag.
        sl_arrangement_mission.autoRefresh();
    }

    /**
     * Replaces the adapter so rows use the layout that matches the done state. The listener set in
     * clicks belongs to the old adapter, so it is registered again below.
     */
    public void changeHaveDonne(Boolean haveDonne) {
        this.haveDone = haveDonne;

        if (haveDonne) {
            // The old adapter's rows are cleared and redrawn before it is replaced.
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            mineTaskAdapter = new SelfTaskAdapter(R.layout.item_arragement_done_mission, null);
            rv_arrangement_mission.setLayoutManager(manager);
            rv_arrangement_mission.setAdapter(mineTaskAdapter);

        } else {
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            mineTaskAdapter = new SelfTaskAdapter(R.layout.item_arragement_mission, null);
            rv_arrangement_mission.setLayoutManager(manager);
            rv_arrangement_mission.setAdapter(mineTaskAdapter);
        }
        // Same click handling as in clicks, attached again because this adapter is a new instance.
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModifyTaskListBean.ListBean listBean = mineTaskAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("reportInfo", listBean);
                intent.putExtra("readOnly", true);
                intent.putExtra("isArragement", true);
                intent.putExtra("haveDone", haveDone);
                intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                startActivity(intent);
            }
        });
        // Loads the first page for the new state into the new adapter.
        sl_arrangement_mission.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, for example when the user returns from
        // the details screen.
        sl_arrangement_mission.autoRefresh();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_arrangementmission;
    }


    /**
     * An inner class, so that convert can read the fragment's haveDone and getResources.
     */
    class SelfTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {

        public SelfTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModifyTaskListBean.ListBean item) {
            // haveDone is read at bind time; changeHaveDonne swaps the layout and this flag
            // together, so the views looked up here exist in the inflated row.
            if (haveDone) {
                ImageView iv = helper.getView(R.id.iv_modify_task);
                TextView tv_reportTime = helper.getView(R.id.tv_modify_task_name);
                TextView tv_executeTime = helper.getView(R.id.tv_modity_pro);
                TextView tv_ratio = helper.getView(R.id.tv_modify_create_name);
                TextView tv_executeName = helper.getView(R.id.tv_modify_end_time);
                tv_reportTime.setText(item.getTaskName());
                // A null short name shows a fixed fallback label instead.
                tv_executeTime.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
                tv_ratio.setText("执行人：" + item.getExecuteNames());
                // The deadline is shown in the pattern yyyy-MM-dd HH:mm, for example 2020-05-01
                // 18:30.
                tv_executeName.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));

                // Picks the icon by task type. Type 1 uses the same icon as type 3 when progress
                // is 1, and otherwise shows the overdue or pending icon. Type 2 uses its own
                // overdue or normal icon, and type 4 depends on getTaskType2. Types other than 1
                // to 4 set no image here.
                switch (item.getTaskType()) {
                    case 1:
                        if (item.getProgress() == 1) {
                            iv.setImageResource(R.mipmap.ic_hb);
                        } else {
                            if (item.isOverdue()) {
                                iv.setImageResource(R.mipmap.ic_job_yanqi);
                            } else {
                                iv.setImageResource(R.mipmap.ic_job_daiban);
                            }
                        }
                        break;
                    case 2:
                        if (item.isOverdue()) {
                            iv.setImageResource(R.mipmap.ic_tem_yq);
                        } else {
                            iv.setImageResource(R.mipmap.ic_tem_zc);
                        }
                        break;
                    case 3:
                        iv.setImageResource(R.mipmap.ic_hb);
                        break;
                    case 4:
                        if (item.getTaskType2() == 1) {

                            iv.setImageResource(R.mipmap.ic_yq_milestone);
                        } else {
                            iv.setImageResource(R.mipmap.ic_yq_temporary);
                        }
                        break;
                }
            } else {
                ImageView iv = helper.getView(R.id.iv_modify_task);
                TextView tv_reportTime = helper.getView(R.id.tv_modify_task_name);
                TextView tv_executeTime = helper.getView(R.id.tv_modity_pro);
                TextView tv_ratio = helper.getView(R.id.tv_modify_create_name);
                TextView tv_executeName = helper.getView(R.id.tv_modify_end_time);
                TextView tv_time = helper.getView(R.id.tv_modify_confition);
                TextView tv_proName = helper.getView(R.id.tv_modify_project_name);
                // Colours the time badge: delayed rows first, then overdue rows, with blue for
                // everything else.
                if (item.isDelay() ) {
                    tv_time.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_time.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                } else if (item.isOverdue()) {
                    tv_time.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_time.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                } else if(item.isOverdue() && item.isDelay() ){
                    tv_time.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_time.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                }else {
                    tv_time.setTextColor(getResources().getColor(R.color.blue_bg));
                    tv_time.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }
                // Runs after the colour choice above, so a delay with approve status 1 always ends
                // in the hint colour, whatever was set before.
                if (item.getDelayInfo() != null&&item.getDelayInfo().getApproveStatus()==1) {
                    tv_time.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_time.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }
                switch (item.getTaskType()) {
                    case 1:
                        if (item.getProgress() == 1) {
                            iv.setImageResource(R.mipmap.ic_hb);
                        } else {
                            if (item.isOverdue()) {
                                iv.setImageResource(R.mipmap.ic_job_yanqi);
                            } else {
                                iv.setImageResource(R.mipmap.ic_job_daiban);
                            }
                        }
                        break;
                    case 2:
                        if (item.isOverdue()) {
                            iv.setImageResource(R.mipmap.ic_tem_yq);
                        } else {
                            iv.setImageResource(R.mipmap.ic_tem_zc);
                        }
                        break;
                    case 3:
                        iv.setImageResource(R.mipmap.ic_hb);
                        break;
                    case 4:
                        if (item.getTaskType2() == 1) {

                            iv.setImageResource(R.mipmap.ic_yq_milestone);
                        } else {
                            iv.setImageResource(R.mipmap.ic_yq_temporary);
                        }
                        break;
                }
                // In this branch tv_modity_pro holds progress instead of the project name. It
                // shows only for prototype tasks with progress above 0: 40 shows as 40 followed by
                // "%". INVISIBLE keeps the row's spacing.
                if (item.isPrototype()) {
                    if (item.getTaskProgress() > 0) {
                        tv_executeTime.setText("已完成：" + item.getTaskProgress() + "%");
                        tv_executeTime.setVisibility(View.VISIBLE);
                    } else {
                        tv_executeTime.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv_executeTime.setVisibility(View.INVISIBLE);
                }
                tv_reportTime.setText(item.getTaskName());
                tv_ratio.setText("执行人：" + item.getExecuteNames());
                tv_executeName.setText("截止日期：" + DateTool.getYmsTime(item.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                tv_time.setText(item.getTimeMsg());
                // Here the project name goes into its own view, with the same fallback label as in
                // the done branch.
                tv_proName.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());

            }
        }
    }

    class ArrangementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public ArrangementAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
