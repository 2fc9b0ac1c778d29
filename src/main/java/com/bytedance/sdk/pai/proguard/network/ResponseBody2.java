/*
 * Minimal response body: content type, plus a length and a byte stream that may throw IOException.
 */
package com.bytedance.sdk.pai.proguard.network;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseBody2 {
    String contentType();

    long contentLength() throws IOException;

    InputStream byteStream() throws IOException;
}
