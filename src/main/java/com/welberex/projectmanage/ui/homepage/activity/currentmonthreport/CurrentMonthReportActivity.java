/*
 * Fragment, despite its name, that shows the signed-in user's report for the month before the
 * host's month. initEventAndData loads the user's avatar, reads the month and addTime from the
 * hosting MonthlyReportActivity, and asks the presenter for the report. The presenter calls
 * showMonthReport, which fills five text views. The casts on getActivity mean this fragment must
 * sit inside MonthlyReportActivity, or a ClassCastException is thrown.
 */
package com.welberex.projectmanage.ui.homepage.activity.currentmonthreport;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;

public class CurrentMonthReportActivity extends BaseFragment<CurrentMonthReporPresenter> implements CurrentMonthReportContract.currentmonthreportIml {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_com_num)
    TextView tv_com_num;
    @BindView(R.id.tv_com_rate)
    TextView tv_com_rate;
    @BindView(R.id.tv_added)
    TextView tv_added;
    @BindView(R.id.tv_comed)
    TextView tv_comed;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * The login bean is read once, when the fragment instance is created, and supplies both the
     * avatar URL and the userId.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @Override
    protected void initInject() {
            getFragmentConponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The avatar is drawn fully rounded into iv_img.
        ImageLoader.loadFullRoundImage(getActivity(), loginSuccessBean.getHeadImage(), iv_img);

        // Month and addTime come from the host activity, so both reflect whatever it holds when
        // this runs.
        int month = ((MonthlyReportActivity)getActivity()).getMonth();
        String addTime = ((MonthlyReportActivity)getActivity()).getAddTime();
        // Asks for the previous month: January wraps to 12 of the year before, and otherwise the
        // month drops by one, e.g. 5 becomes 4.
        int year = DateTool.getCurrentYear();
        if (month == 1) {
            month = 12;
            year -= 1;
        } else
            month -= 1;
        // The adjusted month and year go out together, so a host month of 1 in year Y requests
        // month 12 of year Y-1.
        mPresenter.getMonthReport(month,loginSuccessBean.getUserId(),
                year,addTime);
    }


    /**
     * Each count gets a unit suffix and the rate gets a percent sign, e.g. a rate of 80 shows as
     * "80%"; msg is shown as is.
     */
    @Override
    public void showMonthReport(MonthReportBean monthReportBean) {
        tv_com_num.setText(monthReportBean.getTaskCompleteNum()+"项");
        tv_com_rate.setText(monthReportBean.getTaskCompleteRate()+"%");
        tv_added.setText(monthReportBean.getNewProjectNum()+"个");
        tv_comed.setText(monthReportBean.getCompleteProjectNum()+"个");
        tv_msg.setText(monthReportBean.getMsg());
    }


    /**
     * Clicks and the view callbacks below have empty bodies here.
     */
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

    }
    @Override
    protected int layoutId() {
        return R.layout.activity_current_month_report;
    }
}
