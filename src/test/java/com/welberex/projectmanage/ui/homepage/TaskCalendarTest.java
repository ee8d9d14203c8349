/*
 * Drives the task calendar screen under Robolectric, using the data store that HomeTestSupport
 * fills. Each test logs in as BOSS, starts TaskCalenderActivity and waits until the month summary
 * in tv_content mentions users with tasks. Only then does it touch the rv_month list. One test
 * searches for a user and checks that adding a task and pulling to refresh raises that user's
 * monthly task count by one. The others add users through openWithUsers and scroll the list,
 * reading the worker names of the laid-out rows through names.
 */
package com.welberex.projectmanage.ui.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskCalenderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The task calendar: each user's load in the month, found by name, counting the user's tasks
 * again on a pull.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCalendarTest extends HomeTestSupport {

    /**
     * Matches a row's whole load sentence: group 1 is the month's task count, group 2 the total
     * task days and group 3 the peak of parallel tasks. Because the code calls matches(), the text
     * must be exactly this sentence.
     */
    private static final Pattern LOAD = Pattern.compile("本月任务数(\\d+)项，任务总天数(\\d+)天，并行任务峰值(\\d+)项。");

    @Test
    public void searchedUsersLoadFollowsTheirTasks() {
        login(BOSS);
        TaskCalenderActivity calendar = start(TaskCalenderActivity.class, intent(TaskCalenderActivity.class));
        waitFor("the month's summary", () -> text(calendar, R.id.tv_content).contains("人有任务"));

        calendar.<EditText>findViewById(R.id.first_serch).setText("李工");
        // Waits for the load line and the name together, because right after the search text
        // changes the list can still show the unfiltered rows.
        waitFor("李工's load", () -> LOAD.matcher(text(calendar, R.id.tv_taskcontent)).matches()
                && text(calendar, R.id.tv_name).equals("李工"));
        assertEquals("李工|", names(calendar));
        Matcher before = LOAD.matcher(text(calendar, R.id.tv_taskcontent));
        assertTrue(before.matches());
        // The count is read from the screen rather than fixed, so the test holds whatever tasks
        // the user already has. If it reads 3, the wait below expects the text to start with
        // "本月任务数4项".
        int tasks = Integer.parseInt(before.group(1));

        long now = System.currentTimeMillis();
        // The new task runs from an hour before now to an hour after, so it lies around the
        // current time and counts in the month being shown.
        task(1, "日历：技术交底", now - HOUR, now + HOUR, null, 2);
        // autoRefresh triggers the pull-to-refresh, which makes the screen ask for the users'
        // tasks again.
        calendar.<SmartRefreshLayout>findViewById(R.id.sl).autoRefresh();

        waitFor("the new task in 李工's load", () -> text(calendar, R.id.tv_taskcontent).startsWith("本月任务数" + (tasks + 1) + "项"));
    }

    /** Adds these users to the company, then opens the boss's calendar once its month is in. */
    private TaskCalenderActivity openWithUsers(String... names) {
        // Each user joins company 1 with status 1. They are added before login, so the calendar's
        // first load already includes them.
        for (String name : names) {
            JsonObject user = new JsonObject();
            user.addProperty("companyId", 1);
            user.addProperty("name", name);
            user.addProperty("status", 1);
            add("users", user);
        }
        login(BOSS);
        TaskCalenderActivity calendar = start(TaskCalenderActivity.class, intent(TaskCalenderActivity.class));
        waitFor("the month's summary", () -> text(calendar, R.id.tv_content).contains("人有任务"));
        return calendar;
    }

    @Test
    public void rowsScrolledIntoViewShowOneCellPerDay() {
        TaskCalenderActivity calendar = openWithUsers("日历：钱一", "日历：钱二", "日历：钱三", "日历：钱四");
        RecyclerView rows = calendar.findViewById(R.id.rv_month);
        // getActualMaximum gives the number of days in the current month, for example 30 for April
        // or 29 for a leap February. Each row must hold one cell per day.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);

        // Scrolls a quarter of the list's height at a time and idles the main looper after each
        // step so new rows get bound. It stops when the list can scroll no further, and the last
        // user added must then be the last row.
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, rows.getHeight() / 4);
            idle();
        }

        assertTrue(names(calendar).endsWith("日历：钱四|"));
        // Only the children laid out after the final scroll are checked, not every row of the
        // adapter.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(days, ((ViewGroup) rows.getChildAt(i).findViewById(R.id.ll_all)).getChildCount());
        }
    }

    @Test
    public void theListScrollsWhileASearchLoads() {
        TaskCalenderActivity calendar = openWithUsers("日历：孙一", "日历：孙二", "日历：孙三", "日历：孙四");
        RecyclerView rows = calendar.findViewById(R.id.rv_month);

        calendar.<EditText>findViewById(R.id.first_serch).setText("日历");
        // The user scrolls before the search's answer is in.
        rows.scrollBy(0, rows.getHeight() / 4);

        // The scroll made while the search was loading must not disturb its result: the found
        // users still come first, in order.
        waitFor("the users found", () -> names(calendar).startsWith("日历：孙一|日历：孙二|日历：孙三|"));
    }

    /** The names of the calendar's rows. */
    private static String names(TaskCalenderActivity calendar) {
        // Joins each attached row's tv_worker_name with a trailing '|', so two rows A and B give
        // "A|B|". Tests can then compare whole strings, prefixes or endings.
        StringBuilder names = new StringBuilder();
        android.support.v7.widget.RecyclerView rows = calendar.findViewById(R.id.rv_month);
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(text(rows.getChildAt(i), R.id.tv_worker_name)).append('|');
        }
        return names.toString();
    }
}
