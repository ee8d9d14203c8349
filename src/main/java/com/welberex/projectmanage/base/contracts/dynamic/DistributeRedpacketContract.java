/*
 * Binds a presenter, through BasePresenter, to the view type below. The presenter takes a send
 * request and a template request, and results reach the view as beans.
 */
package com.welberex.projectmanage.base.contracts.dynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.WeChatPayBean;
import com.welberex.projectmanage.twentyversion.model.RpTempleteBean;

public interface DistributeRedpacketContract {
    interface presenter extends BasePresenter<distributeredpacketIml> {
        /**
         * Money and sizes arrive as int, so no fractional amount can pass through this signature.
         */
        void sendRp(int type, int totalMoney, String content, int totalSize, int sendType,int loginUserId, int bizId, int bizCode);

        void getRpTemplete();
    }

    interface distributeredpacketIml extends BaseView {
        void showRpTemplete(RpTempleteBean rpTempleteBean);
        void showBase(WeChatPayBean weChatPayBean);
    }
}
