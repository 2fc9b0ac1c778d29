/*
 * Describes an unlock: a type fixed when the Builder is created, plus an optional media consume
 * id. The public API only reads these values. Each build copies the builder's current values into
 * a new model, so one Builder can produce several models.
 */
package com.alralin.sdk.ai_common.api.model;

/**
 * @Note ai对话任务
 */
public class AIUnlockModel {


    public String getMediaConsumeId() {
        return mediaConsumeId;
    }

    public String getUnlockType() {
        return unlockType;
    }

    /**
     * Package-private fields, written in the shown code only by the private constructor.
     */
    String unlockType;//解锁类型
    String mediaConsumeId;//任务开始id

    public static class Builder {
        private final String unlockType;
        /**
         * Stays null unless mediaConsumeId is called before build.
         */
        private String mediaConsumeId;//任务开始id

        /**
         * @param unlockType 解锁类型
         */
        public Builder(String unlockType) {
            this.unlockType = unlockType;
        }


        /**
         * @param mediaConsumeId 任务开始id
         */
        public Builder mediaConsumeId(String mediaConsumeId) {
            this.mediaConsumeId = mediaConsumeId;
            return this;
        }

        /**
         * @return 返回一个 {@link AIUnlockModel} 对象
         */
        public AIUnlockModel build() {
            return new AIUnlockModel(this);
        }
    }

    private AIUnlockModel(Builder builder) {
        unlockType = builder.unlockType;
        mediaConsumeId = builder.mediaConsumeId;
    }

}
