package com.welberex.projectmanage.ui.mine;

import com.welberex.projectmanage.Settle;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserLoginBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the 我的 (mine) tests share: the backend stand-in in this process, a signed-in user (the
 * way the login screen keeps one), screens started as their callers start them, and waiting for
 * the server's answers to reach the screen.
 */
public abstract class MineTestSupport {

    /** The seeded administrator of the seeded active company. */
    protected static final String ADMIN_PHONE = "13800000001";

    protected Store store;
    protected LoginSuccessBean me;
    private final List<Object[]> added = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        StubServer.reset();
        store = StubServer.store();
        me = signIn(ADMIN_PHONE, "123456");
    }

    /** Logs in through the app's own login call and keeps the user as the login screen does. */
    protected LoginSuccessBean signIn(String phone, String password) {
        DataManager dataManager = App.getAppComponent().getDataManager();
        UserLoginBean login = new UserLoginBean();
        login.setPhone(phone);
        login.setPassword(password);
        LoginSuccessBean user = dataManager.userLogin(RequestbodyTool.getBody(login)).blockingFirst().getData();
        dataManager.setUserInfo(new Gson().toJson(user));
        dataManager.setUserId(user.getId());
        SaveUtils.save_select_school(String.valueOf(user.getId()));
        SaveUtils.save_userinfo(new Gson().toJson(user));
        return user;
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /** Shows the fragment alone in a plain activity, as its pager would. */
    protected <T extends Fragment> T show(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main thread run until the condition holds (server answers arrive on it); the
     * screen's clock moves on as the real one does, so delayed steps run too.
     */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                Settle.after(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)));
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("waited in vain for " + what);
            }
            Thread.sleep(20);
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the newest toast (ToastTool's icon-and-text toast, or a plain one). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view != null && view.findViewById(R.id.tv_toast_msg) != null
                ? text(view, R.id.tv_toast_msg) : ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String message) throws Exception {
        waitUntil("the toast " + message, () -> message.equals(toast()));
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Adds a record for this test only (taken out again after it). */
    protected int insert(String table, JsonObject row) {
        synchronized (store) {
            added.add(new Object[]{table, row});
            return store.insert(table, row);
        }
    }

    @After
    public void takeOutAdded() {
        synchronized (store) {
            for (Object[] row : added) {
                store.table((String) row[0]).remove(row[1]);
            }
        }
    }

    protected JsonObject row(String table, String key, Object value) {
        synchronized (store) {
            return store.find(table, key, value);
        }
    }

    protected List<JsonObject> rows(String table) {
        return store.table(table);
    }

    protected static void assertShown(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
