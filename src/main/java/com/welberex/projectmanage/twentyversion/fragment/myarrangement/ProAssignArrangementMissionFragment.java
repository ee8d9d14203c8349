/*
 * Shows a paged list of delay requests for the logged-in user, optionally limited to the host
 * activity's project. Pull-to-refresh resets the page to 1 and load-more moves to the next page.
 * Both send the same query map to the presenter. Results come back through showTaskResult, which
 * replaces or appends rows, or through showErrorMsg, which rolls the page back. The host can
 * change the flag and haveDone filters, and each change triggers a fresh reload from page 1.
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
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Serves as the contract view for ArrangementMissionPresenter, which calls back into the show and
 * hide methods below once a query finishes.
 */
public class ProAssignArrangementMissionFragment extends BaseFragment<ArrangementMissionPresenter> implements ArrangementMissionContract.arrangementmissionIml {
    @BindView(R.id.sl_arrangement_mission)
    SmartRefreshLayout sl_arrangement_mission;
    @BindView(R.id.rv_arrangement_mission)
    RecyclerView rv_arrangement_mission;


    private ArrangementAdapter arrangementAdapter;
    private LinearLayoutManager manager;
    /**
     * Read once when the fragment is constructed; its userId goes into every query map.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private SelfTaskAdapter mineTaskAdapter;
    /**
     * Sent unchanged in every request; flag and haveDone are changed only through changeFlag and
     * changeHaveDonne.
     */
    private int flag =3;
    private Boolean haveDone=false;
    private Boolean self =true;
    private int pageSize = 10;
    /**
     * One-based page counter; 10 rows are requested per page.
     */
    private int pageNum = 1;
    /**
     * Stays -1 until initEventAndData runs, and only positive ids are sent as a filter.
     */
    private int projectId =-1;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }


    @Override
    public void showErrorMsg(String message) {
        // Undoes the increment from a failed load-more so the retry asks for the same page: if
        // loading page 3 fails, pageNum drops to 2 and the next load-more asks for 3 again. A
        // failed refresh leaves it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastTool.showImgToast(getActivity(),message,R.mipmap.ic_fault_login);
        finishAll();

    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {
        // Stops both the refresh and load-more indicators, so whichever kind of request just ended
        // is closed.
        finishAll();
    }

    @Override
    protected void initEventAndData() {

        // Requires the host to be MyRequestDelayActivity, or the cast throws.
        projectId=((MyRequestDelayActivity)getActivity()).getProjectId();
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with no rows; rows arrive only through showTaskResult.
        mineTaskAdapter = new SelfTaskAdapter(R.layout.item_myapplyedtask_match, null);
        rv_arrangement_mission.setLayoutManager(manager);
        rv_arrangement_mission.setAdapter(mineTaskAdapter);
        // Fires the refresh listener, which requests page 1.
        sl_arrangement_mission.autoRefresh();
    }

    @Override
    protected void clicks() {


        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // State 1 opens the details screen as editable; any other state adds readOnly.
                // Both paths pass isDelay true and the clicked row.
                if (mineTaskAdapter.getData().get(position).getState()==1){
                    ModifyTaskListBean.ListBean reportInfo =mineTaskAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("reportInfo",reportInfo);
                    intent.putExtra("isDelay",true);
                    intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                    startActivity(intent);
                }else{
                    ModifyTaskListBean.ListBean reportInfo =mineTaskAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("reportInfo",reportInfo);
                    intent.putExtra("readOnly",true);
                    intent.putExtra("isDelay",true);
                    intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });

        sl_arrangement_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the map is built makes the request ask for page 1, and it makes
                // showTaskResult clear the old rows.
                pageNum =1;
                HashMap<String,Object> map =new HashMap<>();

                    // The default of -1 leaves projectId out of the query.
                    if (projectId>0){
                        map.put("projectId",projectId);
                    }

                    map.put("delay",true);
                    map.put("flag",flag);
                    map.put("haveDone",haveDone);
                    map.put("pageNum",pageNum);
                    map.put("pageSize",pageSize);
                    map.put("self",self);
                    map.put("userId",loginSuccessBean.getUserId());

                mPresenter.searchModifyTaskList(map);

            }
        });


        sl_arrangement_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is sent; showErrorMsg decrements it again if the
                // request fails.
                pageNum++;
                HashMap<String,Object> map =new HashMap<>();

                if (projectId>0){
                    map.put("projectId",projectId);
                }

                map.put("delay",true);
                map.put("flag",flag);
                map.put("haveDone",haveDone);
                map.put("pageNum",pageNum);
                map.put("pageSize",pageSize);
                map.put("self",self);
                map.put("userId",loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(map);
            }
        });


    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_arrangementmission;
    }

    class ArrangementAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public ArrangementAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
    @Override
    public void showTaskResult(ModifyTaskListBean modifyTaskList) {


        // Page 1 replaces the list and later pages append to it. For example, a refresh that
        // returns 10 rows followed by a load-more that returns 4 leaves 14 rows.
        if (pageNum == 1) {
            mineTaskAdapter.getData().clear();
        }
        mineTaskAdapter.addData(modifyTaskList.getList());

        // Runs after the merge, so the empty view appears only when the total is zero.
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_arrangement_mission.getParent());

        }



    }

    @Override
    public void showTaskDelete(BaseBean bean) {


    }

    /**
     * Called after every success or failure to end the indicators and show the empty view when
     * there are no rows.
     */
    private void finishAll() {
        if (sl_arrangement_mission != null) {
            sl_arrangement_mission.finishLoadMore();
            sl_arrangement_mission.finishRefresh();
        }
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) sl_arrangement_mission.getParent());
        }

    }
    /**
     * Lets the host switch the flag filter; autoRefresh then reloads from page 1 with the new
     * value.
     */
    public void changeFlag(int flag){
        this.flag =flag;
        sl_arrangement_mission.autoRefresh();
    }

    /**
     * Same as changeFlag, but for the haveDone filter.
     */
    public void changeHaveDonne( Boolean haveDone){
        this.haveDone =haveDone;

        sl_arrangement_mission.autoRefresh();
    }


    /**
     * Renders one delay-request row: its icon, name, applicant, old and new deadlines, project,
     * and a status badge.
     */
    class SelfTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {

        public SelfTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModifyTaskListBean.ListBean item) {
            ImageView ivType = helper.getView(R.id.iv_modify_task);
            TextView tvTaskName = helper.getView(R.id.tv_modify_task_name);
            TextView tvCreateName = helper.getView(R.id.tv_modify_create_name);
            TextView tvEndTime = helper.getView(R.id.tv_modify_end_time);
            TextView tvProject = helper.getView(R.id.tv_modity_pro);
            TextView tvTimes = helper.getView(R.id.tv_times);
            if(item.isDelay()){
            }else if(item.isOverdue()){
            }else if(item.isOverdue()){
            }
            // icon depends on task type and overdue state
            switch (item.getTaskType()){
                // Types 1 and 2 pick their icon by overdue state, type 3 has a single icon, and
                // type 4 picks by taskType2 equal to 1. Any other type sets no image.
                case 1:
                    if(item.isOverdue()){
                        ivType.setImageResource(R.mipmap.ic_job_yanqi);
                    }else {
                        ivType.setImageResource(R.mipmap.ic_job_daiban);

                    }

                    break;
                case 2:
                    if(item.isOverdue()){
                        ivType.setImageResource(R.mipmap.ic_tem_yq);
                    }else {
                        ivType.setImageResource(R.mipmap.ic_tem_zc);

                    }
                    break;
                case 3:
                    ivType.setImageResource(R.mipmap.ic_hb);
                    break;
                case 4:
                    if(item.getTaskType2()==1){
                        ivType.setImageResource(R.mipmap.ic_yq_milestone);

                    }else{
                        ivType.setImageResource(R.mipmap.ic_yq_temporary);
                    }
                    break;
            }
            tvTaskName.setText(item.getTaskName());
            tvCreateName.setText("申请人："+item.getExecuteNames());
            // Shows the original limit and the requested new limit from delayInfo, both formatted
            // as yyyy-MM-dd HH:mm.
            tvEndTime.setText("从"+DateTool.getYmsTime(item.getDelayInfo().getOldLimitTime2(),"yyyy-MM-dd HH:mm")+
                    "延至"+ DateTool.getYmsTime(item.getDelayInfo().getDelayLimitTime2(),"yyyy-MM-dd HH:mm"));
            tvProject.setText(item.getProjectName());

                // The approval status sets only the badge's colour and background, and statuses 3
                // and 4 share one style. Other values leave the style unchanged.
                switch (item.getDelayInfo().getApproveStatus()){
                    case 1:
                        tvTimes.setTextColor(getResources().getColor(R.color.text_hint));
                        tvTimes.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                        break;
                    case 2:
                        tvTimes.setTextColor(getResources().getColor(R.color.blue_bg));
                        tvTimes.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                        break;
                    case 3:
                        tvTimes.setTextColor(getResources().getColor(R.color.orange_bg));
                        tvTimes.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                        break;
                    case 4:
                        tvTimes.setTextColor(getResources().getColor(R.color.orange_bg));
                        tvTimes.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                        break;
                }

            // The badge text comes from getTimeMsg, whatever the status.
            tvTimes.setText(item.getTimeMsg());
        }
    }
}
