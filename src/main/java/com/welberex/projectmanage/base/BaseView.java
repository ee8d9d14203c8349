/*
 * Callbacks a presenter invokes on its view: show an error message, log out, and show or hide
 * progress.
 */
package com.welberex.projectmanage.base;

public interface BaseView {
    void showErrorMsg(String msg);
    void loginOut();
    void showPro();
    void hidePro();

}
