/*
 * Retry settings for a request, created only through the nested Builder because the constructor is
 * private. build() copies the builder's current values into a new RetryConfig, so later builder
 * calls don't affect configs already built.
 */
package com.bytedance.sdk.pai.model;

import androidx.annotation.NonNull;

public class RetryConfig {
    private int maxRetryCount;
    private Long timeout;

    private RetryConfig() {
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public Long getTimeout() {
        return timeout;
    }

    /**
     * Always returns a string; a timeout never set prints as null.
     */
    @Override
    @NonNull
    public String toString() {
        return "RetryConfig{" +
                "maxRetryCount=" + maxRetryCount +
                ", timeout=" + timeout +
                '}';
    }

    public static class Builder {
        private int maxRetryCount;
        private Long timeout;

        /**
         * Values never set come through as 0 for maxRetryCount and null for timeout; neither is
         * checked for a valid range.
         */
        public RetryConfig build() {
            final RetryConfig retryConfig = new RetryConfig();

            retryConfig.maxRetryCount = this.maxRetryCount;
            retryConfig.timeout = this.timeout;

            return retryConfig;
        }

        /**
         * 最大重试次数
         *
         * @param maxRetryCount 最大重试次数
         * @return Builder
         */
        public Builder maxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        /**
         * 单次请求超时时间
         *
         * @param timeout 单次请求超时时间
         * @return Builder
         */
        public Builder timeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }
    }
}
