/*
 * Loads a page of company templates for the current login and shows it on the view. getComTemplate
 * reads the saved login record and builds a request body from the paging and status arguments plus
 * the logged-in user's id. It passes the DataManager call through the shared scheduler and result
 * transformers. The CommonSubscriber forwards the result to showComTemplate and hides the progress
 * indicator when the stream completes.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.MyTemContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class MyTemlatePresenter extends Rxpresenter<MyTemContract.mytemplateIml> implements MyTemContract.presenter{
    private DataManager dataManager;
    @Inject
    public MyTemlatePresenter(DataManager dataManager){
        this.dataManager =dataManager;
    }

    @Override
    public void getComTemplate(int comId, int pageNum, int pageSize, int projectStatus) {
        // The login record supplies the owner id; if this call returned null, the getId call below
        // would throw.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

        LinkedHashMap params = new LinkedHashMap();
        //请求体的参不固定，最好抽出pojo处理
        params.put("comId",comId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        // projectStatus is sent under the key status.
        params.put("status",projectStatus);
        params.put("ownerUserId",loginSuccessBean.getId());


        addSubscribe(dataManager.getTemlateBean(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ComTemlateBean>(mView) {
                    @Override
                    public void onNext(ComTemlateBean comTemlateBeans) {
                        mView.showComTemplate(comTemlateBeans);

                    }

                    @Override
                    public void onComplete() {
                        // Completion handling in the parent runs first, then the progress
                        // indicator is hidden.
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }
}
