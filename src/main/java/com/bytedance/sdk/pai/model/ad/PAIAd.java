package com.bytedance.sdk.pai.model.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Read side of a loaded ad plus the hooks for showing it and reacting to user interaction.
 */
public interface PAIAd {

    void setDownloadListener(PAIAppDownloadListener listener);

    int getCreativeType();

    String getButtonText();

    String getTitle();

    String getDescription();

    PAIAdView getAdView();

    String getRequestId();

    String getIcon();

    void setActivityForDownloadApp(@NonNull Activity activity);

    /**
     * describes the interaction type of this ad.
     */
    int getInteractionType();

    /**
     * This property identifies the type of image
     * in the ad.
     */
    int getImageMode();

    /**
     * Sets the mute state of the video
     * when the video is played.
     *
     * @param mute `true` if the video should be muted.
     */
    void setMute(boolean mute);

    /**
     * @param autoPlay 视频是否自动播放
     */
    void setAutoPlay(boolean autoPlay);

    /**
     * Registers the views of the displayed ad for interaction.
     *
     * @param container the container of the ad.
     * @param views     a collection of clickable items.
     */
    void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> views,
                                    AdInteractionListener listener);

    /**
     * Receives video playback callbacks for this ad; the listener is supplied by the caller.
     */
    void setVideoAdListener(PAIVideoAdListener videoAdListener);

    /**
     * Return ad's app information.
     */
    PAIComplianceInfo getComplianceInfo();

    /**
     * application name
     */
    String getAppName();

    /**
     * return telephone number
     */
    String getPhoneNum();

    /**
     * Ad price
     */
    int getPrice();

    /**
     * Returned as a plain string with no fixed set of values in this interface.
     */
    String getSource();
}
