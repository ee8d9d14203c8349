/*
 * Presents a manager's report form: each call packs its arguments into an ordered map, turns it
 * into a request body with RequestbodyTool.getBody, and sends it through one DataManager call.
 * Every request passes through RxTool.rxSchedulerHelper and is registered with addSubscribe from
 * Rxpresenter. The three submit calls hand the raw BaseBean to the view. getModifyProInfo first
 * passes its stream through RxTool.handleResult, so its subscriber receives the ProsModifyInfoBean
 * payload. It also hides the progress indicator when the stream completes. Results reach the view
 * only through the mView callbacks, so a view must be attached before these methods run.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.Add_ManagerReportContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class Add_ManagerReportPresenter extends Rxpresenter<Add_ManagerReportContract.add_managerreportView>
        implements Add_ManagerReportContract.presenter {
    /**
     * Set once by the injected constructor; every request in this presenter goes through this
     * instance.
     */
    private DataManager dataManager;

    @Inject
    public Add_ManagerReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void addManReport(String content,  int projectId, Boolean unNormal) {
        // A LinkedHashMap keeps the keys in the order they are put, so the body lists content,
        // projectId and unNormal in that order. The flag is sent under the key "unNormal", while
        // the append methods below send theirs as "warning".
        Map map = new LinkedHashMap();
        map.put("content", content);
        map.put("projectId", projectId);
        map.put("unNormal", unNormal);
        // The subscriber is typed on BaseBean with no handleResult step, so showAddResult receives
        // the whole response wrapper rather than an extracted payload.
        addSubscribe(dataManager.AddManReport(RequestbodyTool.getBody(map))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.showAddResult(baseBean);
                    }
                })
        );
    }

    @Override
    public void addAppendReport(String content, int dynamicId, int progressProportion, int projectId, Boolean warning) {
        Map map = new LinkedHashMap();
        map.put("content", content);
        map.put("progressProportion", progressProportion);
        map.put("projectId", projectId);
        map.put("warning", warning);
        // A dynamicId of 0 leaves the key out. For example, dynamicId 0 gives a four-key body with
        // no dynamicId, while dynamicId 12 adds "dynamicId": 12 as the fifth and last key.
        if (dynamicId!=0){
            map.put("dynamicId", dynamicId);
        }
        addSubscribe(dataManager.addManagerReport(RequestbodyTool.getBody(map))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Shares showAddReportResult with updateAppendReport, so the view cannot
                        // tell from the callback which of the two requests produced this result.
                        mView.showAddReportResult(baseBean);
                    }
                })
        );
    }

    @Override
    public void updateAppendReport(String content, int dynamicId, int progressProportion, int projectId, Boolean warning) {
        Map map = new LinkedHashMap();
        map.put("content", content);
        map.put("progressProportion", progressProportion);
        map.put("projectId", projectId);
        map.put("warning", warning);
        // Same rule as addAppendReport: a dynamicId of 0 is not sent. The body is otherwise
        // identical, and only the DataManager endpoint differs.
        if (dynamicId!=0){
            map.put("dynamicId", dynamicId);
        }
        addSubscribe(dataManager.updateManagerReport(RequestbodyTool.getBody(map))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.showAddReportResult(baseBean);
                    }
                })
        );
    }

    @Override
    public void getModifyProInfo(int projectId, int userId) {
        Map map = new LinkedHashMap();
        map.put("projectId", projectId);
        map.put("userId", userId);
        // handleResult sits after the scheduler transformer and unwraps the response to
        // ProsModifyInfoBean before it reaches onNext.
        addSubscribe(dataManager.getProModifyProInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<ProsModifyInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<ProsModifyInfoBean>(mView){
                    @Override
                    public void onNext(ProsModifyInfoBean prosModifyInfoBeans) {
                        mView.showModifyProInfo(prosModifyInfoBeans);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete runs first so CommonSubscriber's own completion
                        // handling still happens. hidePro is then called only on normal
                        // completion, not from this override on error.
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }
}
