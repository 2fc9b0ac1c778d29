/*
 * Retry settings holding a maximum retry count and an optional timeout, created only through its
 * Builder because the constructor is private.
 */
package com.alralin.sdk.ai_common.api.model;

import androidx.annotation.NonNull;

public class RetryConfig {
    private int maxRetryCount;
    /**
     * A boxed Long lets an unset timeout stay null, distinct from 0, while maxRetryCount falls
     * back to 0 when never set.
     */
    private Long timeout;

    private RetryConfig() {
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public Long getTimeout() {
        return timeout;
    }

    @NonNull
    @Override
    public String toString() {
        return "RetryConfig{" +
                "maxRetryCount=" + maxRetryCount +
                ", timeout=" + timeout +
                '}';
    }

    public static class Builder {
        private int maxRetryCount;
        private Long timeout;

        public Builder maxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        public Builder timeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Copies the builder's current values into a new instance, so later builder changes leave
         * configs already built untouched.
         */
        public RetryConfig build() {
            RetryConfig retryConfig = new RetryConfig();
            retryConfig.maxRetryCount = this.maxRetryCount;
            retryConfig.timeout = this.timeout;
            return retryConfig;
        }
    }
}
