/*
 * Drives one project's summary screen through liking, commenting on and deleting a progress
 * report, checking each action in the stub server's tables and on screen. The report row goes
 * straight into the shared store. The screen then opens with the extras its caller sends, and the
 * test acts on that one item in order: popup like, popup comment dialog, delete confirmation. Each
 * step waits for both the stored row and the drawn text, because the app's requests finish on
 * other threads.
 */
package com.welberex.projectmanage.twentyversion.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_Man_SummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProjectSummaryTest extends ProjectsTestSupport {

    @Test
    public void readLikeCommentAndDeleteSummaries() throws Exception {
        // The trailing 3 becomes the project's userIds list; the helper fixes managerId at 2,
        // matching the summary's userId below.
        JsonObject project = addProject("图书馆", addType("文化建筑"), 3);
        int id = project.get("id").getAsInt();
        JsonObject summary = new JsonObject();
        summary.addProperty("companyId", 1);
        summary.addProperty("userId", 2);
        summary.addProperty("projectId", id);
        summary.addProperty("managerReport", true);
        summary.addProperty("managerReportType", 30);
        summary.addProperty("content", "外墙施工中");
        summary.addProperty("progressProportion", 20);
        summary.addProperty("addTime", Store.now());
        summary.add("photos", new JsonArray());
        summary.add("videos", new JsonArray());
        summary.add("files", new JsonArray());
        // Holds the store's monitor, the same lock the support helpers take when they insert or
        // read rows.
        synchronized (store()) {
            store().insert("dynamics", summary);
        }
        // The like assertion below expects userId 2, so this phone's seeded user must be user 2,
        // the report's author.
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("projectId", id);
        intent.putExtra("manId", 2);
        intent.putExtra("projectName", "图书馆");
        intent.putExtra("progress", 0);
        intent.putExtra("status", 1);
        Activity screen = start(Pro_Man_SummaryActivity.class, intent).get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "外墙施工中") && shows(root, "项目进度：20%"));
        // The id is read from the same object passed to insert, so the store must have written it
        // there.
        int dynamicId = summary.get("id").getAsInt();

        // 赞 through the item's popup
        screen.findViewById(R.id.iv_tyconment).performClick();
        // popup() takes the last window added, so it must run right after the click that opened
        // it.
        View popup = popup();
        click(popup, "赞");
        waitFor(() -> rows("dynamicLikes", "dynamicId", dynamicId).size() == 1);
        assertEquals(2, rows("dynamicLikes", "dynamicId", dynamicId).get(0).get("userId").getAsInt());
        waitFor(() -> shows(root, "♥ 李工"));

        // 评论 through the same popup
        screen.findViewById(R.id.iv_tyconment).performClick();
        popup = popup();
        popup.findViewById(R.id.tv_tools_popup_comment).performClick();
        // The comment dialog has to show before dialog() looks for it, or that helper throws.
        idle();
        View input = dialog();
        ((EditText) input.findViewById(R.id.edit_input)).setText("进度不错");
        input.findViewById(R.id.tv_send).performClick();
        waitFor(() -> rows("dynamicComments", "dynamicId", dynamicId).size() == 1);
        // showsPart is used because the comment shares one text line with the commenter's name.
        waitFor(() -> showsPart(root, "进度不错"));

        // 删除 the manager's own summary of today
        screen.findViewById(R.id.iv_pro_del).performClick();
        // Clicks the alert's positive button, then the test waits for the row to leave both the
        // screen and the table.
        confirm();
        waitFor(() -> !shows(root, "外墙施工中"));
        assertTrue(rows("dynamics", "id", dynamicId).isEmpty());
    }
}
