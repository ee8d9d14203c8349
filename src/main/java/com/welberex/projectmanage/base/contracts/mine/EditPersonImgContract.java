/*
 * Pairs a view that receives a BaseBean with a presenter, typed on that view, that takes a user id
 * and a file.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;

import java.io.File;

public interface EditPersonImgContract {
    interface EditPersonImgViewIml extends BaseView {
        void headImg(BaseBean result);

    }

    interface Presenter extends BasePresenter<EditPersonImgViewIml> {
        /**
         * The image is passed as a java.io.File, with an int user id first.
         */
        void upLoadHeadImg(int userId, File file);
    }
}
