/*
 * Contract for a paged list. The presenter takes only a page number and page size, with no user
 * id, and the view receives a List of ModelMsgBean.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ModelMsgBean;

import java.util.List;

public interface ModelMsgContract {

    interface modelmsgIml extends BaseView{
        void showModelMsg(List<ModelMsgBean> list);
    }

    interface presenter extends BasePresenter<modelmsgIml>{

        void getModelMsg(int page, int pageSize);
    }
}
