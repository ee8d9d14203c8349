/*
 * Pairs a view that receives a TeamRpDetailBean with a presenter, typed on that view, whose
 * request takes ids and an int type.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;

public interface WithDrawalContract {

    interface withdrawalIml extends BaseView {
        void showTeamRp(TeamRpDetailBean result);
    }

    interface presenter extends BasePresenter<withdrawalIml> {

        /**
         * Adds an int type after the company id and user id, where TeamRpDetailContract's
         * getTeamRp takes only the two ids. Both deliver a TeamRpDetailBean.
         */
        void getTeamRp(int companyId, int userId, int type);

    }
}
