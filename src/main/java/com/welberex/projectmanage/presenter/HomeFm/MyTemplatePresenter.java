/*
 * Fetches template lists for the view in two ways. getTemplates passes owner, search type, keyword
 * and page number straight to DataManager.getProTemplate and shows the resulting list.
 * getComTemplate packs company, paging and status into a request body together with the user id
 * held by the DataManager, then shows the company template page. Both chains use the shared
 * scheduler and result transformers and register their subscription through addSubscribe, and
 * neither hides a progress indicator on completion.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.MyTemplateContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class MyTemplatePresenter extends Rxpresenter<MyTemplateContract.mytemplateIml> implements MyTemplateContract.presenter {
    private DataManager dataManager;
    @Inject
    public MyTemplatePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTemplates(int ownerId, int searchType, String keyword, int pageNum) {
        // No request body is built here: the arguments go to getProTemplate as separate values,
        // with the keyword passed as given.
        addSubscribe(
                dataManager.getProTemplate(ownerId, searchType, keyword, pageNum)
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<List<ProTemplateBean>>(mView) {
                            @Override
                            public void onNext(List<ProTemplateBean> proTemplateBeans) {
                                mView.showTemplates(proTemplateBeans);
                            }
                        })
        );
    }



    @Override
    public void getComTemplate(int comId, int pageNum, int pageSize, int projectStatus) {

        LinkedHashMap params = new LinkedHashMap();
        //请求体的参不固定，最好抽出pojo处理
        params.put("comId",comId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("status",projectStatus);
        // The owner id comes from the DataManager's stored user id, not from a login record read
        // in this method.
        params.put("ownerUserId",dataManager.getUserId());


        addSubscribe(dataManager.getTemlateBean(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ComTemlateBean>(mView) {
                    // Only onNext is overridden; completion and errors are left to
                    // CommonSubscriber's own handling.
                    @Override
                    public void onNext(ComTemlateBean comTemlateBeans) {
                        mView.showComTemplate(comTemlateBeans);

                    }
                })
        );
    }
}
