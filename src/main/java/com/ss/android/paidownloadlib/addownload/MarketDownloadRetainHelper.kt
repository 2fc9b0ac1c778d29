/*
 * Decides whether and when to show a retain push for market downloads that have not finished
 * installing. onMarketInstallEvent reads the ad settings and picks one of two strategies: a daily
 * path through showRetainPushIfAllowed, a RetainCallback and notifyMarketInstall, or a per-task
 * path that schedules TaskRetainPushRunnable directly. Both paths end in a delayed runnable on
 * TaskExecutor that checks installation, writes the outcome into the shared JSON and reports a
 * result event. Process-wide state is lastShownTimestamp, which gates the daily path, and
 * marketRecords, which is mirrored to SharedPreferences; each model's checking flag keeps checks
 * from overlapping.
 */
package com.ss.android.paidownloadlib.addownload

import android.content.Context
import android.text.TextUtils
import com.ss.android.download.common.ad.AdDownloadModel
import com.ss.android.download.model.NativeDownloadModel
import com.ss.android.paidownloadlib.DownloadDispatcher
import com.ss.android.paidownloadlib.TaskBinder
import com.ss.android.paidownloadlib.TaskExecutor
import com.ss.android.paidownloadlib.addownload.manager.DownloadManagerProvider
import com.ss.android.paidownloadlib.addownload.manager.SharedPrefsManager
import com.ss.android.paidownloadlib.event.EventReporter
import com.ss.android.paidownloadlib.util.AppStateUtils
import com.ss.android.paidownloadlib.util.DownloadLogger
import com.ss.android.paidownloadlib.util.JsonUtils
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object MarketDownloadRetainHelper {

    /**
     * Maps the id passed to saveMarketDownloadRecord, as a string, to the wall-clock millis when
     * it was first recorded. Callers and tasks on TaskExecutor both read and write it, and every
     * change serializes the whole map.
     */
    private val marketRecords = ConcurrentHashMap<String, String>()
    /**
     * When true, showRetainPushIfAllowed skips the settings check and the restore task and invokes
     * the callback straight away.
     */
    @Volatile
    private var retainDisabled = false
    /**
     * Zero means no daily push has been shown in this process yet. DayRetainPushRunnable sets it
     * to the model's unfinishedClickTime once a push is allowed, and any non-zero value stops the
     * daily path in both scheduleDailyRetainPush and notifyMarketInstall.
     */
    @Volatile
    internal var lastShownTimestamp = 0L

    fun onMarketInstallEvent(adDownloadModel: AdDownloadModel?) {
        if (adDownloadModel == null) return
        val adInfo = AppStateUtils.getSettings(adDownloadModel)
        adInfo?.let { settings ->
            DownloadLogger.log(
                "MarketDownloadRetainHelper",
                "delayNotifyMarketInstall",
                "获取到的广告settings为:$settings"
            )
            // A missing key counts as 0, so the whole flow stays off unless settings enable it.
            if(settings.optInt("enable_market_download_push_retain_opt",0) == 0) return
            val downloadModel = DownloadManagerProvider.getInstance()
                .getNativeDownloadModel(adDownloadModel.id)
            downloadModel?.let { model ->
                if(model.isCheckingMarketDownloadPushRetain){
                    DownloadLogger.log("MarketDownloadRetainHelper", "delayNotifyMarketInstall", "正在执行商店场景push挽留检测,不再次执行检测逻辑")
                    return
                }
                // Defaults to 300000 ms, which is five minutes between the event and the install
                // check.
                val delayMillis = settings.optLong(
                    "market_download_push_retain_delay_check_timestamp",
                    300000L
                )
                // 1 selects the daily strategy and 2 the per-task strategy. Any other value,
                // including the default 0, only logs.
                val strategy = settings.optInt("market_download_push_retain_strategy", 0)
                // 执行商店直投场景挽留策略
                when(strategy) {
                    1 -> {
                        DownloadLogger.log(
                            "MarketDownloadRetainHelper", "delayNotifyMarketInstall",
                            "执行天级别的挽留策略,每天在正常途径展示1次，冷启兜底展示一次，总共算两次"
                        )
                        scheduleDailyRetainPush(model, settings, delayMillis)
                    }
                    2 -> {
                        DownloadLogger.log(
                            "MarketDownloadRetainHelper", "delayNotifyMarketInstall",
                            "执行下载任务级别的挽留策略"
                        )
                        val jsonObject = JSONObject()
                        // Source 1 marks the normal, non-cold-start path. scheduleTaskRetainPush
                        // adds the strategy value to this same object.
                        jsonObject.putOpt("market_uninstall_push_retain_source", 1)
                        scheduleTaskRetainPush(model, delayMillis, jsonObject)
                    }
                    else -> DownloadLogger.log(
                        "MarketDownloadRetainHelper", "delayNotifyMarketInstall",
                        "策略读取错误,不执行后续逻辑"
                    )
                }
            }
        }

    }

    private fun scheduleDailyRetainPush(
        model: NativeDownloadModel,
        settings: JSONObject,
        delayMillis: Long
    ) {
        val jsonObject = JSONObject()
        jsonObject.putOpt("market_uninstall_push_retain_strategy", 1)
        DownloadLogger.log(
            "MarketDownloadRetainHelper", "delayNotifyMarketInstallPerDay",
            "正式执行天级别的挽留策略检查,延时检测时间为:" + delayMillis
        )
        // Once any daily push has been shown in this process, no other model gets one through this
        // path.
        if (lastShownTimestamp != 0L) {
            DownloadLogger.log(
                "MarketDownloadRetainHelper", "delayNotifyMarketInstallPerDay",
                "当天已展示过挽留push，不再展示"
            )
            return
        }
        // Set before the asynchronous restore so onMarketInstallEvent ignores repeated events.
        // DayRetainPushRunnable clears it at the end of its run.
        model.setCheckingMarketDownloadPushRetain(true)
        val destCallback = NormalSceneRestoreCallback(jsonObject, model, delayMillis)
        // The callback continues the flow through notifyMarketInstall after the restore finishes;
        // no bind is requested here.
        showRetainPushIfAllowed(model, destCallback, settings, false)
    }

    /**
     * Counterpart of ColdStartRetainCallback for the normal path. It tags source 1 on JSON that
     * already carries strategy 1 and calls notifyMarketInstall without the cold-start flag, so no
     * bind command is queued.
     */
    class NormalSceneRestoreCallback(
        private val jsonObject: JSONObject,
        private val model: NativeDownloadModel,
        private val delayMillis: Long
    ) : RetainCallback {
        override fun onComplete() {
            DownloadLogger.log(
                "MarketDownloadRetainHelper",
                "delayNotifyMarketInstallPerDay",
                "常规场景数据恢复完成，进入延时检测逻辑"
            )
            JsonUtils.safePut(
                jsonObject,
                "market_uninstall_push_retain_source",
                1
            )
            EventReporter.getInstance().sendEvent("bdal_try_show_market_download_push_retain", jsonObject, model)
            MarketDownloadRetainHelper.notifyMarketInstall(delayMillis, model, jsonObject)
        }
    }

    @Suppress("SameParameterValue")
    internal fun scheduleTaskRetainPush(model: NativeDownloadModel, delayMillis: Long, extraJsonObject: JSONObject?) {
        val jsonObject = extraJsonObject ?: JSONObject()
        jsonObject.putOpt("market_uninstall_push_retain_strategy", 2)
        DownloadLogger.log(
            "MarketDownloadRetainHelper", "delayNotifyMarketInstallPerDay",
            "正式执行下载任务级别的挽留策略检查,延时检测时间为:" + delayMillis
        )
        // Per-task gate: a model already stamped with today's timestamp by TaskRetainPushRunnable
        // is skipped, so the same model is not checked twice on one day.
        if (model.showMarketDownloadPushTimestamp == JsonUtils.getTodayTimestamp()) {
            DownloadLogger.log(
                "MarketDownloadRetainHelper",
                "delayNotifyMarketInstallPerTask",
                "当前任务在当天已经发过商店挽留push了，不再进行检测"
            )
            return
        }
        model.isCheckingMarketDownloadPushRetain = true
        // Records the model's unfinishedClickTime as the key in marketRecords. Flag 1 adds it only
        // if it is absent.
        saveMarketDownloadRecord(model.unfinishedClickTime, 1)
        EventReporter.getInstance().sendEvent("bdal_try_show_market_download_push_retain",
            jsonObject, model)
        // The try-show event goes out now; the result event comes from the runnable after
        // delayMillis.
        TaskExecutor.getInstance().schedule(TaskRetainPushRunnable(model, jsonObject), delayMillis)
    }

    private class TaskRetainPushRunnable(val model: NativeDownloadModel, val jsonObject: JSONObject?) :
        Runnable {
        override fun run() {
            // The flag is cleared and today's stamp written before the ability check, so the
            // per-task gate applies even when no push is shown.
            model.isCheckingMarketDownloadPushRetain = false
            model.showMarketDownloadPushTimestamp = JsonUtils.getTodayTimestamp()
            val realApi = AppContextProvider.getAbilityApi()
            if (realApi == null) {
                DownloadLogger.log(
                    "MarketDownloadRetainHelper",
                    "delayNotifyMarketInstallPerTask",
                    "未注入能力,不展示商店挽留push"
                )
                return
            }
            // Result 1 means the app is still not installed and the ability allowed the push.
            // Otherwise result 2 is reported, and that also covers the case where the ability
            // refused.
            if (!JsonUtils.isInstalled(model) && realApi.canShowRetainPush(model.downloadController)) {
                DownloadLogger.log(
                    "MarketDownloadRetainHelper",
                    "delayNotifyMarketInstallPerTask",
                    "展示下载任务级别的商店直投挽留push"
                )
                if (TextUtils.isEmpty(model.appName)) {
                    DownloadLogger.log(
                        "MarketDownloadRetainHelper",
                        "delayNotifyMarketInstallPerTask",
                        "model内传入的appIcon为空"
                    )
                }
                jsonObject?.putOpt(
                    "market_uninstall_push_retain_result",
                    1
                )
                // buildModelListString may return null, and putOpt then leaves the key out.
                jsonObject?.putOpt(
                    "market_uninstalled_model_list_string",
                    MarketDownloadRetainHelper.buildModelListString()
                )
                jsonObject?.putOpt(
                    "show_market_uninstalled_retain_push_timestamp",
                    System.currentTimeMillis()
                )
                // Saves the model after today's stamp was written above, in the allowed-push
                // branch only.
                SharedPrefsManager.getInstance().saveModel(model)
            } else {
                DownloadLogger.log(
                    "MarketDownloadRetainHelper",
                    "delayNotifyMarketInstallPerTask",
                    "下载任务级别检测，到达检测时间时, 已完成安装"
                )
                jsonObject?.putOpt(
                    "market_uninstall_push_retain_result",
                    2
                )
            }
            EventReporter.getInstance().sendEvent(
                "bdal_market_download_push_retain_result",
                jsonObject,
                model
            )
        }
    }

    /**
     * Called from the RetainCallbacks after the restore. lastShownTimestamp is checked again
     * because a push may have been shown since scheduleDailyRetainPush ran.
     */
    internal fun notifyMarketInstall(delayMillis: Long, model: NativeDownloadModel, jsonObject: JSONObject, isColdStart: Boolean? = false) {
        // 是否发过商店挽留push, 如果发过就不再发
        if (lastShownTimestamp != 0L) {
            DownloadLogger.log(
                "MarketDownloadRetainHelper", "delayNotifyMarketInstallPerDay",
                "经过检测发现当天已经展示过push了，不再展示"
            )
            return
        }
        // 统计代码设置在实际任务中
        TaskExecutor.getInstance().schedule(DayRetainPushRunnable(model, isColdStart, jsonObject), delayMillis)
    }

    /**
     * Daily-strategy check that runs after the delay. An installed app gets result 2. An allowed
     * push sets lastShownTimestamp, starts postRetainCheck and gets result 1. If the ability
     * refuses, no result key is written before the event is sent.
     */
    private class DayRetainPushRunnable(val model: NativeDownloadModel, val isColdStart: Boolean?, val jsonObject: JSONObject) : Runnable {
        override fun run() {
            val realApi = AppContextProvider.getAbilityApi()
            if (realApi == null) {
                DownloadLogger.log(
                    "MarketDownloadRetainHelper",
                    "delayNotifyMarketInstallPerDay",
                    "未注入能力,不展示商店挽留push"
                )
                return
            }
            if (!JsonUtils.isInstalled(model)) {
                if(isColdStart == true){
                    DownloadLogger.log(
                        "MarketDownloadRetainHelper", "realShowRetainPushPerDay",
                        "冷启场景可能没有对任务进行bind,需要先进行bind"
                    )
                    // On cold start the bind command is queued on the dispatcher's handler rather
                    // than run inline on this runnable's thread.
                    DownloadDispatcher.getInstance().getHandler().post(object : Runnable{
                        override fun run() {
                            TaskBinder.getInstance(AppContextProvider.getContext()).sendCommand(
                                1,
                                null,
                                model.downloadController
                            )
                        }
                    })
                }
                if (realApi.canShowRetainPush(model.downloadController)) {
                    DownloadLogger.log(
                        "MarketDownloadRetainHelper",
                        "delayNotifyMarketInstallPerTask",
                        "展示天级别的商店直投挽留push"
                    )
                    if (TextUtils.isEmpty(model.appName)) {
                        DownloadLogger.log(
                            "MarketDownloadRetainHelper",
                            "delayNotifyMarketInstallPerDay",
                            "model内传入的appIcon为空"
                        )
                    }
                    //设置内存缓存,当天展示过
                    MarketDownloadRetainHelper.lastShownTimestamp = model.unfinishedClickTime
                    // A null isColdStart is treated as false.
                    MarketDownloadRetainHelper.postRetainCheck(model.unfinishedClickTime, isColdStart ?: false)
                    jsonObject.putOpt(
                        "market_uninstall_push_retain_result",
                        1
                    )
                }
            } else {
                jsonObject.putOpt(
                    "market_uninstall_push_retain_result",
                    2
                )
            }
            model.isCheckingMarketDownloadPushRetain = false
            EventReporter.getInstance().sendEvent(
                "bdal_market_download_push_retain_result",
                jsonObject,
                model
            )
        }
    }

    /**
     * Flag 1 adds downloadId with the current time only when it is absent, so the earliest time is
     * kept. Flag 2 removes it whether present or not. Any other flag on an absent id changes
     * nothing but still rewrites the stored JSON. For example, after saveMarketDownloadRecord(12,
     * 1) the persisted string is {"12":"<millis>"}.
     */
    fun saveMarketDownloadRecord(downloadId:Long, flag: Int){
        val currentModelListString = marketRecords.containsKey(downloadId.toString())
        if (!currentModelListString || flag == 2) {
            DownloadLogger.log(
                "MarketDownloadRetainHelper",
                "saveMarketDownloadRecordPerRecord",
                "执行添加操作"
            )
            when(flag){
                1 ->marketRecords[downloadId.toString()] = System.currentTimeMillis().toString()
                2 ->marketRecords.remove(downloadId.toString())
            }
            val modelListString =
                JSONObject(marketRecords as Map<*, *>).toString()
            DownloadLogger.log(
                "MarketDownloadRetainHelper",
                "saveMarketDownloadRecordPerRecord",
                "进行添加未安装完成商店直投任务后的整体记录为:$modelListString"
            )
            persistModelList(modelListString)
        }
    }

    private fun persistModelList(modelListString: String?) {
        TaskExecutor.getInstance().execute(SaveModelListTask(modelListString))
    }

    /**
     * Writes the serialized map under one key of the sp_market_install_retain preferences. apply()
     * makes the write asynchronous, and nothing is written if getSp returns null.
     */
    private class SaveModelListTask(val modelListString: String?) : Runnable {
        override fun run() {
            val retainSharedPrefs =
                SharedPrefsManager.getSp(
                    "sp_market_install_retain",
                    Context.MODE_PRIVATE
                )
            retainSharedPrefs?.let {
                val edit = retainSharedPrefs.edit()
                edit.putString(
                    "field_market_uninstalled_download_models_timestamp",
                    modelListString
                )
                edit.apply()
            }
        }

    }

    /**
     * Runs SaveUninstalledDownloadTask with the click time and cold-start flag on TaskExecutor.
     */
    internal fun postRetainCheck(clickTime: Long, isColdStart: Boolean) {
        TaskExecutor.getInstance().execute(SaveUninstalledDownloadTask(clickTime, isColdStart))
    }

    fun setRetainDisabled(retainDisabled: Boolean) {
        this.retainDisabled = retainDisabled
    }

    /**
     * Hands the shared MarketRetainCheckTask instance and 50000L to the executor.
     */
    fun scheduleDelayedRetainCheck() {
        TaskExecutor.getInstance().execute(
            MarketRetainCheckTask.instance,
            50000L
        )
    }

    // 超过一周时移除对应记录并返回false
    internal fun isRetainWindowExpired(
        clickTime: Long,
        unfinishedClickTime: Long,
        downloadId: Long
    ): Boolean {
        // 604800000 ms is seven days. For example, clickTime 0 and unfinishedClickTime 604800001
        // remove the record. Any clickTime later than unfinishedClickTime returns true.
        if (clickTime <= unfinishedClickTime && unfinishedClickTime - clickTime > 604800000L) {
            saveMarketDownloadRecord(downloadId,2)
            return false
        }
        return true
    }

    /**
     * Returns null when marketRecords is empty or no key resolves to a model. Otherwise it joins
     * each resolved model's mimeTypeSafe with commas, so two models with values a and b give
     * "a,b". Keys are parsed with toLong, so they must be numeric strings.
     */
    internal fun buildModelListString(): String? {
        val sb = StringBuilder()
        if(marketRecords.isEmpty())return null
        for (downloadId in marketRecords.keys) {
            if (!TextUtils.isEmpty(downloadId)) {
                val model = DownloadManagerProvider.getInstance().getNativeDownloadModel(downloadId.toLong())
                model?.let {
                    sb.append(it.mimeTypeSafe)
                    sb.append(",")
                }
            }
        }
        return if (sb.isNotEmpty()) {
            // Drops the trailing comma the loop leaves.
            sb.substring(0, sb.length - 1)
        } else null
    }


    /**
     * A null callback, or null settings after falling back to AppStateUtils.getSettings(), ends
     * the call silently. retainDisabled calls onComplete synchronously. The enable switch is
     * checked only on settings passed in, not on the fallback. Otherwise RecoverInstallRetainTask
     * runs on TaskExecutor with the callback.
     */
    @Suppress("SameParameterValue")
    internal fun showRetainPushIfAllowed(
        model: NativeDownloadModel,
        callback: RetainCallback?,
        settings: JSONObject?,
        isExecuteBind: Boolean
    ) {
        callback ?: return
        if (retainDisabled) {
            callback.onComplete()
            return
        }
        val setting = settings ?: AppStateUtils.getSettings()
        setting?: return
        //不开从功能
        if(settings != null && settings.optInt("enable_market_download_push_retain_opt",0) == 0){
            return
        }
        TaskExecutor.getInstance()
            .execute(RecoverInstallRetainTask(isExecuteBind, model, callback))
    }

    internal fun clearRetainRecords() {
        // 移除没有安装完成的下载id记录
        TaskExecutor.getInstance()
            .execute(ClearRetainRecordTask.instance)
    }

    /**
     * Removes three keys from sp_market_install_retain. The key that SaveModelListTask writes is
     * not among them, and the in-memory marketRecords is left as it is.
     */
    private class ClearRetainRecordTask : Runnable {
        override fun run() {
            val sp = SharedPrefsManager.getSp(
                "sp_market_install_retain", Context.MODE_PRIVATE
            )
            val edit = sp.edit()
            edit.remove("filed_market_uninstalled_download_id")
            edit.remove("field_market_uninstalled_download_reboot_show_push_timestamp")
            edit.remove("field_market_uninstalled_download_normal_show_push_timestamp")
            edit.apply()
        }

        /**
         * A single shared instance is reused for every clearRetainRecords call.
         */
        companion object {
            val instance = ClearRetainRecordTask()
        }
    }

    /**
     * Picks the native download model with the smallest timestamp not after today's timestamp.
     * Because the test is <=, a later model with an equal timestamp replaces an earlier one.
     * Returns null if the map is empty or every timestamp is later. For example, with today T and
     * models at T-5 and T-9, the T-9 model is returned.
     */
    internal fun findEarliestModel(): NativeDownloadModel? {
        var currentTimeMillis = JsonUtils.getTodayTimestamp()
        val downloadInfoMap = DownloadManagerProvider.getInstance().getNativeDownloadModels()
        var model: NativeDownloadModel? = null
        for (value in downloadInfoMap.values) {
            if (value != null && value.timestamp <= currentTimeMillis) {
                currentTimeMillis = value.timestamp
                model = value
            }
        }
        return model
    }
}
