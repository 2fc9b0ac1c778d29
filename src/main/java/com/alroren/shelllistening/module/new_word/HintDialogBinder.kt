/*
 * Sets up a hint dialog when invoked with it: full-width, centred layout, plus an action that
 * fills in the fixed title and the given content and wires the two buttons. Each button's listener
 * runs its callback and then cancels the dialog. So the callbacks run before the dialog closes.
 */
package com.alroren.shelllistening.module.new_word

import android.view.Gravity
import com.alroren.shelllistening.R
import com.alroren.shelllistening.databinding.DialogHintLayoutBinding
import com.rainy.dialog.CommonBindDialog

class HintDialogBinder(private val content: String,
                       private val onClickCancel: () -> Unit,
                       private val onClickNotarize: () -> Unit) : (CommonBindDialog<DialogHintLayoutBinding>) -> Unit {

    private val title = "温馨提示"

    override fun invoke(dialog: CommonBindDialog<DialogHintLayoutBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_hint_layout
            setWidthRatio(1f)
            setGravity(Gravity.CENTER)
            action = { dataBinding: DialogHintLayoutBinding, dialog1 ->

                dataBinding.apply {
                    // The qualified reference is needed because, inside dataBinding.apply, the
                    // bare name title resolves to the binding's title view.
                    title.text = this@HintDialogBinder.title
                    content.text = this@HintDialogBinder.content
                    dialogCancel.setOnClickListener(CancelClickListener(dialog1, onClickCancel))
                    dialogNotarize.setOnClickListener(
                        NotarizeClickListener(
                            dialog1,
                            onClickNotarize
                        )
                    )
                }

            }
        }

    }
}
