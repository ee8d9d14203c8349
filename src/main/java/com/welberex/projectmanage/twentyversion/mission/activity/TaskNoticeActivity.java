/*
 * Screen whose only set-up step is showing the demo label when the saved demo flag is true; a
 * missing or false flag hides it. The presenter is injected, and the callbacks for errors,
 * progress and clicks do nothing.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.view.View;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.TaskNoticeContract;
import com.welberex.projectmanage.tool.SaveUtils;

public class TaskNoticeActivity extends BaseActivity<TaskNoticePresenter> implements TaskNoticeContract.tasknoticeIml{
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_tasknotice;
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
    public void initEventAndData() {
        Boolean is_demo= SaveUtils.getis_Demo();
        TextView tv_isdemo=  (TextView) findViewById(R.id.tv_isdemo);
        if(is_demo==null){
            tv_isdemo.setVisibility(View.GONE);
        }else if(is_demo){
            tv_isdemo.setVisibility(View.VISIBLE);
        }else{
            tv_isdemo.setVisibility(View.GONE);
        }
    }

    @Override
    public void clicks() {

    }
}
