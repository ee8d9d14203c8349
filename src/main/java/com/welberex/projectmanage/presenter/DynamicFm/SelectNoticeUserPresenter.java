/*
 * Loads the address list for the company found in the stored user info and shows it in the view.
 * getCompanyMailAddress reads the user info string from DataManager and extracts the company id
 * with BeanTool.getLoginSuccessBean. It puts that id into a CompanyMailAddressRequestBean and
 * subscribes to DataManager.getCompanyMailAddress through RxTool's transformers. The resulting
 * list goes to showCompanyMailAddress.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.dynamic.SelectNoticeUserContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyMailAddressBean;
import com.welberex.projectmanage.model.bean.CompanyMailAddressRequestBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class SelectNoticeUserPresenter extends Rxpresenter<SelectNoticeUserContract.selectnoticeIml> implements SelectNoticeUserContract.presenter {
    private DataManager dataManager;

    @Inject
    public SelectNoticeUserPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getCompanyMailAddress() {
        CompanyMailAddressRequestBean bean=new CompanyMailAddressRequestBean();
        String userInfo = dataManager.getUserInfo();
        // TextUtils.isEmpty covers both null and "", and in either case the method returns at
        // once. No request is sent and the view receives no callback, so it cannot tell that
        // nothing was loaded.
        if(TextUtils.isEmpty(userInfo)){
            return;
        }
        bean.setComId(BeanTool.getLoginSuccessBean(userInfo).getCompanyId());
        // The user name is always an empty string here, so the company id is the only value that
        // changes between calls.
        bean.setUserName("");
        addSubscribe(dataManager.getCompanyMailAddress(RequestbodyTool.getBody(bean))
        .compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<CompanyMailAddressBean>>(mView) {
                    @Override
                    public void onNext(List<CompanyMailAddressBean> list) {
                        mView.showCompanyMailAddress(list);
                    }
                }));
    }
}
