/*
 * Loads two kinds of contact data for the address-book view and hands each result to the view.
 * Both methods build a request from their arguments, send it through the DataManager, apply the
 * RxTool scheduler and result transformers, and register the resulting subscription with the base
 * presenter through addSubscribe. Results arrive in a CommonSubscriber whose onNext forwards the
 * list to mView. The view must be attached before either call, because mView is handed to the
 * subscriber when the request is made.
 */
package com.welberex.projectmanage.presenter.MineFm;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.AddressBookContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyMailAddressBean;
import com.welberex.projectmanage.model.bean.CompanyMailAddressRequestBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.DepUserBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddressBookPresenter extends Rxpresenter<AddressBookContract.AddressBookViewIml> implements AddressBookContract.Presenter {
    private DataManager dataManager;
    @Inject
    public AddressBookPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    /**
     * Sends a company mail-address request for comId, but only when stored user info exists.
     */
    @Override
    public void getCompanyMailAddress(int comId) {

        CompanyMailAddressRequestBean requestBean=new CompanyMailAddressRequestBean();
        RequestBody body;
        // The user info is read only for this check; its content never goes into the request.
        String userinfo=dataManager.getUserInfo();
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the method returns
        // without a request and the view is never updated.
        if(TextUtils.isEmpty(userinfo))
            return;
        requestBean.setComId(comId);
        requestBean.setUserName("");
        // The bean is turned into the RequestBody only after its fields are set.
        body= RequestbodyTool.getBody(requestBean);
        addSubscribe(dataManager.getCompanyMailAddress(body)
        .compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<List<CompanyMailAddressBean>>(mView) {
            @Override
            public void onNext(List<CompanyMailAddressBean> companyMailAddressBeans) {
                mView.showCompanyMailAddress(companyMailAddressBeans);
            }
        }));
    }

    /**
     * Requests the department user list for companyId; unlike getCompanyMailAddress it does no
     * user-info check before sending.
     */
    @Override
    public void getUserList(int companyId) {
        // The id goes into a plain map that is passed directly to the DataManager instead of being
        // wrapped in a RequestBody.
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("companyId",companyId);
        addSubscribe(dataManager.getDepUserList(hashMap).compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<List<DepUserBean>>(mView) {
            @Override
            public void onNext(List<DepUserBean> depUserBeen) {
                mView.showUserList(depUserBeen);
            }
        }));
    }


}
