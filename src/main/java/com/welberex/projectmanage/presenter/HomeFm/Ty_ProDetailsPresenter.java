/*
 * Drives the project details screen: each public method packs its arguments into a request, starts
 * one call on the DataManager, and routes the result to a matching callback on the bound view.
 * Every call runs through RxTool.rxSchedulerHelper, is subscribed with a CommonSubscriber built on
 * mView, and is registered through addSubscribe so the Rxpresenter base can track it. Chains that
 * also compose RxTool.handleResult hand a typed bean to onNext; the others receive a BaseBean that
 * the callback either checks or passes on unchanged. The calls are independent and share only
 * dataManager and mView, which the callbacks use directly, so they expect a view to still be bound
 * when results arrive.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.util.Log;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompalationStatueBean;
import com.welberex.projectmanage.model.bean.ProManagerSummaryBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Implements the details contract for the ty_prodetailsIml view; mView and addSubscribe come from
 * Rxpresenter.
 */
public class Ty_ProDetailsPresenter extends Rxpresenter<Ty_ProDetailsContract.ty_prodetailsIml> implements Ty_ProDetailsContract.presenter {

    /**
     * The source of every request made here; it is set once by the injected constructor and never
     * reassigned.
     */
    private DataManager dataManager;

    /**
     * Dagger builds the presenter through this constructor, and Ty_ProDetailsPresenter_Factory
     * supplies the DataManager.
     */
    @Inject
    public Ty_ProDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProInfo(int comId, int pid, int uid) {
        // LinkedHashMap iterates in insertion order, so anything walking it sees comId, projectId,
        // userId in that order; setAttentiion and cancelAttention send the same three keys.
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("comId",comId);
        param.put("projectId",pid);
        param.put("userId",uid);
        RequestBody requestBody= RequestbodyTool.getBody(param);
        // The result reaches onNext as a ProDetailsBean and is shown as is; nothing is cached in
        // the presenter, so each call loads the details again.
        addSubscribe(dataManager.getProInfo(requestBody).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<ProDetailsBean>(mView) {
            @Override
            public void onNext(ProDetailsBean proDetailsBean) {
                mView.showProInfo(proDetailsBean);

                // Logs each successful load at error level with a fixed tag and message; no data
                // from the bean is included.
                Log.e("详情有数据","有数据");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void setAttentiion(int cid, int pid, int uid) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("comId",cid);
        param.put("projectId",pid);
        param.put("userId",uid);
        RequestBody requestBody= RequestbodyTool.getBody(param);
        // No handleResult step here, so the BaseBean itself arrives and its status code decides
        // whether the view hears anything.
        addSubscribe(dataManager.setAttention(requestBody).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                // Any other code ends the call without a view update, so for a 500 the view keeps
                // whatever attention state it last showed.
                if(baseBean.getStatusCode()==200){
                    mView.showAttention(true);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void cancelAttention(int cid, int pid, int uid) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("comId",cid);
        param.put("projectId",pid);
        param.put("userId",uid);
        RequestBody requestBody= RequestbodyTool.getBody(param);
        // This mirrors setAttentiion with the same three keys, but a 200 reports false to
        // showAttention.
        addSubscribe(dataManager.cancleAttention(requestBody).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
               if(baseBean.getStatusCode()==200){
                   mView.showAttention(false);
               }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void upDateStatue(int comid, int pid, String petitioner, int statue) {
        // This call uses its own key set: companyId and id carry the company and project, status
        // carries the new value and username the petitioner string, inserted in that order.
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("companyId",comid);
        param.put("id",pid);
        param.put("status",statue);
        param.put("username",petitioner);
        RequestBody requestBody= RequestbodyTool.getBody(param);
        addSubscribe(dataManager.geProUpdateInfo(requestBody).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<GetBaseInfoBean>(mView) {
            @Override
            public void onNext(GetBaseInfoBean getBaseInfoBean) {
                mView.getStatue(getBaseInfoBean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }));
    }

    @Override
    public void delProject(String userName, int uid, int pid) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        // The second argument, named uid, is sent under the comId key, next to the admin user name
        // and the project id.
        param.put("adminUsername",userName);
        param.put("comId",uid);
        param.put("projectId",pid);
        RequestBody requestBody=RequestbodyTool.getBody(param);
        addSubscribe(dataManager.delProject(requestBody).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                // The whole BaseBean goes to the view, which must judge success from it, because
                // the presenter makes no status check here.
                mView.showdelRequest(baseBean);
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        }));
    }

    @Override
    public void addMyTem(int pid, String temName, int uid) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("projectId",pid);
        param.put("templateName",temName);
        param.put("userId",uid);
        RequestBody requestBody=RequestbodyTool.getBody(param);
        // There is no onComplete override, so after showMyTem only CommonSubscriber's own
        // completion handling runs.
        addSubscribe(dataManager.saveMyTem(requestBody).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showMyTem(baseBean);
            }
        }));
    }

    @Override
    public void getModifyProInfo(int pid, int uid) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("projectId",pid);
        param.put("userId",uid);
        RequestBody requestBody=RequestbodyTool.getBody(param);
        addSubscribe(dataManager.getProModifyProInfo(requestBody).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<ProsModifyInfoBean>(mView) {
            @Override
            public void onNext(ProsModifyInfoBean prosModifyInfoBean) {
                mView.showModifyProInfo(prosModifyInfoBean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This is reached only when the stream completes after onNext; RxJava sends no
                // completion after an error, so a failed request never gets here.
                mView.hidePro();
            }
        }));
    }

    @Override
    public void recycleProject(int pid, int uid) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("projectId",pid);
        param.put("userId",uid);
        RequestBody requestBody = RequestbodyTool.getBody(param);
        addSubscribe(dataManager.recycleProject(requestBody).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showRecycleProjectResult(baseBean);

            }
        }));
    }

    @Override
    public void getProManagerSummary(int comId, int projectId) {
        // Unlike the other calls, this passes the two ids straight to DataManager instead of
        // building a RequestBody.
        addSubscribe(dataManager.getProManagerSummary(comId,projectId).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<ProManagerSummaryBean>(mView) {
            @Override
            public void onNext(ProManagerSummaryBean proManagerSummaryBean) {
                mView.showProManagerSummaryInfo(proManagerSummaryBean);
            }
        }));
    }

    @Override
    public void saveTemp(int flag, String tempName, int pid, int uid) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        // The caller's flag is sent untouched along with name, projectId and userId, and the
        // BaseBean reply goes to showSaveTemp with no status check.
        param.put("flag",flag);
        param.put("name",tempName);
        param.put("projectId",pid);
        param.put("userId",uid);
        RequestBody requestBody = RequestbodyTool.getBody(param);
        addSubscribe(dataManager.savePlanTemp(requestBody).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showSaveTemp(baseBean);
            }
        }));
    }

    @Override
    public void getDynamicByCondition(HashMap<String, Object> params) {
        // The caller's HashMap is passed through unchanged, so the caller picks every key and
        // value; a HashMap keeps no key order.
        addSubscribe(dataManager.getDynamicByCondition(params).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
            @Override
            public void onNext(MyDynamicInfoBean myDynamicInfoBean) {
                mView.showDynamicInfo(myDynamicInfoBean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This runs only after a successful completion, following showDynamicInfo; an
                // error skips it.
                mView.haveDynamic();
        }
        }));
    }

    @Override
    public void getComplationStatue(int projectId) {
        LinkedHashMap<String, Object> param=new LinkedHashMap<>();
        param.put("projectId",projectId);
        RequestBody requestBody = RequestbodyTool.getBody(param);
        addSubscribe(dataManager.getComplationStatue(requestBody).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<CompalationStatueBean>(mView) {
            @Override
            public void onNext(CompalationStatueBean compalationStatueBean) {
                mView.showComplationStatue(compalationStatueBean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // loadingFinished fires once the status stream completes, after
                // showComplationStatue, and is not reached on error.
                mView.loadingFinished();
            }
        }));
    }
}
