/*
 * Sends project create and save requests and passes the replies to the new-project view. cretePro
 * and savePro post the same keys to DataManager.getProReturnBean. cretePro leaves name, address
 * and content empty, while savePro fills them from its arguments, and each reports through its own
 * show method. createModifyPro posts a different key set, with report days and cycle type, to
 * DataManager.CreateModifyPro. All three compose the scheduler transformer and then handleResult,
 * so onNext receives the typed bean.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.BuildNewProContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CreateModifyProBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Cre_Pro_ReturnBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BuildNewProPresenter extends Rxpresenter<BuildNewProContract.buildnewproIml> implements BuildNewProContract.presenter {
    private DataManager dataManager;
    @Inject
    public BuildNewProPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    @Override
    public void cretePro(String shortName, int projectTypeId, String startTime, String endTime, int managerId, int visibility, int userId, int companyId,String principalName) {
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("shortName",shortName);
        map.put("projectTypeId",projectTypeId);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("managerId",managerId);
        map.put("visibility",visibility);
        map.put("userId",userId);
        map.put("companyId",companyId);
        map.put("name","");
        map.put("address","");
        // principalId reuses the userId argument; no separate principal id is taken.
        map.put("principalId",userId);
        map.put("principalName",principalName);
        map.put("content","");
        // Latitude and longitude are sent as -1 by both cretePro and savePro.
        map.put("latitude",-1);
        map.put("longitude",-1);


        RequestBody body = RequestbodyTool.getBody(map);
        // cretePro and savePro make the same getProReturnBean call. Only the view callback
        // differs, and this one uses showCreReturnBean.
        addSubscribe(dataManager.getProReturnBean(body)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<Cre_Pro_ReturnBean>handleResult())
                .subscribeWith(new CommonSubscriber<Cre_Pro_ReturnBean>(mView) {
                    @Override
                    public void onNext(Cre_Pro_ReturnBean bean) {
                        mView.showCreReturnBean(bean);
                    }
                }));
    }

    @Override
    public void savePro(String shortName, int projectTypeId, String startTime, String endTime, int managerId, int visibility, int userId, int companyId, String principalName,String name,String address,String content) {
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("shortName",shortName);
        map.put("projectTypeId",projectTypeId);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("managerId",managerId);
        map.put("visibility",visibility);
        map.put("userId",userId);
        map.put("companyId",companyId);
        map.put("name",name);
        map.put("address",address);
        map.put("principalId",userId);
        map.put("principalName",principalName);
        map.put("content",content);
        map.put("latitude",-1);
        map.put("longitude",-1);
        RequestBody body = RequestbodyTool.getBody(map);
        addSubscribe(dataManager.getProReturnBean(body)
        .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<Cre_Pro_ReturnBean>handleResult())
                .subscribeWith(new CommonSubscriber<Cre_Pro_ReturnBean>(mView) {
                    @Override
                    public void onNext(Cre_Pro_ReturnBean bean) {
                        mView.showSaveReturnBean(bean);
                    }
                }));
    }

    @Override
    public void createModifyPro(String address, int companyId, String content, Boolean createManagerWeekReport, String endTime, int managerId, String name, String shortName, String startTime, int userId, int visibility, int projectTypeId, List<Integer> days, int reportCycleType) {
        // This key set has no principalId, principalName, latitude or longitude. It adds
        // createManagerWeekReport, days and reportCycleType.
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("address",address);
        map.put("companyId",companyId);
        map.put("content",content);
        map.put("createManagerWeekReport",createManagerWeekReport);
        map.put("endTime",endTime);
        map.put("managerId",managerId);
        map.put("name",name);
        map.put("shortName",shortName);
        map.put("startTime",startTime);
        map.put("userId",userId);
        map.put("visibility",visibility);
        map.put("projectTypeId",projectTypeId);
        // a cycle type of 30 sends the days shifted by one
        if (reportCycleType == 30){
            // A new list is built, so the caller's list is left unchanged. For example, days [1,
            // 15] is sent as [2, 16]. A null days throws a NullPointerException at days.size() on
            // this branch only.
            List<Integer> listx = new ArrayList<>();
            for (int i = 0;i< days.size();i++){
                listx.add(days.get(i)+1);
            }
            map.put("days",listx);
        }else {
            // For any other cycle type the caller's list goes into the map unchanged, including a
            // null list.
            map.put("days",days);
        }

        map.put("reportCycleType",reportCycleType);
        RequestBody body = RequestbodyTool.getBody(map);
        addSubscribe(dataManager.CreateModifyPro(body)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<CreateModifyProBean>handleResult())
                .subscribeWith(new CommonSubscriber<CreateModifyProBean>(mView) {
                    @Override
                    public void onNext(CreateModifyProBean BaseProBean) {
                        // The reply to the create-or-modify call is reported through
                        // showCreateReturnBean.
                        mView.showCreateReturnBean(BaseProBean);
                    }
                }));
    }
}
