package com.welberex.projectmanage.ui.mine.activity.privacypage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

/**
 * The privacy page shows fixed text; neither side declares calls of its own.
 */
public interface PrivacyPageContract {

    interface presenter extends BasePresenter<privacypageIml> {
    }

    interface privacypageIml extends BaseView {
    }
}
