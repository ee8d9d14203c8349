/*
 * Pairs the common-task processing screen's view interface with a presenter typed to it; neither
 * adds methods.
 */
package com.welberex.projectmanage.ui.event.activity.processingcommontask;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface ProcessingCommonTaskContract {
    interface processingcommontaskIml extends BaseView{

    }


    interface presenter extends BasePresenter<processingcommontaskIml> {

    }
}
