/*
 * Binds a presenter, through BasePresenter, to the view below. Two argument-less requests sit
 * beside two callbacks, and each callback takes a list of CardTaskBean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.CardTaskBean;

import java.util.List;

public interface CardTastContract {
    interface Presenter extends BasePresenter<CardTaskIml>{
        void getUserTask();
        void getUserTasks();
    }
    interface CardTaskIml extends BaseView{
        void showUserTask(List<CardTaskBean> cardTaskBeanList);
        void showUserTasks(List<CardTaskBean> cardTaskBeanList);
    }
}
