/*
 * Text-to-image request: a prompt plus optional tuning values, a watermark LogoInfo, order and
 * unlock fields, and optional base64 input images.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Text2ImageRequest implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Most fields are boxed types or nullable strings, so anything left unset stays null rather
     * than taking a default like 0 or false.
     */
    @Nullable
    public String prompt;

    @Nullable
    public String strength;

    @SerializedName("use_sr")
    @Nullable
    public Boolean useSr;

    @Nullable
    public Double scale;

    @Nullable
    public Long width;

    @Nullable
    public Long height;

    @Nullable
    public Long seed;

    @SerializedName("use_pre_llm")
    @Nullable
    public Boolean usePreLlm;

    /**
     * A Boolean flag asking for URLs; the reply's return_url is a list of strings instead.
     */
    @SerializedName("return_url")
    @Nullable
    public Boolean returnUrl;

    @SerializedName("ddim_steps")
    @Nullable
    public Long ddimSteps;

    @SerializedName("req_key")
    @Nullable
    public String reqKey;

    @SerializedName("model_version")
    @Nullable
    public String modelVersion;

    @SerializedName("req_schedule_conf")
    @Nullable
    public String reqScheduleConf;

    /**
     * 水印info
     */
    @SerializedName("logo_info")
    public LogoInfo logoInfo;

    @Nullable
    public String extra;

    /**
     * 订单号
     */
    @SerializedName("order_id")
    @Nullable
    public String orderId;

    /**
     * 解锁类型
     */
    @SerializedName("unlock_type")
    @Nullable
    public String unlockType;

    /**
     * Sent under binary_data_base64, while the reply uses binary_data_base_64 for its list.
     */
    @SerializedName("binary_data_base64")
    public List<String> binaryDataBase64;
}
