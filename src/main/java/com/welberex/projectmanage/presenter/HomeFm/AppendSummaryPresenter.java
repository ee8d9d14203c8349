/*
 * Sends a manual project report and passes the reply to the view. addManReport puts the text, the
 * project id and the unNormal flag into an ordered map and turns the map into a request body. It
 * posts that body through DataManager.AddManReport on the RxTool schedulers, and the resulting
 * BaseBean goes to showAddResult on the attached view.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.AppendSummaryContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AppendSummaryPresenter extends Rxpresenter<AppendSummaryContract.appendsummary> implements AppendSummaryContract.presenter {
    private DataManager dataManager;
    @Inject
    public AppendSummaryPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    @Override
    public void addManReport(String text, int proId,Boolean flag) {
        Map<String,Object> map= new LinkedHashMap<>();
        map.put("content",text);
        map.put("projectId",proId);
        // flag is a boxed Boolean, so a null from the caller goes into the map as is.
        map.put("unNormal",flag);
        RequestBody body = RequestbodyTool.getBody(map);
        addSubscribe(dataManager.AddManReport(body)
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.showAddResult(bean);
                    }
                }));

    }
}
