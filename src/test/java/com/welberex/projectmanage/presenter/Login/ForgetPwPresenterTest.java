/*
 * Walks the forgotten-password flow end to end: ForgetPwPresenter requests an SMS code and resets
 * the password with it, then a LoginPresenter on the same DataManager checks that the old password
 * is refused and the new one logs in. Both presenters report through small recording views.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.contracts.LoginContract;
import com.welberex.projectmanage.base.contracts.login.ForgetPwContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.ViewCalls;
import com.welberex.projectmanage.presenter.main.LoginPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * Resetting a forgotten password with an SMS code, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwPresenterTest {

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void smsCodeResetsThePasswordAndTheNewOneLogsIn() throws Exception {
        StubServer.reset();
        DataManager dataManager = App.getAppComponent().getDataManager();
        ForgetPwPresenter presenter = new ForgetPwPresenter(dataManager);
        presenter.attachView(new ForgetPwContract.ForgetPwIml() {
            public void showResetPw(LoginSuccessBean result) { calls.add("showResetPw", result.getPhone()); }
            public void showErrorMsg(String msg) { calls.add("showErrorMsg", msg); }
            public void loginOut() { calls.add("loginOut", null); }
            public void showPro() { }
            public void hidePro() { }
        });
        String phone = "13800000002";

        presenter.getMsgCode(phone);
        // The send confirmation arrives through showErrorMsg, the view's only text callback.
        assertEquals("发送成功", calls.take("showErrorMsg"));
        // The code is read from the StubServer's store after getMsgCode, so no SMS is needed.
        presenter.resetPw("abcdef", StubServer.store().smsCode(phone), phone);
        assertEquals(phone, calls.take("showResetPw"));

        LoginPresenter login = new LoginPresenter(dataManager);
        login.attachView(new LoginContract.loginViewImpl() {
            public void jumpToHomePage() { calls.add("jumpToHomePage", null); }
            public void isActive(Boolean b) { }
            public void showBaseBoolBean(BaseBoolBean baseBoolBean) { }
            public void showErrorMsg(String msg) { calls.add("showErrorMsg", msg); }
            public void loginOut() { }
            public void showPro() { }
            public void hidePro() { }
        });
        // The password in force before the reset is now refused.
        login.Login("", "123456", phone);
        assertEquals("密码错误", calls.take("showErrorMsg"));
        login.Login("", "abcdef", phone);
        // The value is not compared; taking the recorded jumpToHomePage call is the check that the
        // new password logged in.
        calls.take("jumpToHomePage");
    }
}
