/*
 * Decides whether a click on a download item should open an app store, and carries out that jump.
 * shouldOpenMarket first copies a store package name from the event info into the download
 * controllers when the controller has none; later steps read that package name back from the
 * controller. canOpenMarket then checks the jump mode and the store online status, and writes an
 * off-shelf flag into the caller's error JSON. openOptMarket tries the optimized path through
 * MarketJumpHelper.queryOptMarket and, when that reports failure, falls back to openNormalMarket
 * with the merged tracking JSON; both paths report their outcome only through MarketJumpCallback.
 * getMarketScene chooses a scene code from 1 to 5 using ROM checks and the "am_plans" settings
 * array, and the class is used through one shared instance returned by getInstance.
 */
package com.ss.android.paidownloadlib.applink;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.ad.applinksdk.core.OpenListener;
import com.ss.android.ad.applinksdk.model.AppLinkResult;
import com.ss.android.download.ad.model.AdDownloadModel;
import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownload.api.config.DownloadSettings;
import com.ss.android.paidownload.api.controller.AdDownloadController;
import com.ss.android.paidownload.api.controller.DownloadController;
import com.ss.android.paidownload.api.model.DownloadEventInfo;
import com.ss.android.paidownloadlib.addownload.AppContextProvider;
import com.ss.android.paidownloadlib.addownload.LandingPage;
import com.ss.android.paidownloadlib.addownload.ServiceLocator;
import com.ss.android.paidownloadlib.addownload.market.MarketOptHelper;
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider;
import com.ss.android.paidownloadlib.addownload.model.OpenResult;
import com.ss.android.paidownloadlib.event.EventReporter;
import com.ss.android.paidownloadlib.monitor.ErrorReporter;
import com.ss.android.paidownloadlib.utils.AppStateUtils;
import com.ss.android.paidownloadlib.utils.DownloadLogger;
import com.ss.android.paidownloadlib.utils.JsonUtils;
import com.ss.android.socialbase.paiappdownloader.utils.JsonArrayUtils;
import com.ss.android.socialbase.paiappdownloader.utils.RomUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 应用商店调起处理类
 * */
public final class MarketOpener {

    /**
     * Passed as the tag to every DownloadLogger call in this class and returned by getTag.
     */
    private static final String TAG = "e";

    /**
     * 检查这次点击操作是否需要跳转商店
     *
     * @param nativeDownloadModel 下载模型
     * @param openScene       点击操作场景
     * @param errorBuildJson  错误信息
     * @return 是否需要跳转商店
     * */
    public boolean shouldOpenMarket(NativeDownloadModel nativeDownloadModel, int openScene,
            JSONObject errorBuildJson) {
        // May be null; only the scene-1 branch below reads it, and that branch checks for null
        // first.
        DownloadSettings marketOptService = ServiceLocator.get(DownloadSettings.class);
        DownloadEventInfo downloadEventInfo = nativeDownloadModel.getDownloadModelInfo();
        //下载控制器中没有商店包名时，使用事件信息中的包名
        if (TextUtils.isEmpty(nativeDownloadModel.getDownloadController().getMarketPackageName())) {
            // With no package in either the controller or the event info, the method returns false
            // before any state or online check runs.
            if (TextUtils.isEmpty(downloadEventInfo.getMarketPackage())) {
                return false;
            }
            // This writes into controller state, so later calls that read getMarketPackageName,
            // such as resolveMarketResult and tryOpenOptMarket, see the copied name.
            setMarketPackage(nativeDownloadModel, downloadEventInfo.getMarketPackage());
        }
        //检查应用商店的状态
        if (!AppStateUtils.checkAppState(false)) {
            // A failing app-state check returns false for every scene.
            return false;
        }
        // Scene 2 opens the store whenever canOpenMarket passes; isAdBizModel is false, so an
        // offline package also sends the off-shelf event.
        if (openScene == 2 && canOpenMarket(nativeDownloadModel, false, errorBuildJson)) {
            return true;
        }
        // Scene 1 also needs the setting disable_lp_if_market equal to 1, which defaults to 0 when
        // the key is absent. For example, scene 1 with {"disable_lp_if_market":1} and an online
        // package gives true, while any scene other than 1 or 2 always gives false.
        return openScene == 1 && marketOptService != null
                && marketOptService.getSettingsJson().optInt("disable_lp_if_market", 0) == 1
                && canOpenMarket(nativeDownloadModel, false, errorBuildJson);
    }

    /**
     * 检查这次点击操作的唤醒能力
     *
     * @param nativeDownloadModel 下载模型
     * @param isAdBizModel    为false时发送应用未上架的埋点
     * @param errorBuildJson    错误埋点json
     * @return 这次点击是否支持唤起应用商店
     */
    public boolean canOpenMarket(NativeDownloadModel nativeDownloadModel, boolean isAdBizModel,
            JSONObject errorBuildJson) {
        // A disabled jump returns false before the online check, so no event is sent and
        // errorBuildJson is left untouched.
        if (!isMarketJumpEnabled(nativeDownloadModel.getDownloadController(),
                nativeDownloadModel.getAdDownloadController(), nativeDownloadModel.getDownloadModelInfo())) {
            return false;
        }
        //当前包对应的应用商店上架状态
        boolean isOnline = MarketStatusUtils.isOnline(nativeDownloadModel.getDownloadModelInfo().getMarketOnlineStatus());
        // The offline branch records the raw status, sends the event only when isAdBizModel is
        // false, and adds the flag only to a non-null errorBuildJson. The return value is simply
        // the online status.
        if (!isOnline) {
            //记录应用商店包的上架状态
            JSONObject rootJson = new JSONObject();
            JsonUtils.putValue(rootJson, "market_online_status",
                    nativeDownloadModel.getDownloadModelInfo().getMarketOnlineStatus());
            if (!isAdBizModel) {
                EventReporter.getInstance().reportEvent(
                        "bdal_market_download_offline_sign", rootJson, nativeDownloadModel);
                DownloadLogger.INSTANCE.log(TAG, "canOpenMarket",
                        "\u53d1\u9001\u5e94\u7528\u672a\u4e0a\u67b6\u8bb0\u5f55\u7684\u7528\u6237\u4fa7\u57cb\u70b9");
            }

            //直接加入主要的埋点内容里
            if (errorBuildJson != null) {
                JsonUtils.putValue(errorBuildJson, "market_off_shelf_sign", 1);
            }
        }
        return isOnline;
    }

    /**
     * 市场跳转能力 校验对应包的跳转状态
     * */
    private boolean isMarketJumpEnabled(DownloadController downloadController, AdDownloadController adDownloadController,
            DownloadEventInfo downloadEventInfo) {
        // Either condition is enough: ad link mode 2, or event info jump mode 1. A null object
        // only disables its own half, so link mode 0 with jump mode 1 still gives true.
        return (adDownloadController != null && adDownloadController.getLinkMode() == 2)
                || (downloadEventInfo != null
                && downloadEventInfo.getMarketJumpMode() == 1);
    }

    /**
     * 设置商店的包名
     *
     * @param nativeDownloadModel 下载模型
     * @param packageName   包名
     */
    private void setMarketPackage(@NonNull NativeDownloadModel nativeDownloadModel, String packageName) {
        // Looks up the controller registered under the model's unfinished click time; it is
        // updated only when it is an AdDownloadModel.
        DownloadController downloadController = DownloadManagerProvider.getInstance()
                .getController(nativeDownloadModel.getUnfinishedClickTime());
        if (downloadController instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadController).setMarketPackageName(packageName);
        }
        // The model's own controller is always updated, whatever the lookup above returned.
        nativeDownloadModel.getDownloadController().setMarketPackageName(packageName);
    }

    /**
     * 尝试普通应用商店的调起
     */
    public void openNormalMarket(@Nullable JSONObject rootJson, final NativeDownloadModel nativeDownloadModel,
            @Nullable Context context,
            final boolean enableClick, boolean reportPreEvent, final int clickType,
            @NonNull final MarketJumpCallback marketJumpCallback) {
        // A null rootJson is replaced so that every putValue call below has a target object.
        if (rootJson == null) {
            rootJson = new JSONObject();
        }
        final MarketJumpHelper helper = new MarketJumpHelper();
        JsonUtils.putValue(rootJson, "applink_source", "open_market");
        // The helper fills jump parameters into rootJson before any event is sent, so the events
        // below carry them.
        helper.fillJumpParams(rootJson, nativeDownloadModel);
        //发埋点
        if (!reportPreEvent) {
            JsonUtils.putValue(rootJson, "market_open_scene", 1);
            EventReporter.getInstance().reportEvent(
                    "bdal_download_applink_before_handle_click", rootJson, nativeDownloadModel);
        }
        if (context == null) {
            // A null context falls back to the application-wide context.
            context = AppContextProvider.getContext();
        }
        // Gives status 6 when the context or store package is missing; otherwise the status comes
        // from the normal-mode check in checkOpenResult.
        final OpenResult openResult = resolveMarketResult(helper, context, nativeDownloadModel);
        // The package name is recorded on every path, including the failure paths below.
        JsonUtils.putValue(rootJson, "market_package_name", openResult.getPackageName());
        Context finalContext = context;
        //商店参数异常不会执行调起应用商店的逻辑
        //前置检查失败不执行调起商店的逻辑，也不拦截点击操作
        //前置检验成功，执行调起商店的逻辑，调起成功时拦截点击操作
        final JSONObject finalRootJson = rootJson;
        switch (openResult.getStatus()) {
            // Status 5 means the pre-checks passed: prepare, optionally send the click, then jump.
            case 5: {
                helper.prepareJump(rootJson, openResult, nativeDownloadModel);
                //需要发送click的能力
                if (enableClick) {
                    DownloadLogger.INSTANCE.log(TAG, "tryOpenNormalMarket",
                            "\u666e\u901a\u5546\u5e97\u8c03\u8d77\u573a\u666f, \u53d1\u9001click\u57cb\u70b9");
                    // The click is sent before the jump, so it is counted even when the jump then
                    // fails.
                    EventReporter.getInstance().reportClick(nativeDownloadModel.getUnfinishedClickTime(), clickType);
                }
                try {
                    // The jump receives model info merged with rootJson; the listener alone
                    // decides between onSuccess and onFailure.
                    helper.jump(finalContext, openResult, nativeDownloadModel,
                            JsonUtils.mergeJson(new JSONObject[]{JsonUtils.buildModelInfo(nativeDownloadModel),
                                    rootJson}),
                            new OpenListener() {
                                @Override
                                public void onOpenResult(@NonNull AppLinkResult appLinkResult) {
                                    if (appLinkResult.getType() == AppLinkResult.ResultType.SUCCESS.getValue()) {
                                        DownloadLogger.INSTANCE.log(TAG, "tryOpenNormalMarket",
                                                "\u8df3\u8f6c\u5546\u5e97\u6210\u529f\uff0c\u62e6\u622a\u70b9\u51fb\u64cd\u4f5c");
                                        marketJumpCallback.onSuccess();
                                    } else {
                                        DownloadLogger.INSTANCE.log(TAG, "tryOpenNormalMarket",
                                                "\u8df3\u8f6c\u5546\u5e97\u5931\u8d25\uff0c\u4e0d\u62e6\u622a\u70b9\u51fb\u64cd\u4f5c");
                                        //手动埋点，记录调起失败的结果, 不拦截其他的能力
                                        helper.recordResult(finalRootJson, nativeDownloadModel, appLinkResult);
                                        marketJumpCallback.onFailure();
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Catches exceptions thrown by jump itself; the result is recorded with a null
                    // AppLinkResult.
                    DownloadLogger.INSTANCE.log(TAG, "tryOpenNormalMarket",
                            "\u8c03\u8d77\u8fc7\u7a0b\u4e2d\u629b\u51fa\u5f02\u5e38\uff0c\u4e0d\u62e6\u622a\u70b9\u51fb\u64cd\u4f5c");
                    //手动埋点
                    helper.recordResult(rootJson, nativeDownloadModel, null);
                    marketJumpCallback.onFailure();
                }
                break;
            }
            // Status 6 covers missing parameters or failed pre-checks; no jump is attempted and
            // the failure is still recorded through fallbackNormalJump.
            case 6:
                DownloadLogger.INSTANCE.log(TAG, "tryOpenNormalMarket",
                        "\u524d\u7f6e\u68c0\u67e5\u5931\u8d25,\u4e0d\u6267\u884c\u8c03\u8d77\u5546\u5e97\u7684\u903b\u8f91");
                helper.fallbackNormalJump(rootJson, openResult, nativeDownloadModel);
                DownloadLogger.INSTANCE.log(TAG, "tryOpenNormalMarket",
                        "\u4e0d\u5bf9\u70b9\u51fb\u64cd\u4f5c\u8fdb\u884c\u62e6\u622a");
                marketJumpCallback.onFailure();
                break;
            // Any other status is reported as a data error and treated as a failure.
            default:
                ErrorReporter.getInstance().report(false,
                        "\u666e\u901a\u5546\u5e97\u8df3\u8f6c\u573a\u666f\u6570\u636e\u9519\u8bef, \u4e0d\u6267\u884c\u8c03\u8d77\u5546\u5e97\u7684\u903b\u8f91");
                marketJumpCallback.onFailure();
                break;
        }
    }


    /**
     * 尝试调用应用商店跳转的逻辑
     */
    public void openOptMarket(JSONObject rootJson, final NativeDownloadModel nativeDownloadModel,
            final int clickType, final boolean enableClick,
            int optScene, int optType, Context context, @NonNull final MarketJumpCallback marketJumpCallback) {
        // A fresh helper per call, shared with the fallback and the query callbacks below.
        final MarketJumpHelper helper = new MarketJumpHelper();
        helper.fillJumpParams(rootJson, nativeDownloadModel);
        //业务数据 产品场景
        JsonUtils.putValue(rootJson, "applink_source", "open_market_opt");
        // The scene is stored both here and as opt_market_scene inside tryOpenOptMarket.
        JsonUtils.putValue(rootJson, "market_open_scene", optScene);
        //发送商店优化埋点, 不需要返回结果
        EventReporter.getInstance().reportEvent(
                "bdal_download_applink_before_handle_click", rootJson, nativeDownloadModel);
        if (context == null) {
            // Same context fallback as in openNormalMarket, so the fallback call always gets a
            // non-null context.
            context = AppContextProvider.getContext();
        }
        final Context finalContext = context;
        tryOpenOptMarket(
                helper,
                rootJson,
                context,
                nativeDownloadModel,
                optScene,
                optType,
                clickType,
                enableClick,
                new MarketOpenCallback() {
                    @Override
                    public void onResult(boolean result, JSONObject resultJson, final OpenResult openResult) {
                        // result is false when the package or context was missing, when the
                        // pre-check failed, or when the jump failed. openResult is null in the
                        // first case and is passed to prepareFallback as it is.
                        if (!result) {
                            //优化场景前置校验失败，走普通商店的跳转
                            DownloadLogger.INSTANCE.log(TAG, "tryOpenOptMarket",
                                    "\u5546\u5e97\u4f18\u5316\u573a\u666f\u524d\u7f6e\u68c0\u67e5\u5931\u8d25,\u515c\u5e95\u5c1d\u8bd5\u666e\u901a\u5546\u5e97\u8c03\u8d77");
                            helper.prepareFallback(resultJson, openResult, nativeDownloadModel);
                            // When tryOpenOptMarket returns early, resultJson is the same object
                            // as rootJson. enableClick and clickType are passed on so the normal
                            // path can still send the click.
                            openNormalMarket(JsonUtils.mergeJson(new JSONObject[]{resultJson, rootJson}),
                                    nativeDownloadModel, finalContext, enableClick,
                                    true, clickType, new MarketJumpCallback() {
                                        @Override
                                        public void onSuccess() {
                                            DownloadLogger.INSTANCE.log(TAG, "handleLink",
                                                    "\u666e\u901a\u5546\u5e97\u515c\u5e95\u8df3\u8f6c\u6210\u529f\uff0c\u9700\u8981\u62e6\u622a\u70b9\u51fb\u64cd\u4f5c");
                                            marketJumpCallback.onSuccess();
                                        }

                                        @Override
                                        public void onFailure() {
                                            DownloadLogger.INSTANCE.log(TAG, "handleLink",
                                                    "\u666e\u901a\u5546\u5e97\u515c\u5e95\u8df3\u8f6c\u5931\u8d25, \u5c1d\u8bd5\u8df3\u8f6c\u515c\u5e95\u843d\u5730\u9875");
                                            marketJumpCallback.onFailure();
                                        }
                                    });
                        } else {
                            DownloadLogger.INSTANCE.log(TAG, "tryOpenOptMarket",
                                    "\u5546\u5e97\u4f18\u5316\u573a\u666f\u8df3\u8f6c\u6210\u529f,\u6267\u884c\u6210\u529f\u7684\u56de\u8c03");
                            marketJumpCallback.onSuccess();
                        }
                    }
                });
    }

    /**
     * 实现真正的商店优化调起逻辑 内包括前置检查 后置结果记录的流程
     *
     * @param helper 普通商店调起辅助类
     * @param rootJson 业务数据
     * @param nativeDownloadModel 下载模型
     * @param optScene 优化场景模式
     * @param optType 优化场景附加参数
     * @param clickType 点击行为按钮的类型
     * @param enableClick 是否需要发送click
     * @param marketOpenCallback 商店调起回调
     */
    private void tryOpenOptMarket(final MarketJumpHelper helper, final JSONObject rootJson,
            Context context, final NativeDownloadModel nativeDownloadModel,
            int optScene, int optType, int clickType, boolean enableClick,
            MarketOpenCallback marketOpenCallback) {
        // This package was possibly copied in earlier by shouldOpenMarket.
        String marketPackage = nativeDownloadModel.getDownloadController().getMarketPackageName();
        if (context == null || TextUtils.isEmpty(marketPackage)) {
            // error_code 11 matches the code in the status-6 result built by resolveMarketResult
            // for the same missing input.
            JsonUtils.putValue(rootJson, "error_code", 11);
            marketOpenCallback.onResult(false, rootJson, null);
            return;
        }
        JsonUtils.putValue(rootJson, "opt_market_scene", optScene);
        final boolean finalEnableClick = enableClick;
        final int finalClickType = clickType;
        final Context finalContext = context;
        final MarketOpenCallback finalMarketListener = marketOpenCallback;
        // The query reports through onQueryResult with a result to validate, or through
        // onIntentFailed when no intent could be built.
        helper.queryOptMarket(context, nativeDownloadModel, optScene, optType, new OptMarketCallback() {
            @Override
            public void onQueryResult(@NonNull OpenResult openResult) {
                // The check runs in optimized mode (true), while the normal path uses false.
                final OpenResult realResult = helper.checkOpenResult(finalContext, openResult, true);
                int resultStatus = realResult.getStatus();
                switch (resultStatus) {
                    // Status 10 means the optimized pre-check passed.
                    case 10:
                        DownloadLogger.INSTANCE.log(TAG, "realTryOpenOptMarket",
                                "\u5546\u5e97\u4f18\u5316\u573a\u666f\u524d\u7f6e\u68c0\u9a8c\u901a\u8fc7");
                        // The extra JSON from the query is merged only into the prepare step; the
                        // jump below gets model info and rootJson.
                        helper.prepareJump(JsonUtils.mergeJson(new JSONObject[]{rootJson, openResult.getExtraJson()}),
                                openResult, nativeDownloadModel);
                        //需要时发送click埋点
                        if (finalEnableClick) {
                            DownloadLogger.INSTANCE.log(TAG, "realTryOpenOptMarket",
                                    "\u5546\u5e97\u4f18\u5316\u573a\u666f,\u53d1\u9001click\u57cb\u70b9");
                            EventReporter.getInstance()
                                    .reportClick(nativeDownloadModel.getUnfinishedClickTime(), finalClickType);
                        }
                        helper.jump(finalContext, openResult, nativeDownloadModel,
                                JsonUtils.mergeJson(new JSONObject[]{JsonUtils.buildModelInfo(nativeDownloadModel),
                                        rootJson}),
                                new OptMarketResultCallback() {
                                    @Override
                                    public void onResult(@Nullable AppLinkResult appLinkResult) {
                                        // A missing result is treated as a failed jump, and the
                                        // original openResult is passed on for the fallback.
                                        if (appLinkResult == null) {
                                            DownloadLogger.INSTANCE.log(TAG, "realTryOpenOptMarket",
                                                    "\u9047\u5230\u5f02\u5e38\u6216\u5176\u4ed6\u539f\u56e0,\u5bfc\u81f4\u6ca1\u83b7\u53d6\u5230\u8c03\u8d77\u7ed3\u679c\u6570\u636e,\u8c03\u8d77\u5931\u8d25");
                                            finalMarketListener.onResult(false, rootJson,
                                                    openResult);
                                            return;
                                        }
                                        if (appLinkResult.getType() == AppLinkResult.ResultType.SUCCESS.getValue()) {
                                            DownloadLogger.INSTANCE.log(TAG, "realTryOpenOptMarket",
                                                    "\u5546\u5e97\u4f18\u5316\u573a\u666f\u8df3\u8f6c\u6210\u529f");
                                            finalMarketListener.onResult(true, rootJson, openResult);
                                        } else {
                                            DownloadLogger.INSTANCE.log(TAG, "realTryOpenOptMarket",
                                                    "\u5546\u5e97\u4f18\u5316\u573a\u666f\u8df3\u8f6c\u5931\u8d25");
                                            finalMarketListener.onResult(false, rootJson, openResult);
                                        }
                                    }
                                });
                        break;
                    // Status 11 is a failed pre-check; the caller falls back to the normal store
                    // jump.
                    case 11:
                        DownloadLogger.INSTANCE.log(TAG, "realTryOpenOptMarket",
                                "\u524d\u7f6e\u68c0\u67e5\u5931\u8d25, \u56de\u9000\u6b63\u5e38\u8c03\u8d77\u5546\u5e97\u7684\u903b\u8f91");
                        finalMarketListener.onResult(false, rootJson, openResult);
                        break;
                    // Any other status is reported as a data error and also leads to the
                    // normal-store fallback.
                    default:
                        ErrorReporter.getInstance().report(false,
                                "\u5546\u5e97\u4f18\u5316\u8df3\u8f6c\u573a\u666f\u6570\u636e\u9519\u8bef, \u515c\u5e95\u518d\u5c1d\u8bd5\u4e00\u6b21\u666e\u901a\u5546\u5e97\u8df3\u8f6c");
                        finalMarketListener.onResult(false, rootJson, openResult);
                        break;
                }
            }

            @Override
            public void onIntentFailed(@NonNull OpenResult realResult) {
                // Forcing status 11 makes an intent failure look like a failed pre-check to the
                // fallback.
                realResult.setStatus(11);
                DownloadLogger.INSTANCE
                        .log(TAG, "realTryOpenOptMarket", "\u5546\u5e97\u4f18\u5316\u573a\u666fintent\u6784\u9020\u5931\u8d25");
                // Only scene-five ROMs run the extra intent-failure handler.
                if (RomUtils.isSceneFiveRom()) {
                    MarketOptHelper.IntentFailureHandler.onIntentFailed();
                }
                finalMarketListener.onResult(false, rootJson, realResult);
            }
        });
    }

    /**
     * 获取当前设备对应的商店跳转场景
     *
     * @param currentScene 当前校验发起的调用场景
     * */
    public int getMarketScene(NativeDownloadModel nativeDownloadModel, int currentScene) {
        DownloadSettings optService = ServiceLocator.get(DownloadSettings.class);
        // Stays null when the settings service is missing or the "am_plans" key is absent, which
        // rules out scenes 2 to 4.
        JSONArray plansArray = null;
        if (optService != null) {
            plansArray = optService.getSettingsJson().optJSONArray("am_plans");
        }
        // Scene 5 is returned before the opt flags or plans are read, so it applies even when
        // optimization is disabled.
        if (RomUtils.isSceneFiveRom()) {
            return 5;
        }
        // All three conditions are required; if any fails, the result is 1. The checks below run
        // in order and the first match wins.
        if (nativeDownloadModel.getDownloadController().isMarketOptEnabled()
                && nativeDownloadModel.getAdDownloadController().isMarketOptSupported()
                && plansArray != null) {
            // Scene 2 needs the matching ROM and "am_2" in the plans.
            if (RomUtils.isSceneTwoRom() && JsonArrayUtils.contains(plansArray, "am_2")) {
                return 2;
            }
            //需要应用商店的版本不低于8.7.2.0
            if (RomUtils.isSceneThreeRom() && JsonArrayUtils.contains(plansArray, "am_8")
                    && JsonUtils.compareVersion(
                    JsonUtils.getPackageVersion(AppContextProvider.getContext(), "com.bbk."
                            + "appstore"), "8.7.2.0") >= 0) {
                return 3;
            }
            // Scene 4 is allowed only when the caller's own scene is 1, on a non-excluded ROM with
            // "am_12" in the plans.
            if (RomUtils.isSceneFourRom() && !RomUtils.isSceneFourExcludedRom() && JsonArrayUtils
                    .contains(plansArray, "am_12") && currentScene == 1) {
                return 4;
            }
        }
        return 1;
    }


    /**
     * 通过下载控制器中的商店包名获取应用商店的调起能力
     *
     * @param marketJumpHelper 调起功能的工具类
     * @param context 上下文
     * @param nativeDownloadModel 下载模型内置的控制器
     * @return 商店的信息附加结果，参数缺失时状态为6
     * */
    private OpenResult resolveMarketResult(MarketJumpHelper marketJumpHelper, Context context,
            NativeDownloadModel nativeDownloadModel) {
        String packageName = nativeDownloadModel.getDownloadController().getMarketPackageName();
        if (context == null || TextUtils.isEmpty(packageName)) {
            // Status 6 with code 11 sends openNormalMarket into its fallback branch.
            return new OpenResult(6, 11);
        }
        return resolveMarketByPackage(marketJumpHelper, context, packageName);
    }

    /**
     * 尝试构造出包名对应的应用商店调起能力，并进行校验
     *
     * @param marketJumpHelper 调起辅助类
     * @param context 上下文
     * @param packageName 包名
     * @return 商店调起的参数信息
     * */
    private OpenResult resolveMarketByPackage(final MarketJumpHelper marketJumpHelper, final Context context,
            String packageName) {
        final OpenResult openResult = new OpenResult();
        // initOpenResult fills the empty result for this package, and the normal-mode check then
        // sets the final status.
        marketJumpHelper.initOpenResult(context, packageName, openResult);
        //普通场景的校验
        return marketJumpHelper.checkOpenResult(context, openResult, false);
    }

    /**
     * 进行营销落地页的回滚
     *
     * @param isJumpNormalMarket  是否为普通场景跳转的商店
     * @param landingPage   营销落地界面中的落地页代理类
     * @param nativeDownloadModel 下载模型
     * @param clickType   点击操作的类型
     */
    public boolean rollBackLandingPage(
            boolean isJumpNormalMarket,
            LandingPage landingPage,
            int clickType,
            NativeDownloadModel nativeDownloadModel) {
        //埋点
        JSONObject rootJson = new JSONObject();
        // 2 marks a normal-scene jump and 1 any other; for example, false gives 1.
        JsonUtils.putValue(rootJson, "is_from_normal_scene", isJumpNormalMarket ? 2 : 1);
        JsonUtils.putValue(rootJson, "click_type", clickType);
        // The rollback event is sent on every call, even when no rollback happens.
        EventReporter.getInstance()
                .reportEvent("bdal_roll_back_landing_page_from_jump_market", rootJson, nativeDownloadModel);
        // Rollback needs a valid controller, a normal-scene jump and a non-null landing page; the
        // click is sent before rollBack runs.
        if (AppStateUtils.isDownloadControllerValid(nativeDownloadModel.getDownloadController())
                && isJumpNormalMarket
                && landingPage != null) {
            //发送click
            EventReporter.getInstance().reportClick(nativeDownloadModel.getUnfinishedClickTime(), clickType);
            //执行回退操作
            landingPage.rollBack();
            return true;
        }
        return false;
    }


    /**
     * Holds the single instance, created when the holder class is first initialized.
     */
    public static class InstanceHolder {

        private static MarketOpener instance = new MarketOpener();

        public static MarketOpener getInstance() {
            return instance;
        }
    }

    /**
     * Every caller gets the same instance from the holder.
     */
    public static MarketOpener getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * Private, so instances can only come from the holder.
     */
    private MarketOpener() {

    }

}
