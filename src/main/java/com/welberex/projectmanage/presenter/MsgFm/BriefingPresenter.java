/*
 * Backs a paged briefing list with read-marking. getBriefing sends company, page and user values
 * through DataManager.getBriefing and hands the unwrapped BriefingBean to the view. It then hides
 * the progress indicator on completion. setRead posts a read flag for one briefing, or for all of
 * them, via JBRead. Its handler ignores the returned JBBean, so the view learns nothing on
 * success. Both requests use the scheduler and handleResult transformers and are tracked with
 * addSubscribe.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.BriefingContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BriefingBean;
import com.welberex.projectmanage.model.bean.JBBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class BriefingPresenter extends Rxpresenter<BriefingContract.briefingIml>
        implements BriefingContract.presenter {
    /**
     * Set by the injected constructor and shared by both requests.
     */
    private DataManager dataManager;

    @Inject
    public BriefingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getBriefing(int comId, int pageNum, int pageSize, int userId) {
        // Paging values go in exactly as given. For example, pageNum 2 with pageSize 20 asks the
        // server for the second page of twenty, with numbering defined by the server. Key order
        // follows put order: comId, pageNum, pageSize, userId.
        Map map = new LinkedHashMap();
        map.put("comId", comId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("userId", userId);
        addSubscribe(dataManager.getBriefing(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<BriefingBean>handleResult())
                .subscribeWith(new CommonSubscriber<BriefingBean>(mView){
                    @Override
                    public void onNext(BriefingBean briefingBean) {
                        mView.showBriefing(briefingBean);
                    }

                    @Override
                    public void onComplete() {
                        // Calls the base completion first, then hidePro. Only a normal completion
                        // reaches this override, so on error hiding the progress indicator is left
                        // to whatever CommonSubscriber does.
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }

    @Override
    public void setRead(Boolean allRead, int comId, int jianBaoId, int userId) {
        // Both allRead and jianBaoId are always sent, so the server decides which one wins when
        // allRead is true.
        Map map = new LinkedHashMap();
        map.put("allRead", allRead);
        map.put("comId", comId);
        map.put("jianBaoId", jianBaoId);
        map.put("userId", userId);
        addSubscribe(dataManager.JBRead(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<JBBean>handleResult())
                .subscribeWith(new CommonSubscriber<JBBean>(mView){
                    // The response is consumed without effect. Only CommonSubscriber's base
                    // handling runs, and no view callback follows a read update.
                    @Override
                    public void onNext(JBBean briefingBean) {
                    }
                })
        );
    }
}
