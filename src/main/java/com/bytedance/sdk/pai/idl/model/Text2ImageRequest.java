package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Text-to-image parameters. Every scalar is boxed and nullable, so unset ones stay null rather
 * than 0 or false.
 */
@RpcKeep
public class Text2ImageRequest implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @Nullable
    public String prompt;

    @Nullable
    public String strength;

    @c("use_sr")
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

    @c("use_pre_llm")
    @Nullable
    public Boolean usePreLlm;

    /**
     * A Boolean flag here, whereas Text2ImageData.returnUrl is the list of URLs.
     */
    @c("return_url")
    @Nullable
    public Boolean returnUrl;

    @c("ddim_steps")
    @Nullable
    public Long ddimSteps;

    @c("req_key")
    @Nullable
    public String reqKey;

    @c("model_version")
    @Nullable
    public String modelVersion;

    @c("req_schedule_conf")
    @Nullable
    public String reqScheduleConf;

    /**
     * 水印info
     */
    @c("logo_info")
    public LogoInfo logoInfo;

    @Nullable
    public String extra;

    /**
     * 订单号
     */
    @c("order_id")
    @Nullable
    public String orderId;

    /**
     * 解锁类型
     */
    @c("unlock_type")
    @Nullable
    public String unlockType;

    /**
     * Annotated binary_data_base64, while Text2ImageData uses binary_data_base_64.
     */
    @c("binary_data_base64")
    public List<String> binaryDataBase64;
}
