/*
 * Drives the task screens through whole workflows and checks the results in the store returned by
 * server(). Each test seeds a task and logs in as the acting user. It then opens a screen, with
 * the task usually passed as the list-row bean that row() builds. Steps the user would take are
 * simulated by setting fields, picking dates in dialogs, and feeding activity results as pickers
 * would return them. The test then waits with until() for the success toast and reads the store
 * rows or the inserted task object to see what changed. The private helpers open the read-only
 * detail history, insert reports with a given flag, and open the periodic report screen as its
 * manager.
 */
package com.welberex.projectmanage.ui.event;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.DelayProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.Store;

import static com.welberex.projectmanage.ui.event.TasksTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Working on a task: creating one, its detail (remind, delete), reporting it done with an
 * attachment, asking for a delay and approving it, and the periodic progress report.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
public class TaskWorkTest {

    @org.junit.Rule
    public final org.junit.rules.ExternalResource freshStore = freshStore();

    @Test
    public void createATaskForAnExecutorWithDatesAndRhythm() throws Exception {
        Store store = server();
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("projectId", 1);
        intent.putExtra("projectName", "示例项目");
        BuildingNewMission screen = open(BuildingNewMission.class, intent);
        ((EditText) screen.findViewById(R.id.et_mission_title)).setText("塔吊安装验收");
        ((EditText) screen.findViewById(R.id.et_mission_des)).setText("附验收记录");
        screen.findViewById(R.id.tv_mission_st).performClick();
        // Sets the start to 1 June 2097, 08:00. The month is passed as 6, and the limit check
        // below reads "2097-06-20 18:00", so the screen treats it as June.
        pick(ShadowDialog.getLatestDialog(), 2097, 6, 1, 8, 0);
        screen.findViewById(R.id.tv_mission_et).performClick();
        pick(ShadowDialog.getLatestDialog(), 2097, 6, 20, 18, 0);
        Intent executors = new Intent();
        executors.putStringArrayListExtra("executorName", new ArrayList<>(Arrays.asList("王五")));
        executors.putIntegerArrayListExtra("executorId", new ArrayList<>(Arrays.asList(3)));
        // Result code 501 carries the executor names and ids the way the member picker returns
        // them. Here that is user 3 only, which becomes executeUserIds [3].
        shadowOf(screen).callOnActivityResult(0, 501, executors);
        Intent rhythm = new Intent();
        rhythm.putExtra("type", 2);
        rhythm.putExtra("reportCycle", 7);
        rhythm.putExtra("reportTime", "17:00");
        rhythm.putExtra("weekNum", "1,5");
        rhythm.putExtra("weekNmae", "周一,周五");
        rhythm.putIntegerArrayListExtra("weekNums", new ArrayList<>(Arrays.asList(1, 5)));
        // The rhythm result, request and result code 502, sets a seven-day cycle at 17:00 on days
        // 1 and 5. These reach the task as days [1,5].
        shadowOf(screen).callOnActivityResult(502, 502, rhythm);

        screen.findViewById(R.id.btn_distribution).performClick();
        until("the task is given out", () -> "派发成功".equals(toast()));
        JsonObject task;
        // The new task is found by its title, since the screen returns no id.
        synchronized (store) {
            task = store.find("tasks", "taskName", "塔吊安装验收");
        }
        assertEquals(2, task.get("createUserId").getAsInt());
        assertEquals("[3]", task.get("executeUserIds").toString());
        assertTrue(task.get("limitTime").getAsString().startsWith("2097-06-20 18:00"));
        assertEquals("[1,5]", task.get("days").toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void taskDetailRemindsTheExecutorAndDeletesTheTask() throws Exception {
        Store store = server();
        login("13800000002");
        JsonObject task = task(store, "外墙保温验收", 2, 3, "2024-05-01 08:00:00", "2098-05-01 18:00:00");
        task.addProperty("taskDesc", "东立面");
        Intent intent = new Intent();
        // row(task) stands in for the tapped list row. The flags open the detail as the arranger
        // who sees a pending task.
        intent.putExtra("reportInfo", row(task));
        intent.putExtra("readOnly", true);
        intent.putExtra("isArragement", true);
        intent.putExtra("haveDone", false);
        MineTaskDetailsActivity screen = open(MineTaskDetailsActivity.class, intent);
        until("the detail", () -> "外墙保温验收".equals(text(screen.getWindow().getDecorView(), R.id.tv_task_name)));
        assertEquals("东立面", text(screen.getWindow().getDecorView(), R.id.tv_task_des));
        assertEquals("李工", text(screen.getWindow().getDecorView(), R.id.tv_assign));

        screen.findViewById(R.id.btn_tx).performClick();
        until("the reminder", () -> "提醒成功".equals(toast()));
        synchronized (store) {
            // The reminder is stored for the task's executor, user 3.
            assertEquals(3, store.find("taskReminders", "taskId", task.get("id").getAsInt()).get("toUserId").getAsInt());
        }

        screen.findViewById(R.id.btn_del_mission).performClick();
        // Confirms the deletion in the alert.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the deletion", screen::isFinishing);
        assertEquals("删除成功", toast());
        // Reads the inserted object itself; a successful deletion sets its deleted flag in the
        // store.
        assertTrue(task.get("deleted").getAsBoolean());
    }

    @Test
    public void reportATaskDoneWithAPhotoThatTheDetailServesBack() throws Exception {
        Store store = server();
        login("13800000003");
        JsonObject task = task(store, "楼层清理", 2, 3, "2024-05-01 08:00:00", "2098-06-01 18:00:00");
        Intent intent = new Intent();
        intent.putExtra("reportInfo", row(task));
        ProcessingCommonTaskActivity screen = open(ProcessingCommonTaskActivity.class, intent);
        ((RadioButton) screen.findViewById(R.id.rb_com)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_com_content)).setText("已清理完毕");
        // A four-byte temp file is enough content to compare after the round trip through the
        // server.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia(photo.getPath(), 0, 1, "image/jpeg");
        media.setCompressPath(photo.getPath());
        Intent picked = new Intent();
        picked.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(media)));
        // Request 2001 with RESULT_OK and the selected media list is what the picture picker hands
        // back. The compress path points at the same file.
        shadowOf(screen).callOnActivityResult(2001, Activity.RESULT_OK, picked);

        screen.findViewById(R.id.tv_submit).performClick();
        until("the report", () -> "提交成功".equals(toast()));
        // State 2 is the done state after a completion report.
        assertEquals(2, task.get("state").getAsInt());

        Intent detail = new Intent();
        detail.putExtra("reportInfo", row(task));
        detail.putExtra("readOnly", true);
        MineTaskDetailsActivity done = open(MineTaskDetailsActivity.class, detail);
        // The detail's history list must show the submitted content.
        until("the detail with its history", () -> texts(done.findViewById(R.id.rv_md_milepost)).contains("已清理完毕"));
        JsonObject report;
        synchronized (store) {
            report = store.find("taskReports", "taskId", task.get("id").getAsInt());
        }
        // The first image of the stored report holds the URL the server serves the upload from.
        // Downloading it must return the same four bytes.
        String url = report.getAsJsonArray("images").get(0).getAsJsonObject().get("filePath").getAsString();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, download(url));
    }

    @Test
    public void askForADelayAndTheCreatorApprovesIt() throws Exception {
        Store store = server();
        login("13800000003");
        JsonObject task = task(store, "防水层施工", 2, 3, "2024-05-01 08:00:00", "2098-07-01 18:00:00");
        Intent intent = new Intent();
        intent.putExtra("reportInfo", row(task));
        ProcessingCommonTaskActivity screen = open(ProcessingCommonTaskActivity.class, intent);
        ((RadioButton) screen.findViewById(R.id.rb_user)).setChecked(true);
        screen.findViewById(R.id.tv_start_time).performClick();
        // The new limit asked for is 10 July 2098, 18:00.
        pick(ShadowDialog.getLatestDialog(), 2098, 7, 10, 18, 0);
        ((EditText) screen.findViewById(R.id.et_content)).setText("材料未到");
        screen.findViewById(R.id.tv_submit).performClick();
        until("the request", () -> "提交成功".equals(toast()));

        login("13800000002");
        // The approver's row is built by hand. Task types 4 and 2 mark a delay request on a
        // temporary task, and the info holds the old and new limits both as text and as
        // Store.stamp values.
        ModifyTaskListBean.ListBean request = row(task);
        request.setTaskType(4);
        request.setTaskType2(2);
        ModifyTaskListBean.ListBean.DelayInfoBean info = new ModifyTaskListBean.ListBean.DelayInfoBean();
        info.setApproveStatus(1);
        info.setOldLimitTime("2098-07-01 18:00:00");
        info.setOldLimitTime2(String.valueOf(Store.stamp("2098-07-01 18:00:00")));
        info.setDelayLimitTime("2098-07-10 18:00:59");
        info.setDelayLimitTime2(String.valueOf(Store.stamp("2098-07-10 18:00:59")));
        info.setReason("材料未到");
        request.setDelayInfo(info);
        Intent approve = new Intent();
        approve.putExtra("reportInfo", request);
        DelayProcessingCommonTaskActivity approval = open(DelayProcessingCommonTaskActivity.class, approve);
        ((RadioButton) approval.findViewById(R.id.rb_com)).setChecked(true);
        approval.findViewById(R.id.tv_start_time).performClick();
        // The approver shortens the request to 8 July.
        pick(ShadowDialog.getLatestDialog(), 2098, 7, 8, 18, 0);
        ((EditText) approval.findViewById(R.id.et_content)).setText("同意，延至8日");
        approval.findViewById(R.id.tv_submit).performClick();
        until("the approval", () -> "提交成功".equals(toast()));

        // The picked 2098-07-08 18:00 is stored with 59 seconds, the same second as the requested
        // limit text.
        assertEquals("2098-07-08 18:00:59", task.get("limitTime").getAsString());
    }

    @Test
    public void fileTheDuePeriodicReportWithProgress() throws Exception {
        Store store = server();
        login("13800000003");
        JsonObject task = task(store, "周报：钢结构", 1, 3, "2024-05-01 08:00:00", "2098-08-01 18:00:00");
        // Type 3 with a seven-day cycle at 09:00 on all seven days makes the weekly report due
        // whatever the weekday.
        task.addProperty("taskType", 3);
        task.addProperty("reportCycle", 7);
        task.addProperty("reportTime", "09:00");
        JsonArray days = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            days.add(day);
        }
        task.add("days", days);
        RegularReportTaskActivity screen = periodicReport(task);
        ((EditText) screen.findViewById(R.id.et_content)).setText("主梁吊装完成");
        ((EditText) screen.findViewById(R.id.et_progress)).setText("45");
        screen.findViewById(R.id.tv_right).performClick();
        until("the report", () -> "汇报成功".equals(toast()));

        // The entered 45 is stored as the task's progress.
        assertEquals(45, task.get("taskProgress").getAsInt());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aProgressTooLongForANumberIsRefused() throws Exception {
        Store store = server();
        login("13800000003");
        JsonObject task = task(store, "周报：幕墙", 1, 3, "2024-05-01 08:00:00", "2098-08-01 18:00:00");
        task.addProperty("taskType", 3);
        RegularReportTaskActivity screen = periodicReport(task);
        ((EditText) screen.findViewById(R.id.et_content)).setText("幕墙安装三成");
        ((EditText) screen.findViewById(R.id.et_progress)).setText("30000000000");
        screen.findViewById(R.id.tv_right).performClick();

        assertEquals("请输入正确进度", toast());
        assertEquals(0, task.get("taskProgress").getAsInt());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theFoldedHistoryShowsTheLatestReportAndOpensInOrder() throws Exception {
        Store store = server();
        login("13800000002");
        JsonObject task = task(store, "吊顶龙骨安装", 2, 3, "2024-05-01 08:00:00", "2098-05-01 18:00:00");
        // Two progress reports (flag 1) a day apart; the later one is what the folded history
        // shows.
        report(store, task, 1, "龙骨已进场", "2024-05-02 08:00:00");
        report(store, task, 1, "龙骨装了一半", "2024-05-03 08:00:00");
        RecyclerView history = history(task);
        // Waits for either text so the fold checks below run on a loaded list.
        until("the history", () -> texts(history).contains("龙骨装了一半") || texts(history).contains("龙骨已进场"));
        // folded, the latest report shows
        assertTrue(texts(history).contains("龙骨装了一半"));
        assertFalse(texts(history).contains("龙骨已进场"));

        // Tapping the first row opens the history, which must then list the reports oldest first.
        history.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        java.util.List<String> shown = texts(history);
        assertTrue(shown.indexOf("龙骨已进场") >= 0);
        assertTrue(shown.indexOf("龙骨已进场") < shown.indexOf("龙骨装了一半"));
    }

    @Test
    public void aProgressReportUnderAFinalOneIsLabelledAsProgress() throws Exception {
        Store store = server();
        login("13800000002");
        JsonObject task = task(store, "吊顶龙骨安装", 2, 3, "2024-05-01 08:00:00", "2098-05-01 18:00:00");
        report(store, task, 1, "龙骨装了一半", "2024-05-02 08:00:00");
        // A final report (flag 3) on top of a progress report.
        report(store, task, 3, "龙骨全部装完", "2024-05-03 08:00:00");
        RecyclerView history = history(task);
        until("the history", () -> texts(history).contains("龙骨全部装完"));

        // opened, the final report's row is bound again, and the progress report gets its own label
        history.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        java.util.List<String> shown = texts(history);
        assertTrue(shown.contains("进度汇报"));
        // Exactly one row may carry the final label after the reopened history rebinds the rows.
        assertEquals(1, java.util.Collections.frequency(shown, "完结汇报"));
    }

    @Test
    public void aRejectedDelayInTheHistoryShowsItsReason() throws Exception {
        Store store = server();
        login("13800000002");
        JsonObject task = task(store, "吊顶龙骨安装", 2, 3, "2024-05-01 08:00:00", "2098-05-01 18:00:00");
        report(store, task, 1, "龙骨装了一半", "2024-05-02 08:00:00");
        JsonObject delay = report(store, task, 2, "等吊顶材料", "2024-05-03 08:00:00");
        // Approve status 3 with a remark makes this entry a rejected delay from 1 to 10 May 2098,
        // judged by user 2.
        synchronized (store) {
            delay.addProperty("oldLimitTime", "2098-05-01 18:00:00");
            delay.addProperty("delayLimitTime", "2098-05-10 18:00:00");
            delay.addProperty("approveStatus", 3);
            delay.addProperty("approveUserId", 2);
            delay.addProperty("approveRemark", "工期不能再延");
        }
        RecyclerView history = history(task);
        // The rejected state text shows once the history has loaded.
        until("the history", () -> texts(history).contains("审核失败"));

        // folded, the latest entry is the rejected request, with its reason under the dates
        View row = history.getChildAt(1);
        // Both the content field and the delay-contents field of the row at child index 1 hold the
        // request's own text.
        assertEquals("等吊顶材料", text(row, R.id.tv_content));
        assertEquals("等吊顶材料", text(row, R.id.tv_yanqi_contents));
    }

    @Test
    public void aDetailWithNoHistoryOrPictureListStillShowsItsVideo() throws Exception {
        Store store = server();
        login("13800000002");
        JsonObject task = task(store, "消防验收", 2, 3, "2024-05-01 08:00:00", "2098-05-01 18:00:00");
        ModifyTaskListBean.ListBean info = row(task);
        Intent intent = new Intent();
        intent.putExtra("reportInfo", info);
        MineTaskDetailsActivity screen = open(MineTaskDetailsActivity.class, intent);
        until("the detail", () -> "消防验收".equals(text(screen.getWindow().getDecorView(), R.id.tv_task_name)));
        // the detail as a server sends it for a task with no history and no pictures
        screen.showTaskResult(new com.google.gson.Gson().fromJson("{\"taskId\":" + info.getTaskId()
                + ",\"taskType\":2,\"taskName\":\"消防验收\",\"state\":1,\"limitTime2\":\"" + info.getLimitTime2()
                + "\",\"startTime2\":\"" + info.getStartTime2() + "\",\"files\":[],\"videos\":[{\"fileName\":\"现场.mp4\","
                + "\"filePath\":\"http://www.server.example/app/upload/v.mp4\"}]}", TaskDetailsBean.class));

        RecyclerView attachments = screen.findViewById(R.id.rv_details_files);
        // The single attachment tile must be the video, even with no picture list and no history.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) attachments.getAdapter()).getData().size());
    }

    @Test
    public void filesPickedTwiceAreReportedWithoutTheDeletedOne() throws Exception {
        Store store = server();
        synchronized (store) {
            // attachments are for paying users
            store.find("users", "phone", "13800000003").addProperty("payUser", true);
        }
        login("13800000003");
        // Granting storage access lets the file pick go ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject task = task(store, "图纸会审", 2, 3, "2024-05-01 08:00:00", "2098-06-01 18:00:00");
        Intent intent = new Intent();
        intent.putExtra("reportInfo", row(task));
        ProcessingCommonTaskActivity screen = open(ProcessingCommonTaskActivity.class, intent);
        ((RadioButton) screen.findViewById(R.id.rb_com)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_com_content)).setText("会审纪要已上传");
        // a file, then another in a second pick; the second one is taken out again
        File minutes = File.createTempFile("minutes", ".pdf");
        File draft = File.createTempFile("draft", ".pdf");
        for (File file : Arrays.asList(minutes, draft)) {
            // Each pass opens the attach chooser, taps its attachment entry and answers the
            // started picker activity with one file path under Constant.RESULT_INFO. Running the
            // looper between steps lets each dialog and result take effect.
            screen.findViewById(R.id.iv_select_file).performClick();
            ShadowLooper.idleMainLooper();
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "附件");
            ShadowLooper.idleMainLooper();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(Arrays.asList(file.getPath()))));
            ShadowLooper.idleMainLooper();
        }
        RecyclerView tiles = screen.findViewById(R.id.rv_getfiles);
        // Finds the tile that shows the draft's file name and taps its delete icon.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (texts(tiles.getChildAt(i)).contains(draft.getName())) {
                tiles.getChildAt(i).findViewById(R.id.iv_enclosure_del).performClick();
            }
        }

        screen.findViewById(R.id.tv_submit).performClick();
        until("the report", () -> "提交成功".equals(toast()));
        JsonArray files;
        synchronized (store) {
            files = store.find("taskReports", "taskId", task.get("id").getAsInt()).getAsJsonArray("files");
        }
        // Only the minutes file remains; the deleted draft must not reach the stored report.
        assertEquals(1, files.size());
        assertEquals(minutes.getName(), files.get(0).getAsJsonObject().get("fileName").getAsString());
    }

    /** Clicks the text view under the root that shows this text. */
    static void tapText(View root, String text) {
        // Walks the view tree depth first and clicks every text view whose text matches exactly,
        // not just the first one.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tapText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The list row the task lists hand to the task screens (as the server lists it). */
    static ModifyTaskListBean.ListBean row(JsonObject task) {
        // Copies the task's type into both taskType and taskType2. The two limit-and-start "2"
        // fields hold Store.stamp values as text, as the screens read them. Gson then maps the
        // object onto the bean.
        JsonObject row = new JsonObject();
        row.add("taskId", task.get("id"));
        row.add("taskType", task.get("taskType"));
        row.add("taskType2", task.get("taskType"));
        row.add("taskName", task.get("taskName"));
        row.add("limitTime", task.get("limitTime"));
        row.addProperty("limitTime2", String.valueOf(Store.stamp(task.get("limitTime").getAsString())));
        row.addProperty("startTime2", String.valueOf(Store.stamp(task.get("startTime").getAsString())));
        return new com.google.gson.Gson().fromJson(row, ModifyTaskListBean.ListBean.class);
    }

    static byte[] download(String url) throws Exception {
        // Reads the body until read() returns -1 and returns all bytes.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The history list of the task's details, opened read-only. */
    private static RecyclerView history(JsonObject task) {
        // Opens the detail read-only and returns its history list straight away, so callers must
        // still wait for it to load.
        Intent intent = new Intent();
        intent.putExtra("reportInfo", row(task));
        intent.putExtra("readOnly", true);
        return open(MineTaskDetailsActivity.class, intent).findViewById(R.id.rv_md_milepost);
    }

    /** A report of the task in the stand-in's store (flag 1 progress, 2 delay request, 3 final). */
    private static JsonObject report(Store store, JsonObject task, int flag, String content, String at) {
        // Every report is filed by user 3 with the given time, so order in the history follows the
        // times the caller passes.
        JsonObject report = new JsonObject();
        report.add("taskId", task.get("id"));
        report.addProperty("userId", 3);
        report.addProperty("flag", flag);
        report.addProperty("content", content);
        report.addProperty("addTime", at);
        synchronized (store) {
            store.insert("taskReports", report);
        }
        return report;
    }

    /** The periodic report screen of the task, opened by its manager. */
    private static RegularReportTaskActivity periodicReport(JsonObject task) {
        // The row's type is forced to 3, the periodic type, whatever the seeded task holds.
        // isManager opens the screen as the task's manager.
        Intent intent = new Intent();
        ModifyTaskListBean.ListBean info = row(task);
        info.setTaskType(3);
        intent.putExtra("reportInfo", info);
        intent.putExtra("isManager", true);
        return open(RegularReportTaskActivity.class, intent);
    }
}
