/*
 * Serves as the confirm callback of the clear-all dialog. It deletes every loaded word inside the
 * view model's execute block, then refreshes the list on success or shows a failure toast.
 */
package com.alroren.shelllistening.module.new_word

import toast.DialogToast

class ClearAllLauncher(private val fragment: NewWordListFragment) : () -> Unit {
    override
    fun invoke() {
        val deferred = fragment.getViewModel().execute {
            fragment.getViewModel().items.map {
                it.delete()
            }
        }
        deferred.onSuccess {
            fragment.getViewModel().refresh()
        }
        deferred.onError {
            DialogToast.show(fragment, "清空失败")
        }
    }
}
