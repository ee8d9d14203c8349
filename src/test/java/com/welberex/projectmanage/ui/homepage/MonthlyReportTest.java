/*
 * Seeds a project and two tasks into the stub server's store in the month before the current one,
 * logs in as the level-1 manager, opens the monthly report with a "month" extra and checks the
 * title and the report fragment's figures. The extra is a calendar month counted from 1, and the
 * screen is expected to report the month before it, so January wraps to December of the previous
 * year; the second test pins that wrap. Each test waits for the fragment's message line before
 * reading figures, because they load after the screen starts.
 */
package com.welberex.projectmanage.ui.homepage;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.ui.homepage.activity.currentmonthreport.CurrentMonthReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The monthly report the board's month card opens: the month before the one it is given, the
 * user's tasks done in it and the company's new and finished projects.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlyReportTest extends HomeTestSupport {

    @Test
    public void monthlyReportShowsTheMonthBeforeTheGivenOne() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 value the extra carries; in
        // March this is 3 and reported becomes 2.
        int month = now.get(Calendar.MONTH) + 1;
        int reported = month == 1 ? 12 : month - 1;
        Calendar inReported = Calendar.getInstance();
        // Calendar.set takes a zero-based month, hence reported - 1, and January's report falls in
        // the previous year. Noon on the 15th keeps every task time, from five days back to one
        // day forward, inside that month.
        inReported.set(month == 1 ? now.get(Calendar.YEAR) - 1 : now.get(Calendar.YEAR), reported - 1, 15, 12, 0, 0);
        long at = inReported.getTimeInMillis();
        JsonObject building = project("月报测试楼", 1, 2, 1);
        // Moves the project's start into the reported month, which the "1个" added-project check
        // below relies on.
        building.addProperty("startTime", time(at - DAY));
        // One task done an hour before its limit and one still open give 1 done out of 2, the 50%
        // asserted below.
        task(id(building), "月报：基础验收", at - 5 * DAY, at, at - HOUR, 1);
        task(id(building), "月报：主体封顶", at - 5 * DAY, at + DAY, null, 1);
        login(BOSS);

        Intent intent = intent(MonthlyReportActivity.class);
        intent.putExtra("month", month);
        MonthlyReportActivity report = start(MonthlyReportActivity.class, intent);

        // Checked before any waiting, as the title is expected to come from the extra alone.
        assertEquals(reported + "月月报", text(report, R.id.tv_titles));
        // An empty message means the figures have not arrived; waitFor treats a thrown exception,
        // such as a fragment without a view yet, as not ready.
        waitFor("the month's numbers", () -> text(fragment(report, CurrentMonthReportActivity.class).getView(), R.id.tv_msg).length() > 0);
        View page = fragment(report, CurrentMonthReportActivity.class).getView();
        assertEquals("1项", text(page, R.id.tv_com_num));
        assertEquals("50%", text(page, R.id.tv_com_rate));
        assertEquals("1个", text(page, R.id.tv_added));
        assertEquals("张经理本月完成任务1项，完成率50%", text(page, R.id.tv_msg));
    }

    @Test
    public void januarysReportShowsDecemberOfTheYearBefore() {
        Calendar december = Calendar.getInstance();
        december.set(december.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 15, 12, 0, 0);
        long at = december.getTimeInMillis();
        JsonObject building = project("年末月报测试楼", 1, 2, 1);
        building.addProperty("startTime", time(at - DAY));
        task(id(building), "月报：年末验收", at - 5 * DAY, at, at - HOUR, 1);
        login(BOSS);

        Intent intent = intent(MonthlyReportActivity.class);
        // January must report December of the previous year, where the project and task were
        // placed.
        intent.putExtra("month", 1);
        MonthlyReportActivity report = start(MonthlyReportActivity.class, intent);

        assertEquals("12月月报", text(report, R.id.tv_titles));
        waitFor("the month's numbers", () -> text(fragment(report, CurrentMonthReportActivity.class).getView(), R.id.tv_msg).length() > 0);
        View page = fragment(report, CurrentMonthReportActivity.class).getView();
        assertEquals("1项", text(page, R.id.tv_com_num));
        assertEquals("1个", text(page, R.id.tv_added));
    }
}
