/*
 * Part of the stand-in for the app's backend server (see StubServer): the work circle (dynamics
 * with their pictures, videos and files, likes, comments with @mentions, the "related to me"
 * notices) and the user's messages (task reminders, system notices, completion notices, work
 * briefings) with their read and delete state. Replies carry the keys of the beans the app reads:
 * MyDynamicInfoBean, MyLatestDynamicBean, TyDynamicBean, TyLatestBean, TyReplyBean,
 * OkgoDynamicReplyInfoBean, TaskPageBean, SysMsgBean, ComMsgBean, WorkBriefingBean, RemindMsgBean,
 * MsgComNoticeBean, BriefingBean. Replies read as BaseBean carry no data object.
 *
 * The records, as kept in the Store (times are Store.TIME_FORMAT text; other areas may read and
 * add them):
 *   dynamics         {id, companyId, userId (author, or createUserId; 0 for a system dynamic),
 *                     projectId, projectName, planId, planName, planLevel, type, systemDynamic,
 *                     title, content, managerReport, managerReportType, progressProportion, upDown,
 *                     overdue, completeTimeCn, warning, addTime, photos, videos, files}; each
 *                     attachment list holds {fileName, filePath ("files/..." as served under any
 *                     base), fileUrl (the whole URL)}
 *   dynamicComments  {id, dynamicId, userId, content, responseUserId (0 when not a reply),
 *                     ateUserIds [user ids], addTime}
 *   dynamicLikes     {id, dynamicId, userId, addTime}
 *   dynamicNotices   {id, userId (told), fromUserId, dynamicId, kind (like, comment, reply, at),
 *                     isRead 0|1, addTime}: the work circle's "new messages" banner
 *   userMsgs         {id, userId, type (1 task reminder, 2 completion notice, 5 system notice,
 *                     6 work briefing), msgType, title, content, foreignId, reportId, planId,
 *                     projectId, dynamicId, month, isRead 0|1, addTime}; a briefing's msgType is 21
 *                     (week) or 22 (month). The push lists name the kinds 1 system, 2 task,
 *                     3 completion.
 * Read from other areas: users {id, companyId, name, headImage}, projects {id, shortName or
 * projectName or name} (a dynamic's own projectName stands when there is no such project), and
 * redPapers {dynamicId, userId} (the red packets sent on a dynamic, counted on notices).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SocialEndpoints {

    static final int TASK = 1;
    static final int COMPLETE = 2;
    static final int SYSTEM = 5;
    static final int BRIEFING = 6;
    static final int WEEK_BRIEFING = 21;
    // the kinds as the push lists number them: 1 system, 2 task, 3 completion
    static final int[] PUSH_TYPES = {0, SYSTEM, TASK, COMPLETE};

    static void register(Router router, Store store) {
        // dynamics, as the work circle, the person, project and search screens read them
        router.on("plan/dynamic/list", call -> list(store, call));
        router.on("plan/dynamic/projectFirstDynamic", call -> projectFirst(store, call, false));
        router.on("plan/dynamic/insert", call -> publish(store, call));
        router.on("plan/dynamic/delete", call -> delete(store, call));
        router.on("plan/dynamic/likes/likes", call -> like(store, call, null));
        router.on("plan/dynamic/comment/insert", call -> comment(store, call));
        router.on("plan/dynamic/comment/delete", call -> deleteComment(store, call, "dynamicCommentId"));
        router.on("plan/dynamic/dynamicMsg", call -> noticeSummary(store, call, false));
        router.on("plan/dynamic/myList", call -> noticedDynamics(store, call, false));
        // the same dynamics in the older screens' shape
        router.on("app/dynamic/getDynamics", call -> tyList(store, call));
        router.on("app/dynamic/getProjectDynamics2", call -> projectFirst(store, call, true));
        router.on("app/dynamic/getDynamicDetail", call -> tyDetail(store, call));
        router.on("app/dynamic/getDynamicMsg", call -> noticeSummary(store, call, true));
        router.on("app/dynamic/getDynamicByMsg", call -> noticedDynamics(store, call, true));
        router.on("app/dynamic/addLike", call -> like(store, call, true));
        router.on("app/dynamic/cancelLike", call -> like(store, call, false));
        router.on("app/dynamic/addComment", call -> tyComment(store, call));
        router.on("app/dynamic/deleteComment", call -> deleteComment(store, call, "commentId"));
        // messages, as the push lists read them (pushMsgId, userRead)
        router.on("user/user/push/msg/taskPage", call -> pushPage(store, call, TASK));
        router.on("user/user/push/msg/systemMsgPage", call -> pushPage(store, call, SYSTEM));
        router.on("user/user/push/msg/completeMsgPage", call -> pushPage(store, call, COMPLETE));
        router.on("user/user/push/msg/workBriefing", call -> pushPage(store, call, BRIEFING));
        router.on("user/user/push/msg/userRead", call -> pushReadOrDelete(store, call, false));
        router.on("user/user/push/msg/delete", call -> pushReadOrDelete(store, call, true));
        // the same messages as the notice screens read them (id, isRead)
        router.on("app/userMsg/getSystemMsg", call -> remindPage(store, call, SYSTEM));
        router.on("app/userMsg/getCompleteMsg", call -> completePage(store, call));
        router.on("app/userMsg/getJianBao", call -> briefingPage(store, call));
        router.on("app/userMsg/readJianBao", call -> readBriefing(store, call));
        router.on("app/userMsg/updateSystemMsgRead", call -> readOrDeleteAll(store, call, SYSTEM, false));
        router.on("app/userMsg/deleteSystemMsg", call -> readOrDeleteAll(store, call, SYSTEM, true));
        router.on("app/userMsg/updateTaskMsgRead", call -> readOrDeleteAll(store, call, TASK, false));
        router.on("app/userMsg/deleteTaskMsg", call -> readOrDeleteAll(store, call, TASK, true));
        router.on("app/userMsg/updateCompleteMsgToRead", call -> readOrDeleteAll(store, call, COMPLETE, false));
        router.on("app/userMsg/batchDeleteOrRead", call -> batchDeleteOrRead(store, call));
        router.on("app/userMsg/updateHaveRead", call -> readOne(store, call));
    }

    // ---- dynamics ----

    private static Reply list(Store store, Call call) {
        JsonObject viewer = user(store, call.integer("userId"));
        Reply refusal = refusal(store, viewer);
        if (refusal != null) {
            return refusal;
        }
        Integer companyId = call.integer("companyId");
        Integer author = call.integer("createUserId");
        Integer projectId = call.integer("projectId");
        String kw = call.str("kw");
        boolean noManagerReports = "false".equals(call.str("managerReport"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject dynamic : newestFirst(store.table("dynamics"))) {
            if (companyId != null && number(dynamic, "companyId") != companyId
                    || author != null && authorId(dynamic) != author
                    || projectId != null && number(dynamic, "projectId") != projectId
                    || noManagerReports && flag(dynamic, "managerReport")
                    || !matches(store, dynamic, kw)) {
                continue;
            }
            found.add(dynamic);
        }
        return Reply.ok(listOf(store, page(found, call), false));
    }

    // The newest dynamic of each project, with the project's count of dynamics.
    private static Reply projectFirst(Store store, Call call, boolean older) {
        JsonObject viewer = user(store, call.integer("userId"));
        Reply refusal = refusal(store, viewer);
        if (refusal != null) {
            return refusal;
        }
        int companyId = older ? intParam(call, "comId", number(viewer, "companyId"))
                : intParam(call, "companyId", number(viewer, "companyId"));
        List<JsonObject> firsts = new ArrayList<>();
        Set<Integer> projects = new LinkedHashSet<>();
        for (JsonObject dynamic : newestFirst(store.table("dynamics"))) {
            if (number(dynamic, "companyId") == companyId && number(dynamic, "projectId") > 0
                    && projects.add(number(dynamic, "projectId"))) {
                firsts.add(dynamic);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject dynamic : page(firsts, call)) {
            int total = 0;
            for (JsonObject other : store.table("dynamics")) {
                if (number(other, "projectId") == number(dynamic, "projectId")) {
                    total++;
                }
            }
            JsonObject view = older ? tyView(store, dynamic, viewer) : view(store, dynamic, viewer);
            view.addProperty(older ? "totalNum" : "dynamicTotal", total);
            list.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    // A user's new dynamic: text, the project and plan it belongs to, and the uploaded parts
    // "photo", "video" and "file", kept and served back under files/.
    private static Reply publish(Store store, Call call) {
        JsonObject author = user(store, call.integer("createUserId"));
        Reply refusal = refusal(store, author);
        if (refusal != null) {
            return refusal;
        }
        String content = call.str("content");
        if ((content == null || content.isEmpty()) && call.files.isEmpty()) {
            return Reply.fail(400, "请输入动态内容");
        }
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("companyId", number(author, "companyId"));
        dynamic.addProperty("userId", number(author, "id"));
        int projectId = intParam(call, "projectId", 0);
        dynamic.addProperty("projectId", projectId);
        dynamic.addProperty("projectName", projectName(store, projectId, null));
        dynamic.addProperty("planId", intParam(call, "planId", 0));
        dynamic.addProperty("type", 1);
        dynamic.addProperty("systemDynamic", false);
        dynamic.addProperty("managerReport", false);
        dynamic.addProperty("content", content == null ? "" : content);
        dynamic.addProperty("addTime", Store.now());
        JsonArray photos = new JsonArray();
        JsonArray videos = new JsonArray();
        JsonArray files = new JsonArray();
        String base = "http://" + call.host + "/" + firstSegment(call.path) + "/";
        for (Call.Upload upload : call.files) {
            JsonObject file = new JsonObject();
            String path = store.saveFile(upload);
            file.addProperty("fileName", upload.fileName);
            file.addProperty("filePath", path);
            file.addProperty("fileUrl", base + path);
            ("photo".equals(upload.field) ? photos : "video".equals(upload.field) ? videos : files).add(file);
        }
        dynamic.add("photos", photos);
        dynamic.add("videos", videos);
        dynamic.add("files", files);
        store.insert("dynamics", dynamic);
        return Reply.ok(null);
    }

    private static Reply delete(Store store, Call call) {
        JsonObject dynamic = store.find("dynamics", "id", call.integer("dynamicId"));
        if (dynamic == null) {
            return Reply.fail(400, "动态不存在");
        }
        store.table("dynamics").remove(dynamic);
        removeWhere(store, "dynamicComments", "dynamicId", number(dynamic, "id"));
        removeWhere(store, "dynamicLikes", "dynamicId", number(dynamic, "id"));
        removeWhere(store, "dynamicNotices", "dynamicId", number(dynamic, "id"));
        return Reply.ok(null);
    }

    // like null toggles the user's like (plan/dynamic/likes/likes); true adds it, false takes it
    // back.
    private static Reply like(Store store, Call call, Boolean like) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonObject dynamic = store.find("dynamics", "id", call.integer("dynamicId"));
        if (dynamic == null) {
            return Reply.fail(400, "动态不存在");
        }
        JsonObject liked = likeOf(store, number(dynamic, "id"), number(user, "id"));
        if (like == null) {
            like = liked == null;
        }
        if (like && liked == null) {
            JsonObject row = new JsonObject();
            row.addProperty("dynamicId", number(dynamic, "id"));
            row.addProperty("userId", number(user, "id"));
            row.addProperty("addTime", Store.now());
            store.insert("dynamicLikes", row);
            notice(store, authorId(dynamic), user, dynamic, "like");
        } else if (!like && liked != null) {
            store.table("dynamicLikes").remove(liked);
        } else {
            return Reply.fail(400, like ? "已点过赞" : "还未点赞");
        }
        return Reply.ok(null);
    }

    // A comment, or with dynamicCommentId a reply to that comment's author; ateUserId lists the
    // users mentioned with @.
    private static Reply comment(Store store, Call call) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonObject dynamic = store.find("dynamics", "id", call.integer("dynamicId"));
        if (dynamic == null) {
            return Reply.fail(400, "动态不存在");
        }
        int responseUserId = 0;
        Integer repliedTo = call.integer("dynamicCommentId");
        if (repliedTo != null) {
            JsonObject replied = store.find("dynamicComments", "id", repliedTo);
            if (replied == null) {
                return Reply.fail(400, "评论不存在");
            }
            responseUserId = number(replied, "userId");
        }
        return addComment(store, user, dynamic, call.str("content"), responseUserId, ids(call.params.get("ateUserId")));
    }

    // The older form: type 3 answers toUserId, type 1 comments on the dynamic; otherUserId holds
    // the mentioned users' ids, separated by commas.
    private static Reply tyComment(Store store, Call call) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonObject dynamic = store.find("dynamics", "id", call.integer("dynamicId"));
        if (dynamic == null) {
            return Reply.fail(400, "动态不存在");
        }
        int responseUserId = intParam(call, "type", 1) == 3 ? intParam(call, "toUserId", 0) : 0;
        return addComment(store, user, dynamic, call.str("content"), responseUserId, ids(call.params.get("otherUserId")));
    }

    private static Reply addComment(Store store, JsonObject user, JsonObject dynamic, String content,
                                    int responseUserId, List<Integer> mentioned) {
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "请填写内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("dynamicId", number(dynamic, "id"));
        comment.addProperty("userId", number(user, "id"));
        comment.addProperty("content", content);
        comment.addProperty("responseUserId", responseUserId);
        JsonArray ateUserIds = new JsonArray();
        for (Integer id : mentioned) {
            ateUserIds.add(id);
        }
        comment.add("ateUserIds", ateUserIds);
        comment.addProperty("addTime", Store.now());
        store.insert("dynamicComments", comment);
        notice(store, responseUserId > 0 ? responseUserId : authorId(dynamic), user, dynamic,
                responseUserId > 0 ? "reply" : "comment");
        for (Integer id : mentioned) {
            notice(store, id, user, dynamic, "at");
        }
        JsonObject data = commentView(store, comment);
        data.addProperty("id", number(comment, "id"));
        data.addProperty("dynamicId", number(dynamic, "id"));
        data.addProperty("type", responseUserId > 0 ? 3 : 1);
        data.addProperty("toUserId", responseUserId > 0 ? responseUserId : authorId(dynamic));
        data.addProperty("otherUserId", 0);
        return Reply.ok(data);
    }

    private static Reply deleteComment(Store store, Call call, String key) {
        JsonObject comment = store.find("dynamicComments", "id", call.integer(key));
        if (comment == null) {
            return Reply.fail(400, "评论不存在");
        }
        Integer userId = call.integer("userId");
        if (userId != null && userId != number(comment, "userId")) {
            return Reply.fail(400, "只能删除自己的评论");
        }
        store.table("dynamicComments").remove(comment);
        return Reply.ok(null);
    }

    // The banner of new messages: how many unread notices the user has, the head image of whoever
    // caused the newest, and the dynamics they are about.
    private static Reply noticeSummary(Store store, Call call, boolean older) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        List<JsonObject> unread = unreadNotices(store, number(user, "id"));
        JsonObject data = new JsonObject();
        data.addProperty(older ? "num" : "msgNum", unread.size());
        JsonObject from = unread.isEmpty() ? null : user(store, number(unread.get(0), "fromUserId"));
        data.add("headImage", from == null ? null : from.get("headImage"));
        if (!older) {
            JsonArray dynamicIds = new JsonArray();
            for (int id : noticedIds(unread)) {
                dynamicIds.add(id);
            }
            data.add("dynamicIds", dynamicIds);
        }
        return Reply.ok(data);
    }

    // The dynamics of the user's unread notices (or of the dynamicIds given), newest first; the
    // notices are read from then on.
    private static Reply noticedDynamics(Store store, Call call, boolean older) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        List<JsonObject> unread = unreadNotices(store, number(user, "id"));
        Set<Integer> wanted = call.params.has("dynamicIds") ? new LinkedHashSet<>(ids(call.params.get("dynamicIds")))
                : noticedIds(unread);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject dynamic : newestFirst(store.table("dynamics"))) {
            if (wanted.contains(number(dynamic, "id"))) {
                found.add(dynamic);
            }
        }
        for (JsonObject notice : unread) {
            if (wanted.contains(number(notice, "dynamicId"))) {
                notice.addProperty("isRead", 1);
            }
        }
        return Reply.ok(listOf(store, page(found, call), older, user));
    }

    // ---- the older screens' dynamics ----

    // The company's dynamics; queryMine keeps those the user wrote or was told of, keyword
    // searches them.
    private static Reply tyList(Store store, Call call) {
        JsonObject viewer = user(store, call.integer("userId"));
        Reply refusal = refusal(store, viewer);
        if (refusal != null) {
            return refusal;
        }
        int companyId = intParam(call, "comId", number(viewer, "companyId"));
        boolean mine = "true".equals(call.str("queryMine"));
        Set<Integer> noticed = new LinkedHashSet<>();
        for (JsonObject notice : store.table("dynamicNotices")) {
            if (number(notice, "userId") == number(viewer, "id")) {
                noticed.add(number(notice, "dynamicId"));
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject dynamic : newestFirst(store.table("dynamics"))) {
            if (number(dynamic, "companyId") != companyId || !matches(store, dynamic, call.str("keyword"))
                    || mine && authorId(dynamic) != number(viewer, "id") && !noticed.contains(number(dynamic, "id"))) {
                continue;
            }
            found.add(dynamic);
        }
        return Reply.ok(listOf(store, page(found, call), true, viewer));
    }

    private static Reply tyDetail(Store store, Call call) {
        JsonObject dynamic = store.find("dynamics", "id", call.integer("id"));
        if (dynamic == null) {
            return Reply.fail(400, "动态不存在");
        }
        return Reply.ok(tyView(store, dynamic, user(store, call.integer("userId"))));
    }

    // ---- messages ----

    // One page of the user's messages of a kind, newest first.
    private static Reply pushPage(Store store, Call call, int type) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonArray list = new JsonArray();
        for (JsonObject msg : page(messages(store, number(user, "id"), type), call)) {
            JsonObject view = msgView(msg);
            view.addProperty("pushMsgId", number(msg, "id"));
            view.addProperty("userRead", number(msg, "isRead") == 1);
            list.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    // Marks read or deletes the messages pushMsgIds names, or with all every message of the type.
    private static Reply pushReadOrDelete(Store store, Call call, boolean delete) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        List<JsonObject> chosen;
        int type = intParam(call, "type", 0);
        if ("true".equals(call.str("all"))) {
            chosen = type > 0 && type < PUSH_TYPES.length ? messages(store, number(user, "id"), PUSH_TYPES[type]) : new ArrayList<>();
        } else {
            chosen = byIds(store, ids(call.params.get("pushMsgIds")), number(user, "id"));
        }
        apply(store, chosen, delete);
        return Reply.ok(null);
    }

    private static Reply remindPage(Store store, Call call, int type) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonArray list = new JsonArray();
        for (JsonObject msg : page(messages(store, number(user, "id"), type), call)) {
            JsonObject view = msgView(msg);
            view.addProperty("id", number(msg, "id"));
            view.addProperty("pushMsgId", number(msg, "id"));
            view.addProperty("isRead", number(msg, "isRead") == 1);
            view.addProperty("isReport", number(msg, "reportId") > 0);
            list.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    // Completion notices, each with the state of the dynamic it announces.
    private static Reply completePage(Store store, Call call) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonArray list = new JsonArray();
        for (JsonObject msg : page(messages(store, number(user, "id"), COMPLETE), call)) {
            JsonObject view = msgView(msg);
            int dynamicId = number(msg, "dynamicId");
            view.addProperty("dynamicId", dynamicId);
            view.addProperty("projectId", number(msg, "projectId"));
            view.addProperty("projectName", projectName(store, number(msg, "projectId"), store.find("dynamics", "id", dynamicId)));
            view.addProperty("likeNum", count(store, "dynamicLikes", dynamicId));
            view.addProperty("commentNum", count(store, "dynamicComments", dynamicId));
            view.addProperty("redPaperNum", count(store, "redPapers", dynamicId));
            view.addProperty("userLike", likeOf(store, dynamicId, number(user, "id")) != null);
            list.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    // Work briefings: type 1 for a week's, 2 for a month's.
    private static Reply briefingPage(Store store, Call call) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        JsonArray list = new JsonArray();
        for (JsonObject msg : page(messages(store, number(user, "id"), BRIEFING), call)) {
            JsonObject view = new JsonObject();
            view.addProperty("id", number(msg, "id"));
            view.addProperty("type", number(msg, "msgType") == WEEK_BRIEFING ? 1 : 2);
            view.add("title", msg.get("title"));
            view.add("content", msg.get("content"));
            view.add("addTime", msg.get("addTime"));
            view.addProperty("read", number(msg, "isRead") == 1);
            list.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    private static Reply readBriefing(Store store, Call call) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        List<JsonObject> chosen = "true".equals(call.str("allRead")) ? messages(store, number(user, "id"), BRIEFING)
                : byIds(store, ids(call.params.get("jianBaoId")), number(user, "id"));
        apply(store, chosen, false);
        return Reply.ok(null);
    }

    private static Reply readOrDeleteAll(Store store, Call call, int type, boolean delete) {
        JsonObject user = user(store, call.integer("userId"));
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        apply(store, messages(store, number(user, "id"), type), delete);
        return Reply.ok(null);
    }

    // type 1 deletes the messages msgIds names, type 2 marks them read.
    private static Reply batchDeleteOrRead(Store store, Call call) {
        int type = intParam(call, "type", 0);
        if (type != 1 && type != 2) {
            return Reply.fail(400, "type 1 删除 / 2 已读");
        }
        apply(store, byIds(store, ids(call.params.get("msgIds")), null), type == 1);
        return Reply.ok(null);
    }

    private static Reply readOne(Store store, Call call) {
        JsonObject msg = store.find("userMsgs", "id", call.integer("id"));
        if (msg == null) {
            return Reply.fail(400, "消息不存在");
        }
        msg.addProperty("isRead", 1);
        return Reply.ok(null);
    }

    // ---- views ----

    private static JsonObject listOf(Store store, List<JsonObject> dynamics, boolean older) {
        return listOf(store, dynamics, older, null);
    }

    private static JsonObject listOf(Store store, List<JsonObject> dynamics, boolean older, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject dynamic : dynamics) {
            list.add(older ? tyView(store, dynamic, viewer) : view(store, dynamic, viewer));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    // MyDynamicInfoBean.ListBean
    private static JsonObject view(Store store, JsonObject dynamic, JsonObject viewer) {
        JsonObject view = new JsonObject();
        JsonObject author = user(store, authorId(dynamic));
        view.addProperty("id", number(dynamic, "id"));
        view.addProperty("systemDynamic", flag(dynamic, "systemDynamic"));
        view.addProperty("createUserId", authorId(dynamic));
        view.add("createUserName", author == null ? null : author.get("name"));
        view.add("createUserHeadImage", author == null ? null : author.get("headImage"));
        view.addProperty("projectId", number(dynamic, "projectId"));
        view.addProperty("projectShortName", projectName(store, number(dynamic, "projectId"), dynamic));
        for (String key : new String[]{"title", "content", "planName", "completeTimeCn", "warning"}) {
            view.add(key, dynamic.get(key));
        }
        // in ms, as the manager-summary list reads it (its time shows as addTimeCn)
        view.addProperty("addTime", text(dynamic, "addTime") == null ? null : String.valueOf(Store.stamp(text(dynamic, "addTime"))));
        for (String key : new String[]{"type", "planLevel", "progressProportion", "upDown", "managerReportType"}) {
            view.addProperty(key, number(dynamic, key));
        }
        view.addProperty("managerReport", flag(dynamic, "managerReport"));
        view.addProperty("overdue", flag(dynamic, "overdue"));
        view.addProperty("addTimeCn", text(dynamic, "addTime"));
        view.add("photos", attachments(dynamic, "photos", false));
        view.add("photosSmall", attachments(dynamic, "photos", false));
        view.add("videos", attachments(dynamic, "videos", false));
        view.add("files", attachments(dynamic, "files", false));
        JsonArray likes = new JsonArray();
        for (JsonObject like : rowsOf(store, "dynamicLikes", number(dynamic, "id"))) {
            JsonObject liker = new JsonObject();
            liker.addProperty("userId", number(like, "userId"));
            liker.addProperty("userName", name(store, number(like, "userId")));
            likes.add(liker);
        }
        view.add("dynamicLikesVos", likes);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : rowsOf(store, "dynamicComments", number(dynamic, "id"))) {
            comments.add(commentView(store, comment));
        }
        view.add("oneLevelComments", comments);
        return view;
    }

    // MyDynamicInfoBean.ListBean.OneLevelCommentsBean (and the reply to a new comment)
    private static JsonObject commentView(Store store, JsonObject comment) {
        JsonObject view = new JsonObject();
        view.addProperty("commentId", number(comment, "id"));
        view.add("content", comment.get("content"));
        view.add("addTime", comment.get("addTime"));
        view.addProperty("userId", number(comment, "userId"));
        view.addProperty("userName", name(store, number(comment, "userId")));
        int responseUserId = number(comment, "responseUserId");
        view.addProperty("responseUserId", responseUserId);
        view.addProperty("responseUserName", responseUserId > 0 ? name(store, responseUserId) : null);
        return view;
    }

    // TyDynamicBean.ListBean
    private static JsonObject tyView(Store store, JsonObject dynamic, JsonObject viewer) {
        JsonObject view = new JsonObject();
        int id = number(dynamic, "id");
        JsonObject author = user(store, authorId(dynamic));
        view.addProperty("id", id);
        view.addProperty("companyId", number(dynamic, "companyId"));
        view.addProperty("userId", authorId(dynamic));
        view.add("userName", author == null ? null : author.get("name"));
        view.add("headImage", author == null ? null : author.get("headImage"));
        view.addProperty("projectId", number(dynamic, "projectId"));
        view.addProperty("projectName", projectName(store, number(dynamic, "projectId"), dynamic));
        for (String key : new String[]{"planName", "content", "addTime"}) {
            view.add(key, dynamic.get(key));
        }
        for (String key : new String[]{"type", "planLevel", "status", "projectPlanType", "totalNum"}) {
            view.addProperty(key, number(dynamic, key));
        }
        view.add("images", attachments(dynamic, "photos", true));
        view.add("videos", attachments(dynamic, "videos", true));
        view.add("files", attachments(dynamic, "files", true));
        JsonArray likes = new JsonArray();
        for (JsonObject like : rowsOf(store, "dynamicLikes", id)) {
            JsonObject liker = new JsonObject();
            liker.addProperty("userId", number(like, "userId"));
            liker.addProperty("name", name(store, number(like, "userId")));
            likes.add(liker);
        }
        view.add("likeUserNames", likes);
        JsonArray senders = new JsonArray();
        for (JsonObject paper : rowsOf(store, "redPapers", id)) {
            JsonObject sender = new JsonObject();
            sender.addProperty("userId", number(paper, "userId"));
            sender.addProperty("name", name(store, number(paper, "userId")));
            senders.add(sender);
        }
        view.add("paperUserNames", senders);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : rowsOf(store, "dynamicComments", id)) {
            int responseUserId = number(comment, "responseUserId");
            JsonObject item = new JsonObject();
            item.addProperty("id", number(comment, "id"));
            item.addProperty("commentId", number(comment, "id"));
            item.addProperty("dynamicId", id);
            item.addProperty("type", responseUserId > 0 ? 3 : 1);
            item.addProperty("userId", number(comment, "userId"));
            item.addProperty("name", name(store, number(comment, "userId")));
            item.addProperty("toUserId", responseUserId > 0 ? responseUserId : authorId(dynamic));
            item.addProperty("toUserName", responseUserId > 0 ? name(store, responseUserId) : null);
            item.add("content", comment.get("content"));
            item.add("addTime", comment.get("addTime"));
            comments.add(item);
        }
        view.add("commentList", comments);
        return view;
    }

    // MsgComNoticeBean / TaskPageBean / SysMsgBean ... rows share these keys
    private static JsonObject msgView(JsonObject msg) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"title", "content", "addTime"}) {
            view.add(key, msg.get(key));
        }
        for (String key : new String[]{"msgType", "foreignId", "reportId", "planId", "month"}) {
            view.addProperty(key, number(msg, key));
        }
        return view;
    }

    private static JsonArray attachments(JsonObject dynamic, String key, boolean older) {
        JsonArray list = new JsonArray();
        JsonElement given = dynamic.get(key);
        if (given != null && given.isJsonArray()) {
            for (JsonElement element : given.getAsJsonArray()) {
                JsonObject file = element.getAsJsonObject();
                JsonObject view = new JsonObject();
                view.add("fileName", file.get("fileName"));
                view.add(older ? "filePath" : "fileUrl", file.get(older ? "filePath" : "fileUrl"));
                list.add(view);
            }
        }
        return list;
    }

    // ---- data ----

    // The user's messages of a kind, newest first.
    private static List<JsonObject> messages(Store store, int userId, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject msg : newestFirst(store.table("userMsgs"))) {
            if (number(msg, "userId") == userId && number(msg, "type") == type) {
                found.add(msg);
            }
        }
        return found;
    }

    // The messages with these ids (of this user, when one is given).
    private static List<JsonObject> byIds(Store store, List<Integer> ids, Integer userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject msg : store.table("userMsgs")) {
            if (ids.contains(number(msg, "id")) && (userId == null || number(msg, "userId") == userId)) {
                found.add(msg);
            }
        }
        return found;
    }

    private static void apply(Store store, List<JsonObject> msgs, boolean delete) {
        for (JsonObject msg : msgs) {
            if (delete) {
                store.table("userMsgs").remove(msg);
            } else {
                msg.addProperty("isRead", 1);
            }
        }
    }

    // Tells a user of another's like, comment, reply or mention (no one is told of their own).
    private static void notice(Store store, int userId, JsonObject from, JsonObject dynamic, String kind) {
        if (userId <= 0 || userId == number(from, "id")) {
            return;
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", userId);
        notice.addProperty("fromUserId", number(from, "id"));
        notice.addProperty("dynamicId", number(dynamic, "id"));
        notice.addProperty("kind", kind);
        notice.addProperty("isRead", 0);
        notice.addProperty("addTime", Store.now());
        store.insert("dynamicNotices", notice);
    }

    private static List<JsonObject> unreadNotices(Store store, int userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject notice : newestFirst(store.table("dynamicNotices"))) {
            if (number(notice, "userId") == userId && number(notice, "isRead") == 0) {
                found.add(notice);
            }
        }
        return found;
    }

    private static Set<Integer> noticedIds(List<JsonObject> notices) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject notice : notices) {
            ids.add(number(notice, "dynamicId"));
        }
        return ids;
    }

    private static JsonObject likeOf(Store store, int dynamicId, int userId) {
        for (JsonObject like : store.table("dynamicLikes")) {
            if (number(like, "dynamicId") == dynamicId && number(like, "userId") == userId) {
                return like;
            }
        }
        return null;
    }

    private static List<JsonObject> rowsOf(Store store, String table, int dynamicId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (number(row, "dynamicId") == dynamicId) {
                found.add(row);
            }
        }
        return found;
    }

    private static int count(Store store, String table, int dynamicId) {
        return dynamicId <= 0 ? 0 : rowsOf(store, table, dynamicId).size();
    }

    private static void removeWhere(Store store, String table, String key, int value) {
        store.table(table).removeIf(row -> number(row, key) == value);
    }

    // Whether the keyword (none matches all) is in the dynamic's text, plan, project or author.
    private static boolean matches(Store store, JsonObject dynamic, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String[] texts = {text(dynamic, "content"), text(dynamic, "title"), text(dynamic, "planName"),
                projectName(store, number(dynamic, "projectId"), dynamic), name(store, authorId(dynamic))};
        for (String text : texts) {
            if (text != null && text.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    private static String projectName(Store store, int projectId, JsonObject dynamic) {
        JsonObject project = projectId > 0 ? store.find("projects", "id", projectId) : null;
        if (project != null) {
            for (String key : new String[]{"shortName", "projectName", "name"}) {
                if (text(project, key) != null) {
                    return text(project, key);
                }
            }
        }
        return dynamic == null ? null : text(dynamic, "projectName");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject row) -> String.valueOf(text(row, "addTime")))
                .thenComparing(row -> number(row, "id")).reversed());
        return sorted;
    }

    // The page pageNum (from 1) of pageSize rows.
    private static List<JsonObject> page(List<JsonObject> rows, Call call) {
        int size = Math.max(1, intParam(call, "pageSize", 10));
        int from = (Math.max(1, intParam(call, "pageNum", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    // Ids given as a JSON list, a number, or text with commas.
    private static List<Integer> ids(JsonElement given) {
        List<Integer> ids = new ArrayList<>();
        if (given == null || given.isJsonNull()) {
            return ids;
        }
        if (given.isJsonArray()) {
            for (JsonElement id : given.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
            return ids;
        }
        String text = given.getAsString().replaceAll("[\\[\\]\\s]", "");
        for (String id : text.split(",")) {
            if (!id.isEmpty()) {
                ids.add((int) Double.parseDouble(id));
            }
        }
        return ids;
    }

    private static int authorId(JsonObject dynamic) {
        return dynamic.has("userId") ? number(dynamic, "userId") : number(dynamic, "createUserId");
    }

    private static JsonObject user(Store store, Integer id) {
        return id == null ? null : store.find("users", "id", id);
    }

    private static String name(Store store, int userId) {
        JsonObject user = user(store, userId);
        return user == null ? null : text(user, "name");
    }

    private static Reply refusal(Store store, JsonObject user) {
        return user == null ? Reply.fail(400, "用户不存在") : AccountEndpoints.refusal(store, user);
    }

    private static String firstSegment(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                return segment;
            }
        }
        return "";
    }

    private static int intParam(Call call, String key, int fallback) {
        Integer value = call.integer(key);
        return value == null ? fallback : value;
    }

    private static int number(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? 0
                : value.getAsJsonPrimitive().isBoolean() ? (value.getAsBoolean() ? 1 : 0) : value.getAsInt();
    }

    private static boolean flag(JsonObject row, String key) {
        return number(row, key) == 1;
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
