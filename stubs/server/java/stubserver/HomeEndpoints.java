/*
 * Part of the stand-in for the app's backend server (see StubServer): the home dashboard and the
 * reports (task counts, daily summary, trends, rankings, task calendar, weekly and monthly
 * reports, project classification) and the project file search. Everything is counted from the
 * Store's records at the time of the request; replies carry the keys of the beans the screens
 * parse them into (HomeTaskBean, TaskTrenInfoBean, ProjectTrendInfoBean, TaskUserBean,
 * RankingBean, CountDateBean, WeeklyBean, MonthlyBean, CompanySummaryBean, ProjectProgressBean,
 * MonthReportBean, HomeInfoBean, Task_ComRateBean, FileSearchBean, ProjectFileBean ...).
 *
 * The records it reads (shared with the project and task screens; see ProjectEndpoints and
 * TaskEndpoints): projects {id, companyId, name, shortName, projectTypeId, managerId, userIds,
 * status (2 paused), startTime, endTime (planned end), completeTime (null until done),
 * deleteTime}, projectTypes {id, companyId, typeName}, tasks {id, companyId, projectId, taskName,
 * taskDesc, taskType (3 regular, reported on periodically), executeUserIds, startTime,
 * limitTime, state (2 done), finishTime, files, deleted} and taskReports {taskId, flag (2 a delay
 * request), approveStatus (2 approved), content, files, addTime};
 * and its own: documents (id, companyId, projectId, taskId, userId, title, content, size, addTime;
 * served under document/file/<id>; the files attached to tasks and their reports are searched
 * too) and searchHistory (id, companyId, userId, keyWord, addTime).
 * Times are "yyyy-MM-dd HH:mm:ss" (Store.TIME_FORMAT); a number is read as epoch milliseconds.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class HomeEndpoints {

    static final int PAUSED = 2;
    private static final long DAY = 24L * 3600 * 1000;

    static void register(Router router, Store store) {
        router.on("task/task/count/company", call -> Reply.ok(todayCounts(tasksOfCompany(store, call.integer("companyId")))));
        router.on("task/task/count/user", call -> Reply.ok(todayCounts(tasksOfUser(store, call.integer("userId")))));
        router.on("task/task/count/dailySummary", call -> dailySummary(store, call));
        router.on("task/task/count/taskTrend", call -> Reply.ok(taskTrend(store, call.integer("companyId"), call.integer("year"), call.integer("month"))));
        router.on("app/taskTrend/taskTrend", call -> Reply.ok(taskTrend(store, call.integer("comId"), call.integer("year"), null)));
        router.on("task/task/count/taskDate", call -> Reply.ok(years(tasksOfCompany(store, call.integer("companyId")), "limitTime")));
        router.on("task/task/count/userTaskDate", call -> Reply.ok(years(tasksOfCompany(store, call.integer("companyId")), "limitTime")));
        router.on("task/task/count/getUsersTaskNum", call -> usersTaskNum(store, call));
        router.on("task/task/count/taskAll", call -> rankingLeaders(store, call));
        router.on("task/task/count/date", call -> Reply.ok(countDate()));
        router.on("app/rank/getMonthTaskCompleteRate", call -> rankList(store, call));
        router.on("project/project/count/projectTrend", call -> Reply.ok(projectTrend(store, call.integer("companyId"), call.integer("year"), call.integer("month"))));
        router.on("project/project/count/projectDate", call -> Reply.ok(years(projectsOfCompany(store, call.integer("companyId")), "startTime")));
        router.on("app/projectInfo/getMonthProjectTrend", call -> monthDays(store, call));
        router.on("app/projectInfo/getMonthRunningProjects", call -> monthRunning(store, call));
        router.on("app/project/getAppHomeProjectTongji", call -> classification(store, call.integer("comId")));
        router.on("app/weekReport/getWeekReport", call -> periodReport(store, call, lastWeek(), true));
        router.on("app/monthReport/getMonthReport", call -> periodReport(store, call, lastMonth(), false));
        router.on("task/task/count/companySummary", call -> Reply.ok(summary(store, tasksOfCompany(store, call.integer("companyId")), week(call))));
        router.on("task/task/count/companySummaryMonth", call -> Reply.ok(summary(store, tasksOfCompany(store, call.integer("companyId")), month(call))));
        router.on("task/task/count/userSummary", call -> Reply.ok(summary(store, tasksOfUser(store, call.integer("userId")), week(call))));
        router.on("project/project/count/projectProgress", call -> Reply.ok(projectProgress(store, call, week(call))));
        router.on("project/project/count/projectProgressMonth", call -> Reply.ok(projectProgress(store, call, month(call))));
        router.on("project/project/count/projectTaskProgress", call -> Reply.ok(projectTaskNums(store, call, week(call), false)));
        router.on("project/project/count/projectTaskProgressMonth", call -> Reply.ok(projectTaskNums(store, call, month(call), false)));
        router.on("task/task/count/monthReport", call -> monthReport(store, call));
        router.on("search/queryProjectAndHistory", call -> searchStart(store, call));
        router.on("search/deleteOneHistory", call -> deleteHistory(store, call));
        router.on("task/task/fileDocument/page", call -> documentPage(store, call));
        router.on("search/search", call -> documentSearch(store, call));
        router.onPrefix("document/file/", call -> {
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            JsonObject document = store.find("documents", "id", name.replaceFirst("\\..*", ""));
            return document == null ? Reply.notFound(call.path)
                    : Reply.file("application/octet-stream", str(document, "content").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    // ---- records ----

    static List<JsonObject> tasksOfCompany(Store store, Integer companyId) {
        return rows(store, "tasks", "companyId", companyId);
    }

    static List<JsonObject> projectsOfCompany(Store store, Integer companyId) {
        return rows(store, "projects", "companyId", companyId);
    }

    /** The tasks the user works on. */
    static List<JsonObject> tasksOfUser(Store store, Integer userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject task : store.table("tasks")) {
            if (userId != null && !gone(task) && ids(task, "executeUserIds").contains(userId)) {
                found.add(task);
            }
        }
        return found;
    }

    private static List<JsonObject> rows(Store store, String table, String key, Integer value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (value != null && num(row, key) == value && !gone(row)) {
                found.add(row);
            }
        }
        return found;
    }

    /** A task (TaskEndpoints' record) is done once its state is 2, at its finishTime. */
    static boolean done(JsonObject task) {
        return num(task, "state") == 2;
    }

    static long finishedAt(JsonObject task) {
        return done(task) ? time(task, "finishTime") : -1;
    }

    /** A project is done once it has a completeTime (its status is then 3). */
    static boolean projectDone(JsonObject project) {
        return time(project, "completeTime") >= 0;
    }

    /** A deleted task or project counts nowhere. */
    static boolean gone(JsonObject row) {
        return bool(row, "deleted") || time(row, "deleteTime") >= 0;
    }

    /** Whether a delay of the task was granted (an approved delay request among its reports). */
    static boolean delayed(Store store, JsonObject task) {
        for (JsonObject report : rows(store, "taskReports", "taskId", num(task, "id"))) {
            if (num(report, "flag") == 2 && num(report, "approveStatus") == 2) {
                return true;
            }
        }
        return false;
    }

    /** Done after its deadline, or not done and its deadline passed before the moment. */
    static boolean overdue(JsonObject task, long at) {
        long limit = time(task, "limitTime");
        if (limit < 0) {
            return false;
        }
        return done(task) ? finishedAt(task) > limit : limit < at;
    }

    /** A regular task, reported on periodically (taskType 3). */
    static boolean progressTask(JsonObject task) {
        return num(task, "taskType") == 3;
    }

    /** The tasks whose deadline falls in the period. */
    static List<JsonObject> due(List<JsonObject> tasks, long[] period) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject task : tasks) {
            long limit = time(task, "limitTime");
            if (limit >= period[0] && limit < period[1]) {
                found.add(task);
            }
        }
        return found;
    }

    static int rate(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    // ---- dashboard ----

    /** HomeTaskBean: today's tasks (started, not finished before today) and how many are left. */
    static JsonObject todayCounts(List<JsonObject> tasks) {
        long[] today = day(System.currentTimeMillis());
        int all = 0, left = 0, plain = 0, plainLeft = 0, progress = 0, progressLeft = 0;
        for (JsonObject task : tasks) {
            long start = time(task, "startTime");
            if (start >= today[1] || (done(task) && finishedAt(task) < today[0])) {
                continue;
            }
            boolean open = !done(task);
            all++;
            left += open ? 1 : 0;
            if (progressTask(task)) {
                progress++;
                progressLeft += open ? 1 : 0;
            } else {
                plain++;
                plainLeft += open ? 1 : 0;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("allTaskNum", all);
        bean.addProperty("unCompleteAllTaskNum", left);
        bean.addProperty("proportion", rate(all - left, all));
        bean.addProperty("taskNum", plain);
        bean.addProperty("unCompleteTaskNum", plainLeft);
        bean.addProperty("progressTaskNum", progress);
        bean.addProperty("progressUnCompleteTaskNum", progressLeft);
        return bean;
    }

    /** BaseBean whose data is yesterday's summary of the user's tasks, as HTML. */
    private static Reply dailySummary(Store store, Call call) {
        List<JsonObject> tasks = tasksOfUser(store, call.integer("userId"));
        long[] yesterday = day(System.currentTimeMillis() - DAY);
        int completed = 0, added = 0;
        for (JsonObject task : tasks) {
            long completeTime = finishedAt(task);
            completed += completeTime >= yesterday[0] && completeTime < yesterday[1] ? 1 : 0;
            long start = time(task, "startTime");
            added += start >= yesterday[0] && start < yesterday[1] ? 1 : 0;
        }
        int overdue = 0;
        for (JsonObject task : tasks) {
            overdue += !done(task) && overdue(task, yesterday[1]) ? 1 : 0;
        }
        return Reply.ok("昨日完成任务<font color='#3B8CFF'>" + completed + "</font>项，新增任务<font color='#3B8CFF'>"
                + added + "</font>项，逾期未完成<font color='#FF6A6A'>" + overdue + "</font>项");
    }

    /**
     * TaskTrenInfoBean / HomeTaskTrendBean / TaskTrendBean per month: the tasks due that month and
     * how many of them are done. One month when a month is given, the year's months up to now when
     * a year is, else every month from the first task's to now.
     */
    static JsonArray taskTrend(Store store, Integer companyId, Integer year, Integer month) {
        List<JsonObject> tasks = tasksOfCompany(store, companyId);
        JsonArray list = new JsonArray();
        for (int[] ym : months(tasks, "limitTime", year, month)) {
            List<JsonObject> due = due(tasks, monthPeriod(ym[0], ym[1]));
            int complete = 0;
            for (JsonObject task : due) {
                complete += done(task) ? 1 : 0;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("year", ym[0]);
            bean.addProperty("month", ym[1]);
            bean.addProperty("taskNum", due.size());
            bean.addProperty("taskCompleteNum", complete);
            bean.addProperty("taskCompletionRate", rate(complete, due.size()));
            bean.addProperty("completeRate", rate(complete, due.size()));
            list.add(bean);
        }
        return list;
    }

    /** ProjectTrendInfoBean / ProjectTrendBean per month: running, completed and due to end. */
    static JsonArray projectTrend(Store store, Integer companyId, Integer year, Integer month) {
        List<JsonObject> projects = projectsOfCompany(store, companyId);
        JsonArray list = new JsonArray();
        for (int[] ym : months(projects, "startTime", year, month)) {
            long[] period = monthPeriod(ym[0], ym[1]);
            int running = 0, completed = 0, ending = 0;
            for (JsonObject project : projects) {
                long start = time(project, "startTime");
                long end = time(project, "completeTime");
                if (projectDone(project) && end >= period[0] && end < period[1]) {
                    completed++;
                } else if (start < period[1] && (!projectDone(project) || end >= period[1])) {
                    running++;
                    long planned = time(project, "endTime");
                    ending += planned >= period[0] && planned < period[1] ? 1 : 0;
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("year", ym[0]);
            bean.addProperty("month", ym[1]);
            bean.addProperty("ing", running);
            bean.addProperty("ed", completed);
            bean.addProperty("est", ending);
            list.add(bean);
        }
        return list;
    }

    /** TaskUserBean (and UserTaskTimeBean's msg): each user's tasks per day of the month. */
    private static Reply usersTaskNum(Store store, Call call) {
        Integer companyId = call.integer("companyId");
        Calendar now = Calendar.getInstance();
        int year = call.integer("year") == null ? now.get(Calendar.YEAR) : call.integer("year");
        int month = call.integer("month") == null ? now.get(Calendar.MONTH) + 1 : call.integer("month");
        String name = call.str("userName");
        long[] period = monthPeriod(year, month);
        int days = (int) ((period[1] - period[0] + DAY / 2) / DAY);
        JsonArray list = new JsonArray();
        int busy = 0, users = 0, total = 0;
        String busiest = null;
        int most = 0;
        for (JsonObject user : rows(store, "users", "companyId", companyId)) {
            if (num(user, "status") != 1) {
                continue;
            }
            users++;
            JsonArray perDay = new JsonArray();
            int count = 0;
            List<JsonObject> tasks = tasksOfUser(store, num(user, "id"));
            for (JsonObject task : tasks) {
                count += active(task, period) ? 1 : 0;
            }
            for (int d = 0; d < days; d++) {
                long[] one = {period[0] + d * DAY, period[0] + (d + 1) * DAY};
                int n = 0;
                for (JsonObject task : tasks) {
                    n += active(task, one) ? 1 : 0;
                }
                perDay.add(n);
            }
            busy += count > 0 ? 1 : 0;
            total += count;
            if (count > most) {
                most = count;
                busiest = str(user, "name");
            }
            if (name != null && !name.isEmpty() && !str(user, "name").contains(name)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", num(user, "id"));
            row.addProperty("userName", str(user, "name"));
            row.addProperty("taskCount", count);
            row.add("taskNums", perDay);
            list.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("proportion", rate(busy, users));
        bean.addProperty("msg", month + "月共<font color='#3B8CFF'>" + busy + "</font>人有任务，人均<font color='#3B8CFF'>"
                + (users == 0 ? 0 : total / users) + "</font>项"
                + (busiest == null ? "" : "，任务最多的是<font color='#3B8CFF'>" + busiest + "</font>"));
        bean.add("list", list);
        return Reply.ok(bean);
    }

    /** Whether the task runs during the period (started before its end, not done before it). */
    static boolean active(JsonObject task, long[] period) {
        long start = time(task, "startTime");
        long end = done(task) ? finishedAt(task) : Math.max(time(task, "limitTime"), System.currentTimeMillis());
        return start < period[1] && end >= period[0];
    }

    /** Per user of the company, the month's task numbers: due, done, overdue, completion rate. */
    private static List<JsonObject> userStats(Store store, Integer companyId, long[] period) {
        List<JsonObject> stats = new ArrayList<>();
        for (JsonObject user : rows(store, "users", "companyId", companyId)) {
            if (num(user, "status") != 1 || num(user, "isActive") != 1) {
                continue;
            }
            List<JsonObject> due = due(tasksOfUser(store, num(user, "id")), period);
            int complete = 0, overdue = 0;
            for (JsonObject task : due) {
                complete += done(task) ? 1 : 0;
                overdue += overdue(task, Math.min(period[1], System.currentTimeMillis())) ? 1 : 0;
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("userId", num(user, "id"));
            stat.addProperty("userName", str(user, "name"));
            stat.addProperty("headImage", str(user, "headImage"));
            JsonObject department = store.find("departments", "id", num(user, "departmentId"));
            stat.addProperty("deptName", department == null ? null : str(department, "name"));
            stat.addProperty("taskNum", due.size());
            stat.addProperty("completeRate", rate(complete, due.size()));
            stat.addProperty("overdueTaskNum", overdue);
            stats.add(stat);
        }
        return stats;
    }

    /** The ranking's order: 1 completion rate, 2 work intensity (tasks), 3 overdue tasks. */
    private static void rank(List<JsonObject> stats, int type) {
        final String key = type == 1 ? "completeRate" : type == 2 ? "taskNum" : "overdueTaskNum";
        Collections.sort(stats, (a, b) -> Integer.compare(num(b, key), num(a, key)));
    }

    /** RankingBean: the leader of each ranking for the month; none where nobody has a task. */
    private static Reply rankingLeaders(Store store, Call call) {
        long[] period = month(call);
        List<JsonObject> stats = userStats(store, call.integer("companyId"), period);
        JsonObject bean = new JsonObject();
        String[] names = {"taskComplete", "taskIntensity", "taskOverdue"};
        String[] keys = {"taskNum", "taskNum", "overdueTaskNum"};
        for (int type = 1; type <= 3; type++) {
            rank(stats, type);
            JsonObject leader = stats.isEmpty() || num(stats.get(0), keys[type - 1]) == 0 ? null : stats.get(0);
            bean.addProperty(names[type - 1] + "UserName", leader == null ? null : str(leader, "userName"));
            bean.addProperty(names[type - 1] + "HeadImage", leader == null ? null : str(leader, "headImage"));
        }
        return Reply.ok(bean);
    }

    /** Task_ComRateBean: one page of a ranking, its size, and the asking user's place as data. */
    private static Reply rankList(Store store, Call call) {
        long[] period = monthPeriod(call.integer("year"), call.integer("month"));
        List<JsonObject> stats = userStats(store, call.integer("comId"), period);
        int type = call.integer("type") == null ? 1 : call.integer("type");
        rank(stats, type);
        Integer userId = call.integer("userId");
        String place = null;
        for (int i = 0; i < stats.size(); i++) {
            if (userId != null && num(stats.get(i), "userId") == userId) {
                place = String.valueOf(i + 1);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("list", page(stats, call));
        bean.addProperty("total", stats.size());
        bean.addProperty("data", place);
        return Reply.ok(bean);
    }

    /** CountDateBean: last month's number and last week's Monday and Sunday. */
    static JsonObject countDate() {
        long[] week = lastWeek();
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        JsonObject bean = new JsonObject();
        bean.addProperty("lastMonthValue", month.get(Calendar.MONTH) + 1);
        bean.addProperty("lastWeekMonday", week[0]);
        bean.addProperty("lastWeekSunday", week[1] - DAY);
        return bean;
    }

    // ---- projects ----

    /**
     * AllMonthTrendBean: the month's days on which a project or a milestone was due or completed,
     * each with those projects and milestones.
     */
    private static Reply monthDays(Store store, Call call) {
        long[] period = monthPeriod(call.integer("year"), call.integer("month"));
        Map<Integer, JsonObject> days = new java.util.TreeMap<>();
        for (JsonObject project : projectsOfCompany(store, call.integer("comId"))) {
            long at = projectDone(project) ? time(project, "completeTime") : time(project, "endTime");
            if (at >= period[0] && at < period[1]) {
                JsonObject bo = new JsonObject();
                bo.addProperty("projectId", num(project, "id"));
                bo.addProperty("shortName", str(project, "shortName"));
                bo.addProperty("isCompleted", projectDone(project));
                day(days, at).getAsJsonArray("projectBoList").add(bo);
            }
            for (JsonObject plan : rows(store, "plans", "projectId", num(project, "id"))) {
                boolean complete = num(plan, "status") == ProjectEndpoints.COMPLETE;
                long planAt = complete ? time(plan, "completeTime") : time(plan, "endTime");
                if (planAt >= period[0] && planAt < period[1]) {
                    JsonObject bo = new JsonObject();
                    bo.addProperty("projectId", num(project, "id"));
                    bo.addProperty("projectName", str(project, "name"));
                    bo.addProperty("planName", str(plan, "name"));
                    bo.addProperty("isCompleted", complete);
                    day(days, planAt).getAsJsonArray("projectPlanBoList").add(bo);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject day : days.values()) {
            list.add(day);
        }
        return Reply.ok(list);
    }

    private static JsonObject day(Map<Integer, JsonObject> days, long at) {
        int dayOfMonth = calendar(at).get(Calendar.DAY_OF_MONTH);
        JsonObject day = days.get(dayOfMonth);
        if (day == null) {
            day = new JsonObject();
            day.addProperty("day", dayOfMonth);
            day.add("projectBoList", new JsonArray());
            day.add("projectPlanBoList", new JsonArray());
            days.put(dayOfMonth, day);
        }
        return day;
    }

    /** AllMonthBuildingBean: the projects running in the month, with progress and manager. */
    private static Reply monthRunning(Store store, Call call) {
        long[] period = monthPeriod(call.integer("year"), call.integer("month"));
        JsonArray list = new JsonArray();
        for (JsonObject project : projectsOfCompany(store, call.integer("comId"))) {
            long end = time(project, "completeTime");
            if (time(project, "startTime") < period[1] && (!projectDone(project) || end >= period[1])) {
                JsonObject manager = store.find("users", "id", num(project, "managerId"));
                JsonObject bean = new JsonObject();
                bean.addProperty("shortName", str(project, "shortName"));
                bean.addProperty("progress", String.valueOf(progressAt(store, project, Math.min(period[1], System.currentTimeMillis()))));
                bean.addProperty("endTime", str(project, "endTime"));
                bean.addProperty("principalName", manager == null ? null : str(manager, "name"));
                list.add(bean);
            }
        }
        return Reply.ok(list);
    }

    /** HomeInfoBean: the company's projects by state and by type. */
    private static Reply classification(Store store, Integer companyId) {
        long now = System.currentTimeMillis();
        int total = 0, normal = 0, delay = 0, overdue = 0, pause = 0, warn = 0;
        Map<Integer, int[]> byType = new LinkedHashMap<>();
        for (JsonObject type : rows(store, "projectTypes", "companyId", companyId)) {
            byType.put(num(type, "id"), new int[2]);
        }
        for (JsonObject project : projectsOfCompany(store, companyId)) {
            total++;
            boolean isOverdue = !projectDone(project) && time(project, "endTime") >= 0 && time(project, "endTime") < now;
            boolean isPaused = !projectDone(project) && num(project, "status") == PAUSED;
            boolean isDelayed = false, isWarned = false;
            for (JsonObject task : rows(store, "tasks", "projectId", num(project, "id"))) {
                isDelayed |= !done(task) && delayed(store, task);
                isWarned |= !done(task) && overdue(task, now);
            }
            overdue += isOverdue ? 1 : 0;
            pause += isPaused ? 1 : 0;
            delay += isDelayed ? 1 : 0;
            warn += isWarned ? 1 : 0;
            normal += isOverdue || isPaused || isDelayed || isWarned ? 0 : 1;
            int[] counts = byType.get(num(project, "projectTypeId"));
            if (counts != null) {
                counts[0]++;
                counts[1] += isWarned ? 1 : 0;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("totalNum", total);
        count.addProperty("normalNum", normal);
        JsonObject abnormal = new JsonObject();
        abnormal.addProperty("delayNum", delay);
        abnormal.addProperty("overDueNum", overdue);
        abnormal.addProperty("pauseNum", pause);
        abnormal.addProperty("warnNum", warn);
        JsonArray types = new JsonArray();
        for (JsonObject type : rows(store, "projectTypes", "companyId", companyId)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("projectTypeId", num(type, "id"));
            bean.addProperty("typeName", str(type, "typeName"));
            bean.addProperty("num", byType.get(num(type, "id"))[0]);
            bean.addProperty("warnNum", byType.get(num(type, "id"))[1]);
            types.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("projectCount", count);
        bean.add("projectAbnormalCount", abnormal);
        bean.add("projectTypeCounts", types);
        return Reply.ok(bean);
    }

    /**
     * A project's progress at a moment, as the project screens count it (ProjectEndpoints.progress):
     * the shares of its milestones (level-1 plans) completed by then; 100 once it was complete.
     */
    static int progressAt(Store store, JsonObject project, long at) {
        if (projectDone(project) && time(project, "completeTime") < at) {
            return 100;
        }
        int done = 0;
        for (JsonObject plan : rows(store, "plans", "projectId", num(project, "id"))) {
            long completed = time(plan, "completeTime");
            if (num(plan, "level") == 1 && num(plan, "status") == ProjectEndpoints.COMPLETE && completed >= 0 && completed < at) {
                done += num(plan, "proportion");
            }
        }
        return Math.min(done, 100);
    }

    /** The manager and the creator are members without being listed in userIds. */
    static boolean member(JsonObject project, int userId) {
        return num(project, "managerId") == userId || num(project, "createUserId") == userId || ids(project, "userIds").contains(userId);
    }

    /** The projects the request is about: the user's (managed or joined) when a user is named. */
    private static List<JsonObject> projectsFor(Store store, Call call) {
        List<JsonObject> projects = projectsOfCompany(store, call.integer("companyId"));
        Integer userId = call.integer("userId");
        JsonObject user = userId == null ? null : store.find("users", "id", userId);
        if (user == null || num(user, "level") == 1) {
            return projects;
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject project : projects) {
            if (member(project, userId)) {
                mine.add(project);
            }
        }
        return mine;
    }

    /** ProjectProgressBean over the period: each running project's progress then and now. */
    private static JsonObject projectProgress(Store store, Call call, long[] period) {
        int now = 0, completeNum = 0, warning = 0;
        JsonObject newest = null;
        JsonArray list = new JsonArray();
        for (JsonObject project : projectsFor(store, call)) {
            long end = time(project, "completeTime");
            if (time(project, "startTime") >= period[1] || (projectDone(project) && end < period[0])) {
                continue;
            }
            if (projectDone(project) && end < period[1]) {
                completeNum++;
                if (newest == null || end > time(newest, "completeTime")) {
                    newest = project;
                }
            } else {
                now++;
            }
            List<JsonObject> due = due(rows(store, "tasks", "projectId", num(project, "id")), period);
            int complete = 0, lateComplete = 0;
            boolean warned = false;
            for (JsonObject task : due) {
                complete += done(task) ? 1 : 0;
                lateComplete += done(task) && overdue(task, period[1]) ? 1 : 0;
                warned |= !done(task) && overdue(task, Math.min(period[1], System.currentTimeMillis()));
            }
            warning += warned ? 1 : 0;
            JsonObject bean = new JsonObject();
            bean.addProperty("projectName", str(project, "name"));
            bean.addProperty("shortName", str(project, "shortName"));
            bean.addProperty("previousProgress", progressAt(store, project, period[0]));
            bean.addProperty("nowProgress", progressAt(store, project, period[1]));
            bean.addProperty("taskNum", due.size());
            bean.addProperty("completeTaskNum", complete);
            bean.addProperty("overdueCompleteTaskNum", lateComplete);
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("nowNum", now);
        bean.addProperty("completeNum", completeNum);
        bean.addProperty("warningNum", warning);
        bean.addProperty("newCompleteProjectName", newest == null ? null : str(newest, "name"));
        bean.addProperty("newCompleteProjectShortName", newest == null ? null : str(newest, "shortName"));
        bean.add("list", list);
        return bean;
    }

    /** Per project, the tasks (or the reported-on tasks) due in the period: all, done, overdue. */
    private static JsonArray projectTaskNums(Store store, Call call, long[] period, boolean reported) {
        return projectTaskNums(store, projectsFor(store, call), period, reported);
    }

    private static JsonArray projectTaskNums(Store store, List<JsonObject> projects, long[] period, boolean reported) {
        JsonArray list = new JsonArray();
        long at = Math.min(period[1], System.currentTimeMillis());
        for (JsonObject project : projects) {
            int all = 0, complete = 0, overdue = 0;
            for (JsonObject task : due(rows(store, "tasks", "projectId", num(project, "id")), period)) {
                if (reported && !progressTask(task)) {
                    continue;
                }
                all++;
                complete += done(task) ? 1 : 0;
                overdue += overdue(task, at) ? 1 : 0;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("projectId", num(project, "id"));
            bean.addProperty("projectName", str(project, "name"));
            bean.addProperty("taskNum", all);
            bean.addProperty("completeNum", complete);
            bean.addProperty("overdueNum", overdue);
            list.add(bean);
        }
        return list;
    }

    // ---- reports ----

    /** CompanySummaryBean: the period's task numbers beside the period before. */
    static JsonObject summary(Store store, List<JsonObject> tasks, long[] period) {
        long[] before = {2 * period[0] - period[1], period[0]};
        if (period[1] - period[0] > 8 * DAY) {
            Calendar start = calendar(period[0]);
            start.add(Calendar.MONTH, -1);
            before[0] = start.getTimeInMillis();
        }
        JsonObject now = taskNums(store, tasks, period);
        JsonObject pre = taskNums(store, tasks, before);
        JsonObject bean = new JsonObject();
        bean.addProperty("taskNum", num(now, "taskNum"));
        bean.addProperty("completeRate", num(now, "completeRate"));
        bean.addProperty("overdueNum", num(now, "overdueNum"));
        bean.addProperty("delayNum", num(now, "deleyNum"));
        bean.addProperty("lastWeekTaskNum", num(pre, "taskNum"));
        bean.addProperty("lastWeekCompleteRate", num(pre, "completeRate"));
        bean.addProperty("lastWeekOverdueNum", num(pre, "overdueNum"));
        bean.addProperty("lastWeekDelayNum", num(pre, "deleyNum"));
        return bean;
    }

    /** The NowTaskNumBean / PreTaskNumBean numbers of the tasks due in the period. */
    static JsonObject taskNums(Store store, List<JsonObject> tasks, long[] period) {
        List<JsonObject> due = due(tasks, period);
        long at = Math.min(period[1], System.currentTimeMillis());
        int complete = 0, overdue = 0, delay = 0, progress = 0, overdueProgress = 0;
        for (JsonObject task : due) {
            complete += done(task) ? 1 : 0;
            overdue += overdue(task, at) ? 1 : 0;
            delay += delayed(store, task) ? 1 : 0;
            progress += progressTask(task) ? 1 : 0;
            overdueProgress += progressTask(task) && overdue(task, at) ? 1 : 0;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("taskNum", due.size());
        bean.addProperty("completeNum", complete);
        bean.addProperty("completeRate", rate(complete, due.size()));
        bean.addProperty("overdueNum", overdue);
        bean.addProperty("deleyNum", delay);
        bean.addProperty("progressNum", progress);
        bean.addProperty("overdueProgressNum", overdueProgress);
        return bean;
    }

    /** The "now / before" pair with a sentence comparing them (plain text: shown as it is). */
    private static JsonObject comparison(Store store, List<JsonObject> tasks, long[] period, long[] before, String who, String unit) {
        JsonObject now = taskNums(store, tasks, period);
        JsonObject pre = taskNums(store, tasks, before);
        JsonObject bean = new JsonObject();
        bean.add("nowTaskNum", now);
        bean.add("preTaskNum", pre);
        int change = num(now, "completeRate") - num(pre, "completeRate");
        bean.addProperty("msg", who + "本" + unit + "共" + num(now, "taskNum") + "项任务，完成率" + num(now, "completeRate")
                + "%，较上" + unit + (change >= 0 ? "提高" : "下降") + Math.abs(change) + "%");
        return bean;
    }

    /** WeeklyBean for last week (or MonthlyBean for last month), for the asking user. */
    private static Reply periodReport(Store store, Call call, long[] period, boolean weekly) {
        Integer companyId = call.integer("comId");
        Integer userId = call.integer("userId");
        JsonObject user = userId == null ? null : store.find("users", "id", userId);
        if (user == null || num(user, "companyId") != (companyId == null ? -1 : companyId)) {
            return Reply.fail(400, "用户不存在");
        }
        long[] before;
        if (weekly) {
            before = new long[]{period[0] - 7 * DAY, period[0]};
        } else {
            Calendar start = calendar(period[0]);
            start.add(Calendar.MONTH, -1);
            before = new long[]{start.getTimeInMillis(), period[0]};
        }
        String unit = weekly ? "周" : "月";
        List<JsonObject> companyTasks = tasksOfCompany(store, companyId);
        List<JsonObject> projects = projectsOfCompany(store, companyId);
        List<JsonObject> managed = new ArrayList<>();
        for (JsonObject project : projects) {
            if (num(project, "managerId") == userId) {
                managed.add(project);
            }
        }
        JsonArray progress = new JsonArray();
        JsonArray completed = new JsonArray();
        JsonArray paused = new JsonArray();
        for (JsonObject project : projects) {
            long end = time(project, "completeTime");
            if (projectDone(project) && end >= period[0] && end < period[1]) {
                completed.add(str(project, "name"));
            }
            if (!projectDone(project) && num(project, "status") == PAUSED) {
                paused.add(str(project, "name") + "暂停中");
            }
            if (time(project, "startTime") < period[1] && (!projectDone(project) || end >= period[0])) {
                progress.add(progressRow(store, project, period));
            }
        }
        JsonObject advance = new JsonObject();
        advance.addProperty("statMsg", "本" + unit + "完成项目<font color='#3B8CFF'>" + completed.size() + "</font>个，暂停项目<font color='#3B8CFF'>"
                + paused.size() + "</font>个，进行中项目<font color='#3B8CFF'>" + progress.size() + "</font>个");
        advance.add("completeProjectName", completed);
        advance.add("pauseProjectMsgs", paused);
        advance.add("progressList", progress);
        JsonObject manager = new JsonObject();
        manager.add("projectTaskNumVoList", projectTaskNums(store, managed, period, false));
        manager.add("reportTaskNumVoList", projectTaskNums(store, managed, period, true));
        JsonArray managedProgress = new JsonArray();
        for (JsonObject project : managed) {
            managedProgress.add(progressRow(store, project, period));
        }
        manager.add("projgressList", managedProgress);
        JsonObject mine = comparison(store, tasksOfUser(store, userId), period, before, "您", unit);
        JsonObject company = comparison(store, companyTasks, period, before, "公司", unit);
        JsonObject bean = new JsonObject();
        if (weekly) {
            bean.add("advanceUserWeekReport", advance);
            bean.add("managerWeekReport", manager);
            bean.add("userWeekTaskNum", mine);
            bean.add("weekTaskNum", company);
        } else {
            bean.add("advanceUserMonthReportVo", advance);
            bean.add("managerMonthReport", manager);
            bean.add("monthTaskNumVo", company);
            JsonArray reported = projectTaskNums(store, managed.isEmpty() ? projects : managed, period, true);
            int reportNum = 0, reportOverdue = 0;
            for (JsonElement row : reported) {
                reportNum += num(row.getAsJsonObject(), "taskNum");
                reportOverdue += num(row.getAsJsonObject(), "overdueNum");
            }
            JsonObject reportVo = new JsonObject();
            reportVo.addProperty("taskMsg", "本月需汇报任务<font color='#3B8CFF'>" + reportNum + "</font>项，逾期<font color='#FF6A6A'>"
                    + reportOverdue + "</font>项");
            reportVo.add("reportTaskNums", reported);
            bean.add("reportTaskNumVo", reportVo);
            bean.add("taskMsg", monthTaskMsg(store, companyId, period));
        }
        return Reply.ok(bean);
    }

    private static JsonObject progressRow(Store store, JsonObject project, long[] period) {
        JsonObject row = new JsonObject();
        row.addProperty("projectId", num(project, "id"));
        row.addProperty("projectName", str(project, "name"));
        int previous = progressAt(store, project, period[0]);
        int now = progressAt(store, project, period[1]);
        row.addProperty("previousProgress", previous);
        row.addProperty("nowProgress", now);
        row.addProperty("progress", now - previous);
        return row;
    }

    /** MonthlyBean.TaskMsgBean: the company's month in numbers. */
    private static JsonObject monthTaskMsg(Store store, Integer companyId, long[] period) {
        JsonObject nums = taskNums(store, tasksOfCompany(store, companyId), period);
        int added = 0, completed = 0;
        for (JsonObject project : projectsOfCompany(store, companyId)) {
            long start = time(project, "startTime");
            long end = time(project, "completeTime");
            added += start >= period[0] && start < period[1] ? 1 : 0;
            completed += end >= period[0] && end < period[1] ? 1 : 0;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("taskCompleteNum", num(nums, "completeNum"));
        bean.addProperty("completeRate", num(nums, "completeRate"));
        bean.addProperty("addProjectNum", added);
        bean.addProperty("completeProjectNum", completed);
        bean.addProperty("progressNum", num(nums, "progressNum"));
        bean.addProperty("progressOverdueNum", num(nums, "overdueProgressNum"));
        bean.addProperty("msg", "本月新增项目" + added + "个，完成项目" + completed + "个，完成任务" + num(nums, "completeNum") + "项");
        return bean;
    }

    /** MonthReportBean: the user's month (the company's projects), with a sentence. */
    private static Reply monthReport(Store store, Call call) {
        Integer userId = call.integer("userId");
        JsonObject user = userId == null ? null : store.find("users", "id", userId);
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        long[] period = call.str("addTime") != null ? month(call) : monthPeriod(call.integer("year"), call.integer("month"));
        JsonObject nums = taskNums(store, tasksOfUser(store, userId), period);
        JsonObject company = monthTaskMsg(store, num(user, "companyId"), period);
        JsonObject bean = new JsonObject();
        bean.addProperty("taskCompleteNum", num(nums, "completeNum"));
        bean.addProperty("taskCompleteRate", num(nums, "completeRate"));
        bean.addProperty("newProjectNum", num(company, "addProjectNum"));
        bean.addProperty("completeProjectNum", num(company, "completeProjectNum"));
        bean.addProperty("msg", str(user, "name") + "本月完成任务" + num(nums, "completeNum") + "项，完成率"
                + num(nums, "completeRate") + "%");
        return Reply.ok(bean);
    }

    // ---- file search ----

    /** FileSearchBean: the projects the user may search, by type, and the user's search history. */
    private static Reply searchStart(Store store, Call call) {
        Integer companyId = call.integer("comId");
        Integer userId = call.integer("userId");
        JsonObject user = userId == null ? null : store.find("users", "id", userId);
        JsonArray types = new JsonArray();
        for (JsonObject type : rows(store, "projectTypes", "companyId", companyId)) {
            JsonArray projects = new JsonArray();
            for (JsonObject project : projectsOfCompany(store, companyId)) {
                boolean visible = user != null && (num(user, "level") == 1 || member(project, userId));
                if (visible && num(project, "projectTypeId") == num(type, "id")) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("id", num(project, "id"));
                    vo.addProperty("shortName", str(project, "shortName") == null ? str(project, "name") : str(project, "shortName"));
                    projects.add(vo);
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("typeId", num(type, "id"));
            bean.addProperty("typeName", str(type, "typeName"));
            bean.add("projectVoList", projects);
            types.add(bean);
        }
        JsonArray history = new JsonArray();
        for (JsonObject row : store.table("searchHistory")) {
            if (userId != null && num(row, "userId") == userId) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", num(row, "id"));
                bean.addProperty("keyWord", str(row, "keyWord"));
                history.add(bean);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("projectTypeList", types);
        bean.add("searchHistory", history);
        return Reply.ok(bean);
    }

    private static Reply deleteHistory(Store store, Call call) {
        Integer id = call.integer("id");
        if (id == null) {
            id = call.integer("historyId");
        }
        JsonObject row = store.find("searchHistory", "id", id);
        if (row == null) {
            return Reply.fail(400, "记录不存在");
        }
        store.table("searchHistory").remove(row);
        return Reply.ok(null);
    }

    /** The documents of the named projects whose title or content holds the keyword. */
    private static List<JsonObject> documents(Store store, Call call, String keyWord) {
        List<Integer> projectIds = new ArrayList<>();
        JsonElement given = call.params.get("projectIds");
        if (given != null && given.isJsonArray()) {
            for (JsonElement id : given.getAsJsonArray()) {
                projectIds.add(id.getAsInt());
            }
        }
        Integer userId = call.integer("userId");
        if (keyWord != null && !keyWord.isEmpty() && userId != null) {
            JsonObject user = store.find("users", "id", userId);
            JsonObject history = new JsonObject();
            history.addProperty("companyId", user == null ? 0 : num(user, "companyId"));
            history.addProperty("userId", userId);
            history.addProperty("keyWord", keyWord);
            history.addProperty("addTime", Store.now());
            store.insert("searchHistory", history);
        }
        List<JsonObject> all = new ArrayList<>(store.table("documents"));
        for (int projectId : projectIds) {
            for (JsonObject task : rows(store, "tasks", "projectId", projectId)) {
                attach(store, all, task, task, str(task, "taskName") + " " + str(task, "taskDesc"));
                for (JsonObject report : rows(store, "taskReports", "taskId", num(task, "id"))) {
                    attach(store, all, task, report, str(report, "content"));
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject document : all) {
            String text = str(document, "title") + " " + str(document, "content");
            if (projectIds.contains(num(document, "projectId")) && (keyWord == null || keyWord.isEmpty() || text.contains(keyWord))) {
                found.add(document);
            }
        }
        return found;
    }

    /** The files attached to a task or a task report (TaskEndpoints' records), as documents. */
    private static void attach(Store store, List<JsonObject> documents, JsonObject task, JsonObject record, String content) {
        if (!record.has("files") || !record.get("files").isJsonArray()) {
            return;
        }
        for (JsonElement element : record.getAsJsonArray("files")) {
            JsonObject file = element.getAsJsonObject();
            String url = str(file, "filePath");
            Call.Upload stored = url == null || !url.contains("/files/") ? null : store.file(url.substring(url.indexOf("/files/") + 1));
            JsonObject document = new JsonObject();
            document.addProperty("id", num(record, "id"));
            document.addProperty("projectId", num(task, "projectId"));
            document.addProperty("title", str(file, "fileName"));
            document.addProperty("content", content);
            document.addProperty("url", url);
            document.addProperty("size", stored == null ? "0KB" : Math.max(1, stored.bytes.length / 1024) + "KB");
            document.add("addTime", record.get("addTime"));
            documents.add(document);
        }
    }

    /** ProjectFileBean: one page of the projects' documents. */
    private static Reply documentPage(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : page(documents(store, call, call.str("keyWord")), call)) {
            JsonObject document = element.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("title", str(document, "title"));
            bean.addProperty("content", str(document, "content"));
            bean.addProperty("addTimestamp", String.valueOf(time(document, "addTime")));
            bean.addProperty("size", str(document, "size"));
            bean.addProperty("url", url(document));
            bean.addProperty("type", fileType(str(document, "title")));
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return Reply.ok(bean);
    }

    /** MineFileSearchResultBean: the documents matching the keyword. */
    private static Reply documentSearch(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : page(documents(store, call, call.str("keyWord")), call)) {
            JsonObject document = element.getAsJsonObject();
            JsonObject doc = new JsonObject();
            doc.addProperty("id", num(document, "id"));
            doc.addProperty("title", str(document, "title"));
            doc.addProperty("content", str(document, "content"));
            // Relative: the result list puts it after the files base.
            doc.addProperty("url", path(document));
            doc.addProperty("docPath", path(document));
            doc.addProperty("size", str(document, "size").replaceAll("\\D", "").isEmpty() ? 0
                    : Integer.parseInt(str(document, "size").replaceAll("\\D", "")));
            doc.addProperty("addTimestamp", time(document, "addTime"));
            JsonObject bean = new JsonObject();
            bean.add("welberexDocment", doc);
            bean.add("similarDocList", new JsonArray());
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return Reply.ok(bean);
    }

    /** Where the document's file is served: its text, under its id and its title's extension. */
    private static String url(JsonObject document) {
        return document.has("url") ? str(document, "url") : "http://www.project-manage.example/pm/" + path(document);
    }

    private static String path(JsonObject document) {
        if (document.has("url")) {
            return str(document, "url").substring(str(document, "url").indexOf("/files/") + "/files/".length());
        }
        String type = fileType(str(document, "title"));
        return "document/file/" + num(document, "id") + (type.isEmpty() ? "" : "." + type);
    }

    private static String fileType(String url) {
        int dot = url == null ? -1 : url.lastIndexOf('.');
        return dot < 0 ? "" : url.substring(dot + 1).toLowerCase();
    }

    private static JsonArray page(List<JsonObject> rows, Call call) {
        int pageNum = call.integer("pageNum") == null ? 1 : Math.max(1, call.integer("pageNum"));
        int pageSize = call.integer("pageSize") == null ? rows.size() : Math.max(1, call.integer("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    // ---- periods ----

    static Calendar calendar(long at) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(at);
        return calendar;
    }

    static long[] day(long at) {
        Calendar start = calendar(at);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    static long[] monthPeriod(Integer year, Integer month) {
        Calendar start = calendar(day(System.currentTimeMillis())[0]);
        if (year != null) {
            start.set(Calendar.YEAR, year);
        }
        if (month != null) {
            start.set(Calendar.MONTH, month - 1);
        }
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /** Monday to Monday of the week before the current one. */
    static long[] lastWeek() {
        Calendar monday = calendar(day(System.currentTimeMillis())[0]);
        int sinceMonday = (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        monday.add(Calendar.DAY_OF_MONTH, -sinceMonday - 7);
        return new long[]{monday.getTimeInMillis(), monday.getTimeInMillis() + 7 * DAY};
    }

    static long[] lastMonth() {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        return monthPeriod(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
    }

    /** The week holding the request's addTime, else last week. */
    private static long[] week(Call call) {
        long at = parse(call.str("addTime"));
        if (at < 0) {
            return lastWeek();
        }
        long[] week = lastWeek();
        long shift = Math.floorDiv(at - week[0], 7 * DAY) * 7 * DAY;
        return new long[]{week[0] + shift, week[1] + shift};
    }

    /** The month of the request's addTime, or of its year and month, else last month. */
    private static long[] month(Call call) {
        long at = parse(call.str("addTime"));
        if (at >= 0) {
            Calendar month = calendar(at);
            return monthPeriod(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        }
        if (call.integer("month") != null) {
            return monthPeriod(call.integer("year"), call.integer("month"));
        }
        return lastMonth();
    }

    /** [year, month] pairs: the one given, the given year's months up to now, or all up to now. */
    private static List<int[]> months(List<JsonObject> rows, String key, Integer year, Integer month) {
        List<int[]> months = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        if (month != null) {
            months.add(new int[]{year == null ? now.get(Calendar.YEAR) : year, month});
            return months;
        }
        Calendar from = Calendar.getInstance();
        if (year != null) {
            from.set(year, Calendar.JANUARY, 1);
        } else {
            for (JsonObject row : rows) {
                long at = time(row, key);
                if (at >= 0 && at < from.getTimeInMillis()) {
                    from.setTimeInMillis(at);
                }
            }
        }
        int last = year == null || year == now.get(Calendar.YEAR) ? now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) : year * 12 + 11;
        for (int m = from.get(Calendar.YEAR) * 12 + from.get(Calendar.MONTH); m <= last; m++) {
            months.add(new int[]{m / 12, m % 12 + 1});
        }
        return months;
    }

    /** The years from the first record's to this one, in order. */
    private static JsonArray years(List<JsonObject> rows, String key) {
        TreeSet<Integer> years = new TreeSet<>();
        int now = Calendar.getInstance().get(Calendar.YEAR);
        years.add(now);
        for (JsonObject row : rows) {
            long at = time(row, key);
            if (at >= 0) {
                for (int y = calendar(at).get(Calendar.YEAR); y < now; y++) {
                    years.add(y);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int year : years) {
            list.add(year);
        }
        return list;
    }

    // ---- fields ----

    static long time(JsonObject row, String key) {
        JsonElement value = row.get(key);
        if (value == null || value.isJsonNull()) {
            return -1;
        }
        if (value.getAsJsonPrimitive().isNumber()) {
            return value.getAsLong();
        }
        return parse(value.getAsString());
    }

    private static long parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return -1;
        }
        text = text.trim();
        if (text.matches("\\d{11,}")) {
            return Long.parseLong(text);
        }
        return Store.stamp(text.length() == 10 ? text + " 00:00:00" : text);
    }

    static int num(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean bool(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value != null && !value.isJsonNull() && (value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : value.getAsInt() != 0);
    }

    static List<Integer> ids(JsonObject row, String key) {
        List<Integer> ids = new ArrayList<>();
        JsonElement value = row.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
        } else if (value != null && !value.isJsonNull()) {
            for (String id : value.getAsString().replaceAll("[\\[\\] ]", "").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Integer.parseInt(id));
                }
            }
        }
        return ids;
    }
}
