/*
 * Shows a ranked list of TaskOverdueBean rows in a RecyclerView. On setup the fragment requests
 * data for the current month and year through its presenter. The presenter hands each result list
 * to showTaskOverdue, which appends it to the adapter, and then calls hidePro, which attaches the
 * shared empty layout if nothing arrived. upDateInfo empties the list before requesting another
 * month, so rows from two periods are not mixed.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskoverdue;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TaskOverdueBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.List;

public class TaskOverdueFragment extends BaseFragment<TaskOverduePresenter> implements TaskOverdueContract.taskoverdueIml {

    @BindView(R.id.rv_overdue)
    RecyclerView rv_overdue;
    private LinearLayoutManager manager;
    private OverdueAdapter overdueAdapter;


    /**
     * Read once, when the fragment instance is created; its company id is the first argument of
     * both requests this fragment sends.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    protected void initInject() {
        getFragmentConponent().inject(TaskOverdueFragment.this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_task_overdue;
    }

    @Override
    protected void initEventAndData() {
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with null data, so the list is empty until showTaskOverdue adds rows.
        overdueAdapter = new OverdueAdapter(R.layout.item_task_compalate_rate, null);
        rv_overdue.setLayoutManager(manager);
        rv_overdue.setAdapter(overdueAdapter);
        // Adds one to DateTool.getCurrentMonth() before sending, while upDateInfo passes its month
        // argument through unchanged, so callers of upDateInfo must supply a month on the same
        // scale as this sum.
        mPresenter.getTaskOverdue(loginSuccessBean.getCompanyId(), DateTool.getCurrentMonth() + 1, DateTool.getCurrentYear());

    }

    @Override
    public void showTaskOverdue(List<TaskOverdueBean> taskOverdueBean) {
        // addData appends instead of replacing, so results pile up unless the list is cleared
        // first, as upDateInfo does.
        overdueAdapter.addData(taskOverdueBean);
    }

    public void upDateInfo(int month, int year) {
        // Skips the clearing if initEventAndData has not built the adapter yet; the request is
        // still sent in that case.
        if (overdueAdapter != null) {
            overdueAdapter.getData().clear();
            overdueAdapter.notifyDataSetChanged();
        }
        mPresenter.getTaskOverdue(loginSuccessBean.getCompanyId(), month, year);
    }

    @Override
    protected void clicks() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // The presenter calls this from onComplete, so an empty adapter here means the request
        // returned no rows, and the common empty layout is attached to the list's parent view.
        if (overdueAdapter.getData().size() == 0) {
            overdueAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_overdue.getParent());
        }
    }

    /**
     * Binds one TaskOverdueBean per row; the row's position sets both its rank number and its
     * highlight colour.
     */
    class OverdueAdapter extends BaseQuickAdapter<TaskOverdueBean, BaseViewHolder> {

        public OverdueAdapter(int layoutResId, @Nullable List<TaskOverdueBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TaskOverdueBean taskOverdueBean) {
            TextView tv_com_num = baseViewHolder.getView(R.id.tv_com_num);
            ImageView iv_com = baseViewHolder.getView(R.id.iv_com);
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_dep = baseViewHolder.getView(R.id.tv_dep);
            TextView tv_num = baseViewHolder.getView(R.id.tv_num);
            // The rank is the adapter position plus one, so position 0 shows "1". Concatenating to
            // "" passes text, not a resource id.
            tv_com_num.setText("" + (baseViewHolder.getAdapterPosition() + 1));
            ImageLoader.loadFullRoundCornerRecImage(mContext,
                    taskOverdueBean.getHeadImage(), iv_com);
            tv_name.setText(taskOverdueBean.getUserName());
            tv_dep.setText(taskOverdueBean.getDepartmentName());
            tv_num.setText(taskOverdueBean.getTaskNum() + "项任务");
            // Positions 0 to 2, the top three ranks, get the ranking colour. Every other row sets
            // text333 explicitly, because a recycled view may still carry the highlight.
            if (baseViewHolder.getAdapterPosition() <= 2) {
                tv_num.setTextColor(getResources().getColor(R.color.ranking_overdue_corlor));
            } else {
                tv_num.setTextColor(getResources().getColor(R.color.text333));
            }
        }
    }
}
