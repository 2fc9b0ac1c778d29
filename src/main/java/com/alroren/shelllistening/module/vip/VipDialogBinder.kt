package com.alroren.shelllistening.module.vip

import com.welsalia.common.data.bean.GoodInfoWrap
import com.alroren.shelllistening.R
import com.alroren.shelllistening.databinding.DialogPayVipBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Dialog setup callback: a bottom-sheet pay dialog whose data-bound layout is initialized with the
 * offered good, close action and owning fragment.
 */
class VipDialogBinder(
    private val good: GoodInfoWrap?,
    private val cancelBack: () -> Unit,
    private val fragment: VipFragment,
) : (CommonBindDialog<DialogPayVipBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogPayVipBinding>) {
        dialog.setThemeResId(R.style.BottomDialog)
        dialog.setDimPercent(1f)
        dialog.setAlphaPercent(1f)
        dialog.layoutId = R.layout.dialog_pay_vip
        dialog.action = PayDialogInitializer(good, cancelBack, fragment)
    }
}
