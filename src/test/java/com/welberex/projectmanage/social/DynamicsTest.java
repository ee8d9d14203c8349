/*
 * Tests the work-circle screens in Robolectric against the store inherited from SocialTestSupport.
 * Each test writes its rows (dynamics, comments, notices) straight into the store under its lock,
 * then opens a screen or fragment. It waits for the rendered text, clicks through the user's steps
 * and finally checks the rows the screens wrote back. Activities a screen starts are not run by
 * navigation: the test either answers them with receiveResult or builds the started activity and
 * forwards its result. The private helpers at the end find a row's popup, the dialog on screen and
 * a view by its text.
 */
package com.welberex.projectmanage.social;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.fragment.TyDynamicFragment;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.mission.activity.RelatedToMeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyDynamicPublishActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProjectClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TySearchActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationActivity;
import com.welberex.projectmanage.ui.event.activity.mywordcircle.MyWorkCircleFragment;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.ui.main.activity.AboutMyDynamic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work-circle jobs, through the work circle's screens and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest extends SocialTestSupport {

    /**
     * Kept only by openWorkCircle, so the banner test can pause and resume the activity that hosts
     * the work circle.
     */
    private ActivityController<AppCompatActivity> hostController;
    /**
     * Reassigned by openWorkCircle, workCircleTab and one search test; atWangWu, dialog and the
     * started-activity checks all read this field, so it must point at the screen that opened the
     * comment box.
     */
    private AppCompatActivity host;
    private MyWorkCircleFragment circle;

    /**
     * commitNow attaches the fragment at once, so its view exists before idle() and before page()
     * looks inside it.
     */
    private void openWorkCircle() throws Exception {
        hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = hostController.get();
        circle = new MyWorkCircleFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, circle).commitNow();
        idle();
    }

    /** The list of the work circle's page (0 all dynamics, 1 mine). */
    private RecyclerView page(int index) throws Exception {
        // setCurrentItem comes before idle() so the pager has attached that page before its view
        // is read.
        ViewPager pager = circle.getView().findViewById(R.id.vp_my_circle);
        pager.setCurrentItem(index);
        idle();
        // getView() is read from what getItem returns, so this needs getItem to give the attached
        // page; a fragment that was just created and never attached would have no view.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return page.getView().findViewById(index == 0 ? R.id.rv_dynamic_all : R.id.rv_dynamic_all_mine);
    }

    /**
     * Dynamics added without a project go to project 1.
     */
    private int dynamic(int companyId, int userId, String content) {
        return dynamic(companyId, userId, 1, content);
    }

    /**
     * Writes a type-1 dynamic dated now and returns the id the store gives it; every direct write
     * to store in this class holds its lock, as here.
     */
    private int dynamic(int companyId, int userId, int projectId, String content) {
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("companyId", companyId);
        dynamic.addProperty("userId", userId);
        dynamic.addProperty("projectId", projectId);
        dynamic.addProperty("type", 1);
        dynamic.addProperty("content", content);
        dynamic.addProperty("addTime", Store.now());
        synchronized (store) {
            return store.insert("dynamics", dynamic);
        }
    }

    @Test
    public void feedShowsTheCompanysDynamicsPageByPage() throws Exception {
        // Ten dynamics of company 1 and one of company 2: the first page must show exactly ten,
        // and the other company's dynamic must not be among them.
        for (int i = 1; i <= 10; i++) {
            dynamic(1, 2, "现场日报" + i);
        }
        dynamic(2, 7, "别家公司的动态");
        openWorkCircle();
        RecyclerView feed = page(0);
        waitUntil(() -> texts(feed).contains("现场日报10"));
        assertFalse(texts(feed).contains("别家公司的动态"));
        assertEquals(10, feed.getAdapter().getItemCount());

        // scrolling to the end loads the next page
        feed.scrollBy(0, 100000);
        // The count can only pass 10 if the store holds more company-1 dynamics than the ten added
        // above.
        waitUntil(() -> feed.getAdapter().getItemCount() > 10);
    }

    @Test
    public void workCircleTabShowsTheFeedAndOpensItsNewMessages() throws Exception {
        // My own dynamic plus an unread comment notice from user 2, which is what brings up the
        // tab's new-messages banner.
        int id = dynamic(1, me.getId(), "本周安全检查通报");
        notice(id, 2);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TyDynamicFragment tab = new TyDynamicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView feed = tab.getView().findViewById(R.id.rv_tv);
        waitUntil(() -> texts(feed).contains("本周安全检查通报"));
        waitUntil(tab.getView().findViewById(R.id.rl_lastest_dy)::isShown);
        // The expected count comes from the store rather than a fixed 1, so any unread notices the
        // store already holds for me are counted too.
        assertEquals(unread() + "条新消息", ((TextView) tab.getView().findViewById(R.id.tv_notice_num)).getText().toString());

        tab.getView().findViewById(R.id.rl_lastest_dy).performClick();
        // The screen is built from the intent the banner started, so it runs with whatever extras
        // the tab gave it.
        Intent latest = shadowOf(host).getNextStartedActivity();
        LastestDynamicMsgActivity screen = Robolectric.buildActivity(LastestDynamicMsgActivity.class, latest).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_tv);
        waitUntil(() -> texts(list).contains("本周安全检查通报"));
    }

    @Test
    public void minePageShowsOnlyMyDynamics() throws Exception {
        dynamic(1, me.getId(), "我写的周计划");
        dynamic(1, 2, "李工写的周计划");
        openWorkCircle();
        RecyclerView mine = page(1);
        waitUntil(() -> texts(mine).contains("我写的周计划"));
        assertFalse(texts(mine).contains("李工写的周计划"));
    }

    /**
     * The tall screen qualifier lets both rows be laid out at once, which row() needs to find
     * them.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
    public void myDynamicsOfferToDeleteOnlyRecentOnes() throws Exception {
        dynamic(1, me.getId(), "刚发的基坑录像");
        int old = dynamic(1, me.getId(), "上月的验收记录");
        synchronized (store) {
            // Moves the second dynamic's time into the past in place, which relies on find
            // returning the stored object; only the recent one may offer delete.
            store.find("dynamics", "id", old).addProperty("addTime", "2024-01-05 09:00:00");
        }
        AboutMyDynamic screen = Robolectric.buildActivity(AboutMyDynamic.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_dynamic);
        waitUntil(() -> texts(list).contains("上月的验收记录") && texts(list).contains("刚发的基坑录像"));
        assertTrue(texts(row(list, "刚发的基坑录像")).contains("删除"));
        assertFalse(texts(row(list, "上月的验收记录")).contains("删除"));
    }

    @Test
    public void dynamicIsLikedAndUnliked() throws Exception {
        int id = dynamic(1, 2, "钢筋进场验收完成");
        openWorkCircle();
        RecyclerView feed = page(0);
        waitUntil(() -> texts(feed).contains("钢筋进场验收完成"));

        // The popup is opened from the row's comment icon; its likes entry toggles my like.
        popup(row(feed, "钢筋进场验收完成")).findViewById(R.id.ll_tools_popup_likes).performClick();
        // Waits on the store first, then on the row showing my name, so both the write and the
        // redraw are checked.
        waitUntil(() -> rows("dynamicLikes", "dynamicId", id).size() == 1);
        waitUntil(() -> texts(row(feed, "钢筋进场验收完成")).stream().anyMatch(t -> t.contains(me.getName())));
        // the author is told
        assertEquals(1, rows("dynamicNotices", "dynamicId", id).size());

        // The same control a second time must remove the like row.
        popup(row(feed, "钢筋进场验收完成")).findViewById(R.id.ll_tools_popup_likes).performClick();
        waitUntil(() -> rows("dynamicLikes", "dynamicId", id).isEmpty());
    }

    @Test
    public void likeStaysOnItsDynamicWhenTheFeedScrollsOnBeforeTheAnswer() throws Exception {
        // id is reassigned in the loop, so it is copied into liked for the lambdas below, which
        // can only capture effectively final locals.
        int id = 0;
        for (int i = 1; i <= 10; i++) {
            id = dynamic(1, 2, "楼层巡检记录" + i);
        }
        int liked = id;
        RecyclerView feed = workCircleTab();
        waitUntil(() -> texts(feed).contains("楼层巡检记录10"));

        // the user likes the top dynamic and scrolls on before the server answers
        popup(row(feed, "楼层巡检记录10")).findViewById(R.id.ll_tools_popup_likes).performClick();
        // Scrolling before the answer arrives means the row views may be recycled while the like
        // request is running.
        feed.scrollBy(0, 100000);
        waitUntil(() -> rows("dynamicLikes", "dynamicId", liked).size() == 1);

        // back at the top, the liked dynamic shows the like
        feed.scrollToPosition(0);
        waitUntil(() -> texts(feed).contains("楼层巡检记录10"));
        // Back at the top, the name must sit on the liked dynamic's row, not on whatever row
        // reused its view.
        assertTrue(texts(row(feed, "楼层巡检记录10")).stream().anyMatch(t -> t.contains(me.getName())));
    }

    @Test
    public void commentMentionsAColleagueAndIsDeleted() throws Exception {
        int id = dynamic(1, 2, "模板支设完成");
        openWorkCircle();
        RecyclerView feed = page(0);
        waitUntil(() -> texts(feed).contains("模板支设完成"));

        // The popup's comment entry opens a dialog fragment on host, which dialog() finds.
        popup(row(feed, "模板支设完成")).findViewById(R.id.tv_tools_popup_comment).performClick();
        idle();
        View box = dialog();
        box.findViewById(R.id.rl_at).performClick();
        // the colleague picker answers as MissionExecutor does
        Intent picked = new Intent()
                .putStringArrayListExtra("executorName", new ArrayList<>(Arrays.asList("王五")))
                .putIntegerArrayListExtra("executorId", new ArrayList<>(Arrays.asList(3)));
        // The picker is not run; the test answers it as MissionExecutor does, with request code
        // 501 and the executorName and executorId lists, here one colleague with id 3.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, 501, picked);
        idle();
        EditText input = box.findViewById(R.id.edit_input);
        input.append("请复核");
        box.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> rows("dynamicComments", "dynamicId", id).size() == 1);
        JsonObject comment = rows("dynamicComments", "dynamicId", id).get(0);
        // The mention travels as ateUserIds, and the colleague gets a notice of their own.
        assertEquals(3, comment.getAsJsonArray("ateUserIds").get(0).getAsInt());
        assertEquals(1, rows("dynamicNotices", "dynamicId", id).stream().filter(n -> n.get("userId").getAsInt() == 3).count());
        // Scrolling back to the top brings the row into view before its comment text is read.
        feed.scrollToPosition(0);
        waitUntil(() -> texts(feed).stream().anyMatch(t -> t.contains("请复核")));

        // my own comment: a tap offers to delete it
        RecyclerView comments = row(feed, "模板支设完成").findViewById(R.id.rv_commentslist);
        // The new comment is the dynamic's only one, so it is child 0; because it is mine, tapping
        // it opens a dialog with a delete entry.
        comments.getChildAt(0).findViewById(R.id.ll_comment).performClick();
        idle();
        dialog().findViewById(R.id.tv_del_contentmsg).performClick();
        waitUntil(() -> rows("dynamicComments", "dynamicId", id).isEmpty());
    }

    @Test
    public void workCircleTabsCommentBoxMentionsAColleagueWithItsAtButton() throws Exception {
        int id = dynamic(1, 2, "外墙保温施工完成");
        RecyclerView feed = workCircleTab();
        waitUntil(() -> texts(feed).contains("外墙保温施工完成"));
        popup(row(feed, "外墙保温施工完成")).findViewById(R.id.tv_tools_popup_comment).performClick();
        idle();
        View box = dialog();
        // Sending an empty box is refused with a toast before anything is written.
        box.findViewById(R.id.tv_send).performClick();
        assertEquals("请填写内容", latestToast());

        atWangWu(box);
        // The @ button runs the real picker through atWangWu; the box then holds only the mention,
        // compared trimmed.
        assertEquals("@王五", ((EditText) box.findViewById(R.id.edit_input)).getText().toString().trim());
        box.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> rows("dynamicComments", "dynamicId", id).size() == 1);
        assertEquals(3, rows("dynamicComments", "dynamicId", id).get(0).getAsJsonArray("ateUserIds").get(0).getAsInt());
    }

    @Test
    public void workCircleTabsReplyMentionsAColleague() throws Exception {
        int id = dynamic(1, me.getId(), "幕墙龙骨安装完成");
        JsonObject comment = new JsonObject();
        comment.addProperty("dynamicId", id);
        comment.addProperty("userId", 2);
        comment.addProperty("content", "请安排验收");
        // The seeded comment has responseUserId 0, so the query at 515 counts only the reply to
        // user 2.
        comment.addProperty("responseUserId", 0);
        comment.addProperty("addTime", Store.now());
        synchronized (store) {
            store.insert("dynamicComments", comment);
        }
        RecyclerView feed = workCircleTab();
        waitUntil(() -> texts(feed).contains("幕墙龙骨安装完成"));
        RecyclerView comments = row(feed, "幕墙龙骨安装完成").findViewById(R.id.rv_commentslist);
        // Tapping someone else's comment opens a reply box instead of a delete offer.
        comments.getChildAt(0).findViewById(R.id.ll_comment).performClick();
        idle();
        View reply = dialog();

        atWangWu(reply);
        ((EditText) reply.findViewById(R.id.edit_input)).append("一起去");
        reply.findViewById(R.id.tv_send).performClick();
        // The reply is found by its responseUserId of 2, the author of the comment tapped.
        waitUntil(() -> rows("dynamicComments", "responseUserId", 2).size() == 1);
        assertEquals(3, rows("dynamicComments", "responseUserId", 2).get(0).getAsJsonArray("ateUserIds").get(0).getAsInt());
    }

    @Test
    public void dynamicWithAPictureIsPublishedToAProject() throws Exception {
        // The screen is built with storage and camera permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TyDynamicPublishActivity screen = Robolectric.buildActivity(TyDynamicPublishActivity.class).setup().get();

        // the project, from the project picker
        screen.findViewById(R.id.tv_mission_project).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ProjectQueryActivity.class.getName(), picker.getComponent().getClassName());
        // The project picker is answered with request code 2 and the title and projectId extras it
        // returns.
        shadowOf(screen).receiveResult(picker, 2, new Intent().putExtra("title", "滨江花园一期").putExtra("projectId", 1));
        // a picture, from the gallery
        screen.findViewById(R.id.iv_select_file).performClick();
        idle();
        // The attach button opens a chooser dialog; click finds the entry by its exact text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片");
        idle();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("site", ".jpg");
        // A four-byte temporary file; its compress path is the same file, so the same bytes are
        // uploaded whichever path the screen reads.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia(picture.getPath(), 0, PictureConfig.TYPE_IMAGE, "image/jpeg");
        media.setCompressPath(picture.getPath());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(media))));

        ((EditText) screen.findViewById(R.id.et_deal_task)).setText("三层楼板浇筑完成");
        screen.findViewById(R.id.btn_send).performClick();
        // The screen finishing marks a finished publish; only then is the store read.
        waitUntil(screen::isFinishing);
        JsonObject dynamic = rows("dynamics", "content", "三层楼板浇筑完成").get(0);
        assertEquals(1, dynamic.get("projectId").getAsInt());
        assertEquals(me.getId(), dynamic.get("userId").getAsInt());
        // the picture is served back at the URL the feed gives
        String url = dynamic.getAsJsonArray("photos").get(0).getAsJsonObject().get("fileUrl").getAsString();
        // Fetching the stored photo URL with a separate client and comparing the bytes proves the
        // upload round-trips.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, response.body().bytes());
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
    public void attachmentsPickedTwiceAreSentWithoutTheDeletedOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // attachments are for paying users
        me.setPayUser(true);
        // The pay flag is written back to the saved user info before the screen starts, since
        // attachments are offered to paying users.
        SaveUtils.save_userinfo(new Gson().toJson(me));
        TyDynamicPublishActivity screen = Robolectric.buildActivity(TyDynamicPublishActivity.class).setup().get();
        screen.findViewById(R.id.tv_mission_project).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 2,
                new Intent().putExtra("title", "滨江花园一期").putExtra("projectId", 1));
        // a file, then another in a second pick; the second one is taken out again
        File plan = File.createTempFile("plan", ".pdf");
        File draft = File.createTempFile("draft", ".pdf");
        // Each file gets its own round: open the chooser, pick the attachment entry, answer the
        // file picker with one path under Constant.RESULT_INFO.
        for (File file : Arrays.asList(plan, draft)) {
            screen.findViewById(R.id.iv_select_file).performClick();
            idle();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "附件");
            idle();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(Arrays.asList(file.getPath()))));
            idle();
        }
        RecyclerView tiles = screen.findViewById(R.id.rv_getfiles);
        // The draft's tile is found by file name and removed, so only plan must reach the stored
        // files list.
        row(tiles, draft.getName()).findViewById(R.id.iv_enclosure_del).performClick();
        idle();

        ((EditText) screen.findViewById(R.id.et_deal_task)).setText("施工组织设计已上传");
        screen.findViewById(R.id.btn_send).performClick();
        waitUntil(screen::isFinishing);
        JsonArray files = rows("dynamics", "content", "施工组织设计已上传").get(0).getAsJsonArray("files");
        assertEquals(1, files.size());
        assertEquals(plan.getName(), files.get(0).getAsJsonObject().get("fileName").getAsString());
    }

    @Test
    public void backingOutOfTheRedPacketScreenLeavesTheListsOpen() throws Exception {
        dynamic(1, 2, "地下室防水完工");
        TyProjectClassificationActivity projects = Robolectric.buildActivity(TyProjectClassificationActivity.class).setup().get();
        RecyclerView list = projects.findViewById(R.id.rv_projectclassification);
        waitUntil(() -> texts(list).contains("地下室防水完工"));
        TySearchActivity search = Robolectric.buildActivity(TySearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.first_serch)).setText("防水");
        RecyclerView found = search.findViewById(R.id.rv_tv);
        waitUntil(() -> texts(found).contains("地下室防水完工"));

        // Same check on both list screens: the popup's red-packet entry starts
        // DistributeRedpacketActivity for a result.
        for (Activity screen : Arrays.asList(projects, search)) {
            RecyclerView rows = screen == projects ? list : found;
            popup(row(rows, "地下室防水完工")).findViewById(R.id.tv_tools_popup_redpacket).performClick();
            Intent reward = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(DistributeRedpacketActivity.class.getName(), reward.getComponent().getClassName());
            // the user goes back without sending one: no result comes back
            shadowOf(screen).receiveResult(reward, Activity.RESULT_CANCELED, null);
            idle();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void progressReportIsPublishedOnAMilestone() throws Exception {
        PublishDynamic screen = Robolectric.buildActivity(PublishDynamic.class).setup().get();
        // the project from the project picker, then the milestone from the plan tree
        screen.findViewById(R.id.ll_project).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 2,
                new Intent().putExtra("title", "滨江花园一期").putExtra("projectId", 1));
        screen.findViewById(R.id.ll_plan).performClick();
        Intent plans = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The plan picker must receive the projectId picked a step earlier, so the project has to
        // be chosen first.
        assertEquals(1, plans.getIntExtra("projectId", -1));
        // Request code 3 brings back the milestone; it is stored as planId, and the report is
        // saved with type 4.
        shadowOf(screen).receiveResult(plans, 3, new Intent().putExtra("content", "一层结构").putExtra("planId", 3));

        ((EditText) screen.findViewById(R.id.et_content)).setText("一层结构完成八成");
        screen.findViewById(R.id.btn_submit).performClick();
        waitUntil(screen::isFinishing);
        JsonObject report = rows("planReports", "content", "一层结构完成八成").get(0);
        assertEquals(3, report.get("planId").getAsInt());
        assertEquals(4, report.get("type").getAsInt());
    }

    @Test
    public void nothingIsPublishedWithoutProjectOrMilestone() throws Exception {
        TyDynamicPublishActivity publish = Robolectric.buildActivity(TyDynamicPublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_deal_task)).setText("没有项目的动态");
        publish.findViewById(R.id.btn_send).performClick();
        // Without a project, the send is refused with a toast.
        assertEquals("请选择项目", latestToast());

        PublishDynamic report = Robolectric.buildActivity(PublishDynamic.class).setup().get();
        report.findViewById(R.id.ll_project).performClick();
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, 2,
                new Intent().putExtra("title", "滨江花园一期").putExtra("projectId", 1));
        ((EditText) report.findViewById(R.id.et_content)).setText("没有里程碑的汇报");
        report.findViewById(R.id.btn_submit).performClick();
        // With a project but no milestone, the submit is refused too; idle() then lets any request
        // that had been started finish before the store is checked for absence.
        assertEquals("请选择一个里程碑", latestToast());
        idle();
        assertTrue(rows("dynamics", "content", "没有项目的动态").isEmpty());
        assertTrue(rows("planReports", "content", "没有里程碑的汇报").isEmpty());
    }

    @Test
    public void bannerOfNewMessagesOpensTheDynamicsRelatedToMe() throws Exception {
        int id = dynamic(1, me.getId(), "周末加班安排");
        notice(id, 3);
        // Two unread notices on my dynamic, from users 3 and 2, bring up the work circle's banner.
        notice(id, 2);
        openWorkCircle();
        View banner = circle.getView().findViewById(R.id.rl_lastest_circle);
        waitUntil(banner::isShown);
        assertEquals(unread() + "条新消息", ((TextView) circle.getView().findViewById(R.id.tv_notice_num_circle)).getText().toString());

        banner.performClick();
        Intent related = shadowOf(host).getNextStartedActivity();
        RelatedMyDynamicActivity screen = Robolectric.buildActivity(RelatedMyDynamicActivity.class, related).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_related_dynamic);
        waitUntil(() -> texts(list).contains("周末加班安排"));
        // Opening the related screen must mark my notices read.
        assertEquals(0, unread());
        // back on the work circle, the banner is gone
        hostController.pause().resume();
        waitUntil(() -> !banner.isShown());
    }

    @Test
    public void dynamicsRelatedToMeStayOpenWhenARedPacketIsLeftUnsent() throws Exception {
        dynamic(1, me.getId(), "主体结构封顶");
        RelatedToMeActivity screen = Robolectric.buildActivity(RelatedToMeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_related);
        waitUntil(() -> texts(list).contains("主体结构封顶"));

        popup(row(list, "主体结构封顶")).findViewById(R.id.tv_tools_popup_redpacket).performClick();
        Intent redPacket = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Here the red-packet screen is actually built and backed out of, and its own result code
        // and intent are forwarded, whatever they are.
        DistributeRedpacketActivity send = Robolectric.buildActivity(DistributeRedpacketActivity.class, redPacket).setup().get();
        send.findViewById(R.id.iv_back).performClick();
        shadowOf(screen).receiveResult(redPacket, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        idle();
        assertFalse(screen.isFinishing());
        assertTrue(texts(list).contains("主体结构封顶"));
    }

    @Test
    public void dynamicsAreFoundByKeyword() throws Exception {
        dynamic(1, 2, "塔吊检测合格");
        dynamic(1, 2, "脚手架搭设完成");
        // Only the dynamic whose text holds the keyword may be listed.
        SearchAllDynamicActivity screen = Robolectric.buildActivity(SearchAllDynamicActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_search_text)).setText("塔吊");
        RecyclerView list = screen.findViewById(R.id.rv_search_dynamic);
        waitUntil(() -> texts(list).contains("塔吊检测合格"));
        assertFalse(texts(list).contains("脚手架搭设完成"));
    }

    @Test
    public void foundDynamicsCommentMentionsAColleague() throws Exception {
        int id = dynamic(1, 2, "塔吊基础验收完成");
        SearchAllDynamicActivity screen = Robolectric.buildActivity(SearchAllDynamicActivity.class).setup().get();
        // host points at the search screen so atWangWu and dialog() find the picker it starts and
        // the dialog it shows.
        host = screen;
        ((EditText) screen.findViewById(R.id.et_search_text)).setText("塔吊");
        RecyclerView list = screen.findViewById(R.id.rv_search_dynamic);
        waitUntil(() -> texts(list).contains("塔吊基础验收完成"));
        popup(row(list, "塔吊基础验收完成")).findViewById(R.id.tv_tools_popup_comment).performClick();
        idle();
        View box = dialog();

        atWangWu(box);
        assertEquals("@王五", ((EditText) box.findViewById(R.id.edit_input)).getText().toString().trim());
        box.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> rows("dynamicComments", "dynamicId", id).size() == 1);
        assertEquals(3, rows("dynamicComments", "dynamicId", id).get(0).getAsJsonArray("ateUserIds").get(0).getAsInt());
    }

    @Test
    public void foundDynamicsKeepTheirTextAfterASystemDynamicScrollsBy() throws Exception {
        for (int i = 1; i <= 6; i++) {
            dynamic(1, 2, "塔吊日检" + i);
        }
        // A system dynamic has a title and no userId or projectId, and its text also matches the
        // keyword, so it appears among the seven results.
        JsonObject system = new JsonObject();
        system.addProperty("companyId", 1);
        system.addProperty("systemDynamic", true);
        system.addProperty("title", "系统通知");
        system.addProperty("content", "塔吊年检提醒");
        system.addProperty("addTime", Store.now());
        synchronized (store) {
            store.insert("dynamics", system);
        }
        SearchAllDynamicActivity screen = Robolectric.buildActivity(SearchAllDynamicActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_search_text)).setText("塔吊");
        RecyclerView list = screen.findViewById(R.id.rv_search_dynamic);
        // At least seven results: the six daily checks plus the system dynamic.
        waitUntil(() -> list.getAdapter().getItemCount() >= 7);

        // scrolling down the results, every dynamic shows its text, also in the row that showed the system dynamic
        for (int step = 0; step < 12; step++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView content = list.getChildAt(c).findViewById(R.id.tv_tycontent);
                if (content.getText().toString().startsWith("塔吊日检")) {
                    assertTrue(content.getText() + " shows no text", content.isShown());
                }
            }
            list.scrollBy(0, 300);
            idle();
        }
    }

    @Test
    public void projectsStreamOpensFromTheProjectList() throws Exception {
        int project = 901;
        // Two dynamics by different users in project 901; the count of exactly 2 at 768 assumes no
        // other dynamic in the store uses that project.
        dynamic(1, 2, project, "新项目的第一条动态");
        dynamic(1, 3, project, "新项目的第二条动态");
        ProjectClassificationActivity projects = Robolectric.buildActivity(ProjectClassificationActivity.class).setup().get();
        RecyclerView list = projects.findViewById(R.id.rv_type_dynamic);
        waitUntil(() -> texts(list).contains("新项目的第二条动态"));
        // The row's total-dynamics control starts the project stream with the row's projectId.
        row(list, "新项目的第二条动态").findViewById(R.id.tv_totl_tynamic).performClick();
        Intent stream = shadowOf(projects).getNextStartedActivity();
        assertEquals(project, stream.getIntExtra("projectId", -1));

        LastestDynamicMsgActivity screen = Robolectric.buildActivity(LastestDynamicMsgActivity.class, stream).setup().get();
        RecyclerView dynamics = screen.findViewById(R.id.rv_tv);
        waitUntil(() -> dynamics.getAdapter().getItemCount() == 2 && texts(dynamics).contains("新项目的第二条动态"));
    }

    @Test
    public void aColleaguesDynamicsOpenFromTheirHeadImage() throws Exception {
        dynamic(1, 2, "李工的施工日志");
        dynamic(1, 3, "王五的施工日志");
        openWorkCircle();
        RecyclerView feed = page(0);
        waitUntil(() -> texts(feed).contains("王五的施工日志"));
        // The head image opens that author's dynamics, and the other colleague's must not be
        // listed.
        row(feed, "王五的施工日志").findViewById(R.id.iv_ty_headimg).performClick();
        Intent person = shadowOf(host).getNextStartedActivity();

        PersonsDynamicActivity screen = Robolectric.buildActivity(PersonsDynamicActivity.class, person).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_dynamic_all);
        waitUntil(() -> texts(list).contains("王五的施工日志"));
        assertFalse(texts(list).contains("李工的施工日志"));
    }

    /**
     * Each notice is addressed to me, comes from fromUserId, has kind comment and starts unread.
     */
    private void notice(int dynamicId, int fromUserId) {
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", me.getId());
        notice.addProperty("fromUserId", fromUserId);
        notice.addProperty("dynamicId", dynamicId);
        notice.addProperty("kind", "comment");
        notice.addProperty("isRead", 0);
        notice.addProperty("addTime", Store.now());
        synchronized (store) {
            store.insert("dynamicNotices", notice);
        }
    }

    /**
     * Counts my notices whose isRead is 0, as the banner count is checked against.
     */
    private long unread() {
        return rows("dynamicNotices", "userId", me.getId()).stream().filter(n -> n.get("isRead").getAsInt() == 0).count();
    }

    /**
     * Searches depth first and clicks every TextView whose whole text matches, without stopping at
     * the first, so duplicate labels all get clicked.
     */
    private static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The feed of the 工作圈 tab. */
    private RecyclerView workCircleTab() {
        // Replaces host but leaves circle and hostController as they were, so tests using this tab
        // can't use page() or pause and resume the host.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TyDynamicFragment tab = new TyDynamicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView().findViewById(R.id.rv_tv);
    }

    /** @ in the open comment box: 王五 is picked in the colleague picker and confirmed. */
    private void atWangWu(View box) throws Exception {
        box.findViewById(R.id.rl_at).performClick();
        // The @ button starts MissionExecutor for a result on host; the picker is built from that
        // intent, so it gets the same extras.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        MissionExecutor picker = Robolectric.buildActivity(MissionExecutor.class, pick).setup().get();
        waitUntil(() -> texts(picker.getWindow().getDecorView()).contains("王五"));
        click(picker.getWindow().getDecorView(), "王五");
        picker.findViewById(R.id.tv_confirm).performClick();
        // The picker's own result code and intent are forwarded unchanged, then idle() lets the
        // box show the mention.
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Opens the like / comment popup of a feed row. */
    private View popup(View row) throws Exception {
        row.findViewById(R.id.iv_tyconment).performClick();
        idle();
        // The popup is read as the application's latest popup window, so it must be opened right
        // before use.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The view of the dialog on screen. */
    private View dialog() {
        // Returns the view of the first visible DialogFragment on host, and fails if none is
        // shown.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no dialog on screen");
    }
}
