package com.welberex.projectmanage.ui.homepage;

import com.welberex.projectmanage.Settle;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.contracts.LoginContract;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.presenter.ViewCalls;
import com.welberex.projectmanage.presenter.main.LoginPresenter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the home area's screen tests: the backend stand-in runs in-process, the user logs in
 * through the login presenter (so the company and licence checks apply), rows a test adds to the
 * stand-in's store are taken out again afterwards, and screens are started with the intent their
 * caller builds and run until what the user should see is there. The screen is tall, so that
 * lists show all their rows.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class HomeTestSupport {

    /** 张经理: level 1, manager, company 1. */
    protected static final String BOSS = "13800000001";
    /** 李工: level 2, manager, company 1. */
    protected static final String MANAGER = "13800000002";
    /** 王五: company 1, in projects 1 and 2. */
    protected static final String WORKER = "13800000003";

    protected Store store;
    private final List<Object[]> added = new ArrayList<>();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        StubServer.reset();
        store = StubServer.store();
    }

    @After
    public void cleanUp() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        synchronized (store) {
            for (Object[] row : added) {
                store.table((String) row[0]).remove(row[1]);
            }
        }
    }

    /** Logs in as a seeded user through the app's login presenter. */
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

    /** Adds a row to a table of the stand-in for this test only. */
    protected JsonObject add(String table, JsonObject row) {
        synchronized (store) {
            store.insert(table, row);
            added.add(new Object[]{table, row});
        }
        return row;
    }

    /** A task of company 1 (as TaskEndpoints keeps them) for the users, done at complete (or not yet). */
    protected JsonObject task(int projectId, String title, long start, long limit, Long complete, int... users) {
        JsonObject task = new JsonObject();
        task.addProperty("companyId", 1);
        task.addProperty("projectId", projectId);
        task.addProperty("planId", 0);
        task.addProperty("taskName", title);
        task.addProperty("taskType", 2);
        task.addProperty("createUserId", 1);
        JsonArray executors = new JsonArray();
        for (int user : users) {
            executors.add(user);
        }
        task.add("executeUserIds", executors);
        task.addProperty("startTime", time(start));
        task.addProperty("limitTime", time(limit));
        task.addProperty("state", complete == null ? 1 : 2);
        task.addProperty("finishTime", complete == null ? null : time(complete));
        task.add("files", new JsonArray());
        task.addProperty("deleted", false);
        task.addProperty("addTime", time(start));
        return add("tasks", task);
    }

    protected static final long HOUR = 3600 * 1000L;
    protected static final long DAY = 24 * HOUR;

    /** Noon of the 15th of the month the given number of months back. */
    protected static long monthsAgo(int months) {
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.add(java.util.Calendar.MONTH, -months);
        at.set(java.util.Calendar.DAY_OF_MONTH, 15);
        at.set(java.util.Calendar.HOUR_OF_DAY, 12);
        return at.getTimeInMillis();
    }

    /** A project of company 1 of the type, run by the manager, started a year ago. */
    protected JsonObject project(String name, int typeId, int managerId, int... users) {
        JsonObject project = new JsonObject();
        project.addProperty("companyId", 1);
        project.addProperty("name", name);
        project.addProperty("shortName", name);
        project.addProperty("projectTypeId", typeId);
        project.addProperty("managerId", managerId);
        JsonArray members = new JsonArray();
        for (int user : users) {
            members.add(user);
        }
        project.add("userIds", members);
        project.addProperty("status", 1);
        project.addProperty("startTime", time(System.currentTimeMillis() - 365 * DAY));
        project.addProperty("endTime", time(System.currentTimeMillis() + 365 * DAY));
        project.add("completeTime", null);
        return add("projects", project);
    }

    protected static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    protected static String time(long at) {
        return new SimpleDateFormat(Store.TIME_FORMAT).format(new Date(at));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    protected Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The intent the screen started for the given screen (skipping others it started). */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** The screen's fragment of the type, looked for in every fragment manager under it. */
    protected static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        return find(screen.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            F inside = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** Runs the main looper (its clock moving on) until the condition holds. */
    protected void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    Settle.after(this::idle);
                    return;
                }
            } catch (Exception notYet) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("never saw " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The text of the view with the id. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Every text shown under the view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder all = new StringBuilder();
        collect(view, all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }
}
