// Stand-in backend (replaces the app's unreachable server): the shared in-memory store, seeded from
// the JSON files in /stubserver/seed/ on the class path.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Tables are lists of JSONObject rows, each with a numeric "id" when inserted through insert();
 * table(name) starts from seed/name.json (a JSON array) or empty. Documents (doc(name)) are single
 * JSON objects from seed/name.json. Backend runs every API call while holding this object's lock,
 * so a method may read and change rows freely.
 */
public final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, JSONObject> docs = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();

    /** phone → {captcha, areaNumber, time}: the last SMS captcha sent to each phone. */
    final Map<String, JSONObject> captchas = new HashMap<>();
    /** phone → {areaNumber, time}: phones whose captcha was right but had no account, so may register once. */
    final Map<String, JSONObject> verifiedPhones = new HashMap<>();

    /** Unix time in seconds, the unit the app reads for timestamps. */
    public static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** A random text of the given length from the given characters. */
    public static String random(String chars, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static String randomHex(int length) {
        return random("0123456789abcdef", length);
    }

    /** The text of seed/name.json, or null when there is none. */
    public static String seedText(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed/" + name + ".json")) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + name, e);
        }
    }

    public synchronized List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            String text = seedText(name);
            if (text != null) {
                rows.addAll(JSON.parseArray(text, JSONObject.class));
            }
            tables.put(name, rows);
        }
        return rows;
    }

    public synchronized JSONObject doc(String name) {
        JSONObject doc = docs.get(name);
        if (doc == null) {
            String text = seedText(name);
            doc = text != null ? JSON.parseObject(text) : new JSONObject();
            docs.put(name, doc);
        }
        return doc;
    }

    /** The next free id of a table: one more than the largest id it ever held. */
    public synchronized long nextId(String table) {
        long last = lastIds.getOrDefault(table, 0L);
        for (JSONObject row : table(table)) {
            last = Math.max(last, row.getLongValue("id"));
        }
        lastIds.put(table, last + 1);
        return last + 1;
    }

    /** Adds the row, giving it the next id unless it has one; returns the row. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        if (row.getLongValue("id") <= 0) {
            row.put("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    private static boolean same(Object a, Object b) {
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }

    /** The first row whose key holds value (compared as text, so 3, 3L and "3" match), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        for (JSONObject row : table(table)) {
            if (same(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JSONObject> findAll(String table, String key, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (same(row.get(key), value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Removes every row whose key holds value; returns how many. */
    public synchronized int remove(String table, String key, Object value) {
        int n = 0;
        for (Iterator<JSONObject> it = table(table).iterator(); it.hasNext(); ) {
            if (same(it.next().get(key), value)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    // ---- users, tokens and files ----

    public synchronized JSONObject user(long id) {
        return find("users", "id", id);
    }

    public synchronized JSONObject userByPhone(String phone) {
        return phone == null ? null : find("users", "phone", phone);
    }

    /** A new account for the phone, with a default nick name, invite code and IM login. */
    public synchronized JSONObject newUser(String areaNumber, String phone) {
        JSONObject user = new JSONObject();
        long id = nextId("users");
        user.put("id", id);
        user.put("phone", phone);
        user.put("areaNumber", areaNumber == null || areaNumber.isEmpty() ? "+86" : areaNumber);
        user.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("inviteCode", random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6));
        user.put("hxUsername", "u" + id);
        user.put("hxPassword", randomHex(12));
        user.put("level", 1);
        user.put("createTime", now());
        user.put("isFirstLogin", true);
        return insert("users", user);
    }

    /** A new user token for the user, used as _tk. */
    public synchronized String issueToken(long userId, String deviceId) {
        JSONObject row = new JSONObject();
        row.put("token", randomHex(32));
        row.put("userId", userId);
        row.put("deviceId", deviceId);
        row.put("expired", false);
        row.put("createTime", now());
        insert("tokens", row);
        return row.getString("token");
    }

    /** The user of a live token, or null for an unknown or expired one. */
    public synchronized JSONObject userByToken(String token) {
        JSONObject row = find("tokens", "token", token);
        if (row == null || row.getBooleanValue("expired")) {
            return null;
        }
        return user(row.getLongValue("userId"));
    }

    /** An uploaded file (table "files": id, userId, type, path, url), or null. */
    public synchronized JSONObject file(long fileId) {
        return find("files", "id", fileId);
    }
}
