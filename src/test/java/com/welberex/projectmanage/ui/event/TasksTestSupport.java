package com.welberex.projectmanage.ui.event;

import com.welberex.projectmanage.Settle;
import android.app.Activity;
import android.content.Intent;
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
import com.welberex.projectmanage.presenter.main.LoginPresenter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.Store;

/**
 * What the task screens' tests share: the backend stand-in, a logged-in user (through the login
 * screen's presenter), screens started as their callers start them, and waiting while the app's
 * requests run on their own threads.
 */
public final class TasksTestSupport {

    /** The screens the running test opened. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private TasksTestSupport() {
    }

    /** Puts the stand-in's data back to its seed before each test, as the other areas' tests do. */
    public static org.junit.rules.ExternalResource freshStore() {
        return new org.junit.rules.ExternalResource() {
            @Override
            protected void before() throws Exception {
                StubServer.reset();
            }

            /** Closes the screens the test opened, so they answer no later test's events. */
            @Override
            protected void after() {
                for (ActivityController<?> screen : OPENED) {
                    try {
                        screen.pause().stop().destroy();
                    } catch (RuntimeException ignored) {
                        // the screen finished itself
                    }
                }
                OPENED.clear();
            }
        };
    }

    public static Store server() throws Exception {
        StubServer.startInProcess();
        return StubServer.store();
    }

    /** Logs in as the seeded user with this phone (password 123456), as the login screen does;
     * the toasts shown before are forgotten. */
    public static void login(String phone) throws Exception {
        server();
        ShadowToast.reset();
        final boolean[] done = new boolean[1];
        LoginPresenter presenter = new LoginPresenter(App.getAppComponent().getDataManager());
        presenter.attachView(new LoginContract.loginViewImpl() {
            public void jumpToHomePage() { done[0] = true; }
            public void isActive(Boolean b) { }
            public void showBaseBoolBean(BaseBoolBean baseBoolBean) { }
            public void showErrorMsg(String msg) { throw new AssertionError("login refused: " + msg); }
            public void loginOut() { }
            public void showPro() { }
            public void hidePro() { }
        });
        presenter.Login("", "123456", phone);
        until("the login", () -> done[0]);
    }

    /** Runs the main looper until the condition holds (the app's requests answer meanwhile); its
     * clock moves on as it runs, so the screens lay out and draw their new rows. */
    public static void until(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    Settle.after(() -> org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)));
                    return;
                }
            } catch (RuntimeException e) {
                // not there yet
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + toast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = opened(Robolectric.buildActivity(screen, intent).setup()).get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static <C extends ActivityController<?>> C opened(C screen) {
        OPENED.add(screen);
        return screen;
    }

    /** Shows the fragment in a plain activity, as the tab pager would. */
    public static <T extends Fragment> T show(T fragment) {
        FragmentActivity host = opened(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** The task names of a task list's rows. */
    public static List<String> names(android.support.v7.widget.RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                if (row instanceof com.welberex.projectmanage.model.bean.ModifyTaskListBean.ListBean) {
                    names.add(((com.welberex.projectmanage.model.bean.ModifyTaskListBean.ListBean) row).getTaskName());
                }
            }
        }
        return names;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of every TextView under the view, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Turns the wheels of the time picker dialog to these values (year, month, day, hour,
     * minute as shown) and confirms, as the user does. */
    public static void pick(android.app.Dialog dialog, int... values) {
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        List<TextView> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels, buttons);
        for (int i = 0; i < values.length; i++) {
            android.widget.NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            org.robolectric.Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        for (TextView button : buttons) {
            if ("确定".equals(button.getText().toString())) {
                button.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<android.widget.NumberPicker> wheels, List<TextView> buttons) {
        if (view instanceof android.widget.NumberPicker) {
            wheels.add((android.widget.NumberPicker) view);
            return;
        }
        if (view instanceof TextView) {
            buttons.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
            }
        }
    }

    /** The text of the latest toast (the app's toasts carry an icon and a text view). */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view == null ? null : (TextView) view.findViewById(com.welberex.projectmanage.R.id.tv_toast_msg);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A task in the stand-in's store (a temporary one unless changed), for one test alone. */
    public static JsonObject task(Store store, String name, int creator, int executor, String start, String limit) {
        JsonObject task = new JsonObject();
        task.addProperty("companyId", 1);
        task.addProperty("projectId", 0);
        task.addProperty("planId", 0);
        task.addProperty("taskName", name);
        task.addProperty("taskType", 2);
        task.addProperty("createUserId", creator);
        JsonArray executors = new JsonArray();
        executors.add(executor);
        task.add("executeUserIds", executors);
        task.addProperty("startTime", start);
        task.addProperty("limitTime", limit);
        task.addProperty("state", 1);
        task.addProperty("taskProgress", 0);
        task.addProperty("deleted", false);
        task.addProperty("addTime", start);
        synchronized (store) {
            store.insert("tasks", task);
        }
        return task;
    }
}
