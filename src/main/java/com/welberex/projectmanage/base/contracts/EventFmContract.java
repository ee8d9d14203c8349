/*
 * Pairs a view that displays a String message with a presenter whose getMsg takes no input and
 * returns nothing.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface EventFmContract {

    interface View extends BaseView {
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getMsg();
    }
}
