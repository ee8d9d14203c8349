/*
 * Shows a company-wide task summary. setData copies a HomeTaskBean into a ring bar and three
 * labels, and getComTask sends a GET for the company task count using the company id read at
 * construction. The views come from ButterKnife binding, so setData works only after the layout
 * has been inflated and bound.
 */
package com.welberex.projectmanage.ui.main.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleFragment;
import com.welberex.projectmanage.model.bean.HomeTaskBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.widget.RingBar;

public class ComTaskFragment extends SimpleFragment {
    @BindView(R.id.rb_task_com)
    RingBar rb_task_com;
    @BindView(R.id.tv_more_task)
    TextView tv_more_task;
    @BindView(R.id.tv_today_task)
    TextView tv_today_task;
    @BindView(R.id.tv_com_rate)
    TextView tv_com_rate;
    private int ct_progresss = 0;
    private int cr_progresss = 0;
    /**
     * Read once, when the fragment object is constructed, so getComTask sends the company id from
     * the login state at that moment rather than from any later login.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private HomeTaskBean homeTaskBean;

    /**
     * The one proportion value drives both the ring and the rate label: a proportion of 75 gives
     * ring progress 75 and a label ending in "75%". A null bean throws on the first getter.
     */
    public void setData(HomeTaskBean bean) {
        this.homeTaskBean = bean;
        rb_task_com.setProgress(homeTaskBean.getProportion());
        tv_more_task.setText("剩余任务  " + homeTaskBean.getUnCompleteAllTaskNum());
        tv_today_task.setText("今日任务  " + homeTaskBean.getAllTaskNum());
        tv_com_rate.setText("完成率" + homeTaskBean.getProportion() + "%");
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_com_task;
    }

    @Override
    protected void clicks() {

    }

    public void getComTask() {
        // The company id goes as a query parameter on the GET.
        OkGo.<String>get("http://api.example/ptm/task/task/count/company")
                .params("companyId", loginSuccessBean.getCompanyId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }
}
