package com.rainy.dialog

import androidx.fragment.app.FragmentActivity
import androidx.databinding.ViewDataBinding
import com.alroren.shelllistening.module.new_word.HintDialogBinder
import kotlin.jvm.functions.Function1

/**
 * Builds a data-bound dialog that [config] sets up.
 */
fun <B : ViewDataBinding> bindDialog(config: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> {
    // config runs before the dialog is returned, so layoutId and action are set before show.
    return CommonBindDialog<B>().also(config)
}

/**
 * A yes/no hint dialog: the title is the binder's own, the buttons run their callback and close it.
 */
@Suppress("UNUSED_PARAMETER")
fun FragmentActivity.hint(title: String, content: String, onClickCancel: () -> Unit, onClickNotarize: () -> Unit) {
    // Shown through the activity's own fragment manager.
    bindDialog(HintDialogBinder(content, onClickCancel, onClickNotarize)).show(this)
}

/**
 * Builds a plain dialog whose content [config] sets.
 */
object DialogFactory {
    fun create(config: Function1<CommonDialog, Unit>): CommonDialog {
        // config sets contentView and the window options before the dialog is returned.
        return CommonDialog().also { config.invoke(it) }
    }
}
