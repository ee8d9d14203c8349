/*
 * Robolectric tests that drive the task tab fragment and the task detail, report and approval
 * screens against the stub server's Store. Each test seeds rows with the static helpers, logs in
 * by phone number, and opens a fragment or activity. It then waits with until for the asynchronous
 * answer and checks either the views or the same JsonObjects the store holds, which the server
 * changes in place. The test thread and the server share the store, so most direct edits and reads
 * of it sit inside synchronized (store); the rule runs around every test.
 */
package com.welberex.projectmanage.ui.event;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.fragment.TyMIssionFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.ExamineActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MisWait_Mile_ReportActivity;
import com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport;
import com.welberex.projectmanage.twentyversion.mission.activity.MilepostReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionDetailMilepost;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMyDelayRequestActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import stubserver.Store;

import static com.welberex.projectmanage.ui.event.TasksTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older task tab: tasks grouped by deadline with the delay count, a temporary task's detail
 * (remind, delete) and the approval of a delay request.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
public class OlderTaskTabTest {

    /**
     * JUnit runs this ExternalResource's before and after steps around every test method, so each
     * test starts from whatever state freshStore() sets up.
     */
    @org.junit.Rule
    public final org.junit.rules.ExternalResource freshStore = freshStore();

    private static String inDays(int days) {
        // The clock part is fixed at 18:00:00 because digits and colons are literal text in a
        // SimpleDateFormat pattern, so inDays(0) is today at 18:00:00 in the default time zone.
        // The 86400000L literal keeps the product a long: 25 days is 2,160,000,000 ms, which would
        // overflow an int (max 2,147,483,647).
        return new SimpleDateFormat("yyyy-MM-dd 18:00:00").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** The rows of the pending list as "group:task". */
    private static java.util.List<String> groups(TyMIssionFragment tab) {
        // Reads the adapter's data rather than the laid-out rows, so tasks scrolled off screen
        // still count; each entry joins the child's group text and the task name, e.g.
        // "今天任务:今日验收".
        java.util.List<String> rows = new java.util.ArrayList<>();
        // The cast below assumes the list's adapter is the ExpandableAdapter; any other adapter
        // fails the test with a ClassCastException.
        android.support.v7.widget.RecyclerView list = tab.getActivity().findViewById(R.id.rv_list_waiting);
        for (com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity group
                : ((com.welberex.projectmanage.adapter.event.ExpandableAdapter) list.getAdapter()).getData()) {
            for (com.welberex.projectmanage.adapter.event.entity.ChildEntity child : group.getChildren()) {
                rows.add(child.getChild() + ":" + child.getTaskName());
            }
        }
        return rows;
    }

    @Test
    public void tasksGroupedByDeadlineWithTheDelayCount() throws Exception {
        Store store = server();
        // The deadlines fall today, in three days and in twenty days; the first two are expected
        // under the today group and the next-seven-days group.
        task(store, "今日验收", 1, 2, "2024-05-01 08:00:00", inDays(0));
        task(store, "本周放线", 1, 2, "2024-05-01 08:00:00", inDays(3));
        JsonObject mine = task(store, "月底结算", 2, 3, "2024-05-01 08:00:00", inDays(20));
        // A delay request on the third task, asking to move its deadline to 25 days out.
        TaskListsTest.delayRequest(store, mine, 3, inDays(25));
        login("13800000002");

        TyMIssionFragment tab = show(new TyMIssionFragment());
        until("the groups", () -> groups(tab).contains("后7天任务:本周放线"));
        assertTrue(groups(tab).contains("今天任务:今日验收"));
        // Even with that request in the store, the count shown to user 13800000002 must settle at
        // "0".
        until("no request of his own", () -> "0".equals(text(tab.getView(), R.id.tv_delaynum)));
    }

    @Test
    public void aTaskPageMadeAnewShowsItsTabsAgain() throws Exception {
        Store store = server();
        task(store, "今日验收", 1, 2, "2024-05-01 08:00:00", inDays(0));
        login("13800000002");
        // The first page must have loaded once before it is replaced, so the later waits test a
        // reload and not the first load.
        TyMIssionFragment first = show(new TyMIssionFragment());
        until("the groups", () -> groups(first).contains("今天任务:今日验收"));

        // the page is taken away and a new one put in its place
        TyMIssionFragment again = new TyMIssionFragment();
        // commitNow runs the replace at once, so the old page's view is gone and the new one
        // exists before the wait starts.
        first.getFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();

        until("the groups again", () -> groups(again).contains("今天任务:今日验收"));

        // the same page's view is taken down and made anew
        again.getFragmentManager().beginTransaction().detach(again).commitNow();
        // Detach destroys the fragment's view but keeps the same instance, and attach builds a new
        // view, so the list must fill again on a view that was never loaded.
        again.getFragmentManager().beginTransaction().attach(again).commitNow();
        until("the groups of the view made anew", () -> groups(again).contains("今天任务:今日验收"));
    }

    @Test
    public void aDelayCountThatArrivesAfterThePageWentIsDropped() throws Exception {
        Store store = server();
        login("13800000003");
        // The OkHttp dispatcher behind OkGo, read so the test can tell when every request has
        // finished.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // While the store's monitor is held, server code that synchronizes on the same store
        // cannot answer, so the tab is shown and removed before its delay-count request gets a
        // reply.
        synchronized (store) {
            // the page asks for the count as it shows, and goes before the answer comes
            TyMIssionFragment tab = show(new TyMIssionFragment());
            tab.getFragmentManager().beginTransaction().remove(tab).commitNow();
        }
        // Releasing the lock lets the reply through; the wait ends once no call is running or
        // queued, so the late reply has reached a page that is no longer added.
        until("the count's answer", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    private static long logged(String tag) {
        // Counts captured log entries whose tag equals the given one exactly; ShadowLog keeps
        // entries through the test, so callers compare against a count taken earlier.
        return org.robolectric.shadows.ShadowLog.getLogs().stream().filter(item -> tag.equals(item.tag)).count();
    }

    @Test
    public void reloadsFromAReportAndFromTheReturnThatOverlapShowEachGroupOnce() throws Exception {
        Store store = server();
        task(store, "今日验收", 1, 2, "2024-05-01 08:00:00", inDays(0));
        login("13800000002");
        org.robolectric.android.controller.ActivityController<android.support.v4.app.FragmentActivity> host =
                org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        try {
            TyMIssionFragment tab = new TyMIssionFragment();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            until("the groups", () -> groups(tab).contains("今天任务:今日验收"));
            // Snapshot of the rows, the total text and the number of completed loads after the
            // first load, to compare with after the two reloads.
            java.util.List<String> shown = groups(tab);
            String total = text(host.get().getWindow().getDecorView(), R.id.tv_current_detail);
            long loads = logged("任务请求完成");

            // the user comes back while a report screen's reload is still on its way
            host.pause().resume();
            // The second reload is started here, while the one from the resume may still be in
            // flight.
            com.welberex.projectmanage.twentyversion.tools.MissionRefreshImlUtils.getCallBack();
            // The fixed pause gives both requests time to go out; the wait then needs exactly two
            // more completions, e.g. 1 before and 3 after.
            Thread.sleep(1500);
            until("both reloads", () -> logged("任务请求完成") == loads + 2);
            // With both reloads done, the rows and the total must equal the snapshot, so the
            // overlapping answers added no group twice.
            assertEquals(shown, groups(tab));
            assertEquals(total, text(host.get().getWindow().getDecorView(), R.id.tv_current_detail));
        } finally {
            // The host is paused, stopped and destroyed even when an assertion fails, so the
            // fragment does not outlive the test.
            host.pause().stop().destroy();
        }
    }

    @Test
    public void aRegularTaskDueForReportOpensAndIsReportedOn() throws Exception {
        // No task is seeded here, so the report row and its detail come from what the server
        // already holds for user 13800000003.
        login("13800000003");
        HomePageActivity home = open(HomePageActivity.class, new Intent());
        ProjectsTestSupport.click(home.getWindow().getDecorView(), "任务");
        until("the report row", () -> ProjectsTestSupport.shows(home.getWindow().getDecorView(), "滨江花园一期-周进度汇报"));
        ProjectsTestSupport.click(home.getWindow().getDecorView(), "滨江花园一期-周进度汇报");
        // The last started intent opens the detail screen by hand, since Robolectric only records
        // started activities and does not launch them.
        MissionDetailMilepost screen = open(MissionDetailMilepost.class, ProjectsTestSupport.nextStarted());
        until("the detail", () -> texts(screen.getWindow().getDecorView()).contains("周进度汇报"));
        screen.findViewById(R.id.btn_gt_report).performClick();
        assertEquals(MilepostReportActivity.class.getName(), ProjectsTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void myDelayRequestsAreListed() throws Exception {
        login("13800000003");
        TyMIssionFragment tab = show(new TyMIssionFragment());
        // No request is seeded, so the count of one comes from the server's own data for this
        // user.
        until("his pending request", () -> "1".equals(text(tab.getView(), R.id.tv_delaynum)));
        tab.getView().findViewById(R.id.tv_delaynum).performClick();
        // Clicking the count starts the list of the user's own delay requests, opened here from
        // the recorded intent.
        TyMyDelayRequestActivity screen = open(TyMyDelayRequestActivity.class, ProjectsTestSupport.nextStarted());
        until("my request", () -> texts(screen.getWindow().getDecorView()).contains("材料进场验收"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("审核中"));
    }

    @Test
    public void temporaryTaskDetailRemindsAndDeletes() throws Exception {
        Store store = server();
        JsonObject task = task(store, "临时搬运", 2, 3, "2024-05-01 08:00:00", inDays(5));
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        intent.putExtra("id", task.get("id").getAsInt());
        // The same task id goes under both id and temporyTaskId.
        intent.putExtra("temporyTaskId", task.get("id").getAsInt());
        intent.putExtra("flag", 2);
        MissionDetailMilepost screen = open(MissionDetailMilepost.class, intent);
        until("the detail", () -> texts(screen.getWindow().getDecorView()).contains("临时搬运"));

        screen.findViewById(R.id.btn_tx).performClick();
        // The reminder's result is read from the latest dialog's window, not from a toast.
        until("the reminder", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提醒成功！"));

        screen.findViewById(R.id.btn_del_mission).performClick();
        // Confirms the delete dialog with its positive button; on success the screen finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the deletion", screen::isFinishing);
        // The flag is read from the seeded object itself, so this holds only because the server
        // marks that same object deleted.
        assertTrue(task.get("deleted").getAsBoolean());
    }

    @Test
    public void theButtonOfAMilestoneThatFailedToLoadOpensNothing() throws Exception {
        Store store = server();
        JsonObject task = task(store, "已删除的里程碑", 2, 3, "2024-05-01 08:00:00", inDays(5));
        // The task becomes a deleted milestone before any screen asks for it.
        task.addProperty("taskType", 1);
        task.addProperty("deleted", true);
        login("13800000003");
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.putExtra("id", task.get("id").getAsInt());
        MissionDetailMilepost screen = open(MissionDetailMilepost.class, intent);
        // The load is refused with a toast saying the task was deleted.
        until("the refusal", () -> "该任务已被删除".equals(toast()));
        screen.findViewById(R.id.btn_gt_report).performClick();
        // After the failed load, the report button must start no activity at all.
        assertNull(ProjectsTestSupport.nextStarted());
    }

    @Test
    public void reportATemporaryTaskDone() throws Exception {
        Store store = server();
        JsonObject task = task(store, "临时：场地清表", 2, 3, "2024-05-01 08:00:00", inDays(4));
        login("13800000003");
        // Opens the report screen with the extras its list would pass.
        MisWait_Mile_ReportActivity screen = temporaryReport(task);
        ((EditText) screen.findViewById(R.id.et_deal_task)).setText("已清表");
        screen.findViewById(R.id.btn_send).performClick();
        until("the report", () -> "提交成功".equals(toast()));
        // The seeded task's state becomes 2 once the report is stored.
        assertEquals(2, task.get("state").getAsInt());
    }

    @Test
    public void aPhotoDeselectedInTheGalleryAndThenDeletedIsNotSent() throws Exception {
        Store store = server();
        JsonObject task = task(store, "临时：材料盘点", 2, 3, "2024-05-01 08:00:00", inDays(4));
        login("13800000003");
        MisWait_Mile_ReportActivity screen = temporaryReport(task);
        File photo = File.createTempFile("photo", ".jpg");
        // A four-byte file is enough; its path serves as both the original and the compressed path
        // of the picked item.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia(photo.getPath(), 0, 1, "image/jpeg");
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The gallery's result goes straight to onActivityResult, with the same request code both
        // times.
        shadowOf(screen).callOnActivityResult(2001, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The gallery opens again and the photo is deselected there; its tile stays in the grid.
        shadowOf(screen).callOnActivityResult(2001, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>()));
        RecyclerView grid = screen.findViewById(R.id.rv_detailgetfiles);
        // The tile from the first pick must still be in the grid after the empty second result.
        until("the photo's tile", () -> grid.getChildCount() == 1);
        // Deleting the tile must also drop the photo from what is sent.
        grid.getChildAt(0).findViewById(R.id.iv_enclosure_del).performClick();
        ((EditText) screen.findViewById(R.id.et_deal_task)).setText("已盘点");
        screen.findViewById(R.id.btn_send).performClick();
        until("the report", () -> "提交成功".equals(toast()));
        synchronized (store) {
            // The stored report for the task must list no images, so the deselected and deleted
            // photo was not uploaded.
            assertEquals(0, store.find("taskReports", "taskId", task.get("id").getAsInt()).getAsJsonArray("images").size());
        }
    }

    @Test
    public void approveADelayRequest() throws Exception {
        Store store = server();
        // The deadline and the requested date lie far ahead so they stay in the future whenever
        // the test runs.
        JsonObject task = task(store, "钢筋绑扎", 2, 3, "2024-05-01 08:00:00", "2098-02-01 18:00:00");
        JsonObject request = TaskListsTest.delayRequest(store, task, 3, "2098-02-10 18:00:00");
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("id", request.get("id").getAsInt());
        // limittime is the task's current deadline, 2098-02-01, in slash form.
        intent.putExtra("limittime", "2098/02/01");
        ExamineActivity screen = open(ExamineActivity.class, intent);
        until("the request", () -> "延期理由：天气原因".equals(text(screen.getWindow().getDecorView(), R.id.tv_delay_content)));
        // Agree is chosen before the remark is typed and sent.
        screen.findViewById(R.id.rl_examine_agree).performClick();
        ((EditText) screen.findViewById(R.id.et_content)).setText("同意");
        screen.findViewById(R.id.btn_send).performClick();
        until("the approval", () -> "提交成功".equals(toast()));
        assertEquals(2, request.get("approveStatus").getAsInt());
        // Approval sets approveStatus 2 on the request and moves the task's deadline to the
        // requested 2098-02-10 18:00:00.
        assertEquals("2098-02-10 18:00:00", task.get("limitTime").getAsString());
    }

    /** The report screen of the temporary task, as its list opens it. */
    private static MisWait_Mile_ReportActivity temporaryReport(JsonObject task) {
        Intent intent = new Intent();
        intent.putExtra("id", task.get("id").getAsInt());
        intent.putExtra("type", 2);
        // Store.stamp turns the stored limitTime into milliseconds for a Date, which is
        // reformatted as "yyyy/MM/dd HH:mm", so a deadline from inDays(4) arrives as four days
        // ahead at 18:00.
        intent.putExtra("limittime", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(Store.stamp(task.get("limitTime").getAsString()))));
        return open(MisWait_Mile_ReportActivity.class, intent);
    }
}
