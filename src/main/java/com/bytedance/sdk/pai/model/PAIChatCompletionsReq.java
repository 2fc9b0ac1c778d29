/*
 * Request for chat completions, assembled only through its Builder: a message list, a
 * PAIChatConfig and a RetryConfig, each null when not set. The private constructor copies the
 * builder's three references, so the message list object is shared rather than copied.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIChatCompletionsReq {

    List<PAIMessage> messages;
    PAIChatConfig config;
    RetryConfig retryConfig;

    public PAIChatConfig getConfig() {
        return config;
    }

    public List<PAIMessage> getMessages() {
        return messages;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    private PAIChatCompletionsReq(Builder builder) {
        this.messages = builder.messages;
        this.config = builder.config;
        this.retryConfig = builder.retryConfig;
    }

    /**
     * Each setter overwrites its field and returns this for chaining. build can run repeatedly,
     * and each call makes a new request from the values current at that moment.
     */
    public static class Builder {
        List<PAIMessage> messages;
        PAIChatConfig config;
        RetryConfig retryConfig;

        public PAIChatCompletionsReq build() {
            return new PAIChatCompletionsReq(this);
        }

        public Builder config(PAIChatConfig config) {
            this.config = config;
            return this;
        }

        public Builder messages(List<PAIMessage> messages) {
            this.messages = messages;
            return this;
        }

        public Builder retryConfig(RetryConfig config) {
            this.retryConfig = config;
            return this;
        }
    }
}
