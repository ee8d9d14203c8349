/*
 * Pairs a view that can jump on or show a countdown with a presenter that offers getData and
 * cutDown, both taking no arguments.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface SplashContract {

    interface splashViewImpl extends BaseView {
        void jumpToNext();
        void showCutDown();
    }

    interface presenterImpl extends BasePresenter<splashViewImpl> {
        void getData();
        void cutDown();
    }
}
