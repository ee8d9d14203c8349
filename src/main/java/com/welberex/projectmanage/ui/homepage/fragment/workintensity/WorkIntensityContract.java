/*
 * Declares the presenter and view sides of the work-intensity screen: the presenter fetches
 * rankings for a company, month and year, and the view displays the resulting list.
 */
package com.welberex.projectmanage.ui.homepage.fragment.workintensity;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.WorkIntensityBean;

import java.util.List;

public interface WorkIntensityContract {

    /**
     * presenter
     */
    interface presenter extends BasePresenter<WorkIntensityContract.workintensityIml> {
        /**
         * Month and year are plain ints passed straight through to the request. The fragment sends
         * DateTool's current month plus one on first load.
         */
        void getWorkIntensity(int companyId,int month,int year);
    }

    /**
     * view
     */
    interface workintensityIml extends BaseView {

        /**显示工作强度*/
        void showWorkIntensity(List<WorkIntensityBean> list);
    }
}
