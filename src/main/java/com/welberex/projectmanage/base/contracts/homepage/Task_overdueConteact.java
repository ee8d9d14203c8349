/*
 * Declares a view that receives a Task_ComRateBean and a presenter bound to it; the result can
 * come back only through the callback.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

public interface Task_overdueConteact {

    interface taskoverdueIml extends BaseView{

        void showTask_COmRate(Task_ComRateBean info);
    }

    interface presenter extends BasePresenter<taskoverdueIml>{

        /**
         * All six arguments are ints, so the compiler cannot catch a wrong order;
         * Task_percentContract and Work_intensityContract declare the same signature.
         */
        void getTask_ComRate(int id, int userID, int yearId, int monthId, int typeId, int keyID);
    }
}
