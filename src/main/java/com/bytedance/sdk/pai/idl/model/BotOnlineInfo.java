package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class BotOnlineInfo implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * Wire key is bot_id; renaming the Java field is harmless, but changing the annotation breaks
     * the mapping.
     */
    @c("bot_id")
    public String botId;

    @c("bot_mode")
    public int botMode;

    public Knowledge knowledge;

    // 模型相关信息
    @c("model_info")
    public ModelInfo modelInfo;

    // Bot名称
    public String name;

    @c("onboarding_info")
    public OnboardingInfo onboardingInfo;

    /**
     * The list may be null or empty when the server returns no plugins.
     */
    @c("plugin_info_list")
    public List<PluginInfo> pluginInfoList;

    // 人设配置
    @c("prompt_info")
    public PromptInfo promptInfo;

    public long state;

    /**
     * create_time and update_time are int here, so values beyond the int range cannot be held.
     */
    @c("create_time")
    public int createTime;

    // Bot描述
    public String description;

    @c("icon_url")
    public String iconUrl;

    @c("update_time")
    public int updateTime;

    public String version;

    public BotOnlineInfo() {
    }


}
