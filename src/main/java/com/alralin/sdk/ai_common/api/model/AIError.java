/*
 * Error object for SDK calls, extending a shared error base with negative client codes and one
 * server code (9999). Instances come only from the static build factories because the constructor
 * is private. The code, msg, subCode, reqId and addOther overrides narrow the return type so calls
 * chain, e.g. AIError.build(ERR_CLIENT_NEED_PARAMS, AIError.msg(ERR_CLIENT_NEED_PARAMS)). msg(int)
 * turns a code into fixed Chinese display text.
 */
package com.alralin.sdk.ai_common.api.model;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

import java.util.Map;

public final class AIError extends CommonError {
    // 客户端错误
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

    // 服务端错误
    public static final int ERR_SERVER_UNKNOWN = 9999;

    private AIError() {
    }

    public static AIError build() {
        return new AIError();
    }

    /**
     * The msg argument is stored as given; it is not looked up from the code, so pair it with
     * msg(int) to get the standard text.
     */
    public static AIError build(int code, String msg) {
        return build().code(code).msg(msg);
    }

    /**
     * Each of the ten client codes from -1 to -10 has its own text. Any other value falls to the
     * default unknown-error text; for example, msg(9999) and any server-defined code both return
     * that default.
     */
    public static String msg(int code) {
        String msg = "未知错误";
        switch (code) {
            case ERR_CLIENT_NOT_LOGIN:
                msg = "未登录";
                break;
            case ERR_CLIENT_NEED_PARAMS:
                msg = "参数不合法";
                break;
            case ERR_CLIENT_PARSE_ERR:
                msg = "数据解析异常";
                break;
            case ERR_CLIENT_NET_NOT_AVAILABLE:
                msg = "网络不可用";
                break;
            case ERR_CLIENT_NULL_ERR:
                msg = "数据返回为空";
                break;
            case ERR_CLIENT_INIT_ERR:
                msg = "网络异常";
                break;
            case ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL:
                msg = "图片长边与短边比例过大";
                break;
            case ERR_CLIENT_INTERFACE_RESTRICTED:
                msg = "接口受限可重试";
                break;
            case ERR_CLIENT_PERMISSION_MIC:
                msg = "缺少麦克风权限";
                break;
            case ERR_CLIENT_PERMISSION_WRITE_EXTERNAL_STORAGE:
                msg = "缺少存储写入权限";
                break;
            default:
                break;
        }
        return msg;
    }

    @NonNull
    @Override
    public Map<Object, Object> getOthers() {
        return super.getOthers();
    }

    @Override
    public String toString() {
        // Builds the string from the base fields directly under the label PAIError, so the printed
        // label differs from the class name.
        return "PAIError{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", subCode=" + subCode +
                ", requestId='" + requestId + '\'' +
                ", others=" + others +
                '}';
    }

    @Override
    public AIError code(int code) {
        // The cast relies on the base setter returning the receiver, which is always an AIError
        // because only build creates instances; the other overrides below share this rule.
        return (AIError) super.code(code);
    }

    @Override
    public AIError msg(String msg) {
        return (AIError) super.msg(msg);
    }

    @Override
    public AIError subCode(String subCode) {
        return (AIError) super.subCode(subCode);
    }

    @Override
    public AIError reqId(String requestId) {
        return (AIError) super.reqId(requestId);
    }

    @Override
    public AIError addOther(Object key, Object value) {
        return (AIError) super.addOther(key, value);
    }
}
