/*
 * Runs RPC requests as HTTP calls. createCall turns a RequestSpec into a Call and registers it
 * under the request id. enqueue and execute record a start time, run the call and wrap the
 * response through buildResult. Failures are logged at once. A success is logged later, when the
 * caller closes the body stream through ResponseCloseHook, or straight away when the response has
 * no body. sendLog removes the request's start time and then cancels the call. cancel clears both
 * per-request maps.
 */
package com.bytedance.sdk.pai.proguard.net;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.idl.api.RpcServiceProxy;
import com.bytedance.idl.api.service.INetClient;
import com.bytedance.rpc.RpcClient;
import com.bytedance.rpc.model.RequestData;
import com.bytedance.rpc.serialize.SerializedBody;
import com.bytedance.sdk.djx.net.k3.Call;
import com.bytedance.sdk.djx.net.k3.Callback;
import com.bytedance.sdk.djx.net.k3.Headers;
import com.bytedance.sdk.djx.net.k3.MediaType;
import com.bytedance.sdk.djx.net.k3.OkHttpClient;
import com.bytedance.sdk.djx.net.k3.Request;
import com.bytedance.sdk.djx.net.k3.RequestBody;
import com.bytedance.sdk.djx.net.k3.Response;
import com.bytedance.sdk.pai.proguard.rpc.CallHandler;
import com.bytedance.sdk.pai.proguard.rpc.RequestSpec;
import com.bytedance.sdk.pai.proguard.rpc.ResponseListener;
import com.bytedance.sdk.pai.proguard.rpc.RpcResult;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * desc   : RPC 请求执行器，{@link DefaultClientFactory} 将使用该类发起 RPC 请求
 */
public class CallExecutor implements CallHandler {

    /**
     * Calls are held weakly, so this map does not keep a finished Call alive, and cancel finds
     * nothing once one is collected. Entries are keyed by request id, so two in-flight requests
     * with the same id overwrite each other.
     */
    private final Map<Integer, WeakReference<Call>> pendingCalls = new ConcurrentHashMap<>(4);
    /**
     * Start times are read by sendLog; entries are removed when the log is sent or the request is
     * cancelled, so a log sent after that reports a start time of 0.
     */
    private final Map<Integer, Long> startTimes = new ConcurrentHashMap<>();

    RpcClient rpcClient;

    public CallExecutor(RpcClient rpcClient) {
        this.rpcClient = rpcClient;
    }

    /** 发送 RPC 成功的日志 */
    void logSuccess(Call call, Response response , int requestId, long endTime) {
        logSuccessCall(call, response, requestId, endTime);
    }

    /** 发送 rpc call 级别数据的成功埋点 */
    private void logSuccessCall(Call call, Response response, int requestId, long endTime) {
        sendLog(call, response, requestId, endTime, true, null);
    }

    /** 构建下发 http 请求的 okhttp Call */
    private Call createCall(RequestSpec request) {
        final int requestId = request.getRequestId();
        final String url = request.getUrl();
        final RequestData requestData = request.getRequestData();
        final Map<String, String> headers = new HashMap<>(request.getHeaderConfig().headers);

        // 把 query 参数拼接到 URL 上
        final HashMap<String, String> mutableParams = new HashMap<>(requestData.queryParams);
        // For example, url "/v1/x" with params {k=v} becomes "/v1/x?k=v".
        final String appendQuery = appendQuery(url, mutableParams);
        Request.Builder requestBuilder = new Request.Builder().url(appendQuery);

        // header 设置
        if (!headers.isEmpty()) {
            Headers httpHeader = toHeaders(headers);
            if (httpHeader != null) {
                requestBuilder.headers(httpHeader);
            }
        }
        // body 设置
        if ("Post".equalsIgnoreCase(request.getMethod())) {
            ArrayList<SerializedBody> bodiesList = requestData.bodies;
            String contentType = bodiesList.get(0).mimeType;
            byte[] content = bodiesList.get(0).bytes;
            requestBuilder.post(RequestBody.create(MediaType.parse(contentType),content));
        } else {
            requestBuilder.get();
        }

        Request oRequest = requestBuilder.build();
        // The HTTP client is chosen per URL by the proxy's net client filter, so different hosts
        // may run on different clients.
        INetClient netClient = getNetClient(url);
        OkHttpClient httpClient = netClient.getOkHttpClient();
        Call call =  httpClient.newCall(oRequest);
        // The call is registered before it is started, so cancel can reach it while the request is
        // still in flight.
        pendingCalls.put(requestId, new WeakReference<>(call));
        return call;
    }

    /** 发送 RPC 失败的日志 */
    private void logFailure(Call call, int requestId, Throwable error) {
        sendLog(call, null, requestId, SystemClock.elapsedRealtime(), false, error);
    }

    /** 请求入口 */
    @Override
    public void enqueue(final RequestSpec request, final ResponseListener listener) throws Exception{
        final int requestId = request.getRequestId();
        startTimes.put(requestId, SystemClock.elapsedRealtime());
        createCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    listener.onFailure(e);
                } finally {
                    logFailure(call, requestId, e);
                    pendingCalls.remove(requestId);
                    startTimes.remove(requestId);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    listener.onSuccess(buildResult(call, requestId, response));
                } catch (Exception e) {
                    listener.onFailure(e);
                    logFailure(call, requestId, e);
                } finally {
                    pendingCalls.remove(requestId);
                }
            }
        });
    }

    @Override
    public RpcResult execute(RequestSpec request) throws Exception {
        final int requestId = request.getRequestId();
        startTimes.put(requestId, SystemClock.elapsedRealtime());
        Call call = null;
        try {
            call = createCall(request);
            final Response response = call.execute();
            return buildResult(call, requestId, response);
        } catch (Throwable t) {
            logFailure(call, requestId, t);
            throw t;
        } finally {
            // The pending entry is removed in every outcome. On success, the log is deferred until
            // the body stream closes.
            pendingCalls.remove(request.getRequestId());
        }
    }

    @Override
    public void cancel(int requestId) {
        WeakReference<Call> httpCallWeakReference = pendingCalls.get(requestId);
        if (httpCallWeakReference != null
                && httpCallWeakReference.get() != null
                && !httpCallWeakReference.get().isCanceled()) {
            httpCallWeakReference.get().cancel();
        }
        pendingCalls.remove(requestId);
        startTimes.remove(requestId);
    }

    /** 结果响应解析入口 */
    private RpcResult buildResult(final Call call, final int requestId, final Response response) {
        final long endTime = SystemClock.elapsedRealtime();

        // 设置一个关闭钩子，当 responseBodyWrapper 的 source 关闭时，触发该事件
        final CloseListener closeHook = new ResponseCloseHook(
                this,
                call,
                response,
                requestId,
                endTime
        );
        final int httpCode = response.code();
        final String httpMessage = response.message();

        final Map<String, String> headers = extractHeaders(response);

        ResponseBodyWrapper responseBodyWrapper =  response.body() == null ? null :
                new ResponseBodyWrapper(response.body(), closeHook);
        if (responseBodyWrapper == null) {
            // 发生空的 body，没有机会走到数据真正读取流程，因此主动触发 close 事件
            closeHook.onClosed();
        }

        return RpcResult.builder(httpCode)
                .message(httpMessage)
                .headers(headers).body(responseBodyWrapper).build();
    }

    /** 网络客户端获取入口 */
    public INetClient getNetClient(String url) {
        return RpcServiceProxy.getInstance().getNetClientFilter().getClientForUrl(url);
    }

    /**
     * Returns null for a null or empty map, and the caller then leaves the builder's headers
     * untouched.
     */
    private Headers toHeaders(Map<String, String> headers) {
        Headers.Builder headersBuilder = new Headers.Builder();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }
        } else {
            return null;
        }
        return headersBuilder.build();
    }

    /**
     * An empty url is returned unchanged even when params are given. The separator is "&" if the
     * url already contains "?", otherwise "?". Each pair is followed by "&", and the last
     * character is then deleted. For example, "/a?x=1" with {k=v} gives "/a?x=1&k=v&", trimmed to
     * "/a?x=1&k=v". Pair order follows HashMap iteration order.
     */
    private String appendQuery(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (params != null && !params.isEmpty()) {
            StringBuilder sb = new StringBuilder(url);
            if (url.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            for (String key : params.keySet()) {
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            String cuttedResult = sb.deleteCharAt(sb.length() - 1).toString();
            return cuttedResult;
        }else {
            return url;
        }
    }

    /** 根据给的 response 构造 headers */
    public static Map<String, String> extractHeaders(Response response) {
        if (response == null || response.headers() == null) {
            return null;
        }
        Map<String, String> retMap = new HashMap<>();
        final int headersSize = response.headers().size();
        for (int i = 0; i < headersSize; i++) {
            retMap.put(response.headers().name(i), response.headers().value(i));
        }
        return retMap;
    }

    /**
     * The start time is removed first, before the null checks, so it is used up even when no log
     * is sent. A missing start time is reported as 0. The log id comes from the X-TT-LOGID header
     * and is "" for failures, which pass no response. After logging, the call is cancelled if it
     * is not already cancelled. On success this happens only after the caller has closed the body
     * stream.
     */
    private void sendLog(Call call, Response response, int requestId, long endTime, boolean success,
                         Throwable error) {
        LogCallback logCallback = RpcServiceProxy.getInstance().getLogCallback();
        final Long startTime = startTimes.remove(requestId);
        if (logCallback == null || call == null) {
            return;
        }
        final String logId = response != null
                ? findHeader(response.headers(), "X-TT-LOGID")
                : "";

        logCallback.sendRequestLog(call.request().url().encodedPath(),
                startTime == null ? 0 : startTime,
                endTime,
                success,
                call.request().method(),
                logId
        );

        if (!call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * Matches names ignoring case, returns the first match, and returns "" when the headers are
     * null, the key is empty, or no header matches.
     */
    private String findHeader(Headers headers,String key){
        if (headers != null && !TextUtils.isEmpty(key)) {
            for (int i = 0; i < headers.size(); i ++) {
                if (key.equalsIgnoreCase(headers.name(i))) {
                    return headers.value(i);
                }
            }
        }
        return "";
    }

}
