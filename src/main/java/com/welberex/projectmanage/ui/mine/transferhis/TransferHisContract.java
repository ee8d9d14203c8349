/*
 * Pairs the transfer-record view, which receives a TransferHisBean, with the presenter that loads
 * records by company id, page number and page size.
 */
package com.welberex.projectmanage.ui.mine.transferhis;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TransferHisContract {
    interface transferhisIml extends BaseView{
        void showTransferHis(TransferHisBean transferHisBean);
    }

    interface presenter extends BasePresenter<transferhisIml>{
        void getTransferHis(int companyId,int pageNum,int pageSize);
    }
}
