/*
 * Shows a paged, pull-to-refresh list of the logged-in user's delay-request tasks and opens a
 * detail screen when a row is tapped. initEventAndData attaches the row adapter and calls
 * autoRefresh. The refresh and load-more listeners registered in clicks build the same query map
 * from the shared flag, haveDone, self, pageNum and pageSize fields and pass it to the presenter.
 * Results arrive in showTaskResult, which replaces the rows on page 1 and appends them otherwise;
 * showErrorMsg rolls pageNum back on failure. changeFlag and changeHaveDonne let a host change a
 * filter and reload from page 1.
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

public class AssignArrangementMissionFragment extends BaseFragment<ArrangementMissionPresenter> implements ArrangementMissionContract.arrangementmissionIml {

    @BindView(R.id.sl_arrangement_mission)
    SmartRefreshLayout sl_arrangement_mission;

    @BindView(R.id.rv_arrangement_mission)
    RecyclerView rv_arrangement_mission;

    private LinearLayoutManager manager;
    private ArrangementAdapter arrangementAdapter;

    private SelfTaskAdapter mineTaskAdapter;
    /**
     * Read once when the fragment is created; every query sends its userId.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Sent as "flag" with every query; starts at 3 and is replaced only through changeFlag.
     */
    private int flag = 3;
    private Boolean haveDone = false;
    private Boolean self = true;
    private int pageSize = 10;
    /**
     * One-based page index: set to 1 on refresh, raised before each load-more request and lowered
     * again on error. For example, after page 2 loads, load-more sets 3; if that fails it goes
     * back to 2, so the next load-more asks for page 3 again.
     */
    private int pageNum = 1;


    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_arrangementmission;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Only pages above 1 are rolled back, so pageNum never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
        // Stops both spinners whichever request failed, and shows the empty view if there are no
        // rows.
        finishAll();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // Ends the refresh and load-more animations once a request completes.
        finishAll();
    }

    @Override
    protected void initEventAndData() {
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Starts with no data; rows come only from showTaskResult.
        mineTaskAdapter = new SelfTaskAdapter(R.layout.item_myapplyedtask_match, null);
        rv_arrangement_mission.setLayoutManager(manager);
        rv_arrangement_mission.setAdapter(mineTaskAdapter);

        // Goes through the refresh listener, so the first load uses the same page-1 path as a
        // pull-to-refresh.
        sl_arrangement_mission.autoRefresh();
    }

    @Override
    protected void clicks() {
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                if (mineTaskAdapter.getData().get(position).getState() == 1) {
                    //进入可修改详情
                    ModifyTaskListBean.ListBean reportInfo = mineTaskAdapter.getData().get(position);
                    Intent intent = new Intent();
                    // Putting the bean into an Intent extra requires ListBean to be Serializable
                    // or Parcelable.
                    intent.putExtra("reportInfo", reportInfo);
                    intent.putExtra("isDelay", true);
                    intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                    startActivity(intent);
                } else {
                    //进入查看详情
                    ModifyTaskListBean.ListBean reportInfo = mineTaskAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("reportInfo", reportInfo);
                    intent.putExtra("readOnly", true);
                    intent.putExtra("isDelay", true);
                    intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                    startActivity(intent);
                }


            }
        });

        sl_arrangement_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset before the map is built so that the request asks for page 1 and
                // showTaskResult clears the old rows.
                pageNum = 1;
                HashMap<String, Object> map = new HashMap<>();
                // The keys match the load-more map exactly; a change to one map must be repeated
                // in the other.
                map.put("delay", true);
                map.put("flag", flag);
                map.put("haveDone", haveDone);
                map.put("pageNum", pageNum);
                map.put("pageSize", pageSize);
                map.put("self", self);
                map.put("userId", loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(map);
            }
        });
        sl_arrangement_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; showErrorMsg undoes this if the request fails.
                pageNum++;
                HashMap<String, Object> map = new HashMap<>();
                map.put("delay", true);
                map.put("flag", flag);
                map.put("haveDone", haveDone);
                map.put("pageNum", pageNum);
                map.put("pageSize", pageSize);
                map.put("self", self);
                map.put("userId", loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(map);
            }
        });

    }

    @Override
    public void showTaskResult(ModifyTaskListBean task) {
        // On page 1 the old rows are cleared so a refresh replaces the list instead of appending
        // to it; this depends on pageNum still matching the request that produced this result.
        if (pageNum == 1) {
            mineTaskAdapter.getData().clear();
        }
        // addData appends the page after any rows already shown and refreshes the list.
        mineTaskAdapter.addData(task.getList());
        // The empty view is attached, inside the RecyclerView's parent, only when there are still
        // no rows after the merge.
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_arrangement_mission.getParent());
        }
    }

    @Override
    public void showTaskDelete(BaseBean deleteTask) {

    }

    /**
     * The refresh layout is checked for null because unbinding clears the bound view fields.
     */
    private void finishAll() {
        if (sl_arrangement_mission != null) {
            sl_arrangement_mission.finishLoadMore();
            sl_arrangement_mission.finishRefresh();
        }
        // Same empty-view rule as showTaskResult, but here the refresh layout's parent is passed
        // as the container.
        if (sl_arrangement_mission != null && mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) sl_arrangement_mission.getParent());
        }
    }

    class ArrangementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ArrangementAdapter(int i, @Nullable List<String> arrangementList) {
            super(i, arrangementList);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    /**
     * Fills each item_myapplyedtask_match row: the icon from task type and overdue state, the text
     * fields, and the time label's colours from the delay approval status.
     */
    class SelfTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {
        public SelfTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> ModifyTaskListBean) {
            super(layoutResId, ModifyTaskListBean);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModifyTaskListBean.ListBean item) {
            ImageView iv_modify_task = helper.getView(R.id.iv_modify_task);
            //任务icon
            TextView tv_modify_task_name = helper.getView(R.id.tv_modify_task_name);
            //任务名称
            TextView tv_modify_create_name = helper.getView(R.id.tv_modify_create_name);
            //任务创建人
            TextView tv_modify_end_time = helper.getView(R.id.tv_modify_end_time);
            //任务结束时间
            TextView tv_modity_pro = helper.getView(R.id.tv_modity_pro);
            //项目名称
            TextView tv_times = helper.getView(R.id.tv_times);
            //时间信息


            if (!item.isDelay() && !item.isOverdue()) {
                //正常任务
            } else if (!item.isDelay() && item.isOverdue()) {
                //逾期任务

            }
            // Types 1 and 2 pick an overdue or a normal icon; type 3 has one icon; type 4 chooses
            // by getTaskType2, where 1 gives the milestone icon and anything else the temporary
            // one. Other type values set no icon in this pass.
            switch (item.getTaskType()) {
                case 1:
                    //工作任务
                    if (item.isOverdue()) {
                        //逾期
                        iv_modify_task.setImageResource(R.mipmap.ic_job_yanqi);
                    } else {
                        iv_modify_task.setImageResource(R.mipmap.ic_job_daiban);
                    }
                    break;
                case 2:
                    //临时任务
                    if (item.isOverdue()) {
                        //逾期
                        iv_modify_task.setImageResource(R.mipmap.ic_tem_yq);


                    } else {
                        iv_modify_task.setImageResource(R.mipmap.ic_tem_zc);
                    }
                    break;
                case 3:
                    //回报
                    iv_modify_task.setImageResource(R.mipmap.ic_hb);
                    break;
                case 4:
                    if (item.getTaskType2() == 1) {
                        //里程碑
                        iv_modify_task.setImageResource(R.mipmap.ic_yq_milestone);
                    } else {
                        iv_modify_task.setImageResource(R.mipmap.ic_yq_temporary);
                    }

                    break;

            }
            // The next text shows the delay as old limit time to new limit time, both formatted
            // yyyy-MM-dd HH:mm; getDelayInfo must be non-null for every item, because it is read
            // without a check.
            tv_modify_task_name.setText(item.getTaskName());
            //任务名称
            tv_modify_create_name.setText("申请人：" + item.getExecuteNames());
            //任务创建人
            tv_modify_end_time.setText("从" + DateTool.getYmsTime(item.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd HH:mm") + "延至"
                    + DateTool.getYmsTime(item.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd HH:mm"));
            //申请时间
            tv_modity_pro.setText(item.getProjectName());
            //项目名称
            switch (item.getDelayInfo().getApproveStatus()) {
                // Statuses 1 and 2 share the rounded milepost background and differ only in text
                // colour (hint or blue); 3 and 4 share the orange text on a yellow background.
                // Other status values leave the label's previous style.
                case 1:
                    tv_times.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                    //时间信息
                    break;
                case 2:
                    tv_times.setTextColor(getResources().getColor(R.color.blue_bg));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                    //时间信息
                    break;
                case 3:
                    tv_times.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                    //时间信息
                    break;
                case 4:
                    tv_times.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                    //时间信息
                    break;
            }
            // The time text is set whatever the approval status.
            tv_times.setText(item.getTimeMsg());
            //时间信息
        }
    }

    /**
     * Stores the new filter and reloads through the refresh listener, which resets pageNum to 1.
     * It uses the refresh layout without a null check, so the view must still be bound.
     */
    public void changeFlag(int flag) {
        this.flag = flag;
        sl_arrangement_mission.autoRefresh();
    }

    /**
     * Same reload path as changeFlag, for the haveDone filter.
     */
    public void changeHaveDonne(Boolean haveDonne) {
        this.haveDone = haveDonne;
        sl_arrangement_mission.autoRefresh();
    }
}
