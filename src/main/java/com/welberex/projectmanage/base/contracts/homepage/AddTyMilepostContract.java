/*
 * Declares a view with three callbacks, one receiving a Pro_TreeBean and two receiving a BaseBean.
 * It also declares a presenter typed to that view with add, update and delete methods.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.AddMilepostChild;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.UpdateMilepostbean;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

public interface AddTyMilepostContract {
    interface addtymilepostIml extends BaseView{
        void showMilepostChild(Pro_TreeBean bean);
        void showUpdateResult(BaseBean baseBean);
        void showDelResult(BaseBean baseBean);
    }
    interface presenter extends BasePresenter<addtymilepostIml>{
        void addMilePostChild(AddMilepostChild add);
        void updateMilepostChild(UpdateMilepostbean update);
        /**
         * Delete takes only an int id, while add and update each take a whole bean.
         */
        void delMilepostChild(int id);
    }
}
