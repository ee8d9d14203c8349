/*
 * Contract pairing the transfer-detail view, which receives a TransferDetailBean, with the
 * presenter that loads it by record id.
 */
package com.welberex.projectmanage.ui.mine.transferdetail;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TransferDetailContact {

    interface transferdetailIml extends  BaseView{
        void showTransferInfo(TransferDetailBean transferDetailBean);
    }

    interface presenter extends BasePresenter<transferdetailIml>{
        void getTransferInfo(int recordId);
    }
}
