/*
 * Pairs a message view, which shows a MsgBean and a MsgHitBean, with a presenter whose two
 * requests take no arguments and return void.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.MsgBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;

public interface MsgFgContract {

    interface MsgViewIml extends BaseView {
        void showMsg(MsgBean msgBean);
        void showNoReadingMsg(MsgHitBean msgHitBean);
    }

    interface PresenterIml extends BasePresenter<MsgViewIml> {
        void getMsg();
        void getNoReadingMsg();
    }
}
