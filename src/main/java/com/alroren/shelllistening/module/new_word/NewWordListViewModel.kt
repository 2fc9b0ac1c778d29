/*
 * Loads the saved words from the LitePal database for the new-word list and shows the confirm
 * dialogs that the list fragment uses.
 */
package com.alroren.shelllistening.module.new_word

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.module.base.MYBaseListViewModel
import com.rainy.dialog.hint
import com.welsalia.base.arch.LoadType
import org.litepal.LitePal

// 生词的模型
class NewWordListViewModel(app: Application) : MYBaseListViewModel<WordBean>(app) {

    /**
     * The saved words, newest first, in one page.
     */
    override suspend fun loadPage(loadType: LoadType, page: Int): List<WordBean> {
        // The page argument is ignored: every row is read in one query, newest timestamp first.
        val words = LitePal.order("timestamp desc").find(WordBean::class.java)
        // Setting the total to the row count marks this single page as the complete list.
        totalCount = words.size
        return words
    }

    fun showConfirmDialog(
        fragmentActivity: FragmentActivity,
        content: String,
        onClickCancel: (() -> Unit),
        onClickNotarize: (() -> Unit)
    ) {
        // Shows a hint dialog with a fixed title; confirming runs onClickNotarize and cancelling
        // runs onClickCancel.
        fragmentActivity.hint(
            title = "温馨提示",
            content = content,
            onClickCancel = onClickCancel,
            onClickNotarize = onClickNotarize
        )
    }
}
