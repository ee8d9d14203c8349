/*
 * Robolectric tests drive the project details screen and the screens it opens (completion, manager
 * summary and basic-info editing) by clicking views, then check both the text on screen and the
 * rows left in the store. Each test builds its data with the inherited helpers, logs in by phone
 * number, starts an activity with an intent and polls with waitFor until the loaded data has
 * rendered. When one screen opens another, the test takes the requested intent from nextStarted()
 * and starts that activity itself, so each hop of navigation is checked on its own. details(),
 * remainingDays(), follows() and summaryOf() are shared helpers, and ProjectPlanTest reuses
 * details().
 */
package com.welberex.projectmanage.twentyversion.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.Add_ManagerReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_BaseInfoActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProjectDetailsTest extends ProjectsTestSupport {

    /** The intent a project card of the projects tab builds. */
    static Intent details(JsonObject project) {
        // Puts the project's id under the key "projectID", a fixed comId of 1 and the short name.
        // Both id and shortName must exist in the JsonObject, because Gson's get() returns null
        // for a missing member and the chained call would then throw.
        Intent intent = new Intent();
        intent.putExtra("projectID", project.get("id").getAsInt());
        intent.putExtra("comId", 1);
        intent.putExtra("projectName", project.get("shortName").getAsString());
        return intent;
    }

    static String remainingDays() {
        // Subtracts the current time from a fixed end timestamp and divides by 24 * 3600 * 1000 =
        // 86,400,000 ms per day. Timestamp.valueOf reads that timestamp in the JVM's default time
        // zone. Long division truncates, so 2.9 days left gives "2". The 天 suffix matches the text
        // the details screen is expected to show after 剩余.
        return String.valueOf((java.sql.Timestamp.valueOf("2099-12-31 23:59:59").getTime() - System.currentTimeMillis())
                / (24L * 3600 * 1000)) + "天";
    }

    static boolean follows(int projectId, int userId) throws Exception {
        // Holds the store's monitor for the whole scan, so the iteration does not interleave with
        // other code that synchronizes on the same store object.
        synchronized (store()) {
            for (JsonObject row : store().table("projectAttentions")) {
                // A row must match both ids. Any single matching row counts as following, so
                // duplicate rows still give true.
                if (row.get("projectId").getAsInt() == projectId && row.get("userId").getAsInt() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void viewDetailsAndFollow() throws Exception {
        // The follow checks below expect the account logged in here to have user id 3.
        JsonObject project = addProject("地铁站房", addType("轨道交通"), 3);
        login("13800000003");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        View root = screen.getWindow().getDecorView();
        // Waits for all three texts together, so the assertTrue checks that follow run only after
        // the loaded data has been rendered.
        waitFor(() -> shows(root, "项目经理：李工") && shows(root, "地铁站房") && shows(root, "剩余" + remainingDays()));
        assertTrue(shows(root, "2025-01-01至2099-12-31"));
        assertTrue(shows(root, "暂无总结"));

        int id = project.get("id").getAsInt();
        // The same icon toggles: the first click must add a row pairing this project with user 3,
        // and the second must remove it. Each waitFor polls the store, not the view.
        screen.findViewById(R.id.iv_attention).performClick();
        waitFor(() -> follows(id, 3));
        screen.findViewById(R.id.iv_attention).performClick();
        waitFor(() -> !follows(id, 3));
    }

    @Test
    public void aSeededProjectShowsInFull() throws Exception {
        login("13800000003");
        // Opens the stored project with id 1 instead of one made by addProject, so rows that
        // already exist must render with their own start date.
        Activity screen = start(Ty_ProDetailsActivity.class, details(rows("projects", "id", 1).get(0))).get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "项目经理：李工"));
        assertTrue(shows(root, "2024-03-01至2099-12-31"));
    }

    @Test
    public void managerDeletesTheProject() throws Exception {
        JsonObject project = addProject("临时仓库", addType("仓储"), 3);
        login("13800000002");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "项目经理：李工"));

        // The settings icon opens a sheet. Choosing 删除 and then answering the confirmation with
        // confirm() must make the screen finish.
        screen.findViewById(R.id.iv_settings).performClick();
        click(dialog(), "删除");
        confirm();
        waitFor(screen::isFinishing);
        // The project row is still there after deletion and has only gained a deleteTime member,
        // so the assertion reads get(0) rather than expecting an empty result.
        assertTrue(rows("projects", "id", project.get("id")).get(0).has("deleteTime"));
    }

    @Test
    public void savePlanAsMyTemplate() throws Exception {
        JsonObject project = addProject("住院楼", addType("医疗建筑"), 3);
        // One top-level plan (parent 0) is needed. Without any plan, saving as a template is
        // refused, as aMemberMayNotDeleteNorSaveAPlanThatIsNotThere shows.
        addPlan(project, 0, "桩基", 3, 100);
        login("13800000003");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "项目经理：李工"));

        screen.findViewById(R.id.iv_settings).performClick();
        click(dialog(), "保存为模板");
        // idle() runs before dialog() is read again, so the dialog returned is the name dialog
        // opened by the first choice.
        idle();
        View save = dialog();
        ((android.widget.EditText) save.findViewById(R.id.et_name)).setText("住院楼模板");
        save.findViewById(R.id.tv_save).performClick();
        // Polls until a template with the typed name exists. Its owner must be the logged-in user
        // 3, and its plans array must carry the milestone's name.
        waitFor(() -> !rows("planTemplates", "name", "住院楼模板").isEmpty());
        JsonObject template = rows("planTemplates", "name", "住院楼模板").get(0);
        assertEquals(3, template.get("ownerUserId").getAsInt());
        assertEquals("桩基", template.getAsJsonArray("plans").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void managerCompletesTheProject() throws Exception {
        JsonObject project = addProject("幼儿园", addType("教育建筑"), 3);
        login("13800000002");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        View root = screen.getWindow().getDecorView();
        // The null check comes first, so isShown() is never called on a view that is not there yet
        // while the screen is loading.
        waitFor(() -> screen.findViewById(R.id.tv_pro_com) != null && screen.findViewById(R.id.tv_pro_com).isShown());
        screen.findViewById(R.id.tv_pro_com).performClick();
        // The click only requests the completion screen. The test takes that intent and starts
        // ProjectComActivity with it to continue the flow.
        Intent opened = nextStarted();
        assertEquals(ProjectComActivity.class.getName(), opened.getComponent().getClassName());

        Activity complete = start(ProjectComActivity.class, opened).get();
        ((EditText) complete.findViewById(R.id.et_com_content)).setText("全部竣工，验收合格");
        complete.findViewById(R.id.tv_submit).performClick();
        waitFor(complete::isFinishing);
        // A successful submit finishes with result code 100. The project row then has status 3,
        // and completeContent holds the typed text.
        assertEquals(100, shadowOf(complete).getResultCode());
        JsonObject done = rows("projects", "id", project.get("id")).get(0);
        assertEquals(3, done.get("status").getAsInt());
        assertEquals("全部竣工，验收合格", done.get("completeContent").getAsString());
    }

    @Test
    public void managerWritesAndEditsTheSummary() throws Exception {
        JsonObject project = addProject("污水厂", addType("环保工程"), 3);
        int id = project.get("id").getAsInt();
        login("13800000002");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "项目经理：李工") && screen.findViewById(R.id.tv_summary).isShown());
        screen.findViewById(R.id.tv_summary).performClick();
        Intent opened = nextStarted();
        assertEquals(Add_ManagerReportActivity.class.getName(), opened.getComponent().getClassName());

        Activity write = start(Add_ManagerReportActivity.class, opened).get();
        ((EditText) write.findViewById(R.id.et_progress)).setText("30");
        ((EditText) write.findViewById(R.id.et_content)).setText("土建完成三成");
        // Submitting stores a dynamic marked managerReport, which is the row summaryOf picks. It
        // records progress 30 and author user id 2.
        write.findViewById(R.id.tv_add).performClick();
        waitFor(write::isFinishing);
        JsonObject summary = summaryOf(id);
        assertEquals("土建完成三成", summary.get("content").getAsString());
        assertEquals(30, summary.get("progressProportion").getAsInt());
        assertEquals(2, summary.get("userId").getAsInt());

        // back on the details screen the summary shows
        waitFor(() -> shows(start(Ty_ProDetailsActivity.class, details(project)).get().getWindow().getDecorView(),
                "土建完成三成"));

        // the edit form Pro_Man_Summary opens for the manager's latest summary
        Intent edit = new Intent();
        // isEdit together with the existing dynamicId means saving must update that row rather
        // than add one.
        edit.putExtra("isEdit", true);
        edit.putExtra("projectId", id);
        edit.putExtra("dynamicId", summary.get("id").getAsInt());
        edit.putExtra("progress", 30);
        edit.putExtra("status", 1);
        edit.putExtra("content", "土建完成三成");
        Activity rewrite = start(Add_ManagerReportActivity.class, edit).get();
        ((EditText) rewrite.findViewById(R.id.et_progress)).setText("45");
        rewrite.findViewById(R.id.tv_add).performClick();
        waitFor(rewrite::isFinishing);
        assertEquals(45, summaryOf(id).get("progressProportion").getAsInt());
        // After the edit the progress reads 45, and the project still has exactly one dynamic, so
        // editing replaced the row instead of appending.
        assertEquals(1, rows("dynamics", "projectId", id).size());
    }

    @Test
    public void aProgressTooLongForANumberIsRefused() throws Exception {
        JsonObject project = addProject("净水厂", addType("环保工程"), 3);
        int id = project.get("id").getAsInt();
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("projectName", "净水厂");
        intent.putExtra("projectId", id);
        // Starts the form directly with progress 0 and status 1, without going through the details
        // screen.
        intent.putExtra("progress", 0);
        intent.putExtra("status", 1);
        Activity write = start(Add_ManagerReportActivity.class, intent).get();
        ((EditText) write.findViewById(R.id.et_progress)).setText("30000000000");
        ((EditText) write.findViewById(R.id.et_content)).setText("土建完成三成");
        // 30000000000 is larger than Integer.MAX_VALUE (2147483647), so it cannot be parsed as an
        // int. The form must show 请输入正确进度 and store no dynamic.
        write.findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("请输入正确进度", toast());
        assertTrue(rows("dynamics", "projectId", id).isEmpty());
    }

    @Test
    public void aMemberMayNotDeleteNorSaveAPlanThatIsNotThere() throws Exception {
        JsonObject project = addProject("变电站", addType("电力工程"), 3);
        login("13800000003");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "项目经理：李工"));

        screen.findViewById(R.id.iv_settings).performClick();
        View sheet = dialog();
        // A member's settings sheet has no 删除 entry. 保存为模板 is offered, but with no milestones it
        // only raises a toast and writes no template.
        assertFalse(shows(sheet, "删除"));
        click(sheet, "保存为模板");
        assertEquals("请先完善里程碑再保存为模板", toast());
        assertTrue(rows("planTemplates", "ownerUserId", 3).isEmpty());
    }

    @Test
    public void aCompletedProjectCannotBeCompletedAgain() throws Exception {
        JsonObject project = addProject("加油站", addType("能源"), 3);
        // Status 3 is set on the object addProject returned. The 项目已完结 toast expected later shows
        // that the completion screen sees this status.
        project.addProperty("status", 3);
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("projectId", project.get("id").getAsInt());
        Activity complete = start(ProjectComActivity.class, intent).get();
        // An empty submit is refused with 汇报内容不能为空 before anything else. Only once text is entered
        // does the completed state produce its own toast, and the screen stays open.
        complete.findViewById(R.id.tv_submit).performClick();
        assertEquals("汇报内容不能为空", toast());
        ((EditText) complete.findViewById(R.id.et_com_content)).setText("再次完结");
        complete.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "项目已完结".equals(toast()));
        assertFalse(complete.isFinishing());
    }

    @Test
    public void managerEditsTheBasicInfo() throws Exception {
        JsonObject project = addProject("会展中心", addType("会展建筑"), 3);
        login("13800000002");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "项目经理：李工"));
        // Basic info is two screens deep: this row opens Pro_BaseInfo_Activity, and its edit icon
        // opens Pro_BaseInfoActivity. Each intent is taken from nextStarted().
        screen.findViewById(R.id.rl_base_infos).performClick();
        Intent infoIntent = nextStarted();
        assertEquals(Pro_BaseInfo_Activity.class.getName(), infoIntent.getComponent().getClassName());

        Activity info = start(Pro_BaseInfo_Activity.class, infoIntent).get();
        waitFor(() -> shows(info.getWindow().getDecorView(), "会展中心"));
        info.findViewById(R.id.iv_edit_pro_info).performClick();
        Intent editIntent = nextStarted();
        assertEquals(Pro_BaseInfoActivity.class.getName(), editIntent.getComponent().getClassName());

        Activity edit = start(Pro_BaseInfoActivity.class, editIntent).get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("国际会展中心");
        ((EditText) edit.findViewById(R.id.et_summary)).setText("三个展厅");
        // tv_right saves. Once the screen finishes, the stored shortName and content hold the
        // typed values.
        edit.findViewById(R.id.tv_right).performClick();
        waitFor(edit::isFinishing);
        JsonObject saved = rows("projects", "id", project.get("id")).get(0);
        assertEquals("国际会展中心", saved.get("shortName").getAsString());
        assertEquals("三个展厅", saved.get("content").getAsString());
    }

    @Test
    public void anEndDateBeforeTheLoadedStartIsRefused() throws Exception {
        JsonObject project = addProject("科技馆", addType("文化建筑"), 3);
        // The start time is moved far ahead, so an end date confirmed at the picker's default
        // falls before it.
        project.addProperty("startTime", "2099-01-01 00:00:00");
        login("13800000002");
        Activity screen = start(Ty_ProDetailsActivity.class, details(project)).get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "项目经理：李工"));
        screen.findViewById(R.id.rl_base_infos).performClick();
        Activity info = start(Pro_BaseInfo_Activity.class, nextStarted()).get();
        waitFor(() -> shows(info.getWindow().getDecorView(), "科技馆"));
        info.findViewById(R.id.iv_edit_pro_info).performClick();
        Activity edit = start(Pro_BaseInfoActivity.class, nextStarted()).get();

        // the end date moves to today, before the project's start
        edit.findViewById(R.id.tv_end_time).performClick();
        click(dialog(), "确定");
        // Saving with the end before the start must toast 项目开始时间不能大于截止时间, keep the screen open and
        // leave the stored endTime unchanged.
        edit.findViewById(R.id.tv_right).performClick();
        assertEquals("项目开始时间不能大于截止时间", toast());
        assertFalse(edit.isFinishing());
        assertEquals("2099-12-31 23:59:59", rows("projects", "id", project.get("id")).get(0).get("endTime").getAsString());
    }

    static JsonObject summaryOf(int projectId) throws Exception {
        // Returns the first dynamic of the project whose managerReport is true. If none exists it
        // throws an AssertionError, so the test fails with the project id in the message.
        for (JsonObject dynamic : rows("dynamics", "projectId", projectId)) {
            if (dynamic.get("managerReport").getAsBoolean()) {
                return dynamic;
            }
        }
        throw new AssertionError("no summary of project " + projectId);
    }
}
