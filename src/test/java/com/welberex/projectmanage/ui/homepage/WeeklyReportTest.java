/*
 * Tests the weekly summary screen that WeekSummaryActivity shows on three pages, one each for the
 * company, the user and the managed projects. Tasks and a plan are inserted at times relative to
 * now, the boss logs in, and each page is read through its fragment's view once it has loaded. The
 * expected figures treat tasks due seven days ago as the week reported and those due fourteen days
 * ago as the week before.
 */
package com.welberex.projectmanage.ui.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.fragment.Company_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.fragment.Personal_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.fragment.Team_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The weekly summary opened from the board: last week's tasks of the company and of the user
 * beside the week before, and the projects the user manages.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyReportTest extends HomeTestSupport {

    @Test
    public void weeklySummaryComparesLastWeekWithTheWeekBefore() {
        long now = System.currentTimeMillis();
        JsonObject building = project("周报测试楼", 1, 1, 1);
        // The two tasks due seven days ago, only one of them done, make 2 tasks and 50%. The
        // single done task due fourteen days ago makes 100% for the week before, so the rate shows
        // as 50% lower.
        task(id(building), "周报：钢筋验收", now - 8 * DAY, now - 7 * DAY, now - 7 * DAY - HOUR, 1);
        task(id(building), "周报：模板拆除", now - 8 * DAY, now - 7 * DAY, null, 1);
        task(id(building), "周报：测量放线", now - 15 * DAY, now - 14 * DAY, now - 14 * DAY - HOUR, 1);
        login(BOSS);

        WeekSummaryActivity week = start(WeekSummaryActivity.class, intent(WeekSummaryActivity.class));

        // Waits for the fragment's view and for a detail text longer than five characters, because
        // the view is created before its text is filled.
        waitFor("the company page", () -> fragment(week, Company_Summary_MSFragment.class).getView() != null
                && text(fragment(week, Company_Summary_MSFragment.class).getView(), R.id.tv_com_detail).length() > 5);
        assertEquals("小智总结：公司本周共2项任务，完成率50%，较上周下降50%",
                text(fragment(week, Company_Summary_MSFragment.class).getView(), R.id.tv_com_detail));
        // The personal page expects the same figures as the company page for these tasks.
        assertEquals("小智总结：您本周共2项任务，完成率50%，较上周下降50%",
                text(fragment(week, Personal_Summary_MSFragment.class).getView(), R.id.tv_names));
        waitFor("the managed project", () -> texts(fragment(week, Team_Summary_MSFragment.class).getView()).contains("周报测试楼"));
    }

    @Test
    public void managedProjectsShowThisWeeksProgressBesideTheWeekBefore() {
        JsonObject building = project("周报进展测试楼", 1, 1, 1);
        // A top-level plan of the project (parentId 0, level 1) with a proportion of 30, status 3
        // and a completion time seven days back.
        JsonObject plan = new JsonObject();
        plan.addProperty("companyId", 1);
        plan.addProperty("projectId", id(building));
        plan.addProperty("parentId", 0);
        plan.addProperty("level", 1);
        plan.addProperty("name", "基础施工");
        plan.addProperty("proportion", 30);
        plan.addProperty("status", 3);
        plan.addProperty("completeTime", time(System.currentTimeMillis() - 7 * DAY));
        add("plans", plan);
        login(BOSS);

        WeekSummaryActivity week = start(WeekSummaryActivity.class, intent(WeekSummaryActivity.class));

        waitFor("the managed project", () -> texts(fragment(week, Team_Summary_MSFragment.class).getView()).contains("周报进展测试楼"));
        RecyclerView rows = fragment(week, Team_Summary_MSFragment.class).getView().findViewById(R.id.rv_week_pro_summary);
        // Picks the laid-out row whose tv_pro_name is the project; row stays null if no such row
        // is attached.
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.tv_pro_name).equals("周报进展测试楼")) {
                row = rows.getChildAt(i);
            }
        }
        // The finished plan's proportion of 30 counts for the current week, and nothing counts for
        // the week before.
        assertEquals("30%", text(row, R.id.tv_current_week));
        assertEquals("0%", text(row, R.id.tv_pre_week));
    }
}
