/*
 * Shows a task detail screen for a mile task. It supplies its layout id, asks the activity
 * component to inject its presenter, sets a fixed title meaning "task details", and makes the back
 * icon close the screen. Its two views come from the matching binding class.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.SingImWaitingTaskMileContract;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingTaskMilePresenter;

public class SingImWaitingTaskMileActivity extends BaseActivity<SingImWaitingTaskMilePresenter> implements SingImWaitingTaskMileContract.singimwaitingtaskmileIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @Override
    public int layoutId() {
        return R.layout.activity_singimwaitingtaskmileactivity;
    }

    @Override
    protected void initInject() {
        // Injection runs through the component the base activity provides. It is the only place
        // this screen gets its presenter.
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        tv_titles.setText("任务详情");


    }

    @Override
    public void clicks() {
        // The back icon only finishes this activity; no result is returned to the caller.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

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
}
