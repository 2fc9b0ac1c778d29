/*
 * Handles a finished verification. On success it shows a toast, saves a certified flag to
 * preferences asynchronously, opens a tip dialog that holds the wrapped success callback, and
 * dismisses the check dialog. On failure it only shows a toast and leaves the dialog open for
 * another try.
 */
package com.welsalia.idcardcheck

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import com.rainy.dialog.CommonBindDialog
import app.prefs.saveValueAsync
import toast.DialogToast
import kotlinx.coroutines.CoroutineScope

/**
 * 处理实名验证结果
 */
internal class VerifyResultHandler(
    private val bindDialog: CommonBindDialog<DialogIdCardUserCheckBinding>,
    private val activity: FragmentActivity,
    private val coroutineScope: CoroutineScope,
    private val dialog: Dialog?,
    private val successCallback: (suspend (CoroutineScope, Data) -> Unit)?
) : (Boolean, Data?) -> Unit {
    override fun invoke(success: Boolean, result: Data?) {
        if (success) {
            DialogToast.show(bindDialog, "验证成功!")
            // 存储认证成功状态
            activity.saveValueAsync("SUCCESSFUL_CERTIFICATION", true)

            // The callback is not run here; it is handed to the tip dialog binder.
            val successAction = CheckSuccessAction(successCallback, coroutineScope, result)
            com.rainy.dialog.bindDialog(IdCardTipDialogBinder(coroutineScope, successAction)).show(activity)
            // Null-safe, because the binding callback may supply no Dialog.
            dialog?.dismiss()
        } else {
            DialogToast.show(bindDialog, "验证失败,请重试!")
        }
    }
}
