/*
 * One chat message holding a role string and content, serialized by Gson as "role" and "content"
 * and created only through Builder.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIMessage {

    @SerializedName("role")
    String role;

    @SerializedName("content")
    String content;

    public String getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }

    private PAIMessage(Builder builder) {
        this.role = builder.role;
        this.content = builder.content;
    }

    public static class Builder {
        String role;
        String content;

        public PAIMessage build() {
            return new PAIMessage(this);
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Maps the enum to lowercase role text: System gives "system", Assistant gives
         * "assistant", and every other value, which is User, gives "user". A null role throws
         * NullPointerException at the switch.
         */
        public Builder role(PAIRole role) {
            switch (role) {
                case System:
                    this.role = "system";
                    break;
                case Assistant:
                    this.role = "assistant";
                    break;
                default:
                    this.role = "user";
                    break;
            }
            return this;
        }

        /**
         * Stores any string unchanged, so it can set roles outside PAIRole; whichever role call
         * runs last wins.
         */
        public Builder role(String role) {
            this.role = role;
            return this;
        }
    }

    /**
     * Prints the content in full.
     */
    @Override
    public String toString() {
        return "PAIMessage{"
                + "role='" + role + '\''
                + ", content='" + content + '\''
                + '}';
    }
}
