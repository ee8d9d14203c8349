/*
 * Pairs a view that shows a String message with a presenter that has a single no-argument getMsg.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MineFgContract {

    interface View extends BaseView {
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getMsg();
    }
}
