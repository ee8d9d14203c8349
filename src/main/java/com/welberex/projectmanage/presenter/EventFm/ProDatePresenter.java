/*
 * Follows and unfollows a project for a user. Both methods send comId, projectId and userId as a
 * request body through DataManager and, unlike the other presenters, skip handleResult, so the
 * subscriber receives the raw BaseBean and checks its status code itself. The view learns the new
 * state through showAttention and has its progress hidden on completion.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.ProDateContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class ProDatePresenter extends Rxpresenter<ProDateContract.prodateIml> implements ProDateContract.presenter {
    private DataManager dataManager;
    @Inject
    public ProDatePresenter(DataManager dataManager) {
        this.dataManager =dataManager;
    }

    @Override
    public void setAttentiion(int comid,int projectId ,int userId) {
        LinkedHashMap<String,Object> map= new LinkedHashMap<>();
        map.put("comId",comid);
        map.put("projectId",projectId);
        map.put("userId",userId);
        addSubscribe(dataManager.setAttention(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Success means statusCode 200; any other code leaves the view's attention
                        // state as it was.
                        if (baseBean.getStatusCode()==200){
                            mView.showAttention(true);
                        }
                    }
                    // super.onComplete runs first, then the progress indicator is hidden; an
                    // errored stream never reaches onComplete, so this override does not hide it
                    // then.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }

                }));
    }

    @Override
    public void cancelAttention(int comid,int projectId ,int userId) {
        LinkedHashMap<String,Object> map= new LinkedHashMap<>();
        map.put("comId",comid);
        map.put("projectId",projectId);
        map.put("userId",userId);
        addSubscribe(dataManager.cancleAttention(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Example: statusCode 200 calls showAttention(false); statusCode 500 calls
                        // nothing in onNext, yet onComplete still hides progress.
                        if (baseBean.getStatusCode()==200){
                            mView.showAttention(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
