/*
 * Part of the stand-in for the app's backend server (see StubServer): accounts and company, the
 * endpoints of the login and registration screens and the push settings calls made right after
 * login. Replies carry the keys of the beans the app reads (the user record of LoginSuccessBean /
 * BaseLoginSuccessBean, the company of ComNameBean, CheckVersionBean, BaseBoolBean ...).
 * Activation, the company's state and expiry and the user limit are checked against the data;
 * statusCode 409, 410 and 414 are the app's "company not active", "company expired" and "user not
 * enabled".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.regex.Pattern;

public class AccountEndpoints {

    public static final int COMPANY_NO_ACTIVE = 409;
    public static final int COMPANY_EXPIRE = 410;
    public static final int USER_NOT_ENABLE = 414;

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final String[] HIDDEN = {"password", "send", "alias", "pushType", "xiaoMiRegId"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Router router, Store store) {
        router.on("user/user/login", call -> login(store, call));
        router.on("app/user/isActive", call -> isActive(store, call));
        router.on("user/user/info", call -> userInfo(store, call));
        router.on("app/user/getUserInfo", call -> userInfo(store, call));
        router.on("app/user/sendCode", call -> sendActivationCode(store, call));
        router.on("user/verify/sendCode2", call -> sendCode(store, call));
        router.on("app/user/active", call -> activate(store, call));
        router.on("user/user/resetPassword", call -> resetPassword(store, call));
        router.on("user/user/updatePassword", call -> updatePassword(store, call));
        router.on("user/company/registerCompany", call -> registerCompany(store, call));
        router.on("user/user/registerUser", call -> registerUser(store, call));
        router.on("user/department/deptList", call -> departments(store, call));
        router.on("app/common/addDemoLog", call -> addDemoLog(store, call));
        router.on("app/common/getCompanyInfo", call -> companyInfo(store, call));
        router.on("app/update/checkAppUpdate", call -> checkAppUpdate(store, call));
        router.on("app/sendMsgTime/updateSend", call -> setSend(store, call, true));
        router.on("user/user/settings/getSend", call -> getSend(store, call));
        router.on("user/user/settings/setPushTag", call -> pushTag(store, call, "alias", "pushType"));
        router.on("app/push/updateUserPushTag", call -> pushTag(store, call, "xiaoMiRegId"));
    }

    /** The user record as the app reads it (LoginSuccessBean, BaseLoginSuccessBean.DataBean). */
    public static JsonObject userView(Store store, JsonObject user) {
        JsonObject view = user.deepCopy();
        for (String hidden : HIDDEN) {
            view.remove(hidden);
        }
        view.addProperty("userId", user.get("id").getAsInt());
        view.addProperty("username", user.get("phone").getAsString());
        JsonObject company = store.find("companies", "id", user.get("companyId").getAsInt());
        view.addProperty("companyName", company == null ? null : company.get("comName").getAsString());
        view.addProperty("comName", company == null ? null : company.get("comName").getAsString());
        view.addProperty("comCode", company == null ? null : company.get("comCode").getAsString());
        JsonObject department = store.find("departments", "id", number(user, "departmentId"));
        view.addProperty("departmentName", department == null ? null : department.get("name").getAsString());
        view.add("deptName", view.get("departmentName"));
        return view;
    }

    /** The company record as the app reads it (ComNameBean.DataBean). */
    public static JsonObject companyView(JsonObject company) {
        JsonObject view = company.deepCopy();
        view.addProperty("comStartStamp", Store.stamp(company.get("comStartTime").getAsString()));
        view.addProperty("comDeadlineStamp", Store.stamp(company.get("comDeadlineTime").getAsString()));
        return view;
    }

    /** Why the user may not work now (company not active or expired, user disabled), or null. */
    public static Reply refusal(Store store, JsonObject user) {
        if (number(user, "isActive") != 1) {
            return Reply.fail(USER_NOT_ENABLE, "账号未激活，请先激活账号");
        }
        JsonObject company = store.find("companies", "id", user.get("companyId").getAsInt());
        Reply companyRefusal = companyRefusal(company);
        if (companyRefusal != null) {
            return companyRefusal;
        }
        if (number(user, "status") != 1) {
            return Reply.fail(USER_NOT_ENABLE, "账号已停用");
        }
        return null;
    }

    private static Reply companyRefusal(JsonObject company) {
        if (company == null || number(company, "comStatus") != 1) {
            return Reply.fail(COMPANY_NO_ACTIVE, "公司未激活");
        }
        if (Store.stamp(company.get("comDeadlineTime").getAsString()) < System.currentTimeMillis()) {
            return Reply.fail(COMPANY_EXPIRE, "公司已过期");
        }
        return null;
    }

    private static Reply login(Store store, Call call) {
        JsonObject user = store.find("users", "phone", call.str("phone"));
        if (user == null) {
            return Reply.fail(401, "账号不存在");
        }
        if (number(user, "isActive") == 1 && !matches(user, call.str("password"))) {
            return Reply.fail(401, "密码错误");
        }
        Reply refusal = refusal(store, user);
        if (refusal != null) {
            return refusal;
        }
        user.addProperty("ptmToken", token());
        user.addProperty("lastLoginTime", Store.now());
        return Reply.ok(userView(store, user));
    }

    private static Reply isActive(Store store, Call call) {
        JsonObject user = store.find("users", "phone", call.str("phone"));
        if (user == null) {
            return Reply.fail(400, "该手机号未被邀请");
        }
        JsonObject view = userView(store, user);
        JsonObject data = new JsonObject();
        data.addProperty("active", number(user, "isActive") == 1);
        data.add("companyName", view.get("companyName"));
        data.add("comCode", view.get("comCode"));
        return Reply.ok(data);
    }

    private static Reply userInfo(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        Integer comId = call.integer("comId");
        if (user == null || (comId != null && comId != user.get("companyId").getAsInt())) {
            return Reply.fail(400, "用户不存在");
        }
        Reply refusal = refusal(store, user);
        return refusal != null ? refusal : Reply.ok(userView(store, user));
    }

    private static Reply sendActivationCode(Store store, Call call) {
        String phone = call.str("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Reply.fail(400, "请输入正确的手机号码");
        }
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未被邀请");
        }
        if (number(user, "isActive") == 1) {
            return Reply.fail(400, "该账号已激活");
        }
        store.sendCode(phone);
        return Reply.ok(null);
    }

    private static Reply sendCode(Store store, Call call) {
        String phone = call.str("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Reply.fail(400, "请输入正确的手机号码");
        }
        store.sendCode(phone);
        return Reply.ok(null);
    }

    private static Reply activate(Store store, Call call) {
        String phone = call.str("username");
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未被邀请");
        }
        if (number(user, "isActive") == 1) {
            return Reply.fail(400, "该账号已激活");
        }
        JsonObject company = store.find("companies", "id", user.get("companyId").getAsInt());
        if (company == null || !company.get("comCode").getAsString().equals(call.str("comCode"))) {
            return Reply.fail(400, "企业码不正确");
        }
        String password = call.str("password");
        if (password == null || password.length() < 6) {
            return Reply.fail(400, "密码最少6位数");
        }
        if (!store.takeCode(phone, call.str("phoneOauthCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        user.addProperty("password", password);
        user.addProperty("isActive", 1);
        return Reply.ok(null);
    }

    private static Reply resetPassword(Store store, Call call) {
        String phone = call.str("phone");
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        String password = call.str("newPassword");
        if (password == null || password.isEmpty()) {
            return Reply.fail(400, "请输入新密码");
        }
        if (!store.takeCode(phone, call.str("phoneOauthCode"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        user.addProperty("password", password);
        return Reply.ok(userView(store, user));
    }

    private static Reply updatePassword(Store store, Call call) {
        JsonObject user = store.find("users", "phone", call.str("phone"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        if (!matches(user, call.str("password"))) {
            return Reply.fail(400, "原密码错误");
        }
        String password = call.str("newPassword");
        if (password == null || password.isEmpty()) {
            return Reply.fail(400, "请输入新密码");
        }
        user.addProperty("password", password);
        return Reply.ok(userView(store, user));
    }

    private static Reply registerCompany(Store store, Call call) {
        String comName = call.str("comName");
        if (comName == null || comName.isEmpty()) {
            return Reply.fail(400, "请输入企业名称");
        }
        if (store.find("companies", "comName", comName) != null) {
            return Reply.fail(400, "该企业已注册");
        }
        Reply invalid = checkNewUser(store, call);
        if (invalid != null) {
            return invalid;
        }
        long now = System.currentTimeMillis();
        JsonObject company = new JsonObject();
        company.addProperty("comName", comName);
        String comCode;
        do {
            comCode = String.valueOf(100000 + RANDOM.nextInt(900000));
        } while (store.find("companies", "comCode", comCode) != null);
        company.addProperty("comCode", comCode);
        company.addProperty("comStatus", 1);
        company.addProperty("comFeature", 0);
        company.addProperty("comUserLimit", store.setting("trialUserLimit", 9));
        company.addProperty("comStartTime", Store.time(now));
        company.addProperty("comDeadlineTime", Store.time(now + store.setting("trialDays", 30) * 86400000L));
        company.addProperty("addTime", Store.time(now));
        int companyId = store.insert("companies", company);
        JsonObject user = newUser(call, companyId);
        user.addProperty("roadWay", call.str("roadWay"));
        for (String flag : new String[]{"admin", "adAdmin", "baseAdmin", "userAdmin", "manager", "createCompany"}) {
            user.addProperty(flag, true);
        }
        store.insert("users", user);
        return Reply.ok(userView(store, user));
    }

    private static Reply registerUser(Store store, Call call) {
        JsonObject company = store.find("companies", "comCode", call.str("comCode"));
        if (company == null) {
            return Reply.fail(400, "企业码不存在");
        }
        Reply refusal = companyRefusal(company);
        if (refusal != null) {
            return refusal;
        }
        int members = 0;
        for (JsonObject user : store.table("users")) {
            members += user.get("companyId").getAsInt() == company.get("id").getAsInt() ? 1 : 0;
        }
        if (members >= number(company, "comUserLimit")) {
            return Reply.fail(400, "企业人数已达上限");
        }
        Integer departmentId = call.integer("departmentId");
        JsonObject department = store.find("departments", "id", departmentId);
        if (departmentId != null && departmentId != 0
                && (department == null || number(department, "companyId") != company.get("id").getAsInt())) {
            return Reply.fail(400, "部门不存在");
        }
        Reply invalid = checkNewUser(store, call);
        if (invalid != null) {
            return invalid;
        }
        JsonObject user = newUser(call, company.get("id").getAsInt());
        user.addProperty("departmentId", department == null ? 0 : departmentId);
        user.addProperty("position", call.str("position"));
        // Joins as a member (level 2); the founder who registers the company is its manager (level 1)
        user.addProperty("level", 2);
        store.insert("users", user);
        return Reply.ok(userView(store, user));
    }

    // Checks the new user's fields and uses up the SMS code.
    private static Reply checkNewUser(Store store, Call call) {
        String phone = call.str("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Reply.fail(400, "请输入正确的手机号码");
        }
        if (store.find("users", "phone", phone) != null) {
            return Reply.fail(400, "该手机号已注册");
        }
        String name = call.str("name");
        String password = call.str("password");
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail(400, "请填写姓名和密码");
        }
        if (!store.takeCode(phone, call.str("code"))) {
            return Reply.fail(400, "验证码错误或已过期");
        }
        return null;
    }

    private static JsonObject newUser(Call call, int companyId) {
        JsonObject user = new JsonObject();
        user.addProperty("companyId", companyId);
        user.addProperty("departmentId", 0);
        user.addProperty("name", call.str("name"));
        user.addProperty("phone", call.str("phone"));
        user.addProperty("password", call.str("password"));
        user.addProperty("isActive", 1);
        user.addProperty("status", 1);
        user.addProperty("level", 1);
        user.addProperty("payUser", false);
        user.addProperty("send", true);
        user.addProperty("addTime", Store.now());
        return user;
    }

    private static Reply departments(Store store, Call call) {
        JsonObject company = store.find("companies", "comCode", call.str("comCode"));
        if (company == null) {
            return Reply.fail(400, "企业码不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject department : store.table("departments")) {
            if (number(department, "companyId") == company.get("id").getAsInt()) {
                list.add(department.deepCopy());
            }
        }
        return Reply.ok(list);
    }

    private static Reply addDemoLog(Store store, Call call) {
        String phone = call.str("phone");
        if (call.str("comName") == null || call.str("name") == null || phone == null
                || !PHONE.matcher(phone).matches()) {
            return Reply.fail(400, "请填写企业名称、姓名和正确的手机号码");
        }
        JsonObject application = new JsonObject();
        application.addProperty("comName", call.str("comName"));
        application.addProperty("name", call.str("name"));
        application.addProperty("phone", phone);
        application.addProperty("addTime", Store.now());
        store.insert("demoLogs", application);
        System.out.println("[stubserver] trial application: " + application);
        return Reply.ok(null);
    }

    private static Reply companyInfo(Store store, Call call) {
        JsonObject company = store.find("companies", "id", call.integer("comId"));
        return company == null ? Reply.fail(400, "企业不存在") : Reply.ok(companyView(company));
    }

    // Answers the newest version of the app type when it is newer than the caller's; it must be
    // installed when any version newer than the caller's is marked mustUpdate.
    private static Reply checkAppUpdate(Store store, Call call) {
        String current = call.str("currentVersionCode");
        JsonObject newest = null;
        boolean mustUpdate = false;
        for (JsonObject version : store.table("appVersions")) {
            if (number(version, "appType") != (call.integer("appType") == null ? 1 : call.integer("appType"))
                    || compareVersions(version.get("versionNumber").getAsString(), current) <= 0) {
                continue;
            }
            mustUpdate |= number(version, "mustUpdate") == 1;
            if (newest == null || compareVersions(version.get("versionNumber").getAsString(),
                    newest.get("versionNumber").getAsString()) > 0) {
                newest = version;
            }
        }
        if (newest == null) {
            return Reply.ok(null);
        }
        JsonObject data = newest.deepCopy();
        data.addProperty("mustUpdate", mustUpdate ? 1 : 0);
        return Reply.ok(data);
    }

    static int compareVersions(String a, String b) {
        String[] left = (a == null ? "" : a.replaceAll("[^0-9.]", "")).split("\\.");
        String[] right = (b == null ? "" : b.replaceAll("[^0-9.]", "")).split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length && !left[i].isEmpty() ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length && !right[i].isEmpty() ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static Reply setSend(Store store, Call call, boolean send) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        user.addProperty("send", send);
        return Reply.ok(null);
    }

    private static Reply getSend(Store store, Call call) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        return Reply.ok(!user.has("send") || user.get("send").getAsBoolean());
    }

    private static Reply pushTag(Store store, Call call, String... keys) {
        JsonObject user = store.find("users", "id", call.integer("userId"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        for (String key : keys) {
            user.addProperty(key, call.str(key));
        }
        return Reply.ok(null);
    }

    private static boolean matches(JsonObject user, String password) {
        JsonElement stored = user.get("password");
        return password != null && stored != null && !stored.isJsonNull() && stored.getAsString().equals(password);
    }

    private static int number(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String token() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            token.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return token.toString();
    }
}
