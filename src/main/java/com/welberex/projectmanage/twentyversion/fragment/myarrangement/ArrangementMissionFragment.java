/*
 * Shows a paged, pull-to-refresh task list in a RecyclerView inside a SmartRefreshLayout. The
 * refresh and load-more listeners build a query map from flag, haveDone, self, page and user id
 * and pass it to the presenter. The presenter answers through showTaskResult, which replaces or
 * appends rows, and through hidePro or showErrorMsg, which end the animations. changeFlag and
 * changeHaveDonne switch filters and reload, and onResume reloads too. pageNum is the shared
 * state: the listeners set it before each request, and the callbacks read it to choose between
 * clearing and appending.
 */
package com.welberex.projectmanage.twentyversion.fragment.myarrangement;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class ArrangementMissionFragment extends BaseFragment<ArrangementMissionPresenter> implements ArrangementMissionContract.arrangementmissionIml {

    @BindView(R.id.sl_arrangement_mission)
    SmartRefreshLayout sl_arrangement_mission;
    @BindView(R.id.rv_arrangement_mission)
    RecyclerView rv_arrangement_mission;
    private ArrangementAdapter arrangementAdapter;

    /**
     * The adapter attached to the list. changeHaveDonne replaces it with a new instance, so code
     * must read this field each time rather than keep a reference.
     */
    private SelfTaskAdapter mineTaskAdapter;

    /**
     * Fetched once, when the fragment object is built, not on each request; its user id goes into
     * every query.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
    /**
     * Sent as "flag" in every query; it starts at 3 and only changeFlag replaces it.
     */
    private int  flag=3;
    /**
     * Drives the query's "haveDone" value, the row layout, the branch taken in convert and the
     * extra passed to the details screen; only changeHaveDonne changes it.
     */
    private Boolean  haveDone=false;
    private Boolean  self=false;
    private  int pageSize=10;
    /**
     * A 1-based page index. onRefresh resets it to 1, onLoadMore increments it before sending, and
     * showErrorMsg undoes a failed increment.
     */
    private int pageNum=1;
    /**
     * Kept as a field so changeHaveDonne can reattach the same layout manager when it swaps
     * adapters.
     */
    private LinearLayoutManager manager;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Rolls back the increment made by onLoadMore, so the next load-more asks for the same
        // page again. For example, a failed request for page 3 leaves pageNum at 2. On page 1
        // there is nothing to undo.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
        finishAll();
    }

    /**
     * Called by the presenter when a query completes, to stop whichever animation started the
     * request.
     */
    @Override
    public void hidePro() {
        finishAll();
    }
    @Override
    protected void initEventAndData() {
      manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with the not-done row layout, matching haveDone's initial false. The adapter
        // stays empty until the first response arrives.
        mineTaskAdapter = new SelfTaskAdapter(R.layout.item_arragement_mission, null);
        rv_arrangement_mission.setLayoutManager(manager);
        rv_arrangement_mission.setAdapter(mineTaskAdapter);
    }
    @Override
    protected void clicks() {
        // Opens the details screen read-only for the tapped row, passing the row's bean and the
        // current haveDone; position indexes the adapter's current data list.
        mineTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            ModifyTaskListBean.ListBean   reportInfo = mineTaskAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("reportInfo", reportInfo);
            intent.putExtra("readOnly", true);
            intent.putExtra("isArragement", true);
            intent.putExtra("haveDone", haveDone);
            intent.setClass(getActivity(), MineTaskDetailsActivity.class);
            startActivity(intent);
        });

        sl_arrangement_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                   // Incremented before sending, so showTaskResult appends (pageNum is above 1)
                   // and showErrorMsg can roll it back.
                   pageNum++;
                 HashMap<String,Object>  hashMap = new HashMap<>();
                   hashMap.put("flag",flag);
               hashMap.put("haveDone",haveDone);
               hashMap.put("pageNum",pageNum);
               hashMap.put("pageSize",pageSize);
               hashMap.put("self",self);
               hashMap.put("userId",loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(hashMap);
            }
        });

        sl_arrangement_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 // Reset first so that showTaskResult clears the old rows when this response
                 // arrives.
                 pageNum=1;
                 HashMap<String,Object>  hashMap = new HashMap<>();
                 hashMap.put("flag",flag);
                 hashMap.put("haveDone",haveDone);
                 hashMap.put("pageNum",pageNum);
                 hashMap.put("pageSize",pageSize);
                 hashMap.put("self",self);
                 hashMap.put("userId",loginSuccessBean.getUserId());
                 mPresenter.searchModifyTaskList(hashMap);
            }
        });
    }
    @Override
    public void showTaskResult(ModifyTaskListBean  result) {
        // On page 1 the old rows are dropped, so a refresh replaces the list; on any later page
        // the new rows are appended after the old ones.
        if (pageNum==1){
            mineTaskAdapter.getData().clear();
        }
        mineTaskAdapter.addData(result.getList());
        // The empty view appears only when no rows remain after adding, for example when a refresh
        // returns an empty list.
        if (mineTaskAdapter.getData().size()==0){
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_arrangement_mission.getParent());
        }
    }

    /**
     * Ends both the load-more and refresh animations, whichever is running, and shows the empty
     * view if there are no rows. The null check covers callbacks that arrive after unbind has
     * cleared the view fields.
     */
    private void finishAll(){
        if (sl_arrangement_mission != null) {
            sl_arrangement_mission.finishLoadMore();
            sl_arrangement_mission.finishRefresh();

            if (mineTaskAdapter.getData().size()==0){
                mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) sl_arrangement_mission.getParent());
            }
        }
    }

    @Override
    public void showTaskDelete(BaseBean result) {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_arrangementmission;
    }

    /**
     * autoRefresh fires onRefresh, which resets to page 1 and queries with the new flag.
     */
    public void changeFlag(int   flag){
        this.flag= flag;
        sl_arrangement_mission.autoRefresh();
    }
    /**
     * Each haveDone value pairs with its own row layout and its own branch in convert, so a fresh
     * adapter is built for the chosen state. The old rows are cleared and the view notified first,
     * the same layout manager is reused, and autoRefresh then reloads page 1 with the new value.
     */
    public void changeHaveDonne(Boolean haveDonne){
        this.haveDone=haveDonne;
        if(haveDonne){
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            mineTaskAdapter = new SelfTaskAdapter(R.layout.item_arragement_done_mission, null);
            rv_arrangement_mission.setLayoutManager(manager);
            rv_arrangement_mission.setAdapter(mineTaskAdapter);

        }else{
            mineTaskAdapter.getData().clear();
            mineTaskAdapter.notifyDataSetChanged();
            mineTaskAdapter = new SelfTaskAdapter(R.layout.item_arragement_mission, null);
            rv_arrangement_mission.setLayoutManager(manager);
            rv_arrangement_mission.setAdapter(mineTaskAdapter);
        }

        // Attached again because the listener set in clicks belonged to the adapter that was just
        // replaced.
        mineTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            ModifyTaskListBean.ListBean   reportInfo = mineTaskAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("reportInfo", reportInfo);
            intent.putExtra("readOnly", true);
            intent.putExtra("isArragement", true);
            intent.putExtra("haveDone", haveDone);
            intent.setClass(getActivity(), MineTaskDetailsActivity.class);
            startActivity(intent);
        });
        sl_arrangement_mission.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        sl_arrangement_mission.autoRefresh();
    }

    class ArrangementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ArrangementAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    /**
     * An inner class, so convert reads the fragment's current haveDone and resources at bind time
     * rather than when the adapter was built.
     */
    class SelfTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {

        public SelfTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModifyTaskListBean.ListBean item) {
            if (haveDone){
                ImageView iv_modify_task = helper.getView(R.id.iv_modify_task);
                TextView  tv_modify_task_name = helper.getView(R.id.tv_modify_task_name);
                TextView  tv_modity_pro = helper.getView(R.id.tv_modity_pro);
                TextView  tv_modify_create_name = helper.getView(R.id.tv_modify_create_name);
                TextView  tv_modify_end_time = helper.getView(R.id.tv_modify_end_time);
                tv_modify_task_name.setText(item.getTaskName());
                // A null short project name falls back to a fixed placeholder text.
                tv_modity_pro.setText(item.getProjectShortName()==null?"无归属项目":item.getProjectShortName());
                tv_modify_create_name.setText("执行人："+item.getExecuteNames());
                tv_modify_end_time.setText("截止日期："+ DateTool.getYmsTime(item.getLimitTime2(),"yyyy-MM-dd HH:mm"));
                // The icon depends on task type. Type 1 shows ic_hb when progress is 1 and
                // otherwise the overdue or to-do icon. Type 2 picks by overdue, type 3 always
                // shows ic_hb, and type 4 picks by getTaskType2. Any other type leaves whatever
                // icon the recycled view already had.
                switch (item.getTaskType()){
                    case 1:
                        if (item.getProgress()==1){
                            iv_modify_task.setImageResource(R.mipmap.ic_hb);
                        }else if(item.isOverdue()){
                            iv_modify_task.setImageResource(R.mipmap.ic_job_yanqi);
                        }else{
                            iv_modify_task.setImageResource(R.mipmap.ic_job_daiban);
                        }
                        break;
                    case  2:
                        if (item.isOverdue()){
                            iv_modify_task.setImageResource(R.mipmap.ic_tem_yq);
                        }else{
                            iv_modify_task.setImageResource(R.mipmap.ic_tem_zc);
                        }
                        break;
                    case  3:
                        iv_modify_task.setImageResource(R.mipmap.ic_hb);
                        break;
                    case  4:
                        if (item.getTaskType2()==1){
                            iv_modify_task.setImageResource(R.mipmap.ic_yq_milestone);
                        }else {
                            iv_modify_task.setImageResource(R.mipmap.ic_yq_temporary);
                        }
                        break;

                }
            }else{
                ImageView iv_modify_task = helper.getView(R.id.iv_modify_task);
                TextView  tv_modify_task_name = helper.getView(R.id.tv_modify_task_name);
                TextView  tv_modity_pro = helper.getView(R.id.tv_modity_pro);
                TextView  tv_modify_create_name = helper.getView(R.id.tv_modify_create_name);
                TextView  tv_modify_end_time = helper.getView(R.id.tv_modify_end_time);
                TextView  tv_modify_confition = helper.getView(R.id.tv_modify_confition);
                TextView  tv_modify_project_name = helper.getView(R.id.tv_modify_project_name);
                // Delay is tested before overdue, so a task that is both delayed and overdue gets
                // the grey hint styling. Overdue alone gets orange on yellow, and anything else
                // gets blue.
                if (item.isDelay()){
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }else if(item.isOverdue()){
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                }else if(item.isOverdue()&&item.isDelay()){
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                }else{
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.blue_bg));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }

                // Runs after the chain above and overrides it: when delay info exists with approve
                // status 1, the label takes the hint styling whatever the delay and overdue flags
                // say.
                if(item.getDelayInfo()!=null&&item.getDelayInfo().getApproveStatus()==1){
                    tv_modify_confition.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_modify_confition.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                }

                // The same icon rules as the done branch.
                switch (item.getTaskType()){
                    case 1:
                        if (item.getProgress()==1){
                            iv_modify_task.setImageResource(R.mipmap.ic_hb);
                        }else if(item.isOverdue()){
                            iv_modify_task.setImageResource(R.mipmap.ic_job_yanqi);
                        }else{
                            iv_modify_task.setImageResource(R.mipmap.ic_job_daiban);
                        }
                        break;
                    case  2:
                        if (item.isOverdue()){
                            iv_modify_task.setImageResource(R.mipmap.ic_tem_yq);
                        }else{
                            iv_modify_task.setImageResource(R.mipmap.ic_tem_zc);
                        }
                        break;
                    case  3:
                        iv_modify_task.setImageResource(R.mipmap.ic_hb);
                        break;
                    case  4:
                        if (item.getTaskType2()==1){
                            iv_modify_task.setImageResource(R.mipmap.ic_yq_milestone);
                        }else {
                            iv_modify_task.setImageResource(R.mipmap.ic_yq_temporary);
                        }
                        break;

                }

                // Progress shows only for prototype tasks with progress above 0; for example, 40
                // is shown as "40%" after the label. Otherwise the view becomes INVISIBLE and
                // keeps its space. Both paths set visibility because rows are reused.
                if (item.isPrototype()){
                    if (item.getTaskProgress()>0){
                        tv_modity_pro.setVisibility(View.VISIBLE);
                        tv_modity_pro.setText("已完成："+item.getTaskProgress() + "%");
                    }else {
                        tv_modity_pro.setVisibility(View.INVISIBLE);
                    }
                }else {
                    tv_modity_pro.setVisibility(View.INVISIBLE);
                }
                tv_modify_task_name.setText(item.getTaskName());
                tv_modify_create_name.setText("执行人："+item.getExecuteNames());
                tv_modify_end_time.setText("截止日期："+ DateTool.getYmsTime(item.getLimitTime2(),"yyyy-MM-dd HH:mm"));
                tv_modify_confition.setText( item.getTimeMsg());
                tv_modify_project_name.setText(item.getProjectShortName()==null?"无归属项目":item.getProjectShortName());

            }
        }
    }
}
