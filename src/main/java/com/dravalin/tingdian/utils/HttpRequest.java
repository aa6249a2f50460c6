/*
 * Sends signed form requests to one API host through OkGo and turns each JSON reply into a flat
 * object for caller blocks. request adds fixed parameters and, when asked, device or user tokens,
 * then signs them with buildSign and sends them as GET query parameters or a URL-encoded POST
 * body; upload puts the user token into the query string and posts a file. Both parse replies with
 * responseDataFormat and branch on its errCode: 0 goes to a success path, -300 runs renewToken and
 * repeats the same call after the new token is stored, and other codes go to a caller block or a
 * toast. Tokens are read from and written to SharedPreferencesUtils.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.BuildConfig;
import com.dravalin.tingdian.activity.LoginActivity;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.constant.ErrorConstant;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

public final class HttpRequest {
    /**
     * Sorts the keys, joins each as key=value with no separator, appends the secret, then SHA-1
     * hashes and Base64-encodes the result; for example {b=2, a=1} with secret k hashes "a=1b=2k".
     * An empty map, or any exception, yields "".
     */
    private static String buildSign(final Map<String, Object> map, String decryptKey) {
        String sign = "";
        try {
            if (map.size() > 0) {
                StringBuilder signString = new StringBuilder();
                Object[] keyArr = map.keySet().toArray();
                Arrays.sort(keyArr);
                for (Object key : keyArr) {
                    String keyStr = String.valueOf(key);
                    signString.append(keyStr);
                    signString.append("=");
                    signString.append(map.get(keyStr));
                }
                signString.append(decryptKey);
                // DigestUtils hashes the UTF-8 bytes of the string, and encodeBase64 returns
                // unchunked output, so the signature is a single line.
                sign = new String(Base64.encodeBase64(DigestUtils.sha1(signString.toString())), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }


    /**
     * Starts from the stored device-info JSON, or from an empty object when none is saved, and
     * always adds userToken from the stored user token, which is "" when that key is absent.
     */
    private static JSONObject getDeviceToken(Context context) {
        JSONObject deviceToken = new JSONObject();
        SharedPreferencesUtils spu = SharedPreferencesUtils.getInstance(context);
        String deviceTokenStr = String.valueOf(spu.objectForKey(Constant.SP_KEY_DEVICE_INFO, ""));
        if (!StringUtils.isEmpty(deviceTokenStr)) {
            deviceToken = JSON.parseObject(deviceTokenStr);
        }
        deviceToken.put("userToken", String.valueOf(spu.objectForKey(Constant.SP_KEY_USER_TOKEN, "")));
        return deviceToken;
    }

    /**
     * With no stored token, goes straight to the login flow; otherwise posts the token
     * unauthenticated to RENEW_TOKEN, stores the returned token and runs successBlock. Every other
     * outcome leads to the login flow.
     */
    static void renewToken(final Context context, final Block successBlock) {
        // Cancels every in-flight request before leaving, starts LoginActivity with
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when context is not an Activity, then
        // calls quitAllActivity.
        final Block loginBlock = new Block() {
            @Override
            public void callback() {
                super.callback();

                // 清除所有请求
                HttpRequest.cancelAll();

                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                MyApplication.getInstance().quitAllActivity();
            }
        };

        SharedPreferencesUtils spu = SharedPreferencesUtils.getInstance(context);
        String tokenId = String.valueOf(spu.objectForKey(Constant.SP_KEY_USER_TOKEN, ""));
        if (StringUtils.isEmpty(tokenId)) {
            loginBlock.callback();
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", tokenId);
        // Authentication 0, so the request is signed with API_SIGN_KEY alone, and no finish block
        // is passed.
        request(context, "post", ApiConstant.RENEW_TOKEN, 0, params, null, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);
                        try {
                            JSONObject userData = response.getJSONObject("data");
                            // getIntValue gives 0 for a missing userId, and responseDataFormat
                            // always supplies data (possibly {}), so an empty reply also lands in
                            // the catch and goes to login.
                            if (userData.getIntValue("userId") < 1) {
                                throw new Exception("刷新token失败");
                            }
                            SharedPreferencesUtils spu = SharedPreferencesUtils.getInstance(context);
                            spu.setObject(Constant.SP_KEY_USER_TOKEN, userData.getString("token"));

                            successBlock.callback();
                        } catch (Exception e) {
                            loginBlock.callback();
                        }
                    }
                }, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);
                        loginBlock.callback();
                    }
                },
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loginBlock.callback();
                    }
                });
    }

    /**
     * authentication 0 signs with the app key only; 1 adds the device id and device token; 2 adds
     * the device id and user token; both sign with the stored device secret. params is changed in
     * place, and every block may be null.
     */
    public static void request(final Context context, final String requestMethod, final String apiMethod,
                               int authentication, Map<String, Object> params,
                               final Block finishBlock, final Block successBlock, final Block failBlock, final Block errorBlock) {
        if (params != null) {
            // The -300 retry passes this same map back in, so the old signature is dropped before
            // the new one is computed over the remaining entries.
            params.remove("_sig");
            String secretKey = ApiConstant.API_SIGN_KEY;

            if (authentication > 0) {
                JSONObject deviceToken = getDeviceToken(context);

                // Tokens are read fresh on every call, so a retry after renewToken sends the newly
                // stored user token.
                secretKey = deviceToken.getString("deviceSecret");

                params.put("_did", deviceToken.getString("deviceId"));
                if (authentication == 1) {
                    params.put("_dtk", deviceToken.getString("deviceToken"));
                } else if (authentication == 2) {
                    params.put("_tk", deviceToken.getString("userToken"));
                }
            }

            // These protocol fields are added before signing so the signature covers them.
            params.put("_ft", "json");
            params.put("_sm", "sha1");
            params.put("_mt", apiMethod);
            params.put("_vc", BuildConfig.VERSION_CODE);
            params.put("_aid", 1);

            params.put("_sig", buildSign(params, secretKey));
        }

        Logger.json(JSON.toJSONString(params));

        // onAfter runs finishBlock once each request ends, whether it succeeded or failed; a -300
        // retry is a second request, so finishBlock runs for both.
        HttpRequestCallback callback = new HttpRequestCallback(context) {
            @Override
            public void onAfter(Object o, Exception e) {
                if (finishBlock != null) {
                    finishBlock.callback();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                if (errorBlock != null) {
                    // The caller receives the exception's string form; with no errorBlock, the
                    // error is only logged.
                    errorBlock.callbackWithString(e.toString());
                } else {
                    Log.e("App Error", e.getMessage(), e);
                }
            }

            @Override
            public void onSuccess(Object o, Call call, Response response) {
                super.onSuccess(o, call, response);
                try {
                    String response_data = o.toString();
                    // Bodies of 50000 characters or more are not logged, keeping large replies out
                    // of the log.
                    if (response_data.length() < 50000) {
                        Logger.json(JSON.toJSONString(params));
                        Logger.json(response_data);
                    }

                    // responseDataFormat does not throw; an unparsable body comes back as errCode
                    // -1 and takes the default branch.
                    JSONObject response_param = responseDataFormat(response_data);

                    switch (response_param.getIntValue("errCode")) {
                        case 0:
                            if (successBlock != null) {
                                successBlock.callbackWithJSONObject(response_param);
                            }
                            break;
                        case -300:
                            HttpRequest.renewToken(context, new Block() {
                                @Override
                                public void callback() {
                                    super.callback();

                                    // Repeats the call with the same arguments and map; _sig and
                                    // the token fields are rebuilt from storage.
                                    HttpRequest.request(context, requestMethod, apiMethod, authentication, params, finishBlock, successBlock, failBlock, errorBlock);
                                }
                            });
                            break;
                        default:
                            if (failBlock != null) {
                                failBlock.callbackWithJSONObject(response_param);
                            } else {
                                // With no failBlock, the message resolved by responseDataFormat is
                                // shown as a toast.
                                ToastUtils.info(context, response_param.getString("msg"));
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Also reached when successBlock itself throws; failBlock then gets the raw
                    // body string instead of a parsed object.
                    if (failBlock != null) {
                        failBlock.callbackWithString(o.toString());
                    } else {
                        ToastUtils.info(context, e.getMessage());
                    }
                }
            }
        };

        // The comparison ignores case, and any method other than GET is sent as POST; GET values
        // are turned into strings with toString.
        if (requestMethod.toUpperCase().equals("GET")) {
            HttpParams httpParams = new HttpParams();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                httpParams.put(param.getKey(), param.getValue().toString());
            }
            ((GetRequest) OkGo.get(ApiConstant.API_HOST)
                    .params(httpParams)
                    .tag(context)
                    .headers(buildHeaders(context))).execute(callback);
        } else {
            // Keys are appended as they are and values are URL-encoded, so {_mt=a b} becomes
            // "_mt=a+b"; order follows the map's iteration, not the sorted order used for signing.
            StringBuilder requestParamString = new StringBuilder();
            try {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    if (requestParamString.length() > 0) {
                        requestParamString.append("&");
                    }
                    requestParamString.append(param.getKey());
                    requestParamString.append("=");
                    requestParamString.append(URLEncoder.encode(String.valueOf(param.getValue()), "utf-8"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((PostRequest) OkGo.post(ApiConstant.API_HOST)
                    .upString(requestParamString.toString(), MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8"))
                    .tag(context)
                    .headers(buildHeaders(context))).execute(callback);
        }
    }

    /**
     * Expects {stat:{code, stateList:[{code,msg}]}, content:[{...}]}. A non-empty stateList's
     * first entry overrides the stat code and message, and only content's first element is kept.
     * For example, stat code 0 with stateList [{code:-300}] and empty content gives errCode -300,
     * the ErrorConstant message and data {}.
     */
    static JSONObject responseDataFormat(String response_data) {
        JSONObject dataJson = new JSONObject();
        JSONObject content = new JSONObject();
        int err = -1;
        String msg = "";
        try {
            JSONObject jsonObject = JSON.parseObject(response_data);

            JSONObject stat = jsonObject.getJSONObject("stat");
            err = stat.getIntValue("code");
            msg = ErrorConstant.getMsg(err);

            if (stat.get("stateList") instanceof JSONArray) {
                JSONArray stateList = stat.getJSONArray("stateList");
                if (stateList.size() > 0) {
                    JSONObject state = stateList.getJSONObject(0);
                    err = state.getIntValue("code");
                    // The server message wins; the ErrorConstant text is used only when the entry
                    // has no msg.
                    msg = (state.getString("msg") != null) ? state.getString("msg") : ErrorConstant.getMsg(err);
                }
            }

            // A missing content array throws here, so the reply becomes errCode -1 even when stat
            // was read correctly.
            JSONArray contentArray = jsonObject.getJSONArray("content");
            if (contentArray.size() > 0) {
                content = contentArray.getJSONObject(0);
            }
        } catch (Exception e) {
            // Any parse failure reports errCode -1 with the exception message; data stays {}
            // because content is only assigned as the last step.
            msg = e.getMessage();
            err = -1;
        }
        dataJson.put("errCode", err);
        dataJson.put("data", content);
        dataJson.put("msg", msg);
        return dataJson;
    }

    /**
     * Adds only the user token and _aid, with no signature, and sends the parameters in the URL
     * and the file as the multipart field fieldName. Code 0 goes to loadingBlock, -300 renews and
     * repeats the upload, other codes go to successBlock or a toast, and failBlock runs from
     * onAfter when the request ends.
     */
    public static void upload(final Context context, final HashMap<String, Object> params, final String fieldName, final File file,
                              final Block failBlock, final Block loadingBlock, final Block successBlock, final Block errorBlock) {
        if (params != null) {
            JSONObject deviceToken = getDeviceToken(context);
            params.put("_tk", deviceToken.getString("userToken"));
            params.put("_aid", 1);
        }

        Logger.d(params);
        HttpRequestCallback callback = new HttpRequestCallback(context) {
            @Override
            public void onAfter(Object o, Exception e) {
                if (failBlock != null) {
                    failBlock.callback();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();

                if (errorBlock != null) {
                    errorBlock.callbackWithString(e.toString());
                }
            }

            @Override
            public void onSuccess(Object o, Call call, Response response) {
                super.onSuccess(o, call, response);
                try {
                    Logger.json(o.toString());

                    JSONObject response_param = responseDataFormat(o.toString());

                    switch (response_param.getIntValue("errCode")) {
                        case 0:
                            if (loadingBlock != null) {
                                loadingBlock.callbackWithJSONObject(response_param);
                            }
                            break;
                        case -300:
                            HttpRequest.renewToken(context, new Block() {
                                @Override
                                public void callback() {
                                    super.callback();

                                    HttpRequest.upload(context, params, fieldName, file, failBlock, loadingBlock, successBlock, errorBlock);
                                }
                            });
                            break;
                        default:
                            if (successBlock != null) {
                                successBlock.callbackWithJSONObject(response_param);
                            } else {
                                ToastUtils.info(context, response_param.getString("msg"));
                            }
                            break;
                    }
                } catch (Exception e) {
                    if (successBlock != null) {
                        successBlock.callbackWithString(o.toString());
                    } else {
                        ToastUtils.info(context, e.getMessage());
                    }
                }
            }
        };

        // The query string is built the same way as the POST body in request, then appended after
        // "?" to the upload host.
        StringBuilder paramString = new StringBuilder();

        try {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (paramString.length() > 0) {
                    paramString.append("&");
                }
                paramString.append(param.getKey());
                paramString.append("=");
                paramString.append(URLEncoder.encode(String.valueOf(param.getValue()), "utf-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((PostRequest) OkGo.post(ApiConstant.API_HOST_UPLOAD + "?" + paramString.toString())
                .tag(context)
                .params(fieldName, file)
                .headers(buildHeaders(context))).execute(callback);
    }

    /**
     * Returns a new, empty header set on every call, so no extra headers are sent.
     */
    private static HttpHeaders buildHeaders(Context context) {
        return new HttpHeaders();
    }

    /**
     * Cancels every OkGo request regardless of tag, including those tagged with other contexts.
     */
    public static void cancelAll() {
        OkGo.getInstance().cancelAll();
    }
}
