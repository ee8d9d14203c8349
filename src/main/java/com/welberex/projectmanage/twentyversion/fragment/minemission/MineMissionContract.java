/*
 * Declares the task-list view and presenter roles: the presenter takes a key-value query map, and
 * the view receives a ModifyTaskListBean page to display.
 */
package com.welberex.projectmanage.twentyversion.fragment.minemission;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;

import java.util.HashMap;

public interface MineMissionContract {


    interface minemissionIml extends BaseView {
        void showTaskResult(ModifyTaskListBean bean);
    }


    interface presenter extends BasePresenter<minemissionIml> {

        void searchModifyTaskList(HashMap<String,Object> hashMap);

    }

}
