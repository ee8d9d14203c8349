/*
 * Counts the company's projects by state on the classification screen before and after seeding
 * four projects, one for each non-total state, and checks how far each count rose. Comparing
 * against a first reading keeps the test independent of projects already in the store. counts
 * reads the total and normal figures from one sentence through TOTAL and the other three from
 * their own views.
 */
package com.welberex.projectmanage.ui.homepage;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProClassificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The project classification the board opens: the company's projects counted by state.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectClassificationTest extends HomeTestSupport {

    /**
     * Captures the total and the normal count; matches() requires the whole text to fit.
     */
    private static final Pattern TOTAL = Pattern.compile("共(\\d+)个项目，其中(\\d+)个正常");

    @Test
    public void classificationCountsNormalOverdueDelayedAndWarnedProjects() {
        login(BOSS);
        // First reading from its own screen; start records its controller, so cleanup destroys
        // both screens.
        int[] before = counts(start(TyProClassificationActivity.class, intent(TyProClassificationActivity.class)));
        long now = System.currentTimeMillis();
        project("分类：正常楼", 1, 2);
        // An end date a day in the past is what makes this project overdue.
        project("分类：逾期楼", 1, 2).addProperty("endTime", time(now - DAY));
        JsonObject delayed = project("分类：延期路", 2, 2);
        JsonObject task = task(id(delayed), "分类：延期的管线", now - 5 * DAY, now + 5 * DAY, null, 3);
        JsonObject delay = new JsonObject();
        // The open task with this report, flag 2 and approveStatus 2, is what the test expects to
        // put the project under delayed.
        delay.addProperty("taskId", id(task));
        delay.addProperty("flag", 2);
        delay.addProperty("approveStatus", 2);
        add("taskReports", delay);
        // An open task past its limit on an otherwise normal project is expected to count as
        // warned, the last figure, read from tv_num_pause.
        task(id(project("分类：预警楼", 1, 2)), "分类：逾期的验收", now - 5 * DAY, now - DAY, null, 3);

        int[] after = counts(start(TyProClassificationActivity.class, intent(TyProClassificationActivity.class)));

        // All four projects add to the total, and each state rises by exactly one, so each new
        // project lands in one state only.
        assertEquals(before[0] + 4, after[0]);
        assertEquals(before[1] + 1, after[1]);
        assertEquals(before[2] + 1, after[2]);
        assertEquals(before[3] + 1, after[3]);
        assertEquals(before[4] + 1, after[4]);
    }

    /** Total, normal, overdue, delayed and warned projects as the screen shows them. */
    private int[] counts(TyProClassificationActivity screen) {
        waitFor("the counts", () -> TOTAL.matcher(text(screen, R.id.tv_num)).matches());
        Matcher total = TOTAL.matcher(text(screen, R.id.tv_num));
        assertTrue(total.matches());
        // The normal count is shown both in the sentence and in its own view, and the two must
        // agree.
        assertEquals(total.group(2), text(screen, R.id.tv_num_warning));
        return new int[]{Integer.parseInt(total.group(1)), Integer.parseInt(total.group(2)),
                Integer.parseInt(text(screen, R.id.tv_num_overdue)), Integer.parseInt(text(screen, R.id.tv_num_delay)),
                Integer.parseInt(text(screen, R.id.tv_num_pause))};
    }
}
