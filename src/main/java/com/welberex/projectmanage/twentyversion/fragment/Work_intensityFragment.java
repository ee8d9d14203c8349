/*
 * Shows one month's ranking list and the user's own rank inside RankingListActivity, which it
 * casts its host to and from which it reads the starting year and month. initEventAndData sets up
 * the list, shows a loading dialog and asks the presenter for page 1 of ten rows. The presenter
 * answers through showTask_COmRate on success, or through showErrorMsg and hidePro, both of which
 * close the dialog. The host can call upDate to reload the list for another year and month.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Work_intensityContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.Work_indensityPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogTools.DelayDialog;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.Rp_indensityAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

public class Work_intensityFragment extends BaseFragment<Work_indensityPresenter> implements Work_intensityContract.work_intensityIml {
    @BindView(R.id.rv_task_indensity)
    RecyclerView rv_task_indensity;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    private Rp_indensityAdapter indensityAdapter;
    private LinearLayoutManager manager;
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

    private DelayDialog delayDialog;
    private RankingListActivity rankingListActivity;
    private int selectMonth = 1;
    private int selectYeat = 2018;
    /**
     * Neither the page number nor the page size changes in this class, so each request asks for
     * the first page of ten rows.
     */
    private int pageNum = 1;
    private int pageSize=10;

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_work_indensity;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
        delayDialog.hidePro();
    }

    @Override
    public void hidePro() {
        delayDialog.hidePro();
    }

    @Override
    protected void initEventAndData() {
        // Created before any request so that hidePro and showErrorMsg always have a dialog to
        // close.
        delayDialog = new DelayDialog(getActivity());
        indensityAdapter = new Rp_indensityAdapter(R.layout.item_rp_taskindensity, null);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_task_indensity.setLayoutManager(manager);
        rv_task_indensity.setAdapter(indensityAdapter);
        // Throws ClassCastException if this fragment is placed in any other activity.
        rankingListActivity = ((RankingListActivity) getActivity());
        selectMonth = DateTool.getCurrentMonth() + 1;
        selectYeat = DateTool.getCurrentYear();
        selectMonth = rankingListActivity.getCurrentMonth();
        selectYeat = rankingListActivity.getCurrentYear();
        // January becomes December of the year before, while any other month is kept as it is. For
        // example, January 2019 from the activity becomes December 2018, and March 2019 stays
        // March 2019.
        if (selectMonth == 1) {
            selectMonth = 12;
            selectYeat = selectYeat - 1;
        } else {

            selectYeat = selectYeat;
        }

        delayDialog.delayLoading();
        mPresenter.getTask_ComRate(loginSuccessBean.getCompanyId(), selectMonth, pageNum, pageSize,2, selectYeat);

    }


    @Override
    protected void clicks() {

    }

    @Override
    public void showTask_COmRate(Task_ComRateBean task_indensityBean) {
        // Replaces rather than appends, so repeated answers never stack rows.
        indensityAdapter.getData().clear();
        indensityAdapter.addData(task_indensityBean.getList());
        if (task_indensityBean.getTotal() == 0) {
            tv_rank.setText("暂无排名");
        } else {
            // The span runs from index 6, just after the six-character prefix "您当前排名第", to one
            // before the end, which leaves out the closing "名". For rank 12 the text is nine
            // characters long, so the span covers indexes 6 and 7: the digits "12".
            String text = "您当前排名第" + task_indensityBean.getData() + "名";
            SpannableString spannableString = new SpannableString(text);
            try {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.btn_blue_colors));
                spannableString.setSpan(colorSpan, 6, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_rank.setText(spannableString);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        // When the answer has no rows, the list is replaced by the shared empty layout, attached
        // to the RecyclerView's parent.
        if (indensityAdapter.getData().size() == 0) {
            indensityAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_task_indensity.getParent());
        }
        tv_rank.setVisibility(View.VISIBLE);
    }

    /**
     * Called with an explicit year and month and sends them to the server as given. Unlike the
     * first load it shows no loading dialog. It clears the list first so that old rows are not
     * shown while the new request is in flight.
     */
    public  void upDate(int year,int month) {
        indensityAdapter.getData().clear();
        indensityAdapter.notifyDataSetChanged();
        mPresenter.getTask_ComRate(loginSuccessBean.getCompanyId(), month, pageNum, pageSize,2, year);

    }

}
