// Stand-in backend (replaces the app's unreachable server): one request to an API method, with its
// decoded params, the calling device and user, and the shared store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Call {
    private final Backend backend;
    private final String method;
    private final Map<String, String> params;
    private final JSONObject device;
    private final JSONObject user;
    private final String userToken;

    Call(Backend backend, String method, Map<String, String> params, JSONObject device, JSONObject user, String userToken) {
        this.backend = backend;
        this.method = method;
        this.params = params;
        this.device = device;
        this.user = user;
        this.userToken = userToken;
    }

    public String method() {
        return method;
    }

    /** All decoded params, including the _ ones (_mt, _sig, _did, _tk, ...). */
    public Map<String, String> params() {
        return params;
    }

    public boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty();
    }

    /** The value as sent (a Java null on the app side arrives as "null"), or null when absent. */
    public String getString(String key) {
        return params.get(key);
    }

    public String getString(String key, String fallback) {
        String v = params.get(key);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** The value, which must be there and not blank. */
    public String need(String key) throws ApiException {
        String v = params.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAM, "缺少参数: " + key);
        }
        return v;
    }

    /** 0 when absent or blank. */
    public int getInt(String key) throws ApiException {
        return (int) getLong(key);
    }

    /** 0 when absent or blank. */
    public long getLong(String key) throws ApiException {
        String v = params.get(key);
        if (v == null || v.trim().isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                throw new ApiException(ApiException.BAD_PARAM, "参数格式错误: " + key);
            }
        }
    }

    /** "1" or "true" (any case) is true. */
    public boolean getBool(String key) {
        String v = params.get(key);
        return v != null && ("1".equals(v.trim()) || "true".equalsIgnoreCase(v.trim()));
    }

    /** A param holding JSON object text; null when absent. */
    public JSONObject getJSON(String key) throws ApiException {
        String v = params.get(key);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(v);
        } catch (Exception e) {
            throw new ApiException(ApiException.BAD_PARAM, "参数格式错误: " + key);
        }
    }

    /** A param holding JSON array text; null when absent. */
    public JSONArray getJSONArray(String key) throws ApiException {
        String v = params.get(key);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseArray(v);
        } catch (Exception e) {
            throw new ApiException(ApiException.BAD_PARAM, "参数格式错误: " + key);
        }
    }

    /** The logged-in user (a row of table "users"); an error when the request carries no user token. */
    public JSONObject user() throws ApiException {
        if (user == null) {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** The logged-in user, or null for an anonymous request. */
    public JSONObject userOrNull() {
        return user;
    }

    public long userId() throws ApiException {
        return user().getLongValue("id");
    }

    /** The user token the request carried ("" when anonymous). */
    public String userToken() {
        return userToken;
    }

    /** The calling device (a row of table "devices"), or null for a request at auth 0. */
    public JSONObject device() {
        return device;
    }

    public Store store() {
        return backend.store();
    }

    public Backend backend() {
        return backend;
    }

    /** A full URL for a path on this server ("/media/x.jpg"); full URLs and null pass through. */
    public String url(String pathOrUrl) {
        return backend.url(pathOrUrl);
    }

    /**
     * One page of rows, as the app pages: pageIndex (1-based, default 1) and pageSize (default 10;
     * 0 or less = all) from the params. The reply holds the rows under listKey and pageNumber, the
     * page count.
     */
    public JSONObject page(List<?> all, String listKey) throws ApiException {
        int pageIndex = Math.max(1, getInt("pageIndex"));
        int pageSize = has("pageSize") ? getInt("pageSize") : 10;
        JSONObject reply = new JSONObject();
        int total = all.size();
        if (pageSize <= 0) {
            reply.put(listKey, new JSONArray(new ArrayList<>(all)));
            reply.put("pageNumber", total > 0 ? 1 : 0);
        } else {
            int from = Math.min(total, (pageIndex - 1) * pageSize);
            int to = Math.min(total, from + pageSize);
            reply.put(listKey, new JSONArray(new ArrayList<>(all.subList(from, to))));
            reply.put("pageNumber", (total + pageSize - 1) / pageSize);
        }
        reply.put("pageIndex", pageIndex);
        reply.put("total", total);
        return reply;
    }
}
