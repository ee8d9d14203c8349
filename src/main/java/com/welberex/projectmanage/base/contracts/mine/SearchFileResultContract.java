/*
 * Pairs a view with three callbacks, each taking its own bean type, with a presenter, typed on
 * that view, whose three requests take a SearchInfoBeam, a SearchFileBean or separate query
 * arguments.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.MineFileSearchResultBean;
import com.welberex.projectmanage.model.bean.SearchFileBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.model.bean.SearchProjectBean;
import com.welberex.projectmanage.ui.mine.activity.projectfile.ProjectFileBean;

import java.util.List;

public interface SearchFileResultContract {


    interface searchfileresultIml extends BaseView {

        void showInfo(MineFileSearchResultBean result);

        void showSearchFile(SearchProjectBean result);

        /**
         * ProjectFileBean comes from the ui.mine.activity.projectfile package rather than the
         * model bean package.
         */
        void showQueryProjectFile(ProjectFileBean result);
    }

    interface presenter extends BasePresenter<searchfileresultIml> {

        void getSearchFileResult(SearchInfoBeam info);

        void searchProjectFile(SearchFileBean info);

        /**
         * Takes the query text, page size, page, a list of label ids as Integer objects, and one
         * separate int type label id.
         */
        void queryProjectFile(String query, int pageSize, int page, List<Integer> lables, int typeLabelId);
    }
}
