/*
 * Opens the monthly summary screen after seeding the stub server's store and logging in as the
 * level-1 manager, then reads three of its fragments: the personal summary page for the company's
 * counts, the overdue page for the comparison sentence and the all-projects page for per-project
 * progress. The title comes from the "monthTitle" extra. The third test builds the activity itself
 * so it can recreate it, and therefore destroys it itself, since the base cleanup only handles
 * screens opened through start.
 */
package com.welberex.projectmanage.ui.homepage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.fragment.Month_All_SummaryFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Month_Overdue_MSFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.Month_personal_SummaryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * The monthly summary a briefing opens: last month's company numbers, and its tasks beside the
 * month before.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlySummaryTest extends HomeTestSupport {

    @Test
    public void monthlySummaryCountsLastMonthAgainstTheMonthBefore() {
        // Noon on the 15th of last month; the tasks span five days before to an hour after,
        // staying in that month.
        long at = monthsAgo(1);
        JsonObject building = project("月度小结测试楼", 1, 1, 1);
        building.addProperty("startTime", time(at - DAY));
        task(id(building), "小结：砌体验收", at - 5 * DAY, at, at - HOUR, 1);
        // One done and one open task make the 50% rate; the open one belongs to user 3, so the
        // figures cover the company rather than only the logged-in user.
        task(id(building), "小结：外墙保温", at - 5 * DAY, at + HOUR, null, 3);
        login(BOSS);

        Intent intent = intent(MonthSummaryActivity.class);
        intent.putExtra("monthTitle", "上月月度小结");
        MonthSummaryActivity summary = start(MonthSummaryActivity.class, intent);

        assertEquals("上月月度小结", text(summary, R.id.tv_titles));
        // A rate ending in "%" shows the figures have loaded; the null-view check stops the text
        // lookup before the fragment has a view.
        waitFor("the company's month", () -> fragment(summary, Month_personal_SummaryFragment.class).getView() != null
                && text(fragment(summary, Month_personal_SummaryFragment.class).getView(), R.id.tv_task_pro).endsWith("%"));
        View company = fragment(summary, Month_personal_SummaryFragment.class).getView();
        assertEquals("1项", text(company, R.id.tv_task_com_progress));
        assertEquals("50%", text(company, R.id.tv_task_pro));
        assertEquals("1个", text(company, R.id.tv_add_pro));
        // A rise of 50% fits a rate of 0% for the month before last, where none of these tasks
        // fall.
        assertEquals("公司本月共2项任务，完成率50%，较上月提高50%",
                text(fragment(summary, Month_Overdue_MSFragment.class).getView(), R.id.tv_detail));
    }

    @Test
    public void managedProjectsShowThisMonthsProgressBesideTheMonthBefore() {
        JsonObject building = project("月度进展测试楼", 1, 1, 1);
        // A first-level plan worth 40% of the project, in status 3 with a completion time last
        // month, which the test expects to count as last month's progress and as nothing for the
        // month before.
        JsonObject plan = new JsonObject();
        plan.addProperty("companyId", 1);
        plan.addProperty("projectId", id(building));
        plan.addProperty("parentId", 0);
        plan.addProperty("level", 1);
        plan.addProperty("name", "主体结构");
        plan.addProperty("proportion", 40);
        plan.addProperty("status", 3);
        plan.addProperty("completeTime", time(monthsAgo(1)));
        add("plans", plan);
        login(BOSS);

        Intent intent = intent(MonthSummaryActivity.class);
        intent.putExtra("monthTitle", "上月月度小结");
        MonthSummaryActivity summary = start(MonthSummaryActivity.class, intent);

        waitFor("the managed project", () -> texts(fragment(summary, Month_All_SummaryFragment.class).getView()).contains("月度进展测试楼"));
        // Rows are read from the recycler's laid-out children, which the tall screen configured on
        // the base class lets include every row.
        RecyclerView rows = fragment(summary, Month_All_SummaryFragment.class).getView().findViewById(R.id.rv_week_pro_summary);
        View row = null;
        // If no row carries the name, row stays null and the asserts below fail.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.tv_pro_name).equals("月度进展测试楼")) {
                row = rows.getChildAt(i);
            }
        }
        // 40% comes from the single plan; the previous month has no completed plan, hence 0%.
        assertEquals("40%", text(row, R.id.tv_current_week));
        assertEquals("0%", text(row, R.id.tv_pre_week));
    }

    @Test
    public void monthlySummaryShowsItsPagesAgainAfterTheScreenTurns() {
        login(BOSS);
        Intent intent = intent(MonthSummaryActivity.class);
        intent.putExtra("monthTitle", "上月月度小结");
        // Built directly rather than through start, so it is not on the cleanup list; the finally
        // block destroys it.
        ActivityController<MonthSummaryActivity> summary = Robolectric.buildActivity(MonthSummaryActivity.class, intent).setup();
        try {
            waitFor("the month's overview", () -> text(fragment(summary.get(), Month_Overdue_MSFragment.class).getView(), R.id.tv_detail).length() > 0);
            // recreate goes through the save-and-restore path, so the next wait checks that the
            // restored fragments load their data again.
            summary.recreate();
            waitFor("the month's overview again", () -> text(fragment(summary.get(), Month_Overdue_MSFragment.class).getView(), R.id.tv_detail).length() > 0);
        } finally {
            summary.pause().stop().destroy();
        }
    }
}
