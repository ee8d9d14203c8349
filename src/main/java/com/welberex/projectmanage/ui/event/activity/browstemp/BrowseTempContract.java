/*
 * Pairs the view that receives a template tree with the presenter that loads it by id.
 * BrowseTempActivity and BrowseTempPresenter implement these two sides.
 */
package com.welberex.projectmanage.ui.event.activity.browstemp;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Children;

/**
 * Description: 浏览模板
 */

public interface BrowseTempContract {
    interface browsetempIml extends BaseView {
        void showSelectTemTree(Children trees_data);
    }

    interface presenter extends BasePresenter<browsetempIml> {
        /**
         * The result arrives later through showSelectTemTree, not as a return value.
         */
        void getTreeBean(String id);

    }
}
