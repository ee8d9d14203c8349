/*
 * Part of the stand-in for the app's backend server (see StubServer): the calls of the main screen
 * (the red dots of its bottom bar and the guided five-minute try of a demo project, whose steps the
 * project and milestone screens report too) and the WeChat authorization that the red-packet
 * withdrawal asks for. Replies carry the keys of the beans the app reads: LatestMsgBean,
 * TestProjectInfoBean, TestProModel, TestTreeBean, WXRequestBean.
 * The try's sample project and milestone come from the seed's "fiveTrySamples"; a user who ends the
 * try (step 20) has fiveTry 1, which the app reads as "no guide any more".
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

    // The bottom bar's dots: dynamics of the user's company that others added since the user last
    // saw the work circle, and the user's unread messages.
    private static Reply redDotNum(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        Reply refusal = AccountEndpoints.refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        int userId = user.get("id").getAsInt();
        String seen = text(user, "dynamicReadTime");
        int dynamics = 0;
        for (JsonObject dynamic : store.table("dynamics")) {
            if (number(dynamic, "companyId") == number(user, "companyId") && number(dynamic, "userId") != userId
                    && (seen == null || text(dynamic, "addTime").compareTo(seen) > 0)) {
                dynamics++;
            }
        }
        int messages = 0;
        for (JsonObject message : store.table("userMsgs")) {
            if (number(message, "userId") == userId && number(message, "isRead") == 0) {
                messages++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dynamicRedHot", dynamics);
        data.addProperty("myRedHot", messages);
        return Reply.ok(data);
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
                project.addProperty("companyId", number(user, "companyId"));
                project.addProperty("managerId", user.get("id").getAsInt());
                project.addProperty("managerName", text(user, "name"));
                project.addProperty("startTime", Store.time(now));
                project.addProperty("endTime", Store.time(now + number(sample, "projectDays") * 86400000L));
                project.addProperty("addTime", Store.time(now));
                project.addProperty("demo", true);
                JsonArray members = new JsonArray();
                members.add(user.get("id").getAsInt());
                project.add("userIds", members);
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
                    data.addProperty("projectId", demo.get("id").getAsInt());
                    data.addProperty("addTime", Store.time(now));
                    store.insert("projectPlans", data);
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
