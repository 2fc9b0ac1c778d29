/*
 * A dialog view action that does nothing with the view or dialog.
 */
package com.welsalia.permission

import android.app.Dialog
import android.view.View
import kotlin.jvm.functions.Function2

object EmptyDialogViewAction : Function2<View, Dialog, Unit> {
    override fun invoke(p1: View, p2: Dialog) {
    }

}
