/*
 * Adapts a dialog's negative-button click to the dialog info's listener, ignoring the reported
 * button index.
 */
package com.ss.android.paidownloadlib.provider

import android.content.DialogInterface
import com.ss.android.paidownload.api.model.DownloadAlertDialogInfo

internal class NegativeClickListener(private val info: DownloadAlertDialogInfo) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        info.mClickListener.onNegativeBtnClick(dialog)
    }
}
