/*
 * Robolectric tests cover the milestone side of a project: the course timeline, the report-rhythm
 * picker, template lists and trees, creating milestones from a template, and adding, editing and
 * viewing milestones on the plan screen. Screens are chained as in the other test classes: a click
 * produces an intent through nextStarted(), and the test starts the next activity with it.
 * answer() hands a result intent to the screen that asked for it. That intent is either one a
 * finished activity produced or one the test builds for pickers it does not run. Outcomes are
 * checked in the stored plans rows, read back with rows().
 */
package com.welberex.projectmanage.twentyversion.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.AddMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EditMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MyTemlateActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RegularReporActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.VisitMilePostActivity;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempActivity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProjectPlanTest extends ProjectsTestSupport {

    @Test
    public void viewTheProjectCourse() throws Exception {
        JsonObject project = addProject("体育馆", addType("体育建筑"), 3);
        // One finished milestone (status 3), one open one and a child under the open one (the open
        // one's id is the parent argument). The course must list both levels between 项目开始 and
        // 项目完结.
        JsonObject done = addPlan(project, 0, "基坑", 3, 40);
        done.addProperty("status", 3);
        JsonObject open = addPlan(project, 0, "钢结构", 2, 60);
        addPlan(project, open.get("id").getAsInt(), "屋盖吊装", 3, 0);
        login("13800000003");
        Intent intent = new Intent();
        intent.putExtra("projectID", project.get("id").getAsInt());
        intent.putExtra("proStatus", 1);
        Activity course = start(ProjectCourseActivity.class, intent).get();
        View root = course.getWindow().getDecorView();
        waitFor(() -> shows(root, "项目开始") && shows(root, "基坑") && shows(root, "钢结构")
                && shows(root, "屋盖吊装") && shows(root, "项目完结"));
        assertTrue(shows(root, "2025-01-01"));
    }

    @Test
    public void setAWeeklyReportRhythm() throws Exception {
        login("13800000002");
        Intent intent = new Intent();
        // Empty week and month lists with every flag false start the picker with nothing selected.
        intent.putIntegerArrayListExtra("myWeekNums", new ArrayList<Integer>());
        intent.putIntegerArrayListExtra("selectMonths", new ArrayList<Integer>());
        intent.putExtra("isLastDay", false);
        intent.putExtra("isHoliday", false);
        intent.putExtra("reportime", "18:00");
        intent.putExtra("ignoreWeekend", false);
        Activity rhythm = start(RegularReporActivity.class, intent).get();
        View root = rhythm.getWindow().getDecorView();
        // btn_week switches to weekly mode, then Monday and Thursday are ticked. Leaving by the
        // back icon returns the choice.
        rhythm.findViewById(R.id.btn_week).performClick();
        idle();
        click(root, "周一");
        click(root, "周四");
        rhythm.findViewById(R.id.iv_back).performClick();
        waitFor(rhythm::isFinishing);

        assertEquals(502, shadowOf(rhythm).getResultCode());
        Intent result = shadowOf(rhythm).getResultIntent();
        // Weekly mode reports cycle 7, and the ticked days come back as 1 and 4. The report time
        // passes through unchanged, and the result code is 502.
        assertEquals(7, result.getIntExtra("reportCycle", -1));
        assertEquals(Arrays.asList(1, 4), result.getIntegerArrayListExtra("weekNums"));
        assertEquals("18:00", result.getStringExtra("reportTime"));
    }

    @Test
    public void browseMyTemplatesAndATemplatesMilestones() throws Exception {
        login("13800000002");
        Activity templates = start(MyTemlateActivity.class, new Intent()).get();
        View root = templates.getWindow().getDecorView();
        waitFor(() -> shows(root, "我的装修模板"));
        // The personal list shows only the user's own template, not the company one.
        assertTrue(!shows(root, "标准施工模板"));
        click(root, "我的装修模板");
        ActivityController<PlanDetail> screen = start(PlanDetail.class, nextStarted());
        View treeRoot = screen.get().getWindow().getDecorView();
        waitFor(() -> shows(treeRoot, "拆改") && shows(treeRoot, "软装"));

        // closing the tree leaves no node listening for events
        AndroidTreeView tree = ReflectionHelpers.getField(screen.get(), "tView");
        List<Object> holders = new ArrayList<>();
        for (TreeNode node : tree.getRoot().getChildren()) {
            holders.add(node.getViewHolder());
        }
        // Checking one holder before destroy makes the later loop meaningful: it is registered
        // while the tree is shown, and none may stay registered after the controller destroys the
        // activity.
        assertTrue(EventBus.getDefault().isRegistered(holders.get(0)));

        screen.pause().stop().destroy();

        for (Object holder : holders) {
            assertFalse(EventBus.getDefault().isRegistered(holder));
        }
    }

    @Test
    public void aTemplatesTopMilestoneWithoutAChildListShows() throws Exception {
        login("13800000002");
        BrowseTempActivity browse = start(BrowseTempActivity.class, new Intent().putExtra("groupId", "2")).get();
        // the tree as a server sends it when a top milestone has no child list
        browse.showSelectTemTree(new Gson().fromJson(
                "{\"name\":\"我的装修模板\",\"children\":[{\"name\":\"水电改造\",\"level\":1}]}", Children.class));
        idle();
        assertTrue(shows(browse.getWindow().getDecorView(), "水电改造"));
    }

    @Test
    public void aCompanyTemplateOpensForTheProject() throws Exception {
        JsonObject project = addProject("会所", addType("会所装修"), 3);
        login("13800000002");
        Activity details = start(Ty_ProDetailsActivity.class, ProjectDetailsTest.details(project)).get();
        // Waits until both the 创建 text and tv_pro_create are showing before clicking.
        waitFor(() -> shows(details.getWindow().getDecorView(), "创建") && details.findViewById(R.id.tv_pro_create).isShown());
        details.findViewById(R.id.tv_pro_create).performClick();
        Activity templates = start(CreatMilePost_LocalActivity.class, nextStarted()).get();
        View root = templates.getWindow().getDecorView();
        // Switching to 公司模板 lists the company template. Picking it must open
        // SelectMilepostActivity carrying this project's id.
        click(root, "公司模板");
        waitFor(() -> shows(root, "标准施工模板"));
        click(root, "标准施工模板");
        Intent plan = nextStarted();
        assertEquals(SelectMilepostActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(project.get("id").getAsInt(), plan.getIntExtra("projectId", -1));
        View tree = start(SelectMilepostActivity.class, plan).get().getWindow().getDecorView();
        waitFor(() -> shows(tree, "施工准备") && shows(tree, "主体施工"));
    }

    @Test
    public void createMilestonesFromMyTemplate() throws Exception {
        JsonObject project = addProject("售楼处", addType("售楼处装修"), 3);
        int id = project.get("id").getAsInt();
        login("13800000002");
        Activity details = start(Ty_ProDetailsActivity.class, ProjectDetailsTest.details(project)).get();
        waitFor(() -> shows(details.getWindow().getDecorView(), "创建") && details.findViewById(R.id.tv_pro_create).isShown());
        details.findViewById(R.id.tv_pro_create).performClick();
        Intent create = nextStarted();
        assertEquals(CreatMilePost_LocalActivity.class.getName(), create.getComponent().getClassName());

        Activity templates = start(CreatMilePost_LocalActivity.class, create).get();
        View root = templates.getWindow().getDecorView();
        waitFor(() -> shows(root, "我的装修模板"));
        click(root, "我的装修模板");
        Intent select = nextStarted();
        assertEquals(SelectMilepostActivity.class.getName(), select.getComponent().getClassName());

        Activity tree = start(SelectMilepostActivity.class, select).get();
        View treeRoot = tree.getWindow().getDecorView();
        waitFor(() -> shows(treeRoot, "拆改") && shows(treeRoot, "软装"));
        // Clicks rl_save, runs idle(), then clicks tv_save. After the screen finishes, the
        // template's two milestones exist as plans of this project, in order: the first is led by
        // user 3, and the second has proportion 50.
        tree.findViewById(R.id.rl_save).performClick();
        idle();
        tree.findViewById(R.id.tv_save).performClick();
        waitFor(tree::isFinishing);
        List<JsonObject> plans = rows("plans", "projectId", id);
        assertEquals(2, plans.size());
        assertEquals("拆改", plans.get(0).get("name").getAsString());
        assertEquals(3, plans.get(0).get("principalId").getAsInt());
        assertEquals(50, plans.get(1).get("proportion").getAsInt());
    }

    /** Hands the result the screen finished with back to the screen that opened it. */
    static void answer(Activity caller, Intent request, int resultCode, Intent data) {
        // receiveResult delivers the result to the caller as if the requested activity had
        // returned it, and idle() follows before the caller is inspected.
        shadowOf(caller).receiveResult(request, resultCode, data);
        idle();
    }

    @Test
    public void addEditAndViewMilestones() throws Exception {
        JsonObject project = addProject("产业园", addType("产业园区"), 3);
        int id = project.get("id").getAsInt();
        addPlan(project, 0, "地基", 3, 40);
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("proStatus", 1);
        intent.putExtra("projectId", id);
        intent.putExtra("comId", 1);
        intent.putExtra("projectName", "产业园");
        intent.putExtra("isDetail", true);
        intent.putExtra("publicTemplate", false);
        intent.putExtra("closeingDate", 20991231);
        intent.putExtra("Complate", false);
        // Opens the plan screen in detail mode for a project that already has one plan.
        Activity plan = start(EmptyMilePostActivity.class, intent).get();
        View root = plan.getWindow().getDecorView();
        waitFor(() -> shows(root, "地基"));
        plan.findViewById(R.id.rl_save).performClick();
        idle();

        // 查看
        click(root, "地基");
        // Each action below first clicks the node's name to select it, then uses an icon on the
        // plan screen.
        plan.findViewById(R.id.iv_visit_milepost).performClick();
        Intent visitIntent = nextStarted();
        assertEquals(VisitMilePostActivity.class.getName(), visitIntent.getComponent().getClassName());
        Activity visit = start(VisitMilePostActivity.class, visitIntent).get();
        assertTrue(shows(visit.getWindow().getDecorView(), "地基"));
        assertTrue(shows(visit.getWindow().getDecorView(), "王五"));

        // 编辑: the share becomes 50%
        click(root, "地基");
        plan.findViewById(R.id.iv_edit_milepost).performClick();
        Intent editIntent = nextStarted();
        assertEquals(EditMilePostActivity.class.getName(), editIntent.getComponent().getClassName());
        Activity edit = start(EditMilePostActivity.class, editIntent).get();
        ((EditText) edit.findViewById(R.id.et_percent)).setText("50");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        // The finished edit screen's result code and intent are forwarded to the plan screen, so
        // its tree holds the 50% share before the next step.
        answer(plan, editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // 新增同级: "主体" led by 王五, today, reported once
        click(root, "地基");
        plan.findViewById(R.id.iv_addtong).performClick();
        Intent addIntent = nextStarted();
        assertEquals(AddMilePostActivity.class.getName(), addIntent.getComponent().getClassName());
        Activity add = start(AddMilePostActivity.class, addIntent).get();
        ((EditText) add.findViewById(R.id.et_milepost)).setText("主体");
        add.findViewById(R.id.tv_executor).performClick();
        Intent executor = nextStarted();
        Intent picked = new Intent();
        picked.putExtra("name", "王五");
        picked.putExtra("id", 3);
        // Result code 4 with name and id extras answers the executor pick without running the
        // picker. Id 3 becomes the new milestone's principalId.
        answer(add, executor, 4, picked);
        add.findViewById(R.id.tv_start_time).performClick();
        // Both date dialogs are confirmed at their default values.
        click(dialog(), "确定");
        add.findViewById(R.id.tv_end_time).performClick();
        click(dialog(), "确定");
        add.findViewById(R.id.tv_report).performClick();
        Intent rhythm = nextStarted();
        Intent once = new Intent();
        once.putExtra("type", 1);
        once.putExtra("reportCycle", 0);
        once.putExtra("reportTime", "18:00");
        // 502 is the code RegularReporActivity finishes with in setAWeeklyReportRhythm. Here the
        // intent carries cycle 0 with type 1.
        answer(add, rhythm, 502, once);
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);
        answer(plan, addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> shows(root, "主体"));

        // 保存
        click(root, "保存");
        // 保存 writes the whole tree. Afterwards there are two plans: the edited one first with
        // proportion 50, and the added sibling second with principal 3.
        waitFor(plan::isFinishing);
        List<JsonObject> plans = rows("plans", "projectId", id);
        assertEquals(2, plans.size());
        assertEquals(50, plans.get(0).get("proportion").getAsInt());
        assertEquals("主体", plans.get(1).get("name").getAsString());
        assertEquals(3, plans.get(1).get("principalId").getAsInt());
    }
}
