/*
 * Adapts Android's dialog cancel callback so that cancelling reaches the dialog info's listener
 * through onCancel.
 */
package com.ss.android.paidownloadlib.provider

import android.content.DialogInterface
import com.ss.android.paidownload.api.model.DownloadAlertDialogInfo

internal class CancelListener(private val info: DownloadAlertDialogInfo) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        info.mClickListener.onCancel(dialog)
    }
}
