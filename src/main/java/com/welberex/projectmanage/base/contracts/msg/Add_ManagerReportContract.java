/*
 * Pairs a view and a presenter for adding and modifying reports. The presenter takes report
 * content, project, tree, report and detail ids, and a Boolean flag in four calls. The view offers
 * three callbacks that take a BaseBean or a ProsModifyInfoBean. BasePresenter ties the presenter
 * to this view type.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;

public interface Add_ManagerReportContract {

    interface add_managerreportView extends BaseView{
        void showAddResult(BaseBean data);

        void showModifyProInfo(ProsModifyInfoBean data);

        void showAddReportResult(BaseBean data);


    }

    interface presenter extends BasePresenter<add_managerreportView>{
        void getModifyProInfo(int userId, int prosId);

        void addManReport(String content,  int prosId,Boolean isTrue);

        void addAppendReport(String content, int treeId,int reportId, int detailId,Boolean isTrue);

        void updateAppendReport(String content, int treeId,int reportId, int detailId,Boolean isTrue);
    }
}
