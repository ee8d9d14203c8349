/*
 * Exercises the task trend and project trend screens and the screens they open, with tasks and
 * projects inserted through HomeTestSupport helpers before login. Rows are read by flattening a
 * window's texts into a '|'-separated string and matching a year and month prefix. Landscape
 * charts and month details are reached by clicking iv_big_icon or a chart cell. started fetches
 * the intent the click launched, and start opens it. Some waits redraw the decor view onto an
 * offscreen canvas, because the charts only settle while drawing. The no-argument january() fixes
 * a time in the current year; the january(Activity) overload reads January's project counts off a
 * trend screen.
 */
package com.welberex.projectmanage.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.Tap;
import com.welberex.projectmanage.twentyversion.adapter.Task_TrendAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskTrendLandScapeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Task_TrendActivity;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.ui.homepage.fragment.BuildingFragment;
import com.welberex.projectmanage.ui.homepage.fragment.TrendFragment;
import com.welberex.projectmanage.widget.trendview.MySection;
import com.welberex.projectmanage.widget.trendview.OzoOritationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.welberex.projectmanage.ui.StartTestSupport.withText;

/**
 * The task trend and the project trend the board opens: one row per month of the year, counted
 * from the stand-in's tasks and projects, and their landscape views.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendTest extends HomeTestSupport {

    /** Noon of 15 January of this year. */
    private static long january() {
        // Setting the current year keeps the data inside the year the trend screens show. Noon on
        // the 15th keeps offsets of a few days or hours well inside January. set leaves the
        // milliseconds from getInstance untouched, so the result lies within a second of noon.
        Calendar at = Calendar.getInstance();
        at.set(at.get(Calendar.YEAR), Calendar.JANUARY, 15, 12, 0, 0);
        return at.getTimeInMillis();
    }

    /**
     * The current year as text, matched against the year column of rows and against the chart
     * headings.
     */
    private static String year() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    @Test
    public void taskTrendCountsTheTasksDueEachMonth() {
        long at = january();
        // Two tasks are due in January, and only the first gets a value in the fourth argument.
        // The row checked below reads 2 tasks and 1 done, and 1 of 2 gives 50%.
        task(1, "趋势：图纸会审", at - 9 * DAY, at, at - DAY, 1);
        task(1, "趋势：样板验收", at - 9 * DAY, at + HOUR, null, 3);
        login(BOSS);

        Task_TrendActivity trend = start(Task_TrendActivity.class, intent(Task_TrendActivity.class));

        // Waits for the row's prefix alone because the data arrives asynchronously; the full row
        // with its counts is asserted once it is there.
        waitFor("January's row", () -> texts(trend.getWindow().getDecorView()).contains(year() + "|1|"));
        assertTrue(texts(trend.getWindow().getDecorView()).contains(year() + "|1|2|1|50%|"));
        trend.findViewById(R.id.iv_big_icon).performClick();
        // started checks that the click launched the landscape activity.
        started(trend, TaskTrendLandScapeActivity.class);
    }

    @Test
    public void taskTrendChartsSettleOnThisMonth() {
        // monthsAgo(0) puts both tasks in the current month, the one the chart settles on.
        long at = monthsAgo(0);
        task(1, "趋势：本月交底", at - 9 * DAY, at, at - DAY, 1);
        task(1, "趋势：本月验收", at - 9 * DAY, at + HOUR, null, 3);
        login(BOSS);

        Task_TrendActivity trend = start(Task_TrendActivity.class, intent(Task_TrendActivity.class));

        // The chart runs from the stand-in's first task, years back, to this month, and scrolls
        // to this month as it is drawn.
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Each poll redraws the whole window into the offscreen bitmap, so the chart's drawing
        // code runs and the chart can settle on this month. The summary in tv_msg is only trusted
        // once it starts with its prefix.
        waitFor("the chart's summary", () -> {
            trend.getWindow().getDecorView().draw(screen);
            return text(trend, R.id.tv_msg).startsWith("小智总结：");
        });
        // Calendar.MONTH counts from zero, so +1 gives the month number the summary prints, for
        // example 3 for March.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals("小智总结：" + month + "月有2项总任务，完成数1项，完成率为50%", text(trend, R.id.tv_msg));

        trend.findViewById(R.id.iv_big_icon).performClick();
        // The landscape screen is started from the very intent the click launched, so it gets
        // whatever extras the trend screen put in it.
        TaskTrendLandScapeActivity landscape = start(TaskTrendLandScapeActivity.class, started(trend, TaskTrendLandScapeActivity.class));
        waitFor("the landscape chart's badge", () -> {
            landscape.getWindow().getDecorView().draw(screen);
            return text(landscape, R.id.tv_num).length() > 0;
        });
        // The badge shows the two tasks and the one done, matching the two tasks added above.
        assertEquals("(2,1)", text(landscape, R.id.tv_num));
        assertEquals(View.VISIBLE, landscape.findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void taskTrendMarksTheMonthAskedForOnItsOwnRow() {
        login(BOSS);

        Task_TrendActivity trend = start(Task_TrendActivity.class, intent(Task_TrendActivity.class));

        waitFor("January's row", () -> texts(trend.getWindow().getDecorView()).contains(year() + "|1|"));
        RecyclerView rows = trend.findViewById(R.id.rv_pro_trend);
        Task_TrendAdapter adapter = (Task_TrendAdapter) rows.getAdapter();
        // the year's twelve months, more than the screen has rows for
        adapter.checkBlue(2);
        // The colour the marked row's text takes.
        int blue = trend.getResources().getColor(R.color.btn_blue_colors);
        // Only bound children are checked. Each row's month is taken from the adapter data at that
        // row's position, so the assertion holds whichever rows are on screen: only February's
        // tv_current_week is blue.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            int month = adapter.getData().get(rows.getChildAdapterPosition(row)).getMonth();
            assertEquals(month == 2, ((TextView) row.findViewById(R.id.tv_current_week)).getCurrentTextColor() == blue);
        }
    }

    @Test
    public void projectTrendCountsRunningAndCompletedProjectsEachMonth() {
        login(BOSS);
        // January's counts are read before the projects are added, so the test asserts a rise of
        // one rather than absolute numbers. The screen is started again afterwards to load the new
        // data.
        int[] before = january(start(Pro_TrendActivity.class, intent(Pro_TrendActivity.class)));
        // One project starts 100 days before mid-January and is completed in January with status
        // 3; the other starts at the same time with no completion. Each of January's two counts
        // should rise by one.
        JsonObject done = project("趋势：已完工楼", 1, 2);
        done.addProperty("startTime", time(january() - 100 * DAY));
        done.addProperty("status", 3);
        done.addProperty("completeTime", time(january()));
        project("趋势：在建楼", 1, 2).addProperty("startTime", time(january() - 100 * DAY));

        Pro_TrendActivity trend = start(Pro_TrendActivity.class, intent(Pro_TrendActivity.class));

        int[] after = january(trend);
        // after[0] and after[1] are groups 1 and 2 of January's row.
        assertEquals(before[0] + 1, after[0]);
        assertEquals(before[1] + 1, after[1]);
        trend.findViewById(R.id.iv_big_icon).performClick();
        Intent landscape = started(trend, OzoOritationActivity.class);
        OzoOritationActivity ozo = start(OzoOritationActivity.class, landscape);
        // Waits until the landscape chart's legend lists running, completed and about-to-complete
        // projects.
        waitFor("the landscape chart's legend", () -> texts(ozo.getWindow().getDecorView()).contains("在建|已完成|即将完成"));

        // The month's detail, as the trend's "查看详情" opens it: the projects finished and running.
        Intent detail = intent(FourMonthActivity.class);
        // The detail screen takes the month and the year as int extras, and its title shows them
        // as the year followed by "年1月".
        detail.putExtra("month", 1);
        detail.putExtra("year", Integer.parseInt(year()));
        FourMonthActivity month = start(FourMonthActivity.class, detail);
        assertEquals(year() + "年1月", text(month, R.id.tv_titles));
        // The finished project is listed under TrendFragment and the running one under
        // BuildingFragment.
        waitFor("January's finished project", () -> texts(fragment(month, TrendFragment.class).getView()).contains("趋势：已完工楼"));
        waitFor("January's running project", () -> texts(fragment(month, BuildingFragment.class).getView()).contains("趋势：在建楼"));

        // After a swipe to the running projects, the first tab turns back to the month's trend.
        ViewPager pages = month.findViewById(R.id.vp_2);
        pages.setCurrentItem(1);
        Tap.on(withText(month.findViewById(R.id.tl_2), "月度动态"));
        // A tap on the "月度动态" tab in tl_2 must bring the pager back from page 1 to page 0.
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aRecreatedMonthDetailStillShowsItsRunningAndFinishedProjects() {
        project("趋势：重建后在建楼", 1, 2).addProperty("startTime", time(january() - 100 * DAY));
        JsonObject done = project("趋势：重建后完工楼", 1, 2);
        done.addProperty("startTime", time(january() - 100 * DAY));
        done.addProperty("status", 3);
        done.addProperty("completeTime", time(january()));
        login(BOSS);
        Intent detail = intent(FourMonthActivity.class);
        detail.putExtra("month", 1);
        detail.putExtra("year", Integer.parseInt(year()));
        // setup takes the activity through create, start and resume, so its pages exist before
        // recreate.
        ActivityController<FourMonthActivity> controller = Robolectric.buildActivity(FourMonthActivity.class, detail).setup();
        try {
            // As after a rotation: the system rebuilds the pages with their no-argument constructors.
            controller.recreate();
            FourMonthActivity month = controller.get();
            waitFor("January's running project", () -> texts(fragment(month, BuildingFragment.class).getView()).contains("趋势：重建后在建楼"));
            waitFor("January's finished project", () -> texts(fragment(month, TrendFragment.class).getView()).contains("趋势：重建后完工楼"));
        } finally {
            // The teardown sits in finally so the activity is destroyed even when a wait fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void landscapeProjectTrendShowsTheMonthsOfThisYear() {
        // This project starts 100 days before mid-January, in the previous year, but the chart
        // asked for still shows only the current year.
        project("趋势：去年开工楼", 1, 2).addProperty("startTime", time(january() - 100 * DAY));
        login(BOSS);

        OzoOritationActivity ozo = start(OzoOritationActivity.class, intent(OzoOritationActivity.class));

        // Headings are read from the adapter data, not from views, so sections off screen count
        // too.
        waitFor("this year's months", () -> years(ozo).contains(year() + "年"));
        // The chart's blank lead-in and tail around the one year asked for.
        assertEquals(Arrays.asList("0年", year() + "年", "0年"), years(ozo));

        // A tap on January's running count opens January's detail.
        RecyclerView chart = ozo.findViewById(R.id.rv_oritation);
        List<MySection> sections = ((OzoOritationAdapter) chart.getAdapter()).getData();
        // Looks for the non-header section of the current year whose month is 1; if several match,
        // the last one wins.
        int january = -1;
        for (int i = 0; i < sections.size(); i++) {
            if (!sections.get(i).isHeader && sections.get(i).t.getYear() == Integer.parseInt(year())
                    && sections.get(i).t.getCountBean().getMonth() == 1) {
                january = i;
            }
        }
        // Scrolls there and idles first, because findViewHolderForAdapterPosition returns null for
        // a position with no bound view.
        chart.scrollToPosition(january);
        idle();
        chart.findViewHolderForAdapterPosition(january).itemView.findViewById(R.id.tv_building).performClick();
        Intent detail = started(ozo, FourMonthActivity.class);
        // Both extras default to -1, so a missing extra fails the comparison.
        assertEquals(1, detail.getIntExtra("month", -1));
        assertEquals(Integer.parseInt(year()), detail.getIntExtra("year", -1));
    }

    /** The year headings of the landscape chart, in order. */
    private static List<String> years(OzoOritationActivity ozo) {
        List<String> years = new ArrayList<>();
        for (MySection section : ((OzoOritationAdapter) ((RecyclerView) ozo.findViewById(R.id.rv_oritation)).getAdapter()).getData()) {
            if (section.isHeader) {
                years.add(section.getHeader());
            }
        }
        return years;
    }

    /** The running and the completed projects of January's row. */
    private int[] january(Activity trend) {
        // Matches "|year|1|a|b|" in the flattened texts; for example "|<year>|1|12|3|" gives {12,
        // 3}. The leading '|' added to the text lets a row at the very start match. The trailing
        // '|' in the pattern stops a longer number being cut short.
        Pattern row = Pattern.compile("\\|" + year() + "\\|1\\|(\\d+)\\|(\\d+)\\|");
        // Polls until the row appears, then reads the texts once more to pull out the two groups.
        waitFor("January's row", () -> row.matcher("|" + texts(trend.getWindow().getDecorView())).find());
        Matcher found = row.matcher("|" + texts(trend.getWindow().getDecorView()));
        assertTrue(found.find());
        return new int[]{Integer.parseInt(found.group(1)), Integer.parseInt(found.group(2))};
    }
}
