/*
 * Text-to-image result: image URLs under return_url, base64 image data, and the token and price
 * usage.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Text2ImageData implements Serializable {
    private static final long serialVersionUID = 0;

    @SerializedName("return_url")
    public List<String> returnUrl;

    public Usage usage;

    /**
     * The key is binary_data_base_64 here but binary_data_base64 in the request.
     */
    @SerializedName("binary_data_base_64")
    public List<String> binaryDataBase64;
}
