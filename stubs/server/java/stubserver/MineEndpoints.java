/*
 * Part of the stand-in for the app's backend server (see StubServer): the calls of the 我的 (mine)
 * screens: the page's message counts and the demo-data reset, the company address book and its
 * members (add, edit, delete; the address book's department list serves the user pickers too),
 * red packets and withdrawals, push settings, which projects are shown, the hand-over (transfer)
 * of projects and temporary tasks. Replies carry the keys of the beans the app reads:
 * ModelMsgBean, DepUserBean, BaseBean, RpTempleteBean, WeChatPayBean, RpRecordBean,
 * TeanmRedPacketListBean, TeamRpDetailBean, PushTimeBean, SettingBean, ShowProjectBean,
 * TransferListBean, TransferTaskBean, TransferHisBean, TransferDetailBean.
 *
 * Money is in fen (hundredths of a yuan). Paying and paying out go through WeChat, which can't be
 * reached here: a red packet that is sent is an order that stays unpaid (paid false) and counts
 * nowhere; a withdrawal is checked against the balance and then refused, as WeChat can't pay it
 * out. Only paid packets (from the seed) show in the records.
 *
 * Tables this file reads or writes (records are plain JSON objects, times "yyyy-MM-dd HH:mm:ss"):
 * - shared, held by others: "users" and "departments" (see AccountEndpoints); "projects" {id,
 *   companyId, name, shortName, managerId, createUserId, startTime, endTime, status, deleteTime,
 *   demo, userIds [the other members]} (see ProjectEndpoints and, for the guided try's demo
 *   projects, MainEndpoints); "projectPlans" {projectId, ...};
 *   "tasks" {id, companyId, projectId (0 for a temporary task), taskName, createUserId, deleted}
 *   (see TaskEndpoints); "userMsgs" {id, userId, type (1 task reminder, 2 completion notice, 3
 *   notice, 4 team, 5 system, 6 briefing), content, isRead, addTime}.
 * - this file's own (seeded in seed.json): "redPaperTemplates" {paperMoneyList: [fen],
 *   leaveMsgList: [text]}; "weChatMerchants" {appid, partnerid, key}; "redPapers" {companyId,
 *   userId (sender), type (1 to a user, 2 to a project group), receiveUserId, projectId,
 *   projectName, dynamicId, money, leaveMsg, paid, prepayId, addTime}; "redPaperOuts" (paid-out
 *   withdrawals) {userId, projectId (0 for the user's own packets), money, addTime};
 *   "pushTimes" {userId, startTime, endTime} (quiet hours "HH:mm:ss"); "projectShows" {userId,
 *   projectId, show} (no record: shown); "transfers" {companyId, sourceUserId, targetUserId,
 *   projectIds, taskIds, projectNames, taskNames, addTime}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class MineEndpoints {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern CLOCK = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Router router, Store store) {
        router.on("app/userMsg/getPageMsg", call -> pageMsg(store, call));
        router.on("app/five/clear", call -> clearTry(store, call));
        router.on("user/department/user/list", call -> departmentUsers(store, call));
        router.on("manage/userManage/deleteUser", call -> deleteUser(store, call));
        router.on("user/user/add", call -> addUser(store, call));
        router.on("user/user/update", call -> updateUser(store, call));
        router.on("app/redPaper/getPaperMsg", call -> paperTemplates(store));
        router.on("app/redPaper/sendRedPaper", call -> sendRedPaper(store, call));
        router.on("app/redPaper/getUserPaperRecord", call -> userPaperRecord(store, call));
        router.on("app/redPaper/getProjectPaperList", call -> projectPaperList(store, call));
        router.on("app/redPaper/getProjectPaperRecord", call -> projectPaperRecord(store, call));
        router.on("app/redPaper/getUserOutRecord", call -> userOutRecord(store, call));
        router.on("app/redPaper/getOutRedPaper", call -> withdraw(store, call));
        router.on("user/user/settings/setSend", call -> setSend(store, call));
        router.on("app/sendMsgTime/updateNoSend", call -> noSend(store, call));
        router.on("user/user/settings/getUserSendMsgTime", call -> pushTime(store, call));
        router.on("user/user/settings/setUserSendMsgTime", call -> setPushTime(store, call));
        router.on("user/user/settings/getProjectSet", call -> projectSet(store, call));
        router.on("user/user/settings/setProjectSet", call -> setProjectSet(store, call, null));
        router.on("app/userProject/updateToShow", call -> setProjectSet(store, call, true));
        router.on("app/userProject/updateToNoShow", call -> setProjectSet(store, call, false));
        router.on("project/project/transferList", call -> transferProjects(store, call));
        router.on("task/task/query/transferTempTask", call -> transferTasks(store, call));
        router.on("project/transfer/exec", call -> transfer(store, call));
        router.on("project/transfer/page", call -> transferPage(store, call));
        router.on("project/transfer/info", call -> transferInfo(store, call));
    }

    // One entry per kind of message: the user's unread count and the newest message.
    private static Reply pageMsg(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 6; type++) {
            int unread = 0;
            JsonObject newest = null;
            for (JsonObject message : store.table("userMsgs")) {
                if (number(message, "userId") != id(user) || number(message, "type") != type) {
                    continue;
                }
                unread += number(message, "isRead") == 0 ? 1 : 0;
                if (newest == null || text(message, "addTime").compareTo(text(newest, "addTime")) > 0) {
                    newest = message;
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("type", type);
            entry.addProperty("noReadNum", unread);
            entry.addProperty("addTime", newest == null ? null : text(newest, "addTime"));
            entry.addProperty("content", newest == null ? null : text(newest, "content"));
            list.add(entry);
        }
        return Reply.ok(list);
    }

    // Removes the demo projects the user's guided try made, with their milestones.
    private static Reply clearTry(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null || number(user, "companyId") != orZero(call.integer("comId"))) {
            return Reply.fail(400, "用户不存在");
        }
        List<Integer> removed = new ArrayList<>();
        for (Iterator<JsonObject> it = store.table("projects").iterator(); it.hasNext(); ) {
            JsonObject project = it.next();
            if (flag(project, "demo") && number(project, "managerId") == id(user)) {
                removed.add(id(project));
                it.remove();
            }
        }
        store.table("projectPlans").removeIf(plan -> removed.contains(number(plan, "projectId")));
        user.addProperty("clearFiveTry", 1);
        user.remove("tryProjectId");
        return Reply.ok(null);
    }

    // The company's departments, each with its members; members of no department come last.
    private static Reply departmentUsers(Store store, Call call) {
        Integer companyId = call.integer("companyId");
        JsonArray list = new JsonArray();
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject department : store.table("departments")) {
            if (number(department, "companyId") == orZero(companyId)) {
                groups.add(department);
            }
        }
        groups.add(null);
        for (JsonObject department : groups) {
            JsonArray users = new JsonArray();
            for (JsonObject user : store.table("users")) {
                boolean inGroup = department == null
                        ? store.find("departments", "id", number(user, "departmentId")) == null
                        : number(user, "departmentId") == id(department);
                if (number(user, "companyId") == orZero(companyId) && inGroup) {
                    JsonObject member = new JsonObject();
                    member.addProperty("userId", id(user));
                    member.addProperty("name", text(user, "name"));
                    member.addProperty("headImage", text(user, "headImage"));
                    member.addProperty("phone", text(user, "phone"));
                    member.addProperty("position", text(user, "position"));
                    users.add(member);
                }
            }
            if (department == null && users.size() == 0) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", department == null ? 0 : id(department));
            group.addProperty("name", department == null ? null : text(department, "name"));
            group.add("userList", users);
            list.add(group);
        }
        return Reply.ok(list);
    }

    private static Reply deleteUser(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null || number(user, "companyId") != orZero(call.integer("comId"))) {
            return Reply.fail(400, "用户不存在");
        }
        if (flag(user, "createCompany")) {
            return Reply.fail(400, "不能删除企业创建者");
        }
        store.table("users").remove(user);
        return Reply.ok(null);
    }

    // A member of the department's company; the default password is the phone's last four digits.
    private static Reply addUser(Store store, Call call) {
        JsonObject department = store.find("departments", "id", call.integer("departmentId"));
        if (department == null) {
            return Reply.fail(400, "请选择所属部门");
        }
        int companyId = number(department, "companyId");
        JsonObject company = store.find("companies", "id", companyId);
        int members = 0;
        for (JsonObject user : store.table("users")) {
            members += number(user, "companyId") == companyId ? 1 : 0;
        }
        if (company == null || members >= number(company, "comUserLimit")) {
            return Reply.fail(400, "企业人数已达上限");
        }
        Reply invalid = checkMember(store, call, null);
        if (invalid != null) {
            return invalid;
        }
        String phone = call.str("phone");
        JsonObject user = new JsonObject();
        user.addProperty("companyId", companyId);
        user.addProperty("departmentId", id(department));
        user.addProperty("name", call.str("name"));
        user.addProperty("phone", phone);
        user.addProperty("password", phone.substring(phone.length() - 4));
        user.addProperty("isActive", 1);
        user.addProperty("status", call.integer("status") == null ? 1 : call.integer("status"));
        user.addProperty("level", call.integer("level"));
        user.addProperty("position", call.str("position"));
        for (String off : new String[]{"admin", "adAdmin", "baseAdmin", "userAdmin", "transferAdmin", "manager",
                "createCompany", "payUser"}) {
            user.addProperty(off, false);
        }
        user.addProperty("send", true);
        user.addProperty("addTime", Store.now());
        store.insert("users", user);
        return Reply.ok(null);
    }

    // The body is the member's whole user record as the app holds it.
    private static Reply updateUser(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        Integer departmentId = call.integer("departmentId");
        JsonObject department = store.find("departments", "id", departmentId);
        if (orZero(departmentId) != 0
                && (department == null || number(department, "companyId") != number(user, "companyId"))) {
            return Reply.fail(400, "部门不存在");
        }
        Reply invalid = checkMember(store, call, user);
        if (invalid != null) {
            return invalid;
        }
        user.addProperty("name", call.str("name"));
        user.addProperty("phone", call.str("phone"));
        user.addProperty("departmentId", orZero(departmentId));
        user.addProperty("level", call.integer("level"));
        user.addProperty("position", call.str("position"));
        return Reply.ok(null);
    }

    private static Reply checkMember(Store store, Call call, JsonObject self) {
        String name = call.str("name");
        if (name == null || name.isEmpty()) {
            return Reply.fail(400, "请输入姓名");
        }
        String phone = call.str("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Reply.fail(400, "请输入正确的联系电话");
        }
        JsonObject holder = store.find("users", "phone", phone);
        if (holder != null && holder != self) {
            return Reply.fail(400, "该手机号已注册");
        }
        Integer level = call.integer("level");
        if (level == null || (level != 1 && level != 2)) {
            return Reply.fail(400, "请选择用户等级");
        }
        return null;
    }

    private static Reply paperTemplates(Store store) {
        List<JsonObject> templates = store.table("redPaperTemplates");
        return templates.isEmpty() ? Reply.fail(400, "暂无红包模板") : Reply.ok(templates.get(0).deepCopy());
    }

    // Makes the order that WeChat is to pay; it stays unpaid until WeChat says otherwise.
    private static Reply sendRedPaper(Store store, Call call) throws Exception {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null || number(user, "companyId") != orZero(call.integer("comId"))) {
            return Reply.fail(400, "用户不存在");
        }
        Integer money = call.integer("money");
        if (money == null || money <= 0) {
            return Reply.fail(400, "请输入正确的金额");
        }
        String leaveMsg = call.str("leaveMsg");
        if (leaveMsg == null || leaveMsg.isEmpty()) {
            return Reply.fail(400, "请输入红包留言");
        }
        JsonObject paper = new JsonObject();
        paper.addProperty("companyId", number(user, "companyId"));
        paper.addProperty("userId", id(user));
        Integer type = call.integer("type");
        JsonObject project = store.find("projects", "id", call.integer("projectId"));
        if (type != null && type == 1) {
            JsonObject receiver = store.find("users", "id", call.integer("receiveUserId"));
            if (receiver == null || number(receiver, "companyId") != number(user, "companyId")) {
                return Reply.fail(400, "接收人不存在");
            }
            if (receiver == user) {
                return Reply.fail(400, "不能给自己发红包");
            }
            paper.addProperty("receiveUserId", id(receiver));
        } else if (type != null && type == 2) {
            if (project == null || number(project, "companyId") != number(user, "companyId")) {
                return Reply.fail(400, "项目不存在");
            }
        } else {
            return Reply.fail(400, "请选择红包接受对象");
        }
        paper.addProperty("type", type);
        paper.addProperty("projectId", project == null ? 0 : id(project));
        paper.addProperty("projectName", project == null ? null : text(project, "name"));
        paper.addProperty("dynamicId", orZero(call.integer("dynamicId")));
        paper.addProperty("money", money);
        paper.addProperty("leaveMsg", leaveMsg);
        paper.addProperty("paid", false);
        paper.addProperty("addTime", Store.now());
        List<JsonObject> merchants = store.table("weChatMerchants");
        if (merchants.isEmpty()) {
            return Reply.fail(400, "暂不支持微信支付");
        }
        JsonObject merchant = merchants.get(0);
        // In WeChat Pay's app flow the prepayid comes from WeChat's unified-order call; this stub
        // asks WeChat for nothing and makes one up from "wx" and 28 random hex digits, so the
        // order signed below names a payment that WeChat never created.
        String prepayId = "wx" + hex(14);
        paper.addProperty("prepayId", prepayId);
        store.insert("redPapers", paper);
        TreeMap<String, String> order = new TreeMap<>();
        order.put("appid", text(merchant, "appid"));
        order.put("noncestr", hex(16));
        order.put("package", "Sign=WXPay");
        order.put("partnerid", text(merchant, "partnerid"));
        order.put("prepayid", prepayId);
        order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> field : order.entrySet()) {
            signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        signed.append("key=").append(text(merchant, "key"));
        byte[] digest = MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"appid", "noncestr", "partnerid", "prepayid", "timestamp"}) {
            data.addProperty(key, order.get(key));
        }
        data.addProperty("sign", String.format("%032X", new BigInteger(1, digest)));
        return Reply.ok(data);
    }

    // type 1: the paid packets the user received in the year (with what is left to withdraw);
    // type 2: the paid packets the user sent.
    private static Reply userPaperRecord(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        Integer type = call.integer("type");
        if (user == null || type == null || (type != 1 && type != 2)) {
            return Reply.fail(400, "用户不存在");
        }
        String year = String.valueOf(call.integer("year"));
        List<JsonObject> papers = new ArrayList<>();
        int received = 0;
        for (JsonObject paper : store.table("redPapers")) {
            if (!flag(paper, "paid")) {
                continue;
            }
            boolean toUser = number(paper, "type") == 1 && number(paper, "receiveUserId") == id(user);
            received += toUser ? number(paper, "money") : 0;
            if ((type == 1 ? toUser : number(paper, "userId") == id(user)) && text(paper, "addTime").startsWith(year)) {
                papers.add(paper);
            }
        }
        JsonObject data = records(store, papers, type == 1 ? "userId" : null);
        data.addProperty("surplusMoney", type == 1 ? received - paidOut(store, id(user), 0) : 0);
        return Reply.ok(data);
    }

    // The projects the user belongs to whose group received paid packets in the year.
    private static Reply projectPaperList(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        String year = String.valueOf(call.integer("year"));
        JsonArray all = new JsonArray();
        for (JsonObject project : store.table("projects")) {
            if (number(project, "companyId") != number(user, "companyId") || !member(store, project, id(user))) {
                continue;
            }
            int num = 0;
            int money = 0;
            for (JsonObject paper : groupPapers(store, id(project))) {
                if (text(paper, "addTime").startsWith(year)) {
                    num++;
                    money += number(paper, "money");
                }
            }
            if (num > 0) {
                JsonObject team = new JsonObject();
                team.addProperty("projectId", id(project));
                team.addProperty("projectName", text(project, "name"));
                team.addProperty("managerUserId", number(project, "managerId"));
                team.addProperty("totalNum", num);
                team.addProperty("money", money);
                all.add(team);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", page(all, call.integer("pageNum"), call.integer("pageSize")));
        return Reply.ok(data);
    }

    // The paid packets the project's group received in the year, and what the group has left.
    private static Reply projectPaperRecord(Store store, Call call) {
        Integer projectId = call.integer("projectId");
        String year = String.valueOf(call.integer("year"));
        List<JsonObject> papers = new ArrayList<>();
        int received = 0;
        for (JsonObject paper : groupPapers(store, orZero(projectId))) {
            received += number(paper, "money");
            if (text(paper, "addTime").startsWith(year)) {
                papers.add(paper);
            }
        }
        JsonObject data = records(store, papers, "userId");
        data.addProperty("surplusMoney", received - paidOut(store, -1, orZero(projectId)));
        return Reply.ok(data);
    }

    // What the user withdrew from the project group's packets in the year.
    private static Reply userOutRecord(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        int projectId = orZero(call.integer("projectId"));
        String year = String.valueOf(call.integer("year"));
        JsonArray records = new JsonArray();
        int total = 0;
        for (JsonObject out : store.table("redPaperOuts")) {
            if (user != null && number(out, "userId") == id(user) && number(out, "projectId") == projectId
                    && text(out, "addTime").startsWith(year)) {
                JsonObject record = new JsonObject();
                record.addProperty("oppositeName", text(user, "name"));
                record.addProperty("money", number(out, "money"));
                record.addProperty("addTime", text(out, "addTime"));
                records.add(record);
                total += number(out, "money");
            }
        }
        int received = 0;
        for (JsonObject paper : groupPapers(store, projectId)) {
            received += number(paper, "money");
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalMoney", total);
        data.addProperty("totalNum", records.size());
        data.add("redPaperRecords", records);
        data.addProperty("surplusMoney", received - paidOut(store, -1, projectId));
        return Reply.ok(data);
    }

    // Checks the amount against what is left; the pay-out itself is WeChat's, which can't be had.
    private static Reply withdraw(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        Integer money = call.integer("money");
        if (money == null || money <= 0) {
            return Reply.fail(400, "请输入正确的金额");
        }
        int projectId = orZero(call.integer("projectId"));
        int received = 0;
        for (JsonObject paper : store.table("redPapers")) {
            if (flag(paper, "paid") && (projectId == 0
                    ? number(paper, "type") == 1 && number(paper, "receiveUserId") == id(user)
                    : number(paper, "type") == 2 && number(paper, "projectId") == projectId)) {
                received += number(paper, "money");
            }
        }
        if (money > received - paidOut(store, projectId == 0 ? id(user) : -1, projectId)) {
            return Reply.fail(400, "可提现金额不足");
        }
        if (text(user, "weChatName") == null) {
            return Reply.fail(400, "请授权登录微信号");
        }
        return Reply.fail(400, "微信付款未能完成，本次未提现");
    }

    private static Reply setSend(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        String noSend = call.str("noSend");
        if (user == null || noSend == null) {
            return Reply.fail(400, "用户不存在");
        }
        user.addProperty("send", !Boolean.parseBoolean(noSend));
        return Reply.ok(null);
    }

    private static Reply noSend(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        user.addProperty("send", false);
        return Reply.ok(null);
    }

    private static Reply pushTime(Store store, Call call) {
        JsonObject time = store.find("pushTimes", "userId", call.integer("userId"));
        return Reply.ok(time == null ? null : time.deepCopy());
    }

    private static Reply setPushTime(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        String start = call.str("startTime");
        String end = call.str("endTime");
        if (start == null || end == null || !CLOCK.matcher(start).matches() || !CLOCK.matcher(end).matches()) {
            return Reply.fail(400, "时间格式不正确");
        }
        JsonObject time = store.find("pushTimes", "userId", id(user));
        if (time == null) {
            time = new JsonObject();
            time.addProperty("userId", id(user));
            store.insert("pushTimes", time);
        }
        time.addProperty("startTime", start);
        time.addProperty("endTime", end);
        return Reply.ok(null);
    }

    // The user's projects, each with whether the user has it shown.
    private static Reply projectSet(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject project : store.table("projects")) {
            if (number(project, "companyId") == number(user, "companyId") && member(store, project, id(user))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("projectId", id(project));
                entry.addProperty("projectShortName", text(project, "shortName"));
                entry.addProperty("show", shown(store, id(user), id(project)));
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    /** Whether the user has the project shown (projects are shown until the user hides them). */
    public static boolean shown(Store store, int userId, int projectId) {
        for (JsonObject show : store.table("projectShows")) {
            if (number(show, "userId") == userId && number(show, "projectId") == projectId) {
                return flag(show, "show");
            }
        }
        return true;
    }

    private static Reply setProjectSet(Store store, Call call, Boolean show) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        JsonObject project = store.find("projects", "id", call.integer("projectId"));
        if (user == null || project == null || !member(store, project, id(user))) {
            return Reply.fail(400, "项目不存在");
        }
        boolean value = show != null ? show : Boolean.parseBoolean(call.str("show"));
        for (JsonObject row : store.table("projectShows")) {
            if (number(row, "userId") == id(user) && number(row, "projectId") == id(project)) {
                row.addProperty("show", value);
                return Reply.ok(null);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", id(user));
        row.addProperty("projectId", id(project));
        row.addProperty("show", value);
        store.insert("projectShows", row);
        return Reply.ok(null);
    }

    // The projects the source user manages, a page at a time.
    private static Reply transferProjects(Store store, Call call) {
        Integer source = call.integer("sourceUserId");
        JsonArray all = new JsonArray();
        for (JsonObject project : store.table("projects")) {
            if (source != null && number(project, "managerId") == source && text(project, "deleteTime") == null) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", id(project));
                entry.addProperty("projectId", id(project));
                entry.addProperty("companyId", number(project, "companyId"));
                entry.addProperty("name", text(project, "name"));
                entry.addProperty("shortName", text(project, "shortName"));
                entry.addProperty("status", number(project, "status"));
                entry.addProperty("startTime", text(project, "startTime"));
                entry.addProperty("endTime", text(project, "endTime"));
                entry.addProperty("xmjlUserId", number(project, "managerId"));
                JsonObject manager = store.find("users", "id", source);
                entry.addProperty("xmjlUserName", manager == null ? null : text(manager, "name"));
                all.add(entry);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", orZero(call.integer("pageNum")));
        data.addProperty("pageSize", orZero(call.integer("pageSize")));
        data.addProperty("total", all.size());
        data.add("list", page(all, call.integer("pageNum"), call.integer("pageSize")));
        return Reply.ok(data);
    }

    // The temporary tasks (of no project) the user arranged.
    private static Reply transferTasks(Store store, Call call) {
        Integer userId = call.integer("userId");
        JsonArray list = new JsonArray();
        for (JsonObject task : store.table("tasks")) {
            if (number(task, "projectId") == 0 && !flag(task, "deleted") && userId != null
                    && number(task, "createUserId") == userId) {
                JsonObject entry = new JsonObject();
                entry.addProperty("taskId", id(task));
                entry.addProperty("taskName", text(task, "taskName"));
                entry.addProperty("checked", false);
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    // Hands the source user's chosen projects (as manager) and temporary tasks to the target.
    private static Reply transfer(Store store, Call call) {
        JsonObject source = store.find("users", "id", call.integer("sourceUserId"));
        JsonObject target = store.find("users", "id", call.integer("targetUserId"));
        if (source == null || target == null || number(source, "companyId") != number(target, "companyId")) {
            return Reply.fail(400, "请选择移交人和接收人");
        }
        if (source == target) {
            return Reply.fail(400, "移交人和接收人不能是同一人");
        }
        List<JsonObject> projects = new ArrayList<>();
        for (JsonElement projectId : array(call, "projectIds")) {
            JsonObject project = store.find("projects", "id", projectId.getAsInt());
            if (project == null || number(project, "managerId") != id(source) || text(project, "deleteTime") != null) {
                return Reply.fail(400, "项目不存在或不归移交人管理");
            }
            projects.add(project);
        }
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement taskId : array(call, "temporaryTaskIds")) {
            JsonObject task = store.find("tasks", "id", taskId.getAsInt());
            if (task == null || flag(task, "deleted") || number(task, "createUserId") != id(source)
                    || number(task, "projectId") != 0) {
                return Reply.fail(400, "任务不存在或不归移交人管理");
            }
            tasks.add(task);
        }
        if (projects.isEmpty() && tasks.isEmpty()) {
            return Reply.fail(400, "请至少选择一个项目或任务");
        }
        JsonObject record = new JsonObject();
        record.addProperty("companyId", number(source, "companyId"));
        record.addProperty("sourceUserId", id(source));
        record.addProperty("targetUserId", id(target));
        JsonArray projectNames = new JsonArray();
        for (JsonObject project : projects) {
            project.addProperty("managerId", id(target));
            projectNames.add(text(project, "name"));
        }
        JsonArray taskNames = new JsonArray();
        for (JsonObject task : tasks) {
            task.addProperty("createUserId", id(target));
            taskNames.add(text(task, "taskName"));
        }
        record.add("projectIds", array(call, "projectIds"));
        record.add("taskIds", array(call, "temporaryTaskIds"));
        record.add("projectNames", projectNames);
        record.add("taskNames", taskNames);
        record.addProperty("addTime", Store.now());
        store.insert("transfers", record);
        return Reply.ok(null);
    }

    // The company's hand-overs, newest first.
    private static Reply transferPage(Store store, Call call) {
        JsonArray all = new JsonArray();
        List<JsonObject> records = new ArrayList<>(store.table("transfers"));
        records.sort((a, b) -> text(b, "addTime").compareTo(text(a, "addTime")));
        for (JsonObject record : records) {
            if (number(record, "companyId") != orZero(call.integer("companyId"))) {
                continue;
            }
            JsonObject source = store.find("users", "id", number(record, "sourceUserId"));
            JsonObject target = store.find("users", "id", number(record, "targetUserId"));
            JsonObject entry = new JsonObject();
            entry.addProperty("recordId", id(record));
            entry.addProperty("addTime", Store.stamp(text(record, "addTime")));
            entry.addProperty("sourceUserName", source == null ? null : text(source, "name"));
            entry.addProperty("targetUserName", target == null ? null : text(target, "name"));
            entry.addProperty("sourceUserHeadImage", source == null ? null : text(source, "headImage"));
            entry.addProperty("targetUserHeadImage", target == null ? null : text(target, "headImage"));
            all.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("list", page(all, call.integer("pageNum"), call.integer("pageSize")));
        return Reply.ok(data);
    }

    private static Reply transferInfo(Store store, Call call) {
        JsonObject record = store.find("transfers", "id", call.integer("recordId"));
        if (record == null) {
            return Reply.fail(400, "移交记录不存在");
        }
        JsonObject data = new JsonObject();
        data.add("projectNameList", record.get("projectNames").deepCopy());
        data.add("taskNameList", record.get("taskNames").deepCopy());
        return Reply.ok(data);
    }

    // Records as RpRecordBean / TeamRpDetailBean hold them; the opposite side is the sender when
    // senderKey is given, else the receiver (a user, or the project group).
    private static JsonObject records(Store store, List<JsonObject> papers, String senderKey) {
        JsonArray records = new JsonArray();
        int total = 0;
        papers.sort((a, b) -> text(b, "addTime").compareTo(text(a, "addTime")));
        for (JsonObject paper : papers) {
            String opposite;
            if (senderKey != null) {
                JsonObject sender = store.find("users", "id", number(paper, senderKey));
                opposite = sender == null ? null : text(sender, "name");
            } else if (number(paper, "type") == 1) {
                JsonObject receiver = store.find("users", "id", number(paper, "receiveUserId"));
                opposite = receiver == null ? null : text(receiver, "name");
            } else {
                opposite = text(paper, "projectName") + "项目组";
            }
            JsonObject record = new JsonObject();
            record.addProperty("oppositeName", opposite);
            record.addProperty("money", number(paper, "money"));
            record.addProperty("addTime", text(paper, "addTime"));
            records.add(record);
            total += number(paper, "money");
        }
        JsonObject data = new JsonObject();
        data.add("redPaperRecords", records);
        data.addProperty("totalMoney", total);
        data.addProperty("totalNum", records.size());
        return data;
    }

    private static List<JsonObject> groupPapers(Store store, int projectId) {
        List<JsonObject> papers = new ArrayList<>();
        for (JsonObject paper : store.table("redPapers")) {
            if (flag(paper, "paid") && number(paper, "type") == 2 && number(paper, "projectId") == projectId) {
                papers.add(paper);
            }
        }
        return papers;
    }

    // What was paid out: to the user from the user's own packets (projectId 0), or from a
    // project group's packets to anyone (userId -1).
    private static int paidOut(Store store, int userId, int projectId) {
        int total = 0;
        for (JsonObject out : store.table("redPaperOuts")) {
            if (number(out, "projectId") == projectId && (userId < 0 || number(out, "userId") == userId)) {
                total += number(out, "money");
            }
        }
        return total;
    }

    // The manager and the creator belong to a project without being in its userIds.
    private static boolean member(Store store, JsonObject project, int userId) {
        if (text(project, "deleteTime") != null) {
            return false;
        }
        if (number(project, "managerId") == userId || number(project, "createUserId") == userId) {
            return true;
        }
        JsonElement users = project.get("userIds");
        if (users != null && users.isJsonArray()) {
            for (JsonElement user : users.getAsJsonArray()) {
                if (user.getAsInt() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray page(JsonArray all, Integer pageNum, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? all.size() : pageSize;
        int from = (pageNum == null || pageNum < 1 ? 0 : pageNum - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonArray array(Call call, String key) {
        JsonElement value = call.params.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static String hex(int bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            text.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return text.toString();
    }

    private static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    private static boolean flag(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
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
