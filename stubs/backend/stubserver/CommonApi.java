// Stand-in backend (replaces the app's unreachable server): the common.* methods — device
// registration, token renewal, push registration, parameters, code lists, app version, SMS captcha.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class CommonApi {
    private CommonApi() {
    }

    static void register(Backend b) {
        b.register("common.deviceRegister", Backend.AUTH_SIGNED, CommonApi::deviceRegister);
        b.register("common.renewToken", Backend.AUTH_SIGNED, CommonApi::renewToken);
        b.register("common.apnRegister", Backend.AUTH_SIGNED, CommonApi::apnRegister);
        b.register("common.getParams", Backend.AUTH_SIGNED, CommonApi::getParams);
        b.register("common.findByCodeType", Backend.AUTH_USER, CommonApi::findByCodeType);
        b.register("common.checkAppVersion", Backend.AUTH_SIGNED, CommonApi::checkAppVersion);
        b.register("common.sendAliSmsCaptcha", Backend.AUTH_SIGNED, CommonApi::sendAliSmsCaptcha);
    }

    /** Issues a device id, token and secret; the secret signs every later request at auth 1 and 2. */
    static Object deviceRegister(Call c) throws ApiException {
        JSONObject device = new JSONObject();
        device.put("deviceId", Store.randomHex(16));
        device.put("deviceToken", Store.randomHex(32));
        device.put("deviceSecret", Store.randomHex(32));
        device.put("deviceInfo", c.getString("deviceInfo", ""));
        device.put("createTime", Store.now());
        c.store().insert("devices", device);

        JSONObject reply = new JSONObject();
        reply.put("deviceId", device.getString("deviceId"));
        reply.put("deviceToken", device.getString("deviceToken"));
        reply.put("deviceSecret", device.getString("deviceSecret"));
        return reply;
    }

    /** Swaps a user token, live or expired, for a new one; the old one stops working. */
    static Object renewToken(Call c) throws ApiException {
        Store store = c.store();
        JSONObject old = store.find("tokens", "token", c.need("token"));
        JSONObject user = old == null ? null : store.user(old.getLongValue("userId"));
        if (user == null) {
            // not -300: the app would answer that by renewing again, without end
            throw new ApiException(ApiException.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        old.put("expired", true);
        JSONObject reply = new JSONObject();
        reply.put("userId", user.getLongValue("id"));
        reply.put("token", store.issueToken(user.getLongValue("id"), old.getString("deviceId")));
        return reply;
    }

    /** Records the push registration id of the user's device. */
    static Object apnRegister(Call c) throws ApiException {
        JSONObject user = c.store().user(c.getLong("userId"));
        if (user == null) {
            throw new ApiException(ApiException.NOT_FOUND, "用户不存在");
        }
        user.put("pushToken", c.getString("deviceToken", ""));
        return true;
    }

    /** A server parameter: seed params.json holds {obj: {name: value}}. */
    static Object getParams(Call c) throws ApiException {
        JSONObject obj = c.store().doc("params").getJSONObject(c.need("obj"));
        String value = obj == null ? null : obj.getString(c.need("name"));
        if (value == null) {
            throw new ApiException(ApiException.NOT_FOUND, "参数不存在");
        }
        return value;
    }

    /** A code list by type, from seed codes.json: {codeType: [{codeValue, nameZh}]}. */
    static Object findByCodeType(Call c) throws ApiException {
        JSONArray codes = c.store().doc("codes").getJSONArray(c.need("codeType"));
        if (codes == null) {
            throw new ApiException(ApiException.NOT_FOUND, "代码类型不存在");
        }
        return codes;
    }

    /** The latest app version (seed app.json "version", or what Backend.setLatestVersion set). */
    static Object checkAppVersion(Call c) throws ApiException {
        JSONObject latest = c.store().doc("app").getJSONObject("version");
        JSONObject reply = new JSONObject();
        reply.put("version", latest.getString("version"));
        reply.put("url", c.url(latest.getString("url")));
        reply.put("descp", latest.getString("descp"));
        reply.put("forcedUpdate", latest.getIntValue("forcedUpdate"));
        return reply;
    }

    /** Sends a 6-digit captcha: the server log (System.out) stands in for the SMS gateway. */
    static Object sendAliSmsCaptcha(Call c) throws ApiException {
        String phone = c.need("phoneNumber").trim();
        String area = c.getString("areaNumber", "+86");
        String captcha = Store.random("0123456789", 6);
        JSONObject sent = new JSONObject();
        sent.put("captcha", captcha);
        sent.put("areaNumber", area);
        sent.put("time", Store.now());
        c.store().captchas.put(phone, sent);
        Backend.log("SMS to " + area + " " + phone + ": captcha " + captcha);
        return true;
    }

    /** Checks and uses up the last captcha sent to the phone (valid for 10 minutes). */
    static void checkCaptcha(Call c, String phone, String captcha) throws ApiException {
        JSONObject sent = c.store().captchas.get(phone);
        if (sent == null || Store.now() - sent.getLongValue("time") > 600) {
            throw new ApiException(50201, "验证码已失效，请重新获取");
        }
        if (!sent.getString("captcha").equals(captcha == null ? null : captcha.trim())) {
            throw new ApiException(50201, "验证码错误");
        }
        c.store().captchas.remove(phone);
    }
}
