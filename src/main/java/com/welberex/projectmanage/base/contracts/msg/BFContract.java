/*
 * Declares an empty view interface and a presenter bound to it through BasePresenter; neither adds
 * any methods.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface BFContract {

    interface bfIml extends BaseView{

    }

    interface presenter extends BasePresenter<bfIml>{

    }
}
