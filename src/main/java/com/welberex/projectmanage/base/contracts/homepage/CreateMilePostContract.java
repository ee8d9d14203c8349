/*
 * Declares an empty view and a presenter typed to it, adding nothing beyond BaseView and
 * BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface CreateMilePostContract {
    interface creatmilepostIml extends BaseView{

    }
    interface presenter extends BasePresenter<creatmilepostIml>{

    }
}
