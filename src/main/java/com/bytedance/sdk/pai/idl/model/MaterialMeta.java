package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Creative material for one ad. Nearly every field is nullable, and the enum fields stay null for
 * codes that have no constant.
 */
@RpcKeep
public class MaterialMeta implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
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
    @Nullable
    @c("image_mode")
    public ImageMode imageMode;
    @Nullable
    @c("interaction_type")
    public InteractionType interactionType;
    @Nullable
    public String ext;
    @Nullable
    @c("target_url")
    public String targetUrl;
    @c("creative_type")
    public CreativeType creativeType;
    @Nullable
    public String source;
    @Nullable
    public String channel;
    @Nullable
    @c("image_list")
    public List<Image> imageList;
    @Nullable
    @c("button_text")
    public String buttonText;
    @Nullable
    @c("market_url")
    public String marketUrl;
    @Nullable
    @c("ulink_url")
    public String ulinkUrl;
    @Nullable
    @c("deeplink_url")
    public String deeplinkUrl;
    @Nullable
    @c("app_name")
    public String appName;
    @Nullable
    @c("package_name")
    public String packageName;
    @Nullable
    @c("product_size")
    public Integer productSize;
    @Nullable
    @c("phone_num")
    public String phoneNum;
    @Nullable
    @c("app_info")
    public AppInfo appInfo;
    @Nullable
    @c("play_trackers")
    public String playTrackers;
    @Nullable
    @c("ad_extra_content")
    public String adExtraContent;
    /**
     * The show, click and win-notice URLs are lists, while trackingUrl and playTrackers are single
     * strings.
     */
    @Nullable
    @c("show_url")
    public List<String> showUrl;
    @Nullable
    @c("click_url")
    public List<String> clickUrl;
    @Nullable
    @c("win_notice_url")
    public List<String> winNoticeUrl;
    @Nullable
    @c("tracking_url")
    public String trackingUrl;
    @Nullable
    @c("is_support_app_info")
    public Boolean isSupportAppInfo;
    @Nullable
    @c("is_support_market_url")
    public Boolean isSupportMarketUrl;
    @Nullable
    @c("tracking_event")
    public List<TrackingEvent> trackingEvent;
    @Nullable
    @c("product_md5")
    public String productMd5;
    /**
     * Boxed Long, so an absent ID stays null instead of 0.
     */
    @Nullable
    @c("creative_id")
    public Long creativeId;

    @Nullable
    @c("first_industry_id")
    public Long firstIndustryId;
    @Nullable
    @c("second_industry_id")
    public Long secondIndustryId;

    @Nullable
    @c("channel_id")
    public String channelId;

    @Nullable
    @c("channel_audit_id")
    public String channelAuditId;

    /**
     * Typed as CreativeType, the same type as creativeType.
     */
    @Nullable
    @c("easy_playable")
    public CreativeType easyPlayable;
}
