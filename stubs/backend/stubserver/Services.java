// Stand-in for the other network services the app calls (unreachable here), served by the backend:
// the sentence compare service (/compare), the DashScope and DeepSeek language models (plain
// deterministic replies in their formats: no language model is run), AWS Cognito Identity and
// Polly speech (silent audio of the text's length), and the privacy-policy and terms-of-use pages.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Services {
    private Services() {
    }

    /** A service call: the request body in, the reply out (status, content type, bytes). */
    private interface Handler {
        Reply handle(HttpExchange ex, byte[] body) throws IOException;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=UTF-8", JSON.toJSONString(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void register(HttpServer server, Backend b) {
        serve(server, "/compare", (ex, body) -> Reply.json(200, compare(JSON.parseObject(text(body)))));
        serve(server, "/api/v1/services/aigc/text-generation/generation", (ex, body) -> generation(ex, body));
        serve(server, "/compatible-mode/v1/chat/completions", (ex, body) -> chat(ex, body));
        serve(server, "/chat/completions", (ex, body) -> chat(ex, body));
        serve(server, "/cognito-identity", (ex, body) -> cognito(b, ex, body));
        serve(server, "/v1/speech", (ex, body) -> speech(b, ex, body));
        serve(server, "/page/privacy_policy.html", (ex, body) -> page("<h1>隐私政策</h1>"));
        serve(server, "/page/terms_of_use.html", (ex, body) -> page("<h1>用户协议</h1>"));
    }

    /**
     * Points the app's service addresses (ApiConstant, and Constant's policy pages) at this backend: the
     * API, uploads and each service above. The start and the tests call it before the app runs.
     */
    public static void pointApp(Backend b) {
        String url = b.url();
        String[][] settings = {
                {"API_HOST", url + "/m.api"},
                {"API_HOST_UPLOAD", url + "/file.api"},
                {"SENTENCE_COMPARE_URL", url + "/compare"},
                {"DASHSCOPE_GENERATION_URL", url + "/api/v1/services/aigc/text-generation/generation"},
                {"DASHSCOPE_CHAT_URL", url + "/compatible-mode/v1/chat/completions"},
                {"DEEPSEEK_CHAT_URL", url + "/chat/completions"},
                {"AWS_COGNITO_ENDPOINT", url + "/cognito-identity"},
                {"AWS_POLLY_ENDPOINT", url},
        };
        try {
            Class<?> constants = Class.forName("com.dravalin.tingdian.constant.ApiConstant", true, Services.class.getClassLoader());
            for (String[] setting : settings) {
                constants.getField(setting[0]).set(null, setting[1]);
            }
            Class<?> pages = Class.forName("com.dravalin.tingdian.constant.Constant", true, Services.class.getClassLoader());
            pages.getField("URL_PAGE_PRIVACY_POLICY").set(null, url + "/page/privacy_policy.html");
            pages.getField("URL_PAGE_TERMS_OF_USE").set(null, url + "/page/terms_of_use.html");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's ApiConstant is not on the class path", e);
        }
    }

    /**
     * Every HTTP method is accepted on each path, and any runtime failure, such as an unparsable
     * body, becomes a 400 with a {code, message} body even on the AWS routes, where AWS answers in
     * its own {__type, message} error shape.
     */
    private static void serve(HttpServer server, String path, Handler handler) {
        server.createContext(path, ex -> {
            Reply reply;
            try {
                reply = handler.handle(ex, ex.getRequestBody().readAllBytes());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.json(400, error("InvalidParameter", String.valueOf(e)));
            }
            Backend.log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + reply.status);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.bytes);
            }
            ex.close();
        });
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static JSONObject error(String code, String message) {
        JSONObject e = new JSONObject();
        e.put("code", code);
        e.put("message", message);
        return e;
    }

    // ---- sentence compare ----

    /** The word as compared: lower case, without the punctuation around it ("" never matches). */
    private static String norm(String word) {
        return word.toLowerCase(Locale.ROOT).replaceAll("^[^\\p{L}\\p{N}]+|[^\\p{L}\\p{N}]+$", "");
    }

    /**
     * A word diff of sentence1 (the standard) against sentence2 (the answer), both words joined by
     * single spaces: an LCS alignment as [{type: same|replace|delete|insert, pos1, pos2}] in order,
     * pos1/pos2 = word indexes in sentence1/sentence2 (delete has only pos1, insert only pos2).
     */
    static JSONArray compare(JSONObject request) {
        String s1 = request.getString("sentence1");
        String s2 = request.getString("sentence2");
        String[] a = s1 == null || s1.isEmpty() ? new String[0] : s1.split(" ", -1);
        String[] b = s2 == null || s2.isEmpty() ? new String[0] : s2.split(" ", -1);
        int[][] lcs = new int[a.length + 1][b.length + 1];
        for (int i = a.length - 1; i >= 0; i--) {
            for (int j = b.length - 1; j >= 0; j--) {
                lcs[i][j] = same(a[i], b[j]) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        JSONArray ops = new JSONArray();
        List<Integer> deleted = new ArrayList<>();
        List<Integer> inserted = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < a.length || j < b.length) {
            if (i < a.length && j < b.length && same(a[i], b[j]) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                flush(ops, deleted, inserted);
                ops.add(op("same", i++, j++));
            } else if (j >= b.length || (i < a.length && lcs[i + 1][j] >= lcs[i][j + 1])) {
                deleted.add(i++);
            } else {
                inserted.add(j++);
            }
        }
        flush(ops, deleted, inserted);
        return ops;
    }

    private static boolean same(String x, String y) {
        String nx = norm(x);
        return !nx.isEmpty() && nx.equals(norm(y));
    }

    /** Pairs the words dropped and added between two matches as replacements; the rest stay as they are. */
    private static void flush(JSONArray ops, List<Integer> deleted, List<Integer> inserted) {
        int pairs = Math.min(deleted.size(), inserted.size());
        for (int k = 0; k < pairs; k++) {
            ops.add(op("replace", deleted.get(k), inserted.get(k)));
        }
        for (int k = pairs; k < deleted.size(); k++) {
            ops.add(op("delete", deleted.get(k), null));
        }
        for (int k = pairs; k < inserted.size(); k++) {
            ops.add(op("insert", null, inserted.get(k)));
        }
        deleted.clear();
        inserted.clear();
    }

    private static JSONObject op(String type, Integer pos1, Integer pos2) {
        JSONObject op = new JSONObject(true);
        op.put("type", type);
        if (pos1 != null) {
            op.put("pos1", pos1);
        }
        if (pos2 != null) {
            op.put("pos2", pos2);
        }
        return op;
    }

    // ---- language models (stand-ins: deterministic text, no model) ----

    private static boolean authorized(HttpExchange ex) {
        // Any non-empty bearer value passes here, whereas the DashScope and DeepSeek services
        // check the key itself and answer 401 for an unknown one.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && auth.length() > 7;
    }

    private static int words(String text) {
        return text == null || text.isBlank() ? 0 : text.trim().split("\\s+").length;
    }

    /**
     * DashScope text generation {model, input: {prompt}} → {output: {text}}. The correction prompt
     * carries the recognized text after 'ASR text:' in triple quotes; the reply is that text as it
     * is ("" when it holds no English letters, as the prompt asks).
     */
    private static Reply generation(HttpExchange ex, byte[] body) {
        if (!authorized(ex)) {
            return Reply.json(401, error("InvalidApiKey", "No API-key provided."));
        }
        JSONObject request = JSON.parseObject(text(body));
        JSONObject input = request.getJSONObject("input");
        String prompt = input == null ? null : input.getString("prompt");
        if (request.getString("model") == null || prompt == null) {
            return Reply.json(400, error("InvalidParameter", "model and input.prompt are required"));
        }
        Matcher asr = Pattern.compile("ASR text:\\s*\"\"\"(.*?)\"\"\"", Pattern.DOTALL).matcher(prompt);
        String text = asr.find() ? asr.group(1).trim() : prompt.trim();
        if (!text.matches("(?s).*[A-Za-z].*")) {
            text = "";
        }
        JSONObject output = new JSONObject();
        output.put("text", text);
        output.put("finish_reason", "stop");
        JSONObject usage = new JSONObject();
        // Usage counts here are whitespace-separated words, not tokens from the model's tokenizer,
        // so they will not match what the real service reports.
        usage.put("input_tokens", words(prompt));
        usage.put("output_tokens", words(text));
        usage.put("total_tokens", words(prompt) + words(text));
        JSONObject reply = new JSONObject();
        reply.put("output", output);
        reply.put("usage", usage);
        reply.put("request_id", UUID.randomUUID().toString());
        return Reply.json(200, reply);
    }

    /**
     * OpenAI-style chat completions {model, messages} → {choices: [{message: {content}}]}. For the
     * app's word question (What is the meaning of “w1,w2” in “sentence”？) it lists each chosen word
     * with a placeholder explanation; otherwise it repeats the question.
     */
    private static Reply chat(HttpExchange ex, byte[] body) {
        if (!authorized(ex)) {
            return Reply.json(401, error("invalid_api_key", "Authentication Fails"));
        }
        JSONObject request = JSON.parseObject(text(body));
        JSONArray messages = request.getJSONArray("messages");
        String question = null;
        // Only the last user message is kept; system and assistant messages and earlier turns are
        // ignored, whereas a real chat model reads the whole list.
        for (int k = 0; messages != null && k < messages.size(); k++) {
            if ("user".equals(messages.getJSONObject(k).getString("role"))) {
                question = messages.getJSONObject(k).getString("content");
            }
        }
        if (request.getString("model") == null || question == null) {
            return Reply.json(400, error("invalid_request_error", "model and a user message are required"));
        }
        List<String> quoted = new ArrayList<>();
        Matcher m = Pattern.compile("“(.*?)”", Pattern.DOTALL).matcher(question);
        while (m.find()) {
            quoted.add(m.group(1));
        }
        StringBuilder content = new StringBuilder();
        if (quoted.size() >= 2) {
            for (String word : quoted.get(0).split(",")) {
                if (!word.isBlank()) {
                    content.append(String.format("%s: the meaning of \"%s\" in \"%s\" (placeholder explanation).%n", word.trim(), word.trim(), quoted.get(1)));
                }
            }
        }
        if (content.length() == 0) {
            content.append(question);
        }
        JSONObject message = new JSONObject();
        message.put("role", "assistant");
        message.put("content", content.toString().trim());
        JSONObject choice = new JSONObject();
        choice.put("index", 0);
        choice.put("message", message);
        choice.put("finish_reason", "stop");
        JSONObject usage = new JSONObject();
        usage.put("prompt_tokens", words(question));
        usage.put("completion_tokens", words(message.getString("content")));
        usage.put("total_tokens", words(question) + words(message.getString("content")));
        JSONObject reply = new JSONObject();
        reply.put("id", "chatcmpl-" + Store.randomHex(24));
        reply.put("object", "chat.completion");
        reply.put("created", Store.now());
        reply.put("model", request.getString("model"));
        reply.put("choices", List.of(choice));
        reply.put("usage", usage);
        return Reply.json(200, reply);
    }

    // ---- AWS (JSON protocol: errors as {__type, message} with x-amzn-ErrorType) ----

    private static Reply awsError(HttpExchange ex, int status, String type, String message) {
        ex.getResponseHeaders().set("x-amzn-ErrorType", type);
        JSONObject e = new JSONObject();
        e.put("__type", type);
        e.put("message", message);
        return new Reply(status, "application/x-amz-json-1.1", e.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Cognito Identity (X-Amz-Target AWSCognitoIdentityService.*): GetId gives a new identity of
     * the pool; GetCredentialsForIdentity issues temporary credentials for a known identity, which
     * Polly then accepts (tables awsIdentities, awsCredentials).
     */
    private static Reply cognito(Backend b, HttpExchange ex, byte[] body) {
        String target = String.valueOf(ex.getRequestHeaders().getFirst("X-Amz-Target"));
        JSONObject request = JSON.parseObject(text(body));
        Store store = b.store();
        synchronized (store) {
            JSONObject reply = new JSONObject();
            if (target.endsWith(".GetId")) {
                // Any non-empty pool ID is accepted, and the part before its first colon becomes
                // the identity's prefix ("r1:abc" gives "r1:" plus a UUID; no colon gives
                // "local"). Cognito rejects an unknown pool with ResourceNotFoundException.
                String pool = request.getString("IdentityPoolId");
                if (pool == null || pool.isEmpty()) {
                    return awsError(ex, 400, "InvalidParameterException", "IdentityPoolId is required");
                }
                JSONObject identity = new JSONObject();
                identity.put("identityId", (pool.contains(":") ? pool.substring(0, pool.indexOf(':')) : "local") + ":" + UUID.randomUUID());
                identity.put("poolId", pool);
                identity.put("createTime", Store.now());
                store.insert("awsIdentities", identity);
                reply.put("IdentityId", identity.getString("identityId"));
            } else if (target.endsWith(".GetCredentialsForIdentity")) {
                String id = request.getString("IdentityId");
                if (id == null || store.find("awsIdentities", "identityId", id) == null) {
                    return awsError(ex, 400, "ResourceNotFoundException", "Identity '" + id + "' not found.");
                }
                JSONObject credentials = new JSONObject();
                credentials.put("accessKeyId", "ASIA" + Store.random("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", 16));
                credentials.put("secretKey", Store.randomHex(40));
                credentials.put("sessionToken", Store.randomHex(64));
                credentials.put("expiration", Store.now() + 3600);
                credentials.put("identityId", id);
                store.insert("awsCredentials", credentials);
                JSONObject issued = new JSONObject();
                issued.put("AccessKeyId", credentials.getString("accessKeyId"));
                issued.put("SecretKey", credentials.getString("secretKey"));
                issued.put("SessionToken", credentials.getString("sessionToken"));
                issued.put("Expiration", credentials.getLongValue("expiration"));
                reply.put("IdentityId", id);
                reply.put("Credentials", issued);
            } else {
                return awsError(ex, 400, "UnknownOperationException", "Unknown operation " + target);
            }
            return new Reply(200, "application/x-amz-json-1.1", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Polly SynthesizeSpeech (POST /v1/speech {Text, VoiceId, OutputFormat, SampleRate}) for requests
     * signed with credentials Cognito issued here: silence as long as the text takes to say, as MP3
     * (MPEG-2 layer III frames) or 16-bit PCM. No speech is synthesized.
     */
    private static Reply speech(Backend b, HttpExchange ex, byte[] body) {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        // Only the access key ID named in the SigV4 Credential scope is checked, together with its
        // expiry and session token. The signature, date and region are never verified, unlike AWS,
        // which rejects a request whose signature does not match.
        Matcher key = Pattern.compile("Credential=([^/,\\s]+)/").matcher(auth);
        synchronized (b.store()) {
            JSONObject credentials = key.find() ? b.store().find("awsCredentials", "accessKeyId", key.group(1)) : null;
            if (credentials == null || credentials.getLongValue("expiration") <= Store.now()
                    || !credentials.getString("sessionToken").equals(ex.getRequestHeaders().getFirst("X-Amz-Security-Token"))) {
                return awsError(ex, 403, "UnrecognizedClientException", "The security token included in the request is invalid.");
            }
        }
        JSONObject request = JSON.parseObject(text(body));
        String text = request.getString("Text");
        String format = request.getString("OutputFormat");
        if (text == null || text.isBlank() || request.getString("VoiceId") == null) {
            return awsError(ex, 400, "ValidationException", "Text and VoiceId are required");
        }
        // Polly rejects text over its length limit; here any length is accepted and the silence is
        // capped at one minute (3 words give 400 + 1050 = 1450 ms).
        int millis = Math.min(60000, 400 + 350 * words(text));
        byte[] audio;
        String type;
        if ("mp3".equals(format)) {
            // Without SampleRate, mp3 falls back to 22050 Hz, Polly's default for standard voices;
            // Polly's neural voices default to 24000 Hz, which this stub does not tell apart.
            audio = silentMp3(millis, request.getIntValue("SampleRate") > 0 ? request.getIntValue("SampleRate") : 22050);
            type = "audio/mpeg";
        } else if ("pcm".equals(format)) {
            // Any positive rate is taken for pcm, while Polly allows only 8000 and 16000 for pcm
            // and answers InvalidSampleRateException otherwise.
            int rate = request.getIntValue("SampleRate") > 0 ? request.getIntValue("SampleRate") : 16000;
            audio = new byte[(int) ((long) rate * millis / 1000) * 2];
            type = "audio/pcm";
        } else {
            return awsError(ex, 400, "ValidationException", "OutputFormat must be mp3 or pcm here");
        }
        if (audio == null) {
            return awsError(ex, 400, "InvalidSampleRateException", "SampleRate must be 8000, 16000, 22050 or 24000");
        }
        ex.getResponseHeaders().set("x-amzn-RequestCharacters", String.valueOf(text.length()));
        return new Reply(200, type, audio);
    }

    /** Silent mono MPEG-2/2.5 layer III at 32 kbit/s: frames of a header and zeros (null for another rate). */
    static byte[] silentMp3(int millis, int sampleRate) {
        int version;
        int rateIndex;
        switch (sampleRate) {
            case 22050: version = 0x10; rateIndex = 0; break;
            case 24000: version = 0x10; rateIndex = 1; break;
            case 16000: version = 0x10; rateIndex = 2; break;
            case 8000: version = 0x00; rateIndex = 2; break;
            default: return null;
        }
        int frameBytes = 72 * 32000 / sampleRate;
        int frames = (int) Math.ceil(millis / 1000.0 * sampleRate / 576);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int f = 0; f < frames; f++) {
            byte[] frame = new byte[frameBytes];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) (0xE0 | version | 0x02 | 0x01);
            frame[2] = (byte) (0x40 | rateIndex << 2);
            frame[3] = (byte) 0xC0;
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    /** A plain page with the body's html. */
    private static Reply page(String html) {
        return new Reply(200, "text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
