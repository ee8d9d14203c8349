/*
 * Uploads a user's head image as a multipart form and passes the server's reply to the view.
 * upLoadHeadImg builds the form from the user id and file, sends it through the DataManager on the
 * schedulers that RxTool sets up, and registers the subscription through addSubscribe. Only the
 * scheduler transformer is applied, so the raw BaseBean reaches onNext and is handed to
 * mView.headImg as is.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.EditPersonImgContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class EditPersonImgPresenter extends Rxpresenter<EditPersonImgContract.EditPersonImgViewIml> implements EditPersonImgContract.Presenter {

    private DataManager dataManager;
    @Inject
    public EditPersonImgPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    @Override
    public void upLoadHeadImg(int userId, File file) {
        // file.getName() is called while the form is being built, so a null file throws here,
        // before any request is sent.
        MultipartBody bodyBuilder= RequestbodyTool.getBodyBuilder()
                .addFormDataPart("userId",userId+"")
                .addFormDataPart("photo",file.getName(),RequestbodyTool.getFileBody(file)).build();
        // The explicit type argument fixes the transformer to BaseBean; no handleResult step
        // follows it, unlike the other presenters' requests.
        addSubscribe(dataManager.upLoadHeadImg(bodyBuilder).compose(RxTool.<BaseBean>rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.headImg(baseBean);
            }
        }));
    }
}
