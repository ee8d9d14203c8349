/*
 * Pairs a view that receives one RpRecordBean with a presenter, typed on that view, whose single
 * request takes paging and id ints.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;

public interface DisTributeRedPacketContract {

    interface distribute_redpacketIml extends BaseView {

        void showRpRecord(RpRecordBean info);

    }

    interface presenter extends BasePresenter<distribute_redpacketIml> {

        /**
         * The order is page index, page size, company id, user id, and all are ints, so the
         * compiler cannot catch a reordering.
         */
        void getRpRecord(int pageindex, int pageSize, int companyId, int userId);

    }
}
