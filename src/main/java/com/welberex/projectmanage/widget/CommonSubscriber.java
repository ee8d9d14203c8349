/*
 * A base RxJava2 subscriber that reports how each stream ends to a BaseView; subclasses supply
 * onNext. Completion hides the progress indicator. An error shows one message, may log the user
 * out, and then hides the progress indicator. A null view makes both of these calls do nothing.
 */
package com.welberex.projectmanage.widget;

import android.text.TextUtils;
import android.util.Log;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.http.exception.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 *  功能：统一处理RxJava2的错误和完成
 */

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {


    private boolean isShowErrorState = true;
    private BaseView mView;
    private String mErrorMsg;
    /**
     * This is the full constructor. The shorter ones leave mErrorMsg null, which means the
     * exception decides the message, or they leave isShowErrorState true.
     */
    protected CommonSubscriber(BaseView view , String errorMsg , boolean isShowErrorState){
        mView = view;
        mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(BaseView view  , String errorMsg ){
        mView = view;
        mErrorMsg = errorMsg;
    }
    protected CommonSubscriber(BaseView view , boolean isShowErrorState){
        mView = view;
        this.isShowErrorState = isShowErrorState;
    }
    protected CommonSubscriber( BaseView view){
        mView = view;
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("loading","已经开始加载了");
    }


    @Override
    public void onComplete() {
        // With no view there is nothing to update, so completion is ignored.
        if(mView==null)return;
        Log.e("loading","加载完成");
        mView.hidePro();

    }

    @Override
    public void onError(Throwable t) {
        if(mView==null)return;
        // A non-empty message given at construction replaces the exception's own message; the
        // 416/415 logout check below still runs.
        if( mErrorMsg!=null&&!TextUtils.isEmpty(mErrorMsg) ){
            mView.showErrorMsg(mErrorMsg);
        }else if(t instanceof ApiException ){
            mView.showErrorMsg(((ApiException) t).getMsg());
        }else if(t instanceof HttpException){
            Log.e("xxxxxx","xxxxxxxxx------"+ App.getInstance().getActivitySize());
            mView.showErrorMsg("网络异常");
            t.printStackTrace();
        }else{
            mView.showErrorMsg("未知错误");
            t.printStackTrace();
        }
        //token失效
        if(t instanceof ApiException&&(((ApiException) t).getCode()==416||((ApiException) t).getCode()==415)){
            mView.loginOut();
        }
        if(isShowErrorState){
        }
        // Every error with a view ends here, after any logout call, so the indicator is hidden
        // last.
        mView.hidePro();
    }

    private void loginOut() {
    }

}
