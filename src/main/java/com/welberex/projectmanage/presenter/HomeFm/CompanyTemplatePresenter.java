/*
 * Fetches company plan templates, a template's node tree and a filtered template list for the
 * company-template screen, and submits a new tree node. Each method builds a request, registers
 * the stream with addSubscribe from Rxpresenter and passes results to mView. The bodies for
 * getComTemplate, getTemplateTree and addTree are LinkedHashMaps turned into a request body by
 * RequestbodyTool.getBody, so the keys keep their insertion order. getTemplates instead passes its
 * arguments to DataManager one by one. Every stream except addTree's goes through RxTool's
 * scheduler helper and handleResult before a CommonSubscriber bound to mView receives it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.util.Log;

import com.google.gson.Gson;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.CompanyTemplateContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class CompanyTemplatePresenter extends Rxpresenter<CompanyTemplateContract.companytemplateIml> implements CompanyTemplateContract.presenter {
    /**
     * Set once by the injected constructor; every request in this presenter goes through it.
     */
    private DataManager dataManager;

    @Inject
    public CompanyTemplatePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getComTemplate(int comId, int pageNum, int pageSize, int isDelete) {
        // The isDelete argument is sent under the key "status", not under its own name, so callers
        // choose the template status through it.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("status", isDelete);
        addSubscribe(dataManager.getTemlateBean(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<ComTemlateBean>handleResult()).subscribeWith(new CommonSubscriber<ComTemlateBean>(mView) {
                    @Override
                    public void onNext(ComTemlateBean comTemlateBean) {
                        mView.showComTemplate(comTemlateBean);
                    }

                    @Override
                    public void onComplete() {
                        // The base onComplete runs first and then the progress display is hidden;
                        // hidePro is reached only when the stream completes, not from onNext.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void getTemplateTree(int treeId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // treeId is sent as "planTemplateId", and the Pro_TreeBean that comes back goes to
        // showTemplateTree.
        map.put("planTemplateId", treeId);
        addSubscribe(dataManager.getTemplateTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<Pro_TreeBean>handleResult()).subscribeWith(new CommonSubscriber<Pro_TreeBean>(mView) {
                    @Override
                    public void onNext(Pro_TreeBean pro_treeBean) {
                        mView.showTemplateTree(pro_treeBean);
                    }
                }));
    }

    @Override
    public void addTree(String addTime, final Pro_TreeBean treedata, int comId, String endTime, String name, int proId,
                        String proName, int projectId, int proportion, int reportCycle, String startTime,
                        int status, int level, int pid, int sortNum) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addTime", addTime);
        // Only the children of treedata are sent, so treedata must not be null; its other fields
        // are not read here.
        map.put("children", treedata.getChildren());
        map.put("companyId", comId);
        // Fixed times are appended to the date strings: a day string D goes out as "D 23:59:59"
        // here, and startTime below goes out as "D 00:00:00", so the range covers whole days.
        map.put("endTime", endTime + " 23:59:59");
        map.put("name", name);
        map.put("principalId", proId);
        map.put("principalName", proName);
        map.put("projectId", projectId);
        map.put("proportion", proportion);
        map.put("reportCycle", reportCycle);
        map.put("startTime", startTime + " 00:00:00");
        map.put("status", status);
        map.put("level", level);
        map.put("parentId", pid);
        map.put("sortNum", sortNum);
        // The last two entries are constants, 0 and 1, sent on every call whatever the arguments
        // are.
        map.put("reportCycleType", 0);
        map.put("ApiModelProperty", 1);
        addSubscribe(dataManager.AddTreeResult(RequestbodyTool.getBody(map))
                .compose(RxTool.<BaseBean>rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The result is only logged as JSON; the view is not notified.
                        Log.e("是否添加成功", new Gson().toJson(baseBean) + "---");
                    }
                }));
    }

    @Override
    public void getTemplates(int comId, int pageNum, String name, int isManage) {
        // comId, pageNum, name and isManage go to DataManager as separate arguments, and the list
        // that arrives in onNext reaches showTemplates unchanged.
        addSubscribe(dataManager.getProTemplate(comId, pageNum, name, isManage).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<ProTemplateBean>>handleResult()).subscribeWith(new CommonSubscriber<List<ProTemplateBean>>(mView) {
                    @Override
                    public void onNext(List<ProTemplateBean> proTemplateBeen) {
                        mView.showTemplates(proTemplateBeen);
                    }
                }));
    }
}
