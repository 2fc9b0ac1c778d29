/*
 * Face-swap request parameters, assembled through Builder: input images as URLs or Base64 strings,
 * two Double settings gpen and skin, keepGlass, returnUrl and a LogoInfo. Every field is boxed, so
 * any setting not given to the Builder reads back as null, and the built request has getters only.
 * LogoInfo is a separate public holder that PAIFaceSwapTplCfg also uses.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIFaceSwapRequest {
    List<String> imageUrls;

    List<String> binaryDataBase64;

    Double gpen;

    Double skin;

    Boolean keepGlass;

    LogoInfo logoInfo;

    Boolean returnUrl;

    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public Double getGpen() {
        return gpen;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Boolean getKeepGlass() {
        return keepGlass;
    }

    public LogoInfo getLogoInfo() {
        return logoInfo;
    }

    public Boolean getReturnUrl() {
        return returnUrl;
    }

    public Double getSkin() {
        return skin;
    }

    /**
     * Copies the builder's references, so the lists passed in are shared between the builder and
     * the request.
     */
    private PAIFaceSwapRequest(Builder builder) {
        this.binaryDataBase64 = builder.binaryDataBase64;
        this.imageUrls = builder.imageUrls;
        this.gpen = builder.gpen;
        this.skin = builder.skin;
        this.keepGlass = builder.keepGlass;
        this.returnUrl = builder.returnUrl;
        this.logoInfo = builder.logoInfo;
    }

    /**
     * Setters overwrite their field and return this. Nothing is validated, so a request with
     * neither imageUrls nor binaryDataBase64 still builds.
     */
    public static class Builder {
        List<String> imageUrls;
        List<String> binaryDataBase64;
        Boolean returnUrl;
        LogoInfo logoInfo;
        Double gpen;
        Double skin;
        Boolean keepGlass;



        public PAIFaceSwapRequest build() {
            return new PAIFaceSwapRequest(this);
        }

        public Builder gpen(Double gpen) {
            this.gpen = gpen;
            return this;
        }

        public Builder returnUrl(Boolean returnUrl) {
            this.returnUrl = returnUrl;
            return this;
        }

        public Builder skin(Double skin) {
            this.skin = skin;
            return this;
        }

        public Builder binaryDataBase64(List<String> binaryDataBase64) {
            this.binaryDataBase64 = binaryDataBase64;
            return this;
        }

        public Builder imageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public Builder keepGlass(Boolean keepGlass) {
            this.keepGlass = keepGlass;
            return this;
        }

        public Builder logoInfo(LogoInfo logoInfo) {
            this.logoInfo = logoInfo;
            return this;
        }
    }

    /**
     * Public mutable fields. The constructor takes addLogo first, then position, language and
     * content, which is a different order from the field declarations.
     */
    public static class LogoInfo{
        public Integer position;
        public Integer language;
        public String content;
        public Boolean addLogo;

        public LogoInfo(Boolean addLogo,Integer position,Integer language,String content) {
            this.position = position;
            this.language = language;
            this.content = content;
            this.addLogo = addLogo;
        }
    }



}
