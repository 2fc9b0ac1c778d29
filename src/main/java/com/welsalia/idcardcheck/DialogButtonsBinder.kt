/*
 * Binds the buttons of the identity check dialog once its view binding exists. The close button is
 * shown and wired to dismiss the dialog only when the dialog is cancelable. The submit button
 * always gets a listener that runs the user check with this scope, activity and success callback.
 */
package com.welsalia.idcardcheck

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 按钮点击事件处理
 */

internal class DialogButtonsBinder(
    private val cancelable: Boolean,
    private val bindDialog: CommonBindDialog<DialogIdCardUserCheckBinding>,
    private val coroutineScope: CoroutineScope,
    private val fragmentActivity: FragmentActivity,
    private val successCallback: (suspend (CoroutineScope, Data) -> Unit)?
) : (DialogIdCardUserCheckBinding, Dialog?) -> Unit {
    override fun invoke(dialogUserCheckBinding: DialogIdCardUserCheckBinding, dialog: Dialog?) {
        // Non-cancelable dialogs get no close listener here.
        if (cancelable) {
            dialogUserCheckBinding.close.setVisibility(View.VISIBLE)
            dialogUserCheckBinding.close.setOnClickListener(DismissClickListener(dialog))
        }
        // The submit listener gets both the library dialog wrapper and the raw Dialog.
        dialogUserCheckBinding.submit.setOnClickListener(
            UserCheckClickListener(
                binding = dialogUserCheckBinding,
                bindDialog = bindDialog,
                coroutineScope = coroutineScope,
                fragmentActivity = fragmentActivity,
                dialog = dialog,
                successCallback = successCallback
            )
        )
    }
}
