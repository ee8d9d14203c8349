/*
 * Binds a presenter, through BasePresenter, to the view below. An argument-less request sits
 * beside one callback that takes a list of UserTaskBean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.UserTaskBean;

import java.util.List;

public interface SimpleEventContract  {
    interface Presenter extends BasePresenter<SimpleEventIml>{
        void getUserTask();
    }
    interface SimpleEventIml extends BaseView{
        void showUserTask(List<UserTaskBean> userTaskBeanList);
    }
}
