/*
 * Generation parameters for a text-to-image request, built through the nested Builder and read
 * through getters. Besides storing values, the Builder checks any input image: binaryDataBase64
 * wraps the image's Base64 data in a one-element list and sets paramIllegal when the
 * width-to-height ratio exceeds 1.77 either way or cannot be computed. The built config repeats
 * the same check in setBinaryDataBase64 for an image supplied after build(). Callers read the
 * outcome through isParamIllegal().
 */
package com.bytedance.sdk.pai.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PAIText2ImageConfig {

    /**
     * Only the aspect-ratio checks assign it, and they only ever set true, so once flagged it
     * stays flagged even if a later image has an acceptable ratio.
     */
    Boolean paramIllegal;
    List<String> binaryDataBase64;
    String strength;
    Long seed;
    Double scale;
    Long ddimSteps;
    PAILogoInfo logoInfo;
    Long width;
    Long height;

    Boolean returnUrl;

    String extra;

    String reqKey;
    String reqScheduleConf;
    Boolean usePreLlm;
    Boolean useSr;


    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public Long getDdimSteps() {
        return ddimSteps;
    }

    public String getExtra() {
        return extra;
    }

    public Long getHeight() {
        return height;
    }

    public PAILogoInfo getLogoInfo() {
        return logoInfo;
    }

    public String getReqKey() {
        return reqKey;
    }

    public String getReqScheduleConf() {
        return reqScheduleConf;
    }

    public Boolean getReturnUrl() {
        return returnUrl;
    }

    public Double getScale() {
        return scale;
    }

    public Long getSeed() {
        return seed;
    }

    public String getStrength() {
        return strength;
    }

    public Boolean getUsePreLlm() {
        return usePreLlm;
    }

    public Boolean getUseSr() {
        return useSr;
    }

    public Long getWidth() {
        return width;
    }

    public Boolean isParamIllegal() {
        return paramIllegal;
    }

    /**
     * Runs the ratio check first and then replaces any earlier image list, so the flag describes
     * every image passed so far, not only the one now stored.
     */
    public void setBinaryDataBase64(PAIImageBase64 paiImageBase64) {

        // an aspect ratio beyond 1.77 in either direction marks the parameters as illegal
        try {
            // Width is cast to float before dividing, so this is floating-point division: 1280x720
            // gives about 1.778 and is flagged, 1000x570 gives about 1.754 and passes, and a zero
            // height yields Infinity, which is flagged instead of throwing.
            if ((float) paiImageBase64.width / paiImageBase64.height > 1.77f
                    || (float) paiImageBase64.height / paiImageBase64.width > 1.77f) {
                this.paramIllegal = true;
            }
        } catch (Exception exception) {
            this.paramIllegal = true;
        }

        // A new list each time, so only the latest image is kept.
        this.binaryDataBase64 = new ArrayList<>();
        this.binaryDataBase64.add(paiImageBase64.base64Data);
    }

    /**
     * Private, so configs come only from Builder.build(); the image list is the builder's own
     * list, not a copy, so later changes to one show in the other.
     */
    private PAIText2ImageConfig(Builder builder) {
        this.paramIllegal = builder.paramIllegal;
        this.binaryDataBase64 = builder.binaryDataBase64;
        this.strength = builder.strength;
        this.seed = builder.seed;
        this.scale = builder.scale;
        this.ddimSteps = builder.ddimSteps;
        this.logoInfo = builder.logoInfo;
        this.width = builder.width;
        this.height = builder.height;
        this.returnUrl = builder.returnUrl;
        this.extra = builder.extra;
        this.reqKey = builder.reqKey;
        this.reqScheduleConf = builder.reqScheduleConf;
        this.usePreLlm = builder.usePreLlm;
        this.useSr = builder.useSr;
    }

    public static class Builder {

        /**
         * Starts false, so a config built without any image reports false from isParamIllegal()
         * instead of null.
         */
        Boolean paramIllegal = false;
        List<String> binaryDataBase64;
        String strength;
        Long seed;
        Double scale;
        Long ddimSteps;
        PAILogoInfo logoInfo;
        Long width;
        Long height;
        Boolean returnUrl;

        String extra;

        String reqKey;
        String reqScheduleConf;
        Boolean usePreLlm;
        Boolean useSr;

        /**
         * Same check and single-entry list as setBinaryDataBase64 on the config, but the result
         * lives in the builder until build() copies the flag and list across.
         */
        public Builder binaryDataBase64(PAIImageBase64 paiImageBase64) {
            try {
                if ((float) paiImageBase64.width / paiImageBase64.height > 1.77f
                        || (float) paiImageBase64.height / paiImageBase64.width > 1.77f) {
                    this.paramIllegal = true;
                }
            } catch (Exception exception) {
                this.paramIllegal = true;
            }
            this.binaryDataBase64 = new ArrayList<>();
            this.binaryDataBase64.add(paiImageBase64.base64Data);
            return this;
        }

        public PAIText2ImageConfig build() {
            return new PAIText2ImageConfig(this);
        }

        public Builder ddimSteps(Long ddimSteps) {
            this.ddimSteps = ddimSteps;
            return this;
        }

        /**
         * Stores the JSON object's string form at call time, so later changes to the object don't
         * reach the config; a null argument throws NullPointerException.
         */
        public Builder extra(JSONObject extra) {
            this.extra = extra.toString();
            return this;
        }

        public Builder height(Long height) {
            this.height = height;
            return this;
        }

        public Builder logoInfo(PAILogoInfo logoInfo) {
            this.logoInfo = logoInfo;
            return this;
        }

        public Builder reqKey(String reqKey) {
            this.reqKey = reqKey;
            return this;
        }

        public Builder reqScheduleConf(String reqScheduleConf) {
            this.reqScheduleConf = reqScheduleConf;
            return this;
        }

        public Builder returnUrl(Boolean returnUrl) {
            this.returnUrl = returnUrl;
            return this;
        }

        public Builder scale(Double scale) {
            this.scale = scale;
            return this;
        }

        public Builder seed(Long seed) {
            this.seed = seed;
            return this;
        }

        public Builder strength(String strength) {
            this.strength = strength;
            return this;
        }

        public Builder usePreLlm(Boolean usePreLlm) {
            this.usePreLlm = usePreLlm;
            return this;
        }

        public Builder useSr(Boolean useSr) {
            this.useSr = useSr;
            return this;
        }

        public Builder width(Long width) {
            this.width = width;
            return this;
        }
    }
}
