/*
 * Shows one month's ranked list in a RankingListActivity, with a line giving the user's own rank.
 * initEventAndData sets the year and month, attaches an Rp_overdueAdapter, shows a loading dialog
 * and requests page 1 of 10 rows. The presenter answers through showTask_COmRate or showErrorMsg.
 * upDate repeats the request for a given year and month. delayDialog exists only after
 * initEventAndData, so showErrorMsg and hidePro depend on it having run.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Task_overdueConteact;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.TaskOverDuePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogTools.DelayDialog;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.Rp_overdueAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

public class Task_overdueFragment extends BaseFragment<TaskOverDuePresenter> implements Task_overdueConteact.taskoverdueIml {
    @BindView(R.id.rv_task_overdue)
    RecyclerView rv_task_overdue;
    @BindView(R.id.tv_rank)
    TextView tv_rank;

    private LinearLayoutManager manager;
    private Rp_overdueAdapter overdueAdapter;
    private LoginSuccessBean loginSuccessBean;
    private RankingListActivity rankingListActivity;
    private DelayDialog delayDialog;
    /**
     * The constructor gives this and selectYeat placeholder values, and initEventAndData replaces
     * both with values from the current date.
     */
    private int selectMonth;
    private int selectYeat;
    /**
     * Paging stays at page 1 with 10 rows, since nothing here changes pageNum.
     */
    private int pageNum;
    private int pageSize;

    public Task_overdueFragment() {
        // User data is read from saved storage when the object is built. Its company id goes with
        // every request.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        selectMonth = 1;
        selectYeat = 2018;
        pageNum = 1;
        pageSize = 10;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        ToastTool.showImgToast(getActivity(), errorMsg, R.mipmap.ic_fault_login);
        delayDialog.hidePro();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        delayDialog.hidePro();
    }

    @Override
    protected void initEventAndData() {
        // The cast throws ClassCastException if the host is any other activity.
        rankingListActivity = (RankingListActivity) getActivity();
        delayDialog = new DelayDialog(getActivity());
        // Any other value is used as is. For example, 5 gives selectMonth 5 in the current year.
        int monthNow = DateTool.getCurrentMonth() + 1;
        selectYeat = DateTool.getCurrentYear();
        // January falls back to December of the previous year
        if (monthNow == 1 ) {
            selectMonth = 12;
            selectYeat--;
        }else {
            selectMonth = monthNow;
        }

        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        overdueAdapter = new Rp_overdueAdapter(R.layout.item_rp_taskoverdue, null);
        rv_task_overdue.setLayoutManager(manager);
        rv_task_overdue.setAdapter(overdueAdapter);
        delayDialog.delayLoading();
        // The fifth argument is fixed at 3 here, against 1 in Task_percentFragment, and upDate
        // passes the same 3.
        mPresenter.getTask_ComRate(loginSuccessBean.getCompanyId(),selectMonth,pageNum,pageSize,3,selectYeat);
    }

    public void upDate(int year, int month) {
        // Clearing and notifying first blanks the old rows while the new request runs. selectMonth
        // and selectYeat stay unchanged, and no loading dialog is shown.
        overdueAdapter.getData().clear();
        overdueAdapter.notifyDataSetChanged();
        mPresenter.getTask_ComRate(loginSuccessBean.getCompanyId(), month, pageNum, pageSize, 3, year);

    }

    @Override
    public void showTask_COmRate(Task_ComRateBean task_percentBean) {
        // The list is replaced, not appended to.
        overdueAdapter.getData().clear();
        overdueAdapter.addData(task_percentBean.getList());
        if (task_percentBean.getTotal() == 0) {
            tv_rank.setText("暂无排名");
        } else {
            String hint = "您当前排名第" + task_percentBean.getData() + "名";
            SpannableString spannableString = new SpannableString(hint);
            try {
                // The span skips the six-character prefix and stops before the last character, so
                // only the rank is colored. For example, rank 12 gives a 9-character hint, and
                // indexes 6 and 7 are colored.
                spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.btn_blue_colors)), 6, hint.length() - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_rank.setText(spannableString);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        }

        // The empty view goes into the RecyclerView's parent, and only when the returned list is
        // empty.
        if (overdueAdapter.getData().size() == 0) {
            overdueAdapter.setEmptyView(R.layout.view_empty_common, ((ViewGroup) rv_task_overdue.getParent()));
        }
        tv_rank.setVisibility(View.VISIBLE);
    }

    @Override
    protected void clicks() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_workoverdue;
    }
}
