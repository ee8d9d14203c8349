/*
 * Pairs the transfer screen's view interface with its presenter interface, both adding nothing to
 * their base types.
 */
package com.welberex.projectmanage.ui.mine.transfer;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TransferContract {
    interface transferIml extends BaseView{

    }
    interface presenter extends BasePresenter<transferIml>{

    }
}
