/*
 * Click listener that runs the cancel callback first and then cancels the dialog, if one was
 * given.
 */
package com.alroren.shelllistening.module.new_word

import android.app.Dialog
import android.view.View

class CancelClickListener(private val dialog: Dialog?,
                          private val cancelCallback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        cancelCallback.invoke()
        dialog?.cancel()
    }
}
