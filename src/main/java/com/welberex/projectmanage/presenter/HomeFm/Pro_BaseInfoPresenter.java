/*
 * Presenter for a project's basic information. It fetches the info by project id, updates it,
 * changes the project status, and creates or modifies a project. Each method builds an ordered
 * map, serializes it through RequestbodyTool, and subscribes with addSubscribe and a
 * CommonSubscriber tied to mView. upDateBaseInfo and upDateStatue post to the same geProUpdateInfo
 * call with different field sets, and only upDateBaseInfo forwards its result to the view.
 * createModifyPro leaves out the handleResult transformer and hands the BaseBean to the view
 * directly.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Pro_BaseInfoContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProBaseInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 项目信息的实现
 */

public class Pro_BaseInfoPresenter extends Rxpresenter<Pro_BaseInfoContract.pro_baseinfoIml>
        implements Pro_BaseInfoContract.presenter{

    /**
     * Set once by the injected constructor and used by every request method here.
     */
    private DataManager dataManager;

    @Inject
    public Pro_BaseInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getBaseInfo(int id) {
        // Only projectId is sent, and the ProBaseInfoBean goes to showBaseInfo unchanged.
        LinkedHashMap map = new LinkedHashMap();
        map.put("projectId",id);
        addSubscribe(dataManager.getProBaseInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProBaseInfoBean>(mView) {
                    @Override
                    public void onNext(ProBaseInfoBean proBaseInfoBean) {
                        mView.showBaseInfo(proBaseInfoBean);
                    }
                }));
    }

    @Override
    public void upDateBaseInfo(String shortName, int projectTypeId, String startTime, String endTime,
                               int managerId, String name, String address, String content,
                               int companyId, int visibility, int id) {
        //更新基本信息
        LinkedHashMap map = new LinkedHashMap();
        map.put("shortName",shortName);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("companyId",companyId);
        map.put("name",name);
        map.put("address",address);
        map.put("content",content);
        map.put("visibility",visibility);
        map.put("id",id);
        // projectTypeId and managerId are added only when greater than zero, so a value of 0 or
        // below leaves the key out entirely. For example, managerId 0 sends no managerId field.
        // The string fields above are put even when they are null.
        if (projectTypeId>0){
            map.put("projectTypeId",projectTypeId);
        }
        if (managerId>0){
            map.put("managerId",managerId);
        }
        addSubscribe(dataManager.geProUpdateInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<GetBaseInfoBean>(mView){
                    @Override
                    public void onNext(GetBaseInfoBean getBaseInfoBean) {
                        // The update response is delivered through the view's getBaseInfo
                        // callback.
                        mView.getBaseInfo(getBaseInfoBean);
                    }
                }));
    }

    @Override
    public void upDateStatue(int id, int pid, String name, int status) {
        //更改项目状态
        LinkedHashMap map = new LinkedHashMap();
        // The id parameter is sent as companyId, pid as id, and name as username.
        map.put("companyId",id);
        map.put("id",pid);
        map.put("status",status);
        map.put("username",name);
        // This uses the same geProUpdateInfo call as upDateBaseInfo but sends only these four
        // fields.
        addSubscribe(dataManager.geProUpdateInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<GetBaseInfoBean>(mView){
                    @Override
                    public void onNext(GetBaseInfoBean getBaseInfoBean) {

                    }
                }));
    }

    @Override
    public void createModifyPro(String address, int companyId, String content,
                                Boolean createManagerWeekReport, String endTime, int managerId,
                                String name, String shortName, String startTime,int userId,
                                int type,int projectTypeId,int id,
                                Boolean holiday,Boolean weekend,
                                int reportCycleType,String date,List<Integer> day) {
        // Unlike upDateBaseInfo, this method always puts every field, including projectTypeId and
        // managerId when they are zero. type goes out as visibility, and holiday and weekend go
        // out as ignoreHoliday and ignoreWeekend.
        LinkedHashMap<String,Object> map = new LinkedHashMap();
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
        map.put("visibility",type);
        map.put("projectTypeId",projectTypeId);
        map.put("id",id);
        map.put("ignoreHoliday",holiday);
        map.put("ignoreWeekend",weekend);
        map.put("reportCycleType",reportCycleType);
        map.put("reportTime",date);
        // Worked example: with reportCycleType 30, day [0, 6] is sent as [1, 7], while any other
        // cycle type sends the list exactly as passed. In the 30 branch, day.size() is read, so
        // day must not be null there.
        if (reportCycleType==30){
            // for cycle type 30 every day is sent shifted by one
            List<Integer> listint= new ArrayList<>();
            for (int i = 0;i<day.size();i++){
               listint.add(day.get(i)+1);
            }
            map.put("days",listint);
        }else {
            map.put("days",day);
        }
        // There is no handleResult step here, so the subscriber receives the BaseBean straight
        // from UpdateModifyPro and passes it to showCreateReturnBean.
        addSubscribe(dataManager.UpdateModifyPro(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.showCreateReturnBean(baseBean);
                    }
                }));
    }
}
