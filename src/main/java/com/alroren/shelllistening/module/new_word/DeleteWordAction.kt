package com.alroren.shelllistening.module.new_word

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineTask
import com.alroren.shelllistening.data.bean.WordBean
import toast.DialogToast

class DeleteWordAction(private val fragment: NewWordListFragment, private val bean: WordBean) : () -> Unit {
    override fun invoke() {
        // Deletes the bound word through the fragment's view model, then refreshes the list on
        // success and shows a toast on failure.
        val task = BaseViewModel.execute(fragment.viewModel, DeleteWordCoroutine(bean, null))
        CoroutineTask.onSuccess(task, RefreshOnEventCoroutine(fragment, null))
        CoroutineTask.onError(task) {
            DialogToast.show(fragment, "清空失败")
        }
    }
}
