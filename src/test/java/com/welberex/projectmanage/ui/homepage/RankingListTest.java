package com.welberex.projectmanage.ui.homepage;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.fragment.Task_overdueFragment;
import com.welberex.projectmanage.twentyversion.fragment.Work_intensityFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        if (month.get(Calendar.MONTH) == Calendar.JANUARY) {
            month.add(Calendar.MONTH, -1);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 1);
        long due = month.getTimeInMillis();
        for (int i = 0; i < 6; i++) {
            task(1, "排行：巡检" + i, due - 3 * DAY, due, i < 2 ? due - HOUR : null, 3);
        }
        task(1, "排行：交底", due - 3 * DAY, due, due - HOUR, 2);
        login(BOSS);

        RankingListActivity ranking = start(RankingListActivity.class, intent(RankingListActivity.class));

        waitFor("the work load list", () -> texts(fragment(ranking, Work_intensityFragment.class).getView()).contains("王五"));
        String load = texts(fragment(ranking, Work_intensityFragment.class).getView());
        assertTrue(load, load.contains("王五|工程部|1|6项任务|李工|工程部|2|1项任务|张经理|总经办|3|0项任务|"));
        assertEquals("您当前排名第3名", text(fragment(ranking, Work_intensityFragment.class).getView(), R.id.tv_rank));
        waitFor("the overdue list", () -> texts(fragment(ranking, Task_overdueFragment.class).getView()).contains("王五"));
        String overdue = texts(fragment(ranking, Task_overdueFragment.class).getView());
        assertTrue(overdue, overdue.contains("王五|工程部|1|4项任务|"));
    }
}
