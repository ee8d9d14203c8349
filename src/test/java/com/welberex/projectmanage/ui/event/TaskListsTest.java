/*
 * Exercises the task tab's lists on the data seeded into the store returned by server(). Each test
 * logs in as one user, inserts task or delay-request rows with the shared helpers and then shows a
 * fragment or opens an activity. It polls with until() until the list shows the seeded names.
 * Further steps scroll, switch pager pages, pick from dialogs or tap rows, then check the list
 * contents or the next started activity. The static tap() and delayRequest() helpers are shared
 * with other tests.
 */
package com.welberex.projectmanage.ui.event;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.fragment.minemission.MineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionFragment;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Store;

import static com.welberex.projectmanage.ui.event.TasksTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tasks tab's lists: my tasks (pending, done, by pages), the tasks I arranged, and my delay
 * requests and the ones I am to approve.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
public class TaskListsTest {

    @org.junit.Rule
    public final org.junit.rules.ExternalResource freshStore = freshStore();

    @Test
    public void myTasksShowPendingThenDoneAndLoadTheNextPage() throws Exception {
        Store store = server();
        login("13800000001");
        // Eleven pending tasks are one more than the ten-row first page, so the eleventh arrives
        // only with the second page. With i = 3, the limit becomes "2098-01-03 18:00:00".
        for (int i = 1; i <= 11; i++) {
            task(store, "第" + i + "项巡检", 1, 1, "2024-05-01 08:00:00", String.format("2098-01-%02d 18:00:00", i));
        }
        JsonObject done = task(store, "已交付的图纸", 1, 1, "2024-05-01 08:00:00", "2024-05-02 18:00:00");
        // State 2 marks this task done, so it must stay out of the pending list and appear once
        // the done list is chosen.
        done.addProperty("state", 2);

        MyMissionFragment tab = show(new MyMissionFragment());
        RecyclerView list = tab.getView().findViewById(R.id.rv_my_mission);
        until("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(texts(list).contains("第1项巡检"));
        assertFalse(texts(list).contains("已交付的图纸"));

        // Scrolling far past the end is what asks the list for its next page.
        list.scrollBy(0, 100000);
        until("the second page", () -> list.getAdapter().getItemCount() > 10);

        tab.getView().findViewById(R.id.tv_works).performClick();
        // The tv_works tap opens a choice dialog. Item 1 is the done list, as the label check
        // below confirms.
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(choice).clickOnItem(1);
        RecyclerView doneList = tab.getView().findViewById(R.id.rv_my_mission);
        until("the done tasks", () -> texts(doneList).contains("已交付的图纸"));
        assertEquals("已办", text(tab.getView(), R.id.tv_works));
        assertFalse(texts(doneList).contains("第1项巡检"));
    }

    @Test
    public void myTasksAskAgainForAPageThatFailed() throws Exception {
        Store store = server();
        login("13800000001");
        for (int i = 1; i <= 11; i++) {
            task(store, "第" + i + "项巡检", 1, 1, "2024-05-01 08:00:00", String.format("2098-01-%02d 18:00:00", i));
        }
        MyMissionFragment tab = show(new MyMissionFragment());
        RecyclerView list = tab.getView().findViewById(R.id.rv_my_mission);
        until("the first page", () -> list.getAdapter().getItemCount() == 10);

        // the server turns the next page down once
        JsonObject me = store.find("users", "id", 1);
        // Each access to the store in these tests holds the store's lock.
        synchronized (store) {
            // With the logged-in user's row gone, the next page request is turned down. The row is
            // put back once the refusal has shown.
            store.table("users").remove(me);
        }
        list.scrollBy(0, 100000);
        // Waits until the footer shows the load-finished text, which marks the refused load as
        // ended.
        until("the refused page", () -> texts(tab.getView().findViewById(R.id.sl_my_mission)).contains("加载完成"));
        synchronized (store) {
            store.table("users").add(me);
        }
        // Scrolling back a little and down again makes the list reach its end anew, so it asks for
        // the same page again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        until("the second page", () -> names(list).contains("第11项巡检"));
    }

    @Test
    public void myTasksTurnToDoneAfterTheScreenIsMadeAgain() throws Exception {
        Store store = server();
        login("13800000001");
        task(store, "第1项巡检", 1, 1, "2024-05-01 08:00:00", "2098-01-01 18:00:00");
        JsonObject done = task(store, "已交付的图纸", 1, 1, "2024-05-01 08:00:00", "2024-05-02 18:00:00");
        done.addProperty("state", 2);
        // A plain host activity under a controller lets the test call recreate(), which show()
        // does not offer.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyMissionFragment()).commitNow();
            until("my tasks", () -> names(host.get().findViewById(R.id.rv_my_mission)).contains("第1项巡检"));
            // the screen is made again, as when the phone is turned
            host.recreate();
            // Runs the main looper so the recreated fragment and its view exist before the
            // fragment is looked up.
            ShadowLooper.idleMainLooper();
            MyMissionFragment tab = (MyMissionFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            tab.getView().findViewById(R.id.tv_works).performClick();
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
            RecyclerView doneList = tab.getView().findViewById(R.id.rv_my_mission);
            until("the done tasks", () -> names(doneList).contains("已交付的图纸"));
        } finally {
            // Tears the host down even when a wait above fails.
            host.pause().stop().destroy();
        }
    }

    @Test
    public void arrangedTasksListWhatIGaveOutAndOpenItsDetail() throws Exception {
        Store store = server();
        login("13800000002");
        task(store, "复核混凝土配比", 2, 3, "2024-05-01 08:00:00", "2098-03-01 18:00:00");

        MyMissionFragment tab = show(new MyMissionFragment());
        ((android.support.v4.view.ViewPager) tab.getView().findViewById(R.id.vp_my_mission)).setCurrentItem(1);
        RecyclerView list = tab.getView().findViewById(R.id.rv_arrangement_mission);
        until("my arranged tasks", () -> names(list).contains("复核混凝土配比"));
        // This name is not inserted here, so it comes from the data the store starts with.
        assertTrue(names(list).contains("现场安全检查"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(MineTaskDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void delayRequestsShowWhatIFiledAndWhatIApprove() throws Exception {
        Store store = server();
        JsonObject task = task(store, "基坑降水", 1, 2, "2024-05-01 08:00:00", "2098-04-01 18:00:00");
        // Files a pending request by user 2 that moves the limit to 20 April 2098.
        delayRequest(store, task, 2, "2098-04-20 18:00:00");

        login("13800000002");
        MyRequestDelayActivity filed = open(MyRequestDelayActivity.class, new Intent());
        RecyclerView mine = filed.findViewById(R.id.rv_my_mission);
        until("my delay requests", () -> names(mine).contains("基坑降水"));
        // Approve status 1 from delayRequest() shows as the pending text.
        assertTrue(texts(mine).contains("审核中"));
        assertTrue(texts(mine).contains("审核人：张经理"));

        // Logging in again switches the user. A new screen is opened so it loads that user's
        // lists.
        login("13800000001");
        MyRequestDelayActivity toApprove = open(MyRequestDelayActivity.class, new Intent());
        ((android.support.v4.view.ViewPager) toApprove.findViewById(R.id.vp_my_delay_request)).setCurrentItem(1);
        RecyclerView approve = toApprove.findViewById(R.id.rv_arrangement_mission);
        until("the requests to approve", () -> names(approve).contains("基坑降水"));
        assertTrue(texts(approve).contains("申请人：李工"));
    }

    @Test
    public void aTapOnMyTaskOpensTheScreenItsTypeAndStateCallFor() throws Exception {
        Store store = server();
        login("13800000003");
        JsonObject due = task(store, "日报：安全巡查", 1, 3, "2024-05-01 08:00:00", "2096-01-01 18:00:00");
        // Type 3 with a seven-day cycle, a 00:00 report time and all seven days makes this a
        // periodic task. A tap must open the periodic report screen with isManager set.
        due.addProperty("taskType", 3);
        due.addProperty("reportCycle", 7);
        due.addProperty("reportTime", "00:00");
        com.google.gson.JsonArray days = new com.google.gson.JsonArray();
        for (int day = 1; day <= 7; day++) {
            days.add(day);
        }
        due.add("days", days);
        task(store, "临时：清点材料", 2, 3, "2024-05-01 08:00:00", "2096-01-02 18:00:00");

        MyMissionFragment tab = show(new MyMissionFragment());
        RecyclerView list = tab.getView().findViewById(R.id.rv_my_mission);
        until("my tasks", () -> names(list).contains("临时：清点材料"));
        tap(list, "日报：安全巡查");
        Intent report = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(RegularReportTaskActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getBooleanExtra("isManager", false));
        tap(list, "临时：清点材料");
        Intent detail = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(MineTaskDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The temporary task opens its detail without the readOnly extra.
        assertFalse(detail.hasExtra("readOnly"));
    }

    @Test
    public void aDeletedTasksDetailSaysSoAndCloses() throws Exception {
        Store store = server();
        login("13800000003");
        JsonObject task = task(store, "已撤回的任务", 2, 3, "2024-05-01 08:00:00", "2096-02-01 18:00:00");
        // A task flagged deleted must make its detail close after showing the deleted toast.
        task.addProperty("deleted", true);
        Intent intent = new Intent();
        intent.putExtra("taskId", task.get("id").getAsInt());
        MineTaskDetailsActivity detail = open(MineTaskDetailsActivity.class, intent);
        until("the detail to close", detail::isFinishing);
        assertEquals("该任务已被删除", toast());
    }

    /** The user's tap on the row of the task, scrolled into view first. */
    static void tap(RecyclerView list, String task) {
        // The task must be listed. The position comes from the row names in adapter order.
        int position = names(list).indexOf(task);
        list.scrollToPosition(position);
        // Runs the main looper so layout binds a holder at the scrolled-to position. Without it,
        // findViewHolderForAdapterPosition may find none.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A pending delay request on the task, as its executor files it. */
    static JsonObject delayRequest(Store store, JsonObject task, int applicant, String until) {
        // Builds the request the way an executor files it: flag 2 and approve status 1, which the
        // list shows as pending. The old limit is copied from the task, and the approver is set to
        // the task's creator.
        JsonObject report = new JsonObject();
        report.addProperty("taskId", task.get("id").getAsInt());
        report.addProperty("userId", applicant);
        report.addProperty("flag", 2);
        report.addProperty("content", "天气原因");
        report.addProperty("addTime", "2024-05-02 08:00:00");
        report.add("oldLimitTime", task.get("limitTime"));
        report.addProperty("delayLimitTime", until);
        report.addProperty("approveStatus", 1);
        report.add("approveUserId", task.get("createUserId"));
        synchronized (store) {
            store.insert("taskReports", report);
        }
        return report;
    }
}
