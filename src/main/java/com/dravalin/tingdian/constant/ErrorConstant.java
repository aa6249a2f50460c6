package com.dravalin.tingdian.constant;

/**
 * Error code messages, used when the server reply carries a code without a message.
 */
public class ErrorConstant {
    public static String getMsg(int code) {
        switch (code) {
            case 0:
                return "成功";
            case -1:
                return "服务器返回数据格式错误";
            case -300:
                return "登录已过期，请重新登录";
            case 404:
                return "请求的服务不存在";
            case 500:
            case 502:
            case 503:
                return "服务器繁忙，请稍后再试";
            case 50202:
                return "该手机号尚未注册";
            default:
                return "未知错误";
        }
    }
}
