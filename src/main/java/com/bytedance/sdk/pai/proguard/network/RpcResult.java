/*
 * Collects the outcome of one RPC call: status codes, timing points, messages, the response data
 * or an exception, and headers. The fields are package-private and are filled only through
 * RpcResultBuilder, whose setData keeps throwables apart from ordinary data.
 */
package com.bytedance.sdk.pai.proguard.network;

import com.bytedance.rpc.RpcException;

import java.util.Map;

public class RpcResult {
    int code;
    long startTime;
    long responseTime;
    long sentAt;
    long receivedAt;
    long costTime;
    /** HTTP错误码 */
    int httpCode;
    String message;
    String errorMessage;
    RpcException exception;
    Object data;
    Map<String, String> headers;

    /**
     * Copies every builder field.
     */
    private RpcResult(RpcResultBuilder rpcResultBuilder) {
        this.code = rpcResultBuilder.code;
        this.startTime = rpcResultBuilder.startTime;
        this.responseTime = rpcResultBuilder.responseTime;
        this.sentAt = rpcResultBuilder.sentAt;
        this.receivedAt = rpcResultBuilder.receivedAt;
        this.httpCode = rpcResultBuilder.httpCode;
        this.message = rpcResultBuilder.message;
        this.errorMessage = rpcResultBuilder.errorMessage;
        this.costTime = rpcResultBuilder.costTime;
        this.data = rpcResultBuilder.data;
        this.exception = rpcResultBuilder.exception;
        this.headers = rpcResultBuilder.headers;
    }


    /**
     * Setters return the builder for chaining; numbers left unset stay 0 and references stay null.
     */
    public static class RpcResultBuilder {
        int code;
        long startTime;
        long responseTime;
        long sentAt;
        long receivedAt;
        long costTime;
        int httpCode;
        String message;
        String errorMessage;
        RpcException exception;
        Object data;
        Map<String, String> headers;

        private RpcResultBuilder self() {
            return this;
        }

        public RpcResultBuilder setCode(int code) {
            this.code = code;
            return self();
        }

        public RpcResultBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return self();
        }

        public RpcResultBuilder setResponseTime(long responseTime) {
            this.responseTime = responseTime;
            return self();
        }

        public RpcResultBuilder setSentAt(long sentAt) {
            this.sentAt = sentAt;
            return self();
        }

        public RpcResultBuilder setReceivedAt(long receivedAt) {
            this.receivedAt = receivedAt;
            return self();
        }

        public RpcResultBuilder setCostTime(long costTime) {
            this.costTime = costTime;
            return self();
        }

        public RpcResultBuilder setHttpCode(int httpCode) {
            this.httpCode = httpCode;
            return self();
        }

        public RpcResultBuilder setMessage(String message) {
            this.message = message;
            return self();
        }

        public RpcResultBuilder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return self();
        }

        /**
         * Throwables never become data. An RpcException is kept as it is, and when it is an HTTP
         * error its code and message overwrite httpCode and message; any other Throwable goes
         * through RpcException.from first. Order matters: after setMessage("x"), an HTTP
         * RpcException with code 404 leaves httpCode 404 and the exception's message, and a later
         * setHttpCode or setMessage overrides those again.
         */
        public RpcResultBuilder setData(Object data) {
            if (data instanceof Throwable) {
                if (data instanceof RpcException) {
                    exception = (RpcException) data;
                    if (exception.isHttpError()) {
                        httpCode = exception.getCode();
                        message = exception.getMessage();
                    }
                } else {
                    exception = RpcException.from((Throwable) data).a();
                }
            } else {
                // Values that are not throwables, including null, are stored as the data.
                this.data = data;
            }
            return self();
        }

        public RpcResultBuilder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return self();
        }

        public RpcResult build() {
            return new RpcResult(this);
        }
    }
}
