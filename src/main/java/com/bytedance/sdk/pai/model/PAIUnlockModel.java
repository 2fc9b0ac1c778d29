/*
 * Unlock request data built through the nested Builder, whose constructor takes the unlock type so
 * it cannot be left out. mediaConsumeId is optional and stays null unless set before build().
 */
package com.bytedance.sdk.pai.model;

public class PAIUnlockModel {
    public String getMediaConsumeId() {
        return mediaConsumeId;
    }

    public String getUnlockType() {
        return unlockType;
    }

    String unlockType;

    String mediaConsumeId;

    private PAIUnlockModel(Builder builder) {
        this.unlockType = builder.unlockType;
        this.mediaConsumeId = builder.mediaConsumeId;
    }

    public static class Builder {
        private String mediaConsumeId;
        /**
         * Final and set only in the constructor, so each builder, and every model it builds,
         * carries the type it was created with.
         */
        private final String unlockType;

        public Builder(String unlockType) {
            this.unlockType = unlockType;
        }

        public PAIUnlockModel build() {
            return new PAIUnlockModel(this);
        }

        public Builder mediaConsumeId(String mediaConsumeId) {
            this.mediaConsumeId = mediaConsumeId;
            return this;
        }
    }
}
