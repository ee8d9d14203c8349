/*
 * Part of the stand-in for the app's backend server (see StubServer): projects, their types,
 * members and followers, milestone (plan) trees, plan templates and project-manager summaries;
 * the endpoints of the projects tab (项目) and of the user pickers it opens.
 *
 * Tables (records kept plain so that other areas read and add them; the seed holds the company's
 * projects and types, and this file's seed keys are projectAttentions, plans and planTemplates):
 *   projectTypes      {id, companyId, typeName, orderNum, status, addTime}
 *   projects          {id, companyId, projectTypeId, shortName, name, address, content, managerId,
 *                      createUserId, visibility (1 members only, else the whole company), status (1 running,
 *                      2 paused, 3 complete), startTime, endTime, reportCycleType (0 none, 7 weekly,
 *                      30 monthly), days [weekdays 1-7 or days of month 1-32, 32 = last day],
 *                      reportTime, ignoreWeekend, ignoreHoliday, systemProject (0 or 1), addTime,
 *                      completeTime, completeContent, deleteTime (set when deleted: the project is
 *                      then gone for every endpoint), userIds [the other members' user ids; the
 *                      manager and the creator are members without being listed]}
 *   projectAttentions {id, projectId, userId}
 *   plans             {id, projectId, companyId, parentId (0 for a milestone), level (1 for a
 *                      milestone, 2.. below it), orderNum, name, principalId, startTime, endTime,
 *                      proportion (share of the project, milestones only), status (1 open, 3
 *                      complete), reportCycleType, days, daysString (the days as the app words
 *                      them), reportTime, ignoreWeekend, ignoreHoliday, lastDay, completeTime, addTime}
 *   planTemplates     {id, companyId, ownerUserId, flag (1 mine, 2 company, 3 public), name,
 *                      addTime, plans: tree of {name, principalId, startTime, endTime, proportion,
 *                      reportCycleType, days, children}}
 *   dynamics          project-manager summaries are dynamics (as SocialEndpoints keeps them, with
 *                      their likes and comments in dynamicLikes and dynamicComments) with
 *                      managerReport true and managerReportType 30 (written by the manager):
 *                      {id, companyId, userId (the manager), projectId, projectName, planId 0,
 *                      type, systemDynamic false, managerReport, managerReportType, content,
 *                      warning, progressProportion, addTime, updateTime, photos, videos, files}
 * Times are "yyyy-MM-dd HH:mm:ss" text (Store.TIME_FORMAT); replies carry them as the beans read
 * them (text, or milliseconds where the bean holds a long). A task counts for a project through
 * the projectId of its record in the table "tasks" (see completionStatus).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProjectEndpoints {

    static final int RUNNING = 1;
    static final int COMPLETE = 3;
    private static final long DAY = 24L * 3600 * 1000;

    static void register(Router router, Store store) {
        // types
        router.on("project/projectType/page", call -> typePage(store, call));
        router.on("project/projectType/add", call -> addType(store, call));
        router.on("app/project/queryProjectTypes", call -> companyTypes(store, call));
        // lists and searches
        router.on("app/projectInfo/getProjectInfoByQueryParams", call -> query(store, call));
        router.on("app/projectInfo/getProjectInfoByName", call -> queryByName(store, call));
        router.on("project/project/search/list", call -> searchList(store, call));
        router.on("app/project/queryProject", call -> queryProject(store, call));
        // one project
        router.on("project/project/add", call -> addProject(store, call, false));
        router.on("manage/project/addProject", call -> addProject(store, call, true));
        router.on("project/project/info", call -> info(store, call));
        router.on("app/projectInfoV2/getProjectMsg", call -> baseInfo(store, call));
        router.on("app/projectInfoV2/getProjectDetailV2", call -> detail(store, call));
        router.on("project/project/update", call -> updateProject(store, call));
        router.on("manage/project/updateProject", call -> updateBasics(store, call));
        router.on("manage/project/deleteProject", call -> deleteProject(store, call, "adminUsername"));
        router.on("project/project/delete", call -> deleteProject(store, call, "userId"));
        router.on("project/project/complete", call -> completeProject(store, call));
        router.on("task/task/query/completionStatus", call -> completionStatus(store, call));
        // followers
        router.on("app/userProject/attention", call -> attention(store, call, true));
        router.on("app/userProject/cancelAttention", call -> attention(store, call, false));
        router.on("project/project/attention", call -> attention(store, call, null));
        // members and the user pickers
        router.on("manage/project/queryProjectUser", call -> memberPage(store, call));
        router.on("project/project/user/list", call -> memberList(store, call));
        router.on("project/project/user/add", call -> addMember(store, call));
        router.on("manage/project/addProjectUser", call -> addMember(store, call));
        router.on("project/project/user/delete", call -> deleteMember(store, call));
        router.on("project/project/user/include", call -> includesMember(store, call));
        router.on("user/user/list", call -> companyUsers(store, call));
        router.on("app/v2/comUser/getComUser", call -> staff(store, call));
        // milestones and templates
        router.on("plan/project/plan/tree", call -> planTree(store, call));
        router.on("plan/project/plan/addTree", call -> saveTree(store, call));
        router.on("project/project/wonderful/history", call -> history(store, call));
        router.on("plan/plan/temp/list", call -> templates(store, call));
        router.on("manage/planTemplate/getAll", call -> templatePage(store, call));
        router.on("plan/plan/temp/info", call -> templateTree(store, call.integer("groupId")));
        router.on("manage/templatePlan/getTemplatePlanTree", call -> templateTree(store, call.integer("planTemplateId")));
        router.on("plan/plan/temp/save", call -> saveTemplate(store, call, call.str("name"), call.integer("flag")));
        router.on("manage/planTemplate/addToMine", call -> saveTemplate(store, call, call.str("templateName"), 1));
        // project-manager summaries
        router.on("plan/dynamic/managerNewDynamic", call -> latestSummary(store, call));
        router.on("project/dynamic/appendReport", call -> writeSummary(store, call, false));
        router.on("project/dynamic/updateReport", call -> writeSummary(store, call, true));
    }

    // ---- types ----

    private static Reply typePage(Store store, Call call) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject type : types(store, call.integer("companyId"))) {
            JsonObject view = new JsonObject();
            view.add("id", type.get("id"));
            view.add("companyId", type.get("companyId"));
            view.add("name", type.get("typeName"));
            views.add(view);
        }
        return Reply.ok(page(views, call.integer("pageNum"), call.integer("pageSize")));
    }

    private static Reply addType(Store store, Call call) {
        String name = call.str("name");
        Integer companyId = call.integer("companyId");
        if (name == null || name.isEmpty()) {
            return Reply.fail(400, "分类名不能为空");
        }
        for (JsonObject type : types(store, companyId)) {
            if (str(type, "typeName").equals(name)) {
                return Reply.fail(400, "分类已存在");
            }
        }
        JsonObject type = new JsonObject();
        type.addProperty("companyId", companyId);
        type.addProperty("typeName", name);
        type.addProperty("orderNum", types(store, companyId).size() + 1);
        type.addProperty("status", 0);
        type.addProperty("addTime", Store.now());
        store.insert("projectTypes", type);
        return Reply.ok(type);
    }

    private static Reply companyTypes(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject type : types(store, call.integer("comId"))) {
            JsonObject view = new JsonObject();
            view.add("companyId", type.get("companyId"));
            view.add("id", type.get("id"));
            view.add("name", type.get("typeName"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private static List<JsonObject> types(Store store, Integer companyId) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : store.table("projectTypes")) {
            if (companyId != null && num(type, "companyId") == companyId) {
                types.add(type);
            }
        }
        return types;
    }

    // ---- lists and searches ----

    /** The projects tab: one type (0 = all), the status and ownership boxes, the months. */
    private static Reply query(Store store, Call call) {
        Integer userId = call.integer("userId");
        int typeId = orZero(call.integer("typeId"));
        boolean anyStatus = flag(call, "waring") || flag(call, "delay") || flag(call, "pause")
                || flag(call, "overdue") || flag(call, "normal") || flag(call, "complete");
        Set<Integer> months = new HashSet<>();
        if (call.params.get("months") != null && call.params.get("months").isJsonArray()) {
            for (JsonElement month : call.params.getAsJsonArray("months")) {
                months.add(month.getAsInt());
            }
        }
        int year = orZero(call.integer("year"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject project : visibleProjects(store, call.integer("comId"), userId)) {
            if (typeId != 0 && num(project, "projectTypeId") != typeId) {
                continue;
            }
            if (flag(call, "attention") && !following(store, project, userId)
                    || flag(call, "mine") && !isMember(store, project, orZero(userId))
                    || flag(call, "myCreate") && num(project, "createUserId") != orZero(userId)) {
                continue;
            }
            if (anyStatus && !(flag(call, "waring") && warning(store, project)
                    || flag(call, "delay") && delayed(project)
                    || flag(call, "pause") && num(project, "status") == HomeEndpoints.PAUSED
                    || flag(call, "overdue") && overdue(project)
                    || flag(call, "complete") && num(project, "status") == COMPLETE
                    || flag(call, "normal") && num(project, "status") == RUNNING && !overdue(project)
                            && !delayed(project) && !warning(store, project))) {
                continue;
            }
            if (!months.isEmpty() && !runsIn(project, year, months)) {
                continue;
            }
            found.add(project);
        }
        return Reply.ok(rows(store, found, userId, call.integer("pageNum"), call.integer("pageSize")));
    }

    private static Reply queryByName(Store store, Call call) {
        Integer userId = call.integer("userId");
        return Reply.ok(rows(store, named(store, call.integer("comId"), userId, call.str("name")), userId,
                call.integer("pageNum"), call.integer("pageSize")));
    }

    private static Reply searchList(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject project : named(store, call.integer("companyId"), call.integer("userId"),
                call.str("projectName"))) {
            JsonObject view = new JsonObject();
            view.add("projectId", project.get("id"));
            view.add("shortName", project.get("shortName"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private static Reply queryProject(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject project : named(store, call.integer("comId"), call.integer("userId"), call.str("name"))) {
            JsonObject view = new JsonObject();
            view.add("id", project.get("id"));
            view.add("name", project.get("shortName"));
            view.add("comId", project.get("companyId"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private static List<JsonObject> named(Store store, Integer companyId, Integer userId, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject project : visibleProjects(store, companyId, userId)) {
            if (name == null || str(project, "shortName").contains(name) || str(project, "name").contains(name)) {
                found.add(project);
            }
        }
        return found;
    }

    /** One page of project rows as the cards read them (SearchProjectDetalBean). */
    private static JsonObject rows(Store store, List<JsonObject> projects, Integer userId, Integer pageNum,
                                   Integer pageSize) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject project : projects) {
            views.add(rowView(store, project, orZero(userId)));
        }
        return page(views, pageNum, pageSize);
    }

    static JsonObject rowView(Store store, JsonObject project, int userId) {
        JsonObject view = new JsonObject();
        int id = num(project, "id");
        JsonObject manager = user(store, num(project, "managerId"));
        view.addProperty("id", id);
        view.add("companyId", project.get("companyId"));
        view.add("shortName", project.get("shortName"));
        view.add("startTime", project.get("startTime"));
        view.add("endTime", project.get("endTime"));
        view.add("status", project.get("status"));
        view.addProperty("progress", progress(store, id));
        view.addProperty("principalName", manager == null ? null : str(manager, "name"));
        view.addProperty("phone", manager == null ? null : str(manager, "phone"));
        view.addProperty("guanZhu", following(store, project, userId));
        boolean delayed = delayed(project);
        view.addProperty("delay", delayed);
        view.addProperty("isDelay", delayed);
        view.addProperty("delayNum", delayed ? 1 : 0);
        view.add("delayTime", delayed ? project.get("delayTime") : JsonNull.INSTANCE);
        view.addProperty("overDue", overdue(project));
        int warnings = warnings(store, project);
        view.addProperty("warning", warnings > 0);
        view.addProperty("warningNum", warnings);
        long left = Math.max(0, Store.stamp(str(project, "endTime")) - System.currentTimeMillis());
        long days = left / DAY;
        view.addProperty("limitYears", days / 365);
        view.addProperty("limitMonths", days % 365 / 30);
        view.addProperty("limitDays", days % 365 % 30);
        view.addProperty("limitTimes", remaining(project));
        JsonObject stages = new JsonObject();
        stages.add("currentPlanNames", names(stage(store, id, true)));
        stages.add("nextPlanNames", names(stage(store, id, false)));
        view.add("progressPlanBo", num(project, "status") == COMPLETE ? JsonNull.INSTANCE : stages);
        JsonObject summary = latest(store, id);
        if (summary == null) {
            view.add("managerReportMsg", JsonNull.INSTANCE);
        } else {
            JsonObject author = user(store, num(summary, "userId"));
            JsonObject report = new JsonObject();
            report.add("id", summary.get("id"));
            report.add("managerUserId", summary.get("userId"));
            report.addProperty("userName", author == null ? null : str(author, "name"));
            report.add("headImage", author == null ? JsonNull.INSTANCE : author.get("headImage"));
            report.add("content", summary.get("content"));
            report.addProperty("unNormal", bool(summary, "warning"));
            report.add("addTime", summary.get("addTime"));
            report.addProperty("commentNum", rowsOf(store, "dynamicComments", num(summary, "id")).size());
            report.addProperty("likeNum", rowsOf(store, "dynamicLikes", num(summary, "id")).size());
            report.addProperty("userLike", likedBy(store, num(summary, "id"), userId));
            report.addProperty("redPaperNum", 0);
            view.add("managerReportMsg", report);
        }
        return view;
    }

    // ---- one project ----

    private static Reply addProject(Store store, Call call, boolean basic) {
        Integer companyId = call.integer("companyId");
        JsonObject creator = user(store, orZero(call.integer("userId")));
        if (creator == null || companyId == null || num(creator, "companyId") != companyId) {
            return Reply.fail(400, "用户不存在");
        }
        String shortName = call.str("shortName");
        if (shortName == null || shortName.isEmpty()) {
            return Reply.fail(400, "请输入项目名称");
        }
        JsonObject type = store.find("projectTypes", "id", call.integer("projectTypeId"));
        if (type == null || num(type, "companyId") != companyId) {
            return Reply.fail(400, "请选择项目分类");
        }
        JsonObject manager = user(store, orZero(call.integer("managerId")));
        if (manager == null || num(manager, "companyId") != companyId) {
            return Reply.fail(400, "请选择项目经理");
        }
        String start = fullTime(call.str("startTime"));
        String end = fullTime(call.str("endTime"));
        if (start == null || end == null || Store.stamp(start) > Store.stamp(end)) {
            return Reply.fail(400, "项目开始时间不能大于结束时间");
        }
        for (JsonObject project : visibleProjects(store, companyId, null)) {
            if (str(project, "shortName").equals(shortName)) {
                return Reply.fail(400, "项目名称已存在");
            }
        }
        JsonObject project = new JsonObject();
        project.addProperty("companyId", companyId);
        project.add("projectTypeId", type.get("id"));
        project.addProperty("shortName", shortName);
        project.addProperty("name", orEmpty(call.str("name")));
        project.addProperty("address", orEmpty(call.str("address")));
        project.addProperty("content", orEmpty(call.str("content")));
        project.add("managerId", manager.get("id"));
        project.add("createUserId", creator.get("id"));
        project.addProperty("visibility", call.integer("visibility") == null ? 2 : call.integer("visibility"));
        project.addProperty("status", RUNNING);
        project.addProperty("startTime", start);
        project.addProperty("endTime", end);
        project.addProperty("reportCycleType", orZero(call.integer("reportCycleType")));
        project.add("days", call.params.get("days") != null && call.params.get("days").isJsonArray()
                ? call.params.get("days") : new JsonArray());
        project.addProperty("reportTime", call.str("reportTime"));
        project.addProperty("ignoreWeekend", "true".equals(call.str("ignoreWeekend")));
        project.addProperty("ignoreHoliday", "true".equals(call.str("ignoreHoliday")));
        project.addProperty("createManagerWeekReport", "true".equals(call.str("createManagerWeekReport")));
        project.addProperty("systemProject", 0);
        project.addProperty("addTime", Store.now());
        project.add("completeTime", JsonNull.INSTANCE);
        project.add("deleteTime", JsonNull.INSTANCE);
        project.add("userIds", new JsonArray());
        int id = store.insert("projects", project);
        if (!basic) {
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            return Reply.ok(data);
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"shortName", "projectTypeId", "startTime", "endTime", "managerId",
                "companyId", "visibility", "id"}) {
            data.add(key, project.get(key));
        }
        return Reply.ok(data);
    }

    /** The project as the details screen reads it (ProsModifyInfoBean). */
    private static Reply info(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        int userId = orZero(call.integer("userId"));
        int id = num(project, "id");
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "companyId", "shortName", "name", "address", "content", "managerId",
                "createUserId", "projectTypeId", "reportCycleType", "reportTime", "status", "systemProject",
                "visibility"}) {
            view.add(key, project.has(key) ? project.get(key) : JsonNull.INSTANCE);
        }
        for (String key : new String[]{"addTime", "startTime", "endTime", "completeTime", "deleteTime", "delayTime"}) {
            view.addProperty(key, project.has(key) && !project.get(key).isJsonNull() ? Store.stamp(str(project, key)) : 0);
        }
        JsonObject manager = user(store, num(project, "managerId"));
        view.addProperty("managerName", manager == null ? null : str(manager, "name"));
        JsonObject type = store.find("projectTypes", "id", num(project, "projectTypeId"));
        view.addProperty("typeName", type == null ? null : str(type, "typeName"));
        view.addProperty("attention", following(store, project, userId));
        view.addProperty("havePlan", !plans(store, id).isEmpty());
        view.addProperty("existTask", !tasks(store, id).isEmpty());
        view.addProperty("isDelay", delayed(project));
        view.addProperty("isOverdue", overdue(project));
        view.addProperty("isWarning", warning(store, project));
        view.addProperty("progressProportion", progress(store, id));
        view.addProperty("nowStage", String.join("、", stageNames(store, id, true)));
        view.addProperty("nextStage", String.join("、", stageNames(store, id, false)));
        view.addProperty("endTimeCn", remaining(project));
        view.addProperty("daysCn", daysText(project));
        return Reply.ok(view);
    }

    /**
     * The details screen's header (ProDetailsBean): the project, its stages, its tasks in hand,
     * overdue and done, and the manager's latest summary. The plan counts as done once it has
     * milestones.
     */
    private static Reply detail(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        int id = num(project, "id");
        JsonObject row = rowView(store, project, orZero(call.integer("userId")));
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.add("managerId", project.get("managerId"));
        message.add("manager", row.get("principalName"));
        message.add("endTime", project.get("endTime"));
        message.addProperty("surplusTime", remaining(project));
        JsonObject data = new JsonObject();
        data.add("projectMsg", message);
        data.addProperty("projectId", id);
        data.add("shortName", project.get("shortName"));
        data.add("status", project.get("status"));
        data.add("progress", row.get("progress"));
        data.add("attention", row.get("guanZhu"));
        data.addProperty("planCompleted", !plans(store, id).isEmpty());
        data.add("managerReportMsg", row.get("managerReportMsg"));
        data.add("currentPlans", names(stage(store, id, true)));
        data.add("nextPlans", names(stage(store, id, false)));
        int running = 0;
        int overdue = 0;
        int done = 0;
        for (JsonObject task : tasks(store, id)) {
            boolean open = num(task, "state") == 1;
            running += open ? 1 : 0;
            overdue += open && Store.stamp(str(task, "limitTime")) < System.currentTimeMillis() ? 1 : 0;
            done += open ? 0 : 1;
        }
        data.addProperty("willReportNum", running);
        data.addProperty("overdueNum", overdue);
        data.addProperty("haveReportNum", done);
        data.add("delayNum", row.get("delayNum"));
        return Reply.ok(data);
    }

    /** The basic info page (ProBaseInfoBean). */
    private static Reply baseInfo(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonObject view = new JsonObject();
        for (String key : new String[]{"shortName", "name", "startTime", "endTime", "content", "address",
                "visibility", "managerId"}) {
            view.add(key, project.get(key));
        }
        JsonObject manager = user(store, num(project, "managerId"));
        view.addProperty("managerName", manager == null ? null : str(manager, "name"));
        JsonObject type = store.find("projectTypes", "id", num(project, "projectTypeId"));
        view.addProperty("typeName", type == null ? null : str(type, "typeName"));
        return Reply.ok(view);
    }

    /** Basic info and report settings; only the manager or the creator may change them. */
    private static Reply updateProject(Store store, Call call) {
        JsonObject project = project(store, call.integer("id") != null ? call.integer("id") : call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        Integer userId = call.integer("userId");
        if (userId != null && userId != num(project, "managerId") && userId != num(project, "createUserId")) {
            return Reply.fail(400, "只有项目经理可以修改项目信息");
        }
        String shortName = call.str("shortName");
        if (shortName != null && shortName.isEmpty()) {
            return Reply.fail(400, "请输入项目名称");
        }
        String start = call.str("startTime") == null ? str(project, "startTime") : fullTime(call.str("startTime"));
        String end = call.str("endTime") == null ? str(project, "endTime") : fullTime(call.str("endTime"));
        if (start == null || end == null || Store.stamp(start) > Store.stamp(end)) {
            return Reply.fail(400, "项目开始时间不能大于结束时间");
        }
        if (call.integer("projectTypeId") != null && call.integer("projectTypeId") != 0
                && store.find("projectTypes", "id", call.integer("projectTypeId")) == null) {
            return Reply.fail(400, "请选择项目分类");
        }
        if (call.integer("managerId") != null && call.integer("managerId") != 0
                && user(store, call.integer("managerId")) == null) {
            return Reply.fail(400, "请选择项目经理");
        }
        for (String key : new String[]{"shortName", "name", "address", "content", "reportTime"}) {
            if (call.str(key) != null) {
                project.addProperty(key, call.str(key));
            }
        }
        for (String key : new String[]{"projectTypeId", "managerId", "visibility", "reportCycleType"}) {
            if (call.integer(key) != null && (call.integer(key) != 0 || key.equals("reportCycleType"))) {
                project.addProperty(key, call.integer(key));
            }
        }
        for (String key : new String[]{"ignoreWeekend", "ignoreHoliday"}) {
            if (call.str(key) != null) {
                project.addProperty(key, "true".equals(call.str(key)));
            }
        }
        if (call.params.get("days") != null && call.params.get("days").isJsonArray()) {
            project.add("days", call.params.get("days"));
        }
        project.addProperty("startTime", start);
        project.addProperty("endTime", end);
        return Reply.ok(null);
    }

    /**
     * The basic info page's save (names, address, content, visibility, type, manager, times) or a
     * change of status alone; answers the project as GetBaseInfoBean.
     */
    private static Reply updateBasics(Store store, Call call) {
        JsonObject project = project(store, call.integer("id"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        Integer status = call.integer("status");
        if (status != null && (status < 1 || status > 3)) {
            return Reply.fail(400, "状态不正确");
        }
        if (call.str("shortName") != null && call.str("shortName").isEmpty()) {
            return Reply.fail(400, "请输入项目简称");
        }
        String start = call.str("startTime") == null ? str(project, "startTime") : fullTime(call.str("startTime"));
        String end = call.str("endTime") == null ? str(project, "endTime") : fullTime(call.str("endTime"));
        if (start == null || end == null || Store.stamp(start) > Store.stamp(end)) {
            return Reply.fail(400, "项目开始时间不能大于截止时间");
        }
        if (call.integer("projectTypeId") != null && store.find("projectTypes", "id", call.integer("projectTypeId")) == null
                || call.integer("managerId") != null && user(store, call.integer("managerId")) == null) {
            return Reply.fail(400, "项目分类或项目经理不存在");
        }
        for (String key : new String[]{"shortName", "name", "address", "content"}) {
            if (call.str(key) != null) {
                project.addProperty(key, call.str(key));
            }
        }
        for (String key : new String[]{"visibility", "projectTypeId", "managerId", "status"}) {
            if (call.integer(key) != null) {
                project.addProperty(key, call.integer(key));
            }
        }
        project.addProperty("startTime", start);
        project.addProperty("endTime", end);
        JsonObject view = new JsonObject();
        for (String key : new String[]{"shortName", "name", "address", "content", "status", "projectTypeId",
                "startTime", "endTime", "managerId", "visibility", "companyId", "id"}) {
            view.add(key, project.get(key));
        }
        return Reply.ok(view);
    }

    /** Deleting (or recycling) a project: its admin, manager or creator only. */
    private static Reply deleteProject(Store store, Call call, String who) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonObject user = who.equals("userId") ? user(store, orZero(call.integer("userId")))
                : store.find("users", "phone", call.str(who));
        if (user == null || num(user, "companyId") != num(project, "companyId")
                || !bool(user, "admin") && num(user, "id") != num(project, "managerId")
                && num(user, "id") != num(project, "createUserId")) {
            return Reply.fail(400, "没有删除该项目的权限");
        }
        project.addProperty("deleteTime", Store.now());
        return Reply.ok(null);
    }

    /** The manager closes the project with a completion report. */
    private static Reply completeProject(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        if (num(project, "status") == COMPLETE) {
            return Reply.fail(400, "项目已完结");
        }
        Integer userId = call.integer("userId");
        if (userId != null && userId != num(project, "managerId")) {
            return Reply.fail(400, "只有项目经理可以完结项目");
        }
        project.addProperty("status", COMPLETE);
        project.addProperty("completeTime", Store.now());
        for (String key : new String[]{"content", "score", "evaluate"}) {
            if (call.str(key) != null) {
                project.addProperty(key.equals("content") ? "completeContent" : key, call.str(key));
            }
        }
        return Reply.ok(null);
    }

    /**
     * Task counts of a project: done, delayed (a granted delay), overdue and still open. A task is
     * done when its state is 2 or it has a completeTime (as TaskEndpoints and HomeEndpoints keep tasks).
     */
    private static Reply completionStatus(Store store, Call call) {
        int complete = 0, delay = 0, overdueNum = 0, open = 0;
        for (JsonObject task : tasks(store, orZero(call.integer("projectId")))) {
            if (num(task, "state") == 2 || !str(task, "completeTime").isEmpty()) {
                complete++;
                continue;
            }
            open++;
            if (bool(task, "delayed") || delayGranted(store, num(task, "id"))) {
                delay++;
            }
            String limit = fullTime(str(task, "limitTime"));
            if (limit != null && Store.stamp(limit) < System.currentTimeMillis()) {
                overdueNum++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("completeNum", complete);
        data.addProperty("delayNum", delay);
        data.addProperty("overdueNum", overdueNum);
        data.addProperty("unCompleteNum", open);
        return Reply.ok(data);
    }

    private static boolean delayGranted(Store store, int taskId) {
        for (JsonObject report : store.table("taskReports")) {
            if (num(report, "taskId") == taskId && num(report, "flag") == 2 && num(report, "approveStatus") == 2) {
                return true;
            }
        }
        return false;
    }

    // ---- followers ----

    /** follow true/false sets, null toggles (project/project/attention). */
    private static Reply attention(Store store, Call call, Boolean follow) {
        JsonObject project = project(store, call.integer("projectId"));
        Integer userId = call.integer("userId");
        if (project == null || user(store, orZero(userId)) == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonObject row = null;
        for (JsonObject attention : store.table("projectAttentions")) {
            if (num(attention, "projectId") == num(project, "id") && num(attention, "userId") == userId) {
                row = attention;
            }
        }
        boolean now = follow == null ? row == null : follow;
        if (now && row == null) {
            JsonObject attention = new JsonObject();
            attention.add("projectId", project.get("id"));
            attention.addProperty("userId", userId);
            store.insert("projectAttentions", attention);
        } else if (!now && row != null) {
            store.table("projectAttentions").remove(row);
        } else if (follow != null) {
            return Reply.fail(400, now ? "已关注该项目" : "未关注该项目");
        }
        return Reply.ok(null);
    }

    // ---- members and user pickers ----

    private static Reply memberPage(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject user : members(store, project)) {
            JsonObject view = new JsonObject();
            view.add("userId", user.get("id"));
            view.add("name", user.get("name"));
            view.add("phone", user.get("phone"));
            view.add("position", user.get("position"));
            view.add("headImage", user.get("headImage"));
            view.addProperty("dept", departmentName(store, user));
            views.add(view);
        }
        return Reply.ok(page(views, call.integer("pageNum"), call.integer("pageSize")));
    }

    private static Reply memberList(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject user : members(store, project)) {
            JsonObject view = new JsonObject();
            view.add("userId", user.get("id"));
            view.add("userName", user.get("name"));
            view.add("phone", user.get("phone"));
            view.add("position", user.get("position"));
            view.add("headImage", user.get("headImage"));
            view.add("departmentId", user.get("departmentId"));
            view.addProperty("departmentName", departmentName(store, user));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private static Reply addMember(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        JsonObject user = user(store, orZero(call.integer("userId")));
        if (project == null || user == null || num(user, "companyId") != num(project, "companyId")) {
            return Reply.fail(400, "用户或项目不存在");
        }
        if (!isMember(store, project, num(user, "id"))) {
            join(project, num(user, "id"));
        }
        return Reply.ok(null);
    }

    /** The manager and the creator stay; other members leave unless they lead a milestone. */
    private static Reply deleteMember(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        int userId = orZero(call.integer("userId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        if (userId == num(project, "managerId")) {
            return Reply.fail(400, "不能移除项目经理");
        }
        for (JsonObject plan : plans(store, num(project, "id"))) {
            if (num(plan, "principalId") == userId && num(plan, "status") != COMPLETE) {
                return Reply.fail(400, "该成员还有未完成的里程碑，不能移除");
            }
        }
        JsonArray userIds = array(project, "userIds");
        if (!contains(userIds, userId)) {
            return Reply.fail(400, "该用户不是项目成员");
        }
        JsonArray left = new JsonArray();
        for (JsonElement id : userIds) {
            if (id.getAsInt() != userId) {
                left.add(id);
            }
        }
        project.add("userIds", left);
        return Reply.ok(null);
    }

    /**
     * Whether the picked user (userId) or users (userIds) include one who is not yet a member; no
     * one is to be added where there is no project yet (a manager picked for a new project).
     */
    private static Reply includesMember(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.ok(false);
        }
        JsonArray picked = array(call.params, "userIds");
        if (call.integer("userId") != null) {
            picked.add(call.integer("userId"));
        }
        for (JsonElement id : picked) {
            if (!isMember(store, project, id.getAsInt())) {
                return Reply.ok(true);
            }
        }
        return Reply.ok(false);
    }

    /** The company's enabled users, by name (CompanyUserListBean). */
    private static Reply companyUsers(Store store, Call call) {
        JsonArray list = new JsonArray();
        String name = call.str("name");
        for (JsonObject user : companyMembers(store, orZero(call.integer("companyId")))) {
            if (name == null || str(user, "name").contains(name)) {
                JsonObject view = new JsonObject();
                view.add("userId", user.get("id"));
                view.add("name", user.get("name"));
                view.add("headImage", user.get("headImage"));
                view.add("departmentId", user.get("departmentId"));
                view.addProperty("departmentName", departmentName(store, user));
                list.add(view);
            }
        }
        return Reply.ok(list);
    }

    /** The company by department (StaffBean), optionally by a part of the user's name. */
    private static Reply staff(Store store, Call call) {
        int companyId = orZero(call.integer("comId"));
        String name = call.str("userName");
        JsonArray departments = new JsonArray();
        for (JsonObject department : store.table("departments")) {
            if (num(department, "companyId") != companyId) {
                continue;
            }
            JsonArray users = new JsonArray();
            for (JsonObject user : companyMembers(store, companyId)) {
                if (num(user, "departmentId") == num(department, "id")
                        && (name == null || str(user, "name").contains(name))) {
                    JsonObject view = new JsonObject();
                    view.add("userId", user.get("id"));
                    view.add("name", user.get("name"));
                    view.add("url", user.get("headImage"));
                    users.add(view);
                }
            }
            JsonObject view = new JsonObject();
            view.add("deptId", department.get("id"));
            view.add("deptName", department.get("name"));
            view.add("userIdNameList", users);
            departments.add(view);
        }
        JsonObject company = store.find("companies", "id", companyId);
        JsonObject data = new JsonObject();
        data.add("comName", company == null ? JsonNull.INSTANCE : company.get("comName"));
        data.add("userDeptVoList", departments);
        return Reply.ok(data);
    }

    // ---- milestones ----

    /** The project as the root of its milestone tree (Children). */
    private static Reply planTree(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonObject root = new JsonObject();
        root.addProperty("id", 0);
        root.add("projectId", project.get("id"));
        root.add("companyId", project.get("companyId"));
        root.add("name", project.get("shortName"));
        root.add("managerId", project.get("managerId"));
        root.add("principalId", project.get("managerId"));
        JsonObject manager = user(store, num(project, "managerId"));
        root.addProperty("principalName", manager == null ? null : str(manager, "name"));
        root.add("startTime", project.get("startTime"));
        root.add("endTime", project.get("endTime"));
        root.addProperty("level", 0);
        root.add("status", project.get("status"));
        root.add("children", planChildren(store, project, 0, root));
        return Reply.ok(root);
    }

    private static JsonArray planChildren(Store store, JsonObject project, int parentId, JsonObject parent) {
        JsonArray children = new JsonArray();
        for (JsonObject plan : plans(store, num(project, "id"))) {
            if (num(plan, "parentId") != parentId) {
                continue;
            }
            JsonObject node = new JsonObject();
            for (String key : new String[]{"id", "projectId", "companyId", "parentId", "level", "name", "principalId",
                    "startTime", "endTime", "proportion", "status", "reportCycleType", "reportTime",
                    "ignoreWeekend", "ignoreHoliday", "lastDay"}) {
                node.add(key, plan.has(key) ? plan.get(key) : JsonNull.INSTANCE);
            }
            JsonObject principal = user(store, num(plan, "principalId"));
            node.addProperty("principalName", principal == null ? null : str(principal, "name"));
            node.add("managerId", project.get("managerId"));
            JsonArray days = array(plan, "days");
            node.add("days", days);
            node.add("daysArray", days);
            node.addProperty("daysString", str(plan, "daysString").isEmpty() ? daysText(plan) : str(plan, "daysString"));
            node.addProperty("isChecked", false);
            node.add("parentPlanName", parent.get("name"));
            node.add("parentPrincipalName", parent.get("principalName"));
            node.add("children", planChildren(store, project, num(plan, "id"), node));
            children.add(node);
        }
        return children;
    }

    /**
     * Saves the whole tree the app posts (the project as its root): nodes with a known id are
     * updated, the others added, and the project's milestones missing from the tree deleted.
     */
    private static Reply saveTree(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        if (num(project, "status") == COMPLETE) {
            return Reply.fail(400, "该项目已完结，不能设置里程碑");
        }
        JsonArray nodes = call.params.get("children") != null && call.params.get("children").isJsonArray()
                ? call.params.getAsJsonArray("children") : new JsonArray();
        String problem = checkNodes(nodes, str(project, "startTime"), str(project, "endTime"), 1);
        if (problem != null) {
            return Reply.fail(400, problem);
        }
        int total = 0;
        for (JsonElement node : nodes) {
            total += num(node.getAsJsonObject(), "proportion");
        }
        if (total > 100) {
            return Reply.fail(400, "里程碑占比之和不能超过100%");
        }
        Set<Integer> kept = new HashSet<>();
        savePlans(store, project, nodes, 0, 1, kept);
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject plan : plans(store, num(project, "id"))) {
            if (!kept.contains(num(plan, "id"))) {
                gone.add(plan);
            }
        }
        store.table("plans").removeAll(gone);
        return Reply.ok(null);
    }

    private static String checkNodes(JsonArray nodes, String start, String end, int level) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            String name = str(node, "name");
            if (name.isEmpty()) {
                return "里程碑名称不能为空";
            }
            String from = fullTime(str(node, "startTime"));
            String to = fullTime(str(node, "endTime"));
            if (from == null || to == null) {
                return name + "的时间不正确";
            }
            if (num(node, "principalId") == 0) {
                return "请选择" + name + "的执行人";
            }
            if (Store.stamp(from) > Store.stamp(to)) {
                return name + "的开始时间不能大于结束时间";
            }
            if (Store.stamp(from) < Store.stamp(start.substring(0, 10) + " 00:00:00")
                    || Store.stamp(to) > Store.stamp(end.substring(0, 10) + " 23:59:59")) {
                return name + (level == 1 ? "的时间须在项目时间之内" : "的时间须在上级里程碑时间之内");
            }
            String problem = checkNodes(array(node, "children"), from, to, level + 1);
            if (problem != null) {
                return problem;
            }
        }
        return null;
    }

    private static void savePlans(Store store, JsonObject project, JsonArray nodes, int parentId, int level,
                                  Set<Integer> kept) {
        int order = 0;
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            JsonObject plan = null;
            if (num(node, "id") != 0) {
                JsonObject old = store.find("plans", "id", num(node, "id"));
                if (old != null && num(old, "projectId") == num(project, "id")) {
                    plan = old;
                }
            }
            if (plan == null) {
                plan = new JsonObject();
                plan.add("projectId", project.get("id"));
                plan.add("companyId", project.get("companyId"));
                plan.addProperty("status", RUNNING);
                plan.addProperty("addTime", Store.now());
                plan.add("completeTime", JsonNull.INSTANCE);
                store.insert("plans", plan);
            }
            plan.addProperty("parentId", parentId);
            plan.addProperty("level", level);
            plan.addProperty("orderNum", ++order);
            plan.addProperty("name", str(node, "name"));
            plan.addProperty("principalId", num(node, "principalId"));
            plan.addProperty("startTime", fullTime(str(node, "startTime")));
            plan.addProperty("endTime", fullTime(str(node, "endTime")));
            plan.addProperty("proportion", level == 1 ? num(node, "proportion") : 0);
            plan.addProperty("reportCycleType", num(node, "reportCycleType"));
            plan.add("days", days(node));
            plan.add("reportTime", node.has("reportTime") ? node.get("reportTime") : JsonNull.INSTANCE);
            plan.addProperty("daysString", str(node, "daysString"));
            plan.addProperty("ignoreWeekend", bool(node, "ignoreWeekend"));
            plan.addProperty("ignoreHoliday", bool(node, "ignoreHoliday"));
            plan.addProperty("lastDay", bool(node, "lastDay"));
            kept.add(num(plan, "id"));
            if (!isMember(store, project, num(plan, "principalId"))) {
                join(project, num(plan, "principalId"));
            }
            savePlans(store, project, array(node, "children"), num(plan, "id"), level + 1, kept);
        }
    }

    /** The milestones in order with their sub-milestones, and the project's times (in ms). */
    private static Reply history(Store store, Call call) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject plan : plans(store, num(project, "id"))) {
            if (num(plan, "parentId") != 0) {
                continue;
            }
            JsonArray level2 = new JsonArray();
            for (JsonObject child : plans(store, num(project, "id"))) {
                if (num(child, "parentId") == num(plan, "id")) {
                    JsonObject row = new JsonObject();
                    row.add("name", child.get("name"));
                    row.addProperty("startTime", Store.stamp(str(child, "startTime")));
                    row.addProperty("endTime", Store.stamp(str(child, "endTime")));
                    level2.add(row);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("complete", num(plan, "status") == COMPLETE);
            row.add("name", plan.get("name"));
            row.addProperty("startTime", Store.stamp(str(plan, "startTime")));
            row.addProperty("endTime", Store.stamp(str(plan, "endTime")));
            row.add("level2", level2);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("projectStartTime", Store.stamp(str(project, "startTime")));
        data.addProperty("projectEndTime", Store.stamp(str(project, "endTime")));
        data.add("list", list);
        return Reply.ok(data);
    }

    // ---- templates ----

    /** Templates of one kind: 1 the user's own, 2 the company's, 3 public ones. */
    private static List<JsonObject> templateList(Store store, int companyId, int flag, int userId, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject template : store.table("planTemplates")) {
            if (num(template, "flag") != flag
                    || flag != 3 && num(template, "companyId") != companyId
                    || flag == 1 && num(template, "ownerUserId") != userId
                    || name != null && !str(template, "name").contains(name)) {
                continue;
            }
            found.add(template);
        }
        return found;
    }

    private static JsonObject templateView(JsonObject template) {
        JsonObject view = new JsonObject();
        view.add("id", template.get("id"));
        view.add("tempId", template.get("id"));
        view.addProperty("groupId", String.valueOf(num(template, "id")));
        view.add("name", template.get("name"));
        view.add("companyId", template.get("companyId"));
        view.add("ownerUserId", template.get("ownerUserId"));
        view.add("flag", template.get("flag"));
        return view;
    }

    private static Reply templates(Store store, Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject template : templateList(store, orZero(call.integer("companyId")),
                orZero(call.integer("flag")), orZero(call.integer("userId")), call.str("name"))) {
            list.add(templateView(template));
        }
        return Reply.ok(list);
    }

    /** One kind of templates (status as the flag, the company's by default), paged (ComTemlateBean). */
    private static Reply templatePage(Store store, Call call) {
        int companyId = call.integer("companyId") != null ? call.integer("companyId") : orZero(call.integer("comId"));
        int flag = call.integer("status") == null ? 2 : call.integer("status");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject template : templateList(store, companyId, flag, orZero(call.integer("ownerUserId")),
                call.str("name"))) {
            views.add(templateView(template));
        }
        return Reply.ok(page(views, call.integer("pageNum"), call.integer("pageSize")));
    }

    /** A template's tree (Children, Pro_TreeBean), its root named after the template. */
    private static Reply templateTree(Store store, Integer templateId) {
        JsonObject template = store.find("planTemplates", "id", templateId);
        if (template == null) {
            return Reply.fail(400, "模板不存在");
        }
        JsonObject root = new JsonObject();
        root.addProperty("id", 0);
        root.add("name", template.get("name"));
        root.addProperty("level", 0);
        root.add("children", templateChildren(store, array(template, "plans"), 1));
        return Reply.ok(root);
    }

    private static JsonArray templateChildren(Store store, JsonArray nodes, int level) {
        JsonArray children = new JsonArray();
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject().deepCopy();
            node.addProperty("id", 0);
            node.addProperty("level", level);
            node.addProperty("status", RUNNING);
            node.addProperty("isChecked", false);
            JsonObject principal = user(store, num(node, "principalId"));
            node.addProperty("principalName", principal == null ? null : str(principal, "name"));
            JsonArray days = array(node, "days");
            node.add("daysArray", days);
            node.addProperty("daysString", daysText(node));
            node.add("children", templateChildren(store, array(node, "children"), level + 1));
            children.add(node);
        }
        return children;
    }

    /** Keeps the project's milestone tree as a template of the given kind. */
    private static Reply saveTemplate(Store store, Call call, String name, Integer flag) {
        JsonObject project = project(store, call.integer("projectId"));
        JsonObject user = user(store, orZero(call.integer("userId")));
        if (project == null || user == null) {
            return Reply.fail(400, "项目不存在");
        }
        if (name == null || name.isEmpty()) {
            return Reply.fail(400, "请输入模板名称");
        }
        if (plans(store, num(project, "id")).isEmpty()) {
            return Reply.fail(400, "该项目还没有里程碑");
        }
        int kind = flag == null ? 1 : flag;
        for (JsonObject template : templateList(store, num(project, "companyId"), kind, num(user, "id"), null)) {
            if (str(template, "name").equals(name)) {
                return Reply.fail(400, "模板名称已存在");
            }
        }
        JsonObject template = new JsonObject();
        template.add("companyId", project.get("companyId"));
        template.add("ownerUserId", user.get("id"));
        template.addProperty("flag", kind);
        template.addProperty("name", name);
        template.addProperty("addTime", Store.now());
        template.add("plans", templateNodes(store, num(project, "id"), 0));
        store.insert("planTemplates", template);
        return Reply.ok(null);
    }

    private static JsonArray templateNodes(Store store, int projectId, int parentId) {
        JsonArray nodes = new JsonArray();
        for (JsonObject plan : plans(store, projectId)) {
            if (num(plan, "parentId") == parentId) {
                JsonObject node = new JsonObject();
                for (String key : new String[]{"name", "principalId", "startTime", "endTime", "proportion",
                        "reportCycleType", "days"}) {
                    node.add(key, plan.has(key) ? plan.get(key) : JsonNull.INSTANCE);
                }
                node.add("children", templateNodes(store, projectId, num(plan, "id")));
                nodes.add(node);
            }
        }
        return nodes;
    }

    // ---- project-manager summaries ----

    private static Reply latestSummary(Store store, Call call) {
        JsonObject summary = latest(store, orZero(call.integer("projectId")));
        if (summary == null) {
            return Reply.ok(null);
        }
        JsonObject author = user(store, num(summary, "userId"));
        JsonObject data = new JsonObject();
        data.add("dynamicId", summary.get("id"));
        data.add("projectId", summary.get("projectId"));
        data.add("xmjlUserId", summary.get("userId"));
        data.addProperty("xmjlUserName", author == null ? null : str(author, "name"));
        data.add("xmjlUserHeadImage", author == null ? JsonNull.INSTANCE : author.get("headImage"));
        data.add("xmjlReportContent", summary.get("content"));
        data.addProperty("xmjlDateTime", Store.stamp(str(summary, "addTime")));
        data.add("xmjlDateTimeCn", summary.get("addTime"));
        data.addProperty("xmjlLikeNum", rowsOf(store, "dynamicLikes", num(summary, "id")).size());
        data.addProperty("xmjlCommentNum", rowsOf(store, "dynamicComments", num(summary, "id")).size());
        return Reply.ok(data);
    }

    /**
     * The manager writes (or rewrites, with dynamicId) the project's summary; upDown is the change
     * of the reported progress since the summary before it.
     */
    private static Reply writeSummary(Store store, Call call, boolean update) {
        JsonObject project = project(store, call.integer("projectId"));
        if (project == null) {
            return Reply.fail(400, "项目不存在");
        }
        String content = call.str("content");
        if (content == null || content.isEmpty()) {
            return Reply.fail(400, "请输入总结内容");
        }
        int progress = orZero(call.integer("progressProportion"));
        if (progress < 0 || progress > 100) {
            return Reply.fail(400, "请输入正确进度");
        }
        JsonObject summary;
        if (update) {
            summary = store.find("dynamics", "id", call.integer("dynamicId"));
            if (summary == null || !bool(summary, "managerReport") || num(summary, "projectId") != num(project, "id")) {
                return Reply.fail(400, "总结不存在");
            }
            summary.addProperty("upDown", num(summary, "upDown") + progress - num(summary, "progressProportion"));
            summary.addProperty("updateTime", Store.now());
        } else {
            JsonObject before = latest(store, num(project, "id"));
            summary = new JsonObject();
            summary.add("companyId", project.get("companyId"));
            summary.add("userId", project.get("managerId"));
            summary.add("projectId", project.get("id"));
            summary.add("projectName", project.get("shortName"));
            summary.addProperty("planId", 0);
            summary.addProperty("type", 1);
            summary.addProperty("systemDynamic", false);
            summary.addProperty("managerReport", true);
            summary.addProperty("managerReportType", 30);
            summary.addProperty("upDown", before == null ? 0 : progress - num(before, "progressProportion"));
            summary.addProperty("addTime", Store.now());
            summary.add("photos", new JsonArray());
            summary.add("videos", new JsonArray());
            summary.add("files", new JsonArray());
            store.insert("dynamics", summary);
        }
        summary.addProperty("content", content);
        summary.addProperty("warning", "true".equals(call.str("warning")));
        summary.addProperty("progressProportion", progress);
        return Reply.ok(null);
    }

    private static List<JsonObject> rowsOf(Store store, String table, int dynamicId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (num(row, "dynamicId") == dynamicId) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean likedBy(Store store, int dynamicId, int userId) {
        for (JsonObject like : rowsOf(store, "dynamicLikes", dynamicId)) {
            if (num(like, "userId") == userId) {
                return true;
            }
        }
        return false;
    }

    /** The project's latest manager summary, or null. */
    static JsonObject latest(Store store, int projectId) {
        JsonObject latest = null;
        for (JsonObject dynamic : store.table("dynamics")) {
            if (num(dynamic, "projectId") == projectId && bool(dynamic, "managerReport")
                    && (latest == null || Store.stamp(str(dynamic, "addTime")) >= Store.stamp(str(latest, "addTime")))) {
                latest = dynamic;
            }
        }
        return latest;
    }

    // ---- the data ----

    /** The project (not deleted), or null. */
    public static JsonObject project(Store store, Integer id) {
        JsonObject project = store.find("projects", "id", id);
        return project == null || project.has("deleteTime") && !project.get("deleteTime").isJsonNull() ? null : project;
    }

    /** The company's projects the user may see (all of them for a null user). */
    public static List<JsonObject> visibleProjects(Store store, Integer companyId, Integer userId) {
        JsonObject user = userId == null ? null : user(store, userId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject project : store.table("projects")) {
            if (project(store, num(project, "id")) == null || companyId == null
                    || num(project, "companyId") != companyId) {
                continue;
            }
            if (userId == null || num(project, "visibility") != 1 || user != null && bool(user, "admin")
                    || isMember(store, project, userId)) {
                found.add(project);
            }
        }
        return found;
    }

    /** Whether the user manages, created or joined the project. */
    public static boolean isMember(Store store, JsonObject project, int userId) {
        return num(project, "managerId") == userId || num(project, "createUserId") == userId
                || contains(array(project, "userIds"), userId);
    }

    private static void join(JsonObject project, int userId) {
        JsonArray userIds = array(project, "userIds");
        userIds.add(userId);
        project.add("userIds", userIds);
    }

    /** The manager, the creator, then the other members, each once. */
    static List<JsonObject> members(Store store, JsonObject project) {
        List<Integer> ids = new ArrayList<>();
        ids.add(num(project, "managerId"));
        ids.add(num(project, "createUserId"));
        for (JsonElement id : array(project, "userIds")) {
            ids.add(id.getAsInt());
        }
        List<JsonObject> users = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (int id : ids) {
            JsonObject user = user(store, id);
            if (user != null && seen.add(id)) {
                users.add(user);
            }
        }
        return users;
    }

    private static List<JsonObject> companyMembers(Store store, int companyId) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : store.table("users")) {
            if (num(user, "companyId") == companyId && num(user, "status") == 1) {
                users.add(user);
            }
        }
        return users;
    }

    static JsonObject user(Store store, int id) {
        return store.find("users", "id", id);
    }

    private static String departmentName(Store store, JsonObject user) {
        JsonObject department = store.find("departments", "id", num(user, "departmentId"));
        return department == null ? null : str(department, "name");
    }

    static boolean following(Store store, JsonObject project, Integer userId) {
        if (userId == null) {
            return false;
        }
        for (JsonObject attention : store.table("projectAttentions")) {
            if (num(attention, "projectId") == num(project, "id") && num(attention, "userId") == userId) {
                return true;
            }
        }
        return false;
    }

    /** The project's milestones and their sub-milestones, in their order. */
    static List<JsonObject> plans(Store store, int projectId) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : store.table("plans")) {
            if (num(plan, "projectId") == projectId) {
                plans.add(plan);
            }
        }
        Collections.sort(plans, Comparator.comparingInt((JsonObject plan) -> num(plan, "orderNum"))
                .thenComparingInt(plan -> num(plan, "id")));
        return plans;
    }

    private static List<JsonObject> tasks(Store store, int projectId) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : store.table("tasks")) {
            if (num(task, "projectId") == projectId && !bool(task, "deleted")) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /** The share of the project done: the proportions of its complete milestones. */
    static int progress(Store store, int projectId) {
        JsonObject project = store.find("projects", "id", projectId);
        if (project != null && num(project, "status") == COMPLETE) {
            return 100;
        }
        int done = 0;
        for (JsonObject plan : plans(store, projectId)) {
            if (num(plan, "level") == 1 && num(plan, "status") == COMPLETE) {
                done += num(plan, "proportion");
            }
        }
        return Math.min(done, 100);
    }

    /** The open milestones running now (current) or starting next (next). */
    private static List<JsonObject> stage(Store store, int projectId, boolean current) {
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        long next = Long.MAX_VALUE;
        for (JsonObject plan : plans(store, projectId)) {
            if (num(plan, "level") != 1 || num(plan, "status") == COMPLETE) {
                continue;
            }
            long start = Store.stamp(str(plan, "startTime"));
            if (current && start <= now) {
                found.add(plan);
            } else if (!current && start > now && start <= next) {
                if (start < next) {
                    found.clear();
                    next = start;
                }
                found.add(plan);
            }
        }
        return found;
    }

    private static List<String> stageNames(Store store, int projectId, boolean current) {
        List<String> names = new ArrayList<>();
        for (JsonObject plan : stage(store, projectId, current)) {
            names.add(str(plan, "name"));
        }
        return names;
    }

    private static JsonArray names(List<JsonObject> plans) {
        JsonArray names = new JsonArray();
        for (JsonObject plan : plans) {
            names.add(plan.get("name"));
        }
        return names;
    }

    static boolean overdue(JsonObject project) {
        return num(project, "status") != COMPLETE && Store.stamp(str(project, "endTime")) < System.currentTimeMillis();
    }

    static boolean delayed(JsonObject project) {
        return project.has("delayTime") && !project.get("delayTime").isJsonNull();
    }

    /** The open milestones past their end. */
    private static int warnings(Store store, JsonObject project) {
        int count = 0;
        for (JsonObject plan : plans(store, num(project, "id"))) {
            if (num(plan, "status") != COMPLETE && Store.stamp(str(plan, "endTime")) < System.currentTimeMillis()) {
                count++;
            }
        }
        return count;
    }

    static boolean warning(Store store, JsonObject project) {
        return num(project, "status") != COMPLETE && warnings(store, project) > 0;
    }

    /** Whether the project runs during one of the months of the year (this year for 0). */
    private static boolean runsIn(JsonObject project, int year, Set<Integer> months) {
        Calendar calendar = Calendar.getInstance();
        int y = year == 0 ? calendar.get(Calendar.YEAR) : year;
        long start = Store.stamp(str(project, "startTime"));
        long end = Store.stamp(str(project, "endTime"));
        for (int month : months) {
            calendar.clear();
            calendar.set(y, month - 1, 1);
            long from = calendar.getTimeInMillis();
            calendar.add(Calendar.MONTH, 1);
            if (start < calendar.getTimeInMillis() && end >= from) {
                return true;
            }
        }
        return false;
    }

    private static String remaining(JsonObject project) {
        if (num(project, "status") == COMPLETE) {
            return "已完结";
        }
        long left = Store.stamp(str(project, "endTime")) - System.currentTimeMillis();
        return left < 0 ? "已逾期" + (-left / DAY + 1) + "天" : "剩余" + (left / DAY) + "天";
    }

    private static String daysText(JsonObject project) {
        JsonArray days = array(project, "days");
        int type = num(project, "reportCycleType");
        if (type == 0 || days.size() == 0) {
            return "无";
        }
        String[] weekdays = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        List<String> names = new ArrayList<>();
        for (JsonElement day : days) {
            int d = day.getAsInt();
            names.add(type == 7 ? (d >= 1 && d <= 7 ? weekdays[d] : String.valueOf(d)) : d == 32 ? "最后一天" : d + "号");
        }
        return (type == 7 ? "每周" : "每月") + String.join("、", names);
    }

    /** The report days a node carries (days, or daysJson as EmptyMilePost sends them). */
    private static JsonArray days(JsonObject node) {
        JsonArray days = array(node, "days");
        return days.size() > 0 ? days : array(node, "daysJson");
    }

    // ---- small helpers ----

    static JsonObject page(List<JsonObject> rows, Integer pageNum, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? rows.size() : pageSize;
        int from = pageNum == null || pageNum <= 1 ? 0 : (pageNum - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", pageNum == null ? 1 : pageNum);
        page.addProperty("pageSize", size);
        return page;
    }

    /** "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" as the latter, or null when it is neither. */
    static String fullTime(String time) {
        if (time == null) {
            return null;
        }
        String full = time.trim().length() == 10 ? time.trim() + " 00:00:00" : time.trim();
        try {
            Store.stamp(full);
            return full;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean flag(Call call, String key) {
        return call.integer(key) != null && call.integer(key) == 1;
    }

    private static boolean contains(JsonArray array, int value) {
        for (JsonElement element : array) {
            if (element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static int num(JsonObject row, String key) {
        JsonElement value = row.get(key);
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        try {
            return (int) value.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean bool(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value != null && !value.isJsonNull() && (value.getAsJsonPrimitive().isBoolean()
                ? value.getAsBoolean() : "1".equals(value.getAsString()) || "true".equals(value.getAsString()));
    }

    static JsonArray array(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
