/*
 * Zero-argument action that deletes one word bean through the view model's execute task, refreshes
 * the list on success and shows a failure toast on error.
 */
package com.alroren.shelllistening.module.new_word

import com.alroren.shelllistening.data.bean.WordBean
import toast.DialogToast

class DeleteWordAction(private val fragment: NewWordListFragment, private val bean: WordBean) : () -> Unit {
    override fun invoke() {
        val task = fragment.viewModel.execute { bean.delete() }
        task.onSuccess { fragment.viewModel.refresh() }
        task.onError {
            DialogToast.show(fragment, "清空失败")
        }
    }
}
