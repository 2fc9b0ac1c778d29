/*
 * Chooses where download dialogs and toasts appear. The AdHostUi runtime service is used when
 * enableRuntime and the matching dialog or toast flag are both set. Otherwise the SDK's own
 * CommonUIHelper is used if no host UI provider was injected, and failing that the injected
 * HostUIProvider. The choice between the injected and built-in UI is fixed once, at construction,
 * in useBuiltinUi.
 */
package com.ss.android.paidownloadlib.provider

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import com.bytedance.android.ad.sdk.api.ui.AdHostUi
import com.bytedance.android.ad.sdk.common.DialogParams
import com.bytedance.android.ad.sdk.service.AdSdkServices
import com.ss.android.paidownload.api.common.CommonUIHelper
import com.ss.android.paidownload.api.download.DownloadModel
import com.ss.android.paidownload.api.model.DownloadAlertDialogInfo
import com.ss.android.paidownload.api.provider.HostUIProvider
import com.ss.android.paidownloadlib.addownload.AppContextProvider
import com.ss.android.paidownloadlib.util.DownloadLogger

class AdHostUIProviderImpl(
    private val enableRuntimeDialog: Boolean,
    private val enableRuntimeToast: Boolean,
    private val enableRuntime: Boolean
) : HostUIProvider {

    /**
     * Evaluated once at construction, so a host UI provider injected after this object exists is
     * not picked up.
     */
    private val useBuiltinUi = AppContextProvider.getHostUIProvider() == null
    private val commonDialogHelper = CommonUIHelper()

    override fun showDialog(info: DownloadAlertDialogInfo): Dialog? {
        if (enableRuntime &&
            enableRuntimeDialog
        ) {
            // Wraps the dialog info's callbacks in listener adapters, so runtime button and cancel
            // events reach info.mClickListener.
            val dialogParams = DialogParams(
                info.mContext, info.mTitle, info.mMessage,
                info.mPositiveBtnText, PositiveClickListener(info),
                info.mNegativeBtnText, NegativeClickListener(info),
                CancelListener(info), info.mCancelable
            )
            DownloadLogger.info(
                "AdHostUIProviderImpl",
                "showDialog",
                "使用Runtime提供的能力展示弹窗"
            )
            // Returns null when no AdHostUi service is registered; no fallback to the other paths
            // is tried.
            return AdSdkServices.getService(AdHostUi::class.java)?.showDialog(dialogParams)
        } else if (useBuiltinUi) {
            DownloadLogger.info(
                "AdHostUIProviderImpl",
                "showDialog",
                "未使用Runtime能力且初始化未注入UI能力, 使用SDK内置的能力展示AlertDialog"
            )
            return commonDialogHelper.showDialog(info)
        } else {
            DownloadLogger.info(
                "AdHostUIProviderImpl",
                "showDialog",
                "使用初始化注入的UI能力展示AlertDialog"
            )
            return AppContextProvider.getHostUIProvider().showDialog(info)
        }
    }

    /**
     * Makes the same three-way choice as showDialog, with enableRuntimeToast in place of the
     * dialog flag.
     */
    override fun showToast(
        category: Int, context: Context, adInfo: DownloadModel?,
        message: String, drawableIcon: Drawable?, type: Int
    ) {
        if (enableRuntime &&
            enableRuntimeToast
        ) {
            DownloadLogger.info(
                "AdHostUIProviderImpl",
                "showToast",
                "使用Runtime提供的能力展示toast"
            )
            // Only context and message reach the runtime toast; category, model, icon and type are
            // not used on this path.
            AdSdkServices.getService(AdHostUi::class.java)?.showToast(
                context,
                message
            )
        } else if (useBuiltinUi) {
            DownloadLogger.info(
                "AdHostUIProviderImpl",
                "showToast",
                "未使用Runtime能力且初始化未注入UI能力, 使用SDK内置的能力展示Toast"
            )
            commonDialogHelper.showToast(category, context, adInfo, message, drawableIcon, type)
        } else {
            DownloadLogger.info(
                "AdHostUIProviderImpl",
                "showToast",
                "使用初始化注入的UI能力展示Toast"
            )
            AppContextProvider.getHostUIProvider()
                .showToast(category, context, adInfo, message, drawableIcon, type)
        }
    }

    companion object
}
