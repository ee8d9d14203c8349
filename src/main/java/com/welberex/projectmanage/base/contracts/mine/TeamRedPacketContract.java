/*
 * Pairs a view that receives a TeanmRedPacketListBean or a BaseBean with a presenter, typed on
 * that view, whose two requests take only ints.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.TeanmRedPacketListBean;

public interface TeamRedPacketContract {
    interface teamredpacketIml extends BaseView {


        void showTeamRp(TeanmRedPacketListBean result);

        void showCash(BaseBean result);
    }

    interface presenter extends BasePresenter<teamredpacketIml> {

        /**
         * Ids come first, then an int type, then page index and size. getCash puts the paging
         * arguments first and the ids last, so the two must not be called with the same order.
         */
        void getTeamRp(int companyId, int userId, int type, int pageIndex, int pageSize);

        void getCash(int pageindex, int pagesize, int companyId, int userId);

    }
}
