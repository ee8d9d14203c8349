/*
 * Declares an empty presenter and view pair, with nothing beyond BasePresenter and BaseView.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TaskNoticeContract {
    interface  presenter extends BasePresenter<tasknoticeIml> {}
    interface tasknoticeIml extends BaseView{}
}
