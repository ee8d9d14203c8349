/*
 * Declares the view and presenter for a project details screen. The presenter's twelve void
 * requests cover attention, summaries, project info, recycling, templates, status updates,
 * dynamics and deletion. The view gets results back through thirteen callbacks, most of which take
 * a bean, while loadingFinished and haveDynamic take no data.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompalationStatueBean;
import com.welberex.projectmanage.model.bean.ProManagerSummaryBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;

import java.util.HashMap;

public interface Ty_ProDetailsContract {

    interface ty_prodetailsIml extends BaseView{

        /**
         * isnotNull is a boxed Boolean, so an implementation must handle null as well as true and
         * false.
         */
        void showAttention(Boolean isnotNull);

        void showProManagerSummaryInfo(ProManagerSummaryBean info);

        void showModifyProInfo(ProsModifyInfoBean info);

        void showProInfo(ProDetailsBean info);

        void showRecycleProjectResult(BaseBean info);

        void showSaveTemp(BaseBean info);

        void showComplationStatue(CompalationStatueBean info);

        void showMyTem(BaseBean info);

        void loadingFinished();

        void haveDynamic();

        void showDynamicInfo(MyDynamicInfoBean info);

        /**
         * Despite its name, getStatue is a view callback that receives a GetBaseInfoBean rather
         * than requesting one.
         */
        void getStatue(GetBaseInfoBean info);

        void showdelRequest(BaseBean info);
    }


    interface presenter extends BasePresenter<ty_prodetailsIml>{

        /**
         * setAttentiion takes (projectId, keyID, userId), but cancelAttention takes (projectId,
         * userId, keyID); since all are ints, passing them in the wrong order compiles without
         * warning.
         */
        void setAttentiion(int projectId, int keyID, int userId);

        void cancelAttention(int projectId, int userId, int keyID);

        void getProManagerSummary(int id,int userId);

        void getModifyProInfo(int id,int userId);

        void getProInfo(int id, int projectId, int userId);

        void recycleProject(int projectId, int userId);

        void saveTemp(int projectId,String type,int id, int userId);

        void getComplationStatue(int id);

        void addMyTem(int key, String name, int templateType);

        /**
         * The params map is untyped, so the compiler checks neither its keys nor its value types;
         * the implementation defines which entries it reads.
         */
        void getDynamicByCondition(HashMap<String, Object> params);

        /**
         * trim is a plain String argument passed between two ints.
         */
        void upDateStatue(int id, int type, String trim, int userID);

        void delProject(String reason,int projectId,int userId);
    }
}
