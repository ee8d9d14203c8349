/*
 * Pairs a project search view, which shows two kinds of result list, with a presenter that offers
 * two search calls keyed by company id, name and user id.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.SearchProjectListBean;
import com.welberex.projectmanage.model.bean.SearchResultBean;

import java.util.List;

public interface ProjectQueryContract {

    interface ProjectQueryImp extends BaseView {
        void showSearchData(List<SearchResultBean> searchResultBeanList);
        void showSearchResult(List<SearchProjectListBean> data);
    }

    interface Presenter extends BasePresenter<ProjectQueryImp> {
        /**
         * userId is a String here but an int in searchProjectList, so the same user must be passed
         * in two forms.
         */
        void getSearchData(int comId, String name, String userId);
        void searchProjectList(int comId, String name, int userId);
    }
}
