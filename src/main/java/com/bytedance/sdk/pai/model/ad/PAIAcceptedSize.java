/*
 * Describes one accepted creative size as a width, a height and an integer creative type,
 * assembled through a chained nested Builder. The values become public mutable fields; Gson writes
 * creativeType under the key creative_type and the other two under their own names.
 */
package com.bytedance.sdk.pai.model.ad;

import com.google.gson.annotations.SerializedName;

public class PAIAcceptedSize {
    public int width;
    public int height;
    @SerializedName("creative_type")
    public int creativeType;

    public PAIAcceptedSize(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.creativeType = builder.creativeType;
    }

    /**
     * Unset builder fields stay 0, so build() with no setters called gives a 0 by 0 size with
     * creative type 0.
     */
    public static class Builder {
        private int width;
        private int height;
        private int creativeType;

        public Builder() {
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder creativeType(int creativeType) {
            this.creativeType = creativeType;
            return this;
        }

        public PAIAcceptedSize build() {
            return new PAIAcceptedSize(this);
        }
    }
}
