/*
 * Drives the 我的 screens under Robolectric against the in-process backend, which MineTestSupport
 * resets and signs into before each test. Tests add rows through insert, and the support class
 * removes those after each test; changes to seeded rows are made directly under the store's lock
 * and undone by the test itself. Screens are shown with show or start, or are built step by step
 * through assignedTasks when a test must control the lifecycle or the network timing. Server
 * answers are awaited with waitUntil and idle. Two tests narrow the shared OkHttp dispatcher and
 * hold the store lock so that calls stay pending while the screen is left.
 */
package com.welberex.projectmanage.ui.mine;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.ui.mine.activity.AboutUsActivity;
import com.welberex.projectmanage.ui.mine.activity.AssignMissionActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDelayRequestActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.download.ApkModel;
import com.welberex.projectmanage.ui.mine.fragment.TyMineHomeFragMent;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Request;

import stubserver.Store;

import static com.welberex.projectmanage.ui.StartTestSupport.tap;
import static com.welberex.projectmanage.ui.StartTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The 我的 page itself: who I am, my unread messages by kind, clearing the demo data; about us. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest extends MineTestSupport {

    /**
     * Adds a userMsgs row for the given user, kind and read flag through insert, so the row is
     * taken out again after the test.
     */
    private void message(int userId, int type, int isRead) {
        JsonObject message = new JsonObject();
        message.addProperty("userId", userId);
        message.addProperty("type", type);
        message.addProperty("content", "消息");
        message.addProperty("isRead", isRead);
        message.addProperty("addTime", Store.now());
        insert("userMsgs", message);
    }

    /**
     * Counts the signed-in user's unread messages of one kind straight from the store. The lock
     * keeps the server from changing the table while it is walked, and rows of other users, other
     * kinds or with an isRead other than 0 add nothing.
     */
    private int unread(int type) {
        int unread = 0;
        synchronized (store) {
            for (JsonObject message : rows("userMsgs")) {
                boolean mine = message.get("userId").getAsInt() == me.getId() && message.get("type").getAsInt() == type;
                unread += mine && message.get("isRead").getAsInt() == 0 ? 1 : 0;
            }
        }
        return unread;
    }

    @Test
    public void myPageShowsMeAndMyUnreadMessagesAndClearsTheDemoData() throws Exception {
        // The counts are taken before seeding, so the expected badges are relative to whatever the
        // seed data holds. The type-1 rows add two unread (the third is read), and the type-6 rows
        // add one (the other belongs to user 2).
        int reminders = unread(1);
        int briefings = unread(6);
        message(me.getId(), 1, 0);
        message(me.getId(), 1, 0);
        message(me.getId(), 1, 1);
        message(me.getId(), 6, 0);
        message(2, 6, 0);
        // This project is flagged demo and managed by me, so clearing the demo data must delete
        // it.
        JsonObject demo = new JsonObject();
        demo.addProperty("companyId", 1);
        demo.addProperty("name", "Demo项目");
        demo.addProperty("managerId", me.getId());
        demo.addProperty("demo", true);
        int demoId = insert("projects", demo);

        View page = show(new TyMineHomeFragMent()).getView();
        assertEquals("张经理", text(page, R.id.tv_username));
        assertEquals("账号：13800000001", text(page, R.id.tv_account));
        assertEquals("企业码：100001", text(page, R.id.tv_com_code));
        RecyclerView kinds = page.findViewById(R.id.rl_msg);
        waitUntil("the message kinds", () -> kinds.getAdapter().getItemCount() == 6);
        // A RecyclerView makes no child views until it is laid out, so measuring it and laying it
        // out in a 1000 by 2000 box creates the rows that getChildAt reads.
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1000, 2000);
        assertEquals("任务提醒", text(kinds.getChildAt(0), R.id.tv_model_msg_title));
        // For example, with 3 seeded unread reminders the first row must read "5".
        assertEquals(String.valueOf(reminders + 2), text(kinds.getChildAt(0), R.id.tv_notice_num));
        assertEquals("工作简报", text(kinds.getChildAt(5), R.id.tv_model_msg_title));
        assertEquals(String.valueOf(briefings + 1), text(kinds.getChildAt(5), R.id.tv_notice_num));

        // Clearing hides its own entry, deletes the demo project and sets the user's clearFiveTry
        // to 1 on the server.
        click(page.findViewById(R.id.tv_clear_cache));
        waitForToast("清除成功");
        assertEquals(View.GONE, page.findViewById(R.id.tv_clear_cache).getVisibility());
        assertNull(row("projects", "id", demoId));
        assertEquals(1, row("users", "id", me.getId()).get("clearFiveTry").getAsInt());
        // clearFiveTry lives on the seeded user row, which takeOutAdded does not touch, so the
        // test sets it back to 0 itself for the tests after it.
        synchronized (store) {
            row("users", "id", me.getId()).addProperty("clearFiveTry", 0);
        }
    }

    @Test
    public void clearingTheTryIsNotOfferedAgainAfterItWasDone() throws Exception {
        // With clearFiveTry still 0, the clearing entry is offered.
        assertShown(show(new TyMineHomeFragMent()).getView().findViewById(R.id.tv_clear_cache));

        synchronized (store) {
            row("users", "id", me.getId()).addProperty("clearFiveTry", 1);
        }
        // The flag is set on the server row first; signing in again then replaces the user that
        // signIn keeps, and the page built afterwards hides the entry.
        me = signIn(ADMIN_PHONE, "123456");
        assertEquals(View.GONE, show(new TyMineHomeFragMent()).getView().findViewById(R.id.tv_clear_cache).getVisibility());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void onlyAnAdminIsOfferedToAddAMember() throws Exception {
        // As the seeded admin, tapping the add-member entry starts Add_ComMemberActivity;
        // nextStarted takes that intent off Robolectric's record of started activities.
        tap(show(new TyMineHomeFragMent()).getView().findViewById(R.id.tv_add_user));
        assertEquals(Add_ComMemberActivity.class.getName(), nextStarted().getComponent().getClassName());

        me = signIn("13800000002", "123456");
        // isShown is false when the view or any of its ancestors is hidden, so this also covers a
        // hidden parent.
        assertFalse(show(new TyMineHomeFragMent()).getView().findViewById(R.id.tv_add_user).isShown());
    }

    @Test
    public void myDelayRequestsOpenOnThePassedTab() {
        // An intent without extras opens on the first tab, with its list visible.
        MyDelayRequestActivity delays = start(MyDelayRequestActivity.class, new Intent());
        assertEquals(0, ((ViewPager) delays.findViewById(R.id.vp_delays)).getCurrentItem());
        assertShown(delays.findViewById(R.id.rv_mydelaysss));
    }

    /**
     * Builds the assigned-tasks controller without running any lifecycle step, so each test
     * decides how far, and when, to drive it.
     */
    private static ActivityController<AssignMissionActivity> assignedTasks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignMissionActivity.class);
        return Robolectric.buildActivity(AssignMissionActivity.class, intent);
    }

    @Test
    public void leavingMyAssignedTasksBeforeTheirListArrives() throws Exception {
        // One call at a time to the backend's host, and the first one held in the stand-in: the
        // list's call still waits when I go back.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // The dispatcher belongs to OkGo's shared client, which later tests reuse, so the per-host
        // limit is saved here and restored in finally.
        int perHost = calls.getMaxRequestsPerHost();
        calls.setMaxRequestsPerHost(1);
        try {
            synchronized (store) {
                OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder()
                        .url("http://www.server.example/api/user/user/login")
                        .post(RequestbodyTool.getBody(new JsonObject())).build()).enqueue(new Callback() {
                    // The callback ignores failures and closes any response, so the connection is
                    // released.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        response.close();
                    }
                });
                ActivityController<AssignMissionActivity> assigned = assignedTasks().setup();
                idle();
                // Exactly one queued call shows that the screen's list request is waiting and has
                // not been answered.
                assertEquals(1, calls.queuedCallsCount());
                click(assigned.get().findViewById(R.id.back));
                assertTrue(assigned.get().isFinishing());
                // Running pause, stop and destroy after finishing follows the real teardown, so
                // the list answer, when it comes, meets a destroyed screen.
                assigned.pause().stop().destroy();
            }
            // Once the lock is released the backend answers both calls; waiting until the
            // dispatcher is empty and then idling delivers those late answers on the main thread,
            // where an exception would fail the test.
            waitUntil("the calls to end", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            idle();
        } finally {
            calls.setMaxRequestsPerHost(perHost);
        }
    }

    @Test
    public void leavingMyAssignedTasksJustAsTheirListsArrive() throws Exception {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        ActivityController<AssignMissionActivity> assigned;
        // Under the store lock the screen starts and switches to the 已完成 tab, so both tab lists'
        // requests are issued before either can be answered.
        synchronized (store) {
            assigned = assignedTasks().setup();
            click(withText(assigned.get().findViewById(R.id.tl_3), "已完成"));
        }
        // both lists' answers are on their way to the screen as I go back
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            // Polls with no time limit until the dispatcher holds no call. The main looper has not
            // run in the meantime, so the back press and destroy happen first, and the final idle
            // hands the answers to the destroyed screen.
            Thread.sleep(20);
        }
        assigned.get().findViewById(R.id.back).performClick();
        assigned.pause().stop().destroy();
        idle();
    }

    @Test
    public void theFinishedTabChosenBeforeThePagesAreBuiltStillLoads() throws Exception {
        // Stops short of visible(), so the 已完成 tab is chosen before the pager has been laid out
        // and its pages built.
        ActivityController<AssignMissionActivity> assigned = assignedTasks().create().start().postCreate(null).resume();
        click(withText(assigned.get().findViewById(R.id.tl_3), "已完成"));
        assigned.visible();
        idle();
        // Item 1 is the finished-tasks page; its refresh layout must exist and report a finished
        // first load, rather than staying on an unbuilt page.
        assertEquals(1, ((ViewPager) assigned.get().findViewById(R.id.vp)).getCurrentItem());
        View finished = assigned.get().findViewById(R.id.sl_no_delay);
        assertNotNull(finished);
        waitUntil("the finished tasks' first load", () -> withText(finished, "刷新完成") != null);
    }

    @Test
    public void aboutUsNamesTheInstalledVersion() {
        View about = start(AboutUsActivity.class, new Intent()).getWindow().getDecorView();
        // The version must read like "Smart PTM V2" or "Smart PTM V1.10.3", that is, the prefix, a
        // V and dot-separated numbers. The text itself is passed as the failure message.
        assertTrue(text(about, R.id.tv_version), text(about, R.id.tv_version).matches("Smart PTM V\\d+(\\.\\d+)*"));
        // The demo tag stays hidden for this signed-in user.
        assertEquals(View.GONE, about.findViewById(R.id.tv_isdemo).getVisibility());
    }

    @Test
    public void myDownloadsListTheFilesFetchedWithTheirState() throws Exception {
        MyDownLoadActivity empty = start(MyDownLoadActivity.class, new Intent());
        // With no download tasks, the empty-state view is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.in_none).getVisibility());

        // A file is fetched the way the search results start their downloads.
        ApkModel model = new ApkModel();
        model.name = "红包模板.json";
        model.url = "http://www.server.example/api/app/redPaper/getPaperMsg";
        // save() records the task in OkDownload before start() begins fetching, and the model
        // rides along as extra1.
        OkDownload.request(model.name, OkGo.<File>get(model.url).tag(model.name)).extra1(model).save().start();
        try {
            MyDownLoadActivity downloads = start(MyDownLoadActivity.class, new Intent());
            RecyclerView list = downloads.findViewById(R.id.recyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(View.GONE, downloads.findViewById(R.id.in_none).getVisibility());
            // Each poll rebinds the list and lays it out, so the first row shows the task's
            // current state; the wait ends when that row reads 已完成.
            waitUntil("the download", () -> {
                list.getAdapter().notifyDataSetChanged();
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return "已完成".equals(text(list.getChildAt(0), R.id.tv_file_content));
            });
            assertEquals("红包模板.json", text(list.getChildAt(0), R.id.tv_file_title));
        } finally {
            // OkDownload is a singleton that outlives the test, so its task entry is removed here
            // even when an assertion fails.
            OkDownload.getInstance().getTaskMap().remove(model.name);
        }
    }
}
