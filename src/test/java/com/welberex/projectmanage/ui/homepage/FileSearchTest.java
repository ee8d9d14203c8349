/*
 * Tests the project file search screens against the test server's store. Rows such as search
 * history, projects and documents are added before login, so the screens' first requests already
 * see them. The screens are started with start, and waitFor polls until the lists fill. texts here
 * yields the shown texts with a bar after each one, so one history row reads as its keyword
 * followed by "|", and an empty list reads as "". The download tests follow the ticked files into
 * OkDownload and compare the saved bytes with the seeded content.
 */
package com.welberex.projectmanage.ui.homepage;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.OrdinarySearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching the projects' files from the board's data centre: the projects and the user's
 * search history, deleting a history entry, the files of the ticked projects, and downloading
 * the ticked files.
 */
@RunWith(RobolectricTestRunner.class)
public class FileSearchTest extends HomeTestSupport {

    /**
     * The history row belongs to user 3, and the test expects it to appear for WORKER once that
     * user is logged in.
     */
    @Test
    public void searchStartShowsTheUsersProjectsAndHistoryAndDeletesAnEntry() {
        JsonObject history = new JsonObject();
        history.addProperty("companyId", 1);
        history.addProperty("userId", 3);
        history.addProperty("keyWord", "桩基检测");
        history.addProperty("addTime", time(System.currentTimeMillis()));
        add("searchHistory", history);
        login(WORKER);

        OrdinarySearchFileActivity search = start(OrdinarySearchFileActivity.class, intent(OrdinarySearchFileActivity.class));

        waitFor("the history", () -> texts(search.findViewById(R.id.rv_ordinary_his)).equals("桩基检测|"));
        String shown = texts(search.getWindow().getDecorView());
        // Two project names must be listed and a third absent, so the project list is expected to
        // hold only the logged-in user's projects.
        assertTrue(shown, shown.contains("滨江一期") && shown.contains("城东道路"));
        assertFalse(shown, shown.contains("科技园"));
        RecyclerView rows = search.findViewById(R.id.rv_ordinary_his);
        rows.getChildAt(0).findViewById(R.id.iv_ordinary_del).performClick();
        // Both sides are checked: the row is looked up by the history object's id in the store,
        // and the list must be empty once it has been redrawn.
        waitFor("the entry gone from the stand-in and the list",
                () -> store.find("searchHistory", "id", id(history)) == null && texts(rows).isEmpty());
    }

    @Test
    public void anUntickedProjectStaysUntickedWhenItsRowComesBack() {
        // Sixty extra projects make the list far longer than the screen. Scrolling to its end
        // therefore recycles the first row's holder, which is the case under test.
        for (int i = 0; i < 60; i++) {
            project("检索项目" + i, 1, 2);
        }
        login(BOSS);
        OrdinarySearchFileActivity search = start(OrdinarySearchFileActivity.class, intent(OrdinarySearchFileActivity.class));
        RecyclerView projects = search.findViewById(R.id.rv_ordinary);
        waitFor("the projects", () -> projects.getAdapter().getItemCount() > 60 && projects.findViewHolderForAdapterPosition(0) != null);
        CheckBox first = projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_ordinary);
        // Projects start ticked, so one click unticks the first row.
        first.performClick();
        assertFalse(first.isChecked());

        // Once position 0 has no view holder, it has scrolled off. Scrolling back rebinds it, and
        // the rebound row must keep its unticked state while row 1 stays ticked.
        projects.scrollToPosition(projects.getAdapter().getItemCount() - 1);
        waitFor("the first row scrolled away", () -> projects.findViewHolderForAdapterPosition(0) == null);
        projects.scrollToPosition(0);
        waitFor("the first row back", () -> projects.findViewHolderForAdapterPosition(0) != null);
        assertFalse(((CheckBox) projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_ordinary)).isChecked());
        assertTrue(((CheckBox) projects.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_ordinary)).isChecked());
    }

    @Test
    public void selectAllTicksEveryProjectAfterOneWasUnticked() {
        login(BOSS);
        OrdinarySearchFileActivity search = start(OrdinarySearchFileActivity.class, intent(OrdinarySearchFileActivity.class));
        RecyclerView projects = search.findViewById(R.id.rv_ordinary);
        waitFor("the projects", () -> projects.findViewHolderForAdapterPosition(0) != null);
        CheckBox first = projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_ordinary);
        first.performClick();
        assertFalse(first.isChecked());

        search.findViewById(R.id.cb_ordinary_all).performClick();

        // The same CheckBox is checked because nothing scrolled, so it is still bound to row 0.
        assertTrue(first.isChecked());
    }

    @Test
    public void searchTappedBeforeTheProjectsArriveAsksForAProject() {
        login(BOSS);
        SearchFileActivity[] search = new SearchFileActivity[1];
        // The screen is started and tapped while the test holds the store's monitor. The test
        // relies on this to tap search before the project reply has arrived.
        synchronized (store) {
            search[0] = start(SearchFileActivity.class, intent(SearchFileActivity.class));
            search[0].findViewById(R.id.tv_serch_file).performClick();
        }
        // Without a project, tapping search is expected to start no activity. Once the monitor is
        // released, the project types still load.
        assertNull(shadowOf(search[0]).getNextStartedActivity());
        waitFor("the project types", () -> texts(search[0].getWindow().getDecorView()).contains("住宅|市政|"));
    }

    @Test
    public void aDeletedHistoryEntryStaysGone() {
        login(BOSS);
        SearchFileActivity search = start(SearchFileActivity.class, intent(SearchFileActivity.class));
        waitFor("the history", () -> texts(search.findViewById(R.id.rv_ordinary_his)).equals("验收|"));
        ((RecyclerView) search.findViewById(R.id.rv_ordinary_his)).getChildAt(0).findViewById(R.id.iv_ordinary_del).performClick();
        waitFor("the entry gone from the stand-in", () -> store.find("searchHistory", "keyWord", "验收") == null);

        // A new screen reloads history from the store, so an empty list shows that the delete
        // reached the server and not just the first screen's adapter.
        SearchFileActivity again = start(SearchFileActivity.class, intent(SearchFileActivity.class));
        waitFor("the project types", () -> texts(again.getWindow().getDecorView()).contains("住宅|市政|"));
        assertEquals("", texts(again.findViewById(R.id.rv_ordinary_his)));
    }

    @Test
    public void tickedFilesOfTheTickedProjectsDownload() throws Exception {
        document("搜索测试：桩基检测报告.txt", "桩基检测：全部合格。");
        login(BOSS);
        SearchFileActivity search = start(SearchFileActivity.class, intent(SearchFileActivity.class));
        waitFor("the project types", () -> texts(search.getWindow().getDecorView()).contains("住宅|市政|"));

        search.findViewById(R.id.tv_serch_file).performClick();

        // Robolectric records a started intent without launching it. The recorded intent is used
        // to start the result screen by hand.
        Intent results = started(search, SearchFileResultActivity.class);
        SearchFileResultActivity result = start(SearchFileResultActivity.class, results);
        RecyclerView files = result.findViewById(R.id.rv_file_result);
        waitFor("the file", () -> texts(files).contains("搜索测试：桩基检测报告.txt|桩基检测：全部合格。|"));
        View row = null;
        for (int i = 0; i < files.getChildCount(); i++) {
            if (texts(files.getChildAt(i)).contains("搜索测试：桩基检测报告.txt")) {
                row = files.getChildAt(i);
            }
        }
        row.findViewById(R.id.cb_res).performClick();
        // Ticking a file is expected to show the download bar.
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_download).getVisibility());
        // Storage permissions are granted before the download tap, so the tap goes on to download
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        result.findViewById(R.id.rl_downloadfile).performClick();

        started(result, MyDownLoadActivity.class);
        // OkDownload's task map is keyed by the file title.
        DownloadTask task = OkDownload.getInstance().getTaskMap().get("搜索测试：桩基检测报告.txt");
        waitFor("the download", () -> task.progress.status == Progress.FINISH);
        assertNull(task.progress.exception);
        assertEquals("桩基检测：全部合格。", new String(Files.readAllBytes(new File(task.progress.filePath).toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Two documents share one title, so the test checks that the second download does not
     * overwrite the first.
     */
    @Test
    public void twoTickedFilesOfTheSameTitleBothDownload() throws Exception {
        document("同名测试：月报.txt", "第一份");
        document("同名测试：月报.txt", "第二份");
        login(BOSS);
        SearchFileActivity search = start(SearchFileActivity.class, intent(SearchFileActivity.class));
        waitFor("the project types", () -> texts(search.getWindow().getDecorView()).contains("住宅|市政|"));
        search.findViewById(R.id.tv_serch_file).performClick();
        SearchFileResultActivity result = start(SearchFileResultActivity.class, started(search, SearchFileResultActivity.class));
        RecyclerView files = result.findViewById(R.id.rv_file_result);
        waitFor("both files", () -> texts(files).contains("第一份") && texts(files).contains("第二份"));
        for (int i = 0; i < files.getChildCount(); i++) {
            if (texts(files.getChildAt(i)).contains("同名测试：月报.txt")) {
                files.getChildAt(i).findViewById(R.id.cb_res).performClick();
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        result.findViewById(R.id.rl_downloadfile).performClick();

        DownloadTask one = OkDownload.getInstance().getTaskMap().get("同名测试：月报.txt");
        // The second file's task is expected under the title with a numbered suffix. The combined
        // assertion assumes the plain key holds the first document and the suffixed key holds the
        // second.
        DownloadTask two = OkDownload.getInstance().getTaskMap().get("同名测试：月报.txt副本1");
        assertTrue(two != null);
        waitFor("both downloads", () -> one.progress.status == Progress.FINISH && two.progress.status == Progress.FINISH);
        assertEquals("第一份第二份", new String(Files.readAllBytes(new File(one.progress.filePath).toPath()), StandardCharsets.UTF_8)
                + new String(Files.readAllBytes(new File(two.progress.filePath).toPath()), StandardCharsets.UTF_8));
    }

    /** A document of project 1, added now. */
    private void document(String title, String content) {
        // The document goes to project 1 of company 1 and is added now. The title becomes the
        // download task key, and the content is what the downloaded file must contain.
        JsonObject document = new JsonObject();
        document.addProperty("companyId", 1);
        document.addProperty("projectId", 1);
        document.addProperty("title", title);
        document.addProperty("content", content);
        document.addProperty("size", "1KB");
        document.addProperty("addTime", time(System.currentTimeMillis()));
        add("documents", document);
    }
}
