/*
 * Runs the compliance check that stands between a download click and the download itself. It
 * decides whether a check is needed, posts a JSON body to the compliance host on a background
 * executor, and routes the parsed reply to a toast, a web page, an app-info dialog or the download
 * handler. requestCompliance starts the flow. postComplianceRequest, retryPostRequest and
 * getComplianceUrl share retryCount, so the host choice depends on retries counted across all
 * requests. parseResponse resets that counter and caches the reply, and it may hand off to the
 * open-app or market paths before handleComplianceResponse runs. The context, activity, last click
 * time and pending jump-back url and id all live on the one shared instance that getInstance
 * returns.
 */
package com.ss.android.paidownloadlib.addownload.compliance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.AdDownloadModel;
import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownload.api.callback.NetworkCallback;
import com.ss.android.paidownload.api.info.AppLinkInfo;
import com.ss.android.paidownload.api.info.DownloadEventInfo;
import com.ss.android.paidownload.api.model.DownloadController;
import com.ss.android.paidownload.api.model.DownloadModel;
import com.ss.android.paidownload.api.service.AppInfoProvider;
import com.ss.android.paidownload.api.service.DownloadUiService;
import com.ss.android.paidownload.api.service.NetworkService;
import com.ss.android.paidownload.api.service.SettingsProvider;
import com.ss.android.paidownload.api.service.WebOpenService;
import com.ss.android.paidownload.api.utils.DownloadUrlUtils;
import com.ss.android.paidownloadlib.TaskExecutor;
import com.ss.android.paidownloadlib.DownloadDispatcher;
import com.ss.android.paidownloadlib.applink.AppLinkHandler;
import com.ss.android.paidownloadlib.applink.AppLinkOpener;
import com.ss.android.paidownloadlib.applink.InterceptClickCallback;
import com.ss.android.paidownloadlib.applink.MarketLinkUtils;
import com.ss.android.paidownloadlib.activity.AppInfoDialogActivity;
import com.ss.android.paidownloadlib.activity.TTDelegateActivity;
import com.ss.android.paidownloadlib.addownload.AppContextProvider;
import com.ss.android.paidownloadlib.addownload.DownloadHelper;
import com.ss.android.paidownloadlib.addownload.LandingPage;
import com.ss.android.paidownloadlib.addownload.ServiceLocator;
import com.ss.android.paidownloadlib.addownload.WebFallbackHelper;
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider;
import com.ss.android.paidownloadlib.constants.DownloadConstants;
import com.ss.android.paidownloadlib.event.AdEventHandler;
import com.ss.android.paidownloadlib.monitor.ErrorReporter;
import com.ss.android.paidownloadlib.style.DetailStyle;
import com.ss.android.paidownloadlib.style.DetailStyleManager;
import com.ss.android.paidownloadlib.utils.AppStateUtils;
import com.ss.android.paidownloadlib.utils.DownloadLogger;
import com.ss.android.paidownloadlib.utils.JsonUtils;
import com.ss.android.socialbase.paiappdownloader.utils.RomUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdLpComplianceManager {
   private static final String TAG = "b";
   /**
    * Held softly and cleared by takeActivity, so each stored activity is handed out at most once.
    */
   private SoftReference<Activity> activityRef;
   /**
    * Set by shouldRequestComplianceInfo and requestCompliance. The dialog openers use it once it
    * has been set and fall back to the delegate activity while it is still null. If the referent
    * has been collected, null is what they pass on as the context.
    */
   private WeakReference<Context> contextRef;
   /**
    * Time of the last click that isInterceptedClick let through; clicks it rejects do not move it.
    */
   private long lastClickTime = 0L;
   /**
    * Keyed by the model's log-extra value. An entry is added when a request is sent and removed by
    * getDownloadDuration, which uses it to time the round trip.
    */
   private final Map<String, Long> downloadStartTimes = new HashMap();
   /**
    * Remembered by tryJumpBackWebUrl and consumed by handleJumpBackUrl together with
    * lastDownloadId; a null url and an id of -1 mean no jump is pending.
    */
   private String lastDownloadUrl;
   private long lastDownloadId = -1L;
   /**
    * A single counter shared by every request, so failures of one request also move later requests
    * onto the backup host until a reply or a give-up resets it.
    */
   private final AtomicInteger retryCount = new AtomicInteger(0);

   /**
    * Static bridge that the market-link callback uses to reach the private
    * handleComplianceResponse.
    */
   public static void dispatchComplianceResult(AdLpComplianceManager manager, NativeDownloadModel model, ComplianceResponse response) {
      manager.handleComplianceResponse(model, response);
   }

   private AdLpComplianceManager() {
   }

   /**
    * Static bridge that the network callback uses to reach the private parseResponse.
    */
   public static void onResponseReceived(AdLpComplianceManager manager, NativeDownloadModel model, String response) {
      manager.parseResponse(model, response);
   }

   /**
    * The holder class creates the instance on first use, so all callers share it and its mutable
    * fields.
    */
   public static AdLpComplianceManager getInstance() {
      return SingletonHolder.getInstance();
   }

   /**
    * Returns true only when it has taken over the flow by opening the reply's web page. That needs
    * a non-empty web url, the jump_back_web_url setting at 1 and a result status of 0. Example:
    * status 0, setting 1 and an AdDownloadModel open the web; status 1 or a plain DownloadModel
    * return false, and the caller shows the message instead. The log-extra and click time are
    * recorded even when a non-Ad model makes it return false.
    */
   private boolean tryJumpBackWebUrl(NativeDownloadModel model, ComplianceResponse response) {
      if (model != null && response != null && !TextUtils.isEmpty(response.getWebUrl())) {
         if (AppStateUtils.forNativeModel(model).optInt("jump_back_web_url", 0) != 1) {
            return false;
         } else if (response.getResultStatus() != 0) {
            return false;
         } else {
            this.lastDownloadUrl = model.getLogExtra();
            this.lastDownloadId = model.getUnfinishedClickTime();
            // The model must be registered under this click time, because the next line
            // dereferences the lookup result.
            DownloadModel downloadModel = DownloadManagerProvider.getInstance().getDownloadModel(model.getUnfinishedClickTime());
            AppLinkInfo appLinkInfo = downloadModel.getAppLinkInfo();
            // Existing link info is reused, or new info is built. In both cases it is pointed at
            // the reply's web url with the fixed title and told to open the web.
            if (appLinkInfo != null) {
               appLinkInfo.setWebUrl(response.getWebUrl());
               appLinkInfo.setWebTitle("应用详情页");
               appLinkInfo.setOpenWeb(true);
            } else {
               appLinkInfo = new AppLinkInfo();
               appLinkInfo.setWebUrl(response.getWebUrl());
               appLinkInfo.setWebTitle("应用详情页");
               appLinkInfo.setOpenWeb(true);
               if (downloadModel instanceof AdDownloadModel) {
                  ((AdDownloadModel) downloadModel).setAppLinkInfo(appLinkInfo);
               }
            }

            if (downloadModel instanceof AdDownloadModel) {
               ((AdDownloadModel) downloadModel).setAppLinkInfo(appLinkInfo);
               // The native model's own link info gets the same url so both copies lead to the
               // same page.
               AppLinkInfo nativeLinkInfo = model.getDownloadModel().getAppLinkInfo();
               if (nativeLinkInfo != null) {
                  nativeLinkInfo.setWebUrl(response.getWebUrl());
               }

               // When a landing-page handler is registered under the log-extra, that handler opens
               // the web. Otherwise the web service opens it directly and an open_web event is
               // sent for the click time.
               LandingPage handler = DownloadDispatcher.getInstance().getHandler(model.getLogExtra());
               if (handler == null) {
                  WebOpenService webOpenService = ServiceLocator.get(WebOpenService.class);
                  if (webOpenService != null) {
                     webOpenService.openWeb(AppContextProvider.getContext(), model.getDownloadModel(), model.getAdDownloadController(), model.getEventConfig());
                  }

                  if (TextUtils.isEmpty(model.getOpenUrl())) {
                     WebFallbackHelper.onOpenUrlMissing();
                  }

                  AdEventHandler.getInstance().sendEvent("open_web", model.getUnfinishedClickTime());
               } else {
                  handler.handleOpenWeb();
               }

               // Result code -3 marks a flow that ended on the web page.
               ComplianceEventReporter.reportResult(-3, model.getUnfinishedClickTime());
               return true;
            } else {
               return false;
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Decides whether a click must go through the compliance request. It returns false for a null
    * model or controller, and for a model that has no compliance data, is not an ad and has a flag
    * of 0 or less. It also returns false for a non-APK url whose mime type matches a configured
    * pattern, unless not_apk_should_request is non-zero. Past those checks, the helper's rule is
    * tried first, then the formal-compliance exemption, and last the controller's dialog switch.
    */
   public boolean shouldRequestComplianceInfo(Context context, DownloadModel downloadModel, DownloadController controller, DownloadEventInfo eventInfo) {
      // Stored before any early return, so even a call that returns false replaces the context
      // later dialogs use.
      this.contextRef = new WeakReference(context);
      boolean shouldRequest = false;
      if (downloadModel == null) {
         return false;
      } else if (controller == null) {
         return false;
      } else if (TextUtils.isEmpty(downloadModel.getComplianceData()) && !downloadModel.isAd() && downloadModel.getComplianceFlag() <= 0) {
         return false;
      } else {
         DownloadEventInfo info = eventInfo;
         // Without event info, one is built from the model's compliance data so the type checks
         // below still have input.
         if (eventInfo == null) {
            info = new DownloadEventInfo(downloadModel.getComplianceData());
         }

         if (!DownloadUrlUtils.isApkUrl(downloadModel.getDownloadUrl()) && downloadModel.getMimeType() != null && AppStateUtils.forDownloadModel(downloadModel).getInt("not_apk_should_request") == 0) {
            String[] patterns = DownloadConstants.MIME_TYPE_PATTERNS;
            int count = patterns.length;

            for (int index = 0; index < count; ++index) {
               String pattern = patterns[index];

               // A pattern that fails to compile or match is logged, and the loop moves on to the
               // next one.
               try {
                  if (Pattern.compile(pattern).matcher(downloadModel.getMimeType()).matches()) {
                     return false;
                  }
               } catch (Exception e) {
                  DownloadLogger.INSTANCE.error(TAG, "shouldRequestComplianceInfo", "判断是否是apk失败:" + e.getMessage());
               }
            }
         }

         if (DownloadHelper.needRequestCompliance(controller, info)) {
            return true;
         } else if (info.getComplianceType() == 1 && AppStateUtils.forDownloadModel(downloadModel).optInt("ad_lp_should_request_info", 1) == 0) {
            DownloadLogger.INSTANCE.info(TAG, "shouldRequestComplianceInfo", "形式合规，且请求合规信息开关关闭，豁免不出六要素弹窗");
            return false;
         } else {
            if (controller.enableShowComplianceDialog()) {
               shouldRequest = true;
            }

            return shouldRequest;
         }
      }
   }

   /**
    * Shows the app-info screen for a cached reply id, through the saved context when one was
    * stored and through the delegate activity otherwise.
    */
   public void openAppInfoDialog(long cacheId) {
      if (this.contextRef != null) {
         AppInfoDialogActivity.showAppInfo((Context) this.contextRef.get(), cacheId);
      } else {
         TTDelegateActivity.startAppInfo(cacheId);
      }

   }

   /**
    * Acts on a parsed reply. A status other than 1 reports 102 and either jumps to the web page or
    * shows the reply's message. With status 1, a reply that asks for a url swap must carry a new
    * url (else 104) and must be applied to the handler (else 111). Then app details decide: if
    * isComplianceInfoValid returns true, the message is shown and 106 reported. Otherwise the
    * dialog opens when the reply asks for it, or the download starts at once, and -2 is reported.
    */
   private void handleComplianceResponse(@NonNull final NativeDownloadModel model, final ComplianceResponse response) {
      if (response.getResultStatus() != 1) {
         ComplianceEventReporter.reportResult(102, model.getUnfinishedClickTime());
         if (!this.tryJumpBackWebUrl(model, response)) {
            this.showToast(response.getMessage());
         }
      } else {
         if (this.isComplianceRequired(response)) {
            if (TextUtils.isEmpty(response.getDownloadUrl())) {
               this.showToast(response.getMessage());
               ComplianceEventReporter.reportResult(104, model.getUnfinishedClickTime());
               return;
            }

            if (!this.updateComplianceInfo(model, response)) {
               this.showInfoIncompleteToast();
               ComplianceEventReporter.reportResult(111, model.getUnfinishedClickTime());
               return;
            }
         }

         if (isComplianceInfoValid(model.getUnfinishedClickTime(), response.getAppDetail())) {
            this.showToast(response.getMessage());
            ComplianceEventReporter.reportResult(106, model.getUnfinishedClickTime());
         } else {
            if (response.shouldShowDialog()) {
               // Registers the click time and icon under the id ComplianceCache generates from the
               // log-extra, the same id the dialog is opened with.
               ComplianceTaskManager.getInstance().register(ComplianceCache.generateId(model.getLogExtra()), model.getUnfinishedClickTime(), response.getAppDetail().getIconUrl());
               ComplianceEventReporter.reportDialogShow(model);
               this.openAppInfoDialog(ComplianceCache.generateId(model.getLogExtra()));
            } else {
               this.startDownload(model.getUnfinishedClickTime());
            }

            ComplianceEventReporter.reportResult(-2, model.getUnfinishedClickTime());
         }

      }
   }

   /**
    * Entry point for the network check. Without a network service it logs an error and shows the
    * incomplete-info toast. A click inside the intercept interval reports 205 and sends nothing.
    * Otherwise it records the start time, then builds and posts a non-market body with store -1 on
    * the task executor.
    */
   public void requestCompliance(@NonNull final NativeDownloadModel model, Context context) {
      this.contextRef = new WeakReference(context);
      final NetworkService networkService = ServiceLocator.get(NetworkService.class);
      if (networkService == null) {
         ErrorReporter.getInstance().logError("未获取到网络能力");
         this.showInfoIncompleteToast();
      } else {
         if (this.isInterceptedClick()) {
            ComplianceEventReporter.reportError(205, model.getUnfinishedClickTime());
         } else {
            // Read back and removed by getDownloadDuration when the reply is parsed.
            this.downloadStartTimes.put(model.getLogExtra(), System.currentTimeMillis());
            TaskExecutor.getInstance().execute(new Runnable() {
               @Override
               public void run() {
                  AdLpComplianceManager manager = AdLpComplianceManager.this;
                  // The url is chosen here. Retries reuse the same body and choose the url again.
                  manager.postComplianceRequest(model, manager.getComplianceUrl(), AdLpComplianceManager.this.buildRequestBody(model, false, -1), networkService);
               }
            });
         }
      }
   }

   /**
    * Every network error goes to retryPostRequest, which reposts the same body to the current host
    * until the shared counter reaches 6.
    */
   public void postComplianceRequest(final @NonNull NativeDownloadModel model, final String url, final byte[] body, final NetworkService networkService) {
      // Reply text, even an empty one, goes to parseResponse, which handles the empty case itself.
      networkService.post(url, body, "application/json; charset=utf-8", 0, new NetworkCallback() {
         @Override
         public void onResponse(String response) {
            AdLpComplianceManager.onResponseReceived(AdLpComplianceManager.this, model, response);
         }

         @Override
         public void onError(Throwable error) {
            AdLpComplianceManager.this.retryPostRequest(model, url, body, networkService);
         }
      });
   }

   /**
    * Returns true when the app detail is null or lacks any of app name, version name or developer
    * name, and false once all three are present. With those three present, a missing policy url,
    * permission url, permission list or description only reports error 204 for the id. Example: a
    * detail with name, version and developer but no description reports 204 and returns false, so
    * handleComplianceResponse goes on to the dialog or the download.
    */
   public static boolean isComplianceInfoValid(long id, ComplianceResponse.AppDetail appDetail) {
      if (appDetail != null && !TextUtils.isEmpty(appDetail.getAppName()) && !TextUtils.isEmpty(appDetail.getVersionName()) && !TextUtils.isEmpty(appDetail.getDeveloperName())) {
         if (TextUtils.isEmpty(appDetail.getPolicyUrl()) || TextUtils.isEmpty(appDetail.getPermissionUrl()) || appDetail.getPermissions() == null || appDetail.getPermissions().isEmpty() || TextUtils.isEmpty(appDetail.getDescription())) {
            ComplianceEventReporter.reportError(204, id);
         }

         return false;
      } else {
         return true;
      }
   }

   public void retryPostRequest(NativeDownloadModel model, String url, byte[] body, NetworkService networkService) {
      // gives up after six retries and resets the counter
      if (this.retryCount.get() < 6) {
         this.retryCount.incrementAndGet();
         // The url is picked again on each retry. Example: starting from 0, retries one and two
         // still use the primary host, retries three to six use the backup host, and the seventh
         // error gives up.
         this.postComplianceRequest(model, this.getComplianceUrl(), body, networkService);
      } else {
         this.showToast("当前网络不佳，请稍后再试");
         // Resetting means the next request starts on the primary host again.
         this.retryCount.set(0);
         ComplianceEventReporter.reportResult(107, model.getUnfinishedClickTime());
      }
   }

   /**
    * Sets the APK mime type on the registered download model when it is an AdDownloadModel, and on
    * the registered native model when one exists.
    */
   private void clearPackageMimeType(NativeDownloadModel model) {
      DownloadModel downloadModel = DownloadManagerProvider.getInstance().getDownloadModel(model.getUnfinishedClickTime());
      NativeDownloadModel nativeModel = DownloadManagerProvider.getInstance().getNativeModel(model.getUnfinishedClickTime());
      if (downloadModel instanceof AdDownloadModel) {
         ((AdDownloadModel) downloadModel).setMimeType("application/vnd.android.package-archive");
      }

      if (nativeModel != null) {
         nativeModel.getDownloadModel().setMimeType("application/vnd.android.package-archive");
      }

   }

   /**
    * Starts the download for the native model registered under this id, and does nothing for an
    * unknown id. When stop_download_when_url_is_market_link is 1 (the default) and the url parses
    * as a market uri, it reports 113 and shows the incomplete-info toast instead. Otherwise the
    * landing-page handler registered under the download url starts the download; with no handler,
    * 112 is reported.
    */
   public void startDownload(long id) {
      NativeDownloadModel model = DownloadManagerProvider.getInstance().getNativeModel(id);
      if (model != null) {
         this.clearPackageMimeType(model);
         String downloadUrl = null;
         if (model.getDownloadModel() != null) {
            downloadUrl = model.getDownloadModel().getDownloadUrl();
         }

         if (AppStateUtils.forNativeModel(model).optInt("stop_download_when_url_is_market_link", 1) == 1 && !TextUtils.isEmpty(downloadUrl) && MarketLinkUtils.isMarketUri(Uri.parse(downloadUrl))) {
            ComplianceEventReporter.reportResult(113, id);
            this.showInfoIncompleteToast();
         } else {
            LandingPage handler = DownloadDispatcher.getInstance().getHandler(downloadUrl);
            if (handler != null) {
               handler.startDownload(true, true);
            } else {
               ComplianceEventReporter.reportResult(112, id);
               ErrorReporter.getInstance().logWarning("startDownload handler null");
            }
         }

      }
   }

   /**
    * Both hosts use the same path; only the host part depends on the counter.
    */
   public String getComplianceUrl() {
      // switches to the backup host after three failed attempts
      return (this.retryCount.get() < 3 ? "https://apps.store-info.example" : "https://apps-backup.store-info.example") + "/customer/api/app/uniform";
   }

   /**
    * Counts a click as a mistake when it comes less than the interval after the last accepted one.
    * The interval is intercept_mistake_click from settings, 500 ms by default. Example: with a
    * click accepted at t=1000, a click at t=1400 is intercepted and the time stays 1000, so a
    * click at t=1500 passes.
    */
   private boolean isInterceptedClick() {
      SettingsProvider settingsProvider = ServiceLocator.get(SettingsProvider.class);
      long interval = 500L;
      if (settingsProvider != null) {
         interval = settingsProvider.getSettings().optLong("intercept_mistake_click", 500L);
      }

      if (System.currentTimeMillis() - this.lastClickTime < interval) {
         return true;
      } else {
         this.lastClickTime = System.currentTimeMillis();
         return false;
      }
   }

   /**
    * The ad_lp_not_response_toast setting can override the built-in text.
    */
   public void showInfoIncompleteToast() {
      String message = "获取应用信息不全，暂时无法下载";
      SettingsProvider settingsProvider = ServiceLocator.get(SettingsProvider.class);
      if (settingsProvider != null) {
         message = settingsProvider.getSettings().optString("ad_lp_not_response_toast", message);
      }

      this.showToast(message);
   }

   /**
    * The UI service is looked up on the calling thread and the toast is posted to the main
    * handler, so network threads can call this. With no UI service registered, nothing is shown.
    */
   public void showToast(final String message) {
      final DownloadUiService uiService = ServiceLocator.get(DownloadUiService.class);
      DownloadDispatcher.getInstance().getMainHandler().post(new Runnable() {
         @Override
         public void run() {
            if (uiService != null) {
               uiService.showToast(6, AppContextProvider.getContext(), null, message, null, 0);
            }

         }
      });
   }

   /**
    * Registers the task even when appInfo is null, but opens the dialog only when appInfo is
    * present, through the saved context or else the delegate activity.
    */
   public void openComplianceDialog(JSONObject appInfo, @NonNull NativeDownloadModel model) {
      long cacheId = ComplianceCache.generateId(model.getLogExtra());
      ComplianceTaskManager.getInstance().register(cacheId, model.getUnfinishedClickTime(), model.getDownloadModel().getIconUrl());
      if (appInfo != null) {
         if (this.contextRef != null) {
            AppInfoDialogActivity.showComplianceInfo((Context) this.contextRef.get(), appInfo, model.getDownloadModel().getId(), cacheId);
         } else {
            TTDelegateActivity.startComplianceInfo(appInfo, model.getDownloadModel().getId(), cacheId);
         }
      }

   }

   /**
    * Hands out the stored activity and clears the reference, so a second call returns null until
    * setActivity runs again. The result is also null once the soft reference has been cleared.
    */
   public Activity takeActivity() {
      if (this.activityRef == null) {
         return null;
      } else {
         Activity activity = (Activity) this.activityRef.get();
         this.activityRef = null;
         return activity;
      }
   }

   public void setActivity(Activity activity) {
      this.activityRef = new SoftReference(activity);
   }

   /**
    * Builds the JSON request body. Every body carries the download url (the redirect cached for
    * the log-extra, or else the log-extra itself), package_name and call_scene. Market requests
    * add the sender package, sender version, detail style and a positive store. Other requests add
    * id, compliance data and the web url, and report 201 or 202 when link info or its web url is
    * missing. A JSON failure reports 101, and the body built so far is still returned.
    */
   public byte[] buildRequestBody(@NonNull NativeDownloadModel model, boolean fromMarket, int store) {
      JSONObject body = new JSONObject();
      AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);
      // Falls back to "0" when no app info provider or app info is available.
      String senderVersion = "0";
      if (appInfoProvider != null && appInfoProvider.getAppInfo() != null) {
         senderVersion = appInfoProvider.getAppInfo().getVersionName();
      }

      try {
         String redirectUrl = RedirectUrlCache.getInstance().get(model.getLogExtra());
         String downloadUrl = model.getLogExtra();
         if (!TextUtils.isEmpty(redirectUrl)) {
            downloadUrl = redirectUrl;
         }

         body.put("download_url", downloadUrl);
         body.put("package_name", model.getMimeTypeSafe());
         body.put("call_scene", model.getVersionCode());
         if (fromMarket) {
            body.put("sender_package_name", AppContextProvider.getContext().getPackageName());
            body.put("sender_version", senderVersion);
            DetailStyle detailStyle = DetailStyleManager.INSTANCE.getDetailStyle();
            if (detailStyle != null) {
               body.put("detail_style", detailStyle.getValue());
            }

            if (store > 0) {
               body.put("store", store);
            }
         } else {
            body.put("id", String.valueOf(model.getUnfinishedClickTime()));
            body.put("compliance_data", model.getDownloadModel().getComplianceData());
            if (model.getDownloadModel().getAppLinkInfo() != null) {
               if (TextUtils.isEmpty(model.getDownloadModel().getAppLinkInfo().getWebUrl())) {
                  ErrorReporter.getInstance().logError("web_url is null");
                  ComplianceEventReporter.reportError(202, model.getUnfinishedClickTime());
               }

               body.put("web_url", model.getDownloadModel().getAppLinkInfo().getWebUrl());
            } else {
               ErrorReporter.getInstance().logError("deeplink is null");
               ComplianceEventReporter.reportError(201, model.getUnfinishedClickTime());
            }
         }
      } catch (Exception e) {
         ComplianceEventReporter.reportResult(101, model.getUnfinishedClickTime());
      }

      return body.toString().getBytes();
   }

   /**
    * Handles the raw reply. Empty text shows the toast and reports 103 without resetting the
    * counter. Any other text resets the counter, and the reply is stamped with id and round-trip
    * time and cached under the log-extra. A non-zero error code reports 105, then jumps to the web
    * page or shows the message. Otherwise the package name may be filled in, and then the app may
    * be opened directly or a market reply sent to the market handler. handleComplianceResponse
    * runs only if neither ends the flow. Exceptions are logged and swallowed.
    */
   private void parseResponse(@NonNull final NativeDownloadModel model, String responseText) {
      try {
         if (TextUtils.isEmpty(responseText)) {
            this.showInfoIncompleteToast();
            ComplianceEventReporter.reportResult(103, model.getUnfinishedClickTime());
            return;
         }

         this.retryCount.set(0);
         final ComplianceResponse response = ComplianceResponse.parse(responseText);
         response.setId(model.getUnfinishedClickTime());
         response.setRequestDuration(this.getDownloadDuration(model));
         ComplianceCache.getInstance().put(model.getLogExtra(), response);
         if (response.getErrorCode() != 0) {
            ComplianceEventReporter.reportResult(105, model.getUnfinishedClickTime());
            if (!this.tryJumpBackWebUrl(model, response)) {
               this.showToast(response.getMessage());
            }

            return;
         }

         // The reply's package name is applied only when the model has none.
         if (!TextUtils.isEmpty(response.getPackageName()) && TextUtils.isEmpty(model.getMimeTypeSafe())) {
            DownloadHelper.updatePackageName(model, response.getPackageName());
         }

         if (JsonUtils.shouldTryOpenApp(model.getDownloadModel()) && AppLinkOpener.getInstance().tryOpenApp(model, 5, model.getMimeTypeSafe(), AppContextProvider.getContext())) {
            return;
         }

         // A market reply with interception on goes to the market handler, whose callback passes
         // it on to handleComplianceResponse only when it did not intercept. On a custom ROM with
         // no market url, nothing further happens.
         if (DownloadHelper.isMarketDownload(response) && AppStateUtils.isMarketInterceptEnabled(false)) {
            if (!RomUtils.isCustomRom() || RomUtils.isCustomRom() && !TextUtils.isEmpty(response.getMarketUrl())) {
               AppLinkHandler.getInstance().handleWebMarketLink(null, AppContextProvider.getContext(), 2, model, false, new InterceptClickCallback() {
                  @Override
                  public void onInterceptClick(boolean intercepted, int type) {
                     if (!intercepted) {
                        AdLpComplianceManager.dispatchComplianceResult(AdLpComplianceManager.this, model, response);
                     }

                  }
               });
            }

            return;
         }

         this.handleComplianceResponse(model, response);
      } catch (Exception e) {
         ErrorReporter.getInstance().logException(e, "AdLpComplianceManager parseResponse");
      }

   }

   /**
    * True only for a non-null reply whose replace-url flag is exactly 1.
    */
   private boolean isComplianceRequired(ComplianceResponse response) {
      if (response == null) {
         return false;
      } else {
         boolean required = false;
         if (response.getReplaceUrlFlag() == 1) {
            required = true;
         }

         return required;
      }
   }

   /**
    * Swaps the registered model's download url for the reply's url. The old url's cached reply is
    * dropped, the redirect cache maps the old url to the new one, the native model gets the new
    * url, and the handler is re-keyed. The reply is cached under the new url only if the re-keying
    * succeeds. Returns false for a model that is not an AdDownloadModel or when the handler update
    * fails.
    */
   public boolean updateComplianceInfo(@NonNull NativeDownloadModel model, ComplianceResponse response) {
      DownloadModel downloadModel = DownloadManagerProvider.getInstance().getDownloadModel(model.getUnfinishedClickTime());
      String originalUrl = downloadModel.getDownloadUrl();
      ComplianceCache.getInstance().remove(originalUrl);
      if (downloadModel instanceof AdDownloadModel) {
         ((AdDownloadModel) downloadModel).setDownloadUrl(response.getDownloadUrl());
         RedirectUrlCache.getInstance().put(originalUrl, response.getDownloadUrl());
         if (!TextUtils.isEmpty(RedirectUrlCache.getInstance().get(originalUrl))) {
            RedirectUrlCache.getInstance().put(RedirectUrlCache.getInstance().get(originalUrl), response.getDownloadUrl());
         }

         model.getDownloadModel().setDownloadUrl(response.getDownloadUrl());
         if (!DownloadDispatcher.getInstance().updateHandlerModel(originalUrl, downloadModel)) {
            return false;
         } else {
            ComplianceCache.getInstance().put(response.getDownloadUrl(), response);
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Returns the milliseconds since requestCompliance recorded a start for this log-extra,
    * removing the entry so a second call returns -1. It also returns -1 when no start was
    * recorded. Example: started at 10000 and parsed at 10350 gives 350.
    */
   public long getDownloadDuration(@NonNull NativeDownloadModel model) {
      Long startTime = (Long) this.downloadStartTimes.get(model.getLogExtra());
      if (startTime != null && startTime != 0L) {
         this.downloadStartTimes.remove(model.getLogExtra());
         return System.currentTimeMillis() - startTime;
      } else {
         return -1L;
      }
   }

   /**
    * Links a later download url back to the web jump recorded by tryJumpBackWebUrl. It returns 1
    * and stores a redirect from the remembered log-extra to the new url only when a jump is
    * pending, the model id equals the remembered click time, the url differs from the remembered
    * one and starts with either compliance host. The pending state is then cleared. Otherwise it
    * returns 0 and the state stays.
    */
   @SuppressLint({"[ByDesign4.2]BadDomainNameVerifier"})
   public int handleJumpBackUrl(DownloadModel downloadModel) {
      if (this.lastDownloadUrl != null && downloadModel != null && !TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
         if (downloadModel.getDownloadUrl().equals(this.lastDownloadUrl) || this.lastDownloadId != downloadModel.getId() || !downloadModel.getDownloadUrl().startsWith("https://apps.store-info.example") && !downloadModel.getDownloadUrl().startsWith("https://apps-backup.store-info.example")) {
            return 0;
         }

         RedirectUrlCache.getInstance().put(this.lastDownloadUrl, downloadModel.getDownloadUrl());
         this.lastDownloadUrl = null;
         this.lastDownloadId = -1L;
         return 1;
      } else {
         return 0;
      }
   }

   /**
    * Holds the one shared instance, created when the holder is first used.
    */
   public static class SingletonHolder {
      private static AdLpComplianceManager INSTANCE = new AdLpComplianceManager();

      public static AdLpComplianceManager getInstance() {
         return SingletonHolder.INSTANCE;
      }
   }
}
