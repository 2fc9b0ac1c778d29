/*
 * Request for a text-to-image completion, assembled only through the nested Builder. Each Builder
 * call stores one value and returns the same Builder for chaining, and build() copies the prompt,
 * config and retry settings into a new request. Values never set stay null.
 */
package com.bytedance.sdk.pai.model;

public class PAIText2ImageCompletionsReq {

    String prompt;

    PAIText2ImageConfig config;

    RetryConfig retryConfig;

    public PAIText2ImageConfig getConfig() {
        return config;
    }

    public String getPrompt() {
        return prompt;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    /**
     * Private, so instances come only from Builder.build(); it copies references, so one config
     * object can be shared by several requests.
     */
    private PAIText2ImageCompletionsReq(Builder builder) {
        this.prompt = builder.prompt;
        this.config = builder.config;
        this.retryConfig = builder.retryConfig;
    }

    public static class Builder {
        String prompt;
        PAIText2ImageConfig config;

        RetryConfig retryConfig;

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public PAIText2ImageCompletionsReq build() {
            return new PAIText2ImageCompletionsReq(this);
        }

        public Builder config(PAIText2ImageConfig config) {
            this.config = config;
            return this;
        }

        public Builder prompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }
    }
}
