/*
 * Drives the splash screen under Robolectric against the stub server in four cases. The cases are
 * first launch with consent, a remembered login that is refreshed before moving on, and two races
 * in which a push or the screen's own teardown lands while the user info request is still pending.
 * Each race test holds the store's lock across the start and the interruption, so the interruption
 * comes while the request waits at the server. It then waits for the server to fall quiet and
 * checks that no screen was started.
 */
package com.welberex.projectmanage.ui.login;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.eventbus.PushEvent;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.StartTestSupport;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app: the splash asks for consent to the privacy terms once, then opens the
 * login screen; a saved login is refreshed from the server on the way and goes straight on to the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends StartTestSupport {

    @Test
    public void consentToThePrivacyTermsOpensTheLoginScreen() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        // The consent dialog is looked up by the tag "dialog" in the support fragment manager; the
        // next check fails the test if that tag holds anything but a DialogFragment.
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog instanceof DialogFragment);

        dialog.getView().findViewById(R.id.tv_tools_dialog_ok).performClick();

        startedScreen(LoginActivity.class);
        assertTrue(SaveUtils.getPrivacy());
        // Consent alone stores the privacy flag, but no user info, since nobody has logged in yet.
        assertNull(SaveUtils.getuserinfo());
    }

    @Test
    public void savedLoginIsRefreshedAndGoesOnToTheMainScreen() throws Exception {
        login(BOSS);
        // A remembered password with the privacy terms already accepted is the state in which the
        // splash refreshes the saved login instead of asking for consent again.
        SaveUtils.save_pw(true);
        SaveUtils.showPrivacy(true);
        // Only user 1's server row is renamed, so the new name in the saved login bean shows the
        // splash fetched it rather than reusing the local copy.
        user(1).addProperty("name", "张总");

        start(SplashActivity.class);
        Intent next = startedScreen(LoginActivity.class);
        assertEquals("张总", BeanTool.getLoginSuccessBean().getName());

        // The intent the splash fired is replayed into the login screen, which with the refreshed
        // login goes straight on to the main screen.
        start(LoginActivity.class, next);
        startedScreen(HomePageActivity.class);
    }

    @Test
    public void aPushThatEndsTheSplashWhileTheUserInfoLoadsOpensNoLoginScreen() throws Exception {
        login(BOSS);
        SaveUtils.save_pw(true);
        SaveUtils.showPrivacy(true);
        synchronized (store) {
            start(SplashActivity.class);
            // !StubServer.quiet(0) turns true once a request has reached the server, which is the
            // moment the push must be posted.
            until("the user info request at the server", () -> !StubServer.quiet(0));
            EventBus.getDefault().post(new PushEvent());
        }

        // The lock is released before this wait; quiet(300) is read as the server having answered,
        // after which no started activity may be queued.
        until("the server's answer", () -> StubServer.quiet(300));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashWhileTheUserInfoLoadsOpensNoLoginScreen() throws Exception {
        login(BOSS);
        SaveUtils.save_pw(true);
        SaveUtils.showPrivacy(true);
        synchronized (store) {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            until("the user info request at the server", () -> !StubServer.quiet(0));
            // The screen is torn down while the request is still pending; the answer arriving
            // afterwards must not start the login screen.
            splash.pause().stop().destroy();
        }

        until("the server's answer", () -> StubServer.quiet(300));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
