/*
 * Robolectric tests that drive each message screen against the stub server's store. Each test
 * seeds userMsgs rows with message(), builds the activity, and waits until the list shows the
 * seeded text, since the server answers on other threads. It then clicks rows, buttons, dialogs or
 * popups and checks either the store (isRead, deleted rows, likes, comments) or the intent the
 * screen started. The store and the logged-in user me come from the base class's @Before login,
 * which runs before every test.
 */
package com.welberex.projectmanage.social;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SystemNoticeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportActivity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message jobs: each list shows the user's messages of its kind; reading and deleting reach the server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends SocialTestSupport {

    // 李工: reading and deleting all his messages leaves the messages other tests count alone
    @Override
    protected String phone() {
        // Overrides the base class's number, so the @Before login signs in as this seeded user
        // rather than 13800000001.
        return "13800000002";
    }

    @Test
    public void taskRemindersAreReadAndDeleted() throws Exception {
        // Type 1 rows are what the MsgRemind list is expected to show; msgType 10 is the kind
        // whose tap gives the deleted-task toast below.
        int open = message(1, 1, "新任务", "请编制施工方案");
        int gone = message(1, 10, "任务已删除", "任务：场地平整 已被删除");
        MsgRemind screen = Robolectric.buildActivity(MsgRemind.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_msg_remind);
        // Rows can only be found once the server's answer has reached the list, so every test
        // waits for the seeded text before touching a row.
        waitUntil(() -> texts(list).contains("任务：场地平整 已被删除"));

        // a tap reads the message; the deleted task's message says so
        row(list, "任务：场地平整 已被删除").performClick();
        // read() polls the stored isRead flag, so this passes only once the server has recorded
        // the tap.
        waitUntil(() -> read(gone));
        assertEquals("该任务已被删除", latestToast());
        // "all read" reads the rest
        screen.findViewById(R.id.tv_remind_allread).performClick();
        // The untouched message turning read proves the button reached the server, not just the
        // list's markers.
        waitUntil(() -> read(open));
        // a long press asks, then deletes the message on the server and from the list
        row(list, "请编制施工方案").performLongClick();
        // The long press only opens a confirmation, and nothing is deleted until its positive
        // button is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !texts(list).contains("请编制施工方案"));
        // An empty lookup by id shows the record itself is gone on the server, beyond the row
        // leaving the list.
        assertTrue(rows("userMsgs", "id", open).isEmpty());
    }

    @Test
    public void deletingWithNothingSelectedOnlySaysSo() throws Exception {
        int kept = message(1, 2, "任务更新", "任务：材料进场 已更新");
        MsgRemind screen = Robolectric.buildActivity(MsgRemind.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_msg_remind);
        waitUntil(() -> texts(list).contains("任务：材料进场 已更新"));
        // Edit mode must be on first, because the delete button acts on the ticked rows and none
        // are ticked here.
        screen.findViewById(R.id.tv_remind_edit).performClick();
        screen.findViewById(R.id.tv_remind_del).performClick();
        assertEquals("请选择要删除的任务", latestToast());
        // idle() lets any stray request finish before the store is checked, so a late delete would
        // still fail the test.
        idle();
        assertEquals(1, rows("userMsgs", "id", kept).size());
    }

    @Test
    public void systemNoticesAreReadThenAllDeleted() throws Exception {
        // Type 5 rows belong to the system notice list, which reuses the rv_msg_remind id.
        int notice = message(5, 9, "系统通知", "今晚22点维护");
        SystemNoticeActivity screen = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_msg_remind);
        waitUntil(() -> texts(list).contains("今晚22点维护"));

        row(list, "今晚22点维护").performClick();
        waitUntil(() -> read(notice));
        // edit, select all, delete: every system notice of the user goes
        screen.findViewById(R.id.tv_remind_edit).performClick();
        screen.findViewById(R.id.cb_all_check).performClick();
        screen.findViewById(R.id.tv_remind_del).performClick();
        // Only the user's type 5 rows must be gone; messages of other types may stay.
        waitUntil(() -> rows("userMsgs", "userId", me.getId()).stream().noneMatch(m -> m.get("type").getAsInt() == 5));
        assertFalse(texts(list).contains("今晚22点维护"));
    }

    @Test
    public void longPressOnASystemNoticeOnlyAsksToDeleteIt() throws Exception {
        int notice = message(5, 11, "红包通知", "王五 给你发了一个红包");
        SystemNoticeActivity screen = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_msg_remind);
        waitUntil(() -> texts(list).contains("王五 给你发了一个红包"));

        // the finger stays down past the long-press time, then lifts
        View row = row(list, "王五 给你发了一个红包");
        // The gesture is built by hand: ACTION_DOWN at time down, one second of looper time so the
        // long-press callback fires, then ACTION_UP with the same downTime at the same point.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A long press must neither mark the notice read nor, in the next check, open any screen.
        assertFalse(read(notice));
        // null from getNextStartedActivity means no intent was started at all.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void completionNoticeIsLikedCommentedRewardedAndOpened() throws Exception {
        int notice = message(2, 101, "任务完成", "王五完成了：主体结构施工");
        // dynamicId 2 is the value checked below against the like count, the comment intent's "id"
        // and the reward intent's "dynamicId".
        msg(notice).addProperty("dynamicId", 2);
        msg(notice).addProperty("projectId", 1);
        CompleteNoticeActivity screen = Robolectric.buildActivity(CompleteNoticeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_msg_com_notice);
        waitUntil(() -> texts(list).contains("王五完成了：主体结构施工"));
        View row = row(list, "王五完成了：主体结构施工");

        // The count is taken before the tap so the check is relative: with 3 seeded likes it
        // expects 4 rows and a "4" somewhere in the list.
        int likes = rows("dynamicLikes", "dynamicId", 2).size();
        row.findViewById(R.id.tv_msg_like_num).performClick();
        waitUntil(() -> rows("dynamicLikes", "dynamicId", 2).size() == likes + 1);
        waitUntil(() -> texts(list).contains(String.valueOf(likes + 1)));

        // The row is looked up again instead of reusing row, because the refresh after the like
        // can rebind the list's child views.
        row(list, "王五完成了：主体结构施工").findViewById(R.id.tv_msg_comment_num).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each later call sees
        // only what was started after it.
        Intent comment = shadowOf(screen).getNextStartedActivity();
        assertEquals(LatestDynamic.class.getName(), comment.getComponent().getClassName());
        assertEquals(2, comment.getIntExtra("id", -1));
        assertTrue(comment.getBooleanExtra("autoComent", false));

        row(list, "王五完成了：主体结构施工").findViewById(R.id.tv_msg_rp_num).performClick();
        Intent reward = shadowOf(screen).getNextStartedActivity();
        assertEquals(DistributeRedpacketActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(2, reward.getIntExtra("dynamicId", -1));

        // a tap on the row opens the notice's dynamic
        row(list, "王五完成了：主体结构施工").performClick();
        // The activity is built from the very intent the row tap started, so its content proves
        // which dynamic the tap asked for.
        LatestDynamic dynamic = Robolectric.buildActivity(LatestDynamic.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(dynamic.findViewById(R.id.rv_dynamic)).contains("三层楼板浇筑完成，进度六成"));
    }

    @Test
    public void dynamicOpenedFromANoticeIsCommentedAndLiked() throws Exception {
        // autoComent true is what makes the screen open its comment box at setup; the lookup below
        // takes fragment 0 to be that DialogFragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LatestDynamic.class)
                .putExtra("id", 1).putExtra("autoComent", true).putExtra("myTile", "评论");
        LatestDynamic screen = Robolectric.buildActivity(LatestDynamic.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_dynamic);
        waitUntil(() -> texts(list).contains("基础施工图纸已复核完毕，明天开始放线"));

        // the comment box is open already
        View box = ((DialogFragment) screen.getSupportFragmentManager().getFragments().get(0)).getView();
        ((EditText) box.findViewById(R.id.edit_input)).setText("图纸已收到");
        box.findViewById(R.id.tv_send).performClick();
        // startsWith lets stored content that carries anything after the typed text still match.
        waitUntil(() -> rows("dynamicComments", "dynamicId", 1).stream()
                .anyMatch(c -> c.get("userId").getAsInt() == me.getId() && c.get("content").getAsString().startsWith("图纸已收到")));

        row(list, "基础施工图纸已复核完毕，明天开始放线").findViewById(R.id.iv_tyconment).performClick();
        // The comment icon shows a PopupWindow, which is fetched from the application's shadow,
        // not from the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ll_tools_popup_likes).performClick();
        waitUntil(() -> rows("dynamicLikes", "dynamicId", 1).stream().anyMatch(l -> l.get("userId").getAsInt() == me.getId()));
    }

    @Test
    public void briefingIsReadAndOpensTheWeeksSummary() throws Exception {
        // Type 6 rows go to the briefing list; the opened summary's "jianBaoId" must equal this
        // message's id.
        int week = message(6, 21, "第20周工作简报", "本周完成任务9项");
        BriefingActivity screen = Robolectric.buildActivity(BriefingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_bf);
        waitUntil(() -> texts(list).contains("本周完成任务9项"));

        row(list, "本周完成任务9项").performClick();
        waitUntil(() -> read(week));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WeekSummaryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(week, opened.getIntExtra("jianBaoId", -1));
    }

    @Test
    public void pushedSystemNotificationOpensItsProject() throws Exception {
        int notice = message(5, 13, "项目更新", "滨江一期 的项目信息已更新");
        // foreignId 1 is expected back as the "projectID" extra of the project screen.
        msg(notice).addProperty("foreignId", 1);
        SystemNotificationActivity screen = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_sys_notification);
        waitUntil(() -> texts(list).contains("滨江一期 的项目信息已更新"));

        row(list, "滨江一期 的项目信息已更新").performClick();
        waitUntil(() -> read(notice));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Ty_ProDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("projectID", -1));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
    public void pushedNoticeUncheckedAfterSelectAllIsKept() throws Exception {
        int kept = message(5, 12, "项目成员变更", "王五 已加入 滨江一期");
        int gone = message(5, 12, "项目成员变更", "李工 已加入 滨江一期");
        SystemNotificationActivity screen = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_sys_notification);
        waitUntil(() -> texts(list).contains("王五 已加入 滨江一期") && texts(list).contains("李工 已加入 滨江一期"));

        // edit, select all, then take one row out again before deleting
        screen.findViewById(R.id.tv_right).performClick();
        screen.findViewById(R.id.cb_all_check).performClick();
        // Idling lets select-all rebind the rows, so the uncheck below works on a ticked box.
        idle();
        // Unticking after select-all must take this row out of the selection, leaving only the
        // other one to delete.
        row(list, "王五 已加入 滨江一期").findViewById(R.id.cb_remind).performClick();
        screen.findViewById(R.id.tv_remind_del).performClick();
        waitUntil(() -> rows("userMsgs", "id", gone).isEmpty());
        assertEquals(1, rows("userMsgs", "id", kept).size());
    }

    @Test
    public void pushedCompletionsAndBriefingsAreRead() throws Exception {
        int done = message(2, 102, "里程碑完成", "基础施工 里程碑完成");
        // rows() and message() take the same lock on the store, so this edit cannot interleave
        // with a server thread reading it.
        synchronized (store) {
            // planId 7 is expected back as the "taskId" extra of the details screen.
            msg(done).addProperty("planId", 7);
        }
        TaskComNotificationActivity completions = Robolectric.buildActivity(TaskComNotificationActivity.class).setup().get();
        RecyclerView list = completions.findViewById(R.id.rv_com_task);
        waitUntil(() -> texts(list).contains("基础施工 里程碑完成"));
        row(list, "基础施工 里程碑完成").performClick();
        waitUntil(() -> read(done));
        // the tapped completion opens its milestone's details, read-only
        Intent details = shadowOf(completions).getNextStartedActivity();
        assertEquals(MineTaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("taskId", -1));
        assertTrue(details.getBooleanExtra("readOnly", false));

        // Seeded only after the first screen, so the briefing screen has to load it on its own
        // setup.
        int week = message(6, 21, "第21周工作简报", "本周完成任务7项");
        WorkSimpleReportActivity briefings = Robolectric.buildActivity(WorkSimpleReportActivity.class).setup().get();
        RecyclerView reports = briefings.findViewById(R.id.rv_work_simple);
        waitUntil(() -> texts(reports).contains("本周完成任务7项"));
        row(reports, "本周完成任务7项").performClick();
        waitUntil(() -> read(week));
        assertEquals(WeeklyReportActivity.class.getName(),
                shadowOf(briefings).getNextStartedActivity().getComponent().getClassName());
    }
}
