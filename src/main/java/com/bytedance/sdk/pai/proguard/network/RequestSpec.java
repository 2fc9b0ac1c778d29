/*
 * Holds one request's settings and is built through RequestBuilder. The builder starts with a new
 * default config and takes the route, body, name, async flag and timeouts. On build it turns the
 * route into the final URL through CommonUtils, then copies its fields into a RequestSpec that has
 * no setters.
 */
package com.bytedance.sdk.pai.proguard.network;

import com.bytedance.sdk.pai.proguard.util.CommonUtils;

public class RequestSpec {
    private int type;
    private String url;
    private com.bytedance.rpc.d.a_2 rpcConfig;
    private String name;
    private boolean async;
    private long writeTimeout;
    private long connectTimeout;
    private long readTimeout;

    public static class RequestBuilder {
        private int type;
        private String type2;
        private com.bytedance.rpc.d.a_2 rpcConfig;
        private String body;
        private String name;
        private boolean async;
        private long writeTimeout;
        private long connectTimeout;
        private long readTimeout;

        /**
         * Each builder owns a new config, so calling setRpcConfig is optional.
         */
        private RequestBuilder(int type) {
            this.type = type;
            com.bytedance.rpc.d rpc = new com.bytedance.rpc.d();
            rpcConfig = new com.bytedance.rpc.d.a_2(rpc);
        }

        private RequestBuilder self() {
            return this;
        }

        public RequestBuilder setUrl(String route) {
            // Stored as the route template that build expands; it is not used as the URL directly.
            this.type2 = route;
            return self();
        }

        public RequestBuilder setBody(String reqJson) {
            // The body is not kept in RequestSpec; build only passes it, with the expanded route,
            // to CommonUtils.resolveUrl.
            this.body = reqJson;
            return self();
        }

        public RequestBuilder setName(String name) {
            this.name = name;
            return self();
        }

        public RequestBuilder setAsync(boolean async) {
            this.async = async;
            return self();
        }

        public RequestBuilder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return self();
        }

        public RequestBuilder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return self();
        }

        public RequestBuilder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return self();
        }

        public RequestBuilder setRpcConfig(com.bytedance.rpc.d.a_2 rpcConfig) {
            // Null is ignored, which keeps the builder's default config.
            if (rpcConfig != null) {
                this.rpcConfig = rpcConfig;
            }
            return self();
        }

        public RequestSpec build() {
            // Expands the route using the config, then resolves it against the body; the result
            // becomes the spec's URL.
            String url = CommonUtils.fillTemplate(type2, rpcConfig.b, true);
            String fullUrl = CommonUtils.resolveUrl(body, url);
            return new RequestSpec(this, fullUrl);
        }

        public RequestSpec build(Object[] args) {
            // Same as build(), except the given arguments are also used to fill the template.
            String url = CommonUtils.fillTemplateWithObjects(type2, rpcConfig.b, args, true);
            String fullUrl = CommonUtils.resolveUrl(body, url);
            return new RequestSpec(this, fullUrl);
        }
    }

    public static RequestBuilder newBuilder(int requestType) {
        return new RequestBuilder(requestType);
    }

    public RequestSpec(RequestBuilder builder, String fullUrl) {
        this.url = fullUrl;
        this.type = builder.type;
        this.name = builder.name;
        this.async = builder.async;
        this.writeTimeout = builder.writeTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.rpcConfig = builder.rpcConfig;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the same object as getRpcConfig.
     */
    public com.bytedance.rpc.d.a_2 getRpcParams() {
        return rpcConfig;
    }

    public String getName() {
        return name;
    }

    public com.bytedance.rpc.d.a_2 getRpcConfig() {
        return rpcConfig;
    }
}
