/*
 * Walks the password reset screen that the login screen's forget link opens. The phone is typed, a
 * code is requested and read back from the store, and the new password is typed twice. The form
 * first rejects a three-character password and then a mismatched pair. The valid pair finishes the
 * screen and saves the password.
 */
package com.welberex.projectmanage.ui.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.ui.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A forgotten password, reset from the login screen with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends StartTestSupport {

    @Test
    public void smsCodeSetsTheNewPassword() throws Exception {
        String phone = "13800000003";
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_forget_pw).performClick();
        Forget_Password reset = start(Forget_Password.class, startedScreen(Forget_Password.class));

        // On this path the phone goes into et_tel_num; et_fg_tel is not shown.
        assertFalse(reset.findViewById(R.id.et_fg_tel).isShown());
        type(reset, R.id.et_tel_num, phone);
        assertEquals("获取验证码", ((TextView) reset.findViewById(R.id.tv_get_tel_num)).getText().toString());
        tap(reset.findViewById(R.id.tv_get_tel_num));
        // The SMS code is read from the store rather than from any message, once the request has
        // produced one.
        until("the SMS code is sent", () -> store.smsCode(phone) != null);
        type(reset, R.id.et_msg_code, store.smsCode(phone));
        // Three characters fall short of the four-character minimum the toast names.
        type(reset, R.id.et_pw, "abc");
        type(reset, R.id.et_re_pw, "abc");
        reset.findViewById(R.id.btn_confirm).performClick();
        assertEquals("密码不能少于4位", toast());
        type(reset, R.id.et_pw, "abcd");
        type(reset, R.id.et_re_pw, "abce");
        reset.findViewById(R.id.btn_confirm).performClick();
        assertEquals("两次输入密码不一致", toast());
        type(reset, R.id.et_re_pw, "abcd");
        reset.findViewById(R.id.btn_confirm).performClick();

        // The screen finishes only after the reset request returns, so it is polled.
        until("the reset", reset::isFinishing);
        assertEquals("修改成功", toast());
        // User 3's stored password is now the new one.
        assertEquals("abcd", user(3).get("password").getAsString());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
