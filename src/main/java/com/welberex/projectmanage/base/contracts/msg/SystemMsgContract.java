/*
 * Pairs an empty view interface with a presenter typed to it through BasePresenter; neither side
 * adds methods.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface SystemMsgContract {

    interface SystemMsgViewIml extends BaseView{

    }

    interface Presenter extends BasePresenter<SystemMsgViewIml>{
    }
}
