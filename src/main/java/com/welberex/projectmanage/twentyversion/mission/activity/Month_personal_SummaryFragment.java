/*
 * Fills a personal monthly summary screen with figures from the hosting activity's MonthlyBean.
 * The login bean is read when the fragment instance is created, and initEventAndData then takes
 * the data from the host, which must be a MonthSummaryActivity. Each count is shown with a unit
 * suffix and the message is rendered as HTML. The senior block stays visible only for level 1. Any
 * exception while filling the views is printed, and the views not yet filled keep their layout
 * text.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Month_personal_SMContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.Month_Personal_SMPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

public class Month_personal_SummaryFragment extends BaseFragment<Month_Personal_SMPresenter> implements Month_personal_SMContract.month_personalIml {

    /**
     * Read once, when the fragment instance is constructed, from the stored user info, so a later
     * change to the saved login does not reach an instance that already exists.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private MonthlyBean monthlyBean;

    private MonthSummaryActivity monthSummaryActivity;

    @BindView(R.id.iv_headimg)
    ImageView iv_headimg;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_task_com_progress)
    TextView tv_task_com_progress;

    @BindView(R.id.tv_task_pro)
    TextView tv_task_pro;

    @BindView(R.id.tv_add_pro)
    TextView tv_add_pro;

    @BindView(R.id.tv_com_pro)
    TextView tv_com_pro;

    @BindView(R.id.tv_pronum)
    TextView tv_pronum;

    @BindView(R.id.tv_overdue_pronum)
    TextView tv_overdue_pronum;

    @BindView(R.id.tv_msg)
    TextView tv_msg;


    @BindView(R.id.ll_senior)
    LinearLayout ll_senior;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        tv_name.setText(loginSuccessBean.getName());
        // The cast sits outside the try block, so hosting this fragment in any other activity
        // throws ClassCastException here.
        monthSummaryActivity=(MonthSummaryActivity)getActivity();

        ImageLoader.loadHeadImg(getActivity(),loginSuccessBean.getHeadImage(),iv_headimg);


      // The fragment loads nothing itself and shows whatever bean the activity holds at this
      // moment.
      monthlyBean= monthSummaryActivity.getDatas();


        // If monthlyBean or its task message is null, the first setText throws and the catch
        // prints the trace, so every field from the failing one on keeps its layout text.
        try{
            tv_task_com_progress.setText(monthlyBean.getTaskMsg().getTaskCompleteNum()+"项");
            tv_task_pro.setText(monthlyBean.getTaskMsg().getCompleteRate()+"%");
            tv_add_pro.setText(monthlyBean.getTaskMsg().getAddProjectNum()+"个");
            tv_com_pro.setText(monthlyBean.getTaskMsg().getCompleteProjectNum()+"个");
            tv_pronum.setText(monthlyBean.getTaskMsg().getProgressNum()+"次");
            tv_overdue_pronum.setText(monthlyBean.getTaskMsg().getProgressOverdueNum()+"次");
            tv_msg.setText(Html.fromHtml(monthlyBean.getTaskMsg().getMsg()));
            // Only level 1 keeps the senior block; for example, level 0 or 2 hides it. Because
            // this check comes after the setText calls inside the try, an exception above skips it
            // and leaves the block visible.
            if (loginSuccessBean.getLevel()!=1){
                ll_senior.setVisibility(View.GONE);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void clicks() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_month_personal;
    }


    @Override
    public void showErrorMsg(String msg) {

    }
}
