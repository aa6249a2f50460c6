// Stand-in backend (replaces the app's unreachable server): the vip.* account methods — login and
// registration, user info and index, profile edits, phone change, cancellation, education and work
// experience, settings, contact, feedback and usage logs.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * A user is a row of table "users" holding the getVipInfo fields under their reply names (phone,
 * nickName, education and career as display text, province/city/county names beside their codes,
 * level, integral, ...) plus: areaNumber, headImg (a path on this server or a URL), vipExpire (unix
 * seconds the paid VIP time runs to; 0 = never paid), pushToken, registrationId,
 * retellCompleteRate. Seed users may give vipExpireDays (from now; negative = lapsed).
 */
final class AccountApi {
    private AccountApi() {
    }

    /** Profile education codes (MyProfile picker) → names. */
    private static final Map<Integer, String> PROFILE_EDUCATION = new HashMap<>();
    /** Education experience codes (MyEducationAdd picker) → names. */
    private static final String[] EXPERIENCE_EDUCATION = {"", "中学生", "大学", "硕士", "博士"};
    private static final String[] CAREERS = {"", "在校学生", "上班族"};

    static {
        PROFILE_EDUCATION.put(1, "高中");
        PROFILE_EDUCATION.put(2, "本科");
        PROFILE_EDUCATION.put(3, "硕士");
        PROFILE_EDUCATION.put(4, "博士");
        PROFILE_EDUCATION.put(5, "大专");
        PROFILE_EDUCATION.put(6, "中专");
        PROFILE_EDUCATION.put(7, "职高");
        PROFILE_EDUCATION.put(8, "初中");
        PROFILE_EDUCATION.put(9, "小学");
    }

    static void register(Backend b) {
        for (JSONObject user : b.store().table("users")) {
            if (user.containsKey("vipExpireDays")) {
                user.put("vipExpire", Store.now() + user.getLongValue("vipExpireDays") * 86400L);
                user.remove("vipExpireDays");
            }
        }
        b.register("vip.checkUserCaptchaOrLogin", Backend.AUTH_DEVICE, AccountApi::checkUserCaptchaOrLogin);
        b.register("vip.registerVipInfo", Backend.AUTH_DEVICE, AccountApi::registerVipInfo);
        b.register("vip.verifyMobileLogin", Backend.AUTH_DEVICE, AccountApi::verifyMobileLogin);
        b.register("vip.getVipInfo", Backend.AUTH_USER, c -> vipInfo(c, c.user()));
        b.register("vip.getVipIndex", Backend.AUTH_USER, AccountApi::getVipIndex);
        b.register("vip.loginLog", Backend.AUTH_USER, AccountApi::loginLog);
        b.register("vip.updateMyDate", Backend.AUTH_USER, AccountApi::updateMyDate);
        b.register("vip.updateMyPhoneByArea", Backend.AUTH_USER, AccountApi::updateMyPhoneByArea);
        b.register("vip.accountCancellation", Backend.AUTH_USER, AccountApi::accountCancellation);
        b.register("vip.getEducationExperience", Backend.AUTH_USER, c -> listOwn(c, "educationExperience"));
        b.register("vip.addEducationExperience", Backend.AUTH_USER, c -> saveExperience(c, "educationExperience", false));
        b.register("vip.updateEducationExperience", Backend.AUTH_USER, c -> saveExperience(c, "educationExperience", true));
        b.register("vip.delEducationExperience", Backend.AUTH_USER, c -> deleteOwn(c, "educationExperience"));
        b.register("vip.getWorkExperience", Backend.AUTH_USER, c -> listOwn(c, "workExperience"));
        b.register("vip.addWorkExperience", Backend.AUTH_USER, c -> saveExperience(c, "workExperience", false));
        b.register("vip.updateWorkExperience", Backend.AUTH_USER, c -> saveExperience(c, "workExperience", true));
        b.register("vip.delWorkExperience", Backend.AUTH_USER, c -> deleteOwn(c, "workExperience"));
        b.register("vip.getVipSetting", Backend.AUTH_USER, AccountApi::getVipSetting);
        b.register("vip.saveVipSetting", Backend.AUTH_USER, AccountApi::saveVipSetting);
        b.register("vip.contactUs", Backend.AUTH_USER, c -> c.store().doc("app").getString("contactEmail"));
        b.register("vip.addSuggest", Backend.AUTH_USER, AccountApi::addSuggest);
        b.register("vip.vipIdeaClick", Backend.AUTH_USER, c -> log(c, "ideaClicks", "type", c.getInt("type")));
        b.register("vip.addXunFeiLog", Backend.AUTH_USER, c -> log(c, "xunFeiLogs", "sentenceId", c.getLong("sentenceId")));
    }

    // ---- login ----

    /** {userId, token} for the user, logged in from the calling device. */
    private static JSONObject login(Call c, JSONObject user) {
        if (c.has("registrationId")) {
            user.put("registrationId", c.getString("registrationId"));
        }
        JSONObject reply = new JSONObject();
        reply.put("userId", user.getLongValue("id"));
        reply.put("token", c.store().issueToken(user.getLongValue("id"), c.device().getString("deviceId")));
        return reply;
    }

    /** Logs in with phone + SMS captcha; 50202 when the captcha is right but the phone has no account. */
    static Object checkUserCaptchaOrLogin(Call c) throws ApiException {
        String phone = c.need("phoneNumber").trim();
        CommonApi.checkCaptcha(c, phone, c.need("captcha"));
        JSONObject user = c.store().userByPhone(phone);
        if (user == null) {
            JSONObject verified = new JSONObject();
            verified.put("areaNumber", c.getString("areaNumber", "+86"));
            verified.put("time", Store.now());
            c.store().verifiedPhones.put(phone, verified);
            throw new ApiException(50202, "该手机号尚未注册");
        }
        return login(c, user);
    }

    /** Opens an account for a phone that has just passed its captcha in checkUserCaptchaOrLogin. */
    static Object registerVipInfo(Call c) throws ApiException {
        String phone = c.need("phoneNum").trim();
        JSONObject verified = c.store().verifiedPhones.remove(phone);
        if (verified == null || Store.now() - verified.getLongValue("time") > 600) {
            throw new ApiException(50203, "请先验证手机号");
        }
        if (c.store().userByPhone(phone) != null) {
            throw new ApiException(50204, "该手机号已注册");
        }
        return login(c, c.store().newUser(verified.getString("areaNumber"), phone));
    }

    /** One-key login: no carrier hands out tokens here, so each one is refused. */
    static Object verifyMobileLogin(Call c) throws ApiException {
        c.need("token");
        throw new ApiException(50205, "一键登录校验失败");
    }

    // ---- user info ----

    private static final String[] TEXT_FIELDS = {"phone", "fullName", "nickName", "inviteCode", "education",
            "email", "career", "province", "city", "county", "provinceCode", "cityCode", "countyCode",
            "hxUsername", "hxPassword"};
    private static final String[] NUMBER_FIELDS = {"integral", "gender", "birthday", "level", "emailVisible",
            "mobileVisible", "agentLevelCode"};

    /** The VipInfoModel fields of a user. */
    static JSONObject vipInfo(Call c, JSONObject user) {
        JSONObject info = new JSONObject();
        info.put("id", user.getLongValue("id"));
        for (String key : TEXT_FIELDS) {
            info.put(key, user.getString(key) != null ? user.getString(key) : "");
        }
        for (String key : NUMBER_FIELDS) {
            info.put(key, user.getLongValue(key));
        }
        info.put("headImg", c.url(user.getString("headImg") != null ? user.getString("headImg") : ""));
        long vipExpire = user.getLongValue("vipExpire");
        info.put("isPayVip", vipExpire > 0);
        info.put("isExpireVip", vipExpire > 0 && vipExpire <= Store.now());
        info.put("isFirstLogin", c.store().findAll("loginLogs", "userId", user.getLongValue("id")).size() <= 1);
        return info;
    }

    /** The "my" page counters; areas owning the data add theirs with Backend.indexField. */
    static Object getVipIndex(Call c) throws ApiException {
        JSONObject user = c.user();
        JSONObject reply = new JSONObject();
        for (String key : new String[]{"completeMovie", "completeNumber", "completePair", "completeVoice",
                "friendQuantity", "couponQuantity"}) {
            reply.put(key, 0);
        }
        reply.put("hasSysMsg", false);
        long vipExpire = user.getLongValue("vipExpire");
        long left = vipExpire - Store.now();
        reply.put("expireDate", vipExpire);
        reply.put("expireDay", left > 0 ? (left + 86399) / 86400 : 0);
        for (Map.Entry<String, Api> field : c.backend().indexFields().entrySet()) {
            Object value = field.getValue().call(c);
            if (value != null) {
                reply.put(field.getKey(), value);
            }
        }
        return reply;
    }

    static Object loginLog(Call c) throws ApiException {
        JSONObject user = c.user();
        user.put("lastLoginTime", Store.now());
        return log(c, "loginLogs", "deviceId", c.device().getString("deviceId"));
    }

    /** Applies one changed group of the profile (personalInfo JSON). */
    static Object updateMyDate(Call c) throws ApiException {
        JSONObject user = c.user();
        JSONObject info = c.getJSON("personalInfo");
        if (info == null || info.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "缺少参数: personalInfo");
        }
        for (String key : new String[]{"nickName", "fullName", "email"}) {
            if (info.containsKey(key)) {
                user.put(key, info.getString(key));
            }
        }
        for (String key : new String[]{"gender", "emailVisible", "mobileVisible", "birthday"}) {
            if (info.containsKey(key)) {
                user.put(key, info.getLongValue(key));
            }
        }
        if (info.containsKey("education")) {
            String name = PROFILE_EDUCATION.get(info.getIntValue("education"));
            user.put("education", name != null ? name : info.getString("education"));
        }
        if (info.containsKey("career")) {
            int career = info.getIntValue("career");
            user.put("career", career > 0 && career < CAREERS.length ? CAREERS[career] : info.getString("career"));
        }
        if (info.containsKey("province") || info.containsKey("city") || info.containsKey("county")) {
            Map<String, String> zones = zoneNames(c.store());
            for (String key : new String[]{"province", "city", "county"}) {
                String code = info.getString(key) != null ? info.getString(key) : "";
                user.put(key + "Code", code);
                user.put(key, zones.getOrDefault(code, code));
            }
        }
        if (info.containsKey("headImg") || info.containsKey("vipHeadImagePath")) {
            JSONObject file = c.store().file(info.getLongValue("headImg"));
            if (file != null && file.getLongValue("userId") != user.getLongValue("id")) {
                file = null;
            }
            String url = file != null ? file.getString("url") : info.getString("vipHeadImagePath");
            if (url == null || url.isEmpty()) {
                throw new ApiException(ApiException.NOT_FOUND, "头像文件不存在");
            }
            user.put("headImg", url);
        }
        return true;
    }

    /** zoneId → zoneName over the whole seed tree zones.json (provinces → city → area). */
    private static Map<String, String> zoneNames(Store store) {
        Map<String, String> names = new HashMap<>();
        for (JSONObject province : store.table("zones")) {
            names.put(province.getString("zoneId"), province.getString("zoneName"));
            JSONArray cities = province.getJSONArray("city");
            for (int i = 0; cities != null && i < cities.size(); i++) {
                JSONObject city = cities.getJSONObject(i);
                names.put(city.getString("zoneId"), city.getString("zoneName"));
                JSONArray areas = city.getJSONArray("area");
                for (int j = 0; areas != null && j < areas.size(); j++) {
                    names.put(areas.getJSONObject(j).getString("zoneId"), areas.getJSONObject(j).getString("zoneName"));
                }
            }
        }
        return names;
    }

    /** Moves the account to a new phone that has passed its SMS captcha. */
    static Object updateMyPhoneByArea(Call c) throws ApiException {
        JSONObject user = c.user();
        String newPhone = c.need("newPhoneNum").trim();
        if (!c.getString("oldPhoneNum", "").equals(user.getString("phone"))) {
            throw new ApiException(50206, "原手机号不正确");
        }
        JSONObject owner = c.store().userByPhone(newPhone);
        if (owner != null && owner != user) {
            throw new ApiException(50204, "该手机号已注册");
        }
        CommonApi.checkCaptcha(c, newPhone, c.need("captcha"));
        user.put("phone", newPhone);
        user.put("areaNumber", c.getString("areaNumber", user.getString("areaNumber")));
        return true;
    }

    /** Deletes the account with its tokens and profile records; the phone may register again. */
    static Object accountCancellation(Call c) throws ApiException {
        long id = c.userId();
        Store store = c.store();
        store.remove("tokens", "userId", id);
        store.remove("educationExperience", "userId", id);
        store.remove("workExperience", "userId", id);
        store.remove("users", "id", id);
        return true;
    }

    // ---- education and work experience ----

    private static Object listOwn(Call c, String table) throws ApiException {
        return c.store().findAll(table, "userId", c.userId());
    }

    private static JSONObject ownRow(Call c, String table) throws ApiException {
        JSONObject row = c.store().find(table, "id", c.getLong("id"));
        if (row == null || row.getLongValue("userId") != c.userId()) {
            throw new ApiException(ApiException.NOT_FOUND, "记录不存在");
        }
        return row;
    }

    private static Object deleteOwn(Call c, String table) throws ApiException {
        c.store().table(table).remove(ownRow(c, table));
        return true;
    }

    /** Adds or (update) changes a record from the JSON param named like the table. */
    private static Object saveExperience(Call c, String table, boolean update) throws ApiException {
        JSONObject row = update ? ownRow(c, table) : new JSONObject();
        JSONObject in = c.getJSON(table);
        if (in == null) {
            throw new ApiException(ApiException.BAD_PARAM, "缺少参数: " + table);
        }
        row.put("userId", c.userId());
        row.put("name", in.getString("name"));
        if (table.equals("educationExperience")) {
            int code = in.getIntValue("education");
            row.put("educationCode", code);
            row.put("education", code > 0 && code < EXPERIENCE_EDUCATION.length ? EXPERIENCE_EDUCATION[code] : in.getString("education"));
            row.put("major", in.getString("major"));
        }
        row.put("startTime", dateToSeconds(in.getString("startTime")));
        row.put("endTime", dateToSeconds(in.getString("endTime")));
        row.put("status", in.getBooleanValue("status") ? 1 : 0);
        if (!update) {
            c.store().insert(table, row);
        }
        return true;
    }

    /** "yyyy-MM-dd" → unix seconds at local midnight; "0" or blank → 0 (= 至今). */
    private static long dateToSeconds(String date) throws ApiException {
        if (date == null || date.trim().isEmpty() || date.trim().equals("0")) {
            return 0;
        }
        try {
            return LocalDate.parse(date.trim()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException e) {
            throw new ApiException(ApiException.BAD_PARAM, "日期格式错误: " + date);
        }
    }

    // ---- settings, contact, feedback, logs ----

    static Object getVipSetting(Call c) throws ApiException {
        JSONObject reply = new JSONObject();
        String rate = c.user().getString("retellCompleteRate");
        reply.put("retellCompleteRate", rate != null ? rate : "100");
        return reply;
    }

    static Object saveVipSetting(Call c) throws ApiException {
        int rate = c.getInt("retellCompleteRate");
        if (rate <= 0 || rate > 100) {
            throw new ApiException(ApiException.BAD_PARAM, "完成率应在1到100之间");
        }
        c.user().put("retellCompleteRate", String.valueOf(rate));
        return true;
    }

    static Object addSuggest(Call c) throws ApiException {
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put("description", c.need("description"));
        row.put("fileId", c.getLong("fileId"));
        row.put("fileUrl", c.getString("fileUrl"));
        row.put("createTime", Store.now());
        c.store().insert("suggestions", row);
        return true;
    }

    /** Appends {userId, key: value, time} to a log table. */
    private static Object log(Call c, String table, String key, Object value) throws ApiException {
        JSONObject row = new JSONObject();
        row.put("userId", c.userId());
        row.put(key, value);
        row.put("time", Store.now());
        c.store().insert(table, row);
        return true;
    }
}
