/*
 * Shows a paged list of the user's delayed tasks inside a MyRequestDelayActivity, with
 * pull-to-refresh and load-more. Each refresh or load-more builds a query map from the current
 * filter fields and page number and passes it to the presenter. The presenter calls back
 * showTaskResult with a page and then hidePro. pageNum is state shared by these paths: refresh
 * resets it to 1, load-more advances it before sending, and showErrorMsg steps it back. changeFlag
 * and changeHaveDonne replace a filter and start a fresh refresh.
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
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;

import java.util.HashMap;
import java.util.List;

public class ProAssignMineMissionFragment extends BaseFragment<MineMissionPresenter> implements MineMissionContract.minemissionIml {
    @BindView(R.id.sl_my_mission)
    SmartRefreshLayout sl_my_mission;
    @BindView(R.id.rv_my_mission)
    RecyclerView rv_my_mission;
    /**
     * Read once when the fragment is created; its user id goes into every query.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private MineMissionadapter mineMissionadapter;
    private MineTaskAdapter mineTaskAdapter;
    /**
     * Sent as the "flag" key; it starts at 3 and is replaced by changeFlag.
     */
    private int flag = 3;
    private Boolean haveDone = false;
    private Boolean self = false;
    private int pageSize = 10;
    /**
     * 1-based page counter; together with pageSize 10 it selects the page of results requested.
     */
    private int pageNum = 1;
    /**
     * -1 means no project filter, because only a positive id is added to the query.
     */
    private int projectId = -1;
    private LinearLayoutManager manager;

    @Override
    protected int layoutId() {
        return R.layout.fragment_minemission;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);

    }

    @Override
    public void showPro() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Undoes the load-more increment so the next load-more asks for the same page. For
        // example, a failed load of page 3 leaves pageNum at 2, and the retry requests 3 again. At
        // page 1 nothing is undone.
        if (pageNum > 1) {
            pageNum--;
        }
        finishAll();
    }

    @Override
    public void hidePro() {
        // Runs after each completed search and ends whichever spinner started it.
        finishAll();
    }

    @Override
    protected void initEventAndData() {
        // The host activity must be a MyRequestDelayActivity; the project id it supplies filters
        // every later request.
        projectId = ((MyRequestDelayActivity) getActivity()).getProjectId();
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // The adapter starts with no data; rows arrive only through showTaskResult.
        mineTaskAdapter = new MineTaskAdapter(R.layout.item_mydelayedtask_match, null);
        rv_my_mission.setLayoutManager(manager);
        rv_my_mission.setAdapter(mineTaskAdapter);
        // autoRefresh fires the refresh listener registered in clicks, which requests page 1.
        sl_my_mission.autoRefresh();

    }


    /**
     * Stops both spinners, because either a refresh or a load-more may be running, and shows the
     * empty-task layout when the list holds nothing. sl_my_mission is checked because the binding
     * nulls it on unbind.
     */
    private void finishAll() {
        if (sl_my_mission != null) {
            sl_my_mission.finishLoadMore();
            sl_my_mission.finishRefresh();
        }
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_my_mission.getParent());
        }
    }

    @Override
    protected void clicks() {
        sl_my_mission.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the map is built, so the request asks for page 1 and showTaskResult
                // replaces the list instead of appending.
                pageNum = 1;
                HashMap<String, Object> map = new HashMap<>();
                if (projectId > 0) {
                    map.put("projectId", projectId);
                }
                // delay is always sent as true; the other keys mirror the current filter and
                // paging fields.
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
        sl_my_mission.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; showErrorMsg steps it back if the request fails.
                pageNum++;
                HashMap<String, Object> map = new HashMap<>();
                if (projectId > 0) {
                    map.put("projectId", projectId);
                }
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
        mineTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, so the clicked row maps directly to
                // the bean passed on.
                ModifyTaskListBean.ListBean listBean = mineTaskAdapter.getData().get(position);
                Intent intent = new Intent();
                // The detail screen receives the bean under "reportInfo" with readOnly set to
                // true.
                intent.putExtra("reportInfo", listBean);
                intent.putExtra("readOnly", true);
                intent.setClass(getActivity(), MineTaskDetailsActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    public void showTaskResult(ModifyTaskListBean modifyTaskListBean) {
        // Page 1 replaces the current rows; later pages are appended after them.
        if (pageNum == 1) {
            mineTaskAdapter.getData().clear();
        }
        mineTaskAdapter.addData(modifyTaskListBean.getList());
        // An empty first page leaves no rows, so the empty-task layout is shown.
        if (mineTaskAdapter.getData().size() == 0) {
            mineTaskAdapter.setEmptyView(R.layout.view_empty_task, (ViewGroup) rv_my_mission.getParent());
        }
    }

    class MineMissionadapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MineMissionadapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {

        }
    }

    /**
     * Renders one delayed-task row. It shows an icon chosen by task type and overdue state, the
     * task name, reviewer names, the old and new deadlines, the project name, and an
     * approval-status badge.
     */
    class MineTaskAdapter extends BaseQuickAdapter<ModifyTaskListBean.ListBean, BaseViewHolder> {

        public MineTaskAdapter(int layoutResId, @Nullable List<ModifyTaskListBean.ListBean> data) {
            super(layoutResId, data);

        }


        @Override
        protected void convert(BaseViewHolder holder, ModifyTaskListBean.ListBean item) {
            ImageView ivModifyTask = holder.getView(R.id.iv_modify_task);
            TextView tvModifyTaskName = holder.getView(R.id.tv_modify_task_name);
            TextView tvModifyCreateName = holder.getView(R.id.tv_modify_create_name);
            TextView tvModifyEndTime = holder.getView(R.id.tv_modify_end_time);
            TextView tvModityPro = holder.getView(R.id.tv_modity_pro);
            TextView tvTimes = holder.getView(R.id.tv_times);
            if (item.isDelay()) {
            } else if (item.isOverdue()) {
            } else if (item.isOverdue()) {
            }
            // Types 1 and 2 choose between an overdue icon and a normal icon, and type 3 has a
            // single icon. Type 4 chooses by getTaskType2, where 1 gives the milestone icon and
            // anything else the temporary one. Any other type leaves the icon the view already
            // shows.
            switch (item.getTaskType()) {
                case 1:
                    if (item.isOverdue()) {
                        ivModifyTask.setImageResource(R.mipmap.ic_job_yanqi);
                    } else {
                        ivModifyTask.setImageResource(R.mipmap.ic_job_daiban);
                    }
                    break;
                case 2:
                    if (item.isOverdue()) {
                        ivModifyTask.setImageResource(R.mipmap.ic_tem_yq);
                    } else {
                        ivModifyTask.setImageResource(R.mipmap.ic_tem_zc);
                    }
                    break;

                case 3:
                    ivModifyTask.setImageResource(R.mipmap.ic_hb);

                    break;
                case 4:
                    if (item.getTaskType2() == 1) {
                        ivModifyTask.setImageResource(R.mipmap.ic_yq_milestone);
                    } else {
                        ivModifyTask.setImageResource(R.mipmap.ic_yq_temporary);
                    }

                    break;
                default:
                    break;

            }


            tvModifyTaskName.setText(item.getTaskName());
            tvModifyCreateName.setText("审核人：" + item.getExecuteNames());
            // Each item must carry delay info, which is read here and again for the status badge.
            // Both times are formatted as yyyy-MM-dd HH:mm to form a from/to range.
            tvModifyEndTime.setText("从：" + DateTool.getYmsTime(item.getDelayInfo().getOldLimitTime2(),"yyyy-MM-dd HH:mm") +
                    "延至" + DateTool.getYmsTime(item.getDelayInfo().getDelayLimitTime2(),"yyyy-MM-dd HH:mm"));
            tvModityPro.setText(item.getProjectName());
            // Statuses 1 to 4 each set the text, colour and background. Statuses 1 and 2 share one
            // background, and 3 and 4 share another. Any other value keeps the badge's previous
            // state.
            switch (item.getDelayInfo().getApproveStatus()) {
                case 1:
                    tvTimes.setText("审核中");
                    tvTimes.setTextColor(getResources().getColor(R.color.text_hint));
                    tvTimes.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                    break;
                case 2:
                    tvTimes.setText("审核通过");
                    tvTimes.setTextColor(getResources().getColor(R.color.blue_bg));
                    tvTimes.setBackground(getResources().getDrawable(R.drawable.round_milepost_5dp));
                    break;

                case 3:
                    tvTimes.setText("审核失败");
                    tvTimes.setTextColor(getResources().getColor(R.color.orange_bg));
                    tvTimes.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                    break;
                case 4:
                    tvTimes.setText("审核作废");
                    tvTimes.setTextColor(getResources().getColor(R.color.orange_bg));
                    tvTimes.setBackground(getResources().getDrawable(R.drawable.round_yellow_5dp));
                    break;
                default:
                    break;

            }

        }
    }

    /**
     * 更改筛选
     */
    public void changeFlag(int flag) {
        // The new flag takes effect on the refresh that autoRefresh starts, which also resets
        // paging to page 1.
        this.flag = flag;
        sl_my_mission.autoRefresh();


    }

    /**
     * 更改筛选
     */
    public void changeHaveDonne(Boolean HaveDone) {
        // Follows the same flow as changeFlag, but for the haveDone filter.
        this.haveDone = HaveDone;
        sl_my_mission.autoRefresh();
    }

}
