/*
 * Declares a view and a presenter with no methods of their own, so they carry only what BaseView
 * and BasePresenter define.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface SeniorUserContract {

    interface SeniorUserContractIml extends BaseView{


    }

    interface Presenter extends BasePresenter<SeniorUserContractIml>{

    }
}
