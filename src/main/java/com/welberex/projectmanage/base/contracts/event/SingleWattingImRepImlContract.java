/*
 * Binds a presenter, through BasePresenter, to the view below. Its single request takes an int id,
 * and its single callback takes an LCDeatailBean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;

public interface SingleWattingImRepImlContract  {

    interface presenter extends BasePresenter<singlewattingimrepIml>{
        void getLCDetail(int id);
    }

    interface singlewattingimrepIml extends BaseView{
        void showLCDetail(LCDeatailBean lCDeatailBean);
    }
}
