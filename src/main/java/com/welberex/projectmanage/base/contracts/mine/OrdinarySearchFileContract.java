/*
 * Pairs a view that receives a FileSearchBean with a presenter, typed on that view, that takes
 * paging arguments or a company id.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.FileSearchBean;

public interface OrdinarySearchFileContract {

    interface ordinarysearchfileIml extends BaseView {

        void showDatabase(FileSearchBean info);
    }

    interface presenter extends BasePresenter<ordinarysearchfileIml> {

        /**
         * query1 is a boxed Boolean, so null can be passed, and the page size comes before the
         * page number.
         */
        void getDatabase(int pageSize, Boolean query1, int page);
        void delHis(int comanyId);
    }
}
