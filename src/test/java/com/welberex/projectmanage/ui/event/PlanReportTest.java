/*
 * Robolectric tests for the plan report screens: the periodic report, a delay request with its
 * approval and result, warnings and the project's abnormal items, likes and comments on a
 * warning's detail, and a file preview. The helpers at the bottom seed a shared project and its
 * plans into the Store, insert plan reports directly and find the newest report of a plan. They
 * also open the report screen as the plan's principal, find popup windows and build the
 * project_info extra that the delay and warning screens take. Tests switch users with login
 * between steps, open each screen from an intent, wait with until for the server's answer, and
 * read the store's JsonObjects under its lock.
 */
package com.welberex.projectmanage.ui.event;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.event.activity.RequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.WarningReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.AbnormalProjectActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectHistoryAbnormalActivity;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetail;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static com.welberex.projectmanage.ui.event.TasksTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reports on a project's plans: the periodic or final report, a warning, a delay request and its
 * approval and result, the project's open and closed abnormal items and a report's detail.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
public class PlanReportTest {

    /**
     * The rule runs around each test method, as in the other task tests.
     */
    @org.junit.Rule
    public final org.junit.rules.ExternalResource freshStore = freshStore();

    @Test
    public void reportOnAPlanPeriodically() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "基础施工", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        // openReport returns only after the plan's name is shown, so the project label can be read
        // at once.
        MissionReportActivity screen = openReport(plan, "基础施工");
        assertEquals("汇报项目", text(screen.getWindow().getDecorView(), R.id.tv_project_name));

        ((RadioButton) screen.findViewById(R.id.rb_zhengchang)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.rb_zhouqi)).setChecked(true);
        ((EditText) screen.findViewById(R.id.tv_content)).setText("桩基完成八成");
        // Submitting with the normal and periodic choices ticked must store a report of type 1
        // with the typed content.
        screen.findViewById(R.id.btn_submit).performClick();
        until("the report", () -> "提交成功".equals(toast()));
        JsonObject report = report(store, plan);
        assertEquals(1, report.get("type").getAsInt());
        assertEquals("桩基完成八成", report.get("content").getAsString());
    }

    @Test
    public void requestANewDeadlineWhichTheManagerApprovesAndTheApplicantSees() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "主体结构", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        login("13800000002");
        // projectInfo supplies the extra the report screen would pass, so the delay screen opens
        // without going through it.
        RequestDelayActivity request = open(RequestDelayActivity.class, projectInfo(plan));
        request.findViewById(R.id.rl_time_picker).performClick();
        // Only a date is chosen in the picker, so the stored limit below is 15 October 2098 at
        // 00:00:00.
        pick(ShadowDialog.getLatestDialog(), 2098, 10, 15);
        EditText reason = request.findViewById(R.id.tv_content);
        assertEquals("内容", String.valueOf(reason.getHint()));
        reason.setText("暴雨停工");
        request.findViewById(R.id.btn_submit).performClick();
        until("the request", () -> "提交成功".equals(toast()));
        JsonObject delay = report(store, plan);
        assertEquals("2098-10-15 00:00:00", delay.get("delayLimitTime").getAsString());
        // The recorded approver is user 1, the managerId that plan() gives the project.
        assertEquals(1, delay.get("approveUserId").getAsInt());

        // The manager logs in to approve the request.
        login("13800000001");
        Intent approve = new Intent();
        approve.putExtra("id", delay.get("id").getAsInt());
        DelayApprovalActivity approval = open(DelayApprovalActivity.class, approve);
        until("the request", () -> "暴雨停工".equals(text(approval.getWindow().getDecorView(), R.id.tv_content)));
        ((RadioButton) approval.findViewById(R.id.rb_agree)).setChecked(true);
        ((EditText) approval.findViewById(R.id.et_remark)).setText("同意");
        approval.findViewById(R.id.btn_submit).performClick();
        until("the approval", () -> "审批成功".equals(toast()));
        // Once approved, the plan's endTime moves to the requested date.
        assertEquals("2098-10-15 00:00:00", plan.get("endTime").getAsString());

        // The applicant logs back in and must see the remark and the new date in slash form.
        login("13800000002");
        Intent result = new Intent();
        result.putExtra("id", delay.get("id").getAsInt());
        MyDelayDetail detail = open(MyDelayDetail.class, result);
        until("the result", () -> "同意".equals(text(detail.getWindow().getDecorView(), R.id.ed_bz)));
        assertEquals("2098/10/15", text(detail.getWindow().getDecorView(), R.id.tv_time));
    }

    @Test
    public void aDelayRequestAnswersTheWarningsTickedInItsList() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "机电安装", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        // The first warning plus 39 more from the loop make 40 rows, enough that the list needs
        // scrolling.
        JsonObject first = planReport(store, plan, 3, "预警1");
        for (int i = 2; i <= 40; i++) {
            planReport(store, plan, 3, "预警" + i);
        }
        MissionReportActivity report = openReport(plan, "机电安装");
        ((RadioButton) report.findViewById(R.id.rb_yanqi)).setChecked(true);
        // Choosing delay loads the plan's deadline 2098-09-30 into the start field, shown as
        // 2098/09/30.
        until("the plan's deadline", () -> "2098/09/30".equals(text(report.getWindow().getDecorView(), R.id.tv_start_time)));
        report.findViewById(R.id.ll_more).performClick();
        // The more menu opens a popup; shownWith finds its window, and its entry starts the delay
        // screen, opened below from the recorded intent.
        shownWith(R.id.tv_project_select).findViewById(R.id.tv_project_select).performClick();
        RequestDelayActivity request = open(RequestDelayActivity.class, shadowOf(report).getNextStartedActivity());
        RecyclerView warnings = request.findViewById(R.id.rv_record);
        until("the warnings", () -> warnings.findViewHolderForAdapterPosition(0) != null);
        // Only the first warning is ticked.
        warnings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_all).performClick();

        // further down the list no other warning shows as ticked
        for (int i = 0; i < 40; i++) {
            // Forty scrolls of 50 pixels move the list 2000 pixels down, so rows are recycled and
            // bound again; the wait then needs position 39, the fortieth warning, on screen.
            warnings.scrollBy(0, 50);
        }
        until("the last warning", () -> warnings.findViewHolderForAdapterPosition(39) != null);
        // Every row now laid out must be unticked; a tick carried over by a recycled row would
        // show here.
        for (int i = 0; i < warnings.getChildCount(); i++) {
            CheckBox box = warnings.getChildAt(i).findViewById(R.id.select_all);
            assertFalse(box.getText() + " is ticked", box.isChecked());
        }
        request.findViewById(R.id.rl_time_picker).performClick();
        pick(ShadowDialog.getLatestDialog(), 2098, 10, 15);
        ((EditText) request.findViewById(R.id.tv_content)).setText("设备未到场");
        request.findViewById(R.id.btn_submit).performClick();
        until("the request", () -> "提交成功".equals(toast()));
        // Only the first warning's id may be sent with the request.
        JsonArray answered = report(store, plan).getAsJsonArray("warningIds");
        assertEquals(1, answered.size());
        assertEquals(first.get("id").getAsInt(), answered.get(0).getAsInt());
    }

    @Test
    public void aDelayRequestOpenedFromTheMenuBeforeTheDelayChoiceLoadsItsPlan() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "屋面防水", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        // Here delay is never chosen on the report screen before the menu is used.
        MissionReportActivity report = openReport(plan, "屋面防水");
        report.findViewById(R.id.ll_more).performClick();
        shownWith(R.id.tv_project_select).findViewById(R.id.tv_project_select).performClick();
        RequestDelayActivity request = open(RequestDelayActivity.class, shadowOf(report).getNextStartedActivity());
        // The delay screen must load the plan's name and deadline by itself.
        until("the plan", () -> "屋面防水".equals(text(request.getWindow().getDecorView(), R.id.tv_plan)));
        assertEquals("2098/09/30", text(request.getWindow().getDecorView(), R.id.tv_start_time));
        request.findViewById(R.id.rl_time_picker).performClick();
        pick(ShadowDialog.getLatestDialog(), 2098, 10, 15);
        ((EditText) request.findViewById(R.id.tv_content)).setText("防水卷材缺货");
        request.findViewById(R.id.btn_submit).performClick();
        until("the request", () -> "提交成功".equals(toast()));
        // The new limit is the picked day at midnight.
        assertEquals("2098-10-15 00:00:00", report(store, plan).get("delayLimitTime").getAsString());
    }

    @Test
    public void theReportScreensDelayChoiceListsMyOpenWarningOnceAndAnswersItWhenTicked() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "幕墙安装", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        JsonObject warning = planReport(store, plan, 3, "玻璃到货延迟");
        MissionReportActivity report = openReport(plan, "幕墙安装");
        View screen = report.getWindow().getDecorView();
        ((RadioButton) report.findViewById(R.id.rb_yanqi)).setChecked(true);
        // Choosing delay proposes a new deadline one day after the plan's end: 2098/09/30 becomes
        // 2098/10/01.
        until("the new deadline", () -> "2098/10/01".equals(text(screen, R.id.tv_time)));
        report.findViewById(R.id.rl_time_picker).performClick();
        pick(ShadowDialog.getLatestDialog(), 2098, 10, 15);
        // Picking a date replaces that proposal.
        assertEquals("2098/10/15", text(screen, R.id.tv_time));

        // back to a normal report and to the delay again: the delay's form loads anew
        ((RadioButton) report.findViewById(R.id.rb_zhengchang)).setChecked(true);
        ((RadioButton) report.findViewById(R.id.rb_yanqi)).setChecked(true);
        // Going to normal and back to delay must reset the date to 2098/10/01, dropping the picked
        // 2098/10/15.
        until("the delay's form again", () -> "2098/10/01".equals(text(screen, R.id.tv_time)));
        RecyclerView warnings = report.findViewById(R.id.rv_record);
        until("the warning", () -> warnings.findViewHolderForAdapterPosition(0) != null);
        // After the form has loaded twice, the one seeded warning must appear once, not once per
        // load.
        assertEquals(1, warnings.getAdapter().getItemCount());
        warnings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_all).performClick();
        ((EditText) report.findViewById(R.id.tv_content)).setText("玻璃未到");
        report.findViewById(R.id.btn_submit).performClick();
        until("the request", () -> "提交成功".equals(toast()));
        // Ticking it sends its id as the only answered warning.
        JsonArray answered = report(store, plan).getAsJsonArray("warningIds");
        assertEquals(1, answered.size());
        assertEquals(warning.get("id").getAsInt(), answered.get(0).getAsInt());
    }

    @Test
    public void aNormalReportOfNoKindAfterARefusedDelayRequestIsNotSent() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "钢构吊装", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        // A type 2 report is seeded as a request still waiting, and its approveStatus is set under
        // the store's lock because the server works on the same objects.
        JsonObject waiting = planReport(store, plan, 2, "钢材未到");
        synchronized (store) {
            waiting.addProperty("approveStatus", 1);
        }
        MissionReportActivity report = openReport(plan, "钢构吊装");
        View screen = report.getWindow().getDecorView();
        ((RadioButton) report.findViewById(R.id.rb_yanqi)).setChecked(true);
        until("the plan's deadline", () -> "2098/09/30".equals(text(screen, R.id.tv_start_time)));
        ((EditText) report.findViewById(R.id.tv_content)).setText("吊车故障");
        report.findViewById(R.id.btn_submit).performClick();
        // A second delay request is refused while that one waits.
        until("the refusal", () -> "已有待审核的延期申请".equals(toast()));

        ((RadioButton) report.findViewById(R.id.rb_zhengchang)).setChecked(true);
        // Switching to normal without choosing the report's kind must be stopped by the screen.
        report.findViewById(R.id.btn_submit).performClick();
        // The toast is checked right after the click, with no wait, so the refusal comes from the
        // screen before any request.
        assertEquals("请选择汇报方式", toast());
        // A condition that holds at once, waited on before the store is read.
        until("the screen to settle", () -> true);
        // The newest report must still equal the seeded one, so nothing new was stored.
        assertEquals(waiting, report(store, plan));
    }

    @Test
    public void anApprovalWhoseRequestDidNotLoadIsNotSubmitted() throws Exception {
        // The return value is not kept, and no plan or request is seeded.
        server();
        login("13800000001");
        Intent intent = new Intent();
        // 9999 is an id that no request seeded in this test has, so the request's load finds
        // nothing.
        intent.putExtra("id", 9999);
        DelayApprovalActivity approval = open(DelayApprovalActivity.class, intent);
        until("the request's answer", () -> true);
        ((RadioButton) approval.findViewById(R.id.rb_agree)).setChecked(true);
        approval.findViewById(R.id.btn_submit).performClick();
        // With no loaded request there is no delay date, so submitting stops at this toast and the
        // screen stays open.
        assertEquals("请选择延期时间", toast());
        assertFalse(approval.isFinishing());
    }

    @Test
    public void aWarningIsAmongTheProjectsAbnormalItemsAndTakesLikesAndComments() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "园林绿化", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        login("13800000002");
        WarningReportActivity warning = open(WarningReportActivity.class, projectInfo(plan));
        ((EditText) warning.findViewById(R.id.tv_content)).setText("苗木成活率低");
        // User 2 files a warning through the warning screen, stored as a report of type 3.
        warning.findViewById(R.id.btn_submit).performClick();
        until("the warning", () -> "提交成功".equals(toast()));
        assertEquals(3, report(store, plan).get("type").getAsInt());

        login("13800000001");
        Intent intent = new Intent();
        intent.putExtra("projectId", plan.get("projectId").getAsInt());
        // The manager opens the project's abnormal items by projectId.
        AbnormalProjectActivity screen = open(AbnormalProjectActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_abnormal);
        until("the open warning", () -> texts(list).contains("苗木成活率低"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first row's click must start the warning's detail.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WarningDetail.class.getName(), next.getComponent().getClassName());
        WarningDetail detail = open(WarningDetail.class, next);
        RecyclerView reports = detail.findViewById(R.id.rv_dynamic);
        until("the warning's detail", () -> texts(reports).contains("苗木成活率低"));
        reports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show).performClick();
        // The row's show icon opens the tools popup in its own window, found with shownWith.
        View tools = shownWith(R.id.ll_tools_popup_likes);
        tools.findViewById(R.id.ll_tools_popup_likes).performClick();
        until("the like", () -> {
            synchronized (store) {
                // The like is stored under the dynamicId the server gave the warning's report.
                return store.find("dynamicLikes", "dynamicId", report(store, plan).get("dynamicId").getAsInt()) != null;
            }
        });
        View row = reports.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.iv_show).performClick();
        shownWith(R.id.tv_tools_popup_comment).findViewById(R.id.tv_tools_popup_comment).performClick();
        EditText input = row.findViewById(R.id.et_input);
        input.setText("尽快补种");
        // 4 is EditorInfo.IME_ACTION_SEND, so the comment is sent as the keyboard's send key would
        // send it.
        input.onEditorAction(4);
        until("the comment", () -> "评论成功".equals(toast()));
        synchronized (store) {
            assertEquals("尽快补种", store.find("dynamicComments", "dynamicId",
                    report(store, plan).get("dynamicId").getAsInt()).get("content").getAsString());
        }

        // With a report of type 5 added on the plan, the history screen must list the warning.
        planReport(store, plan, 5, "已补种");
        Intent history = new Intent();
        history.putExtra("projectId", plan.get("projectId").getAsInt());
        ProjectHistoryAbnormalActivity closed = open(ProjectHistoryAbnormalActivity.class, history);
        until("the closed warning", () -> texts(closed.getWindow().getDecorView()).contains("苗木成活率低"));
    }

    @Test
    public void aLikeOnAWarningsDetailIsTakenBack() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "园林绿化", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        JsonObject warning = planReport(store, plan, 3, "苗木成活率低");
        int dynamicId;
        synchronized (store) {
            JsonObject dynamic = new JsonObject();
            dynamic.addProperty("companyId", 1);
            dynamic.addProperty("userId", 2);
            dynamic.add("projectId", plan.get("projectId"));
            dynamic.addProperty("content", "苗木成活率低");
            // store.insert returns the new row's id, used to link the warning and the like to this
            // dynamic.
            dynamicId = store.insert("dynamics", dynamic);
            warning.addProperty("dynamicId", dynamicId);
            JsonObject like = new JsonObject();
            like.addProperty("dynamicId", dynamicId);
            like.addProperty("userId", 1);
            // User 1's like is in place before the detail opens, so the screen starts out liked.
            store.insert("dynamicLikes", like);
        }
        login("13800000001");
        Intent intent = new Intent();
        intent.putExtra("id", warning.get("id").getAsInt());
        WarningDetail detail = open(WarningDetail.class, intent);
        RecyclerView reports = detail.findViewById(R.id.rv_dynamic);
        until("the warning's detail", () -> texts(reports).contains("苗木成活率低"));

        // the user liked it before, so the popup's like takes the like back
        reports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show).performClick();
        // Since user 1 already liked it, the popup's like must remove the like.
        shownWith(R.id.ll_tools_popup_likes).findViewById(R.id.ll_tools_popup_likes).performClick();
        until("the like taken back", () -> {
            synchronized (store) {
                // Passes once no like on that dynamic is left in the store.
                return store.find("dynamicLikes", "dynamicId", dynamicId) == null;
            }
        });
    }

    @Test
    public void theApproverOfAPendingDelayOpensItsApprovalFromTheProjectsAbnormalItems() throws Exception {
        Store store = server();
        JsonObject plan = plan(store, "幕墙安装", 2, "2024-05-01 08:00:00", "2098-09-30 18:00:00");
        planReport(store, plan, 1, "龙骨安装完成");
        JsonObject delay = planReport(store, plan, 2, "玻璃到货延迟");
        synchronized (store) {
            // A normal report and a delay waiting for user 1's approval; the delay is expected as
            // the top abnormal item.
            delay.addProperty("approveStatus", 1);
            delay.addProperty("approveUserId", 1);
        }
        login("13800000001");
        Intent intent = new Intent();
        intent.putExtra("projectId", plan.get("projectId").getAsInt());
        AbnormalProjectActivity screen = open(AbnormalProjectActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_abnormal);
        until("the pending delay", () -> texts(list).contains("玻璃到货延迟"));
        // The first row is the pending delay, and its click must start the approval screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peekNextStartedActivity waits without consuming the intent, which getNextStartedActivity
        // then takes.
        until("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DelayApprovalActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewAnAttachedFile() throws Exception {
        java.io.File file = java.io.File.createTempFile("minutes", ".txt");
        // Written as UTF-8 so the Chinese text reads back unchanged.
        try (java.io.Writer out = new java.io.OutputStreamWriter(new java.io.FileOutputStream(file), "UTF-8")) {
            out.write("周例会纪要");
        }
        Intent intent = new Intent();
        intent.putExtra("filePath", file.getPath());
        com.welberex.projectmanage.ui.event.activity.PreviewFileActivity preview =
                open(com.welberex.projectmanage.ui.event.activity.PreviewFileActivity.class, intent);
        // The preview must show the file's text at once, with no wait.
        assertTrue(texts(preview.getWindow().getDecorView()).contains("周例会纪要"));

        // The same intent is reused; putExtra replaces filePath with a file that does not exist in
        // the same folder.
        intent.putExtra("filePath", file.getParent() + "/none.txt");
        open(com.welberex.projectmanage.ui.event.activity.PreviewFileActivity.class, intent);
        // A missing file must give this toast.
        assertEquals("找不到该文件", toast());
    }

    /** The window on screen (a popup's too) that holds the view. */
    /** Logs in as the plan's principal and opens its report screen once the plan is in. */
    static MissionReportActivity openReport(JsonObject plan, String name) throws Exception {
        // User 2, the principal of every plan in these tests, logs in here.
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("id", plan.get("id").getAsInt());
        intent.putExtra("type", 1);
        MissionReportActivity report = open(MissionReportActivity.class, intent);
        // Returns only after the plan's name is shown, so callers act on a loaded screen.
        until("the plan", () -> name.equals(text(report.getWindow().getDecorView(), R.id.tv_project_mission)));
        return report;
    }

    static View shownWith(int id) {
        // WindowManagerGlobal keeps a root view for every window, popups and dialogs included,
        // which an activity's own window would not reach.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // The first root holding the id wins; if no window holds it, the test fails with an
            // AssertionError.
            if (root != null && root.findViewById(id) != null) {
                return root;
            }
        }
        throw new AssertionError("no window shows the view");
    }

    /** A project of company 1 managed by user 1, with a plan run by the principal. */
    static JsonObject plan(Store store, String name, int principal, String start, String end) {
        synchronized (store) {
            // The project named "汇报项目" is made once per store and reused, so every plan in a test
            // belongs to the same project.
            JsonObject project = store.find("projects", "name", "汇报项目");
            if (project == null) {
                project = new JsonObject();
                project.addProperty("companyId", 1);
                project.addProperty("name", "汇报项目");
                project.addProperty("shortName", "汇报项目");
                // User 1 manages the project, and users 2 and 3 are its members.
                project.addProperty("managerId", 1);
                project.addProperty("createUserId", 1);
                project.addProperty("status", 1);
                JsonArray members = new JsonArray();
                members.add(2);
                members.add(3);
                project.add("userIds", members);
                // project.get("id") is read right after insert, so this relies on insert putting
                // the new id on the object itself.
                store.insert("projects", project);
            }
            JsonObject plan = new JsonObject();
            plan.add("projectId", project.get("id"));
            plan.addProperty("parentId", 0);
            plan.addProperty("companyId", 1);
            plan.addProperty("name", name);
            plan.addProperty("principalId", principal);
            plan.addProperty("status", 1);
            plan.addProperty("startTime", start);
            plan.addProperty("endTime", end);
            store.insert("plans", plan);
            // The returned plan is the object in the store, so tests see the server's later
            // changes to it, such as endTime after an approval.
            return plan;
        }
    }

    static JsonObject planReport(Store store, JsonObject plan, int type, String content) {
        JsonObject report = new JsonObject();
        report.add("planId", plan.get("id"));
        report.add("projectId", plan.get("projectId"));
        // The report is filed as the plan's principal, with a fixed addTime.
        report.add("userId", plan.get("principalId"));
        report.addProperty("type", type);
        report.addProperty("content", content);
        report.addProperty("addTime", "2024-05-03 09:00:00");
        // Only the insert is locked; the object is built first and returned so tests can adjust
        // it.
        synchronized (store) {
            store.insert("planReports", report);
        }
        return report;
    }

    /** The newest report on the plan. */
    static JsonObject report(Store store, JsonObject plan) {
        synchronized (store) {
            JsonObject found = null;
            for (JsonObject report : store.table("planReports")) {
                // Keeps the last match in table order, so with reports A, B and C on a plan it
                // returns C; returns null when the plan has none.
                if (report.get("planId").getAsInt() == plan.get("id").getAsInt()) {
                    found = report;
                }
            }
            return found;
        }
    }

    /** What the report screen hands to the delay and warning screens. */
    static Intent projectInfo(JsonObject plan) {
        // The object is made by parsing a JSON string with Gson; for a plan with id 7 in project 1
        // named 基础施工 the text starts {"planId":7,"projectId":1,"planName":"基础施工", and it carries
        // empty arrays for parent principal names and warnings.
        BaseMissionReportResult info = new com.google.gson.Gson().fromJson(
                "{\"planId\":" + plan.get("id") + ",\"projectId\":" + plan.get("projectId")
                        + ",\"planName\":\"" + plan.get("name").getAsString() + "\",\"projectName\":\"汇报项目\""
                        + ",\"planEndTime\":\"" + plan.get("endTime").getAsString() + "\",\"planParentPrincipalNames\":[]"
                        + ",\"myWarningReportList\":[]}", BaseMissionReportResult.class);
        Intent intent = new Intent();
        // The object is stored under the key project_info, the key these tests hand to the delay
        // and warning screens.
        intent.putExtra("project_info", info);
        return intent;
    }
}
