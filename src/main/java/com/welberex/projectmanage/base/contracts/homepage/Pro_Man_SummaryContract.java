/*
 * Declares a view with three callbacks, receiving a MyDynamicInfoBean, a BaseBean and a
 * TyDynamicBean. It also declares a presenter typed to that view with three request methods.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

import java.util.HashMap;

public interface Pro_Man_SummaryContract {
    interface pro_man_summaryIml extends BaseView{
        void showDynamicInfo(MyDynamicInfoBean bean);
        void showDelResult(BaseBean beans);
        void showLastestManSummary(TyDynamicBean bean);
    }
    interface presenter extends BasePresenter<pro_man_summaryIml>{
        /**
         * Takes conditions as a HashMap of String keys to Object values, so the compiler checks
         * neither key names nor value types.
         */
        void getDynamicByCondition(HashMap<String, Object> map);
        void delDynamic(int id);
        void getLastestManSummary(int userId,int projectId,int dynamicType,int pageSize);
    }
}
