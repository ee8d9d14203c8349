/*
 * Pairs a view that receives a FileSearchBean with a presenter, typed on that view, that takes
 * paging arguments or a company id.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.FileSearchBean;

public interface SearchFileContract {

    interface searchfileIml extends BaseView {

        void showDatabase(FileSearchBean result);
    }

    interface presenter extends BasePresenter<searchfileIml> {

        /**
         * Same signature as in OrdinarySearchFileContract: page size, then a boxed Boolean, then
         * page.
         */
        void getDatabase(int pageSize, Boolean query1, int page);
        void delHis(int comanyId);
    }
}
