/*
 * Covers the login screen: logging in, the checks made before any request is sent, and the update
 * dialogs driven by the appVersions records put in the store. It also covers activating an invited
 * phone. Dialogs are found among the support fragment manager's fragments and waited on until
 * their view exists. Screens launched by a click are picked up with startedScreen and then started
 * explicitly.
 */
package com.welberex.projectmanage.ui.login;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.dialogfragment.ForceUpdateDialog;
import com.welberex.projectmanage.tool.dialogfragment.UpdateDialog;
import com.welberex.projectmanage.ui.StartTestSupport;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.Code;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen: logging in with phone and password, the update it offers, and activating an
 * invited account from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StartTestSupport {

    @Test
    public void phoneAndPasswordOpenTheMainScreen() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_tel, BOSS);
        type(login, R.id.et_pw, "123456");
        login.findViewById(R.id.btn_login).performClick();

        // startedScreen checks that the home screen was launched.
        startedScreen(HomePageActivity.class);
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        // BOSS with password 123456 logs in as user 1, as the saved login bean's id shows.
        assertEquals(1, BeanTool.getLoginSuccessBean().getId());
        // The login also writes a last login time into the user's record.
        assertNotNull(user(1).get("lastLoginTime").getAsString());
    }

    @Test
    public void phoneAndPasswordAreCheckedBeforeAsking() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // With both fields empty, the phone is asked for first, and the password only once a phone
        // is there.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号码", toast());

        type(login, R.id.et_tel, BOSS);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", toast());

        type(login, R.id.et_pw, "654321");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password is refused only after the request returns, so the toast is polled.
        until("the refusal", () -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // After a refusal no login bean is saved and the screen stays open.
        assertNull(BeanTool.getLoginSuccessBean());
    }

    @Test
    public void newerVersionIsOfferedUntilIgnoredAndForcedWhenItMustBeInstalled() throws Exception {
        // mustUpdate 0 offers an optional update through UpdateDialog; mustUpdate 1 forces one
        // through ForceUpdateDialog.
        version("v1.1", 0);
        LoginActivity login = start(LoginActivity.class);
        UpdateDialog offer = shown(login, UpdateDialog.class);
        assertEquals("v1.1", ((TextView) offer.getView().findViewById(R.id.tv_lastest_version)).getText().toString());
        ((CheckBox) offer.getView().findViewById(R.id.cb_ignore)).setChecked(true);
        offer.getView().findViewById(R.id.tv_next_time).performClick();

        login = start(LoginActivity.class);
        // runFor(1500) gives the version check time to answer before the dialog's absence is
        // asserted.
        runFor(1500);
        assertNull(find(login, UpdateDialog.class));

        // The newer version must be installed, so ignoring v1.1 does not keep its dialog away.
        version("v1.2", 1);
        login = start(LoginActivity.class);
        shown(login, ForceUpdateDialog.class).getView().findViewById(R.id.btn_update).performClick();
        // run lets the work started by the click finish, so the overlay is up before it is
        // checked.
        run();
        // The download runs under an overlay over the whole screen: the old version can't be used.
        View overlay = login.findViewById(R.id.rl_update);
        assertTrue(overlay.isShown());
        assertEquals(overlay, login.findViewById(R.id.wave_view).getParent());
        assertEquals(overlay, login.findViewById(R.id.power).getParent());
        tap(login.findViewById(R.id.btn_login));
        // A tap on the login button under the overlay produces no toast, so no login check ran.
        assertNull(toast());
    }

    @Test
    public void forcedUpdateStillStartsAfterTheScreenTurns() throws Exception {
        version("v1.2", 1);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        try {
            shown(screen.get(), ForceUpdateDialog.class);
            // recreate destroys and rebuilds the activity as a configuration change does, so the
            // dialog must come back with the new instance.
            screen.recreate();
            LoginActivity login = screen.get();
            // The update dialog that was up when the screen turned is back, and its button still
            // starts the download, which first asks for the storage.
            tap(shown(login, ForceUpdateDialog.class).getView().findViewById(R.id.btn_update));
            // Robolectric's shadow records the last permission request the activity made.
            assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions)
                    .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void invitedPhoneIsActivatedWithCaptchaSmsCodeAndNewPassword() throws Exception {
        String phone = "13800000005";
        LoginActivity login = start(LoginActivity.class);
        assertEquals("激活账号", text(login, R.id.btn_activation));
        type(login, R.id.et_count, phone);
        // Once the store recognises the typed phone as invited, the button's label changes from
        // "激活账号" to "激活".
        until("the invitation is recognised", () -> "激活".contentEquals(((TextView) login.findViewById(R.id.btn_activation)).getText()));
        login.findViewById(R.id.btn_activation).performClick();
        Intent intent = startedScreen(ActivationActivity.class);

        ActivationActivity activation = start(ActivationActivity.class, intent);
        // The activation screen fills in the company name and the phone from the invitation.
        assertEquals("示例工程有限公司", text(activation, R.id.et_company_code));
        assertEquals(phone, text(activation, R.id.et_tel));
        assertEquals("获取验证码", text(activation, R.id.tv_getcode));
        // A wrong picture code is refused with a toast; the right one is read from Code's
        // singleton.
        type(activation, R.id.ed_piccode, "wrong");
        tap(activation.findViewById(R.id.tv_getcode));
        assertEquals("图形验证码输入错误", toast());
        type(activation, R.id.ed_piccode, Code.getInstance().getCode());
        tap(activation.findViewById(R.id.tv_getcode));
        until("the SMS code is sent", () -> store.smsCode(phone) != null);
        type(activation, R.id.et_yzcode, store.smsCode(phone));
        type(activation, R.id.et_loging_password, "abc123");
        // A confirmation that differs in its last character must be refused before activation.
        type(activation, R.id.et_confirm_loging_password, "abc124");
        activation.findViewById(R.id.btn_activation).performClick();
        assertEquals("2次输入密码不一致", toast());
        type(activation, R.id.et_confirm_loging_password, "abc123");
        activation.findViewById(R.id.btn_activation).performClick();

        until("the activation", activation::isFinishing);
        assertTrue(toast().startsWith("激活成功"));
        // User 5 is marked active and holds the password typed.
        assertEquals(1, user(5).get("isActive").getAsInt());
        assertEquals("abc123", user(5).get("password").getAsString());
    }

    /**
     * Builds the version record the login screen checks against; the insert holds the store's
     * monitor.
     */
    private void version(String number, int mustUpdate) {
        JsonObject version = new JsonObject();
        version.addProperty("appType", 1);
        version.addProperty("versionNumber", number);
        version.addProperty("mustUpdate", mustUpdate);
        version.addProperty("downloadUrl", "files/app/app-" + number + ".apk");
        version.addProperty("appSize", "26.0M");
        version.addProperty("updateMsg", "修复问题");
        synchronized (store) {
            store.insert("appVersions", version);
        }
    }

    private static <T extends Fragment> T shown(LoginActivity login, Class<T> type) throws Exception {
        // Waits until the fragment is added and its view created, because getView is null before
        // the view exists.
        until(type.getSimpleName() + " shown", () -> find(login, type) != null && find(login, type).getView() != null);
        return find(login, type);
    }

    private static <T extends Fragment> T find(LoginActivity login, Class<T> type) {
        // Returns the first added fragment of the given type, or null when none is there.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
