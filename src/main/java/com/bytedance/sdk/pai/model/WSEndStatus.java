/*
 * Wraps an end-of-session status code with a readable message, which the constructor derives once
 * from the code. Codes 10000 to 10004 each get their own message, and any other code gets unknown.
 */
package com.bytedance.sdk.pai.model;

public class WSEndStatus {
    public static final int WS_STATUS_SUCCESS = 10000;
    public static final int WS_STATUS_DISCONNECT = 10001;
    public static final int WS_STATUS_TIMEOUT = 10002;
    public static final int WS_STATUS_MSG_ERROR = 10003;
    public static final int WS_STATUS_INTERFACE_RESTRICTED = 10004;
    public int statusCode;

    public String msg;

    public WSEndStatus(int statusCode) {
        this.statusCode = statusCode;
        msg = statusToMessage(statusCode);
    }

    /**
     * Example: 10002 gives timeout, while the WSConstants end status 4 gives unknown, because only
     * the 10000 to 10004 codes have cases here.
     */
    private String statusToMessage(int statusCode) {
        switch (statusCode) {
            case WS_STATUS_SUCCESS:
                return "success";
            case WS_STATUS_DISCONNECT:
                return "net disconnect";
            case WS_STATUS_TIMEOUT:
                return "timeout";
            case WS_STATUS_MSG_ERROR:
                return "data parse error";
            case WS_STATUS_INTERFACE_RESTRICTED:
                return "interface restricted";
            default:
                return "unknown";
        }
    }

    /**
     * The label reads TTSEndStatus, not WSEndStatus. statusCode and msg are public, so assigning
     * statusCode later leaves msg describing the old code.
     */
    @Override
    public String toString() {
        return "TTSEndStatus{" +
                "statusCode=" + statusCode +
                ", msg='" + msg + '\'' +
                '}';
    }
}
