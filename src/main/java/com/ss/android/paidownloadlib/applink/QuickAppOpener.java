/*
 * Opens a quick-app link through the app-link SDK and reports failures. getQuickAppOpenCode sets
 * the controller's open mode, sends the pre-click event and maps a landing-page type to an open
 * code. tryQuickAppOpen checks the URL, records it in the tracking JSON and calls doQuickAppOpen,
 * then turns its boolean into an OpenResult: status 12 on success, or 13 with code 40 for a
 * missing URL and 41 for a failed open. doQuickAppOpen builds the link and ad configs and, on a
 * non-success result or an exception, calls recordOpenFailure to send the failure event. The same
 * mark JSON object is changed along the whole path.
 */
package com.ss.android.paidownloadlib.applink;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.ad.applinksdk.core.AppLinkOpener;
import com.ss.android.ad.applinksdk.model.AdInfo;
import com.ss.android.ad.applinksdk.model.AppLinkModel;
import com.ss.android.ad.applinksdk.model.AppLinkResult;
import com.ss.android.download.ad.model.AdDownloadModel;
import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownload.api.controller.DownloadController;
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider;
import com.ss.android.paidownloadlib.addownload.model.OpenResult;
import com.ss.android.paidownloadlib.event.EventReporter;
import com.ss.android.paidownloadlib.monitor.ErrorReporter;
import com.ss.android.paidownloadlib.utils.DownloadLogger;
import com.ss.android.paidownloadlib.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 快应用的调起处理类
 */

public final class QuickAppOpener {

    /**
     * Passed as the tag to every DownloadLogger call in this class.
     */
    private static final String TAG = "g";

    /**
     * 快应用调起
     *
     * @param controller 下载控制器
     * @param quickAppUrl   快应用地址
     * @param mark    埋点信息
     * @param context    context
     * @return 是否打开快应用
     */
    private boolean doQuickAppOpen(
            DownloadController controller,
            String quickAppUrl,
            JSONObject mark,
            Context context
    ) {
        DownloadLogger.INSTANCE.log(TAG, "realDoQuickAppOpen",
                "\u8c03\u7528\u8c03\u8d77SDK\u7684\u63a5\u53e3,\u5b9e\u73b0\u5feb\u5e94\u7528\u8c03\u8d77\u80fd\u529b");
        // The link config is built from the controller and the quick-app URL.
        AppLinkModel appLinkConfig = AppLinkUtils.buildLinkConfigFromModel(controller, quickAppUrl);
        // The model is looked up by controller id; it feeds the ad config and any failure event.
        NativeDownloadModel model = DownloadManagerProvider.getInstance().getModel(controller.getId());
        AdInfo adConfig = AppLinkUtils.buildEmbeddedAdConfig(
                model, JsonUtils.mergeJson(new JSONObject[]{JsonUtils.buildModelInfo(model), mark}));
        try {
            // The last two arguments are passed as null.
            AppLinkResult appLinkResult = AppLinkOpener.INSTANCE.openWithFallback(context,
                    appLinkConfig, adConfig, null, null);
            // Only a type equal to the SUCCESS value counts as opened; every other type records a
            // failure with the SDK result.
            if (appLinkResult.getType() == AppLinkResult.ResultType.SUCCESS.getValue()) {
                return true;
            } else {
                recordOpenFailure(mark, model, appLinkResult);
                return false;
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(false, e,
                    "\u5feb\u5e94\u7528\u8c03\u8d77\u8fc7\u7a0b\u4e2d\u629b\u51fa\u4e86\u5f02\u5e38");
            // Exception flags and the message go into mark before the failure event, which is sent
            // with a null result.
            JsonUtils.putValue(mark, "quick_app_applink_exception", 1);
            JsonUtils.putValue(mark, "quick_app_applink_exception_msg", e.getMessage());
            recordOpenFailure(mark, model, null);
            return false;
        }
    }

    /**
     * 快应用跳转需要一个唯一且明显的区分标识
     * 额外增加的操作
     *
     * @param downloadController 下载控制器
     * @param markJson   埋点信息
     * @param landingPageType   落地页的类型标识
     * @param nativeDownloadModel 下载模型
     * @return 快应用的调起状态码
     */
    public int getQuickAppOpenCode(
            DownloadController downloadController,
            JSONObject markJson,
            int landingPageType,
            NativeDownloadModel nativeDownloadModel) {
        // Open mode 3 is set only when the controller is an AdDownloadModel.
        if (downloadController instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadController).setOpenMode(3);
        }
        // Type 1 gives 5, type 2 gives 4, and any other type leaves -1.
        int openCode = -1;
        if (landingPageType == 1) {
            openCode = 5;
        } else if (landingPageType == 2) {
            openCode = 4;
        }
        JsonUtils.putValue(markJson, "quick_app_open_sign", 1);
        //快应用和商店相关的埋点
        JsonUtils.putValue(markJson, "applink_source", "quick_url_applink");
        // The pre-click event is sent on every call, after the sign and source are added.
        EventReporter.getInstance().reportEvent(
                "bdal_download_applink_before_handle_click", markJson, nativeDownloadModel);
        return openCode;
    }

    /**
     * 快应用的查询调起数据
     * 内部会把快应用的调起地址放入
     *
     * @param downloadController 下载控制器
     * @param quickAppUrl   快应用地址
     * @param mark    部分埋点信息
     * @param context    context
     * @return 快应用调起结果 OpenResult状态为12(成功)或13(失败)
     */
    public OpenResult tryQuickAppOpen(
            DownloadController downloadController,
            String quickAppUrl,
            JSONObject mark,
            Context context) {
        // A null or empty URL returns 13/40 without calling the SDK, and mark is left unchanged.
        if (TextUtils.isEmpty(quickAppUrl)) {
            DownloadLogger.INSTANCE.log(TAG, "realTryQuickAppOpen",
                    "\u5feb\u5e94\u7528\u94fe\u63a5\u4e0d\u5b58\u5728,\u4e0d\u6267\u884c\u8c03\u8d77\u64cd\u4f5c");
            return new OpenResult(13, 40);
        } else {
            // The URL is recorded before the open, so a failure event carries it.
            JsonUtils.putValue(mark, "quick_app_open_url", quickAppUrl);
            boolean quickAppOpenResult = doQuickAppOpen(downloadController, quickAppUrl, mark, context);
            if (quickAppOpenResult) {
                DownloadLogger.INSTANCE.log(TAG, "realTryQuickAppOpen",
                        "\u5c1d\u8bd5\u6267\u884c\u5feb\u5e94\u7528\u8c03\u8d77\u6210\u529f");
            } else {
                DownloadLogger.INSTANCE.log(TAG, "realTryQuickAppOpen",
                        "\u5c1d\u8bd5\u6267\u884c\u5feb\u5e94\u7528\u8c03\u8d77\u5931\u8d25");
                return new OpenResult(13, 41);
            }
            return new OpenResult(12, 0);
        }
    }

    private void recordOpenFailure(JSONObject mark,
            NativeDownloadModel nativeDownloadModel,
            AppLinkResult appLinkResult) {
        // The SDK message is added only when a result exists; the exception path passes null.
        if (appLinkResult != null) {
            JsonUtils.putValue(mark,
                    "real_applink_result_message", appLinkResult.getMessage());
        }
        EventReporter.getInstance().reportEvent(
                "bdal_download_app_link_result_failed", mark, nativeDownloadModel);
    }


}
