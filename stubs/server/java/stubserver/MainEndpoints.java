/*
 * Part of the stand-in for the app's backend server (see StubServer): the calls of the main screen
 * (the red dots of its bottom bar and the guided five-minute try of a demo project, whose steps the
 * project and milestone screens report too) and the WeChat authorization that the red-packet
 * withdrawal asks for. Replies carry the keys of the beans the app reads: LatestMsgBean,
 * TestProjectInfoBean, TestProModel, TestTreeBean, WXRequestBean.
 * The try's sample project and milestone come from the seed's "fiveTrySamples"; the project and
 * its milestone are added to ProjectEndpoints' tables (projects, projectTypes, plans) in their shape;
 * the user record keeps tryStep, tryProjectId, and fiveTry 1 once the try ends (step 20), which
 * the app reads as "no guide any more". The dots count SocialEndpoints' dynamicNotices and userMsgs.
 * Used WeChat codes are kept in weChatCodes {id, code, userId, addTime}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MainEndpoints {

    static final int STEP_INFO = 1;
    static final int STEP_PROJECT = 2;
    static final int STEP_MILESTONE_INFO = 3;
    static final int STEP_MILESTONE = 4;
    static final int STEP_DONE = 20;

    static void register(Router router, Store store) {
        router.on("user/user/push/redDotNum", call -> redDotNum(store, call));
        router.on("app/five/try", call -> fiveTry(store, call));
        router.on("app/v2/weiXinOauth/getNowReportTask", call -> weChatAuth(store, call));
    }

    // The bottom bar's dots: the user's unread work-circle notices (likes, comments, mentions;
    // SocialEndpoints' dynamicNotices) and unread messages (its userMsgs).
    private static Reply redDotNum(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        Reply refusal = AccountEndpoints.refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonObject data = new JsonObject();
        data.addProperty("dynamicRedHot", unread(store, "dynamicNotices", user));
        data.addProperty("myRedHot", unread(store, "userMsgs", user));
        return Reply.ok(data);
    }

    private static int unread(Store store, String table, JsonObject user) {
        int count = 0;
        for (JsonObject row : store.table(table)) {
            if (number(row, "userId") == user.get("id").getAsInt() && number(row, "isRead") == 0) {
                count++;
            }
        }
        return count;
    }

    // One step of the guided try: 1 hands out the sample project to fill in, 2 creates it for the
    // user, 3 hands out its sample milestone, 4 adds that milestone, 20 ends the try.
    private static Reply fiveTry(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        Integer comId = call.integer("comId");
        if (user == null || (comId != null && comId != number(user, "companyId"))) {
            return Reply.fail(400, "用户不存在");
        }
        Reply refusal = AccountEndpoints.refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        Integer steps = call.integer("steps");
        if (steps == null) {
            return Reply.fail(400, "缺少步骤");
        }
        JsonObject sample = store.table("fiveTrySamples").get(0);
        long now = System.currentTimeMillis();
        JsonObject data;
        switch (steps) {
            case STEP_INFO:
                data = sample.getAsJsonObject("project").deepCopy();
                data.addProperty("managerName", text(user, "name"));
                data.addProperty("startTime", Store.time(now).substring(0, 10));
                data.addProperty("endTime", Store.time(now + number(sample, "projectDays") * 86400000L).substring(0, 10));
                break;
            case STEP_PROJECT:
                JsonObject project = sample.getAsJsonObject("project").deepCopy();
                String typeName = text(project, "projectTypeName");
                project.remove("projectTypeName");
                project.addProperty("companyId", number(user, "companyId"));
                project.addProperty("projectTypeId", projectType(store, number(user, "companyId"), typeName));
                project.addProperty("managerId", user.get("id").getAsInt());
                project.addProperty("createUserId", user.get("id").getAsInt());
                project.addProperty("visibility", 1);
                project.addProperty("status", ProjectEndpoints.RUNNING);
                project.addProperty("startTime", Store.time(now));
                project.addProperty("endTime", Store.time(now + number(sample, "projectDays") * 86400000L));
                project.addProperty("reportCycleType", 0);
                project.add("days", new JsonArray());
                project.add("reportTime", null);
                project.addProperty("ignoreWeekend", false);
                project.addProperty("ignoreHoliday", false);
                project.addProperty("systemProject", 0);
                project.addProperty("addTime", Store.time(now));
                project.add("completeTime", null);
                project.add("completeContent", null);
                project.add("deleteTime", null);
                project.add("userIds", new JsonArray());
                int projectId = store.insert("projects", project);
                user.addProperty("tryProjectId", projectId);
                data = new JsonObject();
                data.addProperty("projectId", projectId);
                break;
            case STEP_MILESTONE_INFO:
            case STEP_MILESTONE:
                JsonObject demo = store.find("projects", "id", call.integer("projectId"));
                if (demo == null || number(user, "tryProjectId") != demo.get("id").getAsInt()) {
                    return Reply.fail(400, "体验项目不存在");
                }
                data = milestone(sample, demo, user);
                if (steps == STEP_MILESTONE) {
                    store.insert("plans", plan(store, data, demo, user, now));
                }
                break;
            case STEP_DONE:
                user.addProperty("fiveTry", 1);
                data = new JsonObject();
                data.addProperty("projectId", number(user, "tryProjectId"));
                break;
            default:
                return Reply.fail(400, "步骤不存在");
        }
        user.addProperty("tryStep", steps);
        return Reply.ok(data);
    }

    // The sample milestone of the demo project: its first level, led by the user, over the
    // project's first days.
    private static JsonObject milestone(JsonObject sample, JsonObject project, JsonObject user) {
        JsonObject milestone = sample.getAsJsonObject("milestone").deepCopy();
        long start = Store.stamp(text(project, "startTime"));
        milestone.addProperty("parentId", 0);
        milestone.addProperty("principalId", user.get("id").getAsInt());
        milestone.addProperty("principalName", text(user, "name"));
        milestone.addProperty("startTime", Store.time(start).substring(0, 10));
        milestone.addProperty("endTime", Store.time(start + number(sample, "milestoneDays") * 86400000L).substring(0, 10));
        return milestone;
    }

    // The milestone as ProjectEndpoints keeps plans: a milestone is level 1 under the project (the
    // try's answer counts the project as level 1, so its milestone reads level 2).
    private static JsonObject plan(Store store, JsonObject milestone, JsonObject project, JsonObject user, long now) {
        int orderNum = 0;
        for (JsonObject other : store.table("plans")) {
            if (number(other, "projectId") == project.get("id").getAsInt() && number(other, "parentId") == 0) {
                orderNum = Math.max(orderNum, number(other, "orderNum"));
            }
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("projectId", project.get("id").getAsInt());
        plan.addProperty("companyId", number(project, "companyId"));
        plan.addProperty("parentId", 0);
        plan.addProperty("level", 1);
        plan.addProperty("orderNum", orderNum + 1);
        plan.addProperty("name", text(milestone, "name"));
        plan.addProperty("principalId", user.get("id").getAsInt());
        plan.addProperty("startTime", text(milestone, "startTime") + " 00:00:00");
        plan.addProperty("endTime", text(milestone, "endTime") + " 23:59:59");
        plan.addProperty("proportion", number(milestone, "proportion"));
        plan.addProperty("status", ProjectEndpoints.RUNNING);
        plan.addProperty("reportCycleType", 0);
        plan.add("days", new JsonArray());
        plan.add("reportTime", null);
        plan.addProperty("ignoreWeekend", false);
        plan.addProperty("ignoreHoliday", false);
        plan.addProperty("lastDay", false);
        plan.add("completeTime", null);
        plan.addProperty("addTime", Store.time(now));
        return plan;
    }

    // The company's project type of that name, added when the company has none.
    private static int projectType(Store store, int companyId, String typeName) {
        int orderNum = 0;
        for (JsonObject type : store.table("projectTypes")) {
            if (number(type, "companyId") == companyId) {
                if (typeName.equals(text(type, "typeName"))) {
                    return type.get("id").getAsInt();
                }
                orderNum = Math.max(orderNum, number(type, "orderNum"));
            }
        }
        JsonObject type = new JsonObject();
        type.addProperty("companyId", companyId);
        type.addProperty("typeName", typeName);
        type.addProperty("orderNum", orderNum + 1);
        type.addProperty("status", 1);
        type.addProperty("addTime", Store.now());
        return store.insert("projectTypes", type);
    }

    // WeChat answers the app's authorization with a one-time code; the server binds the WeChat
    // account it stands for to the user (for withdrawals) and answers its name.
    private static Reply weChatAuth(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        String code = call.str("code");
        if (code == null || code.isEmpty()) {
            return Reply.fail(400, "微信授权失败");
        }
        if (store.find("weChatCodes", "code", code) != null) {
            return Reply.fail(400, "授权码已使用");
        }
        JsonObject used = new JsonObject();
        used.addProperty("code", code);
        used.addProperty("userId", user.get("id").getAsInt());
        used.addProperty("addTime", Store.now());
        store.insert("weChatCodes", used);
        user.addProperty("weChatName", text(user, "name"));
        JsonObject data = new JsonObject();
        data.addProperty("name", text(user, "weChatName"));
        return Reply.ok(data);
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
