package com.welberex.projectmanage.twentyversion.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.MyTemlateActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RegularReporActivity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProjectPlanTest {

    @Test
    public void viewTheProjectCourse() throws Exception {
        JsonObject project = addProject("体育馆", addType("体育建筑"), 3);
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
        intent.putIntegerArrayListExtra("myWeekNums", new ArrayList<Integer>());
        intent.putIntegerArrayListExtra("selectMonths", new ArrayList<Integer>());
        intent.putExtra("isLastDay", false);
        intent.putExtra("isHoliday", false);
        intent.putExtra("reportime", "18:00");
        intent.putExtra("ignoreWeekend", false);
        Activity rhythm = start(RegularReporActivity.class, intent).get();
        View root = rhythm.getWindow().getDecorView();
        rhythm.findViewById(R.id.btn_week).performClick();
        idle();
        click(root, "周一");
        click(root, "周四");
        rhythm.findViewById(R.id.iv_back).performClick();
        waitFor(rhythm::isFinishing);

        assertEquals(502, shadowOf(rhythm).getResultCode());
        Intent result = shadowOf(rhythm).getResultIntent();
        assertEquals(7, result.getIntExtra("reportCycle", -1));
        assertEquals(Arrays.asList(1, 4), result.getIntegerArrayListExtra("weekNums"));
        assertEquals("18:00", result.getStringExtra("reportTime"));
    }

    @Test
    public void browseMyTemplates() throws Exception {
        login("13800000002");
        Activity templates = start(MyTemlateActivity.class, new Intent()).get();
        View root = templates.getWindow().getDecorView();
        waitFor(() -> shows(root, "我的装修模板"));
        assertTrue(!shows(root, "标准施工模板"));
    }
}
