/*
 * Describes one ad slot for a request: its id, ad type, position, accepted sizes and interaction
 * types, minimumCpm, ad count, video duration bounds and several support flags. A Builder gathers
 * the values through chained setters, and build() passes itself to the constructor, which copies
 * every field; the slot then exposes them through getters only. Numbers and flags are held as
 * Integer and Boolean objects so that a value never set stays null instead of becoming 0 or false.
 */
package com.bytedance.sdk.pai.model.ad;

import java.util.List;

public class PAIAdSlot {
    private String id;
    private Integer adType;
    private Integer pos;
    /**
     * Holds the very list passed to the builder, not a copy, so later changes to that list show
     * through getAcceptedSize().
     */
    private List<PAIAcceptedSize> acceptedSize;
    private List<Long> acceptedInteractionType;
    private Integer minimumCpm;
    private Integer adCount;
    private Boolean supportDp;
    private Integer videoMinDuration;
    private Integer videoMaxDuration;
    private String supportPkg;
    //是否支持唤端
    private Boolean supportUlink;
    //是否过滤render包外的广告
    private Boolean filterUnlistedPackage;

    /**
     * Copies each builder field as it is; no value is checked, defaulted or compared, so for
     * example a videoMinDuration above videoMaxDuration is kept unchanged.
     */
    public PAIAdSlot(Builder builder) {
        this.id = builder.id;
        this.adType = builder.adType;
        this.pos = builder.pos;
        this.acceptedSize = builder.acceptedSize;
        this.acceptedInteractionType = builder.acceptedInteractionType;
        this.minimumCpm = builder.minimumCpm;
        this.adCount = builder.adCount;
        this.supportDp = builder.supportDp;
        this.videoMinDuration = builder.videoMinDuration;
        this.videoMaxDuration = builder.videoMaxDuration;
        this.supportPkg = builder.supportPkg;
        this.supportUlink = builder.supportUlink;
        this.filterUnlistedPackage = builder.filterUnlistedPackage;
    }

    public List<Long> getAcceptedInteractionType() {
        return acceptedInteractionType;
    }

    public List<PAIAcceptedSize> getAcceptedSize() {
        return acceptedSize;
    }

    public Integer getAdCount() {
        return adCount;
    }

    public Integer getAdType() {
        return adType;
    }

    public String getId() {
        return id;
    }

    public Integer getMinimumCpm() {
        return minimumCpm;
    }

    public Integer getPos() {
        return pos;
    }

    public String getSupportPkg() {
        return supportPkg;
    }

    public Integer getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public Integer getVideoMinDuration() {
        return videoMinDuration;
    }

    /**
     * Returns null when the builder setter was never called, so a caller that unboxes the result
     * directly, as in if (slot.isFilterUnlistedPackage()), gets a NullPointerException.
     */
    public Boolean isFilterUnlistedPackage() {
        return filterUnlistedPackage;
    }

    public Boolean isSupportDp() {
        return supportDp;
    }

    public Boolean isSupportUlink() {
        return supportUlink;
    }

    /**
     * Fields start null; each setter takes a primitive and autoboxes it, so once a value is set
     * the builder offers no way to return it to null.
     */
    public static class Builder {
        private String id;
        private Integer adType;
        private Integer pos;
        private List<PAIAcceptedSize> acceptedSize;
        private List<Long> acceptedInteractionType;
        private Integer minimumCpm;
        private Integer adCount;
        private Boolean supportDp;
        private Integer videoMinDuration;
        private Integer videoMaxDuration;
        private String supportPkg;
        //是否支持唤端
        private Boolean supportUlink;
        //是否过滤render包外的广告
        private Boolean filterUnlistedPackage;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder adType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder pos(int pos) {
            this.pos = pos;
            return this;
        }

        /**
         * Stores the given list reference itself without checking its elements.
         */
        public Builder acceptedSize(List acceptedSize) {
            this.acceptedSize = acceptedSize;
            return this;
        }

        public Builder acceptedInteractionType(List<Long> acceptedInteractionType) {
            this.acceptedInteractionType = acceptedInteractionType;
            return this;
        }

        public Builder minimumCpm(int minimumCpm) {
            this.minimumCpm = minimumCpm;
            return this;
        }

        public Builder adCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder isSupportDp(boolean supportDp) {
            this.supportDp = supportDp;
            return this;
        }

        public Builder videoMinDuration(int videoMinDuration) {
            this.videoMinDuration = videoMinDuration;
            return this;
        }

        public Builder videoMaxDuration(int videoMaxDuration) {
            this.videoMaxDuration = videoMaxDuration;
            return this;
        }

        public Builder supportPkg(String supportPkg) {
            this.supportPkg = supportPkg;
            return this;
        }

        public Builder isSupportUlink(boolean supportUlink) {
            this.supportUlink = supportUlink;
            return this;
        }

        public Builder isFilterUnlistedPackage(boolean filterUnlistedPackage) {
            this.filterUnlistedPackage = filterUnlistedPackage;
            return this;
        }

        /**
         * Each call makes a new slot, but slots built from the same builder share its list
         * references.
         */
        public PAIAdSlot build() {
            return new PAIAdSlot(this);
        }
    }
}
