/*
 * Declares empty view and presenter interfaces; the presenter is tied to the view through
 * BasePresenter's type parameter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface RankingListContract {
    interface rankIml extends BaseView{}
    interface presenter extends BasePresenter<rankIml>{}
}
