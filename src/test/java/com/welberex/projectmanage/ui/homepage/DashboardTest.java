package com.welberex.projectmanage.ui.homepage;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.fragment.TyHomePageFragment;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.main.fragment.ComTaskFragment;
import com.welberex.projectmanage.ui.main.fragment.PersonTaskFragment;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The home tab of the main screen: today's task board of the company and of the user, pulled
 * again after the stand-in's tasks change; the address book opens from it.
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
        int all = number(text(company, R.id.tv_today_task));
        int left = number(text(company, R.id.tv_more_task));
        waitFor("today's tasks of the user", () -> text(mine, R.id.tv_today_task_per).matches("今日任务  \\d+"));
        int mineAll = number(text(mine, R.id.tv_today_task_per));

        long now = System.currentTimeMillis();
        task(1, "今日浇筑", now - HOUR, now + DAY, null, 1);
        task(1, "今日验收", now - HOUR, now + DAY, now - 60000L, 3);
        task(1, "明日放线", now + 2 * DAY, now + 3 * DAY, null, 1);
        fragment(home, TyHomePageFragment.class).getView().<SmartRefreshLayout>findViewById(R.id.sl_homePage).autoRefresh();

        waitFor("the new tasks", () -> text(company, R.id.tv_today_task).equals("今日任务  " + (all + 2)));
        assertEquals("剩余任务  " + (left + 1), text(company, R.id.tv_more_task));
        waitFor("the user's new task", () -> text(mine, R.id.tv_today_task_per).equals("今日任务  " + (mineAll + 1)));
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

        login(MANAGER);
        View manager = board(start(HomePageActivity.class, intent(HomePageActivity.class)));
        assertEquals(View.GONE, manager.findViewById(R.id.rl_com_task).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_person_task).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_com_task).getVisibility());
        waitFor("the manager's own tasks", () -> text(manager, R.id.tv_today_task_per_person).matches("今日任务  \\d+"));
    }

    private View board(HomePageActivity home) {
        waitFor("the board", () -> fragment(home, TyHomePageFragment.class).getView() != null);
        return fragment(home, TyHomePageFragment.class).getView();
    }

    @Test
    public void addressBookOpensFromTheBoard() {
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class, intent(HomePageActivity.class));
        waitFor("the board", () -> fragment(home, TyHomePageFragment.class).getView() != null);
        fragment(home, TyHomePageFragment.class).getView().findViewById(R.id.iv_txl).performClick();
        started(home, AddressBookActivity.class);
    }

    private static int number(String text) {
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }
}
