/*
 * Seeds tasks into the stub server's store for a chosen month, logs in as the level-1 manager and
 * reads the ranking screen's two pages, work load and overdue tasks, as the "|"-joined texts of
 * their views. Each row reads name, department, place and task count. The first test checks order,
 * counts and the user's own place; the second recreates the screen, picks a month two back in the
 * date dialog and waits for the work load page to follow the pick.
 */
package com.welberex.projectmanage.ui.homepage;

import android.support.v4.view.ViewPager;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.ui.event.TasksTestSupport;
import com.welberex.projectmanage.twentyversion.fragment.Task_overdueFragment;
import com.welberex.projectmanage.twentyversion.fragment.Work_intensityFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ranking lists the board opens: the month's users by work load and by overdue tasks, with
 * the asking user's place.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingListTest extends HomeTestSupport {

    @Test
    public void rankingsOrderTheUsersByTheMonthsTasks() {
        // The lists show the current month; in January, December of the year before.
        Calendar month = Calendar.getInstance();
        // Stepping back a month in January puts the due date in December of the previous year, the
        // month the lists show then.
        if (month.get(Calendar.MONTH) == Calendar.JANUARY) {
            month.add(Calendar.MONTH, -1);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        // 1 a.m. on the first keeps the limit in the listed month while the start, three days
        // earlier, falls in the month before.
        month.set(Calendar.HOUR_OF_DAY, 1);
        long due = month.getTimeInMillis();
        for (int i = 0; i < 6; i++) {
            // Six tasks for user 3, the first two done an hour before the limit and four left open
            // past it.
            task(1, "排行：巡检" + i, due - 3 * DAY, due, i < 2 ? due - HOUR : null, 3);
        }
        // One done task for user 2 gives second place with "1项任务"; the logged-in user has none and
        // comes third.
        task(1, "排行：交底", due - 3 * DAY, due, due - HOUR, 2);
        login(BOSS);

        RankingListActivity ranking = start(RankingListActivity.class, intent(RankingListActivity.class));

        waitFor("the work load list", () -> texts(fragment(ranking, Work_intensityFragment.class).getView()).contains("王五"));
        String load = texts(fragment(ranking, Work_intensityFragment.class).getView());
        // Work load counts all six of user 3's tasks, done or not.
        assertTrue(load, load.contains("王五|工程部|1|6项任务|李工|工程部|2|1项任务|张经理|总经办|3|0项任务|"));
        assertEquals("您当前排名第3名", text(fragment(ranking, Work_intensityFragment.class).getView(), R.id.tv_rank));
        waitFor("the overdue list", () -> texts(fragment(ranking, Task_overdueFragment.class).getView()).contains("王五"));
        String overdue = texts(fragment(ranking, Task_overdueFragment.class).getView());
        // The overdue page counts only the four tasks left open.
        assertTrue(overdue, overdue.contains("王五|工程部|1|4项任务|"));
    }

    @Test
    public void aRecreatedScreenShowsTheMonthPicked() {
        // Two months back, so the picked month differs from the one the pages first show.
        long due = monthsAgo(2);
        for (int i = 0; i < 3; i++) {
            task(1, "排行：复查" + i, due - 3 * DAY, due, null, 3);
        }
        login(BOSS);
        ActivityController<RankingListActivity> controller = Robolectric.buildActivity(RankingListActivity.class, intent(RankingListActivity.class)).setup();
        try {
            // As after a rotation: the pager's fragments come back from the saved state.
            controller.recreate();
            RankingListActivity ranking = controller.get();
            // the pages' own first answers come before the pick, which a later one would overwrite
            waitFor("the first answers", () -> stubserver.StubServer.quiet(300));
            // The pick is made with the second page showing, so the check below sees whether it
            // reaches the work load page too.
            ranking.<ViewPager>findViewById(R.id.vp_ranking).setCurrentItem(1);
            ranking.findViewById(R.id.tv_choose_date).performClick();
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(due);
            // Calendar months are zero-based, so 1 is added for the picker's month.
            TasksTestSupport.pick(ShadowDialog.getLatestDialog(), month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);

            // Three open tasks for user 3 fall in the picked month, hence "3项任务".
            waitFor("the picked month's work load", () -> texts(fragment(ranking, Work_intensityFragment.class).getView()).contains("王五|工程部|1|3项任务|"));
        } finally {
            // The controller was built by hand and is not on the base cleanup list, so it is
            // destroyed here.
            controller.pause().stop().destroy();
        }
    }
}
