/*
 * Pairs a view and a presenter for one screen. The presenter takes an int id in getLCDetail, and
 * the view exposes showLCDetail taking an LCDeatailBean. BasePresenter binds the presenter to this
 * view.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;

public interface AssignComplateMilepostContract {

    interface assigncompletemilepostIml extends BaseView{
        void showLCDetail(LCDeatailBean data);
    }

    interface presenter extends BasePresenter<assigncompletemilepostIml>{
        void getLCDetail(int lcId);
    }
}
