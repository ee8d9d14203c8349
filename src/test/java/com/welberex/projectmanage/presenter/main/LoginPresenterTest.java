/*
 * Checks LoginPresenter against StubServer. Each test starts from a reset store and a fresh
 * presenter whose view writes its callbacks into ViewCalls. The tests then check both the recorded
 * callbacks and what the presenter saved through DataManager and BeanTool.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.contracts.LoginContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.presenter.ViewCalls;
import com.welberex.projectmanage.tool.BeanTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Logging in with phone and password, and the activation check the login screen makes first,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private DataManager dataManager;
    private LoginPresenter presenter;
    private final ViewCalls calls = new ViewCalls();

    /**
     * Runs before each test, so a user saved by an earlier login can't leak in; the -1 checked in
     * the refusal test depends on this reset.
     */
    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        dataManager = App.getAppComponent().getDataManager();
        presenter = new LoginPresenter(dataManager);
        presenter.attachView(new LoginContract.loginViewImpl() {
            public void jumpToHomePage() { calls.add("jumpToHomePage", null); }
            public void isActive(Boolean b) { calls.add("isActive", b); }
            public void showBaseBoolBean(BaseBoolBean baseBoolBean) { calls.add("showBaseBoolBean", null); }
            public void showErrorMsg(String msg) { calls.add("showErrorMsg", msg); }
            public void loginOut() { calls.add("loginOut", null); }
            public void showPro() { }
            public void hidePro() { }
        });
    }

    @Test
    public void loginSavesTheUserAndOpensTheHomePage() {
        // Only the second and third arguments change across these tests; the first is always
        // empty.
        presenter.Login("", "123456", "13800000001");
        // take() blocks until the home-page call arrives, so the checks below run after the login
        // answer has been handled.
        calls.take("jumpToHomePage");

        // User 1 is the account the reset store holds for this phone; the id must be saved both in
        // DataManager and in the saved login bean.
        assertEquals(1, dataManager.getUserId());
        assertEquals(1, BeanTool.getLoginSuccessBean().getId());
        // contains() does not wait, so it only sees calls already recorded, which is enough once
        // jumpToHomePage has been taken.
        assertFalse(calls.contains("showErrorMsg"));
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndSavesNothing() {
        presenter.Login("", "wrong", "13800000001");
        assertEquals("密码错误", calls.take("showErrorMsg"));

        // The right password on another phone gets a different refusal, so the message shown is
        // the server's and not a fixed local text.
        presenter.Login("", "123456", "13900000001");
        assertEquals("公司已过期", calls.take("showErrorMsg"));

        assertFalse(calls.contains("jumpToHomePage"));
        assertEquals(-1, dataManager.getUserId());
    }

    @Test
    public void activationCheckTellsInvitedFromActiveAndRefusesUnknownPhones() {
        // The Boolean is recorded through string concatenation in ViewCalls.add, so it is taken
        // back as "true" or "false".
        presenter.isActive("13800000005");
        assertEquals("false", calls.take("isActive"));

        presenter.isActive("13800000001");
        assertEquals("true", calls.take("isActive"));

        // An unknown phone produces both an error message and a false; each take() removes its own
        // call, so their order does not matter.
        presenter.isActive("13700000000");
        assertEquals("该手机号未被邀请", calls.take("showErrorMsg"));
        assertEquals("false", calls.take("isActive"));
    }
}
