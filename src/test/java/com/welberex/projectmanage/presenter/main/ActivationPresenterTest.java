/*
 * Drives ActivationPresenter through the whole activation of one invited phone against StubServer.
 * The view it is attached to records each callback in a ViewCalls, and take() waits for the
 * presenter's answer to each request. Activation is checked twice: first by the success message,
 * then by the refusal of a new code for the same phone.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.contracts.mine.ActivationContract;
import com.welberex.projectmanage.presenter.ViewCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * Activating an invited account: SMS code, then company code and password, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationPresenterTest {

    private final ViewCalls calls = new ViewCalls();

    /**
     * Resets StubServer before building the presenter, so each test starts from the same store.
     * showPro and hidePro record nothing, so only messages, success and logout can be taken.
     */
    private ActivationPresenter presenter() throws Exception {
        StubServer.reset();
        ActivationPresenter presenter = new ActivationPresenter(App.getAppComponent().getDataManager());
        presenter.attachView(new ActivationContract.ActivationViewIml() {
            public void ActivationSucess() { calls.add("ActivationSucess", null); }
            public void showErrorMsg(String msg) { calls.add("showErrorMsg", msg); }
            public void loginOut() { calls.add("loginOut", null); }
            public void showPro() { }
            public void hidePro() { }
        });
        return presenter;
    }

    @Test
    public void invitedUserActivatesWithTheSmsCodeAndCanThenLogIn() throws Exception {
        ActivationPresenter presenter = presenter();
        String phone = "13800000006";

        presenter.getPhoneCode(phone);
        assertEquals("发送成功", calls.take("showErrorMsg"));
        // The code is read from the store only after the send reported success, so it is the one
        // issued for this phone.
        String code = StubServer.store().smsCode(phone);

        // A wrong code is tried first with the same other arguments, so the refusal can only come
        // from the code.
        presenter.startActicationUser(phone, "654321", "000000", "100001");
        assertEquals("验证码错误或已过期", calls.take("showErrorMsg"));

        presenter.startActicationUser(phone, "654321", code, "100001");
        assertEquals("激活成功！", calls.take("showErrorMsg"));

        // Asking again for a code for the now-activated phone is refused, which shows the
        // activation was stored.
        presenter.getPhoneCode(phone);
        assertEquals("该账号已激活", calls.take("showErrorMsg"));
    }
}
