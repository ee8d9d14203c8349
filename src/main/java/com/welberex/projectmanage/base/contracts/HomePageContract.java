/*
 * Pairs a view that shows a MsgHitBean and a LatestMsgBean with a presenter whose getMsg takes no
 * input, while getLatestMsg needs a user id, and both return void.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.base.contracts.msg.LatestMsgBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;

public interface HomePageContract {

    interface HomeViewImpl extends BaseView {
        void showMsgHit(MsgHitBean msgHitBean);
        void showLatestMsgBean(LatestMsgBean msgBean);
    }

    interface PresenterImpl extends BasePresenter<HomeViewImpl> {
        void getMsg();
        void getLatestMsg(int userId);
    }
}
