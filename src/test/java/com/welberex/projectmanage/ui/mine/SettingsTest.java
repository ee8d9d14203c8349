/*
 * Covers the settings and project-display screens, reading the server rows for the signed-in user
 * before acting and checking them after each change. The settings test keeps live references to
 * the user and push-time rows, plus a deep copy of the user. Its finally block puts back the
 * fields the screen may change. The number pickers in the quiet-hours dialog are found by walking
 * the dialog's view tree with collect and are driven through turn.
 */
package com.welberex.projectmanage.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.ui.mine.activity.ProjectDisplayActivity;
import com.welberex.projectmanage.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: push on and off, quiet hours, checking for an update, logging out; shown projects. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTestSupport {

    /**
     * Walks the view tree depth first, adding each view before its children, so found lists the
     * matching views in layout order.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * NumberPicker.setValue does not notify the change listener, so the listener Robolectric
     * recorded is called by hand with the old and new values, as a user's scroll would do.
     */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void settingsTurnPushOffSetQuietHoursCheckForUpdatesAndLogOut() throws Exception {
        // These are live rows from the store, so the server's later changes show up in them;
        // before is a deep copy kept for restoring.
        JsonObject user = row("users", "id", me.getId());
        JsonObject quiet = row("pushTimes", "userId", me.getId());
        JsonObject before = user.deepCopy();
        SettingActivity settings = start(SettingActivity.class, new Intent());
        View screen = settings.getWindow().getDecorView();
        CompoundButton push = settings.findViewById(R.id.ios);
        try {
            // The seeded quiet hours run from 08:00:00 to 22:00:00, and push starts switched on.
            waitUntil("the quiet hours", () -> "08:00:00".equals(text(screen, R.id.tv_start_time)));
            assertEquals("22:00:00", text(screen, R.id.tv_end_time));
            waitUntil("the push switch", push::isChecked);

            click(push);
            waitForToast("已关闭消息通知");
            // Switching push off sets send to false on the server's user row.
            assertFalse(user.get("send").getAsBoolean());

            click(settings.findViewById(R.id.tv_start_time));
            List<View> found = new ArrayList<>();
            Dialog picker = ShadowDialog.getLatestDialog();
            collect(picker.getWindow().getDecorView(), NumberPicker.class, found);
            // The first three wheels in tree order are set to 21, 30 and 0, which the start time
            // then reads as 21:30:00.
            turn((NumberPicker) found.get(0), 21);
            turn((NumberPicker) found.get(1), 30);
            turn((NumberPicker) found.get(2), 0);
            found.clear();
            collect(picker.getWindow().getDecorView(), TextView.class, found);
            // Every TextView labelled 确定 in the picker dialog is clicked, which confirms the
            // choice.
            for (View button : found) {
                if ("确定".contentEquals(((TextView) button).getText())) {
                    click(button);
                }
            }
            assertEquals("21:30:00", text(screen, R.id.tv_start_time));
            // The screen changes at once, and the server row follows when the save is answered;
            // the end time stays at 22:00:00.
            waitUntil("the new quiet hours", () -> "21:30:00".equals(quiet.get("startTime").getAsString()));
            assertEquals("22:00:00", quiet.get("endTime").getAsString());

            click(settings.findViewById(R.id.ll_check_update));
            waitForToast("已经是最新版本");

            click(settings.findViewById(R.id.ll_setting));
            assertEquals(ProjectDisplayActivity.class.getName(), nextStarted().getComponent().getClassName());

            click(settings.findViewById(R.id.tv_login_out));
            // Each nextStarted call takes the next recorded intent, so polling skips any other
            // start until the login screen's intent appears.
            waitUntil("the login screen", () -> {
                Intent next = nextStarted();
                return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
            });
            // Logout sets pushType to no_push, finishes the settings screen and leaves no kept
            // user info.
            assertEquals("no_push", user.get("pushType").getAsString());
            assertTrue(settings.isFinishing());
            assertTrue(SaveUtils.getuserinfo() == null || SaveUtils.getuserinfo().isEmpty());
        } finally {
            synchronized (store) {
                // Puts send, alias and pushType back as they were, removing any that were absent
                // before, then resets the start time to the seeded 08:00:00.
                for (String key : new String[]{"send", "alias", "pushType"}) {
                    user.remove(key);
                    if (before.has(key)) {
                        user.add(key, before.get(key));
                    }
                }
                quiet.addProperty("startTime", "08:00:00");
            }
        }
    }

    @Test
    public void myProjectsCanBeHiddenAndShownAgain() throws Exception {
        JsonObject project = new JsonObject();
        project.addProperty("companyId", 1);
        project.addProperty("name", "显示设置测试项目");
        project.addProperty("shortName", "显示测试");
        project.addProperty("managerId", me.getId());
        int projectId = insert("projects", project);
        JsonObject hidden = new JsonObject();
        hidden.addProperty("companyId", 1);
        hidden.addProperty("name", "隐藏测试项目");
        hidden.addProperty("shortName", "隐藏测试");
        hidden.addProperty("managerId", me.getId());
        int hiddenId = insert("projects", hidden);
        JsonObject setting = new JsonObject();
        setting.addProperty("userId", me.getId());
        setting.addProperty("projectId", hiddenId);
        setting.addProperty("show", false);
        insert("projectShows", setting);

        ProjectDisplayActivity display = start(ProjectDisplayActivity.class, new Intent());
        RecyclerView list = display.findViewById(R.id.rv_projectdisplay);
        waitUntil("my projects", () -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        // A 10000-tall box gives room for every row, so both test projects get row views to
        // search.
        list.layout(0, 0, 1000, 10000);
        View shown = null;
        View off = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String name = text(list.getChildAt(i), R.id.tv_title);
            // Rows are matched by their shown short name.
            shown = "显示测试".equals(name) ? list.getChildAt(i) : shown;
            off = "隐藏测试".equals(name) ? list.getChildAt(i) : off;
        }
        CompoundButton offSwitch = off.findViewById(R.id.ios);
        CompoundButton shownSwitch = shown.findViewById(R.id.ios);
        assertFalse(offSwitch.isChecked());
        assertTrue(shownSwitch.isChecked());

        // Hiding a shown project makes the server add a projectShows row with show set to false.
        click(shownSwitch);
        waitForToast("隐藏显示");
        JsonObject hide = null;
        // The last row found for the project is taken as the one the server added.
        for (JsonObject row : rows("projectShows")) {
            hide = row.get("projectId").getAsInt() == projectId ? row : hide;
        }
        assertFalse(hide.get("show").getAsBoolean());
        synchronized (store) {
            // That row came from the server rather than insert, so it is removed here.
            store.table("projectShows").remove(hide);
        }

        click(offSwitch);
        waitForToast("开启显示");
        // Showing the hidden project again updates the row inserted above in place, so its show
        // becomes true.
        assertTrue(setting.get("show").getAsBoolean());
    }
}
