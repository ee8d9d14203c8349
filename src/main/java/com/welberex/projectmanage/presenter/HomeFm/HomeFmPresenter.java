/*
 * Drives the home page: it fetches a tech item list, an image list, home statistics and
 * completed-project info for a company, and reads the stored user profile. Requests made through
 * DataManager use RxTool's scheduler helper and handleResult with a CommonSubscriber tied to
 * mView. getFuli calls RetrofitFactory directly, subscribing on the io scheduler and observing on
 * the Android main thread. Every stream is registered with addSubscribe, and getFuli does this
 * from onSubscribe because it uses a plain Observer.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.HomeFmContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;
import com.welberex.projectmanage.model.bean.FuliBean;
import com.welberex.projectmanage.model.bean.GankItemBean;
import com.welberex.projectmanage.model.bean.HomeInfoBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.http.api.RetrofitFactory;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页-首页-页面Presenter
 */
public class HomeFmPresenter extends Rxpresenter<HomeFmContract.View> implements HomeFmContract.Presenter {

    /**
     * Set once by the injected constructor; every method except getFuli reads from it.
     */
    private DataManager mDataManager;

    @Override
    public void getMsg() {
        // The query is fixed to category "Android", 10 items, page 1.
        addSubscribe(mDataManager.fetchTechList("Android", 10, 1)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<GankItemBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<GankItemBean>>(mView) {
                    @Override
                    public void onNext(List<GankItemBean> s) {
                        // Only the first item's URL is shown, and a null or empty list leaves the
                        // view unchanged.
                        if (s != null && !s.isEmpty()) {
                            mView.showMsg(s.get(0).getUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    @Override
    public void getFuli() {
        RetrofitFactory
                .getInstance()
                .getFuli()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FuliBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The plain Observer receives its Disposable here, so the stream is
                        // tracked through addSubscribe like the CommonSubscriber streams.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(FuliBean fuliBean) {
                        // Only the log step checks results for null or empty; showFuli is called
                        // in either case with the whole bean.
                        if (fuliBean.getResults() != null && !fuliBean.getResults().isEmpty()) {
                            Log.e("请求成功", fuliBean.getResults().get(0).getUrl() + "");
                        }
                        mView.showFuli(fuliBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getHomeInfo(int comId) {
        // The body is a CompanyBean holding only comId, not a map as in the other presenters.
        CompanyBean bean = new CompanyBean();
        bean.setComId(comId);
        addSubscribe(mDataManager.getHomeInfo(RequestbodyTool.getBody(bean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<HomeInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<HomeInfoBean>(mView) {
                    @Override
                    public void onNext(HomeInfoBean homeInfoBean) {
                        mView.showHomeInfo(homeInfoBean);
                    }
                }));
    }

    public LoginSuccessBean getUserInfo() {
        // The stored user profile, held as a JSON string.
        String user = mDataManager.getUserInfo();
        // TextUtils.isEmpty covers both null and an empty string, so no parse is attempted and
        // callers must handle a null return.
        if (TextUtils.isEmpty(user)) {
            return null;
        }
        // Gson maps the string onto LoginSuccessBean; malformed JSON makes Gson throw instead of
        // returning null.
        return new Gson().fromJson(user,LoginSuccessBean.class);
    }

    @Inject
    public HomeFmPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    public void getCompleteProjectInfo(int comId) {
        CompanyBean bean = new CompanyBean();
        bean.setComId(comId);
        addSubscribe(mDataManager.getCompleteInfo(RequestbodyTool.getBody(bean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<CompleteInfoBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<CompleteInfoBean>>(mView) {
                    @Override
                    public void onNext(List<CompleteInfoBean> completeInfoBean) {
                        // A null or empty list is dropped without notifying the view; a non-empty
                        // one has its first name logged, and the full list goes to
                        // showCompleteInfo.
                        if(completeInfoBean!=null&&completeInfoBean.size()>0){
                            Logger.e(completeInfoBean.get(0).getName());
                            mView.showCompleteInfo(completeInfoBean);
                        }
                    }
                }));
    }
}
