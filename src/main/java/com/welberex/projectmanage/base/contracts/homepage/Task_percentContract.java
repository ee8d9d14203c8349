/*
 * Declares a view that receives a Task_ComRateBean and a presenter bound to it; the request method
 * returns void.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

public interface Task_percentContract {
    interface taskpercentIml extends BaseView{

        void showTask_COmRate(Task_ComRateBean info);
    }

    interface presenter extends BasePresenter<taskpercentIml>{

        /**
         * All six arguments are ints in a fixed order, so the compiler will not flag a swap.
         */
        void getTask_ComRate(int id, int userID, int yearId, int monthId, int typeId, int keyID);
    }
}
