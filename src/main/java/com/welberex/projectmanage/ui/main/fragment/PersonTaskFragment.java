/*
 * Shows a task summary in the per-person layout. setData fills a ring bar and three labels from a
 * HomeTaskBean in the same way as the company fragment, but it uses this layout's own view ids.
 */
package com.welberex.projectmanage.ui.main.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleFragment;
import com.welberex.projectmanage.model.bean.HomeTaskBean;
import com.welberex.projectmanage.widget.RingBar;

public class PersonTaskFragment extends SimpleFragment {
    @BindView(R.id.rb_task_per)
    RingBar rb_task_per;
    @BindView(R.id.tv_more_task_per)
    TextView tv_more_task_per;
    @BindView(R.id.tv_today_task_per)
    TextView tv_today_task_per;
    @BindView(R.id.tv_com_rate_per)
    TextView tv_com_rate_per;
    private HomeTaskBean homeTaskBean;
    /**
     * The proportion feeds both the ring progress and the rate label, so a proportion of 40 gives
     * progress 40 and a label ending in "40%". This must run after view binding, and a null bean
     * throws.
     */
    public void setData(HomeTaskBean bean){
        this.homeTaskBean=bean;
        rb_task_per.setProgress(homeTaskBean.getProportion());
        tv_more_task_per.setText("剩余任务  "+homeTaskBean.getUnCompleteAllTaskNum());
        tv_today_task_per.setText("今日任务  "+homeTaskBean.getAllTaskNum());
        tv_com_rate_per.setText("完成率"+homeTaskBean.getProportion()+"%");

    }
    @Override
    protected void initEventAndData() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_person_task;
    }

    @Override
    protected void clicks() {

    }
}
