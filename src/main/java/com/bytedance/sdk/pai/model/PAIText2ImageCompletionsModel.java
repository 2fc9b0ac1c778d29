/*
 * Holds one text-to-image completion result, filled by Gson from the return_url,
 * binary_data_base_64 and usage keys. Images arrive as a list of URLs, a list of Base64 strings,
 * or both, next to the usage counts. A key missing from the JSON leaves its field null.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageCompletionsModel {

    @SerializedName("return_url")
    List<String> imageUrls;

    @SerializedName("binary_data_base_64")
    List<String> binaryDataBase64;

    @SerializedName("usage")
    PAIUsage usage;

    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public PAIUsage getUsage() {
        return usage;
    }

    public void setBinaryDataBase64(List<String> binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setUsage(PAIUsage usage) {
        this.usage = usage;
    }
}
