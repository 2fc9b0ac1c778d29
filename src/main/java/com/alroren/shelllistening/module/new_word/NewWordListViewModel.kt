package com.alroren.shelllistening.module.new_word

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.module.base.MYBaseListViewModel
import com.rainy.dialog.hint

// 生词的模型
class NewWordListViewModel(app: Application) : MYBaseListViewModel<WordBean>(app) {
    /**
     * Wraps the hint dialog with a fixed title so callers supply only the message and the two
     * callbacks.
     */
    fun showConfirmDialog(
        fragmentActivity: FragmentActivity,
        content: String,
        onClickCancel: (() -> Unit),
        onClickNotarize: (() -> Unit)
    ) {
        fragmentActivity.hint(
            title = "温馨提示",
            content = content,
            onClickCancel = onClickCancel,
            onClickNotarize = onClickNotarize
        )
    }
}
