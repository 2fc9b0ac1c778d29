/*
 * Wraps an HTTP response body as an RpcResponseBody. Length and content type are passed straight
 * through. byteStream returns a stream that forwards every read, skip and mark operation to the
 * real body stream. Only close adds behaviour: it closes the real stream and then notifies the
 * CloseListener. With ResponseCloseHook as the listener, that notification sends the deferred
 * success log and cancels the call.
 */
package com.bytedance.sdk.pai.proguard.net;

import androidx.annotation.NonNull;

import com.bytedance.sdk.djx.net.k3.ResponseBody;
import com.bytedance.sdk.pai.proguard.rpc.RpcResponseBody;

import java.io.IOException;
import java.io.InputStream;

public class ResponseBodyWrapper implements RpcResponseBody {

    private final ResponseBody body;
    /** rpc 层内部对于出参 response 的 body 的一个监控器，目的是为了 body 被 read 之后，能够响应 close 事件 */
    private final CloseListener closeListener;


    public ResponseBodyWrapper(ResponseBody body, CloseListener closeListener) {
        this.body = body;
        this.closeListener = closeListener;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    /**
     * Each call wraps a new delegate stream, and closing any of them fires the listener. So if two
     * returned streams are both closed, logSuccess runs twice, and the second log reports a start
     * time of 0.
     */
    @Override
    public InputStream byteStream() throws IOException {
        final InputStream delegateInputStream = this.body.byteStream();
        return new InputStream() {

            @Override
            public int available() throws IOException {
                return delegateInputStream.available();
            }

            @Override
            public void close() throws IOException {
                // The delegate is closed before the listener runs. If that close throws, the
                // listener is skipped and no success log is sent. Reaching the end of the stream
                // does not fire the listener; only close does.
                delegateInputStream.close();
                // 关流时，通过该钩子能够实时了解到业务方已经处理完输入流，适合配置 call 取消以及回调里的一些日志上报场景。
                if (closeListener != null) {
                    closeListener.onClosed();
                }
            }

            @Override
            public synchronized void mark(int readLimit) {
                delegateInputStream.mark(readLimit);
            }

            @Override
            public boolean markSupported() {
                return delegateInputStream.markSupported();
            }

            @Override
            public int read() throws IOException {
                return delegateInputStream.read();
            }

            @Override
            public synchronized void reset() throws IOException {
                delegateInputStream.reset();
            }

            @Override
            public long skip(long n) throws IOException {
                return delegateInputStream.skip(n);
            }

            @Override
            public int read(@NonNull byte[] buffer) throws IOException {
                return delegateInputStream.read(buffer);
            }

            @Override
            public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
                return delegateInputStream.read(buffer, byteOffset, byteCount);
            }

        };
    }


    /**
     * Converts the body's media type to its string form.
     */
    @Override
    public String contentType() {
        // Returns null when the body has no content type.
        Object type = body.contentType();
        return type == null ? null : type.toString();
    }
}
