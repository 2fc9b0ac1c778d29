/*
 * Describes a bot as received in JSON, with nested objects for knowledge, model, onboarding,
 * prompt and plugin settings. Gson fills it through the no-arg constructor, so any key left out
 * keeps its Java default: 0 for numbers and null for objects and lists.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BotOnlineInfo implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("bot_id")
    public String botId;

    @SerializedName("bot_mode")
    public int botMode;

    public Knowledge knowledge;

    // 模型相关信息
    @SerializedName("model_info")
    public ModelInfo modelInfo;

    // Bot名称
    public String name;

    @SerializedName("onboarding_info")
    public OnboardingInfo onboardingInfo;

    @SerializedName("plugin_info_list")
    public List<PluginInfo> pluginInfoList;

    // 人设配置
    @SerializedName("prompt_info")
    public PromptInfo promptInfo;

    public long state;

    /**
     * createTime and updateTime are int, not long like state, so they cannot hold a JSON number
     * beyond the int range.
     */
    @SerializedName("create_time")
    public int createTime;

    // Bot描述
    public String description;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("update_time")
    public int updateTime;

    public String version;

    public BotOnlineInfo() {
    }


}
