/*
 * Couples a view that has four display callbacks to a presenter that has three request methods,
 * and BasePresenter's type argument fixes that view type. Every request returns void, so any
 * result has to reach the screen some other way, such as through the view's show methods.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;
import com.welberex.projectmanage.model.bean.FuliBean;
import com.welberex.projectmanage.model.bean.HomeInfoBean;

import java.util.List;

public interface HomeFmContract {

    interface View extends BaseView {
        void showMsg(String msg);
        void showFuli(FuliBean fuliBean);
        void showHomeInfo(HomeInfoBean homeInfoBean);
        void showCompleteInfo(List<CompleteInfoBean> completeInfoBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getMsg();
        void getFuli();
        void getHomeInfo(int comId);
    }
}
