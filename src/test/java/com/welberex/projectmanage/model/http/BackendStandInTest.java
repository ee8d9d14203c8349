/*
 * Checks both HTTP stacks against the in-process StubServer: a RetrofitHelper built once from
 * HttpModule's generated factories logs in synchronously through blockingFirst, while an OkGo
 * request answers on the main looper, which the test idles until the body arrives.
 */
package com.welberex.projectmanage.model.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.di.module.HttpModule;
import com.welberex.projectmanage.di.module.HttpModule_ProvideClientFactory;
import com.welberex.projectmanage.di.module.HttpModule_ProvideGankServiceFactory;
import com.welberex.projectmanage.di.module.HttpModule_ProvideRetrofitFactory;
import com.welberex.projectmanage.model.bean.BaseLoginSuccessBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserLoginBean;
import com.welberex.projectmanage.model.http.exception.ApiException;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;

import java.util.LinkedHashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The app's requests reach the backend stand-in through the proxy setting alone: Retrofit's login
 * (GankApis over http) and OkGo's user info (https, as SplashActivity sends it).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    private static RetrofitHelper helper;

    @BeforeClass
    public static void startStandIn() throws Exception {
        StubServer.startInProcess();
        HttpModule module = new HttpModule();
        // The factories are chained by hand in the order the module needs: the OkHttp client, then
        // Retrofit on it, then the API service that RetrofitHelper wraps.
        helper = new RetrofitHelper(HttpModule_ProvideGankServiceFactory.create(module,
                HttpModule_ProvideRetrofitFactory.create(module, HttpModule_ProvideClientFactory.create(module))).get());
    }

    private static LoginSuccessBean login(String phone, String password) {
        UserLoginBean userLoginBean = new UserLoginBean();
        userLoginBean.setPassword(password);
        userLoginBean.setPhone(phone);
        // An error answer comes out as an exception carrying an ApiException, as
        // wrongPasswordIsRefused expects; blockingFirst waits for the answer on the test thread.
        return helper.userLogin(RequestbodyTool.getBody(userLoginBean))
                .compose(RxTool.<LoginSuccessBean>handleResult())
                .blockingFirst();
    }

    @Test
    public void retrofitLoginReturnsTheUser() {
        LoginSuccessBean user = login("13800000002", "123456");
        assertEquals(2, user.getId());
        assertEquals(2, user.getUserId());
        assertEquals(1, user.getCompanyId());
        assertEquals("李工", user.getName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        try {
            login("13800000002", "654321");
            // An AssertionError is not a RuntimeException, so a login that succeeds fails the test
            // instead of reaching the catch.
            throw new AssertionError("logged in with a wrong password");
        } catch (RuntimeException e) {
            // The ApiException is the cause of what blockingFirst throws, and carries the 401
            // status.
            assertEquals(401, ((ApiException) e.getCause()).getCode());
        }
    }

    @Test
    public void okGoUserInfoOverHttps() throws Exception {
        // LinkedHashMap keeps the keys in insertion order in the JSON body.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("userId", 1);
        // A one-element array lets the anonymous callback hand the body back to the test.
        final String[] body = new String[1];
        OkGo.<String>post("https://www.server.example/ptm/user/user/info").upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        body[0] = response.body();
                    }
                });
        // OkGo delivers onSuccess through the main looper, which Robolectric runs only when idled,
        // so the loop idles every 20 ms for up to 20 seconds.
        for (long end = System.currentTimeMillis() + 20000; body[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", body[0]);
        BaseLoginSuccessBean info = new Gson().fromJson(body[0], BaseLoginSuccessBean.class);
        // The body is the whole JSON envelope, so its status code is checked along with the data
        // after Gson parses it.
        assertEquals(200, info.getStatusCode());
        assertEquals(1, info.getData().getUserId());
        assertTrue(info.getData().isManager());
    }
}
