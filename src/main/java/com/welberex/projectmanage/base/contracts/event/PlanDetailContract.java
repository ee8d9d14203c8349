package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

public interface PlanDetailContract {
    interface Presenter extends BasePresenter<planIml>{
        /**
         * The project tree is keyed by projectId, the template tree by the template's id.
         */
        void getProjectTreePlan(int projectId);
        void getTemplateTree(int templateId);
    }
    interface planIml extends BaseView{
        /**
         * Each tree arrives as a different type.
         */
        void showProjectTree(Children children);
        void showTemplateTree(Pro_TreeBean treeBean);
    }
}
