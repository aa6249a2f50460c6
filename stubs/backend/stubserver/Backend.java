// Stand-in for the app's backend server (m.api and file.api, unreachable here): a small local HTTP
// server on the loopback address that checks the app's signing and tokens, runs the API methods the
// areas register against an in-memory store, takes uploads and serves media with Range support.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.stream.Stream;

public final class Backend {
    /**
     * The areas of the API, each a class in this package with {@code static void register(Backend b)}
     * that calls b.register(...) for its methods; a new area adds its register here.
     */
    static final List<Consumer<Backend>> AREAS = List.of(
            CommonApi::register,
            AccountApi::register,
            FilmApi::register,
            DrillApi::register,
            SocialApi::register,
            ShopApi::register
    );

    /** Signed with the app key (or a device secret); no device or user needed. */
    public static final int AUTH_SIGNED = 0;
    /** Needs a registered device (_did) and its device token (_dtk). */
    public static final int AUTH_DEVICE = 1;
    /** Needs a registered device; the user token _tk may be empty (c.user() then fails). */
    public static final int AUTH_USER = 2;

    private static final String APP_CONSTANTS = "com.dravalin.tingdian.constant.ApiConstant";

    private final Store store = new Store();
    private final Map<String, Api> methods = new HashMap<>();
    private final Map<String, Integer> auths = new HashMap<>();
    private final Map<String, Api> indexFields = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService pool;
    private Path fileDir;

    private Backend() {
        for (Consumer<Backend> area : AREAS) {
            area.accept(this);
        }
    }

    /** Starts a backend on 127.0.0.1 at the port (0 = any free port). */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.fileDir = Files.createTempDirectory("stub-backend-files");
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/m.api", b::handleApi);
        b.server.createContext("/file.api", b::handleUpload);
        b.server.createContext("/media/", b::handleMedia);
        b.server.createContext("/files/", b::handleMedia);
        Services.register(b.server, b);
        b.pool = Executors.newFixedThreadPool(8);
        b.server.setExecutor(b.pool);
        b.server.start();
        log("listening on " + b.url());
        return b;
    }

    /** "http://127.0.0.1:port"; the API is at url()+"/m.api", uploads at url()+"/file.api". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A full URL for a path on this server ("/media/x.jpg"); full URLs and null pass through. */
    public String url(String pathOrUrl) {
        if (pathOrUrl == null || !pathOrUrl.startsWith("/")) {
            return pathOrUrl;
        }
        return url() + pathOrUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        try (Stream<Path> files = Files.walk(fileDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    public Store store() {
        return store;
    }

    /**
     * Registers an API method under its _mt name (e.g. "vip.getVipInfo") with the auth level the
     * app calls it at (AUTH_SIGNED, AUTH_DEVICE or AUTH_USER).
     */
    public void register(String method, int auth, Api api) {
        methods.put(method, api);
        auths.put(method, auth);
    }

    /** Adds a field to vip.getVipIndex's reply, computed by the area that owns the data. */
    public void indexField(String key, Api value) {
        indexFields.put(key, value);
    }

    Map<String, Api> indexFields() {
        return indexFields;
    }

    // ---- hooks for tests ----

    /** The last SMS captcha sent to the phone (as logged), or null. */
    public String lastCaptcha(String phone) {
        synchronized (store) {
            JSONObject sent = store.captchas.get(phone);
            return sent == null ? null : sent.getString("captcha");
        }
    }

    /** Expires a user token: the next call with it answers -300. */
    public void expireToken(String token) {
        synchronized (store) {
            JSONObject row = store.find("tokens", "token", token);
            if (row != null) {
                row.put("expired", true);
            }
        }
    }

    /** The version common.checkAppVersion answers from now on. */
    public void setLatestVersion(String version, String url, String descp, int forcedUpdate) {
        synchronized (store) {
            JSONObject v = store.doc("app").getJSONObject("version");
            v.put("version", version);
            v.put("url", url);
            v.put("descp", descp);
            v.put("forcedUpdate", forcedUpdate);
        }
    }

    /**
     * Marks an order (table "orders": orderNo, userId, status, days, couponId) paid: status 2, its
     * coupon used, and the user's VIP time (vipExpire, unix seconds) runs "days" longer, from now
     * if it had lapsed.
     */
    public void markOrderPaid(String orderNo) {
        synchronized (store) {
            JSONObject order = store.find("orders", "orderNo", orderNo);
            if (order == null) {
                throw new IllegalArgumentException("no order " + orderNo);
            }
            if (order.getIntValue("status") == 2) {
                return;
            }
            order.put("status", 2);
            order.put("payTime", Store.now());
            JSONObject coupon = store.find("coupons", "id", order.getLongValue("couponId"));
            if (coupon != null) {
                coupon.put("status", 2);
                coupon.put("orderNo", orderNo);
            }
            JSONObject user = store.user(order.getLongValue("userId"));
            if (user != null) {
                long from = Math.max(Store.now(), user.getLongValue("vipExpire"));
                user.put("vipExpire", from + order.getLongValue("days") * 86400L);
            }
        }
    }

    // ---- m.api ----

    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        try {
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Object data;
            synchronized (store) {
                data = dispatch(params);
            }
            log(params.get("_mt") + " -> 0");
            send(ex, 200, "application/json; charset=UTF-8", envelope(0, "success", data));
        } catch (ApiException e) {
            log(params.get("_mt") + " -> " + e.code + " " + e.getMessage());
            send(ex, 200, "application/json; charset=UTF-8", envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8", envelope(ApiException.FAILED, "服务器错误: " + e, null));
        }
    }

    private Object dispatch(Map<String, String> p) throws ApiException {
        String mt = p.get("_mt");
        Api api = methods.get(mt);
        if (api == null) {
            throw new ApiException(ApiException.NOT_IMPLEMENTED, "method not implemented: " + mt);
        }
        int auth = auths.get(mt);

        JSONObject device = null;
        String secret;
        String did = p.get("_did");
        if (did != null) {
            device = store.find("devices", "deviceId", did);
            if (device == null) {
                throw new ApiException(ApiException.BAD_DEVICE, "设备未注册");
            }
            secret = device.getString("deviceSecret");
        } else {
            secret = appSignKey();
        }
        if (!sign(p, secret).equals(p.get("_sig"))) {
            throw new ApiException(ApiException.BAD_SIGN, "签名错误");
        }
        if (auth >= AUTH_DEVICE && device == null) {
            throw new ApiException(ApiException.BAD_DEVICE, "设备未注册");
        }
        String dtk = p.get("_dtk");
        if ((auth == AUTH_DEVICE || dtk != null) && (device == null || !device.getString("deviceToken").equals(dtk))) {
            throw new ApiException(ApiException.BAD_DEVICE_TOKEN, "设备令牌无效");
        }
        String tk = p.getOrDefault("_tk", "");
        JSONObject user = null;
        if (!tk.isEmpty()) {
            user = store.userByToken(tk);
            if (user == null) {
                throw new ApiException(ApiException.TOKEN_EXPIRED, "登录已过期，请重新登录");
            }
        }
        return api.call(new Call(this, mt, p, device, user, tk));
    }

    /** The app's own sign key (ApiConstant.API_SIGN_KEY), read from its class so both stay the same. */
    static String appSignKey() {
        try {
            Class<?> c = Class.forName(APP_CONSTANTS, true, Backend.class.getClassLoader());
            return String.valueOf(c.getField("API_SIGN_KEY").get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's ApiConstant is not on the class path", e);
        }
    }

    /** Base64(SHA-1(k1=v1k2=v2...secret)) over the sorted keys except _sig, as the app signs. */
    static String sign(Map<String, String> params, String secret) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("_sig")) {
                text.append(e.getKey()).append('=').append(e.getValue());
            }
        }
        text.append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The reply envelope the app reads: code and msg in stat and stateList[0], data in content[0]. */
    static String envelope(int code, String msg, Object data) {
        JSONObject state = new JSONObject();
        state.put("code", code);
        state.put("msg", msg);
        JSONArray stateList = new JSONArray();
        stateList.add(state);
        JSONObject stat = new JSONObject();
        stat.put("code", code);
        stat.put("stateList", stateList);
        JSONArray content = new JSONArray();
        if (data instanceof Map) {
            content.add(data);
        } else if (data != null) {
            JSONObject value = new JSONObject();
            value.put("value", data);
            content.add(value);
        }
        JSONObject reply = new JSONObject();
        reply.put("stat", stat);
        reply.put("content", content);
        return JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect);
    }

    // ---- file.api ----

    private void handleUpload(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        try {
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Multipart.Part file = Multipart.parse(contentType, ex.getRequestBody().readAllBytes(), params).get("file");
            JSONObject reply;
            synchronized (store) {
                String tk = params.getOrDefault("_tk", "");
                JSONObject user = store.userByToken(tk);
                if (user == null) {
                    throw tk.isEmpty() ? new ApiException(ApiException.NOT_LOGGED_IN, "请先登录")
                            : new ApiException(ApiException.TOKEN_EXPIRED, "登录已过期，请重新登录");
                }
                int type = Integer.parseInt(params.getOrDefault("type", "0").trim());
                if (type != 1 && type != 2) {
                    throw new ApiException(ApiException.BAD_PARAM, "文件类型错误");
                }
                if (file == null || file.data.length == 0) {
                    throw new ApiException(ApiException.BAD_PARAM, "缺少文件");
                }
                long id = store.nextId("files");
                String ext = type == 1 ? ".jpg" : extensionOf(file.filename, ".wav");
                String name = id + ext;
                Path path = fileDir.resolve(name);
                Files.write(path, file.data);
                JSONObject row = new JSONObject();
                row.put("id", id);
                row.put("userId", user.getLongValue("id"));
                row.put("type", type);
                row.put("name", file.filename);
                row.put("size", file.data.length);
                row.put("path", path.toString());
                row.put("url", url("/files/" + name));
                row.put("createTime", Store.now());
                store.insert("files", row);
                reply = new JSONObject();
                reply.put("fileId", id);
                reply.put("filePath", row.getString("url"));
                reply.put("absolutePath", row.getString("url"));
            }
            log("file.api type=" + params.get("type") + " -> " + reply.getString("filePath"));
            send(ex, 200, "application/json; charset=UTF-8", envelope(0, "success", reply));
        } catch (ApiException e) {
            log("file.api -> " + e.code + " " + e.getMessage());
            send(ex, 200, "application/json; charset=UTF-8", envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8", envelope(ApiException.FAILED, "服务器错误: " + e, null));
        }
    }

    private static String extensionOf(String filename, String fallback) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot < 0 || filename.length() - dot > 6) {
            return fallback;
        }
        return filename.substring(dot).toLowerCase();
    }

    // ---- media: /media/* from the class path (seed media), /files/* from the uploads ----

    private void handleMedia(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] data = null;
        if (!path.contains("..")) {
            if (path.startsWith("/media/")) {
                try (InputStream in = Backend.class.getResourceAsStream("/stubserver" + path)) {
                    data = in == null ? null : in.readAllBytes();
                }
            } else if (path.startsWith("/files/")) {
                Path file = fileDir.resolve(path.substring("/files/".length()));
                data = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=UTF-8", "not found");
            return;
        }
        long length = data.length;
        long start = 0;
        long end = length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String spec = range.substring(6).split(",")[0].trim();
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    start = Math.max(0, length - Long.parseLong(spec.substring(1)));
                } else {
                    start = Long.parseLong(spec.substring(0, dash));
                    if (dash < spec.length() - 1) {
                        end = Math.min(end, Long.parseLong(spec.substring(dash + 1)));
                    }
                }
            } catch (RuntimeException e) {
                start = length;
            }
            if (start >= length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", contentType(path));
        long count = end - start + 1;
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, count == 0 ? -1 : count);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data, (int) start, (int) count);
            }
        }
        ex.close();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".wav")) return "audio/wav";
        if (p.endsWith(".html")) return "text/html; charset=UTF-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    /** The server's log, on System.out; it also stands in for the SMS gateway. */
    static void log(String line) {
        System.out.println("[stub-backend] " + line);
    }
}
