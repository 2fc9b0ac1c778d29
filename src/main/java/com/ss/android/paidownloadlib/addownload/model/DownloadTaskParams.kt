/*
 * Carries everything one download task needs as a single constructor-built value: the context, ad
 * model, optional DownloadInfo and id, resume and retry settings, config, extra data, helpers and
 * the auto-install choice. Callbacks are held by SoftReference, so holding these params does not
 * keep those callbacks alive.
 */
package com.ss.android.paidownloadlib.addownload.model

import android.content.Context
import com.ss.android.download.model.NativeDownloadModel
import com.ss.android.paidownload.api.PaDownloadApi
import com.ss.android.paidownload.api.callback.PaAbilityHolder
import com.ss.android.paidownload.api.callback.RetainCallback
import com.ss.android.paidownloadlib.addownload.AdSettings
import com.ss.android.paidownloadlib.utils.InstallHelper
import com.ss.android.socialbase.paidownloader.config.DownloadConfig
import com.ss.android.socialbase.paidownloader.model.DownloadInfo
import org.json.JSONObject
import java.lang.ref.SoftReference

/**
 * listenerRef and resultFlag are var and can be replaced after construction, while every other
 * field stays fixed.
 */
internal class DownloadTaskParams(
    val context: Context,
    val adInfo: NativeDownloadModel,
    val downloadModel: DownloadInfo?,
    val downloadId: Int,
    val resumeSupported: Boolean,
    val maxRetryCount: Int,
    val callbackRef: SoftReference<RetainCallback?>?,
    var listenerRef: SoftReference<PaAbilityHolder?>?,
    val downloadConfig: DownloadConfig,
    val extraParams: Map<Int, Any>,
    val extraJson: JSONObject,
    val adSettings: AdSettings,
    val installHelper: InstallHelper,
    val autoInstall: Boolean,
    var resultFlag: Boolean?,
) : PaDownloadApi.Base()
