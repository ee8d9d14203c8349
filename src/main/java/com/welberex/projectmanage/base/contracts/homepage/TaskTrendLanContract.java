/*
 * Declares a view that receives a list of TaskTrendBean and a presenter bound to it with one void
 * request method.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.TaskTrendBean;

import java.util.List;

public interface TaskTrendLanContract {

    interface tasktrendlanIml extends BaseView{

        /**
         * The list type matches showAllTaskTrendInfo in Task_trendContract.
         */
        void showAllTaskTrendInfo(List<TaskTrendBean> info);

    }
    interface presenter extends BasePresenter<tasktrendlanIml>{

        void getTaskTrendInfo(int id);
    }
}
