/*
 * Sets up the identity check dialog before it is shown. It installs the button binder as the
 * dialog's action, picks the layout, sets the width to 90% and centers the dialog. The cancelable
 * flag controls back-press dismissal, outside-touch dismissal and whether the close button
 * appears.
 */
package com.welsalia.idcardcheck

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 配置实名验证对话框
 */
internal class UserCheckDialogConfigurator(
    private val fragmentActivity: FragmentActivity,
    private val successCallback: (suspend (CoroutineScope, Data) -> Unit)?,
    private val coroutineScope: CoroutineScope,
    private val cancelable: Boolean
) : (CommonBindDialog<DialogIdCardUserCheckBinding>) -> Unit {
    override fun invoke(
        dialog: CommonBindDialog<DialogIdCardUserCheckBinding>
    ) {
        dialog.apply {
            // The binder receives this dialog itself, so later handlers can reach it.
            action = DialogButtonsBinder(
                cancelable,
                this,
                coroutineScope,
                fragmentActivity,
                successCallback
            )
            layoutId = R.layout.dialog_id_card_user_check
            setWidthRatio(0.9f)
            // Back press and outside touch follow the same flag as the close button.
            setBackCancelable(cancelable)
            setTouchOutsideCancelable(cancelable)
            setGravity(Gravity.CENTER)
        }
    }
}
