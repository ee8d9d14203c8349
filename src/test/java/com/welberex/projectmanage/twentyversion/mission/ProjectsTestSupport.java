package com.welberex.projectmanage.twentyversion.mission;

import com.welberex.projectmanage.Settle;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.contracts.LoginContract;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.presenter.main.LoginPresenter;
import com.welberex.projectmanage.tool.SaveUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the projects-tab tests, with their shared steps: log in through the login presenter against the backend
 * stand-in, put a test's own projects in its data, start a screen with its caller's intent, wait
 * for the app's answers, find and click what the user sees.
 */
public class ProjectsTestSupport {

    /** Each test starts from the stand-in's seed (no other test's data). */
    @Before
    public void seed() throws Exception {
        StubServer.reset();
    }

    /** Logs in as the seeded user of the phone (password 123456), as the login screen does. */
    public static void login(String phone) throws Exception {
        StubServer.startInProcess();
        SaveUtils.clearuserinfo();
        LoginPresenter presenter = new LoginPresenter(App.getAppComponent().getDataManager());
        presenter.attachView(new LoginContract.loginViewImpl() {
            public void jumpToHomePage() { }
            public void isActive(Boolean b) { }
            public void showBaseBoolBean(BaseBoolBean baseBoolBean) { }
            public void showErrorMsg(String msg) { throw new AssertionError("login refused: " + msg); }
            public void loginOut() { }
            public void showPro() { }
            public void hidePro() { }
        });
        presenter.Login("", "123456", phone);
        waitFor(() -> SaveUtils.getuserinfo() != null && !SaveUtils.getuserinfo().isEmpty());
    }

    public static Store store() throws Exception {
        return StubServer.store();
    }

    private static JsonObject insert(String table, JsonObject row) throws Exception {
        synchronized (store()) {
            store().insert(table, row);
        }
        return row;
    }

    /** A project type of company 1. */
    public static int addType(String name) throws Exception {
        JsonObject type = new JsonObject();
        type.addProperty("companyId", 1);
        type.addProperty("typeName", name);
        return insert("projectTypes", type).get("id").getAsInt();
    }

    /** A running project of company 1, managed by user 2, open to the whole company. */
    public static JsonObject addProject(String shortName, int typeId, int... memberIds) throws Exception {
        JsonObject project = new JsonObject();
        project.addProperty("companyId", 1);
        project.addProperty("projectTypeId", typeId);
        project.addProperty("shortName", shortName);
        project.addProperty("name", shortName + "工程");
        project.addProperty("managerId", 2);
        project.addProperty("createUserId", 1);
        project.addProperty("visibility", 2);
        project.addProperty("status", 1);
        project.addProperty("startTime", "2025-01-01 00:00:00");
        project.addProperty("endTime", "2099-12-31 23:59:59");
        JsonArray members = new JsonArray();
        for (int id : memberIds) {
            members.add(id);
        }
        project.add("userIds", members);
        return insert("projects", project);
    }

    /** A milestone of the project (a top-level one when parentId is 0). */
    public static JsonObject addPlan(JsonObject project, int parentId, String name, int principalId, int proportion)
            throws Exception {
        JsonObject plan = new JsonObject();
        plan.add("projectId", project.get("id"));
        plan.addProperty("companyId", 1);
        plan.addProperty("parentId", parentId);
        plan.addProperty("level", parentId == 0 ? 1 : 2);
        plan.addProperty("name", name);
        plan.addProperty("principalId", principalId);
        plan.addProperty("startTime", "2025-02-01 00:00:00");
        plan.addProperty("endTime", "2099-06-30 23:59:59");
        plan.addProperty("proportion", proportion);
        plan.addProperty("status", 1);
        return insert("plans", plan);
    }

    public static void follow(JsonObject project, int userId) throws Exception {
        JsonObject attention = new JsonObject();
        attention.add("projectId", project.get("id"));
        attention.addProperty("userId", userId);
        insert("projectAttentions", attention);
    }

    /** The rows of a table whose key holds the value. */
    public static List<JsonObject> rows(String table, String key, Object value) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store()) {
            for (JsonObject row : store().table(table)) {
                if (row.has(key) && !row.get(key).isJsonNull()
                        && row.get(key).getAsString().equals(String.valueOf(value))) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            Thread.sleep(20);
        }
        Settle.after(ProjectsTestSupport::idle);
    }

    /** Runs what the main looper has due, moving its clock on a little (for posted delays). */
    public static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Lets the views' scroll animations run (a drawer sliding open): Robolectric draws no frames,
     * and a drawer moves only as it is drawn.
     */
    public static void animate(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            root.draw(canvas);
            idle();
        }
    }

    /** The window of the dialog shown last (an action sheet, a dialog fragment). */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows");
        }
        return dialog.getWindow().getDecorView();
    }

    /** The window added last (a popup window over the screen). */
    public static View popup() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        return windows.getRootView(names[names.length - 1]);
    }

    /** Confirms the alert shown last. */
    public static void confirm() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert == null || !alert.isShowing()) {
            throw new AssertionError("no alert shows");
        }
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The message of the toast shown last. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null
                : String.valueOf(((TextView) toast.getView().findViewById(com.welberex.projectmanage.R.id.tv_toast_msg)).getText());
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown views under root whose text is the given text. */
    public static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    public static boolean shows(View root, String text) {
        return !texts(root, text).isEmpty();
    }

    /** Whether a shown text under root holds the part (a name and a comment in one line). */
    public static boolean showsPart(View root, String part) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(part) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsPart(((ViewGroup) root).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the first shown view with the text (or the clickable view around it). */
    public static void click(View root, String text) {
        List<TextView> found = texts(root, text);
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + text);
        }
        View view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))
                && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    public static void dump(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.isShown() ? "" : " (hidden)") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
