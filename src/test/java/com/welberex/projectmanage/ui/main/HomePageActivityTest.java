/*
 * Exercises the main screen after login through the shared start, login and wait helpers, with the
 * stub server's store seeded per test. The long guided-try test walks the demo through every
 * screen it opens. It builds each screen from the intent the previous one fired and checks the
 * locally saved step after each tap. Parts that depend on drawing or real-time waits go through
 * drawn instead of the plain wait. Private helpers find guide views over the window, fragments of
 * a given type and the first visible project row, and count a user's unread rows.
 */
package com.welberex.projectmanage.ui.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.Tap;
import com.welberex.projectmanage.model.bean.PeriodBean;
import com.welberex.projectmanage.tool.BuildingDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.dialogfragment.ForceUpdateDialog;
import com.welberex.projectmanage.twentyversion.fragment.Porject_ManFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyDynamicFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyHomePageFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyMIssionFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.AddMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.ui.StartTestSupport;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;
import com.welberex.projectmanage.ui.mine.fragment.TyMineHomeFragMent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen after login: its five tabs with their red dots, the push registration, the
 * update it offers, the guided try of a demo project, and the + that opens project and task
 * creation.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest extends StartTestSupport {

    @Test
    public void landingShowsTheFiveTabsWithUnreadCountsAndRegistersForPush() throws Exception {
        // One unread system message for user 1 is added before login, so the 我的 tab has a count to
        // show.
        JsonObject message = new JsonObject();
        message.addProperty("userId", 1);
        message.addProperty("type", 5);
        message.addProperty("title", "系统通知");
        message.addProperty("content", "欢迎使用");
        message.addProperty("isRead", 0);
        message.addProperty("addTime", "2024-06-01 09:00:00");
        synchronized (store) {
            store.insert("userMsgs", message);
        }
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class);

        ViewPager pager = home.findViewById(R.id.no_ViewPager);
        Class<?>[] pages = {TyHomePageFragment.class, Porject_ManFragment.class, TyMIssionFragment.class,
                TyDynamicFragment.class, TyMineHomeFragMent.class};
        // The pager must hold exactly five pages, in the order of the titles below.
        assertEquals(pages.length, pager.getAdapter().getCount());
        String[] titles = {"首页", "项目", "任务", "工作圈", "我的"};
        for (int i = 0; i < pages.length; i++) {
            // instantiateItem returns the fragment at position i, so each page's type is checked
            // by its place.
            assertTrue(pages[i].isInstance(((Fragment) pager.getAdapter().instantiateItem(pager, i))));
            // withText searches under R.id.xxx for a view showing the title; the title doubles as
            // the failure message.
            assertNotNull(titles[i], withText(home.findViewById(R.id.xxx), titles[i]));
        }

        // The step-14 bar's 跳过 and 好的 stay hidden until that step of the guided try.
        assertFalse(home.findViewById(R.id.tv_skips).isShown() || home.findViewById(R.id.tv_14ok).isShown());

        // The expected count is taken from the store rather than fixed, so any seeded unread rows
        // of user 1 count too; with only the row above, it is "1".
        String messages = String.valueOf(unread("userMsgs"));
        until("the unread messages on 我的", () -> withText(home.findViewById(R.id.xxx), messages) != null);
        // Registration reaches user 1's server row some time after the screen opens, so both
        // fields are awaited before their values are checked.
        until("the push registration", () -> user(1).has("xiaoMiRegId") && user(1).has("alias"));
        assertEquals("1", user(1).get("xiaoMiRegId").getAsString());
        assertEquals("1", user(1).get("alias").getAsString());
        assertEquals("jiguang", user(1).get("pushType").getAsString());
    }

    @Test
    public void updateThatMustBeInstalledIsForcedAndHoldsTheGuideBack() throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("appType", 1);
        version.addProperty("versionNumber", "v2.0");
        // mustUpdate 1 marks the version as required, which is what the forced dialog reacts to.
        version.addProperty("mustUpdate", 1);
        version.addProperty("downloadUrl", "files/app/app-v2.0.apk");
        version.addProperty("appSize", "30.0M");
        version.addProperty("updateMsg", "新版本");
        synchronized (store) {
            store.insert("appVersions", version);
        }
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class);

        // The dialog fragment can be present before its view is created, so both are awaited.
        until("the forced update", () -> forced(home) != null && forced(home).getView() != null);
        // Half a second more would give the welcome guide time to appear; it must not appear while
        // the forced update is showing.
        runFor(500);
        assertNull(guide(home, R.id.tv_start));
        forced(home).getView().findViewById(R.id.btn_update).performClick();
        // run lets the download start and its overlay show.
        run();
        // The download runs under an overlay over the whole screen: the tabs can't be tapped.
        View overlay = home.findViewById(R.id.rl_update);
        assertTrue(overlay.isShown());
        // The wave view's parent is the overlay, so the download progress is drawn on the same
        // layer that covers the screen.
        assertEquals(overlay, home.findViewById(R.id.wave_view).getParent());
        // The tab bar is tapped rather than clicked; the pager staying on page 0 shows the tap did
        // not switch tabs.
        tap(home.findViewById(R.id.xxx));
        assertEquals(0, ((ViewPager) home.findViewById(R.id.no_ViewPager)).getCurrentItem());
    }

    @Test
    public void guidedTryGoesOnByTapsOnEachHighlightToItsEnd() throws Exception {
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class);
        // The welcome guide comes after the screen's start-up work, so it is awaited.
        until("the welcome guide", () -> guide(home, R.id.tv_start) != null);

        Tap.on(guide(home, R.id.tv_start));
        until("the next guide page", () -> guide(home, R.id.tv_ok) != null);
        // Starting the try turns on demo mode locally and records tryStep 1 on user 1's server
        // row.
        assertTrue(SaveUtils.getis_Demo());
        assertEquals(1, user(1).get("tryStep").getAsInt());
        Tap.on(guide(home, R.id.tv_ok));
        // Closing this guide page saves step 1 locally and shows the next highlight with its skip
        // button.
        assertEquals(1, SaveUtils.getPeriod().getStep());
        assertNotNull(guide(home, R.id.tv_skip));

        Tap.on(home.findViewById(R.id.tv_mail));
        Intent book = startedScreen(AddressBookActivity.class);
        AddressBookActivity addressBook = start(AddressBookActivity.class, book);
        Tap.on(addressBook.findViewById(R.id.tv_ok));
        // Robolectric does not carry a started activity's result back to its caller, so the
        // address book's result code and intent are delivered to the main screen by hand.
        shadowOf(home).receiveResult(book, shadowOf(addressBook).getResultCode(), shadowOf(addressBook).getResultIntent());
        until("the + menu's new project", () -> guide(home, R.id.tv_skip) != null
                && home.findViewById(R.id.rfab__content_label_list_root_view).isShown());
        runFor(500); // step 4's guide comes over the open menu 300 ms after it opens

        Tap.on(home.findViewById(R.id.rfab__content_label_list_root_view));
        // Each screen of the try is built from the intent the previous screen fired, so it gets
        // the same extras the app would pass.
        BuildNewProActivity build = start(BuildNewProActivity.class, startedScreen(BuildNewProActivity.class));
        until("the save of the demo project", () -> guide(build, R.id.tv_skip) != null);
        Tap.on(build.findViewById(R.id.tv_save));
        until("the demo project saved", build::isFinishing);

        // The projects tab shows the projects as it would on a device: the main screen's 1.5 s
        // wait runs in real time, and the pager scrolls as the screen is drawn.
        drawn(home, "the first project's highlight", () -> guide(home, R.id.tv_skip) != null && firstProject(home) != null);
        // Tapping the first project opens its details with the demo project's locally saved id and
        // moves the try to step 6.
        Tap.on(firstProject(home));
        Intent detail = startedScreen(Ty_ProDetailsActivity.class);
        assertEquals(SaveUtils.getTest5Minutes(), detail.getIntExtra("projectID", -1));
        assertEquals(6, SaveUtils.getPeriod().getStep());
        Ty_ProDetailsActivity project = start(Ty_ProDetailsActivity.class, detail);
        until("the milestone guide", () -> guide(project, R.id.tv_skip) != null);
        // A positive height shows the milestone row was laid out, not merely present, when its
        // guide appeared.
        assertTrue(project.findViewById(R.id.rl_milestone).getHeight() > 0);

        // The stages text fills in once the project's details have loaded; the milestone row is
        // tapped only after that.
        until("the demo project's stages", () -> ((TextView) project.findViewById(R.id.tv_curent_plan)).length() > 0);
        Tap.on(project.findViewById(R.id.rl_milestone));
        assertEquals(7, SaveUtils.getPeriod().getStep());
        CreatMilePost_LocalActivity milestones = start(CreatMilePost_LocalActivity.class,
                startedScreen(CreatMilePost_LocalActivity.class));
        until("the empty-milestone guide", () -> guide(milestones, R.id.tv_skip) != null);
        Tap.on(milestones.findViewById(R.id.rl_add));
        assertEquals(8, SaveUtils.getPeriod().getStep());
        EmptyMilePostActivity plan = start(EmptyMilePostActivity.class, startedScreen(EmptyMilePostActivity.class));
        until("step 9's 下一步", () -> guide(plan, R.id.tv_step9) != null);
        Tap.on(plan.findViewById(R.id.tv_step9));
        assertEquals(9, SaveUtils.getPeriod().getStep());
        AddMilePostActivity milestone = start(AddMilePostActivity.class, startedScreen(AddMilePostActivity.class));
        until("the sample milestone's save", () -> guide(milestone, R.id.tv_skip) != null);
        Tap.on(milestone.findViewById(R.id.tv_save));
        // Step 10 is awaited rather than asserted, as the save completes later.
        until("the sample milestone saved", () -> SaveUtils.getPeriod().getStep() == 10);
        // The save reopens the milestone plan screen, now with the sample milestone as a row.
        EmptyMilePostActivity tree = start(EmptyMilePostActivity.class, startedScreen(EmptyMilePostActivity.class));
        until("the milestone row's guide", () -> guide(tree, R.id.tv_ok) != null);
        Tap.on(guide(tree, R.id.tv_ok));
        assertEquals(11, SaveUtils.getPeriod().getStep());
        until("the row menu's guide", () -> guide(tree, R.id.tv_ok) != null);
        Tap.on(guide(tree, R.id.tv_ok));
        assertEquals(12, SaveUtils.getPeriod().getStep());
        // The plan's own save takes the try to step 13 at once and leads back to the project
        // details.
        Tap.on(tree.findViewById(R.id.tv_save));
        assertEquals(13, SaveUtils.getPeriod().getStep());
        Ty_ProDetailsActivity done = start(Ty_ProDetailsActivity.class, startedScreen(Ty_ProDetailsActivity.class));
        until("the project's last guide", () -> guide(done, R.id.tv_ok) != null);
        Tap.on(guide(done, R.id.tv_ok));
        assertEquals(14, SaveUtils.getPeriod().getStep());
        // Closing the project's last guide finishes the detail screen, so step 14's bar is then
        // awaited on the main screen.
        assertTrue(done.isFinishing());
        until("step 14's 好的", () -> guide(home, R.id.tv_14ok) != null);
        Tap.on(guide(home, R.id.tv_14ok));
        assertEquals(15, SaveUtils.getPeriod().getStep());
        // The 确定 of the new-task, work-circle, comment and dashboard guides, then the dashboard's
        // own guide: its two pages, the weekly and monthly cards, and the last page.
        View ok = null;
        // Each pass waits for a 确定 other than the one just tapped, then taps it. The saved step
        // follows the loop up to 19, stays at 19 for passes 20 to 22, and becomes 20 on the last
        // one: pass 16 gives 16, 21 gives min(21, 19) = 19, and 23 gives min(23, 20) = 20.
        for (int step = 16; step <= 23; step++) {
            View last = ok;
            // last is copied into an effectively final local so the lambda can compare against the
            // previous 确定; without that comparison, the wait would end at once on the view just
            // tapped if it were still shown.
            drawn(home, "the next guide's 确定", () -> guide(home, R.id.tv_ok) != null && guide(home, R.id.tv_ok) != last);
            ok = guide(home, R.id.tv_ok);
            Tap.on(ok);
            // The dashboard records step 20 once its weekly and monthly guide is closed.
            assertEquals(Math.min(step, step == 23 ? 20 : 19), SaveUtils.getPeriod().getStep());
        }
        // The last tap completes the try and starts the main screen anew; fiveTry 1 on user 1's
        // server row records the try as done.
        drawn(home, "the try complete", () -> SaveUtils.getPeriod().getComplate());
        startedScreen(HomePageActivity.class);
        assertEquals(1, user(1).get("fiveTry").getAsInt());
    }

    /** Runs the app in real time, drawing its screen as a device does, until the condition holds. */
    private static void drawn(HomePageActivity home, String what, Callable<Boolean> condition) throws Exception {
        // The 480 by 800 bitmap is only drawn into; its pixels are never read.
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // The wait gives up after 20 seconds of wall-clock time, failing with the given label.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue(what, System.currentTimeMillis() < end);
            // Each round sleeps 10 ms of real time and moves the main looper's clock on by the
            // same 10 ms, so both real-time waits and posted delays advance; drawing the decor
            // view then runs the layout and scrolling that happen only on draw.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            home.getWindow().getDecorView().draw(screen);
        }
    }

    /** The first row of the projects list that shows on the projects tab. */
    private static View firstProject(HomePageActivity home) {
        // The fragments are searched in the manager's order; one whose view is not yet created is
        // skipped.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            View list = tab.getView() == null ? null : tab.getView().findViewById(R.id.tv_serchlist);
            // getGlobalVisibleRect is false for a list that lies off screen, so only the list on
            // the current tab counts, and it must already have a row.
            if (list != null && ((ViewGroup) list).getChildCount() > 0 && list.getGlobalVisibleRect(new Rect())) {
                return ((ViewGroup) list).getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void declinedTryEndsItForGoodAndTheMainScreenOpensWithoutGuide() throws Exception {
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class);
        until("the welcome guide", () -> guide(home, R.id.tv_no_notice) != null);

        // Declining sets fiveTry on the server and marks the try complete locally, then starts the
        // main screen anew.
        guide(home, R.id.tv_no_notice).performClick();
        startedScreen(HomePageActivity.class);
        assertEquals(1, user(1).get("fiveTry").getAsInt());
        assertTrue(SaveUtils.getPeriod().getComplate());

        HomePageActivity again = start(HomePageActivity.class);
        // A second of run time is enough for the welcome guide to show; it must not come back.
        runFor(1000);
        assertNull(guide(again, R.id.tv_start));
    }

    @Test
    public void guidedTryGoesOnFromItsSavedStepAfterTheScreenIsTurned() throws Exception {
        login(BOSS);
        // Demo mode on with step 2 saved and not complete is a try left half done, which makes the
        // screen ask whether to go on.
        SaveUtils.is_Demo(true);
        PeriodBean period = new PeriodBean();
        period.setComplate(false);
        period.setStep(2);
        SaveUtils.savePeriod(period);
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)).setup();
        try {
            until("the question to go on with the try", () -> goOn() != null);
            // Declining closes the question but keeps the saved step, so the question comes again
            // once the screen is rebuilt.
            goOn().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Turning the phone makes the screen anew; its pages come back from the fragment manager.
            controller.recreate();
            until("the question again", () -> goOn() != null);
            // Going on resumes at step 2, whose screen is the address book.
            goOn().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            startedScreen(AddressBookActivity.class);
        } finally {
            // The built screen is destroyed even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void guidedTrySavedWithoutItsDoneFlagGoesOnToTheDemoProjectOfTheCompany() throws Exception {
        login("13800000002"); // 李工: user 2 of company 1
        SaveUtils.is_Demo(true);
        PeriodBean period = new PeriodBean();
        // setComplate is never called, so the done flag keeps whatever value PeriodBean starts
        // with.
        period.setStep(6);
        SaveUtils.savePeriod(period);
        start(HomePageActivity.class);

        until("the question to go on with the try", () -> goOn() != null);
        goOn().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Going on from step 6 opens the demo project's details for user 2's company, comId 1.
        assertEquals(1, startedScreen(Ty_ProDetailsActivity.class).getIntExtra("comId", -1));
    }

    /** The "是否继续上次引导内容？" question, while it shows. */
    private static AlertDialog goOn() {
        // getLatestAlertDialog can still return a dialog that has closed, hence the isShowing
        // check.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void plusOpensProjectAndTaskCreation() throws Exception {
        login(BOSS);
        HomePageActivity home = start(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.no_ViewPager)).setCurrentItem(1);
        run();
        // The + button shows on the projects tab, page 1.
        View plus = home.findViewById(R.id.iv_showbuilding);
        assertEquals(View.VISIBLE, plus.getVisibility());

        plus.performClick();
        // run lets the building dialog fragment attach before its view is used.
        run();
        building(home).getView().findViewById(R.id.tv_building_project).performClick();
        startedScreen(BuildNewProActivity.class);

        // The same + opens the dialog again after the first choice, this time for the task option.
        plus.performClick();
        run();
        building(home).getView().findViewById(R.id.tv_building_mission).performClick();
        startedScreen(BuildingNewMission.class);
    }

    private int unread(String table) {
        // Only rows of user 1 with isRead 0 are counted; rows of other users are skipped.
        int count = 0;
        for (JsonObject row : store.table(table)) {
            if (row.get("userId").getAsInt() == 1 && row.get("isRead").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }

    /** A view of the guide shown over the screen, or null. */
    private static View guide(android.app.Activity home, int id) {
        // The view is looked up from the decor view, so guides laid over the whole window are
        // found; isShown requires every ancestor to be visible.
        View view = home.getWindow().getDecorView().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static ForceUpdateDialog forced(HomePageActivity home) {
        return fragment(home, ForceUpdateDialog.class);
    }

    private static BuildingDialogFragment building(HomePageActivity home) {
        return fragment(home, BuildingDialogFragment.class);
    }

    private static <T> T fragment(HomePageActivity home, Class<T> type) {
        // Returns the first fragment of the type in the manager's order, cast to it, or null when
        // there is none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
