/*
 * Mutable holder for two string lists, image URLs and Base64 data, each null until set; nothing
 * ties their sizes together.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIFaceSwapImageModel {

    List<String> imageUrls;

    List<String> binaryDataBase64;

    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setBinaryDataBase64(List<String> binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
