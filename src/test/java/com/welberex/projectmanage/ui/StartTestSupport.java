package com.welberex.projectmanage.ui;

import com.welberex.projectmanage.Settle;
import com.welberex.projectmanage.Tap;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.contracts.LoginContract;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.presenter.ViewCalls;
import com.welberex.projectmanage.presenter.main.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the start area's screen tests (login, main screen, callbacks, push): the backend
 * stand-in runs in-process and each test starts from its seed data; screens start with the intent
 * their caller builds and run (main looper and real time) until what the user should see is there.
 */
public abstract class StartTestSupport {

    /** 张经理: level 1, company 1 (active, not expired). */
    protected static final String BOSS = "13800000001";

    protected Store store;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        StubServer.reset();
        store = StubServer.store();
        // The app posts the guided try's steps as sticky events, which outlive a test as they would a screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // the screen finished itself
            }
        }
    }

    protected JsonObject user(int id) {
        return store.find("users", "id", id);
    }

    /** Logs in as a seeded user through the app's login presenter, as the login screen does. */
    protected void login(String phone) {
        final ViewCalls calls = new ViewCalls();
        LoginPresenter presenter = new LoginPresenter(App.getAppComponent().getDataManager());
        presenter.attachView(new LoginContract.loginViewImpl() {
            public void jumpToHomePage() { calls.add("jumpToHomePage", null); }
            public void isActive(Boolean b) { }
            public void showBaseBoolBean(BaseBoolBean baseBoolBean) { }
            public void showErrorMsg(String msg) { calls.add("showErrorMsg", msg); }
            public void loginOut() { }
            public void showPro() { }
            public void hidePro() { }
        });
        presenter.Login("", "123456", phone);
        calls.take("jumpToHomePage");
        presenter.detachView();
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        run();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Runs the main looper for a moment (answers that came in, and posts now due). */
    protected static void run() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the app until the condition holds (at most 30 s). */
    protected static void until(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not seen: " + what);
            }
            run();
            Thread.sleep(10);
        }
        Settle.after(StartTestSupport::run);
    }

    /** Runs the app for a while (for what must not happen). */
    protected static void runFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            run();
            Thread.sleep(10);
        }
    }

    /** Runs the app until it starts the screen, and returns the intent it started it with. */
    protected static Intent startedScreen(Class<? extends Activity> screen) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] found = new Intent[1];
        final List<String> others = new ArrayList<>();
        try {
            until(screen.getSimpleName() + " started", () -> {
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                        found[0] = next;
                        return true;
                    }
                    others.add(String.valueOf(next.getComponent()));
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; started instead: " + others);
        }
        return found[0];
    }

    /** Taps the screen at the middle of the view, as a finger does: whatever shows on top there gets the tap. */
    public static void tap(View view) {
        Tap.on(view);
        run();
    }

    /** The text of the last toast the app showed (ToastTool's icon-and-text view), or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(R.id.tv_toast_msg);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** The first view under root showing the text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
