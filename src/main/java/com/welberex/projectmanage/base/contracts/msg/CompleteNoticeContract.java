/*
 * Declares a view interface and a presenter bound to it, with no methods beyond their base types.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface CompleteNoticeContract {

    interface completenoticeIml extends BaseView{
    }

    interface presenter extends BasePresenter<completenoticeIml>{

    }
}
