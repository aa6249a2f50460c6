/*
 * Drives HttpRequest.request and HttpRequest.upload against the backend reached through the Host
 * fixture, and records which callback block each call ends in. A new Host is built before every
 * test and closed after it. The call and upload helpers wrap the finish, success, fail and error
 * blocks into an Outcome, then pump the host until a result block and the finish block have both
 * run. Requests at auth 1 and 2 sign with the device data that registerDevice stores in shared
 * preferences, so most tests register a device first.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.HashMap;

/** The rules every request rests on: signing, the reply envelope, the request forms and the upload. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * Rebuilt in setUp for every test; its backend field gives the server-side store that
     * assertions read and seed.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        // Runs after every test, a failing one included, so no test inherits the previous test's
        // Host.
        host.close();
    }

    /** Which block a request ended in, with what, and how often its finish block ran. */
    private static final class Outcome {
        /**
         * Name of the last result block that ran: success, fail, failText or error; stays null
         * while none has run.
         */
        String block;
        /**
         * The reply handed to the success or fail block.
         */
        JSONObject json;
        /**
         * The text handed to the failText or error block.
         */
        String text;
        /**
         * Tests expect 1 after a plain call and 2 after an upload that was resent once its token
         * was renewed.
         */
        int finishes;
    }

    /**
     * Same call with a success block that does not throw.
     */
    private Outcome call(String form, String apiMethod, int auth, HashMap<String, Object> params) {
        return call(form, apiMethod, auth, params, false);
    }

    /**
     * The four blocks are, in order: finish (counted), success (recorded, or made to throw), fail
     * (JSON or text), and error (text). The blocks run later, while the host runs, so the Outcome
     * is read only after awaitBlock.
     */
    private Outcome call(String form, String apiMethod, int auth, HashMap<String, Object> params, boolean successThrows) {
        Outcome o = new Outcome();
        HttpRequest.request(Host.context(), form, apiMethod, auth, params, new Block() {
            @Override
            public void callback() {
                o.finishes++;
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                // A success block that throws lets forms_andTheBlockEachOutcomeReaches check that
                // the raw reply then reaches the fail block as text.
                if (successThrows) {
                    throw new IllegalStateException("the screen failed on the data");
                }
                o.block = "success";
                o.json = json;
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                o.block = "fail";
                o.json = json;
            }

            @Override
            public void callbackWithString(String text) {
                o.block = "failText";
                o.text = text;
            }
        }, new Block() {
            @Override
            public void callbackWithString(String text) {
                o.block = "error";
                o.text = text;
            }
        });
        awaitBlock(o);
        return o;
    }

    private void awaitBlock(Outcome o) {
        // Stops once a result block has run and the finish block has run at least once, or after
        // 50 rounds of run(50). A call that never settles leaves block null, and the caller's
        // assertion fails.
        for (int i = 0; i < 50 && (o.block == null || o.finishes == 0); i++) {
            host.run(50);
        }
    }

    /**
     * Shared preferences of the host's context, where the device data and the user token that
     * requests use are kept.
     */
    private static SharedPreferencesUtils sp() {
        return SharedPreferencesUtils.getInstance(Host.context());
    }

    /**
     * Builds a map from alternating key and value arguments. An odd count throws
     * ArrayIndexOutOfBoundsException, and a key that is not a String throws ClassCastException.
     */
    private static HashMap<String, Object> params(Object... kv) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Registers the device as LaunchActivity does (auth 0, signed with the app key) and keeps its data. */
    private JSONObject registerDevice() {
        Outcome o = call("post", ApiConstant.DEVICE_REGISTER, 0, params("deviceInfo", "test(Android 15)/com.dravalin.tingdian(Ver 4.3.1)"));
        assertEquals("success", o.block);
        JSONObject device = o.json.getJSONObject("data");
        // Stored as a JSON string under the device-info key. The auth 1 and 2 calls that follow
        // sign with it, and signing_sortedRawValues_secretOfTheAuthLevel edits and stores it again
        // to break the signature.
        sp().setObject(Constant.SP_KEY_DEVICE_INFO, device.toJSONString());
        return device;
    }

    private static String latestToast() {
        // Reads the text of the most recently shown Toast's TextView; fails if no toast has been
        // shown.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void signing_sortedRawValues_secretOfTheAuthLevel() {
        JSONObject device = registerDevice();

        // auth 0, app key
        String phone = "13900000001";
        assertEquals("success", call("post", ApiConstant.SEND_SMS_CAPTCHA, 0, params("areaNumber", "+852", "phoneNumber", phone)).block);
        // Taken straight from the backend's store, so no SMS is involved.
        String captcha = host.backend.lastCaptcha(phone);

        // auth 1, device secret + device token: values with spaces, '&' and '=' pass the signature check
        Outcome login = call("post", ApiConstant.LOGIN_WITH_MOBILE, 1,
                params("areaNumber", "+852", "phoneNumber", phone, "captcha", "12 3&4=56", "clientDevice", 2));
        assertEquals("fail", login.block);
        // The odd captcha is refused as wrong (50201), not as a bad signature (40001), which shows
        // the signature over those characters matched.
        assertEquals(50201, login.json.getIntValue("errCode"));
        assertEquals("验证码错误", login.json.getString("msg"));
        login = call("post", ApiConstant.LOGIN_WITH_MOBILE, 1,
                params("areaNumber", "+852", "phoneNumber", phone, "captcha", captcha, "clientDevice", 2));
        // The right captcha for a phone with no account gives 50202, and the registration below
        // follows from it.
        assertEquals(50202, login.json.getIntValue("errCode"));
        Outcome register = call("post", ApiConstant.REGISTER_NEW_USER, 1, params("phoneNum", phone, "registrationId", ""));
        assertTrue(register.json.getJSONObject("data").getIntValue("userId") > 0);
        // the '+' arrived as typed
        synchronized (host.backend.store()) {
            assertEquals("+852", host.backend.store().userByPhone(phone).getString("areaNumber"));
        }

        // auth 2, device secret + user token (none yet): past the signature, refused for the missing login
        Outcome info = call("post", ApiConstant.GET_USER_INFO, 2, params());
        // 40100 rather than 40001 means the auth 2 signature was accepted even without a user
        // token.
        assertEquals(40100, info.json.getIntValue("errCode"));

        // a wrong device secret breaks the signature at auth 1 and 2, not at auth 0
        device.put("deviceSecret", "not-the-secret");
        sp().setObject(Constant.SP_KEY_DEVICE_INFO, device.toJSONString());
        assertEquals(40001, call("post", ApiConstant.LOGIN_WITH_MOBILE, 1,
                params("phoneNumber", "13800000001", "captcha", "123456")).json.getIntValue("errCode"));
        assertEquals(40001, call("post", ApiConstant.GET_USER_INFO, 2, params()).json.getIntValue("errCode"));
        // Auth 0 signs with the app key, so the wrong device secret does not affect it.
        assertEquals("success", call("post", ApiConstant.GET_PARAMS, 0, params("obj", "wordsLibrary", "name", "version")).block);
    }

    @Test
    public void responseDataFormat_codeMessageAndData() throws Exception {
        // Reached through reflection and invoked with a null receiver, which works only because
        // the method is static.
        Method format = HttpRequest.class.getDeclaredMethod("responseDataFormat", String.class);
        format.setAccessible(true);

        // the first stateList entry overrides stat's code and gives the message
        JSONObject r = (JSONObject) format.invoke(null, "{\"stat\":{\"code\":0,\"stateList\":[{\"code\":50202,\"msg\":\"未注册\"}]},\"content\":[{\"a\":1}]}");
        // Worked case: stat.code 0 is replaced by the first stateList code, 50202, that entry's
        // msg is used, and the first element of content becomes data.
        assertEquals(50202, r.getIntValue("errCode"));
        assertEquals("未注册", r.getString("msg"));
        assertEquals(1, r.getJSONObject("data").getIntValue("a"));

        // an entry without msg, or no stateList: the message for the code
        r = (JSONObject) format.invoke(null, "{\"stat\":{\"code\":0,\"stateList\":[{\"code\":-300}]},\"content\":[]}");
        assertEquals(-300, r.getIntValue("errCode"));
        assertEquals("登录已过期，请重新登录", r.getString("msg"));
        // An empty content array still gives data as an empty object and keeps the code, instead
        // of -1.
        assertTrue(r.getJSONObject("data").isEmpty());
        // With an empty stateList the stat code itself, 404, is kept and mapped to its message.
        r = (JSONObject) format.invoke(null, "{\"stat\":{\"code\":404,\"stateList\":[]},\"content\":[]}");
        assertEquals(404, r.getIntValue("errCode"));
        assertEquals("请求的服务不存在", r.getString("msg"));

        // no content, no stat, or no JSON at all: -1
        assertEquals(-1, ((JSONObject) format.invoke(null, "{\"stat\":{\"code\":0}}")).getIntValue("errCode"));
        assertEquals(-1, ((JSONObject) format.invoke(null, "{\"content\":[{}]}")).getIntValue("errCode"));
        assertEquals(-1, ((JSONObject) format.invoke(null, "<html>502</html>")).getIntValue("errCode"));
    }

    @Test
    public void forms_andTheBlockEachOutcomeReaches() throws Exception {
        registerDevice();

        // GET carries the same signed parameters in the query
        Outcome get = call("GET", ApiConstant.GET_PARAMS, 0, params("obj", "wordsLibrary", "name", "version"));
        assertEquals("success", get.block);
        // The backend's value for wordsLibrary.version, passed through as data.
        assertEquals("1", get.json.getJSONObject("data").getString("value"));
        assertEquals(1, get.finishes);

        // a refused call with no fail block shows the server's message
        HttpRequest.request(Host.context(), "post", ApiConstant.GET_PARAMS, 0, params("obj", "wordsLibrary", "name", "nothing"),
                null, null, null, null);
        // With no blocks there is nothing to poll, so the host runs for a fixed 1000 before the
        // toast is read.
        host.run(1000);
        assertEquals("参数不存在", latestToast());

        // a success block that fails hands the raw reply to the fail block
        Outcome broken = call("post", ApiConstant.GET_PARAMS, 0, params("obj", "wordsLibrary", "name", "version"), true);
        // failText rather than fail: the raw reply arrives through callbackWithString, not as
        // JSON.
        assertEquals("failText", broken.block);
        assertTrue(broken.text.contains("\"stat\""));

        // no server: the error block, and the finish block still runs
        int port;
        // Port 0 picks a free port. Closing the socket leaves nothing listening there, so the
        // request cannot connect.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // API_HOST is a mutable static read by every request. It is restored in finally so a
        // failed assertion does not send later tests to the dead port.
        String host0 = ApiConstant.API_HOST;
        ApiConstant.API_HOST = "http://127.0.0.1:" + port + "/m.api";
        try {
            Outcome down = call("post", ApiConstant.GET_PARAMS, 0, params("obj", "wordsLibrary", "name", "version"));
            assertEquals("error", down.block);
            // The finish block runs on the error path too, exactly once.
            assertEquals(1, down.finishes);
        } finally {
            ApiConstant.API_HOST = host0;
        }
    }

    @Test
    public void upload_tokenInQuery_resultBlocks_renewal() throws Exception {
        JSONObject device = registerDevice();
        // A small temp file with a PNG signature byte and letters; the stored path below ends in
        // .jpg whatever the local name was.
        File image = File.createTempFile("share", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }

        // not logged in: the refusal goes to the block for other codes
        Outcome refused = upload(image);
        // Without a user token, the 40100 refusal reaches the fail block, not the error block.
        assertEquals("fail", refused.block);
        assertEquals(40100, refused.json.getIntValue("errCode"));

        // an expired token is renewed and the upload sent again
        String old;
        synchronized (host.backend.store()) {
            // A token for user 2 on this device, made directly in the store and then expired, so
            // the upload starts with a token the backend refuses.
            old = host.backend.store().issueToken(2, device.getString("deviceId"));
        }
        host.backend.expireToken(old);
        sp().setObject(Constant.SP_KEY_USER_TOKEN, old);
        Outcome stored = upload(image);
        assertEquals("success", stored.block);
        // The stored token is no longer the expired one, so the renewal wrote the new token back
        // to preferences.
        assertNotEquals(old, String.valueOf(sp().objectForKey(Constant.SP_KEY_USER_TOKEN, "")));
        JSONObject data = stored.json.getJSONObject("data");
        assertTrue(data.getString("filePath").endsWith(".jpg"));
        synchronized (host.backend.store()) {
            // The file is owned by user 2, the user of the renewed token.
            assertEquals(2, host.backend.store().file(data.getLongValue("fileId")).getLongValue("userId"));
        }
        // The finish block ran twice over the renewal and the resend, unlike the single run after
        // a plain call.
        assertEquals(2, stored.finishes);
    }

    /**
     * Records outcomes the same way call does, through HttpRequest.upload with params type 1 and
     * the name "file".
     */
    private Outcome upload(File file) {
        Outcome o = new Outcome();
        HttpRequest.upload(Host.context(), params("type", 1), "file", file, new Block() {
            @Override
            public void callback() {
                o.finishes++;
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                o.block = "success";
                o.json = json;
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                o.block = "fail";
                o.json = json;
            }
        }, new Block() {
            @Override
            public void callbackWithString(String text) {
                o.block = "error";
                o.text = text;
            }
        });
        awaitBlock(o);
        return o;
    }
}
