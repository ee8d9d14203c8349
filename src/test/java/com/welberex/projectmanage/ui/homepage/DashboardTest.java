/*
 * Tests the home tab of the main screen against the test server. It checks today's task counts for
 * the company and the user, which blocks each user level sees, recounting after the activity is
 * recreated, and which screen each tapped card or text opens. Each test logs in, starts
 * HomePageActivity, and polls with waitFor until the asynchronous requests have filled the labels.
 * Only then does it assert.
 */
package com.welberex.projectmanage.ui.homepage;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.Tap;
import com.welberex.projectmanage.twentyversion.fragment.TyHomePageFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskCalenderActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Task_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.main.fragment.ComTaskFragment;
import com.welberex.projectmanage.ui.main.fragment.PersonTaskFragment;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The home tab of the main screen: today's task board of the company and of the user, pulled
 * again after the stand-in's tasks change; its cards and texts open their screens when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends HomeTestSupport {

    @Test
    public void todaysBoardCountsTodaysTasksAndFollowsNewOnesOnPull() {
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class, intent(HomePageActivity.class));
        waitFor("today's company tasks", () -> fragment(home, ComTaskFragment.class).getView() != null
                && text(fragment(home, ComTaskFragment.class).getView(), R.id.tv_today_task).matches("今日任务  \\d+"));
        View company = fragment(home, ComTaskFragment.class).getView();
        View mine = fragment(home, PersonTaskFragment.class).getView();
        // The counts are read before any tasks are added, so the later checks compare against
        // whatever the seeded data already holds rather than fixed numbers.
        int all = number(text(company, R.id.tv_today_task));
        int left = number(text(company, R.id.tv_more_task));
        waitFor("today's tasks of the user", () -> text(mine, R.id.tv_today_task_per).matches("今日任务  \\d+"));
        int mineAll = number(text(mine, R.id.tv_today_task_per));

        long now = System.currentTimeMillis();
        // The first two tasks started an hour ago and end in a day, so they fall on today. The
        // third starts in two days. The assertions below expect both of today's tasks in the
        // company total but only the first among the remaining ones, so the second task, given a
        // time a minute ago and 3 as its last value, counts as today's but not as left.
        task(1, "今日浇筑", now - HOUR, now + DAY, null, 1);
        task(1, "今日验收", now - HOUR, now + DAY, now - 60000L, 3);
        task(1, "明日放线", now + 2 * DAY, now + 3 * DAY, null, 1);
        // Adding rows to the store alone changes nothing on screen. Pulling the board's refresh
        // layout makes the fragments request their counts again.
        fragment(home, TyHomePageFragment.class).getView().<SmartRefreshLayout>findViewById(R.id.sl_homePage).autoRefresh();

        // Suppose the seed gave 5 today: the label must end in 7. The user's own count is expected
        // to rise by only one of the two new tasks.
        waitFor("the new tasks", () -> text(company, R.id.tv_today_task).equals("今日任务  " + (all + 2)));
        assertEquals("剩余任务  " + (left + 1), text(company, R.id.tv_more_task));
        waitFor("the user's new task", () -> text(mine, R.id.tv_today_task_per).equals("今日任务  " + (mineAll + 1)));
        // The month label shows the previous month. In January, Calendar.MONTH is 0, which becomes
        // 11 after adding -1, and 11 + 1 gives 12.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        assertEquals((lastMonth.get(Calendar.MONTH) + 1) + "月", text(home, R.id.tv_month_date));
    }

    @Test
    public void boardShowsTheCompanyBlocksToLevelOneAndThePersonalBlockToOthers() {
        login(BOSS);
        View boss = board(start(HomePageActivity.class, intent(HomePageActivity.class)));
        assertEquals(View.VISIBLE, boss.findViewById(R.id.rl_com_task).getVisibility());
        assertEquals(View.GONE, boss.findViewById(R.id.ll_person_task).getVisibility());

        // A second login switches the user, and a fresh home screen is started so its blocks are
        // laid out for the manager's level.
        login(MANAGER);
        View manager = board(start(HomePageActivity.class, intent(HomePageActivity.class)));
        assertEquals(View.GONE, manager.findViewById(R.id.rl_com_task).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_person_task).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_com_task).getVisibility());
        waitFor("the manager's own tasks", () -> text(manager, R.id.tv_today_task_per_person).matches("今日任务  \\d+"));
    }

    @Test
    public void boardCountsTodaysTasksAgainAfterTheScreenTurns() {
        login(BOSS);
        // The controller is built here instead of through start so the test can call recreate on
        // it. The finally block tears it down even when a wait times out.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class, intent(HomePageActivity.class)).setup();
        try {
            waitFor("today's company tasks", () -> text(fragment(home.get(), ComTaskFragment.class).getView(), R.id.tv_today_task).matches("今日任务  \\d+"));
            // Recreating gives a new activity instance with new fragments. The wait below
            // therefore looks the fragment up again through home.get() on every poll instead of
            // reusing a view from before.
            home.recreate();
            waitFor("today's company tasks again", () -> text(fragment(home.get(), ComTaskFragment.class).getView(), R.id.tv_today_task).matches("今日任务  \\d+"));
        } finally {
            home.pause().stop().destroy();
        }
    }

    /**
     * Waits until the board fragment has a view, then returns that view. Lookups of the blocks by
     * id depend on that view existing.
     */
    private View board(HomePageActivity home) {
        waitFor("the board", () -> fragment(home, TyHomePageFragment.class).getView() != null);
        return fragment(home, TyHomePageFragment.class).getView();
    }

    @Test
    public void cardsAndTextsOfTheBoardOpenTheirScreens() {
        // A user who has been through the guided try: no guide lies over the board.
        store.find("users", "id", 1).addProperty("fiveTry", 1);
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class, intent(HomePageActivity.class));
        // The taps below include the date labels and the ranking label, so all three must have
        // text before anything is tapped.
        waitFor("the board's dates and ranking", () -> text(home, R.id.tv_month_date).length() > 0
                && text(home, R.id.tv_week_date).length() > 0 && text(home, R.id.tv_complate).length() > 0);
        View board = fragment(home, TyHomePageFragment.class).getView();
        // Each row pairs what to tap with the activity expected to start. A String is found as a
        // shown text through shown, and an Integer is found as a view id.
        Object[][] taps = {{"通讯录", AddressBookActivity.class}, {"本周", WeekSummaryActivity.class},
                {R.id.tv_week_date, WeeklyReportActivity.class}, {"月报", MonthlyReportActivity.class},
                {R.id.tv_month_date, MonthlyReportActivity.class}, {"成员动态", TaskCalenderActivity.class},
                {R.id.tv_task_num, Task_TrendActivity.class}, {R.id.tv_project_num, Pro_TrendActivity.class},
                {R.id.tv_complate, RankingListActivity.class}, {"排行", TaskRankingListActivity.class},
                {"留言", TaskRankingListActivity.class}, {"提交", TaskRankingListActivity.class},
                {"项目分类", TyProClassificationActivity.class}};
        for (Object[] tap : taps) {
            View view = tap[0] instanceof String ? shown(board, (String) tap[0]) : board.findViewById((Integer) tap[0]);
            // The board scrolls: the user scrolls to what lies below its end first.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            Tap.on(view);
            Intent opened = started(home, (Class<?>) tap[1]);
            // The month screen is expected to open at the month after the labelled one, wrapping
            // at the year end. A label of 12 gives 12 % 12 + 1 = 1, and a label of 3 gives 4.
            if (tap[0].equals(R.id.tv_month_date)) {
                assertEquals(Integer.parseInt(text(home, R.id.tv_month_date).replace("月", "")) % 12 + 1,
                        opened.getIntExtra("month", 0));
            }
        }
    }

    /**
     * Depth-first search for the first TextView that is shown and has exactly this text. isShown
     * skips copies inside blocks that are GONE for this user. It returns null when nothing
     * matches.
     */
    private static View shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Removes every non-digit and parses the rest, so a label ending in "  12" gives 12. Digits
     * anywhere else in the label would be joined into the number.
     */
    private static int number(String text) {
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }
}
