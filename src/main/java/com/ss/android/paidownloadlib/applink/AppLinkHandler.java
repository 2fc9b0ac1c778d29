/*
 * Routes a click on a download ad or a third-party landing page to the first action that applies:
 * opening an installed app, jumping to an app market, opening a quick app, or leaving the click
 * alone. Both public methods ask MarketOpener for a market scene and then choose the normal or the
 * optimized market call. Each call gets a MarketJumpCallback whose success branch stamps the first
 * market-open time on the stored model and starts install monitoring. Results go back through
 * InterceptCallback as an intercepted flag plus a status code. One eagerly created instance is
 * shared through the holder class.
 */
package com.ss.android.paidownloadlib.applink;

import android.content.Context;

import com.ss.android.download.api.download.AdDownloadModel;
import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownload.api.download.DownloadModel;
import com.ss.android.paidownloadlib.LinkRouter;
import com.ss.android.paidownloadlib.addownload.LandingPage;
import com.ss.android.paidownloadlib.addownload.MarketDownloadRetainHelper;
import com.ss.android.paidownloadlib.addownload.compliance.AdLpComplianceManager;
import com.ss.android.paidownloadlib.addownload.compliance.ComplianceEventReporter;
import com.ss.android.paidownloadlib.addownload.market.MarketInstallTracker;
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider;
import com.ss.android.paidownloadlib.event.EventReporter;
import com.ss.android.paidownloadlib.monitor.ErrorReporter;
import com.ss.android.paidownloadlib.util.AppStateUtils;
import com.ss.android.paidownloadlib.util.DownloadLogger;
import com.ss.android.paidownloadlib.util.JsonUtils;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLinkHandler {
    /**
     * Returned by getTag so the anonymous callbacks below log under the same tag as the outer
     * methods.
     */
    private static final String TAG = "b";

    /**
     * The holder's static field is set when the holder class is first loaded, so every getInstance
     * call returns the same object.
     */
    public static class InstanceHolder {
        private static AppLinkHandler INSTANCE = new AppLinkHandler();

        public static AppLinkHandler getInstance() {
            return INSTANCE;
        }
    }

    public static AppLinkHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Private, so the holder's field is the only instance.
     */
    private AppLinkHandler() {
    }

    /**
     * model must be non-null. The callback may be null.
     */
    public void handleWebMarketLink(JSONObject clickExtraJson, final Context context, int jumpMarketScene, final NativeDownloadModel model, final boolean openCompliance, final InterceptCallback callback) {
        // The scene used from here on comes from MarketOpener, which combines the model with the
        // requested jumpMarketScene.
        int marketOpenScene = MarketOpener.getInstance().getMarketScene(model, jumpMarketScene);
        // Compliance is requested, and the click reported, only from the market callbacks below.
        // Scene 1 uses the normal market path, and every other scene uses the optimized path. Both
        // paths record the first success time, monitor install and report result -1 on success, or
        // 304 on failure.
        if (marketOpenScene == 1) {
            // The click scene is fixed at 2 and click-event sending is off. clickExtraJson is
            // passed straight to the market call, unlike handleLink, which builds a fresh params
            // object.
            MarketOpener.getInstance().openNormalMarket(clickExtraJson, model, context, false, false, 2, new MarketJumpCallback() {
                @Override
                public void onSuccess() {
                    DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleMarketLinkForWeb", "三方落地页，普通商店场景跳转成功，需要拦截点击操作");
                    // The stored model is looked up by the given model's mime-type key and may be
                    // null. The timestamp is written only while it is still 0, so a later
                    // successful jump keeps the first recorded time.
                    NativeDownloadModel realModel = DownloadManagerProvider.getInstance().getModel(model.getMimeTypeSafe());
                    if (realModel != null && realModel.getFirstMarketOpenSuccessTimestamp() == 0) {
                        realModel.setFirstMarketOpenSuccessTimestamp(JsonUtils.now());
                    }
                    DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleMarketLinkForWeb", "三方落地页，下载&调起融合场景,普通商店跳转成功,准备检测安装行为");
                    LinkRouter.getInstance().monitorInstall(realModel, false);
                    // Of the two market branches, only this normal-market branch also starts
                    // MarketInstallTracker's check.
                    MarketInstallTracker.instance.startCheck();
                    ComplianceEventReporter.reportResult(-1, model);
                    if (callback != null) {
                        callback.onInterceptClick(true, -1);
                    }
                }

                @Override
                public void onFailure() {
                    DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleMarketLinkForWeb", "三方落地页，普通商店场景跳转失败,走合规弹窗逻辑");
                    ComplianceEventReporter.reportResult(304, model);
                    // The intercepted flag below mirrors openCompliance, so the click counts as
                    // consumed only when a compliance request was made.
                    if (openCompliance) {
                        AdLpComplianceManager.getInstance().requestCompliance(model, context);
                    }
                    if (callback != null) {
                        callback.onInterceptClick(openCompliance, -1);
                    }
                }
            });
            return;
        }
        MarketOpener instance = MarketOpener.getInstance();
        MarketJumpCallback optMarketCallback = new MarketJumpCallback() {
            @Override
            public void onSuccess() {
                DownloadLogger instance = DownloadLogger.INSTANCE;
                String tag = AppLinkHandler.getTag();
                String str = "handleMarketLinkForWeb";
                instance.log(tag, str, "三方落地页，商店优化场景跳转成功，需要拦截点击操作");
                NativeDownloadModel realModel = DownloadManagerProvider.getInstance().getModel(model.getMimeTypeSafe());
                if (realModel != null && realModel.getFirstMarketOpenSuccessTimestamp() == 0) {
                    realModel.setFirstMarketOpenSuccessTimestamp(JsonUtils.now());
                }
                DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), str, "三方落地页，下载&调起融合场景,商店优化场景跳转成功,准备检测安装行为");
                LinkRouter.getInstance().monitorInstall(realModel, false);
                ComplianceEventReporter.reportResult(-1, model);
                if (callback != null) {
                    callback.onInterceptClick(true, -1);
                }
            }

            @Override
            public void onFailure() {
                DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleMarketLinkForWeb", "三方落地页，最终商店优化场景跳转失败, 尝试跳转兜底落地页");
                ComplianceEventReporter.reportResult(304, model);
                if (openCompliance) {
                    AdLpComplianceManager.getInstance().requestCompliance(model, context);
                }
                if (callback != null) {
                    callback.onInterceptClick(openCompliance, -1);
                }
            }
        };
        // Unlike the normal path, the optimized call receives both the effective scene and the
        // originally requested jumpMarketScene.
        instance.openOptMarket(clickExtraJson, model, 2, false, marketOpenScene, jumpMarketScene, context, optMarketCallback);
    }

    /**
     * Checks run in a fixed order and the first match wins: installed app, market, quick app, then
     * no interception. callback must be non-null here, because every branch calls it without a
     * check. The pairs passed are (true, 0) when opened, (false, 4) when the installed app fails,
     * (true, 2) or (false, 3) after a failed market jump, (false, 5) when the quick app fails, and
     * (false, 1) when nothing applies.
     */
    public void handleLink(final NativeDownloadModel model, final int clickScene, int jumpMarketScene, final boolean openLandingPage, final LandingPage landingPage, final DownloadModel clickEvent, DownloadInfo downloadInfo, final Context context, final JSONObject clickExtraJson, final InterceptCallback callback) {
        if (JsonUtils.isInstalledApp(model.getDownloadController())) {
            DownloadLogger.INSTANCE.log(TAG, "handleLink", "尝试执行调起已安装app的操作");
            boolean isOpen = InstalledAppOpener.getInstance().open(model, context);
            // Example: if open returns true, the caller gets (true, 0); if it returns false, the
            // caller gets (false, 4).
            callback.onInterceptClick(isOpen, !isOpen ? 4 : 0);
        } else if (MarketOpener.getInstance().shouldOpenMarket(model, clickScene, clickExtraJson)) {
            DownloadLogger.INSTANCE.log(TAG, "handleLink", "尝试执行调起商店的操作");
            int marketOpenScene = MarketOpener.getInstance().getMarketScene(model, jumpMarketScene);
            // The click event is suppressed only when both the event config mode is 1 and the
            // fix_lp_send_extra_click_event setting is 1. For example, mode 1 with the setting at
            // its default 0 still sends the event.
            boolean needSendClickEvent = model.getAdEventConfig().getMode() != 1 || AppStateUtils.getSettings(model.getDownloadController()).getInt("fix_lp_send_extra_click_event", 0) != 1;
            DownloadLogger.INSTANCE.log(TAG, "handleLink", "是否需要发送click埋点:" + needSendClickEvent);
            // A fresh object is passed to the market call, so clickExtraJson only gains the
            // rollback result written in onFailure.
            JSONObject extraParams = new JSONObject();
            MarketJumpCallback jumpCallback;
            if (marketOpenScene == 1) {
                jumpCallback = new MarketJumpCallback() {
                    @Override
                    public void onSuccess() {
                        DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleLink", "普通商店场景跳转成功，需要拦截点击操作");
                        // Here the stored model is looked up by the click event's package name,
                        // not by the model's mime-type key as in handleWebMarketLink.
                        NativeDownloadModel realModel = DownloadManagerProvider.getInstance().getModel(clickEvent.getPackageName());
                        if (realModel != null && realModel.getFirstMarketOpenSuccessTimestamp() == 0) {
                            realModel.setFirstMarketOpenSuccessTimestamp(JsonUtils.now());
                        }
                        DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleLink", "下载&调起融合场景,普通商店跳转成功,准备检测安装行为");
                        LinkRouter.getInstance().monitorInstall(realModel, false);
                        MarketInstallTracker.instance.startCheck();
                        callback.onInterceptClick(true, 0);
                        // The retain step runs only for AdDownloadModel click events. It runs
                        // after the caller has already been told the click was intercepted.
                        if (clickEvent instanceof AdDownloadModel) {
                            DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleLink", "普通商店场景跳转成功,准备执行push挽留策略");
                            MarketDownloadRetainHelper.instance.onMarketInstallEvent((AdDownloadModel) clickEvent);
                        }
                    }

                    @Override
                    public void onFailure() {
                        DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleLink", "普通商店场景跳转失败, 尝试跳转兜底落地页");
                        // After a failed jump, the fallback landing page decides the outcome. If
                        // it opens, the json value is 1 and the callback gets (true, 2); if not,
                        // the value is 2 and the callback gets (false, 3).
                        boolean jumpResult = MarketOpener.getInstance().rollBackLandingPage(openLandingPage, landingPage, clickScene, model);
                        JsonUtils.putJson(clickExtraJson, "market_jump_rollback_rolling_page_result", Integer.valueOf(jumpResult ? 1 : 2));
                        callback.onInterceptClick(jumpResult, !jumpResult ? 3 : 2);
                    }
                };
                MarketOpener.getInstance().openNormalMarket(extraParams, model, context, needSendClickEvent, false, clickScene, jumpCallback);
                return;
            }
            MarketOpener instance = MarketOpener.getInstance();
            jumpCallback = new MarketJumpCallback() {
                @Override
                public void onSuccess() {
                    DownloadLogger instance = DownloadLogger.INSTANCE;
                    String tag = AppLinkHandler.getTag();
                    String str = "handleLink";
                    instance.log(tag, str, "商店优化场景跳转成功，需要拦截点击操作");
                    // Same lookup and first-time-only timestamp rule as the normal-market success
                    // branch.
                    NativeDownloadModel realModel = DownloadManagerProvider.getInstance().getModel(clickEvent.getPackageName());
                    if (realModel != null && realModel.getFirstMarketOpenSuccessTimestamp() == 0) {
                        realModel.setFirstMarketOpenSuccessTimestamp(JsonUtils.now());
                    }
                    DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), str, "下载&调起融合场景,商店优化场景跳转成功,准备检测安装行为");
                    LinkRouter.getInstance().monitorInstall(realModel, false);
                    callback.onInterceptClick(true, 0);
                    if (clickEvent instanceof AdDownloadModel) {
                        DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), str, "普通商店场景跳转成功,准备执行push挽留策略");
                        MarketDownloadRetainHelper.instance.onMarketInstallEvent((AdDownloadModel) clickEvent);
                    }
                }

                @Override
                public void onFailure() {
                    DownloadLogger.INSTANCE.log(AppLinkHandler.getTag(), "handleLink", "最终商店优化场景跳转失败, 尝试跳转兜底落地页");
                    // Same fallback rule as the normal branch: 1 and (true, 2) when the landing
                    // page opens, 2 and (false, 3) otherwise.
                    boolean jumpResult = MarketOpener.getInstance().rollBackLandingPage(openLandingPage, landingPage, clickScene, model);
                    JsonUtils.putJson(clickExtraJson, "market_jump_rollback_rolling_page_result", Integer.valueOf(jumpResult ? 1 : 2));
                    callback.onInterceptClick(jumpResult, !jumpResult ? 3 : 2);
                }
            };
            instance.openOptMarket(extraParams, model, clickScene, needSendClickEvent, marketOpenScene, jumpMarketScene, context, jumpCallback);
        } else if (QuickAppOpener.getInstance().canOpenQuickApp(clickEvent, downloadInfo, context)) {
            DownloadLogger.INSTANCE.log(TAG, "handleLink", "尝试执行调起快应用的操作");
            // Result 4 disables going back on the landing page and result 5 disables closing on
            // back; any other value changes nothing. landingPage must be non-null whenever 4 or 5
            // can arrive.
            boolean isOpen = QuickAppOpener.getInstance().openQuickApp(clickScene, clickEvent, context, model, new Function1<Integer, Void>() {
                @Override
                public Void invoke(Integer result) {
                    if (result.intValue() == 4) {
                        landingPage.setCanGoBack(false);
                    } else if (result.intValue() == 5) {
                        landingPage.setCloseOnBack(false);
                    }
                    return null;
                }
            });
            if (!isOpen) {
                // The failure sign is written before the copy below, so the reported event carries
                // it.
                JsonUtils.putJson(clickExtraJson, "quick_app_applink_failed_sign", Integer.valueOf(1));
                try {
                    // The event receives a copy parsed from clickExtraJson's text rather than the
                    // shared object. If parsing throws, the error is reported and the event is
                    // sent with an empty object instead.
                    EventReporter.getInstance().reportEvent("bdal_quick_app_applink_failed", new JSONObject(clickExtraJson.toString()), model);
                } catch (JSONException jsonException) {
                    ErrorReporter.getInstance().report(jsonException, "发送快应用调起前置检查失败的埋点时，json解析错误");
                    EventReporter.getInstance().reportEvent("bdal_quick_app_applink_failed", new JSONObject(), model);
                }
            }
            callback.onInterceptClick(isOpen, !isOpen ? 5 : 0);
        } else {
            DownloadLogger.INSTANCE.log(TAG, "handleLink", "无需拦截点击操作");
            // (false, 1) tells the caller that no app, market or quick app handled the click.
            callback.onInterceptClick(false, 1);
        }
    }
}
