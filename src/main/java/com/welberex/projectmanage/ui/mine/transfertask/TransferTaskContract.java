/*
 * Pairs the callbacks the activity implements with the requests its presenter serves: the
 * presenter fetches one user's temporary tasks or executes a handover and passes each result to
 * the matching show method.
 */
package com.welberex.projectmanage.ui.mine.transfertask;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;

import java.util.List;

public interface TransferTaskContract {

    interface transfertaskIml extends BaseView{
        void showTransferExe(BaseBean baseBean);
        void showTransferTaskList(List<TransferTaskBean> transferTaskBeanList);
    }

    interface presenter extends BasePresenter<transfertaskIml>{
        /**
         * The ids become the request fields projectIds, temporaryTaskIds, sourceUserId and
         * targetUserId.
         */
        void transferExe(List<Integer> projectIds, List<Integer> temporaryTaskIds, int sourceUserId, int targetUserId);
        void getTransferTaskList(int userId);
    }

}
