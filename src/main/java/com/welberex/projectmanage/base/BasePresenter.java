/*
 * Presenter contract: attachView binds a BaseView subtype and detachView releases it.
 */
package com.welberex.projectmanage.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T rootView);

    void detachView();

}
