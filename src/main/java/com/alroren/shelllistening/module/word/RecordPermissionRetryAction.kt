/*
 * Callback for a permission retry that asks the user to long-press again and then reruns the
 * fragment's visualizer setup.
 */
package com.alroren.shelllistening.module.word

import toast.DialogToast

class RecordPermissionRetryAction(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        DialogToast.show(fragment, "请重新长按录音！")
        fragment.setupVisualizer()
    }
}
