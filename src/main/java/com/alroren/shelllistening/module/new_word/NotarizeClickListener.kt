/*
 * Click listener that runs the confirm callback first and then cancels the dialog, if one was
 * given.
 */
package com.alroren.shelllistening.module.new_word

import android.app.Dialog
import android.view.View

class NotarizeClickListener(private val dialog: Dialog?,
                            private val notarizeCallback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        notarizeCallback.invoke()
        dialog?.cancel()
    }
}
