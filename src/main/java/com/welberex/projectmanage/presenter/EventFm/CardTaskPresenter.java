/*
 * Loads the logged-in user's card tasks and passes them to the view. Both methods read stored user
 * info, parse it into a LoginSuccessBean, send its company id and user id through the
 * DataManager's getCardTask endpoint and hide the progress indicator on completion. The two
 * methods are identical except for the view method that receives the list: showUserTask or
 * showUserTasks.
 */
package com.welberex.projectmanage.presenter.EventFm;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.CardTastContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CardTaskBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class CardTaskPresenter extends Rxpresenter<CardTastContract.CardTaskIml> implements CardTastContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CardTaskPresenter(DataManager d) {
        dataManager = d;
    }

    @Override
    public void getUserTask() {
        // If no user info is stored (null or empty), the method returns before any request, so
        // neither showUserTask nor hidePro is called.
        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        // The stored string is parsed into a LoginSuccessBean; the request is built only from its
        // company id and user id.
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(userinfo);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", bean.getCompanyId());
        map.put("userId", bean.getId());
        addSubscribe(dataManager.getCardTask(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<CardTaskBean>>(mView) {
                    @Override
                    public void onNext(List<CardTaskBean> cardTaskBeen) {
                        // The whole list goes to showUserTask in one call.
                        mView.showUserTask(cardTaskBeen);

                    }

                    @Override
                    public void onComplete() {
                        // Base completion handling runs before the progress indicator is hidden;
                        // on error, only CommonSubscriber's onError applies.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void getUserTasks() {
        // Same early return as getUserTask when no user info is stored.
        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(userinfo);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", bean.getCompanyId());
        map.put("userId", bean.getId());
        addSubscribe(dataManager.getCardTask(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<CardTaskBean>>(mView) {
                    @Override
                    public void onNext(List<CardTaskBean> cardTaskBeen) {
                        // Only this callback differs from getUserTask: the same list goes to
                        // showUserTasks.
                        mView.showUserTasks(cardTaskBeen);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
