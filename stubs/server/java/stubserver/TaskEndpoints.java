/*
 * Part of the stand-in for the app's backend server (see StubServer): tasks, their reports
 * (multipart, with attachments kept by the Store and served back at the URLs the replies give),
 * delay requests and their approval, reports on plans, warnings and reminders. Replies carry the
 * keys of the beans the app reads (ModifyTaskListBean, TaskDetailsBean, BaseMissionReportResult,
 * OkGoDelayApply / OkGoDelayResultBean, ProjectWarningBean, ReportDetailResultBean ...).
 *
 * Data shapes (times are "yyyy-MM-dd HH:mm:ss"; the replies add the millisecond forms the app
 * formats itself, e.g. limitTime2):
 * - read, kept by others (see AccountEndpoints and ProjectEndpoints): users {id, companyId, name,
 *   position, phone, headImage}; projects {id, name, shortName, managerId, createUserId, userIds,
 *   status, startTime, endTime, address, content} and who follow them, projectAttentions
 *   {projectId, userId}; plans (a project's milestones and the nodes below them) {id, projectId,
 *   parentId, name, principalId, startTime, endTime, status (3 complete), completeTime} — a
 *   plan's endTime moves when a delay on it is approved, and a final report (planReports type 5)
 *   completes it.
 * - tasks {id, companyId, projectId, planId, taskName, taskDesc, taskType (1 milestone,
 *   2 temporary, 3 regular), createUserId, executeUserIds [user ids], startTime, limitTime,
 *   reportCycle (0 once on the last day, 7 weekly, 30 monthly; null for none), reportTime "HH:mm",
 *   days [1-7 weekdays from Monday, or 1-31 days of the month, 32 the month's last day],
 *   ignoreWeekend, state (1 in hand, 2 done), taskProgress (percent), lastReportTime, images,
 *   videos, files [{fileName, filePath}], readUserIds, deleted, addTime}.
 * - taskReports {id, taskId, userId, flag (1 progress report, 2 delay request, 3 final report),
 *   content, addTime, warning, projectProgressProportion, oldLimitTime, delayLimitTime,
 *   approveStatus (1 pending, 2 approved, 3 rejected, 4 void), approveUserId, approveRemark,
 *   approveTime, readUserIds, images, videos, files}. A task's creator approves its delays.
 * - taskReminders {id, taskId, fromUserId, toUserId, content, addTime}: reminders pushed to a
 *   task's executors.
 * - planReports {id, planId, projectId, userId, type (1 periodic, 2 delay, 3 warning, 5 done),
 *   content, addTime, images, videos, files [paths "files/..."], dynamicId (the dynamic it shows as
 *   in the work circle, SocialEndpoints' dynamics, whose likes and comments it lists)}; a delay request
 *   (type 2) also holds oldLimitTime, delayLimitTime, warningIds [the warnings it answers],
 *   approveUserId (the principal of the plan above, else the project's manager),
 *   approveStatus, approveRemark, approveTime; its id is the delay request's id.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class TaskEndpoints {

    /** The address the app is given for an uploaded file (any host reaches the stand-in). */
    static final String FILE_BASE = "http://www.server.example/api/";
    private static final long DAY = 86400000L;
    private static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final String[] APPROVE_CN = {"", "待审核", "审核通过", "审核失败", "审核作废"};

    static void register(Router router, Store store) {
        router.on("task/task/query/view", call -> taskList(store, call));
        router.on("task/task/query/info", call -> taskInfo(store, call));
        router.on("task/task/insert/createTask", call -> createTask(store, call));
        router.on("task/task/delete/delTask", call -> deleteTask(store, call));
        router.on("task/task/report/pushMsg", call -> remind(store, call));
        router.on("task/report/completeReport", call -> taskReport(store, call));
        router.on("app/planReport/queryReport", call -> planReportBase(store, call));
        router.on("app/planReport/addPlanReport", call -> addPlanReport(store, call));
        router.on("app/planReport/getPlanReportDetail", call -> planReportDetail(store, call));
        router.on("app/delayApply/getDelayApplyById", call -> delayApply(store, call.integer("id")));
        router.on("app/delayApply/getDelayApply", call -> delayApply(store, call.integer("planReportId")));
        router.on("app/delayApply/approveDelayApply", call -> approvePlanDelay(store, call));
        router.on("app/projectInfo/getCurrentWarningPlanVos", call -> warnings(store, call, true));
        router.on("app/projectInfo/getHistoryWarningPlanVos", call -> warnings(store, call, false));
        router.on("app/projectInfo/getProjectDetail", call -> projectDetail(store, call));
        router.on("app/projectPlan/getProjectUsers", call -> projectUsers(store, call));
        router.on("app/projectPlan/getCurrentPlans", call -> currentPlans(store, call));
        router.on("app/v2/task/getNowReportTask", call -> reportsDue(store, call));
        router.on("app/v2/task/getTaskList", call -> taskGroups(store, call));
        router.on("app/v2/task/getNextTask", call -> taskGroupPage(store, call));
        router.on("app/v2/task/readTask", call -> readTask(store, call));
        router.on("app/v2/task/completeIsRead", call -> unreadDone(store, call));
        router.on("app/v2/delayApply/getUserDelayNum", call -> pendingDelays(store, call));
        router.on("app/v2/delayApply/getUserDelay", call -> userDelays(store, call));
        router.on("app/v2/planTask/getTaskDetail", call -> v2Detail(store, call.integer("id"), 1));
        router.on("app/v2/temporaryTask/getTaskDetail", call -> v2Detail(store, call.integer("temporyTaskId"), 2));
        router.on("app/v2/approveTask/getTaskDetail", call -> v2DelayDetail(store, call));
        router.on("app/v2/task/remind", call -> v2Remind(store, call));
        router.on("app/v2/temporaryTask/deleteTask", call -> v2Delete(store, call));
        router.on("app/temporaryTask/getMyCreateTemporaryTask", call -> myTemporaryTasks(store, call));
        router.on("app/v2/task/reportTask", call -> v2Report(store, call));
        router.on("app/v2/task/completeReport", call -> v2Complete(store, call));
        router.on("app/v2/approveTask/getDelayApplyDetail", call -> v2DelayContent(store, call));
        router.on("app/v2/approveTask/approve", call -> v2Approve(store, call));
    }

    // ---------------------------------------------------------------- tasks

    // The task lists of the tasks tab: self = my tasks (as executor, plus the delay requests I am
    // to approve) or the ones I arranged; delay = delay requests I am to approve (self) or filed;
    // haveDone = done instead of in hand; flag 1 started by today, 2 starting later, 3 all.
    private static Reply taskList(Store store, Call call) {
        Integer userId = call.integer("userId");
        JsonObject user = store.find("users", "id", userId);
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        boolean self = bool(call, "self", true);
        boolean delay = bool(call, "delay", false);
        boolean done = bool(call, "haveDone", false);
        int flag = call.integer("flag") == null ? 3 : call.integer("flag");
        Integer projectId = call.integer("projectId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject task : store.table("tasks")) {
            if (bool(task, "deleted") || (projectId != null && projectId > 0 && num(task, "projectId") != projectId)
                    || !inFlag(task, flag)) {
                continue;
            }
            boolean executor = ids(task, "executeUserIds").contains(userId);
            boolean creator = num(task, "createUserId") == userId;
            if (!delay && (self ? executor : creator) && (num(task, "state") == 2) == done) {
                items.add(taskItem(store, task));
            }
            for (JsonObject report : reports(store, task, 2)) {
                boolean decided = num(report, "approveStatus") != 1;
                boolean mine = delay && !self ? num(report, "userId") == userId
                        : num(report, "approveUserId") == userId && (delay || self);
                if (mine && decided == done) {
                    items.add(delayItem(store, task, report, delay && self));
                }
            }
        }
        items.sort(Comparator.comparing((JsonObject item) -> item.get("limitTime").getAsString()));
        if (done) {
            java.util.Collections.reverse(items);
        }
        int pageSize = call.integer("pageSize") == null ? 10 : call.integer("pageSize");
        int pageNum = call.integer("pageNum") == null ? 1 : call.integer("pageNum");
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < items.size() && i < pageNum * pageSize; i++) {
            page.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("total", items.size());
        return Reply.ok(data);
    }

    private static boolean inFlag(JsonObject task, int flag) {
        long start = Store.stamp(task.get("startTime").getAsString());
        long endOfToday = startOfDay(System.currentTimeMillis()) + DAY;
        return flag == 1 ? start < endOfToday : flag != 2 || start >= endOfToday;
    }

    // One row of a task list (ModifyTaskListBean.ListBean); a pending delay request shows on it.
    private static JsonObject taskItem(Store store, JsonObject task) {
        JsonObject item = taskBase(store, task);
        JsonObject pending = pendingDelay(store, task);
        item.addProperty("taskType", num(task, "taskType"));
        item.addProperty("delay", pending != null);
        item.add("delayInfo", pending == null ? JsonNull.INSTANCE : delayInfo(pending));
        item.addProperty("executeNames", names(store, ids(task, "executeUserIds")));
        item.addProperty("distributeName", name(store, num(task, "createUserId")));
        item.addProperty("timeMsg", timeMsg(task));
        return item;
    }

    // A delay request as a row (task type 4, the delayed task's type in taskType2); executeNames
    // names the approver, or the applicant in the list of the requests to approve.
    private static JsonObject delayItem(Store store, JsonObject task, JsonObject report, boolean toApprove) {
        JsonObject item = taskBase(store, task);
        item.addProperty("taskType", 4);
        item.addProperty("delay", true);
        item.add("delayInfo", delayInfo(report));
        item.addProperty("executeNames", name(store, num(report, toApprove ? "userId" : "approveUserId")));
        item.addProperty("distributeName", name(store, num(report, "userId")));
        item.addProperty("timeMsg", APPROVE_CN[num(report, "approveStatus")]);
        return item;
    }

    private static JsonObject taskBase(Store store, JsonObject task) {
        JsonObject item = new JsonObject();
        JsonObject project = project(store, num(task, "projectId"));
        item.addProperty("taskId", num(task, "id"));
        item.addProperty("taskType2", num(task, "taskType"));
        item.add("taskName", task.get("taskName"));
        item.add("projectName", project == null ? JsonNull.INSTANCE : project.get("name"));
        item.add("projectShortName", project == null ? JsonNull.INSTANCE : project.get("shortName"));
        item.add("limitTime", task.get("limitTime"));
        item.addProperty("limitTime2", stamp(task, "limitTime"));
        item.addProperty("startTime2", stamp(task, "startTime"));
        item.addProperty("state", num(task, "state"));
        item.addProperty("overdue", overdue(task));
        Long next = nextReport(task);
        item.addProperty("progress", num(task, "state") == 1 && next != null && next <= System.currentTimeMillis() ? 1 : 0);
        item.addProperty("prototype", task.has("reportCycle") && !task.get("reportCycle").isJsonNull());
        item.addProperty("taskProgress", num(task, "taskProgress"));
        return item;
    }

    private static JsonObject delayInfo(JsonObject report) {
        JsonObject info = new JsonObject();
        info.add("oldLimitTime", report.get("oldLimitTime"));
        info.addProperty("oldLimitTime2", stamp(report, "oldLimitTime"));
        info.add("delayLimitTime", report.get("delayLimitTime"));
        info.addProperty("delayLimitTime2", stamp(report, "delayLimitTime"));
        info.addProperty("approveStatus", num(report, "approveStatus"));
        info.add("reason", report.get("content"));
        return info;
    }

    private static boolean overdue(JsonObject task) {
        return num(task, "state") == 1 && Store.stamp(task.get("limitTime").getAsString()) < System.currentTimeMillis();
    }

    private static String timeMsg(JsonObject task) {
        if (num(task, "state") == 2) {
            return "已完成";
        }
        long left = Store.stamp(task.get("limitTime").getAsString()) - System.currentTimeMillis();
        if (left < 0) {
            return "已逾期" + (-left / DAY + 1) + "天";
        }
        return left < DAY ? "剩余" + (left / 3600000L + 1) + "小时" : "剩余" + (left / DAY) + "天";
    }

    // The task's detail (TaskDetailsBean) with its reports as history, oldest first.
    private static Reply taskInfo(Store store, Call call) {
        JsonObject task = store.find("tasks", "id", call.integer("taskId"));
        if (task == null || bool(task, "deleted")) {
            return Reply.fail(400, "该任务已被删除");
        }
        JsonObject project = project(store, num(task, "projectId"));
        JsonObject data = new JsonObject();
        data.addProperty("taskId", num(task, "id"));
        data.addProperty("taskType", num(task, "taskType"));
        data.addProperty("taskType2", num(task, "taskType"));
        data.add("taskName", task.get("taskName"));
        data.add("taskDesc", task.get("taskDesc"));
        data.add("projectShortName", project == null ? JsonNull.INSTANCE : project.get("shortName"));
        data.addProperty("state", num(task, "state"));
        data.add("limitTime", task.get("limitTime"));
        data.addProperty("limitTime2", stamp(task, "limitTime"));
        data.addProperty("startTime2", stamp(task, "startTime"));
        data.addProperty("createUserName", name(store, num(task, "createUserId")));
        data.addProperty("projectProgressProportion", num(task, "taskProgress"));
        data.addProperty("daysCn", daysCn(task));
        Long next = num(task, "state") == 1 ? nextReport(task) : null;
        data.addProperty("nextReportDate", next == null ? null : Store.time(next));
        data.addProperty("nextReportDate2", next == null ? null : String.valueOf(next));
        JsonObject pending = pendingDelay(store, task);
        data.add("delayLimitTime", pending == null ? JsonNull.INSTANCE : pending.get("delayLimitTime"));
        data.addProperty("delayLimitTime2", pending == null ? null : stamp(pending, "delayLimitTime"));
        data.add("reason", pending == null ? JsonNull.INSTANCE : pending.get("content"));
        for (String kind : new String[]{"images", "videos", "files"}) {
            data.add(kind, list(task, kind));
        }
        JsonArray history = new JsonArray();
        for (JsonObject report : reports(store, task, 0)) {
            JsonObject entry = new JsonObject();
            entry.add("content", report.get("content"));
            entry.add("dateTime", report.get("addTime"));
            entry.addProperty("flag", num(report, "flag"));
            entry.addProperty("approveStatus", num(report, "approveStatus"));
            entry.addProperty("approveStatusCn", APPROVE_CN[num(report, "approveStatus")]);
            entry.add("oldLimitTime", report.has("oldLimitTime") ? report.get("oldLimitTime") : JsonNull.INSTANCE);
            entry.add("delayLimitTime", report.has("delayLimitTime") ? report.get("delayLimitTime") : JsonNull.INSTANCE);
            entry.addProperty("approveUsername", report.has("approveUserId") ? name(store, num(report, "approveUserId")) : null);
            entry.add("approveRemark", report.has("approveRemark") ? report.get("approveRemark") : JsonNull.INSTANCE);
            for (String kind : new String[]{"images", "videos", "files"}) {
                entry.add(kind, list(report, kind));
            }
            history.add(entry);
        }
        data.add("historyReportMsg", history);
        return Reply.ok(data);
    }

    private static Reply createTask(Store store, Call call) {
        JsonObject creator = store.find("users", "id", call.integer("createUserId"));
        if (creator == null) {
            return Reply.fail(400, "用户不存在");
        }
        String name = call.str("taskName");
        if (name == null || name.isEmpty()) {
            return Reply.fail(400, "请输入标题");
        }
        List<Integer> executors = new ArrayList<>();
        for (JsonElement id : parseArray(call.str("workUserIdsJson"))) {
            JsonObject executor = id.isJsonNull() ? null : store.find("users", "id", id.getAsInt());
            if (executor == null || num(executor, "companyId") != num(creator, "companyId")) {
                return Reply.fail(400, "执行人不存在");
            }
            executors.add(id.getAsInt());
        }
        if (executors.isEmpty()) {
            return Reply.fail(400, "请选择执行人");
        }
        Long start = longParam(call, "startTimeStamp");
        Long limit = longParam(call, "limitTimeStamp");
        if (start == null || limit == null) {
            return Reply.fail(400, "请填写开始时间和截止时间");
        }
        if (start > limit) {
            return Reply.fail(400, "开始时间不能大于截止时间");
        }
        Integer projectId = call.integer("projectId");
        JsonObject task = new JsonObject();
        task.addProperty("companyId", num(creator, "companyId"));
        task.addProperty("projectId", projectId == null ? 0 : projectId);
        task.addProperty("planId", 0);
        task.addProperty("taskName", name);
        task.addProperty("taskDesc", call.str("des"));
        task.addProperty("taskType", 2);
        task.addProperty("createUserId", num(creator, "id"));
        JsonArray executeUserIds = new JsonArray();
        executors.forEach(executeUserIds::add);
        task.add("executeUserIds", executeUserIds);
        task.addProperty("startTime", Store.time(start));
        task.addProperty("limitTime", Store.time(limit));
        Integer cycle = call.integer("reportCycle");
        task.addProperty("reportCycle", cycle == null || cycle < 0 ? null : cycle);
        task.addProperty("reportTime", call.str("reportTime"));
        JsonArray days = new JsonArray();
        for (JsonElement day : parseArray(call.str("daysJson"))) {
            if (!day.isJsonNull()) {
                days.add(day.getAsInt());
            }
        }
        task.add("days", days);
        task.addProperty("ignoreWeekend", "1".equals(call.str("ignoreWeekend")));
        task.addProperty("state", 1);
        task.addProperty("taskProgress", 0);
        task.addProperty("deleted", false);
        task.addProperty("addTime", Store.now());
        saveAttachments(store, call, task);
        store.insert("tasks", task);
        return Reply.ok(null);
    }

    private static Reply deleteTask(Store store, Call call) {
        JsonObject task = store.find("tasks", "id", call.integer("taskId"));
        if (task == null || bool(task, "deleted")) {
            return Reply.fail(400, "该任务已被删除");
        }
        if (num(task, "state") == 2) {
            return Reply.fail(400, "已完成的任务不能删除");
        }
        task.addProperty("deleted", true);
        return Reply.ok(null);
    }

    // A reminder to each executor of a task in hand.
    private static Reply remind(Store store, Call call) {
        JsonObject task = store.find("tasks", "id", call.integer("taskId"));
        if (task == null || bool(task, "deleted")) {
            return Reply.fail(400, "该任务已被删除");
        }
        if (num(task, "state") == 2) {
            return Reply.fail(400, "任务已完成");
        }
        for (int executor : ids(task, "executeUserIds")) {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("taskId", num(task, "id"));
            reminder.addProperty("fromUserId", num(task, "createUserId"));
            reminder.addProperty("toUserId", executor);
            reminder.addProperty("content", "请尽快处理任务：" + task.get("taskName").getAsString());
            reminder.addProperty("addTime", Store.now());
            store.insert("taskReminders", reminder);
        }
        return Reply.ok(null);
    }

    // One endpoint, four reports: status 2 or 3 decides the pending delay request (its task's
    // creator); reportType 2 asks for a delay; a report with projectProgressProportion is a
    // progress report; else the task is reported done.
    private static Reply taskReport(Store store, Call call) {
        JsonObject task = store.find("tasks", "id", call.integer("taskId"));
        if (task == null || bool(task, "deleted")) {
            return Reply.fail(400, "该任务已被删除");
        }
        Integer status = call.integer("status");
        if (status != null && (status == 2 || status == 3)) {
            JsonObject pending = pendingDelay(store, task);
            if (pending == null) {
                return Reply.fail(400, "没有待审核的延期申请");
            }
            if (num(pending, "approveUserId") != orZero(call.integer("userId"))) {
                return Reply.fail(400, "您不是该任务的审核人");
            }
            return decide(task, pending, status, call.str("content"), call.str("delayTime"));
        }
        Integer reportType = call.integer("reportType");
        Integer progress = call.integer("projectProgressProportion");
        int flag = reportType != null && reportType == 2 ? 2 : progress != null ? 1 : 3;
        return addTaskReport(store, call, task, flag, call.str("delayTime"), progress);
    }

    // Approves (2, the task's deadline moves to the delay's, or to the time the approver set) or
    // rejects (3) a pending delay request.
    private static Reply decide(JsonObject task, JsonObject pending, int status, String remark, String time) {
        pending.addProperty("approveStatus", status);
        pending.addProperty("approveRemark", remark);
        pending.addProperty("approveTime", Store.now());
        if (status == 2) {
            if (time != null && !time.isEmpty()) {
                pending.addProperty("delayLimitTime", time);
            }
            task.add("limitTime", pending.get("delayLimitTime"));
        }
        return Reply.ok(null);
    }

    // An executor's report of one flag: 1 progress (with the percent done, when given), 2 delay
    // request (to the task's creator), 3 final report (the task is done; a pending delay request
    // is void).
    private static Reply addTaskReport(Store store, Call call, JsonObject task, int flag, String delayTime,
                                       Integer progress) {
        Integer userId = call.integer("userId");
        String content = call.str("content");
        if (!ids(task, "executeUserIds").contains(userId)) {
            return Reply.fail(400, "您不是该任务的执行人");
        }
        if (num(task, "state") == 2) {
            return Reply.fail(400, "任务已完成");
        }
        if (content == null || content.isEmpty()) {
            return Reply.fail(400, "请输入汇报内容");
        }
        JsonObject pending = pendingDelay(store, task);
        JsonObject report = new JsonObject();
        report.addProperty("taskId", num(task, "id"));
        report.addProperty("userId", userId);
        report.addProperty("flag", flag);
        report.addProperty("content", content);
        report.addProperty("addTime", Store.now());
        if (flag == 2) {
            if (pending != null) {
                return Reply.fail(400, "已有待审核的延期申请");
            }
            if (delayTime == null || Store.stamp(delayTime) <= Store.stamp(task.get("limitTime").getAsString())) {
                return Reply.fail(400, "申请时间不能小于结束时间");
            }
            report.add("oldLimitTime", task.get("limitTime"));
            report.addProperty("delayLimitTime", delayTime);
            report.addProperty("approveStatus", 1);
            report.addProperty("approveUserId", num(task, "createUserId"));
        } else if (flag == 1) {
            if (progress != null) {
                report.addProperty("projectProgressProportion", Math.max(0, Math.min(100, progress)));
                task.add("taskProgress", report.get("projectProgressProportion"));
            }
            report.addProperty("warning", "true".equals(call.str("warning")));
            task.addProperty("lastReportTime", Store.now());
        } else {
            task.addProperty("state", 2);
            task.addProperty("finishTime", Store.now());
            if (pending != null) {
                pending.addProperty("approveStatus", 4);
            }
        }
        saveAttachments(store, call, report);
        store.insert("taskReports", report);
        return Reply.ok(null);
    }

    // The task's reports of one flag (0: all), oldest first.
    private static List<JsonObject> reports(Store store, JsonObject task, int flag) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject report : store.table("taskReports")) {
            if (num(report, "taskId") == num(task, "id") && (flag == 0 || num(report, "flag") == flag)) {
                list.add(report);
            }
        }
        return list;
    }

    private static JsonObject pendingDelay(Store store, JsonObject task) {
        for (JsonObject report : reports(store, task, 2)) {
            if (num(report, "approveStatus") == 1) {
                return report;
            }
        }
        return null;
    }

    // The next time a progress report is due: the first day of the rhythm at reportTime after the
    // last report (or from the start), up to the last day; null with no rhythm or none left.
    static Long nextReport(JsonObject task) {
        if (!task.has("reportCycle") || task.get("reportCycle").isJsonNull()) {
            return null;
        }
        int cycle = num(task, "reportCycle");
        String[] at = (str(task, "reportTime") == null || !str(task, "reportTime").matches("\\d{1,2}:\\d{2}")
                ? "18:00" : str(task, "reportTime")).split(":");
        long after = str(task, "lastReportTime") != null ? Store.stamp(str(task, "lastReportTime"))
                : Store.stamp(str(task, "startTime")) - 1;
        long limit = Store.stamp(str(task, "limitTime"));
        List<Integer> days = ids(task, "days");
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startOfDay(after));
        for (; day.getTimeInMillis() <= limit; day.add(Calendar.DATE, 1)) {
            Calendar due = (Calendar) day.clone();
            due.set(Calendar.HOUR_OF_DAY, Integer.parseInt(at[0]));
            due.set(Calendar.MINUTE, Integer.parseInt(at[1]));
            if (due.getTimeInMillis() <= after) {
                continue;
            }
            int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            boolean lastOfMonth = day.get(Calendar.DAY_OF_MONTH) == day.getActualMaximum(Calendar.DAY_OF_MONTH);
            boolean match = cycle == 0 ? startOfDay(limit) == day.getTimeInMillis()
                    : cycle == 7 ? days.contains(weekday)
                    : (days.contains(day.get(Calendar.DAY_OF_MONTH)) || (lastOfMonth && days.contains(32)))
                    && !(bool(task, "ignoreWeekend") && weekday > 5);
            if (match) {
                return Math.min(due.getTimeInMillis(), limit);
            }
        }
        return null;
    }

    private static String daysCn(JsonObject task) {
        if (!task.has("reportCycle") || task.get("reportCycle").isJsonNull()) {
            return "无";
        }
        String time = str(task, "reportTime") == null ? "18:00" : str(task, "reportTime");
        int cycle = num(task, "reportCycle");
        if (cycle == 0) {
            return "截止当天 " + time;
        }
        StringBuilder text = new StringBuilder(cycle == 7 ? "每周" : "每月");
        for (int day : ids(task, "days")) {
            text.append(text.length() > 2 ? "、" : "")
                    .append(cycle == 7 ? WEEKDAYS[day - 1] : day == 32 ? "最后一天" : day + "日");
        }
        return text.append(" ").append(time).toString();
    }

    // ---------------------------------------------------------------- reports on plans

    // What a report on a plan needs (BaseMissionReportResult): the plan and its project, who above
    // it sees a warning, and my warnings on it still open (a delay request can name them).
    private static Reply planReportBase(Store store, Call call) {
        JsonObject plan = store.find("plans", "id", call.integer("planId"));
        if (plan == null) {
            return Reply.fail(400, "计划不存在");
        }
        JsonObject project = project(store, num(plan, "projectId"));
        JsonObject data = new JsonObject();
        data.addProperty("planId", num(plan, "id"));
        data.add("planName", plan.get("name"));
        data.addProperty("projectId", num(plan, "projectId"));
        data.add("projectName", project == null ? JsonNull.INSTANCE : project.get("name"));
        data.add("planStatTime", plan.get("startTime"));
        data.add("planEndTime", plan.get("endTime"));
        JsonArray principals = new JsonArray();
        for (JsonObject parent = parentPlan(store, plan); parent != null; parent = parentPlan(store, parent)) {
            principals.add(name(store, num(parent, "principalId")));
        }
        data.add("planParentPrincipalNames", principals);
        JsonArray warnings = new JsonArray();
        for (JsonObject report : store.table("planReports")) {
            if (num(report, "planId") == num(plan, "id") && num(report, "userId") == orZero(call.integer("userId"))
                    && num(report, "type") == 3 && openWarning(store, report)) {
                JsonObject warning = new JsonObject();
                warning.addProperty("waringReportId", num(report, "id"));
                warning.add("time", report.get("addTime"));
                warning.add("content", report.get("content"));
                warnings.add(warning);
            }
        }
        data.add("myWarningReportList", warnings);
        return Reply.ok(data);
    }

    // type 1 periodic, 2 delay request (to the principal of the plan above, or the project's
    // manager), 3 warning, 5 done.
    private static Reply addPlanReport(Store store, Call call) {
        JsonObject plan = store.find("plans", "id", call.integer("planId"));
        if (plan == null) {
            return Reply.fail(400, "计划不存在");
        }
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        Integer type = call.integer("type");
        if (type == null || (type < 1 || type > 5)) {
            return Reply.fail(400, "请选择汇报方式");
        }
        String content = call.str("content");
        if (content == null || content.isEmpty()) {
            return Reply.fail(400, "请填写汇报内容");
        }
        JsonObject report = new JsonObject();
        report.addProperty("planId", num(plan, "id"));
        report.addProperty("projectId", num(plan, "projectId"));
        report.addProperty("userId", num(user, "id"));
        report.addProperty("type", type);
        report.addProperty("content", content);
        report.addProperty("addTime", Store.now());
        if (type == 2) {
            for (JsonObject other : store.table("planReports")) {
                if (num(other, "planId") == num(plan, "id") && num(other, "type") == 2 && num(other, "approveStatus") == 1) {
                    return Reply.fail(400, "已有待审核的延期申请");
                }
            }
            String old = str(plan, "endTime") != null ? str(plan, "endTime") : call.str("oldLimitTime");
            String delay = call.str("delayLimitTime");
            if (delay == null || old == null || Store.stamp(delay) <= Store.stamp(old)) {
                return Reply.fail(400, "申请时间不能小于结束时间");
            }
            JsonObject parent = parentPlan(store, plan);
            JsonObject project = project(store, num(plan, "projectId"));
            report.addProperty("oldLimitTime", old);
            report.addProperty("delayLimitTime", delay);
            report.addProperty("approveStatus", 1);
            report.addProperty("approveUserId", parent != null ? num(parent, "principalId")
                    : project != null ? num(project, "managerId") : 0);
            report.add("warningIds", parseArray(call.str("warningIds")));
        }
        if (type == 5) {
            plan.addProperty("status", ProjectEndpoints.COMPLETE);
            plan.addProperty("completeTime", Store.now());
        }
        JsonArray images = new JsonArray();
        JsonArray videos = new JsonArray();
        JsonArray files = new JsonArray();
        JsonObject dynamic = new JsonObject();
        for (Call.Upload upload : call.files) {
            String path = store.saveFile(upload);
            ("photo".equals(upload.field) ? images : "video".equals(upload.field) ? videos : files).add(path);
            JsonObject file = new JsonObject();
            file.addProperty("fileName", upload.fileName);
            file.addProperty("filePath", path);
            file.addProperty("fileUrl", FILE_BASE + path);
            String kind = "photo".equals(upload.field) ? "photos" : "video".equals(upload.field) ? "videos" : "files";
            JsonArray list = dynamic.has(kind) ? dynamic.getAsJsonArray(kind) : new JsonArray();
            list.add(file);
            dynamic.add(kind, list);
        }
        report.add("images", images);
        report.add("videos", videos);
        report.add("files", files);
        // The report shows in the work circle as a dynamic (SocialEndpoints' shape), where it is
        // liked and commented on.
        JsonObject project = project(store, num(plan, "projectId"));
        dynamic.addProperty("companyId", num(user, "companyId"));
        dynamic.addProperty("userId", num(user, "id"));
        dynamic.addProperty("projectId", num(plan, "projectId"));
        dynamic.add("projectName", project == null ? JsonNull.INSTANCE : project.get("name"));
        dynamic.addProperty("planId", num(plan, "id"));
        dynamic.add("planName", plan.get("name"));
        dynamic.addProperty("type", type);
        dynamic.addProperty("systemDynamic", false);
        dynamic.addProperty("managerReport", false);
        dynamic.addProperty("warning", type == 3);
        dynamic.addProperty("content", content);
        dynamic.add("addTime", report.get("addTime"));
        for (String kind : new String[]{"photos", "videos", "files"}) {
            if (!dynamic.has(kind)) {
                dynamic.add(kind, new JsonArray());
            }
        }
        report.addProperty("dynamicId", store.insert("dynamics", dynamic));
        store.insert("planReports", report);
        return Reply.ok(null);
    }

    // A warning stays open until a delay request names it or its plan is reported done later.
    private static boolean openWarning(Store store, JsonObject warning) {
        for (JsonObject report : store.table("planReports")) {
            if (num(report, "planId") == num(warning, "planId") && num(report, "id") > num(warning, "id")
                    && (num(report, "type") == 5 || ids(report, "warningIds").contains(num(warning, "id")))) {
                return false;
            }
        }
        return true;
    }

    // One report on a plan as the report screens show it (ReportDetailResultBean.DataBean).
    private static Reply planReportDetail(Store store, Call call) {
        JsonObject report = store.find("planReports", "id", call.integer("planReportId"));
        if (report == null) {
            return Reply.fail(400, "汇报不存在");
        }
        JsonObject plan = store.find("plans", "id", num(report, "planId"));
        JsonObject parent = plan == null ? null : parentPlan(store, plan);
        JsonObject user = store.find("users", "id", num(report, "userId"));
        JsonObject data = new JsonObject();
        data.addProperty("reportId", num(report, "id"));
        data.addProperty("planId", num(report, "planId"));
        data.addProperty("type", num(report, "type"));
        data.add("planName", plan == null ? JsonNull.INSTANCE : plan.get("name"));
        data.add("parentPlanName", parent == null ? JsonNull.INSTANCE : parent.get("name"));
        data.add("userName", user == null ? JsonNull.INSTANCE : user.get("name"));
        data.add("headImage", user == null ? JsonNull.INSTANCE : user.get("headImage"));
        data.add("content", report.get("content"));
        data.add("addTime", report.get("addTime"));
        data.add("dynamicId", report.has("dynamicId") ? report.get("dynamicId") : JsonNull.INSTANCE);
        data.add("images", list(report, "images"));
        data.add("smallImages", list(report, "images"));
        data.add("videos", list(report, "videos"));
        data.add("files", list(report, "files"));
        JsonArray comments = new JsonArray();
        for (JsonObject comment : store.table("dynamicComments")) {
            if (num(comment, "dynamicId") == num(report, "dynamicId") && num(report, "dynamicId") != 0) {
                JsonObject row = new JsonObject();
                row.add("commentContent", comment.get("content"));
                row.addProperty("userName", name(store, num(comment, "userId")));
                row.addProperty("userId", num(comment, "userId"));
                row.addProperty("reportId", num(report, "id"));
                comments.add(row);
            }
        }
        JsonArray likes = new JsonArray();
        for (JsonObject like : store.table("dynamicLikes")) {
            if (num(like, "dynamicId") == num(report, "dynamicId") && num(report, "dynamicId") != 0) {
                JsonObject row = new JsonObject();
                row.addProperty("name", name(store, num(like, "userId")));
                likes.add(row);
            }
        }
        data.add("commentList", comments);
        data.add("likeUserNames", likes);
        return Reply.ok(data);
    }

    // A delay request on a plan (OkGoDelayApply / OkGoDelayResultBean), by its report's id.
    private static Reply delayApply(Store store, Integer id) {
        JsonObject report = store.find("planReports", "id", id);
        if (report == null || num(report, "type") != 2) {
            return Reply.fail(400, "延期申请不存在");
        }
        JsonObject plan = store.find("plans", "id", num(report, "planId"));
        JsonObject parent = plan == null ? null : parentPlan(store, plan);
        JsonObject project = project(store, num(report, "projectId"));
        JsonObject data = new JsonObject();
        data.addProperty("id", num(report, "id"));
        data.add("projectName", project == null ? JsonNull.INSTANCE : project.get("name"));
        data.add("planName", plan == null ? JsonNull.INSTANCE : plan.get("name"));
        data.add("parentPlanName", parent == null ? JsonNull.INSTANCE : parent.get("name"));
        data.add("content", report.get("content"));
        data.add("oldLimitTime", report.get("oldLimitTime"));
        data.add("delayLimitTime", report.get("delayLimitTime"));
        data.addProperty("approveStatus", num(report, "approveStatus"));
        data.addProperty("approveUserId", num(report, "approveUserId"));
        data.add("approveRemark", report.has("approveRemark") ? report.get("approveRemark") : JsonNull.INSTANCE);
        data.add("images", list(report, "images"));
        data.add("videos", list(report, "videos"));
        data.add("files", list(report, "files"));
        return Reply.ok(data);
    }

    // status 2 approves (the plan's end moves to delayLimitTime), 3 rejects; only the approver.
    private static Reply approvePlanDelay(Store store, Call call) {
        JsonObject report = store.find("planReports", "id", call.integer("id"));
        if (report == null || num(report, "type") != 2) {
            return Reply.fail(400, "延期申请不存在");
        }
        if (num(report, "approveStatus") != 1) {
            return Reply.fail(400, "该申请已审批");
        }
        if (num(report, "approveUserId") != orZero(call.integer("userId"))) {
            return Reply.fail(400, "您不是该申请的审批人");
        }
        Integer status = call.integer("status");
        if (status == null || (status != 2 && status != 3)) {
            return Reply.fail(400, "请选择是否通过此审批");
        }
        report.addProperty("approveStatus", status);
        report.addProperty("approveRemark", call.str("remark"));
        report.addProperty("approveTime", Store.now());
        if (status == 2) {
            String delay = call.str("delayLimitTime");
            if (delay != null && delay.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
                report.addProperty("delayLimitTime", delay);
            }
            JsonObject plan = store.find("plans", "id", num(report, "planId"));
            if (plan != null) {
                plan.add("endTime", report.get("delayLimitTime"));
            }
        }
        return Reply.ok(null);
    }

    // A project's abnormal items (ProjectWarningBean): open warnings and pending delay requests,
    // or (history) the closed ones; newest first.
    private static Reply warnings(Store store, Call call, boolean current) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject report : store.table("planReports")) {
            int type = num(report, "type");
            if (num(report, "projectId") != orZero(call.integer("projectId")) || (type != 2 && type != 3)) {
                continue;
            }
            boolean open = type == 2 ? num(report, "approveStatus") == 1 : openWarning(store, report);
            if (open == current) {
                JsonObject plan = store.find("plans", "id", num(report, "planId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", num(report, "id"));
                row.addProperty("type", type);
                row.add("name", plan == null ? JsonNull.INSTANCE : plan.get("name"));
                row.addProperty("userName", name(store, num(report, "userId")));
                row.add("content", report.get("content"));
                row.add("addTime", report.get("addTime"));
                row.addProperty("approveUserId", num(report, "approveUserId"));
                rows.add(0, row);
            }
        }
        int pageSize = call.integer("pageSize") == null ? 10 : call.integer("pageSize");
        int pageNum = call.integer("pageNum") == null ? 1 : call.integer("pageNum");
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < rows.size() && i < pageNum * pageSize; i++) {
            page.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("total", rows.size());
        return Reply.ok(data);
    }

    private static JsonObject parentPlan(Store store, JsonObject plan) {
        int parentId = num(plan, "parentId");
        return parentId == 0 || parentId == num(plan, "id") ? null : store.find("plans", "id", parentId);
    }

    // ---------------------------------------------------------------- a project's overview

    // The older project page (ProjectDetailBean): progress by plans done, running and next plans,
    // open warnings and delays, tasks in hand, the newest report.
    private static Reply projectDetail(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        int projectId = num(project, "id");
        List<JsonObject> plans = plans(store, projectId);
        int done = 0;
        JsonArray current = new JsonArray();
        JsonArray next = new JsonArray();
        JsonArray running = new JsonArray();
        for (JsonObject plan : plans) {
            if (planDone(store, plan)) {
                done++;
            } else if (Store.stamp(str(plan, "startTime")) <= System.currentTimeMillis()) {
                current.add(plan.get("name"));
                JsonObject row = new JsonObject();
                row.add("name", plan.get("name"));
                row.addProperty("principalName", name(store, num(plan, "principalId")));
                row.add("time", plan.get("endTime"));
                running.add(row);
            } else {
                next.add(plan.get("name"));
            }
        }
        int delays = 0;
        int warnings = 0;
        JsonObject latest = null;
        for (JsonObject report : store.table("planReports")) {
            if (num(report, "projectId") != projectId) {
                continue;
            }
            delays += num(report, "type") == 2 && num(report, "approveStatus") == 1 ? 1 : 0;
            warnings += num(report, "type") == 3 && openWarning(store, report) ? 1 : 0;
            latest = report;
        }
        JsonArray tasks = new JsonArray();
        for (JsonObject task : store.table("tasks")) {
            if (num(task, "projectId") == projectId && num(task, "state") == 1 && !bool(task, "deleted")) {
                JsonObject row = new JsonObject();
                row.add("taskName", task.get("taskName"));
                row.add("time", task.get("limitTime"));
                tasks.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("projectId", projectId);
        data.add("shortName", project.get("shortName"));
        data.addProperty("status", project.has("status") ? num(project, "status") : ProjectEndpoints.RUNNING);
        data.addProperty("progress", plans.isEmpty() ? 0 : done * 100 / plans.size());
        data.addProperty("delayNum", delays);
        data.addProperty("earywarningNum", warnings);
        data.addProperty("warningNum", delays + warnings);
        data.add("currentPlans", current);
        data.add("nextPlans", next);
        data.addProperty("willReportNum", running.size());
        data.add("projectRunninglPlans", running);
        data.add("nextTaskList", tasks);
        data.addProperty("isAttention", following(store, project, call.integer("userId")));
        JsonObject message = new JsonObject();
        message.add("startTime", project.get("startTime"));
        message.add("endTime", project.get("endTime"));
        message.addProperty("manager", name(store, num(project, "managerId")));
        message.addProperty("principalName", name(store, num(project, "managerId")));
        message.add("address", project.get("address"));
        message.addProperty("userNum", members(project).size());
        message.add("projectContent", project.get("content"));
        data.add("projectMsg", message);
        if (latest != null) {
            JsonObject plan = store.find("plans", "id", num(latest, "planId"));
            JsonObject parent = plan == null ? null : parentPlan(store, plan);
            JsonObject dynamic = new JsonObject();
            dynamic.add("content", latest.get("content"));
            dynamic.add("planName", plan == null ? JsonNull.INSTANCE : plan.get("name"));
            dynamic.add("parentPlanName", parent == null ? JsonNull.INSTANCE : parent.get("name"));
            dynamic.add("addTime", latest.get("addTime"));
            data.add("latestDynamic", dynamic);
        }
        return Reply.ok(data);
    }

    // A project's members by position (ProjectUserBean).
    private static Reply projectUsers(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonArray groups = new JsonArray();
        java.util.Map<String, JsonArray> byPosition = new java.util.LinkedHashMap<>();
        for (int id : members(project)) {
            JsonObject user = store.find("users", "id", id);
            if (user == null) {
                continue;
            }
            String position = str(user, "position") == null ? "其他" : str(user, "position");
            if (!byPosition.containsKey(position)) {
                JsonObject group = new JsonObject();
                group.addProperty("position", position);
                group.add("users", new JsonArray());
                groups.add(group);
                byPosition.put(position, group.getAsJsonArray("users"));
            }
            JsonObject member = new JsonObject();
            member.add("name", user.get("name"));
            member.add("phone", user.get("phone"));
            byPosition.get(position).add(member);
        }
        return Reply.ok(groups);
    }

    // The project's running plans, waiting for their reports (WaitingBean).
    private static Reply currentPlans(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject plan : plans(store, orZero(call.integer("projectId")))) {
            if (!planDone(store, plan) && Store.stamp(str(plan, "startTime")) <= System.currentTimeMillis()) {
                JsonObject parent = parentPlan(store, plan);
                JsonObject row = new JsonObject();
                row.add("name", plan.get("name"));
                row.add("parentName", parent == null ? JsonNull.INSTANCE : parent.get("name"));
                row.addProperty("principalName", name(store, num(plan, "principalId")));
                row.add("endTime", plan.get("endTime"));
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    // A project not deleted, or null.
    private static JsonObject project(Store store, Object id) {
        JsonObject project = store.find("projects", "id", id);
        return project == null || str(project, "deleteTime") != null ? null : project;
    }

    private static boolean following(Store store, JsonObject project, Integer userId) {
        for (JsonObject attention : store.table("projectAttentions")) {
            if (num(attention, "projectId") == num(project, "id") && num(attention, "userId") == orZero(userId)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> plans(Store store, int projectId) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : store.table("plans")) {
            if (num(plan, "projectId") == projectId) {
                plans.add(plan);
            }
        }
        return plans;
    }

    private static boolean planDone(Store store, JsonObject plan) {
        if (num(plan, "status") == ProjectEndpoints.COMPLETE) {
            return true;
        }
        for (JsonObject report : store.table("planReports")) {
            if (num(report, "planId") == num(plan, "id") && num(report, "type") == 5) {
                return true;
            }
        }
        return false;
    }

    // The manager, the creator and the members of a project, once each.
    private static List<Integer> members(JsonObject project) {
        List<Integer> ids = new ArrayList<>();
        for (String key : new String[]{"managerId", "createUserId"}) {
            if (num(project, key) != 0 && !ids.contains(num(project, key))) {
                ids.add(num(project, key));
            }
        }
        for (int id : ids(project, "userIds")) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------- the older task tab (v2)

    // flag 1: tasks I carry out, flag 2: tasks I gave out; as v2 rows: type 1 a milestone or
    // regular task, 2 a temporary one, 3 a delay request (the ones I am to approve, with flag 1).
    private static List<JsonObject> v2Rows(Store store, Call call) {
        Integer userId = call.integer("userId");
        int flag = call.integer("flag") == null ? 1 : call.integer("flag");
        boolean done = bool(call, "haveDone", false);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject task : store.table("tasks")) {
            if (bool(task, "deleted")) {
                continue;
            }
            boolean mine = flag == 1 ? ids(task, "executeUserIds").contains(userId) : num(task, "createUserId") == orZero(userId);
            if (mine && (num(task, "state") == 2) == done) {
                JsonObject row = v2Row(store, task, userId);
                row.addProperty("type", num(task, "taskType") == 2 ? 2 : 1);
                row.addProperty("id", num(task, "id"));
                rows.add(row);
            }
            for (JsonObject report : reports(store, task, 2)) {
                if (flag == 1 && num(report, "approveUserId") == orZero(userId) && (num(report, "approveStatus") != 1) == done) {
                    JsonObject row = v2Row(store, task, userId);
                    row.addProperty("type", 3);
                    row.addProperty("id", num(report, "id"));
                    row.addProperty("distributeName", name(store, num(report, "userId")));
                    row.addProperty("haveRead", ids(report, "readUserIds").contains(userId));
                    rows.add(row);
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("limitTime").getAsString()));
        return rows;
    }

    private static JsonObject v2Row(Store store, JsonObject task, Integer userId) {
        JsonObject project = project(store, num(task, "projectId"));
        JsonObject row = new JsonObject();
        row.add("taskName", task.get("taskName"));
        row.addProperty("taskType", num(task, "taskType") == 2 ? 2 : 1);
        row.addProperty("projectId", num(task, "projectId"));
        row.add("projectName", project == null ? JsonNull.INSTANCE : project.get("name"));
        row.addProperty("planId", v2PlanId(task));
        row.addProperty("temporaryTaskId", num(task, "id"));
        row.add("limitTime", task.get("limitTime"));
        row.addProperty("limitTimeStamp", stamp(task, "limitTime"));
        row.addProperty("timeMsg", timeMsg(task));
        row.addProperty("haveRead", ids(task, "readUserIds").contains(userId));
        row.addProperty("distributeName", name(store, num(task, "createUserId")));
        JsonArray executors = new JsonArray();
        for (int id : ids(task, "executeUserIds")) {
            executors.add(name(store, id));
        }
        row.add("executeNames", executors);
        row.addProperty("managerWeekReport", false);
        return row;
    }

    // Tasks whose progress report is due now (Report_ImmediatelyBean).
    private static Reply reportsDue(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject row : v2Rows(store, call)) {
            JsonObject task = store.find("tasks", "id", row.get("temporaryTaskId").getAsInt());
            Long next = num(row, "type") == 3 ? null : nextReport(task);
            if (num(task, "state") == 1 && next != null && next <= System.currentTimeMillis()) {
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    private static final int V2_PAGE = 5;
    private static final String[] V2_GROUPS = {"todayTask", "next7dayTask", "next30dayTask"};

    // Rows by deadline: today (and overdue), the next 7 days, the next 30 days; first pages.
    private static Reply taskGroups(Store store, Call call) {
        List<List<JsonObject>> groups = v2Groups(store, call);
        JsonObject data = new JsonObject();
        for (int i = 0; i < V2_GROUPS.length; i++) {
            JsonObject group = new JsonObject();
            group.add("taskVoList", page(groups.get(i), 1, V2_PAGE));
            group.addProperty("totalNum", groups.get(i).size());
            data.add(V2_GROUPS[i], group);
        }
        return Reply.ok(data);
    }

    // A further page of one group (type 0 today, 7, 30) (NextTaskBean).
    private static Reply taskGroupPage(Store store, Call call) {
        Integer type = call.integer("type");
        int group = type == null || type == 0 ? 0 : type == 7 ? 1 : 2;
        int pageNum = call.integer("pageNum") == null ? 1 : call.integer("pageNum");
        JsonObject data = new JsonObject();
        data.add("taskVoList", page(v2Groups(store, call).get(group), pageNum, V2_PAGE));
        return Reply.ok(data);
    }

    private static List<List<JsonObject>> v2Groups(Store store, Call call) {
        List<List<JsonObject>> groups = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            groups.add(new ArrayList<>());
        }
        long today = startOfDay(System.currentTimeMillis()) + DAY;
        for (JsonObject row : v2Rows(store, call)) {
            long limit = Store.stamp(row.get("limitTime").getAsString());
            int group = limit < today ? 0 : limit < today + 7 * DAY ? 1 : limit < today + 30 * DAY ? 2 : -1;
            if (group >= 0) {
                groups.get(group).add(row);
            }
        }
        return groups;
    }

    private static JsonArray page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < rows.size() && i < pageNum * pageSize; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    // taskType 3 marks a delay request read, else the task.
    private static Reply readTask(Store store, Call call) {
        Integer type = call.integer("taskType");
        JsonObject record = store.find(type != null && type == 3 ? "taskReports" : "tasks", "id", call.integer("taskId"));
        Integer userId = call.integer("userId");
        if (record == null || userId == null) {
            return Reply.fail(400, "任务不存在");
        }
        if (!ids(record, "readUserIds").contains(userId)) {
            JsonArray read = list(record, "readUserIds");
            read.add(userId);
            record.add("readUserIds", read);
        }
        return Reply.ok(null);
    }

    // Whether a done task of the user's (flag 1 carried out, 2 given out) is still unread.
    private static Reply unreadDone(Store store, Call call) {
        call.params.addProperty("haveDone", true);
        for (JsonObject row : v2Rows(store, call)) {
            if (!row.get("haveRead").getAsBoolean()) {
                return Reply.ok(true);
            }
        }
        return Reply.ok(false);
    }

    // How many of the delay requests the user filed still wait for approval (userDelays' 审核中 rows).
    private static Reply pendingDelays(Store store, Call call) {
        int count = 0;
        for (JsonObject report : store.table("taskReports")) {
            JsonObject task = store.find("tasks", "id", num(report, "taskId"));
            count += num(report, "flag") == 2 && num(report, "approveStatus") == 1
                    && num(report, "userId") == orZero(call.integer("userId"))
                    && task != null && !bool(task, "deleted") ? 1 : 0;
        }
        return Reply.ok(count);
    }

    // The delay requests the user filed, newest first, a page at a time (TyMyDelayRequestBean):
    // taskType as the v2 rows give it, status the approval (1 pending, 2 approved, 3 rejected).
    private static Reply userDelays(Store store, Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject report : store.table("taskReports")) {
            JsonObject task = store.find("tasks", "id", num(report, "taskId"));
            if (num(report, "flag") != 2 || num(report, "userId") != orZero(call.integer("userId"))
                    || task == null || bool(task, "deleted")) {
                continue;
            }
            JsonObject project = project(store, num(task, "projectId"));
            JsonObject item = new JsonObject();
            item.addProperty("status", num(report, "approveStatus"));
            item.addProperty("taskType", num(task, "taskType") == 2 ? 2 : 1);
            item.addProperty("taskId", num(task, "id"));
            item.add("taskName", task.get("taskName"));
            item.add("projectName", project == null ? JsonNull.INSTANCE : project.get("name"));
            item.addProperty("approveUserName", name(store, num(report, "approveUserId")));
            item.add("oldLimitTime", report.get("oldLimitTime"));
            item.add("newLimitTime", report.get("delayLimitTime"));
            items.add(0, item);
        }
        int pageSize = call.integer("pageSize") == null ? 10 : call.integer("pageSize");
        int pageNum = call.integer("pageNum") == null ? 1 : call.integer("pageNum");
        JsonObject data = new JsonObject();
        data.add("list", page(items, pageNum, pageSize));
        return Reply.ok(data);
    }

    // A task as the older detail screen reads it: kind 1 a milestone (LCDeatailBean), 2 a
    // temporary task (TemporaryTaskBean), 3 the task of a delay request (TDelayBean).
    private static JsonObject v2Task(Store store, JsonObject task, int kind) {
        JsonObject project = project(store, num(task, "projectId"));
        JsonObject data = new JsonObject();
        data.addProperty("id", num(task, "id"));
        data.addProperty("planId", v2PlanId(task));
        data.addProperty("projectId", num(task, "projectId"));
        data.add("projectName", project == null ? JsonNull.INSTANCE : project.get("name"));
        data.add(kind == 1 ? "planName" : "title", task.get("taskName"));
        data.add("des", task.get("taskDesc"));
        data.addProperty("taskType", num(task, "taskType"));
        // as the screens show it and hand it on (the delay screens read its "yyyy/MM/dd" start)
        data.addProperty("limitDate", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm")
                .format(new java.util.Date(Store.stamp(str(task, "limitTime")))));
        Long next = num(task, "state") == 1 ? nextReport(task) : null;
        data.addProperty("nextReportDate", next == null ? "无" : Store.time(next));
        data.addProperty("reportCycle", num(task, "reportCycle"));
        data.addProperty("createUsername", name(store, num(task, "createUserId")));
        JsonArray users = new JsonArray();
        JsonArray names = new JsonArray();
        for (int id : ids(task, "executeUserIds")) {
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("name", name(store, id));
            users.add(user);
            names.add(name(store, id));
        }
        data.add("executeUsers", users);
        data.add("executeNames", names);
        for (String kindOf : new String[]{"images", "videos", "files"}) {
            data.add(kindOf, list(task, kindOf));
        }
        JsonObject noFiles = new JsonObject();
        for (String kindOf : new String[]{"images", "videos", "files"}) {
            noFiles.add(kindOf, new JsonArray());
        }
        data.add("completeFiles", noFiles);
        JsonArray history = new JsonArray();
        for (JsonObject report : reports(store, task, 0)) {
            if (num(report, "flag") == 3) {
                JsonObject complete = new JsonObject();
                for (String kindOf : new String[]{"images", "videos", "files"}) {
                    complete.add(kindOf, list(report, kindOf));
                }
                data.add("completeFiles", complete);
                data.add("completeMsg", report.get("content"));
                data.add("completeTime", report.get("addTime"));
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.add("content", report.get("content"));
            entry.add("dateTime", report.get("addTime"));
            entry.addProperty("dateTimeStamp", stamp(report, "addTime"));
            if (num(report, "flag") == 2) {
                JsonObject delay = new JsonObject();
                delay.addProperty("approveStatus", String.valueOf(num(report, "approveStatus")));
                delay.add("approveRemark", report.has("approveRemark") ? report.get("approveRemark") : JsonNull.INSTANCE);
                delay.addProperty("approveUsername", name(store, num(report, "approveUserId")));
                delay.add("oldLimitTime", report.get("oldLimitTime"));
                delay.add("newLimitTime", report.get("delayLimitTime"));
                entry.add("delayReportMsg", delay);
            }
            for (String kindOf : new String[]{"images", "videos", "files"}) {
                entry.add(kindOf, list(report, kindOf));
            }
            history.add(entry);
        }
        data.add("historyReportMsg", history);
        data.addProperty("completeDynamicId", 0);
        data.addProperty("completeDynamicLike", false);
        return data;
    }

    // The id the older screens know a milestone or regular task by, its planId: they ask
    // app/v2/planTask/getTaskDetail and report on it with it. 0 marks a temporary task.
    private static int v2PlanId(JsonObject task) {
        return num(task, "taskType") == 2 ? 0 : num(task, "id");
    }

    private static Reply v2Detail(Store store, Integer id, int kind) {
        JsonObject task = store.find("tasks", "id", id);
        if (task == null || bool(task, "deleted")) {
            return Reply.fail(400, "该任务已被删除");
        }
        return Reply.ok(v2Task(store, task, kind));
    }

    private static Reply v2DelayDetail(Store store, Call call) {
        JsonObject report = store.find("taskReports", "id", call.integer("id"));
        JsonObject task = report == null ? null : store.find("tasks", "id", num(report, "taskId"));
        if (task == null || num(report, "flag") != 2 || bool(task, "deleted")) {
            return Reply.fail(400, "延期申请不存在");
        }
        return Reply.ok(v2Task(store, task, 3));
    }

    // type 3 reminds the approver of a delay request, else the executors of a task.
    private static Reply v2Remind(Store store, Call call) {
        Integer type = call.integer("type");
        if (type != null && type == 3) {
            JsonObject report = store.find("taskReports", "id", call.integer("id"));
            if (report == null || num(report, "approveStatus") != 1) {
                return Reply.fail(400, "该申请已审批");
            }
            JsonObject reminder = new JsonObject();
            reminder.addProperty("taskId", num(report, "taskId"));
            reminder.addProperty("fromUserId", num(report, "userId"));
            reminder.addProperty("toUserId", num(report, "approveUserId"));
            reminder.addProperty("content", "请尽快审批延期申请");
            reminder.addProperty("addTime", Store.now());
            store.insert("taskReminders", reminder);
            return Reply.ok(null);
        }
        call.params.add("taskId", call.params.get("id"));
        return remind(store, call);
    }

    private static Reply v2Delete(Store store, Call call) {
        call.params.add("taskId", call.params.get("temporyTaskId"));
        return deleteTask(store, call);
    }

    // The temporary tasks the user arranged (OkgoAssiginBean): noDoing still in hand, haveDoing
    // done by their executors (status 1).
    private static Reply myTemporaryTasks(Store store, Call call) {
        Integer userId = call.integer("userId");
        JsonArray noDoing = new JsonArray();
        JsonArray haveDoing = new JsonArray();
        for (JsonObject task : store.table("tasks")) {
            if (bool(task, "deleted") || num(task, "taskType") != 2 || userId == null || num(task, "createUserId") != userId) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", num(task, "id"));
            item.addProperty("taskName", str(task, "taskName"));
            item.addProperty("taskDes", str(task, "taskDesc"));
            item.addProperty("workerName", names(store, ids(task, "executeUserIds")));
            item.addProperty("addTime", str(task, "addTime"));
            if (num(task, "state") == 2) {
                item.addProperty("status", 1);
                haveDoing.add(item);
            } else {
                noDoing.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("noDoing", noDoing);
        data.add("haveDoing", haveDoing);
        return Reply.ok(data);
    }

    private static Reply v2Report(Store store, Call call) {
        JsonObject task = store.find("tasks", "id", call.integer("reportTaskId"));
        if (task == null || bool(task, "deleted")) {
            return Reply.fail(400, "该任务已被删除");
        }
        return addTaskReport(store, call, task, 1, null, null);
    }

    // reportType 5 reports the task done, 2 asks for a delay to delayTimeStamp.
    private static Reply v2Complete(Store store, Call call) {
        JsonObject task = store.find("tasks", "id", call.integer("id"));
        if (task == null || bool(task, "deleted")) {
            return Reply.fail(400, "该任务已被删除");
        }
        Integer reportType = call.integer("reportType");
        Long delay = longParam(call, "delayTimeStamp");
        boolean asksDelay = reportType != null && reportType == 2;
        return addTaskReport(store, call, task, asksDelay ? 2 : 3, asksDelay && delay != null ? Store.time(delay) : null, null);
    }

    // A delay request's deadlines (milliseconds) and reason (DelayContentBean).
    private static Reply v2DelayContent(Store store, Call call) {
        JsonObject report = store.find("taskReports", "id", call.integer("id"));
        if (report == null || num(report, "flag") != 2) {
            return Reply.fail(400, "延期申请不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("oldLimitTime", Store.stamp(str(report, "oldLimitTime")));
        data.addProperty("newLimitTime", Store.stamp(str(report, "delayLimitTime")));
        data.add("content", report.get("content"));
        return Reply.ok(data);
    }

    private static Reply v2Approve(Store store, Call call) {
        JsonObject report = store.find("taskReports", "id", call.integer("id"));
        JsonObject task = report == null ? null : store.find("tasks", "id", num(report, "taskId"));
        if (task == null || num(report, "flag") != 2) {
            return Reply.fail(400, "延期申请不存在");
        }
        if (num(report, "approveStatus") != 1) {
            return Reply.fail(400, "该申请已审批");
        }
        Integer status = call.integer("status");
        if (status == null || (status != 2 && status != 3)) {
            return Reply.fail(400, "请选择是否通过此审批");
        }
        Long delay = longParam(call, "delayLimitTimeStamp");
        return decide(task, report, status, call.str("remark"), delay == null || delay <= 0 ? null : Store.time(delay));
    }

    // ---------------------------------------------------------------- shared helpers

    // Keeps the uploads of the photo, video and file fields as images, videos and files.
    private static void saveAttachments(Store store, Call call, JsonObject record) {
        JsonArray images = new JsonArray();
        JsonArray videos = new JsonArray();
        JsonArray files = new JsonArray();
        for (Call.Upload upload : call.files) {
            JsonObject file = new JsonObject();
            file.addProperty("fileName", upload.fileName);
            file.addProperty("filePath", FILE_BASE + store.saveFile(upload));
            ("photo".equals(upload.field) ? images : "video".equals(upload.field) ? videos : files).add(file);
        }
        record.add("images", images);
        record.add("videos", videos);
        record.add("files", files);
    }

    private static JsonArray list(JsonObject record, String key) {
        return record.has(key) && record.get(key).isJsonArray() ? record.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private static JsonArray parseArray(String text) {
        try {
            JsonElement json = JsonParser.parseString(text == null ? "[]" : text);
            return json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static List<Integer> ids(JsonObject record, String key) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : list(record, key)) {
            ids.add(id.getAsInt());
        }
        return ids;
    }

    static String name(Store store, int userId) {
        JsonObject user = store.find("users", "id", userId);
        return user == null ? null : str(user, "name");
    }

    private static String names(Store store, List<Integer> userIds) {
        List<String> names = new ArrayList<>();
        for (int id : userIds) {
            names.add(name(store, id));
        }
        return String.join("、", names);
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    static int num(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static String str(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean bool(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static boolean bool(Call call, String key, boolean fallback) {
        String value = call.str(key);
        return value == null || value.isEmpty() ? fallback : Boolean.parseBoolean(value);
    }

    private static Long longParam(Call call, String key) {
        String value = call.str(key);
        try {
            return value == null || value.isEmpty() ? null : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // The record's time as milliseconds in text, the form the app's date tools read.
    static String stamp(JsonObject record, String key) {
        String time = str(record, key);
        return time == null ? null : String.valueOf(Store.stamp(time));
    }

    static long startOfDay(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
