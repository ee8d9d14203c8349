/*
 * Declares a view that receives query result rows and search results, and a presenter bound to it.
 * The presenter's two methods return void, so their results must come back through callbacks.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProModifySearchBean;
import com.welberex.projectmanage.model.bean.ProjectQueryResultBean;

import java.util.List;

public interface ProjectQueryDetailContract {

    interface projectQueryDetail extends BaseView{
        void showProjectQuery(List<ProjectQueryResultBean.ListBean> infoBean);

        void showSearchInfo(List<ProModifySearchBean> info);

        /**
         * checkData takes and returns nothing, so whatever it checks has to live in the
         * implementing view.
         */
        void checkData();

    }

    interface presenter extends BasePresenter<projectQueryDetail>{

        /**
         * page is passed as a String, while the two ids are ints.
         */
        void getProjectQueryInfo(String page, int companyId, int userId);

        void searchModifyPro(int itemid, String type, int projectId);
    }
}
