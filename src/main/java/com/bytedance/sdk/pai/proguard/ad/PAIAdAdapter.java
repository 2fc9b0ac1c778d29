/*
 * Adapts a wrapped feed ad to the PAIAd interface, so callers never touch the underlying ad type.
 * Most getters pass straight through to the wrapped ad, while getAdView and getComplianceInfo copy
 * fields into new PAI model objects on each call. The three listener setters wrap PAI listeners in
 * anonymous callbacks of the ad's own callback types. Every wrapper forwards an event only when
 * its captured listener is non-null, so passing null installs a callback that drops events. The
 * adapter keeps no state besides the wrapped ad reference.
 */
package com.bytedance.sdk.pai.proguard.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.model.ad.AdInteractionListener;
import com.bytedance.sdk.pai.model.ad.PAIAd;
import com.bytedance.sdk.pai.model.ad.PAIAdView;
import com.bytedance.sdk.pai.model.ad.PAIAppDownloadListener;
import com.bytedance.sdk.pai.model.ad.PAIComplianceInfo;
import com.bytedance.sdk.pai.model.ad.PAIVideoAdListener;

import appdownload.AppDownloadCallback;
import feedad.ClickCallback;
import feedad.FeedAd;
import feedad.VideoCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PAIAdAdapter implements PAIAd {
    /**
     * Set once by the constructor and never reassigned; every method dereferences it, so the
     * adapter needs a non-null ad.
     */
    private FeedAd ad;

    public PAIAdAdapter(FeedAd ad) {
        this.ad = ad;
    }
    @Override
    public PAIAdView getAdView() {
        // A missing underlying view gives null rather than an empty PAIAdView, so callers must
        // null-check the result.
        if (ad.getAdView() == null) {
            return null;
        }
        // A new PAIAdView is built on every call and handed the image views, video view and cover
        // image view of the underlying view, so repeated calls return distinct wrappers around the
        // same views.
        PAIAdView paiAdView = new PAIAdView();
        paiAdView.setImageViews(ad.getAdView().imageViews);
        paiAdView.setVideoView(ad.getAdView().videoView);
        paiAdView.setCoverImageView(ad.getAdView().coverImageView);
        return paiAdView;
    }

    @Override
    public String getAppName() {
        return ad.getAppName();
    }

    @Override
    public String getButtonText() {
        return ad.getButtonText();
    }

    @Override
    public PAIComplianceInfo getComplianceInfo() {
        // Built anew on each call, field by field from the ad's app info: app name, version,
        // developer name, permissions, privacy policy link and description link.
        PAIComplianceInfo paiComplianceInfo = new PAIComplianceInfo();
        paiComplianceInfo.appName = ad.getAppInfo().appName;
        paiComplianceInfo.appVersion = ad.getAppInfo().appVersion;
        paiComplianceInfo.developersName = ad.getAppInfo().developersName;
        paiComplianceInfo.permissions = ad.getAppInfo().permissions;
        paiComplianceInfo.privacyPolicyUrl = ad.getAppInfo().privacyPolicyUrl;
        paiComplianceInfo.descUrl = ad.getAppInfo().descUrl;
        return paiComplianceInfo;
    }

    @Override
    public int getCreativeType() {
        return ad.getCreativeType();
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public String getIcon() {
        return ad.getIcon();
    }

    @Override
    public int getImageMode() {
        return ad.getImageMode();
    }

    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public String getPhoneNum() {
        return ad.getPhoneNum();
    }

    /**
     * The price is passed on as the int the underlying ad reports; no unit conversion happens
     * here.
     */
    @Override
    public int getPrice() {
        return ad.getPrice();
    }

    @Override
    public String getRequestId() {
        return ad.getRequestId();
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }


    @Override
    public void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> clickViews, AdInteractionListener interactionListener) {
        // The listener is wrapped before registration, so a null interactionListener is accepted
        // and click and show events are then discarded.
        ad.registerViewForInteraction(container,clickViews,wrapInteractionListener(interactionListener));
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        ad.setAutoPlay(autoPlay);
    }

    @Override
    public void setDownloadListener(PAIAppDownloadListener paiAppDownloadListener) {
        // Each call installs a fresh wrapper around the given listener; whether it replaces an
        // earlier callback is up to the underlying ad.
        ad.setDownloadCallback(wrapDownloadListener(paiAppDownloadListener));

    }

    @Override
    public void setMute(boolean mute) {
        ad.setMute(mute);
    }

    @Override
    public void setVideoAdListener(PAIVideoAdListener paiVideoAdListener) {
        // Like the other wrappers, the video wrapper checks for a null listener on every
        // callback.
        ad.setVideoCallback(wrapVideoListener(paiVideoAdListener));
    }

    @Override
    public void setActivityForDownloadApp(@NonNull Activity activity) {
    }

    /**
     * The listener is captured when the wrapper is built, so each later click or show goes to that
     * same listener; the clicked view may be null and is passed on unchanged.
     */
    private ClickCallback wrapInteractionListener(AdInteractionListener interactionListener) {
        return new ClickCallback() {
            @Override
            public void onAdClicked(@Nullable View clickView) {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(clickView);
                }
            }

            @Override
            public void onAdShow() {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }

            }
        };
    }

    /**
     * Maps the six download states one-to-one onto the PAI listener: start, pause, finish, failure
     * with its message, idle and installed. No state is tracked here, so events arrive in whatever
     * order the underlying ad emits them.
     */
    private AppDownloadCallback wrapDownloadListener(PAIAppDownloadListener paiAppDownloadListener) {
        return new AppDownloadCallback() {
            @Override
            public void onDownloadFailed(@NotNull String message) {
                if (paiAppDownloadListener != null) {
                    paiAppDownloadListener.onDownloadFailed(message);
                }

            }

            @Override
            public void onDownloadFinished() {
                if (paiAppDownloadListener != null) {
                    paiAppDownloadListener.onDownloadFinished();
                }
            }

            @Override
            public void onDownloadPaused() {
                if (paiAppDownloadListener != null) {
                    paiAppDownloadListener.onDownloadPaused();
                }
            }

            @Override
            public void onDownloadStart() {
                if (paiAppDownloadListener != null) {
                    paiAppDownloadListener.onDownloadStart();
                }
            }

            @Override
            public void onIdle() {
                if (paiAppDownloadListener != null) {
                    paiAppDownloadListener.onIdle();
                }
            }

            @Override
            public void onInstalled() {
                if (paiAppDownloadListener != null) {
                    paiAppDownloadListener.onInstalled();
                }
            }
        };
    }

    /**
     * Forwards seven video events one-to-one; onVideoError passes code, message and throwable
     * unchanged, the last two possibly null, and progress values go through without conversion.
     */
    private VideoCallback wrapVideoListener(PAIVideoAdListener paiVideoAdListener) {
        return new VideoCallback() {
            @Override
            public void onProgressUpdate(long l) {
                if (paiVideoAdListener != null) {
                    paiVideoAdListener.onProgressUpdate(l);
                }
            }

            @Override
            public void onVideoAdComplete() {
                if (paiVideoAdListener != null) {
                    paiVideoAdListener.onVideoAdComplete();
                }
            }

            @Override
            public void onVideoAdContinuePlay() {
                if (paiVideoAdListener != null) {
                    paiVideoAdListener.onVideoAdContinuePlay();
                }
            }

            @Override
            public void onVideoAdPaused() {
                if (paiVideoAdListener != null) {
                    paiVideoAdListener.onVideoAdPaused();
                }
            }

            @Override
            public void onVideoAdStartPlay() {
                if (paiVideoAdListener != null) {
                    paiVideoAdListener.onVideoAdStartPlay();
                }
            }

            @Override
            public void onVideoError(int code, @Nullable String message, @Nullable Throwable t) {
                if (paiVideoAdListener != null) {
                    paiVideoAdListener.onVideoError(code, message, t);
                }
            }

            @Override
            public void onVideoLoad() {
                if (paiVideoAdListener != null) {
                    paiVideoAdListener.onVideoLoad();
                }
            }
        };
    }
}
