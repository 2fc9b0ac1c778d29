/*
 * HTTP response value built through ResponseBuilder, holding a status code, message, headers and a
 * ResponseBody2. Helpers turn the body into a length or a UTF-8 string, and isSuccessful reports
 * whether the code is in the 2xx range.
 */
package com.bytedance.sdk.pai.proguard.network;

import com.bytedance.sdk.pai.proguard.util.CommonUtils;

import java.io.IOException;
import java.util.Map;

public class Result {
    private int code;
    private String message;
    private Map<String, String> headers;
    private ResponseBody2 body;

    public static class ResponseBuilder {
        private int code;
        private String message;
        private Map<String, String> headers;
        private ResponseBody2 body;


        private ResponseBuilder self() {
            return this;
        }

        /**
         * Private, so newBuilder is the only way to start one, and the code is fixed when the
         * builder is created.
         */
        private ResponseBuilder(int code) {
            this.code = code;
        }

        public ResponseBuilder setMessage(String message) {
            this.message = message;
            return self();
        }

        public ResponseBuilder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return self();
        }

        public ResponseBuilder setBody(ResponseBody2 body) {
            this.body = body;
            return self();
        }

        public Result build() {
            return new Result(this);
        }
    }

    public static ResponseBuilder newBuilder(int code) {
        return new ResponseBuilder(code);
    }


    private Result(ResponseBuilder builder) {
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBody2 getBody() {
        return body;
    }

    /**
     * Only 2xx counts: 200 and 299 pass, while 199 and 300 fail, so redirects are not successes.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /**
     * Returns 0 both when there is no body and when the length cannot be read, so 0 does not prove
     * the body is empty.
     */
    public long getContentLength() {
        if (body != null) {
            try {
                return body.contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Reads the body as UTF-8 text. Returns "" both when there is no body and when reading throws.
     */
    public String getBodyString() {
        if (body != null) {
            try {
                return CommonUtils.readString(body.byteStream(), "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
