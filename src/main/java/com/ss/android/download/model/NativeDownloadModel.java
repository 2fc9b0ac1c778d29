/*
 * Keeps the saved state of one native app download. It holds three wrapped config objects
 * (download model, event config, controller) and adds its own counters, timestamps and once-only
 * flags. Most getters either forward to a wrapped object or return a local field, so the
 * forwarding ones need those objects set; isDownloadModelIncomplete can check that first. Public
 * constructors cast the download API interfaces to the Ad* types and record the creation time,
 * while the private one serves fromJson. toJson writes local fields under fixed keys, tags the
 * output with native_download_model_v2 and nests each wrapped object's own JSON. fromJson reads
 * those keys back and, by that tag, parses either the nested objects or a flat legacy layout.
 */
package com.ss.android.download.model;

import androidx.annotation.RestrictTo;

import com.ss.android.ad.download.config.AdDownloadController;
import com.ss.android.ad.download.config.AdDownloadModel;
import com.ss.android.ad.download.config.AdEventConfig;
import com.ss.android.paidownload.api.download.DownloadController;
import com.ss.android.paidownload.api.download.DownloadEventConfig;
import com.ss.android.paidownload.api.download.DownloadModel;
import com.ss.android.paidownload.api.model.AppLinkInfo;
import com.ss.android.paidownload.api.model.DownloadEventInfo;
import com.ss.android.paidownload.api.util.JsonUtils;
import com.ss.android.paidownloadlib.addownload.AppContextProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NativeDownloadModel {
   /**
    * Supplies package, URL, app name, version and extras to the forwarding getters; set by the
    * public constructors, setAdDownloadModel or fromJson, and written nested under
    * ad_download_model.
    */
   private AdDownloadModel adDownloadModel;
   /**
    * Supplies event tag, refer, download scene and params to the forwarding getters; written
    * nested under ad_download_event_config.
    */
   private AdEventConfig adEventConfig;
   /**
    * Supplies download mode, link mode and feature switches to the forwarding getters; written
    * nested under ad_download_controller.
    */
   private AdDownloadController adDownloadController;
   /**
    * A new instance starts at 1, but fromJson replaces it with the stored mDownloadStatus and
    * reads 0 when that key is absent.
    */
   private int downloadStatus = 1;
   /**
    * Creation time in epoch milliseconds, set by the public constructor. setTimeStamp accepts only
    * positive values, so an instance built by fromJson keeps 0 when the stored value is not
    * positive.
    */
   private long timeStamp;
   private int downloadId;
   private int scene;
   private int clickPauseTimes = 0;
   /**
    * 0 means no resume has been recorded; both getRecentDownloadResumeTime and toJson put
    * timeStamp in its place in that case.
    */
   private long recentDownloadResumeTime;
   private long jumpInstallTime;
   private long firstJumpInstallTime = 0L;
   private int lastFailedResumeCount;
   private int lastFailedErrCode;
   private String lastFailedErrMsg;
   private boolean isUpdateDownload = false;
   /**
    * Not written by toJson, so a model restored by fromJson starts with false here.
    */
   private boolean isSdkDownload;
   /**
    * Runtime-only like isSdkDownload: toJson leaves it out, so it reads false after a restore.
    */
   private boolean downloadRequested;
   private String downloadFinishReason;
   private boolean installAfterCleanSpace;
   /**
    * Defaults to true. toJson stores it as 1 or 0, and fromJson treats anything but 1 as false,
    * reading a missing key as 1.
    */
   private boolean enablePause = true;
   /**
    * Has no getter here. It is serialized as funnelType and restored as 1 when the key is absent,
    * although a fresh instance starts at 0.
    */
   private int funnelType;
   /**
    * Raised by incrementDownloadFailedTimes under the instance lock; setDownloadFailedTimes
    * overwrites it without taking that lock.
    */
   private int downloadFailedTimes = 0;
   private boolean isDownloadPaused;
   private long clickDownloadTime;
   private long clickDownloadSize;
   private boolean hasMarketOpened;
   /**
    * The transient X, Y, V and W flags are left out of toJson, so an instance restored by fromJson
    * sees all four as false. The transient modifier only affects Java serialization, not this JSON
    * form.
    */
   private transient boolean isTransientFlagX = false;
   private transient boolean isTransientFlagY = false;
   /**
    * Unlike the other transient flags, this one is written by toJson as
    * is_listening_install_finish and read back by fromJson.
    */
   private transient boolean isListeningInstallFinish;
   private transient boolean isTransientFlagV = false;
   /**
    * The four retain timestamps start at -1 on a new instance. fromJson reads them with optLong,
    * whose default is 0 for a missing key, so a restored model can hold 0 where a fresh one holds
    * -1.
    */
   private long unfinishedPushRetainTimestamp = -1L;
   private long uninstalledPushRetainTimestamp = -1L;
   private long uninstalledOrderDownloadPushRetainTimestamp = -1L;
   private long uninstalledOrderDownloadMessageRetainTimestamp = -1L;
   private transient boolean isTransientFlagW = false;
   private boolean isFromDownloadManagement;
   /**
    * Not part of toJson, so a restored model restarts this alert count at 0.
    */
   private int installFailedAlertCount = 0;
   private int downloadFailedSendCount;
   private int installFailedSendCount;
   private int marketEventSendCount;
   private int applinkEventSendCount;
   private int jumpInstallCount = 0;
   private long downloadPauseTimestamp;
   private long downloadFinishTimestamp;
   private long marketInstallFinishCheckStartTimestamp;
   private int installFinishWay = 0;
   private int randomClickStartPercent = 0;
   private long installCorrectTimestamp;
   /**
    * Starts at 2 for a new instance, while fromJson falls back to 1 when is_action_manually is
    * missing.
    */
   private int isActionManually = 2;
   /**
    * As public final AtomicBooleans, these flags can be read and set in one atomic step with
    * compareAndSet. All twelve are stored by toJson and restored by fromJson, with false as the
    * default for a missing key.
    */
   public final AtomicBoolean hasDoingInstallFinishEvent = new AtomicBoolean(false);
   public final AtomicBoolean hasSendInstallFinish = new AtomicBoolean(false);
   public final AtomicBoolean hasDoRebootMarketInstallFinishCheck = new AtomicBoolean(false);
   public final AtomicBoolean hasSendDownloadFailedFinally = new AtomicBoolean(false);
   public final AtomicBoolean hasSendInstallFinishCorrect = new AtomicBoolean(false);
   public final AtomicBoolean hasSendInstallFinishHijack = new AtomicBoolean(false);
   public final AtomicBoolean hasSendInstallFinishCorrectInInstallCorrect = new AtomicBoolean(false);
   public final AtomicBoolean needGenerateInstallFinishHijackParam = new AtomicBoolean(false);
   public final AtomicBoolean hasRealStartDownload = new AtomicBoolean(false);
   public final AtomicBoolean hasInterceptClickStartByNoWifi = new AtomicBoolean(false);
   public final AtomicBoolean hasInsertAppendInfoInApk = new AtomicBoolean(false);
   public final AtomicBoolean hasDoRandomClickStartPercent = new AtomicBoolean(false);
   /**
    * isMarketShown and hasMarketOpened exist only at runtime: toJson skips them, so a restored
    * model reports both as false.
    */
   private boolean isMarketShown = false;
   /**
    * Stays -1 until setLastClickTime is called. It is not serialized, so fromJson also leaves -1.
    */
   private long lastClickTime = -1L;
   private boolean isMarketOpenAllowed;
   private boolean isCancelDownloadEnabled;
   private boolean isFromGameUnionLive = false;
   private String beforeInstallFailedCodes;
   private long firstMarketOpenSuccessTimestamp = 0L;
   private long unusedTimestamp;
   private boolean isMarketDownloadAllowed;
   private boolean enableApplinkSdk;
   /**
    * Written with putOpt, so toJson omits the key while this is null, and optJSONObject in
    * fromJson then returns null again.
    */
   private JSONObject cancelDownloadExtraJson;
   private boolean isForceCancelDownload;
   private boolean enableSegmentDownload;
   private boolean enableDownloadProcessChainOpt;
   private boolean packageDownloadFromRollback;
   private int packageDownloadRollbackScene;
   private boolean jumpRollbackLandingPageResult;
   private boolean marketDownloadOffShelf;
   private boolean isClickStartOpt;
   private boolean isDistinctDirectory;
   private boolean checkingMarketDownloadPushRetain;
   private long showMarketDownloadPushTimestamp;
   private boolean isInterceptedByNoWifi;
   /**
    * Public and also reachable through its getter and setter; toJson omits it while it is null.
    */
   public JSONObject installFinishHijackAppData;

   /**
    * Local scene saved as mScene; it is separate from getDownloadScene and getCallScene, which
    * read the wrapped objects.
    */
   public int getScene() {
      return this.scene;
   }

   /**
    * Returns null when the wrapped model has no AppLinkInfo. A model rebuilt from the flat legacy
    * layout always gets one, built from mOpenUrl and webUrl.
    */
   public String getOpenUrl() {
      AppLinkInfo appLinkInfo = this.adDownloadModel.getAppLinkInfo();
      String openUrl;
      if(appLinkInfo != null) {
         openUrl = appLinkInfo.getOpenUrl();
      } else {
         openUrl = null;
      }

      return openUrl;
   }

   /**
    * This getter and every other one that forwards to adDownloadModel, adEventConfig or
    * adDownloadController throws NullPointerException when that object is null. fromJson can leave
    * them null after a failure, and isDownloadModelIncomplete tests for that.
    */
   public int getCallScene() {
      return this.adDownloadModel.getCallScene();
   }

   public boolean isEnableClickStart() {
      return this.adDownloadController.isEnableClickStart();
   }

   public String getEventTag() {
      return this.adEventConfig.getEventTag();
   }

   public String getEventRefer() {
      return this.adEventConfig.getEventRefer();
   }

   public String getLogExtra() {
      return this.adDownloadModel.getLogExtra();
   }

   /**
    * Follows the same null rule as getOpenUrl: null when no AppLinkInfo is attached.
    */
   public String getWebUrl() {
      AppLinkInfo appLinkInfo = this.adDownloadModel.getAppLinkInfo();
      String webUrl;
      if(appLinkInfo != null) {
         webUrl = appLinkInfo.getWebUrl();
      } else {
         webUrl = null;
      }

      return webUrl;
   }

   public long getLastClickTime() {
      return this.lastClickTime;
   }

   public String getPackageName() {
      return this.adDownloadModel.getPackageName();
   }

   public String getAppName() {
      return this.adDownloadModel.getAppName();
   }

   public int getDownloadMode() {
      return this.adDownloadController.getDownloadMode();
   }

   public int getLinkMode() {
      return this.adDownloadController.getLinkMode();
   }

   public int getDownloadScene() {
      return this.adEventConfig.getDownloadScene();
   }

   public int getVersionCode() {
      return this.adDownloadModel.getVersionCode();
   }

   public String getDownloadFinishReason() {
      return this.downloadFinishReason;
   }

   public boolean isDownloadRequested() {
      return this.downloadRequested;
   }

   public boolean isInstallAfterCleanSpace() {
      return this.installAfterCleanSpace;
   }

   public boolean isDownloadPaused() {
      return this.isDownloadPaused;
   }

   public long getClickDownloadTime() {
      return this.clickDownloadTime;
   }

   public long getClickDownloadSize() {
      return this.clickDownloadSize;
   }

   public boolean isUpdateDownload() {
      return this.isUpdateDownload;
   }

   public String getMimeType() {
      return this.adDownloadModel.getMimeType();
   }

   public boolean isAd() {
      return this.adDownloadModel.isAd();
   }

   public boolean isListeningInstallFinish() {
      return this.isListeningInstallFinish;
   }

   public boolean isTransientFlagV() {
      return this.isTransientFlagV;
   }

   public int getDownloadFailedTimes() {
      return this.downloadFailedTimes;
   }

   /**
    * The four send counters are serialized and restored as 0 when missing. This class only writes
    * them through their setters and never increments them itself.
    */
   public int getDownloadFailedSendCount() {
      return this.downloadFailedSendCount;
   }

   public int getInstallFailedSendCount() {
      return this.installFailedSendCount;
   }

   public int getMarketEventSendCount() {
      return this.marketEventSendCount;
   }

   public int getApplinkEventSendCount() {
      return this.applinkEventSendCount;
   }

   public long getMarketInstallFinishCheckStartTimestamp() {
      return this.marketInstallFinishCheckStartTimestamp;
   }

   public String getDownloadFinishSource() {
      return this.adDownloadModel.getDownloadFinishSource();
   }

   /**
    * Reads the controller's setting; isEnableProcessChainOpt returns a separate local copy.
    */
   public boolean isEnableDownloadProcessChainOpt() {
      return this.adDownloadController.isEnableDownloadProcessChainOpt();
   }

   public long getInstallCorrectTimestamp() {
      return this.installCorrectTimestamp;
   }

   public int getIsActionManually() {
      return this.isActionManually;
   }

   public JSONObject getCancelDownloadPayload() {
      return this.adDownloadModel.getCancelDownloadPayload();
   }

   public JSONObject getInstallFinishHijackAppData() {
      return this.installFinishHijackAppData;
   }

   public String getDownloadKey() {
      return this.adDownloadModel.getDownloadKey();
   }

   public boolean isMarketOpened() {
      return this.hasMarketOpened;
   }

   public boolean isMarketShown() {
      return this.isMarketShown;
   }

   public int getRandomClickStartPercent() {
      return this.randomClickStartPercent;
   }

   public int getInstallFinishWay() {
      return this.installFinishWay;
   }

   public String getBeforeInstallFailedCodes() {
      return this.beforeInstallFailedCodes;
   }

   public int getAppVersionCode() {
      return this.adDownloadModel.getAppVersionCode();
   }

   public String getAppVersionName() {
      return this.adDownloadModel.getAppVersionName();
   }

   public long getUninstalledTimestamp() {
      return this.unusedTimestamp;
   }

   public boolean isLaunchSdkEnabled() {
      return this.adDownloadController.isLaunchSdkEnabled();
   }

   public boolean isEnableApplinkSdk() {
      return this.enableApplinkSdk;
   }

   public JSONObject getCancelDownloadExtraJson() {
      return this.cancelDownloadExtraJson;
   }

   public boolean isForceCancelDownload() {
      return this.isForceCancelDownload;
   }

   public boolean isEnableSegmentDownload() {
      return this.enableSegmentDownload;
   }

   /**
    * Returns the local flag saved as enable_download_process_chain_opt, not the controller value
    * that isEnableDownloadProcessChainOpt returns, so the two can differ.
    */
   public boolean isEnableProcessChainOpt() {
      return this.enableDownloadProcessChainOpt;
   }

   public boolean isTransientFlagW() {
      return this.isTransientFlagW;
   }

   public boolean isTransientFlagX() {
      return this.isTransientFlagX;
   }

   public boolean isTransientFlagY() {
      return this.isTransientFlagY;
   }

   public long getUnfinishedPushRetainTimestamp() {
      return this.unfinishedPushRetainTimestamp;
   }

   public long getUninstalledPushRetainTimestamp() {
      return this.uninstalledPushRetainTimestamp;
   }

   public List<String> getDownloadFileKeys() {
      return this.adDownloadModel.getDownloadFileKeys();
   }

   public long getUninstalledOrderPushRetainTimestamp() {
      return this.uninstalledOrderDownloadPushRetainTimestamp;
   }

   public long getUninstalledOrderMessageRetainTimestamp() {
      return this.uninstalledOrderDownloadMessageRetainTimestamp;
   }

   /**
    * Local flag that toJson does not store. The legacy parser writes is_from_download_management
    * into the wrapped model instead.
    */
   public boolean isFromDownloadManagement() {
      return this.isFromDownloadManagement;
   }

   public boolean isClickStartOpt() {
      return this.isClickStartOpt;
   }

   public boolean isCancelDownloadEnabled() {
      return this.isCancelDownloadEnabled;
   }

   public boolean isInterceptedByNoWifi() {
      return this.isInterceptedByNoWifi;
   }

   /**
    * Local flag that is not serialized. The legacy parser stores distinct_directory separately in
    * the wrapped model.
    */
   public boolean isDistinctDirectory() {
      return this.isDistinctDirectory;
   }

   public int getInstallFailedAlertCount() {
      return this.installFailedAlertCount;
   }

   public boolean isMarketDownloadAllowed() {
      return this.isMarketDownloadAllowed;
   }

   public boolean isFromGameUnionLive() {
      return this.isFromGameUnionLive;
   }

   public boolean isMarketOpenAllowed() {
      return this.isMarketOpenAllowed;
   }

   public boolean isAdDownloadActive() {
      return this.adDownloadController.isAdDownloadActive();
   }

   /**
    * Wraps the model's getModelInfo result in a new DownloadEventInfo on each call, so each caller
    * gets its own wrapper.
    */
   public DownloadEventInfo getDownloadModelInfo() {
      DownloadEventInfo eventInfo = new DownloadEventInfo(this.adDownloadModel.getModelInfo());
      return eventInfo;
   }

   public boolean isDownloadInProgress() {
      return this.adDownloadModel.isDownloadInProgress();
   }

   public boolean isEventConfigEnabled() {
      return this.adEventConfig.isEventConfigEnabled();
   }

   public JSONObject getEventConfigJson() {
      return this.adEventConfig.getEventConfigJson();
   }

   public long getRetainTimestamp() {
      return this.adDownloadModel.getRetainTimestamp();
   }

   public long getRetainTimestampExt() {
      return this.adDownloadModel.getRetainTimestampExt();
   }

   public long getRetainTimestampExtra() {
      return this.adDownloadModel.getRetainTimestampExtra();
   }

   public int getJumpInstallCount() {
      return this.jumpInstallCount;
   }

   /**
    * Synchronized on this instance so two threads incrementing at once do not lose a count; two
    * concurrent calls starting from 3 end at 5.
    */
   public synchronized void incrementDownloadFailedTimes() {
      ++this.downloadFailedTimes;
   }

   public boolean isPackageDownloadFromRollback() {
      return this.packageDownloadFromRollback;
   }

   public int getPackageDownloadRollbackScene() {
      return this.packageDownloadRollbackScene;
   }

   public boolean isJumpRollbackLandingPageResult() {
      return this.jumpRollbackLandingPageResult;
   }

   public boolean isMarketDownloadOffShelf() {
      return this.marketDownloadOffShelf;
   }

   public long getFirstMarketOpenSuccessTimestamp() {
      return this.firstMarketOpenSuccessTimestamp;
   }

   public boolean isCheckingMarketDownloadPushRetain() {
      return this.checkingMarketDownloadPushRetain;
   }

   public long getShowMarketDownloadPushTimestamp() {
      return this.showMarketDownloadPushTimestamp;
   }

   public AdDownloadModel getAdDownloadModel() {
      return this.adDownloadModel;
   }

   public AdEventConfig getAdEventConfig() {
      return this.adEventConfig;
   }

   public AdDownloadController getAdDownloadController() {
      return this.adDownloadController;
   }

   /**
    * True when any wrapped object is missing, or when the download SDK is enabled but no positive
    * unfinished-click time is recorded. && binds tighter than ||, so the last two tests form one
    * clause. With all three objects set, SDK enabled and click time 0, the result is true; with
    * the SDK disabled it is false whatever the click time.
    */
   public boolean isDownloadModelIncomplete() {
      AdDownloadModel model = this.adDownloadModel;
      // model is known to be non-null when the && clause runs, because the || chain stops at the
      // first null.
      return model == null || this.adEventConfig == null || this.adDownloadController == null
            || model.isDownloadSdkEnabled() && this.adDownloadModel.getUnfinishedClickTime() <= 0L;
   }

   /**
    * Writes local fields under the same keys that fromJson reads. Renaming a key here without
    * changing fromJson drops that value on the next restore.
    */
   public JSONObject toJson() {
      JSONObject json = new JSONObject();

      try {
         // Version marker that sends fromJson down the nested applyAdModel path instead of the
         // flat legacy parser.
         json.put("native_download_model_v2", 1);
         json.put("mDownloadStatus", this.downloadStatus);
         json.put("mTimeStamp", this.timeStamp);
         json.put("mDownloadId", this.downloadId);
         json.put("mScene", this.scene);
         json.put("hasDoingInstallFinishEvent", this.hasDoingInstallFinishEvent.get());
         json.put("hasSendInstallFinish", this.hasSendInstallFinish.get());
         json.put("hasDoRebootMarketInstallFinishCheck", this.hasDoRebootMarketInstallFinishCheck.get());
         json.put("hasSendDownloadFailedFinally", this.hasSendDownloadFailedFinally.get());
         json.put("has_send_install_finish_correct", this.hasSendInstallFinishCorrect.get());
         json.put("has_send_install_finish_hijack", this.hasSendInstallFinishHijack.get());
         json.put("has_send_install_finish_correct_in_install_correct", this.hasSendInstallFinishCorrectInInstallCorrect.get());
         json.put("need_generate_install_finish_hijack_param", this.needGenerateInstallFinishHijackParam.get());
         json.put("has_real_start_download", this.hasRealStartDownload.get());
         json.put("has_intercept_click_start_by_no_wifi", this.hasInterceptClickStartByNoWifi.get());
         json.put("has_insert_append_info_in_apk", this.hasInsertAppendInfoInApk.get());
         json.put("unfinished_push_retain_timestamp", this.unfinishedPushRetainTimestamp);
         json.put("is_listening_install_finish", this.isListeningInstallFinish);
         json.put("uninstalled_push_retain_timestamp", this.uninstalledPushRetainTimestamp);
         json.put("uninstalled_order_download_push_retain_timestamp", this.uninstalledOrderDownloadPushRetainTimestamp);
         json.put("uninstalled_order_download_message_retain_timestamp", this.uninstalledOrderDownloadMessageRetainTimestamp);
         json.put("mLastFailedErrCode", this.lastFailedErrCode);
         // Android's JSONObject.put removes the key when given a null value, so a null message is
         // not stored and fromJson reads optString's default instead of null.
         json.put("mLastFailedErrMsg", this.lastFailedErrMsg);
         json.put("mDownloadFailedTimes", this.downloadFailedTimes);
         // Applies the same fallback as getRecentDownloadResumeTime, so a model with timeStamp
         // 5000 and no recorded resume stores 5000.
         long storedResumeTime = this.recentDownloadResumeTime;
         long resumeTime = storedResumeTime;
         if(storedResumeTime == 0L) {
            resumeTime = this.timeStamp;
         }

         json.put("mRecentDownloadResumeTime", resumeTime);
         json.put("mClickPauseTimes", this.clickPauseTimes);
         json.put("mJumpInstallTime", this.jumpInstallTime);
         json.put("mFirstJumpInstallTime", this.firstJumpInstallTime);
         json.put("mLastFailedResumeCount", this.lastFailedResumeCount);
         json.put("mIsUpdateDownload", this.isUpdateDownload);
         json.put("downloadFinishReason", this.downloadFinishReason);
         json.put("clickDownloadTime", this.clickDownloadTime);
         json.put("clickDownloadSize", this.clickDownloadSize);
         json.put("installAfterCleanSpace", this.installAfterCleanSpace);
         json.put("funnelType", this.funnelType);
         // Stored as an int to match fromJson, which maps exactly 1 to true.
         json.put("enable_pause", this.enablePause?1:0);
         // putOpt with a non-null boxed value behaves like put; only null values are skipped.
         json.putOpt("jump_install_count", Integer.valueOf(this.jumpInstallCount));
         json.put("download_failed_send_count", this.downloadFailedSendCount);
         json.put("install_failed_send_count", this.installFailedSendCount);
         json.put("market_event_send_count", this.marketEventSendCount);
         json.put("applink_event_send_count", this.applinkEventSendCount);
         json.putOpt("download_pause_timestamp", Long.valueOf(this.downloadPauseTimestamp));
         json.putOpt("download_finish_timestamp", Long.valueOf(this.downloadFinishTimestamp));
         json.putOpt("market_install_finish_check_start_timestamp", Long.valueOf(this.marketInstallFinishCheckStartTimestamp));
         json.putOpt("install_correct_timestamp", Long.valueOf(this.installCorrectTimestamp));
         json.putOpt("is_action_manually", Integer.valueOf(this.isActionManually));
         // Skipped while installFinishHijackAppData is null, so saved data may lack this key.
         json.putOpt("install_finish_hijack_app_data", this.installFinishHijackAppData);
         json.putOpt("has_do_random_click_start_percent", this.hasDoRandomClickStartPercent.get());
         json.putOpt("random_click_start_percent", Integer.valueOf(this.randomClickStartPercent));
         json.putOpt("mSendInstallFinishWay", Integer.valueOf(this.installFinishWay));
         json.putOpt("mBeforeInstallFailedCodes", this.beforeInstallFailedCodes);
         json.putOpt("is_from_game_union_live", this.isFromGameUnionLive);
         json.putOpt("enable_applink_sdk", this.enableApplinkSdk);
         json.putOpt("cancel_download_extra_json", this.cancelDownloadExtraJson);
         json.putOpt("is_force_cancel_download", this.isForceCancelDownload);
         json.putOpt("enable_segment_download", this.enableSegmentDownload);
         json.putOpt("enable_download_process_chain_opt", this.enableDownloadProcessChainOpt);
         json.putOpt("package_download_from_rollback", this.packageDownloadFromRollback);
         json.putOpt("package_download_rollback_scene", this.packageDownloadRollbackScene);
         json.putOpt("jump_rollback_landing_page_result", this.jumpRollbackLandingPageResult);
         json.putOpt("market_download_off_shelf", this.marketDownloadOffShelf);
         json.putOpt("first_market_open_success_timestamp", Long.valueOf(this.firstMarketOpenSuccessTimestamp));
         json.putOpt("checking_market_download_push_retain", this.checkingMarketDownloadPushRetain);
         json.putOpt("show_market_download_push_timestamp", Long.valueOf(this.showMarketDownloadPushTimestamp));
         // The nested objects are written last. If any of them is null, the NullPointerException
         // is caught below and the returned JSON holds every earlier key but not that nested
         // object or any after it.
         json.put("ad_download_model", this.adDownloadModel.toJson());
         json.put("ad_download_event_config", this.adEventConfig.toJson());
         json.put("ad_download_controller", this.adDownloadController.toJson());
      } catch (Exception e) {
         // Errors go to the monitor instead of propagating, so callers still get a JSONObject,
         // possibly a partial one.
         AppContextProvider.getMonitor().reportException(e, "NativeDownloadModel toJson");
      }

      return json;
   }

   public int getClickPauseTimes() {
      return this.clickPauseTimes;
   }

   /**
    * Synchronized like incrementDownloadFailedTimes; setClickPauseTimes and the getter take no
    * lock.
    */
   public synchronized void incrementClickPauseTimes() {
      ++this.clickPauseTimes;
   }

   // Falls back to the creation time when no resume has been recorded
   public long getRecentDownloadResumeTime() {
      // A model built at 5000 whose resume time was later set to 0 returns 5000 here; after
      // setRecentDownloadResumeTime(8000) it returns 8000.
      long storedResumeTime = this.recentDownloadResumeTime;
      long resumeTime = storedResumeTime;
      if(storedResumeTime == 0L) {
         resumeTime = this.timeStamp;
      }

      return resumeTime;
   }

   public long getJumpInstallTime() {
      return this.jumpInstallTime;
   }

   public long getFirstJumpInstallTime() {
      return this.firstJumpInstallTime;
   }

   public int getLastFailedResumeCount() {
      return this.lastFailedResumeCount;
   }

   public int getLastFailedErrCode() {
      return this.lastFailedErrCode;
   }

   public String getLastFailedErrMsg() {
      return this.lastFailedErrMsg;
   }

   public long getUnfinishedClickTime() {
      return this.adDownloadModel.getUnfinishedClickTime();
   }

   public long getUnfinishedDownloadSize() {
      return this.adDownloadModel.getUnfinishedDownloadSize();
   }

   public int getDownloadStatus() {
      return this.downloadStatus;
   }

   public String getMimeTypeSafe() {
      return this.adDownloadModel.getMimeTypeSafe();
   }

   public long getTimeStamp() {
      return this.timeStamp;
   }

   public String getDownloadUrlSafe() {
      return this.adDownloadModel.getDownloadUrlSafe();
   }

   public boolean isDownloadSdkEnabled() {
      return this.adDownloadModel.isDownloadSdkEnabled();
   }

   public JSONObject getExtras() {
      return this.adDownloadModel.getExtras();
   }

   public int getVersionCodeSafe() {
      return this.adDownloadModel.getVersionCodeSafe();
   }

   public String getVersionNameSafe() {
      return this.adDownloadModel.getVersionNameSafe();
   }

   public int getDownloadId() {
      return this.downloadId;
   }

   public boolean isAdEventEnabled() {
      return this.adEventConfig.isAdEventEnabled();
   }

   public JSONObject getDownloadSettings() {
      return this.adDownloadModel.getDownloadSettings();
   }

   public Object getInstallFinishHijackParam() {
      return this.adEventConfig.getInstallFinishHijackParam();
   }

   public JSONObject getAdEventExtra() {
      return this.adEventConfig.getAdEventExtra();
   }

   public JSONObject getAdEventParams() {
      return this.adEventConfig.getAdEventParams();
   }

   public void setJumpRollbackLandingPageResult(boolean jumpRollbackLandingPageResult) {
      this.jumpRollbackLandingPageResult = jumpRollbackLandingPageResult;
   }

   public void setCheckingMarketDownloadPushRetain(boolean checkingMarketDownloadPushRetain) {
      this.checkingMarketDownloadPushRetain = checkingMarketDownloadPushRetain;
   }

   /**
    * Overwrites the count without the lock that incrementDownloadFailedTimes holds.
    */
   public void setDownloadFailedTimes(int downloadFailedTimes) {
      this.downloadFailedTimes = downloadFailedTimes;
   }

   public void setFirstJumpInstallTime(long firstJumpInstallTime) {
      this.firstJumpInstallTime = firstJumpInstallTime;
   }

   public void setDownloadId(int downloadId) {
      this.downloadId = downloadId;
   }

   public void setScene(int scene) {
      this.scene = scene;
   }

   public void setFunnelType(int funnelType) {
      this.funnelType = funnelType;
   }

   public void setTransientFlagX(boolean flag) {
      this.isTransientFlagX = flag;
   }

   public void setTransientFlagY(boolean flag) {
      this.isTransientFlagY = flag;
   }

   public void setUninstalledOrderMessageRetainTimestamp(long timestamp) {
      this.uninstalledOrderDownloadMessageRetainTimestamp = timestamp;
   }

   public void setClickStartOpt(boolean clickStartOpt) {
      this.isClickStartOpt = clickStartOpt;
   }

   public void setCancelDownloadEnabled(boolean cancelDownloadEnabled) {
      this.isCancelDownloadEnabled = cancelDownloadEnabled;
   }

   public void setInterceptedByNoWifi(boolean interceptedByNoWifi) {
      this.isInterceptedByNoWifi = interceptedByNoWifi;
   }

   public void setDistinctDirectory(boolean distinctDirectory) {
      this.isDistinctDirectory = distinctDirectory;
   }

   public void setMarketDownloadAllowed(boolean marketDownloadAllowed) {
      this.isMarketDownloadAllowed = marketDownloadAllowed;
   }

   public void setFromGameUnionLive(boolean fromGameUnionLive) {
      this.isFromGameUnionLive = fromGameUnionLive;
   }

   public void setMarketOpenAllowed(boolean marketOpenAllowed) {
      this.isMarketOpenAllowed = marketOpenAllowed;
   }

   public void setEnablePause(boolean enablePause) {
      this.enablePause = enablePause;
   }

   public void setMarketOpened(boolean marketOpened) {
      this.hasMarketOpened = marketOpened;
   }

   public void setMarketShown(boolean marketShown) {
      this.isMarketShown = marketShown;
   }

   public void setEnableApplinkSdk(boolean enableApplinkSdk) {
      this.enableApplinkSdk = enableApplinkSdk;
   }

   public void setForceCancelDownload(boolean forceCancelDownload) {
      this.isForceCancelDownload = forceCancelDownload;
   }

   public void setEnableSegmentDownload(boolean enableSegmentDownload) {
      this.enableSegmentDownload = enableSegmentDownload;
   }

   public void setEnableProcessChainOpt(boolean enableProcessChainOpt) {
      this.enableDownloadProcessChainOpt = enableProcessChainOpt;
   }

   public void setPackageDownloadFromRollback(boolean packageDownloadFromRollback) {
      this.packageDownloadFromRollback = packageDownloadFromRollback;
   }

   public void setMarketDownloadOffShelf(boolean marketDownloadOffShelf) {
      this.marketDownloadOffShelf = marketDownloadOffShelf;
   }

   /**
    * Passing 0 brings back the fallback to timeStamp in getRecentDownloadResumeTime and toJson.
    */
   public void setRecentDownloadResumeTime(long recentDownloadResumeTime) {
      this.recentDownloadResumeTime = recentDownloadResumeTime;
   }

   public void setClickPauseTimes(int clickPauseTimes) {
      this.clickPauseTimes = clickPauseTimes;
   }

   public void setLastFailedResumeCount(int lastFailedResumeCount) {
      this.lastFailedResumeCount = lastFailedResumeCount;
   }

   public void setLastFailedErrCode(int lastFailedErrCode) {
      this.lastFailedErrCode = lastFailedErrCode;
   }

   public void setDownloadStatus(int downloadStatus) {
      this.downloadStatus = downloadStatus;
   }

   public void setClickDownloadTime(long clickDownloadTime) {
      this.clickDownloadTime = clickDownloadTime;
   }

   public void setClickDownloadSize(long clickDownloadSize) {
      this.clickDownloadSize = clickDownloadSize;
   }

   public void setTransientFlagW(boolean flag) {
      this.isTransientFlagW = flag;
   }

   public void setUninstalledPushRetainTimestamp(long timestamp) {
      this.uninstalledPushRetainTimestamp = timestamp;
   }

   public void setUninstalledOrderPushRetainTimestamp(long timestamp) {
      this.uninstalledOrderDownloadPushRetainTimestamp = timestamp;
   }

   public void setFromDownloadManagement(boolean fromDownloadManagement) {
      this.isFromDownloadManagement = fromDownloadManagement;
   }

   public void setInstallFailedSendCount(int installFailedSendCount) {
      this.installFailedSendCount = installFailedSendCount;
   }

   public void setMarketEventSendCount(int marketEventSendCount) {
      this.marketEventSendCount = marketEventSendCount;
   }

   public void setApplinkEventSendCount(int applinkEventSendCount) {
      this.applinkEventSendCount = applinkEventSendCount;
   }

   public void setInstallCorrectTimestamp(long installCorrectTimestamp) {
      this.installCorrectTimestamp = installCorrectTimestamp;
   }

   public void setRandomClickStartPercent(int randomClickStartPercent) {
      this.randomClickStartPercent = randomClickStartPercent;
   }

   public void setInstallFinishWay(int installFinishWay) {
      this.installFinishWay = installFinishWay;
   }

   public void setPackageDownloadRollbackScene(int packageDownloadRollbackScene) {
      this.packageDownloadRollbackScene = packageDownloadRollbackScene;
   }

   public void setLastFailedErrMsg(String lastFailedErrMsg) {
      this.lastFailedErrMsg = lastFailedErrMsg;
   }

   public void setJumpInstallTime(long jumpInstallTime) {
      this.jumpInstallTime = jumpInstallTime;
   }

   public void setInstallAfterCleanSpace(boolean installAfterCleanSpace) {
      this.installAfterCleanSpace = installAfterCleanSpace;
   }

   /**
    * Values of 0 or below are ignored, so a zero or negative stored mTimeStamp cannot overwrite
    * the field. On the fromJson path the field then stays 0, and so does the resume-time fallback.
    */
   public void setTimeStamp(long timeStamp) {
      if(timeStamp > 0L) {
         this.timeStamp = timeStamp;
      }

   }

   public void setLastClickTime(long lastClickTime) {
      this.lastClickTime = lastClickTime;
   }

   public void setListeningInstallFinishFlag(boolean listeningInstallFinish) {
      this.isListeningInstallFinish = listeningInstallFinish;
   }

   public void setTransientFlagV(boolean flag) {
      this.isTransientFlagV = flag;
   }

   public void setUnfinishedPushRetainTimestamp(long timestamp) {
      this.unfinishedPushRetainTimestamp = timestamp;
   }

   public void setInstallFailedAlertCount(int installFailedAlertCount) {
      this.installFailedAlertCount = installFailedAlertCount;
   }

   public void setJumpInstallCount(int jumpInstallCount) {
      this.jumpInstallCount = jumpInstallCount;
   }

   public void setDownloadFailedSendCount(int downloadFailedSendCount) {
      this.downloadFailedSendCount = downloadFailedSendCount;
   }

   public void setDownloadPauseTimestamp(long downloadPauseTimestamp) {
      this.downloadPauseTimestamp = downloadPauseTimestamp;
   }

   public void setDownloadFinishTimestamp(long downloadFinishTimestamp) {
      this.downloadFinishTimestamp = downloadFinishTimestamp;
   }

   public void setMarketInstallFinishCheckStartTimestamp(long timestamp) {
      this.marketInstallFinishCheckStartTimestamp = timestamp;
   }

   public void setIsActionManually(int isActionManually) {
      this.isActionManually = isActionManually;
   }

   public void setFirstMarketOpenSuccessTimestamp(long timestamp) {
      this.firstMarketOpenSuccessTimestamp = timestamp;
   }

   public void setShowMarketDownloadPushTimestamp(long timestamp) {
      this.showMarketDownloadPushTimestamp = timestamp;
   }

   /**
    * Builds the download model from the flat legacy layout, where its keys sit at the top level
    * next to this class's own fields; each missing key takes the opt* default.
    */
   private static AdDownloadModel parseDownloadModel(JSONObject json) {
      AdDownloadModel.Builder builder = new AdDownloadModel.Builder();
      builder.setId(JsonUtils.optLong(json, "mId"));
      builder.setExtraValue(JsonUtils.optLong(json, "mExtValue"));
      builder.setLogExtra(json.optString("mLogExtra"));
      builder.setPackageName(json.optString("mPackageName"));
      boolean isAd = false;
      // mIsAd defaults to true when absent, so legacy data without the key is treated as an ad.
      if(json.optBoolean("mIsAd", true)) {
         isAd = true;
      }

      builder.setIsAd(isAd);
      builder.setVersionCode(json.optInt("mVersionCode"));
      builder.setVersionName(json.optString("mVersionName"));
      builder.setDownloadUrl(json.optString("mDownloadUrl"));
      // Open and web URLs come from separate top-level keys, and the AppLinkInfo is created even
      // when both are missing.
      builder.setAppLinkInfo(new AppLinkInfo(json.optString("mOpenUrl"), json.optString("webUrl"), ""));
      builder.setModelType(json.optInt("mModelType"));
      builder.setAppName(json.optString("mAppName"));
      builder.setAppIcon(json.optString("mAppIcon"));
      builder.setMimeType(json.optString("mOriginMimeType"));
      builder.setExtras(json.optJSONObject("mExtras"));
      builder.setCallScene(json.optInt("call_scene", 0));
      builder.setComplianceData(json.optString("compliance_data"));
      builder.setDownloadSettings(json.optJSONObject("mDownloadSettings"));
      boolean flag;
      // Only an exact 1 counts as true; a missing key, 0 or any other number gives false.
      if(json.optInt("mIgnoreIntercept", 0) == 1) {
         flag = true;
      } else {
         flag = false;
      }

      builder.setIgnoreIntercept(flag);
      builder.setInstalledDate(json.optLong("installed_date"));
      builder.setDownloadStartDate(json.optLong("download_start_date"));
      builder.setDownloadFinishDate(json.optLong("download_finish_date"));
      // Applies the same exact-1 rule to is_from_download_management, reusing flag.
      if(json.optInt("is_from_download_management", 0) == 1) {
         flag = true;
      } else {
         flag = false;
      }

      builder.setFromDownloadManagement(flag);
      builder.setDownloadHandlerTaskKey(json.optString("download_handler_taskkey"));
      // distinct_directory is read as a boolean, unlike the int-encoded flags above.
      builder.setDistinctDirectory(json.optBoolean("distinct_directory"));
      builder.setTaskKeyObject(json.optJSONObject("taskkey_object"));
      builder.setFilePath(json.optString("file_path"));
      builder.setIsOrderDownload(json.optInt("is_order_download"));
      builder.setOrderId(json.optString("order_id"));
      return builder.build();
   }

   public void setSdkDownload(boolean sdkDownload) {
      this.isSdkDownload = sdkDownload;
   }

   public void setDownloadFinishReason(String downloadFinishReason) {
      this.downloadFinishReason = downloadFinishReason;
   }

   public void setBeforeInstallFailedCodes(String beforeInstallFailedCodes) {
      this.beforeInstallFailedCodes = beforeInstallFailedCodes;
   }

   public void setDownloadPaused(boolean downloadPaused) {
      this.isDownloadPaused = downloadPaused;
   }

   public void setUpdateDownload(boolean updateDownload) {
      this.isUpdateDownload = updateDownload;
   }

   /**
    * Restores a model written by toJson or by the older flat layout. It returns null only for a
    * null argument and otherwise returns an instance, even after a failure.
    */
   public static NativeDownloadModel fromJson(JSONObject json) {
      if(json == null) {
         return null;
      }

      // The private constructor leaves timeStamp at 0 and the three wrapped objects null until the
      // steps below set them.
      NativeDownloadModel model = new NativeDownloadModel();

      try {
         model.setDownloadStatus(json.optInt("mDownloadStatus"));
         // Goes through setTimeStamp, so a stored value that is not positive leaves timeStamp at
         // 0.
         model.setTimeStamp(JsonUtils.optLong(json, "mTimeStamp"));
         model.setDownloadId(json.optInt("mDownloadId"));
         model.setScene(json.optInt("mScene"));
         model.hasDoingInstallFinishEvent.set(json.optBoolean("hasDoingInstallFinishEvent"));
         model.hasSendInstallFinish.set(json.optBoolean("hasSendInstallFinish"));
         model.hasDoRebootMarketInstallFinishCheck.set(json.optBoolean("hasDoRebootMarketInstallFinishCheck"));
         model.hasSendDownloadFailedFinally.set(json.optBoolean("hasSendDownloadFailedFinally"));
         model.hasSendInstallFinishCorrect.set(json.optBoolean("has_send_install_finish_correct"));
         model.hasSendInstallFinishHijack.set(json.optBoolean("has_send_install_finish_hijack"));
         model.needGenerateInstallFinishHijackParam.set(json.optBoolean("need_generate_install_finish_hijack_param"));
         model.hasRealStartDownload.set(json.optBoolean("has_real_start_download"));
         model.hasInterceptClickStartByNoWifi.set(json.optBoolean("has_intercept_click_start_by_no_wifi"));
         model.hasSendInstallFinishCorrectInInstallCorrect.set(json.optBoolean("has_send_install_finish_correct_in_install_correct"));
         model.hasInsertAppendInfoInApk.set(json.optBoolean("has_insert_append_info_in_apk"));
         model.hasDoRandomClickStartPercent.set(json.optBoolean("has_do_random_click_start_percent"));
         model.setListeningInstallFinishFlag(json.optBoolean("is_listening_install_finish"));
         model.setUnfinishedPushRetainTimestamp(json.optLong("unfinished_push_retain_timestamp"));
         model.setUninstalledPushRetainTimestamp(json.optLong("uninstalled_push_retain_timestamp"));
         model.setUninstalledOrderPushRetainTimestamp(json.optLong("uninstalled_order_download_push_retain_timestamp"));
         model.setUninstalledOrderMessageRetainTimestamp(json.optLong("uninstalled_order_download_message_retain_timestamp"));
         model.setLastFailedErrCode(json.optInt("mLastFailedErrCode"));
         model.setLastFailedErrMsg(json.optString("mLastFailedErrMsg"));
         model.setDownloadFailedTimes(json.optInt("mDownloadFailedTimes", 0));
         // A stored 0 keeps the resume-time fallback to timeStamp in force.
         model.setRecentDownloadResumeTime(JsonUtils.optLong(json, "mRecentDownloadResumeTime"));
         model.setClickPauseTimes(json.optInt("mClickPauseTimes"));
         model.setJumpInstallTime(JsonUtils.optLong(json, "mJumpInstallTime"));
         model.setFirstJumpInstallTime(JsonUtils.optLong(json, "mFirstJumpInstallTime"));
         model.setLastFailedResumeCount(json.optInt("mLastFailedResumeCount"));
         model.setDownloadFinishReason(json.optString("downloadFinishReason"));
         model.setClickDownloadSize(json.optLong("clickDownloadSize"));
         model.setClickDownloadTime(json.optLong("clickDownloadTime"));
         model.setUpdateDownload(json.optBoolean("mIsUpdateDownload"));
         model.setInstallAfterCleanSpace(json.optBoolean("installAfterCleanSpace"));
         // A missing funnelType reads as 1, not the field's 0.
         model.setFunnelType(json.optInt("funnelType", 1));
         boolean enablePause;
         // A missing enable_pause reads as 1, matching the field's true default; a stored 0 turns
         // pause off.
         if(json.optInt("enable_pause", 1) == 1) {
            enablePause = true;
         } else {
            enablePause = false;
         }

         model.setEnablePause(enablePause);
         model.setDownloadFailedSendCount(json.optInt("download_failed_send_count", 0));
         model.setInstallFailedSendCount(json.optInt("install_failed_send_count", 0));
         model.setMarketEventSendCount(json.optInt("market_event_send_count", 0));
         model.setApplinkEventSendCount(json.optInt("applink_event_send_count", 0));
         model.setJumpInstallCount(json.optInt("jump_install_count", 0));
         model.setDownloadPauseTimestamp(json.optLong("download_pause_timestamp", 0L));
         model.setDownloadFinishTimestamp(json.optLong("download_finish_timestamp", 0L));
         model.setMarketInstallFinishCheckStartTimestamp(json.optLong("market_install_finish_check_start_timestamp", 0L));
         model.setInstallCorrectTimestamp(json.optLong("install_correct_timestamp"));
         // A missing key yields 1 here, not the field default of 2.
         model.setIsActionManually(json.optInt("is_action_manually", 1));
         model.setInstallFinishHijackAppData(json.optJSONObject("install_finish_hijack_app_data"));
         model.setRandomClickStartPercent(json.optInt("random_click_start_percent"));
         model.setInstallFinishWay(json.optInt("mSendInstallFinishWay"));
         model.setBeforeInstallFailedCodes(json.optString("mBeforeInstallFailedCodes"));
         model.setFromGameUnionLive(json.optBoolean("is_from_game_union_live"));
         model.setEnableApplinkSdk(json.optBoolean("enable_applink_sdk"));
         model.setCancelDownloadExtraJson(json.optJSONObject("cancel_download_extra_json"));
         model.setForceCancelDownload(json.optBoolean("is_force_cancel_download"));
         model.setEnableSegmentDownload(json.optBoolean("enable_segment_download"));
         model.setEnableProcessChainOpt(json.optBoolean("enable_download_process_chain_opt"));
         model.setPackageDownloadFromRollback(json.optBoolean("package_download_from_rollback"));
         model.setPackageDownloadRollbackScene(json.optInt("package_download_rollback_scene"));
         model.setJumpRollbackLandingPageResult(json.optBoolean("jump_rollback_landing_page_result"));
         model.setMarketDownloadOffShelf(json.optBoolean("market_download_off_shelf"));
         model.setFirstMarketOpenSuccessTimestamp(json.optLong("first_market_open_success_timestamp"));
         model.setCheckingMarketDownloadPushRetain(json.optBoolean("checking_market_download_push_retain"));
         model.setShowMarketDownloadPushTimestamp(json.optLong("show_market_download_push_timestamp"));
         // v2 data keeps the nested configs as separate objects; older data stores them flat
         if(json.optInt("native_download_model_v2") == 1) {
            // Expects nested objects under ad_download_model, ad_download_event_config and
            // ad_download_controller.
            applyAdModel(json, model);
         } else {
            // Legacy path: all three wrapped objects are parsed from top-level keys of this same
            // JSON.
            applyRollbackModel(json, model);
         }
      } catch (Exception e) {
         // Any exception stops the remaining steps, and the half-filled model is still returned.
         // If the failure came before the branch above, its three wrapped objects stay null.
         AppContextProvider.getMonitor().reportException(e, "NativeDownloadModel fromJson");
      }

      return model;
   }

   /**
    * Legacy flat reader for the event config; has_shown_pkg_info counts as true only when it is
    * exactly 1.
    */
   private static AdEventConfig parseEventConfig(JSONObject json) {
      AdEventConfig.Builder builder = new AdEventConfig.Builder();
      builder.setIsV3Event(json.optBoolean("mIsV3Event"));
      builder.setEventTag(json.optString("mEventTag"));
      builder.setEventRefer(json.optString("mEventRefer"));
      builder.setEventExtra(json.optJSONObject("mEventExtra"));
      builder.setDownloadScene(json.optInt("mDownloadScene"));
      builder.setParamsJson(json.optJSONObject("mParamsJson"));
      // opt keeps the raw value of any JSON type, or returns null when the key is absent.
      builder.setExtraEventObject(json.opt("mExtraEventObject"));
      boolean hasShownPkgInfo;
      if(json.optInt("has_shown_pkg_info") == 1) {
         hasShownPkgInfo = true;
      } else {
         hasShownPkgInfo = false;
      }

      builder.setHasShownPkgInfo(hasShownPkgInfo);
      builder.setAppPkgInfo(json.optJSONObject("app_pkg_info"));
      return builder.build();
   }

   /**
    * Legacy flat reader for the controller. enableShowComplianceDialog and the int switches
    * enable_new_activity, enable_ah and enable_am are on when missing. Each int switch is on only
    * when its value is exactly 1, so a stored 2 turns it off.
    */
   private static AdDownloadController parseControllerConfig(JSONObject json) {
      AdDownloadController.Builder builder = new AdDownloadController.Builder();
      builder.setEnableBackDialog(json.optBoolean("mEnableBackDialog"));
      builder.setLinkMode(json.optInt("mLinkMode"));
      builder.setDownloadMode(json.optInt("mDownloadMode"));
      builder.setEnableShowComplianceDialog(json.optBoolean("enableShowComplianceDialog", true));
      builder.setAutoDownloadOnCardShow(json.optBoolean("isAutoDownloadOnCardShow"));
      boolean flag;
      if(json.optInt("enable_new_activity", 1) == 1) {
         flag = true;
      } else {
         flag = false;
      }

      builder.setEnableNewActivity(flag);
      if(json.optInt("enable_ah", 1) == 1) {
         flag = true;
      } else {
         flag = false;
      }

      builder.setEnableAh(flag);
      if(json.optInt("enable_am", 1) == 1) {
         flag = true;
      } else {
         flag = false;
      }

      builder.setEnableAm(flag);
      builder.setEnableDownloadHandlerTaskKey(json.optBoolean("enable_download_handler_taskkey"));
      builder.setEnableClickStartOptForGameUnion(json.optBoolean("enable_click_start_opt_for_game_union"));
      return builder.build();
   }

   public void setInstallFinishHijackAppData(JSONObject installFinishHijackAppData) {
      this.installFinishHijackAppData = installFinishHijackAppData;
   }

   public void setDownloadRequested(boolean downloadRequested) {
      this.downloadRequested = downloadRequested;
   }

   /**
    * Replacing a wrapped object changes what each forwarding getter returns and what toJson nests.
    */
   public void setAdDownloadModel(AdDownloadModel adDownloadModel) {
      this.adDownloadModel = adDownloadModel;
   }

   public void setCancelDownloadExtraJson(JSONObject cancelDownloadExtraJson) {
      this.cancelDownloadExtraJson = cancelDownloadExtraJson;
   }

   /**
    * Passes the whole top-level object to each parser; each one reads only its own keys and
    * ignores the rest.
    */
   private static void applyRollbackModel(JSONObject json, NativeDownloadModel model) {
      model.adDownloadModel = parseDownloadModel(json);
      model.adEventConfig = parseEventConfig(json);
      model.adDownloadController = parseControllerConfig(json);
   }

   public void setAdEventConfig(AdEventConfig adEventConfig) {
      this.adEventConfig = adEventConfig;
   }

   public void setAdDownloadController(AdDownloadController adDownloadController) {
      this.adDownloadController = adDownloadController;
   }

   /**
    * optJSONObject yields null for a missing or non-object key, and that null is passed straight
    * to each fromJson.
    */
   private static void applyAdModel(JSONObject json, NativeDownloadModel model) {
      model.adDownloadModel = AdDownloadModel.fromJson(json.optJSONObject("ad_download_model"));
      model.adEventConfig = AdEventConfig.fromJson(json.optJSONObject("ad_download_event_config"));
      model.adDownloadController = AdDownloadController.fromJson(json.optJSONObject("ad_download_controller"));
   }

   /**
    * Called only by fromJson; every field keeps its declared default until fromJson sets it.
    */
   private NativeDownloadModel() {}

   /**
    * Delegates with downloadId 0.
    */
   public NativeDownloadModel(DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController controller) {
      this(downloadModel, eventConfig, controller, 0);
   }

   /**
    * Each interface argument must be the matching Ad* implementation or the cast throws
    * ClassCastException, with the event config checked first. A null argument passes the cast and
    * stays null. The creation time is read once and copied into recentDownloadResumeTime, so both
    * start equal.
    */
   public NativeDownloadModel(DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController controller, int downloadId) {
      this.adEventConfig = (AdEventConfig)eventConfig;
      this.adDownloadController = (AdDownloadController)controller;
      this.adDownloadModel = (AdDownloadModel)downloadModel;
      this.downloadId = downloadId;
      this.timeStamp = System.currentTimeMillis();
      this.recentDownloadResumeTime = this.timeStamp;
   }
}
