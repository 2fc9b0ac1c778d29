/*
 * Sets up the tip dialog when invoked with it: its layout, a width ratio of 0.8 and centred
 * placement, plus an action that wires the tip's root view once the dialog is shown.
 */
package com.welsalia.idcardcheck

import android.view.Gravity
import com.welsalia.idcardcheck.databinding.DialogIdCardTipBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 认证成功提示: a tap on the tip closes it and runs the success action.
 */
internal class IdCardTipDialogBinder(
    private val coroutineScope: CoroutineScope,
    private val successAction: CheckSuccessAction
) : (CommonBindDialog<DialogIdCardTipBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogIdCardTipBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_id_card_tip
            setWidthRatio(0.8f)
            setGravity(Gravity.CENTER)
            // The dialog is dismissed before the success action starts, and the action runs in the
            // given coroutine scope, so it lives only as long as that scope.
            action = { binding, shown ->
                binding.root.setOnClickListener {
                    shown?.dismiss()
                    coroutineScope.launch { successAction() }
                }
            }
        }
    }
}
