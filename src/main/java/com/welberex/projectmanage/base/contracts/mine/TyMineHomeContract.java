/*
 * Pairs a view that receives a list of ModelMsgBean with a presenter, typed on that view, whose
 * single request takes two int ids.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ModelMsgBean;

import java.util.List;

public interface TyMineHomeContract {

    interface tyminehomeIml extends BaseView {
        void showModelMsg(List<ModelMsgBean> result);

    }

    interface presenter extends BasePresenter<tyminehomeIml> {

        /**
         * Takes the company id first and the user id second.
         */
        void getModelMsg(int comanyId, int userId);

    }
}
