/*
 * Follows two paths from the login screen. Help loads Constant.HELP_PAGE into a WebView.
 * Registration leads through RegisterActivity to a join form filled with a company code, a name,
 * the picture code, a phone, the SMS code and a password. It ends on the home screen with the new
 * user logged in.
 */
package com.welberex.projectmanage.ui.login;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.StartTestSupport;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.Code;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help and registration as the login screen opens them: the help pages, and a new user joining a
 * company by its code.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndHelpTest extends StartTestSupport {

    @Test
    public void helpShowsTheHelpPages() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_help).performClick();
        HelpActivirty help = start(HelpActivirty.class, startedScreen(HelpActivirty.class));

        // The shadow records the last URL the WebView was asked to load, so no page has to be
        // fetched.
        assertEquals(Constant.HELP_PAGE, shadowOf((WebView) help.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void newUserJoinsACompanyByItsCodeAndIsLoggedIn() throws Exception {
        String phone = "13700000009";
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = start(RegisterActivity.class, startedScreen(RegisterActivity.class));
        register.findViewById(R.id.tv_new_user).performClick();
        RegisterUserActivity form = start(RegisterUserActivity.class, startedScreen(RegisterUserActivity.class));

        // The code 100001 has to lead to company 1, as the companyId check below shows.
        type(form, R.id.et_com_name, "100001");
        type(form, R.id.et_username, "钱十一");
        // Code.getInstance().getCode() gives the picture code currently shown.
        type(form, R.id.et_code, Code.getInstance().getCode());
        type(form, R.id.et_tel_num, phone);
        form.findViewById(R.id.tv_get_tel_num).performClick();
        // Waits for both the stored code and the success toast, so the request has fully returned
        // before the form goes on.
        until("the SMS code is sent", () -> store.smsCode(phone) != null && "发送成功".equals(toast()));
        type(form, R.id.et_msg_code, store.smsCode(phone));
        type(form, R.id.et_pw, "abcd");
        form.findViewById(R.id.btn_register).performClick();

        startedScreen(HomePageActivity.class);
        assertEquals("注册成功", toast());
        // The new user is looked up by phone to check which company it joined.
        JsonObject joined = store.find("users", "phone", phone);
        assertNotNull(joined);
        assertEquals(1, joined.get("companyId").getAsInt());
        // The login bean is saved after the home screen starts, so it is polled before its phone
        // is compared.
        until("the new user is saved", () -> BeanTool.getLoginSuccessBean() != null);
        assertEquals(phone, BeanTool.getLoginSuccessBean().getPhone());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
