/*
 * Shows a paged, pull-to-refresh list of tasks queried with delay set to true for the logged-in
 * user, and opens a read-only detail screen when a row is tapped. The refresh and load-more
 * listeners build the same query map, differing only in pageNum, and hand it to the injected
 * presenter. Results come back through showTaskResult, which replaces the list on page 1 and
 * appends to it otherwise. showErrorMsg and hidePro both stop the refresh and load-more animations
 * and show an empty view when no rows are held. changeFlag and changeHaveDonne alter a filter and
 * trigger a fresh refresh.
 */
package com.welberex.projectmanage.twentyversion.fragment.minemission;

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
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;

import java.util.HashMap;
import java.util.List;

/*****************
 * 描述备注：指派给我的任务
 *******************/
public class AssignMineMissionFragment extends BaseFragment<MineMissionPresenter> implements MineMissionContract.minemissionIml {
    @BindView(R.id.sl_my_mission)
    SmartRefreshLayout sl_my_mission;
    @BindView(R.id.rv_my_mission)
    RecyclerView rv_my_mission;
    private LinearLayoutManager manager;
    private MineMissionadapter mineMissionadapter;
    private MineTaskAdapter mineTaskAdapter;

    /**
     * Read once when the fragment instance is built; every query sends this object's getUserId().
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Sent as the flag key; starts at 3 and is replaced by changeFlag.
     */
    private int flag = 3;
    private Boolean haveDone = false;
    private Boolean self = false;
    private int pageSize = 10;
    /**
     * Page numbers start at 1: a refresh resets to 1, load-more increments before requesting, and
     * a failed request steps back one page.
     */
    private int pageNum = 1;



    @Override
    protected int layoutId() {
        return R.layout.fragment_minemission;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // The adapter gets a null list, so it starts with no rows; rows arrive only through
        // showTaskResult.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mineTaskAdapter = new MineTaskAdapter(R.layout.item_mydelayedtask_match, null);
        rv_my_mission.setLayoutManager(manager);
        rv_my_mission.setAdapter(mineTaskAdapter);
        // Fires the refresh listener registered in clicks(), which requests page 1.
        sl_my_mission.autoRefresh();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Undoes the increment made by onLoadMore so the failed page is asked for again; for
        // example, pageNum 3 falls back to 2, and the next load-more requests 3 again. Page 1 is
        // left as is.
        if (pageNum > 1) pageNum--;
        finishAll();
    }

    private void finishAll() {
        // The view fields are set to null on unbind, so a callback that arrives after the view is
        // gone must not touch the layout.
        if (null!=sl_my_mission){
            sl_my_mission.finishLoadMore();
            sl_my_mission.finishRefresh();
        }

        // The empty view appears only when the adapter holds no rows at all, such as after a
        // failed first load, not when a later page fails.
        if (mineTaskAdapter.getData().size()==0){
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_my_mission.getParent());
        }
    }

    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    protected void clicks() {
        sl_my_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1, which makes showTaskResult drop the old
                // rows.
                pageNum = 1;
                // Query keys: delay is fixed to true; flag, haveDone and self come from fields;
                // pageNum and pageSize drive paging; userId comes from the login bean.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("delay",true);
                hashMap.put("flag",flag);
                hashMap.put("haveDone",haveDone);
                hashMap.put("pageNum",pageNum);
                hashMap.put("pageSize",pageSize);
                hashMap.put("self",self);
                hashMap.put("userId",loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(hashMap);

            }
        });
        sl_my_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; showErrorMsg reverts it if the request fails.
                pageNum++;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("delay",true);
                hashMap.put("flag",flag);
                hashMap.put("haveDone",haveDone);
                hashMap.put("pageNum",pageNum);
                hashMap.put("pageSize",pageSize);
                hashMap.put("self",self);
                hashMap.put("userId",loginSuccessBean.getUserId());
                mPresenter.searchModifyTaskList(hashMap);
            }
        });

        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked bean goes to the detail activity as the reportInfo extra, with
                // readOnly set to true, so its type must be one that Intent.putExtra accepts.
                ModifyTaskListBean.ListBean listBean = mineTaskAdapter.getData().get(position);
               Intent intent = new Intent();
               intent.putExtra("reportInfo",listBean);
               intent.putExtra("readOnly",true);
               intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 展示任务数据
     * @param bean
     */
    @Override
    public void showTaskResult(ModifyTaskListBean bean) {

        // On page 1 the old rows are dropped before appending, so a refresh replaces the list
        // while later pages add to it.
        if (pageNum == 1) mineTaskAdapter.getData().clear();
        mineTaskAdapter.addData(bean.getList());
        // This covers a first page that succeeds but returns no rows.
        if (mineTaskAdapter.getData().size()==0){
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_my_mission.getParent());
        }

    }

    /**
     * 改变选中状态
     * @param flag
     */
    public void changeFlag(int flag){
        this.flag = flag;
        // Re-queries from page 1 through the refresh listener, so the new filter applies to the
        // whole list.
        sl_my_mission.autoRefresh();
    }
    /**
     * 改变 haveDone 条件并刷新
     */
    public void changeHaveDonne(Boolean haveDone){
        this.haveDone = haveDone;
        // Same flow as changeFlag: store the filter, then refresh from page 1.
        sl_my_mission.autoRefresh();
    }

    class MineMissionadapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public MineMissionadapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }


    class MineTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {

        public MineTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModifyTaskListBean.ListBean item) {
            // The views come from the row layout item_mydelayedtask_match on each bind.
            ImageView iv_task_state = helper.getView(R.id.iv_modify_task);
            TextView tv_modify_task = helper.getView(R.id.tv_modify_task_name);
            TextView tv_modify_create_name = helper.getView(R.id.tv_modify_create_name);
            TextView tv_modify_end_time = helper.getView(R.id.tv_modify_end_time);
            TextView tv_modity_pro = helper.getView(R.id.tv_modity_pro);
            TextView tv_times = helper.getView(R.id.tv_times);
            boolean done = true;
            if (!item.isDelay() && !item.isOverdue()) {
                done = false;
                //正常
            } else if (!item.isDelay() && item.isOverdue()) {
                done = false;
                //超时
            } else if (item.isDelay()) {
                //延期
            }
            // Chooses the icon by task type: types 1 and 2 pick an overdue or a normal icon from
            // isOverdue(), type 3 has a fixed icon, and type 4 picks by whether getTaskType2()
            // equals 1. Other type values set no icon here.
            switch (item.getTaskType()) {
                case 1:
                    if (item.isOverdue()) {
                        iv_task_state.setImageResource(R.mipmap.ic_job_yanqi);
                    } else {
                        iv_task_state.setImageResource(R.mipmap.ic_job_daiban);
                    }
                    break;
                case 2:
                    if (item.isOverdue()) {
                        iv_task_state.setImageResource(R.mipmap.ic_tem_yq);
                    } else {
                        iv_task_state.setImageResource(R.mipmap.ic_tem_zc);
                    }
                    break;
                case 3:
                    iv_task_state.setImageResource(R.mipmap.ic_hb);
                    break;
                case 4:
                    if(item.getTaskType2()==1){
                        iv_task_state.setImageResource(R.mipmap.ic_yq_milestone);
                    }else {
                        iv_task_state.setImageResource(R.mipmap.ic_yq_temporary);
                    }
                    break;
            }
            tv_modify_task.setText(item.getTaskName());
            tv_modify_create_name.setText("审核人："+item.getExecuteNames());
            // Shows the old and new deadlines from getDelayInfo(), each formatted as yyyy-MM-dd
            // HH:mm. Every item needs non-null delay info, which is also read for the approval
            // badge below.
            tv_modify_end_time.setText("从："+DateTool.getYmsTime(item.getDelayInfo().getOldLimitTime2(),"yyyy-MM-dd HH:mm")+"延至"+DateTool.getYmsTime(item.getDelayInfo().getDelayLimitTime2(),"yyyy-MM-dd HH:mm"));
            tv_modity_pro.setText(item.getProjectName());
            // Maps approval status 1 to 4 to under review, approved, failed and voided. Statuses 1
            // and 2 share one background with text_hint or blue_bg text, and 3 and 4 share
            // orange_bg text on the yellow background. Other values leave the badge as it was.
            switch (item.getDelayInfo().getApproveStatus()) {
                case 1:
                    tv_times.setText("审核中");
                    tv_times.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                    break;
                case 2:
                    tv_times.setText("审核通过");
                    tv_times.setTextColor(getResources().getColor(R.color.blue_bg));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                    break;
                case 3:
                    tv_times.setText("审核失败");
                    tv_times.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                    break;
                case 4:
                    tv_times.setText("审核作废");
                    tv_times.setTextColor(getResources().getColor(R.color.orange_bg));
                    tv_times.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                    break;
            }
        }
    }
}
