/*
 * Declares a view that receives a Task_ComRateBean and a presenter bound to it; the result returns
 * only through the callback.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

public interface Work_intensityContract {
    interface work_intensityIml extends BaseView{

        void showTask_COmRate(Task_ComRateBean info);
    }

    interface presenter extends BasePresenter<work_intensityIml>{

        /**
         * This is the same six-int signature as in Task_overdueConteact and Task_percentContract.
         */
        void getTask_ComRate(int id, int userID, int yearId, int monthId, int typeId, int keyID);
    }
}
