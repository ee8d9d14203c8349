/*
 * Adds, deletes and updates child items of a milepost through DataManager, reporting each outcome
 * to the view. Each method turns its argument into a RequestBody with RequestbodyTool and
 * subscribes through addSubscribe so the base Rxpresenter holds the subscription. Adding goes
 * through RxTool.handleResult and yields a Pro_TreeBean. Deleting and updating skip that step and
 * hand the raw BaseBean to the view, which must read its status itself.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.AddTyMilepostContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.AddMilepostChild;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.UpdateMilepostbean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddTyMilePostPresenter extends Rxpresenter<AddTyMilepostContract.addtymilepostIml>
        implements AddTyMilepostContract.presenter{

    private DataManager dataManager;

    @Inject
    public AddTyMilePostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void addMilePostChild(AddMilepostChild addMilepostChild) {

        // The whole AddMilepostChild bean is passed to RequestbodyTool, so the request carries
        // whatever fields that bean holds.
        addSubscribe(dataManager.addMilepostChild(RequestbodyTool.getBody(addMilepostChild))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Pro_TreeBean>(mView) {
                    @Override
                    public void onNext(Pro_TreeBean pro_treeBean) {
                        mView.showMilepostChild(pro_treeBean);
                    }
                }));
    }

    @Override
    public void delMilepostChild(int id) {

        // The body has one key. For example, id 7 becomes a map holding only "id" with the value
        // 7.
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("id",id);

        // No handleResult here, so a BaseBean reporting failure still arrives at showDelResult
        // rather than as an error.
        addSubscribe(dataManager.delMilepostChild(RequestbodyTool.getBody(map))
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showDelResult(baseBean);
            }
        }));
    }

    @Override
    public void updateMilepostChild(UpdateMilepostbean updateMilepostbean) {

        // As with delete, the unprocessed BaseBean goes straight to showUpdateResult. Only onNext
        // is overridden, so completion and errors use CommonSubscriber's handling.
        addSubscribe(dataManager.upDateMilepostChild(RequestbodyTool.getBody(updateMilepostbean))
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showUpdateResult(baseBean);
            }
        }));
    }
}
