/*
 * Declares the contract for the arrangement-mission screen: the view receives task lists and
 * delete results, and the presenter runs task-list queries from a parameter map and deletes tasks
 * by id.
 */
package com.welberex.projectmanage.twentyversion.fragment.myarrangement;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;

import java.util.HashMap;

public interface ArrangementMissionContract {

    interface  arrangementmissionIml extends  BaseView{

        void showTaskResult(ModifyTaskListBean result);

        void showTaskDelete(BaseBean result);
    }

    interface  presenter extends BasePresenter<arrangementmissionIml>{

        void  searchModifyTaskList(HashMap<String, Object> map);

        void taskDelate(int  taskId);
    }


}
