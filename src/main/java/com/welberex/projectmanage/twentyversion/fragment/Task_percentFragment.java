/*
 * Lists one month's completion ranking in a RankingListActivity and shows the user's own rank
 * above it. initEventAndData works out the month and year, attaches an Rp_percentAdapter, shows
 * the loading dialog and requests page 1 of 10 rows. Results come back through showTask_COmRate
 * and failures through showErrorMsg. upDate reloads the list for another year and month.
 * delayDialog is built in initEventAndData, so the error and hide callbacks need that to have run.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Task_percentContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.Task_percentPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogTools.DelayDialog;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.Rp_percentAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

public class Task_percentFragment extends BaseFragment<Task_percentPresenter> implements Task_percentContract.taskpercentIml {
    @BindView(R.id.rv_task_percent) RecyclerView rv_task_percent;
    @BindView(R.id.tv_rank) TextView tv_rank;
    private LinearLayoutManager manager;
    private Rp_percentAdapter percentAdapter;
    private LoginSuccessBean loginSuccessBean;
    private RankingListActivity rankingListActivity;
    private DelayDialog delayDialog;

    private int selectMonth;
    /**
     * Unlike Task_overdueFragment, the constructor leaves this and selectMonth at 0 until
     * initEventAndData sets them.
     */
    private int selectYeat;
    private int pageNum;
    private int pageSize;

    public Task_percentFragment() {
        // The saved login data is read once at construction, and its company id is sent on every
        // request.
        loginSuccessBean= BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        pageNum=1;
       pageSize=10;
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
        // The cast throws ClassCastException if the hosting activity is of another type.
        rankingListActivity= (RankingListActivity) getActivity();
        delayDialog =new DelayDialog(getActivity());
       // Months other than 1 are kept. For example, 7 gives selectMonth 7 in the current year.
       int monthNow = DateTool.getCurrentMonth() + 1;
        selectYeat =DateTool.getCurrentYear();
        // January falls back to December of the previous year
        if (monthNow == 1 ) {
           selectMonth = 12;
           selectYeat--;
       }else {
           selectMonth = monthNow;
       }
        Log.e("?????", selectMonth + "--");
       manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        percentAdapter=new Rp_percentAdapter(R.layout.item_rp_taskpercent,null);
        rv_task_percent.setLayoutManager(manager);
        rv_task_percent.setAdapter(percentAdapter);
        delayDialog.delayLoading();
        // The fifth argument is fixed at 1 here, against 3 in Task_overdueFragment, and upDate
        // reuses it.
        mPresenter.getTask_ComRate(loginSuccessBean.getCompanyId(),selectMonth,pageNum,pageSize,1,selectYeat);

    }

    @Override
    protected void clicks() {


    }



    @Override
    protected int layoutId() {
        return R.layout.fragment_task_percente;
    }


    @Override
    public void showTask_COmRate(Task_ComRateBean task_percentBean) {
        // Old rows are dropped before the new list is added, so each response replaces the page.
        percentAdapter.getData().clear();
        percentAdapter.addData(task_percentBean.getList());
       if(task_percentBean.getTotal()==0){
           tv_rank.setText("暂无排名");
       }else {
           String hint="您当前排名第"+task_percentBean.getData()+"名";
           SpannableString spannableString=new SpannableString(hint);
           try {
               // Coloring runs from index 6, just after the prefix, up to but not including the
               // last character. For example, rank 4 gives an 8-character hint, so only index 6,
               // the digit 4, is colored.
               spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.btn_blue_colors)),6,hint.length()-1,
                       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               tv_rank.setText(spannableString);
           } catch (Resources.NotFoundException e) {
               e.printStackTrace();
           }

       }

       // The shared empty layout is set on the list's parent only when no rows came back.
       if(percentAdapter.getData().size()==0){
           percentAdapter.setEmptyView(R.layout.view_empty_common,((ViewGroup)rv_task_percent.getParent()));
       }
        tv_rank .setVisibility(View.VISIBLE);
    }

    public void upDate(int year, int month) {
        // Rows are cleared at once, before the reply arrives. The stored month and year are not
        // updated, and no loading dialog is shown.
        percentAdapter.getData().clear();
        percentAdapter.notifyDataSetChanged();
        mPresenter.getTask_ComRate(loginSuccessBean.getCompanyId(),month,pageNum,pageSize,1,year);
    }
}
