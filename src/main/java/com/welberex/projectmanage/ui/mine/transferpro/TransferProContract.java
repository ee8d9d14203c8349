/*
 * Pairs the project-picker view, which receives a TransferListBean, with the presenter that loads
 * a page of projects by page number, page size and source user id.
 */
package com.welberex.projectmanage.ui.mine.transferpro;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.ui.mine.transfer.TransferListBean;

public interface TransferProContract {
    interface presenter extends BasePresenter<transferproIml>{
        void getTransferProList(int pageNum,int pageSize,int sourceUserId);
    }

    interface transferproIml extends BaseView{
        void showTransferProList(TransferListBean transferListBean);
    }
}
