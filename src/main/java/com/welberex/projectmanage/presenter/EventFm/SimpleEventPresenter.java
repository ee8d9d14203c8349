/*
 * Fetches the logged-in user's task list and shows it. getUserTask reads the stored user info JSON
 * from the DataManager and parses it with Gson into a LoginSuccessBean. It copies that bean's id
 * and company id into a BaseRequestBean and subscribes to getUserTask. The list that comes back
 * goes to showUserTask.
 */
package com.welberex.projectmanage.presenter.EventFm;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.SimpleEventContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserTaskBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class SimpleEventPresenter extends Rxpresenter<SimpleEventContract.SimpleEventIml> implements SimpleEventContract.Presenter {

    private DataManager manager;

    @Inject
    public SimpleEventPresenter(DataManager manager) {
        this.manager = manager;

    }

    @Override
    public void getUserTask() {
        // With no stored user info the method returns before any request, so the view is not
        // updated.
        if (TextUtils.isEmpty(manager.getUserInfo())) {
            return;
        }
        // getUserInfo is read a second time here; any field missing from the JSON keeps its Gson
        // default in LoginSuccessBean, for example 0 for an int id.
        LoginSuccessBean loginSuccessBean = new Gson().fromJson(manager.getUserInfo(), LoginSuccessBean.class);
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setUserId(loginSuccessBean.getId());
        requestBean.setComId(loginSuccessBean.getCompanyId());
        addSubscribe(manager.getUserTask(RequestbodyTool.getBody(requestBean)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<UserTaskBean>>(mView) {
                    @Override
                    public void onNext(List<UserTaskBean> list) {
                        // Logs the list size at error level; it has no effect on the list passed
                        // to the view.
                        Log.e("长度是00000000", "xxxxxxxxxxxxxxxx"+list.size() );
                        mView.showUserTask(list);

                    }
                }));
    }
}
