/*
 * Drives the home screen's new-word tab under Robolectric and checks that a row is removed only
 * after the dialog's confirm button, and that clear-all empties both the list and the database. A
 * second test checks that BaseListViewModel drops a second load-more. The first test seeds
 * LitePal, opens tab 1 and runs each action through the local answer helper, which clicks, answers
 * the latest dialog and waits until screen and stored rows agree.
 */
package com.alroren.shelllistening.module.new_word

import android.view.View
import android.widget.TabHost
import androidx.recyclerview.widget.RecyclerView
import com.alroren.shelllistening.AppStateRule
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.click
import com.alroren.shelllistening.idle
import com.alroren.shelllistening.module.home_tab.HomeTabActivity
import com.alroren.shelllistening.visibleTexts
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The new-word book tab: delete one word after the confirm dialog, and clear all.
 */
@RunWith(RobolectricTestRunner::class)
class NewWordBookTest {

    @get:Rule
    val state = AppStateRule()

    @Test
    fun deleteAfterConfirmKeepsOnCancelAndClearAllEmptiesTheBook() {
        // Timestamps differ from insert order, so the expected newest-first list (pear 3000, plum
        // 2000, apple 1000) proves sorting rather than save order.
        listOf(1000L to "apple", 3000L to "pear", 2000L to "plum").forEach { WordBean(it.first, it.second, "n.").save() }
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        home.findViewById<TabHost>(R.id.tabhost)!!.currentTab = 1
        // Waits for the tab's first load to show the newest word before reading rows.
        idle(500) { visibleTexts(home).contains("pear") }
        val words = { visibleTexts(home).filter { it in listOf("apple", "pear", "plum") } }
        assertEquals(listOf("pear", "plum", "apple"), words())
        fun answer(button: Int, click: () -> Any) {
            click()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(button)!!.performClick()
            idle(500)
            // Waits until the dialog is gone and the stored row count equals the shown word count,
            // so the next assertion sees both in step.
            idle { !dialog.isShowing && LitePal.order("timestamp desc").find(WordBean::class.java).size == words().size }
        }
        // Row 0 is the newest word, so this targets pear.
        val deleteFirstRow = { home.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0)!!.findViewById<View>(R.id.delete)!!.performClick() }

        answer(R.id.dialog_cancel, deleteFirstRow)
        assertEquals(listOf("pear", "plum", "apple"), words())
        answer(R.id.dialog_notarize, deleteFirstRow)
        assertEquals(listOf("plum", "apple"), words())
        assertTrue(LitePal.where("word = ?", "pear").find(WordBean::class.java).isEmpty())

        answer(R.id.dialog_notarize) { home.findViewById<View>(R.id.clear_all)!!.performClick() }
        assertEquals(emptyList<String>(), words())
        assertTrue(LitePal.order("timestamp desc").find(WordBean::class.java).isEmpty())
    }

    @Test
    fun aLoadMoreAskedWhileOneRunsFetchesNoPageTwice() {
        // Holding every loadPage call on the gate keeps the first job active when the second
        // load-more arrives.
        val gate = CompletableDeferred<Unit>()
        val pages = java.util.Collections.synchronizedList(mutableListOf<Int>())
        val model = object : BaseListViewModel<Int>(RuntimeEnvironment.getApplication()) {
            override suspend fun loadPage(loadType: LoadType, page: Int): List<Int> {
                pages += page
                gate.await()
                return listOf(page)
            }
        }
        // With pageIndex still 0, a load-more asks for page 1; the second call finds the first job
        // active and returns without launching.
        model.load(LoadType.LOAD_MORE)
        model.load(LoadType.LOAD_MORE)
        gate.complete(Unit)
        // Joins every job the model launched, so the assertions see finished loads.
        runBlocking { model.coroutineContext.job.children.forEach { it.join() } }
        assertEquals(listOf(1), pages)
        assertEquals(listOf(1), model.items)
    }
}
