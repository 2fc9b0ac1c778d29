/*
 * Builds the inputs the app-link SDK takes for opening apps and markets. These are AppLinkModel
 * requests from a download model plus a URI, URL, intent or text link, an AdInfo for embedded-ad
 * event reporting, OpenOptions for a market-jump scene, and a list of interceptors. Most builders
 * set request code 2 and replace a null log extra with an empty string. Services are fetched
 * through AppContextProvider and ServiceLocator, and each builder still returns a usable object
 * when a service is absent.
 */
package com.ss.android.paidownloadlib.applink;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.ad.applinksdk.interceptor.Interceptor2;
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain;
import com.ss.android.ad.applinksdk.model.AdInfo;
import com.ss.android.ad.applinksdk.model.AppLinkModel;
import com.ss.android.ad.applinksdk.model.AppLinkResult;
import com.ss.android.ad.applinksdk.model.OpenOptions;
import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownload.api.config.EventConfigResolver;
import com.ss.android.paidownload.api.download.DownloadModel;
import com.ss.android.paidownload.api.service.EventSender;
import com.ss.android.paidownload.api.service.SettingsService;
import com.ss.android.paidownloadlib.DownloadDispatcher;
import com.ss.android.paidownloadlib.addownload.AppContextProvider;
import com.ss.android.paidownloadlib.addownload.ServiceLocator;
import com.ss.android.paidownloadlib.addownload.model.OpenResult;
import com.ss.android.paidownloadlib.util.DownloadLogger;
import com.ss.android.paidownloadlib.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppLinkUtils {
    private static final String TAG = "a";


    /**
     * With a null model, only the URL, the landing-page flag and the request code are set.
     * openResult must be non-null in both branches, and a null URI becomes an empty URL.
     */
    public static AppLinkModel buildLinkConfigFromAd(NativeDownloadModel model, OpenResult openResult) {
        return null != model ? new AppLinkModel.Builder().withCid(model.getDownloadController().getId()).withLogExtra(model.getDownloadController().getLogExtra() == null ? "" : model.getDownloadController().getLogExtra()).withPackageName(model.getDownloadController().getPackageName()).withOpenUrl((null != openResult.getUri() ? openResult.getUri().toString() : "")).withFromLandingPage(openResult.isFromLandingPage()).withRequestCode(2).build() : new AppLinkModel.Builder().withOpenUrl((null != openResult.getUri() ? openResult.getUri().toString() : "")).withFromLandingPage(openResult.isFromLandingPage()).withRequestCode(2).build();
    }

    public static AppLinkModel buildLinkConfigForUrl(NativeDownloadModel model, String downloadUrl) {
        // The click id comes from the model's unfinished click time and the log extra from its
        // safe download URL, with null becoming an empty string.
        return null != model ? new AppLinkModel.Builder().withCid(model.getUnfinishedClickTime()).withLogExtra(model.getDownloadUrlSafe() == null ? "" : model.getDownloadUrlSafe()).withPackageName(model.getMimeTypeSafe()).withPackageName(downloadUrl).withRequestCode(2).build() : new AppLinkModel.Builder().withPackageName(downloadUrl).withRequestCode(2).build();
    }

    public static AppLinkModel buildLinkConfigWithIntent(NativeDownloadModel model, Intent intent) {
        // Unlike the other model-based builders, this one has no null-model branch, so model must
        // be non-null.
        return new AppLinkModel.Builder().withCid(model.getUnfinishedClickTime()).withLogExtra(model.getDownloadUrlSafe() == null ? "" : model.getDownloadUrlSafe()).withPackageName(model.getMimeTypeSafe()).withIntent(intent).withRequestCode(2).build();
    }

    public static AppLinkModel buildLinkConfigWithText(NativeDownloadModel model, String openUrl) {
        return null != model ? new AppLinkModel.Builder().withCid(model.getUnfinishedClickTime()).withLogExtra(model.getDownloadUrlSafe() == null ? "" : model.getDownloadUrlSafe()).withPackageName(model.getMimeTypeSafe()).withOpenUrl(openUrl).withRequestCode(2).build() : new AppLinkModel.Builder().withOpenUrl(openUrl).build();
    }

    public static AppLinkModel buildLinkConfigFromModel(DownloadModel model, String openUrl) {
        // Takes id and log extra from the DownloadModel itself rather than from a download
        // controller.
        return new AppLinkModel.Builder().withCid(model.getId()).withLogExtra(model.getLogExtra() == null ? "" : model.getLogExtra()).withOpenUrl(openUrl).withRequestCode(2).build();
    }

    public static AdInfo buildEmbeddedAdConfig(NativeDownloadModel model, JSONObject jsonObject) {
        String tag;
        EventConfigResolver service = AppContextProvider.getDownloadApi();
        if (null != model) {
            if (model.getExtras() != null) {
                // The tag joins the event tag, the extras' "tag" value and the fixed embeded_ad
                // suffix. Without extras, the middle part is left out.
                tag = JsonUtils.join(new String[]{model.getEventTag(), model.getExtras().optString("tag"), "embeded_ad"});
            } else {
                tag = JsonUtils.join(new String[]{model.getEventTag(), "embeded_ad"});
            }
            // Without ad events and without an explicit refer, the refer comes from the event config
            String eventRefer;
            if (!model.isAdEventEnabled() && TextUtils.isEmpty(model.getEventRefer())) {
                // A missing config service yields a null refer rather than an error.
                eventRefer = service != null ? service.resolveEventConfig(model.getAdEventConfig()) : null;
            } else {
                eventRefer = model.getEventRefer();
            }
            return new AdInfo.Builder().withTag(tag).withEventRefer(eventRefer).withExtraParams(jsonObject).withAdEventEnabled(model.isAdEventEnabled()).withInstallFinishHijackParam(model.getInstallFinishHijackParam()).build();
        }
        // For a null model, only the fixed tag and the extra params are set; the refer, ad-event
        // flag and hijack param stay at the builder's defaults.
        return new AdInfo.Builder().withTag("embeded_ad").withExtraParams(jsonObject).build();
    }

    /**
     * Scene 1 sets toast, retain and timeout; scene 2 intercepts the click and waits for install;
     * scene 3 marks a deferred action. Any other value logs a warning and returns options with
     * nothing set. allowRetain and jumpMarketTimeOut take effect only for scene 1.
     */
    public static OpenOptions buildCommonMarketConfig(int marketOpenResult, boolean allowRetain, long jumpMarketTimeOut) {
        OpenOptions openOptions = new OpenOptions();
        SettingsService service = ServiceLocator.get(SettingsService.class);
        if (marketOpenResult != 1) {
            if (marketOpenResult != 2) {
                if (marketOpenResult != 3) {
                    DownloadLogger.INSTANCE.warn(TAG, "generateCommonAppLinkActionConfig", "传入的场景值有问题");
                } else {
                    openOptions.setDeferredAction(true);
                }
            } else {
                openOptions.setInterceptClick(true);
                openOptions.setWaitForInstall(true);
            }
        } else {
            // The toast is shown only when the settings service exists and
            // enable_market_jump_show_toast equals 1; a missing key reads as 0.
            boolean showToast = service != null && service.getSettings().optInt("enable_market_jump_show_toast", 0) == 1;
            openOptions.setShowToast(showToast);
            openOptions.setAllowRetain(allowRetain);
            // A negative timeout such as -1 keeps the options' default, while 0 or more is
            // applied.
            if (jumpMarketTimeOut >= 0) {
                openOptions.setTimeout(jumpMarketTimeOut);
            }
        }
        return openOptions;
    }

    public static List<Interceptor2> buildAppLinkCallbacks(final Context context) {
        // The returned list always holds exactly one interceptor.
        ArrayList<Interceptor2> interceptors = new ArrayList<>();
        final EventSender eventSender = ServiceLocator.get(EventSender.class);
        interceptors.add(new Interceptor2() {
            @Override
            @NonNull
            public AppLinkResult intercept(@NonNull InterceptorChain interceptorChain) {
                try {
                    // The event is posted to the main handler, so it runs later on the main thread
                    // while proceed() continues at once. The EventSender is fetched once, when the
                    // list is built; if it was null, no event is sent.
                    DownloadDispatcher.getInstance().getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (eventSender != null) {
                                eventSender.sendEvent(8, context, null, "前往手机应用商店", null, 0);
                            }
                        }
                    });
                    return interceptorChain.proceed();
                } catch (Exception e) {
                    return new AppLinkResult(AppLinkResult.ResultType.values.getFailType(), AppLinkResult.ResultMessage.values.getFailMessage());
                }
            }
        });
        return interceptors;
    }
}
