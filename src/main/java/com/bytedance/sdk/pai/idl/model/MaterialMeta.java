/*
 * Describes one ad creative: its media (a video, a single image or image_list), its text,
 * interaction and creative types, landing, deeplink and market links, app details, and tracking
 * URLs. Gson fills the fields from the snake_case keys named in the annotations. Enum fields
 * resolve through the annotated names on ImageMode and InteractionType, so an image_mode of 3
 * becomes BIG_IMAGE.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaterialMeta implements Serializable {

    private static final long serialVersionUID = 0L;
    @Nullable
    public Video video;
    @Nullable
    public Image image;
    @Nullable
    public String icon;
    @Nullable
    public String title;
    @Nullable
    public String description;
    /**
     * If the code is not one of ImageMode's annotated names, Gson leaves this field null, so
     * callers must handle null.
     */
    @Nullable
    @SerializedName("image_mode")
    public ImageMode imageMode;
    @Nullable
    @SerializedName("interaction_type")
    public InteractionType interactionType;
    @Nullable
    public String ext;
    @Nullable
    @SerializedName("target_url")
    public String targetUrl;
    @SerializedName("creative_type")
    public CreativeType creativeType;
    @Nullable
    public String source;
    @Nullable
    public String channel;
    @Nullable
    @SerializedName("image_list")
    public List<Image> imageList;
    @Nullable
    @SerializedName("button_text")
    public String buttonText;
    @Nullable
    @SerializedName("market_url")
    public String marketUrl;
    @Nullable
    @SerializedName("ulink_url")
    public String ulinkUrl;
    @Nullable
    @SerializedName("deeplink_url")
    public String deeplinkUrl;
    @Nullable
    @SerializedName("app_name")
    public String appName;
    @Nullable
    @SerializedName("package_name")
    public String packageName;
    @Nullable
    @SerializedName("product_size")
    public Integer productSize;
    @Nullable
    @SerializedName("phone_num")
    public String phoneNum;
    @Nullable
    @SerializedName("app_info")
    public AppInfo appInfo;
    @Nullable
    @SerializedName("play_trackers")
    public String playTrackers;
    @Nullable
    @SerializedName("ad_extra_content")
    public String adExtraContent;
    /**
     * Show, click and win-notice trackers are lists of URLs, while tracking_url and play_trackers
     * are single strings.
     */
    @Nullable
    @SerializedName("show_url")
    public List<String> showUrl;
    @Nullable
    @SerializedName("click_url")
    public List<String> clickUrl;
    @Nullable
    @SerializedName("win_notice_url")
    public List<String> winNoticeUrl;
    @Nullable
    @SerializedName("tracking_url")
    public String trackingUrl;
    @Nullable
    @SerializedName("is_support_app_info")
    public Boolean isSupportAppInfo;
    @Nullable
    @SerializedName("is_support_market_url")
    public Boolean isSupportMarketUrl;
    @Nullable
    @SerializedName("tracking_event")
    public List<TrackingEvent> trackingEvent;
    @Nullable
    @SerializedName("product_md5")
    public String productMd5;
    /**
     * Ids are boxed Longs, so an absent id stays null instead of reading as 0.
     */
    @Nullable
    @SerializedName("creative_id")
    public Long creativeId;

    @Nullable
    @SerializedName("first_industry_id")
    public Long firstIndustryId;
    @Nullable
    @SerializedName("second_industry_id")
    public Long secondIndustryId;

    @Nullable
    @SerializedName("channel_id")
    public String channelId;

    @Nullable
    @SerializedName("channel_audit_id")
    public String channelAuditId;

    /**
     * Uses the CreativeType type again, under a separate easy_playable key.
     */
    @Nullable
    @SerializedName("easy_playable")
    public CreativeType easyPlayable;
}
