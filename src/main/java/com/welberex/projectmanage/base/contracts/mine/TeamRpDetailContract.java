/*
 * Pairs a view that receives a TeamRpDetailBean with a presenter, typed on that view, whose single
 * request takes two int ids.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;

public interface TeamRpDetailContract {
    interface teamrpdetailIml extends BaseView {

        void showTeamRp(TeamRpDetailBean result);
    }

    interface presenter extends BasePresenter<teamrpdetailIml> {

        /**
         * Needs only the company id and user id, with no paging or type arguments.
         */
        void getTeamRp(int companyId, int userId);
    }
}
