/*
 * Pairs a view that receives an RpRecordBean or a BaseBean with a presenter, typed on that view,
 * whose two requests share one four-int signature.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;

public interface ReceivedRedPacketContract {
    interface receivedredpacketIml extends BaseView {

        void showRpRecord(RpRecordBean record);

        void showCash(BaseBean info);

    }

    interface presenter extends BasePresenter<receivedredpacketIml> {

        void getRpRecord(int pageindex, int pageSize, int companyId, int userId);

        /**
         * Uses the same order as getRpRecord: page index, page size, company id, user id. Its view
         * result, however, is a BaseBean.
         */
        void getCash(int pageindex, int pageSize, int companyId, int userId);
    }
}
