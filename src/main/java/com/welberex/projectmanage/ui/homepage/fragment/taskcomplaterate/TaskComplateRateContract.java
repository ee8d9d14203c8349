/*
 * Declares the two roles of the task completion rate screen: a presenter whose getTaskComplateRate
 * request leads to showTaskComplateRate on its view with a list of TaskComplateRateBean.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.TaskComplateRateBean;

import java.util.List;

public interface TaskComplateRateContract {
    interface taskcomplateIml extends BaseView{
        void showTaskComplateRate(List<TaskComplateRateBean> rateList);
    }
    interface presenter extends BasePresenter<taskcomplateIml>{
        void getTaskComplateRate(int userId, int currentMonth, int currentYear);
    }
}
