/*
 * Error value that the listener onError callbacks receive, extending CommonError. Instances come
 * only from the two build factories because the constructor is private. The overridden setters
 * narrow their return type to PAIError, so chains such as build().code(-4).msg(...) keep the
 * subtype. The static msg(int) maps the client error codes declared at the bottom of the class to
 * fixed Chinese messages.
 */
package com.bytedance.sdk.pai.model;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

import java.util.Map;

@SuppressWarnings("unused")
public final class PAIError extends CommonError {

    private PAIError() {
    }

    public static PAIError build() {
        return new PAIError();
    }

    /**
     * Shortcut for build().code(code).msg(msg); combine it with the static msg(int) to get the
     * standard text for a client code.
     */
    public static PAIError build(int code, String msg) {
        return new PAIError()
                .code(code)
                .msg(msg);
    }

    /**
     * Each override casts the base result to PAIError, which throws ClassCastException if the base
     * ever returns an object of another class.
     */
    @Override
    public PAIError addOther(Object key, Object value) {
        return (PAIError) super.addOther(key, value);
    }

    @Override
    public PAIError code(int code) {
        return (PAIError) super.code(code);
    }

    @Override
    public PAIError msg(String msg) {
        return (PAIError) super.msg(msg);
    }

    @Override
    public PAIError reqId(String requestId) {
        return (PAIError) super.reqId(requestId);
    }

    @Override
    public PAIError subCode(String subCode) {
        return (PAIError) super.subCode(subCode);
    }

    @NonNull
    @Override
    public Map<Object, Object> getOthers() {
        return super.getOthers();
    }

    /**
     * Reads the inherited fields directly; msg and requestId are quoted, while subCode and others
     * are not.
     */
    @Override
    public String toString() {
        return "PAIError{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", subCode=" + subCode +
                ", requestId='" + requestId + '\'' +
                ", others=" + others +
                '}';
    }

    /**
     * Static overload, separate from the instance msg(String) setter. Codes -1 through -10 each
     * map to one fixed message. Anything else, including ERR_SERVER_UNKNOWN (9999) or 0, falls to
     * the default unknown-error text. For example, msg(-4) returns the network-unavailable
     * message.
     */
    public static String msg(int code) {
        switch (code) {
            case ERR_CLIENT_INIT_ERR:
                return "网络异常";
            case ERR_CLIENT_PARSE_ERR:
                return "数据解析异常";
            case ERR_CLIENT_NULL_ERR:
                return "数据返回为空";
            case ERR_CLIENT_NET_NOT_AVAILABLE:
                return "网络不可用";
            case ERR_CLIENT_NOT_LOGIN :
                return "未登录";
            case ERR_CLIENT_NEED_PARAMS :
                return "参数不合法";
            case ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL:
                return "图片长边与短边比例过大";
            case ERR_CLIENT_INTERFACE_RESTRICTED:
                return "接口受限可重试";
            case ERR_CLIENT_PERMISSION_MIC:
                return "缺少麦克风权限";
            case ERR_CLIENT_PERMISSION_WRITE_EXTERNAL_STORAGE:
                return "缺少存储写入权限";
            default:
                return "未知错误";
        }
    }

    /**
     * Client-side codes are negative and run from -1 down to -10, and each one has a case in
     * msg(int).
     */
    public static final int ERR_CLIENT_INIT_ERR = -1;
    public static final int ERR_CLIENT_PARSE_ERR = -2;

    public static final int ERR_CLIENT_NULL_ERR = -3;

    public static final int ERR_CLIENT_NET_NOT_AVAILABLE = -4;

    public static final int ERR_CLIENT_NOT_LOGIN = -5;
    public static final int ERR_CLIENT_NEED_PARAMS = -6;

    public static final int ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL = -7;

    public static final int ERR_CLIENT_INTERFACE_RESTRICTED = -8;

    public static final int ERR_CLIENT_PERMISSION_MIC = -9;

    public static final int ERR_CLIENT_PERMISSION_WRITE_EXTERNAL_STORAGE = -10;

    /**
     * The only positive code here, and msg(int) has no case for it.
     */
    public static final int ERR_SERVER_UNKNOWN = 9999;

}
