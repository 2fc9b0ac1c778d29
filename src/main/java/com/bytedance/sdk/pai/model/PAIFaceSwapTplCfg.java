/*
 * Template settings for face swap, built through Builder: a Base64 template string, gpen, skin,
 * keepGlass, a LogoInfo reused from PAIFaceSwapRequest, and popularity as text. It holds several
 * of the same settings as the request, but the shared LogoInfo type is its only link to
 * PAIFaceSwapRequest.
 */
package com.bytedance.sdk.pai.model;

public class PAIFaceSwapTplCfg {
    String base64Tpl;
    Double gpen;
    Double skin;
    Boolean keepGlass;
    PAIFaceSwapRequest.LogoInfo logoInfo;
    String popularity;

    public String getBase64Tpl() {
        return base64Tpl;
    }

    public Double getGpen() {
        return gpen;
    }

    public PAIFaceSwapRequest.LogoInfo getLogoInfo() {
        return logoInfo;
    }

    public String getPopularity() {
        return popularity;
    }

    public Double getSkin() {
        return skin;
    }

    /**
     * Returns a boxed Boolean that is null when unset, so using it directly in a condition throws
     * NullPointerException on unboxing.
     */
    public Boolean isKeepGlass() {
        return keepGlass;
    }

    /**
     * Takes each builder field as it is; unset fields stay null.
     */
    private PAIFaceSwapTplCfg(Builder builder) {
        this.base64Tpl = builder.base64Tpl;
        this.gpen = builder.gpen;
        this.skin = builder.skin;
        this.keepGlass = builder.keepGlass;
        this.logoInfo = builder.logoInfo;
        this.popularity = builder.popularity;
    }

    /**
     * Setters overwrite their field and return this, and build can be called repeatedly on the
     * same Builder.
     */
    public static class Builder {
        String base64Tpl;
        Double gpen;
        Double skin;
        Boolean keepGlass;
        PAIFaceSwapRequest.LogoInfo logoInfo;
        String popularity;

        public PAIFaceSwapTplCfg build() {
            return new PAIFaceSwapTplCfg(this);
        }

        public Builder base64Tpl(String base64Tpl) {
            this.base64Tpl = base64Tpl;
            return this;
        }

        public Builder gpen(Double gpen) {
            this.gpen = gpen;
            return this;
        }

        public Builder keepGlass(Boolean keepGlass) {
            this.keepGlass = keepGlass;
            return this;
        }

        public Builder skin(Double skin) {
            this.skin = skin;
            return this;
        }

        public Builder logoInfo(PAIFaceSwapRequest.LogoInfo logoInfo) {
            this.logoInfo= logoInfo;
            return this;
        }

        public Builder popularity(String popularity) {
            this.popularity= popularity;
            return this;
        }
    }
}
