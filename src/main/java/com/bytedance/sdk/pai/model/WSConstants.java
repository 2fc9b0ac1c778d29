/*
 * Integer codes for a WebSocket session's events, results and end states, grouped by name prefix.
 * Among event codes, each start request has a reply 49 or 50 higher: START_CONNECTION 1 pairs with
 * CONNECTION_STARTED 50, and START_SESSION 100 with SESSION_STARTED 150.
 */
package com.bytedance.sdk.pai.model;

public class WSConstants {

    public static final int WS_EVENT_START_CONNECTION = 1;
    public static final int WS_EVENT_CONNECTION_STARTED = 50;

    public static final int WS_EVENT_CONNECTION_FAILED = 51;
    /**
     * Parameter-check events use negative codes -1 to -3, outside the positive ranges, as do the
     * PAI failure events -98 and -99.
     */
    public static final int WS_EVENT_PARAM_CHECK = -1;
    public static final int WS_EVENT_FINISH_PARAM_CHECK = -2;

    public static final int WS_EVENT_PARAM_CHECK_FAILED = -3;
    public static final int WS_EVENT_START_SESSION = 100;
    public static final int WS_EVENT_CANCEL_SESSION = 101;
    public static final int WS_EVENT_FINISH_SESSION = 102;
    public static final int WS_EVENT_SESSION_STARTED = 150;
    public static final int WS_EVENT_SESSION_CANCELED = 151;
    public static final int WS_EVENT_SESSION_FINISHED = 152;
    public static final int WS_EVENT_SESSION_FAILED = 153;

    /**
     * Declared before the TTS sentence codes but numbered after them, so 350, 351 and 352 form one
     * consecutive run.
     */
    public static final int WS_EVENT_CONTENT_RESPONSE = 352;
    public static final int WS_EVENT_TASK_REQUEST = 200;

    public static final int WS_EVENT_TTS_SENTENCE_START = 350;
    public static final int WS_EVENT_TTS_SENTENCE_END = 351;

    /**
     * The result and end-status sets share the values 1 to 3, and 1 is also
     * WS_EVENT_START_CONNECTION, so a bare number only has meaning once its set is known.
     */
    public static final int WS_RESULT_SUCCESS = 1;
    public static final int WS_RESULT_FAILED = 2;

    public static final int WS_RESULT_PARAM_ERROR = 3;
    public static final int WS_END_STATUS_SUCCESS = 1;
    public static final int WS_END_STATUS_FAILED = 2;
    public static final int WS_END_STATUS_DATA_ERROR = 3;
    public static final int WS_END_STATUS_TIMEOUT = 4;
    public static final int WS_END_STATUS_ERROR = 5;
    public static final int WS_END_STATUS_DISCONNECT = 6;

    public static final int WS_END_STATUS_RETRYABLE_FAIL = 7;

    public static final int WS_EVENT_PAI_RETRYABLE_FAIL = -98;
    public static final int WS_EVENT_PAI_FAIL = -99;
}
